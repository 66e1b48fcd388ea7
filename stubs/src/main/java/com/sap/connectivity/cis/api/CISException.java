// Stand-in for the connection definitions the repository server keeps (connectivity SDK): works on the in-memory repository.
package com.sap.connectivity.cis.api;

/**
 * Error of the connection definition services.
 */
public class CISException extends Exception {

    private static final long serialVersionUID = 1L;

    public CISException(String message, Throwable cause) {
        super(message, cause);
    }
}
