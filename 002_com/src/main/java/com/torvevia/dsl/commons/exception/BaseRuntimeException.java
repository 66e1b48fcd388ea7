/*
 * A runtime exception carrying a MessageKey and parameters from which its text is built, with the
 * same shape as the checked BaseException but with public constructors and an extra cause-only
 * constructor. All constructors end in the three-argument form. That form stores a copy of the
 * parameter array and sets the detail message to whatever DefaultMessageHandler.getMessage returns
 * for a null first argument and the cause. getMessage delegates to getLocalizedMessage with a null
 * locale. That method uses the detail message only when there is no key, and otherwise formats the
 * key and parameters through buildMessage.
 */
package com.torvevia.dsl.commons.exception;

import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageHandler;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;
import java.util.Locale;

/**
 * Base class for runtime exceptions.
 * 
 * This class extends the java.lang.RuntimeException class and implements the
 * MessageHandler interface, so that message keys and parameters can be
 * carried by the exception and used to build its message.
 */
public class BaseRuntimeException extends RuntimeException implements MessageHandler
{
    private static final long serialVersionUID = -7258903749125045184L;
    
    /**
     * Stands for "no parameters"; absent arrays are kept and returned as this null.
     */
    private static final Serializable[] NULL_PARAMETERS = null;
    
    private final MessageKey messageKey;
    private final Serializable[] messageParameters;

    public BaseRuntimeException(Throwable cause)
    {
        // Wraps only a cause: with no key, the message text is the detail message derived from
        // that cause.
        this((MessageKey) null, (Serializable[]) null, cause);
    }
    public BaseRuntimeException(final MessageHandler messageHandler)
    {
        this(messageHandler, (Throwable) null);
    }

    public BaseRuntimeException(final MessageHandler messageHandler, final Throwable cause)
    {
        // A null handler gives a null key and null parameters.
        this(messageHandler == null ? null : messageHandler.getMessageKey(), messageHandler == null ? NULL_PARAMETERS : messageHandler.getMessageParameters(),
             cause);
    }

    public BaseRuntimeException(final MessageKey messageKey)
    {
        this(messageKey, (Serializable[]) null, (Throwable) null);
    }

    public BaseRuntimeException(final MessageKey messageKey, final Serializable messageParameter)
    {
        // Wraps the single parameter in a one-element array; a null argument still yields the
        // array {null}.
        this(messageKey, new Serializable[] { messageParameter }, (Throwable) null);
    }

    public BaseRuntimeException(final MessageKey messageKey, final Serializable messageParameter, final Throwable cause)
    {
        this(messageKey, new Serializable[] { messageParameter }, cause);
    }

    public BaseRuntimeException(final MessageKey messageKey, final Throwable cause)
    {
        this(messageKey, (Serializable[]) null, cause);
    }
    
    public BaseRuntimeException(final MessageKey messageKey, final Serializable[] messageParameters)
    {
        this(messageKey, messageParameters, (Throwable) null);
    }

    public BaseRuntimeException(final MessageKey messageKey, final Serializable[] messageParameters, final Throwable cause)
    {
        // Unlike BaseException, the detail message comes from DefaultMessageHandler.getMessage
        // rather than from Throwable's own cause handling, and it is computed even when a key is
        // present.
        super(DefaultMessageHandler.getMessage(null, cause), cause);
        this.messageKey = messageKey;
        // Clones the array so that later changes made by the caller do not show up in the message.
        this.messageParameters = messageParameters == null ? NULL_PARAMETERS : messageParameters.clone();
    }
    
    @Override
    public Localizer getLocalizer()
    {
        // A null localizer is passed to buildMessage unless a subclass overrides this method.
        return null;
    }

    @Override
    public MessageKey getMessageKey()
    {
        return this.messageKey;
    }

    @Override
    public Serializable[] getMessageParameters()
    {
        // Returns a fresh copy on every call.
        return this.messageParameters == null ? NULL_PARAMETERS : this.messageParameters.clone();
    }

    /**
     * Returns the descriptive message using the default Locale and Localizer
     * 
     * @return The exception message.
     */
    @Override
    public String getMessage()
    {
        return getLocalizedMessage((Locale) null);
    }

    /**
     * Returns the descriptive message using the specified Locale.
     * 
     * @param locale the locale.
     * @return The exception message.
     */
    @Override
    public String getLocalizedMessage(final Locale locale)
    {
        String message = null;
        // Without a key, the detail message fixed in the constructor is used, so the key takes
        // priority whenever it is set.
        if (this.messageKey == null)
        {
            message = super.getMessage();
        }

        if (message == null)
        {
            // Also runs when there is no key and the detail message is null.
            message = DefaultMessageHandler.buildMessage(this.messageKey, this.messageParameters, getLocalizer(), locale);
        }

        return message;
    }
}
