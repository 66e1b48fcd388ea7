package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.CalendarPeriod;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>CalendarPeriod</b></em>'.
 *
 * @generated
 */
public class CalendarPeriodImpl extends EObjectImpl implements CalendarPeriod {
	protected static final String START_PERIOD_EDEFAULT = null;

	protected String startPeriod = START_PERIOD_EDEFAULT;

	protected static final String END_PERIOD_EDEFAULT = null;

	protected String endPeriod = END_PERIOD_EDEFAULT;

	protected CalendarPeriodImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.CALENDAR_PERIOD;
	}

	public String getStartPeriod() {
		return startPeriod;
	}

	public void setStartPeriod(String newStartPeriod) {
		String oldStartPeriod = startPeriod;
		startPeriod = newStartPeriod;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.CALENDAR_PERIOD__START_PERIOD, oldStartPeriod, startPeriod));
	}

	public String getEndPeriod() {
		return endPeriod;
	}

	public void setEndPeriod(String newEndPeriod) {
		String oldEndPeriod = endPeriod;
		endPeriod = newEndPeriod;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.CALENDAR_PERIOD__END_PERIOD, oldEndPeriod, endPeriod));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryexecutionplanPackage.CALENDAR_PERIOD__START_PERIOD:
			return getStartPeriod();
		case QueryexecutionplanPackage.CALENDAR_PERIOD__END_PERIOD:
			return getEndPeriod();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryexecutionplanPackage.CALENDAR_PERIOD__START_PERIOD:
			setStartPeriod((String) newValue);
			return;
		case QueryexecutionplanPackage.CALENDAR_PERIOD__END_PERIOD:
			setEndPeriod((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.CALENDAR_PERIOD__START_PERIOD:
			setStartPeriod(START_PERIOD_EDEFAULT);
			return;
		case QueryexecutionplanPackage.CALENDAR_PERIOD__END_PERIOD:
			setEndPeriod(END_PERIOD_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.CALENDAR_PERIOD__START_PERIOD:
			return START_PERIOD_EDEFAULT == null ? startPeriod != null : !START_PERIOD_EDEFAULT.equals(startPeriod);
		case QueryexecutionplanPackage.CALENDAR_PERIOD__END_PERIOD:
			return END_PERIOD_EDEFAULT == null ? endPeriod != null : !END_PERIOD_EDEFAULT.equals(endPeriod);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("startPeriod: ");
		result.append(startPeriod);
		result.append(", ");
		result.append("endPeriod: ");
		result.append(endPeriod);
		result.append(')');
		return result.toString();
	}

} // CalendarPeriodImpl
