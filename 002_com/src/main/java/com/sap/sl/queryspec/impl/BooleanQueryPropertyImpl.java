package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>BooleanQueryProperty</b></em>'.
 *
 * @generated
 */
public class BooleanQueryPropertyImpl extends QueryPropertyImpl implements BooleanQueryProperty {
	protected static final boolean VALUE_EDEFAULT = false;

	protected boolean value = VALUE_EDEFAULT;

	protected BooleanQueryPropertyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.BOOLEAN_QUERY_PROPERTY;
	}

	public boolean isValue() {
		return value;
	}

	public void setValue(boolean newValue) {
		boolean oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.BOOLEAN_QUERY_PROPERTY__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.BOOLEAN_QUERY_PROPERTY__VALUE:
			return isValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.BOOLEAN_QUERY_PROPERTY__VALUE:
			setValue((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.BOOLEAN_QUERY_PROPERTY__VALUE:
			setValue(VALUE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.BOOLEAN_QUERY_PROPERTY__VALUE:
			return value != VALUE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

} // BooleanQueryPropertyImpl
