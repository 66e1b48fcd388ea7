package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.net.URI;
import java.util.List;

/**
 * A store of metadata files and folders addressed by URI (the local file system, the repository
 * server, memory). Implementations: filesystem.DiskBasedRepository, cms.RepositoryImpl,
 * cmsbrowser.RepositoryImpl, repoproxy.RepoProxyAbstractRepositoryIml, memory.MemoryRepository.
 */
public interface Repository
{
	/**
	 * The AES key (16 bytes) the key providers of the local and memory repositories derive their
	 * publisher key from (see AbstractRepositoryKeyProvider). It is chosen for this code base:
	 * archives ciphered with a key derived from another value cannot be opened with it.
	 */
	byte[] aesKey = new byte[] { (byte) 0x32, (byte) 0x69, (byte) 0xF5, (byte) 0x0F, (byte) 0xA9, (byte) 0x0D,
			(byte) 0x5F, (byte) 0xBC, (byte) 0x3F, (byte) 0xD8, (byte) 0x78, (byte) 0xD9, (byte) 0x12, (byte) 0xAF,
			(byte) 0x1A, (byte) 0x37 };

	/**
	 * The URI scheme of the repository ("file", "cms", "memory"...).
	 */
	String getScheme();

	/**
	 * May return null: MemoryRepository holds no root folder until one is given to it.
	 */
	RepositoryFolder getRootFolder() throws RepositoryException;

	/**
	 * Callers must expect UnsupportedOperationException from the browsing and editing methods,
	 * which MemoryRepository never supports.
	 */
	RepositoryFile createFile(URI fileUri, RepositoryFileType fileType) throws RepositoryException, InvalidUriException;

	RepositoryFolder createFolder(URI folderUri) throws RepositoryException, InvalidUriException;

	void deleteFile(URI fileUri) throws RepositoryException, InvalidUriException;

	void deleteFolder(URI folderUri) throws RepositoryException, InvalidUriException;

	void disconnect() throws RepositoryException;

	List<RepositoryFile> getChildFiles(URI folderUri) throws RepositoryException, InvalidUriException;

	List<RepositoryFolder> getChildFolders(URI folderUri) throws RepositoryException, InvalidUriException;

	RepositoryFile getFile(URI fileUri) throws RepositoryException, InvalidUriException;

	/**
	 * Looks the file up by resource identifier rather than by URI, so no InvalidUriException is
	 * declared.
	 */
	RepositoryFile getFile(ResourceID resourceID) throws RepositoryException;

	RepositoryFolder getFolder(URI folderUri) throws RepositoryException, InvalidUriException;

	/**
	 * Declares no checked exception, so any failure can only surface as an unchecked one.
	 */
	RepositoryFolder getFolderForUniqueID(String cuid);

	/**
	 * Returns the key provider that ciphers and deciphers the archives of this repository for the
	 * given kind of use.
	 */
	RepositoryKeyProvider getKeyProvider(RepositoryKeyProvider.KeyProviderAction action);

	/**
	 * Returns the numeric identifier the repository gives the resource.
	 */
	int getInternalResourceID(ResourceID resourceID) throws RepositoryException;

	SystemInfo getSystemInfo();

	/**
	 * Declares no checked exception either; MemoryRepository throws UnsupportedOperationException
	 * here.
	 */
	List<ResourceID> searchForFiles(RepositoryFileType fileType);
}
