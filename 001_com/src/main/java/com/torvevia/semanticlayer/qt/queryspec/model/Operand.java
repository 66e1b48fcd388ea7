package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.OperandType;

/**
 * Defines a Base Operand Object which is used specify a list of elements or a subquery within comparison conditions
 * 
 */
public interface Operand {

  /**
   * Gets the type of the operand, as defined in the OperandType Constants
   * 
   * @see OperandType
   * @return The Operand Type
   */
  public OperandType getType();

  /**
   * Sets the operand type.
   * 
   * @param optType The operand type to set, as defined in the OperandType structure
   */
  public void setType(OperandType optType);

}
