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
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_SET__DATA_SOURCE, oldDataSource, dataSource));
	}

	public Calendar getCalendar() {
		return calendar;
	}

	public void setCalendar(Calendar newCalendar) {
		Calendar oldCalendar = calendar;
		calendar = newCalendar;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_SET__CALENDAR, oldCalendar, calendar));
	}

	public SetType getSetType() {
		return setType;
	}

	public void setSetType(SetType newSetType) {
		SetType oldSetType = setType;
		setType = newSetType == null ? SET_TYPE_EDEFAULT : newSetType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_SET__SET_TYPE, oldSetType, setType));
	}

	public BusinessObject getSubjectBusinessObject() {
		if (subjectBusinessObject != null && subjectBusinessObject.eIsProxy()) {
			InternalEObject oldSubjectBusinessObject = (InternalEObject) subjectBusinessObject;
			subjectBusinessObject = (BusinessObject) eResolveProxy(oldSubjectBusinessObject);
			if (subjectBusinessObject != oldSubjectBusinessObject) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.BUSINESS_SET__SUBJECT_BUSINESS_OBJECT, oldSubjectBusinessObject, subjectBusinessObject));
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
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_SET__SUBJECT_BUSINESS_OBJECT, oldSubjectBusinessObject, subjectBusinessObject));
	}

	public long getCount() {
		return count;
	}

	public void setCount(long newCount) {
		long oldCount = count;
		count = newCount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_SET__COUNT, oldCount, count));
	}

	public String getTablename() {
		return tablename;
	}

	public void setTablename(String newTablename) {
		String oldTablename = tablename;
		tablename = newTablename;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_SET__TABLENAME, oldTablename, tablename));
	}

	public String getTableOwner() {
		return tableOwner;
	}

	public void setTableOwner(String newTableOwner) {
		String oldTableOwner = tableOwner;
		tableOwner = newTableOwner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_SET__TABLE_OWNER, oldTableOwner, tableOwner));
	}

	public String getTableQualifier() {
		return tableQualifier;
	}

	public void setTableQualifier(String newTableQualifier) {
		String oldTableQualifier = tableQualifier;
		tableQualifier = newTableQualifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_SET__TABLE_QUALIFIER, oldTableQualifier, tableQualifier));
	}

	public int getLastRefreshPeriod() {
		return lastRefreshPeriod;
	}

	public void setLastRefreshPeriod(int newLastRefreshPeriod) {
		int oldLastRefreshPeriod = lastRefreshPeriod;
		lastRefreshPeriod = newLastRefreshPeriod;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_SET__LAST_REFRESH_PERIOD, oldLastRefreshPeriod, lastRefreshPeriod));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatasourcePackage.BUSINESS_SET__DATA_SOURCE:
			return getDataSource();
		case DatasourcePackage.BUSINESS_SET__CALENDAR:
			return getCalendar();
		case DatasourcePackage.BUSINESS_SET__SET_TYPE:
			return getSetType();
		case DatasourcePackage.BUSINESS_SET__SUBJECT_BUSINESS_OBJECT:
			if (resolve) return getSubjectBusinessObject();
			return basicGetSubjectBusinessObject();
		case DatasourcePackage.BUSINESS_SET__COUNT:
			return getCount();
		case DatasourcePackage.BUSINESS_SET__TABLENAME:
			return getTablename();
		case DatasourcePackage.BUSINESS_SET__TABLE_OWNER:
			return getTableOwner();
		case DatasourcePackage.BUSINESS_SET__TABLE_QUALIFIER:
			return getTableQualifier();
		case DatasourcePackage.BUSINESS_SET__LAST_REFRESH_PERIOD:
			return getLastRefreshPeriod();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourcePackage.BUSINESS_SET__DATA_SOURCE:
			setDataSource((DataSource) newValue);
			return;
		case DatasourcePackage.BUSINESS_SET__CALENDAR:
			setCalendar((Calendar) newValue);
			return;
		case DatasourcePackage.BUSINESS_SET__SET_TYPE:
			setSetType((SetType) newValue);
			return;
		case DatasourcePackage.BUSINESS_SET__SUBJECT_BUSINESS_OBJECT:
			setSubjectBusinessObject((BusinessObject) newValue);
			return;
		case DatasourcePackage.BUSINESS_SET__COUNT:
			setCount((Long) newValue);
			return;
		case DatasourcePackage.BUSINESS_SET__TABLENAME:
			setTablename((String) newValue);
			return;
		case DatasourcePackage.BUSINESS_SET__TABLE_OWNER:
			setTableOwner((String) newValue);
			return;
		case DatasourcePackage.BUSINESS_SET__TABLE_QUALIFIER:
			setTableQualifier((String) newValue);
			return;
		case DatasourcePackage.BUSINESS_SET__LAST_REFRESH_PERIOD:
			setLastRefreshPeriod((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourcePackage.BUSINESS_SET__DATA_SOURCE:
			setDataSource((DataSource) null);
			return;
		case DatasourcePackage.BUSINESS_SET__CALENDAR:
			setCalendar((Calendar) null);
			return;
		case DatasourcePackage.BUSINESS_SET__SET_TYPE:
			setSetType(SET_TYPE_EDEFAULT);
			return;
		case DatasourcePackage.BUSINESS_SET__SUBJECT_BUSINESS_OBJECT:
			setSubjectBusinessObject((BusinessObject) null);
			return;
		case DatasourcePackage.BUSINESS_SET__COUNT:
			setCount(COUNT_EDEFAULT);
			return;
		case DatasourcePackage.BUSINESS_SET__TABLENAME:
			setTablename(TABLENAME_EDEFAULT);
			return;
		case DatasourcePackage.BUSINESS_SET__TABLE_OWNER:
			setTableOwner(TABLE_OWNER_EDEFAULT);
			return;
		case DatasourcePackage.BUSINESS_SET__TABLE_QUALIFIER:
			setTableQualifier(TABLE_QUALIFIER_EDEFAULT);
			return;
		case DatasourcePackage.BUSINESS_SET__LAST_REFRESH_PERIOD:
			setLastRefreshPeriod(LAST_REFRESH_PERIOD_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourcePackage.BUSINESS_SET__DATA_SOURCE:
			return dataSource != null;
		case DatasourcePackage.BUSINESS_SET__CALENDAR:
			return calendar != null;
		case DatasourcePackage.BUSINESS_SET__SET_TYPE:
			return setType != SET_TYPE_EDEFAULT;
		case DatasourcePackage.BUSINESS_SET__SUBJECT_BUSINESS_OBJECT:
			return subjectBusinessObject != null;
		case DatasourcePackage.BUSINESS_SET__COUNT:
			return count != COUNT_EDEFAULT;
		case DatasourcePackage.BUSINESS_SET__TABLENAME:
			return TABLENAME_EDEFAULT == null ? tablename != null : !TABLENAME_EDEFAULT.equals(tablename);
		case DatasourcePackage.BUSINESS_SET__TABLE_OWNER:
			return TABLE_OWNER_EDEFAULT == null ? tableOwner != null : !TABLE_OWNER_EDEFAULT.equals(tableOwner);
		case DatasourcePackage.BUSINESS_SET__TABLE_QUALIFIER:
			return TABLE_QUALIFIER_EDEFAULT == null ? tableQualifier != null : !TABLE_QUALIFIER_EDEFAULT.equals(tableQualifier);
		case DatasourcePackage.BUSINESS_SET__LAST_REFRESH_PERIOD:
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
