/*
 * Holds an answer's parameter id string, DataType and ValueObjectType as an EMF object whose
 * reflective eGet, eSet, eUnset and eIsSet switch on feature id and call the typed getters and
 * setters. Each setter stores the new value, then sends a SET notification with old and new
 * values, but only when listeners are attached. The two enum setters turn null into their
 * defaults, so they never store null, while the id may be null.
 */
package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.ValueObjectType;
import com.torvevia.mds.toolkit.DataType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class AnswerImpl extends EObjectImpl implements Answer {
	protected AnswerImpl() {
		super();
	}

	/**
	 * Subclasses override this so reflective lookups see their own metaclass, not ANSWER.
	 */
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.ANSWER;
	}

	@SuppressWarnings("hiding")
	protected static final String PARAMETER_ID_EDEFAULT = null;

	/**
	 * Starts as null, which eIsSet reports as unset.
	 */
	protected String parameterId = PARAMETER_ID_EDEFAULT;

	public String getParameterId() {
		return parameterId;
	}

	public void setParameterId(String newParameterId) {
		String oldParameterId = parameterId;
		parameterId = newParameterId;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.ANSWER__PARAMETER_ID, oldParameterId,
					parameterId));
		}
	}

	@SuppressWarnings("hiding")
	protected static final DataType DATA_TYPE_EDEFAULT = DataType.NUMERIC;

	protected DataType dataType = DATA_TYPE_EDEFAULT;

	public DataType getDataType() {
		return dataType;
	}

	public void setDataType(DataType newDataType) {
		DataType oldDataType = dataType;
		// setDataType(null) stores NUMERIC, so it behaves like an unset, and eIsSet then returns
		// false.
		dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.ANSWER__DATA_TYPE, oldDataType, dataType));
		}
	}

	@SuppressWarnings("hiding")
	protected static final ValueObjectType VALUE_OBJECT_TYPE_EDEFAULT = ValueObjectType.FLAT;

	protected ValueObjectType valueObjectType = VALUE_OBJECT_TYPE_EDEFAULT;

	public ValueObjectType getValueObjectType() {
		return valueObjectType;
	}

	public void setValueObjectType(ValueObjectType newValueObjectType) {
		ValueObjectType oldValueObjectType = valueObjectType;
		// As with the data type, null falls back to FLAT, so eIsSet afterwards reports false.
		valueObjectType = newValueObjectType == null ? VALUE_OBJECT_TYPE_EDEFAULT
				: newValueObjectType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.ANSWER__VALUE_OBJECT_TYPE,
					oldValueObjectType, valueObjectType));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ParameterPackage.ANSWER__PARAMETER_ID:
			return getParameterId();
		case ParameterPackage.ANSWER__DATA_TYPE:
			return getDataType();
		case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
			return getValueObjectType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ParameterPackage.ANSWER__PARAMETER_ID:
			setParameterId((String) newValue);
			return;
		case ParameterPackage.ANSWER__DATA_TYPE:
			setDataType((DataType) newValue);
			return;
		case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
			setValueObjectType((ValueObjectType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ParameterPackage.ANSWER__PARAMETER_ID:
			// Unset goes through the setters, so listeners still get a SET notification back to
			// the default.
			setParameterId(PARAMETER_ID_EDEFAULT);
			return;
		case ParameterPackage.ANSWER__DATA_TYPE:
			setDataType(DATA_TYPE_EDEFAULT);
			return;
		case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
			setValueObjectType(VALUE_OBJECT_TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ParameterPackage.ANSWER__PARAMETER_ID:
			// With a null default this reduces to parameterId != null; the equals branch runs only
			// for a non-null default.
			return PARAMETER_ID_EDEFAULT == null ? parameterId != null
					: !PARAMETER_ID_EDEFAULT.equals(parameterId);
		case ParameterPackage.ANSWER__DATA_TYPE:
			// Enum literals can be compared by identity; a field explicitly set to NUMERIC still
			// counts as unset.
			return dataType != DATA_TYPE_EDEFAULT;
		case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
			return valueObjectType != VALUE_OBJECT_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the attribute values.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (parameterId: ");
		result.append(parameterId);
		result.append(", dataType: ");
		result.append(dataType);
		result.append(", valueObjectType: ");
		result.append(valueObjectType);
		result.append(')');
		return result.toString();
	}

} //AnswerImpl
