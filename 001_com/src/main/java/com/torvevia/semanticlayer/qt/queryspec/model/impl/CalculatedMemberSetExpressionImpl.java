package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.CalculatedMemberSetExpression;

/**
 * The model for a set expression that corresponds to a single calculated member expression.
 * 
 */
public class CalculatedMemberSetExpressionImpl
       extends SetExpressionImpl
       implements CalculatedMemberSetExpression {

  /**
   * Identifier of the calculated member described by this set expression.
   */
  private String calculatedMemberIdentifier = null;

  /**
   * Returns the identifier of the calculated member.
   * 
   * @return the calculated member identifier as a string
   */
  public String getCalculatedMemberIdentifier() {
    // May be null, which is its initial value.
    return calculatedMemberIdentifier;
  }

  /**
   * Set the identifier of the calculated member.
   * 
   * @param calculatedMemberIdentifier
   *          the new calculated member identifier
   */
  public void setCalculatedMemberIdentifier(String calculatedMemberIdentifier) {
    // Not checked; null or any string is stored as given.
    this.calculatedMemberIdentifier = calculatedMemberIdentifier;
  }
}
