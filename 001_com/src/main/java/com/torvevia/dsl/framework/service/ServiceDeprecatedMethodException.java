package com.torvevia.dsl.framework.service;

import com.torvevia.dsl.framework.internal.service.Messages;

import java.io.Serializable;

/**
 * Signals the invocation of a deprecated service method
 */
public class ServiceDeprecatedMethodException extends ServiceException
{

    /** Default serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor for ServiceDeprecatedMethodException.
     * 
     * @param serviceName
     *            the name of the service
     * @param serviceAPI
     *            the name of the deprecated method
     */
    public ServiceDeprecatedMethodException(String serviceName, String serviceAPI)
    {
        // Service name and method name fill the message parameters in that order. No cause is
        // attached.
        super(Messages.SERVICE_DEPRECATED_METHOD, new Serializable[]
        { serviceName, serviceAPI });
    }

    /**
     * Constructor for ServiceDeprecatedMethodException.
     * 
     * @param serviceName
     *            the name of the service
     * @param serviceAPI
     *            the name of the deprecated method
     * @param cause
     *            the cause
     */
    public ServiceDeprecatedMethodException(String serviceName, String serviceAPI, Throwable cause)
    {
        // Same parameters as above, with the underlying failure kept as cause.
        super(Messages.SERVICE_DEPRECATED_METHOD, new Serializable[]
        { serviceName, serviceAPI }, cause);
    }
}
