/*
 * Builds the server request for answering a generic provider's parameters. When the answers target
 * classic key date variables, each answer is first recorded on the data provider that owns its
 * parameter and then sent in a combined set-and-prepare command. Otherwise the shared prompt
 * answer request is used.
 */
package com.sap.sl.sdk.parameter.service.processor;

import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.server.IServerRequest;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.ParameterProvider;
import com.sap.sl.sdk.requests.ProcessDataProviderRequest;
import com.sap.sl.sdk.services.util.DataProviderCommandFactory;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Common implementation for processing generic parameter providers.
 */

public abstract class AbstractGenericParameterProcessor<PROVIDER extends ParameterProvider>
		extends AbstractParameterProcessor<PROVIDER> {

	/**
	 * Constructor.
	 * 
	 * @param context The context.
	 * @param parameterProvider The parameter provider. 
	 */	
	protected AbstractGenericParameterProcessor(IContext context, PROVIDER parameterProvider) {
		super(context, parameterProvider);
	}

	/**
	 * Creates the request answering the parameters. Classic key date answers are
	 * first stored on their data providers.
	 */
	protected IServerRequest createProvideAnswersRequest(List<Answer> answers) {
		WorkspaceImpl workspace = getWorkspace();
		IServerRequest serverRequest;
		// This check throws IllegalArgumentException for a list that mixes classic key date
		// answers with other answers, so this branch sees only classic key date answers.
		if (isClassicKeyDateAnswers(answers)) {
			for (Answer answer : answers) {
				SdkDataProviderImpl dataProvider = getWorkspace()
						.getDataProviderWithParameter(answer.getParameterId());
				SdkDataProviderImpl.DPParameterWrapper wrapper = dataProvider
						.getParameterWrapper(answer.getParameterId());
				// The previous answer is stored as a copy, so later changes to the answer object
				// do not alter it.
				wrapper.getParameter().getAnswerInformation().setPreviousAnswer(
						EcoreUtil.copy(answer));
				wrapper.setAnswer(answer);
			}
			String xmlCommand = DataProviderCommandFactory
					.createSetDSParamsAndPrepareXMLCommand(workspace, answers);
			serverRequest = new ProcessDataProviderRequest(xmlCommand, true);
		} else {
			serverRequest = createAnswerParameterRequest(answers);
		}
		return serverRequest;
	}

}
