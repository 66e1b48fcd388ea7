package com.sap.sl.datasource.shallow.impl;

import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.impl.DataSourceElementImpl;
import com.sap.sl.datasource.shallow.ShallowPackage;
import com.sap.sl.datasource.shallow.ShallowPrompt;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ShallowPrompt</b></em>'.
 *
 * @generated
 */
public class ShallowPromptImpl extends DataSourceElementImpl implements ShallowPrompt {
	protected static final String QUESTION_EDEFAULT = null;

	protected String question = QUESTION_EDEFAULT;

	protected static final DataType DATA_TYPE_EDEFAULT = DataType.get(0);

	protected DataType dataType = DATA_TYPE_EDEFAULT;

	protected ShallowPromptImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ShallowPackage.eINSTANCE.getShallowPrompt();
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String newQuestion) {
		String oldQuestion = question;
		question = newQuestion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_PROMPT__QUESTION, oldQuestion, question));
	}

	public DataType getDataType() {
		return dataType;
	}

	public void setDataType(DataType newDataType) {
		DataType oldDataType = dataType;
		dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_PROMPT__DATA_TYPE, oldDataType, dataType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_PROMPT__QUESTION:
			return getQuestion();
		case ShallowPackage.SHALLOW_PROMPT__DATA_TYPE:
			return getDataType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_PROMPT__QUESTION:
			setQuestion((String) newValue);
			return;
		case ShallowPackage.SHALLOW_PROMPT__DATA_TYPE:
			setDataType((DataType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_PROMPT__QUESTION:
			setQuestion(QUESTION_EDEFAULT);
			return;
		case ShallowPackage.SHALLOW_PROMPT__DATA_TYPE:
			setDataType(DATA_TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_PROMPT__QUESTION:
			return QUESTION_EDEFAULT == null ? question != null : !QUESTION_EDEFAULT.equals(question);
		case ShallowPackage.SHALLOW_PROMPT__DATA_TYPE:
			return dataType != DATA_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("question: ");
		result.append(question);
		result.append(", ");
		result.append("dataType: ");
		result.append(dataType);
		result.append(')');
		return result.toString();
	}

} // ShallowPromptImpl
