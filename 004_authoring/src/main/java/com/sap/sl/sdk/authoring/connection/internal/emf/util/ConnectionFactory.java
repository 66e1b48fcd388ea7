/*
 * Declares the creation operations for the connection model. INSTANCE is bound to the
 * implementation's shared instance, so callers need no reference to the impl class. It offers
 * creators for relational, OLAP and data federator connections, for their shortcuts and for
 * connection parameters, but none for Connection, DatabaseConnection or ConnectionShortcut
 * themselves.
 */
package com.sap.sl.sdk.authoring.connection.internal.emf.util;

import com.sap.sl.sdk.authoring.connection.ConnectionParameter;
import com.sap.sl.sdk.authoring.connection.DataFederatorConnection;
import com.sap.sl.sdk.authoring.connection.DataFederatorConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.OlapConnection;
import com.sap.sl.sdk.authoring.connection.OlapConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.RelationalConnection;
import com.sap.sl.sdk.authoring.connection.RelationalConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.internal.emf.impl.ConnectionFactoryImpl;

public interface ConnectionFactory
{
    /**
     * Set once, when the interface is initialised, from ConnectionFactoryImpl.eINSTANCE.
     */
    ConnectionFactory INSTANCE = ConnectionFactoryImpl.eINSTANCE;

    RelationalConnection createRelationalConnection();

    OlapConnection createOlapConnection();

    ConnectionParameter createConnectionParameter();

    RelationalConnectionShortcut createRelationalConnectionShortcut();

    OlapConnectionShortcut createOlapConnectionShortcut();

    DataFederatorConnectionShortcut createDataFederatorConnectionShortcut();

    DataFederatorConnection createDataFederatorConnection();
}
