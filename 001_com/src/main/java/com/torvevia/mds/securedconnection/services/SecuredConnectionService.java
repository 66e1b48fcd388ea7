package com.torvevia.mds.securedconnection.services;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;

/**
 * This service handles secured connection creation.
 */
public interface SecuredConnectionService
	extends ManagedService
{
	/**
	 * Delete the secured connection from the repository
	 *
	 * @param id
	 *            the resource Id of the secured connection
	 * @throws SecuredConnectionException
	 *            when the deletion failed
	 */
	public void deleteSecuredConnection(ResourceID id) throws SecuredConnectionException;	
	
	/**
	 * Closes the secured connection service and releases all its resources.
	 */
	public void close();
	
	/**
	 * Sets the current folder (All the next operations will be done in this folder scope).
	 *
	 * @param folderId
	 *            the folder id of the new current folder
	 * @throws SecuredConnectionException
	 *             when the current folder can not be set
	 */
	public void setCurrentFolder(ResourceID folderId) throws SecuredConnectionException;
	
	/**
	 * Gets the current folder id.
	 *
	 * @return the current folder id
	 * @throws SecuredConnectionException
	 *             when the current folder can not be retrieved
	 */
	public ResourceID getCurrentFolder() throws SecuredConnectionException;
}
