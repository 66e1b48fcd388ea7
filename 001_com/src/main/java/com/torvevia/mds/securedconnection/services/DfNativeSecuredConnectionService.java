/*
 * Declares load, update and create for DfNativeSecuredConnectionDTO connections on top of the
 * shared SecuredConnectionService operations.
 */
package com.torvevia.mds.securedconnection.services;

import com.torvevia.datafederator.sourcedefiner.connection.QueryServerConnectionFactory;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.dto.DfNativeSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;

public interface DfNativeSecuredConnectionService extends SecuredConnectionService
{

	/**
	 * Unlike the OLAP and relational getters, which take only a ResourceID, load also needs a
	 * QueryServerConnectionFactory.
	 */
	DfNativeSecuredConnectionDTO load(ResourceID objectId, QueryServerConnectionFactory factory)
			throws SecuredConnectionException;

	void update(ResourceID objectId, DfNativeSecuredConnectionDTO dto)
			throws SecuredConnectionException;

	ResourceID create(DfNativeSecuredConnectionDTO dto)
			throws SecuredConnectionException;

}
