package com.sap.sl.queryspec;

/**
 * A representation of the model object '<em><b>UniversePromptOperand</b></em>'.
 *
 * @model
 */
public interface UniversePromptOperand extends PromptOperand {
    /**
     * Plain identifier string for the prompt this operand refers to.
     */
    String getPromptIdentifier();

    void setPromptIdentifier(String value);
} // UniversePromptOperand
