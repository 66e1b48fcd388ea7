package com.sap.sl.queryspec.util;

import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Prompt;
import com.sap.sl.datasource.TreeNode;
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
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QuerySetType;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.RequestOperator;
import com.sap.sl.queryspec.ResultObject;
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
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class QuerySpecHelper
{	
	//----QUERY LIST AND QUERY TREE functions
	/**
	 * Returns the {@link RequestOperator RequestOperator} for the given request in the QuerySpec tree.
	 * 
	 * @param querySpec The root {@link QuerySpec QuerySpec} of the tree where the request is to be found.
	 * @param request The {@link BOQuery BOQuery} to find in the QuerySpec tree.
	 * 
	 * @return The {@link RequestOperator RequestOperator} for the given request
	 * in the QuerySpec tree. If the request is not found, returns NULL.
	 */
	public static RequestOperator getRequestOperator(QuerySpec querySpec , BOQuery request)
	{
		final QueryTreeNode node = querySpec.getQueriesTree().findNodeWithData(request);
		if(node == null)
		{
			return RequestOperator.NULL;
		}
		// A request that is the first child at every level, such as the leftmost request, has no
		// operator and gets NULL.
		final QueryOperatorNode queryOperatorNode = (QueryOperatorNode)getListOperatorNode(node);
		if(queryOperatorNode != null)
		{
			switch(queryOperatorNode.getQueryOperator())
			{
			case INTERSECT:
				return RequestOperator.INTERSECTION;
			case MINUS:return RequestOperator.MINUS;
			case UNION:return RequestOperator.UNION;
			case UNION_ALL:return RequestOperator.UNION_ALL;
			default:
				return RequestOperator.NULL;
			}
		}
		return RequestOperator.NULL;
	}

	/**
	 * Look for the first ancestor {@link QueryOperatorNode QueryOperatorNode} in which the given
	 * {@link QueryTreeNode QueryTreeNode} (or one of its ancestors) is not the first child.
	 * 
	 * @param initialNode The child node in the QuerySpec tree.
	 * 
	 * @return The found operator node, or null if there is none.
	 */
	private static QueryTreeNode getListOperatorNode(QueryTreeNode initialNode)
	{
		// Climbs from the given node while it is the first child of its parent. The operator of
		// the first ancestor where the node is not the first child is the one that joins this
		// request to the requests on its left. For example, in UNION(A, MINUS(B, C)) request B
		// gets UNION and C gets MINUS.
		QueryTreeNode node = initialNode;

		while(true)
		{
			final QueryOperatorNode parent = ((QueryTreeNodeImpl)node).getParent();

			if(parent==null) return null;

			// A first child has no left operand under this parent, so the search goes on one level
			// up.
			if(parent.getChildren().indexOf(node)!=0) return parent;

			node=parent;
		}
	}

	/**
	 * Set the {@link QuerySpec QuerySpec} tree and walks the new tree.
	 * 
	 * @param querySpec The root parent {@link QuerySpec QuerySpec} of the tree to be updated.
	 * @param tree The new tree.
	 */
	public static void setQueryTree(QuerySpec querySpec, QueryTreeNode tree)
	{
		querySpec.setQueriesTree( tree );
		buildQueryListFromTree(querySpec);
	}

	/**
	 * Walks the query tree of the given {@link QuerySpec QuerySpec}.
	 *  
	 * @param querySpec The root parent {@link QuerySpec QuerySpec} of the tree to walk.
	 */
	private static void buildQueryListFromTree(QuerySpec querySpec)
	{
		addNodeInQueryList(querySpec, querySpec.getQueriesTree());
	}

	/**
	 * Visits the given node; operator nodes are visited recursively.
	 * 
	 * @param querySpec The root parent {@link QuerySpec QuerySpec} of the tree.
	 * @param node The {@link QueryTreeNode QueryTreeNode} to visit.
	 */
	private static void addNodeInQueryList(QuerySpec querySpec, QueryTreeNode node)
	{
		// Only operator nodes are descended into; a data node ends the walk without changes.
		if(node == null) return;
		if(node instanceof QueryOperatorNode)
		{
			final QueryOperatorNode operatorNode =(QueryOperatorNode)node;
			for(int i =0; i < operatorNode.getChildren().size();i++)
			{
				addNodeInQueryList(querySpec, operatorNode.getChildren().get(i));
			}
		}
	}

	/**
	 * Configure the QuerySpec by setting the root of the QuerySpec object tree 
	 * with the given {@link QueryTreeNode QueryTreeNode}.
	 * The QuerySpec groupingSets map is also cleared. 
	 * The old tree, if any, will be erased.
	 * 
	 * @param querySpec The root parent {@link QuerySpec QuerySpec} of the tree to be updated.
	 * @param root The {@link QueryTreeNode QueryTreeNode} to be the new root.
	 * 
	 * @return always true.
	 */
	public static boolean initQueryTree(QuerySpec querySpec, QueryTreeNode root)
	{
		// The old tree is erased before the new root is set, even if the new root is the same
		// object as the old one.
		if(querySpec.getQueriesTree() != null)
		{
			querySpec.getQueriesTree().erase();
		}
		querySpec.setQueriesTree(root);
		buildQueryListFromTree(querySpec);
		querySpec.getGroupingSets().clear();
		return true;
	}

	/**
	 * Configure the given prompt operand with the given parameters.
	 * 
	 * @param queryPromptOperand the prompt operand to configure
	 * @param question the question to ask in the prompt
	 * @param objectIdentifier the identifier of the BO object on which the associated member exists
	 * @param defaultValues the default members of the prompt
	 * @param free whether the prompt is free
	 * @param persistent whether the prompt is persistent.
	 * @param userPosition the position of the prompt
	 */
	public static void setQueryPromptInfo(QueryPromptOperand queryPromptOperand, String question, String objectIdentifier, List<String> defaultValues, boolean free, boolean persistent, int userPosition)
	{
		QuerySpecHelper.setQueryPromptInfo(queryPromptOperand, question, objectIdentifier, defaultValues, free, persistent, userPosition, false);
	}
	
	/**
	 * Configure the given prompt operand with the given parameters.
	 * 
	 * @param queryPromptOperand the prompt operand to configure
	 * @param question the question to ask in the prompt
	 * @param objectIdentifier the identifier of the BO object on which the associated member exists
	 * @param defaultValues the default members of the prompt
	 * @param free whether the prompt is free
	 * @param persistent whether the prompt is persistent.
	 * @param userPosition the position of the prompt
	 * @param optional whether the prompt is optional or not
	 */
	public static void setQueryPromptInfo(QueryPromptOperand queryPromptOperand, String question, String objectIdentifier, List<String> defaultValues, boolean free, boolean persistent, int userPosition, boolean optional)
	{
		queryPromptOperand.setLovIdentifier(objectIdentifier);
		setPromptDefaultValuse(queryPromptOperand, defaultValues);
		queryPromptOperand.setFree(free);
		queryPromptOperand.setPersistent(persistent);
		queryPromptOperand.setUserPosition(userPosition);
		queryPromptOperand.setOptional(optional);
		queryPromptOperand.setQuestion(question);
	}
	
	/**
	 * Replaces the default values of the given prompt operand by flat values built from the given captions.
	 * 
	 * @param queryPromptOperand the prompt operand to update
	 * @param defaultValues the captions of the new default values
	 */
	public static void setPromptDefaultValuse(QueryPromptOperand queryPromptOperand, List<String> defaultValues)
	{
		queryPromptOperand.getDefaultValues().clear();
		for(final String defaultValue : defaultValues)
		{
			final AnswerValue answerValue = ParameterFactory.eINSTANCE.createFlatValue();
			answerValue.setCaptionField(CommonFactory.createField(defaultValue));
			queryPromptOperand.getDefaultValues().add(answerValue);
		}
	}
	
	/**
	 * Returns the sort object of the given query with the given identifier.
	 * 
	 * @param boQuery the query to search in
	 * @param identifier the identifier of the sort object
	 * @return the sort object, or null if none matches
	 */
	public static SortObject getSortObject(BOQuery boQuery, String identifier)
	{
		for(SortObject obj : boQuery.getSortObjects())
		{
			if(obj.getIdentifier().equals(identifier))
			{
				return obj;
			}
		}
		return null;
	}

	//----SET EXPRESSION functions
	/**
	 * Returns if the first {@link SetExpression SetExpression} is included in the second {@link SetExpression SetExpression}.
	 * 
	 * @param firstSetExpression The first set
	 * @param secondSetExpression The second set
	 * 
	 * @return true if the firstSetExpression is included in the secondSetExpression (i.e. secondSetExpression contains firstSetExpression).
	 */
	public static boolean isIncludedIn(SetExpression firstSetExpression, SetExpression secondSetExpression)
	{
		// Set expressions are first compared with equals, so an equal pair counts as included
		// whatever its type.
		if( secondSetExpression.equals(firstSetExpression) ) return true; //equivalent

		//MemberSetExpression
		if( firstSetExpression instanceof MemberSetExpression &&
				secondSetExpression instanceof MemberSetExpression )
		{
			MemberSetExpression firstMemberSet = (MemberSetExpression)firstSetExpression;
			MemberSetExpression secondMemberSet = (MemberSetExpression)secondSetExpression;

			//same member key and distance ?
			if( firstMemberSet.getMemberKey().equals(secondMemberSet.getMemberKey()) &&
					firstMemberSet.getDistance() == secondMemberSet.getDistance() )
			{
				//if the two set types are equivalent
				final QuerySetType firstType = firstMemberSet.getType();
				final QuerySetType secondType = secondMemberSet.getType();
				// ANCESTOR is counted as included in ASCENDANTS and EXCLUSIVE_DESCENDANTS in
				// DESCENDANTS; the reverse pairs are not.
				if(
						//same types ?
						(firstType == secondType) 

						//or (ASCENDANTS and ANCESTOR)?
						|| (firstType == QuerySetType.ANCESTOR && secondType == QuerySetType.ASCENDANTS)

						//or (DESCENDANTS and EXCLUSIVE_DESCENDANTS)
						|| (firstType == QuerySetType.EXCLUSIVE_DESCENDANTS && secondType == QuerySetType.DESCENDANTS)
				)
				{
					//(member key, distance and set type are equivalent)
					return true; 
				}
			}
		}
		//IntervalSetExpression
		else if( firstSetExpression instanceof IntervalSetExpression &&
				secondSetExpression instanceof IntervalSetExpression )
		{
			IntervalSetExpression firstIntervalSet = (IntervalSetExpression)firstSetExpression;
			IntervalSetExpression secondIntervalSet = (IntervalSetExpression)secondSetExpression;

			//same granularity level ?
			if( Objects.equals(firstIntervalSet.getGranularityLevelIdentifier(), secondIntervalSet.getGranularityLevelIdentifier()) )
			{
				//start key is greater or equal ?
				if( firstIntervalSet.getMemberStartKey().compareTo(secondIntervalSet.getMemberStartKey()) >= 0 )
				{
					//end key is lower or equal ?
					if( firstIntervalSet.getMemberEndKey().compareTo(secondIntervalSet.getMemberEndKey()) <= 0 )
					{
						//second interval contains first interval
						return true; 
					}
				}
			}
		}
		return false;
	}

	/**
	 * Add the given {@link SetExpression SetExpression} to the given {@link MemberSelection MemberSelection}.
	 * If there is a redundant {@link SetExpression SetExpression} (i.e. being part of another one), it won't be added.

	 * @param memberSelection The {@link MemberSelection MemberSelection} to add the {@link SetExpression SetExpression} in.
	 * @param setExpression The {@link SetExpression SetExpression} to add.
	 */
	public static void addSetExpression(MemberSelection memberSelection, SetExpression setExpression)
	{
		//is redundant ?
		if( !isEquivalentExist(memberSelection,setExpression) )
		{
			memberSelection.getSetExpressions().add(setExpression);
		}
	}
	/**
	 * Returns true if the given {@link SetExpression SetExpression} is redundant after having been added to the given {@link MemberSelection MemberSelection}
	 * (i.e. an equivalent or more general {@link SetExpression SetExpression} already exists).
	 * 
	 * @param memberSelection The {@link MemberSelection MemberSelection} to check the {@link SetExpression SetExpression} in.
	 * @param setExpression The {@link SetExpression SetExpression} to check.
	 * 
	 * @return true if the given {@link SetExpression SetExpression} is redundant.
	 */
	public static boolean isEquivalentExist(MemberSelection memberSelection, SetExpression setExpression)
	{
		//for each set expression of member selection
		for(SetExpression set : memberSelection.getSetExpressions())
		{
			//is it already included?
			if( isIncludedIn(setExpression,set) )
			{
				return true;
			}
		}
		return false;
	}

	//----CONDITION TREE and CONDITION functions

	/**
	 * Returns true if the given {@link ConditionTreeNode ConditionTreeNode} is a leaf:
	 * a node with no children that holds a Condition.
	* -
	* - A Condition tree is organized in nodes that are leaves or not;
	* - Non-leaf nodes are ConditionOperator nodes and hold multiple conditions;
	* - leaf nodes are ConditionData nodes and hold one condition;
	 * 
	 * @param conditionTreeNode The {@link ConditionTreeNode ConditionTreeNode} to check.
	 * 
	 * @return true if the given {@link ConditionTreeNode ConditionTreeNode} is a leaf.
	 */
	public static boolean isLeaf(ConditionTreeNode conditionTreeNode)
	{
		// An operator node that has lost all its children and holds no condition is not a leaf.
		return conditionTreeNode.getChildren().size() == 0 &&
				conditionTreeNode.getCondition() != null;
	}
	/**
	 * Erase the given {@link ConditionTreeNode ConditionTreeNode}.
	 * 
	 * @param conditionTreeNode The {@link ConditionTreeNode ConditionTreeNode} to erase.
	 */
	public static void erase(ConditionTreeNode conditionTreeNode)
	{
		freeData(conditionTreeNode);
	}

	/**
	 * Free the Condition data of the given {@link ConditionTreeNode ConditionTreeNode}.
	 * 
	 * @param conditionTreeNode The {@link ConditionTreeNode ConditionTreeNode} to be freed.
	 */
	private static void freeData(ConditionTreeNode conditionTreeNode)
	{
		// The condition is cleared on each node in the subtree; the nodes stay attached to their
		// parents.
		if(conditionTreeNode.getCondition()!=null)
		{
			conditionTreeNode.setCondition(null);
		}
		for(ConditionTreeNode child : conditionTreeNode.getChildren())
		{
			erase(child);
		}
	}

	/**
	 * Collapses operator nodes that have one child into that child and drops operator nodes with
	 * no children, bottom-up. Returns the node that now stands in place of the given one, or null
	 * if it was removed.
	 */
	private static ConditionTreeNode removeUnaryNodes(ConditionTreeNode conditionTreeNode)
	{
		if(conditionTreeNode==null) return null;
		if(isLeaf(conditionTreeNode)) return conditionTreeNode;

		for(int childN=0 ; childN<conditionTreeNode.getChildren().size() ; childN++)
		{
			final ConditionTreeNode child = conditionTreeNode.getChildren().get(childN);
			final ConditionTreeNode simplifiedChild = removeUnaryNodes(child);

			// When the recursive call replaced or removed the child, the list at this index
			// changed, so the index is stepped back to visit the node that now sits there.
			if(simplifiedChild != child) childN--; // the child was replaced or removed: revisit this position
		}
		// A node with two or more children after simplifying is kept as it is.
		if( conditionTreeNode.getChildren().size()>1) return conditionTreeNode;

		ConditionTreeNode newRoot=null;
		if(conditionTreeNode.getChildren().size()==1)
		{
			final ConditionTreeNode child = conditionTreeNode.getChildren().get(0);
			newRoot=child;

			// insertion de l'enfant a la place du noeud a détruire
			if(((ConditionTreeNodeImpl)conditionTreeNode).getParent()!=null)
			{
				// The child is inserted at the position of this node in its parent, so the sibling
				// order is kept; inserting it also moves it out of this node's child list.
				final int lPos = ((ConditionTreeNodeImpl)conditionTreeNode).getParent().getChildren().indexOf(conditionTreeNode);
				((ConditionTreeNodeImpl)conditionTreeNode).getParent().getChildren().add(lPos,child);
			}
			else
			{
				((ConditionTreeNodeImpl)child).setParent(null);
			}
		}
		// cas ou le noeud n'a aucun fils
		else if(((ConditionTreeNodeImpl)conditionTreeNode).getParent()!=null)
		{
			((ConditionTreeNodeImpl)conditionTreeNode).getParent().getChildren().remove(conditionTreeNode);
		}
		// Clearing the children cuts the links from the collapsed node, so it no longer owns the
		// promoted child.
		conditionTreeNode.getChildren().clear();
		return newRoot;
	}
	/**
	 * Add a {@link ConditionTreeNode ConditionTreeNode} children at the specified location of the given node.
	 * 
	 * @param conditionTreeNode The {@link ConditionTreeNode ConditionTreeNode} to be updated.
	 * @param childNode The {@link ConditionTreeNode ConditionTreeNode} to add.
	 * @param position The position of the new Condition tree node. If -1, the child is added at the end.
	 */
	public static void insertChild(ConditionTreeNode conditionTreeNode, ConditionTreeNode childNode,int position)
	{
		// Any position outside 0 to size minus 1, including -1 and size itself, appends the child
		// at the end.
		if(position>=0 && position<conditionTreeNode.getChildren().size())
		{
			conditionTreeNode.getChildren().add(position,childNode);
		}
		else
		{
			conditionTreeNode.getChildren().add(childNode);
		}		
	}

	/**
	 * Remove the given {@link ConditionTreeNode ConditionTreeNode} from the given {@link BOReqConditionPart BOReqConditionPart}.
	* -
	* - If cleanUp is set, the tree is cleaned after operation: if a condition operator has only one children, it is replaced by the child.
	 * 
	 * @param boReqConditionPart The {@link BOReqConditionPart BOReqConditionPart} to update.
	 * @param conditionTreeNode The {@link ConditionTreeNode ConditionTreeNode} to be removed.
	 */
	public static void deleteCondition(BOReqConditionPart boReqConditionPart, ConditionTreeNode conditionTreeNode,boolean cleanUp)
	{
		// Removing the root resets the whole condition tree to null through initConditionTree;
		// cleanUp has no effect in that case.
		ConditionTreeNode parentNode=((ConditionTreeNodeImpl)conditionTreeNode).getParent();
		if(parentNode == null)
		{
			initConditionTree(boReqConditionPart,null);
		}
		else
		{
			parentNode.getChildren().remove(conditionTreeNode);
			erase(conditionTreeNode);
			if(cleanUp)
			{
				// The whole tree is simplified from its root, because removing one child can leave
				// the parent, or any ancestor, with one child or none.
				boReqConditionPart.setConditionTree(removeUnaryNodes(boReqConditionPart.getConditionTree()));
			}
		}
	}

	/**
	 * Init the given {@link BOReqConditionPart RequestConditionPart} to the given {@link ConditionTreeNode ConditionTreeNode}. Erase any existing Condition Tree.
	 * 
	 * @param boReqConditionPart The {@link BOReqConditionPart BOReqConditionPart} to update.
	 * @param newRoot The {@link ConditionTreeNode ConditionTreeNode} to use as new root of the ConditionTree.
	 */	
	public static void initConditionTree(BOReqConditionPart boReqConditionPart, ConditionTreeNode newRoot)
	{
		// The current tree is erased only when it is replaced by a different root; passing the
		// current root again keeps its conditions.
		if(boReqConditionPart.getConditionTree()!=null && boReqConditionPart.getConditionTree() != newRoot)
			erase(boReqConditionPart.getConditionTree());

		boReqConditionPart.setConditionTree(newRoot);
	}

	/**
	 * Return the {@link ConditionTreeNode ConditionTreeNode} of the given {@link BOQuery BOQuery}.
	 * 
	 * @param boQuery The {@link BOQuery BOQuery} to get the tree from.
	 * 
	 * @return The {@link ConditionTreeNode ConditionTreeNode} of the request.
	 */
	public static ConditionTreeNode getConditionTreeNode(BOQuery boQuery)
	{
		if(boQuery!=null && boQuery.getConditionPart()!=null)
		{
			return boQuery.getConditionPart().getConditionTree();
		}
		return null;
	}

	//---------- PROMPT functions ----------
	public static String findPromptAssociatedObjectId( QuerySpec querySpec , String paramText)
	{
		for(BOQuery query : querySpec.getQueries())
		{
			if(query.getConditionPart() != null)
			{
				final String objId = findPromptAssociatedObjectId(query.getConditionPart().getConditionTree(), paramText);
				if(objId != null) return objId;
			}
		}
		return null;
	}

	public static String findPromptAssociatedObjectId( ConditionTreeNode node , String paramText)
	{
		if(node != null)
		{
			final Condition cond = node.getCondition();
			if(cond instanceof ComparisonCondition)
			{
				for(Operand op : (((ComparisonCondition)cond)).getOperands())
				{
					if(op instanceof QueryPromptOperand)
					{
						if(((QueryPromptOperand)op).getQuestion() != null &&
							((QueryPromptOperand)op).getQuestion().equals(paramText))
						{
							String objId = ((QueryPromptOperand)op).getLovIdentifier();
							// An empty or null list of values identifier falls back to the item
							// the comparison filters on.
							if(objId == null || objId.length() == 0)
								objId = ((ComparisonCondition)cond).getItemIdentifier();
							return objId;
						}
					}
					else if(op instanceof SubQueryOperand)
					{
						// Sub query conditions are searched depth-first, so a prompt inside a sub
						// query is found before the prompts in later siblings of the outer tree.
						BOReqConditionPart subConditionPart = ((SubQueryOperand)op).getSubQuery().getConditionPart();
						if(subConditionPart != null)
						{
							final String objId = findPromptAssociatedObjectId(subConditionPart.getConditionTree(), paramText);
							if(objId != null) return objId;
						}
					}
				}
			}
			if(node.getChildren() != null)
			{
				for(ConditionTreeNode child : node.getChildren())
				{
					final String objId = findPromptAssociatedObjectId(child, paramText);
					if(objId != null) return objId;
				}
			}
		}
		return null;
	}
	
	//---------- VALIDATION functions ----------
	/**
	 * Checks that the given set expression defines the identifiers, members or distance it needs.
	 * 
	 * @param setExpression the set expression to check
	 * @throws RuntimeException if the set expression is invalid
	 */
	public static void validate(SetExpression setExpression)
	{
		if(setExpression instanceof NamedSetSetExpression)
		{
			if(((NamedSetSetExpression)setExpression).getNamedSetIdentifier() == null || ((NamedSetSetExpression)setExpression).getNamedSetIdentifier().length() == 0)
				throw new RuntimeException("QuerySpecHelper.validate(): invalid expression: <<NamedSetIdentifier>> not defined for NamedSetSetExpression");
		}
		else if(setExpression instanceof CalculatedMemberSetExpression)
		{
			if(((CalculatedMemberSetExpression)setExpression).getCalculatedMemberIdentifier() == null || ((CalculatedMemberSetExpression)setExpression).getCalculatedMemberIdentifier().length() == 0)
				throw new RuntimeException("QuerySpecHelper.validate(): invalid expression: <<CalculatedMemberIdentifier>> not defined for CalculatedMemberSetExpression");
		}
		else if(setExpression instanceof IntervalSetExpression)
		{
			// Both start and end keys must be set and non-empty.
			if( ( ((IntervalSetExpression)setExpression).getMemberStartKey() == null ) || ( (((IntervalSetExpression)setExpression).getMemberStartKey()!=null) && ( ((IntervalSetExpression)setExpression).getMemberStartKey().length() <=0 ) ) ||
				( ( ((IntervalSetExpression)setExpression).getMemberEndKey() == null ) || ( (((IntervalSetExpression)setExpression).getMemberEndKey()!=null) && ( ((IntervalSetExpression)setExpression).getMemberEndKey().length() <=0 ) ) 
				)) 
				throw new RuntimeException("QuerySpecHelper.validate(): invalid expression: <<Member>> not defined for IntervalSetExpression");
		}
		else if(setExpression instanceof MemberSetExpression)
		{
			MemberSetExpression memberSetExpression = (MemberSetExpression)setExpression;
			switch(((MemberSetExpression)setExpression).getType())
			{
				case HIERARCHY_MEMBERS_LEVEL : 
				case HIERARCHY_MEMBERS_DISTANCE :
					// Level and distance set types accept a distance of 0 or more.
					if(memberSetExpression.getDistance()<0) throw new RuntimeException("QuerySpecHelper.validate(): invalid distance for "+memberSetExpression.getType());
					break;
					
				case MEMBER :
				case DESCENDANTS : 
				case CHILDREN : 
				case SIBLINGS : 
				case ASCENDANTS :
				case ANCESTOR : 
				case PARENT :
				case DESCENDANTS_BY_LEVEL :
				case DESCENDANTS_BY_DISTANCE :
					if( ( memberSetExpression.getMemberKey() == null ) || ( (memberSetExpression.getMemberKey()!=null) && ( memberSetExpression.getMemberKey().length() <=0 ) ) ) 
						throw new RuntimeException("QuerySpecHelper.validate(): invalid expression: <<Member>> not defined for "+((MemberSetExpression)setExpression).getType());
					break;
					
				case ALL_MEMBERS : break;
				// A set type not listed here is rejected, so a new QuerySetType value needs a case
				// here.
				default : throw new RuntimeException("QuerySpecHelper.validate() not implemented for "+((MemberSetExpression)setExpression).getType());
			}
		}
	}
	//---------- ATTACHING functions ----------
	/**
	 * Visits the non-leaf nodes of the given subtree recursively.
	 * @param boReqConditionPart the condition part of the request
	 * @param node the root of the subtree
	 */
	public static void attachNodeToRequest(BOReqConditionPart boReqConditionPart, ConditionTreeNode node)
	{
		// The walk descends through every non-leaf node and does nothing at the leaves.
		if(!isLeaf(node))
		{
			for(ConditionTreeNode child : node.getChildren())
			{
				attachNodeToRequest(boReqConditionPart, child);
			}
		}
	}

	//---------- DEEP COPY functions ----------
	public static ConditionTreeNode deepCopy(ConditionTreeNode toCopy)
	{
		return EcoreUtil.copy(toCopy);
	}
	public static Condition deepCopy(Condition cond)
	{
		return EcoreUtil.copy(cond);
	}
	public static ResultObject deepCopy(ResultObject resultObj)
	{
		return EcoreUtil.copy(resultObj);
	}
	public static MemberSelection deepCopy(MemberSelection sel)
	{
		return EcoreUtil.copy(sel);
	}
	public static SetExpression deepCopy(SetExpression setExp)
	{
		return EcoreUtil.copy(setExp);
	}
	public static SortObject deepCopy(SortObject sortObj)
	{
		return EcoreUtil.copy(sortObj);
	}
	public static DrillScopeObject deepCopy(DrillScopeObject scopeObj)
	{
		return EcoreUtil.copy(scopeObj);
	}
	public static Operand deepCopy(Operand op, BOQuery query)
	{
		// The query parameter is not used; the operand is copied as a plain EMF copy.
		final OperandImpl copy = (OperandImpl) EcoreUtil.copy(op);
		return copy;		
	}
	public static QueryParameters deepCopy(QueryParameters obj)
	{
		return EcoreUtil.copy(obj);	
	}
	public static GroupingSet deepCopy(GroupingSet obj)
	{
		return EcoreUtil.copy(obj);	
	}
	/**
	 * Rebuilds the subtree with factory-made nodes bound to destQuery instead of copying it
	 * directly. Operator nodes keep their logical operator and data nodes get a rebuilt condition.
	 * Any other node type throws IllegalArgumentException.
	 */
	public static ConditionTreeNode insertDeepCopy(ConditionTreeNode conditionTreeNode, BOQuery destQuery) {
		
		ConditionTreeNode copiedCondNode = null;
		if(conditionTreeNode instanceof ConditionOperatorNode){
			
			//create a new ConditionNode
			copiedCondNode = ConditionFactory.createConditionOperatorNode();
			copiedCondNode.setLogicalOperator(conditionTreeNode.getLogicalOperator());
			
		}else{
			//create a new ConditionNode
			if(conditionTreeNode instanceof ConditionDataNode){
				copiedCondNode = ConditionFactory.createConditionDataNode();
				
				//insert a deep clone
				copiedCondNode.setCondition(insertDeepCopy(conditionTreeNode.getCondition(),destQuery));
			}else{
				throw new IllegalArgumentException() ;
			}
		}
		
		
		List<ConditionTreeNode> childrenCondNodes = conditionTreeNode.getChildren();
		
		for (ConditionTreeNode childCondNode : childrenCondNodes) {
			ConditionTreeNode copiedChildCondNode = insertDeepCopy(childCondNode,destQuery);
			if (copiedChildCondNode != null) {
				copiedCondNode.getChildren().add(copiedChildCondNode);
			}
		}
		
		return copiedCondNode; 
	}

	private static Condition insertDeepCopy(Condition cond, BOQuery destQuery) {
		Condition copiedCondition = null;
		
		if (cond instanceof ComparisonCondition) {
			ComparisonCondition srcCompCond = ((ComparisonCondition) cond);
			if (cond instanceof RankCondition) {
				copiedCondition = ConditionFactory.createRankConditionNode(destQuery);
				((RankCondition)copiedCondition).setAnalyticalFunction(((RankCondition)cond).getAnalyticalFunction());
			} else {
				copiedCondition = ConditionFactory.createComparisonConditionNode(destQuery);
			}
			final ComparisonCondition copiedCompCondition = (ComparisonCondition)copiedCondition;
			copiedCompCondition.setComparisonOperator(srcCompCond.getComparisonOperator());
			
			for (Operand operand : srcCompCond.getOperands()) {
				copiedCompCondition.getOperands().add(deepCopy(operand,destQuery));
			}

		} else if (cond instanceof PredefinedCondition) {
			// Only the item identifier set below is carried over to a predefined condition.
			copiedCondition = QuerySpecFactoryHelper.createPredefinedConditionNode(destQuery);
			
			
		} else {
			throw new IllegalArgumentException() ;
		}
		copiedCondition.setItemIdentifier(cond.getItemIdentifier());
		
		return copiedCondition;
	}

	private static class BOQuerySubQueryPair 
	{
		final String mainQueryIdentifier;
		final String subQueryIdentifier;
		
		BOQuerySubQueryPair(final BOQuery query, final BOSubQuery subQuery)
		{
			this.mainQueryIdentifier = query.getIdentifier();
			this.subQueryIdentifier = subQuery.getIdentifier();
		}
	}
	
	/**
	 * Sub queries are numbered from 1 in the order they are met across all queries, so the names
	 * and identifiers stay unique within the QuerySpec. For example, the second sub query under
	 * query "Q1" gets the identifier "#2#Q1".
	 */
	public static void createUniqueSubQueriesNamesAndIdentifiers(final QuerySpec querySpec)
	{
		final List<BOQuerySubQueryPair> subQueries = QuerySpecHelper.collectSubQueries(querySpec);
		
		int index = 1;
		for (BOQuerySubQueryPair pair : subQueries)
		{
			// The pairs hold identifiers taken before any renaming, so each lookup uses the
			// identifier the sub query still has at that point. If two sub queries share an
			// identifier, the first match is renamed twice.
			final BOQuery mainQuery = QuerySpecHelper.getBOQueryByIdentifier(querySpec, pair.mainQueryIdentifier);
			final BOQuery subQuery = QuerySpecHelper.getBOQueryByIdentifier(querySpec, pair.subQueryIdentifier);
			QuerySpecHelper.createUniqueSubQueryNameAndIdentifier(mainQuery, subQuery, index);
			index++;
		}
	}

	private static void createUniqueSubQueryNameAndIdentifier(final BOQuery mainQuery, final BOQuery subQuery, int indexSubQuery)
	{
		// A sub query whose main query or itself is no longer found is skipped, but the index
		// still advances.
		if (subQuery == null || mainQuery == null)
			return;
		final String name = "Filter #" + indexSubQuery + " - " +  mainQuery.getName();
		final String identifier = "#" + indexSubQuery +  "#" + mainQuery.getIdentifier();
		subQuery.setName(name);
		subQuery.setIdentifier(identifier);
	}

	private static List<BOQuerySubQueryPair> collectSubQueries(final QuerySpec querySpec)
	{
	    final List<BOQuerySubQueryPair> subQueries = new ArrayList<BOQuerySubQueryPair>();
	    for (BOQuery boQuery : querySpec.getQueries())
	    {
	        if (boQuery.getConditionPart() != null)
	        	collectSubQueries(boQuery, boQuery.getConditionPart().getConditionTree(), subQueries);
	    }
	    return subQueries;
	}

	private static void collectSubQueries(final BOQuery mainQuery, final ConditionTreeNode node, final List<BOQuerySubQueryPair> subQueries)
	{
		if (null == node)
			return;
		if (node instanceof ConditionOperatorNode)
		{
			final ConditionOperatorNode operator = (ConditionOperatorNode) node;
			for (ConditionTreeNode child : operator.getChildren())
				collectSubQueries(mainQuery, child, subQueries);
		}
		else if (node instanceof ConditionDataNode)
		{
			final ConditionDataNode data = (ConditionDataNode) node;
			if (data.getCondition() instanceof ComparisonCondition)
			{
				ComparisonCondition comparison = (ComparisonCondition) data.getCondition();
				List<Operand> operands = comparison.getOperands();
				// Only a comparison with exactly one operand that is a SubQueryOperand counts as a
				// sub query filter; sub queries nested inside a sub query are not collected.
				if (operands != null && operands.size() == 1 && operands.get(0) instanceof SubQueryOperand)
				{
					final BOSubQuery subQuery = ((SubQueryOperand)operands.get(0)).getSubQuery();
					subQueries.add(new BOQuerySubQueryPair(mainQuery, subQuery));
				}
			}
		}
	}

	public static BOQuery getBOQueryByIdentifier(final QuerySpec querySpec, final String identifier)
	{
	    for (BOQuery boQuery : querySpec.getQueries())
	    {
	    	if(identifier.equals(boQuery.getIdentifier()))
	    	{
	    		return boQuery;
	    	}
	    	// After the main query itself, its direct sub queries are searched before the next
	    	// main query.
	    	final BOQuery subQuery = getSubQueryByIdentifier(identifier, boQuery, false);
	    	if(subQuery != null)
	    		return subQuery;
	    }
	    return null;
	}
	
	public static BOQuery getBOQueryByName(final QuerySpec querySpec, final String name)
	{
	    for (BOQuery boQuery : querySpec.getQueries())
	    {
	    	if(name.equals(boQuery.getName()))
	    	{
	    		return boQuery;
	    	}
	    	final BOQuery subQuery = getSubQueryByIdentifier(name, boQuery, true);
	    	if(subQuery != null)
	    		return subQuery;
	    }
	    return null;
	}
	
	private static BOQuery getSubQueryByIdentifier(final String identifier, final BOQuery mainQuery, boolean bName)
	{
		if (mainQuery.getConditionPart() != null
				&& mainQuery.getConditionPart().getConditionTree() != null)
			return getSubQueryByIdentifier(identifier, mainQuery
					.getConditionPart().getConditionTree(), bName);
		return null;
	}

	private static BOQuery getSubQueryByIdentifier(final String identifier, final ConditionTreeNode node, boolean bName)
	{
		if (null == node)
			return null;
		if (node instanceof ConditionOperatorNode)
		{
			final ConditionOperatorNode operator = (ConditionOperatorNode) node;
			for (ConditionTreeNode child : operator.getChildren())
			{
				BOQuery subQuery = getSubQueryByIdentifier(identifier, child, bName);
				if(subQuery != null)
					return subQuery; 
			}
		}
		else if (node instanceof ConditionDataNode)
		{
			final ConditionDataNode data = (ConditionDataNode) node;
			if (data.getCondition() instanceof ComparisonCondition)
			{
				ComparisonCondition comparison = (ComparisonCondition) data.getCondition();
				List<Operand> operands = comparison.getOperands();
				if (operands != null && operands.size() == 1 && operands.get(0) instanceof SubQueryOperand)
				{
					final BOQuery subQuery = ((SubQueryOperand)operands.get(0)).getSubQuery();
					// With bName set the sub query name is matched, otherwise its identifier.
					if (subQuery.getIdentifier().equals(identifier) && !bName)
						return subQuery;
					else if (subQuery.getName().equals(identifier) && bName)
						return subQuery;
				}
			}
		}
		return null;
	}

	public static List<BOSubQuery> getSubQueries(final BOQuery boQuery)
	{
		final ArrayList<BOSubQuery> subQueries = new ArrayList<BOSubQuery>();
		final List<BOQuerySubQueryPair> subQueriesPairs = new ArrayList<BOQuerySubQueryPair>();
		if (boQuery.getConditionPart() != null
				&& boQuery.getConditionPart().getConditionTree() != null)
		{
			collectSubQueries(boQuery, boQuery.getConditionPart()
					.getConditionTree(), subQueriesPairs);
			for (BOQuerySubQueryPair pair : subQueriesPairs)
			{
				final BOSubQuery subQuery = (BOSubQuery) getSubQueryByIdentifier(
						pair.subQueryIdentifier, boQuery, false);
				if (subQuery != null)
				{
					subQueries.add(subQuery);
				}
			}
		}
		return subQueries;
	}

	public static List<BOQuery> getQueriesAndSubQueries(
			final QuerySpec querySpec)
	{
		final ArrayList<BOQuery> queries = new ArrayList<BOQuery>();
		for (BOQuery boQuery : querySpec.getQueries())
		{
			queries.add(boQuery);
			List<BOSubQuery> subQueries = getSubQueries(boQuery);
			BOQuery subQuery;
			// The loop adds the sub queries of each query right after that query, so main queries
			// and their sub queries stay grouped.
			for (Iterator<BOSubQuery> iterator = subQueries.iterator(); iterator
					.hasNext(); queries.add(subQuery))
				subQuery = iterator.next();

		}

		return queries;
	}

	public static boolean areEquivalentSubQueries(BOSubQuery subQuery1,
			BOSubQuery subQuery2)
	{
		if (!subQuery1.getIdentifier().equals(subQuery2.getIdentifier()))
			return false;
		if (subQuery1.getResultObjects().size() != subQuery2.getResultObjects()
				.size())
			return false;
		for (int i = 0; i < subQuery1.getResultObjects().size(); i++)
		{
			ResultObject res1 = subQuery1.getResultObjects().get(
					i);
			ResultObject res2 = subQuery2.getResultObjects().get(
					i);
			if (!res1.getIdentifier().equals(res2.getIdentifier()))
				return false;
		}

		// Correlated axes and aggregation levels are compared one way only, so extra entries in
		// the first sub query do not make them differ.
		if (!subQuery1.getCorrelatedAxis()
				.containsAll(subQuery2.getCorrelatedAxis()))
			return false;
		if (!subQuery1.getAggregationLevels().containsAll(
				subQuery2.getAggregationLevels()))
			return false;
				final ConditionTreeNode conditionTree1 = subQuery1
				.getConditionPart() == null ? null : subQuery1
				.getConditionPart().getConditionTree();
		final ConditionTreeNode conditionTree2 = subQuery2
				.getConditionPart() == null ? null : subQuery2
				.getConditionPart().getConditionTree();
		// Two sub queries without condition trees are equivalent; when only one of them has a
		// tree, areSameConditions returns false.
		if (conditionTree1 == null && conditionTree2 == null)
			return true;
		else
			return areSameConditions(conditionTree1, conditionTree2);
	}

	private static boolean areSameConditions(ConditionTreeNode node1,
			ConditionTreeNode node2)
	{
		if (node1 == null || node2 == null)
			return false;
		
		if (node1 instanceof ConditionDataNode && node2 instanceof ConditionDataNode)
		{
			Condition cond1 = ((ConditionDataNode) node1).getCondition();
			Condition cond2 = ((ConditionDataNode) node2).getCondition();
			// Data nodes are compared by deep EMF structural equality of their conditions.
			return EcoreUtil.equals(cond1, cond2);
		}
			
		if (node1 instanceof ConditionOperatorNode && node2 instanceof ConditionOperatorNode)
		{
			ConditionOperatorNode op1 = (ConditionOperatorNode) node1;
			ConditionOperatorNode op2 = (ConditionOperatorNode) node2;
			if (!op1.getLogicalOperator().equals(op2.getLogicalOperator()))
				return false;
			if (op1.getChildren().size() != op2.getChildren().size())
				return false;
			int count = op1.getChildren().size();
			// Children are compared in order, so the same conditions in another order do not
			// match.
			for (int n = 0; n < count; n++)
			{
				final ConditionTreeNode child1 = op1
						.getChildren().get(n);
				ConditionTreeNode child2 = op2
						.getChildren().get(n);
				if (!areSameConditions(child1, child2))
					return false;
			}

			return true;
		}
			return false;
	}
	
	public static BOSubQuery addRankSubQueryCondition(final BOQuery boQuery,
			final ConditionTreeNode parentConditionNode,
			final AnalyticalFunctionType analyticalFunctionType,
			final boolean isPromptRankLevel, final String promptQuestion,
			final Integer rankLevelValue,
			final Integer defaultPromptedRankLevelValue,
			final String rankedObjectIdentifier, final String orderByIdentifier,
			final List<String> partitionByIdentifiers)
	{
		final ComparisonCondition condition = QuerySpecFactoryHelper
				.addComparisonConditionNode(boQuery, (ConditionOperatorNode) parentConditionNode);
		condition.setConditionType(ConditionType.RANK);
		condition.setItemIdentifier(rankedObjectIdentifier);
		condition.setComparisonOperator(ComparisonOperator.IN_LIST);
		final SubQueryOperand operand = OperandFactory.createSubQueryOperand();
		condition.getOperands().add(operand);
		final BOSubQuery subQuery = BoSubQueryFactory
				.createFromSubQuery(operand);
		subQuery.getResultObjects().add(
				ResultObjectFactory.createResultObject(rankedObjectIdentifier));

		final RankCondition rankCondition = ConditionFactory
				.createRankConditionNode(subQuery);
		// Percent functions map to PERCENT_RANK and plain top or bottom to RANK; any other
		// function type leaves the condition type as the factory set it.
		switch (analyticalFunctionType)
		{
			case TOP_PERCENT:
			case BOTTOM_PERCENT: rankCondition.setConditionType(ConditionType.PERCENT_RANK); break;
			
			case TOP:
			case BOTTOM: rankCondition.setConditionType(ConditionType.RANK); break;
			
			default:
		}
		
		// The ranked rows are those whose rank is at most the level value, so a level of 10 with
		// TOP keeps the first 10 rows.
		rankCondition.setComparisonOperator(ComparisonOperator.LESS_OR_EQUAL);

		final AnalyticalFunction analyticalFunction = AnalyticalFunctionFactory
				.createAnalyticalFunction();
		analyticalFunction.setFunctionType(analyticalFunctionType);
		analyticalFunction.setOrderByIdentifier(orderByIdentifier);
		
		if(partitionByIdentifiers != null)
			analyticalFunction.getPartitionByIdentifiers().addAll(partitionByIdentifiers);

		rankCondition.setAnalyticalFunction(analyticalFunction);

		if (isPromptRankLevel)
		{
			if(promptQuestion == null)
				throw new RuntimeException("QuerySpecHelper::addRankSubQueryCondition prompt question can not be null");
				
			final QueryPromptOperand queryPromptOperand = OperandFactory.createQueryPromptOperand();
			rankCondition.getOperands().add(queryPromptOperand);
			final List<String> defaultValues = new ArrayList<String>();
			if(defaultPromptedRankLevelValue != null)
				defaultValues.add(defaultPromptedRankLevelValue.toString());
			// The prompt has no list of values, since the identifier is empty, and it is free and
			// persistent at user position 1; a null default leaves the default list empty.
			setQueryPromptInfo(queryPromptOperand, promptQuestion, "", defaultValues, true, true, 1);				
		}
		else
		{
			final ConstantOperand operand2 = OperandFactory.createConstantOperand();
			rankCondition.getOperands().add(operand2);
			// The constant branch adds rankLevelValue as given, so the caller must supply it when
			// the level is not prompted.
			AnswerValue member = ParameterHelper.createFlatValue(rankLevelValue);
			operand2.getMembers().add(member);
		}

		return subQuery;
	}
	

	/**
	 * Adds to the given query a sub query filter condition whose sub query returns the given result objects.
	 * 
	 * @param boQuery
	 * @param parentConditionNode
	 * @param leftOperandObjIds
	 * @param operator
	 * @param correlationType
	 * @param resultObjectIds
	 * @param conditionTree
	 * @return the created condition
	 * @throws IllegalArgumentException if resultObjectIds is null or empty
	 */
	public static ComparisonCondition createSubQueryFilter(final BOQuery boQuery,
			final ConditionOperatorNode parentConditionNode,
			final List<String> leftOperandObjIds,
			final ComparisonOperator operator,
			final CorrelationType correlationType,
			final List<String> resultObjectIds,
			final ConditionTreeNode conditionTree)
	{
		ComparisonCondition retVal = null;
		// check result objects
		if (null != resultObjectIds && !resultObjectIds.isEmpty())
		{
			// Condition
			retVal = QuerySpecFactoryHelper.addComparisonConditionNode(boQuery, parentConditionNode);
			retVal.setConditionType(ConditionType.SUB_QUERY);
			// The first left operand becomes the item identifier and any others become secondary
			// item identifiers.
			if (null != leftOperandObjIds && !leftOperandObjIds.isEmpty())
			{
				retVal.setItemIdentifier(leftOperandObjIds.get(0));
				for (int i = 1; i < leftOperandObjIds.size(); i++)
				{
					retVal.getSecondaryItemsIdentifiers().add(leftOperandObjIds.get(i));
				}
			}
			retVal.setComparisonOperator(operator);
			// SUBQUERY OPERAND
			final SubQueryOperand rightOperand = OperandFactory.createSubQueryOperand();
			retVal.getOperands().add(rightOperand);
				
			// SUB QUERY
			final BOSubQuery subQuery = BoSubQueryFactory.createSubQuery(rightOperand);
			subQuery.setCorrelationType(correlationType);
			ResultObject resultObject = null;
			for (int i = 0; i < resultObjectIds.size(); i++)
			{
				resultObject = ResultObjectFactory.createResultObject(resultObjectIds.get(i));
				subQuery.getResultObjects().add(resultObject);
			}
			
			// condition
			subQuery.getConditionPart().setConditionTree(conditionTree);
			return retVal;
		}
		else
			throw new IllegalArgumentException("result object list is null or empty");
	}

	/**
	 * This allows to modify a subQueryFilter. A sub query filter is created by the method createSubQueryFilter. To modify just one attribute among all of the parameters, just leave all of the other parameters to null. Only set the parameters
	 * you want to change.
	 *
	 * @param subQueryFilter
	 * the sub query filter to modify
	 * @param leftOperandObjIds
	 * the new left operand
	 * @param operator
	 * the new comparison operator
	 * @param correlationType
	 * the new correlation
	 * @param resultObjectIds
	 * the new result objects in the sub query
	 * @param conditionTree
	 * the condition tree of the sub query
	 */
	public static void modifySubQueryFilter(final ComparisonCondition subQueryFilter,
			final List<String> leftOperandObjIds,
			final ComparisonOperator operator,
			final CorrelationType correlationType,
			final List<String> resultObjectIds, 
			final ConditionTreeNode conditionTree)
	{
		if (subQueryFilter == null)
			throw new IllegalArgumentException("ComparisonCondition must not be null");
		if (subQueryFilter.getConditionType() != ConditionType.SUB_QUERY)
			throw new IllegalArgumentException("ComparisonCondition must be of type SUB_QUERY");
		
		// If every change parameter is null, nothing is changed.
		if (	leftOperandObjIds == null
			&& 	operator == null
			&&  correlationType == null
			&&  resultObjectIds == null
			&&	conditionTree == null)
			return;
		
		if (null != leftOperandObjIds && !leftOperandObjIds.isEmpty())
		{
			subQueryFilter.setItemIdentifier(leftOperandObjIds.get(0));
			subQueryFilter.getSecondaryItemsIdentifiers().clear();
			for (int i = 1; i < leftOperandObjIds.size(); i++)
			{
				// The existing secondary identifiers were cleared above, so they are replaced by
				// the new ones.
				subQueryFilter.getSecondaryItemsIdentifiers().add(leftOperandObjIds.get(i));
			}
		}
		if (null != operator)
		{
			subQueryFilter.setComparisonOperator(operator);
		}
		List<Operand> operands = subQueryFilter.getOperands();
		if(	operands != null
			&& operands.size() == 1
			&& operands.get(0) instanceof SubQueryOperand)
		{
			final BOSubQuery boSubQuery = ((SubQueryOperand)operands.get(0)).getSubQuery();
			if(correlationType != null)
				boSubQuery.setCorrelationType(correlationType);
			if(resultObjectIds != null)
			{
				// A non-null list replaces the result objects entirely; an empty list leaves the
				// sub query with none.
				boSubQuery.getResultObjects().clear();
				ResultObject resultObject = null;
				for (int i = 0; i < resultObjectIds.size(); i++)
				{
					resultObject = ResultObjectFactory.createResultObject(resultObjectIds.get(i));
					boSubQuery.getResultObjects().add(resultObject);
				}
			}
			if(conditionTree != null)
				boSubQuery.getConditionPart().setConditionTree(conditionTree);
		}
		else
			throw new IllegalArgumentException("ComparisonCondition must have only one operand and must be of type SubQueryOperand");
	}

	/**
	 * Returns all the comparison conditions of type SUB_QUERY contained in the given QuerySpec.
	 */
	public static List<ComparisonCondition> getSubQueriesConditionsFromQuerySpec(
			final QuerySpec querySpec)
	{
		final List<ComparisonCondition> result = new ArrayList<ComparisonCondition>();
		// eAllContents walks the full containment tree, so conditions inside sub queries are found
		// too.
		TreeIterator<EObject> allContents = querySpec.eAllContents();
		while(allContents.hasNext())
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
	 * This allows to modify a rank sub query condition, as created by the method addRankSubQueryCondition. To modify just one attribute among all of the parameters, just leave all of the other
	 * parameters to null. Only set the parameters you want to change.
	 *
	 * @param rankSubQueryCondition
	 * the rank sub query condition to modify
	 * @param analyticalFunctionType
	 * the analytical function type (top, bottom, top %, bottom %)
	 * @param promptQuestion
	 * the prompt question associated to the analytical function
	 * @param rankLevelValue
	 * the levelValue
	 * @param rankedObjectIdentifier
	 * the identifier of ranked object
	 * @param orderByIdentifier
	 * the order by object
	 * @param partitionByIdentifiers
	 * the partition by objects
	 */
	public static void modifiyRankSubQueryCondition(final ComparisonCondition rankSubQueryCondition,
			final AnalyticalFunctionType analyticalFunctionType,
			final boolean isPromptRankLevel,
			final String promptQuestion,
			final Integer rankLevelValue,
			final Integer defaultPromptedRankLevelValue,
			final String rankedObjectIdentifier,
			final String orderByIdentifier,
			final List<String> partitionByIdentifiers)
	{
		if (rankSubQueryCondition == null)
			throw new IllegalArgumentException("rankSubQueryCondition must not be null");
		// The condition type checked is RANK, even though the message names SUB_QUERY.
		if (rankSubQueryCondition.getConditionType() != ConditionType.RANK)
			throw new IllegalArgumentException("ComparisonCondition must be of type SUB_QUERY");

		if (null != rankedObjectIdentifier)
			rankSubQueryCondition.setItemIdentifier(rankedObjectIdentifier);
		
		// A rank condition built by addRankSubQueryCondition holds exactly one SubQueryOperand at
		// index 0; an empty operand list throws here.
		final SubQueryOperand subQueryOperand = (SubQueryOperand)rankSubQueryCondition.getOperands().get(0);
		final BOSubQuery subQuery = subQueryOperand.getSubQuery();

		if(null != rankedObjectIdentifier)
		{				
			subQuery.getResultObjects().clear();
			subQuery.getResultObjects().add(ResultObjectFactory.createResultObject(rankedObjectIdentifier));
		}		
		
		// The sub query condition tree is expected to be a single data node holding the
		// RankCondition created by addRankSubQueryCondition; any other shape fails on the casts.
		final ConditionDataNode conditionDataNode = (ConditionDataNode) subQuery.getConditionPart().getConditionTree();
		
		final RankCondition rankCondition = (RankCondition) conditionDataNode.getCondition();
		final AnalyticalFunction analyticalFunction = rankCondition.getAnalyticalFunction();
		if(null != analyticalFunctionType)
		{
			switch (analyticalFunctionType)
			{
				case TOP_PERCENT:
				case BOTTOM_PERCENT: rankCondition.setConditionType(ConditionType.PERCENT_RANK); break;
				
				case TOP:
				case BOTTOM: rankCondition.setConditionType(ConditionType.RANK); break;
				
				default:
			}
			analyticalFunction.setFunctionType(analyticalFunctionType);
		}
		if(null != orderByIdentifier)
			analyticalFunction.setOrderByIdentifier(orderByIdentifier);
		if(null != partitionByIdentifiers)
		{
			analyticalFunction.getPartitionByIdentifiers().clear();
			analyticalFunction.getPartitionByIdentifiers().addAll(partitionByIdentifiers);
		}
		
		// Only the first operand of the inner rank condition is inspected; the operand list is
		// expected to hold either one prompt operand or one constant operand, as built by
		// addRankSubQueryCondition.
		final Operand operand = rankCondition.getOperands().get(0);
		if(isPromptRankLevel)
		{
			if(operand instanceof QueryPromptOperand)
			{
				final QueryPromptOperand promptOperand = (QueryPromptOperand)operand;
				if(null != promptQuestion)
					promptOperand.setQuestion(promptQuestion);
				if(null != defaultPromptedRankLevelValue)
				{
					final List<String> defaultValues = new ArrayList<String>();
					if(defaultPromptedRankLevelValue != null)
						defaultValues.add(defaultPromptedRankLevelValue.toString());
					QuerySpecHelper.setPromptDefaultValuse(promptOperand, defaultValues);
				}
			}
			else
			{
				if(promptQuestion == null)
					throw new RuntimeException("QuerySpecHelper::addRankSubQueryCondition prompt question can not be null");

				final QueryPromptOperand queryPromptOperand = OperandFactory.createQueryPromptOperand();
				rankCondition.getOperands().add(queryPromptOperand);
				final List<String> defaultValues = new ArrayList<String>();
				if(defaultPromptedRankLevelValue != null)
					defaultValues.add(defaultPromptedRankLevelValue.toString());
				setQueryPromptInfo(queryPromptOperand, promptQuestion, "", defaultValues, true, true, 1);
				// The new prompt operand was added after the old operand, so the list is cleared
				// and the prompt re-added to leave it as the single operand; a lookup of operand 0
				// would otherwise still find the old constant.
				rankCondition.getOperands().clear(); // delete constantOperand
				rankCondition.getOperands().add(queryPromptOperand); // and add the queryPromptOperand
			}
		}
		else
		{
			if(operand instanceof ConstantOperand)
			{
				final ConstantOperand constantOperand = (ConstantOperand)operand;
				if(null != rankLevelValue)
				{
					constantOperand.getMembers().clear();
					AnswerValue member = ParameterHelper.createFlatValue(rankLevelValue);
					constantOperand.getMembers().add(member);
				}
			}
			else if(null != rankLevelValue)
			{
				final ConstantOperand constantOperand = OperandFactory.createConstantOperand();
				// Switching from a prompt to a constant needs a level value; a null level keeps
				// the prompt.
				AnswerValue member = ParameterHelper.createFlatValue(rankLevelValue);
				constantOperand.getMembers().add(member);
				// Replacing the whole operand list keeps exactly one operand, so later calls that
				// read operand 0 see the constant operand.
				rankCondition.getOperands().clear(); // delete queryPromptOperand
				rankCondition.getOperands().add(constantOperand); // and add the constantOperand
			}
		}
	}
	

	/**
	 * Returns all the comparison conditions of type RANK contained in the given QuerySpec.
	 */
	public static List<ComparisonCondition> getRankConditionsFromQuerySpec(
			final QuerySpec querySpec)
	{
		final List<ComparisonCondition> result = new ArrayList<ComparisonCondition>();
		TreeIterator<EObject> allContents = querySpec.eAllContents();
		while(allContents.hasNext())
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
	 * Compare 2 QuerySpec
	 * @param querySpecFirst queryspec compared
	 * @param querySpecSecond queryspec compared
	 * @return boolean true if both querySpec are similar
	 */
	public static boolean equals(QuerySpec querySpecFirst,QuerySpec querySpecSecond){
		return EcoreUtil.equals(querySpecFirst, querySpecSecond);
	}
	
	@Deprecated
	public static QuerySpec validateQuerySpec(
			final QuerySpec querySpec, 
			final DataSource dataSource, 
			final DataProviderService dataProviderService, 
			final DataProvider dataProvider)
	{
		return validateAndUpdateQuerySpec(querySpec, dataSource, dataProviderService, dataProvider, (List<String>) null);
	}
	
	public static QuerySpec validateAndUpdateQuerySpec(
			final QuerySpec querySpec, 
			final DataSource dataSource, 
			final DataProviderService dataProviderService, 
			final DataProvider dataProvider,
			final List<String> deletedIdentifiers)
	{
		final Perspective masterPerspective = dataSource.getMasterPerspective();
		QuerySpec validQuerySpec;
		// Without a master perspective the result is a new empty QuerySpec and the given one is
		// not validated.
		if (masterPerspective == null)
		{
			validQuerySpec = QuerySpecFactory.createQuerySpec();
		}
		else 
		{
			final List<TreeNode> rootNodes = masterPerspective.getRootNodes();
			final List<Prompt> prompts = dataSource.getPrompts();
			validQuerySpec = QuerySpecValidator.validateAndUpdateQuerySpec(querySpec, rootNodes, prompts, dataProviderService, dataProvider, deletedIdentifiers);
		}
		
		return validQuerySpec;
	}
}
