package com.sap.sl.sdk.authoring.cms;

import com.sap.sl.sdk.authoring.connection.ConnectionShortcut;

/**
 * Service that deploys and undeploys the resources behind a connection shortcut. Resources are
 * identified by a database table or OLAP query id, and undeploy takes only that id.
 */
public interface DataFederatorService
{
    /**
     * Returns the catalog of the connection.
     */
    public String getCatalog(ConnectionShortcut connectionShortcut);

    /**
     * Deploys the resources of the connection shortcut.
     */
    public void deploy(ConnectionShortcut connectionShortcut, String databaseTableOrOlapQueryId);

    /**
     * Undeploys the specified resources.
     */
    public void undeploy(String databaseTableOrOlapQueryId);

    /**
     * Closes the connection to the server.
     */
    public void closeServerConnection();
}
