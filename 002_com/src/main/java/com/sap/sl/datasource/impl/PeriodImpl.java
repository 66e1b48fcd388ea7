package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.Calendar;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Period;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Period</b></em>'.
 *
 * @generated
 */
public class PeriodImpl extends DataSourceElementImpl implements Period {
	protected static final String START_DATE_EDEFAULT = null;

	protected String startDate = START_DATE_EDEFAULT;

	protected static final String END_DATE_EDEFAULT = null;

	protected String endDate = END_DATE_EDEFAULT;

	protected static final int SEQUENCE_EDEFAULT = 0;

	protected int sequence = SEQUENCE_EDEFAULT;

	protected PeriodImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.PERIOD;
	}

	public Calendar getCalendar() {
		if (eContainerFeatureID() != DatasourcePackage.PERIOD__CALENDAR) return null;
		return (Calendar) eContainer();
	}

	public NotificationChain basicSetCalendar(Calendar newCalendar, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newCalendar, DatasourcePackage.PERIOD__CALENDAR, msgs);
		return msgs;
	}

	public void setCalendar(Calendar newCalendar) {
		if (newCalendar != eInternalContainer() || (eContainerFeatureID() != DatasourcePackage.PERIOD__CALENDAR && newCalendar != null)) {
			if (EcoreUtil.isAncestor(this, newCalendar))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newCalendar != null)
				msgs = ((InternalEObject) newCalendar).eInverseAdd(this, 5, Calendar.class, msgs);
			msgs = basicSetCalendar(newCalendar, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.PERIOD__CALENDAR, newCalendar, newCalendar));
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String newStartDate) {
		String oldStartDate = startDate;
		startDate = newStartDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.PERIOD__START_DATE, oldStartDate, startDate));
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String newEndDate) {
		String oldEndDate = endDate;
		endDate = newEndDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.PERIOD__END_DATE, oldEndDate, endDate));
	}

	public int getSequence() {
		return sequence;
	}

	public void setSequence(int newSequence) {
		int oldSequence = sequence;
		sequence = newSequence;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.PERIOD__SEQUENCE, oldSequence, sequence));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourcePackage.PERIOD__CALENDAR:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetCalendar((Calendar) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourcePackage.PERIOD__CALENDAR:
			return basicSetCalendar(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case DatasourcePackage.PERIOD__CALENDAR:
			return eInternalContainer().eInverseRemove(this, 5, Calendar.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatasourcePackage.PERIOD__CALENDAR:
			return getCalendar();
		case DatasourcePackage.PERIOD__START_DATE:
			return getStartDate();
		case DatasourcePackage.PERIOD__END_DATE:
			return getEndDate();
		case DatasourcePackage.PERIOD__SEQUENCE:
			return getSequence();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourcePackage.PERIOD__CALENDAR:
			setCalendar((Calendar) newValue);
			return;
		case DatasourcePackage.PERIOD__START_DATE:
			setStartDate((String) newValue);
			return;
		case DatasourcePackage.PERIOD__END_DATE:
			setEndDate((String) newValue);
			return;
		case DatasourcePackage.PERIOD__SEQUENCE:
			setSequence((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourcePackage.PERIOD__CALENDAR:
			setCalendar((Calendar) null);
			return;
		case DatasourcePackage.PERIOD__START_DATE:
			setStartDate(START_DATE_EDEFAULT);
			return;
		case DatasourcePackage.PERIOD__END_DATE:
			setEndDate(END_DATE_EDEFAULT);
			return;
		case DatasourcePackage.PERIOD__SEQUENCE:
			setSequence(SEQUENCE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourcePackage.PERIOD__CALENDAR:
			return getCalendar() != null;
		case DatasourcePackage.PERIOD__START_DATE:
			return START_DATE_EDEFAULT == null ? startDate != null : !START_DATE_EDEFAULT.equals(startDate);
		case DatasourcePackage.PERIOD__END_DATE:
			return END_DATE_EDEFAULT == null ? endDate != null : !END_DATE_EDEFAULT.equals(endDate);
		case DatasourcePackage.PERIOD__SEQUENCE:
			return sequence != SEQUENCE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("startDate: ");
		result.append(startDate);
		result.append(", ");
		result.append("endDate: ");
		result.append(endDate);
		result.append(", ");
		result.append("sequence: ");
		result.append(sequence);
		result.append(')');
		return result.toString();
	}

} // PeriodImpl
