package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * Extend the question. Added to a prompt QueryPromptOperand.
 * 
  */
public interface LocalizedQuestion {
  /**
   * 
   * @return The locale of the the question written .
   */
  public String getLocale();

  /**
   * Set the locale.
   * @param value - locale
   */
  public void setLocale(String value);

  /**
   * @return The question
   */
  public String getQuestion();

  /**
   * Set the question.
   * @param value - question
   */
  public void setQuestion(String value);
}
