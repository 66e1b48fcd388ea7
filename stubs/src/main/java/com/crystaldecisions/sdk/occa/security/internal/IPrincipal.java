// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.security.internal;

/**
 * A user or group.
 */
public interface IPrincipal {

    int getID();
}
