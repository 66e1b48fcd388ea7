package com.torvevia.semanticlayer.qt.sql.rewriting;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ComparisonConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryGenerator;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class takes in input a sqlQueryTreeNode and checks if the query
 * use inflating conditions.
 * A condition is inflating if one of the object in the condition uses 
 * a table that is in a "1-N join downward" relation with a table 
 * used by one object in the main query (result objects + drill scope objects).
 * 
 * Inflating conditions must become sub-requests 
 *
 */

public class InflatedResultsCorrector 
{
	private final SQLQueryTreeNode sqlNode;
	private final SQLQueryGenerator generator;
	private final QueryUniverseImpl queryUniverse;
	private final BOQuery request;
	private final ReferenceAnalyzer referenceAnalyzer;
	private final AggregateAwareContext awareCtx;
	
	public InflatedResultsCorrector(SQLQueryTreeNode node)
	{
		this.sqlNode = node;
		this.generator = node.getSQLGenerator();
		this.queryUniverse = generator.getQueryUniverse();
		this.request = node.getRequest();
		this.referenceAnalyzer = node.getReferenceAnalyzer();
		this.awareCtx = node.getAwareContext();
	}
	

	public boolean correctInflatedResults() throws QTException
	{
		// The flat list is rebuilt from the condition tree first, so the checks below see the
		// current tree, including every nested node.
		List<ConditionTreeNodeImpl> conditions = updateConditions((BOQueryImpl) request);
		
		// Check all the query conditions
		for (  final Iterator<ConditionTreeNodeImpl> iterator = conditions.iterator();  iterator.hasNext(); )
		{
			final ConditionTreeNode node = iterator.next();		
			Condition condition = node.getCondition();
			
			if(condition != null && node.getLogicalOperator() == LogicalOperator.OR)
			{
				// Conditions combined with OR are not rewritten
				return false;
			}
		}
		
		boolean anyInflation = false;
		// Every inflating condition is rewritten in place. The later steps then run once over the
		// whole tree rather than once per condition.
		for ( final Iterator<ConditionTreeNodeImpl> iterator = conditions.iterator();  iterator.hasNext(); )
		{
			final ConditionTreeNode node = iterator.next();		
			Condition condition = node.getCondition();
			
			if (condition != null && inflatingCondition(condition))
			{
				rebuildInflatingCondition(condition);
				anyInflation = true;
			}
		}
		if(anyInflation)
		{
	        BOReqConditionPart conditionPart = ((BOQueryImpl)request).getConditionPart();

	        // set projections on each condition
	        try
	        {
				// Projections are set before translateSubQuery, which reads the sub-query objects
				// added by rebuildInflatingCondition. A QuerySpecException here is reported as an
				// internal error.
				QuerySpecHelper.concatSetProjections(conditionPart.getConditionTree(), queryUniverse,generator.getQueryPromptDictionary().getPvlLocale());
			} catch (QuerySpecException qsEx)
			{
				throw QTExceptionFactory.createFromErrorId(QTErrorCode.InternalError, qsEx);
			}	
			// Translate subquery using the new sub query objects.
	        QuerySpecHelper.translateSubQuery(referenceAnalyzer,conditionPart, queryUniverse,generator.getQueryPromptDictionary().getPvlLocale());
			// Produce additional ConditionPart subtree node
			generator.addSubRequestNodes(sqlNode, conditionPart.getConditionTree());
		}
		// True means the condition tree was changed and sub-request nodes were added to sqlNode.
		return anyInflation;
	}
	

	/**
	 * 	Check if the condition uses objects that inflates objects in the select. 
	 *  That is, objects from the select uses a fact table and objects from 
	 *  the condition use an uplink table.
	 * @param condition the condition to check
	 */
	private boolean inflatingCondition(Condition condition)
	{
		if (condition instanceof PredefinedCondition)
			return false;
		
		// The identifier checks below compare by value, so a condition object counts as part of the
		// select when its identifier equals one used in the select.
		BusinessObject condObject = queryUniverse.safeFindObject( condition.getItemIdentifier() );

		List<ResultObject> resultObjects = request.getResultObjects();
		for ( ResultObject resultObject : resultObjects )
		{
			// The condition contains 1 result object. Skip inflation check.
			if(condObject.getIdentifier().equals(resultObject.getIdentifier()))
				return false;
		}	
		
		List<DrillScopeObject> drillScopeObjects = request.getDrillScopeObjects();
		for ( DrillScopeObject drillScopeObject : drillScopeObjects )
		{
			if(condObject.getIdentifier().equals(drillScopeObject.getIdentifier()))
				return false;
		}	

		// Build the list of measures in the select
		ArrayList<BusinessObject> measures = new ArrayList<BusinessObject>();
		
		for ( ResultObject resultObject : resultObjects )	
		{
			final BusinessObject object = queryUniverse.safeFindObject(resultObject.getIdentifier() );

			if (!  referenceAnalyzer.isGroup(object,awareCtx))
				continue;
			
			measures.add( object);
		}
 
	  	for ( DrillScopeObject drillScopeObject : drillScopeObjects )	
		{
			final BusinessObject object = queryUniverse.safeFindObject(drillScopeObject.getIdentifier() );

			if (!  referenceAnalyzer.isGroup(object,awareCtx))
				continue;
				
			measures.add(object );
		}
	  	
	    // Also add the measures used in the query conditions
	  	ArrayList<BusinessObject> conditionObjects = new ArrayList<BusinessObject>();
        BOReqConditionPart conditionPart = ((BOQueryImpl)request).getConditionPart();
        if(conditionPart != null && conditionPart.getConditionTree() != null)
		{
			addConditionObjects(conditionPart.getConditionTree(), conditionObjects);
		}
        
    	for(BusinessObject conditionObject : conditionObjects)
		{
			if (!  referenceAnalyzer.isGroup(conditionObject,awareCtx))
				continue;
				
			measures.add(conditionObject );
		}
	  	
		// Check if the current node should belong to a sub-query
		return (measures.size() > 0 ) 
				&& objectInflatesAnyMeasures(condObject, measures); 
 	}
	
	/**
	 * Get all the tables used by the object
	 * Get all the tables used by the measures.
	 * if there is no fact table used by the measures and if a table used by 
	 * the object is in a one to many loop with a table used by the measures
	 * then the object inflates the measures
	 * true if the object should be moved to a subquery.
	 * 
	 */
	protected boolean objectInflatesAnyMeasures( BusinessObject anObject, List<BusinessObject> measures )
	{
		// objectTables is filled once. measureTables is cleared for each measure, so each
		// measure is judged on its own tables.
		List<Table> objectTables = new ArrayList<Table>();
		ArrayList<Table> measureTables = new ArrayList<Table>();
		
		referenceAnalyzer.getDownwardTables(anObject,objectTables,awareCtx);
				
		for (BusinessObject measure : measures)
		{	
			// The object itself is skipped, even when it is a measure.
			if (measure != anObject && referenceAnalyzer.isGroup(measure,awareCtx))
			{
				measureTables.clear();
				referenceAnalyzer.getDownwardTables(measure,measureTables,awareCtx);

				// A fact table among the measure tables already fixes the join grain, and then no
				// 1-N check is made. Only measures without a fact table are checked.
				if (! generator.getGraphAnalyser().isAnyFactTable( measureTables,sqlNode.getAppliedContexts(),sqlNode.getShortcutApplication(), queryUniverse.getUniverse() ))
				{
		    		// Check if there is a one to many loop between the objects 
		    		for (Table objectTable : objectTables)
		    		 for ( Table measureTable : measureTables)
   		    		 {
   			    		// The same table is never a 1-N join with itself, so equal tables are
   			    		// skipped. The first 1-N join from a measure table to an object table is
   			    		// enough to return true.
   			    		if (  objectTable != measureTable 
   			    		   && generator.getGraphAnalyser().isAny_1_N_Join(measureTable,objectTable,
   							                                              sqlNode.getAppliedContexts(),sqlNode.getShortcutApplication(),
   							                                              queryUniverse.getUniverse()))
   							return true;
   		    		 }
				}
			}
		}

		return false;
	}
	
	/**
	 * Compute the selected objects UUID's
	 * Proceed to replace the condition by an IN sub-request on these objects
	 */
    protected void rebuildInflatingCondition(Condition condition)
    {
        // The sub-query projects only the non-group objects of the main query: its result objects
        // followed by its drill scope objects.
        ArrayList<String> axisUuids = new ArrayList<String>();
        
        List<ResultObject> resultObjects = request.getResultObjects();
        for ( ResultObject resObj : resultObjects  )
        {
            BusinessObject pResObject = queryUniverse.safeFindObject(resObj.getIdentifier());
            // Do not add a group to the sub query
            if(referenceAnalyzer.isGroup(pResObject,awareCtx))
            	continue;
            axisUuids.add(resObj.getIdentifier());
        }
        List<DrillScopeObject> drillScopeObjects = request.getDrillScopeObjects();
        for ( DrillScopeObject drillScopeObj  : drillScopeObjects  )
        {
            BusinessObject pResObject = queryUniverse.safeFindObject(drillScopeObj.getIdentifier());
            // Do not add a group to the sub query
            if(referenceAnalyzer.isGroup(pResObject,awareCtx))
            	continue;       
            axisUuids.add(drillScopeObj.getIdentifier());
        }
       
        // Predefined conditions are not rewritten
        if(condition instanceof PredefinedCondition || condition instanceof PredefinedCondition)
            return;
        
        // From this point the condition must be a ComparisonConditionImpl. inflatingCondition has
        // already ruled out predefined conditions.
        ComparisonCondition initialCondition = (ComparisonCondition) condition;
	
        // build a temporary copy
        ComparisonCondition newCondition = new ComparisonConditionImpl((ComparisonConditionImpl) initialCondition);

        // Transform the condition as an IN -subquery 
        initialCondition.setConditionType(ConditionType.SUBQUERY);
        // Setting the type and operator before clearing the operands leaves the original condition
        // as "item IN (sub-query)".
        initialCondition.setComparisonOperator(ComparisonOperator.IN_LIST);

        // add a sub request operand to the condition
        ((ComparisonCondition) condition).getOperands().clear();
        SubQueryOperand subQueryOperand = ((ComparisonConditionImpl) condition).addSubQueryOperand();

        BOSubQuery subQuery = subQueryOperand.createSubQuery();

        // add missing result objects
       for(String axisUuid :  axisUuids)
    	   subQuery.addResultObject(axisUuid);
        
        ((BOSubQueryImpl) subQuery).getConditionPart().insertCondition(LogicalOperator.NULL, (ConditionImpl) newCondition, null, -1);
    }
    
    /**
     * Recursively collects the objects of every leaf condition except predefined ones. Duplicates
     * are kept, so an object tested twice appears twice.
     */
    protected void addConditionObjects(ConditionTreeNode conditionNode, ArrayList<BusinessObject> conditionObjects)
    {
        if(conditionNode.isLeaf())
        {
            Condition condition = conditionNode.getCondition();

            if(condition != null && !(conditionNode.getCondition() instanceof PredefinedCondition))
            {
                BusinessObject object = queryUniverse.safeFindObject(condition.getItemIdentifier());
                conditionObjects.add(object);
            }
        }
        else
        {
            for(ConditionTreeNode singleNode : conditionNode.getChildren())
            {
                addConditionObjects(singleNode, conditionObjects);
            }

        }
    }
 
	/**
     * Maintains QuerySpec integrity by updating QT's memory representation (i.e. conditions) of
     * the QuerySpec representation (i.e. conditionTree).
     *
     * @param boQuery The query to be updated
	 * @return the updated list of condition nodes of the query
	 */
    private static List<ConditionTreeNodeImpl> updateConditions(BOQueryImpl boQuery)
    {
    	// The list is cleared before the rebuild, so repeated calls never add duplicate nodes.
    	boQuery.getConditions().clear();
    	addCondition(boQuery,boQuery.getConditionPart().getConditionTree());
    	return boQuery.getConditions();
    }
    
    /**
     * Adds the node and all its descendants to the condition list of the query.
     *
     * @param boQuery The query to be updated
	 * @param node to be added
	 */
    private static void addCondition(BOQueryImpl boQuery, ConditionTreeNodeImpl node)
    {
    	if (node == null)
    		return;
    	
    	// Nodes are added pre-order, parent before children, and inner nodes are included as well
    	// as leaves.
    	boQuery.getConditions().add(node);
    
    	for (ConditionTreeNode child : node.getChildren())
    	{
    		addCondition(boQuery, (ConditionTreeNodeImpl)child );
    	}
    }
}
