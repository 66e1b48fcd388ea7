package com.sap.sl.edp.dataprovider.relational.fetcher;

/**
 * Tree node that carries the position of its member in the pre-order walk of its hierarchy, the
 * key by which rows are put into hierarchical order.
 */
public class DepthRolapNode extends RolapNode<DepthRolapNode> {
  /**
   * Stays 0 until setDepth is called; nothing here checks the range of the value.
   */
  private int depth;

  public DepthRolapNode() {
    super();
  }

  public int getDepth() {
    return depth;
  }

  public void setDepth(int depth) {
    this.depth = depth;
  }
}
