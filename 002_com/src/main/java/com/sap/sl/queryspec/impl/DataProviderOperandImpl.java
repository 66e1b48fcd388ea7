package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>DataProviderOperand</b></em>'.
 *
 * @generated
 */
public class DataProviderOperandImpl extends OperandImpl implements DataProviderOperand {
	protected static final String REFERENCED_DP_OBJECT_EDEFAULT = null;

	protected String referencedDPObject = REFERENCED_DP_OBJECT_EDEFAULT;

	protected DataProviderOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.DATA_PROVIDER_OPERAND;
	}

	public String getReferencedDPObject() {
		return referencedDPObject;
	}

	public void setReferencedDPObject(String newReferencedDPObject) {
		String oldReferencedDPObject = referencedDPObject;
		referencedDPObject = newReferencedDPObject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT, oldReferencedDPObject, referencedDPObject));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT:
			return getReferencedDPObject();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT:
			setReferencedDPObject((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT:
			setReferencedDPObject(REFERENCED_DP_OBJECT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT:
			return REFERENCED_DP_OBJECT_EDEFAULT == null ? referencedDPObject != null : !REFERENCED_DP_OBJECT_EDEFAULT.equals(referencedDPObject);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("referencedDPObject: ");
		result.append(referencedDPObject);
		result.append(')');
		return result.toString();
	}

} // DataProviderOperandImpl
