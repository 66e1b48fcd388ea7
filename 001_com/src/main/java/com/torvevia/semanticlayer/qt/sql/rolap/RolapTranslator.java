/*
 * Rewrites a query spec tree in place so that member selections on hierarchies become plain
 * relational requests, and does nothing for universes whose first binding set is OLAP.
 * translateNode walks the tree and, for each data node with a request, setResultProperties records
 * flags about the result objects. A request with excluded sets is split into a MINUS of an
 * included copy and an excluded copy. Hierarchy constraints are then prepared, every combination
 * of constrained depths is enumerated by R2Combinations, and the request becomes either a
 * UNION_ALL of cloned requests or one UNFLATTEN request with a grouping set per combination. The
 * boolean fields are shared state set by setResultProperties and prepareConstraintsOfRequest and
 * read afterwards by isEfficientGroupingSetMode and GenerateGroupingSets, so that order of calls
 * matters.
 */
package com.torvevia.semanticlayer.qt.sql.rolap;

import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.IntervalSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.AbstractQueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryDataNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryOperatorNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ResultObjectImpl;

import java.util.ArrayList;
import java.util.List;

public class RolapTranslator{

	/**
	 * The same tree is modified in place and then handed back by getTranslatedQuery.
	 */
	private QuerySpec query;
	private ReferenceAnalyzer refAnalyzer;
	/**
	 * Stays null for OLAP universes and when the universe has no data source, in which case
	 * grouping sets are treated as unsupported.
	 */
	private PrmProperties prms = null;
	/**
	 * True when the universe's first binding set is an OLAP binding set; translate then returns
	 * true without touching the query.
	 */
	private boolean bMDX = false;
	
	/* analyze result to process */
	private boolean bAnyValueBasedHierarchy = false;
	/**
	 * Recomputed for each request by setResultProperties; it chooses between the MINUS split and
	 * direct development.
	 */
	private boolean bAnyExcludedSet = false;
	/**
	 * Database capability taken from the universe parameters; false whenever prms is null.
	 */
	private boolean bGroupingSetsSupported = false;
	private boolean bAnyMeasure = false;
	private boolean bAnyIndependentAxis = false;
	/**
	 * Universe dynamic parameter for grouping sets, defaulting to true when absent; read through
	 * getGroupingSetMode.
	 */
	private boolean bGroupingSetMode = false;
			
	public RolapTranslator(QuerySpec query, ReferenceAnalyzer refAnalyzer, QueryUniverseImpl queryUniverse)
	{
		this.query = query;
		this.refAnalyzer = refAnalyzer;	
		
		Universe universe = queryUniverse.getUniverse();
		// Only the first binding set is inspected; returning here leaves prms null and both
		// grouping flags false.
		bMDX = universe.getBindingSets().get(0) instanceof OLAPBindingSet;
		if (bMDX)
			return;
		
		bGroupingSetMode = UniverseHelper.getDynamicParameterAsBoolean(universe, DynamicParametersDictionary.GROUPING_SETS, true);
		prms = null;
		if( queryUniverse != null ) 
		{
			// The data source is cast to SQLDataSource, and parameters are read from the universe
			// only when that source is non-null.
			SQLDataSource dataSource = (SQLDataSource)queryUniverse.getDataSource();
			if( dataSource != null )
			{
				prms = queryUniverse.getUniversePrms();
			}
			if( prms != null )
				bGroupingSetsSupported = prms.groupingSetsSupported();			
		}
	}	
	
	/**
	 * Returns false as soon as any data node fails to translate, leaving the tree partly
	 * rewritten.
	 */
	public boolean translate(QueryUniverseImpl queryUniverse)
	{		
		if (bMDX)
			return true;
		return translateNode(query.getQueriesTree(), queryUniverse);
	}
	
	public QuerySpec getTranslatedQuery()
	{
		return query;
	}
	
	/**
	 * A null node fails, while a data node without a request and an operator whose children all
	 * succeed count as success.
	 */
	protected boolean translateNode(QueryTreeNode node, QueryUniverseImpl queryUniverse)
	{
		if( node == null)
			return false;
		if( node instanceof QueryDataNode )
		{
			QueryDataNode dataNode = (QueryDataNode) node;
			if( dataNode.getBOQuery() != null )
				return translateRequest(dataNode, queryUniverse);
		}
		else if( node instanceof QueryOperatorNode )
		{
			// An operator node is translated through each of its children.
			QueryOperatorNode operatorNode = (QueryOperatorNode) node;
			for( int i=0; i<operatorNode.getChildCount(); i++)
			{
				if( !translateNode(operatorNode.getChild(i), queryUniverse) )
					return false;
			}
		}		
		return true;
	}
	
	/**
	 * A hierarchy with more than one level is level-based; one with a single level or none is
	 * treated as value-based.
	 */
	protected boolean isLevelBased(Hierarchy h)
	{
		return h.getLevels().size() > 1;
	}
	
	
	/**
	 * The flags must be computed before branching, because the excluded-set flag decides the split
	 * and the other flags are read later when choosing grouping sets.
	 */
	protected boolean translateRequest(QueryDataNode reqNode, QueryUniverseImpl queryUniverse)
	{
		// Analyze request
		BOQuery req = reqNode.getBOQuery();
		setResultProperties(req, queryUniverse);		
		
		if( ! bAnyExcludedSet )
		{
			return developMemberSelections(queryUniverse);
		}
		else
		{
			// Generate MINUS [filter with ON cnd] - [filter with Not ON cnd]
			QueryOperatorNode minus = replaceLeafByOperator(reqNode, QueryOperator.MINUS);

			// Build subqueries included and excluded 
			BOQueryImpl reqIncludedSets = null;
			// Both copies are built with the copy constructor of the request's own class, checking
			// the subquery class first, so a subquery stays a subquery.
			BOQueryImpl reqExcludedSets = null;
			if( req instanceof BOSubQueryImpl )
			{
				reqIncludedSets = new BOSubQueryImpl((BOSubQueryImpl) req);
				reqExcludedSets = new BOSubQueryImpl((BOSubQueryImpl) req);
			}
			else
			{
				reqIncludedSets = new BOQueryImpl((BOQueryImpl) req);
				reqExcludedSets = new BOQueryImpl((BOQueryImpl) req);
			}
			// The included copy keeps only non-excluded sets and the excluded copy only excluded
			// sets; the included node is added first so the MINUS subtracts the excluded rows from
			// it.
			removeExcludedSets(reqIncludedSets);
			removeIncludedSets(reqExcludedSets);

			// add subqueries in operator
			QueryDataNodeImpl nodeIncluded = new QueryDataNodeImpl(reqIncludedSets);
			QueryDataNodeImpl nodeExcluded = new QueryDataNodeImpl(reqExcludedSets);
			((QueryOperatorNodeImpl)minus).addChild(nodeIncluded);
			((QueryOperatorNodeImpl)minus).addChild(nodeExcluded);
			
			// Develop member selections
			return developMemberSelections(queryUniverse);
		}
	}

	/**
	 * Strips every excluded set expression from each member selection of the request.
	 */
	protected void removeExcludedSets(BOQuery req) {
		for( ResultObject res : req.getResultObjects() )
		{
			MemberSelection ms = res.getMemberSelection();
			if( ms != null ) 
			{
				for ( int i=0 ; i<ms.getSetExpressions().size() ; i++)
				{
					SetExpression set = ms.getSetExpressions().get(i);
					if( set.isExcluded() ) {
						ms.getSetExpressions().remove(set);
						// Stepping the index back re-examines the slot the next element shifted
						// into; with sets [excluded A, excluded B, C], A goes at i=0, i returns to
						// 0, B goes, and C is kept.
						i--;
					}
				}
			}
		}
	}

	/**
	 * Mirror of removeExcludedSets that keeps only the excluded set expressions.
	 */
	protected void removeIncludedSets(BOQuery req) {
		for( ResultObject res : req.getResultObjects() )
		{
			MemberSelection ms = res.getMemberSelection();
			if( ms != null ) 
			{
				for ( int i=0 ; i<ms.getSetExpressions().size() ; i++)
				{
					SetExpression set = ms.getSetExpressions().get(i);
					if( ! set.isExcluded() ) {
						ms.getSetExpressions().remove(set);
						i--;
					}
				}
			}
		}		
	}

	/**
	 * Starts from the current root, which replaceLeafByOperator may just have replaced, so the
	 * whole tree is developed and not only the node that triggered it.
	 */
	protected boolean developMemberSelections(QueryUniverseImpl queryUniverse)
	{
		QueryTreeNode root = this.query.getQueriesTree();
		return developMemberSelections(root, queryUniverse);
	}
	
	/**
	 * Any node that is not a data node is cast to an operator node; the walk stops at the first
	 * child that fails.
	 */
	protected boolean developMemberSelections(QueryTreeNode node, QueryUniverseImpl queryUniverse)
	{
		if( node instanceof QueryDataNode )
			return developMemberSelectionsOfDataNode((QueryDataNode) node, queryUniverse);
		else
		{
			QueryOperatorNode operator = (QueryOperatorNode) node;
			for( int i=0; i<operator.getChildCount(); i++)
			{
				QueryTreeNode child = operator.getChild(i);
				if (!developMemberSelections(child, queryUniverse))
					return false;
			}
			return true;
		}
	}
	
	protected boolean developMemberSelectionsOfDataNode(QueryDataNode reqNode, QueryUniverseImpl queryUniverse)
	{
		BOQuery req = reqNode.getBOQuery();

		// This local shadows the field of the same name; it starts false so UNION ALL is used
		// unless every grouping-set condition below holds.
		boolean bGroupingSetMode = false;
		
		// ** Prepare constraints **
		ArrayList<ConstrainedHierarchy> hierarchyConstraints = null;
		hierarchyConstraints = prepareConstraintsOfRequest(req, queryUniverse);
		// Without any constrained hierarchy, the request is left as it is and counts as
		// translated.
		if( hierarchyConstraints.size() == 0 )
			return true;
			
		// ** Generate a request by cc **
		
		// get all combinations for levels 
		R2Combinations level_combinations  = getCombinationsOfLevels(hierarchyConstraints);
		
		// number of requests
		int nRequests = level_combinations.numberOfPossibleCombinations();
		
		// check if efficient use of Grouping Set with Unflatten
		QuerySpec querySpec = ((BOQueryImpl) req).getQuery();
		// Grouping sets are only considered when more than one request would result; for example,
		// hierarchies with 3 and 2 constrained depths give 3 × 2 = 6 requests.
		if( (nRequests > 1) 
				&& bGroupingSetsSupported && getGroupingSetMode() && !querySpec.isWithoutInitialGroupingSet() && !querySpec.isOneNodePerGroupingSet() ) 
		{
			bGroupingSetMode = isEfficientGroupingSetMode(hierarchyConstraints);
		}
		
		// **  Apply grouping sets  **				
		if( bGroupingSetMode )
		{
			return GenerateGroupingSets(req, reqNode, hierarchyConstraints, level_combinations);
		}
		else 
		{
			// **  Apply UNION ALL  **		
			return GenerateUnions(reqNode, hierarchyConstraints, level_combinations, queryUniverse);
		}
	}

	
	private boolean getGroupingSetMode() {
		return bGroupingSetMode;
	}

	/**
	 * Resolves each result object through the universe and resets both flags first, so they
	 * describe only this request.
	 */
	protected void setResultProperties(BOQuery req, QueryUniverseImpl queryUniverse) {
		
		bAnyExcludedSet = isAnyExcludedMember(req);
		
		bAnyIndependentAxis = false;
		bAnyMeasure = false;
		
		for( ResultObject res : req.getResultObjects() )
		{
			BusinessObject obj = queryUniverse.getBusinessObjectFromIdentifier(res.getIdentifier());
			if( obj instanceof Measure) {
				bAnyMeasure = true;
			}
			else if( (obj != null) && ! (obj instanceof Measure) && ! (obj instanceof Hierarchy)) {
				bAnyIndependentAxis = true;
			}
		}
	}

	/**
	 * Stops at the first excluded set expression found in any member selection.
	 */
	protected boolean isAnyExcludedMember(BOQuery req) {
		for( ResultObject res : req.getResultObjects() )
		{
			MemberSelection ms = res.getMemberSelection();
			if( ms != null ) 
			{
				for ( SetExpression set : ms.getSetExpressions())
				{
					if( set.isExcluded() )
						return true;
				}
			}
		}
		return false;
	}

	
	/**
	 * Grouping sets require only level-based hierarchies, no excluded set, no independent axis and
	 * at least one measure. The casts to LB_ConstrainedHierarchy rely on the value-based flag
	 * being false.
	 */
	protected boolean isEfficientGroupingSetMode(ArrayList<ConstrainedHierarchy> hierarchyConstraints) {
		if( !bAnyValueBasedHierarchy && !bAnyExcludedSet && !bAnyIndependentAxis && bAnyMeasure )
		{
			for( ConstrainedHierarchy h : hierarchyConstraints)
			{
				LB_ConstrainedHierarchy lbh = (LB_ConstrainedHierarchy) h;
				if( lbh.anyConstraintOnChildLevels() )
					return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Only result objects that carry a member selection and resolve to a Hierarchy contribute. The
	 * list follows result-object order, and that position is the index used later for combinations
	 * and hierarchyConstraints.get(h).
	 */
	protected ArrayList<ConstrainedHierarchy> prepareConstraintsOfRequest(BOQuery req, QueryUniverseImpl queryUniverse) {
		ArrayList<ConstrainedHierarchy> hierarchyConstraints = new ArrayList<ConstrainedHierarchy>();
		
		for( ResultObject res : req.getResultObjects() )
		{
			MemberSelection ms = res.getMemberSelection();
			if( ms != null ) 
			{
				BusinessObject bobj = queryUniverse.getBusinessObjectFromIdentifier(res.getIdentifier());
				if( bobj instanceof Hierarchy )
				{
					Hierarchy h = (Hierarchy) bobj;
					ConstrainedHierarchy ch = null;
					if( isLevelBased(h) )
						ch = new LB_ConstrainedHierarchy(query, h, refAnalyzer, prms, queryUniverse);
					else {
						ch = new VB_ConstrainedHierarchy(query, h, refAnalyzer, prms, queryUniverse);
						// Value-based hierarchies set this flag, which rules out grouping sets in
						// both isEfficientGroupingSetMode and GenerateGroupingSets.
						bAnyValueBasedHierarchy = true;
					}
					ch.prepareHierarchyConstraints(ms);
					hierarchyConstraints.add(ch);
				}
			}
		}
		return hierarchyConstraints;
	}

	/**
	 * Puts a new operator node where the data node was; callers then add the operator's children,
	 * so the original node drops out of the tree.
	 */
	private QueryOperatorNode replaceLeafByOperator(QueryDataNode reqNode, QueryOperator op) {
		// generate a node operator
		QueryOperatorNode newNode = new QueryOperatorNodeImpl(op);

		// replace in tree
		QueryOperatorNode parent = reqNode.getParent();
		// A node without a parent is the root, so the operator becomes the new root of the
		// request's query spec.
		if (parent == null) {
			
			QuerySpec query = (reqNode.getBOQuery() == null) ? null :((BOQueryImpl) reqNode.getBOQuery()).getQuery();
			((QuerySpecImpl) query).initQueryTree((QueryOperatorNodeImpl) newNode);
		}
		else
			parent.replaceChild(reqNode, newNode);
		
		return newNode;
	}
	
	/**
	 * Returns true once the request node has been rewritten with member selections applied.
	 */
	private boolean GenerateUnions(QueryDataNode reqNode, ArrayList<ConstrainedHierarchy> hierarchyConstraints, R2Combinations combinations, QueryUniverseImpl queryUniverse)
	{
		BOQuery req = reqNode.getBOQuery();
		
		// number of requests
		int nRequests = combinations.numberOfPossibleCombinations();
		
		QueryOperatorNode union = null;
		// Only several combinations need an operator; a single one reuses the original node.
		if( nRequests > 1 )
		{
			union = replaceLeafByOperator(reqNode, QueryOperator.UNION_ALL);

		}
		
		while( combinations.hasMoreCombinations() )
		{
			// get next combination
			Object [] combi = combinations.nextCombination();

			// Clone request
			BOQuery reqTarget = null;
			if( req instanceof BOSubQueryImpl )
			 reqTarget = new BOSubQueryImpl((BOSubQueryImpl) req);
			else
			 reqTarget = new BOQueryImpl((BOQueryImpl) req);
			
			// The clone keeps only interval selections with missing periods before each hierarchy
			// adds its own selection for this combination.
			RemoveMemberSelections(reqTarget);

			// With one combination, the stripped clone replaces the node's data instead of
			// creating a new child.
			if( nRequests == 1 ) {
				((QueryDataNodeImpl) reqNode).setNodeData((BOQueryImpl)reqTarget);
			}
			else
			{
				QueryDataNode queryDataNode = new QueryDataNodeImpl((BOQueryImpl)reqTarget);
				((QueryOperatorNodeImpl) union).addChild((AbstractQueryTreeNode) queryDataNode);
			}	
			
			for( int h=0; h<combi.length ; h++)
			{
				// add ON to req
				ConstrainedHierarchy currentHierarchy = hierarchyConstraints.get(h);

				// Position h of the combination belongs to hierarchyConstraints.get(h), because
				// getCombinationsOfLevels builds rows in list order.
				Integer posLevel = (Integer) combi[h];
				currentHierarchy.applyMemberSelectionOnRequest(posLevel, reqTarget);
				
			}
		}
		return true;
	}
	
	/**
	 * Returns false without changing the tree when any value-based hierarchy was seen, since key
	 * objects come only from level-based hierarchies.
	 */
	private boolean GenerateGroupingSets(BOQuery reqSrc, QueryDataNode reqNode, ArrayList<ConstrainedHierarchy> hierarchyConstraints, R2Combinations combinations)
	{
		// do not support value based hierarchy
		if( bAnyValueBasedHierarchy )
			return false;
		
		// add a specific node to transform the ON result into several ON conditions
		BOQuery req = null;
		if( reqSrc instanceof BOSubQueryImpl )
			req = new BOSubQueryImpl((BOSubQueryImpl) reqSrc);
		else
			req = new BOQueryImpl((BOQueryImpl) reqSrc);
		
		// One stripped clone under an UNFLATTEN node replaces all per-combination requests; each
		// hierarchy first flattens its selections onto it.
		RemoveMemberSelections(req);

		QueryOperatorNode union = replaceLeafByOperator(reqNode, QueryOperator.UNFLATTEN);
		
		QueryDataNode queryDataNode = new QueryDataNodeImpl((BOQueryImpl)req);
		((QueryOperatorNodeImpl) union).addChild((AbstractQueryTreeNode) queryDataNode);

		// flatten request 
		for (ConstrainedHierarchy h : hierarchyConstraints)
		{
			LB_ConstrainedHierarchy lbh = (LB_ConstrainedHierarchy) h;
			lbh.flattenMemberSelectionOnRequest(req);
		}
			
		// generate grouping sets
		while( combinations.hasMoreCombinations() )
		{
			// get next combination
			Object [] combi = combinations.nextCombination();

			GroupingSet gs = ((BOQueryImpl)req).addRolapGroupingSet();
			
			for( int h=0; h<combi.length ; h++)
			{
				// add the level key to the grouping set
				ConstrainedHierarchy currentHierarchy = hierarchyConstraints.get(h);
				LB_ConstrainedHierarchy lbh = (LB_ConstrainedHierarchy) currentHierarchy;

				Integer posLevel = (Integer) combi[h];
				
				// Each grouping set receives the key object of each hierarchy at that
				// combination's depth; a null key adds nothing for that hierarchy.
				BusinessObject obj = lbh.getKeyFromPosLevel(posLevel, null);
				if( obj != null ) {
					gs.addGroupByObjectsIdentifiers(obj.getIdentifier());
				}
			}
		}
		
		// Result columns are aliased COL1, COL2 and so on in result-object order.
		List<ResultObject> results = req.getResultObjects();
		for( int i=0; i<results.size(); i++)
		{
			ResultObject res = results.get(i);
			((ResultObjectImpl)res).setAliasName("COL" + (i+1));
		}
		
		return true;
	}
	
	

	/**
	 * Keeps only interval sets that are not excluded and have missing periods; a member selection
	 * with none of them is set to null.
	 */
	private void RemoveMemberSelections(BOQuery req) 
	{
		// remove member selections not related to missing periods 
		
		for( ResultObject res : req.getResultObjects() )
		{
			if( res.getMemberSelection() != null )
			{
				// The kept sets are gathered before clearing because they come from the same list
				// that is cleared.
				List<SetExpression> intervals = new ArrayList<SetExpression>();
				for( SetExpression set : res.getMemberSelection().getSetExpressions() )
				{
					if( set instanceof IntervalSetExpression && !set.isExcluded() && ((IntervalSetExpression) set).isWithMissingPeriods() )
						intervals.add(set);	
				}
				if( intervals.isEmpty() )
					res.setMemberSelection(null);
				else
				{
					res.getMemberSelection().getSetExpressions().clear();
					res.getMemberSelection().getSetExpressions().addAll(intervals);
				}
			}
		}	
	}

	/**
	 * Precomputes the cartesian product of its input rows at construction and then hands the
	 * combinations out one by one. For example, rows [[0,1],[2]] give (0,2) and then (1,2).
	 */
	public static class R2Combinations {

	    private int N;
	    private int[] M;
	    private int[] index;

	    /**
	     * Values are stored column-wise: output[k][n] is the value of row k in combination n.
	     */
	    private final Object[][] input;
	    private final Object[][] output;
	    
	    private int iter = 0;
	  
	    private int cursor = 0;
        
        /**
         * Needs at least one row because recursion starts at M[0]; callers guarantee this by
         * returning early when there are no constraints. A row with no values makes the count
         * zero, so nothing is produced.
         */
        public R2Combinations(Object[][] input)
	    {
	        this.input = input;
	        N = input.length;

	        M = new int[N];
	        index = new int[N];
	        output = new Object[N][];
	        
	        for(int i=0; i<N; i++)
	        {
	            index[i]=-1;
	            M[i]=input[i].length;
	        }
	        
	        int nCount = numberOfPossibleCombinations();
	        
	        for(int i=0; i<N; i++) 
	        	output[i] = new Object[nCount];
	        
	        recursiveCombinations( 0 );
	    }
	    
	    /**
	     * Depth-first over rows with the last row varying fastest; only the deepest level writes a
	     * combination and advances iter.
	     */
	    private void recursiveCombinations(int i) 
	    {
	        for(int j=0; j<M[i]; j++)
	        {
	            index[i]=j;
	            if( i < N-1 )
	                recursiveCombinations(i+1);
	            else
	            {
	            	// store combination
		            for(int k=0; k<N; k++)
		            	output[k][iter] = input[k][ index[k] ];	            	
		            iter++;
	            }
	        }
	    }
        
	    /**
	     * Returns a fresh copy of the combination at the cursor, or null once all have been handed
	     * out.
	     */
	    public Object[] nextCombination()
	    {
            if( !hasMoreCombinations() )
                return null;
        
            Object[] out = new Object[N];
            for(int i=0; i<N; i++) 
            	out[i] = output[i][cursor];
                
            moveIndex();
            
            return out;
	    }

	    /**
	     * Product of row lengths, which matches the number of combinations the constructor stores.
	     */
	    public int numberOfPossibleCombinations()
	    {
	        int nb=1;
	        for(int i=0; i<N; i++)
	            nb *= M[i];
	        return nb;
	    }

	    public boolean hasMoreCombinations()
	    {
	        // iter holds how many combinations were stored, so this is false after the last one.
	        return cursor<iter;
	    }

	    private void moveIndex()
	    {
	    	cursor++;
	    }

	}
	
	/**
	 * Builds one row per hierarchy, in list order, holding its constrained depths as Integer
	 * values.
	 */
	private R2Combinations getCombinationsOfLevels(ArrayList<ConstrainedHierarchy> hierarchies)
	{
		int nHierarchies = hierarchies.size();
		Object [] [] array2D = new Object[nHierarchies][];
		for (int i=0; i<nHierarchies; i++)
		{
			ConstrainedHierarchy h = hierarchies.get(i);
			ArrayList<Integer> depths = h.getConstrainedDepths();
			array2D[i] = new Object [depths.size()];
			for(int j=0; j < depths.size(); j++)
			{
				array2D[i][j] = depths.get(j);
			}
		}
		return new R2Combinations(array2D);
	}
}
