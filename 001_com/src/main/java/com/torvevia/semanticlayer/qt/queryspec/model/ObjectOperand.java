package com.torvevia.semanticlayer.qt.queryspec.model;

/**
  * Defines an ObjectOperand Object used to retrieve object references used in comparison conditions
  * 
  */
public interface ObjectOperand extends Operand {
  /**
   * @return The referenced Object
   */
  public String getObjectIdentifier();

  /**
   * Sets the reference of the object specified in the operand
   * 
   * @param sObjectIdentifier The identifier of the object specified in the operand
   */
  public void setObjectIdentifier(String sObjectIdentifier);

}
