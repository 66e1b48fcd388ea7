package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;

import java.util.List;

/**
 * Defines a Comparison Condition Object.
 * 
 */
public interface ComparisonCondition extends Condition {
  /**
   * @return The comparison operator of the condition
   * @see ComparisonOperator
   */
  public ComparisonOperator getComparisonOperator();

  /**
   * @param operator A comparison operator for the condition
   */
  public void setComparisonOperator(ComparisonOperator operator);

  /**
   * @return The List of Operands Objects defining the operands of the condition
   */
  public List<Operand> getOperands();

  /**
   * Gets the operands count that this condition contains
   * 
   * @return The Number of Operands of this condition
   */
  public int getOperandCount();

  /**
   * Gets the operand located at the iOperandPos in the condition's Operands List
   * 
   * @param iOperandPos The index of the operand in the list
   * @return The Operand located at the position in the list
   */
  public Operand getOperand(int iOperandPos);

  /**
   * Add a new constant operand to the condition's Operand List
   */
  public ConstantOperand addConstantOperand();

  /**
   * Add a new prompt operand to the condition's Operand List
   */
  public PromptOperand addQueryPromptOperand();

  /**
   * Add a new object operand to the condition's Operand List
   */
  public ObjectOperand addObjectOperand();

  /**
   * Add a new subquery operand to the condition's Operand List
   */
  public SubQueryOperand addSubQueryOperand();

  /**
   * Add a new data provider operand to the condition's Operand List
   */
  public DataProviderOperand addDataProviderOperand();

  /**
   * Add a new universe prompt operand to the condition's Operand List
   */
  public PromptOperand addUniversePromptOperand();

  /**
   * Add a new hierarchical constant operand to the condition's Operand List
   */
  public HierarchicalConstantOperand addHierarchicalConstantOperand();

  /**
   * Clears the list of operands
   */
  public void clearOperands();
}
