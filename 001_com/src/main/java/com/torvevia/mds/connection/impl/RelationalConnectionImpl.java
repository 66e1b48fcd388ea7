/*
 * Holds the attributes of a relational connection model object in plain fields and exposes them
 * through typed getters and setters and through EMF's reflective eGet, eSet, eUnset and eIsSet.
 * The reflective methods switch on ConnectionPackage feature IDs and pass any other ID to
 * ConnectionImpl. Each setter stores the new value first and then sends a SET notification with
 * old and new values when listeners are attached, so typed and reflective writes notify alike. The
 * client parameter map is created lazily on first read, and getClientParams wraps that same map in
 * a read-only view. eIsSet treats a field as set when it differs from its EDEFAULT constant, and
 * treats the map as set once it exists.
 */
package com.torvevia.mds.connection.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.RelationalConnection;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Relational Connection</b></em>'.
 * <p>
 * The following features are implemented:
 *   <ul>
 *     <li>{@link com.torvevia.mds.connection.impl.RelationalConnectionImpl#getNetworkLayer <em>Network Layer</em>}</li>
 *     <li>{@link com.torvevia.mds.connection.impl.RelationalConnectionImpl#getDataBase <em>Data Base</em>}</li>
 *     <li>{@link com.torvevia.mds.connection.impl.RelationalConnectionImpl#getConnectionString <em>Connection String</em>}</li>
 *     <li>{@link com.torvevia.mds.connection.impl.RelationalConnectionImpl#getParameterString <em>Parameter String</em>}</li>
 *     <li>{@link com.torvevia.mds.connection.impl.RelationalConnectionImpl#isConnectionAvailable <em>Connection Available</em>}</li>
 *     <li>{@link com.torvevia.mds.connection.impl.RelationalConnectionImpl#getConnectionUri <em>Connection Uri</em>}</li>
 *     <li>{@link com.torvevia.mds.connection.impl.RelationalConnectionImpl#getInternalClientParams <em>Internal Client Params</em>}</li>
 *   </ul>
 * </p>
 */
public class RelationalConnectionImpl extends ConnectionImpl implements RelationalConnection {
    /**
     * The default value of the '{@link #getNetworkLayer() <em>Network Layer</em>}' attribute.
     * @see #getNetworkLayer()
     */
    protected static final String NETWORK_LAYER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getNetworkLayer() <em>Network Layer</em>}' attribute.
     * @see #getNetworkLayer()
     */
    protected String networkLayer = NETWORK_LAYER_EDEFAULT;

    /**
     * The default value of the '{@link #getDataBase() <em>Data Base</em>}' attribute.
     * @see #getDataBase()
     */
    protected static final String DATA_BASE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDataBase() <em>Data Base</em>}' attribute.
     * @see #getDataBase()
     */
    protected String dataBase = DATA_BASE_EDEFAULT;

    /**
     * The default value of the '{@link #getConnectionString() <em>Connection String</em>}' attribute.
     * @see #getConnectionString()
     */
    protected static final String CONNECTION_STRING_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getConnectionString() <em>Connection String</em>}' attribute.
     * @see #getConnectionString()
     */
    protected String connectionString = CONNECTION_STRING_EDEFAULT;

    /**
     * The default value of the '{@link #getParameterString() <em>Parameter String</em>}' attribute.
     * @see #getParameterString()
     */
    protected static final String PARAMETER_STRING_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getParameterString() <em>Parameter String</em>}' attribute.
     * @see #getParameterString()
     */
    protected String parameterString = PARAMETER_STRING_EDEFAULT;

    /**
     * The default value of the '{@link #isConnectionAvailable() <em>Connection Available</em>}' attribute.
     * @see #isConnectionAvailable()
     */
    protected static final boolean CONNECTION_AVAILABLE_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isConnectionAvailable() <em>Connection Available</em>}' attribute.
     * @see #isConnectionAvailable()
     */
    protected boolean connectionAvailable = CONNECTION_AVAILABLE_EDEFAULT;

    /**
     * The default value of the '{@link #getConnectionUri() <em>Connection Uri</em>}' attribute.
     * @see #getConnectionUri()
     */
    protected static final String CONNECTION_URI_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getConnectionUri() <em>Connection Uri</em>}' attribute.
     * @see #getConnectionUri()
     */
    protected String connectionUri = CONNECTION_URI_EDEFAULT;

    /**
     * The cached value of the '{@link #getInternalClientParams() <em>Internal Client Params</em>}' attribute.
     * @see #getInternalClientParams()
     */
    protected Map<String, String> internalClientParams;

    /**
     * Protected, so instances come from subclasses or from code in this package; the field
     * initialisers run right after super() returns and apply each EDEFAULT.
     */
    protected RelationalConnectionImpl() {
        super();
    }

    /**
     * Names the EClass that EMF reflection uses for this object; the feature IDs matched in eGet,
     * eSet, eUnset and eIsSet are the ones this class defines.
     */
    @Override
    protected EClass eStaticClass() {
        return ConnectionPackage.Literals.RELATIONAL_CONNECTION;
    }

    public String getNetworkLayer() {
        return this.networkLayer;
    }

    /**
     * No comparison is made, so a notification goes out even when the new value equals the old
     * one; null is accepted and stored as is.
     */
    public void setNetworkLayer(String newNetworkLayer) {
        final String oldNetworkLayer = this.networkLayer;
        this.networkLayer = newNetworkLayer;
        // eNotificationRequired is false when no adapters listen, so the notification object is
        // only built when someone will receive it.
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.RELATIONAL_CONNECTION__NETWORK_LAYER, oldNetworkLayer, this.networkLayer));
        }
    }

    public String getDataBase() {
        return this.dataBase;
    }

    /**
     * Same pattern as setNetworkLayer: store first, then notify with the captured old value, so
     * listeners see the object already updated.
     */
    public void setDataBase(String newDataBase) {
        final String oldDataBase = this.dataBase;
        this.dataBase = newDataBase;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.RELATIONAL_CONNECTION__DATA_BASE, oldDataBase, this.dataBase));
        }
    }

    public String getConnectionString() {
        return this.connectionString;
    }

    public void setConnectionString(String newConnectionString) {
        final String oldConnectionString = this.connectionString;
        this.connectionString = newConnectionString;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.RELATIONAL_CONNECTION__CONNECTION_STRING, oldConnectionString, this.connectionString));
        }
    }

    public String getParameterString() {
        return this.parameterString;
    }

    public void setParameterString(String newParameterString) {
        final String oldParameterString = this.parameterString;
        this.parameterString = newParameterString;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.RELATIONAL_CONNECTION__PARAMETER_STRING, oldParameterString, this.parameterString));
        }
    }

    /**
     * Starts true from CONNECTION_AVAILABLE_EDEFAULT, so a fresh object reports true before
     * anything sets the field.
     */
    public boolean isConnectionAvailable() {
        return this.connectionAvailable;
    }

    /**
     * Passes primitive booleans to ENotificationImpl, so listeners receive them through its
     * boolean overload.
     */
    public void setConnectionAvailable(boolean newConnectionAvailable) {
        final boolean oldConnectionAvailable = this.connectionAvailable;
        this.connectionAvailable = newConnectionAvailable;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.RELATIONAL_CONNECTION__CONNECTION_AVAILABLE, oldConnectionAvailable, this.connectionAvailable));
        }
    }

    /**
     * Creates an empty HashMap on first read and keeps it, so callers may fill the returned map
     * directly, though such changes send no notification. After this first call eIsSet reports
     * this feature as set even though no setter ran.
     */
    public Map<String, String> getInternalClientParams() {
        if (this.internalClientParams == null) {
            this.internalClientParams = new HashMap<String, String>();
        }
        return this.internalClientParams;
    }

    /**
     * Stores the given map itself, not a copy, and accepts null; the next getter call then
     * replaces null with a fresh empty map.
     */
    public void setInternalClientParams(Map<String, String> newInternalClientParams) {
        final Map<String, String> oldInternalClientParams = this.internalClientParams;
        this.internalClientParams = newInternalClientParams;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.RELATIONAL_CONNECTION__INTERNAL_CLIENT_PARAMS, oldInternalClientParams, this.internalClientParams));
        }
    }

    /**
     * Read-only view of the internal client parameters.
     */
    public Map<String, String> getClientParams() {
        // Goes through getInternalClientParams, so it also creates the map when absent; the
        // unmodifiable wrapper blocks writes through it but shows later changes made to the
        // underlying map.
        final Map<String, String> result = this.getInternalClientParams();
        return Collections.unmodifiableMap(result);
    }

    public String getConnectionUri() {
        return this.connectionUri;
    }

    /**
     * Like the other string setters, null is stored and notified without any check.
     */
    public void setConnectionUri(String newConnectionUri) {
        final String oldConnectionUri = this.connectionUri;
        this.connectionUri = newConnectionUri;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.RELATIONAL_CONNECTION__CONNECTION_URI, oldConnectionUri, this.connectionUri));
        }
    }

    /**
     * Each case returns the current value of one attribute; IDs not listed fall through to
     * ConnectionImpl for the inherited features, and the resolve and coreType flags are only
     * passed on.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ConnectionPackage.RELATIONAL_CONNECTION__NETWORK_LAYER:
                return this.getNetworkLayer();
            case ConnectionPackage.RELATIONAL_CONNECTION__DATA_BASE:
                return this.getDataBase();
            case ConnectionPackage.RELATIONAL_CONNECTION__CONNECTION_STRING:
                return this.getConnectionString();
            case ConnectionPackage.RELATIONAL_CONNECTION__PARAMETER_STRING:
                return this.getParameterString();
            case ConnectionPackage.RELATIONAL_CONNECTION__CONNECTION_AVAILABLE:
                // Boxes the primitive into the shared Boolean constants rather than creating a new
                // object.
                return this.isConnectionAvailable() ? Boolean.TRUE : Boolean.FALSE;
            case ConnectionPackage.RELATIONAL_CONNECTION__CONNECTION_URI:
                return this.getConnectionUri();
            case ConnectionPackage.RELATIONAL_CONNECTION__INTERNAL_CLIENT_PARAMS:
                // Reading the map reflectively also creates it, just as the typed getter does.
                return this.getInternalClientParams();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ConnectionPackage.RELATIONAL_CONNECTION__NETWORK_LAYER:
                this.setNetworkLayer((String) newValue);
                return;
            case ConnectionPackage.RELATIONAL_CONNECTION__DATA_BASE:
                this.setDataBase((String) newValue);
                return;
            case ConnectionPackage.RELATIONAL_CONNECTION__CONNECTION_STRING:
                this.setConnectionString((String) newValue);
                return;
            case ConnectionPackage.RELATIONAL_CONNECTION__PARAMETER_STRING:
                this.setParameterString((String) newValue);
                return;
            case ConnectionPackage.RELATIONAL_CONNECTION__CONNECTION_AVAILABLE:
                // The value must be a non-null Boolean; null would throw NullPointerException
                // while unboxing.
                this.setConnectionAvailable(((Boolean) newValue).booleanValue());
                return;
            case ConnectionPackage.RELATIONAL_CONNECTION__CONNECTION_URI:
                this.setConnectionUri((String) newValue);
                return;
            case ConnectionPackage.RELATIONAL_CONNECTION__INTERNAL_CLIENT_PARAMS:
                // This unchecked cast is why the method suppresses warnings; the map's key and
                // value types are not checked at run time.
                this.setInternalClientParams((Map<String, String>) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Restores each EDEFAULT through the matching setter, so listeners get a SET notification
     * rather than an UNSET one.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ConnectionPackage.RELATIONAL_CONNECTION__NETWORK_LAYER:
                this.setNetworkLayer(NETWORK_LAYER_EDEFAULT);
                return;
            case ConnectionPackage.RELATIONAL_CONNECTION__DATA_BASE:
                this.setDataBase(DATA_BASE_EDEFAULT);
                return;
            case ConnectionPackage.RELATIONAL_CONNECTION__CONNECTION_STRING:
                this.setConnectionString(CONNECTION_STRING_EDEFAULT);
                return;
            case ConnectionPackage.RELATIONAL_CONNECTION__PARAMETER_STRING:
                this.setParameterString(PARAMETER_STRING_EDEFAULT);
                return;
            case ConnectionPackage.RELATIONAL_CONNECTION__CONNECTION_AVAILABLE:
                this.setConnectionAvailable(CONNECTION_AVAILABLE_EDEFAULT);
                return;
            case ConnectionPackage.RELATIONAL_CONNECTION__CONNECTION_URI:
                this.setConnectionUri(CONNECTION_URI_EDEFAULT);
                return;
            case ConnectionPackage.RELATIONAL_CONNECTION__INTERNAL_CLIENT_PARAMS:
                // After setting null, eIsSet reports false until the next getInternalClientParams
                // call creates a new empty map.
                this.setInternalClientParams((Map<String, String>) null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * For the string attributes the default is null, so set means non-null: setDataBase with any
     * string makes this true and eUnset makes it false again; the equals branch only applies to a
     * non-null default.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ConnectionPackage.RELATIONAL_CONNECTION__NETWORK_LAYER:
                return NETWORK_LAYER_EDEFAULT == null ? this.networkLayer != null : !NETWORK_LAYER_EDEFAULT.equals(this.networkLayer);
            case ConnectionPackage.RELATIONAL_CONNECTION__DATA_BASE:
                return DATA_BASE_EDEFAULT == null ? this.dataBase != null : !DATA_BASE_EDEFAULT.equals(this.dataBase);
            case ConnectionPackage.RELATIONAL_CONNECTION__CONNECTION_STRING:
                return CONNECTION_STRING_EDEFAULT == null ? this.connectionString != null : !CONNECTION_STRING_EDEFAULT.equals(this.connectionString);
            case ConnectionPackage.RELATIONAL_CONNECTION__PARAMETER_STRING:
                return PARAMETER_STRING_EDEFAULT == null ? this.parameterString != null : !PARAMETER_STRING_EDEFAULT.equals(this.parameterString);
            case ConnectionPackage.RELATIONAL_CONNECTION__CONNECTION_AVAILABLE:
                // With a default of true, only false counts as set.
                return this.connectionAvailable != CONNECTION_AVAILABLE_EDEFAULT;
            case ConnectionPackage.RELATIONAL_CONNECTION__CONNECTION_URI:
                return CONNECTION_URI_EDEFAULT == null ? this.connectionUri != null
                                                       : !CONNECTION_URI_EDEFAULT.equals(this.connectionUri);
            case ConnectionPackage.RELATIONAL_CONNECTION__INTERNAL_CLIENT_PARAMS:
                // The map counts as set once it exists, even when it is empty.
                return this.internalClientParams != null;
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

        // Null fields print as the text null, and the map prints through its own toString.
        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (networkLayer: ");
        result.append(this.networkLayer);
        result.append(", dataBase: ");
        result.append(this.dataBase);
        result.append(", connectionString: ");
        result.append(this.connectionString);
        result.append(", parameterString: ");
        result.append(this.parameterString);
        result.append(", connectionAvailable: ");
        result.append(this.connectionAvailable);
        result.append(", connectionUri: ");
        result.append(this.connectionUri);
        result.append(", internalClientParams: ");
        result.append(this.internalClientParams);
        result.append(')');
        return result.toString();
    }

} // RelationalConnectionImpl
