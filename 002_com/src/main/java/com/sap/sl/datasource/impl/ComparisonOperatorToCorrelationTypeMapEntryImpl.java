package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.datasource.CorrelationType;
import com.sap.sl.datasource.DatasourcePackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>ComparisonOperatorToCorrelationTypeMapEntry</b></em>'.
 *
 * @generated
 */
public class ComparisonOperatorToCorrelationTypeMapEntryImpl extends EObjectImpl implements BasicEMap.Entry<ComparisonOperator, List<CorrelationType>> {
	protected static final ComparisonOperator KEY_EDEFAULT = ComparisonOperator.EQUAL;

	protected ComparisonOperator key = KEY_EDEFAULT;

	protected EList<CorrelationType> value;

	protected ComparisonOperatorToCorrelationTypeMapEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY;
	}

	public ComparisonOperator getTypedKey() {
		return key;
	}

	public void setTypedKey(ComparisonOperator newKey) {
		ComparisonOperator oldKey = key;
		key = newKey == null ? KEY_EDEFAULT : newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY__KEY, oldKey, key));
	}

	public EList<CorrelationType> getTypedValue() {
		if (value == null) {
			value = new EDataTypeUniqueEList<CorrelationType>(CorrelationType.class, this, DatasourcePackage.COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY__VALUE);
		}
		return value;
	}

	public ComparisonOperator getKey() {
		return getTypedKey();
	}

	public void setKey(ComparisonOperator key) {
		setTypedKey(key);
	}

	public List<CorrelationType> getValue() {
		return getTypedValue();
	}

	protected int hash = -1;

	public int getHash() {
		if (hash == -1) {
			Object theKey = getKey();
			hash = (theKey == null ? 0 : theKey.hashCode());
		}
		return hash;
	}

	public void setHash(int hash) {
		this.hash = hash;
	}

	public List<CorrelationType> setValue(List<CorrelationType> value) {
		List<CorrelationType> oldValue = getValue();
		getTypedValue().clear();
		if (value != null) getTypedValue().addAll(value);
		return oldValue;
	}

	@SuppressWarnings("unchecked")
	public EMap<ComparisonOperator, List<CorrelationType>> getEMap() {
		EObject container = eContainer();
		return container == null ? null : (EMap<ComparisonOperator, List<CorrelationType>>) container.eGet(eContainmentFeature());
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatasourcePackage.COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY__KEY:
			return getTypedKey();
		case DatasourcePackage.COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY__VALUE:
			return getTypedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourcePackage.COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY__KEY:
			setTypedKey((ComparisonOperator) newValue);
			return;
		case DatasourcePackage.COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY__VALUE:
			getTypedValue().clear();
			getTypedValue().addAll((Collection<? extends CorrelationType>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourcePackage.COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY__KEY:
			setTypedKey(KEY_EDEFAULT);
			return;
		case DatasourcePackage.COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY__VALUE:
			getTypedValue().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourcePackage.COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY__KEY:
			return key != KEY_EDEFAULT;
		case DatasourcePackage.COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY__VALUE:
			return value != null && !value.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("key: ");
		result.append(key);
		result.append(')');
		return result.toString();
	}

} // ComparisonOperatorToCorrelationTypeMapEntryImpl
