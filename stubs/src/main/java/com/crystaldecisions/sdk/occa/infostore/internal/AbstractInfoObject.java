// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IFiles;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.ISecurityInfo2;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Base of every info object: its properties (SI_ID, SI_CUID, SI_NAME, SI_KIND...) and its files.
 * An info object is a copy of what the repository holds; committing it stores the copy back.
 */
public abstract class AbstractInfoObject implements IInfoObject, Serializable {

    private static final long serialVersionUID = 1L;

    SDKPropertyBag bag = new SDKPropertyBag();
    List<byte[]> files = new ArrayList<byte[]>();
    transient InfoStore infoStore;

    protected AbstractInfoObject() {
    }

    /** The session the object was read or created in. */
    protected IEnterpriseSession getSession() {
        return this.infoStore == null ? null : this.infoStore.session();
    }

    /** The property of that name, or null. */
    protected IProperty getProperty(String name) {
        return this.bag.getProperty(name);
    }

    /** Sets a property, adding it when missing. */
    protected void setProperty(String name, Object value) {
        this.bag.setProperty(name, value);
    }

    public IProperties properties() {
        return this.bag;
    }

    public int getID() {
        return this.bag.getInt("SI_ID");
    }

    public String getCUID() {
        return this.bag.getString("SI_CUID");
    }

    public String getGUID() {
        return this.bag.getString("SI_GUID");
    }

    public String getTitle() {
        return this.bag.getString("SI_NAME");
    }

    public void setTitle(String title) {
        this.bag.setProperty("SI_NAME", title);
    }

    public String getDescription() {
        return this.bag.getString("SI_DESCRIPTION");
    }

    public void setDescription(String description) {
        this.bag.setProperty("SI_DESCRIPTION", description);
    }

    public String getKind() {
        return this.bag.getString("SI_KIND");
    }

    public String getSpecificKind() throws SDKException {
        String kind = this.bag.getString("SI_SPECIFIC_KIND");
        return kind != null ? kind : getKind();
    }

    public int getParentID() {
        return this.bag.getInt("SI_PARENTID");
    }

    public void setParentID(int parentID) {
        this.bag.setProperty("SI_PARENTID", Integer.valueOf(parentID));
    }

    public IInfoObject getParent() throws SDKException {
        int parentID = getParentID();
        if (this.infoStore == null || parentID == 0) {
            return null;
        }
        IInfoObjects parents = this.infoStore.query("SELECT * FROM CI_INFOOBJECTS WHERE SI_ID=" + parentID);
        if (parents.isEmpty()) {
            throw new SDKException.ObjectNotFound(String.valueOf(parentID));
        }
        return (IInfoObject) parents.get(0);
    }

    public Date getUpdateTimeStamp() throws SDKException {
        return this.bag.getDate("SI_UPDATE_TS");
    }

    public IFiles getFiles() throws SDKException {
        return new Files(this.files);
    }

    public ISecurityInfo2 getSecurityInfo2() throws SDKException {
        if (this.infoStore == null) {
            throw new SDKException("The object belongs to no session");
        }
        return new SecurityInfo(this.infoStore.sessionData(), getID());
    }

    public void deleteNow() throws SDKException {
        Store.get().delete(getID());
    }

    @Override
    public String toString() {
        return getKind() + ' ' + getID() + " '" + getTitle() + "' " + getCUID();
    }
}
