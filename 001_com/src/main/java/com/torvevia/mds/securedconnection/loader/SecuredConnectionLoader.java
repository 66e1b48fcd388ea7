package com.torvevia.mds.securedconnection.loader;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.securedconnection.helper.SecuredConnectionHelper;

/**
 * Interface for loading Secured Connections from the Repository.
 */
public interface SecuredConnectionLoader {

    /**
     * Delivers a Connection instance from a RelationalSecuredConnection or OlapSecuredConnectionDTO from the Repository
     * depending on the connection
     * type passed to the factory method.
     *
     * @param securedConnID
     *            the repository id of the Secured Connection
     * @return a Kernel or Duc Connection object
     * @throws SecuredConnectionException
     */
    Connection getConnectionFromSecuredConnection(ResourceID securedConnID) throws SecuredConnectionException;

    /**
     * Update a secured Connection.
     *
     * @param securedConnID
     *            the secured connection id to update
     * @param securedConnectionDTO
     *            the new Connection as source of information
     * @throws SecuredConnectionException
     */
    void updateSecuredConnection(ResourceID securedConnID, Connection securedConnectionDTO)
            throws SecuredConnectionException;

    /**
     * Get a SAP Connection starting from a Secured Connection object and Network parameter...
     *
     * @param securedConnID
     *            the secured connection id to be converted in saponline connection
     * @param sapNetworkLayer
     *            the network setting (BICS, RFC or forceBICS)
     * @return a SAP Live Olap Connection
     * @throws SecuredConnectionException
     */
    OlapConnection getSAPConnectionFromSecuredConnection(ResourceID securedConnID,
            SecuredConnectionHelper.SAPNetworkLayers sapNetworkLayer) throws SecuredConnectionException;

    /**
     * Close the service.
     */
    void close();

}
