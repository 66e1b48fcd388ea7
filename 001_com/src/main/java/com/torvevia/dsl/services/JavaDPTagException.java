package com.torvevia.dsl.services;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * <p>
 * Base class for all Java DataProvider exceptions. It extends the framework <tt>BaseRuntimeException</tt> that already provides handling for error messages...
 * </p>
 * <p>
 * Thread safety: high
 * </p>
 * 
 */
@Deprecated
public class JavaDPTagException extends BaseRuntimeException
{

    private static final long serialVersionUID = 1L;

    /**
     * Creates a new exception with a technical cause.
     * 
     * @param cause the original exception thrown
     */
    public JavaDPTagException(Throwable cause)
    {
        // A cause alone is reported under INTERNAL_ERROR with no message arguments.
        this(Messages.INTERNAL_ERROR, null, cause);
    }

    /**
     * Creates a new exception with the given <code>key</code>.
     * 
     * @param key the message key
     */
    public JavaDPTagException(MessageKey key)
    {
        // The casts pick the three-argument constructor and pass no arguments and no cause.
        this(key, null, null);
    }

    /**
     * Creates a new exception with the given <code>key</code>, the given <code>arguments</code> and <code>cause</code>.
     * 
     * @param key the message key
     * @param arguments the arguments for the message template
     * @param cause the original exception thrown
     */
    public JavaDPTagException(MessageKey key, Serializable[] arguments, Throwable cause)
    {
        super(key, arguments, cause);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Localizer getLocalizer()
    {
        // Message keys are looked up through this package's Messages localizer.
        return Messages.getLocalizer();
    }

}
