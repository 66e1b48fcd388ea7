// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

/**
 * An environment bound to a repository session.
 */
public interface CORBAEnvironment {

    void sessionID(String serializedSession) throws CSException;

    void closeSession(String serializedSession) throws CSException;
}
