package com.sap.sl.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * A range has a sign of type RangeSign and an operator
 * combining a low and high value. 
 */
public interface Range extends EObject {

	/**
	 * Lower bound of a range.
	 * 
	 */
	AnswerValue getLowValue();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Range#getLowValue <em>Low Value</em>}' containedAttribute.
	 *
	 */
	void setLowValue(AnswerValue value);

	/**
	 * Upper bound of a range.
	 * 
	 */
	AnswerValue getHighValue();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Range#getHighValue <em>High Value</em>}' containedAttribute.
	 *
	 */
	void setHighValue(AnswerValue value);

	/**
	 * Shift applied to the lower bound.
	 * 
	 */
	int getLowShift();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Range#getLowShift <em>Low Shift</em>}' attribute.
	 *
	 */
	void setLowShift(int value);

	/**
	 * Shift applied to the upper bound.
	 * 
	 */
	int getHighShift();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Range#getHighShift <em>High Shift</em>}' attribute.
	 *
	 */
	void setHighShift(int value);

	/**
	 * The sign of the range.
	 * 
	 */
	RangeSign getSign();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Range#getSign <em>Sign</em>}' attribute.
	 *
	 */
	void setSign(RangeSign value);

	/**
	 * The operator combining low and high boundary. */
	RangeOperator getRangeOperator();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Range#getRangeOperator <em>Range Operator</em>}' attribute.
	 *
	 */
	void setRangeOperator(RangeOperator value);

}
