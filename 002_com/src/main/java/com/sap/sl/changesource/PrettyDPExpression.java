/*
 * Wraps a dictionary expression for display, printing its class name, ID and its name passed
 * through shortName with limit 20.
 */
package com.sap.sl.changesource;

import com.sap.sl.dictionary.DictionaryExpression;

final class PrettyDPExpression extends PrettyHelper
{
  private final DictionaryExpression dpExpr;

  private PrettyDPExpression(final DictionaryExpression dpExpr)
  {
    this.dpExpr = dpExpr;
  }

  /**
   * Null input gives null rather than a wrapper, so a caller that appends the result gets the text
   * null.
   */
  public static PrettyDPExpression of(final DictionaryExpression dpExpr)
  {
    if (dpExpr == null)
    {
      return null;
    }

    return new PrettyDPExpression(dpExpr);
  }

  @Override
  public String toString()
  {
    return String.format("%s{%s, [%s]}", dpExpr.eClass().getName(), dpExpr.getID(), shortName(dpExpr.getName(), 20));
  }

}
