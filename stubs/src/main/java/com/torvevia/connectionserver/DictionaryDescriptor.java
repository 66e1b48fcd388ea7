// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

import java.util.Map;

/**
 * The dictionary profile of a driver: default dictionary settings.
 */
public interface DictionaryDescriptor {

    DictionaryPropertySet Properties() throws CSException;

    DictionaryPropertySet Properties(String parameterString) throws CSException;

    DictionaryPropertySet Properties(Map<String, String> clientParameters) throws CSException;
}
