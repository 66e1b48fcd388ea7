/*
 * A measure expression that adds an aggregation function attribute, defaulting to NONE, to the
 * data provider expression it extends, and exposes the inherited attribute list read-only. The
 * setter is the single write path: eSet and eUnset both call it, so every change, including a
 * reset, sends a SET notification when notification is required. eIsSet and toString read the
 * field directly.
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

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Measure Expression</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link com.sap.sl.dictionary.impl.MeasureExpressionImpl#getAggregationFunction
 * <em>Aggregation Function</em>}</li>
 * </ul>
 * </p>
 * 
 */
public class MeasureExpressionImpl extends DPExpressionImpl implements MeasureExpression {
	/**
	 * The default value of the '{@link #getAggregationFunction() <em>Aggregation Function</em>}' attribute.
	 * 
	 * @see #getAggregationFunction()
	 */
	protected static final AggregationFunction AGGREGATION_FUNCTION_EDEFAULT = AggregationFunction.NONE;

	/**
	 * The cached value of the '{@link #getAggregationFunction() <em>Aggregation Function</em>}' attribute.
	 * 
	 * @see #getAggregationFunction()
	 */
	protected AggregationFunction aggregationFunction = AGGREGATION_FUNCTION_EDEFAULT;

	/**
	 * Base constructor to be used by objects inheriting from MeasureExpression. <em><b>Do
	 * not call externally</b></em>
	 */
	protected MeasureExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.MEASURE_EXPRESSION;
	}

	public AggregationFunction getAggregationFunction() {
		return aggregationFunction;
	}

	/**
	 * A null argument is stored as NONE, so the field is never null. For example, passing null
	 * while the field holds another constant stores NONE, and the notification carries the old
	 * constant and NONE.
	 */
	public void setAggregationFunction(AggregationFunction newAggregationFunction) {
		AggregationFunction oldAggregationFunction = aggregationFunction;
		aggregationFunction = newAggregationFunction == null ? AGGREGATION_FUNCTION_EDEFAULT : newAggregationFunction;
		// The notification is sent even when the new value equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.MEASURE_EXPRESSION__AGGREGATION_FUNCTION, oldAggregationFunction,
					aggregationFunction));
	}

	/**
	 * Wraps the internal attribute list inherited from the superclass; writes through the wrapper
	 * throw UnsupportedOperationException.
	 */
	@Override
	public List<AttributeExpression> getAttributes() {
		return Collections.unmodifiableList(getInternalAttributes());
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID)
			{
			case DictionaryPackage.MEASURE_EXPRESSION__AGGREGATION_FUNCTION:
					return getAggregationFunction();
			}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID)
			{
			case DictionaryPackage.MEASURE_EXPRESSION__AGGREGATION_FUNCTION:
					setAggregationFunction((AggregationFunction) newValue);
					return;
			}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets through the setter, so unsetting fires a notification just like any other set.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID)
			{
			case DictionaryPackage.MEASURE_EXPRESSION__AGGREGATION_FUNCTION:
					setAggregationFunction(AGGREGATION_FUNCTION_EDEFAULT);
					return;
			}
		super.eUnset(featureID);
	}

	/**
	 * Compares by identity with NONE, which is enough for enum constants. As a result, explicitly
	 * setting NONE reads as unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID)
			{
			case DictionaryPackage.MEASURE_EXPRESSION__AGGREGATION_FUNCTION:
					return aggregationFunction != AGGREGATION_FUNCTION_EDEFAULT;
			}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass text. Otherwise the aggregation function is appended,
	 * giving for example "... (aggregationFunction: NONE)".
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (aggregationFunction: ");
		result.append(aggregationFunction);
		result.append(')');
		return result.toString();
	}

} // MeasureExpressionImpl
