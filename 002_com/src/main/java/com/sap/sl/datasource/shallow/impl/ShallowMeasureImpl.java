package com.sap.sl.datasource.shallow.impl;

import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.shallow.ShallowMeasure;
import com.sap.sl.datasource.shallow.ShallowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ShallowMeasure</b></em>'.
 *
 * @generated
 */
public class ShallowMeasureImpl extends ShallowBusinessObjectImpl implements ShallowMeasure {
	protected static final AggregationFunction DEFAULT_AGGREGATION_EDEFAULT = AggregationFunction.get(0);

	protected AggregationFunction defaultAggregation = DEFAULT_AGGREGATION_EDEFAULT;

	protected ShallowMeasureImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ShallowPackage.eINSTANCE.getShallowMeasure();
	}

	public AggregationFunction getDefaultAggregation() {
		return defaultAggregation;
	}

	public void setDefaultAggregation(AggregationFunction newDefaultAggregation) {
		AggregationFunction oldDefaultAggregation = defaultAggregation;
		defaultAggregation = newDefaultAggregation == null ? DEFAULT_AGGREGATION_EDEFAULT : newDefaultAggregation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_MEASURE__DEFAULT_AGGREGATION, oldDefaultAggregation, defaultAggregation));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_MEASURE__DEFAULT_AGGREGATION:
			return getDefaultAggregation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_MEASURE__DEFAULT_AGGREGATION:
			setDefaultAggregation((AggregationFunction) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_MEASURE__DEFAULT_AGGREGATION:
			setDefaultAggregation(DEFAULT_AGGREGATION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_MEASURE__DEFAULT_AGGREGATION:
			return defaultAggregation != DEFAULT_AGGREGATION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("defaultAggregation: ");
		result.append(defaultAggregation);
		result.append(')');
		return result.toString();
	}

} // ShallowMeasureImpl
