package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SetExpressionValue;
import com.sap.sl.parameter.ValueSetFunction;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Set Expression Value</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.parameter.impl.SetExpressionValueImpl#getValueSetFunction <em>Value Set Function</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SetExpressionValueImpl extends BaseHierarchicalValueImpl implements SetExpressionValue {
	/**
	 * The default value of the '{@link #getValueSetFunction() <em>Value Set Function</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValueSetFunction()
	 * @generated
	 * @ordered
	 */
	protected static final ValueSetFunction VALUE_SET_FUNCTION_EDEFAULT = ValueSetFunction.CHILDREN;

	/**
	 * The cached value of the '{@link #getValueSetFunction() <em>Value Set Function</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValueSetFunction()
	 * @generated
	 * @ordered
	 */
	protected ValueSetFunction valueSetFunction = VALUE_SET_FUNCTION_EDEFAULT;

	protected SetExpressionValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.SET_EXPRESSION_VALUE;
	}

	public ValueSetFunction getValueSetFunction() {
		return valueSetFunction;
	}

	public void setValueSetFunction(ValueSetFunction newValueSetFunction) {
		ValueSetFunction oldValueSetFunction = valueSetFunction;
		valueSetFunction = newValueSetFunction == null ? VALUE_SET_FUNCTION_EDEFAULT : newValueSetFunction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION, oldValueSetFunction, valueSetFunction));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION:
				return getValueSetFunction();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION:
				setValueSetFunction((ValueSetFunction)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION:
				setValueSetFunction(VALUE_SET_FUNCTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION:
				return valueSetFunction != VALUE_SET_FUNCTION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (valueSetFunction: ");
		result.append(valueSetFunction);
		result.append(')');
		return result.toString();
	}

} //SetExpressionValueImpl
