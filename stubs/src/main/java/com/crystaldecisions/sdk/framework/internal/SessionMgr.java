// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.framework.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.ISessionMgr;
import com.crystaldecisions.sdk.occa.infostore.internal.Store;

/**
 * Opens sessions: any user name logs on (the user is made on first logon), whatever the password
 * and authentication.
 */
public final class SessionMgr implements ISessionMgr {

    public static final SessionMgr INSTANCE = new SessionMgr();

    private static final String[] AUTHENTICATIONS = { "secEnterprise", "secLDAP", "secWinAD", "secSAPR3" };

    private SessionMgr() {
    }

    /**
     * No credential is checked in this stub, unlike the SDK, which refuses a wrong password.
     */
    public IEnterpriseSession logon(String userName, String password, String cmsName, String authentication) throws SDKException {
        return new EnterpriseSession(Store.get().logon(userName, cmsName, authentication));
    }

    public IEnterpriseSession logonWithToken(String logonToken) throws SDKException {
        Store.SessionData origin = Store.get().session(logonToken);
        return new EnterpriseSession(Store.get().logon(origin.userName, origin.cmsName, origin.authentication));
    }

    public IEnterpriseSession getSession(String serializedSession) throws SDKException {
        return new EnterpriseSession(Store.get().session(serializedSession));
    }

    public String[] getInstalledAuthIDs() throws SDKException {
        return AUTHENTICATIONS.clone();
    }
}
