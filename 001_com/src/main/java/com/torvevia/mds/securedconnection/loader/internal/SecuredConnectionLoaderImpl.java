/*
 * Loads and updates connections kept as secured connections, using one of two session-provided
 * services chosen by the connection class given to the constructor. The constructor accepts only
 * RelationalConnection.class or OlapConnection.class, and init() then fetches just the matching
 * service from the managed session, so the other service field stays null and every public method
 * must run after init(). Reads fetch a DTO from the service and pass it through
 * SecuredConnectionConverter to get a Connection. Updates convert the Connection into a DTO and
 * hand it back to the service, and close() closes the service that init() fetched.
 */
package com.torvevia.mds.securedconnection.loader.internal;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.securedconnection.helper.SecuredConnectionConverter;
import com.torvevia.mds.securedconnection.helper.SecuredConnectionHelper;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoader;
import com.torvevia.mds.securedconnection.services.OlapSecuredConnectionService;
import com.torvevia.mds.securedconnection.services.RelationalSecuredConnectionService;
import com.crystaldecisions.sdk.exception.SDKException;

public class SecuredConnectionLoaderImpl implements SecuredConnectionLoader {

    private final ManagedSession managedSession;
    private final Class<? extends Connection> connectionClazz;
    /**
     * Set by init() only when the loader was built for RelationalConnection.class; null otherwise.
     */
    private RelationalSecuredConnectionService relationalSecuredConnectionService;
    /**
     * Set by init() only when the loader was built for OlapConnection.class; null otherwise.
     */
    private OlapSecuredConnectionService olapSecuredConnectionService;

    public SecuredConnectionLoaderImpl(final ManagedSession managedSession,
            final Class<? extends Connection> connectionClazz) {
        this.managedSession = managedSession;
        this.connectionClazz = connectionClazz;
        // Verify connection Type
        if (this.connectionClazz != RelationalConnection.class && this.connectionClazz != OlapConnection.class) {
            // Class objects are compared by identity, so a subclass of either connection type is
            // rejected too, and the loader fails before any service lookup.
            throw new IllegalArgumentException("Invalid connection type");
        }
    }

    /**
     * SecuredConnectionLoaderFactory calls this right after construction and turns SDK, session
     * and service-lookup failures into SecuredConnectionException.
     */
    public void init() throws SecuredConnectionException, SDKException, SessionException, ServiceNotFoundException {
        // Initialize services
        if (connectionClazz == RelationalConnection.class) {
            relationalSecuredConnectionService = managedSession
                    .getService(RelationalSecuredConnectionService.class);
        }

        if (connectionClazz == OlapConnection.class) {
            olapSecuredConnectionService = managedSession
                    .getService(OlapSecuredConnectionService.class);
        }
    }

    @Override
    public void close() {
        // Closes only the service that init() fetched for the configured class.
        if (connectionClazz == RelationalConnection.class) {
            relationalSecuredConnectionService.close();
        }

        if (connectionClazz == OlapConnection.class) {
            olapSecuredConnectionService.close();
        }
    }

    @Override
    public Connection getConnectionFromSecuredConnection(final ResourceID securedConnID) throws SecuredConnectionException {
        // Stays null only if neither branch matches, which the constructor check rules out.
        Connection connection = null;
        // Get Connection from Kernel SecuredConnection
        if (connectionClazz == RelationalConnection.class) {
            connection = getRelationalConnectionFromSecuredConnection(securedConnID);
        }
        if (connectionClazz == OlapConnection.class) {
            connection = getOlapConnectionFromSecuredConnection(securedConnID);
        }
        return connection;
    }

    @Override
    public OlapConnection getSAPConnectionFromSecuredConnection(final ResourceID securedConnID,
            final SecuredConnectionHelper.SAPNetworkLayers sapNetworkLayer)
            throws SecuredConnectionException {
        // Uses the converter overload that also takes the network flag, unlike
        // getOlapConnectionFromSecuredConnection.
        final OlapSecuredConnectionDTO securedConnectionDTO = olapSecuredConnectionService.getOlapSecuredConnection(securedConnID);
        // Only forceBICS sets the flag; any other value, null included, passes false to the
        // converter.
        final boolean isBICS = sapNetworkLayer == SecuredConnectionHelper.SAPNetworkLayers.forceBICS;

        return SecuredConnectionConverter.createOlapConnectionFromOlapDTO(securedConnectionDTO, managedSession,
                isBICS);
    }

    /**
     * Reads the relational DTO by id and converts it into a static connection.
     */
    private Connection getRelationalConnectionFromSecuredConnection(final ResourceID securedConnID)
            throws SecuredConnectionException {
        final RelationalSecuredConnectionDTO securedConnectionDTO = relationalSecuredConnectionService
                .getRelationalSecuredConnection(securedConnID);
        return SecuredConnectionConverter
                .createStaticConnectionFromRelationalConnectionDTO(securedConnectionDTO);
    }

    /**
     * Reads the OLAP DTO by id and converts it with the managed session and no network flag.
     */
    private Connection getOlapConnectionFromSecuredConnection(final ResourceID resourceID) throws SecuredConnectionException {
        final OlapSecuredConnectionDTO securedConnectionDTO = olapSecuredConnectionService.getOlapSecuredConnection(resourceID);
        return SecuredConnectionConverter.createOlapConnectionFromOlapDTO(securedConnectionDTO, managedSession);
    }

    @Override
    public void updateSecuredConnection(final ResourceID securedConnID, final Connection securedConnectionDTO)
            throws SecuredConnectionException {
        if (connectionClazz == RelationalConnection.class) {
            // The cast is not checked beforehand, so passing an OlapConnection to a relational
            // loader fails here with ClassCastException.
            updateRelationalSecuredConnection(securedConnID, (RelationalConnection) securedConnectionDTO);
        }
        if (connectionClazz == OlapConnection.class) {
            updateOlapSecuredConnection(securedConnID, (OlapConnection) securedConnectionDTO);
        }

    }

    /**
     * Builds the DTO from the connection and session, then stores it under the given id.
     */
    private void updateOlapSecuredConnection(final ResourceID securedConnID, final OlapConnection connection)
            throws SecuredConnectionException {
        final OlapSecuredConnectionDTO securedConnectionDTO = SecuredConnectionConverter.createOlapDTOFromOlapConnection(connection,
                managedSession);
        olapSecuredConnectionService.updateOlapSecuredConnection(securedConnID, securedConnectionDTO);
    }

    /**
     * Converts the static connection into a relational DTO, then stores it under the given id.
     */
    private void updateRelationalSecuredConnection(final ResourceID securedConnID, final RelationalConnection connection)
            throws SecuredConnectionException {
        final RelationalSecuredConnectionDTO securedConnectionDTO = SecuredConnectionConverter
                .createRelationalConnectionDTOFromStaticConnection(connection);
        relationalSecuredConnectionService.updateRelationalSecuredConnection(securedConnID, securedConnectionDTO);
    }

}
