package com.sap.sl.relational.browsing.impl;

import com.sap.sl.relational.browsing.RelationalBrowsingPackage;
import com.sap.sl.relational.browsing.Schema;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Schema</b></em>'.
 *
 * @generated
 */
public class SchemaImpl extends NodeImpl implements Schema {
	protected static final String CATALOG_NAME_EDEFAULT = null;

	protected String catalogName = CATALOG_NAME_EDEFAULT;

	protected SchemaImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RelationalBrowsingPackage.Literals.SCHEMA;
	}

	public String getCatalogName() {
		return catalogName;
	}

	public void setCatalogName(String newCatalogName) {
		String oldCatalogName = catalogName;
		catalogName = newCatalogName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.SCHEMA__CATALOG_NAME, oldCatalogName, catalogName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RelationalBrowsingPackage.SCHEMA__CATALOG_NAME:
			return getCatalogName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RelationalBrowsingPackage.SCHEMA__CATALOG_NAME:
			setCatalogName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RelationalBrowsingPackage.SCHEMA__CATALOG_NAME:
			setCatalogName(CATALOG_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RelationalBrowsingPackage.SCHEMA__CATALOG_NAME:
			return CATALOG_NAME_EDEFAULT == null ? catalogName != null : !CATALOG_NAME_EDEFAULT.equals(catalogName);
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
		result.append(')');
		return result.toString();
	}

} // SchemaImpl
