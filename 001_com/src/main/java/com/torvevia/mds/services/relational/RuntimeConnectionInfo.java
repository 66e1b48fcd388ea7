/*
 * Holds two availability flags, one for qualifiers and one for owners, together with the current
 * qualifier and owner strings; the public getters read them, and only the same package or
 * subclasses can change them through the protected setters.
 */
package com.torvevia.mds.services.relational;

public class RuntimeConnectionInfo {
    private boolean isQualifiersAvailable = false ;
    private boolean isOwnersAvailable = false ;
    private String currentQualifier = "" ;
    private String currentOwner = "" ;

    public RuntimeConnectionInfo(boolean isQualifiersAvailable, boolean isOwnersAvailable, String currentQualifier,
            String currentOwner) {
        super();
        this.isQualifiersAvailable = isQualifiersAvailable;
        this.isOwnersAvailable = isOwnersAvailable;
        // A null name becomes the empty string here, but the setters below store exactly what they
        // are given, null included.
        this.currentQualifier = currentQualifier != null ? currentQualifier : "";
        this.currentOwner = currentOwner != null ? currentOwner : "";
    }
    public boolean isQualifiersAvailable() {
        return isQualifiersAvailable;
    }
    protected void setQualifiersAvailable(boolean isQualifierAvailable) {
        this.isQualifiersAvailable = isQualifierAvailable;
    }
    public boolean isOwnerAvailable() {
        return isOwnersAvailable;
    }
    protected void setOwnerAvailable(boolean isOwnerAvailable) {
        this.isOwnersAvailable = isOwnerAvailable;
    }
    public String getCurrentQualifier() {
        return currentQualifier;
    }
    protected void setCurrentQualifier(String currentQualifier) {
        this.currentQualifier = currentQualifier;
    }
    public String getCurrentOwner() {
        return currentOwner;
    }
    protected void setCurrentOwner(String currentOwner) {
        this.currentOwner = currentOwner;
    }

}
