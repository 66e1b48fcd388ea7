package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * Defines a QueryPrompt Operand Object to be used in comparison conditions
 * 
 */
public interface PromptOperand extends Operand {
  /**
   * @return If true, the prompt is optional otherwise it is mandatory
   */
  public boolean isOptional();

  /**
   * Sets the prompt operand to optional or mandatory parameter
   * 
   * @param bOptional If true, the prompt operand is optional otherwise it is mandatory
   */
  public void setOptional(boolean bOptional);

  /**
   * @return Not used
   */
  public boolean isFree();

  /**
   * Not used
   */
  public void setFree(boolean bFree);

  /**
   * @return If true, the promp is to be entered as a text otherwise it is not
   */
  public boolean isFreeKey();

  /**
   * Sets the prompt operand to be a free key or not.
   * 
   * @param bFreeKey If true, the prompt is to be entered as a text otherwise it is not
   */
  public void setFreeKey(boolean bFreeKey);

  /**
   * @return The user position of the prompt
   */
  public int getUserPosition();

  /**
   * Sets the position in Webi report, -1 if automatic positioning should occur
   * 
   * @param iPosition The position to assign to the prompt
   */
  public void setUserPosition(int iPosition);

}
