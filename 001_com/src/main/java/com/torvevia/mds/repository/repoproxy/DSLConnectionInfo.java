/*
 * Mutable holder of five attributes: a business name, a string unique ID, an integer id, a
 * description and a kind. The constructor sets all five at once, and each one has a matching
 * setter and getter that store and return the value as given, with no validation or null checks.
 */
package com.torvevia.mds.repository.repoproxy;

public class DSLConnectionInfo {

    private String businessName;

    private String uniqueID;

    private int    id;

    private String description;

    private String kind;

    /**
     * Arguments are positional, so swapping the two leading strings compiles but stores each in
     * the other's field.
     */
    public DSLConnectionInfo(String inBusinessName, String inUniqueID, int inID, String inDescription, String inKind) {
        businessName = inBusinessName;
        uniqueID = inUniqueID;
        id = inID;
        description = inDescription;
        kind = inKind;
    }

    public void setBusinessName(String inBusinessName) {
        businessName = inBusinessName;
    }

    public void setDescription(String inDescription) {
        description = inDescription;
    }

    public void setID(int inID) {
        id = inID;
    }

    public void setUniqueID(String inUniqueID) {
        uniqueID = inUniqueID;
    }

    public void setKind(String inKind) {
        kind = inKind;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getDescription() {
        return description;
    }

    public int getID() {
        return id;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public String getKind() {
        return kind;
    }

}
