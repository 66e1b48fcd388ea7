package com.torvevia.dsl.framework.service;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.framework.internal.service.Messages;

import java.io.Serializable;

/**
 * {@link com.torvevia.dsl.commons.exception.BaseRuntimeException} subclass for Framework errors
 * 
 */
public class ServiceRuntimeException extends BaseRuntimeException
{

    /**
     * Default serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs a ServiceRuntimeException.
     * 
     * @param cause
     *            the root exception
     */
    public ServiceRuntimeException(final Throwable cause)
    {
        // The only constructor here that takes no message key, so what the message shows is left
        // to the base class.
        super(cause);
    }

    /**
     * Builds new ServiceRuntimeException instance
     * 
     * Constructs a ServiceRuntimeException.
     * 
     * @param key
     *            the message key that specifies the particular service error context
     */
    public ServiceRuntimeException(final MessageKey key)
    {
        // Key only, with no cause or parameters.
        super(key);
    }

    /**
     * Builds new ServiceRuntimeException instance
     * 
     * Constructs a ServiceRuntimeException.
     * 
     * @param key
     *            the message key that specifies the particular service error context
     * @param cause
     *            the original exception caught
     */
    public ServiceRuntimeException(final MessageKey key, final Throwable cause)
    {
        // Key and cause, with no substitution parameters.
        super(key, cause);
    }

    /**
     * Builds new ServiceRuntimeException instance Supplied objects will play the substitution role when interpreting the error key.
     * 
     * @param key
     *            the message key that specifies the particular service error context
     * @param parameters
     *            the message pattern's parameters to replace the {x}
     */
    public ServiceRuntimeException(final MessageKey key, final Serializable[] parameters)
    {
        // Parameters fill the key's message pattern. No cause is attached.
        super(key, parameters);
    }

    /**
     * Builds new ServiceRuntimeException instance Supplied objects will play the substitution role when interpreting the error key.
     * 
     * @param key
     *            the message key that specifies the particular service error context
     * @param parameters
     *            the message pattern parameters to replace the {x}
     * @param cause
     *            the original cause
     */
    public ServiceRuntimeException(final MessageKey key, final Serializable[] parameters, final Throwable cause)
    {
        // Key, parameters and cause are all passed through unchanged.
        super(key, parameters, cause);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Localizer getLocalizer()
    {
        // Resolves keys through the service package's Messages, like the checked ServiceException,
        // even though this class is unchecked.
        return Messages.getLocalizer();
    }

    /**
     * This exception is generated when a service provider cannot be found
     * 
     */
    public static class ServiceProviderNotFoundException extends ServiceRuntimeException
    {
        /**
         * Default serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        /**
         * Constructs a ServiceProviderNotFoundException.
         * 
         * @param providerName
         *            the provider - cannot be null or empty
         * @param cause
         *            the original exception
         */
        public ServiceProviderNotFoundException(String providerName, Throwable cause)
        {
            // The provider name is the single message parameter.
            super(Messages.SERVICE_PROVIDER_NOT_FOUND, new Serializable[]
            { providerName }, cause);
        }
    }

    /**
     * This exception is generated when an unexpected error occurs on a service method
     * 
     */
    public static class ServiceInvocationError extends ServiceRuntimeException
    {

        /**
         * Default identifier
         */
        private static final long serialVersionUID = 1L;

        /**
         * Constructor for ServiceInvocationError.
         * 
         * @param cause
         *            the original exception
         */
        public ServiceInvocationError(Throwable cause)
        {
            // No parameters are passed, so the internal-error message cannot name the service or
            // method. Only the cause carries those details.
            super(Messages.SERVICE_INTERNAL_ERROR, cause);
        }

    }

    /**
     * This exception is generated when a service provider cannot be created
     * 
     */
    public static class ServiceProviderCreateError extends ServiceRuntimeException
    {

        /**
         * Default identifier
         */
        private static final long serialVersionUID = 1L;

        /**
         * Constructor for ServiceProviderCreateError.
         * 
         * @param serviceName
         *            the name of the service
         * @param providerName
         *            the name of the provider
         * @param cause
         *            the original exception
         */
        public ServiceProviderCreateError(String serviceName, String providerName, Throwable cause)
        {
            // The service name becomes the first message parameter and the provider name the
            // second.
            super(Messages.SERVICE_PROVIDER_ERROR, new Serializable[]
            { serviceName, providerName }, cause);
        }

    }
}
