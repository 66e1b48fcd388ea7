package com.torvevia.dsl.services.completion;

import com.torvevia.dsl.framework.service.ManagedService;

import org.eclipse.emf.ecore.EObject;

/**
 * Completion Service
 * 
 */
public interface CompletionService extends ManagedService {
	/**
	 * 
	 * Create or update EObject's CompletionSet
	 * 
	 * @param eObject is the object which CompletionSet will be created or updated
	 * @param objectPartString is an object part, in its string representation,
	 * which CompletionSet should have been updated
	 */
	void processCompletion(EObject eObject, String objectPartString);

}
