/*
 * Extends the business set model object with two int attributes, a set id and a set version, both
 * defaulting to 0. Each setter writes its field and notifies listeners with the old and new
 * values. The reflective eGet, eSet, eUnset and eIsSet route the two feature IDs to these
 * accessors, boxing the ints as Integer, and pass any other ID to BusinessSetImpl.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.XIBusinessSet;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the EMF model object '
 * <em><b>XI Business Set</b></em>
 * '.
 */

public class XIBusinessSetImpl extends BusinessSetImpl
		implements XIBusinessSet {
	/**
	 * The default value of the '{@link #getSetId() <em>Set Id</em>}' attribute.
	 * @see #getSetId()
	 */
	protected static final int SET_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSetId() <em>Set Id</em>}' attribute.
	 * @see #getSetId()
	 */
	protected int setId = SET_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getSetVersion() <em>Set Version</em>}' attribute.
	 * @see #getSetVersion()
	 */
	protected static final int SET_VERSION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSetVersion() <em>Set Version</em>}' attribute.
	 * @see #getSetVersion()
	 */
	protected int setVersion = SET_VERSION_EDEFAULT;

	protected XIBusinessSetImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.XI_BUSINESS_SET;
	}

	public int getSetId() {
		return setId;
	}

	/**
	 * A SET notification goes out on every call while listeners exist, even when the id is
	 * unchanged.
	 */
	public void setSetId(int newSetId) {
		int oldSetId = setId;
		setId = newSetId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.XI_BUSINESS_SET__SET_ID, oldSetId, setId));
	}

	public int getSetVersion() {
		return setVersion;
	}

	/**
	 * Same pattern as setSetId: keep the old value, write, then notify when listeners exist.
	 */
	public void setSetVersion(int newSetVersion) {
		int oldSetVersion = setVersion;
		setVersion = newSetVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.XI_BUSINESS_SET__SET_VERSION, oldSetVersion, setVersion));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.XI_BUSINESS_SET__SET_ID:
				// A new Integer is allocated on each call, so callers should compare results with
				// equals rather than ==.
				return new Integer(getSetId());
			case DatasourcePackage.XI_BUSINESS_SET__SET_VERSION:
				return new Integer(getSetVersion());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.XI_BUSINESS_SET__SET_ID:
				// A null value fails in intValue with NullPointerException, and a non-Integer
				// value fails the cast.
				setSetId(((Integer)newValue).intValue());
				return;
			case DatasourcePackage.XI_BUSINESS_SET__SET_VERSION:
				setSetVersion(((Integer)newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.XI_BUSINESS_SET__SET_ID:
				setSetId(SET_ID_EDEFAULT);
				return;
			case DatasourcePackage.XI_BUSINESS_SET__SET_VERSION:
				setSetVersion(SET_VERSION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.XI_BUSINESS_SET__SET_ID:
				// Because the default is 0, an id explicitly set to 0 reads as not set, just as
				// after eUnset.
				return setId != SET_ID_EDEFAULT;
			case DatasourcePackage.XI_BUSINESS_SET__SET_VERSION:
				return setVersion != SET_VERSION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// The superclass text is followed by the two values, e.g. " (setId: 5, setVersion: 2)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (setId: ");
		result.append(setId);
		result.append(", setVersion: ");
		result.append(setVersion);
		result.append(')');
		return result.toString();
	}

}
