package com.sap.sl.edp.datasource.olap.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.sap.sl.olap.ConnectionSpecification;

/**
 * Translator from olap ConnectionSpecification to Connection
 */
public final class ConnectionTranslator
{
    /**
     * Translates olap ConnectionSpecification to Connection
     * @param connectionSpecification
     * @param managedSession
     * @return com.torvevia.mds.connection.OlapConnection
     * @throws OlapException
     */
    public static OlapConnection translate(ConnectionSpecification connectionSpecification, ManagedSession managedSession) throws OlapException
    {
        // Null catalog and cube are passed on to the helper as they are.
        return translate(connectionSpecification, null, null, managedSession);
    }


    /**
     * Translates olap ConnectionSpecification to Connection
     * @param connectionSpecification
     * @param catalog
     * @param cube
     * @param managedSession
     * @return com.torvevia.mds.connection.OlapConnection
     * @throws OlapException
     */
    public static OlapConnection translate(ConnectionSpecification connectionSpecification, String catalog,
            String cube, ManagedSession managedSession) throws OlapException
    {
        OlapConnection olapConnection = ConnectionFactory.eINSTANCE.createOlapConnection();
        
        // the specification is built from the connection string, catalog name and cube name
        String connectionString = connectionSpecification.getConnectionString();
        
        // The managed session is passed along with the connection string, catalog and cube so the
        // helper can build the specification.
        com.torvevia.mds.olap.configuration.ConnectionSpecification mdsConnectionSpecification = 
            OlapClientHelper.createConnectionSpecification(managedSession, connectionString, catalog, cube);
        
        // Only the new connection object is updated; the specification passed in is not changed.
        OlapClientHelper.updateOlapConnection(olapConnection, mdsConnectionSpecification);
        
        return olapConnection;
    }
}
