package com.torvevia.mds.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * 
 * Interface for an Interval when used as an Answer.
 *
 */
public interface Interval extends EObject {

	/**
	 * Lower bound of the interval; the high value holds the upper bound.
	 */
	AnswerValue getLowValue();

	void setLowValue(AnswerValue value);

	AnswerValue getHighValue();

	void setHighValue(AnswerValue value);

}
