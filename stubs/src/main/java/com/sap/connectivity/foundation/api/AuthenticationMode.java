// Stand-in for the connectivity foundation library of the connection server: works through JDBC.
package com.sap.connectivity.foundation.api;

/**
 * How a connection authenticates on the database.
 */
public enum AuthenticationMode {
    /** The user name and password stored in the connection. */
    ConfiguredIdentity,
    /** The identity of the repository session (single sign-on). */
    CallerImpersonation,
    /** The database credentials mapped on the repository user. */
    DatabaseMapping
}
