// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

/**
 * Opens dictionaries from connection strings.
 */
public interface DictionaryFactory {

    Dictionary CreateDictionary(String connectionString, String networkLayer, String dataBase, DictionaryPropertySet properties)
            throws CSException;
}
