/*
 * Model object for an answer that holds one AnswerValue, kept as an EMF containment child with
 * change notifications. setAnswerValue detaches the old child, attaches the new one and sets the
 * field through basicSetAnswerValue, batching every notification into one chain. When the child is
 * moved to another container, it calls back into eInverseRemove, which clears the field. The
 * reflective eGet, eSet, eUnset and eIsSet route the answer-value feature id to these accessors
 * and pass other ids to AnswerImpl.
 */
package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.SingleValueAnswer;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class SingleValueAnswerImpl extends AnswerImpl implements SingleValueAnswer {
	
	protected SingleValueAnswerImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.SINGLE_VALUE_ANSWER;
	}

	// Feature id 3 is the answerValue feature.
	protected AnswerValue answerValue;

	public AnswerValue getAnswerValue() {
		return answerValue;
	}

	/**
	 * Only swaps the field and queues a SET notification; it never updates the child's container
	 * link, so callers must do the inverse add or remove themselves.
	 */
	public NotificationChain basicSetAnswerValue(AnswerValue newAnswerValue,
			NotificationChain msgs) {
		AnswerValue oldAnswerValue = answerValue;
		answerValue = newAnswerValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.SINGLE_VALUE_ANSWER__ANSWER_VALUE, oldAnswerValue, newAnswerValue);
			// A null chain means this is the first notification, so the notification itself
			// becomes the chain.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAnswerValue(AnswerValue newAnswerValue) {
		// Identity comparison: passing the current value skips the container changes but still
		// fires a SET with old equal to new.
		if (newAnswerValue != answerValue) {
			NotificationChain msgs = null;
			if (answerValue != null)
				msgs = ((InternalEObject)answerValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.SINGLE_VALUE_ANSWER__ANSWER_VALUE, null, msgs);
			if (newAnswerValue != null)
				msgs = ((InternalEObject)newAnswerValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.SINGLE_VALUE_ANSWER__ANSWER_VALUE, null, msgs);
			msgs = basicSetAnswerValue(newAnswerValue, msgs);
			// Dispatched once, after the field is set, so listeners see the inverse changes and
			// the SET together.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.SINGLE_VALUE_ANSWER__ANSWER_VALUE, newAnswerValue, newAnswerValue));
	}

	/* (non-Javadoc)
	 * @see org.eclipse.emf.ecore.impl.BasicEObjectImpl#eInverseRemove(org.eclipse.emf.ecore.InternalEObject, int, org.eclipse.emf.common.notify.NotificationChain)
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParameterPackage.SINGLE_VALUE_ANSWER__ANSWER_VALUE:
				// Called by the child when it is moved elsewhere; clears the field without further
				// inverse calls to avoid a loop.
				return basicSetAnswerValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.SINGLE_VALUE_ANSWER__ANSWER_VALUE:
				return getAnswerValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.SINGLE_VALUE_ANSWER__ANSWER_VALUE:
				setAnswerValue((AnswerValue)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.SINGLE_VALUE_ANSWER__ANSWER_VALUE:
				// Going through setAnswerValue also detaches the current child, and eIsSet then
				// reports false, since null means unset.
				setAnswerValue((AnswerValue)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.SINGLE_VALUE_ANSWER__ANSWER_VALUE:
				return answerValue != null;
		}
		return super.eIsSet(featureID);
	}

}
