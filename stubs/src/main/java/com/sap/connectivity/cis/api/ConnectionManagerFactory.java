// Stand-in for the connection definitions the repository server keeps (connectivity SDK): works on the in-memory repository.
package com.sap.connectivity.cis.api;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;

/**
 * Opens connection managers on a repository session.
 */
public final class ConnectionManagerFactory {

    private static final ConnectionManagerFactory INSTANCE = new ConnectionManagerFactory();

    private ConnectionManagerFactory() {
    }

    public static ConnectionManagerFactory getInstance() {
        return INSTANCE;
    }

    /** A manager working in the session a serialized session string stands for. */
    public ConnectionManager createFromSession(String serializedSession) throws CISException {
        try {
            return new ConnectionManager(CrystalEnterprise.getSessionMgr().getSession(serializedSession), false);
        } catch (SDKException e) {
            throw new CISException("Cannot open the session", e);
        }
    }

    /** A manager working in a session of its own, opened with a logon token. */
    public ConnectionManager createFromToken(String logonToken) throws CISException {
        try {
            return new ConnectionManager(CrystalEnterprise.getSessionMgr().logonWithToken(logonToken), true);
        } catch (SDKException e) {
            throw new CISException("Cannot log on with the token", e);
        }
    }
}
