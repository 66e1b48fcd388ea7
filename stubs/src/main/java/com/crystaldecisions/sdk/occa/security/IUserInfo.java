// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.security;

import com.crystaldecisions.sdk.exception.SDKException;

import java.util.Locale;

/**
 * The user of a session.
 */
public interface IUserInfo {

    int getUserID() throws SDKException;

    String getUserName() throws SDKException;

    String getUserCUID() throws SDKException;

    String getAuthenMethod() throws SDKException;

    Locale getLocale() throws SDKException;

    Locale getPreferredViewingLocale() throws SDKException;

    /** A value of the user's profile, such as DBUSER. */
    String getProfileString(String name) throws SDKException;

    /** A secondary credential of the user, such as DBPASS. */
    String getSecondaryCredentialEx(String name) throws SDKException;

    void setSecondaryCredentialEx(String name, String value) throws SDKException;
}
