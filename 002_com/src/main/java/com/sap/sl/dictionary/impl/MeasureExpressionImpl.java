/*
 * Represents a measure expression that carries an aggregation function, defaulting to NONE, on top
 * of its superclass. The setter, reflective eSet and eUnset all go through setAggregationFunction,
 * so every change maps null to the default and sends one SET notification when listeners need it;
 * attributes are exposed read-only and geo marking is refused.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.MeasureExpression;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class MeasureExpressionImpl extends DPExpressionImpl implements MeasureExpression {

	protected static final AggregationFunction AGGREGATION_FUNCTION_EDEFAULT = AggregationFunction.NONE;

	/**
	 * Never null: the setter replaces null with the default.
	 */
	protected AggregationFunction aggregationFunction = AGGREGATION_FUNCTION_EDEFAULT;

	protected MeasureExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.MEASURE_EXPRESSION;
	}

	@Override
	public AggregationFunction getAggregationFunction() {
		return aggregationFunction;
	}

	
	public void setAggregationFunction(AggregationFunction newAggregationFunction) {
		AggregationFunction oldAggregationFunction = aggregationFunction;
		// Null stands for unset, so setting null yields NONE and eIsSet then reports false.
		aggregationFunction = newAggregationFunction == null ? AGGREGATION_FUNCTION_EDEFAULT : newAggregationFunction;
		// The notification is sent even when old and new values are equal, e.g. setting NONE
		// twice.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.MEASURE_EXPRESSION__AGGREGATION_FUNCTION,
					oldAggregationFunction, aggregationFunction));
	}

	@Override
	public List<AttributeExpression> getAttributes() {
		// Read-only view of the list returned by getInternalAttributes.
		return Collections.unmodifiableList(getInternalAttributes());
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DictionaryPackage.MEASURE_EXPRESSION__AGGREGATION_FUNCTION:
			return getAggregationFunction();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DictionaryPackage.MEASURE_EXPRESSION__AGGREGATION_FUNCTION:
			setAggregationFunction((AggregationFunction)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DictionaryPackage.MEASURE_EXPRESSION__AGGREGATION_FUNCTION:
			setAggregationFunction(AGGREGATION_FUNCTION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DictionaryPackage.MEASURE_EXPRESSION__AGGREGATION_FUNCTION:
			// Identity comparison suffices because the value is an enum constant; any function
			// other than NONE counts as set.
			return aggregationFunction != AGGREGATION_FUNCTION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass text; otherwise the output ends with e.g. "
		// (aggregationFunction: NONE)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (aggregationFunction: ");
		result.append(aggregationFunction);
		result.append(')');
		return result.toString();
	}

	@Override
	public void setAsGeo(String geoLevel) {
		//not supported for measure expressions
		throw new UnsupportedOperationException();
	}

	
	
}
