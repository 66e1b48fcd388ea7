// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;

import java.util.List;
import java.util.Locale;

/**
 * Reads and builds the connection strings of one driver.
 */
public interface ConnectionManager {

    /** The parameters a connection of the driver takes, as a ConnectionDescription document. */
    String ConnectionDescription(Locale locale) throws CSException;

    /** The same document holding the values of the given connection. */
    String ConnectionDescription(String connectionString, String parameterString, Locale locale) throws CSException;

    /** The connection string (element 0) and parameter string (element 1) of a ConnectionDefinition document. */
    List<String> BuildBOStrings(String connectionDefinition) throws CSException;

    Connection ExplodeConnection(String connectionString) throws CSException;

    void close();
}
