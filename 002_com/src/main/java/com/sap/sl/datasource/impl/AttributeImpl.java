package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.AttributeType;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Attribute</b></em>'.
 *
 * @generated
 */
public class AttributeImpl extends BusinessObjectImpl implements Attribute {
	protected Dimension dimension;

	protected static final AttributeType TYPE_EDEFAULT = AttributeType.REGULAR;

	protected AttributeType type = TYPE_EDEFAULT;

	protected AttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.ATTRIBUTE;
	}

	public Dimension getDimension() {
		return dimension;
	}

	public void setDimension(Dimension newDimension) {
		Dimension oldDimension = dimension;
		dimension = newDimension;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.ATTRIBUTE__DIMENSION, oldDimension, dimension));
	}

	public AttributeType getType() {
		return type;
	}

	public void setType(AttributeType newType) {
		AttributeType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.ATTRIBUTE__TYPE, oldType, type));
	}

	public BusinessObject getParent() {
		// The business object (dimension, hierarchy, level or measure) that holds this attribute.
		EObject container = eContainer();
		return container instanceof BusinessObject ? (BusinessObject) container : null;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatasourcePackage.ATTRIBUTE__DIMENSION:
			return getDimension();
		case DatasourcePackage.ATTRIBUTE__TYPE:
			return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourcePackage.ATTRIBUTE__DIMENSION:
			setDimension((Dimension) newValue);
			return;
		case DatasourcePackage.ATTRIBUTE__TYPE:
			setType((AttributeType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourcePackage.ATTRIBUTE__DIMENSION:
			setDimension((Dimension) null);
			return;
		case DatasourcePackage.ATTRIBUTE__TYPE:
			setType(TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourcePackage.ATTRIBUTE__DIMENSION:
			return dimension != null;
		case DatasourcePackage.ATTRIBUTE__TYPE:
			return type != TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} // AttributeImpl
