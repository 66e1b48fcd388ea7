package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperator;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.impl.BOQueryImpl;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * 
 * @category Factory 
 * BoQueryFactory provides methods to create BOQuery objects and add them to the query tree of a QuerySpec
 *
 */
public class BoQueryFactory
{

	/**
	 * @category Factory
	 * 
	 * Creates a new BOQuery and inserts it into a query tree under the specified node.
	 * @param querySpec The QuerySpec containing the query
	 * @param parent The QueryOperatorNode that should be the parent of the
	 * inserted node.
	 * @return The created BOQuery 
	 */
	public static BOQuery createBoQuery(QuerySpec querySpec, QueryOperatorNode parent)
	{
		// The cast holds only if insertQueryNode returns a data node; a null result would throw
		// here rather than return null.
		QueryDataNode insNode = (QueryDataNode) QuerySpecFactoryHelper.insertQueryNode(querySpec, parent, null, -1);
		return insNode.getBOQuery();
	}


	/**
	 * 
	 * 
	 * @category Factory
	 * Creates a new BOQuery and sets its node as the query tree of the QuerySpec.
	 * @param querySpec
	 * @return The newly created BOQuery 
	 */
	public static BOQuery createBoQuery(QuerySpec querySpec) 
	{
		// With an existing tree, its rightmost leaf becomes the node passed on; with no tree, the
		// new query starts a tree of its own.
		QueryTreeNode parent = (querySpec.getQueriesTree()!=null)?querySpec.getQueriesTree().rightMostLeaf():null;
		// A null operator means the new data node replaces the whole queries tree, so the
		// rightmost leaf found above is not attached to it.
		QueryDataNode insNode = (QueryDataNode) insertQueryInQueryTree(querySpec, parent, null, -1);
		// Kept null-tolerant so a failed insertion yields null instead of throwing.
		return (insNode != null) ? insNode.getBOQuery() : null;
	}

	/**
	 * @category Factory
	 * 
	 * Creates a new detached BOQuery object.
	 * <p>
	 * The BOQuery is not contained in any query tree yet.
	 * </p>
	 * @return The created BOQuery
	 */
	public static BOQuery createBOQuery()
	{
		BOQuery boQuery = QueryspecFactory.eINSTANCE.createBOQuery();
		// Every query gets a fresh UUID as its identifier, so two created queries never share one.
		boQuery.setIdentifier(EcoreUtil.generateUUID());

		// Each query starts with an empty condition part so condition helpers can add to it
		// without a null check.
		BOReqConditionPart boReqConditionPart = QueryspecFactory.eINSTANCE.createBOReqConditionPart();

		boQuery.setConditionPart(boReqConditionPart);

		return boQuery;

	}


	/**
	 * Walks the query tree of the QuerySpec from left to right.
	 * @param querySpec The QuerySpec whose query tree is walked
	 */
	protected static void buildQueryListFromTree(QuerySpec querySpec)
	{
		// Starts the walk at the root; an empty tree is handled by the null check in the walk.
		addNodeInQueryList(querySpec, querySpec.getQueriesTree());
	}

	/**
	 * @category Factory
	 * 
	 * Inserts a new BOQuery into a query tree.
	 * @param querySpec The QuerySpec of the query
	 * @param parentNode The node that is added as a further child of the new
	 * operator node when an operator is given.
	 * @param op The query operator. If null, the new query node becomes the root of the query tree.
	 * @param pos The ordinal position of the new node in the operator node's children list.
	 * @return The query tree node that was inserted.
	 */
	public static QueryTreeNode insertQueryInQueryTree(QuerySpec querySpec,
			QueryTreeNode parentNode,
			QueryOperator op,
			int pos)
	{
		// The new query is built before the tree is touched, so both branches attach the same
		// fully initialised query.
		BOQuery newReq = createBOQuery();
		((BOQueryImpl)newReq).setName("");
		// Despite its name, parentNode ends up as a sibling of the new node under the operator,
		// not as its parent.
		QueryTreeNode parent = parentNode;
		QueryTreeNode newNode = null;

		if (op != null) {
			// must create a logical operator
			QueryOperatorNode operatorNode = QueryspecFactory.eINSTANCE.createQueryOperatorNode();
			operatorNode.setQueryOperator(op);
			newNode = QueryspecFactory.eINSTANCE.createQueryDataNode();
			((QueryDataNode)newNode).setBOQuery(newReq);
			// pos is an index into the operator's child list, which is still empty here, so only 0
			// is accepted; -1 or any other value throws IndexOutOfBoundsException.
			operatorNode.getChildren().add(pos, newNode);
			if (parent != null) {
				// The previous node is appended after the new one, so with pos 0 the new query is
				// the left operand.
				operatorNode.getChildren().add(parent);
			}
			// The operator becomes the new root, replacing whatever tree the QuerySpec held.
			querySpec.setQueriesTree(operatorNode);
		}
		else {
			// only query
			newNode = QueryspecFactory.eINSTANCE.createQueryDataNode();
			((QueryDataNode)newNode).setBOQuery(newReq);
			// Replaces any existing tree; the previous root is dropped from the QuerySpec.
			querySpec.setQueriesTree(newNode);
		}

		// Runs after the root is replaced so the walk sees the new tree.
		buildQueryListFromTree(querySpec);

		return newNode;
	}


	/**
	 * Depth-first, left-to-right recursion over operator children; data nodes and null are leaves
	 * and end the recursion.
	 */
	private static void addNodeInQueryList(QuerySpec querySpec, QueryTreeNode node)
	{
		if (node == null) {
			return;
		}

		if (node instanceof QueryOperatorNode) {
			QueryOperatorNode operatorNode = (QueryOperatorNode)node;
			// Size is re-read on each pass, so the children list must not change during the walk.
			for (int i = 0; i < operatorNode.getChildren().size(); i++) {
				addNodeInQueryList(querySpec, operatorNode.getChildren().get(i));
			}
		}

	}

}
