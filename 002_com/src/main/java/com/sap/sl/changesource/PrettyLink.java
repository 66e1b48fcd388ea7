/*
 * Formats a link for display as its ID and its name passed through shortName, followed by each
 * linked expression rendered by PrettyDPExpression inside braces.
 */
package com.sap.sl.changesource;

import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.Link;

final class PrettyLink extends PrettyHelper
{
  private final Link link;

  private PrettyLink(final Link link)
  {
    this.link = link;
  }

  public static PrettyLink of(final Link link)
  {
    if (link == null)
    {
      return null;
    }

    return new PrettyLink(link);
  }

  @Override
  public String toString()
  {
    final String header = String.format("Link{%s, [%s]}", link.getID(), shortName(link.getName(), 20));

    final StringBuilder sb = new StringBuilder(header);
    sb.append("={");

    // The separator goes before every entry except the first, so two expressions give
    // Link{...}={A, B} and none give Link{...}={}.
    boolean needsSeparator = false;

    for (final DictionaryExpression dpExpr : link.getLinkedExpressions())
    {
      if (needsSeparator)
      {
        sb.append(", ");
      }

      sb.append(PrettyDPExpression.of(dpExpr));

      needsSeparator = true;
    }

    sb.append("}");

    return sb.toString();
  }

}
