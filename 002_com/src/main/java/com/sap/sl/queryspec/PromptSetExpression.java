/*
 * Set expression filled from a user prompt, with question text, default answer values, a user
 * position and a persistence flag that can be unset and tested for being set.
 */
package com.sap.sl.queryspec;

import com.sap.sl.parameter.AnswerValue;

import java.util.List;

public interface PromptSetExpression extends SetExpression
{

	List<AnswerValue> getDefaultValues();
	boolean isPersistent();
	void setPersistent(boolean persistent);
	void unsetPersistent();
	boolean isSetPersistent();
	String getQuestion();
	void setQuestion(String question);
	int getUserPosition();
	void setUserPosition(int position);

}
