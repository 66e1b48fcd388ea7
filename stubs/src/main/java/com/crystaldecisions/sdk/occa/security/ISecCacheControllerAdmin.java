// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.security;

import com.crystaldecisions.sdk.exception.SDKException;

/**
 * Refreshes cached rights.
 */
public interface ISecCacheControllerAdmin {

    void cacheExplicitRights(int objectID) throws SDKException;
}
