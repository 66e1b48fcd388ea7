package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.datasource.CorrelationType;
import com.sap.sl.datasource.CorrelationTypeCapability;
import com.sap.sl.datasource.DatasourcePackage;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>CorrelationTypeCapability</b></em>'.
 *
 * @generated
 */
public abstract class CorrelationTypeCapabilityImpl extends EObjectImpl implements CorrelationTypeCapability {
	protected EMap<ComparisonOperator, List<CorrelationType>> supportedCorrelationTypesByComparisonOperator;

	protected EMap<CorrelationType, List<ComparisonOperator>> supportedComparisonOperatorsByCorrelationType;

	protected CorrelationTypeCapabilityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.CORRELATION_TYPE_CAPABILITY;
	}

	public Map<ComparisonOperator, List<CorrelationType>> getSupportedCorrelationTypesByComparisonOperator() {
		if (supportedCorrelationTypesByComparisonOperator == null) {
			supportedCorrelationTypesByComparisonOperator = new EcoreEMap<ComparisonOperator, List<CorrelationType>>(DatasourcePackage.Literals.COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY, ComparisonOperatorToCorrelationTypeMapEntryImpl.class, this, DatasourcePackage.CORRELATION_TYPE_CAPABILITY__SUPPORTED_CORRELATION_TYPES_BY_COMPARISON_OPERATOR);
		}
		return supportedCorrelationTypesByComparisonOperator.map();
	}

	public Map<CorrelationType, List<ComparisonOperator>> getSupportedComparisonOperatorsByCorrelationType() {
		if (supportedComparisonOperatorsByCorrelationType == null) {
			supportedComparisonOperatorsByCorrelationType = new EcoreEMap<CorrelationType, List<ComparisonOperator>>(DatasourcePackage.Literals.CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY, CorrelationTypeToComparisonOperatorMapEntryImpl.class, this, DatasourcePackage.CORRELATION_TYPE_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS_BY_CORRELATION_TYPE);
		}
		return supportedComparisonOperatorsByCorrelationType.map();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourcePackage.CORRELATION_TYPE_CAPABILITY__SUPPORTED_CORRELATION_TYPES_BY_COMPARISON_OPERATOR:
			return ((InternalEList<?>) ((EMap.InternalMapView<ComparisonOperator, List<CorrelationType>>) getSupportedCorrelationTypesByComparisonOperator()).eMap()).basicRemove(otherEnd, msgs);
		case DatasourcePackage.CORRELATION_TYPE_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS_BY_CORRELATION_TYPE:
			return ((InternalEList<?>) ((EMap.InternalMapView<CorrelationType, List<ComparisonOperator>>) getSupportedComparisonOperatorsByCorrelationType()).eMap()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatasourcePackage.CORRELATION_TYPE_CAPABILITY__SUPPORTED_CORRELATION_TYPES_BY_COMPARISON_OPERATOR:
			if (coreType)
				return ((EMap.InternalMapView<ComparisonOperator, List<CorrelationType>>) getSupportedCorrelationTypesByComparisonOperator()).eMap();
			else
				return getSupportedCorrelationTypesByComparisonOperator();
		case DatasourcePackage.CORRELATION_TYPE_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS_BY_CORRELATION_TYPE:
			if (coreType)
				return ((EMap.InternalMapView<CorrelationType, List<ComparisonOperator>>) getSupportedComparisonOperatorsByCorrelationType()).eMap();
			else
				return getSupportedComparisonOperatorsByCorrelationType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourcePackage.CORRELATION_TYPE_CAPABILITY__SUPPORTED_CORRELATION_TYPES_BY_COMPARISON_OPERATOR:
			((EStructuralFeature.Setting) ((EMap.InternalMapView<ComparisonOperator, List<CorrelationType>>) getSupportedCorrelationTypesByComparisonOperator()).eMap()).set(newValue);
			return;
		case DatasourcePackage.CORRELATION_TYPE_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS_BY_CORRELATION_TYPE:
			((EStructuralFeature.Setting) ((EMap.InternalMapView<CorrelationType, List<ComparisonOperator>>) getSupportedComparisonOperatorsByCorrelationType()).eMap()).set(newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourcePackage.CORRELATION_TYPE_CAPABILITY__SUPPORTED_CORRELATION_TYPES_BY_COMPARISON_OPERATOR:
			getSupportedCorrelationTypesByComparisonOperator().clear();
			return;
		case DatasourcePackage.CORRELATION_TYPE_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS_BY_CORRELATION_TYPE:
			getSupportedComparisonOperatorsByCorrelationType().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourcePackage.CORRELATION_TYPE_CAPABILITY__SUPPORTED_CORRELATION_TYPES_BY_COMPARISON_OPERATOR:
			return supportedCorrelationTypesByComparisonOperator != null && !supportedCorrelationTypesByComparisonOperator.isEmpty();
		case DatasourcePackage.CORRELATION_TYPE_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS_BY_CORRELATION_TYPE:
			return supportedComparisonOperatorsByCorrelationType != null && !supportedComparisonOperatorsByCorrelationType.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // CorrelationTypeCapabilityImpl
