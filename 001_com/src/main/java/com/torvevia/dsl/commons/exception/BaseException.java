package com.torvevia.dsl.commons.exception;

import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageHandler;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;
import java.util.Locale;

/**
 * Checked exception whose message is built from a message key and message parameters.
 * 
 */
public class BaseException extends Exception implements MessageHandler
{
    private static final long serialVersionUID = 1L;

    private MessageKey messageKey;
    private Serializable[] messageParameters;

    /**
     * Typed null, so overloads with no parameters pick the array constructor unambiguously.
     */
    private static final Serializable[] NULL_PARAMETERS = null;

    protected BaseException()
    {
        this(null, NULL_PARAMETERS, null);
    }

    /**
     * 
     * @param messageHandler MessageHandler
     */
    protected BaseException(MessageHandler messageHandler)
    {
        this(messageHandler, null);
    }

    /**
     * 
     * @param messageHandler MessageHandler
     * @param cause Throwable
     */
    protected BaseException(MessageHandler messageHandler, Throwable cause)
    {
        // A null handler yields no key and no parameters instead of a NullPointerException.
        this(messageHandler == null ? null : messageHandler.getMessageKey(), messageHandler == null ? NULL_PARAMETERS : messageHandler.getMessageParameters(),
            cause);
    }

    /**
     * 
     * @param messageKey MessageKey
     */
    protected BaseException(MessageKey messageKey)
    {
        this(messageKey, NULL_PARAMETERS, null);
    }

    /**
     * 
     * @param messageKey MessageKey
     * @param messageParameter Serializable
     */
    protected BaseException(MessageKey messageKey, Serializable messageParameter)
    {
        // A single parameter, even null, becomes a one-element array.
        this(messageKey, new Serializable[] { messageParameter }, null);
    }

    /**
     * 
     * @param messageKey MessageKey
     * @param messageParameter Serializable
     * @param cause Throwable
     */
    protected BaseException(MessageKey messageKey, Serializable messageParameter, Throwable cause)
    {
        this(messageKey, new Serializable[] { messageParameter }, cause);
    }

    /**
     * 
     * @param messageKey MessageKey
     * @param cause Throwable
     */
    protected BaseException(MessageKey messageKey, Throwable cause)
    {
        this(messageKey, NULL_PARAMETERS, cause);
    }

    /**
     * 
     * @param messageKey MessageKey
     * @param messageParameters Serializable[]
     */
    protected BaseException(MessageKey messageKey, Serializable[] messageParameters)
    {
        this(messageKey, messageParameters, null);
    }

    /**
     * 
     * @param messageKey MessageKey
     * @param messageParameters Serializable[]
     * @param cause Throwable
     */
    protected BaseException(MessageKey messageKey, Serializable[] messageParameters, Throwable cause)
    {
        super(cause);
        this.messageKey = messageKey;
        // Clones the array so later changes by the caller do not alter the message; null stays
        // null.
        this.messageParameters = (messageParameters == null) ? NULL_PARAMETERS : messageParameters.clone();
    }

    /**
     * Returns the localizer used to build the message; none by default.
     * 
     * @return Localizer
     */
    public Localizer getLocalizer()
    {
        return null;
    }

    /**
     * 
     * @return MessageKey
     * 
     * @see com.torvevia.dsl.commons.message.MessageHandler#getMessageKey()
     */
    public MessageKey getMessageKey()
    {
        return messageKey;
    }

    /**
     * 
     * @param messageKey MessageKey
     */
    public void setMessageKey(MessageKey messageKey)
    {
        this.messageKey = messageKey;
    }

    /**
     * 
     * @return Serializable[]
     * 
     * @see com.torvevia.dsl.commons.message.MessageHandler#getMessageParameters()
     */
    public Serializable[] getMessageParameters()
    {
        // Returns a copy so callers cannot alter the stored parameters.
        return (messageParameters == null) ? NULL_PARAMETERS : messageParameters.clone();
    }

    /**
     * 
     * @param messageParameters Serializable[]
     */
    public void setMessageParameters(Serializable[] messageParameters)
    {
        this.messageParameters = (messageParameters == null) ? NULL_PARAMETERS : messageParameters.clone();
    }

    /**
     * @return String
     * @see java.lang.Throwable#getMessage()
     */
    @Override
    public String getMessage()
    {
        // A null locale is passed on; how it is resolved is up to buildMessage.
        return getLocalizedMessage(null);
    }

    /**
     * @param locale Locale
     * @return String
     */
    public String getLocalizedMessage(Locale locale)
    {
        // The cause and localizer go in as well, so subclasses change the text by overriding
        // getLocalizer.
        return DefaultMessageHandler.buildMessage(messageKey, messageParameters, getCause(), getLocalizer(), locale);
    }

}
