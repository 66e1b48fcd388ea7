package com.torvevia.mds.services.solver;

/**
 * Unchecked, so solver failures travel through interface methods that don't declare it.
 */
public class ConnectionSolverException extends RuntimeException
{

    /**
     * serial version UID
     */
    private static final long serialVersionUID = 1115838576314344992L;

    /**
     * Construct an exception with a specific message.
     * 
     * @param message
     */
    public ConnectionSolverException(String message)
    {
        super(message);
    }

    /**
     * Construct an exception with a wrapped top level exception.
     * 
     * @param cause
     *            exception to wrap
     */
    public ConnectionSolverException(Throwable cause)
    {
        // Uses the cause's message as this exception's message; a null cause gives a null message
        // instead of a NullPointerException.
        super(cause == null ? null : cause.getMessage(), cause);
    }

    /**
     * Construct an exception with a specific message and the top level
     * exception.
     * 
     * @param message
     *            exception message
     * @param cause
     *            exception to wrap
     */
    public ConnectionSolverException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
