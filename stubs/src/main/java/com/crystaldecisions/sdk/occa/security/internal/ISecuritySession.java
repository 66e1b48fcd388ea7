// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.security.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.security.ILogonTokenMgr;
import com.crystaldecisions.sdk.occa.security.ISecCacheControllerAdmin;
import com.crystaldecisions.sdk.occa.security.ISecRightsAdmin;

/**
 * The security services of a session.
 */
public interface ISecuritySession {

    ILogonTokenMgr getLogonTokenMgr() throws SDKException;

    IRightsAdmin getRightsAdmin() throws SDKException;

    ISecRightsAdmin getRightsAdminEx() throws SDKException;

    ISecCacheControllerAdmin getSecCacheAdminEx() throws SDKException;
}
