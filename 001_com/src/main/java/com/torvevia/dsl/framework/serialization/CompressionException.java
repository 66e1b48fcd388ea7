package com.torvevia.dsl.framework.serialization;

import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.framework.internal.serialization.Messages;

/**
 * Compression-specific BaseException subclass, used to differentiate compression issues from other Serialization errors
 * 
 */
public class CompressionException extends BaseException
{

    /** Default serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor with a MessageKey and an initializing exception
     * 
     * @param key
     *            the descriptive key
     * @param cause
     *            the original exception
     */
    public CompressionException(MessageKey key, Throwable cause)
    {
        // Keeps the message key and root cause. The key is rendered later through getLocalizer
        // below, with no substitution parameters.
        super(key, cause);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Localizer getLocalizer()
    {
        // Keys resolve through the serialization Messages localizer, the same one
        // SerializationException uses.
        return Messages.getLocalizer();
    }

}
