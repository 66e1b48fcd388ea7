// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.security;

import com.crystaldecisions.sdk.exception.SDKException;

/**
 * Logon tokens of a session.
 */
public interface ILogonTokenMgr {

    /** A token another logon can use to open a session for the same user. */
    String getDefaultToken() throws SDKException;
}
