package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryspecFactory;

public class QueryFactory
{
	/**
	 * @category Factory
	 * 
	 * Creates a new query data node. QueryDataNode is a helper class that
	 * contains the BOQuery object.
	 * 
	 * @return the new QueryDataNode
	 */
	public static QueryDataNode createQueryDataNode()
	{
		// Returned node has no BOQuery; the caller must set one before putting it in the tree.
		return QueryspecFactory.eINSTANCE.createQueryDataNode();
	}

	/**
	 * @category Factory
	 * 
	 * Creates a new query operator node. QueryOperatorNode is a helper class that
	 * contains logical operators.
	 * 
	 * @return the new QueryOperatorNode
	 */
	public static QueryOperatorNode createQueryOperatorNode()
	{
		// Returned node has no operator and no children yet.
		return QueryspecFactory.eINSTANCE.createQueryOperatorNode();
	}

}
