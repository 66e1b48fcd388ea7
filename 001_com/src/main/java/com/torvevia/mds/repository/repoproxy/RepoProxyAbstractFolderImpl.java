/*
 * Base for folder adapters that gives each RepositoryFolder method it declares a quiet default
 * instead of throwing. Object-returning queries and creators answer null. Existence, read-only and
 * administrable checks answer false. Delete and rename calls return without effect. Subclasses
 * override what their repository supports, and anything left alone yields these defaults with no
 * error raised.
 */
package com.torvevia.mds.repository.repoproxy;

import com.torvevia.mds.repository.FileSystemObjectInfo;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.net.URI;
import java.util.List;

/**
 * Repository-generic implementation of the RepositoryFolder interface. Please
 * override methods in subclasses for repository-specific logic.
 * 
 */
public abstract class RepoProxyAbstractFolderImpl implements
		RepositoryFolder {

	/**
	 * Both createFile overloads return null and create nothing, whatever name or file type is
	 * passed.
	 */
	public RepositoryFile createFile(String filename)
			throws RepositoryException {
		return null;
	}

	public RepositoryFile createFile(String filename, String fileType)
			throws RepositoryException {
		return null;
	}

	@Override
	public RepositoryFolder createFolder(String folderName)
			throws RepositoryException {
		return null;
	}

	/**
	 * Deletions do nothing: a present or absent name alike leaves the folder unchanged and raises
	 * no error.
	 */
	@Override
	public void deleteFile(String filename) throws RepositoryException {
	}

	@Override
	public void deleteFolder(String folderName) throws RepositoryException {
	}

	/**
	 * Existence checks answer false for any name, so code that creates when absent would go on to
	 * call createFile or createFolder here and receive null.
	 */
	@Override
	public boolean fileExists(String filename) throws RepositoryException {
		return false;
	}

	@Override
	public boolean folderExists(String subFoldername)
			throws RepositoryException {
		return false;
	}

	@Override
	public RepositoryFile getChildFile(String filename)
			throws RepositoryException {
		return null;
	}

	/**
	 * List queries return null rather than an empty list, so a caller iterating the result has to
	 * test for null first.
	 */
	@Override
	public List<RepositoryFile> getChildFiles() throws RepositoryException {
		return null;
	}

	@Override
	public RepositoryFolder getChildFolder(String foldername)
			throws RepositoryException {
		return null;
	}

	@Override
	public List<RepositoryFolder> getChildFolders() throws RepositoryException {
		return null;
	}

	@Override
	public List<FileSystemObjectInfo> getFilesInfo() throws RepositoryException {
		return null;
	}

	@Override
	public List<FileSystemObjectInfo> getFoldersInfo()
			throws RepositoryException {
		return null;
	}

	@Override
	public List<String> listChildFiles() throws RepositoryException {
		return null;
	}

	@Override
	public List<String> listChildFolders() throws RepositoryException {
		return null;
	}

	@Override
	public String getDescription() throws RepositoryException {
		return null;
	}

	@Override
	public String getName() throws RepositoryException {
		return null;
	}

	@Override
	public RepositoryFolder getParentFolder() throws RepositoryException {
		return null;
	}

	@Override
	public String getPath() throws RepositoryException {
		return null;
	}

	@Override
	public URI getURI() throws RepositoryException {
		return null;
	}

	@Override
	public String getUniqueIdentifier() throws RepositoryException {
		return null;
	}

	@Override
	public boolean isAdministrable() throws RepositoryException {
		return false;
	}

	@Override
	public boolean isReadOnly() throws RepositoryException {
		return false;
	}

	/**
	 * Renaming is ignored, and unlike the other methods here, setName declares no checked
	 * exception.
	 */
	@Override
	public void setName(String folderName) {
	}

}
