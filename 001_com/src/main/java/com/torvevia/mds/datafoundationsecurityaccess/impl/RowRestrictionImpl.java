/*
 * Runtime object for one row restriction: a SQL condition string plus a non-containing reference
 * to a Table. The typed setters store the field and send a SET notification when listeners require
 * one. The reflective eGet, eSet, eUnset and eIsSet methods switch on the package's feature IDs
 * onto those same accessors and pass any other ID to EObjectImpl.
 */
package com.torvevia.mds.datafoundationsecurityaccess.impl;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class RowRestrictionImpl extends EObjectImpl implements RowRestriction {
	/**
	 * With a null default, an unset condition and a condition explicitly set to null look the
	 * same.
	 */
	protected static final String SQL_CONDITION_EDEFAULT = null;

	protected String sqlCondition = SQL_CONDITION_EDEFAULT;

	protected Table restrictedTable;

	protected RowRestrictionImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DatafoundationSecurityAccessPackage.Literals.ROW_RESTRICTION;
	}

	public String getSqlCondition() {
		return sqlCondition;
	}

	public void setSqlCondition(String newSqlCondition) {
		String oldSqlCondition = sqlCondition;
		sqlCondition = newSqlCondition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.ROW_RESTRICTION__SQL_CONDITION, oldSqlCondition, sqlCondition));
	}

	public Table getRestrictedTable() {
		// Lazy proxy resolution: a stored proxy is replaced by the object eResolveProxy returns. A
		// RESOLVE notification is sent only when that object differs, which means resolution
		// succeeded.
		if (restrictedTable != null && restrictedTable.eIsProxy()) {
			InternalEObject oldRestrictedTable = (InternalEObject)restrictedTable;
			restrictedTable = (Table)eResolveProxy(oldRestrictedTable);
			if (restrictedTable != oldRestrictedTable) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatafoundationSecurityAccessPackage.ROW_RESTRICTION__RESTRICTED_TABLE, oldRestrictedTable, restrictedTable));
			}
		}
		return restrictedTable;
	}

	/**
	 * Returns the stored value without resolving, so the result may still be a proxy.
	 */
	public Table basicGetRestrictedTable() {
		return restrictedTable;
	}

	public void setRestrictedTable(Table newRestrictedTable) {
		Table oldRestrictedTable = restrictedTable;
		restrictedTable = newRestrictedTable;
		// The SET notification is sent even when the new value is the same as the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.ROW_RESTRICTION__RESTRICTED_TABLE, oldRestrictedTable, restrictedTable));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationSecurityAccessPackage.ROW_RESTRICTION__SQL_CONDITION:
				return getSqlCondition();
			case DatafoundationSecurityAccessPackage.ROW_RESTRICTION__RESTRICTED_TABLE:
				// resolve decides between the resolving getter and the raw field, so a reflective
				// read with resolve=false never loads the target.
				if (resolve) return getRestrictedTable();
				return basicGetRestrictedTable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationSecurityAccessPackage.ROW_RESTRICTION__SQL_CONDITION:
				setSqlCondition((String)newValue);
				return;
			case DatafoundationSecurityAccessPackage.ROW_RESTRICTION__RESTRICTED_TABLE:
				setRestrictedTable((Table)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationSecurityAccessPackage.ROW_RESTRICTION__SQL_CONDITION:
				setSqlCondition(SQL_CONDITION_EDEFAULT);
				return;
			case DatafoundationSecurityAccessPackage.ROW_RESTRICTION__RESTRICTED_TABLE:
				setRestrictedTable((Table)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationSecurityAccessPackage.ROW_RESTRICTION__SQL_CONDITION:
				// Because the default is null this reduces to sqlCondition != null; an empty
				// string therefore counts as set.
				return SQL_CONDITION_EDEFAULT == null ? sqlCondition != null : !SQL_CONDITION_EDEFAULT.equals(sqlCondition);
			case DatafoundationSecurityAccessPackage.ROW_RESTRICTION__RESTRICTED_TABLE:
				return restrictedTable != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the superclass form, without its field values.
		if (eIsProxy()) return super.toString();

		// For an object with no condition this yields the superclass text followed by "
		// (sqlCondition: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (sqlCondition: ");
		result.append(sqlCondition);
		result.append(')');
		return result.toString();
	}

}
