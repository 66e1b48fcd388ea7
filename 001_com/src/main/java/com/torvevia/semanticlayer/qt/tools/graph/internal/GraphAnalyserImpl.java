package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;
import com.torvevia.semanticlayer.qt.tools.graph.GraphError;
import com.torvevia.semanticlayer.qt.tools.graph.GraphException;
import com.sap.sl.queryspec.util.CollectionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GraphAnalyserImpl implements GraphAnalyser
{
	private GraphEngine dfGraph = null;
	
	
	/**
	 *  constructor
	 */

	 public GraphAnalyserImpl(DataFoundation df) 
	 {
		 try
		 {
			dfGraph = new GraphEngine(df, GraphEngine.GraphType.DataFoundation);
		 }
		 catch (GraphException e)
		 {
		 	 throw e;	 
		 }
	 }

	 /**
	 *  ContextCompatibilityImpl
	 */	
	 public class ContextCompatibilityImpl implements ContextCompatibility
	 {
			/*
			 * data members
			 */
			private Context context1;
			private Context context2;
			
			/**
			 * constructor
			 */
			public ContextCompatibilityImpl (Context c1, Context c2)
			{
				context1 = c1;
				context2 = c2;
			}
				
			/* 
			 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.ContextCompatibility#getContext1()
			 */
			public Context getContext1()
			{
				return context1;
			}

		
			/* 
			 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.ContextCompatibility#getContext2()
			 */
			public Context getContext2()
			{
				return context2;	
			}			
	 }


	/**
	 *  PathFinderImpl
	 */
	
	public class PathFinderImpl implements PathFinder
	{
		/*
		 * data members
		 */
		private GraphEngine dfGraph = null;
		private GraphActivity graphActivity = null;
		private PathFinderState pfState = PathFinderState.Begin;
		private CartesianProductState cpState = CartesianProductState.Unknown;
		private boolean isAnyLoop = false;
		private boolean isAnyCartesianProduct = false;
		
		// In data
		ArrayList<Table> inTables = null;
		ArrayList<Table> inContextTables = null;
		private ArrayList<GraphVertex> inVertices = null;
		
		// Out data
		private ArrayList<GraphVertex> outVertices = null;
		private ArrayList<Table> outTables = null;
		private ArrayList<GraphEdge> finalPath = null;
		private ArrayList<Join> outJoins = null;
		
		// contexts
		private ArrayList<Context> appliedContexts = null;
		private ArrayList<ContextCompatibility> contextsCompatibilities = null;
		private boolean findPathWithLoop = false;
		private ArrayList<IAGVertex> crossedIags = null;
		private HashMap<IAGVertex, ArrayList<Context>> iagUsefulContexts = null;
		private ArrayList<Context> usefulContexts= null;
		
		// Shortcuts
		private ShortcutApplication shortcutBehavior = ShortcutApplication.Successive;
		
		// Resulting joins ordering
		private SortJoinMode sortJoinMode = SortJoinMode.XI_Sort;
		
		// Trace mode for validation
		private boolean traceShortcut = true;
		private StringBuilder validationStream = null;
		
		private boolean orientedSearch = false;
		
		/**
		 * constructor
		 */
		private PathFinderImpl(List<Table> tablesToConnect, List<Table> contextTables, GraphEngine graph, ShortcutApplication sc, Universe universe)
		{
			// Init path finder's best practices 
			dfGraph = graph;
			graphActivity = new GraphActivity(dfGraph, GraphEngine.GraphType.DataFoundation);
			appliedContexts = new ArrayList<Context> ();
			pfState = PathFinderState.Begin;
			pfState = PathFinderState.Begin; 
			
			// Build up cartesian product state by default
			SQLControl sqlControl = UniverseHelper.getSqlControls(universe);

			// Without SQL controls the cartesian product policy is left Unknown, so a disconnected
			// request returns NeedCartesianProductState.
			if (sqlControl != null)
				cpState = (sqlControl.isPreventCartesianProduct() ? CartesianProductState.Refused : CartesianProductState.Accepted);
			else
				cpState = CartesianProductState.Unknown; // need of CartesianProductState

			// Init loop detection
			isAnyLoop = false;
			findPathWithLoop = false;
			 
			// Build up tables to connect
			inTables = new ArrayList<Table>();
			inContextTables = new ArrayList<Table>();
			inVertices = new ArrayList<GraphVertex> ();
			 
			this.shortcutBehavior = sc;
			
			// Build up tables to connect, context tables and vertices
			for (Table table : tablesToConnect)
			{
				inTables.add(table); 
				inContextTables.add(table); 

				GraphVertex vertex = dfGraph.getVertexFromTable(table);
				if (vertex == null)
					throw GraphExceptionHelper.createFromErrorId(GraphError.InvalidTable);

				GraphTools.addIfNotPresent(inVertices,vertex);
			}	
			
			// Add complementary context tables
			if (contextTables != null)
				for (Table table : contextTables)
					GraphTools.addIfNotPresent(inContextTables,table); 
			 
			// Init output data tables and joins 
			isAnyLoop = false;
			outVertices = null;
			outTables = null;
			outJoins = null; 
			finalPath = null; 
            	
			// Init contexts objects
			findPathWithLoop = false;
			crossedIags = null; 
			iagUsefulContexts = null;
			contextsCompatibilities = null;
		}

		
		/* 
		 * see PathFinder.findPath
		 */ 
		public PathFinderState findPath() throws GraphException
		{
			try
			{
				// Check if a direct Shortcut can not be apply, just one between only 2 Vertices
				if (applyDirectShortcuts())
					return this.pfState;
			 
				// Init state
				finalPath = new ArrayList<GraphEdge>(); 
			 
				// An applied context contains a loop
				if (findPathWithLoop)
				{
					// Get all the crossed vertex but no matter about the path
					outVertices = dfGraph.getAllCrossedVertices(inTables);
					pfState = (outVertices != null && outVertices.size() > 0 ? PathFinderState.HappyEnd : PathFinderState.FatalError);
					buildFinalTables();
					buildFinalJoins();
				
					// return the state
					return pfState;
				}
			 
				// Else perform a classical path search
				isAnyCartesianProduct = false;
				pfState = parsePath(inVertices); 
			 
				// Situation need of contexts launch by getFirstPath
				if (pfState == PathFinderState.NeedCartesianProductState || pfState == PathFinderState.AbortUser)
					return pfState;
				
				// A cartesian product combined with applied contexts is rejected. Contexts only
				// split loops, so a disconnected result means the chosen contexts cut the required
				// tables apart.
				if (isAnyCartesianProduct)
				{		 
					// Here only contexts are used, so the graph is not expected to have a loops
					if (appliedContexts != null && appliedContexts.size() > 0)
						throw GraphExceptionHelper.createFromErrorId(GraphError.IncompatibleCombination);
				}	
				
				// Simple case
				if (isAnyLoop == false)		
				{
					// do the shortcut job since the path is searched
					finalPath = dfGraph.applyShortcuts(inVertices, finalPath, graphActivity, shortcutBehavior, traceShortcut, validationStream);					

					// Well Done, here just copy path and joins now
					buildFinalTablesAndJoins(); 
					
					// Well done, return state 					
					pfState = PathFinderState.HappyEnd;
					return pfState;
				}

				// We have detected loops inside the graph
				if (dfGraph.getContextMode() == GraphEngine.ContextMode.Exclusive)  
				{					
					// Generates useful Contexts
					buildExclusiveUsefulContexts();  
					
					// Oriented mode 
					if (orientedSearch)
					{
	 					// Do Find the final path
	 					finalPath = dfGraph.orientedFindPath(inVertices);
	 					if (finalPath == null)
	 					{
	 						// User error view the graph is consistant
	 						throw GraphExceptionHelper.createFromErrorId(GraphError.IncompatibleCombination);
	 					}
	 					
	 					// Well done, goodjob
	 					pfState = PathFinderState.HappyEnd;

	 					// do the shortcut job since an oriented path is searched
	 					finalPath = dfGraph.applyShortcuts(inVertices, finalPath, graphActivity, shortcutBehavior, traceShortcut,validationStream);					

	 					// Populate the output tables and joins
	 					buildFinalTablesAndJoins(); 
		
	 					return pfState; 
					}

					// Manual Context Mode
					if (usefulContexts.size() == 0)
					{
						// Nothing to work
						pfState = PathFinderState.FatalError;
						
						// Error: contexts are required by the graph geometry
						throw GraphExceptionHelper.createFromErrorId(GraphError.IncompatibleCombination);
					}

					// If a least two contexts found
					if (usefulContexts.size() > 1)
					{
						// Detect if all contexts are equivalent from the universe viewpoint
						if (dfGraph.areEquivalentExclusiveContexts(usefulContexts, inVertices, graphActivity))  
						{							
							// Keep the first context ...
							Context firstContext = usefulContexts.get(0);  
							
							// ... and apply it
							usefulContexts.clear(); 
							usefulContexts.add(firstContext);
						}
					}
					
					// Several contexts remain: the user has to choose
					if (usefulContexts.size() > 1)
					{
						pfState = PathFinderState.NeedOfContexts;
						return pfState; 
					}
					
					// The only useful context is already active and a loop remains
					if (appliedContexts.contains(usefulContexts.get(0)))
						throw GraphExceptionHelper.createFromErrorId(GraphError.IncompatibleCombination);

					// Apply the detected one
					applyContext(usefulContexts.get(0), false);

					// Apply the context
					pfState = PathFinderState.Begin;
					// Recursion after applying the single remaining context. The next call re-runs
					// the search with the context active in graphActivity. It terminates because
					// an already applied context is rejected before recursing, and in
					// Exclusive mode a second, different context would throw.
					return findPath(); 
				} 
				else
				{
					// Cumulative Mode
					
					// Phase1 : find the loops
					List<GraphVertex> crossedVertices = dfGraph.getCrossedBoundaryAndIags(inTables);
	                // In Cumulative mode a loop was found, so the path must cross at least one
	                // boundary or IAG vertex. An empty result means the loop cannot be bounded and
	                // the combination is rejected.
	                if (crossedVertices == null || crossedVertices.size() == 0)
	                {
	                  	// Error: A cause des contextes, le chemin doit traverser un noeud que l'on ne peut pas borner 
	                	throw GraphExceptionHelper.createFromErrorId(GraphError.IncompatibleCombination);
	                }

					// Phase2 : find the related IAGs
					crossedIags = dfGraph.getCrossedIags(crossedVertices); 
					
					// Phase3 : apply a rules based algorithm
					ArrayList<Table> allTables = new ArrayList<Table>();
					for (Table t : inTables) 
						CollectionHelper.addIfNotPresent(allTables, t);  
					for (Table t : inContextTables)
						CollectionHelper.addIfNotPresent(allTables, t); 

					iagUsefulContexts = dfGraph.getIagUsefulContextsMap(crossedIags, allTables, graphActivity); 

					// Deduce compatible contexts for each loop
					ArrayList<Context> deducedContexts = new ArrayList<Context>();
					for(IAGVertex iag : crossedIags)
					{
						ArrayList<Context> contexts = iagUsefulContexts.get(iag);
						
						// Every crossed IAG needs at least one candidate context. Otherwise no
						// context choice can disambiguate that loop, so the state becomes
						// AbortUser and an error is raised.
						if (contexts == null || contexts.size() == 0) 
						{
							pfState = PathFinderState.AbortUser;
		                	throw GraphExceptionHelper.createFromErrorId(GraphError.IncompatibleCombination);
						}
	
						// If a least two contexts found
						if (contexts.size() > 1)
						{
							// Detect if all contexts are equivalent from the universe viewpoint
							if (dfGraph.areEquivalentContextsInsideIag(iag, contexts, inVertices, crossedVertices, graphActivity))  
							{ 
								// Keep the first context ...
								Context firstContext = contexts.get(0);  
								
								// ... and apply it
								contexts.clear(); 
								contexts.add(firstContext);
							}
						}
	
						// If a unique context if found, apply it automatically
						if (contexts.size() == 1)
							GraphTools.addIfNotPresent(deducedContexts, contexts.get(0));   
					} 
					
					// Do we need to apply contexts
					if (deducedContexts.size() > 0 && !allContextsAlreadyApplied(deducedContexts))
					{ 	
						// Apply them needed contexts and retry
						applyContexts(deducedContexts);
						
						// Apply the context and retry
						pfState = PathFinderState.Begin;						
						// Recursion is entered only when at least one deduced context is not yet
						// applied. This guarantees progress: each call grows appliedContexts, and
						// once every deduced context is applied the method falls through to
						// NeedOfContexts instead.
						return findPath();	
					}	
					else	
					{
						// Populate the context related data
						buildUsefulContextsFromIags();  

						// Populate the context related data
						buildContextsIncompatibilities(); 
						
						// Contexts still needed to be applied
						pfState = PathFinderState.NeedOfContexts;
						return pfState;	
					}	
				}
			}
			catch (GraphException e)
			{
				throw e;
			}
		}

		
		/* 
		 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.PathFinder#isAnyCartesianProduct()
		 */ 	
		public boolean isAnyCartesianProduct()
		{
			return isAnyCartesianProduct;
		}

		
		/* 
		 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.PathFinder#getCartesianProductState()
		 */ 	
		public CartesianProductState getCartesianProductState()
		{
			return cpState; 
		}

		
		/* 
		 * Apply 2-vertices shortcuts
		 */ 
		private boolean applyDirectShortcuts()
		{
			// Only 2
			if (inVertices.size() != 2) return false;
			
			// Try to get a shortcut between this 2 vertices
			GraphShortcut sc = dfGraph.getShortcutBetweenVertices (inVertices.get(0), inVertices.get(1));
			if (sc == null) return false; 
		
			// Yes, well paid  
			graphActivity.activateShortcut(sc); 
 
			// Set the final path with the edge 
			isAnyLoop = false;
			if (finalPath == null)
				finalPath = new ArrayList<GraphEdge>();
			finalPath.add(sc);
			pfState = PathFinderState.HappyEnd;
			
			// Copy the tables and the joins
			buildFinalTablesAndJoins();
			
			// OK
			return true;
		}

		
		/* 
		 * @see PathFinder.getCurrentState
		 */ 
		public PathFinderState getCurrentState()
		{ 
			return pfState;
		}

		
		/* 
		 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.PathFinder#setSortJoin(SortJoinMode)
		 */ 
		public void setSortJoin(SortJoinMode mode)
		{
			sortJoinMode = mode;
		}


		/* 
		 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.PathFinder#setTraceShortCut(boolean)
		 */ 
		public void setTraceShortCut(boolean trace)
		{
			traceShortcut = trace;
		}


		/* 
		 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.PathFinder#setValidationStream(StringBuilder)
		 */ 
		public void setValidationStream(StringBuilder builder)
		{
			validationStream = builder;
		}

		 	
		/*
		 * Fill out the final tables and final vertices
		 */
		private void buildFinalTablesAndJoins()
		{
			// 1) Fill up output vertices from the the input ones  
			outVertices = new ArrayList<GraphVertex> ();
			// In XI_Sort mode requested vertices come first, so the output starts with the
			// requested tables in request order. The other mode keeps only the path order.
			if (sortJoinMode== SortJoinMode.XI_Sort)
				for (GraphVertex v : inVertices) 
					GraphTools.addIfNotPresent(outVertices, v);
			
			// 2) Fill up output vertices from the edges 
			for(GraphEdge e : finalPath) 
			{
				GraphTools.addIfNotPresent(outVertices, e.leftVertex); 
				GraphTools.addIfNotPresent(outVertices, e.rightVertex); 
			}
			
			// 3) tables and join paths
			buildFinalTables();
			buildFinalJoins();
		}

		
		/*
		 * populate the useful contexts
		 */
		private void buildUsefulContextsFromIags()
		{
			usefulContexts = new ArrayList<Context>();
			for (IAGVertex  iag : crossedIags)
			{
				ArrayList<Context> contexts = iagUsefulContexts.get(iag);
				for (Context c : contexts) 
				{
					// Merges the candidates of all crossed IAGs without duplicates and leaves out
					// contexts that are already applied. Every crossed IAG is expected to have a
					// non-null list, which findPath has checked before calling this.
					if (!appliedContexts.contains(c) && !usefulContexts.contains(c))  
						usefulContexts.add(c);
				}
			}
		}

		
		/*
		 * populate the useful contexts
		 */
		private void buildExclusiveUsefulContexts()
		{
			usefulContexts = new ArrayList<Context>();

			// A) if formal contexts attached to the DF
			ArrayList<Context> graphContexts = null;
			// Formal contexts of the data foundation take priority. Dynamically built oriented
			// contexts are tried only when there are none and the automatic detection parameter is
			// enabled.
			graphContexts = (dfGraph.getDFContexts() != null && dfGraph.getDFContexts().size() > 0 ? dfGraph.getDFContexts() : null);
			
			// B) else see if propose dynamically built contexts can be work with 
			if (graphContexts == null &&  DataFoundationHelper.getDynamicParameterAsBoolean(dfGraph.getDataFoundation(), DynamicParametersDictionary.AUTOMATIC_CONTEXTS_DETECTION, false) == true)
			{
				// Try to get oriented these contexts ?
				try
				{
					// Ask to graph engine to build them
					graphContexts = dfGraph.getOrientedContexts();
					if (graphContexts == null ||  graphContexts.size() == 0)
						return;
	
	    			// oriented search
	    			orientedSearch = true;
				}
				catch (GraphException ex)
				{
					return;
				}
			}			
			
			// Nothing found, return
			if (graphContexts == null) return;
			
			// for each context
			for (Context c : graphContexts)
			{
				// add it only is the complement one can work to solve the context tables list
				if (dfGraph.contextContainsTables(c, inContextTables)  == true)
					usefulContexts.add(c);
			}
			
			// init the logical contexts incompatibilities
			contextsCompatibilities = new ArrayList<ContextCompatibility>();
		}
		
		
		/*
		 * Fill out the contexts incompatibilities objects from the useful contexts
		 */
		private void buildContextsIncompatibilities()
		{
			// For each context, look which context is compatible with
			contextsCompatibilities = new ArrayList<ContextCompatibility> ();
			// Each unordered pair of useful contexts is tested once. For example, 3 contexts give
			// the pairs (0,1), (0,2) and (1,2). Only pairs that do not contradict each other are
			// recorded as compatible.
			for (int i=0; i<usefulContexts.size()-1; i++)
			{
				// Get the ith context
				Context c1 = usefulContexts.get(i);
				
				// Look which other context is compatible with 
				for (int j=i+1; j<usefulContexts.size(); j++)
				{
					// Get the other context
					Context c2 = usefulContexts.get(j);

					// impossible to detect contexts that does not work wiyhin theit loops themselves
					if (dfGraph.areContradictory(c1, c2, crossedIags) == false)
					{
						// log the compatibility between the 2 contexts
						ContextCompatibilityImpl comp = new ContextCompatibilityImpl(c1, c2);
						contextsCompatibilities.add(comp);
					}
				}
			}
		}

		
		/* 
		 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.PathFinder#getUsefulContexts()
		 */
		public ArrayList<Context> getUsefulContexts()
		{
			return usefulContexts;
		}

		
		/* 
		 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.PathFinder#getContextsCompatibilities()
		 */
		public ArrayList<ContextCompatibility> getContextsCompatibilities()
		{
			return contextsCompatibilities;
		}

		
		/* 
		 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.PathFinder#applyContexts(java.util.List)
		 */
		public boolean applyContexts(List<Context> contexts) throws GraphException
		{
			return applyContexts(contexts,true);
		}
		
		/* 
		 * apply context with a scope checking optionnal
		 */
		public boolean applyContexts(List<Context> contexts, boolean bCheckScope) throws GraphException
		{
			// no context to apply
			if (contexts == null)
				return true;
			
			try
			{
				for(Context c : contexts)
				{
					if (applyContext(c, bCheckScope) == false)
						return false;  
				}
				
				// OK
				return true; 
			}
			catch (GraphException e)
			{
				throw e;
			}
		}
		
		/*
		 * apply context 
		 */
		private boolean applyContext(Context context, boolean bCheckScope) throws GraphException
		{
			// already applied
			if (appliedContexts.contains(context))
				return true;

			// checking it belongs to the scope
			if (bCheckScope)
			{
				// checking it belongs to the scope
				boolean bOutOfScope = true;
				if (dfGraph.getContextMode()!= GraphEngine.ContextMode.Cumulative)
				{
					// checker the context perimeter
					if (dfGraph.contextContainsTables(context, inContextTables) == true)
						bOutOfScope = false;
				} 
				else
				{
					// Crossed IAGs and their useful contexts are computed lazily here, so contexts
					// can be applied before findPath runs. Once set, they are reused by findPath
					// and by later scope checks.
					if (crossedIags == null)
					{
						// A) find the loops
						List<GraphVertex> crossedVertices = dfGraph.getCrossedBoundaryAndIags(inTables);

						// B) find the IAGs
						crossedIags = dfGraph.getCrossedIags(crossedVertices); 
					}
					
					if (crossedIags.size() == 0)
						bOutOfScope = false;
					else
					{ 
						if (iagUsefulContexts == null)
							iagUsefulContexts = dfGraph.getIagUsefulContextsMap(crossedIags, inContextTables, graphActivity);  
							
						for(IAGVertex iag : crossedIags)
						{
							ArrayList<Context> contexts = iagUsefulContexts.get(iag);
							if (contexts != null)
								for (Context c : contexts) 
								{
									// Identity comparison: the context must be the very instance
									// listed for the IAG.
									if (c == context)
									{
										bOutOfScope = false;
										break;
									}
								} 
						}	
					}
				}
				
				// out of scope
				if (bOutOfScope && inTables.size() > 1)
					throw GraphExceptionHelper.createFromErrorId(GraphError.ContextOutOfScope);
			}
			
			// checking if it is compatible with the previouos one
			for(Context c : appliedContexts)
			if (dfGraph.getContextMode() == GraphEngine.ContextMode.Exclusive || dfGraph.areContradictory(context, c, crossedIags) == true)
				throw GraphExceptionHelper.createFromErrorId(GraphError.ContextContradiction);  

			// Apply the context in the graph and log it
            graphActivity.applyContext(context);
			appliedContexts.add(context);				
			
			// If the contexts it self contains a loop, propagate this indication
			if (dfGraph.isContextWithLoop(context))
				findPathWithLoop = true;
			
			// OK
			return true;
		}	
		
		
		/*
		 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.PathFinder#setCartesianProductState(CartesianProductState state)
		 */
		public void setCartesianProductState(CartesianProductState state)
		{
			cpState = state;
			return;
		}
		
		
		/* 
		 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.PathFinder#getFinalPath()
		 */ 
		public ArrayList<GraphEdge> getFinalPath() throws GraphException
		{
			// Path, vertices and joins are only meaningful after a successful search. Otherwise an
			// internal error is raised.
			if (pfState != PathFinderState.HappyEnd)
				throw GraphExceptionHelper.createFromErrorId(GraphError.InternalError);
		
			return finalPath;
		}
		

		/**
		 * Returns the graph activity used by this path finder
		 */
		public GraphActivity getGraphActivity()
		{
			return graphActivity;
		}

		
		/**
		 * Returns the vertices of the final path
		 */ 
		public ArrayList<GraphVertex> getFinalVertices()
		{
			if (pfState != PathFinderState.HappyEnd)
				throw GraphExceptionHelper.createFromErrorId(GraphError.InternalError);
		
			return outVertices;
		}

		
		/*
		 * Fill out the final tables from the final vertices
		 */ 
		private boolean buildFinalTables() throws GraphException
		{ 
			// Check state
			if (pfState != PathFinderState.HappyEnd)
				return false;

			// Extract tables from vertices
			outTables = new ArrayList<Table>();
			for(GraphVertex v : outVertices) 
			{
				if (v instanceof TableVertex)
					outTables.add(((TableVertex) v).dfTable); 
			}

			// OK
			return true;
		}
		
        
		/*
		 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.PathFinder#getFinalTables()
		 */ 
		public ArrayList<Table> getFinalTables() throws GraphException
		{
			// Return list
        	return outTables; 
		}
		
		
		/* 
		 * Fill out the final joins from the final vertices
		 */
		private boolean buildFinalJoins() throws GraphException
		{
			// Check state
			if (pfState != PathFinderState.HappyEnd)
				return false;

			// initialise join path
			outJoins = new ArrayList<Join>();
			
			// In XI_Sort mode joins follow the data foundation's join order, not the path order. A
			// join is kept when both of its tables are in the output and the join is active. In
			// the other mode joins are taken edge by edge in path order.
			if (sortJoinMode == SortJoinMode.XI_Sort)
			{
				// Extract all the joins
				for (Join dfJoin : dfGraph.getDataFoundation().getJoins())
				{
					// select a join only if it connect 2 tables 
					if (dfJoin.getLeftTable() != dfJoin.getRightTable())
					{ 
						// are the 2 tables in the final list
						if (outTables.contains(dfJoin.getLeftTable()) && outTables.contains(dfJoin.getRightTable()))
						{
							// log the edge concerned by the join in the activity graph
							if (graphActivity.isActiveJoin(dfJoin))
								outJoins.add(dfJoin);
						}
					}
				}
			} 
			else
			{
				for (GraphEdge edge : finalPath)
				{
					if (edge != null)
					{
						// log the edge concerned by the join in the activity graph
						if (graphActivity.isActiveEdge(edge))
						{
							// keep dfJoins here xi like
							for(Join join : edge.getJoins())
								if (graphActivity.isActiveJoin(edge, join))
									outJoins.add(join);
						} 
					}
				}
			}
			
			// self join case : only requisite : be in the final tables
			for (Join dfJoin : dfGraph.getDataFoundation().getJoins())
			{
				if (dfJoin.getLeftTable() == dfJoin.getRightTable())
				{
					if (outTables.contains(dfJoin.getLeftTable()))
					{
						if (isExcludedSelfJoin(dfJoin) == false)
						outJoins.add(dfJoin);
					}
				}
			}
			
			// OK
			return true;
		}

		
		/* 
		 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.PathFinder#getFinalJoins()
		 */ 
		public ArrayList<Join> getFinalJoins() throws GraphException
		{
			// at this stage the path has been founded
			if (pfState != PathFinderState.HappyEnd)
				throw GraphExceptionHelper.createFromErrorId(GraphError.InternalError);
		
			// return the output join
			return outJoins;
		}

		
		/* 
		 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.PathFinder#getAppliedContexts()
		 */ 
		public List<Context> getAppliedContexts() throws GraphException
		{
			return appliedContexts;
		}

		
		/**
		 * check if the list of contexts are all already applied 
		 */ 
		public boolean allContextsAlreadyApplied(ArrayList<Context> contexts)
		{
			for(Context context : contexts)
				if (appliedContexts.contains(context) == false)
					return false;

			return true;
		}
		

		/**
		 * Scan all the context and check if this self join is excluded
		 */
		public boolean isExcludedSelfJoin(Join dfJoin)
		{
			for(Context context : appliedContexts)
				if (context.getExcludedJoins().contains(dfJoin))
					return true;

			return false;
		}

		
		/*
		 * Fill out the final path
		 */
		private PathFinderState parsePath(ArrayList<GraphVertex> vertices) throws GraphException
		{
			isAnyLoop = false;

			// Find the first optimal path
			PathFinderState state = getFirstPath(vertices, cpState);
			if (finalPath != null)
			for(GraphEdge edge : finalPath)
			{
				// Is there another path
				ArrayList<GraphEdge> otherPath = dfGraph.getAnotherPath(edge, graphActivity);
				if (otherPath != null  && otherPath.size() > 0)
				{
					 isAnyLoop = true;
					 break;
				}
			}
            
            return state;
		}
		
		
		/*
		 * Find a first path connecting every pair of vertices
		 */
		private PathFinderState getFirstPath(ArrayList<GraphVertex> vertices, CartesianProductState cp)
		{
			// Clear the final path stack
			finalPath.clear();

            // Loop for every vertex
            for (int i = 0; i < vertices.size()-1; i++)
                for (int j = i+1; j < vertices.size(); j++)
                {
                    // Solve a sub-path
                	GraphVertex v1 = vertices.get(i);
                	GraphVertex v2 = vertices.get(j);

                	if (v1 == v2) continue;
                	ArrayList<GraphEdge> minPath = dfGraph.getMinimalSubPath(v1, v2, graphActivity);
                	// No sub-path means the two vertices are disconnected. In Accepted mode the
                	// pair is skipped and the search continues. Unknown asks the caller. Refused
                	// or any other state aborts. isAnyCartesianProduct stays set in all three
                	// cases.
                	if (minPath == null)
                	{
						// arm the boolean of cartesian product
						isAnyCartesianProduct = true;						
                		
						// Analyse case to known error state
                		switch (cp)
                		{                        
                        	case Accepted:                                // Cartesian product mode
                                continue;
	
                        	case Unknown:                        // Problem solved : leave to the user
                        		return PathFinderState.NeedCartesianProductState;
	
                            default:                            // By default, reject Cartesian product
                                return PathFinderState.AbortUser; 
                		}
                    }
                	
                	// Add it to the final path
                	for(int n=0; n<minPath.size(); n++)
                		GraphTools.addIfNotPresent(finalPath, minPath.get(n));  
                }


            // Here well done and continue the job
            return PathFinderState.HappyEnd;
		}
	}


	/*
	 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser#newPathFinder(List, List, ShortcutApplication, Universe)
	 */
	
	public PathFinder newPathFinder(List<Table> tablesToConnect, List<Table> contextTables, ShortcutApplication sc, Universe universe)
	{
		// Build up path finder
		PathFinderImpl pf = new PathFinderImpl(tablesToConnect, contextTables, dfGraph, sc, universe);

		// OK
		return pf;
	}

	/*
	 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser#isAny_1_N_Join(Table, Table, List, ShortcutApplication, Universe)
	 */
	
	public boolean isAny_1_N_Join(Table table1, Table table2, List<Context> chosenContexts, ShortcutApplication sc, Universe universe) throws GraphException
	{
	 	// Graph errors propagate unchanged to the caller.
	 	try 
	 	{
	 		// Empty df or same table
	 		if (dfGraph.getDataFoundation().getTables().size() == 0 || table1 == table2)
	 			return false;

	 		// Solve the path
	 		ArrayList<Table> tablesToConnect = new ArrayList<Table>();
	 		tablesToConnect.add(table1); 
	 		tablesToConnect.add(table2); 
	 		
	 		ArrayList<Table> contextTables = new ArrayList<Table>(); 
	 		
	 		PathFinder pf = newPathFinder(tablesToConnect, contextTables, sc, universe);

	 		// Solved the contexts
			pf.applyContexts(chosenContexts);	
			
			// Find a path
	 		PathFinderState pfState = pf.findPath();
	 		if (pfState != PathFinderState.HappyEnd)
	 			throw GraphExceptionHelper.createFromErrorId(GraphError.InternalError);
	 		
	 		List<GraphEdge> finalPath = ((PathFinderImpl)pf).getFinalPath();
	 		GraphActivity ga = ((PathFinderImpl)pf).getGraphActivity();
	 		
	 		// Loop over the path, to solve cardinalities
	 		GraphVertex currentVertex = dfGraph.getVertexFromTable(table1);
	 		GraphVertex endVertex = dfGraph.getVertexFromTable(table2);
 
	 		GraphVertex nextVertex = currentVertex;
	 		GraphEdge previousEdge = null;

	 		// Walks the final path from table1 towards table2, taking at each step the first path
	 		// edge, other than the one just walked, touching the current vertex. This relies on the path being a simple chain
	 		// between the two tables. If no edge touches the current vertex, the walk stops and
	 		// the method answers false.
	 		while (currentVertex != endVertex)
	 		{
	 			GraphEdge currentEdge = null;
	 			
	 			// Solve the next edge (in the final path)
	 			for(GraphEdge edge : finalPath)
	 			{
	 				if (edge == previousEdge)
	 					continue;

	 				// Left to right ?
	 				if (edge.leftVertex == currentVertex)
	 				{
	 					nextVertex = edge.rightVertex;
	 					currentEdge = edge;
	 					break;
	 				}
	 				else
	 					// Right to left ?
	 					if (edge.rightVertex == currentVertex)
	 					{
	 						nextVertex = edge.leftVertex;
	 						currentEdge = edge;
	 						break;
	 					} 
	 			}
	 			
	 			if (currentEdge == null) 
	 				return false;
	 			
	 			// Get the 2 involved vertices
	 			Table leftTable = ((TableVertex)currentVertex).dfTable;
	 			Table rightTable = ((TableVertex)nextVertex).dfTable;
	 			
 				for(Join join : currentEdge.dfJoins)
	 			{
	 				if (ga.isActiveJoin(join))
	 				{
	 					// A join counts as one-to-many in the walking direction when its left
	 					// table is the one being left and its cardinality is C1_N. It also counts
	 					// when its left table is the one being reached and its cardinality is
	 					// CN_1. Only joins active in this path finder's activity are considered.
	 					if (leftTable == join.getLeftTable() && join.getCardinality() == Cardinality.C1_N)
	 						return true;
	 					
	 					if (rightTable == join.getLeftTable() && join.getCardinality() == Cardinality.CN_1)
	 						return true;
	 				}
	 			}
	 			
	 			// set the current vertex to the next one
	 			currentVertex = nextVertex; 
	 			previousEdge = currentEdge;
	 		}
	 		
	 		// Well done
	 		return false;
	 	}
	 	catch (GraphException ex)
	 	{
	 		throw ex;
	 	}
	}


	/*
	 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser#isAnyFactTable(List, List, ShortcutApplication, Universe)
	 */
	
	public boolean isAnyFactTable(List<Table> tables, List<Context> chosenContexts, ShortcutApplication sc, Universe universe) throws GraphException
	{
	 	try 
	 	{
	 		// Empty df 
	 		if (dfGraph.getDataFoundation().getTables().size() == 0)
	 			return false;

	 		// Solve the path
	 		ArrayList<Table> contextTables = new ArrayList<Table>(); 
	 		
	 		PathFinder pf = newPathFinder(tables, contextTables, sc, universe);

	 		// Solved the contexts
			pf.applyContexts(chosenContexts);	
			
			// Find a path
	 		PathFinderState pfState = pf.findPath();
	 		if (pfState != PathFinderState.HappyEnd)
	 			throw GraphExceptionHelper.createFromErrorId(GraphError.InternalError);
	 		
	 		List<GraphEdge> finalPath = ((PathFinderImpl)pf).getFinalPath();
	 		GraphActivity ga = ((PathFinderImpl)pf).getGraphActivity();
	 		ArrayList<GraphVertex> finalVertices = ((PathFinderImpl)pf).getFinalVertices();
	 		
	 		// Orient the solved graph
	 		for(GraphEdge edge : finalPath)
	 			if (ga.isActiveEdge(edge))
	 				dfGraph.orientEdge(edge, true);
	 		
	 		// Look at the final vertices
	 		for (GraphVertex vertex : finalVertices)
	 		{
	 			// Get inputs and outputs
	 			ArrayList<GraphEdge> inEdges = dfGraph.getEdgesEndingWith(vertex, ga);
	 			ArrayList<GraphEdge> outEdges = dfGraph.getEdgesStartingWith(vertex, ga);

	 			// Star like architecture
	 			if (inEdges.size()==0 && outEdges.size() > 0)
	 				return true;
	 		}

	 		// Well done
	 		return false;
	 	}
	 	catch (GraphException ex)
	 	{
	 		throw ex;
	 	}
	}



	/*
	 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser#areCompatibleTables(List, List)
	 */
	
	public boolean areCompatibleTables(List<Table> tables1, List<Table> tables2) throws GraphException
	{

		return dfGraph.areCompatibleTables(tables1,  tables2);
	}



	/*
	 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser#areCompatibleTables(Table, Table)
	 */
	
	public boolean areCompatibleTables(Table table1, Table table2) throws GraphException
	{
		ArrayList<Table> tables1 = new ArrayList<Table>();
		ArrayList<Table> tables2 = new ArrayList<Table>();
		tables1.add(table1);
		tables2.add(table2);
		
		return dfGraph.areCompatibleTables(tables1,  tables2);
	}

	public ArrayList<List<Table>> getCycles()
	{
		// list initialization
		ArrayList<List<Table>> cycles = new ArrayList<List<Table>>();
		
		// cycle detection is not performed: the list is always empty
		return cycles;
	}
	
	
	public boolean isOrientedModeAllowed(boolean ignoreBadCardinalities, GraphError reasonOrientedModeReject)
	{
		try
		{
			// The oriented mode is allowed when oriented trees can be detected. The reason
			// parameter is a local copy, so the caller does not see the assignment.
			dfGraph.detectOrientedTrees(dfGraph.getDefaultGraphActivity(), ignoreBadCardinalities);
			
			// well done 
			return true;
		}
		catch(GraphException e)
		{		
			// extract raison !
			reasonOrientedModeReject = e.getError();
			
			// done
			return false;
		}
	}
	
	
	/**
	 *  CandidateAlias
	 */ 
	
	public class CandidateAliasImpl implements CandidateAlias
	{
		/*
		 * data members
		 */
		public Table tableToAlias = null;
		public Table tableToDisconnect = null;
		public String name = "";
		public ArrayList<CandidateAlias> propagatedAliases= new ArrayList<CandidateAlias>();
		
		
		/**
		 * constructor
		 */
		public CandidateAliasImpl(Table tableToAlias)
		{
			this.tableToAlias = tableToAlias;
		}
		
		
		/*
		 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.CandidateAlias#getTableToAlias()
		 */
		public Table getTableToAlias()
		{
			return tableToAlias;
		}

		
		/*
		 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.CandidateAlias#getTableToDisconnect()
		 */
		public Table getTableToDisconnect()
		{
			return tableToDisconnect;
		}

		
		/**
		 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.CandidateAlias#getDefaultName()
		 */
		public String getDefaultName()
		{
			return name;
		}

		
		/**
		 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.CandidateAlias#getPropagatedAliases()
		 */
		public List<CandidateAlias> getPropagatedAliases()
		{
			return propagatedAliases;
		}
		
		/**
		 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.CandidateAlias#correctAliasedTable()
		 */
		public void correctAliasedTable()
		{
			// get the first non aliased table!
			while (tableToAlias instanceof AliasTable)
				tableToAlias = ((AliasTable)tableToAlias).getAliasedTable();
		}
	}
	

	/**
	 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser#detectCandidateAliases()
	 */
	public ArrayList<CandidateAlias> detectCandidateAliases() throws GraphException
	{
		try
		{
			return detectCandidateAliases(false);
		}
		catch (GraphException ex)
		{
			throw ex;
		}
	}

	
	/**
	 * second parameter : are we mandaring that aliases MUST remove all bad cardinalities detected in the df graph
	 */ 
	public ArrayList<CandidateAlias> detectCandidateAliases(boolean ignoreBadCardinalities) throws GraphException
	{
		/*
			1) Pour une table Ti dans la liste
			Pour tous les noeuds Nj adjacents de Ti
				recursion / le noeud Nj est comme une nouvelle table Ti
		
			2) On rencontre un noeud départ Ti (déjà traité dans un autre chemin)
				Nouvel alias à proposer Ti'
								
			 - Condition 1 : Identifier l'enfant à aliaser = l'enfant le + profond
			   → solution 2 parcours, un avant et un arrière 
	
				Condition 2 : Identifier le parent à aliaser (techniquement la table jointe au noeud à aliaser)
				
				Condition 3 : dans le nom de l'alias Ti', 
				intégrer le nom du parent pour l'asserter Unique
				
				Condition 4 : tous les autres enfants de la feuille sont aliasées "automatiquement"
		*/
		
		try
		{
			// sanity check for bad cardinality
			dfGraph.detectOrientedTrees(dfGraph.getDefaultGraphActivity(), ignoreBadCardinalities);
		}
		catch (GraphException e)
		{
			// forward the error so that the user can act on it
			throw e;
		}
		
		// List of aliases candidate
		ArrayList<CandidateAlias> aliases = new ArrayList<CandidateAlias>();

		// memory of the checked vertices
		HashMap<GraphVertex,GraphVertex> checkedVertices = new HashMap<GraphVertex,GraphVertex>();

		// oriented trees should be already build by the IAG engine
		for (GraphOrientedTree ot : dfGraph.getOrientedTrees())
		{
			// result storage
			checkedVertices.clear();
			
			// loop child 
			for( GraphOrientedTree child : ot.getChildren())
			detectCandidateAliases(aliases, checkedVertices, child);
		}
		
		// remove the aliases that contain a loop
		removeAliasesWithLoop(aliases);		
		
		// done
		return aliases;
	}
	
	private void detectCandidateAliases(ArrayList<CandidateAlias> aliases, HashMap<GraphVertex,GraphVertex> checkedVertices, GraphOrientedTree node) throws GraphException
	{		
	    // is the vertex already encountered on another path ?
		GraphVertex vertex = checkedVertices.get(node.getVertex());
		if (vertex == null)
		{
			// push node
			checkedVertices.put(node.getVertex(), node.getVertex());

			// recursive with its childs
			for( GraphOrientedTree child : node.getChildren())
				detectCandidateAliases(aliases, checkedVertices, child); 
		}
		else
		{
			// candidate alias
		    GraphVertex vertex1 = node.getVertex();
		     
		    GraphVertex vertex2 = (node.getParent() == null? null : node.getParent().getVertex());
		    
		    // A repeated vertex must be a table with a table parent. The root is never revisited,
		    // because only children of the roots are walked.
		    if (vertex2 == null || vertex1 == null || 
		    		!(vertex2 instanceof TableVertex) || 
		    		!(vertex1 instanceof TableVertex))
		    	throw GraphExceptionHelper.createFromErrorId(GraphError.InternalError); 

		    // Get the corresponding tables
		    Table tableToAlias = ((TableVertex)node.getVertex()).dfTable;
		    Table tableToDisconnect = ((TableVertex)node.getParent().getVertex()).dfTable;
		    
		    // if the alias has already exists, just forget it
		    for( CandidateAlias alias : aliases)
		    {
		    	if (alias.getTableToAlias() == tableToAlias && alias.getTableToDisconnect() == tableToDisconnect)
		    		return;
		    }

		    // create an alias
		    CandidateAliasImpl alias = new CandidateAliasImpl(tableToAlias);
		    alias.tableToDisconnect = ((TableVertex) vertex2).dfTable;
		    
		    // rename the new alias
		    String nameExtension = "_" + alias.tableToDisconnect.getBusinessName();
		    alias.name = alias.tableToAlias.getBusinessName() + nameExtension; // universe name ?
		    
		    // propagate to the subsequent tables
		    propagateCandidateAlias(alias,node, nameExtension); 

		    // add the alias
	    	aliases.add(alias);
		}
	}
	

	/**
	 * Propagate the alias to the table children of the given node
	 * @param alias the alias to propagate
	 * @param node the oriented tree node of the aliased table
	 */
	private void propagateCandidateAlias(CandidateAliasImpl alias, GraphOrientedTree node, String nameExtension)
	{  
	    // recursive with its childs
		for( GraphOrientedTree child : node.getChildren() )
		{
			// Check still on table vertex
			GraphVertex tvertex = child.getVertex();
			// IAG vertices are skipped, along with everything below them.
			if (tvertex instanceof IAGVertex) 
				continue;
			
			// get the unique DF table id
			Table dfTable = ((TableVertex)tvertex).dfTable;
			
	        // then, simply alias that table
		    CandidateAliasImpl alias2 = new CandidateAliasImpl(dfTable);
		    alias2.name = dfTable.getBusinessName() + nameExtension;
		    alias2.tableToAlias = dfTable;
		    // Each propagated alias is disconnected from the table aliased one level above.
		    alias2.tableToDisconnect = alias.tableToAlias;

			// add the alias
	    	alias.propagatedAliases.add(alias2);
	
	    	// recursive propagation
	    	propagateCandidateAlias(alias2,child, nameExtension);
		}
	}
	
	
	/**
	 * check if a given list of aliases is not possible
	 */
	public boolean crossedAliases(List<CandidateAlias> aliases)
	{
		for (int i=0; i<aliases.size(); i++)
		{
			Table mainTable = aliases.get(i).getTableToAlias();
			
			// Recheck to all the other one
			for (int j=0; j<aliases.size(); j++)
			{
				// we also check that the aliases are not the same (just a check for a potenial bad internal coding :)
				if (i != j)
				{
					CandidateAlias alias = aliases.get(j);
					for (CandidateAlias propagated : alias.getPropagatedAliases())
						if (tableBelongsToPropagatedAliases(mainTable, propagated))
							return true;
				}
			}
		}
		
		// no matter
		return false;
	}
	
	/**
	 * remove all the aliases that have a propagated one whisch is defined further up in hte alias chain
	 */
	public void removeAliasesWithLoop(List<CandidateAlias> aliases)
	{
		boolean aliasRemoved = true;
		
		// scan
		while (aliasRemoved == true && aliases.size()>0)
		{
			aliasRemoved = false; 
			
			// each alias check we try to found the
			for (CandidateAlias alias : aliases)
			{
				// list of encountered tables
				ArrayList<Table> encounteredTables = new ArrayList<Table>();
				encounteredTables.add(alias.getTableToAlias());
				if (isLoopInsideAlias(alias,encounteredTables) == true)
				{
					aliases.remove(alias);
					aliasRemoved = true;
					break;
				}
			}
			
		} 
	}

	private boolean isLoopInsideAlias(CandidateAlias alias, ArrayList<Table> encounteredTables)
	{
		// scan the propagated list
		for (CandidateAlias propagated : alias.getPropagatedAliases())
		{
			// A loop means a table reappears further down its own propagation chain, starting from
			// the aliased table itself.
			if (encounteredTables.contains(propagated.getTableToAlias()))
				return true;
			
			// add the table on the list
			encounteredTables.add(propagated.getTableToAlias());
			
			// recursive check
			if (isLoopInsideAlias(propagated, encounteredTables) == true)
				return true;
		}
		
		// no loop
		return false;
	}


	private boolean tableBelongsToPropagatedAliases(Table table, CandidateAlias alias )
	{
		if (table == alias.getTableToAlias())
			return true;
		
		for (CandidateAlias propagated : alias.getPropagatedAliases())
			if (tableBelongsToPropagatedAliases(table,propagated) == true)
				return true;

		// no pb
		return false;
	}

	
	/**
	 *  CandidateContext
	 *  External representation of dfContexts
	 */ 

	public class CandidateContextImpl  implements CandidateContext
	{
		/*
		 * data members 
		 * Generally corresponds to the lowest table on the df graph
		 */
		public String name;
		public ArrayList<Join> excludedJoins = new ArrayList<Join>();
		public ArrayList<Join> activeJoins = new ArrayList<Join>();	
		
		/**
		 * constructor from a table and a data foundation context
		 */
		public CandidateContextImpl(Table table, Context dfContext)
		{
			name = table.getBusinessName();
						
			// push the oitented joins
			activeJoins = new ArrayList<Join>();
			for(Join join : dfContext.getJoins())
				activeJoins.add(join);
			
			excludedJoins = new ArrayList<Join>();
			for(Join join : dfContext.getExcludedJoins())
				excludedJoins.add(join);
		}
		/**
		 * constructor
		 */
		public CandidateContextImpl(GraphOrientedTree ot)
		{
			TableVertex v =  ot.getVertex() instanceof TableVertex?((TableVertex) ot.getVertex()) : null;  

			if (v == null)
				throw GraphExceptionHelper.createFromErrorId(GraphError.InternalError);
			
			// The name is made unique against the existing contexts of the data foundation.
			name = NamingHelper.getUniqueName(dfGraph.getDataFoundation().getContexts(), v.dfTable.getBusinessName());
							
			excludedJoins = new ArrayList<Join>();
			activeJoins = new ArrayList<Join>();
		}
		
		/**
		 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.CandidateContext#getDefaultName()
		 */
		public String getDefaultName()
		{
			return name;
		}
		
		/**
		 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.CandidateContext#getExcludedJoins()
		 */
		public List<Join> getExcludedJoins()
		{
			return excludedJoins;
		}

		/**
		 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.CandidateContext#getActiveJoins()
		 */
		public List<Join> getActiveJoins()
		{
			return activeJoins;
		}

		/**
		 * Adds an excluded join if not already present
		 */
		public void addExcludedJoin(Join j)
		{
			if (!excludedJoins.contains(j))
				excludedJoins.add(j);
		}

		/**
		 * Adds an active join if not already present
		 */
		public void addActiveJoin(Join j)
		{
			if (!activeJoins.contains(j))
				activeJoins.add(j);
		}
	}

	
	/**
	 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser#detectCandidateContexts()
	 */
	public ArrayList<CandidateContext> detectCandidateContexts() throws GraphException
	{
		try
		{
			return detectCandidateContexts(false);
		}
		catch (GraphException ex)
		{
			throw ex;
		}
	}
	
	

	/**
	 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser#detectCandidateContexts(boolean)
	 */
	public ArrayList<CandidateContext> detectCandidateContexts(boolean ignoreBadCardinalities) throws GraphException
	{
		ArrayList<CandidateContext> candidateContexts = new ArrayList<CandidateContext>();
		try
		{
			GraphActivity defaultGraphActivity = dfGraph.getDefaultGraphActivity(); 
		
			// Fait automatiquement des alias candidats lorsque c'est possible 
			ArrayList<CandidateAlias> aliases = detectCandidateAliases(ignoreBadCardinalities); 
			// Contexts are proposed only on a graph needing no alias. Any alias candidate aborts
			// with AliasNeeded.
			if (aliases.size()>0) 
				throw GraphExceptionHelper.createFromErrorId(GraphError.AliasNeeded); 
				
			// special case dealed yet by the alias detection process 
			if (dfGraph.getOrientedTrees().size() == 1)
				return candidateContexts;

			// calcul des iags d'abord eviter tous les problemes de contextes nodes (a rennfoncer aussi coté context statuts/.../ )
			dfGraph.detectIags();

			// Oriented tress collection
			for (GraphOrientedTree ot : dfGraph.getOrientedTrees())
			{
				// create a context 
				CandidateContextImpl context = new CandidateContextImpl(ot);
				candidateContexts.add(context); 
	
				for (GraphEdge edge : dfGraph.getEdges())
				{
					// if the edge in not active don't care
					if (defaultGraphActivity.isActiveEdge(edge) == false) 
						continue;
				
					// state of the related edge in the context
					GraphEngine.ContextEdgeState state = GraphEngine.ContextEdgeState.Neutral;
 
					// Detect left and rights tables
					Table table1 = ((TableVertex) edge.leftVertex).dfTable;
					// The casts assume both ends of every active edge are table vertices.
					Table table2 = ((TableVertex) edge.rightVertex).dfTable;	  
					
					// Eviter de piocher les joins pr prop.Joins d'une table vers ell eme
					boolean edgeInsideOneIAG = false;
					// An edge inside one IAG is mandatory when the tree holds both ends and
					// excluded otherwise. Outside IAGs, edges touching the root are mandatory,
					// edges fully inside the tree stay neutral, and the rest are excluded.
					for(IAGVertex iag : dfGraph.getAllIags())
					if (iag.containsTable(table1.getIdentifier()) && iag.containsTable(table2.getIdentifier()))
					{
						edgeInsideOneIAG = true;
						break;
					}
	
					if (edgeInsideOneIAG)
						state = ot.containsVertex(edge.leftVertex) && ot.containsVertex(edge.rightVertex) ? GraphEngine.ContextEdgeState.Mandatory : GraphEngine.ContextEdgeState.Excluded;
					else
					{
						if (edge.leftVertex == ot.getVertex() || edge.rightVertex == ot.getVertex()) 
							// the oriented root table is awlays in the context
							state = GraphEngine.ContextEdgeState.Mandatory;
						else
							state = ot.containsVertex(edge.rightVertex) && ot.containsVertex(edge.leftVertex) ? GraphEngine.ContextEdgeState.Neutral : GraphEngine.ContextEdgeState.Excluded;	
					}
					
					// push into the context structure
					for(Join dfJoin : edge.getJoins())
					switch (state) 
					{
						case Excluded :
							context.addExcludedJoin(dfJoin);
							break;
								
						case Mandatory :
							context.addActiveJoin(dfJoin);
					}
				} 
			}
			
			// done
			return candidateContexts; 
		}
		catch (GraphException e)
		{
			// extract raison !
			throw e;
		}
	}

	
	/**
	 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser#detectCandidateContexts(List)
	 */
	public List<CandidateContext> detectCandidateContexts(List<Table> rootTables) throws GraphException
	{
		ArrayList<CandidateContext> candidateContexts = new ArrayList<CandidateContext>();

		// calcul des iags d'abord eviter tous les problemes de contextes nodes (a rennfoncer aussi coté context statuts/.../ )
		dfGraph.detectIags();

		// Collect joins details to exclude / include
		for (Table rootTable : rootTables)
		{
			Context tmpContext = DatafoundationFactory.eINSTANCE.createContext();
			
			ArrayList<Join> mandatoryJoins = dfGraph.getJoinsInvolvingTable(rootTable);
			for (Join join : mandatoryJoins)
				tmpContext.getJoins().add(join);
				
			// Each root's context keeps all joins of its own root and excludes all joins of the
			// other roots. The graph then propagates further exclusions from these.
			for (Table otherRoot : rootTables)
			{
				if (otherRoot != rootTable)
				{
					ArrayList<Join> excludedJoins = dfGraph.getJoinsInvolvingTable(otherRoot);
					for (Join join : excludedJoins)
						tmpContext.getExcludedJoins().add(join);
				}
			}
			ArrayList<Join> propagatedExcludedJoins = new ArrayList<Join>();
			dfGraph.propagateExcludedJoins(tmpContext, propagatedExcludedJoins);
			for (Join join : propagatedExcludedJoins)
				tmpContext.getExcludedJoins().add(join);
			
			candidateContexts.add(new CandidateContextImpl(rootTable, tmpContext)); 
		}
		
		return candidateContexts;
	}
	
	/**
	 *  AmbiguousGroupImpl
	 */ 

	public class AmbiguousGroupImpl implements AmbiguousGroup
	{
		IAGVertex iagVertex;
		
		public ArrayList<Table> getInvolvedTables()
		{
			ArrayList<Table> list = new ArrayList<Table>();
			
			for(GraphVertex v : iagVertex.allVertices  )
			{
				if (v instanceof TableVertex)
					list.add(((TableVertex)v).dfTable);
			}
			
			return list;
		}
		
		public List<Table> getBoundaryTables()
		{
			ArrayList<Table> list = new ArrayList<Table>();
			
			for(GraphVertex v : iagVertex.boundaryVertices )
			{
				if (v instanceof TableVertex)
					list.add(((TableVertex)v).dfTable);
			}
			
			return list;
		}
		
		/**
		 * Wraps a graph IAG. Lookups compare this vertex by identity with the graph's current
		 * IAGs.
		 */
		public AmbiguousGroupImpl(IAGVertex v)
		{
			iagVertex = v;
		}

		public boolean containsTable(Table table)
		{
			return iagVertex.containsTable(table.getIdentifier());
		}
	}

	
	/**
	 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser#detectAmbiguousGroups()
	 */
	public ArrayList<AmbiguousGroup> detectAmbiguousGroups() throws GraphException
	{
		ArrayList<AmbiguousGroup> ambiguousGroups = new ArrayList<AmbiguousGroup>();
		
		try
		{
			// find loops and create iags
			ArrayList<IAGVertex> iags = dfGraph.detectIags(); 
			
			// for each 
			for(IAGVertex iagVertex : iags)
			{
				// Build up a wrapping group
				AmbiguousGroupImpl ag = new AmbiguousGroupImpl(iagVertex);
				ambiguousGroups.add(ag);
			}
			
			// return the groups
			return ambiguousGroups;
		}
		catch (GraphException e)
		{
			// extract raison
			throw e;
		}
	}
	
	/**
	 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser#checkContext(Context, AmbiguousGroup)
	 */
	public ContextStatus checkContext(Context context, AmbiguousGroup iag)
	{		
		try
		{
			ArrayList<IAGVertex> iags = dfGraph.getAllIags();
			
			// find the internal instance of iag
			IAGVertex internalIag = null; 
			AmbiguousGroupImpl iagImpl = (AmbiguousGroupImpl) iag;
			// Matches by identity against the IAGs currently in the graph. A group from an earlier
			// detection is rejected as an internal error.
			for(IAGVertex iagVertex : iags)
			{
				if (iagImpl.iagVertex == iagVertex)
				{
					internalIag = iagVertex;
					break;
				}
			}
			
			if (internalIag == null)
				throw GraphExceptionHelper.createFromErrorId(GraphError.InternalError);
				
			// check the context
			return dfGraph.checkContext(context, internalIag);
		}
		catch (GraphException e)
		{
			// extract raison
			throw e;
		}
	}
	
	/**
	 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser#checkContext(Context)
	 */
	public ContextStatus checkContext(Context context)
	{
		try
		{
			// get within the default graph activity
			ArrayList<IAGVertex> iags = dfGraph.getAllIags();
			
			// loop children
			for(IAGVertex iag : iags)
			{
				// is it ok ?
				ContextStatus status = dfGraph.checkContext(context, iag);				
				// Returns the first non-well-formed status found, in IAG order.
				if (status != ContextStatus.WellFormed)
					return status;
			}
			
			// well done !
			return ContextStatus.WellFormed;
		}
		catch (GraphException e)
		{
			// extract raison
			throw e; 
		}
	}

	/**
	 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser#getFirstLoopGeneratedByContext(Context)
	 */
	public ArrayList<Join> getFirstLoopGeneratedByContext(Context context)
	{
		ArrayList<GraphEdge> loop = null;
		try
		{
			// get within the default graph activity
			ArrayList<IAGVertex> iags = dfGraph.getAllIags();
			
			// loop children
			for(IAGVertex iag : iags)
			{
				// Only the first loop found is returned, with its joins in edge order. The result
				// is null when no IAG has a loop for this context.
				loop = dfGraph.getFirstLoopOfContext(context, iag);
				if (loop != null)
					break;	
			}
			
			// no loop
			if (loop == null)
				return null;
			
			// prepare joins list
			ArrayList<Join> loopJoins = new ArrayList<Join>(); 
			for (GraphEdge edge : loop)
				for(Join join : edge.dfJoins)
					loopJoins.add(join);

			// the join list
			return loopJoins;
		}
		catch (GraphException e)
		{
			// extract raison
			throw e; 
		}
	}
	
	/**
	 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser#completeContext(Context, AmbiguousGroup, List, List)
	 */
	public boolean completeContext(Context context, AmbiguousGroup iag, List<Join> addedMandatory, List<Join> addedExcluded)
	{		
		try
		{
			// get within the default graph activity
			ArrayList<IAGVertex> iags = dfGraph.getAllIags();
			
			// find the internal instance of iag
			AmbiguousGroupImpl iagImpl = ( AmbiguousGroupImpl) iag;
			boolean iagExists = false;
			for(IAGVertex iagVertex : iags)
			{
				if (( iagImpl).iagVertex == iagVertex)
				{
					iagExists = true;
					break;
				}
			}
			
			if (!iagExists)
				throw GraphExceptionHelper.createFromErrorId(GraphError.InternalError);
			
			// Complete with data
			return dfGraph.completeContext(context, iagImpl.iagVertex, addedMandatory, addedExcluded);
		}
		catch (GraphException e)
		{
			// extract raison
			throw e;
		}
	}

	 /**
	 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser#propagateExcludedJoins(Context, List)
	 */
	 public boolean propagateExcludedJoins(Context context, List<Join> addedExcluded)
	 {
	 	try
	 	{
	 		dfGraph.propagateExcludedJoins(context, addedExcluded);
	 	}
	 	catch (GraphException e)
	 	{
	 		throw e;
	 	}
	 	
		 // The result reports whether anything was added. The list may already hold joins before
		 // the call.
		 return addedExcluded.size() > 0;
	 }
 

	 /**
	 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser#getIagCoverage(AmbiguousGroup, List, List)
	 */
	public IagCoverage getIagCoverage(AmbiguousGroup iag, List<Table> ignoredTables, List<Context> invalidContexts)
	{
		 try
		 {
		 	// get within the default graph activity
		 	ArrayList<IAGVertex> iags = dfGraph.getAllIags();
		 	
		 	// find the internal instance of iag
		 	IAGVertex internalIag = null; 
		 	AmbiguousGroupImpl iagImpl = (AmbiguousGroupImpl) iag;
		 	for(IAGVertex iagVertex : iags)
		 	{
		 		if (iagImpl.iagVertex == iagVertex)
		 		{
		 			internalIag = iagVertex;
		 			break;
		 		}
		 	}
		 	
		 	if (internalIag == null)
		 		throw GraphExceptionHelper.createFromErrorId(GraphError.InternalError);
		 		
		 	// collect relation between iags and contexts if not yet done
		 	dfGraph.detectContextsIagsRelations(null);  
		 	
		 	// are there contexts and a good one
		 	ArrayList<Context> contexts = dfGraph.getRelatedContexts(internalIag);
		 	if (contexts == null || contexts.size() == 0)
		 		return IagCoverage.NoContext;
        	
		 	// find if context is valid or not
		 	boolean anyInvalidContext = false;
		 	for(Context context : contexts)
		 		if (dfGraph.checkContext(context, internalIag) != ContextStatus.WellFormed)
		 		{
		 			// fill the list
		 			if (invalidContexts != null) invalidContexts.add(context); 
		 			
		 			// anomaly context solved
		 			anyInvalidContext = true;
		 		}
        	
		 	// missing table from the iag
		 	boolean anyIgnoredTable = dfGraph.isAnyIgnoredTable(internalIag, ignoredTables);
		 	
		 	// complete analysis
		 	if (anyInvalidContext && anyIgnoredTable)
		 		return IagCoverage.IncompleteAndInvalidContexts;

		 	// invalid
		 	if (anyInvalidContext)
		 		return IagCoverage.InvalidContexts; 
		 	
		 	// missing table
		 	if (anyIgnoredTable)
		 		return IagCoverage.Incomplete;
        	
		 	// valid contexts and no ignored table
		 	return IagCoverage.Complete;
		 }
		 catch (GraphException e)
		 {
		 	// Forward reponsability
		 	throw e;
		 }
	 }
	 

	 /**
	 * Update the data foundation graph by contexts
	 */

	 public void updateGraphContexts()
	 {
	 	// perform the expected job
	 	dfGraph.buildGraphContexts();
	 }

	 
	 /**
	 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser#getConnectedTables(List)
	 */
	public List<Table> getConnectedTables(List<Table> sourceTables) throws GraphException
	{
		// Delegates to the graph.
		return dfGraph.getConnectedTables(sourceTables);
	}
}
