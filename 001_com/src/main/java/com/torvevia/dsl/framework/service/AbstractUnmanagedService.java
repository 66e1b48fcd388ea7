package com.torvevia.dsl.framework.service;

import com.torvevia.dsl.commons.resource.AbstractResource;
import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.internal.service.Messages;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionClosedEvent;

/**
 * Mandatory parent of un-managed services extension point
 * <p>
 * Purpose of this class is to provide a foundation for all un-managed services
 */
public abstract class AbstractUnmanagedService extends AbstractResource
            implements UnmanagedService
{
    /**
     * Default serialization id
     */
    private static final long serialVersionUID = 1L;

    /**
     * Currently mapped managed session
     */
    private transient ManagedSession session;

    /**
     * Subscriber registered to the session events
     */
    private transient GenericEventSubscriber sessionSubscriber;

    /**
     * Constructs the AbstractUnmanagedService.
     * 
     * @param serviceTypeName
     *            the service class full name
     * @param session
     *            the mapped managed session
     * @throws ServiceException
     *             upon any creation failure
     */
    protected AbstractUnmanagedService(final String serviceTypeName, final ManagedSession session)
        throws ServiceException
    {
        super(serviceTypeName);
        // The session must be set before initialize, which registers and binds through it.
        this.session = session;
        // On failure, initialize marks the resource stale before throwing ServiceException.
        initialize(serviceTypeName);
    }

    /**
     * Constructs the AbstractUnmanagedService.
     * 
     * @param serviceType
     *            the service class
     * @param session
     *            the mapped managed session
     * @throws ServiceException
     *             upon any creation failure
     */
    protected AbstractUnmanagedService(final Class<?> serviceType, final ManagedSession session)
        throws ServiceException
    {
        super(serviceType.getName());
        this.session = session;
        // Same as the String constructor, using the fully qualified class name. serviceType must
        // not be null.
        initialize(serviceType.getName());
    }

    /**
     * {@inheritDoc}
     */
    public final ManagedSession getSession()
    {
        return this.session;
    }

    /**
     * {@inheritDoc}
     */
    protected void shutdown()
    {
        // The session reference is dropped after the resource is marked stale.
        getResourceFiniteStateMachine().resourceStaled();
        this.session = null;
    }
    
    /**
     * {@inheritDoc}
     */
    public final void close() 
    {
        // Does nothing if the resource already reports closed.
        if(!isClosed()) 
        {
        	// The write lock spans all three steps and is released in finally even if a step
        	// throws.
        	writeLock();
        	try
            {
	        	// first unbind named instance from node
	            try
	            {
	                // Each step has its own catch, so a failed unbind does not prevent
	                // deregistration or doClose.
	                this.session.unbind(getName());
	            }
	            catch (Exception cause)
	            {
					getLogger().logWarn(cause);
	            }
	
	            // then de-subscribe from session services
	            try
	            {
	                // Once deregistered, session events no longer reach EventSubscriber, whose
	                // onEvent would otherwise call doClose as well.
	                this.session.deregister(this.sessionSubscriber);
	            }
	            catch (Exception cause)
	            {
					getLogger().logWarn(cause);
	            }
	
	            // close implementation
	            try 
	            {
	            	// doClose failures are only logged, so close never propagates them.
	            	doClose();
	            } 
	            catch (Exception cause) {
					getLogger().logWarn(cause);
	            }
            }
        	finally { writeUnlock(); }
        }
    }
    
    /**
     * This method is supposed to close the underlying resource
     * <p>
     * Subclass should provide an instance for this method.
     * </p>
     */
    protected abstract void doClose();

    /**
     * Initializes the service
     * 
     * @param serviceTypeName
     *            the service class full name
     * @throws ServiceException
     *             upon any creation failure
     */
    private void initialize(final String serviceTypeName) throws ServiceException
    {
        try
        {
            // subscribe to any session services
            this.sessionSubscriber = new EventSubscriber();
            // Registration precedes binding. If either fails, the resource is marked stale and the
            // failure is wrapped with the type name as parameter.
            this.session.register(this.sessionSubscriber);

            // bind named instance to current node for future usage
            this.session.bind(serviceTypeName, this);
        }
        catch (Exception cause)
        {
            getResourceFiniteStateMachine().resourceStaled();
            // The type name fills the create-error message parameter.
            throw new ServiceException(Messages.SERVICE_CREATE_ERROR,//
                new String[] { serviceTypeName }, cause);
        }
    }

    /**
     * Listens to any Session event and dispatches them to subclasses
     * <p>
     * Purpose of this class is to have Session close event triggered to the contained <code>AbstractUnmanagedService</code> instance.
     * </p> 
     */
    protected class EventSubscriber implements GenericEventSubscriber,
            GenericEventListener
    {
        /**
         * Returns the event listener for this subscriber.
         * 
         * @return the <code>GenericEventListener</code> to call on event trigger
         */
        public GenericEventListener getEventListener()
        {
            // The subscriber acts as its own listener.
            return this;
        }

        /**
         * Returns the subscriber name. There should be a unique name associated to a GenericEventListener in a GenericEventRegistry
         * 
         * @return the subscriber name
         */
        public String getName()
        {
            // Reuses the service name, which the registry expects to be unique per listener.
            return AbstractUnmanagedService.this.getName();
        }

        /**
         * Called when an event occurs. It only triggers when a SessionClosedEvent is sent; it closes the enclosing service implementation.
         * 
         * @param event
         *            the event sent by a listener
         */
        public void onEvent(final GenericEvent event)
        {
        	// Null events are ignored.
        	if( null == event ) { return; }
        	
            // isAssignableFrom also matches subclasses of SessionClosedEvent.
            if (SessionClosedEvent.class.isAssignableFrom(event.getClass()))
            {
                // Calls doClose directly, without the write lock, unbinding or deregistration that
                // close performs.
                doClose();
            }
        }
    }    
}
