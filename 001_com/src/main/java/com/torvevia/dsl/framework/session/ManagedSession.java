package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.commons.resource.ManagedResource;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.naming.GenericNamingContext;
import com.torvevia.dsl.framework.security.SecurityProfile;
import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ManagedServiceLocator;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;

import java.io.Serializable;
import java.net.URI;
import java.util.List;
import java.util.Locale;

/**
 * Specialized interface over {@code NamingContext} to manage sessions.
 * <p>
 * A {@code ManagedSession} is associated with a principal (or user). <br/>
 * With this representation, the schema of multi-sessions is quite straight as the following one:
 * </p>
 * 
 * <pre>
 *                                +-------------------+
 *                       .------->|     Session 1     |
 *                      /         +-------------------+
 *        +-------------+
 *        | Principal A |
 *        +-------------+
 *                      \        +-------------------+
 *                       `------>|     Session n     |
 *                                +-------------------+
 * 
 * 
 * 
 *                                +-------------------+
 *                       .------->|     Session 1     |
 *                      //        +-------------------+
 *        +-------------+
 *        | Principal B |
 *        +-------------+
 *                      \\        +-------------------+
 *                       `------->|     Session m     |
 *                                +-------------------+
 *                                        .
 *                                        .
 *                                        .
 * </pre>
 * <p>
 * Sessions should be closed by calling <code>{@link ManagedSession#close()}</code> on this object.
 * </p>
 * 
 * @see ManagedResource
 * @see GenericNamingContext
 * @see SessionManager
 * 
 */
public interface ManagedSession extends Serializable, ManagedResource, GenericNamingContext {

    /**
     * Gets the identifier of the principal associated to this session.
     * <p>
     * In the context of session, a principal is the user or application associated to the session.
     * </p>
     * 
     * @return the identifier of the principal associated to this session.
     */
    public int getPrincipalIdentifier();

    /**
     * Get the name of the principal attached to this session.
     * <p>
     * In the context of session, a principal is the user or application associated to the session.
     * </p>
     * 
     * @return the name of the principal associated to this session.
     */
    public String getPrincipalName();

    /**
     * @return the security profile attached to this session.
     */
    public SecurityProfile getPrincipalProfile();

    /**
     * @return the locale to use with this principal.
     */
    public Locale getPrincipalLocale();

    /**
     * Register the given subscriber to session events.
     * 
     * @param subscriber
     *            the subscriber to register to be notified of session events.
     * @throws SessionException
     *             if the registration of the given subscriber failed.
     */
    public void register(final GenericEventSubscriber subscriber) throws SessionException;

    /**
     * De-register the given subscriber to session events.
     * 
     * @param subscriber
     *            the subscriber to de-register to be notified of session events.
     * @throws SessionException
     *             if the de-registration of the given subscriber failed.
     */
    public void deregister(final GenericEventSubscriber subscriber) throws SessionException;

    /**
     * @return the logical key of this session.
     */
    public SessionKey getKey();

    /**
     * @return the logon token attached to this session.
     * @throws SessionException
     *             if the retrieving of the logon token failed for some reason.
     */
    public String getLogonToken() throws SessionException;

    /**
     * @return the serialized session attached to this session built by the corresponding native session.
     * @throws SessionException
     *             if the retrieving of the serialized failed for some reason (i.e the session is not in a valid state or the native session provider fails).
     */
    public String getSerializedSession() throws SessionException;

    /**
     * Gets the {@link URI} of the system attached to the session.
     * 
     * @return the {@code URI} of the BI repository in which this session is set.
     */
    public URI getSystemUri();

    /**
     * Gets the scheme that points to some repository in which this session is activated.
     * 
     * @return the scheme URI that points to some repository in which this session is activated.
     */
    public String getScheme();

    /**
     * Gets the deployment key specifying in which environment this session applies to.
     * 
     * @return the value specifying in which deployment this session applies to.
     */
    public String getDeployment();

    /**
     * Gets the connection mode.
     * 
     * @return the connection mode attached to this session (i.e FULLCLIENT).
     */
    public String getConnectionMode();

    /**
     * Gets the type of this session.
     * <p>
     * This type of session may be user defined or automatically read from deployment environment.<br/>
     * A session type could be interpreted later to apply some specific treatments that may use this information as:
     * <ul>
     * <li>select a version of a universe in a list need in the session type.</li>
     * <li>any other usage that has to be determined later by each framework component.</li>
     * </ul>
     * </p>
     * 
     * @return the type of this session.
     */
    public SessionType getSessionType();

    /**
     * Provide a concrete {@code SessionParameters} object instance that reflects the current session state for a given managed session.
     * 
     * @return the {@code SessionParameters} object instance for the underlying implementation.
     * @throws SessionException
     *             in case of failure to recover session parameters.
     */
    public SessionParameters getSessionParameters() throws SessionException;

    /**
     * Gets the various {@code Object}s attached to this session.
     * 
     * @return a map that contains {@code Object}s that could be useful with this session.
     */
    public SessionProperties getSessionProperties();

    /**
     * @return the number of references on this session.
     */
    public int getReferenceCount();

    /**
     * @return the service locator of this session.
     */
    public ManagedServiceLocator getServiceLocator();

    /**
     * Get a concrete {@link ManagedService} from this session by its service type.
     * 
     * @param serviceType
     *            the type of the service to get within this session.
     * @param <T>
     *            the type of the service to get within this session.
     * @return the specified service.
     * @throws ServiceNotFoundException
     *             if the service cannot be found or its provider fails to retrieve it.
     */

    public <T extends ManagedService> T getService(final Class<T> serviceType) throws ServiceNotFoundException;

    /**
     * Gets a list of the {@link ManagedService}s available within this {@code ManagedSession}.
     * 
     * @return a list of the available {@link ManagedService} or an empty list.
     */
    public List<ManagedService> listAvailableServices();

    /**
     * Gets the {@code SessionManager} attached to this session
     * 
     * @return the {@code SessionManager} attached to this session.
     */
    public SessionManager getSessionManager();

    /**
     * Gets the {@code NativeSession} attached to this session for interoperability with Framework remoting services.
     * <p>
     * This {@code NativeSession} is used internally by the framework components for remoting interoperability with older systems.
     * 
     * @return the native session attached to this session.
     */
    public NativeSession getNativeSession() throws SessionException;

    /**
     * Log off the given session.
     * <p>
     * This method finalizes the session termination after any client transaction attached to this session has been committed or rollback. The associated
     * native resources usually are released upon receiving notification of this call and further updates are prevented on session.
     * </p>
     */
    public void logoff();
}
