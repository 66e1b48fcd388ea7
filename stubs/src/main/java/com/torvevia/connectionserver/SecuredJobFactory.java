// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ConnectionDefinitionURI;

/**
 * Opens jobs on connections kept in the repository.
 */
public interface SecuredJobFactory {

    Job CreateSecuredJob(ConnectionDefinitionURI uri, String networkLayer, String dataBase, JobPropertySet properties)
            throws CSException;
}
