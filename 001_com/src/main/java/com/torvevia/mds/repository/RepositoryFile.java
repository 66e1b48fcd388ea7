package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.FileAlreadyLockedException;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Date;

/**
 * A file node in the repository. Content can be replaced from an in-memory stream or from a file
 * name, and is read back as a stream. Almost every accessor declares RepositoryException for when
 * the service is unavailable. lock() is the one exception: it declares only
 * FileAlreadyLockedException, raised when the file cannot be locked. Name setters are documented
 * to fail while the file is in a view. setParameterSet is documented to fail for file types that
 * do not support a parameter set. Version number, last update time and submitter are separate
 * calls, so consecutive reads are not guaranteed to describe the same update.
 */
public interface RepositoryFile extends RepositoryNode
{
	/**
	 * Updates the file data.
	 * @param stream
	 * @throws RepositoryException
	 */
	void setData(ByteArrayOutputStream stream) throws RepositoryException;
	
	/**
	 * Updates the file data.
	 * @param fileName
	 * @throws RepositoryException
	 */
	void setData(String fileName) throws RepositoryException;
	
	/**
	 * Returns the data as stream.
	 * @return the File data stream.
	 */
	InputStream getDataStream() throws RepositoryException;
	
	/**
	 * Assigns the file to a new business name.
	 * @param name the new business name
	 * @throws RepositoryException in the case of the file is in view or the service is not available
	 */
	void setBusinessName(String name) throws RepositoryException;

	/**
	 * Assigns the file to a new business description.
	 * @param description the new business description
	 * @throws RepositoryException
	 */
	void setDescription(String description) throws RepositoryException;
	
	/**
	 * Assigns the file to a new unique name
	 * @param name the new unique name
	 * @throws RepositoryException in the case of the file is in view or the service is not available
	 */
	void setUniqueName(String name) throws RepositoryException;
	
	/**
	 * Returns the unique name.
	 * @return the unique name
	 * @throws RepositoryException in the case of the service is not available
	 */
	String getUniqueName() throws RepositoryException;
	
	/**
	 * Returns the business name.
	 * @return the business name
	 * @throws RepositoryException in the case of the service is not available
	 */
	String getBusinessName() throws RepositoryException;
	
	/**
	 * Returns the digest.
	 * @return the digest
	 * @throws RepositoryException in the case of the service is not available
	 */
	String getDigest() throws RepositoryException;
	
	/**
	 * Returns the name of the last submitter to update the file.
	 * @return the name of the submitter
	 * @throws RepositoryException in the case of the service is not available
	 */
	String getLastSubmitter() throws RepositoryException;
	
	/**
	 * Returns the version number.
	 * @return the version number
	 * @throws RepositoryException in the case of the service is not available
	 */
	int getVersionNumber() throws RepositoryException;
	
	/**
	 * Returns the last updated time.
	 * @return the last updated time
	 * @throws RepositoryException in the case of the service is not available
	 */
	Date getLastUpdateTime() throws RepositoryException;
	
	
	/**
	 * Returns object type.
	 * @return the object type
	 * @throws RepositoryException in the case of the service is not available
	 */
	RepositoryFileType getType() throws RepositoryException;

	/**
	 * Locks the file.
	 * @throws FileAlreadyLockedException if the file cannot be locked
	 */
	void lock() throws FileAlreadyLockedException;
	
	/**
	 * Unlocks the file.
	 * @throws RepositoryException in the case of the service is not available
	 */
	void unlock() throws RepositoryException;

	/**
	 * Returns an information object concerning this file on lock.
	 * @return a information object concerning this file on lock
	 * @throws RepositoryException in the case of the service is not available
	 */
	FileLockInfo getLockInfo() throws RepositoryException;
	
	/**
	 * Returns an object containing the IDs of the connections
	 * @return the connection IDs
	 * @throws RepositoryException in the case of the service is not available
	 */
	ContentIDS getContentIDS() throws RepositoryException;
	
	/**
	 * Sets the connections in the content.
	 * @param contentIDS
	 * @throws RepositoryException 
	 */
	void setContentIDS(ContentIDS contentIDS) throws RepositoryException;
	
    /**
     * Get security parameter set definition and security parameter set value
     * @return the security parameter set definition and the security parameter set value
     * @throws RepositoryException in case of content failure
     */
    public ParameterSet getParameterSet() throws RepositoryException;

    /**
     * Set security parameter set
     * @param value parameter set of file
     * @throws RepositoryException if type of file does not support parameter set
     * or if content defined in other context
     */
    public void setParameterSet(ParameterSet value) throws RepositoryException;
    
    /**
     * Returns the file version information
     * @return the file version
     * @throws RepositoryException in the case of the file is in view or the service is not available
     */
	FileVersion getFileVersion() throws RepositoryException;
}
