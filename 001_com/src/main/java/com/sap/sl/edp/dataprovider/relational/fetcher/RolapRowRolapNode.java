/*
 * Tree node that carries the RolapRow it was created for; the no-argument constructor leaves it
 * null.
 */
package com.sap.sl.edp.dataprovider.relational.fetcher;

public class RolapRowRolapNode extends RolapNode<RolapRowRolapNode> {

  private RolapRow rolapRow;

  public RolapRowRolapNode() {
    this(null);
  }

  public RolapRowRolapNode(RolapRow rolapRow) {
    this.rolapRow = rolapRow;
  }

  public RolapRow getRolapRow() {
    return rolapRow;
  }
}
