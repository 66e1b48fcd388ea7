package com.torvevia.semanticlayer.qt.queryspec.model;

import com.sap.sl.parameter.AnswerValue;

import java.util.List;

/**
 * Defines a QueryPrompt Operand Object to be used in comparison conditions
 * 
 */
public interface QueryPromptOperand extends PromptOperand {
  /**
   * @return If true, the prompt is persistent
   */
  public boolean isPersistent();

  /**
   * Sets the persistence flag for the prompt
   * 
   * @param bPersistent If true, the prompt is persistent
   */
  public void setPersistent(boolean bPersistent);

  /**
   * @return The prompt that will be asked to the user
   */
  public String getPromptQuestion();

  /**
   * Sets the toplevel prompting question
   * 
   * @param sPromptQuestion The toplevel prompting question
   */
  public void setPromptQuestion(String sPromptQuestion);

  /**
   * @return The default values of answers, if they exist.
   */
  public List<AnswerValue> getDefaultValues();

  /**
   * Specifies the default values to display in the prompt
   * 
   * @param defaultValues DefaultValue of the prompt
   */
  public void setDefaultValues(List<AnswerValue> defaultValues);

  /**
   * add a Defaut Value to default value list
   * 
   * @param value The default value to add
   */
  public void addDefaultValue(AnswerValue value);

  /**
   * @return If true, the properties should be searchable
   */
  public boolean isSearchPattern();

  /**
   * Sets if the prompt operand is to be considered a search pattern or not
   * 
   * @param bSearchPattern If true, the properties should be searchable
   */
  public void setSearchPattern(boolean bSearchPattern);

  /**
   * 
   * @return If true, the values are contained.
   */
  public boolean isLovContained();

  /**
   * 
   * Set if the values are contained.
   * 
   * @param containLov If true, the values are contained
   */
  public void setLovContained(boolean containLov);

  /**
   * 
   * Set prompts values
   * 
   * @param sPromptQuestion
   * @param identifiers
   * @param prompt
   * @param defaultValues
   * @param bDisplay
   * @param bOptional
   * @param bLock
   */
  public void setPromptInfo(String sPromptQuestion, List<String> identifiers, String prompt, List<AnswerValue> defaultValues, boolean bDisplay, boolean bOptional,
      int bLock);

  /**
   * 
   * Set prompts values
   * 
   * @param sPromptQuestion
   * @param identifiers
   * @param prompt
   * @param defaultValues
   * @param bDisplay
   * @param bOptional
   * @param bLock
   * @param bUnderLov
   */
  public void setPromptInfo(String sPromptQuestion, List<String> identifiers, String prompt, List<AnswerValue> defaultValues, boolean bDisplay, boolean bOptional,
      int bLock, boolean bUnderLov);

  /**
   * 
   * @return list of localized question
   */
  List<LocalizedQuestion> getLocalizedQuestions();
  
  /**
   * 
   * add Localized question.
   * 
   * @param question LocalizedQuestion
   */
  void addLocalizedQuestion(LocalizedQuestion question);
  /**
   * The identifier of the object whose list of values answers the prompt.
   */
  public String getObjectUuid();

  public void setObjectUuid(String objectUuid);

}
