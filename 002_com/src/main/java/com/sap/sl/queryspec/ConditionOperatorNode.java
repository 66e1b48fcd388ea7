/*
 * Another ConditionTreeNode subtype with no extra members, distinguished only by type.
 */
package com.sap.sl.queryspec;

public interface ConditionOperatorNode extends ConditionTreeNode {
} // ConditionOperatorNode
