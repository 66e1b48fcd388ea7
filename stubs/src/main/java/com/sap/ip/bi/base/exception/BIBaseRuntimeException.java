// Stand-in for the OLAP server's analysis client API (base services): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.base.exception;

public class BIBaseRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public BIBaseRuntimeException(String message) {
        super(message);
    }

    public BIBaseRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
