/*
 * Picks the completion strategies that apply to a model object. Only a Universe that
 * UniverseHelper reports as OLAP, and for which isSapUniverse returns false, yields a
 * LevelCompletionStrategy bound to the given session and data provider identifier.
 */
package com.torvevia.dsl.services.completion.strategy;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class CompletionStrategyBuilder {	
	public static List<CompletionStrategy<?,?,?,?,?>> getCompletionStrategies(EObject object, ManagedSession managedSession, String dataProviderIdentifier) {
		// The result is never null; any other object, or a universe failing the test, gets an
		// empty list.
		List<CompletionStrategy<?,?,?,?,?>> completions = new ArrayList<CompletionStrategy<?,?,?,?,?>>();
		if (object instanceof Universe) {
			// The connection solver is fetched only for universes, because it is needed by the
			// isSapUniverse check.
			IConnectionSolver connectionSolver = OlapClientHelper.getConnectionSolverFromManagedSession(managedSession);
			if (UniverseHelper.isOlapUniverse((Universe)object) && !UniverseHelper.isSapUniverse((Universe)object, connectionSolver))
				completions.add(new LevelCompletionStrategy(managedSession, dataProviderIdentifier));
		} 
		return completions;
	}
}
