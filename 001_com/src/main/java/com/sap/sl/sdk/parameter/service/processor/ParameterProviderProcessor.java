package com.sap.sl.sdk.parameter.service.processor;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;

import java.util.List;

/**
 * Parameter provider processor interface. 
 */
public interface ParameterProviderProcessor {
	/**
	 * Provide answers.
	 * @param answers List of answers.
	 */
	public void provideAnswers(List<Answer> answers);

	/**
	 * Store answers.
	 * @param answers List of answers.
	 */
	public void storeAnswers(List<Answer> answers);

	/**
	 * Get the parameters needed to be answered.
	 * @return List of parameters.
	 */
	public List<Parameter> getNeededParameters();
}
