package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.JobProperties;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Job Properties</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.JobPropertiesImpl#getBoDateFormat <em>Bo Date Format</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.JobPropertiesImpl#getNumericSeparator <em>Numeric Separator</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.JobPropertiesImpl#getDbDateFormat <em>Db Date Format</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.JobPropertiesImpl#getBoDateTimeFormat <em>Bo Date Time Format</em>}</li>
 * </ul>
 * </p>
 */
public class JobPropertiesImpl extends EObjectImpl implements JobProperties {
	/**
	 * The default value of the '{@link #getBoDateFormat() <em>Bo Date Format</em>}' attribute.
	 * 
	 * @see #getBoDateFormat()
	 */
	protected static final String BO_DATE_FORMAT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBoDateFormat() <em>Bo Date Format</em>}' attribute.
	 * 
	 * @see #getBoDateFormat()
	 */
	protected String boDateFormat = BO_DATE_FORMAT_EDEFAULT;

	/**
	 * The default value of the '{@link #getNumericSeparator() <em>Numeric Separator</em>}' attribute.
	 * 
	 * @see #getNumericSeparator()
	 */
	protected static final String NUMERIC_SEPARATOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNumericSeparator() <em>Numeric Separator</em>}' attribute.
	 * 
	 * @see #getNumericSeparator()
	 */
	protected String numericSeparator = NUMERIC_SEPARATOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getDbDateFormat() <em>Db Date Format</em>}' attribute.
	 * 
	 * @see #getDbDateFormat()
	 */
	protected static final String DB_DATE_FORMAT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDbDateFormat() <em>Db Date Format</em>}' attribute.
	 * 
	 * @see #getDbDateFormat()
	 */
	protected String dbDateFormat = DB_DATE_FORMAT_EDEFAULT;

	/**
	 * The default value of the '{@link #getBoDateTimeFormat() <em>Bo Date Time Format</em>}' attribute.
	 * 
	 * @see #getBoDateTimeFormat()
	 */
	protected static final String BO_DATE_TIME_FORMAT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBoDateTimeFormat() <em>Bo Date Time Format</em>}' attribute.
	 * 
	 * @see #getBoDateTimeFormat()
	 */
	protected String boDateTimeFormat = BO_DATE_TIME_FORMAT_EDEFAULT;

	/**
	 * Extends EObjectImpl directly, so IDs start at 0 and run to 3 for the four attributes.
	 */
	protected JobPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.JOB_PROPERTIES;
	}

	public String getBoDateFormat() {
		return boDateFormat;
	}

	/**
	 * Feature ID 0. The default is null, so an empty string counts as set.
	 */
	public void setBoDateFormat(String newBoDateFormat) {
		String oldBoDateFormat = boDateFormat;
		boDateFormat = newBoDateFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_FORMAT, oldBoDateFormat, boDateFormat));
	}

	public String getNumericSeparator() {
		return numericSeparator;
	}

	/**
	 * Feature ID 1.
	 */
	public void setNumericSeparator(String newNumericSeparator) {
		String oldNumericSeparator = numericSeparator;
		numericSeparator = newNumericSeparator;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.JOB_PROPERTIES__NUMERIC_SEPARATOR, oldNumericSeparator, numericSeparator));
	}

	public String getDbDateFormat() {
		return dbDateFormat;
	}

	/**
	 * Feature ID 2.
	 */
	public void setDbDateFormat(String newDbDateFormat) {
		String oldDbDateFormat = dbDateFormat;
		dbDateFormat = newDbDateFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.JOB_PROPERTIES__DB_DATE_FORMAT, oldDbDateFormat, dbDateFormat));
	}

	public String getBoDateTimeFormat() {
		return boDateTimeFormat;
	}

	/**
	 * Feature ID 3.
	 */
	public void setBoDateTimeFormat(String newBoDateTimeFormat) {
		String oldBoDateTimeFormat = boDateTimeFormat;
		boDateTimeFormat = newBoDateTimeFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_TIME_FORMAT, oldBoDateTimeFormat, boDateTimeFormat));
	}

	/**
	 * String attributes are returned as they are; no boxing is needed.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_FORMAT:
				return getBoDateFormat();
			case QueryexecutionplanPackage.JOB_PROPERTIES__NUMERIC_SEPARATOR:
				return getNumericSeparator();
			case QueryexecutionplanPackage.JOB_PROPERTIES__DB_DATE_FORMAT:
				return getDbDateFormat();
			case QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_TIME_FORMAT:
				return getBoDateTimeFormat();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Passing a non-String value throws a ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_FORMAT:
				setBoDateFormat((String) newValue);
				return;
			case QueryexecutionplanPackage.JOB_PROPERTIES__NUMERIC_SEPARATOR:
				setNumericSeparator((String) newValue);
				return;
			case QueryexecutionplanPackage.JOB_PROPERTIES__DB_DATE_FORMAT:
				setDbDateFormat((String) newValue);
				return;
			case QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_TIME_FORMAT:
				setBoDateTimeFormat((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting stores null in each attribute, which is its default.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_FORMAT:
				setBoDateFormat(BO_DATE_FORMAT_EDEFAULT);
				return;
			case QueryexecutionplanPackage.JOB_PROPERTIES__NUMERIC_SEPARATOR:
				setNumericSeparator(NUMERIC_SEPARATOR_EDEFAULT);
				return;
			case QueryexecutionplanPackage.JOB_PROPERTIES__DB_DATE_FORMAT:
				setDbDateFormat(DB_DATE_FORMAT_EDEFAULT);
				return;
			case QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_TIME_FORMAT:
				setBoDateTimeFormat(BO_DATE_TIME_FORMAT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * All defaults are null, so only the null check decides; the equals branch is never reached.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_FORMAT:
				return BO_DATE_FORMAT_EDEFAULT == null ? boDateFormat != null : !BO_DATE_FORMAT_EDEFAULT.equals(boDateFormat);
			case QueryexecutionplanPackage.JOB_PROPERTIES__NUMERIC_SEPARATOR:
				return NUMERIC_SEPARATOR_EDEFAULT == null ? numericSeparator != null : !NUMERIC_SEPARATOR_EDEFAULT.equals(numericSeparator);
			case QueryexecutionplanPackage.JOB_PROPERTIES__DB_DATE_FORMAT:
				return DB_DATE_FORMAT_EDEFAULT == null ? dbDateFormat != null : !DB_DATE_FORMAT_EDEFAULT.equals(dbDateFormat);
			case QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_TIME_FORMAT:
				return BO_DATE_TIME_FORMAT_EDEFAULT == null ? boDateTimeFormat != null : !BO_DATE_TIME_FORMAT_EDEFAULT.equals(boDateTimeFormat);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Null attributes are printed as "null".
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (boDateFormat: ");
		result.append(boDateFormat);
		result.append(", numericSeparator: ");
		result.append(numericSeparator);
		result.append(", dbDateFormat: ");
		result.append(dbDateFormat);
		result.append(", boDateTimeFormat: ");
		result.append(boDateTimeFormat);
		result.append(')');
		return result.toString();
	}

} //JobPropertiesImpl
