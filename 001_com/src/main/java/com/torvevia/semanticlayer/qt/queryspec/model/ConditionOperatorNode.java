package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;

import java.util.List;

/**
 * Defines a Condition Operator Node Tree Node object
 * 
 */
public interface ConditionOperatorNode extends ConditionTreeNode {

  /**
   * @return The Number of Children in the tree under this Node
   */
  public int getChildCount();

  /**
   * Gets the specified child located at the index iPosNum
   * 
   * @param iPosNum The index of the child to retrieve
   * @return The Child indicated
   */
  public ConditionTreeNode getChild(int iPosNum);

  /**
   * @return The Logical Operator associated with this condition operator node
   */
  public LogicalOperator getLogicalOperator();

  /**
   * Sets the logical operator for the node
   * 
   * @param operator The new logical operator for the node
   */
  public void setLogicalOperator(LogicalOperator operator);

  /**
   * @return The children list of the node
   */
  public List<ConditionTreeNode> getChildren();

}
