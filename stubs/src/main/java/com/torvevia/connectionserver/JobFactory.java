// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

/**
 * Opens jobs from connection strings.
 */
public interface JobFactory {

    Job CreateJob(String connectionString, String networkLayer, String dataBase, JobPropertySet properties) throws CSException;
}
