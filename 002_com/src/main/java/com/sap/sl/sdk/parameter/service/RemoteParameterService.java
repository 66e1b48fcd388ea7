/*
 * Adds an answer call that takes an options map to the parameter service. The constants name the
 * option key and its values; the implementation switches to persistent state only for PERSISTENCE.
 */
package com.sap.sl.sdk.parameter.service;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.ParameterProvider;
import com.sap.sl.parameter.service.ParameterService;

import java.util.List;
import java.util.Map;

public interface RemoteParameterService extends ParameterService
{
	static final String PROMPTANDCONTEXT_ANSWERS_PERSISTENCE = "PROMPTANDCONTEXT_ANSWERS_PERSISTENCE";
	static final String PERSISTENCE = "PERSISTENCE";
	static final String NO_PERSISTENCE = "NO_PERSISTENCE";
	
	public void provideAnswers(ParameterProvider parameterProvider, List<Answer> answers, Map<String, String> options);
}
