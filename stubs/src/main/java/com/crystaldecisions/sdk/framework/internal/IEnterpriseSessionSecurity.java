// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.framework.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;

/**
 * Security side of a session.
 */
public interface IEnterpriseSessionSecurity {

    ISecuritySession getSecuritySession() throws SDKException;
}
