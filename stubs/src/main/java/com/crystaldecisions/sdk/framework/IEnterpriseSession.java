// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.framework;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.security.ILogonTokenMgr;
import com.crystaldecisions.sdk.occa.security.IUserInfo;

/**
 * A logged-on session of the repository server.
 */
public interface IEnterpriseSession {

    IUserInfo getUserInfo() throws SDKException;

    /** The service of the given name: "InfoStore" or "SecurityTokenService". */
    Object getService(String name) throws SDKException;

    String getSerializedSession() throws SDKException;

    ILogonTokenMgr getLogonTokenMgr() throws SDKException;

    String getClusterName();

    String[] getClusterMembers() throws SDKException;

    String getCMSName();

    void logoff();
}
