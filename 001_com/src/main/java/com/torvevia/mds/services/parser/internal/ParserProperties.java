/*
 * Holds the database-dependent settings the SQL parser reads: the table delimiter, the quote
 * characters, whether name matching is case sensitive, and how outer joins are written. The
 * constructor fixes the delimiter, the quote characters and two flags. The outer-join settings
 * start unset (empty symbol, all flags false, behavior null) and are filled in afterwards through
 * the setters, so a caller must set them before the parser relies on them.
 */
package com.torvevia.mds.services.parser.internal;

import com.torvevia.mds.services.sql.OuterBehavior;

public class ParserProperties
{
  private boolean caseSensitive = false;
  private boolean alwaysProtectTables = false;
  private boolean checkForOuterJoins = false;
  private boolean leftOuterSymbolIsPrefix = false;
  private boolean rightOuterSymbolIsPrefix = false;
  /**
   * Starts as an empty string rather than null, so it can be read before the setter is called.
   */
  private String outerSymbol = "";
  private OuterBehavior outerBehavior;
  private String tableDelimiter;
  /**
   * The array is stored and returned as the same reference, so changes made by the caller to it
   * show through here.
   */
  private String[] quoteChars;

  /**
   * Case sensitivity and table protection can only be set here; they have no setters.
   */
  public ParserProperties(String tableDelimiter, String[] quoteChars, boolean caseSensitive, boolean alwaysProtectTables)
  {
    this.tableDelimiter = tableDelimiter;
    this.quoteChars = quoteChars;
    this.caseSensitive = caseSensitive;
    this.alwaysProtectTables = alwaysProtectTables;
  }

  public String getTableDelimiter() {
    return this.tableDelimiter;
  }

  public String[] getQuoteChars() {
    return this.quoteChars;
  }

  public boolean isCaseSensitive() {
    return this.caseSensitive;
  }

  public boolean isAlwaysProtectTables() {
    return this.alwaysProtectTables;
  }

  public boolean isCheckForOuterJoins() {
    return this.checkForOuterJoins;
  }

  public boolean isLeftOuterSymbolIsPrefix() {
    return this.leftOuterSymbolIsPrefix;
  }

  public boolean isRightOuterSymbolIsPrefix() {
    return this.rightOuterSymbolIsPrefix;
  }

  public String getOuterSymbol() {
    return this.outerSymbol;
  }

  public OuterBehavior getOuterBehavior() {
    return this.outerBehavior;
  }

  public void setCheckForOuterJoins(boolean checkForOuterJoins)
  {
    this.checkForOuterJoins = checkForOuterJoins;
  }

  public void setLeftOuterSymbolIsPrefix(boolean leftOuterSymbolIsPrefix)
  {
    this.leftOuterSymbolIsPrefix = leftOuterSymbolIsPrefix;
  }

  public void setRightOuterSymbolIsPrefix(boolean rightOuterSymbolIsPrefix)
  {
    this.rightOuterSymbolIsPrefix = rightOuterSymbolIsPrefix;
  }

  public void setOuterSymbol(String outerSymbol) {
    this.outerSymbol = outerSymbol;
  }

  public void setOuterBehavior(OuterBehavior outerBehavior) {
    this.outerBehavior = outerBehavior;
  }
}
