package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.QueryType;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.SubQueryOperand;

/**
 * 
 * @category Factory
 * BoSubQueryFactory provides methods to create BOSubQuery
 *
 * 
 */
public class BoSubQueryFactory
{
	/**
	 * @category Factory
	 * 
	 * Creates a new detached BOSubQuery object.
	 * @return The created BOSubQuery.
	 */
	public static BOSubQuery createBOSubQuery()
	{
		BOSubQuery boSubQuery = QueryspecFactory.eINSTANCE.createBOSubQuery();
		// Sub queries, like queries, start with an empty condition part so conditions can be added
		// at once.
		BOReqConditionPart boReqConditionPart = QueryspecFactory.eINSTANCE.createBOReqConditionPart();

		boSubQuery.setConditionPart(boReqConditionPart);

		return boSubQuery;
	}

	/**
	 * @category Factory
	 * 
	 * Creates a FreeSubQuery.
	 * @param subQueryOperand creates a new subQuery adding into this given SubQueryOperand
	 * @return The new BO subQuery.
	 */
	public static BOSubQuery createSubQuery(SubQueryOperand subQueryOperand)
	{
		// Shorthand for the FREE_SUB_QUERY type.
		return createSubQuery(subQueryOperand, QueryType.FREE_SUB_QUERY);
	}

	/**
	 * 
	 * @param subQueryOperand Involved operand
	 * @return FromSubQuery
	 */
	public static BOSubQuery createFromSubQuery(SubQueryOperand subQueryOperand)
	{
		// Shorthand for the FROM_SUB_QUERY type.
		return createSubQuery(subQueryOperand, QueryType.FROM_SUB_QUERY);
	}

	/**
	 * 
	 * @param subQueryOperand Involved operand
	 * @param type QueryType
	 * @return SubQuery
	 */
	private static BOSubQuery createSubQuery(SubQueryOperand subQueryOperand, QueryType type)
	{
		BOSubQuery boSubQuery = createBOSubQuery();
		// The type is set before attaching, so the operand never holds an untyped sub query.
		boSubQuery.setRequestType(type);
		// Replaces any sub query the operand already held; a null operand throws
		// NullPointerException.
		subQueryOperand.setSubQuery(boSubQuery);

		return boSubQuery;
	}
}
