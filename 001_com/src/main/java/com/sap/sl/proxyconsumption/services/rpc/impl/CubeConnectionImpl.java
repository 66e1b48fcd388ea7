package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.CubeConnection;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Cube Connection</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeConnectionImpl#getConnectionString <em>Connection String</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeConnectionImpl#getNetworkLayer <em>Network Layer</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeConnectionImpl#getDataBase <em>Data Base</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeConnectionImpl#getParameterString <em>Parameter String</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeConnectionImpl#getConnectionUri <em>Connection Uri</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeConnectionImpl#isConnectionAvailable <em>Connection Available</em>}</li>
 * </ul>
 * </p>
 */
public class CubeConnectionImpl extends EObjectImpl implements CubeConnection {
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
	 * The default value of the '{@link #isConnectionAvailable() <em>Connection Available</em>}' attribute.
	 * @see #isConnectionAvailable()
	 */
	protected static final boolean CONNECTION_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isConnectionAvailable() <em>Connection Available</em>}' attribute.
	 * @see #isConnectionAvailable()
	 */
	protected boolean connectionAvailable = CONNECTION_AVAILABLE_EDEFAULT;

	/**
	 * Instances are meant to be made through the package factory, so the constructor stays
	 * protected.
	 */
	protected CubeConnectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.CUBE_CONNECTION;
	}

	public String getConnectionString() {
		return connectionString;
	}

	public void setConnectionString(String newConnectionString) {
		String oldConnectionString = connectionString;
		connectionString = newConnectionString;
		// Each setter records the previous value before assigning, so the notification carries
		// both old and new values; no check skips an unchanged value.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_CONNECTION__CONNECTION_STRING, oldConnectionString, connectionString));
	}

	public String getNetworkLayer() {
		return networkLayer;
	}

	public void setNetworkLayer(String newNetworkLayer) {
		String oldNetworkLayer = networkLayer;
		networkLayer = newNetworkLayer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_CONNECTION__NETWORK_LAYER, oldNetworkLayer, networkLayer));
	}

	public String getDataBase() {
		return dataBase;
	}

	public void setDataBase(String newDataBase) {
		String oldDataBase = dataBase;
		dataBase = newDataBase;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_CONNECTION__DATA_BASE, oldDataBase, dataBase));
	}

	public String getParameterString() {
		return parameterString;
	}

	public void setParameterString(String newParameterString) {
		String oldParameterString = parameterString;
		parameterString = newParameterString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_CONNECTION__PARAMETER_STRING, oldParameterString, parameterString));
	}

	public String getConnectionUri() {
		return connectionUri;
	}

	public void setConnectionUri(String newConnectionUri) {
		String oldConnectionUri = connectionUri;
		connectionUri = newConnectionUri;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_CONNECTION__CONNECTION_URI, oldConnectionUri, connectionUri));
	}

	public boolean isConnectionAvailable() {
		return connectionAvailable;
	}

	/**
	 * The boolean old and new values are boxed by the notification constructor that takes
	 * primitive booleans.
	 */
	public void setConnectionAvailable(boolean newConnectionAvailable) {
		boolean oldConnectionAvailable = connectionAvailable;
		connectionAvailable = newConnectionAvailable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_CONNECTION__CONNECTION_AVAILABLE, oldConnectionAvailable, connectionAvailable));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case rpcPackage.CUBE_CONNECTION__CONNECTION_STRING:
				return getConnectionString();
			case rpcPackage.CUBE_CONNECTION__NETWORK_LAYER:
				return getNetworkLayer();
			case rpcPackage.CUBE_CONNECTION__DATA_BASE:
				return getDataBase();
			case rpcPackage.CUBE_CONNECTION__PARAMETER_STRING:
				return getParameterString();
			case rpcPackage.CUBE_CONNECTION__CONNECTION_URI:
				return getConnectionUri();
			case rpcPackage.CUBE_CONNECTION__CONNECTION_AVAILABLE:
				// Reflective access always returns a boxed Boolean so callers can treat all
				// features as objects.
				return isConnectionAvailable() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case rpcPackage.CUBE_CONNECTION__CONNECTION_STRING:
				setConnectionString((String)newValue);
				return;
			case rpcPackage.CUBE_CONNECTION__NETWORK_LAYER:
				setNetworkLayer((String)newValue);
				return;
			case rpcPackage.CUBE_CONNECTION__DATA_BASE:
				setDataBase((String)newValue);
				return;
			case rpcPackage.CUBE_CONNECTION__PARAMETER_STRING:
				setParameterString((String)newValue);
				return;
			case rpcPackage.CUBE_CONNECTION__CONNECTION_URI:
				setConnectionUri((String)newValue);
				return;
			case rpcPackage.CUBE_CONNECTION__CONNECTION_AVAILABLE:
				// Unboxing means a null value throws here instead of resetting the flag; use
				// eUnset to go back to the default.
				setConnectionAvailable((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case rpcPackage.CUBE_CONNECTION__CONNECTION_STRING:
				setConnectionString(CONNECTION_STRING_EDEFAULT);
				return;
			case rpcPackage.CUBE_CONNECTION__NETWORK_LAYER:
				setNetworkLayer(NETWORK_LAYER_EDEFAULT);
				return;
			case rpcPackage.CUBE_CONNECTION__DATA_BASE:
				setDataBase(DATA_BASE_EDEFAULT);
				return;
			case rpcPackage.CUBE_CONNECTION__PARAMETER_STRING:
				setParameterString(PARAMETER_STRING_EDEFAULT);
				return;
			case rpcPackage.CUBE_CONNECTION__CONNECTION_URI:
				setConnectionUri(CONNECTION_URI_EDEFAULT);
				return;
			case rpcPackage.CUBE_CONNECTION__CONNECTION_AVAILABLE:
				// Unsetting writes the default back through the setter, so listeners still get a
				// SET notification.
				setConnectionAvailable(CONNECTION_AVAILABLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case rpcPackage.CUBE_CONNECTION__CONNECTION_STRING:
				// All string defaults are null, so each string feature counts as set whenever it
				// holds any value, even an empty string.
				return CONNECTION_STRING_EDEFAULT == null ? connectionString != null : !CONNECTION_STRING_EDEFAULT.equals(connectionString);
			case rpcPackage.CUBE_CONNECTION__NETWORK_LAYER:
				return NETWORK_LAYER_EDEFAULT == null ? networkLayer != null : !NETWORK_LAYER_EDEFAULT.equals(networkLayer);
			case rpcPackage.CUBE_CONNECTION__DATA_BASE:
				return DATA_BASE_EDEFAULT == null ? dataBase != null : !DATA_BASE_EDEFAULT.equals(dataBase);
			case rpcPackage.CUBE_CONNECTION__PARAMETER_STRING:
				return PARAMETER_STRING_EDEFAULT == null ? parameterString != null : !PARAMETER_STRING_EDEFAULT.equals(parameterString);
			case rpcPackage.CUBE_CONNECTION__CONNECTION_URI:
				return CONNECTION_URI_EDEFAULT == null ? connectionUri != null : !CONNECTION_URI_EDEFAULT.equals(connectionUri);
			case rpcPackage.CUBE_CONNECTION__CONNECTION_AVAILABLE:
				// A flag holding false is indistinguishable from one never set.
				return connectionAvailable != CONNECTION_AVAILABLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has no loaded attribute values, so only the base description is shown.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (connectionString: ");
		result.append(connectionString);
		result.append(", networkLayer: ");
		result.append(networkLayer);
		result.append(", dataBase: ");
		result.append(dataBase);
		result.append(", parameterString: ");
		result.append(parameterString);
		result.append(", connectionUri: ");
		result.append(connectionUri);
		result.append(", connectionAvailable: ");
		result.append(connectionAvailable);
		result.append(')');
		return result.toString();
	}

} //CubeConnectionImpl
