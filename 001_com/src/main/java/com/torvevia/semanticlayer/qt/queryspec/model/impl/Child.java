package com.torvevia.semanticlayer.qt.queryspec.model.impl;

/**
 * Lets a node be told its new parent, as tree reparenting does.
 */
public interface Child<T> {
  /**
   * Set the parent of this object.
   * 
   * @param newParent
   *          The new parent of the object.
   */
  public void setParent(T newParent);
}
