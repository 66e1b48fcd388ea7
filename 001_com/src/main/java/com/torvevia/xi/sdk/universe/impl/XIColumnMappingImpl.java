/*
 * Links a table ID to a list of column names, both kept as EMF attributes that can be reached
 * through typed accessors or through reflective calls by feature ID. Each reflective branch calls
 * the typed accessor, so notifications match on both paths. Unknown IDs fall through to
 * EObjectImpl.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIColumnMapping;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>XI Column Mapping</b></em>'.
 */
public class XIColumnMappingImpl extends EObjectImpl implements XIColumnMapping {

	/**
	 * Zero is both the starting value and the value that eUnset restores. A table ID set to 0 on
	 * purpose therefore reads as unset in eIsSet.
	 */
	protected static final int TABLE_ID_EDEFAULT = 0;

	protected int tableId = TABLE_ID_EDEFAULT;

	/**
	 * Created on first call to getColumnNames. Unlike the plain data-type lists in this package,
	 * this list is unique, so a name that is already present is not added again.
	 */
	protected EList<String> columnNames;

	protected XIColumnMappingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_COLUMN_MAPPING;
	}

	public int getTableId() {
		return tableId;
	}

	public void setTableId(int newTableId) {
		int oldTableId = tableId;
		tableId = newTableId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_COLUMN_MAPPING__TABLE_ID, oldTableId, tableId));
	}

	/**
	 * Later calls return the same list object, so callers can keep it and change it directly, and
	 * each change sends notifications for this owner and feature.
	 */
	public EList<String> getColumnNames() {
		if (columnNames == null) {
			columnNames = new EDataTypeUniqueEList<String>(String.class, this, UniversePackage.XI_COLUMN_MAPPING__COLUMN_NAMES);
		}
		return columnNames;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.XI_COLUMN_MAPPING__TABLE_ID:
				return getTableId();
			case UniversePackage.XI_COLUMN_MAPPING__COLUMN_NAMES:
				return getColumnNames();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The column names are cleared and then refilled through addAll, so duplicate names in
	 * newValue are stored once: adding [a, b, a] leaves [a, b]. For the table ID, newValue must be
	 * a non-null Integer, or the unboxing cast throws.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.XI_COLUMN_MAPPING__TABLE_ID:
				setTableId((Integer)newValue);
				return;
			case UniversePackage.XI_COLUMN_MAPPING__COLUMN_NAMES:
				getColumnNames().clear();
				getColumnNames().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting the column names empties the list but keeps the list object.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_COLUMN_MAPPING__TABLE_ID:
				setTableId(TABLE_ID_EDEFAULT);
				return;
			case UniversePackage.XI_COLUMN_MAPPING__COLUMN_NAMES:
				getColumnNames().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * An empty or never-created names list reads as unset, and so does a table ID of zero.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_COLUMN_MAPPING__TABLE_ID:
				return tableId != TABLE_ID_EDEFAULT;
			case UniversePackage.XI_COLUMN_MAPPING__COLUMN_NAMES:
				return columnNames != null && !columnNames.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the inherited form. A names list never created prints as null here, not
	 * as an empty list.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (tableId: ");
		result.append(tableId);
		result.append(", columnNames: ");
		result.append(columnNames);
		result.append(')');
		return result.toString();
	}

} //XIColumnMappingImpl
