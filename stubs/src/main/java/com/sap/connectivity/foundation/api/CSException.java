// Stand-in for the connectivity foundation library of the connection server: works through JDBC.
package com.sap.connectivity.foundation.api;

/**
 * Error raised by the connection server; carries the error identifier the callers test.
 */
public class CSException extends Exception {

    private static final long serialVersionUID = 1L;

    private final ErrorID id;

    public CSException(ErrorID id, String message) {
        super(message);
        this.id = id;
    }

    public CSException(ErrorID id, String message, Throwable cause) {
        super(message, cause);
        this.id = id;
    }

    public ErrorID ID() {
        return this.id;
    }
}
