package com.torvevia.semanticlayer.qt.queryspec.model;

import com.sap.sl.parameter.AnswerValue;

import java.util.List;

/**
 * <p>
 * Interface to manage Prompt.
 * </p>
 *
  */
public interface PromptSetExpression extends SetExpression {

  /**
   * @return Values by default of the parameter
   */
  public List<AnswerValue> getDefaultValues();

  /**
   *
   * @param defaultValue Adds Values by default of the parameter
   */
  public void addDefaultValue(AnswerValue defaultValue);
  
  /**
   * @return is Indicates whether to keep the parameter definition
   */
  public boolean isPersistent();

  /**
   * @param isPersistent Sets if to keep the parameter definition
   */
  public void setPersistent(boolean isPersistent);

  /**
   * @return Text of the prompt
   */
  public String getQuestion();

  /**
   * @param question Set text of the prompt.
   */
  public void setQuestion(String question);

  /**
   * @return user Position if -1 automatic management of order
   */
  public int getUserPosition();

  /**
   * @param userPosition Set user Position if -1 automatic management of order
   */
  public void setUserPosition(int userPosition);
}
