package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Prompt;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Prompt</b></em>'.
 *
 * @generated
 */
public class PromptImpl extends DataSourceElementImpl implements Prompt {
	protected static final String QUESTION_EDEFAULT = null;

	protected String question = QUESTION_EDEFAULT;

	protected static final DataType DATA_TYPE_EDEFAULT = DataType.NUMERIC;

	protected DataType dataType = DATA_TYPE_EDEFAULT;

	protected static final boolean WITH_KEY_VALUES_EDEFAULT = false;

	protected boolean withKeyValues = WITH_KEY_VALUES_EDEFAULT;

	protected PromptImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.PROMPT;
	}

	public DataSource getDataSource() {
		if (eContainerFeatureID() != DatasourcePackage.PROMPT__DATA_SOURCE) return null;
		return (DataSource) eContainer();
	}

	public NotificationChain basicSetDataSource(DataSource newDataSource, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newDataSource, DatasourcePackage.PROMPT__DATA_SOURCE, msgs);
		return msgs;
	}

	public void setDataSource(DataSource newDataSource) {
		if (newDataSource != eInternalContainer() || (eContainerFeatureID() != DatasourcePackage.PROMPT__DATA_SOURCE && newDataSource != null)) {
			if (EcoreUtil.isAncestor(this, newDataSource))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newDataSource != null)
				msgs = ((InternalEObject) newDataSource).eInverseAdd(this, 5, DataSource.class, msgs);
			msgs = basicSetDataSource(newDataSource, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.PROMPT__DATA_SOURCE, newDataSource, newDataSource));
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String newQuestion) {
		String oldQuestion = question;
		question = newQuestion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.PROMPT__QUESTION, oldQuestion, question));
	}

	public DataType getDataType() {
		return dataType;
	}

	public void setDataType(DataType newDataType) {
		DataType oldDataType = dataType;
		dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.PROMPT__DATA_TYPE, oldDataType, dataType));
	}

	public boolean isWithKeyValues() {
		return withKeyValues;
	}

	public void setWithKeyValues(boolean newWithKeyValues) {
		boolean oldWithKeyValues = withKeyValues;
		withKeyValues = newWithKeyValues;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.PROMPT__WITH_KEY_VALUES, oldWithKeyValues, withKeyValues));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourcePackage.PROMPT__DATA_SOURCE:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetDataSource((DataSource) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourcePackage.PROMPT__DATA_SOURCE:
			return basicSetDataSource(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case DatasourcePackage.PROMPT__DATA_SOURCE:
			return eInternalContainer().eInverseRemove(this, 5, DataSource.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatasourcePackage.PROMPT__DATA_SOURCE:
			return getDataSource();
		case DatasourcePackage.PROMPT__QUESTION:
			return getQuestion();
		case DatasourcePackage.PROMPT__DATA_TYPE:
			return getDataType();
		case DatasourcePackage.PROMPT__WITH_KEY_VALUES:
			return isWithKeyValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourcePackage.PROMPT__DATA_SOURCE:
			setDataSource((DataSource) newValue);
			return;
		case DatasourcePackage.PROMPT__QUESTION:
			setQuestion((String) newValue);
			return;
		case DatasourcePackage.PROMPT__DATA_TYPE:
			setDataType((DataType) newValue);
			return;
		case DatasourcePackage.PROMPT__WITH_KEY_VALUES:
			setWithKeyValues((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourcePackage.PROMPT__DATA_SOURCE:
			setDataSource((DataSource) null);
			return;
		case DatasourcePackage.PROMPT__QUESTION:
			setQuestion(QUESTION_EDEFAULT);
			return;
		case DatasourcePackage.PROMPT__DATA_TYPE:
			setDataType(DATA_TYPE_EDEFAULT);
			return;
		case DatasourcePackage.PROMPT__WITH_KEY_VALUES:
			setWithKeyValues(WITH_KEY_VALUES_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourcePackage.PROMPT__DATA_SOURCE:
			return getDataSource() != null;
		case DatasourcePackage.PROMPT__QUESTION:
			return QUESTION_EDEFAULT == null ? question != null : !QUESTION_EDEFAULT.equals(question);
		case DatasourcePackage.PROMPT__DATA_TYPE:
			return dataType != DATA_TYPE_EDEFAULT;
		case DatasourcePackage.PROMPT__WITH_KEY_VALUES:
			return withKeyValues != WITH_KEY_VALUES_EDEFAULT;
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
		result.append(", ");
		result.append("withKeyValues: ");
		result.append(withKeyValues);
		result.append(')');
		return result.toString();
	}

} // PromptImpl
