package com.sap.sl.parameter.impl;

import com.sap.sl.common.PropertyBag;
import com.sap.sl.parameter.DynamicValue;
import com.sap.sl.parameter.ParameterPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>DynamicValue</b></em>'.
 *
 * @generated
 */
public class DynamicValueImpl extends AnswerValueImpl implements DynamicValue {
	protected static final String USER_FORMULA_EDEFAULT = null;

	protected String userFormula = USER_FORMULA_EDEFAULT;

	protected static final String TOKENIZED_FORMULA_EDEFAULT = null;

	protected String tokenizedFormula = TOKENIZED_FORMULA_EDEFAULT;

	protected PropertyBag propertyBag;

	protected DynamicValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.DYNAMIC_VALUE;
	}

	public String getUserFormula() {
		return userFormula;
	}

	public void setUserFormula(String newUserFormula) {
		String oldUserFormula = userFormula;
		userFormula = newUserFormula;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.DYNAMIC_VALUE__USER_FORMULA, oldUserFormula, userFormula));
	}

	public String getTokenizedFormula() {
		return tokenizedFormula;
	}

	public void setTokenizedFormula(String newTokenizedFormula) {
		String oldTokenizedFormula = tokenizedFormula;
		tokenizedFormula = newTokenizedFormula;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.DYNAMIC_VALUE__TOKENIZED_FORMULA, oldTokenizedFormula, tokenizedFormula));
	}

	public PropertyBag getPropertyBag() {
		return propertyBag;
	}

	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG, oldPropertyBag, newPropertyBag);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPropertyBag(PropertyBag newPropertyBag) {
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			if (propertyBag != null)
				msgs = ((InternalEObject) propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG, null, msgs);
			if (newPropertyBag != null)
				msgs = ((InternalEObject) newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG, null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG, newPropertyBag, newPropertyBag));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG:
			return basicSetPropertyBag(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ParameterPackage.DYNAMIC_VALUE__USER_FORMULA:
			return getUserFormula();
		case ParameterPackage.DYNAMIC_VALUE__TOKENIZED_FORMULA:
			return getTokenizedFormula();
		case ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG:
			return getPropertyBag();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ParameterPackage.DYNAMIC_VALUE__USER_FORMULA:
			setUserFormula((String) newValue);
			return;
		case ParameterPackage.DYNAMIC_VALUE__TOKENIZED_FORMULA:
			setTokenizedFormula((String) newValue);
			return;
		case ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG:
			setPropertyBag((PropertyBag) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ParameterPackage.DYNAMIC_VALUE__USER_FORMULA:
			setUserFormula(USER_FORMULA_EDEFAULT);
			return;
		case ParameterPackage.DYNAMIC_VALUE__TOKENIZED_FORMULA:
			setTokenizedFormula(TOKENIZED_FORMULA_EDEFAULT);
			return;
		case ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG:
			setPropertyBag((PropertyBag) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ParameterPackage.DYNAMIC_VALUE__USER_FORMULA:
			return USER_FORMULA_EDEFAULT == null ? userFormula != null : !USER_FORMULA_EDEFAULT.equals(userFormula);
		case ParameterPackage.DYNAMIC_VALUE__TOKENIZED_FORMULA:
			return TOKENIZED_FORMULA_EDEFAULT == null ? tokenizedFormula != null : !TOKENIZED_FORMULA_EDEFAULT.equals(tokenizedFormula);
		case ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG:
			return propertyBag != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("userFormula: ");
		result.append(userFormula);
		result.append(", ");
		result.append("tokenizedFormula: ");
		result.append(tokenizedFormula);
		result.append(')');
		return result.toString();
	}

} // DynamicValueImpl
