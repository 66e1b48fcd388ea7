/*
 * Builds level completions for the hierarchies of a universe, with a visitor, a generator and a
 * processor all working on one shared completion set. findElementsToComplete adds one Completion
 * for each hierarchy the universe visitor reports, wrapping the hierarchy in an EntityElement
 * together with its binding key. computeCompletion hands the set to a LevelGenerator made from the
 * universe, session and data provider identifier. processCompletion hands the set to a
 * LevelProcessor. The session and identifier are fixed at construction and are read only when
 * building the generator.
 */
package com.torvevia.dsl.services.completion.strategy;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.Completion;
import com.torvevia.dsl.services.completion.CompletionFactory;
import com.torvevia.dsl.services.completion.CompletionSet;
import com.torvevia.dsl.services.completion.EntityElement;
import com.torvevia.dsl.services.completion.processing.LevelGenerator;
import com.torvevia.dsl.services.completion.processing.LevelProcessor;
import com.torvevia.dsl.services.completion.processing.UniverseVisitor;
import com.torvevia.dsl.services.completion.processing.UniverseVisitorBuilder;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;

import java.util.HashMap;

public class LevelCompletionStrategy implements CompletionStrategy<Universe, Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> {

	private final ManagedSession managedSession;
	private final String dataProviderIdentifier;
	
	public LevelCompletionStrategy(ManagedSession managedSession, String dataProviderIdentifier) {
		this.managedSession = managedSession;
		this.dataProviderIdentifier = dataProviderIdentifier;
	}
	
	@Override
	public CompletionSet<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> createCompletionSet() {
		return CompletionFactory.eINSTANCE.createCompletionSet();
	}

	@Override
	public void findElementsToComplete(Universe universe, CompletionSet<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completionSet) {
		UniverseVisitor universeVisitor = UniverseVisitorBuilder.getUniverseVisitor(universe);
		
		HashMap<String, Hierarchy> hierarchies = universeVisitor.getHierarchies();
		
		// Each map key becomes the binding, and HashMap keys are unique, so each binding yields
		// exactly one completion. The completions follow the map's iteration order, which is not
		// fixed. An empty map leaves the set unchanged.
		for (String binding : hierarchies.keySet()) {
			Completion<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completion = CompletionFactory.eINSTANCE.createCompletion();
			// The completion joins the set before its element is filled in, so it is already in
			// the set when the setters run.
			completionSet.getCompletions().add(completion);
			EntityElement<com.torvevia.mds.universe.business.Hierarchy> entityElement = CompletionFactory.eINSTANCE.createEntityElement();
			entityElement.setCompletedElement(hierarchies.get(binding));
			entityElement.setBinding(binding);
			completion.setCompletedElement(entityElement);
		}
	}

	@Override
	public void computeCompletion(Universe universe, final CompletionSet<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completionSet) {
		// A new generator is built on every call, so no generator state carries over between
		// calls.
		LevelGenerator levelGenerator = new LevelGenerator(universe, managedSession, dataProviderIdentifier);
		levelGenerator.compute(completionSet);
	}

	@Override
	public void processCompletion(Universe universe, CompletionSet<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completionSet) {
		// The processor is built from the completion set alone, without the universe, session or
		// identifier.
		LevelProcessor levelProcessor = new LevelProcessor(completionSet);
		levelProcessor.process();
	}
}
