// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;

/**
 * Error reported by the database itself.
 */
public class DBDError extends CSException {

    private static final long serialVersionUID = 1L;

    public DBDError(String message, Throwable cause) {
        super(ErrorID.E_DRIVER_MSG, message, cause);
    }
}
