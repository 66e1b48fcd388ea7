package com.torvevia.semanticlayer.qt.queryspec.model;

/**
  * Defines a Query Data Node Tree Node
  * 
  */
public interface QueryDataNode extends QueryTreeNode {
  /**
   * @return the BOQuery contained in the Query Data Node
   */
  public BOQuery getBOQuery();
}
