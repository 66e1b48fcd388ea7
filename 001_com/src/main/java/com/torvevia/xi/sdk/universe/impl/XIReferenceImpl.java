/*
 * A fragment that points at something else through an int type and a nullable Integer reference
 * id, on top of the name and id inherited via XIFragmentImpl from XIEntityImpl. Setters store
 * their value and notify attached adapters. The reflective switches handle these two features and
 * send every other ID up the chain to XIEntityImpl.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XI Reference</b></em>'.
 */
public class XIReferenceImpl extends XIFragmentImpl implements XIReference {

	/**
	 * Type starts at 0, and 0 is also what eIsSet treats as unset.
	 */
	protected static final int TYPE_EDEFAULT = 0;

	protected int type = TYPE_EDEFAULT;

	protected static final Integer REFERENCE_ID_EDEFAULT = null;

	protected Integer referenceId = REFERENCE_ID_EDEFAULT;

	protected XIReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_REFERENCE;
	}

	public int getType() {
		return type;
	}

	public void setType(int newType) {
		int oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_REFERENCE__TYPE, oldType, type));
	}

	public Integer getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(Integer newReferenceId) {
		Integer oldReferenceId = referenceId;
		referenceId = newReferenceId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_REFERENCE__REFERENCE_ID, oldReferenceId, referenceId));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.XI_REFERENCE__TYPE:
				return getType();
			case UniversePackage.XI_REFERENCE__REFERENCE_ID:
				return getReferenceId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.XI_REFERENCE__TYPE:
				// Unboxing a null newValue throws NullPointerException. The reference id case
				// accepts null because its setter takes an Integer.
				setType((Integer)newValue);
				return;
			case UniversePackage.XI_REFERENCE__REFERENCE_ID:
				setReferenceId((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_REFERENCE__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case UniversePackage.XI_REFERENCE__REFERENCE_ID:
				setReferenceId(REFERENCE_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_REFERENCE__TYPE:
				// Type 0 reads as unset even if it was assigned, while type 2 reads as set.
				return type != TYPE_EDEFAULT;
			case UniversePackage.XI_REFERENCE__REFERENCE_ID:
				// The null default lets any non-null reference id, 0 included, count as set.
				return REFERENCE_ID_EDEFAULT == null ? referenceId != null : !REFERENCE_ID_EDEFAULT.equals(referenceId);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// For name r, id 5, type 2 and reference id 11, the result ends in " (name: r, id: 5)
		// (type: 2, referenceId: 11)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(", referenceId: ");
		result.append(referenceId);
		result.append(')');
		return result.toString();
	}

} //XIReferenceImpl
