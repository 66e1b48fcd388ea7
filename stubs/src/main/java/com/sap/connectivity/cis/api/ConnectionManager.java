// Stand-in for the connection definitions the repository server keeps (connectivity SDK): works on the in-memory repository.
package com.sap.connectivity.cis.api;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.infostore.internal.Store;
import com.sap.connectivity.cis.plugin.api.internal.DataConnectionObject;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;

/**
 * Adds, changes and removes the relational connections kept in the repository (kind
 * CCIS.DataConnection), in a current folder.
 */
public final class ConnectionManager {

    private static final String KIND = "CCIS.DataConnection";

    private final IEnterpriseSession session;
    private final boolean ownSession;
    private int currentFolder = Store.CONNECTIONS_FOLDER_ID;

    ConnectionManager(IEnterpriseSession session, boolean ownSession) {
        this.session = session;
        this.ownSession = ownSession;
    }

    private IInfoStore infoStore() throws SDKException {
        return (IInfoStore) this.session.getService("InfoStore");
    }

    private IInfoObjects connection(int id) throws SDKException {
        IInfoObjects objects = infoStore().query("SELECT * FROM CI_APPOBJECTS WHERE SI_ID=" + id + " AND SI_KIND='" + KIND + "'");
        if (objects.isEmpty()) {
            throw new SDKException.ObjectNotFound(String.valueOf(id));
        }
        return objects;
    }

    /** Stores a new connection in the current folder and gives its ID. */
    public int add(String name, String description, Connection connection) throws CISException {
        try {
            IInfoStore infoStore = infoStore();
            IInfoObjects objects = infoStore.newInfoObjectCollection();
            IInfoObject object = objects.add(infoStore.getPluginMgr().getPluginInfo(KIND));
            object.setTitle(name);
            object.setDescription(description);
            object.setParentID(this.currentFolder);
            ((DataConnectionObject) object).setConnection(connection);
            infoStore.commit(objects);
            return object.getID();
        } catch (SDKException e) {
            throw new CISException("Cannot add the connection " + name, e);
        }
    }

    public void update(int id, String name, String description, Connection connection) throws CISException {
        try {
            IInfoObjects objects = connection(id);
            IInfoObject object = (IInfoObject) objects.get(0);
            object.setTitle(name);
            object.setDescription(description);
            ((DataConnectionObject) object).setConnection(connection);
            infoStore().commit(objects);
        } catch (SDKException e) {
            throw new CISException("Cannot update the connection " + id, e);
        }
    }

    public void remove(int id) throws CISException, CSException {
        try {
            IInfoObjects objects = connection(id);
            objects.delete((IInfoObject) objects.get(0));
            infoStore().commit(objects);
        } catch (SDKException e) {
            throw new CISException("Cannot remove the connection " + id, e);
        }
    }

    public int getCurrentFolder() {
        return this.currentFolder;
    }

    public void setCurrentFolder(int folderID) {
        this.currentFolder = folderID;
    }

    /** Ends the session the manager opened for itself. */
    public void close() {
        if (this.ownSession) {
            this.session.logoff();
        }
    }
}
