/*
 * Implements the parameter service by handing each call to a processor that the factory builds
 * from the bridge context and the given provider. hasParameters classifies a provider by the kind
 * of its first needed parameter. provideAnswers rejects empty answer lists, copies the answers,
 * and chooses memory or persistent state from an optional options map.
 */
package com.sap.sl.sdk.parameter.service;

import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.server.common.StateMode;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.ParameterProvider;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.sdk.parameter.service.processor.ParameterProviderProcessor;
import com.sap.sl.sdk.parameter.service.processor.ParameterProviderProcessorFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class ParameterServiceImpl extends ParameterContextualService
{
	private static final long	serialVersionUID	= 1L;

	@Override
	public ParameterObjectType hasParameters(ParameterProvider parameterProvider)
	{	
		// Only the first needed parameter decides the result, so a list mixing kinds is reported
		// by its head.
		List<Parameter> parameters = getNeededParameters(parameterProvider);
		
		if (parameters != null && !parameters.isEmpty())
		{
			Parameter parameter = parameters.get(0);
			if (parameter instanceof ContextParameter) 
			{
				return ParameterObjectType.CONTEXT_PARAMETER;

			}
			else if (parameter instanceof SapBwVariable) 
			{
				return ParameterObjectType.SAP_BW_VARIABLE;

			}
			else
			{
				return ParameterObjectType.PROMPT_PARAMETER;
			}
		}
		// Null means the provider needs no parameters, whether the processor returned null or an
		// empty list.
		return null;
	}

	@Override
	public List<Parameter> getNeededParameters(ParameterProvider parameterProvider)
	{
		ParameterProviderProcessor parameterProcessor = ParameterProviderProcessorFactory.INSTANCE
				.createParameterProviderProcessor(getBridgeContext(), parameterProvider);
		return parameterProcessor.getNeededParameters();
	}

	@Override
	public void provideAnswers(ParameterProvider parameterProvider, List<Answer> answers)
	{
		provideAnswers(parameterProvider, answers, null);
	}

	@Override
	public void provideAnswers(ParameterProvider parameterProvider, List<Answer> answers, Map<String, String> options)
	{
		// Null or empty answers throw before any processor is built or any request is sent.
		if (answers == null || answers.size() == 0)
		{
			throw new IllegalArgumentException();
		}

		IContext context = getBridgeContext();

		ParameterProviderProcessor parameterProcessor = ParameterProviderProcessorFactory.INSTANCE
				.createParameterProviderProcessor(context, parameterProvider);

		if (options == null)
		{
			parameterProcessor.provideAnswers(defensiveCopy(answers), StateMode.MEMORY);			
		}
		else
		{
			// Persistent state is used only when this flag equals PERSISTENCE exactly; a missing
			// flag, NO_PERSISTENCE or any other value falls back to memory, as a null options map
			// does.
			String persistenceFlag = options.get(RemoteParameterService.PROMPTANDCONTEXT_ANSWERS_PERSISTENCE);
			if (persistenceFlag != null && persistenceFlag.compareTo(RemoteParameterService.PERSISTENCE) == 0)
			{
				parameterProcessor.provideAnswers(defensiveCopy(answers), StateMode.PERSISTENT);
			}
			else
			{
				parameterProcessor.provideAnswers(defensiveCopy(answers), StateMode.MEMORY);
			}
		}

	}

	/**
	 * Copies each EObject with EcoreUtil.copy into a new list of the same size and order, so
	 * changes made to the copies do not reach the caller's objects.
	 */
	public<T extends EObject> List<T> defensiveCopy(List<? extends T> eObjects)
    {
        final List<T> copies = new ArrayList<T>(eObjects.size());
        for (T eObject : eObjects)
            copies.add(EcoreUtil.copy(eObject));
        return copies;
    }

}
