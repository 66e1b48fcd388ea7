package com.sap.sl.repository.item.impl;

import com.sap.sl.common.PropertyBag;
import com.sap.sl.parameter.Answer;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.StoredAnswer;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>StoredAnswer</b></em>'.
 *
 * @generated
 */
public class StoredAnswerImpl extends EObjectImpl implements StoredAnswer {
	protected PropertyBag propertyBag;

	protected Answer answer;

	protected StoredAnswerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.STORED_ANSWER;
	}

	public PropertyBag getPropertyBag() {
		return propertyBag;
	}

	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RepoitemPackage.STORED_ANSWER__PROPERTY_BAG, oldPropertyBag, newPropertyBag);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPropertyBag(PropertyBag newPropertyBag) {
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			if (propertyBag != null)
				msgs = ((InternalEObject) propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RepoitemPackage.STORED_ANSWER__PROPERTY_BAG, null, msgs);
			if (newPropertyBag != null)
				msgs = ((InternalEObject) newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RepoitemPackage.STORED_ANSWER__PROPERTY_BAG, null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.STORED_ANSWER__PROPERTY_BAG, newPropertyBag, newPropertyBag));
	}

	public Answer getAnswer() {
		return answer;
	}

	public NotificationChain basicSetAnswer(Answer newAnswer, NotificationChain msgs) {
		Answer oldAnswer = answer;
		answer = newAnswer;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RepoitemPackage.STORED_ANSWER__ANSWER, oldAnswer, newAnswer);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAnswer(Answer newAnswer) {
		if (newAnswer != answer) {
			NotificationChain msgs = null;
			if (answer != null)
				msgs = ((InternalEObject) answer).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RepoitemPackage.STORED_ANSWER__ANSWER, null, msgs);
			if (newAnswer != null)
				msgs = ((InternalEObject) newAnswer).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RepoitemPackage.STORED_ANSWER__ANSWER, null, msgs);
			msgs = basicSetAnswer(newAnswer, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.STORED_ANSWER__ANSWER, newAnswer, newAnswer));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case RepoitemPackage.STORED_ANSWER__PROPERTY_BAG:
			return basicSetPropertyBag(null, msgs);
		case RepoitemPackage.STORED_ANSWER__ANSWER:
			return basicSetAnswer(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RepoitemPackage.STORED_ANSWER__PROPERTY_BAG:
			return getPropertyBag();
		case RepoitemPackage.STORED_ANSWER__ANSWER:
			return getAnswer();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RepoitemPackage.STORED_ANSWER__PROPERTY_BAG:
			setPropertyBag((PropertyBag) newValue);
			return;
		case RepoitemPackage.STORED_ANSWER__ANSWER:
			setAnswer((Answer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RepoitemPackage.STORED_ANSWER__PROPERTY_BAG:
			setPropertyBag((PropertyBag) null);
			return;
		case RepoitemPackage.STORED_ANSWER__ANSWER:
			setAnswer((Answer) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RepoitemPackage.STORED_ANSWER__PROPERTY_BAG:
			return propertyBag != null;
		case RepoitemPackage.STORED_ANSWER__ANSWER:
			return answer != null;
		}
		return super.eIsSet(featureID);
	}

} // StoredAnswerImpl
