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
 * An implementation of the model object '<em><b>Answer Value</b></em>'.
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
 */
public class AnswerValueImpl extends EObjectImpl
	implements AnswerValue {
	/**
	 * The default value of the '{@link #getKey() <em>Key</em>}' attribute.
	 * @see #getKey()
	 */
	protected static final String KEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKey() <em>Key</em>}' attribute.
	 * @see #getKey()
	 */
	protected String key = KEY_EDEFAULT;

	/**
	 * The default value of the '{@link #getCaption() <em>Caption</em>}' attribute.
	 * @see #getCaption()
	 */
	protected static final String CAPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCaption() <em>Caption</em>}' attribute.
	 * @see #getCaption()
	 */
	protected String caption = CAPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getValueObjectType() <em>Value Object Type</em>}' attribute.
	 * @see #getValueObjectType()
	 */
	protected static final ValueObjectType VALUE_OBJECT_TYPE_EDEFAULT = ValueObjectType.FLAT;

	/**
	 * The cached value of the '{@link #getValueObjectType() <em>Value Object Type</em>}' attribute.
	 * @see #getValueObjectType()
	 */
	protected ValueObjectType valueObjectType = VALUE_OBJECT_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getKeyField() <em>Key Field</em>}' containment reference.
	 * @see #getKeyField()
	 */
	protected Field keyField;

	/**
	 * The cached value of the '{@link #getCaptionField() <em>Caption Field</em>}' containment reference.
	 * @see #getCaptionField()
	 */
	protected Field captionField;

	/**
	 * Instances are meant to come from the package factory; the constructor is protected so
	 * subclasses can chain to it.
	 */
	protected AnswerValueImpl() {
		super();
	}

	/**
	 * Ties this object to its model class; eGet, eSet, eUnset and eIsSet below route feature IDs 0
	 * to 4 to the fields declared here.
	 */
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.ANSWER_VALUE;
	}

	public String getKey() {
		return key;
	}

	/**
	 * Sets the key and, for a non-empty key, replaces the key field with a new field holding it.
	 */
	public void setKey(String newKey) {
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__KEY, oldKey, key));
		// A null or empty key leaves the existing key field untouched, so eUnset of feature 0
		// keeps a stale key field; any earlier field is replaced through setKeyField, not updated
		// in place.
		if (newKey != null && newKey.length() != 0) {
			Field newKeyField = CommonFactory.eINSTANCE.createField();
			newKeyField.setString(newKey);
			setKeyField(newKeyField);
		}
	}

	public String getCaption() {
		return caption;
	}

	/**
	 * Sets the caption and, for a non-empty caption, replaces the caption field with a new field holding it.
	 */
	public void setCaption(String newCaption) {
		// The caption field changes without its own notification and only for a non-empty
		// caption.
		String oldCaption = caption;
		caption = newCaption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__CAPTION, oldCaption, caption));
		// A null or empty caption keeps whatever caption field was there before.
		if (newCaption != null && newCaption.length() != 0) {
			captionField = CommonFactory.eINSTANCE.createField();
			captionField.setString(newCaption);
		}
	}

	public ValueObjectType getValueObjectType() {
		return valueObjectType;
	}

	public void setValueObjectType(ValueObjectType newValueObjectType) {
		ValueObjectType oldValueObjectType = valueObjectType;
		// Null is coerced to FLAT, so this attribute never holds null and eIsSet for it is false
		// after setting null.
		valueObjectType = newValueObjectType == null ? VALUE_OBJECT_TYPE_EDEFAULT : newValueObjectType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__VALUE_OBJECT_TYPE, oldValueObjectType, valueObjectType));
	}

	public Field getKeyField() {
		return keyField;
	}

	/**
	 * Low-level half of a containment change: stores the reference and appends a SET event to the
	 * chain without touching the child's container.
	 */
	public NotificationChain basicSetKeyField(Field newKeyField, NotificationChain msgs) {
		Field oldKeyField = keyField;
		keyField = newKeyField;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__KEY_FIELD, oldKeyField, newKeyField);
			// Reuses the notification itself as the chain when none exists, so the caller must
			// dispatch whatever comes back.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setKeyField(Field newKeyField) {
		// The old child is detached before the new one is attached, and all events go out together
		// in one dispatch after the field is stored.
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

	public Field getCaptionField() {
		return captionField;
	}

	public NotificationChain basicSetCaptionField(Field newCaptionField, NotificationChain msgs) {
		Field oldCaptionField = captionField;
		captionField = newCaptionField;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__CAPTION_FIELD, oldCaptionField, newCaptionField);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCaptionField(Field newCaptionField) {
		// Same detach, attach, store and dispatch order as setKeyField, for feature 4.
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
	 * Called when a contained key or caption field is moved elsewhere; only clears the reference,
	 * since the child already left.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
				return basicSetKeyField(null, msgs);
			case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
				return basicSetCaptionField(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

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
	 * For key and caption, set means non-null, because their defaults are null; an empty string
	 * therefore counts as set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.ANSWER_VALUE__KEY:
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case ParameterPackage.ANSWER_VALUE__CAPTION:
				return CAPTION_EDEFAULT == null ? caption != null : !CAPTION_EDEFAULT.equals(caption);
			case ParameterPackage.ANSWER_VALUE__VALUE_OBJECT_TYPE:
				// Since null becomes FLAT, FLAT is indistinguishable from never set.
				return valueObjectType != VALUE_OBJECT_TYPE_EDEFAULT;
			case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
				return keyField != null;
			case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
				return captionField != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Prints the field objects rather than the key and caption strings; proxies skip this to avoid
	 * exposing unresolved state.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (keyField: ");
		result.append(getKeyField() == null ? "[null]" : getKeyField());
		result.append(", captionField: ");
		result.append(getCaptionField() == null ? "[null]" : getCaptionField());
		result.append(", valueObjectType: ");
		result.append(valueObjectType);
		result.append(')');
		return result.toString();
	}

} //AnswerValueImpl
