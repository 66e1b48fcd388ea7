// Stand-in for the connection definitions the repository server keeps (connectivity SDK): works on the in-memory repository.
package com.sap.connectivity.cis.api;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.torvevia.connectionserver.ConnectionStrings;

/**
 * Makes connections from their strings.
 */
public final class ConnectionFactory {

    private static final ConnectionFactory INSTANCE = new ConnectionFactory();

    private ConnectionFactory() {
    }

    public static ConnectionFactory getInstance() {
        return INSTANCE;
    }

    public Connection createConnection(String networkLayer, String dataBase, String connectString, String paramString)
            throws CSException {
        return ConnectionStrings.explode(networkLayer, dataBase, connectString, paramString);
    }
}
