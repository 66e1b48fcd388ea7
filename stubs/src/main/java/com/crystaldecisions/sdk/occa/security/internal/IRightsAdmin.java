// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.security.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.holder.internal.ArrayHolder;

/**
 * Rights checks with principals and objects named by "#id".
 */
public interface IRightsAdmin {

    /** Fills the holder with the principals (IPrincipal[]) having explicit rights on the object. */
    void getPrincipals(String object, String kind, ArrayHolder principals) throws SDKException;

    /** 2 when the principal has the right on the object, 1 when not. */
    int checkBool(int rightID, String principal, String object, String kind, int mode) throws SDKException;
}
