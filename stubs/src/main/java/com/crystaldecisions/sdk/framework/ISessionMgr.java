// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.framework;

import com.crystaldecisions.sdk.exception.SDKException;

/**
 * Opens sessions on the repository server.
 */
public interface ISessionMgr {

    IEnterpriseSession logon(String userName, String password, String cmsName, String authentication) throws SDKException;

    IEnterpriseSession logonWithToken(String logonToken) throws SDKException;

    /** The session a serialized session string stands for. */
    IEnterpriseSession getSession(String serializedSession) throws SDKException;

    String[] getInstalledAuthIDs() throws SDKException;
}
