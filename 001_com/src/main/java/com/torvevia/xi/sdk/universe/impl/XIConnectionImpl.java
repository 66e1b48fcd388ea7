/*
 * Describes a data-source connection as five string attributes and an integer type, on top of the
 * features of XIEntityImpl. Each attribute uses the same pattern: keep the old value, store the
 * new one, and notify listeners only when required. The reflective eGet, eSet, eUnset and eIsSet
 * methods route each feature ID to its typed accessor, so changes made either way behave the same.
 * IDs not handled here go to XIEntityImpl.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIConnection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XI Connection</b></em>'.
 */
public class XIConnectionImpl extends XIEntityImpl implements XIConnection {

	/**
	 * All five string defaults are null, so eUnset stores null and eIsSet reads a non-null value,
	 * even an empty one, as set.
	 */
	protected static final String CONNECTION_NAME_EDEFAULT = null;

	protected String connectionName = CONNECTION_NAME_EDEFAULT;

	protected static final String CONNECTION_STRING_EDEFAULT = null;

	protected String connectionString = CONNECTION_STRING_EDEFAULT;

	protected static final String DATABASE_EDEFAULT = null;

	protected String database = DATABASE_EDEFAULT;

	protected static final String NETWORK_LAYER_EDEFAULT = null;

	protected String networkLayer = NETWORK_LAYER_EDEFAULT;

	protected static final String PARAM_STRING_EDEFAULT = null;

	protected String paramString = PARAM_STRING_EDEFAULT;

	/**
	 * The int type defaults to zero, so setting it to zero on purpose reads as unset.
	 */
	protected static final int TYPE_EDEFAULT = 0;

	protected int type = TYPE_EDEFAULT;

	protected XIConnectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_CONNECTION;
	}

	public String getConnectionName() {
		return connectionName;
	}

	/**
	 * Null is accepted and stored unchanged. The string setters do no checking or trimming.
	 */
	public void setConnectionName(String newConnectionName) {
		String oldConnectionName = connectionName;
		connectionName = newConnectionName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_CONNECTION__CONNECTION_NAME, oldConnectionName, connectionName));
	}

	public String getConnectionString() {
		return connectionString;
	}

	/**
	 * Stored exactly as given and also shown by toString, so every string printed from this object
	 * includes it.
	 */
	public void setConnectionString(String newConnectionString) {
		String oldConnectionString = connectionString;
		connectionString = newConnectionString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_CONNECTION__CONNECTION_STRING, oldConnectionString, connectionString));
	}

	public String getDatabase() {
		return database;
	}

	public void setDatabase(String newDatabase) {
		String oldDatabase = database;
		database = newDatabase;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_CONNECTION__DATABASE, oldDatabase, database));
	}

	public String getNetworkLayer() {
		return networkLayer;
	}

	public void setNetworkLayer(String newNetworkLayer) {
		String oldNetworkLayer = networkLayer;
		networkLayer = newNetworkLayer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_CONNECTION__NETWORK_LAYER, oldNetworkLayer, networkLayer));
	}

	public String getParamString() {
		return paramString;
	}

	public void setParamString(String newParamString) {
		String oldParamString = paramString;
		paramString = newParamString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_CONNECTION__PARAM_STRING, oldParamString, paramString));
	}

	public int getType() {
		return type;
	}

	/**
	 * Same pattern as the string setters, with no range check on the int value.
	 */
	public void setType(int newType) {
		int oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_CONNECTION__TYPE, oldType, type));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.XI_CONNECTION__CONNECTION_NAME:
				return getConnectionName();
			case UniversePackage.XI_CONNECTION__CONNECTION_STRING:
				return getConnectionString();
			case UniversePackage.XI_CONNECTION__DATABASE:
				return getDatabase();
			case UniversePackage.XI_CONNECTION__NETWORK_LAYER:
				return getNetworkLayer();
			case UniversePackage.XI_CONNECTION__PARAM_STRING:
				return getParamString();
			case UniversePackage.XI_CONNECTION__TYPE:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The string features cast newValue straight to String, and null is allowed. For type,
	 * newValue must be a non-null Integer, or the unboxing throws.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.XI_CONNECTION__CONNECTION_NAME:
				setConnectionName((String)newValue);
				return;
			case UniversePackage.XI_CONNECTION__CONNECTION_STRING:
				setConnectionString((String)newValue);
				return;
			case UniversePackage.XI_CONNECTION__DATABASE:
				setDatabase((String)newValue);
				return;
			case UniversePackage.XI_CONNECTION__NETWORK_LAYER:
				setNetworkLayer((String)newValue);
				return;
			case UniversePackage.XI_CONNECTION__PARAM_STRING:
				setParamString((String)newValue);
				return;
			case UniversePackage.XI_CONNECTION__TYPE:
				setType((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each feature goes back to its default through its own setter, so listeners get the same SET
	 * notification as a direct call.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_CONNECTION__CONNECTION_NAME:
				setConnectionName(CONNECTION_NAME_EDEFAULT);
				return;
			case UniversePackage.XI_CONNECTION__CONNECTION_STRING:
				setConnectionString(CONNECTION_STRING_EDEFAULT);
				return;
			case UniversePackage.XI_CONNECTION__DATABASE:
				setDatabase(DATABASE_EDEFAULT);
				return;
			case UniversePackage.XI_CONNECTION__NETWORK_LAYER:
				setNetworkLayer(NETWORK_LAYER_EDEFAULT);
				return;
			case UniversePackage.XI_CONNECTION__PARAM_STRING:
				setParamString(PARAM_STRING_EDEFAULT);
				return;
			case UniversePackage.XI_CONNECTION__TYPE:
				setType(TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The string cases keep the generic null-safe form: with a null default, they reduce to a
	 * plain non-null test on the field.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_CONNECTION__CONNECTION_NAME:
				return CONNECTION_NAME_EDEFAULT == null ? connectionName != null : !CONNECTION_NAME_EDEFAULT.equals(connectionName);
			case UniversePackage.XI_CONNECTION__CONNECTION_STRING:
				return CONNECTION_STRING_EDEFAULT == null ? connectionString != null : !CONNECTION_STRING_EDEFAULT.equals(connectionString);
			case UniversePackage.XI_CONNECTION__DATABASE:
				return DATABASE_EDEFAULT == null ? database != null : !DATABASE_EDEFAULT.equals(database);
			case UniversePackage.XI_CONNECTION__NETWORK_LAYER:
				return NETWORK_LAYER_EDEFAULT == null ? networkLayer != null : !NETWORK_LAYER_EDEFAULT.equals(networkLayer);
			case UniversePackage.XI_CONNECTION__PARAM_STRING:
				return PARAM_STRING_EDEFAULT == null ? paramString != null : !PARAM_STRING_EDEFAULT.equals(paramString);
			case UniversePackage.XI_CONNECTION__TYPE:
				return type != TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the inherited form. Otherwise all six stored values are added in
	 * declaration order.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (connectionName: ");
		result.append(connectionName);
		result.append(", connectionString: ");
		result.append(connectionString);
		result.append(", database: ");
		result.append(database);
		result.append(", networkLayer: ");
		result.append(networkLayer);
		result.append(", paramString: ");
		result.append(paramString);
		result.append(", type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} //XIConnectionImpl
