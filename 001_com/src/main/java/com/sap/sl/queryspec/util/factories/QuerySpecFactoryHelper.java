/*
 * Edits two trees of a query spec. One is the query tree, whose data nodes wrap BO queries joined
 * by query operator nodes. The other is each BO query's condition tree, whose data nodes hold
 * conditions joined by logical operator nodes. Both trees follow the same insertion rule: an empty
 * tree takes the new node as its root. Otherwise the node goes under the given parent or the root,
 * and a leaf target is first wrapped in a new operator node (UNION for queries, AND for
 * conditions). For conditions, LogicalOperator.NULL selects a data node holding a condition, and
 * any other operator selects an empty operator node.
 */
package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.Condition;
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
import com.sap.sl.queryspec.impl.BOQueryImpl;
import com.sap.sl.queryspec.impl.ConditionOperatorNodeImpl;
import com.sap.sl.queryspec.util.QuerySpecHelper;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class QuerySpecFactoryHelper
{
    /**
     * Called in this file only with property false, which yields COMPARISON; true would yield
     * PREDEFINED.
     */
    private static void updateCondition(Condition condition, String uuid, boolean property, BOQuery request)
    {
        condition.setItemIdentifier(uuid);
        condition.setConditionType(property ? ConditionType.PREDEFINED : ConditionType.COMPARISON);
    }
    
    /**
     * A null op creates a data node wrapping a new BO query with an empty name; otherwise an empty
     * operator node with op. A pos of -1 appends, and any other value is used as a list index.
     */
    protected static QueryTreeNode insertQueryNode(QuerySpec querySpec, QueryTreeNode parentNode, QueryOperator op,
        int pos)
    {
        BOQuery newReq = null;
        QueryTreeNode newNode = null;
        
        QueryTreeNode parent = parentNode;
        
        if (op == null)
        {
            newReq = BoQueryFactory.createBOQuery();
            ((BOQueryImpl) newReq).setName("");
            newNode = QueryspecFactory.eINSTANCE.createQueryDataNode();
            ((QueryDataNode) newNode).setBOQuery(newReq);
            
        }
        else
        {
            newNode = QueryspecFactory.eINSTANCE.createQueryOperatorNode();
            ((QueryOperatorNode) newNode).setQueryOperator(op);
        }
        
        // On an empty tree the new node becomes the root, and parentNode and pos are ignored.
        if (querySpec.getQueriesTree() == null)
        {
            querySpec.setQueriesTree(newNode);
        }
        else
        {
            if (parent == null)
                parent = querySpec.getQueriesTree();
            
            // The union always replaces the whole tree root, whichever data node was given.
            // Because the existing node sits at index 0, pos 0 puts the new node before it, pos 1
            // after it, and larger values are out of range.
            if (parent instanceof QueryDataNode) // then create a union for
                                                 // parent and child
            {
                QueryOperatorNode unionNode = QueryspecFactory.eINSTANCE.createQueryOperatorNode();
                unionNode.setQueryOperator(QueryOperator.UNION);
                unionNode.getChildren().add(parent);
                if (pos != -1)
                    unionNode.getChildren().add(pos, newNode);
                else
                    unionNode.getChildren().add(newNode);
                
                querySpec.setQueriesTree(unionNode);
            }
            else
            {
                // Any parent that is not a data node is treated as an operator node.
                if (pos != -1)
                    ((QueryOperatorNode) parent).getChildren().add(pos, newNode);
                else
                    ((QueryOperatorNode) parent).getChildren().add(newNode);
            }
        }
        // The query list is rebuilt after each insertion so that it matches the tree's new shape.
        BoQueryFactory.buildQueryListFromTree(querySpec);
        
        return newNode;
    }
    
    public static QueryTreeNode createQueryOperatorNode(QuerySpec querySpec, QueryOperator operator)
    {
        return insertQueryNode(querySpec, null, operator, -1);
    }
    
    public static QueryTreeNode addQueryOperatorNode(
        QuerySpec querySpec, QueryOperator operator, QueryOperatorNode operatorNode)
    {
        // operator must be non-null; a null operator yields a data node, and this cast fails.
        return (QueryOperatorNode) insertQueryNode(querySpec, operatorNode, operator, -1);
    }
    
    /**
     * Adds a new result object to a given BO Query.
     * 
     * @param boQuery
     * @param uri
     * @param position
     */
    
    public static ResultObject addResultObject(BOQuery boQuery, String uri, int position)
    {
        ResultObject resultObject = QueryspecFactory.eINSTANCE.createResultObject();
        resultObject.setIdentifier(uri);
        
        // -1 appends; any other position must be a valid index into the result objects.
        if (position != -1)
        {
            boQuery.getResultObjects().add(position, resultObject);
        }
        else
        {
            boQuery.getResultObjects().add(resultObject);
        }
        return resultObject;
    }
    
    /**
     * Inserts an Operator condition node at requested position of an existing condition tree node.
     * 
     * @param conditionNode
     * @param operator
     */
    public static ConditionOperatorNode insertParentNode(ConditionTreeNode conditionNode, LogicalOperator operator)
    {
        // Wraps conditionNode in a new operator node that takes its place in the tree and returns
        // that wrapper.
        ConditionOperatorNode parentNode;
        int position = -1;
        
        EObject container = conditionNode.eContainer();
        if (null != container && container instanceof ConditionOperatorNode)
        {
            // The index is read before the node is passed to insertChild, so the wrapper can later
            // go into the slot the node held.
            position = ((ConditionOperatorNode) container).getChildren().indexOf(conditionNode);
        }
        ConditionOperatorNode operatorNode = QueryspecFactory.eINSTANCE.createConditionOperatorNode();
        operatorNode.setLogicalOperator(operator);
        QuerySpecHelper.insertChild(operatorNode, conditionNode, -1);
        // Under an operator node, the wrapper goes in at the recorded index and its parent is set
        // explicitly. Under a BOReqConditionPart, the wrapper becomes the part's tree root. With
        // any other container, or none, the wrapper is returned unattached and the caller must
        // place it.
        if (null != container && container instanceof ConditionOperatorNode)
        {
            parentNode = (ConditionOperatorNode) container;
            parentNode.getChildren().add(position, operatorNode);
            ((ConditionOperatorNodeImpl) operatorNode).setParent(parentNode);
        }
        else if (null != container && container instanceof BOReqConditionPart)
        {
            BOReqConditionPart condition = (BOReqConditionPart) container;
            condition.setConditionTree(operatorNode);
        }
        return operatorNode;
    }
    
    public static ConditionTreeNode insertCondition(
        BOReqConditionPart boReqConditionPart, LogicalOperator operator, ConditionTreeNode parent, int position)
    {
        ComparisonCondition newCond = null;
        
        // Only a NULL operator needs a condition. For other operators newCond stays null, and the
        // overload below builds an operator node instead.
        if (operator == LogicalOperator.NULL)
        {
            newCond = QueryspecFactory.eINSTANCE.createComparisonCondition();
            updateCondition(newCond, "", false, boReqConditionPart.getRequest());
        }
        
        return insertCondition(boReqConditionPart, operator, newCond, parent, position);
    }
    
    public static ConditionTreeNode insertCondition(
        BOReqConditionPart boReqConditionPart, LogicalOperator operator, Condition newCondition,
        ConditionTreeNode parent, int position)
    {
        ConditionTreeNode retVal = null;
        
        // With NULL, newCondition becomes the data node's payload. With any other operator,
        // newCondition is ignored and an empty operator node is made.
        if (operator == LogicalOperator.NULL)
        {
            retVal = QueryspecFactory.eINSTANCE.createConditionDataNode();
            retVal.setCondition(newCondition);
            retVal.setLogicalOperator(LogicalOperator.NULL);
        }
        else
        {
            retVal = QueryspecFactory.eINSTANCE.createConditionOperatorNode();
            retVal.setLogicalOperator(operator);
        }
        // The first node inserted becomes the root, and parent and position are ignored.
        if (boReqConditionPart.getConditionTree() == null)
        {
            boReqConditionPart.setConditionTree(retVal);
        }
        else
        {
            if (null != parent)
            {
                // A leaf parent cannot hold children, so it is wrapped in an AND node and the new
                // node becomes its sibling. For example, with parent = leaf A and a new node B,
                // the result is AND(A, B) in A's former place.
                if (QuerySpecHelper.isLeaf(parent))
                {
                    parent = insertParentNode(parent, LogicalOperator.AND);
                }
                QuerySpecHelper.insertChild(parent, retVal, position);
            }
            else
            {
                if (boReqConditionPart.getConditionTree() != null)
                {
                    ConditionTreeNode root = boReqConditionPart.getConditionTree();
                    // For example, a root data node A plus a new node B gives AND(A, B) as the new
                    // root. The root is set here as well because insertParentNode attaches the
                    // wrapper only when the root's container is a BOReqConditionPart.
                    if (QuerySpecHelper.isLeaf(root))
                    {
                        root = insertParentNode(root, LogicalOperator.AND);
                        boReqConditionPart.setConditionTree(root);
                    }
                    QuerySpecHelper.insertChild(root, retVal, position);
                }
            }
        }
        
        return retVal;
    }
    
    /**
     * Insert predefined condition in the given BO Query.
     * 
     * @param boReqConditionPart the BO Query part.
     * @param op LogicalOperator for the condition.
     * @param parent for the condition.
     * @param pos position in parent.
     * @return
     */
    public static ConditionTreeNode insertPredefinedCondition(
        BOReqConditionPart boReqConditionPart, LogicalOperator op, ConditionTreeNode parent, int pos)
    {
        Condition newCond = null;
        // With NULL the condition comes from ConditionFactory, so it already carries the
        // PREDEFINED type and no identifier.
        if (op == LogicalOperator.NULL)
        {
            newCond = ConditionFactory.createPredefinedCondition();
        }
        return insertCondition(boReqConditionPart, op, newCond, parent, pos);
    }
    
    public static ConditionTreeNode insertRankCondition(
        BOReqConditionPart boReqConditionPart, LogicalOperator op, ConditionTreeNode parent, int pos)
    {
        RankCondition newCond = null;
        
        if (op == LogicalOperator.NULL)
        {
            // Unlike the comparison and predefined paths, this condition gets no condition type
            // here.
            newCond = QueryspecFactory.eINSTANCE.createRankCondition();
        }
        
        return insertCondition(boReqConditionPart, op, newCond, parent, pos);
    }
    
    public static ConditionTreeNode insertCondition(
        BOReqConditionPart boReqConditionPart, ConditionTreeNode parent, int position, Condition condition)
    {
        
        // EcoreUtil.copy makes a deep copy, so the caller's condition stays where it is and the
        // tree holds its own instance. The copy is always inserted as a data node.
        Condition newCondition = EcoreUtil.copy(condition);
        
        return insertCondition(boReqConditionPart, LogicalOperator.NULL, newCondition, parent, position);
    }
    
    /**
     * The BO query's condition part is used as the target, so it must be present.
     */
    private static ConditionTreeNode insertPredefinedConditionNode(
        BOQuery boQuery, LogicalOperator nOp, ConditionTreeNode pParent)
    {
        // We are creating a condition with no identifier, this goes into the condition part
        return insertPredefinedCondition(boQuery.getConditionPart(), nOp, pParent, -1);
    }
    
    protected static ConditionTreeNode insertRankConditionNode(
        BOQuery boQuery, LogicalOperator operator, ConditionTreeNode parent)
    {
        return insertRankCondition(boQuery.getConditionPart(), operator, parent, -1);
    }
    
    protected static ConditionTreeNode insertComparisonConditionNode(
        BOQuery boQuery, LogicalOperator nOp, ConditionTreeNode pParent)
    {
        // We are creating a condition with no identifier, this goes into the condition part
        return insertCondition(boQuery.getConditionPart(), nOp, pParent, -1);
    }
    
    private static ConditionTreeNode insertPredefinedConditionNode(BOQuery boQuery, ConditionTreeNode pParent)
    {
        return insertPredefinedConditionNode(boQuery, LogicalOperator.NULL, pParent);
    }
    
    public static RankCondition addRankConditionNode(BOQuery boQuery, ConditionOperatorNode parent)
    {
        // The private overload passes LogicalOperator.NULL, so the returned node is a data node
        // and getCondition yields the new rank condition.
        return (RankCondition) insertRankConditionNode(boQuery, parent).getCondition();
    }
    
    private static ConditionTreeNode insertRankConditionNode(BOQuery boQuery, ConditionTreeNode parent)
    {
        return insertRankConditionNode(boQuery, LogicalOperator.NULL, parent);
    }
    
    public static ComparisonCondition addComparisonConditionNode(BOQuery boQuery, ConditionOperatorNode parent)
    {
        ComparisonCondition comp =
            (ComparisonCondition) insertComparisonConditionNode(boQuery, parent).getCondition();
        // The type is already COMPARISON from updateCondition; it is set again on the returned
        // object.
        comp.setConditionType(ConditionType.COMPARISON);
        return comp;
    }
    
    public static ConditionOperatorNode createConditionOperatorNode(BOQuery boQuery, LogicalOperator operator)
    {
        // operator must not be NULL, otherwise a data node comes back and the cast fails. The new
        // operator node starts with no children and is appended under the root.
        return (ConditionOperatorNode) insertCondition(boQuery.getConditionPart(), operator,
            (ConditionTreeNode) null, -1);
    }
    
    private static ConditionTreeNode insertComparisonConditionNode(BOQuery boQuery, ConditionTreeNode pParent)
    {
        
        return insertComparisonConditionNode(boQuery, LogicalOperator.NULL, pParent);
    }
    
    /**
     * Creates and adds a single predefined condition to the given BO Query.
     * 
     * @param boQuery
     * @return
     */
    public static PredefinedCondition createPredefinedConditionNode(BOQuery boQuery)
    {
        // The null parent appends the new data node under the condition tree's root, wrapping a
        // leaf root in an AND node first.
        return (PredefinedCondition) insertPredefinedConditionNode(boQuery, LogicalOperator.NULL, null)
            .getCondition();
    }
    
    /**
     * Adds a predefined condition to the given BO Query under the given parent node.
     * 
     * @param boQuery
     * @return
     */
    public static PredefinedCondition addPredefinedConditionNode(BOQuery boQuery, ConditionOperatorNode parent)
    {
        // The parent must be an operator node; a leaf would have been wrapped in an AND node by
        // insertCondition.
        PredefinedCondition pred = (PredefinedCondition) insertPredefinedConditionNode(boQuery, parent).getCondition();
        pred.setConditionType(ConditionType.PREDEFINED);
        return pred;
    }
    
}
