/*
 * Builds the answer request for a provider. Answers to classic key-date variables become a
 * data-provider command; every other answer list goes to the base class's answer-parameter
 * request.
 */
package com.sap.sl.sdk.parameter.service.processor;

import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.common.StateMode;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterProvider;
import com.sap.sl.sdk.requests.ProcessDataProviderRequest;
import com.sap.sl.sdk.services.util.DataProviderCommandFactory;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

public abstract class AbstractGenericParameterProcessor<PROVIDER extends ParameterProvider> extends AbstractParameterProcessor<PROVIDER>
{
	
	protected AbstractGenericParameterProcessor(IContext context, PROVIDER parameterProvider)
	{
		super(context, parameterProvider);
	}

	@Override
	protected IServerRequest createProvideAnswersRequest(List<Answer> answers,
			ContextParametersOrNot contextParametersOrNot, StateMode stateMode)
	{
		WorkspaceImpl workspace = getWorkspace();	
		IServerRequest request = null;
		
		// This check throws IllegalArgumentException when classic key-date answers are mixed with
		// any other kind, so each branch receives only one kind.
		if (isClassicKeyDateAnswers(answers))
		{
			for (Answer answer: answers)
			{
				SdkDataProviderImpl dataProviderWithParameter = getWorkspace().getDataProviderWithParameter(answer.getParameterId());								
				
				// An answer whose parameter no data provider holds is skipped here but still goes
				// into the command below.
				if (dataProviderWithParameter != null)
				{
					SdkDataProviderImpl.DPParameterWrapper dpParameterWrapper = dataProviderWithParameter.getParameterWrapper(answer.getParameterId());
					Parameter parameter = dpParameterWrapper.getParameter();
					AnswerInformation answerInformation = parameter.getAnswerInformation();
					// The old answer is recorded as a copy before the new answer is set, so the
					// stored previous answer is a separate object from the answer passed in.
					answerInformation.setPreviousAnswer(EcoreUtil.copy(answer));					
					dpParameterWrapper.setAnswer(answer);
				}
			}
			
			// The command is built from the whole answer list, including answers skipped above.
			String command = DataProviderCommandFactory.createSetDSParamsAndPrepareXMLCommand(workspace, answers);
			request = new ProcessDataProviderRequest(command, true);			
		}
		else
		{
			request = createAnswerParameterRequest(answers, contextParametersOrNot, stateMode);
		}		
		return request;
	}	
}
