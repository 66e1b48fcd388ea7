// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The job profile of a driver: default job settings, SQL parameters and strategies.
 */
public interface JobDescriptor {

    JobPropertySet Properties() throws CSException;

    /** The default settings with those of a parameter string applied. */
    JobPropertySet Properties(String parameterString) throws CSException;

    /** The default settings with those of the client parameters of a repository connection applied. */
    JobPropertySet Properties(Map<String, String> clientParameters) throws CSException;

    DbParameterSet DbParameters() throws CSException;

    DbParameterSet DbParameters(Locale locale) throws CSException;

    /** Fails with E_STRATEGIES_NOT_DEFINED when the driver has none. */
    List<Strategy> Strategies() throws CSException;
}
