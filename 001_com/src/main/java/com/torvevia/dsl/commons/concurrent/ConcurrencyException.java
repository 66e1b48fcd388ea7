package com.torvevia.dsl.commons.concurrent;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.internal.concurrent.Messages;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * This exception is thrown when acquiring or releasing a lock fails.
 * 
 */
public class ConcurrencyException extends BaseRuntimeException
{
    /**
     * Bumping this breaks deserialization of instances written with the current value.
     */
    private static final long   serialVersionUID = 1L;

    /**
     * 
     * @param messageKey
     */
    public ConcurrencyException(MessageKey messageKey)
    {
        // Every constructor only forwards to the base class, which clones any parameter array.
        super(messageKey);
    }

    /**
     * 
     * @param messageKey
     * @param cause
     */
    public ConcurrencyException(MessageKey messageKey, Throwable cause)
    {
        super(messageKey, cause);
    }

    /**
     * 
     * @param messageKey
     * @param messageParameter
     */
    public ConcurrencyException(MessageKey messageKey, Serializable messageParameter)
    {
        super(messageKey, messageParameter);
    }

    /**
     * 
     * @param messageKey
     * @param messageParameter
     * @param cause
     */
    public ConcurrencyException(MessageKey messageKey, Serializable messageParameter, Throwable cause)
    {
        super(messageKey, messageParameter, cause);
    }

    /**
     * 
     * @param messageKey
     * @param messageParameters
     * @param cause
     */
    public ConcurrencyException(MessageKey messageKey, Serializable[] messageParameters, Throwable cause)
    {
        super(messageKey, messageParameters, cause);
    }

    /**
     * Returns the localizer of the concurrency messages.
     */
    @Override
    public Localizer getLocalizer()
    {
        // Messages are resolved through the concurrency localizer instead of the base class
        // default of none, so keys such as LOCK_ERROR are looked up in that bundle.
        return Messages.getLocalizer();
    }
}
