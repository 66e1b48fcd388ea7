// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore;

/**
 * A principal and its explicit rights and roles on an object.
 */
public interface ISecurityPrincipal {

    int getID();

    ISecurityRightAdmin[] getRights();

    ISecurityRoleAdmin[] getRoles();
}
