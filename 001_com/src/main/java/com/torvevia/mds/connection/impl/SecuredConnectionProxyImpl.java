/*
 * Holds the server name, Uid, path, server type and cluster GUID of a secured connection proxy and
 * exposes them through typed accessors and EMF's reflective switches, which pass IDs they don't
 * own to ConnectionImpl. Setters store the value and then send a SET notification carrying old and
 * new values whenever listeners are attached. Server type is handled differently from the other
 * attributes: its setter replaces a null argument with SERVER_TYPE_EDEFAULT.
 * SecuredDfNativeConnectionImpl, SecuredOlapConnectionProxyImpl and
 * SecuredRelationalConnectionProxyImpl inherit all of this and change only the EClass they report.
 */
package com.torvevia.mds.connection.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.toolkit.ServerType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Secured Connection Proxy</b></em>'.
 * <p>
 * The following features are implemented:
 *   <ul>
 *     <li>{@link com.torvevia.mds.connection.impl.SecuredConnectionProxyImpl#getServerName <em>Server Name</em>}</li>
 *     <li>{@link com.torvevia.mds.connection.impl.SecuredConnectionProxyImpl#getUid <em>Uid</em>}</li>
 *     <li>{@link com.torvevia.mds.connection.impl.SecuredConnectionProxyImpl#getPath <em>Path</em>}</li>
 *     <li>{@link com.torvevia.mds.connection.impl.SecuredConnectionProxyImpl#getServerType <em>Server Type</em>}</li>
 *     <li>{@link com.torvevia.mds.connection.impl.SecuredConnectionProxyImpl#getClusterGuid <em>Cluster Guid</em>}</li>
 *   </ul>
 * </p>
 */
public class SecuredConnectionProxyImpl extends ConnectionImpl implements SecuredConnectionProxy {
    /**
     * The default value of the '{@link #getServerName() <em>Server Name</em>}' attribute.
     * @see #getServerName()
     */
    protected static final String SERVER_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getServerName() <em>Server Name</em>}' attribute.
     * @see #getServerName()
     */
    protected String serverName = SERVER_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getUid() <em>Uid</em>}' attribute.
     * @see #getUid()
     */
    protected static final int UID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getUid() <em>Uid</em>}' attribute.
     * @see #getUid()
     */
    protected int uid = UID_EDEFAULT;

    /**
     * The default value of the '{@link #getPath() <em>Path</em>}' attribute.
     * @see #getPath()
     */
    protected static final String PATH_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPath() <em>Path</em>}' attribute.
     * @see #getPath()
     */
    protected String path = PATH_EDEFAULT;

    /**
     * The default value of the '{@link #getServerType() <em>Server Type</em>}' attribute.
     * @see #getServerType()
     */
    protected static final ServerType SERVER_TYPE_EDEFAULT = ServerType.CMS;

    /**
     * The cached value of the '{@link #getServerType() <em>Server Type</em>}' attribute.
     * @see #getServerType()
     */
    protected ServerType serverType = SERVER_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getClusterGuid() <em>Cluster Guid</em>}' attribute.
     * @see #getClusterGuid()
     */
    protected static final String CLUSTER_GUID_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getClusterGuid() <em>Cluster Guid</em>}' attribute.
     * @see #getClusterGuid()
     */
    protected String clusterGuid = CLUSTER_GUID_EDEFAULT;

    /**
     * Protected, so instances come from subclasses or from code in this package; field
     * initialisers apply each EDEFAULT right after super() returns.
     */
    protected SecuredConnectionProxyImpl() {
        super();
    }

    /**
     * Subclasses override this to report their own EClass while keeping the fields and switches
     * defined here.
     */
    @Override
    protected EClass eStaticClass() {
        return ConnectionPackage.Literals.SECURED_CONNECTION_PROXY;
    }

    public ServerType getServerType() {
        return this.serverType;
    }

    /**
     * Maps null to SERVER_TYPE_EDEFAULT, so setServerType(null) has the same effect as eUnset; the
     * notification carries the stored value, not the null argument.
     */
    public void setServerType(ServerType newServerType) {
        final ServerType oldServerType = this.serverType;
        this.serverType = newServerType == null ? SERVER_TYPE_EDEFAULT : newServerType;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.SECURED_CONNECTION_PROXY__SERVER_TYPE, oldServerType, this.serverType));
        }
    }

    /**
     * Starts at CLUSTER_GUID_EDEFAULT rather than null, unlike the other string attributes here.
     */
    public String getClusterGuid() {
        return this.clusterGuid;
    }

    /**
     * Unlike setServerType, null is stored as is; eIsSet then reports true, because null never
     * equals CLUSTER_GUID_EDEFAULT.
     */
    public void setClusterGuid(String newClusterGuid) {
        final String oldClusterGuid = this.clusterGuid;
        this.clusterGuid = newClusterGuid;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.SECURED_CONNECTION_PROXY__CLUSTER_GUID, oldClusterGuid, this.clusterGuid));
        }
    }

    public String getServerName() {
        return this.serverName;
    }

    public void setServerName(String newServerName) {
        final String oldServerName = this.serverName;
        this.serverName = newServerName;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.SECURED_CONNECTION_PROXY__SERVER_NAME, oldServerName, this.serverName));
        }
    }

    public int getUid() {
        return this.uid;
    }

    /**
     * The int old and new values go to ENotificationImpl's int overload, so listeners read them
     * without boxing.
     */
    public void setUid(int newUid) {
        final int oldUid = this.uid;
        this.uid = newUid;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.SECURED_CONNECTION_PROXY__UID, oldUid, this.uid));
        }
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String newPath) {
        final String oldPath = this.path;
        this.path = newPath;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.SECURED_CONNECTION_PROXY__PATH, oldPath, this.path));
        }
    }

    /**
     * Each case returns one attribute's value; any other ID is answered by ConnectionImpl.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ConnectionPackage.SECURED_CONNECTION_PROXY__SERVER_NAME:
                return this.getServerName();
            case ConnectionPackage.SECURED_CONNECTION_PROXY__UID:
                // Boxes the int into a new Integer on every call.
                return new Integer(this.getUid());
            case ConnectionPackage.SECURED_CONNECTION_PROXY__PATH:
                return this.getPath();
            case ConnectionPackage.SECURED_CONNECTION_PROXY__SERVER_TYPE:
                return this.getServerType();
            case ConnectionPackage.SECURED_CONNECTION_PROXY__CLUSTER_GUID:
                return this.getClusterGuid();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Each case casts newValue to the attribute's type, so a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ConnectionPackage.SECURED_CONNECTION_PROXY__SERVER_NAME:
                this.setServerName((String) newValue);
                return;
            case ConnectionPackage.SECURED_CONNECTION_PROXY__UID:
                // newValue must be a non-null Integer; null fails while unboxing.
                this.setUid(((Integer) newValue).intValue());
                return;
            case ConnectionPackage.SECURED_CONNECTION_PROXY__PATH:
                this.setPath((String) newValue);
                return;
            case ConnectionPackage.SECURED_CONNECTION_PROXY__SERVER_TYPE:
                // A null server type goes through the setter and ends up as SERVER_TYPE_EDEFAULT.
                this.setServerType((ServerType) newValue);
                return;
            case ConnectionPackage.SECURED_CONNECTION_PROXY__CLUSTER_GUID:
                this.setClusterGuid((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Every case calls the setter with its EDEFAULT, so unsetting sends a SET notification.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ConnectionPackage.SECURED_CONNECTION_PROXY__SERVER_NAME:
                this.setServerName(SERVER_NAME_EDEFAULT);
                return;
            case ConnectionPackage.SECURED_CONNECTION_PROXY__UID:
                this.setUid(UID_EDEFAULT);
                return;
            case ConnectionPackage.SECURED_CONNECTION_PROXY__PATH:
                this.setPath(PATH_EDEFAULT);
                return;
            case ConnectionPackage.SECURED_CONNECTION_PROXY__SERVER_TYPE:
                this.setServerType(SERVER_TYPE_EDEFAULT);
                return;
            case ConnectionPackage.SECURED_CONNECTION_PROXY__CLUSTER_GUID:
                // Restores CLUSTER_GUID_EDEFAULT, not null, so eIsSet returns false afterwards.
                this.setClusterGuid(CLUSTER_GUID_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * An attribute counts as set when it differs from its EDEFAULT constant.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ConnectionPackage.SECURED_CONNECTION_PROXY__SERVER_NAME:
                return SERVER_NAME_EDEFAULT == null ? this.serverName != null : !SERVER_NAME_EDEFAULT.equals(this.serverName);
            case ConnectionPackage.SECURED_CONNECTION_PROXY__UID:
                // With a default of 0, any other Uid, such as 7 or -1, counts as set.
                return this.uid != UID_EDEFAULT;
            case ConnectionPackage.SECURED_CONNECTION_PROXY__PATH:
                return PATH_EDEFAULT == null ? this.path != null : !PATH_EDEFAULT.equals(this.path);
            case ConnectionPackage.SECURED_CONNECTION_PROXY__SERVER_TYPE:
                // Compared by reference with the default constant; after setServerType(null) the
                // field holds that constant, so this returns false.
                return this.serverType != SERVER_TYPE_EDEFAULT;
            case ConnectionPackage.SECURED_CONNECTION_PROXY__CLUSTER_GUID:
                // The default is non-null, so the equals branch decides, and both null and any
                // other string count as set.
                return CLUSTER_GUID_EDEFAULT == null ? this.clusterGuid != null : !CLUSTER_GUID_EDEFAULT.equals(this.clusterGuid);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // For a proxy only the inherited description is returned and the attribute list is
        // skipped.
        if (this.eIsProxy()) {
            return super.toString();
        }

        // Null fields print as the text null; the server type prints through its own toString.
        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (serverName: ");
        result.append(this.serverName);
        result.append(", uid: ");
        result.append(this.uid);
        result.append(", path: ");
        result.append(this.path);
        result.append(", serverType: ");
        result.append(this.serverType);
        result.append(", clusterGuid: ");
        result.append(this.clusterGuid);
        result.append(')');
        return result.toString();
    }

} // SecuredConnectionProxyImpl
