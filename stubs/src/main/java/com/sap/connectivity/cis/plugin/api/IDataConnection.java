// Stand-in for the connection definitions the repository server keeps (connectivity SDK): works on the in-memory repository.
package com.sap.connectivity.cis.plugin.api;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;

import java.util.Map;

/**
 * A relational connection kept in the repository.
 */
public interface IDataConnection extends IInfoObject {

    /** The address the connection server opens the connection by. */
    String getURI();

    /** The parameters of the connection a client may see: all but the credentials. */
    Map<String, String> getClientParams();

    /** Whether the connection itself can be read; when not, only the client parameters can. */
    boolean isConnectionAvailable();

    /** The connection, or null when it is not available. */
    Connection getConnection() throws CSException;
}
