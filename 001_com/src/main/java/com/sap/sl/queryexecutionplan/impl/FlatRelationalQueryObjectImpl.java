package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.FlatRelationalQueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Flat Relational Query Object</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.FlatRelationalQueryObjectImpl#getColumnIndex <em>Column Index</em>}</li>
 * </ul>
 */
public class FlatRelationalQueryObjectImpl extends RelationalQueryObjectImpl implements FlatRelationalQueryObject {
	/**
	 * The default value of the '{@link #getColumnIndex() <em>Column Index</em>}' attribute.
	 * @see #getColumnIndex()
	 */
	protected static final int COLUMN_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getColumnIndex() <em>Column Index</em>}' attribute.
	 * @see #getColumnIndex()
	 */
	protected int columnIndex = COLUMN_INDEX_EDEFAULT;

	/**
	 * Protected so instances come from the package factory.
	 */
	protected FlatRelationalQueryObjectImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.FLAT_RELATIONAL_QUERY_OBJECT;
	}

	public int getColumnIndex() {
		return columnIndex;
	}

	public void setColumnIndex(int newColumnIndex) {
		int oldColumnIndex = columnIndex;
		columnIndex = newColumnIndex;
		// Feature ID 2 follows the IDs used by the relational superclass and must match the switch
		// cases below.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX, oldColumnIndex, columnIndex));
	}

	// Feature ID 2 is columnIndex; lower IDs belong to the superclass
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX:
				// Boxed because the reflective API returns Object; eSet expects an Integer for ID
				// 2.
				return new Integer(getColumnIndex());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX:
				setColumnIndex(((Integer)newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets to 0, so a column index explicitly set to 0 later reads as unset in eIsSet.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX:
				setColumnIndex(COLUMN_INDEX_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX:
				// Zero is both the default and a possible index, so eIsSet cannot tell "index 0"
				// from "never set".
				return columnIndex != COLUMN_INDEX_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (columnIndex: ");
		result.append(columnIndex);
		result.append(')');
		return result.toString();
	}

} //FlatRelationalQueryObjectImpl
