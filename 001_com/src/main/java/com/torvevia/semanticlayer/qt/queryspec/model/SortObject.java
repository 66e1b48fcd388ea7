package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;

/**
 * Defines A SortObject of the current query
 * 
 */
public interface SortObject extends QueryObject {
  /**
   * @param sType The sort type to set for the sort object as defined by the SortType enum
   */
  public void setSortType(SortType sType);

  /**
   * @return The sort type of the sort object
   */
  public SortType getSortType();

}
