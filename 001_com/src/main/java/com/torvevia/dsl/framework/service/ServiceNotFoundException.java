package com.torvevia.dsl.framework.service;

import com.torvevia.dsl.framework.internal.service.Messages;

import java.io.Serializable;

/**
 * {@link com.torvevia.dsl.commons.exception.BaseException} subclass for Service-specific "not found" errors
 * 
 */
public class ServiceNotFoundException extends ServiceException
{

    /**
     * Default serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs the ServiceNotFoundException.
     * 
     * @param svcName
     *            the name of the service that was not found
     */
    public ServiceNotFoundException(String svcName)
    {
        // The missing service's name is the single message parameter.
        super(Messages.SERVICE_NOT_FOUND, new Serializable[]
        { svcName });
    }

    /**
     * Constructs the ServiceNotFoundException.
     * 
     * @param svcName
     *            the name of the service that was not found
     * @param cause
     *            the original exception
     */
    public ServiceNotFoundException(String svcName, Throwable cause)
    {
        // Same parameter as above, with the lookup failure kept as cause.
        super(Messages.SERVICE_NOT_FOUND, new Serializable[]
        { svcName }, cause);
    }
}
