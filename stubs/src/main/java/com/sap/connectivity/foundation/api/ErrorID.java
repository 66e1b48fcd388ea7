// Stand-in for the connectivity foundation library of the connection server: works through JDBC.
package com.sap.connectivity.foundation.api;

/**
 * Identifiers of the errors the connection server raises.
 */
public enum ErrorID {
    /** The database driver reported an error; the message is the driver's. */
    E_DRIVER_MSG,
    /** The driver defines no strategy. */
    E_STRATEGIES_NOT_DEFINED,
    /** No driver is known for the network layer and database asked for. */
    E_DRIVER_NOT_FOUND,
    /** A connection string or connection definition could not be read. */
    E_INVALID_CONNECTION,
    /** A call was made on a closed object. */
    E_CLOSED,
    /** A value could not be converted to the type asked for. */
    E_CONVERSION
}
