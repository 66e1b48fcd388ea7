/*
 * Holds one variable's answer: the variable name, whether it was skipped, and an input string that
 * package code sets after construction.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.metadata.IAnswer;

final class VariableAnswer implements IAnswer
{
    private String variableName;
    private String inputString;
    private boolean isSkipped;

    VariableAnswer(String variable, boolean isSkipped)
    {
        this.variableName = variable;
        this.isSkipped = isSkipped;
    }

    public String getVariable()
    {
        return variableName;
    }

    public boolean isSkipped()
    {
        return isSkipped;
    }

    public String getInputString()
    {
        return inputString;
    }

    void setInputString(String inputString)
    {
        this.inputString = inputString;
    }


    /**
     * Any IAnswer can match, not only this class. Input strings are compared only when neither
     * answer is skipped, so two skipped answers for the same variable are equal whatever their
     * input.
     */
    public boolean equals(Object obj)
    {
        if (!(obj instanceof IAnswer))
        {
            return false;
        }

        IAnswer otherAnswer = (IAnswer) obj;
        return variableName.equals(otherAnswer.getVariable())
            && isSkipped == otherAnswer.isSkipped()
            && (isSkipped || inputString.equals(otherAnswer.getInputString()));
    }

    /**
     * Prints "name -> Skipped" for skipped answers, otherwise "name -> input".
     */
    public String toString()
    {
        if (isSkipped)
        {
            return variableName + " -> Skipped";
        }
        else
        {
            return variableName + " -> " + inputString;
        }
    }
}
