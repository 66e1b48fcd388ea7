package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.CustomConstant;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>CustomConstant</b></em>'.
 *
 * @generated
 */
public class CustomConstantImpl extends ResultObjectImpl implements CustomConstant {
	protected static final String CONSTANT_VALUE_EDEFAULT = null;

	protected String constantValue = CONSTANT_VALUE_EDEFAULT;

	protected static final String IDENTIFIER_FOR_EXTRA_TABLES_EDEFAULT = null;

	protected String identifierForExtraTables = IDENTIFIER_FOR_EXTRA_TABLES_EDEFAULT;

	protected CustomConstantImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.CUSTOM_CONSTANT;
	}

	public String getConstantValue() {
		return constantValue;
	}

	public void setConstantValue(String newConstantValue) {
		String oldConstantValue = constantValue;
		constantValue = newConstantValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CUSTOM_CONSTANT__CONSTANT_VALUE, oldConstantValue, constantValue));
	}

	public String getIdentifierForExtraTables() {
		return identifierForExtraTables;
	}

	public void setIdentifierForExtraTables(String newIdentifierForExtraTables) {
		String oldIdentifierForExtraTables = identifierForExtraTables;
		identifierForExtraTables = newIdentifierForExtraTables;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CUSTOM_CONSTANT__IDENTIFIER_FOR_EXTRA_TABLES, oldIdentifierForExtraTables, identifierForExtraTables));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.CUSTOM_CONSTANT__CONSTANT_VALUE:
			return getConstantValue();
		case QueryspecPackage.CUSTOM_CONSTANT__IDENTIFIER_FOR_EXTRA_TABLES:
			return getIdentifierForExtraTables();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.CUSTOM_CONSTANT__CONSTANT_VALUE:
			setConstantValue((String) newValue);
			return;
		case QueryspecPackage.CUSTOM_CONSTANT__IDENTIFIER_FOR_EXTRA_TABLES:
			setIdentifierForExtraTables((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.CUSTOM_CONSTANT__CONSTANT_VALUE:
			setConstantValue(CONSTANT_VALUE_EDEFAULT);
			return;
		case QueryspecPackage.CUSTOM_CONSTANT__IDENTIFIER_FOR_EXTRA_TABLES:
			setIdentifierForExtraTables(IDENTIFIER_FOR_EXTRA_TABLES_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.CUSTOM_CONSTANT__CONSTANT_VALUE:
			return CONSTANT_VALUE_EDEFAULT == null ? constantValue != null : !CONSTANT_VALUE_EDEFAULT.equals(constantValue);
		case QueryspecPackage.CUSTOM_CONSTANT__IDENTIFIER_FOR_EXTRA_TABLES:
			return IDENTIFIER_FOR_EXTRA_TABLES_EDEFAULT == null ? identifierForExtraTables != null : !IDENTIFIER_FOR_EXTRA_TABLES_EDEFAULT.equals(identifierForExtraTables);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("constantValue: ");
		result.append(constantValue);
		result.append(", ");
		result.append("identifierForExtraTables: ");
		result.append(identifierForExtraTables);
		result.append(')');
		return result.toString();
	}

} // CustomConstantImpl
