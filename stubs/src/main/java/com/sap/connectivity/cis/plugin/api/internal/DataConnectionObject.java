// Stand-in for the connection definitions the repository server keeps (connectivity SDK): works on the in-memory repository.
package com.sap.connectivity.cis.plugin.api.internal;

import com.crystaldecisions.sdk.occa.infostore.internal.AbstractInfoObject;
import com.sap.connectivity.cis.plugin.api.IDataConnection;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.torvevia.connectionserver.ConnectionStrings;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The info object of a relational connection (kind CCIS.DataConnection). Its address is
 * "cis://" followed by its CUID.
 */
public class DataConnectionObject extends AbstractInfoObject implements IDataConnection {

    private static final long serialVersionUID = 1L;

    public static final String URI_PREFIX = "cis://";

    public DataConnectionObject() {
    }

    /** Keeps the connection in the object's properties. */
    public void setConnection(Connection connection) {
        setProperty("SI_CONNECTION_NETWORKLAYER", connection.NetworkLayer());
        setProperty("SI_CONNECTION_DATABASE", connection.DataBase());
        setProperty("SI_CONNECTION_CONNECTSTRING", connection.ConnectString());
        setProperty("SI_CONNECTION_PARAMSTRING", connection.ParamString());
        Connection.PropertySet.Entry type = connection.Properties().get("CONNECTIVITY_TYPE");
        setProperty("SI_CONNECTION_IS_OLAP", Boolean.valueOf(type != null && "OLAP".equalsIgnoreCase(type.StringValue())));
    }

    private String string(String name) {
        return properties().getString(name);
    }

    public String getURI() {
        return URI_PREFIX + properties().getString("SI_CUID");
    }

    public Map<String, String> getClientParams() {
        Map<String, String> params = new LinkedHashMap<String, String>();
        try {
            Connection connection = getConnection();
            if (connection != null) {
                for (Map.Entry<String, Connection.PropertySet.Entry> entry : connection.Properties().entrySet()) {
                    String id = entry.getKey();
                    if (!id.equals("USER") && !id.equals("PASSWORD")) {
                        params.put(id, entry.getValue().StringValue());
                    }
                }
                params.put("NETWORKLAYER", connection.NetworkLayer());
                params.put("DBMS", connection.DataBase());
            }
        } catch (CSException e) {
            params.put("NETWORKLAYER", string("SI_CONNECTION_NETWORKLAYER"));
            params.put("DBMS", string("SI_CONNECTION_DATABASE"));
        }
        return params;
    }

    public boolean isConnectionAvailable() {
        return string("SI_CONNECTION_CONNECTSTRING") != null;
    }

    public Connection getConnection() throws CSException {
        if (!isConnectionAvailable()) {
            return null;
        }
        return ConnectionStrings.explode(string("SI_CONNECTION_NETWORKLAYER"), string("SI_CONNECTION_DATABASE"),
                string("SI_CONNECTION_CONNECTSTRING"), string("SI_CONNECTION_PARAMSTRING"));
    }
}
