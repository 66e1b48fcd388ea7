/*
 * Declares a prompt operand with a persistent flag, a question, a list-of-values identifier with
 * an on/off flag, default answer values and localized questions. Persistent has unset and isSet
 * methods, in the EMF style for features that record whether they were set.
 */
package com.sap.sl.queryspec;

import com.sap.sl.parameter.AnswerValue;

import java.util.List;

/**
 * A representation of the model object '<em><b>QueryPromptOperand</b></em>'.
 *
 * @model
 */
public interface QueryPromptOperand extends PromptOperand {
    boolean isPersistent();

    void setPersistent(boolean value);

    void unsetPersistent();

    boolean isSetPersistent();

    String getQuestion();

    void setQuestion(String value);

    String getLovIdentifier();

    void setLovIdentifier(String value);

    boolean isWithLov();

    void setWithLov(boolean value);

    List<AnswerValue> getDefaultValues();
    List<LocalizedQuestion> getLocalizedQuestions();
} // QueryPromptOperand
