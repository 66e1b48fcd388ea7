/*
 * Keeps two single-valued references to Field objects, a key field and a caption field, that this
 * object contains. A setter first detaches the old Field, then attaches the new one, then stores
 * it. All notifications from those steps go into one chain, which is dispatched once at the end.
 * When a contained Field is detached from elsewhere, eInverseRemove only clears the matching
 * reference here. This keeps the container link on the Field and the reference here in step.
 */
package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.entity.Field;
import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.ParameterPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class AnswerValueImpl extends EObjectImpl implements AnswerValue {
	protected AnswerValueImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ParameterPackage.Literals.ANSWER_VALUE;
	}

	/**
	 * Contained Field; its container is this object while the reference is set.
	 */
	protected Field keyField;

	public Field getKeyField() {
		return keyField;
	}

	public NotificationChain basicSetKeyField(Field newKeyField,
			NotificationChain msgs) {
		Field oldKeyField = keyField;
		keyField = newKeyField;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, ParameterPackage.ANSWER_VALUE__KEY_FIELD,
					oldKeyField, newKeyField);
			// The first notification serves as the chain itself and later ones are appended, so a
			// caller passing null still gets back something to dispatch.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		// The chain is returned undispatched; the caller must dispatch it.
		return msgs;
	}

	public void setKeyField(Field newKeyField) {
		// In EMF, passing EOPPOSITE_FEATURE_BASE minus a feature id marks a containment without an
		// opposite. eInverseRemove therefore releases the old Field's container, and eInverseAdd
		// makes this object the new Field's container, first taking it out of any former
		// container. Setting the same instance skips all of that but still sends a SET whose old
		// and new values are equal.
		if (newKeyField != keyField) {
			NotificationChain msgs = null;
			if (keyField != null)
				msgs = ((InternalEObject) keyField).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- ParameterPackage.ANSWER_VALUE__KEY_FIELD,
						null, msgs);
			if (newKeyField != null)
				msgs = ((InternalEObject) newKeyField).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- ParameterPackage.ANSWER_VALUE__KEY_FIELD,
						null, msgs);
			msgs = basicSetKeyField(newKeyField, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.ANSWER_VALUE__KEY_FIELD, newKeyField,
					newKeyField));
		}
	}

	/**
	 * Kept by the same containment protocol as keyField.
	 */
	protected Field captionField;

	public Field getCaptionField() {
		return captionField;
	}

	public NotificationChain basicSetCaptionField(Field newCaptionField,
			NotificationChain msgs) {
		Field oldCaptionField = captionField;
		captionField = newCaptionField;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					ParameterPackage.ANSWER_VALUE__CAPTION_FIELD,
					oldCaptionField, newCaptionField);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same step order as setKeyField: detach old, attach new, store, then dispatch once.
	 */
	public void setCaptionField(Field newCaptionField) {
		if (newCaptionField != captionField) {
			NotificationChain msgs = null;
			if (captionField != null)
				msgs = ((InternalEObject) captionField).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- ParameterPackage.ANSWER_VALUE__CAPTION_FIELD,
						null, msgs);
			if (newCaptionField != null)
				msgs = ((InternalEObject) newCaptionField).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- ParameterPackage.ANSWER_VALUE__CAPTION_FIELD,
						null, msgs);
			msgs = basicSetCaptionField(newCaptionField, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.ANSWER_VALUE__CAPTION_FIELD,
					newCaptionField, newCaptionField));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
			// Reached when a contained Field leaves this object, for example on moving to another
			// container. It only clears the reference and adds a notification, without calling
			// back into the Field, which is already detaching itself.
			return basicSetKeyField(null, msgs);
		case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
			return basicSetCaptionField(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
			return getKeyField();
		case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
			return getCaptionField();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
			setKeyField((Field) newValue);
			return;
		case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
			setCaptionField((Field) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
			// Unset passes null through the setter, so the contained Field is released, not just
			// forgotten.
			setKeyField((Field) null);
			return;
		case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
			setCaptionField((Field) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
			// A reference counts as set exactly when it is non-null.
			return keyField != null;
		case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
			return captionField != null;
		}
		return super.eIsSet(featureID);
	}

} //AnswerValueImpl
