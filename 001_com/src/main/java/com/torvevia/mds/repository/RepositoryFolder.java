package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.util.List;

/**
 * This class represents a folder of a repository.
 * It manages connection and files.
 *
 */
public interface RepositoryFolder extends RepositoryNode
{
	/** 
	 * Returns the list of all child folder's handlers.
	 * @return the list of all child folder's handlers
	 * @throws RepositoryException in the case of the service is not available
	 */
	List<RepositoryFolder> getChildFolders() throws RepositoryException;

	/** 
	 * Returns the list of all child files handlers.
	 * @return the list of all child files handlers
	 * @throws RepositoryException in the case of the service is not available
	 */
	List<RepositoryFile> getChildFiles() throws RepositoryException;

	/**
	 * Filters the list of child files handlers.
	 * @param pFileType the file type filter
	 * @return the list of child files handlers filtered
	 * @throws RepositoryException in the case of the service is not available
	 */
	List<RepositoryFile> getChildFiles(RepositoryFileType pFileType) throws RepositoryException;
	
	/** 
	 * Returns the list of all child folder's names
	 * @return the list of all child folder's names
	 * @throws RepositoryException in the case of the service is not available
	 */
	List<String> listChildFolders() throws RepositoryException;

	/** 
	 * Returns the list of all child file's names.
	 * @return the list of all child file's names
	 * @throws RepositoryException in the case of the service is not available
	 */
	List<String> listChildFiles() throws RepositoryException;

	/** 
	 * Returns the list of all files handlers.
	 * @return the list of all files handlers
	 * @throws RepositoryException in the case of the service is not available
	 */
	List<FileSystemObjectInfo> getFilesInfo() throws RepositoryException;
	
	
	/** 
	 * Returns the list of all folder's handlers.
	 * @return the list of all folder's handlers
	 * @throws RepositoryException in the case of the service is not available
	 */
	List<FileSystemObjectInfo> getFoldersInfo() throws RepositoryException;
				
	/**
	 * Checks if a file exists.
	 * @param name the file name to check
	 * @return true if the file exists
	 * @throws RepositoryException in the case of the service is not available
	 */
	boolean fileExists(String name) throws RepositoryException;

	/**
	 * Checks if a folder exists.
	 * @param name the folder name to check
	 * @return true if the folder exists
	 * @throws RepositoryException in the case of the service is not available
	 */
	boolean folderExists(String name) throws RepositoryException;

	/**
	 * Returns the handler of the folder identified by the name.
	 * @param pFolderName the folder name
	 * @return the handler of the child folder
	 * @throws RepositoryException in the case of the service is not available
	 */
	RepositoryFolder getChildFolder(String pFolderName) throws RepositoryException;

	/**
	 * Returns the handler of the file identified by the name.
	 * @param pFileName the file name
	 * @return the handler of the file
	 * @throws RepositoryException in the case of the service is not available
	 */
	RepositoryFile getChildFile(String pFileName) throws RepositoryException;

	/**
	 * Creates a sub-folder.
	 * @param pName the folder name.
	 * @return the handler of the new sub folder
	 * @throws RepositoryException in the case of the service is not available
	 */
	RepositoryFolder createFolder(String pName) throws RepositoryException;
	
	/**
	 * Creates a file.
	 * @param pName the file name
	 * @param type the file type
	 * @return a handler of the file
	 * @throws RepositoryException 
	 * @throws EntityAlreadyExistsException in the case of an existing object with the same name 
	 */
	RepositoryFile createFile(String pName, RepositoryFileType type) throws RepositoryException;
	
	/**
	 * Deletes a file.
	 * @param pName the file name
	 * @throws RepositoryException in the case of the service is not available
	 */
	void deleteFile(String pName) throws RepositoryException;

	/**
	 * Deletes a folder.
	 * @param pName the folder name
	 * @throws RepositoryException in the case of the service is not available
	 */
	void deleteFolder(String pName) throws RepositoryException;

	
	/**
	 * Sets a new business name to the folder.
	 * @param pName
	 * @throws RepositoryException
	 */
	void setName(String pName) throws RepositoryException;
	
	/**
	 * Returns the repository holding this folder. Names passed to the lookup, create and delete
	 * methods above are relative to this folder. createFile is documented to fail when an object
	 * with that name already exists.
	 */
	Repository getRepository() throws RepositoryException;
  
}
