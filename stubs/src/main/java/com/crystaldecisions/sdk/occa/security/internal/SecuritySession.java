// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.security.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.holder.internal.ArrayHolder;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;
import com.crystaldecisions.sdk.occa.infostore.internal.Rights;
import com.crystaldecisions.sdk.occa.infostore.internal.Store;
import com.crystaldecisions.sdk.occa.security.ILimitResult;
import com.crystaldecisions.sdk.occa.security.ILogonTokenMgr;
import com.crystaldecisions.sdk.occa.security.ISecCacheControllerAdmin;
import com.crystaldecisions.sdk.occa.security.ISecRightsAdmin;
import com.crystaldecisions.sdk.occa.security.ISecurityResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The security services of a session, on the explicit rights of the in-memory repository.
 */
public final class SecuritySession implements ISecuritySession, IRightsAdmin, ISecRightsAdmin, ISecCacheControllerAdmin {

    private final Store.SessionData session;
    private final ILogonTokenMgr tokens;
    private boolean batch;
    private final List<Runnable> pending = new ArrayList<Runnable>();

    public SecuritySession(Store.SessionData session, ILogonTokenMgr tokens) {
        this.session = session;
        this.tokens = tokens;
    }

    private static Rights rights() {
        return Store.get().rights();
    }

    public ILogonTokenMgr getLogonTokenMgr() {
        return this.tokens;
    }

    public IRightsAdmin getRightsAdmin() {
        return this;
    }

    public ISecRightsAdmin getRightsAdminEx() {
        return this;
    }

    public ISecCacheControllerAdmin getSecCacheAdminEx() {
        return this;
    }

    private static int id(String reference) throws SDKException {
        String text = reference.startsWith("#") ? reference.substring(1) : reference;
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new SDKException.ObjectNotFound(reference);
        }
    }

    public void getPrincipals(String object, String kind, ArrayHolder principals) throws SDKException {
        List<IPrincipal> result = new ArrayList<IPrincipal>();
        for (final Integer id : rights().principals(id(object))) {
            result.add(new IPrincipal() {
                public int getID() {
                    return id.intValue();
                }
            });
        }
        principals.set(result.toArray(new IPrincipal[result.size()]));
    }

    public int checkBool(int rightID, String principal, String object, String kind, int mode) throws SDKException {
        return rights().check(rightID, kind == null || kind.length() == 0 ? null : kind, id(principal), id(object)) ? 2 : 1;
    }

    public int checkRight(RightDescriptor right, int principalID, int objectID) throws SDKException {
        return rights().check(right.baseID, right.rightPluginKind, principalID, objectID) ? 2 : 1;
    }

    public ISecurityResult checkLimit(int limitID, String kind, int principalID, int objectID) throws SDKException {
        // This stub ignores the limit, kind, principal and object and always reports a maximum of
        // 0. The real security service returns the limit value set for the principal on the
        // object.
        final ILimitResult limit = new ILimitResult() {
            public int getMaxValue() {
                return 0;
            }
        };
        return result(limit);
    }

    public ISecurityResult getExplicitPrincipals(int objectID) throws SDKException {
        return result(rights().securityPrincipals(objectID));
    }

    private static ISecurityResult result(final Object value) {
        return new ISecurityResult() {
            public Object getResult() {
                return value;
            }
        };
    }

    public void setRight(final RightDescriptor right, final int principalID, final int objectID, final boolean granted) throws SDKException {
        run(new Runnable() {
            public void run() {
                rights().set(right, principalID, objectID, granted);
            }
        });
    }

    public void removeRight(final RightDescriptor right, final int principalID, final int objectID) throws SDKException {
        run(new Runnable() {
            public void run() {
                rights().remove(right, principalID, objectID);
            }
        });
    }

    private void run(Runnable change) {
        if (this.batch) {
            this.pending.add(change);
        } else {
            change.run();
        }
    }

    public void batch(boolean batch) throws SDKException {
        this.batch = batch;
    }

    public void commit() throws SDKException {
        for (Runnable change : this.pending) {
            change.run();
        }
        this.pending.clear();
        this.batch = false;
    }

    public void cacheExplicitRights(int objectID) throws SDKException {
        // rights are read from the repository on every check; nothing is cached
    }

    @Override
    public String toString() {
        return "SecuritySession(" + this.session.userName + ')';
    }
}
