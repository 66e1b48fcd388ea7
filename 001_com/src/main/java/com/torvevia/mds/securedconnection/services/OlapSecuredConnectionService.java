package com.torvevia.mds.securedconnection.services;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;

/**
 * This service handles olap secured connection creation.
 */
public interface OlapSecuredConnectionService
	extends ManagedService, SecuredConnectionService
{
	/**
	 * Updates an secured connnection in the repository
	 *
	 * @param id
	 *            the resource Id of the secured connection
	 * @param dto
	 *            the secured connection to modify in the repository
	 * @throws SecuredConnectionException
	 *             if the secured connection can not be saved to the repository
	 */
	public void updateOlapSecuredConnection(ResourceID id, OlapSecuredConnectionDTO dto) throws SecuredConnectionException;



	/**
	 * Save an secured connnection to the repository
	 *
	 * @param dto
	 *            the secured connection to add or modify to the repository
	 * @return the resourceID of the secured connection that is added to the
	 *         repository
	 * @throws SecuredConnectionException
	 *             if the secured connection can not be saved to the repository
	 */
	public ResourceID createOlapSecuredConnection(OlapSecuredConnectionDTO dto) throws SecuredConnectionException;
	
	/**
    * Load an secured connnection from the repository
    *
    * @param resourceID
    *          the resourceID of the object that is stored in the repositorys
    * @return the  secured connection
    * @throws SecuredConnectionException
    *             if the secured connection can not be load from the repository
    */
	public OlapSecuredConnectionDTO getOlapSecuredConnection(ResourceID resourceID) throws SecuredConnectionException;
}
