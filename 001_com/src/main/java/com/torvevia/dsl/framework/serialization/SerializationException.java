package com.torvevia.dsl.framework.serialization;

import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.framework.internal.serialization.Messages;

import java.io.Serializable;

/**
 * {@link com.torvevia.dsl.commons.exception.BaseException} subclass for Serialization-related errors
 * 
 */
public class SerializationException extends BaseException
{

    /**
     * Default serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor for SerializationException.
     * 
     * @param errorKey
     *            the error key
     * @param cause
     *            the original throwable
     */
    public SerializationException(final MessageKey errorKey, final Throwable cause)
    {
        // Delegates with an empty parameter array, so the message pattern gets no substitutions.
        this(errorKey, new Serializable[] {}, cause);
    }

    /**
     * Constructor for SerializationException Parameters play the substitution role when interpreting the error key
     * 
     * @param errorKey
     *            the error key
     * @param parameters
     *            the message pattern's parameters to replace the {x}
     * @param cause
     *            the original throwable
     */
    public SerializationException(final MessageKey errorKey, final Serializable[] parameters, final Throwable cause)
    {
        super(errorKey, parameters, cause);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Localizer getLocalizer()
    {
        // Keys resolve through the serialization Messages localizer, shared with
        // CompressionException.
        return Messages.getLocalizer();
    }

    /**
     * Encodes a marshalling issue
     * 
     */
    public static class MarshallingException extends SerializationException
    {
        /**
         * Default serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        /**
         * Build a new Marshalling exception
         * 
         * @param object
         *            the marshalled object
         * @param cause
         *            the underlying exception
         */
        public MarshallingException(Serializable object, Throwable cause)
        {
            // The failing object is the single message parameter, carried as is inside the
            // exception.
            super(Messages.MARSHALLING_ERROR, new Serializable[]
            { object }, cause);
        }
    }

    /**
     * Encodes an unmarshalling issue
     * 
     */
    public static class UnmarshallingException extends SerializationException
    {
        /**
         * Default serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        /**
         * Build a new Unmarshalling exception
         * 
         * @param stringifiedObject
         *            the unmarshalled object
         * @param cause
         *            the underlying exception
         */
        public UnmarshallingException(String stringifiedObject, Throwable cause)
        {
            // The input text is the single message parameter and is carried whole, however long it
            // is.
            super(Messages.UNMARSHALLING_ERROR, new Serializable[]
            { stringifiedObject }, cause);
        }
    }
}
