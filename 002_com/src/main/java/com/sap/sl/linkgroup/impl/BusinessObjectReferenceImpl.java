package com.sap.sl.linkgroup.impl;

import com.sap.sl.datasource.DataType;
import com.sap.sl.linkgroup.BusinessObjectReference;
import com.sap.sl.linkgroup.LinkgroupPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>BusinessObjectReference</b></em>'.
 *
 * @generated
 */
public class BusinessObjectReferenceImpl extends EObjectImpl implements BusinessObjectReference {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final DataType DATA_TYPE_EDEFAULT = DataType.get(0);

	protected DataType dataType = DATA_TYPE_EDEFAULT;

	protected static final String IDENTIFIER_EDEFAULT = null;

	protected String identifier = IDENTIFIER_EDEFAULT;

	protected BusinessObjectReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return LinkgroupPackage.Literals.BUSINESS_OBJECT_REFERENCE;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__NAME, oldName, name));
	}

	public DataType getDataType() {
		return dataType;
	}

	public void setDataType(DataType newDataType) {
		DataType oldDataType = dataType;
		dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__DATA_TYPE, oldDataType, dataType));
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String newIdentifier) {
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__IDENTIFIER, oldIdentifier, identifier));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__NAME:
			return getName();
		case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__DATA_TYPE:
			return getDataType();
		case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__IDENTIFIER:
			return getIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__NAME:
			setName((String) newValue);
			return;
		case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__DATA_TYPE:
			setDataType((DataType) newValue);
			return;
		case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__IDENTIFIER:
			setIdentifier((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__NAME:
			setName(NAME_EDEFAULT);
			return;
		case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__DATA_TYPE:
			setDataType(DATA_TYPE_EDEFAULT);
			return;
		case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__IDENTIFIER:
			setIdentifier(IDENTIFIER_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__DATA_TYPE:
			return dataType != DATA_TYPE_EDEFAULT;
		case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__IDENTIFIER:
			return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("name: ");
		result.append(name);
		result.append(", ");
		result.append("dataType: ");
		result.append(dataType);
		result.append(", ");
		result.append("identifier: ");
		result.append(identifier);
		result.append(')');
		return result.toString();
	}

} // BusinessObjectReferenceImpl
