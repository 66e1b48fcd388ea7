// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;

import java.util.List;
import java.util.Locale;

/**
 * Connection manager of one driver.
 */
final class LocalConnectionManager implements ConnectionManager {

    private final Driver driver;

    LocalConnectionManager(Driver driver) {
        this.driver = driver;
    }

    public String ConnectionDescription(Locale locale) throws CSException {
        return this.driver.connectionDescription(ConnectionStrings.parse(null));
    }

    public String ConnectionDescription(String connectionString, String parameterString, Locale locale) throws CSException {
        return this.driver.connectionDescription(ConnectionStrings.parse(connectionString, parameterString));
    }

    public List<String> BuildBOStrings(String connectionDefinition) throws CSException {
        return ConnectionStrings.buildBOStrings(connectionDefinition);
    }

    public Connection ExplodeConnection(String connectionString) throws CSException {
        return ConnectionStrings.explode(this.driver.networkLayer().InternalName(), this.driver.Name(), connectionString, null);
    }

    public void close() {
        // nothing is held between calls
    }
}
