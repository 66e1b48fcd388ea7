package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * <p>
 * A member block of type set has been added
 * </p>
 *
 */
public interface SetExpression {

  /**
   * @return is -true if its selection was not to be included in the result.
   */
  public boolean isExcluded();

  /**
   * @param excluded Sets if selection was not to be included in the result
   */
  public void setExcluded(boolean excluded);
}
