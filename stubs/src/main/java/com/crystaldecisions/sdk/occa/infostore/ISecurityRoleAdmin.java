// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore;

/**
 * A role of a principal on an object.
 */
public interface ISecurityRoleAdmin {

    int getID();

    boolean isInherited();
}
