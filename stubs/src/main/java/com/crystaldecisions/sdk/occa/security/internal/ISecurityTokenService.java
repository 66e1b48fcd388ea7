// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.security.internal;

import com.crystaldecisions.sdk.exception.SDKException;

/**
 * Issues tickets other systems accept for the session's user.
 */
public interface ISecurityTokenService {

    String getSAPAssertionTicket(String systemID) throws SDKException;
}
