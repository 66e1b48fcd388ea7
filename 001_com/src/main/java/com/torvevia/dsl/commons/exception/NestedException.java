package com.torvevia.dsl.commons.exception;

/**
 * Unchecked wrapper for another exception.
 * 
 */
public final class NestedException extends RuntimeException
{
    private static final long serialVersionUID = 4541479085084461213L;

    /**
     * Creates a new NestedException instance.
     * 
     * @param cause
     */
    public NestedException(Throwable cause)
    {
        this(null, cause);
    }

    /**
     * Creates a new NestedException instance.
     * 
     * @param message
     * @param cause
     */
    public NestedException(String message, Throwable cause)
    {
        super(getMessage(message, cause), cause);
    }

    /**
     * Returns the cause itself if it is a RuntimeException, otherwise wraps it in a NestedException.
     * 
     * @param cause
     * @return RuntimeException
     */
    public static RuntimeException create(Throwable cause)
    {
        // Runtime exceptions pass through unwrapped, so wrapping happens only for checked
        // exceptions and errors.
        return cause instanceof RuntimeException ? (RuntimeException) cause : new NestedException(cause);
    }

    // Falls back to the first non-empty message along the cause chain.
    private static String getMessage(String message, Throwable cause)
    {
        String initialMessage = message;
        Throwable exception = cause;
        // Example: a null message with cause A (no message) caused by B("disk full") gives "disk
        // full".
        while ((initialMessage == null || initialMessage.length() == 0) && exception != null)
        {
            initialMessage = exception.getMessage();
            exception = exception.getCause();
        }

        // Never returns null; an exhausted chain gives the empty string.
        return initialMessage == null ? "" : initialMessage;
    }
}
