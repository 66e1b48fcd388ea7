/*
 * A checked exception whose text is built from a MessageKey plus parameters rather than from a
 * fixed string. Every constructor funnels into the three-argument one, which stores the key and a
 * copy of the parameter array. The MessageHandler constructors take both from another handler,
 * such as another exception of this kind. getMessage delegates to getLocalizedMessage with a null
 * locale, which formats through DefaultMessageHandler.buildMessage using the key, the parameters
 * and getLocalizer().
 */
package com.torvevia.dsl.commons.exception;

import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageHandler;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;
import java.util.Locale;

/**
 * Base class for checked exceptions.
 * 
 * This class extends the java.lang.Exception class and implements the
 * MessageHandler interface, so that message keys and parameters can be
 * carried by the exception and used to build its message.
 */
public class BaseException extends Exception implements MessageHandler
{
    private static final long serialVersionUID = -8620036533905675694L;
    
    /**
     * The named form of "no parameters"; absent arrays are stored and returned as this null.
     */
    private static final Serializable[] NULL_PARAMETERS = null;
    
    private final MessageKey messageKey;
    private final Serializable[] messageParameters;

    protected BaseException(final MessageHandler messageHandler)
    {
        this(messageHandler, (Throwable) null);
    }

    /**
     * A null handler yields a null key and null parameters, so the message then comes from the
     * cause.
     */
    protected BaseException(final MessageHandler messageHandler, final Throwable cause)
    {
        this(messageHandler == null ? null : messageHandler.getMessageKey(), messageHandler == null ? NULL_PARAMETERS : messageHandler.getMessageParameters(),
             cause);
    }

    protected BaseException(final MessageKey messageKey)
    {
        this(messageKey, (Serializable[]) null, (Throwable) null);
    }

    protected BaseException(final MessageKey messageKey, final Serializable messageParameter)
    {
        // A single parameter is wrapped in a one-element array, so a null argument gives the array
        // {null}, not a null array.
        this(messageKey, new Serializable[] { messageParameter }, (Throwable) null);
    }

    protected BaseException(final MessageKey messageKey, final Serializable messageParameter, final Throwable cause)
    {
        this(messageKey, new Serializable[] { messageParameter }, cause);
    }

    protected BaseException(final MessageKey messageKey, final Throwable cause)
    {
        this(messageKey, (Serializable[]) null, cause);
    }
    
    protected BaseException(final MessageKey messageKey, final Serializable[] messageParameters)
    {
        this(messageKey, messageParameters, (Throwable) null);
    }

    protected BaseException(final MessageKey messageKey, final Serializable[] messageParameters, final Throwable cause)
    {
        // Throwable's cause constructor sets the detail message to cause.toString() when a cause
        // is given, and to null otherwise.
        super(cause);
        this.messageKey = messageKey;
        // The array is cloned so the caller can reuse or change its own array afterwards.
        this.messageParameters = messageParameters == null ? NULL_PARAMETERS : messageParameters.clone();
    }
    
    @Override
    public Localizer getLocalizer()
    {
        // Returns null, so buildMessage receives no localizer unless a subclass overrides this.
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
        // Hands out a copy each time so callers cannot change the stored parameters.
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
        // Without a key, the detail message set from the cause is used. For example, a wrapped
        // cause of type IOException yields its toString() text.
        if (this.messageKey == null)
        {
            message = super.getMessage();
        }

        // Also reached with no key and no cause, in which case buildMessage gets a null key.
        if (message == null)
        {
            message = DefaultMessageHandler.buildMessage(this.messageKey, this.messageParameters, getLocalizer(), locale);
        }

        return message;
    }
}
