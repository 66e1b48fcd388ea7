// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore;

/**
 * Principals with explicit rights on an object.
 */
public interface IExplicitPrincipals extends Iterable<IExplicitPrincipal> {

    int size();
}
