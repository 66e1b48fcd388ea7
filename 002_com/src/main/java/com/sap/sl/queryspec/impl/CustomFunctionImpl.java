package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.CustomDataType;
import com.sap.sl.queryspec.CustomFunction;
import com.sap.sl.queryspec.CustomFunctionType;
import com.sap.sl.queryspec.CustomObjectType;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>CustomFunction</b></em>'.
 *
 * @generated
 */
public class CustomFunctionImpl extends ResultObjectImpl implements CustomFunction {
	protected static final String IDENTIFIER_FOX_EXTRA_TABLES_EDEFAULT = null;

	protected String identifierFoxExtraTables = IDENTIFIER_FOX_EXTRA_TABLES_EDEFAULT;

	protected static final CustomFunctionType TYPE_EDEFAULT = CustomFunctionType.COUNT_STAR;

	protected CustomFunctionType type = TYPE_EDEFAULT;

	protected static final CustomDataType DATATYPE_EDEFAULT = CustomDataType.NUMERIC;

	protected CustomDataType datatype = DATATYPE_EDEFAULT;

	protected static final CustomObjectType OBJECT_TYPE_EDEFAULT = CustomObjectType.MEASURE;

	protected CustomObjectType objectType = OBJECT_TYPE_EDEFAULT;

	protected CustomFunctionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.CUSTOM_FUNCTION;
	}

	public String getIdentifierFoxExtraTables() {
		return identifierFoxExtraTables;
	}

	public void setIdentifierFoxExtraTables(String newIdentifierFoxExtraTables) {
		String oldIdentifierFoxExtraTables = identifierFoxExtraTables;
		identifierFoxExtraTables = newIdentifierFoxExtraTables;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CUSTOM_FUNCTION__IDENTIFIER_FOX_EXTRA_TABLES, oldIdentifierFoxExtraTables, identifierFoxExtraTables));
	}

	public CustomFunctionType getType() {
		return type;
	}

	public void setType(CustomFunctionType newType) {
		CustomFunctionType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CUSTOM_FUNCTION__TYPE, oldType, type));
	}

	public CustomDataType getDatatype() {
		return datatype;
	}

	public void setDatatype(CustomDataType newDatatype) {
		CustomDataType oldDatatype = datatype;
		datatype = newDatatype == null ? DATATYPE_EDEFAULT : newDatatype;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CUSTOM_FUNCTION__DATATYPE, oldDatatype, datatype));
	}

	public CustomObjectType getObjectType() {
		return objectType;
	}

	public void setObjectType(CustomObjectType newObjectType) {
		CustomObjectType oldObjectType = objectType;
		objectType = newObjectType == null ? OBJECT_TYPE_EDEFAULT : newObjectType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CUSTOM_FUNCTION__OBJECT_TYPE, oldObjectType, objectType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.CUSTOM_FUNCTION__IDENTIFIER_FOX_EXTRA_TABLES:
			return getIdentifierFoxExtraTables();
		case QueryspecPackage.CUSTOM_FUNCTION__TYPE:
			return getType();
		case QueryspecPackage.CUSTOM_FUNCTION__DATATYPE:
			return getDatatype();
		case QueryspecPackage.CUSTOM_FUNCTION__OBJECT_TYPE:
			return getObjectType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.CUSTOM_FUNCTION__IDENTIFIER_FOX_EXTRA_TABLES:
			setIdentifierFoxExtraTables((String) newValue);
			return;
		case QueryspecPackage.CUSTOM_FUNCTION__TYPE:
			setType((CustomFunctionType) newValue);
			return;
		case QueryspecPackage.CUSTOM_FUNCTION__DATATYPE:
			setDatatype((CustomDataType) newValue);
			return;
		case QueryspecPackage.CUSTOM_FUNCTION__OBJECT_TYPE:
			setObjectType((CustomObjectType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.CUSTOM_FUNCTION__IDENTIFIER_FOX_EXTRA_TABLES:
			setIdentifierFoxExtraTables(IDENTIFIER_FOX_EXTRA_TABLES_EDEFAULT);
			return;
		case QueryspecPackage.CUSTOM_FUNCTION__TYPE:
			setType(TYPE_EDEFAULT);
			return;
		case QueryspecPackage.CUSTOM_FUNCTION__DATATYPE:
			setDatatype(DATATYPE_EDEFAULT);
			return;
		case QueryspecPackage.CUSTOM_FUNCTION__OBJECT_TYPE:
			setObjectType(OBJECT_TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.CUSTOM_FUNCTION__IDENTIFIER_FOX_EXTRA_TABLES:
			return IDENTIFIER_FOX_EXTRA_TABLES_EDEFAULT == null ? identifierFoxExtraTables != null : !IDENTIFIER_FOX_EXTRA_TABLES_EDEFAULT.equals(identifierFoxExtraTables);
		case QueryspecPackage.CUSTOM_FUNCTION__TYPE:
			return type != TYPE_EDEFAULT;
		case QueryspecPackage.CUSTOM_FUNCTION__DATATYPE:
			return datatype != DATATYPE_EDEFAULT;
		case QueryspecPackage.CUSTOM_FUNCTION__OBJECT_TYPE:
			return objectType != OBJECT_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("identifierFoxExtraTables: ");
		result.append(identifierFoxExtraTables);
		result.append(", ");
		result.append("type: ");
		result.append(type);
		result.append(", ");
		result.append("datatype: ");
		result.append(datatype);
		result.append(", ");
		result.append("objectType: ");
		result.append(objectType);
		result.append(')');
		return result.toString();
	}

} // CustomFunctionImpl
