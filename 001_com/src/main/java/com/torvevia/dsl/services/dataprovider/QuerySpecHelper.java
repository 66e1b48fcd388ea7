package com.torvevia.dsl.services.dataprovider;

import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderException;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PromptOperand;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperator;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Static helpers for building, searching and validating QuerySpecs; validation returns messages
 * instead of throwing, except on null input.
 */
public class QuerySpecHelper {
	
	/**
	 * Generate an empty QuerySpec
	 * 
	 * @return generated QuerySpec
	 */
	public static QuerySpec createDefaultQuerySpec() {
		QuerySpec rv = QuerySpecFactory.createQuerySpec();
		createNewBOQuery(rv);
		return rv;
	}

	/**
	 * Create and add a new empty BOQuery to the given QuerySpec 
	 * @param querySpec
	 * @return generated BOQuery
	 */
	public static BOQuery createNewBOQuery(QuerySpec querySpec) {
		BOQuery boQuery = QueryspecFactory.eINSTANCE.createBOQuery();
		String queryName = QuerySpecHelper.createUniqueBOQueryName(querySpec);
		boQuery.setName(queryName);
		// The identifier is a fresh UUID, so it stays unique even when names are later changed.
		boQuery.setIdentifier(EcoreUtil.generateUUID().toString());
		
		QueryDataNode queryDataNode = QueryspecFactory.eINSTANCE.createQueryDataNode();
		queryDataNode.setBOQuery(boQuery);
		
		if (querySpec.getQueriesTree() == null) {
			querySpec.setQueriesTree(queryDataNode);
		} else if(querySpec.getQueriesTree() instanceof QueryOperatorNode) {
			QueryOperatorNode operatorNode = (QueryOperatorNode)querySpec.getQueriesTree();
			operatorNode.getChildren().add(queryDataNode);
		} else if(querySpec.getQueriesTree() instanceof QueryDataNode) {
			QueryOperatorNode operatorNode = QueryspecFactory.eINSTANCE.createQueryOperatorNode();
			operatorNode.setQueryOperator(QueryOperator.UNION);
			operatorNode.getChildren().add(querySpec.getQueriesTree());
			operatorNode.getChildren().add(queryDataNode);
			querySpec.setQueriesTree(operatorNode);
		}
		
		return boQuery;
	}
	
	/**
	 * Get the first BOQuery from the given QuerySpec
	 * @param querySpec
	 * @return BOQuery or null if querySpec doesn't have any
	 */
	public static BOQuery getBOQuery(QuerySpec querySpec) {
		List<BOQuery> boQueries = querySpec.getQueries();
		if (boQueries.size() > 0) {
			// With several queries in a union, only the first in the QuerySpec's query list is
			// returned.
			return boQueries.get(0);
		}
		
		return null;
	}
	
	/**
	 * Get a list of the PromptOperands from the given querySpec
	 * @param querySpec
	 * @return list filled with PromptOperand from the querySpec or empty list if the QuerySpec doesn't contain any PromptOperand
	 */
	public static List<PromptOperand> getPromptOperands(QuerySpec querySpec) {
		List<PromptOperand> promptOperands = new ArrayList<PromptOperand>();
		
		List<BOQuery> boQueries = querySpec.getQueries();
		for (BOQuery boQuery : boQueries) {
			// Queries without a condition part or tree contribute no prompts; the result may
			// contain the same operand once per occurrence.
			if (boQuery.getConditionPart() != null && boQuery.getConditionPart().getConditionTree() != null) {
				fillPromptOperands(promptOperands, boQuery.getConditionPart().getConditionTree());
			}
		}
		
		return promptOperands;
	}
	
	private static void fillPromptOperands(List<PromptOperand> promptOperands, ConditionTreeNode parentNode) {
		// Only leaf nodes carry conditions; a node with children is treated as a grouping and its
		// own condition is ignored.
		if (parentNode.getChildren().size() > 0) {
			for (ConditionTreeNode conditionTreeNode : parentNode.getChildren()) {
				fillPromptOperands(promptOperands, conditionTreeNode);
			}
		} else if (parentNode.getCondition() instanceof ComparisonCondition){
			ComparisonCondition comparisonCondition = (ComparisonCondition)parentNode.getCondition();
			
			for (Operand operand : comparisonCondition.getOperands()) {
				if( operand instanceof PromptOperand) {
					promptOperands.add((PromptOperand) operand);
				} else if (operand instanceof SubQueryOperand) {
					SubQueryOperand subQueryOperand = (SubQueryOperand)operand;
					// A sub-query without conditions holds no prompts
					if (subQueryOperand.getSubQuery().getConditionPart() != null
							&& subQueryOperand.getSubQuery().getConditionPart().getConditionTree() != null) {
						fillPromptOperands(promptOperands, subQueryOperand.getSubQuery().getConditionPart().getConditionTree());
					}
				}
			}
		}
	}	
	
	/**
	 * Create a BOQuery name that doesn't exist in the given QuerySpec
	 * @param querySpec
	 * @return created name
	 */
	public static String createUniqueBOQueryName(QuerySpec querySpec) {
		String rv = NamingHelper.getLocalizedClass(Query.class) + " #";
		
		int count = 1;
		String name;
		// Counts up from 1 until an unused name is found, e.g. with "#1" and "#2" taken the result
		// ends in "#3"; gaps are reused, so after deleting "#1" the next name ends in "#1" again.
		do {
			name = rv + count;
			count++;
		} while (getBOQueryByName(querySpec, name) != null);
		
		return name;
	}
	
	/**
	 * Retrieve a BOQuery from the given QuerySpec by its name
	 * @param querySpec
	 * @param boQueryName
	 * @return BOQuery found or null if not found
	 */
	public static BOQuery getBOQueryByName(QuerySpec querySpec, String boQueryName) {
		return com.sap.sl.queryspec.util.QuerySpecHelper.getBOQueryByName(querySpec, boQueryName);
	}

	/**
	 * Retrieve a BOQuery from the given QuerySpec by its identifier
	 * @param querySpec
	 * @param boQueryIdentifier
	 */
	public static BOQuery getBOQueryByIdentifier(QuerySpec querySpec, 
			String boQueryIdentifier) {
		return com.sap.sl.queryspec.util.QuerySpecHelper.getBOQueryByIdentifier(querySpec, boQueryIdentifier);
	}

	/**
	 * Validate a BOQuery against an universe
	 * @param universe
	 * @param boQuery
	 * @return list of validation errors from the given boQuery
	 */
	public static List<String> validateBOQuery(Universe universe, BOQuery boQuery) {
		// Unlike validateQuerySpec, a null query raises DataProviderException rather than
		// IllegalArgumentException.
		if(boQuery == null) {
			throw new DataProviderException(Messages.NULL_QUERY);
		}
		
		List<String> errorMessages = new ArrayList<String>();

		// An empty query gets this error and then passes through the loop below with nothing to
		// check.
		if(boQuery.getResultObjects().size() == 0)
		{
			errorMessages.add(String.format("%s query must have at least one result object", boQuery.getName()));
		}
		
		for(ResultObject resultObject : boQuery.getResultObjects())
		{
			// A null or empty identifier is reported without a universe lookup, so each result
			// object yields at most one error.
			if(resultObject.getIdentifier() != null && resultObject.getIdentifier().length() > 0) {
				BusinessObject businessObject = universe.getBusinessObjectFromIdentifier(resultObject.getIdentifier());
				if(businessObject == null) {
					errorMessages.add(String.format("%s query has a result object that references a missing object from the universe: %s", boQuery.getName(), resultObject.getName()));
				}
			} else {
				errorMessages.add(String.format("%s query has a result object that doesn't have a valid business object identifier: %s", boQuery.getName(), resultObject.getName()));
			}
		}
		
		return errorMessages;
	}

	/**
	 * Validate a QuerySpec including all its BOQueries against an universe
	 * @param universe
	 * @param querySpec
	 * @return list of validation errors the given querySpec
	 * @throws IllegalArgumentException when the given querySpec is null
	 */
	public static List<String> validateQuerySpec(Universe universe, QuerySpec querySpec) {
		if(querySpec == null) {
			throw new IllegalArgumentException("querySpec cannot be null");
		}
		
		List<String> errorMessages = new ArrayList<String>();
		
		List<BOQuery> boQueries = querySpec.getQueries();
		
		// An empty QuerySpec gets exactly one error and skips the per-query and result-count
		// checks.
		if(boQueries.size() > 0)
		{
			for(BOQuery boQuery: boQueries)	{
				List<String> boQueryErrorMessages = QuerySpecHelper.validateBOQuery(universe, boQuery);
				errorMessages.addAll(boQueryErrorMessages);
			}
			
			//Validates that all the boQueries have the same number of result objects
			int resultObjectsRefCount = -1;
			boolean sameResultObjectCount = true;
			for(BOQuery boQuery: boQueries)
			{
				// The first query's result count becomes the reference; every other query is
				// compared to it, so one differing query sets the flag regardless of its position.
				if(resultObjectsRefCount == -1) {
					resultObjectsRefCount = boQuery.getResultObjects().size();
				}
				if(boQuery.getResultObjects().size() != resultObjectsRefCount) {
					sameResultObjectCount = false;
				}
			}
			
			if(!sameResultObjectCount) {
				errorMessages.add("All the queries don't have the same number of result objects");
			}
			
		}
		else
		{
			errorMessages.add("QuerySpec must contain at least one BOQuery");
		}
		
		return errorMessages;
	}
}
