package com.sap.sl.relational.browsing.impl;

import com.sap.sl.relational.browsing.RelationalBrowsingPackage;
import com.sap.sl.relational.browsing.Table;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Table</b></em>'.
 *
 * @generated
 */
public class TableImpl extends NodeImpl implements Table {
	protected static final String CATALOG_NAME_EDEFAULT = null;

	protected String catalogName = CATALOG_NAME_EDEFAULT;

	protected static final String SCHEMA_NAME_EDEFAULT = null;

	protected String schemaName = SCHEMA_NAME_EDEFAULT;

	protected TableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RelationalBrowsingPackage.Literals.TABLE;
	}

	public String getCatalogName() {
		return catalogName;
	}

	public void setCatalogName(String newCatalogName) {
		String oldCatalogName = catalogName;
		catalogName = newCatalogName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.TABLE__CATALOG_NAME, oldCatalogName, catalogName));
	}

	public String getSchemaName() {
		return schemaName;
	}

	public void setSchemaName(String newSchemaName) {
		String oldSchemaName = schemaName;
		schemaName = newSchemaName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.TABLE__SCHEMA_NAME, oldSchemaName, schemaName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RelationalBrowsingPackage.TABLE__CATALOG_NAME:
			return getCatalogName();
		case RelationalBrowsingPackage.TABLE__SCHEMA_NAME:
			return getSchemaName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RelationalBrowsingPackage.TABLE__CATALOG_NAME:
			setCatalogName((String) newValue);
			return;
		case RelationalBrowsingPackage.TABLE__SCHEMA_NAME:
			setSchemaName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RelationalBrowsingPackage.TABLE__CATALOG_NAME:
			setCatalogName(CATALOG_NAME_EDEFAULT);
			return;
		case RelationalBrowsingPackage.TABLE__SCHEMA_NAME:
			setSchemaName(SCHEMA_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RelationalBrowsingPackage.TABLE__CATALOG_NAME:
			return CATALOG_NAME_EDEFAULT == null ? catalogName != null : !CATALOG_NAME_EDEFAULT.equals(catalogName);
		case RelationalBrowsingPackage.TABLE__SCHEMA_NAME:
			return SCHEMA_NAME_EDEFAULT == null ? schemaName != null : !SCHEMA_NAME_EDEFAULT.equals(schemaName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("catalogName: ");
		result.append(catalogName);
		result.append(", ");
		result.append("schemaName: ");
		result.append(schemaName);
		result.append(')');
		return result.toString();
	}

} // TableImpl
