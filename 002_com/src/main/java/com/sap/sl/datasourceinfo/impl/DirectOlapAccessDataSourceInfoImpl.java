package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.olap.ConnectionSpecification;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The base implementation of a DirectOlapAccessDataSourceInfo instance.
 * <p>
 * Feature ids: 4 inline connection, 5 catalog name override, 6 cube name override.
 */
public class DirectOlapAccessDataSourceInfoImpl extends RepositoryDataSourceInfoImpl implements DirectOlapAccessDataSourceInfo {
	/**
	 * The cached value of the '{@link #getInlineConnection() <em>Inline Connection</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getInlineConnection()
	 * @generated
	 * @ordered
	 */
	protected ConnectionSpecification inlineConnection;

	/**
	 * The default value of the '{@link #getCatalogNameOverride() <em>Catalog Name Override</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getCatalogNameOverride()
	 * @generated
	 * @ordered
	 */
	protected static final String CATALOG_NAME_OVERRIDE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCatalogNameOverride() <em>Catalog Name Override</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getCatalogNameOverride()
	 * @generated
	 * @ordered
	 */
	protected String catalogNameOverride = CATALOG_NAME_OVERRIDE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCubeNameOverride() <em>Cube Name Override</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getCubeNameOverride()
	 * @generated
	 * @ordered
	 */
	protected static final String CUBE_NAME_OVERRIDE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCubeNameOverride() <em>Cube Name Override</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getCubeNameOverride()
	 * @generated
	 * @ordered
	 */
	protected String cubeNameOverride = CUBE_NAME_OVERRIDE_EDEFAULT;

	/**
	 * Constructs an instance
	 */
	protected DirectOlapAccessDataSourceInfoImpl() {
		super();
		dataSourceType = DataSourceType.DIRECT_ACCESS;
	}

	@Override
    protected EClass eStaticClass() {
		return DatasourceinfoPackage.Literals.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ConnectionSpecification getInlineConnection() {
		return inlineConnection;
	}

	public NotificationChain basicSetInlineConnection(ConnectionSpecification newInlineConnection, NotificationChain msgs) {
		ConnectionSpecification oldInlineConnection = inlineConnection;
		inlineConnection = newInlineConnection;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION, oldInlineConnection, newInlineConnection);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setInlineConnection(ConnectionSpecification newInlineConnection) {
		if (newInlineConnection != inlineConnection) {
			NotificationChain msgs = null;
			if (inlineConnection != null)
				msgs = ((InternalEObject)inlineConnection).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION, null, msgs);
			if (newInlineConnection != null)
				msgs = ((InternalEObject)newInlineConnection).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION, null, msgs);
			msgs = basicSetInlineConnection(newInlineConnection, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION, newInlineConnection, newInlineConnection));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getCatalogNameOverride() {
		return catalogNameOverride;
	}

	public void setCatalogNameOverride(String newCatalogNameOverride) {
		String oldCatalogNameOverride = catalogNameOverride;
		catalogNameOverride = newCatalogNameOverride;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CATALOG_NAME_OVERRIDE, oldCatalogNameOverride, catalogNameOverride));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getCubeNameOverride() {
		return cubeNameOverride;
	}

	public void setCubeNameOverride(String newCubeNameOverride) {
		String oldCubeNameOverride = cubeNameOverride;
		cubeNameOverride = newCubeNameOverride;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CUBE_NAME_OVERRIDE, oldCubeNameOverride, cubeNameOverride));
	}

	@Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION:
				return basicSetInlineConnection(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION:
				return getInlineConnection();
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CATALOG_NAME_OVERRIDE:
				return getCatalogNameOverride();
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CUBE_NAME_OVERRIDE:
				return getCubeNameOverride();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
    public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION:
				setInlineConnection((ConnectionSpecification)newValue);
				return;
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CATALOG_NAME_OVERRIDE:
				setCatalogNameOverride((String)newValue);
				return;
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CUBE_NAME_OVERRIDE:
				setCubeNameOverride((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
    public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION:
				setInlineConnection((ConnectionSpecification)null);
				return;
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CATALOG_NAME_OVERRIDE:
				setCatalogNameOverride(CATALOG_NAME_OVERRIDE_EDEFAULT);
				return;
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CUBE_NAME_OVERRIDE:
				setCubeNameOverride(CUBE_NAME_OVERRIDE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
    public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION:
				return inlineConnection != null;
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CATALOG_NAME_OVERRIDE:
				return CATALOG_NAME_OVERRIDE_EDEFAULT == null ? catalogNameOverride != null : !CATALOG_NAME_OVERRIDE_EDEFAULT.equals(catalogNameOverride);
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CUBE_NAME_OVERRIDE:
				return CUBE_NAME_OVERRIDE_EDEFAULT == null ? cubeNameOverride != null : !CUBE_NAME_OVERRIDE_EDEFAULT.equals(cubeNameOverride);
		}
		return super.eIsSet(featureID);
	}

	@Override
    public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (catalogNameOverride: ");
		result.append(catalogNameOverride);
		result.append(", cubeNameOverride: ");
		result.append(cubeNameOverride);
		result.append(')');
		return result.toString();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @deprecated Use {@link #getCatalogNameOverride()}.
	 */
	@Override
	@Deprecated
	public String getCatalogName() {
		return getCatalogNameOverride();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @deprecated Use {@link #getCubeNameOverride()}.
	 */
	@Override
	@Deprecated
	public String getCubeName() {
		return getCubeNameOverride();
	}

}
