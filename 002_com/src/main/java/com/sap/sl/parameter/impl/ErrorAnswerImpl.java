package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.ErrorAnswer;
import com.sap.sl.parameter.ParameterPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ErrorAnswer</b></em>'.
 *
 * @generated
 */
public class ErrorAnswerImpl extends AnswerImpl implements ErrorAnswer {
	protected static final String ERROR_MESSAGE_EDEFAULT = null;

	protected String errorMessage = ERROR_MESSAGE_EDEFAULT;

	protected ErrorAnswerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.ERROR_ANSWER;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String newErrorMessage) {
		String oldErrorMessage = errorMessage;
		errorMessage = newErrorMessage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ERROR_ANSWER__ERROR_MESSAGE, oldErrorMessage, errorMessage));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ParameterPackage.ERROR_ANSWER__ERROR_MESSAGE:
			return getErrorMessage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ParameterPackage.ERROR_ANSWER__ERROR_MESSAGE:
			setErrorMessage((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ParameterPackage.ERROR_ANSWER__ERROR_MESSAGE:
			setErrorMessage(ERROR_MESSAGE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ParameterPackage.ERROR_ANSWER__ERROR_MESSAGE:
			return ERROR_MESSAGE_EDEFAULT == null ? errorMessage != null : !ERROR_MESSAGE_EDEFAULT.equals(errorMessage);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("errorMessage: ");
		result.append(errorMessage);
		result.append(')');
		return result.toString();
	}

} // ErrorAnswerImpl
