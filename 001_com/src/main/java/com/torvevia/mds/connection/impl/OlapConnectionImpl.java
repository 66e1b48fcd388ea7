package com.torvevia.mds.connection.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.OlapConnection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Olap Connection</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.connection.impl.OlapConnectionImpl#getNetworkLayer <em>Network Layer</em>}</li>
 *   <li>{@link com.torvevia.mds.connection.impl.OlapConnectionImpl#getDataBase <em>Data Base</em>}</li>
 *   <li>{@link com.torvevia.mds.connection.impl.OlapConnectionImpl#getConnectionString <em>Connection String</em>}</li>
 *   <li>{@link com.torvevia.mds.connection.impl.OlapConnectionImpl#getCube <em>Cube</em>}</li>
 *   <li>{@link com.torvevia.mds.connection.impl.OlapConnectionImpl#getCatalog <em>Catalog</em>}</li>
 * </ul>
 */
public class OlapConnectionImpl extends ConnectionImpl implements OlapConnection {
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
	 * The default value of the '{@link #getCube() <em>Cube</em>}' attribute.
	 * @see #getCube()
	 */
	protected static final String CUBE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCube() <em>Cube</em>}' attribute.
	 * @see #getCube()
	 */
	protected String cube = CUBE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCatalog() <em>Catalog</em>}' attribute.
	 * @see #getCatalog()
	 */
	protected static final String CATALOG_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCatalog() <em>Catalog</em>}' attribute.
	 * @see #getCatalog()
	 */
	protected String catalog = CATALOG_EDEFAULT;

	/**
	 * Protected; instances are expected to come from ConnectionFactory.
	 */
	protected OlapConnectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConnectionPackage.Literals.OLAP_CONNECTION;
	}

	public String getNetworkLayer() {
		return networkLayer;
	}

	/**
	 * A notification is sent only when adapters are listening. Feature ID 3 must match the ID
	 * given in ConnectionPackageImpl.createPackageContents().
	 */
	public void setNetworkLayer(String newNetworkLayer) {
		String oldNetworkLayer = networkLayer;
		networkLayer = newNetworkLayer;
		// The notification is sent even when the new value equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.OLAP_CONNECTION__NETWORK_LAYER, oldNetworkLayer, networkLayer));
	}

	public String getDataBase() {
		return dataBase;
	}

	public void setDataBase(String newDataBase) {
		String oldDataBase = dataBase;
		dataBase = newDataBase;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.OLAP_CONNECTION__DATA_BASE, oldDataBase, dataBase));
	}

	public String getConnectionString() {
		return connectionString;
	}

	public void setConnectionString(String newConnectionString) {
		String oldConnectionString = connectionString;
		connectionString = newConnectionString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.OLAP_CONNECTION__CONNECTION_STRING, oldConnectionString, connectionString));
	}

	public String getCube() {
		return cube;
	}

	/**
	 * Cube is required in the model (lower bound 1), but this setter still accepts null.
	 */
	public void setCube(String newCube) {
		String oldCube = cube;
		cube = newCube;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.OLAP_CONNECTION__CUBE, oldCube, cube));
	}

	public String getCatalog() {
		return catalog;
	}

	public void setCatalog(String newCatalog) {
		String oldCatalog = catalog;
		catalog = newCatalog;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.OLAP_CONNECTION__CATALOG, oldCatalog, catalog));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// IDs 3 to 7 are this class's features; lower IDs are handled by ConnectionImpl.
		switch (featureID) {
			case ConnectionPackage.OLAP_CONNECTION__NETWORK_LAYER:
				return getNetworkLayer();
			case ConnectionPackage.OLAP_CONNECTION__DATA_BASE:
				return getDataBase();
			case ConnectionPackage.OLAP_CONNECTION__CONNECTION_STRING:
				return getConnectionString();
			case ConnectionPackage.OLAP_CONNECTION__CUBE:
				return getCube();
			case ConnectionPackage.OLAP_CONNECTION__CATALOG:
				return getCatalog();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ConnectionPackage.OLAP_CONNECTION__NETWORK_LAYER:
				setNetworkLayer((String)newValue);
				return;
			case ConnectionPackage.OLAP_CONNECTION__DATA_BASE:
				setDataBase((String)newValue);
				return;
			case ConnectionPackage.OLAP_CONNECTION__CONNECTION_STRING:
				setConnectionString((String)newValue);
				return;
			case ConnectionPackage.OLAP_CONNECTION__CUBE:
				setCube((String)newValue);
				return;
			case ConnectionPackage.OLAP_CONNECTION__CATALOG:
				setCatalog((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unset restores the null default through the setter, so listeners get a SET notification.
		switch (featureID) {
			case ConnectionPackage.OLAP_CONNECTION__NETWORK_LAYER:
				setNetworkLayer(NETWORK_LAYER_EDEFAULT);
				return;
			case ConnectionPackage.OLAP_CONNECTION__DATA_BASE:
				setDataBase(DATA_BASE_EDEFAULT);
				return;
			case ConnectionPackage.OLAP_CONNECTION__CONNECTION_STRING:
				setConnectionString(CONNECTION_STRING_EDEFAULT);
				return;
			case ConnectionPackage.OLAP_CONNECTION__CUBE:
				setCube(CUBE_EDEFAULT);
				return;
			case ConnectionPackage.OLAP_CONNECTION__CATALOG:
				setCatalog(CATALOG_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ConnectionPackage.OLAP_CONNECTION__NETWORK_LAYER:
				// Every default is null, so "set" means non-null; an empty string counts as set.
				return NETWORK_LAYER_EDEFAULT == null ? networkLayer != null : !NETWORK_LAYER_EDEFAULT.equals(networkLayer);
			case ConnectionPackage.OLAP_CONNECTION__DATA_BASE:
				return DATA_BASE_EDEFAULT == null ? dataBase != null : !DATA_BASE_EDEFAULT.equals(dataBase);
			case ConnectionPackage.OLAP_CONNECTION__CONNECTION_STRING:
				return CONNECTION_STRING_EDEFAULT == null ? connectionString != null : !CONNECTION_STRING_EDEFAULT.equals(connectionString);
			case ConnectionPackage.OLAP_CONNECTION__CUBE:
				return CUBE_EDEFAULT == null ? cube != null : !CUBE_EDEFAULT.equals(cube);
			case ConnectionPackage.OLAP_CONNECTION__CATALOG:
				return CATALOG_EDEFAULT == null ? catalog != null : !CATALOG_EDEFAULT.equals(catalog);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the base form, without attribute values that may not be loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (networkLayer: ");
		result.append(networkLayer);
		result.append(", dataBase: ");
		result.append(dataBase);
		result.append(", connectionString: ");
		result.append(connectionString);
		result.append(", cube: ");
		result.append(cube);
		result.append(", catalog: ");
		result.append(catalog);
		result.append(')');
		return result.toString();
	}

}
