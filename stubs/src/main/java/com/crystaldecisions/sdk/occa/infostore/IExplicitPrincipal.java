// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore;

/**
 * A principal with explicit rights on an object.
 */
public interface IExplicitPrincipal {

    int getID();

    String getName();
}
