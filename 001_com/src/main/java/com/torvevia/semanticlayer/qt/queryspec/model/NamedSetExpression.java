package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * Interface giving access to the identifier of the named set.
 *
 */
public interface NamedSetExpression {

  /**
   * @return Gets the identifier of the named set
   */
  public String getNamedSetIdentifier();

  /**
   * @param namedSetIdentifier Sets the identifier of the named set
   */
  public void setNamedSetIdentifier(String namedSetIdentifier);
}
