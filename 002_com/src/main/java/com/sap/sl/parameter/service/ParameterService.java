package com.sap.sl.parameter.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.ParameterProvider;

import java.util.List;

/**
 * Service contract for discovering which parameters a provider declares and for handing answers
 * back to it. hasParameters reports the kind found, exec plan or query, and otherwise NULL rather
 * than a null reference; getNeededParameters returns only those required for the optimal
 * configuration.
 */
public interface ParameterService extends ManagedService {
	
	/**
	 * Check if the provider has parameters.
	 * 
	 * @param provider
	 *            the provider that will be checked for parameter definitions
	 * @return {@link ParameterObjectType#EXEC_PLAN} if exec plan parameters
	 *         available {@link ParameterObjectType#QUERY} if query parameter
	 *         are available {@link ParameterObjectType#NULL} if no parameters valid
	 *         are available
	 */
	ParameterObjectType hasParameters(ParameterProvider provider);
	
	/**
	 * Supplies the given answers to the provider, whose parameters they respond to.
	 */
	void provideAnswers(ParameterProvider provider, List<Answer> answers);
	
	/**
	 * Returns a list of {@link Parameter}-s appropriate for the given
	 * parameter provider.
	 * 
	 * @param provider
	 *            the parameter provider to get parameters for
	 * @return the list of {@link Parameter}-s to be answered in the optimal
	 *         configuration
	 */
	List<Parameter> getNeededParameters(ParameterProvider provider);
}
