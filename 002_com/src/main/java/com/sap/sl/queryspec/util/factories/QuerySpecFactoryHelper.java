package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperator;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SetComparisonCondition;
import com.sap.sl.queryspec.impl.BOQueryImpl;
import com.sap.sl.queryspec.impl.ConditionOperatorNodeImpl;
import com.sap.sl.queryspec.util.QuerySpecHelper;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Helper class for the creation of ConditionOperator and ConditionData nodes
 */
public class QuerySpecFactoryHelper {
	/**
	 * utility method for updating the conditions when changing it into a query condition.
	 * 
	 * @param condition
	 *            the old condition
	 * @param newUuid
	 *            the new parent query uuid for the query condition
	 * @param isNewPredefinedCondition
	 *            defines if the query condition to be added is a predefined condition
	 * @param query
	 *            the (new) parent query of the query condition
	 */
	private static void updateCondition(Condition condition, String newUuid,
			boolean isNewPredefinedCondition, BOQuery query) {
		// The query argument is not read; only the identifier and the condition type change.
		condition.setItemIdentifier(newUuid);
		// A non-predefined condition is always typed as a comparison, including set comparison
		// conditions created through this method.
		condition.setConditionType(isNewPredefinedCondition ? ConditionType.PREDEFINED
				: ConditionType.COMPARISON);
	}

	/**
	 * Insert a query node into a tree at the given position
	 * 
	 * @param querySpec
	 *            the query specification holding the tree
	 * @param parentNode
	 *            the parent of the new node. Pass <code>null</code> to insert under the root.
	 * @param op
	 *            the operator of the new node; pass <code>null</code> to create a query data node
	 * @param pos
	 *            the position for the new node. Pass <code>-1</code> to append it at the end
	 * @return the new node
	 */
	protected static QueryTreeNode insertQueryNode(QuerySpec querySpec,
			QueryTreeNode parentNode, QueryOperator op, int pos) {
		// A null operator makes a data node wrapping a fresh, unnamed query; any other operator
		// makes an operator node with no children.
		BOQuery newReq = null;
		QueryTreeNode newNode = null;
		QueryTreeNode parent = parentNode;

		if (op == null) {
			newReq = BoQueryFactory.createBOQuery();
			((BOQueryImpl) newReq).setName("");
			newNode = QueryspecFactory.eINSTANCE.createQueryDataNode();
			((QueryDataNode) newNode).setBOQuery(newReq);
		} else {
			newNode = QueryspecFactory.eINSTANCE.createQueryOperatorNode();
			((QueryOperatorNode) newNode).setQueryOperator(op);
		}
		// An empty tree takes the new node as its root and the parent and position are ignored.
		if (querySpec.getQueriesTree() == null) {
			querySpec.setQueriesTree(newNode);
		} else {
			if (parent == null) {
				parent = querySpec.getQueriesTree();
			}
			// A data node cannot hold children, so the existing root is wrapped in a new UNION
			// node with the old node first; a position of 0 therefore puts the new node before the
			// old one.
			if (parent instanceof QueryDataNode) {
				QueryOperatorNode unionNode = QueryspecFactory.eINSTANCE
						.createQueryOperatorNode();
				unionNode.setQueryOperator(QueryOperator.UNION);
				unionNode.getChildren().add(parent);
				if (pos != -1) {
					unionNode.getChildren().add(pos, newNode);
				} else {
					unionNode.getChildren().add(newNode);
				}
				// The UNION node replaces the root even when the data node passed as parent was
				// not the root, so only a data node at the root keeps the tree consistent here.
				querySpec.setQueriesTree(unionNode);
			} else {
				// The parent must be a query operator node here; a position beyond the child count
				// makes the list insertion fail.
				if (pos != -1) {
					((QueryOperatorNode) parent).getChildren().add(pos, newNode);
				} else {
					((QueryOperatorNode) parent).getChildren().add(newNode);
				}
			}
		}
		// The flat query list is rebuilt after every insertion so it always matches the tree.
		BoQueryFactory.buildQueryListFromTree(querySpec);
		return newNode;
	}

	/**
	 * Creates a query operator node with the given operator. If no tree exists yet, the node
	 * becomes its root; otherwise it is added under the root of the existing tree.
	 * 
	 * @param querySpec
	 *            the query specification holding the tree
	 * @param operator
	 *            the operator of the new node
	 * @return the new node
	 */
	public static QueryTreeNode createQueryOperatorNode(QuerySpec querySpec,
			QueryOperator operator) {
		// A null parent resolves to the current root, so the node is appended under the root or
		// becomes the root.
		return insertQueryNode(querySpec, null, operator, -1);
	}

	/**
	 * creates a new query operator node with the given operator add it to the tree. The position of
	 * the new node is the last children of the given operator node
	 * 
	 * @param querySpec
	 *            the query specification holding the tree
	 * @param operator
	 *            the operator of the new node
	 * @param operatorNode
	 *            the parent of the new node
	 * @return the new node
	 */
	public static QueryTreeNode addQueryOperatorNode(QuerySpec querySpec,
			QueryOperator operator, QueryOperatorNode operatorNode) {
		return insertQueryNode(querySpec, operatorNode, operator, -1);
	}

	/**
	 * A position of -1 appends the result object; any other value must lie between 0 and the
	 * current size or the list insertion fails.
	 */
	public static ResultObject addResultObject(final BOQuery boQuery, final String uri, int position) {
		final ResultObject resultObject = QueryspecFactory.eINSTANCE.createResultObject();
		resultObject.setIdentifier(uri);
		if (position != -1) {
			boQuery.getResultObjects().add(position, resultObject);
		}else{
			boQuery.getResultObjects().add(resultObject);
		}
		return resultObject;
	}
	
	/**
	 * Inserts a new operator node between the given node and its container.
	 * 
	 * @param conditionNode
	 *            the node which gets the new parent
	 * @param logicalOperator
	 *            the new logical operator.
	 * 
	 * @return the new parent operator node
	 */
	public static ConditionOperatorNode insertParentNode(ConditionTreeNode conditionNode,
			final LogicalOperator logicalOperator) {

		// new parent for conditionNode
		EObject container = conditionNode.eContainer();
		// The position stays -1 when the node has no operator container; it is only used in the
		// operator branch below.
		int position = -1;

		// The index is read before the node is moved, because inserting it under the new operator
		// node removes it from its old container's children.
		if ((null != container) && (container instanceof ConditionOperatorNode)) {
			position = ((ConditionOperatorNode) container).getChildren().indexOf(conditionNode);
		}

		final ConditionOperatorNode operatorNode = QueryspecFactory.eINSTANCE
				.createConditionOperatorNode();
		operatorNode.setLogicalOperator(logicalOperator);
		// The new operator node has no children yet, so -1 makes the given node its first and only
		// child.
		QuerySpecHelper.insertChild(operatorNode, conditionNode, -1);

		if ((null != container) && (container instanceof ConditionOperatorNode)) {
			ConditionOperatorNode parentNode = (ConditionOperatorNode) container;
			// The new operator takes the exact slot the moved node held, keeping sibling order
			// unchanged.
			parentNode.getChildren().add(position, operatorNode);
			((ConditionOperatorNodeImpl) operatorNode).setParent(parentNode);
		}else if ((null != container) && (container instanceof BOReqConditionPart)){
			BOReqConditionPart condition = (BOReqConditionPart)container;
			condition.setConditionTree(operatorNode);
		}
		return operatorNode;
	}

	/**
	 * Creates a condition node under the given operator node. If the operator is
	 * {@link LogicalOperator#NULL}, a data node holding a new comparison condition is created under
	 * the given parent node. For any other type, a node operator is created with the given
	 * operator. If the condition part does not have a condition tree yet, the new node becomes its
	 * root.
	 * 
	 * @see #insertRankCondition(BOReqConditionPart, LogicalOperator, ConditionTreeNode, int)
	 * @see #insertCondition(BOReqConditionPart, ConditionTreeNode, int, Condition)
	 * 
	 * @param boReqConditionPart
	 *            the condition part for which we create the new condition node
	 * @param operator
	 *            the operator for the new condition node. Pass
	 *            {@link LogicalOperator#NULL} to insert a condition
	 * @param parent
	 *            the parent operator node for the creation of the new node; pass <code>null</code>
	 *            to append the new node to the root of the tree
	 * @param position
	 *            the position for the new node. Pass <code>-1</code> to append the node at the end
	 *            of the children list
	 * @return the new condition node
	 */
	public static ConditionTreeNode insertCondition(
			BOReqConditionPart boReqConditionPart, final LogicalOperator operator,
			ConditionTreeNode parent, int position) {
		ComparisonCondition newCond = null;
		// Only NULL produces a condition; for any other operator the condition stays null and an
		// operator node is created.
		if (operator == LogicalOperator.NULL) {
			newCond = QueryspecFactory.eINSTANCE.createComparisonCondition();
			// The new condition starts with an empty item identifier.
			updateCondition(newCond, "",
					false, boReqConditionPart.getRequest());
		}
		return insertCondition(boReqConditionPart, operator, newCond, parent, position);
	}

	public static ConditionTreeNode insertSetCondition(
			BOReqConditionPart boReqConditionPart, final LogicalOperator operator,
			ConditionTreeNode parent, int position) {
		ComparisonCondition newCond = null;
		if (operator == LogicalOperator.NULL) {
			// The set comparison condition is held as a comparison condition, so the same
			// insertion path serves both.
			newCond = QueryspecFactory.eINSTANCE.createSetComparisonCondition();
			updateCondition(newCond, "",
					false, boReqConditionPart.getRequest());
		}
		return insertCondition(boReqConditionPart, operator, newCond, parent, position);
	}

	public static ConditionTreeNode insertCondition(
			BOReqConditionPart boReqConditionPart, final LogicalOperator operator,final Condition newCondition,
			ConditionTreeNode parent, int position) {
		ConditionTreeNode retVal;
		// NULL marks a leaf that carries a condition; other operators create an empty operator
		// node.
		if (operator == LogicalOperator.NULL) {
			retVal = QueryspecFactory.eINSTANCE.createConditionDataNode();
			retVal.setCondition(newCondition);
			retVal.setLogicalOperator(LogicalOperator.NULL);
		} else {
			retVal = QueryspecFactory.eINSTANCE.createConditionOperatorNode();
			retVal.setLogicalOperator(operator);
		}

		// Insert the newly defined condition into the tree
		if (boReqConditionPart.getConditionTree() == null) {
			// If the is no existing tree, the new condition becomes the root of it.
			boReqConditionPart.setConditionTree(retVal);
		} else {

			// parent node specified
			if (null != parent) {
				// A leaf cannot have children, so it is first wrapped in an AND node that takes
				// its place and the new node becomes its sibling.
				if (QuerySpecHelper.isLeaf(parent)) {
					parent = insertParentNode(parent, LogicalOperator.AND);
				}
				// Position -1 appends; other values are passed through unchanged.
				QuerySpecHelper.insertChild(parent, retVal, position);
			}
			// parent node not specified
			else if (boReqConditionPart.getConditionTree() != null) {
				// Get the root node of the existing tree
				ConditionTreeNode root = boReqConditionPart.getConditionTree();
				// A single-leaf root is wrapped in AND and the wrapper is made the root, so two
				// conditions end up combined with AND.
				if (QuerySpecHelper.isLeaf(root)) {
					root = insertParentNode(root, LogicalOperator.AND);
					boReqConditionPart.setConditionTree(root);
				}
				// Add the new condition node to the root node
				QuerySpecHelper.insertChild(root, retVal, position);
			}
		}

		return retVal;
	}

	/**
	 * create a predefined condition with the given operator under the given parent
	 * 
	 * @param boReqConditionPart
	 *            the condition part for which we create the new condition node
	 * @param op
	 *            the operator for the new condition node. Denotes the type of the condition, e.g.
	 *            and, or, rank. Pass {@link LogicalOperator#NULL} to insert a condition
	 * @param parent
	 *            the parent node, may be <code>null</code>
	 * @param pos
	 *            the position for the new node. Pass <code>-1</code> to append the condition at the
	 *            end
	 * @return the newly created predefined condition node node
	 */
	public static ConditionTreeNode insertPredefinedCondition(
			final BOReqConditionPart boReqConditionPart, final LogicalOperator op, ConditionTreeNode parent, int pos) {

		Condition newCond = null;
		if (op == LogicalOperator.NULL) {
			// Unlike comparison conditions, no item identifier or condition type is set here.
			newCond = ConditionFactory.createPredefinedCondition();
		}
		return insertCondition(boReqConditionPart, op, newCond, parent, pos);
	}

	/**
	 * creates a rank condition the given query in the root node with the given operator
	 * 
	 * @param boReqConditionPart
	 *            the condition part for which we create the new condition node
	 * @param op
	 *            the operator for the new condition node. Denotes the type of the condition, e.g.
	 *            and, or, rank. Pass {@link LogicalOperator#NULL} to insert a condition
	 * @param parent
	 *            the parent node, may be <code>null</code>
	 * @param pos
	 *            the position for the new node. Pass <code>-1</code> to append the condition at the
	 *            end
	 * @return the newly created rank condition node
	 */
	public static ConditionTreeNode insertRankCondition(BOReqConditionPart boReqConditionPart,
			final LogicalOperator op, ConditionTreeNode parent, int pos) {
		RankCondition newCond = null;
		if (op == LogicalOperator.NULL) {
			newCond = QueryspecFactory.eINSTANCE.createRankCondition();
		}
		return insertCondition(boReqConditionPart, op, newCond, parent, pos);
	}

	public static ConditionTreeNode insertCondition(BOReqConditionPart boReqConditionPart,
			ConditionTreeNode parent, int position, Condition condition) {
		// The condition is copied, so the caller's condition stays where it is; a condition that
		// is not a comparison fails the cast.
		final ComparisonCondition newCondition = (ComparisonCondition) EcoreUtil.copy(condition);

		return insertCondition(boReqConditionPart, LogicalOperator.NULL, newCondition, parent,
				position);
	}

	/**
	 * Insert a predefined condition node
	 * 
	 * @param boQuery
	 *            the query for which we add a condition
	 * @param nOp
	 *            the operator for the new condition node. Pass {@link LogicalOperator#NULL} to
	 *            insert a condition
	 * @param pParent
	 *            the parent operator node for the creation of the new node; pass <code>null</code>
	 *            to append the new node to the root of the tree
	 * @return the node inserted into the condition tree
	 */
	private static ConditionTreeNode insertPredefinedConditionNode(BOQuery boQuery,
			LogicalOperator nOp, ConditionTreeNode pParent) {
		return insertPredefinedCondition(boQuery.getConditionPart(), nOp, pParent, -1);
	}

	protected static ConditionTreeNode insertRankConditionNode(BOQuery boQuery,
			LogicalOperator operator, ConditionTreeNode parent) {
		return insertRankCondition(boQuery.getConditionPart(), operator, parent, -1);
	}

	protected static ConditionTreeNode insertComparisonConditionNode(BOQuery boQuery,
			LogicalOperator nOp, ConditionTreeNode pParent) {
		return insertCondition(boQuery.getConditionPart(), nOp, pParent, -1);
	}

	protected static ConditionTreeNode insertSetComparisonConditionNode(BOQuery boQuery,
			LogicalOperator nOp, ConditionTreeNode pParent) {
		return insertSetCondition(boQuery.getConditionPart(), nOp, pParent, -1);
	}

	/**
	 * Insert a predefined condition node
	 * 
	 * @param boQuery
	 *            the query for which we add a condition
	 * @param pParent
	 *            operator node under which the new node must be inserted; pass <code>null</code>
	 *            to append the node at the root of the tree
	 * @return the node inserted into the condition tree
	 */
	private static ConditionTreeNode insertPredefinedConditionNode(final BOQuery boQuery,
			final ConditionTreeNode pParent) {
		return insertPredefinedConditionNode(boQuery, LogicalOperator.NULL, pParent);
	}

	/**
	 * Add a rank condition node. Inserts the node under the given operator node. The position of
	 * the new node is the last children of the given operator node. Pass <code>null</code> to
	 * append the node at the root of the tree.
	 * 
	 * @param boQuery
	 *            the query for which we add a condition
	 * @param parent
	 *            operator node under which the new node must be inserted
	 * 
	 * @return The newly created rank condition
	 */
	public static RankCondition addRankConditionNode(final BOQuery boQuery,
			final ConditionOperatorNode parent) {
		// The parent is always given a NULL operator, so the returned node always holds a
		// condition.
		return (RankCondition) insertRankConditionNode(boQuery, parent).getCondition();
	}

	/**
	 * Insert a rank condition node
	 * 
	 * @param boQuery
	 *            the query for which we add a condition
	 * @param parent
	 *            operator node under which the new node must be inserted; pass <code>null</code> to
	 *            append the new node to the root of the tree
	 * @return the node inserted into the condition tree
	 */
	private static ConditionTreeNode insertRankConditionNode(final BOQuery boQuery,
			final ConditionTreeNode parent) {
		return insertRankConditionNode(boQuery, LogicalOperator.NULL, parent);
	}

	/**
	 * Add a comparison condition node. Inserts the node under the given operator node. The
	 * position of the new node is the last children of the given operator node. Pass
	 * <code>null</code> to append the node at the root of the tree.
	 * 
	 * @param boQuery
	 *            the query for which we add a condition
	 * @param parent
	 *            operator node under which the new node must be inserted
	 * @return The newly created condition
	 */
	public static ComparisonCondition addComparisonConditionNode(BOQuery boQuery,
			ConditionOperatorNode parent) {
		final ComparisonCondition comp = (ComparisonCondition) insertComparisonConditionNode(
				boQuery, parent).getCondition();
		// The type is set again after insertion; the created condition already has it.
		comp.setConditionType(ConditionType.COMPARISON);
		return comp;
	}

	public static SetComparisonCondition addSetComparisonConditionNode(BOQuery boQuery,
			ConditionOperatorNode parent) {
		final SetComparisonCondition comp = (SetComparisonCondition) insertSetComparisonConditionNode(
				boQuery, parent).getCondition();
		comp.setConditionType(ConditionType.COMPARISON);
		// New set comparisons start with the IN_LIST operator.
		comp.setComparisonOperator(ComparisonOperator.IN_LIST);
		return comp;
	}

	/**
	 * Create a single condition operator node
	 * 
	 * @param boQuery
	 *            the query for which we add the operator node
	 * @param operator
	 *            the logical operator of the new node
	 * @return Newly created condition operator
	 */
	public static ConditionOperatorNode createConditionOperatorNode(BOQuery boQuery, LogicalOperator operator) {
		// A NULL operator would create a data node and fail the cast to an operator node.
		return (ConditionOperatorNode) insertCondition(boQuery.getConditionPart(), operator, (ConditionTreeNode)null, -1);
	}

	/**
	 * Insert a comparison condition node
	 * 
	 * @param boQuery
	 *            the query for which we add a condition
	 * @param parent
	 *            operator node under which the new node must be inserted; pass <code>null</code> to
	 *            append the new node to the root of the tree
	 * @return the node inserted into the condition tree
	 */
	private static ConditionTreeNode insertComparisonConditionNode(BOQuery boQuery,
			ConditionTreeNode parent) {
		return insertComparisonConditionNode(boQuery, LogicalOperator.NULL, parent);
	}

	/**
	 * Insert a set comparison condition node
	 * 
	 * @param boQuery
	 *            the query for which we add a condition
	 * @param parent
	 *            operator node under which the new node must be inserted; pass <code>null</code> to
	 *            append the new node to the root of the tree
	 * @return the node inserted into the condition tree
	 */
	private static ConditionTreeNode insertSetComparisonConditionNode(BOQuery boQuery,
			ConditionTreeNode parent) {
		return insertSetComparisonConditionNode(boQuery, LogicalOperator.NULL, parent);
	}

	public static PredefinedCondition createPredefinedConditionNode(final BOQuery boQuery) {
		// the predefined condition is always inserted at the root of the tree
		return (PredefinedCondition) insertPredefinedConditionNode(boQuery,
				LogicalOperator.NULL, null).getCondition();
	}

	public static PredefinedCondition addPredefinedConditionNode(final BOQuery boQuery,
			final ConditionOperatorNode parent) {
		final PredefinedCondition pred = (PredefinedCondition) insertPredefinedConditionNode(
				boQuery, parent).getCondition();
		// The predefined type is set only on this path; createPredefinedConditionNode leaves the
		// type as created.
		pred.setConditionType(ConditionType.PREDEFINED);
		return pred;
	}

	public static void copyConditionTree(BOQuery srcQuery, BOQuery destQuery) {
		final ConditionTreeNode srcTree = srcQuery.getConditionPart().getConditionTree();
		// A null source tree gives a null copy, which clears the destination tree.
		final ConditionTreeNode destTree = copyConditionNode(srcTree);
		destQuery.getConditionPart().setConditionTree(destTree);
	}

	public static ConditionTreeNode copyConditionNode(ConditionTreeNode srcNode) {
		ConditionTreeNode copy = null;

		if (srcNode instanceof ConditionDataNode) {
			copy = QueryspecFactory.eINSTANCE.createConditionDataNode();
			// Data nodes share the same condition object instead of copying it.
			copy.setCondition(srcNode.getCondition());
		} else if (srcNode instanceof ConditionOperatorNode) {
			copy = QueryspecFactory.eINSTANCE.createConditionOperatorNode();
			copy.setCondition(null);
			copy.setLogicalOperator(srcNode.getLogicalOperator());

			// Children are copied recursively, so the operator structure is duplicated in full.
			for (ConditionTreeNode childNode : srcNode.getChildren()) {
				ConditionTreeNode copyChild = copyConditionNode(childNode);
				copy.getChildren().add(copyChild);
			}
		}
		return copy;
	}
}
