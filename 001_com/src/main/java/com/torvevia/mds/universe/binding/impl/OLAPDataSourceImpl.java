package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.datafoundation.impl.DataSourceImpl;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.OLAPDataSource;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>OLAP Data Source</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.binding.impl.OLAPDataSourceImpl#getCatalog <em>Catalog</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.binding.impl.OLAPDataSourceImpl#getCube <em>Cube</em>}</li>
 * </ul>
 */
public class OLAPDataSourceImpl extends DataSourceImpl implements OLAPDataSource {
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
	 * Instances are meant to be created through the package factory; the constructor is protected
	 * so other code cannot build one directly.
	 */
	protected OLAPDataSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.OLAP_DATA_SOURCE;
	}

	public String getCatalog() {
		return catalog;
	}

	/**
	 * Stores the value before notifying so listeners read the new catalog, and the notification
	 * carries both the old and new values.
	 */
	public void setCatalog(String newCatalog) {
		String oldCatalog = catalog;
		catalog = newCatalog;
		// Listeners are notified even when the new value equals the old one; feature ID 2 must
		// match the catalog feature in eGet, eSet, eUnset and eIsSet.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					BindingPackage.OLAP_DATA_SOURCE__CATALOG, oldCatalog,
					catalog));
	}

	public String getCube() {
		return cube;
	}

	/**
	 * Same pattern as setCatalog, with feature ID 3 for cube.
	 */
	public void setCube(String newCube) {
		String oldCube = cube;
		cube = newCube;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					BindingPackage.OLAP_DATA_SOURCE__CUBE, oldCube, cube));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs 2 and 3 are handled here and every other ID goes to DataSourceImpl, so the
		// two local IDs must not clash with any ID the superclass handles.
		switch (featureID) {
			case BindingPackage.OLAP_DATA_SOURCE__CATALOG:
				return getCatalog();
			case BindingPackage.OLAP_DATA_SOURCE__CUBE:
				return getCube();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BindingPackage.OLAP_DATA_SOURCE__CATALOG:
				// A value that is not a String makes this cast throw ClassCastException.
				setCatalog((String)newValue);
				return;
			case BindingPackage.OLAP_DATA_SOURCE__CUBE:
				setCube((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BindingPackage.OLAP_DATA_SOURCE__CATALOG:
				// Unsetting restores the null default through the setter, so listeners still get a
				// SET notification.
				setCatalog(CATALOG_EDEFAULT);
				return;
			case BindingPackage.OLAP_DATA_SOURCE__CUBE:
				setCube(CUBE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BindingPackage.OLAP_DATA_SOURCE__CATALOG:
				// Since the default is null, this is true for any non-null value, including an
				// empty string.
				return CATALOG_EDEFAULT == null ? catalog != null : !CATALOG_EDEFAULT.equals(catalog);
			case BindingPackage.OLAP_DATA_SOURCE__CUBE:
				return CUBE_EDEFAULT == null ? cube != null : !CUBE_EDEFAULT.equals(cube);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, so unresolved attribute values are not shown.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (catalog: ");
		result.append(catalog);
		result.append(", cube: ");
		result.append(cube);
		result.append(')');
		return result.toString();
	}

} //OLAPDataSourceImpl
