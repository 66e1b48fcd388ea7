/*
 * Adds a single integer tuple ordinal to the OLAP query object model, on top of the axis,
 * hierarchy and name values inherited from OlapQueryObjectImpl. Typed access goes through
 * getTupleOrdinal and setTupleOrdinal. The reflective methods eGet, eSet, eUnset and eIsSet answer
 * the same value by feature ID and hand every other ID to the superclass, so inherited features
 * keep working through this class.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.MeasureOlapQueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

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

	protected MeasureOlapQueryObjectImpl() {
		super();
	}

	@Override
  protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.MEASURE_OLAP_QUERY_OBJECT;
	}

	@Override
	public int getTupleOrdinal() {
		return tupleOrdinal;
	}

	@Override
	public void setTupleOrdinal(int newTupleOrdinal) {
		// The old value is captured before overwriting so the SET notification can carry both
		// values; the notification is built only when eNotificationRequired reports attached
		// listeners.
		int oldTupleOrdinal = tupleOrdinal;
		tupleOrdinal = newTupleOrdinal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL, oldTupleOrdinal, tupleOrdinal));
	}

	@Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL: // tupleOrdinal
				return new Integer(getTupleOrdinal());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
  public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL: // tupleOrdinal
				// Expects an Integer: null throws NullPointerException on intValue, and any other
				// type throws ClassCastException.
				setTupleOrdinal(((Integer)newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
  public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL: // tupleOrdinal
				// Unsetting writes the default back through the setter, so listeners see the
				// change and eIsSet then returns false.
				setTupleOrdinal(TUPLE_ORDINAL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
  public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL: // tupleOrdinal
				// A tuple ordinal of -1 reads as unset even when assigned explicitly:
				// setTupleOrdinal(-1) followed by eIsSet returns false.
				return tupleOrdinal != TUPLE_ORDINAL_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
  public String toString() {
		if (eIsProxy()) return super.toString();

		// The superclass text, which already carries the axis, hierarchy and name part, comes
		// first; for a default object the text ends with " (tupleOrdinal: -1)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (tupleOrdinal: ");
		result.append(tupleOrdinal);
		result.append(')');
		return result.toString();
	}

} //MeasureOlapQueryObjectImpl
