package com.torvevia.semanticlayer.qt.sql.rewriting;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.ObjectOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConstantOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ObjectOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryPromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.UniversePromptOperandImpl;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryGenerator;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Rewrites BOTH and EXCEPT comparison conditions into set operations between sibling SQL query
 * nodes. BOTH becomes INTERSECTION with one child per operand; EXCEPT becomes MINUS with two
 * children.
 */
public class BothExceptTranslator {

	private static ILogger LOGGER = LoggerManager.getLogger(BothExceptTranslator.class);

	final SQLQueryGenerator generator;

	public BothExceptTranslator(SQLQueryGenerator generator_) {
		generator = generator_;
	}

	/**
	 * Only the deepest BOTH/EXCEPT leaf is handled per node; the node's request is then set to
	 * null and its new children are visited recursively, so any remaining BOTH/EXCEPT conditions
	 * are rewritten one level down.
	 */
	public void translateOperators(SQLQueryTreeNode queryTreeNode) {
		if (queryTreeNode.getRequest() != null) {
			ConditionTreeNode bothOrExceptNode = getDeepestConditionWithBOLogicalOperator(queryTreeNode.getRequest());
			ConditionTreeNode node_i = null;
			ComparisonCondition cond_i = null;

			if (bothOrExceptNode != null) {
				ComparisonCondition bothOrExceptCond = (ComparisonCondition) bothOrExceptNode.getCondition();
				// Any operator other than BOTH that reaches here is treated as EXCEPT, because the
				// search only returns BOTH or EXCEPT leaves.
				if (bothOrExceptCond.getComparisonOperator() == ComparisonOperator.BOTH) {
					queryTreeNode.setRequestOperator(RequestOperator.INTERSECTION);
					queryTreeNode.setUserOperator(false);
	
					// Copies Children Subtree
					java.util.ArrayList<SQLQueryTreeNode> subReqChildren = new ArrayList<SQLQueryTreeNode>();
					int i;
					for (i = 0; i < queryTreeNode.getChildCount(); i++) {
						SQLQueryTreeNode childSrc = (SQLQueryTreeNode) queryTreeNode.getChild(i);
						// The existing children are copied out before clearChildren, so that every
						// new child can get its own copy of the original subtree.
						subReqChildren.add((SQLQueryTreeNode) generator.copyTree(childSrc, null));
					}
	
					// Cuts Children Subtree
					queryTreeNode.clearChildren();
	
					// Creates child sub-child nodes
					List<Operand> operands = bothOrExceptCond.getOperands();
					int countOperands = operands.size();
					if (countOperands == 0) {
		            	LOGGER.error("[BothExceptTranslator::translateOperators] No operands for BOTH operator");
						throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand);
					}
					// Each operand i gets its own clone of the request, whose BOTH leaf becomes "=
					// operand i". For example, BOTH(a, b) turns into two children, x = a and x =
					// b, joined by INTERSECTION.
					for (i = 0; i < countOperands; i++) {
						// Duplicates request
						BOQueryImpl req = null;
						// The subquery type is checked first so that a subquery clone keeps its
						// subclass; BOSubQueryImpl is assumed to extend BOQueryImpl.
						if (queryTreeNode.getRequest() instanceof BOSubQueryImpl)
							req = new BOSubQueryImpl((BOSubQueryImpl) queryTreeNode.getRequest());
						else
							req = new BOQueryImpl((BOQueryImpl) queryTreeNode.getRequest());
	
						// get the Both condition... but now on the clone
						node_i = getDeepestConditionWithBOLogicalOperator(req);
						// Searching the clone is expected to find the same position as in the
						// original, so node_i is not null-checked.
						cond_i = ((ComparisonCondition) node_i.getCondition());
	
						// Changes Operator
						cond_i.setComparisonOperator(ComparisonOperator.EQUAL);
	
						// Including i_th operand
						Operand condOperand = cond_i.getOperands().get(i);
						Operand copyCondOperand = null;
	
						if (condOperand instanceof QueryPromptOperand) {
							copyCondOperand = new QueryPromptOperandImpl((QueryPromptOperandImpl) condOperand);
						} else if (condOperand instanceof UniversePromptOperand) {
							copyCondOperand = new UniversePromptOperandImpl((UniversePromptOperandImpl) condOperand);
						} else if (condOperand instanceof ConstantOperand) {
							copyCondOperand = new ConstantOperandImpl((ConstantOperandImpl) condOperand);
						} else if (condOperand instanceof ObjectOperand) {
							copyCondOperand = new ObjectOperandImpl((ObjectOperandImpl) condOperand);
						} else {
							LOGGER.error("[BothExceptTranslator::translateOperators] Unexpected ConditionOperand for BOTH operator " + condOperand.getClass().getName());
							throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand);
						}
						// The operand is copied before the list is cleared, since clearing would
						// otherwise drop the only reference to it.
						cond_i.getOperands().clear();
						cond_i.getOperands().add(copyCondOperand);
	
						// Creates child i_th
						SQLQueryTreeNode child = new SQLQueryTreeNode(req, generator);
						queryTreeNode.addChild(child);
	
						child.copyGroupingInfo(queryTreeNode);
	
						BOReqConditionPart cp = ((BOQueryImpl) child.getRequest()).getConditionPart();
						// The condition tree of the cloned request is re-attached to it before
						// sub-request nodes are processed.
						QuerySpecHelper.attachNodeToRequest(cp, cp.getConditionTree());
	
						// Copies Subtree in child i_th
						for (int j = 0; j < subReqChildren.size(); j++) {
							generator.copyTree((SQLQueryTreeNode) subReqChildren.get(j), child);
						}
	
						QuerySpecHelper.processSubRequestNodes(child);
						// Resolves new child
						generator.resolveAggregateAware(child);
					}
					// Drops subReqChildren
					subReqChildren.clear();
				} else {
					// EXCEPT becomes a MINUS of two children: the first child has the EXCEPT leaf
					// deleted (A alone), and the second has it turned into EQUAL (A AND B).
					queryTreeNode.setRequestOperator(RequestOperator.MINUS);
					queryTreeNode.setUserOperator(false);
	
					SQLQueryTreeNode pChildSrc = null;
					SQLQueryTreeNode pChildDest = null;
	
					// Duplicates Children Subtree
					ArrayList<SQLQueryTreeNode> subReqChildren = new ArrayList<SQLQueryTreeNode>();
					int i;
					for (i = 0; i < queryTreeNode.getChildCount(); i++) {
						pChildSrc = (SQLQueryTreeNode) queryTreeNode.getChild(i);
						pChildDest = (SQLQueryTreeNode) generator.copyTree(pChildSrc, null);
						subReqChildren.add(pChildDest);
					}
	
					// Cuts Children Subtree
					queryTreeNode.clearChildren();
	
					/*
					 * First Child : A (without B)
					 */
					// Duplicates Current Request
					BOQueryImpl req = null;
					if (queryTreeNode.getRequest() instanceof BOSubQueryImpl)
						req = new BOSubQueryImpl((BOSubQueryImpl) queryTreeNode.getRequest());
					else
						req = new BOQueryImpl((BOQueryImpl) queryTreeNode.getRequest());
	
					// Gets Clauses
					node_i = getDeepestConditionWithBOLogicalOperator(req);
					cond_i = ((ComparisonCondition) node_i.getCondition());
	
					// Removes second clause
					req.getConditionPart().deleteCondition((ConditionTreeNodeImpl) node_i, true);
	
					// Enforces the IO as a context ruler for the SQL-Generator
					req.getContextRulerObjects().add(cond_i.getItemIdentifier());
	
					// Creates First Child
					SQLQueryTreeNode child = new SQLQueryTreeNode(req, generator);
					queryTreeNode.addChild(child);
	
					child.copyGroupingInfo(queryTreeNode);
	
					BOReqConditionPart cp = ((BOQueryImpl) child.getRequest()).getConditionPart();
					if (cp.getConditionTree() != null) {
						QuerySpecHelper.attachNodeToRequest(cp, cp.getConditionTree());
					}
	
					// Copies Subtrees in First Child
					for (i = 0; i < subReqChildren.size(); i++) {
						// Copy
						generator.copyTree((SQLQueryTreeNode) subReqChildren.get(i), child);
					}
	
					QuerySpecHelper.processSubRequestNodes(child);
	
					// Resolves new First Child
					generator.resolveAggregateAware(child);
	
					/*
					 * Second Child : A AND B
					 */
					// Duplicates Current Request
					if (queryTreeNode.getRequest() instanceof BOSubQueryImpl)
						req = new BOSubQueryImpl((BOSubQueryImpl) queryTreeNode.getRequest());
					else
						req = new BOQueryImpl((BOQueryImpl) queryTreeNode.getRequest());
	
					// Gets Clauses
					node_i = getDeepestConditionWithBOLogicalOperator(req);
					cond_i = ((ComparisonCondition) node_i.getCondition());
	
					// changes last condition operator
					cond_i.setComparisonOperator(ComparisonOperator.EQUAL);
	
					// Creates Second Child
					child = new SQLQueryTreeNode(req, generator);
					queryTreeNode.addChild(child);
	
					child.copyGroupingInfo(queryTreeNode);
	
					cp = ((BOQueryImpl) child.getRequest()).getConditionPart();
					if (cp.getConditionTree() != null) {
						QuerySpecHelper.attachNodeToRequest(cp, cp.getConditionTree());
					}
	
					// Copies Subtree in Second Child
					for (i = 0; i < subReqChildren.size(); i++) {
						generator.copyTree((SQLQueryTreeNode) subReqChildren.get(i), child);
					}
	
					QuerySpecHelper.processSubRequestNodes(child);
	
					// Drops Children Nodes
					subReqChildren.clear();
	
					// Resolves new Second child
					generator.resolveAggregateAware(child);
				}
	
			// Changes Query Node Action to none
			queryTreeNode.setRequest(null);
			}
		}

		final int n = queryTreeNode.getChildCount();
		for (int i = 0; i < n; i++)
			translateOperators((SQLQueryTreeNode) queryTreeNode.getChild(i));
	}

	/**
	 * Holds the result of the recursive search. maxLevel starts at -1 so that a match at depth 0
	 * (a root leaf) is still recorded.
	 */
	class DeepConditionSearchResult {
		int maxLevel = -1;
		ConditionTreeNode deepestNode = null;
	}
	
	/**
	 * makes a one pass search for the deepest condition
	 * that has a BO logical Operator
	 *
	 * @param request_ the request to take the condition tree from.
	 * @return the deepest node, if any, with a BO logical operator (both or except)
	 */
	private ConditionTreeNode getDeepestConditionWithBOLogicalOperator(BOQuery request_)
	{
		// getting the condition tree
		ConditionTreeNode conditionRoot = ((BOQueryImpl) request_).getConditionTree();
		if ( conditionRoot == null )
    		return null;

		// calling the recursive search
		DeepConditionSearchResult result = new DeepConditionSearchResult();
        searchDeepestConditionWithBOLogicalOperator( conditionRoot, 0, result);
        
        // returns the deepest condition node that had a BO operator
        return result.deepestNode;
    }

    // One pass recursive depth-first search for BO operators.
    private void searchDeepestConditionWithBOLogicalOperator(ConditionTreeNode conditionNode_, int level_, DeepConditionSearchResult result)
    {
        // is the current node a leaf ?
        if ( conditionNode_.isLeaf() )
        {
            // the node is a leaf,
            // does it have a ComparisonCondition (not a PredefinedCondition) ?
            if ( !(conditionNode_.getCondition() instanceof PredefinedCondition) )
            {
                // it is a comparison condition, 
                // extracting the condition and the operator
                ComparisonCondition cond = (ComparisonCondition)conditionNode_.getCondition();
                ComparisonOperator operator = cond.getComparisonOperator();
                // does it uses a BO operator (both or except)?
                if ( operator == ComparisonOperator.BOTH || operator == ComparisonOperator.EXCEPT)
                {
                    // It uses a BO operator, is it the deepest BO_leaf ?
                    if (level_ > result.maxLevel)
                    {
                        // it is the deepest one, 
                        // let's remember current condition (and its level)
                        result.maxLevel = level_;
                        result.deepestNode = conditionNode_;
                    }
                    // else it isn't deeper than the one found first;
                    // keeping the first one preserves the element ordering
                }
            }
            // else it is an end leaf, nothing to analyze
        }
        else
        {
            // the node is  a condition node,
            // searching in children
            for(ConditionTreeNode child: conditionNode_.getChildren())
            {
                searchDeepestConditionWithBOLogicalOperator(child, level_+1, result);
            }
        }
    }
}
