package com.torvevia.dsl.services.completion.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.services.completion.CompletionService;
import com.torvevia.dsl.services.completion.CompletionSet;
import com.torvevia.dsl.services.completion.strategy.CompletionStrategy;
import com.torvevia.dsl.services.completion.strategy.CompletionStrategyBuilder;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Runs every strategy the builder returns for an element; each strategy gets its own new
 * CompletionSet, so results are never shared between strategies.
 */
public class CompletionServiceImpl extends AbstractManagedService implements CompletionService {
	private static final long serialVersionUID = 1L;

	/**
	 * Iterate over all completion strategies found for the given element.
	 * 
	 * <p>
	 * The strategies are obtained from {@link CompletionStrategyBuilder}. For each of them,
	 * the following methods are invoked in order:
	 * </p>
	 * <ol>
	 * <li><b>createCompletionSet()</b>: to create the completion set.
	 * <li><b>findElementsToComplete()</b>: to determine the elements to be completed.
	 * <li><b>computeCompletion()</b>: to compute the completion.
	 * <li><b>processCompletion()</b>: to process the completion.
	 * </ol>
	 * 
	 * @param element
	 *            the selected element.
	 * @param dataProviderIdentifier
	 *            the data provider identifier passed to the strategy builder.
	 */
	public void processCompletion(EObject element, String dataProviderIdentifier) {
		// use the CompletionStrategyBuilder to find the completion strategies to
		// be applied to the model.
		List<CompletionStrategy<?, ?, ?, ?, ?>> completionStrategies = CompletionStrategyBuilder
				.getCompletionStrategies(element, this.getServiceContext().getSession(), dataProviderIdentifier);

		// iterate over all completion strategies
		for (CompletionStrategy completionStrategy : completionStrategies) {
			// A fresh set for each strategy; the three steps below all fill or read this same set,
			// so their order matters, since compute needs the elements found and process needs the
			// computed completion.
			CompletionSet completionSet = completionStrategy.createCompletionSet();
			completionStrategy.findElementsToComplete(element, completionSet);
			completionStrategy.computeCompletion(element, completionSet);
			completionStrategy.processCompletion(element, completionSet);
		}
	}
}
