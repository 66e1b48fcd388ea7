/*
 * Implements the FileCache contract and repository file and folder operations with bodies that do
 * no work. Every lookup and creation returns null, every version query returns 0, every boolean
 * operation returns false, and the delete and disconnect methods return without effect. The
 * constructor ignores its root directory argument, and no method touches the static map.
 */
package com.torvevia.mds.repository.metadata.cache;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.metadata.ResourceBinder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ComplexCacheRepositoryImpl implements FileCache {
	
	/**
	 * Static, so one map serves all instances; HashMap is not thread-safe, so concurrent access
	 * would need synchronizing, as SimpleCacheRepositoryImpl does for its lock map.
	 */
	static Map<String, File> WriteLockRegistry = new HashMap<String, File>();
	
	/**
	 * rootDir_ is discarded, so unlike SimpleCacheRepositoryImpl no cache file path can be built
	 * from it.
	 */
	public ComplexCacheRepositoryImpl(String rootDir_) {
		
	}	

	public RepositoryFile createFile(URI fileUri) throws RepositoryException,
			InvalidUriException {
		return null;
	}

	public RepositoryFolder createFolder(URI folderUri)
			throws RepositoryException, InvalidUriException {
		return null;
	}


	@Override
	public int getCacheVersion(String id_) {
		return 0;
	}

	@Override
	public int getCacheVersionByPath(String path_) {
		return 0;
	}


	public void deleteFile(URI nodeUri) throws RepositoryException,
			InvalidUriException {

	}

	public void deleteFolder(URI nodeUri) throws RepositoryException,
			InvalidUriException {

	}

	public void disconnect() throws RepositoryException {

	}

	public List<RepositoryFile> getChildFiles(URI folderUri)
			throws RepositoryException, InvalidUriException {
		return null;
	}

	public List<RepositoryFolder> getChildFolders(URI folderUri)
			throws RepositoryException, InvalidUriException {
		return null;
	}

	public RepositoryFile getFile(URI fileUri) throws RepositoryException,
			InvalidUriException {
		return null;
	}

	public RepositoryFile getFile(ResourceID resourceID)
			throws RepositoryException {
		return null;
	}

	public RepositoryFolder getFolder(URI folderUri) throws RepositoryException,
			InvalidUriException {
		return null;
	}

	public RepositoryFolder getRootFolder() throws RepositoryException {
		return null;
	}

	public String getScheme() {
		return null;
	}

	/**
	 * Returns false without reading content_, so the caller keeps the stream open, whereas
	 * SimpleCacheRepositoryImpl closes it.
	 */
	@Override
	public boolean createCacheEntry(String id_, InputStream content_,
			CacheInfo cacheInfo_) {
		return false;
	}

	@Override
	public boolean deleteCacheEntry(String id_) {
		return false;
	}

	@Override
	public boolean deleteCacheEntryByPath(String path_) {
		return false;
	}

	@Override
	public <T extends Entity> T getResourceByPath(String path_, Locale locale_, ResourceBinder binder_,
			Class<T> entityClazz_) {
		return null;
	}

	@Override
	public <T extends Entity> T getResource(String id_, Locale locale_, ResourceBinder binder_,
			Class<T> entityClazz_) {
		return null;
	}

	/**
	 * Always false, so callers testing exists before getResource will always treat the entry as
	 * missing.
	 */
	@Override
	public boolean exists(String id_) {
		return false;
	}

	/**
	 * Not part of FileCache; reachable only through this concrete type.
	 */
	public ByteArrayOutputStream getEmfStream(String id_, Locale locale_) {
		return null;
	}

	public ByteArrayOutputStream getEmfStreamByPath(String id_, Locale locale_) {
		return null;
	}
	

}
