// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.security;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;

/**
 * Reads and writes the explicit rights of principals on objects.
 */
public interface ISecRightsAdmin {

    /** 2 when the principal has the right on the object, 1 when it is denied. */
    int checkRight(RightDescriptor right, int principalID, int objectID) throws SDKException;

    /** The value of a limit of the principal on the object, as an ILimitResult. */
    ISecurityResult checkLimit(int limitID, String kind, int principalID, int objectID) throws SDKException;

    /** The principals with explicit rights on the object, as an ISecurityPrincipal array. */
    ISecurityResult getExplicitPrincipals(int objectID) throws SDKException;

    /** Sets a right: granted or denied. */
    void setRight(RightDescriptor right, int principalID, int objectID, boolean granted) throws SDKException;

    void removeRight(RightDescriptor right, int principalID, int objectID) throws SDKException;

    /** In batch mode, changes wait for commit. */
    void batch(boolean batch) throws SDKException;

    void commit() throws SDKException;
}
