package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator;

/**
  * Defines a query operator node
  * 
  */
public interface QueryOperatorNode extends QueryTreeNode {
  /**
   * @return The number of children in the object
   */
  public int getChildCount();

  /**
   * @return The query tree node of the specify pos
   * @param pos The pos of the child object to retrieve
   */
  public QueryTreeNode getChild(int pos);

  /**
   * @return Teh query operator of the node
   */
  public QueryOperator getQueryOperator();

  /**
   * Sets the new query operator of the node
   * 
   * @param queryOperator The new query operator to set
   */
  public void setQueryOperator(QueryOperator queryOperator);

  /**
   * Replace a child node by another
   * 
   * @param oldChild The child to replace
   * @param newChild The new child
   */
  public void replaceChild(QueryTreeNode oldChild, QueryTreeNode newChild);

  /**
   * Retrieve the child position in the query operator node
   * 
   * @param queryTreeNode The query sub tree node to check
   * @return -1 if the node does not exist or the node indice in the children list
   */
  public int getChildPosition(QueryTreeNode queryTreeNode);
}
