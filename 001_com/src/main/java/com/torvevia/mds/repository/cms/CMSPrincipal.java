/*
 * Holds one CMS principal's business name, unique ID, numeric ID, description and kind, and
 * exposes them through the Principal getters, which return exactly the values given to the
 * constructor.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.Principal;

public class CMSPrincipal implements Principal {
    private String businessName;
    private String uniqueID;
     private int id;
     private String description;
     private String kind;

    /**
     * Stores each argument as given, without checks; CMSPrincipalLoader passes an infostore
     * object's title, CUID, ID, description and kind in this order.
     */
    public CMSPrincipal(String businessName, String uniqueID, int id, String description, String kind) {
        this.businessName = businessName;
        this.uniqueID = uniqueID;
        this.id = id;
        this.description = description;
        this.kind = kind;
    }

    
    public void setBusinessName(String businessName) {   }

    public void setDescription(String description) {    }

    public void setID(int ID) { }

    public void setUniqueID(String uniqueID)  { }

    public void setKind(String kind)  { }
    

    @Override
    public String getBusinessName() {
        return businessName;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public int getID() {
        return id;
    }

    @Override
    public String getUniqueID() {
        return uniqueID;
    }

    @Override
    public String getKind() {
        return kind;
    }

    
 
}
