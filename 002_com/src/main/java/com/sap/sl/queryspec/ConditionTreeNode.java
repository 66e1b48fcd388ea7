/*
 * A node in a condition tree: it may hold a Condition, child nodes and a logical operator, and
 * returns the BOQuery from getQuery.
 */
package com.sap.sl.queryspec;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface ConditionTreeNode extends EObject {
    Condition getCondition();

    void setCondition(Condition value);

    List<ConditionTreeNode> getChildren();

    LogicalOperator getLogicalOperator();

    void setLogicalOperator(LogicalOperator value);

    void unsetLogicalOperator();

    boolean isSetLogicalOperator();

    BOQuery getQuery();
} // ConditionTreeNode
