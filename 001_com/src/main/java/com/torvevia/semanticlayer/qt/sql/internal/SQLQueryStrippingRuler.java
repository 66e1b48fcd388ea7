package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.AbstractQueryStrippingRuler;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.AbstractQueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Query stripping rules for SQL queries Choose which candidates can be stripped
 */
public final class SQLQueryStrippingRuler extends AbstractQueryStrippingRuler {

	/**
	 * Constructor
	 * @param aQueryUniverse
	 * @param aQuerySpec
	 * @param generator
	 */
    protected SQLQueryStrippingRuler(QueryUniverseImpl aQueryUniverse, QuerySpec aQuerySpec, QueryGenerator generator) {
        super(aQueryUniverse, aQuerySpec, generator);
    }

    @Override
    public void chooseQueryStrippingCandidates() {
        if (!isQueryStrippable()) {
            return;
        }
        
        TraceLog.L(">> SQLQueryStrippingRuler::chooseQueryStrippingCandidates");
    	traceQueryStrippingStatus(true);

    	// The order matters: a LOV query or a custom script unstrips everything, so the finer
    	// per-object checks are skipped. Later checks only ever clear the candidate flag, so
    	// checkCombinedQueries runs after the per-query checks to line up their final settings
    	// across combined queries.
    	boolean queryUnstripped = unstripLovQuery();
    	if ( !queryUnstripped )
    	   queryUnstripped = unstripCustomScriptQuery();
    	if ( !queryUnstripped )
    	{
    	   // Check compulsory filters
    	   checkCompulsoryFilters();
    	   
           // Each check below only clears flags on result objects that are still candidates, so
           // running them in sequence can only shrink the set of stripped objects.
           checkCandidateInGroupingSet();
           
           // Check sort objects : result objects that are also sort objects
           // of the same query are not stripped
           checkSortObjects();
           
           // Check drill scope objects and navigation paths and if there is a common dimensions
           // between the scope objects and the navigation paths, set the query stripping to false for them
           checkNavigationPaths();
           
           // Check combined queries
           checkCombinedQueries();
           
           // Validate query stripping and update scope objects
           validateStrippedQueryAndUpdateScopeObjects();
    	}
    	
    	traceQueryStrippingStatus(false);
    	TraceLog.L("<< SQLQueryStrippingRuler::chooseQueryStrippingCandidates");
    }

	/**
	 * Chooses query stripping candidate in aggregate aware context
	 * @param node
	 */
	public void chooseQueryStrippingCandidatesInAggregateAwareContext(SQLQueryTreeNode node) {
		if (!isQueryStrippable()) {
			return;
		}
        
        // For Aggregate Awareness feature only
		// Only applied for the "NewDB" database type
		if (queryUniverse.getUniversePrms().getDBType().compareTo("NewDB") != 0) {
			return;
		}

		TraceLog.L(">> SQLQueryStrippingRuler::chooseQueryStrippingCandidatesInAggregateAwareContext");

		// The null checks on the node, its request, analyzer, context and condition tree each end
		// the method without changing any stripping flag.
		if (node == null) {
			return;
		}
		BOQuery boQuery = node.getRequest();
		ReferenceAnalyzer analyzer = node.getReferenceAnalyzer();
		AggregateAwareContext awareContext = node.getAwareContext();
		if (boQuery == null || analyzer == null || awareContext == null) {	
			return;
		}
		
		ConditionTreeNode root = boQuery.getConditionTree();
		if (root == null) {
			return;
		}
		
		// A single condition on an object that the analyzer treats as grouped within this aware
		// context unstrips the whole query, not just that object.
		if (checkMeasureInCondition(root, analyzer, awareContext)) {
			TraceLog.Warning("[Query Stripping] No object will be stripped : condition on measure with aggregation function");
			unstripBoQuery(boQuery);
		}
		TraceLog.L("<< SQLQueryStrippingRuler::chooseQueryStrippingCandidatesInAggregateAwareContext");
		return;
	}

	/**
	 * This is a depth-first search that returns true at the first matching leaf. Predefined
	 * conditions and conditions with an empty or null item identifier never match. Identifiers
	 * that do not resolve to a BusinessObject are ignored.
	 */
	private boolean checkMeasureInCondition(ConditionTreeNode node, ReferenceAnalyzer analyzer, AggregateAwareContext awareContext) {
		if (node.isLeaf()) {
			Condition condition = node.getCondition(); 
			if (condition!= null && !(condition instanceof PredefinedCondition)) {
				String itemIdentifier = condition.getItemIdentifier();
				BusinessItem item = null;
				if (itemIdentifier != null && itemIdentifier.length() > 0) {
					item = queryUniverse.getBusinessItemFromIdentifier(itemIdentifier);
				}
				if (item != null && item instanceof BusinessObject) {
					BusinessObject object = (BusinessObject) item;
					if (analyzer.isGroup(object, awareContext)) {
						return true;
					}
				}
			}
		} else {
			// An inner node with no children returns false.
			for (ConditionTreeNode child : node.getChildren()) {
				if (checkMeasureInCondition(child, analyzer, awareContext)) {
					return true;
				}
			}
		}
		return false;
	}

    /**
     *  If the query is using a script (testing purpose) then unstrip all
     */
	private boolean unstripCustomScriptQuery() {
		// When a custom data source script is present, the whole query spec is unstripped, and the
		// true result makes the caller skip every other rule.
		if (querySpec.hasCustomDataSourceScript()){
	      unstripQuerySpec(); 
		  return true;
		}
		else 
			return false;
	}
   
   /**
    * Check sort objects : a result object which is also a sort object within
    * a query is not stripped, unless the universe allows non-result sort objects.
    */
	private void checkSortObjects() {
		
		// When the universe accepts sort objects that are not in the result, sorting does not need
		// the result object, so no object is kept for sorting.
		if(queryUniverse.getUniversePrms().getAllowNonResultSortObject())
			return;
		
  		StringBuilder traceMessage = new StringBuilder();
	   	
		// Iterate on all queries
 		Iterator queriesIterator = querySpec.getQueryList().iterator();
		while(queriesIterator.hasNext()) {
			BOQueryImpl boQuery = (BOQueryImpl) queriesIterator.next();

			List<SortObject> listSorts = boQuery.getSortObjects();
			List<ResultObject> listResults = boQuery.getResultObjects();
										
			for(ResultObject result : listResults) {
				if(!result.isQueryStrippingCandidate())
					continue;
				boolean foundCommon = false;
				
				for(SortObject sort : listSorts) {
					// Matching is by identifier string equality, not by object identity.
					if (result.getIdentifier().compareTo(sort.getIdentifier()) == 0) {
						foundCommon = true;
						break;
					}
				}
					
				if(foundCommon) {
					BusinessItem businessItem = queryUniverse.getBusinessItemFromIdentifier(result.getIdentifier());						
	 				traceMessage.append("[Query Stripping] Not stripping result / sort object : ");
	 				traceMessage.append((businessItem == null)?"NULL":businessItem.getBusinessName());
					result.setQueryStrippingCandidate(false);
	 				TraceLog.XS(traceMessage.toString());
	 				// The builder is cleared after each trace so that messages are not appended to
	 				// one another; it is reused only to avoid allocation.
	 				traceMessage.setLength(0);
				}
			}
		}
	}
   
   /**
    * The scope objects of drill change the query scope. The navigation paths
    * are also drill items, and they are aggregate items too. The scope objects
    * change the aggregation level, so the navigation paths should not be
    * stripped
    */
	private void checkNavigationPaths() {
		StringBuilder traceMessage = new StringBuilder();

		// Iterate on all queries
		Iterator queriesIterator = querySpec.getQueryList().iterator();
		while (queriesIterator.hasNext()) {
			BOQueryImpl boQuery = (BOQueryImpl) queriesIterator.next();

			List<DrillScopeObject> listScopes = boQuery.getDrillScopeObjects();
			// Queries without drill scope objects keep their current flags.
			if (listScopes.size() == 0)
				continue;

			ArrayList<String> scopesList = new ArrayList<String>();
			for (DrillScopeObject scope : listScopes) {
				scopesList.add(scope.getIdentifier());
			}

			// Get the dimensions that are relevant to scope paths 
			// Ignore the dimensions in the paths that are not containing 
			// all scopes dimensions
			ArrayList<String> dimensionsList = getRelevantNavigationPaths(scopesList);
			
			// Iterate on result objects and remove from query stripping
			// result objects appearing in the scope objects or relevant paths
			List<ResultObject> listResults = boQuery.getResultObjects();
			for (ResultObject result : listResults) {
				if (!result.isQueryStrippingCandidate())
					continue;
				// Scope objects themselves are always kept, even when no navigation path contains
				// all of them.
				if (scopesList.contains(result.getIdentifier()) || 
						dimensionsList.contains(result.getIdentifier())) {
					BusinessItem businessItem = queryUniverse
							.getBusinessItemFromIdentifier(result
									.getIdentifier());
					traceMessage
							.append("[Query Stripping] Not stripping result object (potentially used in navigation path) : ");
					traceMessage
							.append((businessItem == null) ? "NULL"
									: businessItem.getBusinessName());
					result.setQueryStrippingCandidate(false);
					TraceLog.XS(traceMessage.toString());
					traceMessage.setLength(0);
				}
			}
		}
	}
	
	// Returns the dimensions of the navigation paths containing all scope dimensions
	private ArrayList<String> getRelevantNavigationPaths(List<String> scopesList) {
		List<NavigationPath> listPaths = null;
		// Retrieve the list of custom paths associated to the universe
		if (queryUniverse.getUniverse().isUseCustomNavigationPaths()) {
			listPaths = queryUniverse.getUniverse().getCustomNavigationPaths();
		}
		else {
			// Build default navigation paths
			listPaths = UniverseHelper.createDefaultNavigationPaths(queryUniverse.getUniverse());
		}
		
		ArrayList<String> relevantPathsDimensionsIds = new ArrayList<String>();
		// Iterate on the universe navigation paths
		for (NavigationPath path : listPaths) {
			ArrayList<String> pathDimensions = new ArrayList<String>();
			// Get path's dimensions ids
			for (Dimension dimension : path.getDimensions()) {
				pathDimensions.add(dimension.getIdentifier());
			}
			
			// A path counts only if it holds every scope identifier. E.g. with scopes {A, B}, the
			// path A>B>C adds A, B and C, while the path A>D adds nothing. An empty scope list
			// would match every path, but the caller skips queries with no scopes.
			if (pathDimensions.containsAll(scopesList)) {
				// Add all dimensions in the path as relevant paths dimensions
				relevantPathsDimensionsIds.addAll(pathDimensions);
			}
		}
		
		return relevantPathsDimensionsIds;
	}
	   
	/**
	 * Avoid different query stripping setting for the same result object
	 * in different combined queries
	 */
	private void checkCombinedQueries() {
		
		AbstractQueryTreeNode treeNode = querySpec.getQueriesTree();		
		// A leaf tree means a single query with no combination, so there is nothing to keep in
		// step.
		if (treeNode.isLeaf())
			return;
		
		// The query list may be empty before update() fills it. Without this, get(0) below would
		// fail on an empty list.
		if (querySpec.getQueryList() == null || querySpec.getQueryList().size() ==0)
			querySpec.update();
		
		StringBuilder traceMessage = new StringBuilder();
		// Get the first query
		BOQuery firstQuery = (BOQuery) querySpec.getQueryList().get(0);	
		// Positional pairing: result N of the first query is compared with result N of every other
		// query. If a later query has fewer results, the first query's object at that index is
		// kept (e.g. 3 results against 2 unstrips index 2 of the first query).
		for (int resIndex = 0; resIndex < firstQuery.getResultObjects().size(); resIndex++) {
			ResultObject resultObj = firstQuery.getResultObjects().get(resIndex);
			boolean isUnstripped = false;
			// Compare query stripping setting with the other queries 
			for (int i = 1; i < querySpec.getQueryList().size(); i++) {
				BOQuery query = (BOQuery) querySpec.getQueryList().get(i);
				ResultObject tempResult = null;
				if (resIndex < query.getResultObjects().size())
					tempResult = query.getResultObjects().get(resIndex);
				if (tempResult == null) {					
					isUnstripped = true;
					traceMessage.append("[Query Stripping] Not stripping unbalanced result object in combined queries.");
					TraceLog.XS(traceMessage.toString()); 
					traceMessage.setLength(0);
				} else if (tempResult.isQueryStrippingCandidate() == !resultObj.isQueryStrippingCandidate()) {
					traceMessage.append("[Query Stripping] Not stripping result object in combined queries : ");
					BusinessItem businessItem = queryUniverse.getBusinessItemFromIdentifier(tempResult.getIdentifier());
	 				traceMessage.append((businessItem == null) ? "NULL": businessItem.getBusinessName());
	 				tempResult.setQueryStrippingCandidate(false);
	 				TraceLog.XS(traceMessage.toString());
	 				traceMessage.setLength(0);
	 				isUnstripped = true;
				}
			}
			
			// Runs after all other queries are compared, so one mismatch or missing counterpart in
			// any query is enough to unstrip the first query's object.
			if (isUnstripped && resultObj.isQueryStrippingCandidate()) {
				traceMessage.append("[Query Stripping] Not stripping result object in combined queries : ");
				BusinessItem businessItem = queryUniverse.getBusinessItemFromIdentifier(resultObj.getIdentifier());
 				traceMessage.append((businessItem == null) ? "NULL": businessItem.getBusinessName());
 				resultObj.setQueryStrippingCandidate(false);
 				TraceLog.XS(traceMessage.toString());
 				traceMessage.setLength(0);
			}
			if (isUnstripped) {
				for (int i = 1; i < querySpec.getQueryList().size(); i++) {
					BOQuery query = (BOQuery) querySpec.getQueryList().get(i);
					if (resIndex < query.getResultObjects().size())
						query.getResultObjects().get(resIndex).setQueryStrippingCandidate(false);
				}
			}
		}
	
	}

}
