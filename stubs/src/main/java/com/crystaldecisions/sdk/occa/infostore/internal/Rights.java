// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.sdk.occa.infostore.ISecurityPrincipal;
import com.crystaldecisions.sdk.occa.infostore.ISecurityRightAdmin;
import com.crystaldecisions.sdk.occa.infostore.ISecurityRoleAdmin;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The explicit rights set on objects. A right is granted unless it was explicitly denied to the
 * principal or one of its groups, on the object (scope "this") or on one of its ancestors (scope
 * "descendants"); a grant on the object itself for the principal prevails over denials inherited
 * from groups or ancestors.
 */
public final class Rights {

    /** Right of seeing an object. */
    public static final int VIEW = 3;

    private final Store store;
    /** object -> principal -> right key -> granted. */
    private final Map<Integer, Map<Integer, Map<String, Boolean>>> explicit = new LinkedHashMap<Integer, Map<Integer, Map<String, Boolean>>>();

    Rights(Store store) {
        this.store = store;
    }

    private static String key(int baseID, String kind, String scope) {
        return baseID + "|" + (kind == null ? "" : kind) + "|" + (scope == null || scope.length() == 0 ? "this" : scope);
    }

    public synchronized void set(RightDescriptor right, int principalID, int objectID, boolean granted) {
        Map<Integer, Map<String, Boolean>> principals = this.explicit.get(Integer.valueOf(objectID));
        if (principals == null) {
            principals = new LinkedHashMap<Integer, Map<String, Boolean>>();
            this.explicit.put(Integer.valueOf(objectID), principals);
        }
        Map<String, Boolean> rights = principals.get(Integer.valueOf(principalID));
        if (rights == null) {
            rights = new LinkedHashMap<String, Boolean>();
            principals.put(Integer.valueOf(principalID), rights);
        }
        rights.put(key(right.baseID, right.rightPluginKind, right.scope), Boolean.valueOf(granted));
    }

    public synchronized void remove(RightDescriptor right, int principalID, int objectID) {
        Map<Integer, Map<String, Boolean>> principals = this.explicit.get(Integer.valueOf(objectID));
        if (principals != null) {
            Map<String, Boolean> rights = principals.get(Integer.valueOf(principalID));
            if (rights != null) {
                rights.remove(key(right.baseID, right.rightPluginKind, right.scope));
                if (rights.isEmpty()) {
                    principals.remove(Integer.valueOf(principalID));
                }
            }
        }
    }

    synchronized void forget(int objectID) {
        this.explicit.remove(Integer.valueOf(objectID));
        for (Map<Integer, Map<String, Boolean>> principals : this.explicit.values()) {
            principals.remove(Integer.valueOf(objectID));
        }
    }

    private Boolean explicitValue(int objectID, Set<Integer> principals, int baseID, String kind, String scope) {
        Map<Integer, Map<String, Boolean>> onObject = this.explicit.get(Integer.valueOf(objectID));
        if (onObject == null) {
            return null;
        }
        Boolean result = null;
        for (Integer principal : principals) {
            Map<String, Boolean> rights = onObject.get(principal);
            if (rights == null) {
                continue;
            }
            for (String k : new String[] { key(baseID, kind, scope), key(baseID, null, scope) }) {
                Boolean value = rights.get(k);
                if (value != null) {
                    if (!value.booleanValue()) {
                        return Boolean.FALSE;
                    }
                    result = Boolean.TRUE;
                }
            }
        }
        return result;
    }

    /** Whether the principal has the right on the object. */
    public synchronized boolean check(int baseID, String kind, int principalID, int objectID) {
        Set<Integer> principal = java.util.Collections.singleton(Integer.valueOf(principalID));
        Boolean own = explicitValue(objectID, principal, baseID, kind, "this");
        if (own != null) {
            return own.booleanValue();
        }
        Set<Integer> principals = this.store.principalAndGroups(principalID);
        Boolean onObject = explicitValue(objectID, principals, baseID, kind, "this");
        if (onObject != null) {
            return onObject.booleanValue();
        }
        for (Store.Entry ancestor : this.store.ancestors(objectID)) {
            Boolean inherited = explicitValue(ancestor.id(), principals, baseID, kind, "descendants");
            if (inherited != null) {
                return inherited.booleanValue();
            }
        }
        // A right that is set nowhere counts as granted here, unlike the repository server, where
        // a right that is not specified on the object, its ancestors or the principal's groups is
        // not granted.
        return true;
    }

    /** The principals with explicit rights on the object. */
    public synchronized List<Integer> principals(int objectID) {
        Map<Integer, Map<String, Boolean>> onObject = this.explicit.get(Integer.valueOf(objectID));
        return onObject == null ? new ArrayList<Integer>() : new ArrayList<Integer>(onObject.keySet());
    }

    /** The explicit rights of the principals on the object. */
    public synchronized ISecurityPrincipal[] securityPrincipals(int objectID) {
        Map<Integer, Map<String, Boolean>> onObject = this.explicit.get(Integer.valueOf(objectID));
        if (onObject == null) {
            return new ISecurityPrincipal[0];
        }
        List<ISecurityPrincipal> result = new ArrayList<ISecurityPrincipal>();
        for (Map.Entry<Integer, Map<String, Boolean>> principal : onObject.entrySet()) {
            final int id = principal.getKey().intValue();
            final List<ISecurityRightAdmin> rights = new ArrayList<ISecurityRightAdmin>();
            for (Map.Entry<String, Boolean> right : principal.getValue().entrySet()) {
                final String[] parts = right.getKey().split("\\|", -1);
                final boolean granted = right.getValue().booleanValue();
                rights.add(new ISecurityRightAdmin() {
                    public int getBaseID() {
                        return Integer.parseInt(parts[0]);
                    }

                    public int getRightPluginType() {
                        return parts[1].length() == 0 ? 0 : 1;
                    }

                    public String getRightPluginKind() {
                        return parts[1].length() == 0 ? null : parts[1];
                    }

                    public String getScope() {
                        return parts[2];
                    }

                    public boolean isGranted() {
                        return granted;
                    }

                    public boolean isInherited() {
                        return false;
                    }

                    public boolean isImplicitGranted() {
                        return granted;
                    }
                });
            }
            result.add(new ISecurityPrincipal() {
                public int getID() {
                    return id;
                }

                public ISecurityRightAdmin[] getRights() {
                    return rights.toArray(new ISecurityRightAdmin[rights.size()]);
                }

                public ISecurityRoleAdmin[] getRoles() {
                    // No access levels are ever reported here, whereas the SDK lists the roles
                    // assigned to the principal on the object.
                    return new ISecurityRoleAdmin[0];
                }
            });
        }
        return result.toArray(new ISecurityPrincipal[result.size()]);
    }
}
