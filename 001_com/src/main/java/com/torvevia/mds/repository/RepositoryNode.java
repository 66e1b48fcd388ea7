package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.net.URI;

/**
 * This class represents an object of the module.
 *
 */
public interface RepositoryNode
{
	/**
	 * Returns the name of the object.
	 * @return the name of the object
	 * @throws RepositoryException in the case of the service is not available
	 */
	String getName() throws RepositoryException;
	

	/**
	 * Returns the business description of the object.
	 * @return the business description of the object
	 * @throws RepositoryException in the case of the service is not available
	 */
	String getDescription() throws RepositoryException;

	/**
	 * Returns the parent of the object.
	 * Return null if the object is root of the repository
	 * @return the parent of the object
	 * @throws RepositoryException in the case of the service is not available
	 */
	RepositoryFolder getParentFolder() throws RepositoryException;
	
	/**
	 * Returns the unique identifier.
	 * @return the unique identifier
	 * @throws RepositoryException in the case of the service is not available
	 */
	String getUniqueIdentifier() throws RepositoryException;
	
	/**
	 * Returns the absolute URI of the object.
	 * @return the absolute URI of the object
	 * @throws RepositoryException in the case of the service is not available
	 */
	URI getURI() throws RepositoryException;
	
	/**
	 * Returns the absolute path of the object.
	 * @return the absolute path of the object
	 * @throws RepositoryException in the case of the service is not available
	 */
	String getPath() throws RepositoryException;
	
	/**
	 * Returns if the object is read only.
	 * @return the read only state
	 * @throws RepositoryException in the case of the service is not available
	 */
	boolean isReadOnly() throws RepositoryException;
	
	/**
	 * Returns if the object is administrable.
	 * @return if the object is administrable
	 * @throws RepositoryException in the case of the service is not available
	 */
	boolean isAdministrable() throws RepositoryException;
}
