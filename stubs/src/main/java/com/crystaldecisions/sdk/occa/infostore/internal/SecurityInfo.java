// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IExplicitPrincipal;
import com.crystaldecisions.sdk.occa.infostore.IExplicitPrincipals;
import com.crystaldecisions.sdk.occa.infostore.ISecurityInfo2;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Rights of the session's user on one object.
 */
final class SecurityInfo implements ISecurityInfo2 {

    private final Store.SessionData session;
    private final int objectID;

    SecurityInfo(Store.SessionData session, int objectID) {
        this.session = session;
        this.objectID = objectID;
    }

    /**
     * useCache is ignored, and every check reads the rights held in memory. The real SDK can
     * answer from its rights cache when useCache is true.
     */
    public boolean checkRight(RightDescriptor right, boolean useCache) throws SDKException {
        return Store.get().rights.check(right.baseID, right.rightPluginKind, this.session.userID, this.objectID);
    }

    public IExplicitPrincipals getExplicitPrincipals() throws SDKException {
        final List<IExplicitPrincipal> principals = new ArrayList<IExplicitPrincipal>();
        for (final Integer id : Store.get().rights.principals(this.objectID)) {
            Store.Entry entry = Store.get().entry(id.intValue());
            final String name = entry == null ? null : entry.bag.getString("SI_NAME");
            principals.add(new IExplicitPrincipal() {
                public int getID() {
                    return id.intValue();
                }

                public String getName() {
                    return name;
                }
            });
        }
        return new IExplicitPrincipals() {
            public Iterator<IExplicitPrincipal> iterator() {
                return principals.iterator();
            }

            public int size() {
                return principals.size();
            }
        };
    }
}
