/*
 * Sorts each leaf condition of a query's condition tree into WHERE, HAVING or analytical, using
 * whether it is predefined, its object's SQL binding, its aggregate function and the reference
 * analyzer, and uses that sorting in two ways. buildWhereHavingWhen builds three filtered copies
 * of the tree, one per clause type, and stores them on the condition part. isHavingWhereConflict
 * reports whether an OR node reached through non-OR nodes mixes clause types.
 * getHavingWhereCombinedRequests distributes such OR nodes over their AND parents until none is
 * left, then turns the groups of union terms into copies of the request whose union stands for the
 * original. All methods are static; the only state they share is the optional validation stream
 * used for trace output.
 */
package com.torvevia.semanticlayer.qt.sql.rewriting;

import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.helpers.ValidationStream;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AggregateFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionDataNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionOperatorNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.ConditionFilterType;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 
 * Set of utility methods for :
 * 
 * - Checking if condition tree contains a combination of WHERE, HAVING and
 * analytical conditions.
 * - Splitting a condition tree into WHERE, HAVING and analytical trees, or
 * into several requests whose conditions are not conflicting.
 * 
 */
public class HavingWhereSplitter
{
    /**
     * Build 3 conditions tree and put it in conditionPart:
     * WhereTree : containing all WHERE conditions.
     * HavingTree : containing all HAVING conditions.
     * WhenTree : containing all analytical conditions.
     */
    public static void buildWhereHavingWhen (
            final AggregateAwareContext awareCtx,
            final ReferenceAnalyzer referenceAnalyzer,
            final BOReqConditionPart pConditionPart,
            final QueryUniverseImpl queryUniverse)
    {
    	// These reads are overwritten with null straight away, so the part's current trees play no
    	// role in the result.
    	ConditionTreeNode pWhereTree = pConditionPart.getWhereTree();
    	ConditionTreeNode pHavingTree = pConditionPart.getHavingTree();
    	ConditionTreeNode pWhenTree = pConditionPart.getWhenTree();
    	pWhereTree = null;
    	pHavingTree = null;
    	pWhenTree = null;

        // With no condition tree the method returns before any setter runs, so the where, having
        // and when trees stored on the part keep their earlier values.
        if (pConditionPart.getConditionTree()==null)
        {
        	return;
        }

        // Build conditionTree that contains only conditions of one clause type:
        pWhereTree = buildFromSharedConditions(ConditionFilterType.WHERE, awareCtx, referenceAnalyzer, pConditionPart.getConditionTree(),queryUniverse);
        pHavingTree = buildFromSharedConditions(ConditionFilterType.HAVING, awareCtx, referenceAnalyzer, pConditionPart.getConditionTree(),queryUniverse);
        pWhenTree = buildFromSharedConditions(ConditionFilterType.ANALYTICAL, awareCtx, referenceAnalyzer, pConditionPart.getConditionTree(),queryUniverse);

		// Make sure the where/having/when has no unary nodes:
		pWhereTree = removeUnaryNodes(pWhereTree);
		// removeUnaryNodes passes null through, so a leaf root whose type did not match stays null
		// here.
		pHavingTree = removeUnaryNodes(pHavingTree);
		pWhenTree = removeUnaryNodes(pWhenTree);
		
        // The casts need every tree to be a ConditionTreeNodeImpl; null passes through them and
        // clears that slot on the part.
        pConditionPart.setHavingTree((ConditionTreeNodeImpl) pHavingTree);
        pConditionPart.setWhereTree((ConditionTreeNodeImpl) pWhereTree);
        pConditionPart.setWhenTree((ConditionTreeNodeImpl) pWhenTree);
    }


    /**
     * Checks whether an OR node reached through non-OR nodes mixes conditions
     * of at least two different clause types.
     */
    public static boolean isHavingWhereConflict (
            final AggregateAwareContext awareCtx,
            final ReferenceAnalyzer referenceAnalyzer,
            final BOReqConditionPart pConditionPart,
            final QueryUniverseImpl queryUniverse)
    {
        // An absent condition tree has no OR node, so it can never conflict.
        if (pConditionPart.getConditionTree()==null)
        {
            return false;
        }
        return isConflictingNodeInDownward(pConditionPart.getConditionTree(), awareCtx, referenceAnalyzer, queryUniverse);
    }


    /**
     * Checks if a node corresponds to an OR that should be developed.
     * This is when the terms belong to at least two different clause types.
     */
    private static boolean isConflictingORNode (
            final ConditionTreeNode pNode,
            final AggregateAwareContext awareCtx,
            final ReferenceAnalyzer referenceAnalyzer,
            final QueryUniverseImpl qt)
    {
        // Counts how many of the three clause types appear anywhere below the node. For example,
        // an OR over a WHERE leaf and a SUM leaf counts 2 and conflicts, while an OR over two
        // HAVING leaves counts 1 and does not.
        int sumFlags = 0;
        if (conditionInDownward(pNode, ConditionFilterType.ANALYTICAL, awareCtx, referenceAnalyzer, qt))
        {
            ++sumFlags;
        }
        if (conditionInDownward(pNode, ConditionFilterType.HAVING, awareCtx, referenceAnalyzer, qt))
        {
            ++sumFlags;
        }
        if (conditionInDownward(pNode, ConditionFilterType.WHERE, awareCtx, referenceAnalyzer, qt))
        {
            ++sumFlags;
        }
        
        return sumFlags>=2;
    }


    /**
     * Depth-first search that passes through AND nodes and stops at the first OR node on each
     * path. For example, AND(W1, OR(W2, H1)) is a conflict. A root OR that mixes types is also
     * reported, because the root itself is tested first.
     */
    private static boolean isConflictingNodeInDownward (
            final ConditionTreeNode pConditionNode,
            final AggregateAwareContext awareCtx,
            final ReferenceAnalyzer referenceAnalyzer,
            final QueryUniverseImpl qt)
    {
        // A single condition has only one clause type, so it cannot mix types.
        if (pConditionNode.isLeaf())
        {
            return false;
        }

        // an OR node decides on its own, its children are not searched further
        if (pConditionNode.getLogicalOperator() == LogicalOperator.OR)
        {
            return isConflictingORNode(pConditionNode, awareCtx, referenceAnalyzer, qt);
        }
            
        // Any one conflicting child is enough, and the remaining children are not visited.
        for (final ConditionTreeNode child : pConditionNode.getChildren())
        {
            if (isConflictingNodeInDownward(child, awareCtx, referenceAnalyzer, qt))
            {
                return true;
            }
        }

        return false;
    }


    /**
     * Removes unary nodes if any found and handles corresponding NULL roots.
     * @param tree to be reduced
     * @return the new root node created if a unary root was found
     */
    private static ConditionTreeNode removeUnaryNodes (
            final ConditionTreeNode tree)
    {
    	if(tree==null)
    	{
    		return null;
    	}

    	return ((ConditionTreeNodeImpl)tree).removeUnaryNodes();
    }

            
    /**
     * Checks if pConditionNode contains at least one condition with a type of condFilterType. 
     */
    private static boolean conditionInDownward (
            final ConditionTreeNode pConditionNode,
            final ConditionFilterType condFilterType,
            final AggregateAwareContext awareCtx,
            final ReferenceAnalyzer referenceAnalyzer,
            final QueryUniverseImpl queryUniverse)
    {
        // Each leaf's type is computed again by getConditionClauseType on every call; no result is
        // cached between walks.
        if (pConditionNode.isLeaf())
        {
            final Condition pCond = pConditionNode.getCondition();
            final ConditionFilterType clauseType = getConditionClauseType(awareCtx, referenceAnalyzer, pCond, queryUniverse);
            return (clauseType == condFilterType);
        }

        // Stops at the first matching leaf, so an early match skips the rest of the subtree.
        for (final ConditionTreeNode child : pConditionNode.getChildren())
        {
           if (conditionInDownward(child, condFilterType, awareCtx, referenceAnalyzer, queryUniverse))
           {
               return true;
           }
        }

        return false;
    }

    // split input request into multiple requests: each one with AND condition which is not conflicting with others
    // this is equivalent to a request with an UNION of all these requests
    public static void getHavingWhereCombinedRequests (
            /*out*/ final ArrayList<BOQuery> availableRequests,
            final AggregateAwareContext awareCtx,
            final ReferenceAnalyzer referenceAnalyzer,
            final BOReqConditionPart allConditionPart,
            final QueryUniverseImpl queryUniverse)
    {
        // With no condition tree the method returns without clearing availableRequests, so the
        // caller's list keeps its earlier contents.
        if (allConditionPart.getConditionTree()==null)
        {
            return;
        }

        // OR /       \ AND F    F is not conflicting with A and B
        //   / \
        //  /   \  AND F
        //  A   B
        ConditionTreeNode workTree = allConditionPart.getConditionTree().copy();

        // Trace output is written only when a validation stream exists for the current context;
        // the query name stays empty when the request has no query.
        if (ValidationStream.hasValidationStream())
        {
            String sName="";
            if (allConditionPart.getRequest().getQuery()!=null)
            {
                sName = allConditionPart.getRequest().getQuery().getName();
            }

            StringBuilder pvstream = ValidationStream.getValidationStream();
            pvstream.append(".-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-" + ValidationStream.endl);
            pvstream.append("-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-." + ValidationStream.endl);
            pvstream.append("-.-.-.-.-.-    QUERY "+sName+" WITH HAVING_WHERE CONFLICT" + ValidationStream.endl);
            pvstream.append("-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-." + ValidationStream.endl);
            pvstream.append(".-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-" + ValidationStream.endl);
            pvstream.append("Logical Expression:" + ValidationStream.endl);
            DebugExpr(pvstream, workTree, 0, queryUniverse);
            pvstream.append(ValidationStream.endl);

            pvstream.append(ValidationStream.endl+"Reductions (<) / Developments (>)" + ValidationStream.endl);
        }

        // Develop conflicting OR nodes until none is left
        while (true)
        {
            // Simplification runs before every search, so each pass looks for a conflicting OR in
            // the tree as last rebuilt and simplified.
            SimplifyTree(workTree);
            
            if (ValidationStream.hasValidationStream()==true)
            {
                StringBuilder pvstream = ValidationStream.getValidationStream();
                pvstream.append("< ");
                DebugExpr(pvstream, workTree, 0, queryUniverse);
                pvstream.append(ValidationStream.endl);
            }

            // Only an OR whose parent is an AND is chosen, so the root OR that collects the union
            // terms is never developed again.
            final ConditionTreeNode orNode = GetFirstConflictingNodeToDevelop(workTree, awareCtx, referenceAnalyzer, queryUniverse);
            if (orNode == null)
            {
                break;
            }

            // push_down the OR Node  (ANDN(ORN({A, B}), F)) => (ORN({ANDN(A,F), ANDN(B,F)}))
            ConditionTreeNode andNode = ((ConditionTreeNodeImpl) orNode).getParent();
            // The OR's position is saved before it is removed, so each copied term can be put back
            // at the same place among F's siblings.
            final int lPosOr = andNode.getChildren().indexOf(orNode);
            andNode.getChildren().remove(lPosOr);

            // The new OR parent takes the AND's place in the tree. The next two steps rely on the
            // former AND node being its first child, and detach it so that only the distributed
            // copies end up under the new OR.
            final ConditionTreeNode topOrNOde = ((ConditionTreeNodeImpl) andNode).insertParentNode(LogicalOperator.OR);
            // extract F node
            andNode = topOrNOde.getChildren().get(0);
            topOrNOde.getChildren().remove(0);
            
            ConditionTreeNode childNode;
            // Distributes F over the OR terms. For example, AND(F, OR(A, B)) with lPosOr 1 becomes
            // OR(AND(F, A), AND(F, B)). The new OR gets one fresh copy of F per term, and a copy
            // of the term goes back at lPosOr.
            for (Iterator<? extends ConditionTreeNode> iterator = orNode.getChildren().iterator(); iterator.hasNext();)
            {
                childNode = iterator.next();
                // duplicate F, A, B, so that we can manipulate and avoid any possible sharing issues
                final ConditionTreeNode copyAndNode = ((ConditionTreeNodeImpl) andNode).copy();
                ((ConditionTreeNodeImpl) topOrNOde).insertChild((ConditionTreeNodeImpl) copyAndNode, -1);
                
                final ConditionTreeNode childOrNode = ((ConditionTreeNodeImpl) childNode).copy();
                ((ConditionTreeNodeImpl) copyAndNode).insertChild((ConditionTreeNodeImpl) childOrNode, lPosOr);
            }

            // The new OR may sit deep in the tree, so the walk climbs parent links to reach the
            // root again for the next pass.
            workTree = topOrNOde;
            while (null != ((ConditionTreeNodeImpl) workTree).getParent())
            {
                workTree = ((ConditionTreeNodeImpl) workTree).getParent();
            }
            
            if (ValidationStream.hasValidationStream())
            {
                StringBuilder pvstream = ValidationStream.getValidationStream();
                pvstream.append("> ");
                DebugExpr(pvstream, workTree, 0, queryUniverse);
                pvstream.append(ValidationStream.endl);
            }

            ((ConditionTreeNodeImpl) orNode).erase();
            ((ConditionTreeNodeImpl) andNode).erase();
        }

        // workTree now has no conflicting OR node left
        final ArrayList<ConditionTreeNode> simpleTrees = new ArrayList<ConditionTreeNode>();
        final ArrayList<ConditionTreeNode> groupTrees = new ArrayList<ConditionTreeNode>();
        final ArrayList<ConditionTreeNode> analyticalTrees = new ArrayList<ConditionTreeNode>();
        final ArrayList<ConditionTreeNode> trees = new ArrayList<ConditionTreeNode>();
        ConditionTreeNode childOrNode;
        boolean simple;
        boolean group;
        boolean analytical;

        // scan each AND part of OR root node
        for (int nodeN = 0; nodeN!=workTree.getChildren().size() ; ++nodeN)
        {
            childOrNode = workTree.getChildren().get(nodeN);

            // The three flags are computed separately so that SumFlags can tell a term with
            // exactly one clause type from one with several.
            analytical = conditionInDownward(childOrNode, ConditionFilterType.ANALYTICAL, awareCtx, referenceAnalyzer, queryUniverse);
            group = conditionInDownward(childOrNode, ConditionFilterType.HAVING, awareCtx, referenceAnalyzer, queryUniverse);
            simple = conditionInDownward(childOrNode, ConditionFilterType.WHERE, awareCtx, referenceAnalyzer, queryUniverse);
            
            int SumFlags=0;
            if (analytical) ++SumFlags;
            if (group) ++SumFlags;
            if (simple) ++SumFlags;
            
            // The non-short-circuit & evaluates the walk again even when SumFlags is not 1. The
            // result matches the flag already computed, so the branch taken is the same.
            if ( (SumFlags==1) & conditionInDownward(childOrNode, ConditionFilterType.WHERE, awareCtx, referenceAnalyzer, queryUniverse) )
            {
                simpleTrees.add(childOrNode);
            }
            else if ( (SumFlags==1) & conditionInDownward(childOrNode, ConditionFilterType.HAVING, awareCtx, referenceAnalyzer, queryUniverse) )
            {
                groupTrees.add(childOrNode);
            }
            else if ( (SumFlags==1) & conditionInDownward(childOrNode, ConditionFilterType.ANALYTICAL, awareCtx, referenceAnalyzer, queryUniverse) )
            {
                analyticalTrees.add(childOrNode);
            }
            else
            {
                trees.add(childOrNode);
            }

            // Removing the child and stepping nodeN back keeps the loop reading index 0 until the
            // root is empty. For example, with three children, nodeN goes 0, -1, 0 each time, and
            // the loop exits once size reaches 0.
            workTree.getChildren().remove(nodeN);
            --nodeN;
        }

        // build OR filter for "can be merge" conditions
        workTree = null;
        // Each call puts its merged tree at index 0 of trees. The final order is therefore the
        // analytical group, then the WHERE group, then the HAVING group, and then the mixed terms
        // in scan order.
        buildOneOrTree(groupTrees, trees, allConditionPart);
        buildOneOrTree(simpleTrees, trees, allConditionPart);
        buildOneOrTree(analyticalTrees, trees, allConditionPart);
        
        // availableRequests is an output list; any earlier contents are dropped and replaced by
        // one request per entry of trees.
        availableRequests.clear();
        availableRequests.ensureCapacity(trees.size());
        
        // create all requests with these condition Tree
        BOQuery requestCopy;
        BOReqConditionPart conditionPart;
        
        for(final ConditionTreeNode tree:trees)
        {
            // duplicate request
        	requestCopy = null;
            // A subquery is duplicated with its own copy constructor so that the copy keeps the
            // subquery type.
            if (allConditionPart.getRequest() instanceof BOSubQueryImpl)
            {
                requestCopy  = new BOSubQueryImpl((BOSubQueryImpl)allConditionPart.getRequest());
            }
            else
            {
                requestCopy  = new BOQueryImpl(allConditionPart.getRequest());
            }
            
            // assign it with the new condition
            conditionPart = ((BOQueryImpl)requestCopy).getConditionPart();
            // The copy's condition tree is reset before this union term is installed. The term's
            // nodes are then attached to the copied request rather than the original one.
            conditionPart.initConditionTree(null);
            conditionPart.initConditionTree((ConditionTreeNodeImpl) tree);
            conditionPart.AttachNodeToRequest(conditionPart.getConditionTree());
            // save request
            availableRequests.add(requestCopy);
        }


        if (ValidationStream.hasValidationStream())
        {
        	// The post-increment inside the concatenation numbers the requests 1, 2, 3 in the
        	// trace.
        	int requestN=1;
            StringBuilder pvstream = ValidationStream.getValidationStream();
            pvstream.append(ValidationStream.endl+"RESULT : UNION OF "+availableRequests.size()+ " Requests"+ValidationStream.endl);
            for(final BOQuery req:availableRequests)
            {
            	pvstream.append("Request"+requestN+++" with condition tree :" + ValidationStream.endl);
                conditionPart = ((BOQueryImpl)req).getConditionPart();
	            DebugTree(pvstream, conditionPart.getConditionTree(), 0, queryUniverse);
            }
            pvstream.append(ValidationStream.endl);
        }
        return;
    }


    /**
     * Writes an indented outline with one node per line, giving the operator name or the
     * condition's business name. For example, a node at Level 3 gets two pairs of spaces and then
     * "|-". It returns false only for a null subtree.
     */
    private static boolean DebugTree (
            StringBuilder fout,
            final ConditionTreeNode subTree,
            int Level,
            final QueryUniverseImpl qt)
    {
        if (subTree == null)
        {
            return false;
        }

        // Level 0 gets no prefix at all. Level 1 gets only "|-", and each further level adds two
        // spaces before it.
        int n = Level-1;
        if (n>0)
        {
            while (n-- > 0)
            {
                fout.append("  ");
            }
        }

        if (Level > 0)
        {
            fout.append("|-");
        }

        if (subTree.isLeaf())
        {
            final Condition pCond = subTree.getCondition();
            if (pCond != null)
            {
                fout.append(HavingWhereSplitter.getObjectName(pCond, qt));
            }
            fout.append(ValidationStream.endl);
        }
        else
        {
            fout.append((subTree.getLogicalOperator() == LogicalOperator.OR ? "OR" : "AND") + ValidationStream.endl);
            for (int i = 0; i < subTree.getChildren().size(); ++i)
            {
                DebugTree(fout, subTree.getChildren().get(i), Level+1, qt);
            }
        }
        
        return true;
    }

    /**
     * Writes the tree as one infix expression, with "*" for AND and "+" for OR. Every non-root
     * operator node is wrapped in parentheses, so OR(AND(A, B), C) prints as (A*B)+C.
     */
    private static boolean DebugExpr (
            StringBuilder fout,
            final ConditionTreeNode subTree,
            int level,
            final QueryUniverseImpl qt)
    {
        if (subTree.isLeaf())
        {
            fout.append(HavingWhereSplitter.getObjectName(subTree.getCondition(), qt));
        }
        else
        {
            if (level>0)
            {
                fout.append("(");
            }

            for (int i=0; i < subTree.getChildren().size() ; ++i)
            {
                if (i>0)
                {
                    fout.append(subTree.getLogicalOperator()==LogicalOperator.AND ? "*" : "+");
                }

                // A failed child stops the whole print, and the failure is passed up to the
                // caller.
                if (!DebugExpr(fout, subTree.getChildren().get(i), level+1, qt))
                {
                    return false;
                }
            }

            if (level>0)
            {
                fout.append(")");
            }
        }
        return true;
    }

    /**
     * Predefined conditions are looked up as business filters and all others as business objects.
     * Both lookups use the condition's item identifier, and either way the business name is
     * returned.
     */
    public static String getObjectName (
            final Condition pCond,
            final QueryUniverseImpl qt)
    {
        if (pCond.getConditionType() == ConditionType.PREDEFINED)
        {
            return qt.getBusinessFilterFromIdentifier(pCond.getItemIdentifier()).getBusinessName();
        }
        else
        {
            return qt.safeFindObject(pCond.getItemIdentifier()).getBusinessName();
        }
    }


    /**
     * Simplifies the tree in place.
     */
    private static boolean SimplifyTree (
            final ConditionTreeNode pSubTree)
    {
        // Delegates to the node's own simplify, which changes the tree in place.
        return ((ConditionTreeNodeImpl) pSubTree).simplify();
    }


    /**
     * Pre-order depth-first search that returns the first OR node whose parent is an AND and whose
     * leaves mix clause types. A node is tested before its children, so the outermost such OR is
     * developed first.
     */
    private static ConditionTreeNode GetFirstConflictingNodeToDevelop (
            final ConditionTreeNode conditionNode,
            final AggregateAwareContext awareCtx,
            final ReferenceAnalyzer referenceAnalyzer,
            final QueryUniverseImpl qt)
    {
        final ConditionTreeNode parent = ((ConditionTreeNodeImpl) conditionNode).getParent();
        if (conditionNode.getLogicalOperator() == LogicalOperator.OR &&
            parent != null &&
            parent.getLogicalOperator() == LogicalOperator.AND &&
            isConflictingORNode(conditionNode, awareCtx, referenceAnalyzer, qt))
        {
            return conditionNode;
        }
            
        for (final ConditionTreeNode child : conditionNode.getChildren())
        {
            final ConditionTreeNode node = GetFirstConflictingNodeToDevelop(child, awareCtx, referenceAnalyzer, qt);
            if (node != null)
            {
                return node;
            }
        }

        return null;
    }
    
    
    /**
     * An empty list adds nothing to trees. A single tree is added as it is, and two or more are
     * joined under one new OR tied to the request. Because every joined term has the same clause
     * type, the merged OR does not conflict. For example, W1 and W2 become OR(W1, W2).
     */
    private static void buildOneOrTree (
            final ArrayList<ConditionTreeNode> treesToAdd,
            final ArrayList<ConditionTreeNode> trees,
            final BOReqConditionPart pConditionPart)
    {
        if (treesToAdd.size()>0)
        {
            if (treesToAdd.size()==1)
            {
                trees.add(0, treesToAdd.get(0));
            }
            else
            {
                // The new OR node is bound to the original request through setQuery, and each tree
                // is inserted at its list index so the terms keep their scan order.
                final ConditionOperatorNode orNode = new ConditionOperatorNodeImpl(LogicalOperator.OR);
                ((ConditionOperatorNodeImpl) orNode).setQuery(pConditionPart.getRequest());
                for (int childN = 0; childN!=treesToAdd.size(); ++childN)
                {
                    ((ConditionTreeNodeImpl) orNode).insertChild((ConditionTreeNodeImpl) treesToAdd.get(childN), childN);
                }
                trees.add(0, orNode);
            }
        }
    }


    /**
     * Eliminates conditions that aren't of the specified clause type.
     * @param condType which is used by the recursive filter as the type to be kept.
     * @param conditionTreeNode the subtree to filter of non-matching types.
     * @return the cloned and filtered sub-tree containing only matching conditions.
     */
    public static ConditionTreeNode buildFromSharedConditions (
            final ConditionFilterType condType,
            final AggregateAwareContext awareCtx,
            final ReferenceAnalyzer referenceAnalyzer,
            final ConditionTreeNode conditionTreeNode,
            final QueryUniverseImpl qt)
    {
        // Builds a filtered copy in which leaves of another type are dropped, and empty operator
        // nodes are kept rather than pruned. Null is returned only when the node is a leaf of a
        // different type.
        ConditionTreeNode subTreeCopy = null;
        ConditionTreeNode childCopy;

        if (conditionTreeNode.isLeaf())
        {
            final ConditionFilterType clauseType = getConditionClauseType(awareCtx, referenceAnalyzer, conditionTreeNode.getCondition(), qt);
            if (clauseType == condType)
            {
                // A new data node is built around the leaf's condition, so the original tree's
                // nodes are left where they are.
                subTreeCopy = new ConditionDataNodeImpl((ConditionImpl) conditionTreeNode.getCondition());
            }
        }
        else
        {
        	subTreeCopy = new ConditionOperatorNodeImpl(conditionTreeNode.getLogicalOperator());

            for (final ConditionTreeNode child : conditionTreeNode.getChildren())
            {
                childCopy = null;
                // Null children are skipped, and so is any child whose filtered copy came back
                // null, so the copy holds only matching branches.
                if (child != null)
                {
                    // go to children
                    childCopy = buildFromSharedConditions(condType, awareCtx, referenceAnalyzer, child,qt);
                }

                if (childCopy != null)
                {
                    ((ConditionTreeNodeImpl) subTreeCopy).insertChild((ConditionTreeNodeImpl) childCopy, -1);
                }
            }
        }

        return subTreeCopy;
    }


    /**
     * Test if conditionImpl is a where, having or analytical condition. 
     * @param conditionImpl to test reference type.
     * @return clause type representing a condition from the request's described types.
     */
    private static ConditionFilterType getConditionClauseType (
            final AggregateAwareContext awareCtx,
            final ReferenceAnalyzer referenceAnalyzer,
            final Condition conditionImpl,
            final QueryUniverseImpl qt)
    {
    	// The order of the checks decides the type. A predefined condition is always WHERE, and so
    	// is any object whose binding is not an SQL binding, including a null binding, since
    	// instanceof is false for null.
    	if (conditionImpl instanceof PredefinedCondition)
    	{
            return ConditionFilterType.WHERE;
    	}

        final BusinessObject obj = qt.safeFindObject(conditionImpl.getItemIdentifier());

        // Check for non-hybrid conditions
        final EntityBinding binding = BindingHelper.getBinding(obj);
        if (!(binding instanceof SQLBinding))
        {
            return ConditionFilterType.WHERE;
        }

        // The analytical test comes before the group test, so a condition is ANALYTICAL when it
        // has a RANK aggregate, even on an object the analyzer reports as a group.
        if (conditionImpl.getAggregateFunctionType() == AggregateFunctionType.RANK ||
            conditionImpl.getAggregateFunctionType() == AggregateFunctionType.CUMULATIVE_SUM ||
            conditionImpl.getAggregateFunctionType() == AggregateFunctionType.PERCENTAGE ||
            referenceAnalyzer.hasAnyAnalyticalFunction(obj, awareCtx))
        {
            return ConditionFilterType.ANALYTICAL;
        }

        // A standard aggregate on the condition, or an object the analyzer reports as a group,
        // makes the condition HAVING. Anything else on an SQL-bound object is WHERE.
        if (conditionImpl.getAggregateFunctionType() == AggregateFunctionType.MIN ||
            conditionImpl.getAggregateFunctionType() == AggregateFunctionType.MAX ||
            conditionImpl.getAggregateFunctionType() == AggregateFunctionType.AVERAGE ||
            conditionImpl.getAggregateFunctionType() == AggregateFunctionType.SUM ||
            conditionImpl.getAggregateFunctionType() == AggregateFunctionType.COUNT ||
            conditionImpl.getAggregateFunctionType() == AggregateFunctionType.DISTINCT_COUNT ||
            referenceAnalyzer.isGroup(obj, awareCtx))
        {
            return ConditionFilterType.HAVING;
        }

        return ConditionFilterType.WHERE;
    }
}
