package com.torvevia.mds.datafoundation;

import com.torvevia.mds.parameter.Prompt;

import org.eclipse.emf.common.util.EList;

/**
 * Column filled from a prompt or a fixed values list.
 */
public interface InputColumn extends Column {
	/**
	 * @return the prompt
	 */
	Prompt getPrompt();

	/**
	 * @param prompt
	 *            the prompt to set
	 */
	void setPrompt(Prompt prompt);

	/**
	 * @return the values
	 */
	EList<String> getValues();

	/**
	 * Behavior type is not defined in this package's listed files.
	 */
	Behavior getBehavior();
	void setBehavior(Behavior behavior);

	/**
	 * @return the question
	 */
	String getQuestion();
	/**
	 * @param question
	 *            the question to set
	 */
	void setQuestion(String question);

	/**
	 * @return the mandatory
	 */
	boolean isMandatory();

	/**
	 * @param mandatory
	 *            the mandatory to set
	 */
	void setMandatory(boolean mandatory);

}
