// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

/**
 * Gives the environment of an implementation of the connection server. Both implementations
 * work in process through JDBC; the OCA one is meant to be bound to a repository session and also
 * opens the connections kept in the repository.
 */
public final class ConnectionServer {

    /**
     * The implementations of the connection server.
     */
    public enum ImplementationID {
        /** In-process implementation. */
        csEX,
        /** Implementation bound to the repository session. */
        csOCA
    }

    private ConnectionServer() {
    }

    public static Object getInstance(ImplementationID implementationID) {
        if (implementationID == null) {
            throw new IllegalArgumentException("implementationID");
        }
        return new LocalEnvironment(implementationID);
    }
}
