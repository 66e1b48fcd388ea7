package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.Calendar;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Period;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Calendar</b></em>'.
 *
 * @generated
 */
public class CalendarImpl extends DataSourceElementImpl implements Calendar {
	protected DataSource dataSource;

	protected EList<Period> periods;

	protected CalendarImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.CALENDAR;
	}

	public DataSource getDataSource() {
		return dataSource;
	}

	public void setDataSource(DataSource newDataSource) {
		DataSource oldDataSource = dataSource;
		dataSource = newDataSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.CALENDAR__DATA_SOURCE, oldDataSource, dataSource));
	}

	public EList<Period> getPeriods() {
		if (periods == null) {
			periods = new EObjectContainmentWithInverseEList<Period>(Period.class, this, DatasourcePackage.CALENDAR__PERIODS, 4);
		}
		return periods;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourcePackage.CALENDAR__PERIODS:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getPeriods()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourcePackage.CALENDAR__PERIODS:
			return ((InternalEList<?>) getPeriods()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatasourcePackage.CALENDAR__DATA_SOURCE:
			return getDataSource();
		case DatasourcePackage.CALENDAR__PERIODS:
			return getPeriods();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourcePackage.CALENDAR__DATA_SOURCE:
			setDataSource((DataSource) newValue);
			return;
		case DatasourcePackage.CALENDAR__PERIODS:
			getPeriods().clear();
			getPeriods().addAll((Collection<? extends Period>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourcePackage.CALENDAR__DATA_SOURCE:
			setDataSource((DataSource) null);
			return;
		case DatasourcePackage.CALENDAR__PERIODS:
			getPeriods().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourcePackage.CALENDAR__DATA_SOURCE:
			return dataSource != null;
		case DatasourcePackage.CALENDAR__PERIODS:
			return periods != null && !periods.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // CalendarImpl
