// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore;

/**
 * Security identifiers of the repository.
 */
public final class CeSecurityID {

    private CeSecurityID() {
    }

    /** Implemented by the info objects that are users. */
    public interface User {
    }
}
