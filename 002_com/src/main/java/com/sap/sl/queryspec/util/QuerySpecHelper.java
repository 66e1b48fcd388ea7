package com.sap.sl.queryspec.util;

import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.AggregationAttribute;
import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.CalculatedMember;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Filter;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.Level;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.NamedSet;
import com.sap.sl.datasource.Prompt;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.AnalyticalFunctionType;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.CalculatedMemberSetExpression;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.CorrelationType;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.IntervalSetExpression;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.NamedSetSetExpression;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QuerySetType;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.RequestOperator;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SetComparisonCondition;
import com.sap.sl.queryspec.SetExpression;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.impl.ConditionTreeNodeImpl;
import com.sap.sl.queryspec.impl.OperandImpl;
import com.sap.sl.queryspec.impl.QueryTreeNodeImpl;
import com.sap.sl.queryspec.util.factories.AnalyticalFunctionFactory;
import com.sap.sl.queryspec.util.factories.BoSubQueryFactory;
import com.sap.sl.queryspec.util.factories.ConditionFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QueryFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.util.Cmp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Helper class for QuerySpec Objects.
 * 
 */
public class QuerySpecHelper
{

	/**
	 * Get Request Logical Operator. If the request is only a node of the QueryTree (no any operator), the
	 * RequestOperator.NULL is returned. If the request is the first element of a set of requests, the
	 * RequestOperator.NULL is returned else the RequestOperator of the node associated to the request is
	 * returned.
	 * 
	 * @param request
	 *            the request
	 * @return the Request Operator class (see {@link RequestOperator})
	 */
	public static RequestOperator getRequestOperator(QuerySpec querySpec, BOQuery request)
	{
		// A request that is not in the query tree has no combining operator, so it reports NULL
		// rather than failing.
		QueryTreeNode node = querySpec.getQueriesTree().findNodeWithData(request);
		if (node == null)
			return RequestOperator.NULL;
		// explore node from node up to root node
		QueryOperatorNode queryOperatorNode = (QueryOperatorNode) getListOperatorNode(node);
		if (queryOperatorNode != null)
		{
			// the method getListOperatorNode() returns a node only in one case: list operator ==> the type of
			// node is checked here and avoid a further test
			switch (queryOperatorNode.getQueryOperator())
			{
			case INTERSECT:
				return RequestOperator.INTERSECTION;
			case MINUS:
				return RequestOperator.MINUS;
			case UNION:
				return RequestOperator.UNION;
			case UNION_ALL:
				return RequestOperator.UNION_ALL;
			// Operators not mapped above give no request operator and are treated like a first or
			// lone request.
			default:
				return RequestOperator.NULL;
			}
		} else
			return RequestOperator.NULL;
	}

	/**
	 * Return the operator node in the query tree whose node contains the requested request as first leaf. The
	 * node returned is the list operator (UNION or MINUS ) or null if this node is not in the tree.
	 * 
	 * @param initialNode
	 *            the node associated to the request to check
	 * @return the operator node
	 */
	private static QueryTreeNode getListOperatorNode(QueryTreeNode initialNode)
	{
		// explore node from node up to root node
		QueryTreeNode node = initialNode;
		while (true)
		{
			// Walk upward from the request's node. The first ancestor where the current node is
			// not the first child is the operator that joins this request to the requests before
			// it. For UNION(A, B), B is at index 1, so UNION is returned at once. A is first at
			// every level, so the walk reaches the root and returns null.
			QueryOperatorNode parent = ((QueryTreeNodeImpl) node).getParent();
			if (parent == null)
				return null;
			// does the request correspond to the first queryTree node?
			if (parent.getChildren().indexOf(node) != 0)
			{
				return parent;
			}
			// continue
			node = parent;
		}
	}

	/**
	 * The tree is stored as given. The previous tree is not erased, unlike initQueryTree.
	 */
	public static void setQueryTree(QuerySpec querySpec, QueryTreeNode tree)
	{
		querySpec.setQueriesTree(tree);
		buildQueryListFromTree(querySpec);
	}

	/**
	 * 
	 * Traverse the query tree of the given QuerySpec depth first.
	 * 
	 * @param querySpec
	 *            the QuerySpec whose tree is analysed
	 * 
	 */
	private static void buildQueryListFromTree(QuerySpec querySpec)
	{
		// deep first recursively
		addNodeInQueryList(querySpec, querySpec.getQueriesTree());
	}

	/**
	 * Visit the node and call recursively for each child node
	 * 
	 * @param node
	 *            node to visit
	 */
	private static void addNodeInQueryList(QuerySpec querySpec, QueryTreeNode node)
	{
		// An empty tree is accepted. Only operator nodes are descended into.
		if (node == null)
			return;
		if (node instanceof QueryOperatorNode)
		{
			QueryOperatorNode operatorNode = (QueryOperatorNode) node;
			for (int i = 0; i < operatorNode.getChildren().size(); i++)
			{
				// go recursively in each child
				addNodeInQueryList(querySpec, operatorNode.getChildren().get(i));
			}
		}
	}

	/**
	 * set query tree operator and erase previous node
	 * 
	 * @param root
	 *            the new query tree
	 * 
	 * @return return true if successful
	 */
	public static boolean initQueryTree(QuerySpec querySpec, QueryTreeNode root)
	{
		if (querySpec.getQueriesTree() != null)
		{
			// The old tree is erased before it is replaced, and grouping sets are cleared because
			// they referred to it.
			querySpec.getQueriesTree().erase(); // erase query tree
		}
		querySpec.setQueriesTree(root);

		// traverse the new tree
		buildQueryListFromTree(querySpec);

		// initialize the list grouping set
		querySpec.getGroupingSets().clear();
		return true;

	}

	/**
	 * Set prompt info operand.
	 * 
	 * @param queryPromptOperand
	 *            The prompt info operand
	 * @param question
	 * @param objectIdentifier
	 *            identifier of the list of values object
	 * @param defaultValues
	 *            the default Values
	 * @param free
	 * @param persistent
	 * @param userPosition
	 */
	public static void setQueryPromptInfo(QueryPromptOperand queryPromptOperand, String question,
			String objectIdentifier, List<String> defaultValues, boolean free, boolean persistent,
			int userPosition)
	{
		setQueryPromptInfo(queryPromptOperand, question, objectIdentifier, defaultValues, free, persistent,
				userPosition, false);
	}

	/**
	 * Set prompt info operand.
	 * 
	 * @param queryPromptOperand
	 *            The prompt info operand
	 * @param question
	 * @param objectIdentifier
	 *            identifier of the list of values object
	 * @param defaultValues
	 *            the default Values
	 * @param free
	 * @param persistent
	 * @param userPosition
	 * @param optional
	 */
	public static void setQueryPromptInfo(QueryPromptOperand queryPromptOperand, String question,
			String objectIdentifier, List<String> defaultValues, boolean free, boolean persistent,
			int userPosition, boolean optional)
	{
		queryPromptOperand.setLovIdentifier(objectIdentifier);
		// Defaults are replaced, not merged.
		setPromptDefaultValuse(queryPromptOperand, defaultValues);
		queryPromptOperand.setFree(free);
		queryPromptOperand.setPersistent(persistent);
		queryPromptOperand.setUserPosition(userPosition);
		queryPromptOperand.setOptional(optional);
		queryPromptOperand.setQuestion(question);
				
	}

	/**
	 * Method setPromptDefaultValuse.
	 * 
	 * @param queryPromptOperand
	 * @param defaultValues
	 */
	public static void setPromptDefaultValuse(QueryPromptOperand queryPromptOperand, List<String> defaultValues)
	{
		// first remove all unnecessary values
		queryPromptOperand.getDefaultValues().clear();
		// set the right values
		for (String defaultValue : defaultValues)
		{
			AnswerValue answerValue = ParameterFactory.eINSTANCE
					.createFlatValue();
			answerValue.setCaptionField(CommonFactory.createField(defaultValue));
			queryPromptOperand.getDefaultValues().add(answerValue);
		}
	}

	/**
	 * Get sort object given the identifier.
	 * 
	 * @param boQuery
	 * @param identifier
	 * @return the sort object or null if the object has not been found.
	 */
	public static SortObject getSortObject(BOQuery boQuery, String identifier)
	{
		for (SortObject sortObject : boQuery.getSortObjects())
		{
			// Returns the first sort object with the identifier. The identifier must not be null.
			if (sortObject.getIdentifier().equals(identifier))
				return sortObject;
		}
		return null;
	}

	/**
	 * Return true if the first set is included in the second set.
	 * 
	 * @param firstSetExpression
	 * @param secondSetExpression
	 * @return true if the first set is included in the second set.
	 */
	public static boolean isIncludedIn(SetExpression firstSetExpression, SetExpression secondSetExpression)
	{
		// Equal expressions are included in each other before any type-specific rule is applied.
		if (secondSetExpression.equals(firstSetExpression))
			return true;
		if (firstSetExpression instanceof MemberSetExpression && secondSetExpression instanceof MemberSetExpression)
		{
			MemberSetExpression firstMemberSet = (MemberSetExpression) firstSetExpression;
			MemberSetExpression secondMemberSet = (MemberSetExpression) secondSetExpression;
			// Member sets can only be included in each other if they have the same member key and
			// the same distance. Only the set type may differ after that.
			if (firstMemberSet.getMemberKey().equals(secondMemberSet.getMemberKey())
					&& firstMemberSet.getDistance() == secondMemberSet.getDistance())
			{
				QuerySetType firstType = firstMemberSet.getType();
				QuerySetType secondType = secondMemberSet.getType();
				if (firstType == secondType)
					return true;
				else
				{
					// Two type pairs count as included: ANCESTOR within ASCENDANTS, and
					// EXCLUSIVE_DESCENDANTS within DESCENDANTS. Any other pair of differing types
					// is treated as not included.
					if ((firstType == QuerySetType.ANCESTOR && secondType == QuerySetType.ASCENDANTS)
							|| (firstType == QuerySetType.EXCLUSIVE_DESCENDANTS && secondType == QuerySetType.DESCENDANTS))
					{
						return true;
					}
					// TODO others ones
				}
			}
		} else if (firstSetExpression instanceof IntervalSetExpression
				&& secondSetExpression instanceof IntervalSetExpression)
		{
			/*
			 * Take into account this semantic. Candidate granularity level has at least the same granularity
			 * than current level (on which level this expression is applied). Thus, two intervals are
			 * disjoint if they have not the same level granularity. If the level granularity is the same,
			 * check member start and end keys.
			 */
			IntervalSetExpression firstIntervalSet = (IntervalSetExpression) firstSetExpression;
			IntervalSetExpression secondIntervalSet = (IntervalSetExpression) secondSetExpression;
			if (Cmp.equals(firstIntervalSet.getGranularityLevelIdentifier(),
					secondIntervalSet.getGranularityLevelIdentifier()))
			{
				// The first interval is included when its start key is not before the second start
				// and its end key is not after the second end, by String.compareTo order. For
				// example B..C is within A..D.
				if (firstIntervalSet.getMemberStartKey().compareTo(secondIntervalSet.getMemberStartKey()) >= 0
						&& firstIntervalSet.getMemberEndKey().compareTo(secondIntervalSet.getMemberEndKey()) <= 0)
				{
					return true;
				}
			}
		}

		// Expressions of different kinds, for example a member set against an interval, are never
		// included in each other.
		return false;
	}

	/**
	 * Add given set expression into the member selection if only there isn't equivalent set in between the
	 * current set expressions.
	 * 
	 * @param memberSelection
	 *            The member selection to complete
	 * @param setExpression
	 *            The candidate set
	 */
	public static void addSetExpression(MemberSelection memberSelection, SetExpression setExpression)
	{
		// A candidate already covered by an existing set is dropped. Existing sets are never
		// removed or widened.
		if (!isEquivalentExist(memberSelection, setExpression))
			memberSelection.getSetExpressions().add(setExpression);
	}

	/**
	 * @return Return true if the candidate set is included in the set expressions of the current member
	 *         selection.
	 * @param memberSelection
	 *            The member selection
	 * @param setExpression
	 *            The candidate set
	 */
	public static boolean isEquivalentExist(MemberSelection memberSelection, SetExpression setExpression)
	{
		for (SetExpression set : memberSelection.getSetExpressions())
		{
			// The candidate is passed first. The question is whether it lies inside an existing
			// set, not the other way round. An existing narrower set does not block a wider
			// candidate.
			if (isIncludedIn(setExpression, set))
				return true;
		}
		return false;
	}

	/**
	 * Return true if the node given in parameter is a condition leaf.
	 * 
	 * @param conditionTreeNode
	 * @return true if the node given in parameter is a condition leaf.
	 */
	public static boolean isLeaf(ConditionTreeNode conditionTreeNode)
	{
		// A node with no children but also no condition is not a leaf. Recursive walks such as
		// attachNodeToRequest then loop over its empty child list.
		return conditionTreeNode.getChildren().size() == 0 && conditionTreeNode.getCondition() != null;
	}

	/**
	 * Remove data recursively.
	 */
	public static void erase(ConditionTreeNode conditionTreeNode)
	{
		freeData(conditionTreeNode);
	}

	/**
	 * free data pointed by node recursively.
	 */
	private static void freeData(ConditionTreeNode conditionTreeNode)
	{
		// free data
		if (conditionTreeNode.getCondition() != null)
		{
			// Only the condition reference is cleared. Nodes stay in place, so the tree keeps its
			// shape.
			conditionTreeNode.setCondition(null);
		}
		// free children recursively
		for (ConditionTreeNode child : conditionTreeNode.getChildren())
		{
			// The walk goes down through every child, so each condition in the subtree is cleared.
			erase(child);
		}
	}

	/**
	 * Remove unary nodes.
	 * 
	 * @param conditionTreeNode
	 *            - Source node
	 * @return the new root node.
	 */
	private static ConditionTreeNode removeUnaryNodes(ConditionTreeNode conditionTreeNode)
	{
		if (conditionTreeNode == null)
			return null;
		// Leaves are returned as they are. Only operator nodes can collapse.
		if (isLeaf(conditionTreeNode))
		{
			// node leaf
			return conditionTreeNode;
		}

		ConditionTreeNodeImpl conditionTreeNodeImpl = (ConditionTreeNodeImpl) conditionTreeNode;

		// first Depth recursive removing unary nodes of child nodes
		for (int childN = 0; childN < conditionTreeNode.getChildren().size(); childN++)
		{
			ConditionTreeNode child = conditionTreeNode.getChildren().get(childN);
			ConditionTreeNode simplifiedChild = removeUnaryNodes(child);
			if (simplifiedChild != child)
				childN--;
		}

		// test if node has multiple children
		if (conditionTreeNode.getChildren().size() > 1)
			return conditionTreeNode;

		// node has one or zero child
		ConditionTreeNode newRoot = null;
		if (conditionTreeNode.getChildren().size() == 1)
		{
			// node has one child
			ConditionTreeNode child = conditionTreeNode.getChildren().get(0);
			// A single child takes the node's place. When the node has no parent, the child
			// becomes the new root and its parent link is reset.
			newRoot = child;
			if (conditionTreeNodeImpl.getParent() != null)
			{
				// node has a parent
				// move the child into the parent at the position of node
				int lPos = conditionTreeNodeImpl.getParent().getChildren().indexOf(conditionTreeNode);
				conditionTreeNodeImpl.getParent().getChildren().add(lPos, child);
			} else
			{
				// node is root node
				((ConditionTreeNodeImpl) child).setParent(null);
			}
		} else
		{
			// node has no child
			if (conditionTreeNodeImpl.getParent() != null)
			{
				// node has a parent
				conditionTreeNodeImpl.getParent().getChildren().remove(conditionTreeNode);
			}
		}

		// The children list is emptied so the collapsed node no longer holds its child. With no
		// children the method returns null.
		conditionTreeNode.getChildren().clear();
		return newRoot;
	}

	/**
	 * Insert childNode at the given position (zero-based). If index is negative or out of range, it inserts
	 * the child node at the end of the children array.
	 * 
	 * @param conditionTreeNode
	 *            The parent node
	 * @param childNode
	 *            The node to insert
	 * @param position
	 *            The position of insertion
	 */
	public static void insertChild(ConditionTreeNode conditionTreeNode, ConditionTreeNode childNode, int position)
	{
		// Any position outside 0 to size-1 appends to the end, including position == size, which
		// would also append through add(index).
		if (position < 0 || position >= conditionTreeNode.getChildren().size())
		{
			conditionTreeNode.getChildren().add(childNode);
		} else
		{
			conditionTreeNode.getChildren().add(position, childNode);
		}
	}

	/**
	 * Delete a condition given a condition tree node in the condition part. Erase also the node given as
	 * parameter. If cleanUp is true, remove unnecessary nodes from condition tree. WARNING : Do not delete a
	 * condition on a node that is being used (like children iteration).
	 * 
	 * @param boReqConditionPart
	 *            The to condition part
	 * @param conditionTreeNodeToDel
	 *            The condition tree node to delete
	 * @param cleanUp
	 *            The clean up flag.
	 */
	public static void deleteCondition(BOReqConditionPart boReqConditionPart,
			ConditionTreeNode conditionTreeNodeToDel, boolean cleanUp)
	{
		// Deleting the root node clears the whole tree through initConditionTree, whatever the
		// cleanUp flag says.
		ConditionTreeNode parentNode = ((ConditionTreeNodeImpl) conditionTreeNodeToDel).getParent();
		if (parentNode == null)
		{
			initConditionTree(boReqConditionPart, null);
		} else
		{
			// The node is detached from its parent before its conditions are cleared, so the
			// parent no longer reaches the cleared subtree.
			parentNode.getChildren().remove(conditionTreeNodeToDel);
			erase(conditionTreeNodeToDel);
			// Clean-up may replace the root: an operator left with a single child is replaced by
			// that child, and the part's tree is reset to the returned node.
			if (cleanUp)
				boReqConditionPart.setConditionTree(removeUnaryNodes(boReqConditionPart.getConditionTree()));
		}
	}

	/**
	 * Set the new root node. The old tree is erased if it differs from the new root.
	 * 
	 * @param newRoot
	 *            the new root node of condition
	 */
	public static void initConditionTree(BOReqConditionPart boReqConditionPart, ConditionTreeNode newRoot)
	{
		// erase any old tree and set root to new node
		if (boReqConditionPart.getConditionTree() != null && boReqConditionPart.getConditionTree() != newRoot)
		{
			erase(boReqConditionPart.getConditionTree());
		}
		boReqConditionPart.setConditionTree(newRoot);
	}

	/**
	 * Get condition tree node part.
	 * 
	 * @param boQuery
	 *            the query to extract the condition tree node
	 * @return the condition tree of the query, or null if there is none
	 */
	public static ConditionTreeNode getConditionTreeNode(BOQuery boQuery)
	{
		// A null query or a query without a condition part gives null.
		if (null != boQuery && null != boQuery.getConditionPart())
		{
			return boQuery.getConditionPart().getConditionTree();
		}
		return null;
	}

	/**
	 * Find prompted object associated to given parameter in query spec.
	 * 
	 * @param querySpec
	 *            query spec to search into
	 * @param paramText
	 *            the parameter to search for
	 * @return The first prompted object identifier associated to given parameter
	 */
	public static String findPromptAssociatedObjectId(QuerySpec querySpec, String paramText)
	{
		// Queries are searched in list order, and the first query with a matching prompt wins.
		for (BOQuery query : querySpec.getQueries())
		{
			if (query.getConditionPart() != null)
			{
				String objId = findPromptAssociatedObjectId(query.getConditionPart().getConditionTree(), paramText);
				if (objId != null)
					return objId;
			}
		}
		return null;
	}

	/**
	 * Find prompted object associated to parameter into a condition.
	 * 
	 * @param node
	 *            the node to search in the condition tree
	 * @param paramText
	 *            the parameter to search for
	 * @return The first prompted object identifier associated to given parameter in given condition
	 */
	public static String findPromptAssociatedObjectId(ConditionTreeNode node, String paramText)
	{
		if (node != null)
		{
			Condition cond = node.getCondition();
			// Only comparison conditions hold prompt operands. Other condition kinds are skipped,
			// but their children are still searched.
			if (cond instanceof ComparisonCondition)
			{
				for (Operand op : ((ComparisonCondition) cond).getOperands())
				{
					if (op instanceof QueryPromptOperand)
					{
						// The question must match the parameter text exactly, with case-sensitive
						// String.equals.
						if ((((QueryPromptOperand) op).getQuestion() != null)
								&& ((QueryPromptOperand) op).getQuestion().equals(paramText))
						{
							String objId = ((QueryPromptOperand) op).getLovIdentifier();
							// When the prompt has no list-of-values identifier, the filtered
							// object of the condition is returned instead.
							if (objId == null || objId.length() == 0)
							{
								objId = ((ComparisonCondition) cond).getItemIdentifier(); // object visible in
																							// document
							}
							// return first object identifier bound to given
							// prompt
							return objId;
						}
					} else if (op instanceof SubQueryOperand)
					{
						SubQueryOperand oper = (SubQueryOperand) op;
						// A subquery operand is searched through its own condition tree, so
						// prompts at any subquery depth are found.
						BOReqConditionPart subConditionPart = oper.getSubQuery().getConditionPart();
						if (subConditionPart != null)
						{
							String objId = findPromptAssociatedObjectId(subConditionPart.getConditionTree(),
									paramText);
							if (objId != null)
								return objId;
						}
					}
				}
			}
			// Children are searched after the node's own operands. The first match in depth-first
			// order is returned.
			if (node.getChildren() != null)
			{
				for (ConditionTreeNode child : node.getChildren())
				{
					String objId = findPromptAssociatedObjectId(child, paramText);
					if (objId != null)
						return objId;
				}
			}
		}
		return null;
	}

	/**
	 * Validate set expression.
	 * 
	 * @param expression
	 *            the set expression to validate
	 */
	public static void validate(SetExpression expression)
	{
		// Each expression kind needs its own identifying field to be set. A missing field, null or
		// empty, throws a RuntimeException and does not return false.
		if (expression instanceof NamedSetSetExpression)
		{
			if (((NamedSetSetExpression) expression).getNamedSetIdentifier() == null
					|| ((NamedSetSetExpression) expression).getNamedSetIdentifier().length() == 0)
				throw (new RuntimeException(
						"QuerySpecHelper.validate(): invalid expression: <<NamedSetIdentifier>> not defined for NamedSetSetExpression"));
		} else if (expression instanceof CalculatedMemberSetExpression)
		{
			if (((CalculatedMemberSetExpression) expression).getCalculatedMemberIdentifier() == null
					|| ((CalculatedMemberSetExpression) expression).getCalculatedMemberIdentifier().length() == 0)
				throw (new RuntimeException(
						"QuerySpecHelper.validate(): invalid expression: <<CalculatedMemberIdentifier>> not defined for CalculatedMemberSetExpression"));
		} else if (expression instanceof IntervalSetExpression)
		{
			// check member start and member end
			if (((IntervalSetExpression) expression).getMemberStartKey() == null
					|| ((((IntervalSetExpression) expression).getMemberStartKey() != null && ((IntervalSetExpression) expression)
							.getMemberStartKey().length() <= 0)))
				throw (new RuntimeException(
						"QuerySpecHelper.validate(): invalid expression: <<Member>> not defined for IntervalSetExpression"));

			if (((IntervalSetExpression) expression).getMemberEndKey() == null
					|| ((((IntervalSetExpression) expression).getMemberEndKey() != null && ((IntervalSetExpression) expression)
							.getMemberEndKey().length() <= 0)))
				throw (new RuntimeException(
						"QuerySpecHelper.validate(): invalid expression: <<Member>> not defined for IntervalSetExpression"));
		} else if (expression instanceof MemberSetExpression)
		{
			MemberSetExpression memberSetExpression = (MemberSetExpression) expression;
			switch (((MemberSetExpression) expression).getType())
			{
			// test member
			case MEMBER:
			case CHILDREN:
			case ANCESTOR:
			case PARENT:
			case DESCENDANTS:
			case DESCENDANTS_BY_DISTANCE:
			case DESCENDANTS_BY_LEVEL:
			case SIBLINGS:
			case ASCENDANTS:
				// first test member
				if (memberSetExpression.getMemberKey() == null
						|| ((memberSetExpression.getMemberKey() != null && memberSetExpression.getMemberKey()
								.length() <= 0)))
					throw (new RuntimeException(
							"QuerySpecHelper.validate(): invalid expression: <<Member>> not defined for "
									+ ((MemberSetExpression) expression).getType()));
				break;
			// ALL_MEMBERS needs no member key and no distance.
			case ALL_MEMBERS:
				break;

			case HIERARCHY_MEMBERS_DISTANCE:
			case HIERARCHY_MEMBERS_LEVEL:
				// A distance of 0 is accepted. Only negative distances are rejected.
				if (((MemberSetExpression) expression).getDistance() >= 0)
					break;
				else
				{
					throw (new RuntimeException(
							"QuerySpecHelper.validate(): invalid distance for " + memberSetExpression.getType()));
				}
			// Member set types not listed above are rejected, so a new type must be added here
			// before it can pass validation.
			default:
				throw (new RuntimeException("QuerySpecHelper.validate() not implemented for "
						+ ((MemberSetExpression) expression).getType()));
			}
		}
	}

	/**
	 * Recursively walk the non-leaf nodes of the given tree node.
	 * 
	 * @param conditionTreePart
	 *            the condition part of the request
	 * @param node
	 *            the conditionTreeNode to scan
	 */
	public static void attachNodeToRequest(BOReqConditionPart conditionTreePart, ConditionTreeNode node)
	{
		// Only non-leaf nodes are walked further. Nothing else is done at each node.
		if (!isLeaf(node))
		{
			
			for (ConditionTreeNode child : node.getChildren())
			{		
				attachNodeToRequest(conditionTreePart, child);
			}
		}
	}

	/**
	 * Make a deep copy of the given condition tree node. This deep copy contains new instances of the
	 * hierarchy contained in the node. Implementation note: do not attach new instances to the request
	 * because it is not yet associated to any request.
	 * 
	 * @param node
	 *            the node to copy
	 * @return the node copy
	 */
	public static ConditionTreeNode deepCopy(ConditionTreeNode node)
	{

		// EcoreUtil.copy copies the object together with everything it contains, and keeps
		// references inside the copied tree pointing at the copies.
		return EcoreUtil.copy(node);
	}

	/**
	 * Make a deep copy of the condition
	 * 
	 * @param condition
	 *            the condition to copy
	 * @return The copy condition
	 */
	public static Condition deepCopy(Condition condition)
	{
		return EcoreUtil.copy(condition);
	}

	/**
	 * Make a deep copy of the given result object.
	 * 
	 * @param resultObj
	 *            The result object to copy.
	 * 
	 * @return The copy of the given result object.
	 */
	public static ResultObject deepCopy(ResultObject resultObj)
	{
		return EcoreUtil.copy(resultObj);
	}

	/**
	 * Make a deep copy of the given member selection.
	 * 
	 * @param sel
	 *            The member selection to copy.
	 * 
	 * @return The copy of the given member selection.
	 */
	public static MemberSelection deepCopy(MemberSelection sel)
	{
		return EcoreUtil.copy(sel);
	}

	/**
	 * Make a deep copy of the given set expression selection.
	 * 
	 * @param setExp
	 *            The set expression to copy.
	 * 
	 * @return The copy of the given set expression.
	 */
	public static SetExpression deepCopy(SetExpression setExp)
	{
		return EcoreUtil.copy(setExp);
	}

	/**
	 * Make a deep copy of the given sort object.
	 * 
	 * @param sortObj
	 *            The sort object to copy.
	 * 
	 * @return The copy of the given sort object.
	 */
	public static SortObject deepCopy(SortObject sortObj)
	{
		return EcoreUtil.copy(sortObj);
	}

	/**
	 * Make a deep copy of the given drill scope object.
	 * 
	 * @param scopeObj
	 *            The drill scope object to copy.
	 * 
	 * @return The copy of the given drill scope object.
	 */
	public static DrillScopeObject deepCopy(DrillScopeObject scopeObj)
	{
		return EcoreUtil.copy(scopeObj);
	}

	/**
	 * Make a deep copy of the given operand.
	 * 
	 * @param op
	 *            the operand to copy
	 * @param query
	 *            the destination query (not used)
	 * 
	 * @return The copy of the given operand.
	 */
	public static Operand deepCopy(Operand op, BOQuery query)
	{
		// The query argument is not used. The copy is the same as a plain EcoreUtil copy of the
		// operand.
		return (OperandImpl) EcoreUtil.copy(op);
	}

	/**
	 * Make a deep copy of the given Query Parameter object.
	 * 
	 * @param obj
	 *            the object to copy
	 * 
	 * @return The copy of the given object.
	 */

	public static QueryParameters deepCopy(QueryParameters obj)
	{
		return EcoreUtil.copy(obj);
	}

	/**
	 * Make a deep copy of the given Grouping set object.
	 * 
	 * @param obj
	 *            the object to copy
	 * 
	 * @return The copy of the given object.
	 */
	public static GroupingSet deepCopy(GroupingSet obj)
	{
		return EcoreUtil.copy(obj);
	}

	/**
	 * Make a deep copy of the given conditionTreeNode and its associated condition tree.
	 * 
	 * @param conditionTreeNode
	 *            The conditionTreeNode to copy.
	 * 
	 * @param destQuery
	 *            The destination request.
	 * 
	 * @return condTreeNode containing copy of the given conditionTreeNode.
	 */
	public static ConditionTreeNode insertDeepCopy(ConditionTreeNode conditionTreeNode, BOQuery destQuery)
	{
		// Unlike deepCopy, these copies are built through the factories bound to destQuery, so the
		// new conditions belong to the destination request.
		ConditionTreeNode copiedCondNode = null;
		// Creates a copy of this node (Operator or data node)
		if (conditionTreeNode instanceof ConditionOperatorNode)
		{
			copiedCondNode = ConditionFactory.createConditionOperatorNode();
			copiedCondNode.setLogicalOperator(conditionTreeNode.getLogicalOperator());
		} else if (conditionTreeNode instanceof ConditionDataNode)
		{
			copiedCondNode = ConditionFactory.createConditionDataNode();
			copiedCondNode.setCondition(insertDeepCopy(conditionTreeNode.getCondition(), destQuery));
		} else
		{
			// Should never occur
			throw new IllegalArgumentException();
		}
		// Do the same operation on its children
		List<ConditionTreeNode> childrenCondNodes = conditionTreeNode.getChildren();
		for (ConditionTreeNode childCondNode : childrenCondNodes)
		{
			ConditionTreeNode copiedChildCondNode = insertDeepCopy(childCondNode, destQuery);
			// Every copy that is not null is added under the copied parent, in the source order.
			if (copiedChildCondNode != null)
				copiedCondNode.getChildren().add(copiedChildCondNode);
		}
		return copiedCondNode;
	}

	/**
	 * Make a deep copy of the given condition.
	 * 
	 * @param cond
	 *            the condition to copy
	 * @param query
	 *            the destination query
	 * @return the copy instance
	 */
	private static Condition insertDeepCopy(Condition cond, BOQuery query)
	{
		Condition copiedCondition = null;
		// Make a copy of the condition itself
		if (cond instanceof ComparisonCondition)
		{
			ComparisonCondition srcCompCond = (ComparisonCondition) cond;
			if (cond instanceof RankCondition)
			{
				// The rank copy takes the source's analytical function object through the setter.
				// It is not rebuilt here.
				copiedCondition = ConditionFactory.createRankConditionNode(query);
				((RankCondition) copiedCondition).setAnalyticalFunction(((RankCondition) cond)
						.getAnalyticalFunction());
			} else if (cond instanceof SetComparisonCondition)
			{
				SetComparisonCondition setCond = (SetComparisonCondition) cond;
				copiedCondition = ConditionFactory.createSetComparisonConditionNode(query);
				((SetComparisonCondition) copiedCondition).setBusinessSetAliasIdentifier(setCond
						.getBusinessSetAliasIdentifier());
			} else
				copiedCondition = ConditionFactory.createComparisonConditionNode(query);
			ComparisonCondition copiedCompCondition = (ComparisonCondition) copiedCondition;

			copiedCompCondition.setComparisonOperator(srcCompCond.getComparisonOperator());

			// Copy pass its operands
			for (Operand operand : srcCompCond.getOperands())
			{
				// Operands go through deepCopy(Operand, BOQuery), which does not use the query.
				copiedCompCondition.getOperands().add(deepCopy(operand, query));
			}
		} else if (cond instanceof PredefinedCondition)
		{

			// Only the item identifier, set below, is carried over for a predefined condition.
			copiedCondition = QuerySpecFactoryHelper.createPredefinedConditionNode(query);
		} else
		{
			// Should never occur
			throw new IllegalArgumentException();
		}
		// Every condition kind keeps the source's item identifier.
		copiedCondition.setItemIdentifier(cond.getItemIdentifier());

		return copiedCondition;
	}

	private static class BOQuerySubQueryPair
	{
		final String mainQueryIdentifier;
		final String subQueryIdentifier;

		BOQuerySubQueryPair(BOQuery query, BOSubQuery subQuery)
		{
			this.mainQueryIdentifier = query.getIdentifier();
			this.subQueryIdentifier = subQuery.getIdentifier();
		}
	}

	/**
	 * Creates unique names and identifiers of all subQueries conditions (by analyzing QuerySpec, recursively)
	 * 
	 * @param querySpec
	 *            the QuerySpec to analyze
	 * 
	 */
	public static void createUniqueSubQueriesNamesAndIdentifiers(QuerySpec querySpec)
	{
		// Pairs hold identifiers captured before any renaming. Each pair is then resolved against
		// the spec by those identifiers inside the loop, just before that subquery is renamed.
		List<BOQuerySubQueryPair> subQueries = collectSubQueries(querySpec);
		// The index runs over the whole spec, not per main query, so two subqueries never get the
		// same number. With three subqueries spread over two queries they get 1, 2 and 3 in
		// collection order.
		int index = 1;
		for (BOQuerySubQueryPair pair : subQueries)
		{
			BOQuery mainQuery = getBOQueryByIdentifier(querySpec, pair.mainQueryIdentifier);
			BOQuery subQuery = getBOQueryByIdentifier(querySpec, pair.subQueryIdentifier);
			createUniqueSubQueryNameAndIdentifier(mainQuery, subQuery, index);
			index++;
		}
	}

	/**
	 * Propagates given contexts in subqueries (and adds also their own contexts)
	 * 
	 * @param querySpec
	 *            the QuerySpec to analyze
	 * @param contexts
	 *            the contexts to propagate
	 */
	public static void propagateContextsInSubQueries(QuerySpec querySpec, List<String> contexts)
	{
		// first, update unique identifier and names of sub queries
		QuerySpecHelper.createUniqueSubQueriesNamesAndIdentifiers(querySpec);
		// then, propagate specified contexts
		for (BOQuery boQuery : querySpec.getQueries())
		{
			// Given contexts are appended to every top-level query before each query passes its
			// full context list on to its subqueries.
			if (contexts != null)
				boQuery.getContextIdentifiers().addAll(contexts);
			// A query with no contexts leaves its subqueries unchanged.
			if (boQuery.getContextIdentifiers() != null && boQuery.getContextIdentifiers().size() > 0)
			{
				// Propagates query context in its subqueries
				List<BOSubQuery> subQueries = getSubQueries(boQuery);
				for (BOSubQuery subQuery : subQueries)
				{
					// propagates in its sub query
					subQuery.getContextIdentifiers().addAll(boQuery.getContextIdentifiers());
				}
			}
		}
	}

	/**
	 * Create a unique name and identifier of the query condition given a Query and the associated sub query
	 * 
	 * @param mainQuery
	 *            Query containing a subquery
	 * @param subQuery
	 *            SubQuery to update
	 * @param indexSubQuery
	 *            unique index of the subquery in the query spec
	 * 
	 */
	private static void createUniqueSubQueryNameAndIdentifier(BOQuery mainQuery, BOQuery subQuery,
			int indexSubQuery)
	{
		// A pair whose identifiers no longer resolve in the spec is skipped. Its index is still
		// used up, so the numbering has a gap.
		if (subQuery == null || mainQuery == null)
			return;

		// Example: index 3, main query named "Sales" with identifier "Q1" gives the name "Filter
		// #3 - Sales" and the identifier "#3#Q1".
		String name = "Filter #" + indexSubQuery + " - " + mainQuery.getName();
		String identifier = "#" + indexSubQuery + "#" + mainQuery.getIdentifier();
		subQuery.setName(name);
		subQuery.setIdentifier(identifier);
	}

	/**
	 * Collect all BOSubQueries paired with the BOQuerys who own them.
	 * 
	 * @param querySpec
	 *            the QuerySpec to analyze
	 * @return a list of pairs of owning query and subquery identifiers
	 */
	private static List<BOQuerySubQueryPair> collectSubQueries(QuerySpec querySpec)
	{
		List<BOQuerySubQueryPair> subQueries = new ArrayList<BOQuerySubQueryPair>();
		for (BOQuery boQuery : querySpec.getQueries())
		{
			if (boQuery.getConditionPart() != null)
				collectSubQueries(boQuery, boQuery.getConditionPart().getConditionTree(), subQueries);
		}
		return subQueries;
	}

	/**
	 * Collect all BOSubQueries paired with the BOQuerys who own them.
	 * 
	 * @param mainQuery
	 *            the BOQuery to analyze
	 * @param node
	 *            the ConditionTreeNode to analyze
	 * @param subQueries
	 *            the list of pairs of owning query and subquery identifiers to fill
	 */
	private static void collectSubQueries(BOQuery mainQuery, ConditionTreeNode node,
			List<BOQuerySubQueryPair> subQueries)
	{
		if (null == node)
			return;

		// Only the main query's own condition tree is walked. Conditions inside a subquery's own
		// condition part are not visited here.
		if (node instanceof ConditionOperatorNode)
		{
			ConditionOperatorNode operator = (ConditionOperatorNode) node;
			for (ConditionTreeNode child : operator.getChildren())
			{
				collectSubQueries(mainQuery, child, subQueries);
			}
		} else if (node instanceof ConditionDataNode)
		{
			ConditionDataNode data = (ConditionDataNode) node;
			if (data.getCondition() instanceof ComparisonCondition)
			{
				ComparisonCondition comparison = (ComparisonCondition) data.getCondition();
				List<Operand> operands = comparison.getOperands();
				// Only a comparison with exactly one operand, and that operand a SubQueryOperand,
				// counts as a subquery filter. Conditions with more operands are ignored even if
				// one of them is a subquery.
				if (operands != null && operands.size() == 1 && operands.get(0) instanceof SubQueryOperand)
				{
					BOSubQuery subQuery = ((SubQueryOperand) operands.get(0)).getSubQuery();
					subQueries.add(new BOQuerySubQueryPair(mainQuery, subQuery));
				}
			}
		}
	}

	/**
	 * Get BOQuery in QuerySpec by identifier
	 * 
	 * @param querySpec
	 *            the QuerySpec to analyze
	 * @param identifier
	 *            the Query Identifier (can be unique identifier of BOQuery, or of BOSubQuery)
	 * @return the BOQuery or a BOSubQuery
	 */
	public static BOQuery getBOQueryByIdentifier(QuerySpec querySpec, String identifier)
	{
		for (BOQuery boQuery : querySpec.getQueries())
		{
			// Top-level queries are checked before the subqueries of each query. A top-level match
			// wins over a subquery with the same identifier that appears later.
			if (identifier.equals(boQuery.getIdentifier()))
				return boQuery;

			// also analyze subqueries which too have unique identifiers
			BOQuery subQuery = getSubQueryByIdentifier(identifier, boQuery, false);
			if (subQuery != null)
				return subQuery;
		}
		return null;
	}

	/**
	 * Get BOQuery in QuerySpec by name
	 * 
	 * @param querySpec
	 *            the QuerySpec to analyze
	 * @param name
	 *            the Query name (can be the name of a BOQuery, or of a BOSubQuery)
	 * @return the BOQuery or a BOSubQuery
	 */
	public static BOQuery getBOQueryByName(QuerySpec querySpec, String name)
	{
		for (BOQuery boQuery : querySpec.getQueries())
		{
			// As with identifiers, the first match in query order is returned, top-level query
			// first, then its subqueries.
			if (name.equals(boQuery.getName()))
				return boQuery;

			// also analyze subqueries
			BOQuery subQuery = getSubQueryByIdentifier(name, boQuery, true);
			if (subQuery != null)
				return subQuery;
		}
		return null;
	}

	/**
	 * Get BOSubQuery given its identifier
	 * 
	 * @param identifier
	 *            the BOSubQuery identifier (or name if bName is true)
	 * @param mainQuery
	 *            The owner query
	 * @param bName
	 *            true to match on the name instead of the identifier
	 * @return The BOSubQuery corresponding to the identifier.
	 */
	private static BOQuery getSubQueryByIdentifier(String identifier, BOQuery mainQuery, boolean bName)
	{
		if (mainQuery.getConditionPart() == null || mainQuery.getConditionPart().getConditionTree() == null)
			return null;
		return getSubQueryByIdentifier(identifier, mainQuery.getConditionPart().getConditionTree(), bName);
	}

	/**
	 * Get BOSubQuery given its identifier
	 * 
	 * @param identifier
	 *            the BOSubQuery identifier (or name if bName is true)
	 * @param node
	 *            the ConditionTreeNode to analyze
	 * @param bName
	 *            true to match on the name instead of the identifier
	 * @return The BOSubQuery corresponding to the identifier.
	 */
	private static BOQuery getSubQueryByIdentifier(String identifier, ConditionTreeNode node, boolean bName)
	{
		if (null == node)
			return null;

		if (node instanceof ConditionOperatorNode)
		{
			ConditionOperatorNode operator = (ConditionOperatorNode) node;
			for (ConditionTreeNode child : operator.getChildren())
			{
				BOQuery subQuery = getSubQueryByIdentifier(identifier, child, bName);
				if (subQuery != null)
					return subQuery;
			}
		} else if (node instanceof ConditionDataNode)
		{
			ConditionDataNode data = (ConditionDataNode) node;
			if (data.getCondition() instanceof ComparisonCondition)
			{
				ComparisonCondition comparison = (ComparisonCondition) data.getCondition();
				List<Operand> operands = comparison.getOperands();
				if (operands != null && operands.size() == 1 && operands.get(0) instanceof SubQueryOperand)
				{
					BOQuery subQuery = ((SubQueryOperand) operands.get(0)).getSubQuery();
					// The same walk serves lookup by identifier and lookup by name. bName picks
					// which field must match, and the other field is not looked at.
					if (subQuery.getIdentifier().equals(identifier) && !bName)
						return subQuery;
					if (subQuery.getName().equals(identifier) && bName)
						return subQuery;
				}
			}
		}
		return null;
	}

	/**
	 * Get all the subqueries from a BOQuery.
	 * 
	 * @param boQuery
	 *            The BOQuery to analyze
	 * @return The List of all subQueries contained in the BOQuery.
	 */
	public static List<BOSubQuery> getSubQueries(BOQuery boQuery)
	{
		List<BOSubQuery> subQueries = new ArrayList<BOSubQuery>();
		List<BOQuerySubQueryPair> subQueriesPairs = new ArrayList<BOQuerySubQueryPair>();
		if (boQuery.getConditionPart() == null || boQuery.getConditionPart().getConditionTree() == null)
			return subQueries;
		collectSubQueries(boQuery, boQuery.getConditionPart().getConditionTree(), subQueriesPairs);
		for (BOQuerySubQueryPair pair : subQueriesPairs)
		{
			// Each collected subquery is found again through its identifier inside the same query.
			// If two subqueries in one query share an identifier, the first one is returned for
			// both.
			BOSubQuery subQuery = (BOSubQuery) getSubQueryByIdentifier(pair.subQueryIdentifier, boQuery,
					false);
			if (subQuery != null)
				subQueries.add(subQuery);
		}
		return subQueries;
	}

	/**
	 * Get all BOQuery of a QuerySpec and their subqueries.
	 * 
	 * @param querySpec
	 *            the QuerySpec to analyze
	 * @return A flatted List of all Queries contained in the QuerySpec (and its subqueries)
	 */
	public static List<BOQuery> getQueriesAndSubQueries(QuerySpec querySpec)
	{
		List<BOQuery> queries = new ArrayList<BOQuery>();

		for (BOQuery boQuery : querySpec.getQueries())
		{
			queries.add(boQuery);
			List<BOSubQuery> subQueries = getSubQueries(boQuery);
			for (Iterator<BOSubQuery> subQueryIterator = subQueries.iterator(); subQueryIterator.hasNext();)
			{
				BOSubQuery subQuery = subQueryIterator.next();
				queries.add(subQuery);
			}
		}

		return queries;
	}

	/**
	 * Check if two subqueries are similar
	 * 
	 * @param subQuery1
	 * @param subQuery2
	 * @return TRUE if subqueries are similar else FALSE
	 */
	public static boolean areEquivalentSubQueries(BOSubQuery subQuery1, BOSubQuery subQuery2)
	{
		// Subqueries with different identifiers are never equivalent, whatever their content.
		if (!subQuery1.getIdentifier().equals(subQuery2.getIdentifier()))
			return false;
		if (subQuery1.getResultObjects().size() != subQuery2.getResultObjects().size())
			return false;
		// Result objects must match one for one, in the same order. Only identifiers are compared.
		for (int i = 0; i < subQuery1.getResultObjects().size(); i++)
		{
			ResultObject res1 = subQuery1.getResultObjects().get(i);
			ResultObject res2 = subQuery2.getResultObjects().get(i);
			if (!res1.getIdentifier().equals(res2.getIdentifier()))
				return false;
		}
		// These are one-way containment checks: every correlated axis and aggregation level of the
		// second subquery must appear in the first.
		if (!subQuery1.getCorrelatedAxis().containsAll(subQuery2.getCorrelatedAxis()))
			return false;
		if (!subQuery1.getAggregationLevels().containsAll(subQuery2.getAggregationLevels()))
			return false;
		ConditionTreeNode conditionTree1 = null;
		ConditionTreeNode conditionTree2 = null;
		if (subQuery1.getConditionPart() != null)
			conditionTree1 = subQuery1.getConditionPart().getConditionTree();
		if (subQuery2.getConditionPart() != null)
			conditionTree2 = subQuery2.getConditionPart().getConditionTree();
		// Two subqueries without condition trees are equivalent. If only one has a tree,
		// areSameConditions gets a null and returns false.
		if (conditionTree1 == null && conditionTree2 == null)
			return true;

		return areSameConditions(conditionTree1, conditionTree2);
	}

	/**
	 * Check if two condition nodes are similar
	 * 
	 * @param node1
	 *            first condition node
	 * @param node2
	 *            second condition node
	 * @return TRUE if conditions are similar else FALSE
	 */
	private static boolean areSameConditions(ConditionTreeNode node1, ConditionTreeNode node2)
	{
		if (node1 == null || node2 == null)
			return false;
		// compare Leaves
		if (node1 instanceof ConditionDataNode && node2 instanceof ConditionDataNode)
		{
			Condition cond1 = ((ConditionDataNode) node1).getCondition();
			Condition cond2 = ((ConditionDataNode) node2).getCondition();
			// Leaf conditions are compared structurally with EcoreUtil.equals, so operands and
			// attributes must match, not just the object identity.
			return EcoreUtil.equals(cond1, cond2);
		}
		// compare non-Leaves
		if (node1 instanceof ConditionOperatorNode && node2 instanceof ConditionOperatorNode)
		{
			ConditionOperatorNode op1 = (ConditionOperatorNode) node1;
			ConditionOperatorNode op2 = (ConditionOperatorNode) node2;
			// Operator nodes must have the same logical operator and the same number of children.
			// Children are compared pairwise in order, so AND(a, b) and AND(b, a) are not the
			// same.
			if (!op1.getLogicalOperator().equals(op2.getLogicalOperator()))
				return false;
			if (op1.getChildren().size() != op2.getChildren().size())
				return false;
			for (int n = 0, count = op1.getChildren().size(); n < count; n++)
			{
				ConditionTreeNode child1 = op1.getChildren().get(n);
				ConditionTreeNode child2 = op2.getChildren().get(n);
				if (!areSameConditions(child1, child2))
					return false;
			}
			return true;
		}
		// different types
		return false;
	}

	/**
	 * Add a ranking SubQuery condition.
	 * 
	 * @param boQuery
	 *            The BoQuery to modify
	 * @param parentConditionNode
	 *            the parent condition node
	 * @param analyticalFunctionType
	 *            the analytical function type
	 * @param isPromptRankLevel
	 *            true if rank level is prompt
	 * @param promptQuestion
	 *            the prompt question
	 * @param rankLevelValue
	 *            the rank level value (if ranking is not prompted)
	 * @param defaultPromptedRankLevelValue
	 *            The prompt default value
	 * @param rankedObjectIdentifier
	 * @param orderByIdentifier
	 * @param partitionByIdentifiers
	 * @return The created BOSubQuery
	 */
	public static BOSubQuery addRankSubQueryCondition(BOQuery boQuery, ConditionTreeNode parentConditionNode,
			AnalyticalFunctionType analyticalFunctionType, boolean isPromptRankLevel, String promptQuestion,
			Integer rankLevelValue, Integer defaultPromptedRankLevelValue, String rankedObjectIdentifier,
			String orderByIdentifier, List<String> partitionByIdentifiers)
	{
		ComparisonCondition condition1 = QuerySpecFactoryHelper.addComparisonConditionNode(boQuery,
				(ConditionOperatorNode) parentConditionNode);
		// The outer condition keeps the ranked object IN_LIST of the subquery's single result
		// object. The rank test itself is inside the subquery.
		condition1.setConditionType(ConditionType.RANK);
		condition1.setItemIdentifier(rankedObjectIdentifier);
		condition1.setComparisonOperator(ComparisonOperator.IN_LIST);

		SubQueryOperand operand1 = OperandFactory.createSubQueryOperand();
		condition1.getOperands().add(operand1);

		BOSubQuery subQuery = BoSubQueryFactory.createFromSubQuery(operand1);
		subQuery.getResultObjects().add(ResultObjectFactory.createResultObject(rankedObjectIdentifier));
		RankCondition rankCondition = ConditionFactory.createRankConditionNode(subQuery);
		// Percent types get PERCENT_RANK and plain top or bottom get RANK. Other function types
		// keep the type set by the factory.
		switch (analyticalFunctionType)
		{
		case TOP_PERCENT:
		case BOTTOM_PERCENT:
			rankCondition.setConditionType(ConditionType.PERCENT_RANK);
			break;

		case TOP:
		case BOTTOM:
			rankCondition.setConditionType(ConditionType.RANK);
			break;
		default:
			break;
		}
		// The rank condition keeps rows whose rank is at most the level. For example, TOP with
		// level 10 keeps rank <= 10.
		rankCondition.setComparisonOperator(ComparisonOperator.LESS_OR_EQUAL);

		AnalyticalFunction analyticalFunction = AnalyticalFunctionFactory.createAnalyticalFunction();
		analyticalFunction.setFunctionType(analyticalFunctionType);
		analyticalFunction.setOrderByIdentifier(orderByIdentifier);
		if (partitionByIdentifiers != null)
		{
			analyticalFunction.getPartitionByIdentifiers().addAll(partitionByIdentifiers);
		}
		rankCondition.setAnalyticalFunction(analyticalFunction);
		if (isPromptRankLevel)
		{
			// A prompted rank needs a question. The outer condition and subquery are already
			// created when this throws.
			if (promptQuestion == null)
				throw (new RuntimeException(
						"QuerySpecHelper::addRankSubQueryCondition prompt question can not be null"));

			QueryPromptOperand queryPromptOperand = OperandFactory.createQueryPromptOperand();
			rankCondition.getOperands().add(queryPromptOperand);
			List<String> defaultValues = new ArrayList<String>();
			if (defaultPromptedRankLevelValue != null)
				defaultValues.add(defaultPromptedRankLevelValue.toString());
			// The rank prompt has no list of values, is free and persistent, and has user position
			// -1. The default list is empty when no default is given.
			setQueryPromptInfo(queryPromptOperand, promptQuestion, "", defaultValues, true, true, -1);
		} else
		{
			ConstantOperand operand = OperandFactory.createConstantOperand();
			rankCondition.getOperands().add(operand);
			// A constant rank level goes into one flat value.
			AnswerValue member = ParameterHelper.createFlatValue(rankLevelValue); 
			operand.getMembers().add(member);
		}
		return subQuery;
	}

	/**
	 * Create a sub query comparison condition.
	 * 
	 * @param boQuery
	 * @param parentConditionNode
	 * @param leftOperandObjIds
	 * @param operator
	 * @param correlationType
	 * @param resultObjectIds
	 * @param conditionTree
	 * @return the created comparison condition
	 */
	public static ComparisonCondition createSubQueryFilter(BOQuery boQuery,
			ConditionOperatorNode parentConditionNode, List<String> leftOperandObjIds,
			ComparisonOperator operator, CorrelationType correlationType, List<String> resultObjectIds,
			ConditionTreeNode conditionTree)
	{
		ComparisonCondition retVal = null;

		// The check runs before anything is added, so a bad call leaves the query unchanged.
		if ((null == resultObjectIds) || resultObjectIds.isEmpty())
		{
			throw new IllegalArgumentException("result object list is null or empty");
		}

		retVal = QuerySpecFactoryHelper.addComparisonConditionNode(boQuery, parentConditionNode);
		retVal.setConditionType(ConditionType.SUB_QUERY);
		if ((null != leftOperandObjIds) && (!leftOperandObjIds.isEmpty()))
		{
			retVal.setItemIdentifier(leftOperandObjIds.get(0));
			// The first left identifier is the main item, and the rest become secondary items. For
			// example, [a, b, c] gives item a and secondary items b and c.
			for (int i = 1; i < leftOperandObjIds.size(); i++)
			{
				retVal.getSecondaryItemsIdentifiers().add(leftOperandObjIds.get(i));
			}
		}
		retVal.setComparisonOperator(operator);
		SubQueryOperand rightOperand = OperandFactory.createSubQueryOperand();
		retVal.getOperands().add(rightOperand);
		BOSubQuery subQuery = BoSubQueryFactory.createSubQuery(rightOperand);
		subQuery.setCorrelationType(correlationType);

		ResultObject resultObject = null;
		for (int i = 0; i < resultObjectIds.size(); i++)
		{
			resultObject = ResultObjectFactory.createResultObject(resultObjectIds.get(i));
			subQuery.getResultObjects().add(resultObject);
		}
		// The given tree is set directly on the new subquery's condition part.
		subQuery.getConditionPart().setConditionTree(conditionTree);

		return retVal;
	}

	/**
	 * Modify a sub query comparison condition.
	 * 
	 * @param subQueryFilter
	 *            the sub query comparison condition to modify (kept to give a namingConvention)
	 * @param leftOperandObjIds
	 *            identifiers of objects on left part of filter
	 * @param operator
	 *            the operator to apply
	 * @param correlationType
	 *            the correlation type
	 * @param resultObjectIds
	 *            The result object ids
	 * @param conditionTree
	 *            the condition in subquery
	 */
	public static void modifySubQueryFilter(ComparisonCondition subQueryFilter,
			List<String> leftOperandObjIds, ComparisonOperator operator, CorrelationType correlationType,
			List<String> resultObjectIds, ConditionTreeNode conditionTree)
	{
		if (subQueryFilter == null)
		{
			throw new IllegalArgumentException("ComparisonCondition must not be null");
		}

		if (subQueryFilter.getConditionType() != ConditionType.SUB_QUERY)
		{
			throw new IllegalArgumentException("ComparisonCondition must be of type SUB_QUERY");
		}

		// check paramaters
		if ((leftOperandObjIds == null) && (operator == null) && (correlationType == null)
				&& (resultObjectIds == null) && (conditionTree == null))
		{
			return;
		}

		if ((null != leftOperandObjIds) && (!leftOperandObjIds.isEmpty()))
		{
			subQueryFilter.setItemIdentifier(leftOperandObjIds.get(0));
			// The new secondary identifiers replace the existing ones.
			subQueryFilter.getSecondaryItemsIdentifiers().clear();
			for (int i = 1; i < leftOperandObjIds.size(); i++)
			{
				subQueryFilter.getSecondaryItemsIdentifiers().add(leftOperandObjIds.get(i));
			}
		}
		if (operator != null)
		{
			subQueryFilter.setComparisonOperator(operator);
		}

		List<Operand> operands = subQueryFilter.getOperands();
		// This check runs after the item and operator have been updated, so a failure here leaves
		// those changes in place.
		if (operands == null || operands.size() != 1 || !(operands.get(0) instanceof SubQueryOperand))
		{
			throw new IllegalArgumentException(
					"ComparisonCondition must have only one operand and must be of type SubQueryOperand");
		}

		BOSubQuery boSubQuery = ((SubQueryOperand) operands.get(0)).getSubQuery();
		if (correlationType != null)
		{
			(boSubQuery).setCorrelationType(correlationType);
		}
		if (resultObjectIds != null)
		{
			// Result objects are replaced as a whole. An empty list leaves the subquery with no
			// result objects.
			boSubQuery.getResultObjects().clear();
			ResultObject resultObject = null;
			for (int i = 0; i < resultObjectIds.size(); i++)
			{
				resultObject = ResultObjectFactory.createResultObject(resultObjectIds.get(i));
				boSubQuery.getResultObjects().add(resultObject);
			}
		}
		if (conditionTree != null)
		{
			(boSubQuery).getConditionPart().setConditionTree(conditionTree);
		}
	}

	/**
	 * Get all SUB_QUERY condition nodes from a querySpec.
	 * 
	 * @param querySpec
	 *            the querySpec to scan for SUB_QUERY conditions.
	 * @return The SUB_QUERY condition nodes
	 */
	public static List<ComparisonCondition> getSubQueriesConditionsFromQuerySpec(QuerySpec querySpec)
	{
		List<ComparisonCondition> result = new ArrayList<ComparisonCondition>();
		// eAllContents visits every object contained in the spec, not only the top-level condition
		// trees.
		for (TreeIterator<EObject> allContents = querySpec.eAllContents(); allContents.hasNext();)
		{
			EObject entity = allContents.next();
			if (entity instanceof ComparisonCondition)
			{
				ComparisonCondition comparisonCondition = (ComparisonCondition) entity;
				if (comparisonCondition.getConditionType() == ConditionType.SUB_QUERY)
					result.add(comparisonCondition);
			}
		}
		return result;
	}

	/**
	 * Update Rank Condition in query spec.
	 * 
	 * @param querySpec
	 *            the query spec to modify
	 * @param rankSubQueryCondition
	 *            the condition to update
	 * @param rankedObjectIdentifier
	 *            the new ranked object (can be null)
	 * @param orderByIdentifier
	 *            the new order by object (can be null)
	 * @param partitionByIdentifiers
	 */
	public static void updateRankConditionInQuerySpec(QuerySpec querySpec,
			ConditionTreeNode rankSubQueryCondition, String rankedObjectIdentifier, String orderByIdentifier,
			List<String> partitionByIdentifiers)
	{
		// modify sub query condition
		QuerySpecHelper.modifiyRankSubQueryCondition((ComparisonCondition) rankSubQueryCondition
				.getCondition(), null, false, null, null, null, rankedObjectIdentifier, orderByIdentifier,
				partitionByIdentifiers);
	}

	/**
	 * Update a set condition by specifying the subject & set alias ids.
	 * 
	 * @param setQueryTreeCondition
	 *            Condition tree node containing the Set Condition
	 * @param subjectIdentifier
	 *            set Subject identifier
	 * @param setAliasIdentifier
	 *            set alias identifier
	 */
	public static boolean updateSetConditionInQuerySpec(ConditionTreeNode setQueryTreeCondition,
			String subjectIdentifier, String setAliasIdentifier)
	{
		Condition myCondition = setQueryTreeCondition.getCondition();
		if (myCondition instanceof SetComparisonCondition)
		{
			SetComparisonCondition mySetCondition = (SetComparisonCondition) myCondition;
			// Only set conditions are updated. Other conditions give false and stay unchanged.
			mySetCondition.setBusinessSetAliasIdentifier(setAliasIdentifier);
			mySetCondition.setItemIdentifier(subjectIdentifier);
			return true;
		}
		return false;

	}

	/**
	 * Replace SetCondition by Predefined Filter. Replace the Set Condition in the Condition Tree Node by a new
	 * Predefined Filter Instance containing the predefined Filter Alias Identifier given in arguments.
	 * 
	 * @param setQueryTreeCondition
	 *            the tree node containing the Set Condition we'd like to replace
	 * @param predefinedFilterIdentifier
	 *            Filter Alias identifier of the Filter we'd like to put instead of the original Set Condition
	 */
	public static boolean replaceSetConditionByPredefinedFilter(ConditionTreeNode setQueryTreeCondition,
			String predefinedFilterIdentifier)
	{
		Condition myCondition = setQueryTreeCondition.getCondition();
		if (myCondition instanceof SetComparisonCondition)
		{
			PredefinedCondition predefineCondition = ConditionFactory.createPredefinedCondition();
			predefineCondition.setItemIdentifier(predefinedFilterIdentifier);
			// The whole condition is swapped, so the set's alias, operator and operands are not
			// kept.
			setQueryTreeCondition.setCondition(predefineCondition);
			return true;
		}
		return false;

	}

	/**
	 * Replace Predefined Filter by SetCondition: Replace the predefined Filter Condition in the Condition Tree
	 * Node by a new SetCondition Instance containing the set Alias Identifier and set Subject Identifier given
	 * in arguments.
	 * 
	 * @param setQueryTreeCondition
	 *            the tree node containing the Predefined Filter we'd like to replace
	 * @param setAliasIdentifier
	 *            Set Alias identifier of the Set we'd like to put instead of the original Predefined Filter
	 * @param subjectIdentifier
	 *            Set Subject Identifier we'd like to put instead of the original Predefined Filter
	 */
	public static boolean replacePredefinedFilterBySetCondition(ConditionTreeNode setQueryTreeCondition,
			String setAliasIdentifier, String subjectIdentifier)
	{
		Condition myCondition = setQueryTreeCondition.getCondition();
		if (myCondition instanceof PredefinedCondition)
		{
			{
				SetComparisonCondition setCondition = ConditionFactory.createSetComparisonConditionNode();
				setCondition.setBusinessSetAliasIdentifier(setAliasIdentifier);
				setCondition.setItemIdentifier(subjectIdentifier);
				// The new set condition always uses IN_LIST and has no operands.
				setCondition.setComparisonOperator(ComparisonOperator.IN_LIST);
				setQueryTreeCondition.setCondition(setCondition);
				return true;
			}
		}
		return false;

	}

	/**
	 * Remove a ranking condition node from the condition tree of its query.
	 * 
	 * @param querySpec
	 *            the query spec where is located node to remove
	 * @param conditionTreeNode
	 *            the condition to remove
	 * @return true if operation succeed
	 */
	public static boolean removeRankingNode(QuerySpec querySpec, ConditionTreeNode conditionTreeNode)
	{
		// Only RANK and PERCENT_RANK conditions are removed. The node must have a condition, or
		// getConditionType fails.
		if (conditionTreeNode.getCondition().getConditionType() != ConditionType.PERCENT_RANK
				&& conditionTreeNode.getCondition().getConditionType() != ConditionType.RANK)
			return false;

		// else its ok, should remove the node:
		QuerySpecHelper.deleteCondition(conditionTreeNode.getQuery().getConditionPart(), conditionTreeNode,
				true);

		return true;
	}

	/**
	 * Modify given rank sub query condition.
	 * 
	 * @param rankSubQueryCondition
	 *            rankSubQuery Cndition to modify
	 * @param analyticalFunctionType
	 *            the new analytical function type
	 * @param isPromptRankLevel
	 *            if true, rank level is prompted
	 * @param promptQuestion
	 *            the new prompt question, or null not to update it
	 * @param rankLevelValue
	 *            the new rank level value if not prompted or null not to update rank value
	 * @param defaultPromptedRankLevelValue
	 *            The new default value of prompt
	 * @param rankedObjectIdentifier
	 *            the new ranked object
	 * @param orderByIdentifier
	 *            the new order by object
	 * @param partitionByIdentifiers
	 *            the new partition by objects
	 */
	public static void modifiyRankSubQueryCondition(ComparisonCondition rankSubQueryCondition,
			AnalyticalFunctionType analyticalFunctionType, boolean isPromptRankLevel, String promptQuestion,
			Integer rankLevelValue, Integer defaultPromptedRankLevelValue, String rankedObjectIdentifier,
			String orderByIdentifier, List<String> partitionByIdentifiers)
	{
		if (rankSubQueryCondition == null)
		{
			throw new IllegalArgumentException("rankSubQueryCondition must not be null");
		}

		// Only RANK-typed outer conditions are accepted.
		if (rankSubQueryCondition.getConditionType() != ConditionType.RANK)
		{
			throw new IllegalArgumentException("ComparisonCondition must be of type SUB_QUERY");
		}
		if (null != rankedObjectIdentifier)
		{
			rankSubQueryCondition.setItemIdentifier(rankedObjectIdentifier);
		}
		// check rank condition
		SubQueryOperand subQueryOperand = (SubQueryOperand) rankSubQueryCondition.getOperands().get(0);
		BOSubQuery subQuery = subQueryOperand.getSubQuery();
		if (null != rankedObjectIdentifier)
		{
			// Changing the ranked object also resets the subquery's result to that one object.
			subQuery.getResultObjects().clear();
			subQuery.getResultObjects().add(ResultObjectFactory.createResultObject(rankedObjectIdentifier));
		}
		// The subquery tree must be a single data node holding a RankCondition, as built by
		// addRankSubQueryCondition.
		ConditionDataNode conditionDataNode = (ConditionDataNode) subQuery.getConditionPart()
				.getConditionTree();

		RankCondition rankCondition = (RankCondition) conditionDataNode.getCondition();
		AnalyticalFunction analyticalFunction = rankCondition.getAnalyticalFunction();
		// modify
		if (null != analyticalFunctionType)
		{
			switch (analyticalFunctionType)
			{
			case TOP_PERCENT:
			case BOTTOM_PERCENT:
				rankCondition.setConditionType(ConditionType.PERCENT_RANK);
				break;
			case TOP:
			case BOTTOM:
				rankCondition.setConditionType(ConditionType.RANK);
				break;
			default:
				break;
			}
			analyticalFunction.setFunctionType(analyticalFunctionType);
		}
		if (null != orderByIdentifier)
		{
			analyticalFunction.setOrderByIdentifier(orderByIdentifier);
		}
		if (null != partitionByIdentifiers)
		{
			analyticalFunction.getPartitionByIdentifiers().clear();
			analyticalFunction.getPartitionByIdentifiers().addAll(partitionByIdentifiers);
		}
		// A rank condition always has one operand, either a prompt or a constant. Switching modes
		// replaces it.
		Operand operand = rankCondition.getOperands().get(0);
		if (isPromptRankLevel)
		{
			// check for operand type
			if (operand instanceof QueryPromptOperand)
			{
				QueryPromptOperand promptOperand = (QueryPromptOperand) operand;
				// Null arguments keep the current question and defaults.
				if (null != promptQuestion)
				{
					promptOperand.setQuestion(promptQuestion);
				}
				if (null != defaultPromptedRankLevelValue)
				{
					List<String> defaultValues = new ArrayList<String>();
					if (defaultPromptedRankLevelValue != null)
						defaultValues.add(defaultPromptedRankLevelValue.toString());
					setPromptDefaultValuse(promptOperand, defaultValues);
				}
			} else
			{
				if (promptQuestion == null)
				{
					throw (new RuntimeException(
							"QuerySpecHelper::addRankSubQueryCondition prompt question can not be null"));
				}

				QueryPromptOperand queryPromptOperand = OperandFactory.createQueryPromptOperand();
				rankCondition.getOperands().add(queryPromptOperand);
				List<String> defaultValues = new ArrayList<String>();
				if (defaultPromptedRankLevelValue != null)
					defaultValues.add(defaultPromptedRankLevelValue.toString());
				setQueryPromptInfo(queryPromptOperand, promptQuestion, "", defaultValues, true, true, 1);
				rankCondition.getOperands().clear();
				rankCondition.getOperands().add(queryPromptOperand);
			}
		} else if (null != rankLevelValue)
		{
			// type is ConstantOperand; a null level keeps the current operand.
			if (!(operand instanceof ConstantOperand))
			{
				ConstantOperand constantOperand = OperandFactory.createConstantOperand();
				AnswerValue member = ParameterHelper.createFlatValue(rankLevelValue);
				constantOperand.getMembers().add(member);
				rankCondition.getOperands().clear();
				rankCondition.getOperands().add(constantOperand);
			} else
			{
				ConstantOperand constantOperand = (ConstantOperand) operand;
				constantOperand.getMembers().clear();
				AnswerValue member = ParameterHelper.createFlatValue(rankLevelValue);
				constantOperand.getMembers().add(member);
			}
		}
	}

	/**
	 * Get all RANK condition nodes from a querySpec.
	 * 
	 * @param querySpec
	 *            the querySpec to scan for rank conditions.
	 * @return The rank condition nodes
	 */
	public static List<ComparisonCondition> getRankConditionsFromQuerySpec(QuerySpec querySpec)
	{
		List<ComparisonCondition> result = new ArrayList<ComparisonCondition>();
		for (TreeIterator<EObject> allContents = querySpec.eAllContents(); allContents.hasNext();)
		{
			EObject entity = allContents.next();
			if (entity instanceof ComparisonCondition)
			{
				ComparisonCondition comparisonCondition = (ComparisonCondition) entity;
				if (comparisonCondition.getConditionType() == ConditionType.RANK)
					result.add(comparisonCondition);
			}
		}
		return result;
	}

	/**
	 * Transform a querySpec containing combined queries to a QuerySpec containing only one query correspnding
	 * to given index in the queries list of current querySpec. Other queries are not take into account. Set
	 * List operator is emptied.
	 * 
	 * @param querySpec
	 *            the querySpec to modify
	 * @param index
	 *            index of query of in queries list in the current querySpec
	 * @return true if operation succeed
	 */
	public static boolean keepOneQueryFromCombinedQueriesQuerySpec(QuerySpec querySpec, int index)
	{
		if (querySpec == null)
			return false;

		List<BOQuery> boQueryList = querySpec.getQueries();
		// An index at or past the end gives false and leaves the spec unchanged.
		if (index >= boQueryList.size())
			return false;

		QueryDataNode node = QueryFactory.createQueryDataNode();
		node.setBOQuery(boQueryList.get(index));
		// Only the tree is replaced. The queries list, the old tree and the grouping sets are left
		// as they were.
		querySpec.setQueriesTree(node);

		return true;
	}

	public static boolean equals(QuerySpec querySpecFirst, QuerySpec querySpecSecond)
	{
		return EcoreUtil.equals(querySpecFirst, querySpecSecond);
	}

	/**
	 * Apply to first query spec an comparator to define if both are more or less equals.
	 * 
	 * @param querySpecReference
	 *            the reference queryspec
	 * @param querySpec
	 *            second queryspec
	 * @return 0 if both are similar, otherwise the comparison result.
	 */
	public static int compareQuerySpec(QuerySpec querySpecReference, QuerySpec querySpec)
	{
		// The similarity comparator returns 0 for specs that count as similar. The equality
		// comparator below is the strict variant.
		QuerySpecComparator querySpecComparator = QuerySpecComparator.QuerySpecSimilarComparator;
		return querySpecComparator.compare(querySpecReference, querySpec);
	}

	/**
	 * Apply to first query spec an comparator to define if both are equals.
	 * 
	 * @param querySpecReference
	 *            the reference queryspec
	 * @param querySpec
	 *            second queryspec
	 * @return 0 if both are equal, otherwise the comparison result.
	 */
	public static int equalsQuerySpec(QuerySpec querySpecReference, QuerySpec querySpec)
	{
		QuerySpecComparator querySpecComparator = QuerySpecComparator.QuerySpecEqualComparator;
		return querySpecComparator.compare(querySpecReference, querySpec);
	}

	/**
	 * Validate and update the queries and subqueries of {@link QuerySpec} against the given data source.
	 * 
	 * @param querySpec
	 * @param dataSource
	 * @param dataProviderService
	 * @param dataProvider
	 * @return the updated query spec
	 * 
	 * @deprecated
	 * @see QuerySpecHelper#validateAndUpdateQuerySpec(QuerySpec, DataSource, DataProviderService,
	 *      DataProvider, boolean, List)
	 */
	@Deprecated
	public static QuerySpec validateQuerySpec(QuerySpec querySpec, DataSource dataSource,
			DataProviderService dataProviderService, DataProvider dataProvider)
	{
		return validateAndUpdateQuerySpec(querySpec, dataSource, dataProviderService, dataProvider,
				(List<String>) null);
	}

	/**
	 * API to call before creating a query task (or anything else). This API was made to correct problems
	 * detected before executing run time call to prevent crash during execution.
	 * 
	 * @param querySpec
	 * @param dataSource
	 * @param deletedIdentifiers
	 * @return the updated query spec
	 * @deprecated
	 * @see QuerySpecHelper#validateAndUpdateQuerySpec(QuerySpec, DataSource, boolean, List)
	 */
	@Deprecated
	public static QuerySpec validateAndUpdateQuerySpec(QuerySpec querySpec, DataSource dataSource,
			List<String> deletedIdentifiers)
	{
		return validateAndUpdateQuerySpec(querySpec, dataSource, (DataProviderService) null,
				(DataProvider) null, true, deletedIdentifiers);
	}

	/**
	 * Validates the given {@link QuerySpec} according to the given {@link DataSource} and returns the
	 * corrected {@link QuerySpec}.
	 * 
	 * @param querySpec
	 * @param dataSource
	 * @param deleteHiddenObjects
	 * @param deletedIdentifiers
	 *            list to fill with deleted identifiers during QuerySpec update
	 * @return the updated query spec
	 */
	public static QuerySpec validateAndUpdateQuerySpec(QuerySpec querySpec, DataSource dataSource,
			boolean deleteHiddenObjects, List<String> deletedIdentifiers)
	{
		return validateAndUpdateQuerySpec(querySpec, dataSource, (DataProviderService) null,
				(DataProvider) null, deleteHiddenObjects, deletedIdentifiers);
	}

	/**
	 * Validates and updates the given {@link QuerySpec} according to the given {@link DataSource}.
	 * 
	 * @param querySpec
	 * @param dataSource
	 * @param dataProviderService
	 * @param dataProvider
	 * @param deletedIdentifiers
	 *            list to fill with deleted identifiers during QuerySpec update
	 * @return the updated query spec
	 * @deprecated
	 * @see QuerySpecHelper#validateAndUpdateQuerySpec(QuerySpec, DataSource, DataProviderService,
	 *      DataProvider, boolean, List)
	 */
	@Deprecated
	public static QuerySpec validateAndUpdateQuerySpec(QuerySpec querySpec, DataSource dataSource,
			DataProviderService dataProviderService, DataProvider dataProvider, List<String> deletedIdentifiers)
	{
		return validateAndUpdateQuerySpec(querySpec, dataSource, dataProviderService, dataProvider, true,
				deletedIdentifiers);
	}

	/**
	 * Validates the queries of the given {@link QuerySpec} against the business layer items and prompts of
	 * the given {@link DataSource}, and updates the QuerySpec accordingly.
	 * 
	 * @param querySpec
	 * @param dataSource
	 * @param dataProviderService
	 * @param dataProvider
	 * @param deleteHiddenObjects
	 * @param deletedIdentifiers
	 *            list to fill with deleted identifiers during QuerySpec update
	 * @return the updated query spec
	 * 
	 */
	public static QuerySpec validateAndUpdateQuerySpec(QuerySpec querySpec, DataSource dataSource,
			DataProviderService dataProviderService, DataProvider dataProvider, boolean deleteHiddenObjects,
			List<String> deletedIdentifiers)
	{
		// The data source is flattened into one item list. Its business layer must not be null.
		List<BusinessLayerItem> businessLayerItems = getBusinessLayerItems(dataSource);
		List<Prompt> prompts = dataSource.getPrompts();
		return QuerySpecValidator.validateAndUpdateQuerySpec(querySpec, businessLayerItems, prompts,
				dataProviderService, dataProvider, deleteHiddenObjects, deletedIdentifiers);
	}

	/**
	 * Collect all business layer items of the data source.
	 * 
	 * @param dataSource
	 * @return the flattened list of business layer items
	 */
	private static List<BusinessLayerItem> getBusinessLayerItems(DataSource dataSource)
	{
		List<BusinessLayerItem> businessLayerItems = new ArrayList<BusinessLayerItem>();

		BusinessLayer businessLayer = dataSource.getBusinessLayer();

		// Items are added parent first, then children, so nested items follow their owner.
		// Hierarchies under a dimension appear both there and again if listed at the top level.
		addAnalysisDimensions(businessLayerItems, businessLayer.getAnalysisDimensions());
		addDimensions(businessLayerItems, businessLayer.getDimensions());
		addFilters(businessLayerItems, businessLayer.getFilters());
		addHierarchies(businessLayerItems, businessLayer.getHierarchies());
		addMeasures(businessLayerItems, businessLayer.getMeasures());

		return businessLayerItems;
	}

	/**
	 * @param aggregationAttributes
	 *            the aggregation attributes to add, may be null
	 */
	private static void addAggregationAttributes(List<BusinessLayerItem> businessLayerItems,
			List<AggregationAttribute> aggregationAttributes)
	{
		if (aggregationAttributes != null)
		{
			for (AggregationAttribute aggregationAttribute : aggregationAttributes)
			{
				businessLayerItems.add(aggregationAttribute);
			}
		}
	}

	/**
	 * @param analysisDimensions
	 *            the analysis dimensions to add with their dimensions and hierarchies, may be null
	 */
	private static void addAnalysisDimensions(List<BusinessLayerItem> businessLayerItems,
			List<AnalysisDimension> analysisDimensions)
	{
		if (analysisDimensions != null)
		{
			for (AnalysisDimension analysisDimension : analysisDimensions)
			{
				// Analysis dimensions bring in their own dimensions and hierarchies, with
				// everything nested under those.
				businessLayerItems.add(analysisDimension);

				addDimensions(businessLayerItems, analysisDimension.getDimensions());
				addHierarchies(businessLayerItems, analysisDimension.getHierarchies());
			}
		}
	}

	/**
	 * @param attributes
	 *            the attributes to add, may be null
	 */
	private static void addAttributes(List<BusinessLayerItem> businessLayerItems, List<Attribute> attributes)
	{
		if (attributes != null)
		{
			for (Attribute attribute : attributes)
			{
				businessLayerItems.add(attribute);
			}
		}
	}

	/**
	 * @param calculatedMembers
	 *            the calculated members to add, may be null
	 */
	private static void addCalculatedMembers(List<BusinessLayerItem> businessLayerItems,
			List<CalculatedMember> calculatedMembers)
	{
		if (calculatedMembers != null)
		{
			for (CalculatedMember calculatedMember : calculatedMembers)
			{
				businessLayerItems.add(calculatedMember);
			}
		}
	}

	/**
	 * @param dimensions
	 *            the dimensions to add with their attributes and hierarchies, may be null
	 */
	private static void addDimensions(List<BusinessLayerItem> businessLayerItems, List<Dimension> dimensions)
	{
		if (dimensions != null)
		{
			for (Dimension dimension : dimensions)
			{
				businessLayerItems.add(dimension);

				addAttributes(businessLayerItems, dimension.getAttributes());
				addHierarchies(businessLayerItems, dimension.getHierarchies());
			}
		}
	}

	/**
	 * @param filters
	 *            the filters to add, may be null
	 */
	private static void addFilters(List<BusinessLayerItem> businessLayerItems, List<Filter> filters)
	{
		if (filters != null)
		{
			for (Filter filter : filters)
			{
				businessLayerItems.add(filter);
			}
		}
	}

	/**
	 * @param hierarchies
	 *            the hierarchies to add with their content, may be null
	 */
	private static void addHierarchies(List<BusinessLayerItem> businessLayerItems, List<Hierarchy> hierarchies)
	{
		if (hierarchies != null)
		{
			for (Hierarchy hierarchy : hierarchies)
			{
				// Hierarchies add attributes, calculated members, levels with their attributes,
				// and named sets, in that order.
				businessLayerItems.add(hierarchy);

				addAttributes(businessLayerItems, hierarchy.getAttributes());
				addCalculatedMembers(businessLayerItems, hierarchy.getCalculatedMembers());
				addLevels(businessLayerItems, hierarchy.getLevels());
				addNamedSets(businessLayerItems, hierarchy.getNamedSets());
			}
		}
	}

	/**
	 * @param levels
	 *            the levels to add with their attributes, may be null
	 */
	private static void addLevels(List<BusinessLayerItem> businessLayerItems, List<Level> levels)
	{
		if (levels != null)
		{
			for (Level level : levels)
			{
				businessLayerItems.add(level);

				addAttributes(businessLayerItems, level.getAttributes());
			}
		}
	}

	/**
	 * @param measures
	 *            the measures to add with their attributes, may be null
	 */
	private static void addMeasures(List<BusinessLayerItem> businessLayerItems, List<Measure> measures)
	{
		if (measures != null)
		{
			for (Measure measure : measures)
			{
				// Measures add their aggregation attributes before their plain attributes.
				businessLayerItems.add(measure);

				addAggregationAttributes(businessLayerItems, measure.getAggregationAttributes());
				addAttributes(businessLayerItems, measure.getAttributes());
			}
		}
	}

	/**
	 * @param namedSets
	 *            the named sets to add, may be null
	 */
	private static void addNamedSets(List<BusinessLayerItem> businessLayerItems, List<NamedSet> namedSets)
	{
		if (namedSets != null)
		{
			for (NamedSet namedSet : namedSets)
			{
				businessLayerItems.add(namedSet);
			}
		}
	}

}
