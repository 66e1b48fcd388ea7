// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.framework;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.internal.SessionMgr;

/**
 * Entry point of the SDK.
 */
public final class CrystalEnterprise {

    private CrystalEnterprise() {
    }

    public static ISessionMgr getSessionMgr() throws SDKException {
        return SessionMgr.INSTANCE;
    }
}
