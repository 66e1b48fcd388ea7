// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore;

/**
 * One explicit right of a principal on an object.
 */
public interface ISecurityRightAdmin {

    int getBaseID();

    /** 0 for a system right, 1 for a right a plug-in kind defines. */
    int getRightPluginType();

    String getRightPluginKind();

    String getScope();

    boolean isGranted();

    boolean isInherited();

    boolean isImplicitGranted();
}
