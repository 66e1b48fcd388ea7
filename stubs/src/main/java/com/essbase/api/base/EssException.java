// Stand-in for the multidimensional server's Java client API: see com.essbase.api.standin for the in-memory server it reaches.
package com.essbase.api.base;

public class EssException extends Exception {
    private static final long serialVersionUID = 1L;

    private final int nativeCode;

    public EssException(String message) {
        this(0, message);
    }

    public EssException(int nativeCode, String message) {
        super(message);
        this.nativeCode = nativeCode;
    }

    /** The error number of the server, 0 for an error of the client. */
    public int getNativeCode() {
        return nativeCode;
    }

    public String getNativeMessage() {
        return getMessage();
    }
}
