package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.framework.service.rmi.RequestProcessor;

/**
 * Interface defining the {@code NativeSession} functionalities.
 * <p>
 * Native Session Implementer has to provide this {@code NativeSession} object.<br/>
 * This {@code NativeSession} will be used to create a Framework {@code ManagedSession} within a concrete {@code SessionManager}.
 * </p>
 * <p>
 * The {@code NativeSession} mandatory role is to provide the principal name that will be attached to the Framework {@code ManagedSession} that will hold
 * it, any specific session handler that allow the creation of a {@code ManagedSession}, and finally the {@code SessionManager} in charge of this session.
 * </p>
 */
public interface NativeSession {

    /**
     * Returns this {@code NativeSession} handler of a concrete given handler.
     * <p>
     * This handler purpose is to be used to provide any information regarding the creation of the Framework {@code ManagedSession} that will hold it.
     * </p>
     * 
     * @param sessionHandlerType
     *            the type of the session handler to get.
     * @param <T>
     *            the type of the session handler to get.
     * @return the concrete handler registered in the implementation.
     */
    public <T> T getSessionHandler(final Class<T> sessionHandlerType);

    /**
     * Returns the principal identifier of this {@code NativeSession}.
     * 
     * @return the principal identifier of this {@code NativeSession}.
     * @throws SessionException.PrincipalNotFoundException
     *             if no principal is associated to this {@code NativeSession}.
     */
    public int getPrincipalIdentifier() throws SessionException.PrincipalNotFoundException;

    /**
     * Returns the principal name of this {@code NativeSession}.
     * 
     * @return the principal name of this {@code NativeSession}.
     * @throws SessionException.PrincipalNotFoundException
     *             if no principal is associated to this {@code NativeSession}.
     */
    public String getPrincipalName() throws SessionException.PrincipalNotFoundException;

    /**
     * Returns the associated {@link SessionManager} to use for sessions with this {@code NativeSession}.
     * 
     * @return the associated {@link SessionManager} to use with this {@code NativeSession}.
     */
    public SessionManager getSessionManager();

    /**
     * Returns the request processor of this {@code NativeSession}.
     * 
     * @return the request processor attached to this native session.
     * @throws SessionException.RequestProcessorNotFoundException
     *             if no implementation of the request processor is provided by this {@code NativeSession}.
     */
    public RequestProcessor getRequestProcessor() throws SessionException.RequestProcessorNotFoundException;

}
