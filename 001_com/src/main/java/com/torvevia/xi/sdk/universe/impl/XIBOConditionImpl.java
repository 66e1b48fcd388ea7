/*
 * Adds a compulsory type to a business-object item, stored as an XICompulsoryType enum that is
 * never null. The typed setter and the reflective eSet, eUnset and eIsSet all go through the same
 * field and default. Other features are handled by XIBOObjectItemImpl.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIBOCondition;
import com.torvevia.xi.sdk.universe.XICompulsoryType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XIBO Condition</b></em>'.
 */
public class XIBOConditionImpl extends XIBOObjectItemImpl implements XIBOCondition {

	/**
	 * NORMAL is both the starting value and the value that eUnset and a null argument restore.
	 */
	protected static final XICompulsoryType COMPULSORY_TYPE_EDEFAULT = XICompulsoryType.NORMAL;

	protected XICompulsoryType compulsoryType = COMPULSORY_TYPE_EDEFAULT;

	protected XIBOConditionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XIBO_CONDITION;
	}

	public XICompulsoryType getCompulsoryType() {
		return compulsoryType;
	}

	/**
	 * Null is turned into NORMAL, so setCompulsoryType(null) stores NORMAL and eIsSet then reports
	 * false. Listeners see the old value and the stored value, not the argument that was passed.
	 */
	public void setCompulsoryType(XICompulsoryType newCompulsoryType) {
		XICompulsoryType oldCompulsoryType = compulsoryType;
		compulsoryType = newCompulsoryType == null ? COMPULSORY_TYPE_EDEFAULT : newCompulsoryType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_CONDITION__COMPULSORY_TYPE, oldCompulsoryType, compulsoryType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.XIBO_CONDITION__COMPULSORY_TYPE:
				return getCompulsoryType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.XIBO_CONDITION__COMPULSORY_TYPE:
				setCompulsoryType((XICompulsoryType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.XIBO_CONDITION__COMPULSORY_TYPE:
				setCompulsoryType(COMPULSORY_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Compares by identity, which works for enum constants. An explicit NORMAL reads the same as
	 * never set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.XIBO_CONDITION__COMPULSORY_TYPE:
				return compulsoryType != COMPULSORY_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the inherited form. Otherwise the compulsory type is added in
	 * parentheses.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (compulsoryType: ");
		result.append(compulsoryType);
		result.append(')');
		return result.toString();
	}

} //XIBOConditionImpl
