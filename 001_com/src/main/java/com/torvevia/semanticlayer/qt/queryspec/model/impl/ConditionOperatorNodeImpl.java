/*
 * Condition-tree node that holds only a logical operator; its children, parent link and copy logic
 * come from the inherited tree-node code.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.ConditionOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;

public class ConditionOperatorNodeImpl extends ConditionTreeNodeImpl implements ConditionOperatorNode
{
    public ConditionOperatorNodeImpl(LogicalOperator operator)
    {
        super();
        // Node data stays null, so isLeaf reports false even before any child is added.
        this.operator = operator;
    }
}
