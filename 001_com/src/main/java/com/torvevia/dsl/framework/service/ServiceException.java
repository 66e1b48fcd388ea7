package com.torvevia.dsl.framework.service;

import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.framework.internal.service.Messages;

import java.io.Serializable;

/**
 * {@link com.torvevia.dsl.commons.exception.BaseException} subclass for Service-related errors
 * 
 */
public class ServiceException extends BaseException
{
    /**
     * Default serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor for ServiceException, default message key
     * 
     * @param cause
     *            the exception
     */
    public ServiceException(Throwable cause)
    {
        // Defaults to the create-error key without parameters. Every cause-only ServiceException
        // therefore reads as a creation failure, including those AbstractManagedService throws for
        // a null context or an uncreated close.
        super(Messages.SERVICE_CREATE_ERROR, cause);
    }

    /**
     * Constructor for ServiceException.
     * 
     * @param key
     *            the key
     */
    public ServiceException(MessageKey key)
    {
        // No cause and no parameters are attached.
        super(key);
    }

    /**
     * Constructor for ServiceException.
     * <p>
     * The message key and cause are given to initiliaze the super Exception which will provide the real Exception's message
     * </p>
     * 
     * @param key
     *            the key
     * @param cause
     *            the cause
     */
    public ServiceException(MessageKey key, Throwable cause)
    {
        super(key, cause);
    }

    /**
     * Constructor for ServiceException.
     * <p>
     * The message key and parameters are given to initiliaze the super Exception which will provide the real Exception's message
     * </p>
     * 
     * @param key
     *            the key
     * @param parameters
     *            the parameters to use with the key's message String
     */
    public ServiceException(MessageKey key, Serializable[] parameters)
    {
        // No cause is attached. The parameters fill the key's message pattern.
        super(key, parameters);
    }

    /**
     * Constructor for ServiceException.
     * <p>
     * The message key, parameters, and cause are given to initiliaze the super Exception which will provide the real Exception's message
     * </p>
     * 
     * @param key
     *            the key
     * @param parameters
     *            the parameters to use with the key's message String
     * @param cause
     *            the cause
     */
    public ServiceException(MessageKey key, Serializable[] parameters, Throwable cause)
    {
        super(key, parameters, cause);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Localizer getLocalizer()
    {
        // Keys resolve through the service package's Messages, not the serialization one.
        return Messages.getLocalizer();
    }

}
