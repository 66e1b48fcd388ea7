/*
 * Unchecked exception a state machine in throw mode raises when a transition or state check fails.
 */
package com.sap.sl.workspace.state;

public class StateMachineException extends RuntimeException {

    private static final long serialVersionUID = 5289556668375211089L;

    public StateMachineException(String message) {
        super(message);
    }
}
