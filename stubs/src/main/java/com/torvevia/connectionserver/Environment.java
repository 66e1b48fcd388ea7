// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

import java.util.List;

/**
 * Entry point of the connection server: the drivers it knows and their profiles.
 */
public interface Environment {

    List<NetworkLayer> NetworkLayers() throws CSException;

    DataBaseSet DataBases(NetworkLayer networkLayer) throws CSException;

    JobDescriptor JobProfile(String networkLayer, String dataBase) throws CSException;

    DictionaryDescriptor DictionaryProfile(String networkLayer, String dataBase) throws CSException;

    ConnectionManager CreateConnectionManager(String networkLayer, String dataBase) throws CSException;

    void close() throws CSException;
}
