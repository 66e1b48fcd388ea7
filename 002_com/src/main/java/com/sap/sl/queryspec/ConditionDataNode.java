/*
 * A marker subtype of ConditionTreeNode that adds no members of its own.
 */
package com.sap.sl.queryspec;

public interface ConditionDataNode extends ConditionTreeNode {
} // ConditionDataNode
