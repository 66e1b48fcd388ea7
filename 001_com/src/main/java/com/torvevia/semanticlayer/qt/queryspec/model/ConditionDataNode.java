package com.torvevia.semanticlayer.qt.queryspec.model;

/**
  * Defines a Condition Data Node Tree Node object
  * 
  */
public interface ConditionDataNode extends ConditionTreeNode {

  /**
   * @return The Condition Object of the node
   */
  public Condition getCondition();

}
