/*
 * Holds one integer attribute, the column index, on top of everything inherited from
 * RelationalQueryObjectImpl, and exposes it through a typed getter and setter and through EMF's
 * reflective eGet, eSet, eUnset and eIsSet. The reflective methods recognize only the column index
 * feature ID and hand any other ID to the superclass, so inherited features keep working. Every
 * write, direct or reflective, ends in setColumnIndex, which is where change notifications are
 * raised, and the zero default is the value that counts as unset.
 */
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
 * <ul>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.FlatRelationalQueryObjectImpl#getColumnIndex <em>Column Index</em>}</li>
 * </ul>
 * </p>
 */
public class FlatRelationalQueryObjectImpl extends RelationalQueryObjectImpl implements FlatRelationalQueryObject {
	/**
	 * The default value of the '{@link #getColumnIndex() <em>Column Index</em>}' attribute.
	 * 
	 * @see #getColumnIndex()
	 */
	protected static final int COLUMN_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getColumnIndex() <em>Column Index</em>}' attribute.
	 * 
	 * @see #getColumnIndex()
	 */
	protected int columnIndex = COLUMN_INDEX_EDEFAULT;

	protected FlatRelationalQueryObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.FLAT_RELATIONAL_QUERY_OBJECT;
	}

	public int getColumnIndex() {
		return columnIndex;
	}

	/**
	 * The old value is captured before assignment so the SET notification can carry both, for
	 * example old 2 and new 5. A notification is built only when eNotificationRequired is true,
	 * and there is no equality check, so writing 4 over 4 still notifies.
	 */
	public void setColumnIndex(int newColumnIndex) {
		int oldColumnIndex = columnIndex;
		columnIndex = newColumnIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX, oldColumnIndex, columnIndex));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX:
				// Reflective reads box the primitive so it can be returned as Object.
				return new Integer(getColumnIndex());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX:
				// The cast unboxes the argument, so a non-Integer value throws ClassCastException
				// and null throws NullPointerException before the field changes.
				setColumnIndex((Integer) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX:
				// Unsetting writes the default through the setter, so listeners receive an
				// ordinary SET notification.
				setColumnIndex(COLUMN_INDEX_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX:
				// Set means different from the default: after setColumnIndex(0) this is false even
				// though a value was written, and after setColumnIndex(2) it is true.
				return columnIndex != COLUMN_INDEX_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the superclass text, without the attribute value.
		if (eIsProxy())
			return super.toString();

		// The attribute is appended after the superclass text, so a column index of 3 ends the
		// string with (columnIndex: 3).
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (columnIndex: ");
		result.append(columnIndex);
		result.append(')');
		return result.toString();
	}

} //FlatRelationalQueryObjectImpl
