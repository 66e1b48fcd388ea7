package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * Defines a Query Tree Node Object, typically used as the base definition for query structure trees
 * 
 */
public interface QueryTreeNode {
  /**
   * @return true if this query tree node is the root of the tree
   */
  public boolean isRoot();

  /**
   * @return true if this query tree node is a leaf of the tree
   */
  public boolean isLeaf();

  /**
   * @return The parent of this query tree node
   */
  public QueryOperatorNode getParent();

  /**
   * Sets this query tree node's parent
   * 
   * @param parent The new parent pf the query tree node
   */
  public void setParent(QueryOperatorNode parent);
}
