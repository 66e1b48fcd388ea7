package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.MeasureOlapQueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Measure Olap Query Object</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.MeasureOlapQueryObjectImpl#getTupleOrdinal <em>Tuple Ordinal</em>}</li>
 * </ul>
 */
public class MeasureOlapQueryObjectImpl extends OlapQueryObjectImpl implements MeasureOlapQueryObject {
	/**
	 * The default value of the '{@link #getTupleOrdinal() <em>Tuple Ordinal</em>}' attribute.
	 * @see #getTupleOrdinal()
	 */
	protected static final int TUPLE_ORDINAL_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getTupleOrdinal() <em>Tuple Ordinal</em>}' attribute.
	 * @see #getTupleOrdinal()
	 */
	protected int tupleOrdinal = TUPLE_ORDINAL_EDEFAULT;

	/**
	 * Protected so instances come from the package factory.
	 */
	protected MeasureOlapQueryObjectImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.MEASURE_OLAP_QUERY_OBJECT;
	}

	/**
	 * Returns -1 until a value is assigned.
	 */
	public int getTupleOrdinal() {
		return tupleOrdinal;
	}

	public void setTupleOrdinal(int newTupleOrdinal) {
		int oldTupleOrdinal = tupleOrdinal;
		tupleOrdinal = newTupleOrdinal;
		// Feature ID 5 follows the OLAP superclass features and must match the switch cases below.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL, oldTupleOrdinal, tupleOrdinal));
	}

	// Feature ID 5 is tupleOrdinal; lower IDs belong to the superclass
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL:
				// Boxed for the reflective API; eSet expects an Integer for ID 5.
				return new Integer(getTupleOrdinal());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL:
				setTupleOrdinal(((Integer)newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores -1, not 0, so an unset ordinal stays distinct from ordinal 0.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL:
				setTupleOrdinal(TUPLE_ORDINAL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL:
				// Because the default is -1, an ordinal of 0 counts as set; only -1 reads as
				// unset.
				return tupleOrdinal != TUPLE_ORDINAL_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (tupleOrdinal: ");
		result.append(tupleOrdinal);
		result.append(')');
		return result.toString();
	}

} //MeasureOlapQueryObjectImpl
