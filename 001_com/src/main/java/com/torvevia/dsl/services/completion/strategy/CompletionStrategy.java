/*
 * Declares a generic contract for completion strategies over EMF models: one call creates a
 * completion set, and three calls take a container or universe of type ELT and fill in or work on
 * that set.
 */
package com.torvevia.dsl.services.completion.strategy;

import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.CompletedElement;
import com.torvevia.dsl.services.completion.CompletionSet;

import org.eclipse.emf.ecore.EObject;

public interface CompletionStrategy <ELT extends EObject,
									 E   extends EObject,
									 T   extends CompletedElement<? extends E>,
									 U   extends EObject,
									 V   extends AdditionalElement<? extends U>> {
	public CompletionSet<E, T, U, V> createCompletionSet();
	
	/**
	 * The set is passed in by the caller rather than returned, so all three calls can share one
	 * instance.
	 */
	public void findElementsToComplete (ELT container, CompletionSet<E, T, U, V> completions);
	

	public void computeCompletion(ELT universe, CompletionSet<E, T, U, V> completions);
	
	public void processCompletion(ELT universe, CompletionSet<E, T, U, V> completions);
}
