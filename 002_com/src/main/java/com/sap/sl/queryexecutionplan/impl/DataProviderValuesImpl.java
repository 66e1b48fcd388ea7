package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.ComparisonOperator;
import com.sap.sl.queryexecutionplan.DataProviderListType;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.ObjectType;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>DataProviderValues</b></em>'.
 *
 * @generated
 */
public class DataProviderValuesImpl extends EObjectImpl implements DataProviderValues {
	protected static final String DATA_PROVIDER_REFERENCE_EDEFAULT = null;

	protected String dataProviderReference = DATA_PROVIDER_REFERENCE_EDEFAULT;

	protected static final DataProviderListType LIST_TYPE_EDEFAULT = DataProviderListType.MIN;

	protected DataProviderListType listType = LIST_TYPE_EDEFAULT;

	protected EList<String> values;

	protected static final ObjectType OBJECT_TYPE_EDEFAULT = ObjectType.NUMERIC;

	protected ObjectType objectType = OBJECT_TYPE_EDEFAULT;

	protected static final ComparisonOperator COMPARISON_OPERATOR_EDEFAULT = ComparisonOperator.EQUAL;

	protected ComparisonOperator comparisonOperator = COMPARISON_OPERATOR_EDEFAULT;

	protected static final String IDENTIFIER_EDEFAULT = null;

	protected String identifier = IDENTIFIER_EDEFAULT;

	protected DataProviderValuesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.DATA_PROVIDER_VALUES;
	}

	public String getDataProviderReference() {
		return dataProviderReference;
	}

	public void setDataProviderReference(String newDataProviderReference) {
		String oldDataProviderReference = dataProviderReference;
		dataProviderReference = newDataProviderReference;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE, oldDataProviderReference, dataProviderReference));
	}

	public DataProviderListType getListType() {
		return listType;
	}

	public void setListType(DataProviderListType newListType) {
		DataProviderListType oldListType = listType;
		listType = newListType == null ? LIST_TYPE_EDEFAULT : newListType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_PROVIDER_VALUES__LIST_TYPE, oldListType, listType));
	}

	public EList<String> getValues() {
		if (values == null) {
			values = new EDataTypeUniqueEList<String>(String.class, this, QueryexecutionplanPackage.DATA_PROVIDER_VALUES__VALUES);
		}
		return values;
	}

	public ObjectType getObjectType() {
		return objectType;
	}

	public void setObjectType(ObjectType newObjectType) {
		ObjectType oldObjectType = objectType;
		objectType = newObjectType == null ? OBJECT_TYPE_EDEFAULT : newObjectType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_PROVIDER_VALUES__OBJECT_TYPE, oldObjectType, objectType));
	}

	public ComparisonOperator getComparisonOperator() {
		return comparisonOperator;
	}

	public void setComparisonOperator(ComparisonOperator newComparisonOperator) {
		ComparisonOperator oldComparisonOperator = comparisonOperator;
		comparisonOperator = newComparisonOperator == null ? COMPARISON_OPERATOR_EDEFAULT : newComparisonOperator;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_PROVIDER_VALUES__COMPARISON_OPERATOR, oldComparisonOperator, comparisonOperator));
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String newIdentifier) {
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_PROVIDER_VALUES__IDENTIFIER, oldIdentifier, identifier));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE:
			return getDataProviderReference();
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__LIST_TYPE:
			return getListType();
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__VALUES:
			return getValues();
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__OBJECT_TYPE:
			return getObjectType();
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__COMPARISON_OPERATOR:
			return getComparisonOperator();
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__IDENTIFIER:
			return getIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE:
			setDataProviderReference((String) newValue);
			return;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__LIST_TYPE:
			setListType((DataProviderListType) newValue);
			return;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__VALUES:
			getValues().clear();
			getValues().addAll((Collection<? extends String>) newValue);
			return;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__OBJECT_TYPE:
			setObjectType((ObjectType) newValue);
			return;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__COMPARISON_OPERATOR:
			setComparisonOperator((ComparisonOperator) newValue);
			return;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__IDENTIFIER:
			setIdentifier((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE:
			setDataProviderReference(DATA_PROVIDER_REFERENCE_EDEFAULT);
			return;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__LIST_TYPE:
			setListType(LIST_TYPE_EDEFAULT);
			return;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__VALUES:
			getValues().clear();
			return;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__OBJECT_TYPE:
			setObjectType(OBJECT_TYPE_EDEFAULT);
			return;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__COMPARISON_OPERATOR:
			setComparisonOperator(COMPARISON_OPERATOR_EDEFAULT);
			return;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__IDENTIFIER:
			setIdentifier(IDENTIFIER_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE:
			return DATA_PROVIDER_REFERENCE_EDEFAULT == null ? dataProviderReference != null : !DATA_PROVIDER_REFERENCE_EDEFAULT.equals(dataProviderReference);
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__LIST_TYPE:
			return listType != LIST_TYPE_EDEFAULT;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__VALUES:
			return values != null && !values.isEmpty();
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__OBJECT_TYPE:
			return objectType != OBJECT_TYPE_EDEFAULT;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__COMPARISON_OPERATOR:
			return comparisonOperator != COMPARISON_OPERATOR_EDEFAULT;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__IDENTIFIER:
			return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("dataProviderReference: ");
		result.append(dataProviderReference);
		result.append(", ");
		result.append("listType: ");
		result.append(listType);
		result.append(", ");
		result.append("objectType: ");
		result.append(objectType);
		result.append(", ");
		result.append("comparisonOperator: ");
		result.append(comparisonOperator);
		result.append(", ");
		result.append("identifier: ");
		result.append(identifier);
		result.append(')');
		return result.toString();
	}

} // DataProviderValuesImpl
