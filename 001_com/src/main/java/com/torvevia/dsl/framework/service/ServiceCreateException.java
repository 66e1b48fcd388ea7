package com.torvevia.dsl.framework.service;

import com.torvevia.dsl.framework.internal.service.Messages;

import java.io.Serializable;

/**
 * {@link com.torvevia.dsl.commons.exception.BaseException} subclass for Service-specific creation errors Purpose of this is to
 * simplify differentiation between this error and the create time ServiceException.
 * 
 */
public class ServiceCreateException extends ServiceException
{

    /**
     * Default serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs the ServiceCreateException.
     * 
     * @param serviceName
     *            the service name -- cannot be null
     * @param cause
     *            the original exception
     */
    public ServiceCreateException(String serviceName, Throwable cause)
    {
        // The service name is the single parameter of the create-error key.
        // ServiceException(Throwable) uses the same key, so this type is distinguished by class
        // alone.
        super(Messages.SERVICE_CREATE_ERROR, new Serializable[]
        { serviceName }, cause);
    }
}
