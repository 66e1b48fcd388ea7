package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * Defines a Query Object , either measure or dimension
 * 
 */
public interface QueryObject {
  /**
   * @return The query object identifier
   */
  public String getIdentifier();

  /**
   * Sets the query object identifier
   * 
   * @param sIdentifier The query object identifier to set
   */
  public void setIdentifier(String sIdentifier);
}
