package com.torvevia.semanticlayer.qt.queryspec.model;

/**
  * <p>
  * Interface to create method for address a calculated member
  * </p>
  *
  */
public interface CalculatedMemberSetExpression extends SetExpression {
  /**
   * @return Gets calculatedMemberIdentifier
   */
  String getCalculatedMemberIdentifier();

  /**
   * @param value Sets calculatedMemberIdentifier
   */
  void setCalculatedMemberIdentifier(String value);

}
