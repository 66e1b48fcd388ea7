package com.torvevia.semanticlayer.qt.queryrewriting;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.adapter.QuerySpecAdapter;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.RankCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionOperatorNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Rewriter for : {@link QueryTreeNode}<br>
 * This rewriter will replace every predefined condition in the query by
 * the corresponding sub tree made of the business filter conditions.<br>
 * It will also check that business filters used on an OLAP universe contain no OR operator.
 */
public final class ConditionTreeRewriter {
    private static final ILogger LOGGER = LoggerManager.getLogger(ConditionTreeRewriter.class.getCanonicalName());

    private QueryUniverseImpl queryUniverse;
    private boolean isOLAP;
    private List<String> processedNodesIdentifiers = new ArrayList<String>();
    
    /**
     * Constructor
     * @param aQueryUniverse Universe
     */
    public ConditionTreeRewriter(QueryUniverseImpl aQueryUniverse)
    {
    	if (aQueryUniverse == null) {
            throw new IllegalArgumentException("NULL query universe");
        }
        this.queryUniverse = aQueryUniverse;
        // Any binding set other than a SQL one marks the universe as OLAP; only the first binding
        // set is inspected, so the universe must have at least one.
        this.isOLAP = !(this.queryUniverse.getUniverse().getBindingSets().get(0) instanceof SQLBindingSet);
    }

    /**
     * Method adds predefined filters in specified query and in all subqueries recursively.
     * This method checks integrity of business filters.
     * It should be used to add filters from universe's business profile.
     * @param queryTree Query tree
     */
    public void addPredefinedFilters(QueryTreeNode queryTree)
    {
    	// Add filters from profile
        if (this.isOLAP) {
        	// Business profile filters are skipped for OLAP, but predefined conditions already in
        	// the query are still expanded below.
        	LOGGER.warn("Not adding Business Filters from business profile for OLAP universe");
        } else {
        	SecurityInfo security = this.queryUniverse.getUniverse().getSecurityInfo();
            // Security filters are added only when the universe has query-time filters; otherwise
            // only the query's own predefined conditions are handled.
            if ((null != security) && security.hasQueryTimeFilter()) {
            	AndOr<Filter> secFilters = security.getQueryTimeFilter();   
            	if (secFilters != null) {
            		addSecurityFilters(queryTree, secFilters);            	
            	}
            }
        }

        // add query-specific filters
        addQueryPredefinedFilters(queryTree);
    }
    
    private void addSecurityFilters(QueryTreeNode queryTree, AndOr<Filter> secFilters) {
    	if (queryTree instanceof QueryDataNode) {
            BOQueryImpl query = (BOQueryImpl) ((QueryDataNode) queryTree).getBOQuery();                    
            
            // ensure query contains conditions
            LogicalOperator operator = null;
            // The operator chosen matches the top of the filter tree: NULL for a single filter,
            // AND or OR for a group.
            if (secFilters.isLeaf()) { operator = LogicalOperator.NULL; }
            else if (secFilters.isAnd()) { operator = LogicalOperator.AND; }
            else if (secFilters.isOr()) { operator = LogicalOperator.OR; }

            // get root condition for query
            ConditionOperatorNode root = getRootConditionNode(query, operator);
                                 
            // add filters
            addSecurityFiltersToCondition(query, root, secFilters);            
        } else {
            // Any node that is not a data node is assumed to be an operator node; its child
            // queries each receive the same security filters.
            QueryOperatorNode operatorNode = (QueryOperatorNode) queryTree;
            for (int i = 0; i < operatorNode.getChildCount(); i++) {
                addSecurityFilters(operatorNode.getChild(i), secFilters);
            }
        }
    }
    
    /**
     * Method gets root condition node for specified query.<br>     
     * If necessary, this method may change the root condition node if an AND/OR operator is required.<br>
     * @param query Query
     * @param operator Required operator for the root condition node
     * @return Root of condition tree for the query.
     */    
    private ConditionOperatorNode getRootConditionNode(BOQueryImpl query, LogicalOperator operator) {
        // check query condition tree
    	ConditionTreeNodeImpl root = (ConditionTreeNodeImpl) query.getConditionTree();
        ConditionOperatorNodeImpl parent = null;
        // With no existing conditions and a single leaf filter, no root is created and null is
        // returned; the leaf is then added with a null parent.
        if (root == null) {                        
            if (operator != LogicalOperator.NULL) {
            	// create new condition tree where first node is AND or OR 
                parent = (ConditionOperatorNodeImpl) query.getConditionPart().insertCondition(operator, null, -1);
            }
        } else {
        	// Security filters must restrict the result, so the current root is placed under an
        	// AND node unless it already is an AND operator.
        	if (root.isLeaf() || ((ConditionOperatorNode)root).getLogicalOperator() != LogicalOperator.AND) { // if leaf or non-AND operator
                // insert 'AND' root that will be parent of initial root 
                // those are security filters, which must be put in an 'AND' clause to restrict data returned
                if (root.isLeaf()) {
                    parent = root.insertParentNode(LogicalOperator.AND);
                } else {
                    parent = root.insertParentNode(LogicalOperator.AND);
                }
                // set new root to query
                query.getConditionPart().setConditionTree(parent);
            } else {
                parent = (ConditionOperatorNodeImpl) root;
            }
        }        
        return parent;        
    }
    
    /**
     * Method adds security filters to condition tree for query.<br>     
     * @param query Query
     * @param parent Condition operator node
     * @param secFilters Security filters
     */
    private void addSecurityFiltersToCondition(BOQuery query, ConditionOperatorNode parent, AndOr<Filter> secFilters) {
    	if (secFilters.isLeaf()) {
    		addOnePredefinedFilter(query, parent, secFilters.getLeafElement());    	
    	} else {
    		LogicalOperator operator = (secFilters.isAnd() ? LogicalOperator.AND : LogicalOperator.OR);
    		// Each AND or OR group in the security filters becomes a new operator node, and its
    		// operands are added below it recursively, so the filter tree's shape is kept.
    		ConditionOperatorNode childOperator = (ConditionOperatorNode) ((ConditionOperatorNodeImpl) parent).getQuery()
    				.getConditionPart().insertCondition(operator, (ConditionOperatorNodeImpl) parent, -1);
    		for(Iterator<AndOr<Filter>> iterator = secFilters.getOperands().iterator(); iterator.hasNext();) {
    			addSecurityFiltersToCondition(query, childOperator, iterator.next());
    		}
    	}
    }
    
    /**
     * Method adds predefined filter to condition tree for query.<br>     
     * @param query Query
     * @param parent Condition operator parent
     * @param filter SDK Filter
     */
    private void addOnePredefinedFilter(BOQuery query, ConditionOperatorNode parent, Filter filter) {
    	// A null leaf in the security filter tree is treated as invalid configuration and stops
    	// the rewrite.
    	if (filter == null) {
            // filter invalid
            String errMessage = "NULL Business Access Security Filter.";
            LOGGER.error(errMessage);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidProperty, errMessage);
        }            
        
        // add predefined condition
        PredefinedCondition predefCondition = query.addPredefinedConditionNode(parent);
        predefCondition.setItemIdentifier(filter.getIdentifier());    	
    }
   
    /**
     * Method adds predefined filter from specified query and from all subqueries recursively.
     * @param queryTree Query tree
     */
    private void addQueryPredefinedFilters(QueryTreeNode queryTree)
    {
        // The circular reference tracking restarts for each query in the tree.
        this.processedNodesIdentifiers.clear();
        if (queryTree instanceof QueryDataNode) {
            BOQuery query = ((QueryDataNode) queryTree).getBOQuery();
            ConditionTreeNode conditionNode = ((BOQueryImpl)query).getConditionTree();

            addPredefinedFiltersToCondition(conditionNode);

        } else {
            QueryOperatorNode operatorNode = (QueryOperatorNode) queryTree;
            // A null or childless operator node is skipped.
            if (operatorNode != null && operatorNode.getChildCount() > 0) {
                for (int i = 0; i < operatorNode.getChildCount(); i++) {
                    addQueryPredefinedFilters(operatorNode.getChild(i));
                }
            }
        }
    }

    /**
     * Method goes through the condition tree recursively and replaces every predefined
     * condition with the corresponding business filter conditions.
     * @param conditionNode Current condition node
     */
    protected void addPredefinedFiltersToCondition(ConditionTreeNode conditionNode)
    {
    	// Replacements are first collected and only applied after the walk, so the tree is not
    	// changed while it is being traversed.
    	List<Pair<ConditionTreeNode, ConditionTreeNode>> orderedNodesToReplace = new ArrayList<Pair<ConditionTreeNode, ConditionTreeNode>>();
    	listAllPredefinedFiltersToReplace(conditionNode, orderedNodesToReplace);
    	replacePredefinedFilters(orderedNodesToReplace);
    }

    /**
     * Pair class contains two objects. 
     *
     * @param <First> Type of first element of pair
     * @param <Second> Type of second element of pair
     */
	private final class Pair<First, Second>
	{ 

		// Property : second
	    /**
	     * Gets second element.
	     * @return Second element.
	     */
	    public Second second() { return this.secondObject; }
		private final Second secondObject; 

		// Property : first
	    /**
	     * Gets first element.
	     * @return First element.
	     */
	    public First first() { return this.firstObject; }	    
		private final First firstObject; 

	    /**
	     * Constructor
	     * @param first element
	     * @param second element
	     */
	    public Pair(First first, Second second) { 
	    	this.firstObject = first; 
	    	this.secondObject = second; 
	    }
	    
	    /**
	     * Method checks if two pairs are equal.
	     * @param aPair pair to compare
	     * @return true if both first elements are equal and both second elements are equal, false otherwise
	     */
	    public final boolean equals(Object aPair) {
	        if (!(aPair instanceof Pair<?, ?>)) {
	        	return false;
	        }
	        Pair<?, ?> pair = (Pair<?, ?>) aPair;
	        // Two pairs are equal only when both elements match, with null treated as equal to
	        // null.
	        return equals(this.first(), pair.first()) && equals(this.second(), pair.second());
	    }

	    /**
	     * Method checks if two objects are equal.
	     * Check handles null elements.
	     * @param object1 First object to compare
	     * @param object2 Second object to compare
	     * @return true if both objects are equals or both objects are null, false otherwise
	     */
	    public final boolean equals(Object object1, Object object2) {
	        if (object1 == null) {
	            if (object2 == null) {
	                return true;
	            }
	            return false;
	        }
	        return object1.equals(object2);
	    }

	    public int hashCode() {
	        int hLeft = first() == null ? 0 : first().hashCode();
	        int hRight = second() == null ? 0 : second().hashCode();
	        // Kept consistent with equals: the hash combines both elements, with null counting as
	        // 0.
	        return hLeft+37*hRight;
	    }

	} 

	/**
	 * Method lists all predefined filters to replace in a sub tree, including sub trees of filters applied on current tree.
	 * Each predefined filter is a leaf.<br>
	 * The predefined filter's leaf is replaced by a deep copy of the condition sub tree of the predefined filter's query.
	 * @param conditionNode ConditionTreeNode Current node of condition's main tree or sub tree
	 * @param nodes List of nodes to replace. Each entry in this list is a pair of two nodes : leaf to replace and replacing node
	 */
	private void listAllPredefinedFiltersToReplace(ConditionTreeNode conditionNode, List<Pair<ConditionTreeNode, ConditionTreeNode>> nodes)
	{
		// An empty condition tree or sub-query without conditions gives nothing to replace.
		if (null == conditionNode) {
			return;
		}

		if (conditionNode.isLeaf()) {
			listOnePredefinedFilterToReplace(conditionNode, nodes);
		} else { 
			for (ConditionTreeNode child : conditionNode.getChildren()) {
				listAllPredefinedFiltersToReplace(child, nodes);
			}
		}
	}

	/**
	 * Method manages leaves in condition tree to find leaf condition to be replaced by sub tree of predefined filter's query.
	 * @param leafNode ConditionTreeNode Current leaf, that may be replaced
	 * @param nodes List of nodes to replace. Each entry in this list is a pair of two nodes : leaf to replace and replacing node
	 */
	private void listOnePredefinedFilterToReplace(ConditionTreeNode leafNode, List<Pair<ConditionTreeNode, ConditionTreeNode>> nodes)
	{
		Condition condition = leafNode.getCondition();
		if (condition instanceof PredefinedCondition) {
			listOnePredefinedFilterToReplace(leafNode, (PredefinedCondition)condition, nodes);
		} else {
			// search for a condition in sub query definition
			if (condition instanceof ComparisonCondition)
			{
				ComparisonCondition compCond = (ComparisonCondition)condition;
				List<Operand> operands = compCond.getOperands(); 
				// Only the first operand is checked for a sub-query; predefined conditions inside
				// a sub-query are listed for replacement along with those of the main tree.
				if (null != operands && operands.size()>0 && compCond.getOperands().get(0) instanceof SubQueryOperand)
				{
					BOSubQuery conditionSubRequest = ((SubQueryOperand)compCond.getOperands().get(0)).getSubQuery();
					ConditionTreeNode conditionTree = conditionSubRequest.getConditionTree();
					listAllPredefinedFiltersToReplace(conditionTree, nodes);
				}
			}
		}
	}

	/**
	 * Method manages leaves in condition tree to find leaf condition to be replaced by sub tree of predefined filter's query.
	 * @param leafNode ConditionTreeNode Current leaf, that may be replaced
	 * @param condition PredefinedCondition condition of the leaf to replace, retrieved from leaf Node
	 * @param nodes List of nodes to replace. Each entry in this list is a pair of two nodes : leaf to replace and replacing node
	 */
	private void listOnePredefinedFilterToReplace(ConditionTreeNode leafNode, PredefinedCondition condition, List<Pair<ConditionTreeNode, ConditionTreeNode>> nodes)
	{
		// retrieve business filter
		Filter filter = this.queryUniverse.getBusinessFilterFromIdentifier(condition.getItemIdentifier());
		if (filter == null) {
		    // With automatic query update on, an unknown filter is left in place rather than
		    // failing; otherwise a missing filter is an error.
		    boolean updateQuery = UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(), DynamicParametersDictionary.AUTO_UPDATE_QUERY, false);
		    if (updateQuery == true) {
		        // do not proceed if uuid not found in universe
	            return;
	        }
		    LOGGER.error("Failed to find required filter in universe with uuid " + condition.getItemIdentifier());
		    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidProperty);
		}            

		// ignore native filters coming from universe
		if (filter.getFilterType() == FilterType.NATIVE) { 
			// do not process native filter
			return;
		}

		// recursive call of current method is allowed, check if we are in a new sub tree
		if (this.processedNodesIdentifiers.contains(filter.getIdentifier())) { 
			// already applied, not to be applied again in the same sub tree !
			// throw IncompatibleBusinessFilters exception 
			String errMessage = "There is a circular reference between some predefined business filters in this query.";
			LOGGER.error(errMessage);
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.IncompatibleBusinessFilters, errMessage);
		}

		// check query definition
		if (filter.getQueryDefinition() == null || filter.getQueryDefinition().length() == 0) {
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidProperty, "No query spec in Business Filter");
		}

		// get query
		QueryTreeNode queryTree = QuerySpecAdapter.convertSDKQuerySpecStringToQtQuerySpec(filter.getQueryDefinition()).getQueriesTree();
		// A filter whose query spec parses to an operator node, such as a combined query, is
		// rejected; only a single query can be expanded.
		if (queryTree instanceof QueryDataNode) {
			BOQuery query = ((QueryDataNode) queryTree).getBOQuery();                    

			// check integrity
			this.checkBusinessFilterIntegrity(query, filter.getIdentifier());
			// The identifier is recorded before the filter's own tree is expanded; a nested
			// condition that points back to this filter then hits the circular reference check.
			this.processedNodesIdentifiers.add(filter.getIdentifier());

			ConditionTreeNode conditionNode = ((BOQueryImpl)query).getConditionTree();
			if (null == conditionNode) {
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidProperty, "No condition tree in Business Filter");
			}

			// replace predefined filters 
			this.addPredefinedFiltersToCondition(conditionNode);
			this.processedNodesIdentifiers.remove(filter.getIdentifier());
			// replace current node with root of this sub tree
			// duplicate node, as it may be re-used in another query and node parent always 1 parent only
			ConditionTreeNode newNode = ((ConditionTreeNodeImpl)conditionNode).copy();
			Pair<ConditionTreeNode, ConditionTreeNode> p = new Pair<ConditionTreeNode, ConditionTreeNode>(leafNode, newNode);
			nodes.add(p);
		} else {
			String errMessage = "Predefined business filters should contain only one query";
			LOGGER.error(errMessage);
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidProperty, errMessage);
		}
	}

	/**
	 * Method replaces leaves in condition tree by corresponding replacing sub tree retrieved from nodes to replace.
	 * @param nodes List of nodes to replace. Each entry in this list is a pair of two nodes : leaf to replace and replacing node
	 */
	private void replacePredefinedFilters(List<Pair<ConditionTreeNode, ConditionTreeNode>> nodes)
	{
		BOReqConditionPart reqPart = null;
		ConditionTreeNodeImpl leafNode = null, parentNode = null, newNode = null;
		int index;
		// Pairs are applied in the order they were listed, a depth-first walk over the main tree
		// and into sub-query and filter trees, so each leaf is still attached to its parent when
		// its turn comes.
		for(int i=0; i<nodes.size(); i++) {
			Pair<ConditionTreeNode, ConditionTreeNode> pair = nodes.get(i);
			if (null != pair) {					
				leafNode = (ConditionTreeNodeImpl)pair.first();
				// The condition part is taken from each leaf's own query, as the list may mix
				// leaves of the main query and of its sub-queries.
				reqPart = leafNode.getQuery().getConditionPart();
				parentNode = leafNode.getParent();                        
				newNode = (ConditionTreeNodeImpl)pair.second();
				if (null != parentNode) {
					// condition has parent, condition is not root
					index = parentNode.getChildPosition(leafNode);                                            
					parentNode.removeChild(index);
					parentNode.insertChild(newNode, index);
				} else {
					// A leaf with no parent is the whole condition tree, so the tree is deleted
					// and restarted from the replacing node.
					reqPart.deleteCondition(leafNode, true);
					reqPart.initConditionTree(newNode);
				}
			}
		}
	}

	/**
	 * Method checks that there is no OR operator in predefined filter's query
	 * for an OLAP universe.
	 * @param query Business filter's query
	 * @param filterIdentifier Business filter's identifier 
	 */
	private void checkBusinessFilterIntegrity(BOQuery query, String filterIdentifier) {
		// check only for MDX
		if ( ! this.isOLAP ) {
			return;
		}
		// This rebuilds the query's flat condition list from its tree, so every operator node at
		// any depth is checked.
		List<ConditionTreeNodeImpl> conditions = ConditionTreeRewriter.updateConditions((BOQueryImpl)query);

		// loop conditions
		Iterator iterator = conditions.iterator();
		while (iterator.hasNext()) {
			ConditionTreeNode cond = (ConditionTreeNodeImpl) iterator.next();                    
			// check operator, if OR throw not supported operator exception 
			if (cond.getLogicalOperator() == LogicalOperator.OR) {
				String errMessage = "OR operator is not allowed in condition tree for an MDX query";
				LOGGER.error(errMessage);
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.NotSupportedOperator, errMessage);
			}
		}
	}

	/**
	 * Method traces condition tree on query.
	 * @param queryTree
	 */    
	private void traceConditionTree(QueryTreeNode queryTree)
	{
		if (queryTree instanceof QueryDataNode) {
			BOQuery query = ((QueryDataNode) queryTree).getBOQuery();
			ConditionTreeNode conditionNode = ((BOQueryImpl) query).getConditionTree();

			// The top level has no indent; each operator level adds one tab for its children.
			String indentPattern = "";
			traceConditionTree(conditionNode, indentPattern);                       
		} else {
			// recurse on children
			QueryOperatorNode operatorNode = (QueryOperatorNode) queryTree;
			for (int i = 0; i < operatorNode.getChildCount(); i++) {
				traceConditionTree(operatorNode.getChild(i));
			}
		}
	}        

	/**
	 * Method traces condition tree recursivly.
	 * @param conditionNode
	 * @param indentPattern
	 */    
	private void traceConditionTree(ConditionTreeNode conditionNode, String indentPattern)
	{                          
		if (conditionNode == null) { return; }
		if (conditionNode.isLeaf()) {                        
			// trace leaf condition
			traceLeafCondition(conditionNode, indentPattern);                        
		} else {
			// Only operator nodes add an indent level and a trace line; other non-leaf nodes pass
			// their children through at the same depth.
			if (conditionNode instanceof ConditionOperatorNode) {
				// trace operator
				LogicalOperator operator = conditionNode.getLogicalOperator();
				TraceLog.S(indentPattern + "Operator : " + operator.toString());
				// increase indent pattern for children
				indentPattern = indentPattern + "\t";
			}
			for (ConditionTreeNode child : conditionNode.getChildren()) {            
				traceConditionTree(child, indentPattern);
			}
		}
	}

	/**
	 * Method traces leaf condition.
	 * @param leafNode
	 * @param indentPattern
	 */    
	private void traceLeafCondition(ConditionTreeNode leafNode, String indentPattern)
	{
		Condition condition = leafNode.getCondition();
		TraceLog.S(indentPattern + condition.getClass().getSimpleName());
		// trace uid
		TraceLog.S(indentPattern + "\tCondition item identifier : " + condition.getItemIdentifier());                         
		if (condition instanceof PredefinedCondition) {
			// retrieve business filter
			Filter filter = this.queryUniverse.getBusinessFilterFromIdentifier(condition.getItemIdentifier());
			if (filter == null) {
				System.err.println(indentPattern + "\tFailed to find required business filter in universe");
			} else {
				// trace condition value
				FilterType type = filter.getFilterType();
				TraceLog.S(indentPattern + "\tPredefinedCondition : " + filter.getBusinessName() + " / type : " + type.getName());
			}
		} else if (condition instanceof ComparisonCondition){
			// retrieve business object
			BusinessObject object = this.queryUniverse.getBusinessObjectFromIdentifier(condition.getItemIdentifier());
			if (object == null) {
				System.err.println(indentPattern + "\tFailed to find required business object in universe");
			} else {                            
				// trace condition value
				TraceLog.S(indentPattern + "\tComparisonCondition : " + object.getBusinessName());
			}

		} else if (condition instanceof RankCondition){
			// retrieve business object
			BusinessObject object = this.queryUniverse.getBusinessObjectFromIdentifier(condition.getItemIdentifier());
			if (object == null) {
				System.err.println(indentPattern + "\tFailed to find required business object in universe");
			} else {                            
				// trace condition value
				TraceLog.S(indentPattern + "\tRankCondition : " + object.getBusinessName());
			}
		}      
	}
	
	/**
     * Method rebuilds the list of conditions on query from its condition tree.
     * @param boQuery
     * @return List of conditions on query
     */
    private static List<ConditionTreeNodeImpl> updateConditions(BOQueryImpl boQuery) {
        // The list is cleared first so repeated calls do not accumulate stale or duplicate nodes.
        boQuery.getConditions().clear();
        addCondition(boQuery, boQuery.getConditionPart().getConditionTree());
        return boQuery.getConditions();
    }

    /**
     * Private method adding condition to list of conditions
     * @param boQuery Parent query
     * @param node Condition node
     */
    private static void addCondition(BOQueryImpl boQuery, ConditionTreeNodeImpl node) {
        if (node == null) {
            return;
        }
        // Nodes are added in pre-order, each parent before its children.
        boQuery.getConditions().add(node);        
        for (ConditionTreeNode child : node.getChildren()) {
            addCondition(boQuery, (ConditionTreeNodeImpl) child);
        }
    }

}
