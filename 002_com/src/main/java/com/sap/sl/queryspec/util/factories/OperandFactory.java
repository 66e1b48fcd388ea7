package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.HierarchicalConstantOperand;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.PeriodQueryPromptOperand;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.SetComparisonCondition;
import com.sap.sl.queryspec.SetOperand;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.UniversePromptOperand;

/**
 * 
 * @category Factory 
 * OperandFactory provides methods to create operands.
 *
 */
public class OperandFactory
{

	/**
	 * @category Factory
	 * 
	 * Creates a new ConstantOperand node
	 * 
	 * @return the created operand.
	 */
	public static ConstantOperand createConstantOperand()
	{
		ConstantOperand constantOperand = QueryspecFactory.eINSTANCE
				.createConstantOperand();

		return constantOperand;
	}

	/**
	 * @category Factory
	 * 
	 * Creates a new DataProviderOperand node
	 * 
	 * @return the created operand.
	 */
	public static DataProviderOperand createDataProviderOperand()
	{
		DataProviderOperand dataProviderOperand = QueryspecFactory.eINSTANCE
				.createDataProviderOperand();

		return dataProviderOperand;
	}

	/**
	 * @category Factory
	 * 
	 * Creates a new QueryPromptOperand node
	 * 
	 * @return the created operand.
	 */
	public static QueryPromptOperand createQueryPromptOperand()
	{
		QueryPromptOperand queryPromptOperand = QueryspecFactory.eINSTANCE
				.createQueryPromptOperand();

		return queryPromptOperand;
	}

	/**
	 * @category Factory
	 * 
	 * Creates a new PeriodQueryPromptOperand node
	 * 
	 * @return the created operand.
	 */
	public static PeriodQueryPromptOperand createPeriodQueryPromptOperand()
	{
		PeriodQueryPromptOperand periodQueryPromptOperand = QueryspecFactory.eINSTANCE
				.createPeriodQueryPromptOperand();

		return periodQueryPromptOperand;
	}

	/**
	 * @category Factory
	 * 
	 * Creates a new UniversePromptOperand node
	 * 
	 * @return the created operand.
	 */
	public static UniversePromptOperand createUniversePromptOperand()
	{
		UniversePromptOperand universePromptOperand = QueryspecFactory.eINSTANCE
				.createUniversePromptOperand();

		return universePromptOperand;
	}

	/**
	 * @category Factory
	 * 
	 * Creates a new ObjectOperand node
	 * 
	 * @return the created operand.
	 */
	public static ObjectOperand createObjectOperand()
	{
		ObjectOperand objectOperand = QueryspecFactory.eINSTANCE
				.createObjectOperand();

		return objectOperand;
	}

	/**
	 * @category Factory
	 * 
	 * Creates a sub query operand.
	 * A subquery operand should be also set with a sub query type request(FREE_SUB_QUERY or FROM_SUB_QUERY)
	 * @see BoSubQueryFactory
	 * 
	 * @return The newly created sub query operand.
	 */
	public static SubQueryOperand createSubQueryOperand()
	{
		SubQueryOperand subQueryOperand = QueryspecFactory.eINSTANCE
				.createSubQueryOperand();

		return subQueryOperand;
	}

	/**
	 * @category Factory
	 * 
	 * Creates a new HierarchicalConstantOperand node
	 * 
	 * @return the created operand.
	 */
	public static HierarchicalConstantOperand createHierarchicalConstantOperand()
	{
		HierarchicalConstantOperand operand = QueryspecFactory.eINSTANCE
				.createHierarchicalConstantOperand();

		return operand;
	}

	/**
	 * @category Factory
	 * 
	 * Creates a new SetComparisonCondition operand node
	 * 
	 * @return the operand that has been inserted.
	 */
	public static SetOperand createSetOperand(SetComparisonCondition setComparisonCondition)
	{
		// The operand is appended to the condition's existing operands, so each call adds one
		// more.
		SetOperand setOperand = QueryspecFactory.eINSTANCE
				.createSetOperand();
		
		// Adding to an EMF containment list makes the condition the operand's owner.
		setComparisonCondition.getOperands().add(setOperand);
		

		return setOperand;
	}

}
