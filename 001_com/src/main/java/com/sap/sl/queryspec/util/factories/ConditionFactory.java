/*
 * Static helpers that build query-spec condition objects through the QueryspecFactory singleton.
 * Most return a detached condition with its condition type already set. The two node-creating
 * methods go through QuerySpecFactoryHelper: they graft a new data node into the BO query's
 * condition part and return the condition that node holds. The rank-function methods then attach
 * an analytical function to an existing rank condition and set the matching rank type.
 */
package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.AnalyticalFunctionType;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.RankCondition;

import java.util.List;

public class ConditionFactory
{
    
    public static ConditionDataNode createConditionDataNode()
    {
        return QueryspecFactory.eINSTANCE.createConditionDataNode();
    }
    
    public static ConditionOperatorNode createConditionOperatorNode()
    {
        return QueryspecFactory.eINSTANCE.createConditionOperatorNode();
    }
    
    public static BOReqConditionPart createBOReqConditionPart()
    {
        return QueryspecFactory.eINSTANCE.createBOReqConditionPart();
    }
    
    /**
     * Creates and add new condition in given BO Query.
     * 
     * @param boQuery
     * @return
     */
    public static ComparisonCondition createComparisonConditionNode(BOQuery boQuery)
    {
        // A NULL operator makes the helper build a data node holding a fresh comparison condition
        // with an empty item identifier. The null parent appends it under the root of the
        // condition part, and a root that is a leaf is first wrapped in an AND node.
        ConditionTreeNode conditionTreeNode =
            QuerySpecFactoryHelper.insertComparisonConditionNode(boQuery, LogicalOperator.NULL, null);
        // The cast holds because the NULL-operator path of the helper always creates a
        // ComparisonCondition.
        ComparisonCondition comp = (ComparisonCondition) conditionTreeNode.getCondition();
        comp.setConditionType(ConditionType.COMPARISON);
        return comp;
    }
    
    /**
     * Creates and add new Rank condition in given BO Query.
     * 
     * @param boQuery
     * @return
     */
    public static RankCondition createRankConditionNode(BOQuery boQuery)
    {
        // The condition returned here has neither an identifier nor a condition type set;
        // createRankFunction or createPercentRankFunction set the type later.
        return (RankCondition) QuerySpecFactoryHelper.insertRankConditionNode(boQuery, LogicalOperator.NULL, null)
            .getCondition();
    }
    
    /**
     * Creates a rank condition with no identifier set.
     * 
     * @return
     */
    public static RankCondition createRankCondition()
    {
        // The condition is not attached to any query; the caller must insert it into a condition
        // tree.
        RankCondition rankCondition = QueryspecFactory.eINSTANCE.createRankCondition();
        rankCondition.setConditionType(ConditionType.RANK);
        return rankCondition;
    }
    
    /**
     * Creates a condition with no identifier set.
     * 
     * @return ComparisonCondition
     */
    public static ComparisonCondition createComparisonCondition()
    {
        ComparisonCondition comparisonCondition = QueryspecFactory.eINSTANCE.createComparisonCondition();
        comparisonCondition.setConditionType(ConditionType.COMPARISON);
        return comparisonCondition;
    }
    
    /**
     * Creates a condition without identifier.
     * 
     * @return
     */
    public static PredefinedCondition createPredefinedCondition()
    {
        PredefinedCondition predefinedCondition = QueryspecFactory.eINSTANCE.createPredefinedCondition();
        predefinedCondition.setConditionType(ConditionType.PREDEFINED);
        return predefinedCondition;
    }
    
    /**
     * Any analytical function already on the condition is replaced. partitionByList must not be
     * null, since its entries are copied into the function's own list with addAll. Later changes
     * to the caller's list therefore do not reach the function.
     */
    public static void createRankFunction(RankCondition rankCondition, boolean bTop, String orderByUuid,
        List<String> partitionByList)
    {
        rankCondition.setConditionType(ConditionType.RANK);
        // For example, bTop = true with type RANK gives TOP, and bTop = false gives BOTTOM.
        AnalyticalFunctionType function = bTop ? AnalyticalFunctionType.TOP : AnalyticalFunctionType.BOTTOM;
        AnalyticalFunction analyticalFunction = QueryspecFactory.eINSTANCE.createAnalyticalFunction();
        analyticalFunction.setFunctionType(function);
        analyticalFunction.setOrderByIdentifier(orderByUuid);
        analyticalFunction.getPartitionByIdentifiers().addAll(partitionByList);
        rankCondition.setAnalyticalFunction(analyticalFunction);
    }
    
    /**
     * Same steps as createRankFunction but with the PERCENT_RANK condition type, which pairs with
     * TOP_PERCENT or BOTTOM_PERCENT.
     */
    public static void createPercentRankFunction(RankCondition rankCondition, boolean bTop, String orderByUuid,
        List<String> partitionByList)
    {
        rankCondition.setConditionType(ConditionType.PERCENT_RANK);
        AnalyticalFunctionType function =
            bTop ? AnalyticalFunctionType.TOP_PERCENT : AnalyticalFunctionType.BOTTOM_PERCENT;
        AnalyticalFunction analyticalFunction = QueryspecFactory.eINSTANCE.createAnalyticalFunction();
        analyticalFunction.setFunctionType(function);
        analyticalFunction.setOrderByIdentifier(orderByUuid);
        analyticalFunction.getPartitionByIdentifiers().addAll(partitionByList);
        rankCondition.setAnalyticalFunction(analyticalFunction);
    }
}
