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
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.JobPropertiesImpl#getBoDateFormat <em>Bo Date Format</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.JobPropertiesImpl#getNumericSeparator <em>Numeric Separator</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.JobPropertiesImpl#getDbDateFormat <em>Db Date Format</em>}</li>
 * </ul>
 */
public class JobPropertiesImpl extends EObjectImpl implements JobProperties {
	/**
	 * The default value of the '{@link #getBoDateFormat() <em>Bo Date Format</em>}' attribute.
	 * @see #getBoDateFormat()
	 */
	protected static final String BO_DATE_FORMAT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBoDateFormat() <em>Bo Date Format</em>}' attribute.
	 * @see #getBoDateFormat()
	 */
	protected String boDateFormat = BO_DATE_FORMAT_EDEFAULT;

	/**
	 * The default value of the '{@link #getNumericSeparator() <em>Numeric Separator</em>}' attribute.
	 * @see #getNumericSeparator()
	 */
	protected static final String NUMERIC_SEPARATOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNumericSeparator() <em>Numeric Separator</em>}' attribute.
	 * @see #getNumericSeparator()
	 */
	protected String numericSeparator = NUMERIC_SEPARATOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getDbDateFormat() <em>Db Date Format</em>}' attribute.
	 * @see #getDbDateFormat()
	 */
	protected static final String DB_DATE_FORMAT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDbDateFormat() <em>Db Date Format</em>}' attribute.
	 * @see #getDbDateFormat()
	 */
	protected String dbDateFormat = DB_DATE_FORMAT_EDEFAULT;

	/**
	 * Protected so instances come from the package factory.
	 */
	protected JobPropertiesImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.JOB_PROPERTIES;
	}

	public String getBoDateFormat() {
		return boDateFormat;
	}

	public void setBoDateFormat(String newBoDateFormat) {
		String oldBoDateFormat = boDateFormat;
		boDateFormat = newBoDateFormat;
		// IDs 0, 1 and 2 must match the switch cases in eGet, eSet, eUnset and eIsSet.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_FORMAT, oldBoDateFormat, boDateFormat));
	}

	public String getNumericSeparator() {
		return numericSeparator;
	}

	public void setNumericSeparator(String newNumericSeparator) {
		String oldNumericSeparator = numericSeparator;
		numericSeparator = newNumericSeparator;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.JOB_PROPERTIES__NUMERIC_SEPARATOR, oldNumericSeparator, numericSeparator));
	}

	public String getDbDateFormat() {
		return dbDateFormat;
	}

	public void setDbDateFormat(String newDbDateFormat) {
		String oldDbDateFormat = dbDateFormat;
		dbDateFormat = newDbDateFormat;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.JOB_PROPERTIES__DB_DATE_FORMAT, oldDbDateFormat, dbDateFormat));
	}

	// Feature IDs: 0 boDateFormat, 1 numericSeparator, 2 dbDateFormat
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_FORMAT:
				return getBoDateFormat();
			case QueryexecutionplanPackage.JOB_PROPERTIES__NUMERIC_SEPARATOR:
				return getNumericSeparator();
			case QueryexecutionplanPackage.JOB_PROPERTIES__DB_DATE_FORMAT:
				return getDbDateFormat();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * String casts pass null through, so null is a legal value and equals the default.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_FORMAT:
				setBoDateFormat((String)newValue);
				return;
			case QueryexecutionplanPackage.JOB_PROPERTIES__NUMERIC_SEPARATOR:
				setNumericSeparator((String)newValue);
				return;
			case QueryexecutionplanPackage.JOB_PROPERTIES__DB_DATE_FORMAT:
				setDbDateFormat((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * All defaults are null, so unsetting clears the value; listeners still receive a SET
	 * notification.
	 */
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
		}
		super.eUnset(featureID);
	}

	/**
	 * With null defaults, any non-null value is set, including an empty string.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_FORMAT:
				return BO_DATE_FORMAT_EDEFAULT == null ? boDateFormat != null : !BO_DATE_FORMAT_EDEFAULT.equals(boDateFormat);
			case QueryexecutionplanPackage.JOB_PROPERTIES__NUMERIC_SEPARATOR:
				return NUMERIC_SEPARATOR_EDEFAULT == null ? numericSeparator != null : !NUMERIC_SEPARATOR_EDEFAULT.equals(numericSeparator);
			case QueryexecutionplanPackage.JOB_PROPERTIES__DB_DATE_FORMAT:
				return DB_DATE_FORMAT_EDEFAULT == null ? dbDateFormat != null : !DB_DATE_FORMAT_EDEFAULT.equals(dbDateFormat);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the base text; null attributes append as "null".
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (boDateFormat: ");
		result.append(boDateFormat);
		result.append(", numericSeparator: ");
		result.append(numericSeparator);
		result.append(", dbDateFormat: ");
		result.append(dbDateFormat);
		result.append(')');
		return result.toString();
	}

} //JobPropertiesImpl
