package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;

import java.util.List;

/**
 * Defines General Purpose Condition Tree Object
 * 
 */
public interface ConditionTreeNode {

  /**
   * @return The number of child currently in the list
   */
  public int getChildCount();

  /**
   * Gets the child located at the index position iPosNum in the children list
   * 
   * @param iPosNum The index of the requested child
   * @return The ConditionTreeNode located at the index position
   */
  public ConditionTreeNode getChild(int iPosNum);

  /**
   * @return the Condition Object of the current node if this node is a leaf (condition node), otherwise return null
   */
  public Condition getCondition();

  /**
   * @return the Logical Operator of the current node if this node is a logical operator node, otherwise return null
   */
  public LogicalOperator getLogicalOperator();

  /**
   * Sets the new logical operator associated with the current node
   */
  public void setLogicalOperator(LogicalOperator operator);

  /**
   * @return The children list attached to this node
   */
  public List<ConditionTreeNode> getChildren();

  /**
   * @return if current node is a leaf (condition node)
   */
  public boolean isLeaf();

}
