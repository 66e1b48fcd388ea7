package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SingleValueAnswer;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Single Value Answer</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.parameter.impl.SingleValueAnswerImpl#getAnswerValue <em>Answer Value</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SingleValueAnswerImpl extends AnswerImpl implements SingleValueAnswer {
	/**
	 * The cached value of the '{@link #getAnswerValue() <em>Answer Value</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAnswerValue()
	 * @generated
	 * @ordered
	 */
	protected AnswerValue answerValue;

	protected SingleValueAnswerImpl() {
		super();
		this.answerType = AnswerType.SINGLE_VALUE;
		this.multipleEntries = false;
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.SINGLE_VALUE_ANSWER;
	}

	public AnswerValue getAnswerValue() {
		return answerValue;
	}

	public NotificationChain basicSetAnswerValue(AnswerValue newAnswerValue, NotificationChain msgs) {
		AnswerValue oldAnswerValue = answerValue;
		answerValue = newAnswerValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.SINGLE_VALUE_ANSWER__ANSWER_VALUE, oldAnswerValue, newAnswerValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAnswerValue(AnswerValue newAnswerValue) {
		if (newAnswerValue != answerValue) {
			NotificationChain msgs = null;
			if (answerValue != null)
				msgs = ((InternalEObject)answerValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.SINGLE_VALUE_ANSWER__ANSWER_VALUE, null, msgs);
			if (newAnswerValue != null)
				msgs = ((InternalEObject)newAnswerValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.SINGLE_VALUE_ANSWER__ANSWER_VALUE, null, msgs);
			msgs = basicSetAnswerValue(newAnswerValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.SINGLE_VALUE_ANSWER__ANSWER_VALUE, newAnswerValue, newAnswerValue));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParameterPackage.SINGLE_VALUE_ANSWER__ANSWER_VALUE:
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

	@Override
	public String toString() {
		StringBuffer result = new StringBuffer(super.toString());
		result.append("-->");
		result.append(getAnswerValue());
		return result.toString();
	}

} //SingleValueAnswerImpl
