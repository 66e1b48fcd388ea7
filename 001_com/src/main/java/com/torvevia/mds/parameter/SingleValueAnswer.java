package com.torvevia.mds.parameter;

/**
 * 
 * Interface for an Answer containing an unique answer.
 *
 */
public interface SingleValueAnswer extends Answer {

	/**
	 * The single value of this answer; it may be flat or hierarchical.
	 */
	AnswerValue getAnswerValue();

	void setAnswerValue(AnswerValue answerValue);

}
