// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore;

/**
 * Identifies a right: its number, the plug-in kind that defines it (null for system rights),
 * whether it is owner-only, its scope ("this" or "descendants") and the kind of objects it
 * applies to.
 */
public class RightDescriptor {

    public final int baseID;
    public final String rightPluginKind;
    public final boolean isOwner;
    public final String scope;
    public final String applicableKind;

    public RightDescriptor(int baseID, String rightPluginKind, boolean isOwner, String scope, String applicableKind) {
        this.baseID = baseID;
        this.rightPluginKind = rightPluginKind;
        this.isOwner = isOwner;
        this.scope = scope;
        this.applicableKind = applicableKind;
    }

    @Override
    public String toString() {
        return this.baseID + (this.rightPluginKind == null || this.rightPluginKind.length() == 0 ? "" : "@" + this.rightPluginKind)
                + '/' + this.scope;
    }
}
