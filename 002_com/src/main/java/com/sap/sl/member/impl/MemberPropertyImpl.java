package com.sap.sl.member.impl;

import com.sap.sl.common.Field;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.member.MemberProperty;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>MemberProperty</b></em>'.
 *
 * @generated
 */
public class MemberPropertyImpl extends EObjectImpl implements MemberProperty {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected Field field;

	protected static final boolean ADVANCED_EDEFAULT = false;

	protected boolean advanced = ADVANCED_EDEFAULT;

	protected MemberPropertyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MemberPackage.Literals.MEMBER_PROPERTY;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER_PROPERTY__NAME, oldName, name));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER_PROPERTY__VALUE, oldValue, value));
	}

	public Field getField() {
		return field;
	}

	public NotificationChain basicSetField(Field newField, NotificationChain msgs) {
		Field oldField = field;
		field = newField;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER_PROPERTY__FIELD, oldField, newField);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setField(Field newField) {
		if (newField != field) {
			NotificationChain msgs = null;
			if (field != null)
				msgs = ((InternalEObject) field).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MemberPackage.MEMBER_PROPERTY__FIELD, null, msgs);
			if (newField != null)
				msgs = ((InternalEObject) newField).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MemberPackage.MEMBER_PROPERTY__FIELD, null, msgs);
			msgs = basicSetField(newField, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER_PROPERTY__FIELD, newField, newField));
	}

	public boolean isAdvanced() {
		return advanced;
	}

	public void setAdvanced(boolean newAdvanced) {
		boolean oldAdvanced = advanced;
		advanced = newAdvanced;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER_PROPERTY__ADVANCED, oldAdvanced, advanced));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case MemberPackage.MEMBER_PROPERTY__FIELD:
			return basicSetField(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case MemberPackage.MEMBER_PROPERTY__NAME:
			return getName();
		case MemberPackage.MEMBER_PROPERTY__VALUE:
			return getValue();
		case MemberPackage.MEMBER_PROPERTY__FIELD:
			return getField();
		case MemberPackage.MEMBER_PROPERTY__ADVANCED:
			return isAdvanced();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case MemberPackage.MEMBER_PROPERTY__NAME:
			setName((String) newValue);
			return;
		case MemberPackage.MEMBER_PROPERTY__VALUE:
			setValue((String) newValue);
			return;
		case MemberPackage.MEMBER_PROPERTY__FIELD:
			setField((Field) newValue);
			return;
		case MemberPackage.MEMBER_PROPERTY__ADVANCED:
			setAdvanced((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case MemberPackage.MEMBER_PROPERTY__NAME:
			setName(NAME_EDEFAULT);
			return;
		case MemberPackage.MEMBER_PROPERTY__VALUE:
			setValue(VALUE_EDEFAULT);
			return;
		case MemberPackage.MEMBER_PROPERTY__FIELD:
			setField((Field) null);
			return;
		case MemberPackage.MEMBER_PROPERTY__ADVANCED:
			setAdvanced(ADVANCED_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case MemberPackage.MEMBER_PROPERTY__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case MemberPackage.MEMBER_PROPERTY__VALUE:
			return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		case MemberPackage.MEMBER_PROPERTY__FIELD:
			return field != null;
		case MemberPackage.MEMBER_PROPERTY__ADVANCED:
			return advanced != ADVANCED_EDEFAULT;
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
		result.append("value: ");
		result.append(value);
		result.append(", ");
		result.append("advanced: ");
		result.append(advanced);
		result.append(')');
		return result.toString();
	}

} // MemberPropertyImpl
