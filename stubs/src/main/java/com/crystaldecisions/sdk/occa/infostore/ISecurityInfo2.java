// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;

/**
 * Rights of the session's user on an info object.
 */
public interface ISecurityInfo2 {

    /** Whether the session's user has the right; refused only where a right was denied. */
    boolean checkRight(RightDescriptor right, boolean useCache) throws SDKException;

    IExplicitPrincipals getExplicitPrincipals() throws SDKException;
}
