package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ObjectOperand</b></em>'.
 *
 * @generated
 */
public class ObjectOperandImpl extends OperandImpl implements ObjectOperand {
	protected static final String OBJECT_IDENTIFIER_EDEFAULT = "";

	protected String objectIdentifier = OBJECT_IDENTIFIER_EDEFAULT;

	protected static final String NAME_EDEFAULT = "";

	protected String name = NAME_EDEFAULT;

	protected ObjectOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.OBJECT_OPERAND;
	}

	public String getObjectIdentifier() {
		return objectIdentifier;
	}

	public void setObjectIdentifier(String newObjectIdentifier) {
		String oldObjectIdentifier = objectIdentifier;
		objectIdentifier = newObjectIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.OBJECT_OPERAND__OBJECT_IDENTIFIER, oldObjectIdentifier, objectIdentifier));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.OBJECT_OPERAND__NAME, oldName, name));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.OBJECT_OPERAND__OBJECT_IDENTIFIER:
			return getObjectIdentifier();
		case QueryspecPackage.OBJECT_OPERAND__NAME:
			return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.OBJECT_OPERAND__OBJECT_IDENTIFIER:
			setObjectIdentifier((String) newValue);
			return;
		case QueryspecPackage.OBJECT_OPERAND__NAME:
			setName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.OBJECT_OPERAND__OBJECT_IDENTIFIER:
			setObjectIdentifier(OBJECT_IDENTIFIER_EDEFAULT);
			return;
		case QueryspecPackage.OBJECT_OPERAND__NAME:
			setName(NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.OBJECT_OPERAND__OBJECT_IDENTIFIER:
			return OBJECT_IDENTIFIER_EDEFAULT == null ? objectIdentifier != null : !OBJECT_IDENTIFIER_EDEFAULT.equals(objectIdentifier);
		case QueryspecPackage.OBJECT_OPERAND__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("objectIdentifier: ");
		result.append(objectIdentifier);
		result.append(", ");
		result.append("name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} // ObjectOperandImpl
