package com.torvevia.semanticlayer.qt.queryspec.model;

import java.util.List;

/**
 * A comparison condition that filters on top/bottom ranking through an analytical function.
 */
public interface RankCondition extends ComparisonCondition {
  /**
   * Builds a rank function on the by-object, partitioned by the given identifiers. The boolean
   * bTopBottom selects top or bottom ranking, and the result reports whether the function was
   * created.
   */
  public boolean createRankFunction(boolean bTopBottom, String sByObjectIdentifier, List<String> objectIdentifiers);

  /**
   * Same as createRankFunction, but the rank is expressed as a percentage.
   */
  public boolean createPercentRankFunction(boolean bTopBottom, String sByObjectIdentifier, List<String> objectIdentifiers);

  /**
   * @return The analytical function of the object, null if none
   */
  public AnalyticalFunction getAnalyticalFunction();
}
