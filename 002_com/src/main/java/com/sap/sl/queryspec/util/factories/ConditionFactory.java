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
import com.sap.sl.queryspec.SetComparisonCondition;

import java.util.List;

/**
 * 
 * @category Factory ConditionFactory provides methods to create conditions such as comparison, rank or predefined
 * conditions, and the nodes of a condition tree.
 * 
 * @see ConditionTreeNode
 * 
 */
public class ConditionFactory
{

	/**
	 * @category Factory
	 * Creates new condition data node to add into condition tree
	 * 
	 * @return the new ConditionDataNode
	 */
	public static ConditionDataNode createConditionDataNode()
	{
		ConditionDataNode conditionDataNode = QueryspecFactory.eINSTANCE.createConditionDataNode();

		return conditionDataNode;
	}

	/**
	 * @category Factory
	 * Creates a new <b>ConditionOperatorNode</b> to add into condition tree.
	 * 
	 * 
	 * @return the new ConditionOperatorNode
	 */
	public static ConditionOperatorNode createConditionOperatorNode()
	{
		ConditionOperatorNode conditionOperatorNode = QueryspecFactory.eINSTANCE
				.createConditionOperatorNode();

		return conditionOperatorNode;
	}

	/**
	 * @category Factory
	 * Creates a new <b>BOReqConditionPart</b> to add into query or sub query to describe condition tree.
	 * 
	 * 
	 * @return the new BOReqConditionPart
	 */
	public static BOReqConditionPart createBOReqConditionPart()
	{
		BOReqConditionPart boReqConditionPart = QueryspecFactory.eINSTANCE
				.createBOReqConditionPart();

		return boReqConditionPart;
	}

	/**
	 * @category Factory
	 * Creates a new set comparison condition tree node and inserts it in the given BOQuery.
	 * @return
	 * Returns the condition of the inserted ConditionTreeNode
	 */
	public static ComparisonCondition createSetComparisonConditionNode(BOQuery boQuery)
	{
		// LogicalOperator.NULL with a null node asks the helper for an insert with no combining
		// operator or anchor node.
		ConditionTreeNode conditionTreeNode = QuerySpecFactoryHelper.insertSetComparisonConditionNode(
				boQuery, LogicalOperator.NULL, null);

		ComparisonCondition comp = (ComparisonCondition) conditionTreeNode.getCondition();
		// The condition type is forced to COMPARISON even though the node holds a set comparison.
		comp.setConditionType(ConditionType.COMPARISON);

		return comp;
	}

	/**
	 * @category Factory
	 * Creates a new comparison condition tree node and inserts it in the given BOQuery.
	 * @return
	 * Returns the condition of the inserted ConditionTreeNode
	 */
	public static ComparisonCondition createComparisonConditionNode(BOQuery boQuery)
	{
		ConditionTreeNode conditionTreeNode = QuerySpecFactoryHelper.insertComparisonConditionNode(
				boQuery, LogicalOperator.NULL, null);

		ComparisonCondition comp = (ComparisonCondition) conditionTreeNode.getCondition();
		comp.setConditionType(ConditionType.COMPARISON);

		return comp;
	}

	/**
	 * @category Factory
	 * Creates a new rank condition tree node and inserts it in the given BOQuery.
	 * @return
	 * Returns the condition of the inserted ConditionTreeNode
	 */
	public static RankCondition createRankConditionNode(BOQuery boQuery)
	{

		// getCondition is called straight on the helper's result, so a null node throws here.
		RankCondition rank = (RankCondition) QuerySpecFactoryHelper.insertRankConditionNode(boQuery,
				LogicalOperator.NULL, null).getCondition();

		return rank;
	}

	/**
	 * @category Factory
	 * Creates a new condition on Rank 
	 * 
	 * @return the new RankCondition
	 */
	public static RankCondition createRankCondition()
	{
		RankCondition rankCondition = QueryspecFactory.eINSTANCE.createRankCondition();
		// The model object does not carry the RANK type by itself, so it is set on creation.
		rankCondition.setConditionType(ConditionType.RANK);

		return rankCondition;
	}

	/**
	 * @category Factory
	 * Creates a new condition on comparison between objects or expressions 
	 */
	public static ComparisonCondition createComparisonCondition()
	{
		ComparisonCondition comparisonCondition = QueryspecFactory.eINSTANCE.createComparisonCondition();
		comparisonCondition.setConditionType(ConditionType.COMPARISON);

		return comparisonCondition;
	}

	/**
	 * @category Factory
	 * Creates a new predefined condition
	 */
	public static PredefinedCondition createPredefinedCondition()
	{
		PredefinedCondition predefinedCondition = QueryspecFactory.eINSTANCE.createPredefinedCondition();
		predefinedCondition.setConditionType(ConditionType.PREDEFINED);

		return predefinedCondition;
	}

	/**
	 * @category Factory
	 * Sets a rank function on the given rank condition
	 * 
	 * @param rankCondition the condition that receives the function
	 * @param bTop if bTop is true then the top values of rank functions will be kept
	 * @param orderByUuid the UUID of the object to order by
	 * @param partitionByList A set of partitionBy objects specified by uuid  
	 */
	public static void createRankFunction(RankCondition rankCondition, boolean bTop, String orderByUuid,
			List<String> partitionByList)
	{
		// Overwrites any earlier type, so a percent-rank condition passed here becomes a plain
		// RANK.
		rankCondition.setConditionType(ConditionType.RANK);
		// bTop picks the TOP variant; false gives BOTTOM.
		AnalyticalFunctionType function = bTop ? AnalyticalFunctionType.TOP : AnalyticalFunctionType.BOTTOM;

		AnalyticalFunction analyticalFunction = QueryspecFactory.eINSTANCE.createAnalyticalFunction();
		analyticalFunction.setFunctionType(function);
		analyticalFunction.setOrderByIdentifier(orderByUuid);
		// partitionByList must not be null; an empty list leaves the function with no partitions.
		analyticalFunction.getPartitionByIdentifiers().addAll(partitionByList);

		// Replaces any function already set on the condition.
		rankCondition.setAnalyticalFunction(analyticalFunction);
	}

	/**
	 * @category Factory
	 * Sets a percent rank function on the given rank condition
	 */
	public static void createPercentRankFunction(RankCondition rankCondition, boolean bTop, String orderByUuid,
			List<String> partitionByList)
	{
		// Same as createRankFunction but with PERCENT_RANK and the percent variants of TOP and
		// BOTTOM.
		rankCondition.setConditionType(ConditionType.PERCENT_RANK);
		AnalyticalFunctionType function = bTop ? AnalyticalFunctionType.TOP_PERCENT
				: AnalyticalFunctionType.BOTTOM_PERCENT;

		AnalyticalFunction analyticalFunction = QueryspecFactory.eINSTANCE.createAnalyticalFunction();
		analyticalFunction.setFunctionType(function);
		analyticalFunction.setOrderByIdentifier(orderByUuid);
		analyticalFunction.getPartitionByIdentifiers().addAll(partitionByList);

		rankCondition.setAnalyticalFunction(analyticalFunction);
	}

	/**
	 * @category SetComparisonConditionNode
	 * Creates a new <b>SetComparisonConditionNode</b> with a set operand to add into condition tree.
	 * 
	 * 
	 * @return the new SetComparisonCondition
	 */
	public static SetComparisonCondition createSetComparisonConditionNode()
	{
		SetComparisonCondition newSetCond = null;
		newSetCond = QueryspecFactory.eINSTANCE.createSetComparisonCondition();
		newSetCond.setConditionType(ConditionType.COMPARISON);
		// The set operand is added to the condition's operands inside createSetOperand, so the
		// returned condition already holds one operand.
		OperandFactory.createSetOperand(newSetCond);
		return newSetCond;
	}

}
