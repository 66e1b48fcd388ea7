/*
 * Implements the parameter service by handing each parameter provider to a processor built by the
 * factory singleton for the bridge context. Each call builds a fresh processor, so no processor
 * state is kept between calls. Answers must be non-empty and are deep-copied before the processor
 * sees them.
 */
package com.sap.sl.sdk.parameter.service;

import com.torvevia.sdk.core.context.IContext;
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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * 
 * @see com.sap.sl.parameter.service.ParameterService
 */
public class ParameterServiceImpl extends ParameterContextualService {

	private static final long serialVersionUID = 1L;

	/**
	 * 
	 * @see com.sap.sl.parameter.service.ParameterService#hasParameters(EObject)
	 */
	public ParameterObjectType hasParameters(ParameterProvider parameterProvider) {
		List<Parameter> parameters = getNeededParameters(parameterProvider);
		if (parameters != null && !parameters.isEmpty()) {
			// Only the first needed parameter decides the reported kind, so a list mixing kinds
			// reports the kind of its first element.
			Parameter parameter = parameters.get(0);
			if (parameter instanceof ContextParameter) {
				return ParameterObjectType.CONTEXT_PARAMETER;
			} 
			if (parameter instanceof SapBwVariable) {
				return ParameterObjectType.SAP_BW_VARIABLE;
			}
			else {
				// Any parameter that is neither a context parameter nor a SAP BW variable counts
				// as a prompt parameter.
				return ParameterObjectType.PROMPT_PARAMETER;
			}
		}
		// Null when the provider needs no parameters, or when the processor returns null.
		return null;
	}

	/**
	 * 
	 * @see com.sap.sl.parameter.service.ParameterService#getNeededParameters(EObject)
	 */
	public List<Parameter> getNeededParameters(ParameterProvider parameterProvider) {
		ParameterProviderProcessor processor = ParameterProviderProcessorFactory.INSTANCE
				.createParameterProviderProcessor(getBridgeContext(),
						parameterProvider);
		return processor.getNeededParameters();
	}

	/**
	 * 
	 * @see com.sap.sl.parameter.service.ParameterService#provideAnswers(EObject,
	 *      List)
	 */
	public void provideAnswers(ParameterProvider parameterProvider,
			List<Answer> answers) {
		// A null or empty answer list is rejected before any processor or server request is
		// created.
		if (answers == null || answers.size() == 0) {
			throw new IllegalArgumentException();
		}
		IContext context = getBridgeContext();
		ParameterProviderProcessor processor = ParameterProviderProcessorFactory.INSTANCE
				.createParameterProviderProcessor(context, parameterProvider);
		processor.provideAnswers(defensiveCopy(answers));
	}

	/**
	 * Copies each EObject with EcoreUtil.copy into a new list of the same size, so changes the
	 * processor makes to the answers never reach the caller's objects.
	 */
	public <T extends EObject> List<T> defensiveCopy(List<? extends T> eObjects) {
		List<T> copies = new ArrayList<T>(eObjects.size());
		for (T eObject : eObjects) {
			copies.add(EcoreUtil.copy(eObject));
		}

		return copies;
	}

}
