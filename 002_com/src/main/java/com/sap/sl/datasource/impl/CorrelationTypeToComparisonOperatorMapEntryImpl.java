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
 * An implementation of the model object '<em><b>CorrelationTypeToComparisonOperatorMapEntry</b></em>'.
 *
 * @generated
 */
public class CorrelationTypeToComparisonOperatorMapEntryImpl extends EObjectImpl implements BasicEMap.Entry<CorrelationType, List<ComparisonOperator>> {
	protected static final CorrelationType KEY_EDEFAULT = CorrelationType.NONE;

	protected CorrelationType key = KEY_EDEFAULT;

	protected EList<ComparisonOperator> value;

	protected CorrelationTypeToComparisonOperatorMapEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY;
	}

	public CorrelationType getTypedKey() {
		return key;
	}

	public void setTypedKey(CorrelationType newKey) {
		CorrelationType oldKey = key;
		key = newKey == null ? KEY_EDEFAULT : newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY__KEY, oldKey, key));
	}

	public EList<ComparisonOperator> getTypedValue() {
		if (value == null) {
			value = new EDataTypeUniqueEList<ComparisonOperator>(ComparisonOperator.class, this, DatasourcePackage.CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY__VALUE);
		}
		return value;
	}

	public CorrelationType getKey() {
		return getTypedKey();
	}

	public void setKey(CorrelationType key) {
		setTypedKey(key);
	}

	public List<ComparisonOperator> getValue() {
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

	public List<ComparisonOperator> setValue(List<ComparisonOperator> value) {
		List<ComparisonOperator> oldValue = getValue();
		getTypedValue().clear();
		if (value != null) getTypedValue().addAll(value);
		return oldValue;
	}

	@SuppressWarnings("unchecked")
	public EMap<CorrelationType, List<ComparisonOperator>> getEMap() {
		EObject container = eContainer();
		return container == null ? null : (EMap<CorrelationType, List<ComparisonOperator>>) container.eGet(eContainmentFeature());
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatasourcePackage.CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY__KEY:
			return getTypedKey();
		case DatasourcePackage.CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY__VALUE:
			return getTypedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourcePackage.CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY__KEY:
			setTypedKey((CorrelationType) newValue);
			return;
		case DatasourcePackage.CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY__VALUE:
			getTypedValue().clear();
			getTypedValue().addAll((Collection<? extends ComparisonOperator>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourcePackage.CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY__KEY:
			setTypedKey(KEY_EDEFAULT);
			return;
		case DatasourcePackage.CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY__VALUE:
			getTypedValue().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourcePackage.CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY__KEY:
			return key != KEY_EDEFAULT;
		case DatasourcePackage.CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY__VALUE:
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

} // CorrelationTypeToComparisonOperatorMapEntryImpl
