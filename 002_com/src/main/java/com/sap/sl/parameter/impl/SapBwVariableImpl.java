package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SapBwVariableObjectType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Sap Bw Variable</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.parameter.impl.SapBwVariableImpl#getSapBwVariableObjectType <em>Sap Bw Variable Object Type</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SapBwVariableImpl extends ParameterImpl implements SapBwVariable {
	/**
	 * The default value of the '{@link #getSapBwVariableObjectType() <em>Sap Bw Variable Object Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSapBwVariableObjectType()
	 * @generated
	 * @ordered
	 */
	protected static final SapBwVariableObjectType SAP_BW_VARIABLE_OBJECT_TYPE_EDEFAULT = SapBwVariableObjectType.KEY_DATE;

	/**
	 * The cached value of the '{@link #getSapBwVariableObjectType() <em>Sap Bw Variable Object Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSapBwVariableObjectType()
	 * @generated
	 * @ordered
	 */
	protected SapBwVariableObjectType sapBwVariableObjectType = SAP_BW_VARIABLE_OBJECT_TYPE_EDEFAULT;

	protected SapBwVariableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.SAP_BW_VARIABLE;
	}

	public SapBwVariableObjectType getSapBwVariableObjectType() {
		return sapBwVariableObjectType;
	}

	public void setSapBwVariableObjectType(SapBwVariableObjectType newSapBwVariableObjectType) {
		SapBwVariableObjectType oldSapBwVariableObjectType = sapBwVariableObjectType;
		sapBwVariableObjectType = newSapBwVariableObjectType == null ? SAP_BW_VARIABLE_OBJECT_TYPE_EDEFAULT : newSapBwVariableObjectType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE, oldSapBwVariableObjectType, sapBwVariableObjectType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE:
				return getSapBwVariableObjectType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE:
				setSapBwVariableObjectType((SapBwVariableObjectType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE:
				setSapBwVariableObjectType(SAP_BW_VARIABLE_OBJECT_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE:
				return sapBwVariableObjectType != SAP_BW_VARIABLE_OBJECT_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (sapBwVariableObjectType: ");
		result.append(sapBwVariableObjectType);
		result.append(')');
		return result.toString();
	}

} //SapBwVariableImpl
