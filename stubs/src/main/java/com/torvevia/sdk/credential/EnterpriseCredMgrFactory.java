// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.torvevia.sdk.credential;

import com.crystaldecisions.sdk.exception.SDKException;

/**
 * Gives the Kerberos credentials of server sessions. The in-memory repository holds none, so
 * asking fails and callers go on without them.
 */
public final class EnterpriseCredMgrFactory {

    private static final EnterpriseCredMgrFactory INSTANCE = new EnterpriseCredMgrFactory();

    private EnterpriseCredMgrFactory() {
    }

    public static EnterpriseCredMgrFactory getFactory() {
        return INSTANCE;
    }

    public ISSOCredMgr makeEnterpriseCredMgr(String serverSessionToken) throws SDKException {
        throw new SDKException.SecurityError("No Kerberos credentials are held for " + serverSessionToken);
    }
}
