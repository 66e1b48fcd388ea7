package com.sap.sl.parameter;

/**
 * When a single value is defined for a parameter this is represented by a SingleValueAnswer. Its {@link com.sap.sl.parameter.SingleValueAnswer#getAnswerValue <em>Answer Value</em>}' attribute
 * determines the chosen answer value.
 * 
 */
public interface SingleValueAnswer extends Answer {

	/**
	 * Returns the chosen answer value.
	 * 
	 */
	AnswerValue getAnswerValue();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.SingleValueAnswer#getAnswerValue <em>Answer Value</em>}' containmentAttribute.
	 *
	 */
	void setAnswerValue(AnswerValue value);

}
