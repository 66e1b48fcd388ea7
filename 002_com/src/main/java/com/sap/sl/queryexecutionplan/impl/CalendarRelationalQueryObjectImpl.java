package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.CalendarPeriod;
import com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>CalendarRelationalQueryObject</b></em>'.
 *
 * @generated
 */
public class CalendarRelationalQueryObjectImpl extends HierarchicalRelationalQueryObjectImpl implements CalendarRelationalQueryObject {
	protected EList<CalendarPeriod> calendarPeriods;

	protected CalendarRelationalQueryObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.CALENDAR_RELATIONAL_QUERY_OBJECT;
	}

	public EList<CalendarPeriod> getCalendarPeriods() {
		if (calendarPeriods == null) {
			calendarPeriods = new EObjectContainmentEList<CalendarPeriod>(CalendarPeriod.class, this, QueryexecutionplanPackage.CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS);
		}
		return calendarPeriods;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryexecutionplanPackage.CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS:
			return ((InternalEList<?>) getCalendarPeriods()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryexecutionplanPackage.CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS:
			return getCalendarPeriods();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryexecutionplanPackage.CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS:
			getCalendarPeriods().clear();
			getCalendarPeriods().addAll((Collection<? extends CalendarPeriod>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS:
			getCalendarPeriods().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS:
			return calendarPeriods != null && !calendarPeriods.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // CalendarRelationalQueryObjectImpl
