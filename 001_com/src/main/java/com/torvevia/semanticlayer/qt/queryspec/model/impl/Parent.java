package com.torvevia.semanticlayer.qt.queryspec.model.impl;

/**
 * A node that holds an ordered list of children; the counterpart of Child.
 */
public interface Parent<TChild extends Child> {
  public void addChild(TChild child);

  public void insertChild(TChild child, int pos);

  public void setChild(int position, TChild child);

  public void removeChild(int position);

  public void removeChild(TChild child);

  /**
   * The child at the last position of the ordered list.
   */
  public TChild rightMostChild();
}
