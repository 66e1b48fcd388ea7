package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * <p>
 * Interface to get the current max level depth.
 * </p>
 *
 */
public interface DepthSetExpression extends SetExpression {

  /**
   * @return Gets the index of the last Level of the Hierarchy
   */
  public int getMaxLevelOrdinal();

}
