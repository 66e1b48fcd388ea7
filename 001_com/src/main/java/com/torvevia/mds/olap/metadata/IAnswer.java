package com.torvevia.mds.olap.metadata;

/**
 * Represents a class for managing answers that the user gives while he is being prompted
 *
 */
public interface IAnswer {
    boolean isSkipped();

    /**
     * Identifies the variable by string, not by an IVariable.
     */
    String getVariable();

    String getInputString();
}
