package com.torvevia.mds.securedconnection.services;

import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;

/**
 * This is the contract for relational secured connections. It is registered both under the cms
 * scheme and once for each RepoProxy connection mode in SecuredConnectionContribution.
 */
public interface RelationalSecuredConnectionService extends SecuredConnectionService
{

	/**
	 * Retrieve the secured connection from the repository
	 * 
	 * @param resourceID
	 *            the {@link ResourceID} of the secured connection
	 * @return the secured connection
	 * @throws SecuredConnectionException
	 *             when the retrieving failed
	 */
	public RelationalSecuredConnectionDTO getRelationalSecuredConnection(ResourceID resourceID) throws SecuredConnectionException;

	/**
	 * Updates the secured connection to the repository
	 *
	 * @param resourceID
	 *            the {@link ResourceID} of the secured connection to update
	 * @param dto
	 *            the DTO object containing the secured connection data
	 * @throws SecuredConnectionException
	 *             when the updating failed
	 */
	public void updateRelationalSecuredConnection(ResourceID resourceID, RelationalSecuredConnectionDTO dto) throws SecuredConnectionException;

	/**
	 * Creates the secured connection to the repository
	 *
	 * @param dto
	 *            the DTO object containing the secured connection data
	 * @return the {@link ResourceID} of the new created secured connection
	 * @throws SecuredConnectionException
	 *             when the creating failed
	 */
	public ResourceID createRelationalSecuredConnection(RelationalSecuredConnectionDTO dto) throws SecuredConnectionException;

}
