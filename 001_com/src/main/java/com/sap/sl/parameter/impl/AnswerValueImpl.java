package com.sap.sl.parameter.impl;

import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.Field;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.ValueObjectType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Answer Value</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerValueImpl#getKey <em>Key</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerValueImpl#getCaption <em>Caption</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerValueImpl#getValueObjectType <em>Value Object Type</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerValueImpl#getKeyField <em>Key Field</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerValueImpl#getCaptionField <em>Caption Field</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class AnswerValueImpl extends EObjectImpl implements AnswerValue {
	/**
	 * The default value of the '{@link #getKey() <em>Key</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getKey()
	 * @generated
	 * @ordered
	 */
	protected static final String KEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKey() <em>Key</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getKey()
	 * @generated
	 * @ordered
	 */
	protected String key = KEY_EDEFAULT;

	/**
	 * The default value of the '{@link #getCaption() <em>Caption</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCaption()
	 * @generated
	 * @ordered
	 */
	protected static final String CAPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCaption() <em>Caption</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCaption()
	 * @generated
	 * @ordered
	 */
	protected String caption = CAPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getValueObjectType() <em>Value Object Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValueObjectType()
	 * @generated
	 * @ordered
	 */
	protected static final ValueObjectType VALUE_OBJECT_TYPE_EDEFAULT = ValueObjectType.FLAT;

	/**
	 * The cached value of the '{@link #getValueObjectType() <em>Value Object Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValueObjectType()
	 * @generated
	 * @ordered
	 */
	protected ValueObjectType valueObjectType = VALUE_OBJECT_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getKeyField() <em>Key Field</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getKeyField()
	 * @generated
	 * @ordered
	 */
	protected Field keyField;

	/**
	 * The cached value of the '{@link #getCaptionField() <em>Caption Field</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCaptionField()
	 * @generated
	 * @ordered
	 */
	protected Field captionField;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AnswerValueImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.ANSWER_VALUE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getKey() {
		return key;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setKey(String newKey) {
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__KEY, oldKey, key));
		
		// Also keep a non-empty key as a Field object
		if(newKey != null && newKey.length() != 0) {
			Field newKeyField = CommonFactory.eINSTANCE.createField();
			newKeyField.setString(newKey);
			setKeyField(newKeyField);
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getCaption() {
		return caption;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCaption(String newCaption) {
		String oldCaption = caption;
		caption = newCaption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__CAPTION, oldCaption, caption));
		
		// Also keep a non-empty caption as a Field object
		if(newCaption != null && newCaption.length() != 0) {
			captionField = CommonFactory.eINSTANCE.createField();
			captionField.setString(newCaption);
		}
		
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ValueObjectType getValueObjectType() {
		return valueObjectType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setValueObjectType(ValueObjectType newValueObjectType) {
		ValueObjectType oldValueObjectType = valueObjectType;
		valueObjectType = newValueObjectType == null ? VALUE_OBJECT_TYPE_EDEFAULT : newValueObjectType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__VALUE_OBJECT_TYPE, oldValueObjectType, valueObjectType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Field getKeyField() {
		return keyField;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetKeyField(Field newKeyField, NotificationChain msgs) {
		Field oldKeyField = keyField;
		keyField = newKeyField;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__KEY_FIELD, oldKeyField, newKeyField);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setKeyField(Field newKeyField) {
		if (newKeyField != keyField) {
			NotificationChain msgs = null;
			if (keyField != null)
				msgs = ((InternalEObject)keyField).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_VALUE__KEY_FIELD, null, msgs);
			if (newKeyField != null)
				msgs = ((InternalEObject)newKeyField).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_VALUE__KEY_FIELD, null, msgs);
			msgs = basicSetKeyField(newKeyField, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__KEY_FIELD, newKeyField, newKeyField));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Field getCaptionField() {
		return captionField;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetCaptionField(Field newCaptionField, NotificationChain msgs) {
		Field oldCaptionField = captionField;
		captionField = newCaptionField;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__CAPTION_FIELD, oldCaptionField, newCaptionField);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCaptionField(Field newCaptionField) {
		if (newCaptionField != captionField) {
			NotificationChain msgs = null;
			if (captionField != null)
				msgs = ((InternalEObject)captionField).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_VALUE__CAPTION_FIELD, null, msgs);
			if (newCaptionField != null)
				msgs = ((InternalEObject)newCaptionField).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_VALUE__CAPTION_FIELD, null, msgs);
			msgs = basicSetCaptionField(newCaptionField, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__CAPTION_FIELD, newCaptionField, newCaptionField));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
				return basicSetKeyField(null, msgs);
			case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
				return basicSetCaptionField(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.ANSWER_VALUE__KEY:
				return getKey();
			case ParameterPackage.ANSWER_VALUE__CAPTION:
				return getCaption();
			case ParameterPackage.ANSWER_VALUE__VALUE_OBJECT_TYPE:
				return getValueObjectType();
			case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
				return getKeyField();
			case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
				return getCaptionField();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.ANSWER_VALUE__KEY:
				setKey((String)newValue);
				return;
			case ParameterPackage.ANSWER_VALUE__CAPTION:
				setCaption((String)newValue);
				return;
			case ParameterPackage.ANSWER_VALUE__VALUE_OBJECT_TYPE:
				setValueObjectType((ValueObjectType)newValue);
				return;
			case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
				setKeyField((Field)newValue);
				return;
			case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
				setCaptionField((Field)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.ANSWER_VALUE__KEY:
				setKey(KEY_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_VALUE__CAPTION:
				setCaption(CAPTION_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_VALUE__VALUE_OBJECT_TYPE:
				setValueObjectType(VALUE_OBJECT_TYPE_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
				setKeyField((Field)null);
				return;
			case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
				setCaptionField((Field)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.ANSWER_VALUE__KEY:
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case ParameterPackage.ANSWER_VALUE__CAPTION:
				return CAPTION_EDEFAULT == null ? caption != null : !CAPTION_EDEFAULT.equals(caption);
			case ParameterPackage.ANSWER_VALUE__VALUE_OBJECT_TYPE:
				return valueObjectType != VALUE_OBJECT_TYPE_EDEFAULT;
			case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
				return keyField != null;
			case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
				return captionField != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (key: ");
		result.append(key);
		result.append(", caption: ");
		result.append(caption);
		result.append(", valueObjectType: ");
		result.append(valueObjectType);
		result.append(')');
		return result.toString();
	}

} //AnswerValueImpl
