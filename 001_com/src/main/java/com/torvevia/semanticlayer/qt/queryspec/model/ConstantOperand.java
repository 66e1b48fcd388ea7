package com.torvevia.semanticlayer.qt.queryspec.model;

import com.sap.sl.parameter.AnswerValue;

import java.util.List;

/**
 * Defines a constant operand set object for creation of conditions where constant values are specified
 * 
 */
public interface ConstantOperand extends Operand {

  /**
   * @return The members contained in the constant operand
   */
  public List<AnswerValue> getMembers();

  /**
   * Creates a new member answer value associated with this constant operand .
   * 
   * @return The created answer value
   */
  public AnswerValue createMember();

  /**
   * Appends the answer value as a new member of the constant operand
   */
  public void addMember(AnswerValue member);

  /**
   * Clear members of the constant list
   */
  public void clearMembers();

  /**
   * @return If true, the members of the constant are considered to be a search pattern, otherwise it is strict value
   */
  public boolean isSearchPattern();

  /**
   * Sets the members of the constant list to be considered as a search pattern
   * 
   * @param bSearchPattern If true, the members are considered to be a search pattern, otherwise it is strict value
   */
  public void setSearchPattern(boolean bSearchPattern);

  /**
   * 
   * @return If true, the values were inserted in the constant operand from a list of values
   * 
   */
  public boolean isValuesFromLov();

  /**
   * 
   * Indicates if the values were inserted in the constant operand from a list of values
   * 
   * @param valuesFromLov If true, the values come from a list of values
   */
  public void setValuesFromLov(boolean valuesFromLov);

}
