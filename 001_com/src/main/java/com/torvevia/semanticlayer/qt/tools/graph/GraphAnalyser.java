package com.torvevia.semanticlayer.qt.tools.graph;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.universe.Universe;

import java.util.List;

/**
 * This interface gives public access to one level shortest path detection routines.
 */
public interface GraphAnalyser {
	public enum ShortcutApplication {
		Off, Global, Successive, ShortestPath
	}

	public enum GraphMode {
		Oriented, NonOriented
	}

	/**
	 * Create a new path finder to look for a link in this graph between a set of source
	 * tables and a set of target tables.
	 */
	PathFinder newPathFinder(List<Table> sourceTables, List<Table> targetTables, ShortcutApplication shortcutApp, 
			Universe univ);

	/**
	 * @return false if there are only virtual data foundation tables inside,
	 *         true otherwise
	 * @throws GraphException if the list is empty, or is not unique for the given context
	 */
	boolean isAnyFactTable(List<Table> selectedTables, List<Context> contexts, ShortcutApplication shortcutApp,
			Universe univ) throws GraphException;

	/**
	 * @return true if a one-to-many join is found between the two tables
	 * @throws GraphException if a cycle is reached, or if a table is not found in the current graph
	 */
	boolean isAny_1_N_Join(Table source, Table target, List<Context> contexts,
	        ShortcutApplication shortcutApp, Universe univ) throws GraphException;

	/**
	 * Check for tables from an almost uniquely connected group.
	 * @return all table belongs to the group
	 */
	boolean areCompatibleTables(List<Table> tables1, List<Table> tables2)
			throws GraphException;

	/**
	 * Compatibility check for two tables.
	 * Make use of areCompatibleTables(list, list)
	 * to refine the answer.
	 */
	boolean areCompatibleTables(Table table1, Table table2) throws GraphException;

	/**
	 * The wh argument receives the reason when oriented mode is refused.
	 */
	boolean isOrientedModeAllowed(boolean excludeVirtualJoins, GraphError wh);

	public enum PathFinderState
	{
		/**
		 * object just created
		 */
		Begin,
		/**
		 * found the link with success
		 */
		HappyEnd,
		/**
		 * no use of found contexts
		 */
		NeedCartesianProductState,
		/**
		 * no link found without contexts
		 *
		 * The caller has to decide whether to accept a Cartesian
		 * product or to apply some contexts.
		 */
		NeedOfContexts,
		/**
		 * the caller did not want to apply any contexts
		 *
		 * The user who wants to follow this path has told
		 * the path finder to stop looking for a link as all
		 * of the other possibilities have failed (Cartesian
		 * product use and contextual use).
		 */
		AbortUser,
		/**
		 * a fatal graph error occurred
		 */
		FatalError
	}

	public enum CartesianProductState
	{
		/**
		 * the state is initially unknown
		 */
		Unknown,
		/**
		 * the user does not want any Cartesian product
		 */
		Refused,
		/**
		 * the user accepts the use of a Cartesian product
		 */
		Accepted
	}

	/**
	 * This class comes as a solution where we have many contexts and we want to know which contexts cause
	 * a loop with another context.
	 */
	public interface ContextCompatibility
	{
		public Context getContext1();
		public Context getContext2();
	}

	/**
	 * Expected flow: findPath, then on NeedOfContexts either set the Cartesian product state or
	 * call applyContexts, then read the final tables and joins.
	 */
	interface PathFinder
	{
		/**
		 * Could raise Graph exception type with a key as:
		 *  - PF_CY_UNR: unresolved cycle
		 *  - PF_SS_OMR: serious shortcut memory limitation
		 */
		PathFinderState findPath() throws GraphException;

		/**
		 * Returns the state left by the last findPath or applyContexts call without running the
		 * search again.
		 */
		PathFinderState getCurrentState();

		/**
		 * Lets the caller answer the NeedOfContexts state by accepting or refusing a Cartesian
		 * product.
		 */
		void setCartesianProductState(CartesianProductState cpState);

		CartesianProductState getCartesianProductState();

		/**
		 * @return null if the state is not "Need of contexts"
		 */
		List<Context> getUsefulContexts();

		/**
		 * @return null if the state is not "Need of contexts"
		 */
		List<ContextCompatibility> getContextsCompatibilities();

		/**
		 * @return true if match path is found
		 *
		 * Could raise Graph exception type with a key as:
		 *  - PF_CY_UNR: unresolved cycle
		 *  - PF_SS_OMR: serious shortcut memory limitation
		 */
		boolean applyContexts(List<Context> contexts) throws GraphException;

		/**
		 * @return true if Cartesian product use is needed.
		 */
		boolean isAnyCartesianProduct();

		/**
		 * Meaningful only once a link has been found; may raise GraphException otherwise.
		 */
		List<Table> getFinalTables() throws GraphException;

		/**
		 * @return the path.
		 * The joins are sorted according to setSortJoin().
		 */
		List<Join> getFinalJoins() throws GraphException;

		/**
		 * The contexts actually used for the path, as opposed to the ones merely proposed by
		 * getUsefulContexts.
		 */
		List<Context> getAppliedContexts() throws GraphException;

		/**
		 * Set the type of sort to use after link creation.
		 *
		 * Note : modifying this value will trigger a sort if analyze already called.
		 */
		void setSortJoin(SortJoinMode sjMode);

		/**
		 * If flag is set, the shortcut trace is done.
		 */
		void setTraceShortCut(boolean traceShortcut);

		/**
		 * If stream is set, the validation trace is written to it.
		 */
		void setValidationStream(StringBuilder sb);
	} 
	
	/**
	 * This is the interface to define an alias.
	 */
	public interface CandidateAlias {
		/**
		 * The table to duplicate as an alias, and the table whose join to it is cut by the alias.
		 */
		Table getTableToAlias();
		Table getTableToDisconnect();

       /**
         * Compute an automatic alias name.
         * It is computed given the current graph state which perhaps is
         * modified by an applied alias. Every call to this method
         * returns the same value.
         */
		String getDefaultName();

		/**
		 * All propagated aliases can be required only on main direct alias.
		 * @return null if no change and a list of new CandidateAlias.
		 */
		List<CandidateAlias> getPropagatedAliases();
	}
		
	/**
	 * The interface that defines a candidate context.
	 * 
	 * <p>
	 * A candidate context represents joins suggested to be excluded. In other words, they represent joins
	 * suggested to create a possible context.
	 */
	public interface CandidateContext {
		/**
		 * Excluded joins are those left out of the suggested context; active joins are those kept
		 * in it.
		 */
		List<Join> getExcludedJoins();
		List<Join> getActiveJoins();
		String getDefaultName();
	}

	public enum SortJoinMode {XI_Sort, DefaultSort}
	public enum ContextStatus {WellFormed, CartesianProduct, Ambiguous, Incomplete}
	public enum IagCoverage {
		/**
		 * All joins between the given AmbiguousGroup are fully covered by the given Table involved in the group.
		 */
		Complete,
		/**
		 * No join has been found, or a join is only partially covered, because of one or more isolated origin tables. 
		 */
		NoContext,
		/**
		 * Contexts exist between the given tables but include tables out of the AmbiguousGroup scope. 
		 */
		InvalidContexts,
		/**
		 * Some joins between the given AmbiguousGroup are fully covered by the given Table involved in the group.
		 * Others belonging the same group are only partially covered, because of one or more isolated origin tables.
		 */
		Incomplete,
		/**
		 * Some joins between the given AmbiguousGroup are fully covered by the given Table involved in the group. 
		 * Others belonging the same group are only partially covered and other (Invalid) contexts have been 
		 * discovered.
		 */
		IncompleteAndInvalidContexts
	}


	/**
	 * A group of tables whose joins form ambiguous loops; boundary tables are where the group
	 * meets the rest of the graph.
	 */
	public interface AmbiguousGroup {
		List<Table> getInvolvedTables();
		List<Table> getBoundaryTables();
		boolean containsTable(Table table);
	}

	/**
	 * Clears up the internal caches, notably no more getCandidateAlias can be later called on aliases not discovered
	 * with this call.
	 * @return the detailed list of all possible aliases based on the current graph state (joins creating unprotected loops)
	 * WARNING: The return value might change after each context or alias creation.
	 */
	@Deprecated
	List<CandidateAlias> detectCandidateAliases() throws GraphException;

	/**
	 * @param cleanCache reset notably contexts, aliases and ambiguous group
	 * WARNING: this does not propagate alias before resetting internal cache.
	 */
	List<CandidateAlias> detectCandidateAliases(boolean cleanCache) throws GraphException;

	/**
	 * Does this aliases list imply the same two tables (aliased on both side)
	 * @return true if two aliases or more implies the same two tables (aliased on both side)
	 */
	boolean crossedAliases(List<CandidateAlias> aliases);


	/**
	 * Clears up the internal caches, notably no more context can be later used in applyContext
	 * calls on contexts not discovered with this call.
	 * WARNING: this does not propagate contexts before resetting internal cache.
	 */
	@Deprecated
	List<CandidateContext> detectCandidateContexts() throws GraphException;

	/**
	 * @param cleanCache reset notably contexts, aliases and ambiguous group detected
	 */
	List<CandidateContext> detectCandidateContexts(boolean cleanCache) throws GraphException;

	/**
	 * @param rootLoopTables list table belonging to same loop.
	 * @return contexts childs of the given root loop
	 */
	List<CandidateContext> detectCandidateContexts(List<Table> rootLoopTables) throws GraphException;

	/**
	 * Groups found here feed checkContext(context, group) and getIagCoverage.
	 */
	List<AmbiguousGroup> detectAmbiguousGroups() throws GraphException;

	/**
	 * To be used after a detection of candidate contexts.
	 */
	ContextStatus checkContext(Context context);

	/**
	 * To be used before a detection of candidate contexts.
	 */
	ContextStatus checkContext(Context context, AmbiguousGroup aGroup);
	
	/**
	 * Returns the linked chunk of loops containing a detected candidate context
	 * @param context The context which must have been found by a previous call to detectCandidateContexts()
	 * @return A join list ordered to represent loops, null if the context is not a valid context.
	 */
	List<Join> getFirstLoopGeneratedByContext(Context context);

	/**
	 * To be used on incomplete candidate contexts
	 */
	boolean propagateExcludedJoins(Context context, List<Join> aliasBuffer);

	/**
	 * Complete a context following the excluded joins defined at creation if
	 * they are different than the active joins.
	 */
	boolean completeContext(Context context, AmbiguousGroup group, List<Join> aliasBuffer, List<Join> previousOpen) ;

	/**
	 * To be used before any auto alias usage to get access to all closed loops not suppressed by automatic default aliases.
	 */
	IagCoverage getIagCoverage(AmbiguousGroup iag, List<Table> referredTables, List<Context> applied);

	/** 
	 *  To be used after any context changes, do not call it on partial set of context.
	*/
	void updateGraphContexts();
	
	/**
     * Get the subset of tables connected each other
     */
	List<Table> getConnectedTables(List<Table> selectedTables) throws GraphException;
	
    /**
     * Each inner list holds the tables of one detected cycle.
     */
    public List<List<Table>> getCycles();


}
