/*
 * Models a data source version as an EMF object holding an int version number and a boolean flag.
 * Each is exposed through typed accessors and through reflective feature-ID switches that box and
 * unbox the primitives. Setters store first and notify adapters afterwards, only when any are
 * listening. Because primitives have no null, whether a feature is set is judged by comparing it
 * with its default of 0 or false.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Data Source Version</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceVersionImpl#getVersionNumber
 * <em>Version Number</em>}</li>
 * <li>{@link DataSourceVersionImpl#isHasSecurityProfile
 * <em>Has Security Profile</em>}</li>
 * </ul>
 * </p>
 */
public class DataSourceVersionImpl extends EObjectImpl implements
		DataSourceVersion {
	/**
	 * The default value of the '{@link #getVersionNumber()
	 * <em>Version Number</em>}' attribute.
	 * 
	 * @see #getVersionNumber()
	 */
	protected static final int VERSION_NUMBER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getVersionNumber()
	 * <em>Version Number</em>}' attribute.
	 * 
	 * @see #getVersionNumber()
	 */
	protected int versionNumber = VERSION_NUMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #isHasSecurityProfile()
	 * <em>Has Security Profile</em>}' attribute.
	 * 
	 * @see #isHasSecurityProfile()
	 */
	protected static final boolean HAS_SECURITY_PROFILE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHasSecurityProfile()
	 * <em>Has Security Profile</em>}' attribute.
	 * 
	 * @see #isHasSecurityProfile()
	 */
	protected boolean hasSecurityProfile = HAS_SECURITY_PROFILE_EDEFAULT;

	/**
	 * Starts with versionNumber 0 and hasSecurityProfile false.
	 */
	protected DataSourceVersionImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return rpcPackage.Literals.DATA_SOURCE_VERSION;
	}

	public int getVersionNumber() {
		return versionNumber;
	}

	/**
	 * The notification carries the old and new int values; it is sent even when the new number
	 * equals the old one.
	 */
	public void setVersionNumber(int newVersionNumber) {
		int oldVersionNumber = versionNumber;
		versionNumber = newVersionNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.DATA_SOURCE_VERSION__VERSION_NUMBER,
					oldVersionNumber, versionNumber));
	}

	public boolean isHasSecurityProfile() {
		return hasSecurityProfile;
	}

	/**
	 * Boolean counterpart of setVersionNumber, with the same store-then-notify order.
	 */
	public void setHasSecurityProfile(boolean newHasSecurityProfile) {
		boolean oldHasSecurityProfile = hasSecurityProfile;
		hasSecurityProfile = newHasSecurityProfile;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.DATA_SOURCE_VERSION__HAS_SECURITY_PROFILE,
					oldHasSecurityProfile, hasSecurityProfile));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case rpcPackage.DATA_SOURCE_VERSION__VERSION_NUMBER:
			// The int is boxed into a new Integer on each call, so reflective callers get an
			// Integer object rather than an int.
			return new Integer(getVersionNumber());
		case rpcPackage.DATA_SOURCE_VERSION__HAS_SECURITY_PROFILE:
			// Maps to the shared Boolean constants rather than allocating.
			return isHasSecurityProfile() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case rpcPackage.DATA_SOURCE_VERSION__VERSION_NUMBER:
			// The value must be an Integer; null fails the intValue call with NullPointerException
			// and other types fail the cast.
			setVersionNumber(((Integer) newValue).intValue());
			return;
		case rpcPackage.DATA_SOURCE_VERSION__HAS_SECURITY_PROFILE:
			setHasSecurityProfile(((Boolean) newValue).booleanValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case rpcPackage.DATA_SOURCE_VERSION__VERSION_NUMBER:
			// Unset writes the default back through the setter, so listeners see the reset.
			setVersionNumber(VERSION_NUMBER_EDEFAULT);
			return;
		case rpcPackage.DATA_SOURCE_VERSION__HAS_SECURITY_PROFILE:
			setHasSecurityProfile(HAS_SECURITY_PROFILE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case rpcPackage.DATA_SOURCE_VERSION__VERSION_NUMBER:
			// Set is judged only by value: after setVersionNumber(5) this returns true, but after
			// setVersionNumber(0) it returns false, exactly as if never set.
			return versionNumber != VERSION_NUMBER_EDEFAULT;
		case rpcPackage.DATA_SOURCE_VERSION__HAS_SECURITY_PROFILE:
			// Likewise, explicitly setting false cannot be told apart from never setting the flag.
			return hasSecurityProfile != HAS_SECURITY_PROFILE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Non-proxies print both primitives after the superclass text, e.g. " (versionNumber: 3,
	 * hasSecurityProfile: true)".
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (versionNumber: ");
		result.append(versionNumber);
		result.append(", hasSecurityProfile: ");
		result.append(hasSecurityProfile);
		result.append(')');
		return result.toString();
	}

} //DataSourceVersionImpl
