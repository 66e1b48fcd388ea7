package com.torvevia.semanticlayer.qt.queryspec.model;

import com.sap.sl.parameter.HierarchicalValue;

import java.util.List;

/**
  * Defines a constant operand set object for creation of conditions where constant values are specified
  * 
  */
public interface HierarchicalConstantOperand extends Operand {

  /**
   * @return The members contained in the constant operand
   */
  public List<HierarchicalValue> getAnswerValues();
}
