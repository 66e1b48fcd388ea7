package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.BusinessSet;
import com.sap.sl.datasource.Calendar;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.SetType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>BusinessSet</b></em>'.
 *
 * @generated
 */
public class BusinessSetImpl extends DataSourceElementImpl implements BusinessSet {
	protected DataSource dataSource;

	protected Calendar calendar;

	protected static final SetType SET_TYPE_EDEFAULT = SetType.STATIC;

	protected SetType setType = SET_TYPE_EDEFAULT;

	protected BusinessObject subjectBusinessObject;

	protected static final long COUNT_EDEFAULT = 0L;

	protected long count = COUNT_EDEFAULT;

	protected static final String TABLENAME_EDEFAULT = null;

	protected String tablename = TABLENAME_EDEFAULT;

	protected static final String TABLE_OWNER_EDEFAULT = null;

	protected String tableOwner = TABLE_OWNER_EDEFAULT;

	protected static final String TABLE_QUALIFIER_EDEFAULT = null;

	protected String tableQualifier = TABLE_QUALIFIER_EDEFAULT;

	protected static final int LAST_REFRESH_PERIOD_EDEFAULT = 0;

	protected int lastRefreshPeriod = LAST_REFRESH_PERIOD_EDEFAULT;

	protected BusinessSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.BUSINESS_SET;
	}

	public DataSource getDataSource() {
		return dataSource;
	}

	public void setDataSource(DataSource newDataSource) {
		DataSource oldDataSource = dataSource;
		dataSource = newDataSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDataSource, dataSource));
	}

	public Calendar getCalendar() {
		return calendar;
	}

	public void setCalendar(Calendar newCalendar) {
		Calendar oldCalendar = calendar;
		calendar = newCalendar;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldCalendar, calendar));
	}

	public SetType getSetType() {
		return setType;
	}

	public void setSetType(SetType newSetType) {
		SetType oldSetType = setType;
		setType = newSetType == null ? SET_TYPE_EDEFAULT : newSetType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSetType, setType));
	}

	public BusinessObject getSubjectBusinessObject() {
		if (subjectBusinessObject != null && subjectBusinessObject.eIsProxy()) {
			InternalEObject oldSubjectBusinessObject = (InternalEObject) subjectBusinessObject;
			subjectBusinessObject = (BusinessObject) eResolveProxy(oldSubjectBusinessObject);
			if (subjectBusinessObject != oldSubjectBusinessObject) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldSubjectBusinessObject, subjectBusinessObject));
			}
		}
		return subjectBusinessObject;
	}

	public BusinessObject basicGetSubjectBusinessObject() {
		return subjectBusinessObject;
	}

	public void setSubjectBusinessObject(BusinessObject newSubjectBusinessObject) {
		BusinessObject oldSubjectBusinessObject = subjectBusinessObject;
		subjectBusinessObject = newSubjectBusinessObject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldSubjectBusinessObject, subjectBusinessObject));
	}

	public long getCount() {
		return count;
	}

	public void setCount(long newCount) {
		long oldCount = count;
		count = newCount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldCount, count));
	}

	public String getTablename() {
		return tablename;
	}

	public void setTablename(String newTablename) {
		String oldTablename = tablename;
		tablename = newTablename;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldTablename, tablename));
	}

	public String getTableOwner() {
		return tableOwner;
	}

	public void setTableOwner(String newTableOwner) {
		String oldTableOwner = tableOwner;
		tableOwner = newTableOwner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldTableOwner, tableOwner));
	}

	public String getTableQualifier() {
		return tableQualifier;
	}

	public void setTableQualifier(String newTableQualifier) {
		String oldTableQualifier = tableQualifier;
		tableQualifier = newTableQualifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldTableQualifier, tableQualifier));
	}

	public int getLastRefreshPeriod() {
		return lastRefreshPeriod;
	}

	public void setLastRefreshPeriod(int newLastRefreshPeriod) {
		int oldLastRefreshPeriod = lastRefreshPeriod;
		lastRefreshPeriod = newLastRefreshPeriod;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldLastRefreshPeriod, lastRefreshPeriod));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 4:
			return getDataSource();
		case 5:
			return getCalendar();
		case 6:
			return getSetType();
		case 7:
			if (resolve) return getSubjectBusinessObject();
			return basicGetSubjectBusinessObject();
		case 8:
			return getCount();
		case 9:
			return getTablename();
		case 10:
			return getTableOwner();
		case 11:
			return getTableQualifier();
		case 12:
			return getLastRefreshPeriod();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 4:
			setDataSource((DataSource) newValue);
			return;
		case 5:
			setCalendar((Calendar) newValue);
			return;
		case 6:
			setSetType((SetType) newValue);
			return;
		case 7:
			setSubjectBusinessObject((BusinessObject) newValue);
			return;
		case 8:
			setCount((Long) newValue);
			return;
		case 9:
			setTablename((String) newValue);
			return;
		case 10:
			setTableOwner((String) newValue);
			return;
		case 11:
			setTableQualifier((String) newValue);
			return;
		case 12:
			setLastRefreshPeriod((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 4:
			setDataSource((DataSource) null);
			return;
		case 5:
			setCalendar((Calendar) null);
			return;
		case 6:
			setSetType(SET_TYPE_EDEFAULT);
			return;
		case 7:
			setSubjectBusinessObject((BusinessObject) null);
			return;
		case 8:
			setCount(COUNT_EDEFAULT);
			return;
		case 9:
			setTablename(TABLENAME_EDEFAULT);
			return;
		case 10:
			setTableOwner(TABLE_OWNER_EDEFAULT);
			return;
		case 11:
			setTableQualifier(TABLE_QUALIFIER_EDEFAULT);
			return;
		case 12:
			setLastRefreshPeriod(LAST_REFRESH_PERIOD_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 4:
			return dataSource != null;
		case 5:
			return calendar != null;
		case 6:
			return setType != SET_TYPE_EDEFAULT;
		case 7:
			return subjectBusinessObject != null;
		case 8:
			return count != COUNT_EDEFAULT;
		case 9:
			return TABLENAME_EDEFAULT == null ? tablename != null : !TABLENAME_EDEFAULT.equals(tablename);
		case 10:
			return TABLE_OWNER_EDEFAULT == null ? tableOwner != null : !TABLE_OWNER_EDEFAULT.equals(tableOwner);
		case 11:
			return TABLE_QUALIFIER_EDEFAULT == null ? tableQualifier != null : !TABLE_QUALIFIER_EDEFAULT.equals(tableQualifier);
		case 12:
			return lastRefreshPeriod != LAST_REFRESH_PERIOD_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("setType: ");
		result.append(setType);
		result.append(", ");
		result.append("count: ");
		result.append(count);
		result.append(", ");
		result.append("tablename: ");
		result.append(tablename);
		result.append(", ");
		result.append("tableOwner: ");
		result.append(tableOwner);
		result.append(", ");
		result.append("tableQualifier: ");
		result.append(tableQualifier);
		result.append(", ");
		result.append("lastRefreshPeriod: ");
		result.append(lastRefreshPeriod);
		result.append(')');
		return result.toString();
	}

} // BusinessSetImpl
