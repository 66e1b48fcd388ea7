// Stand-in for the connectivity foundation library of the connection server: works through JDBC.
package com.sap.connectivity.foundation.api;

/**
 * Address of a connection definition kept in the repository.
 */
public class ConnectionDefinitionURI {

    private final String uri;

    public ConnectionDefinitionURI(String uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri");
        }
        this.uri = uri;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ConnectionDefinitionURI) && this.uri.equals(((ConnectionDefinitionURI) obj).uri);
    }

    @Override
    public int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public String toString() {
        return this.uri;
    }
}
