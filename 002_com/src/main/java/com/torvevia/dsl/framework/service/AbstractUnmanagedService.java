package com.torvevia.dsl.framework.service;

import com.torvevia.dsl.commons.resource.AbstractResource;
import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.internal.service.Messages;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionClosedEvent;

/**
 * Base for services tied to one session. Construction registers for session events and binds the
 * service under its type name; close undoes both.
 */
public abstract class AbstractUnmanagedService extends AbstractResource
	implements UnmanagedService {

    private static final long serialVersionUID = 1L;

    private transient ManagedSession session;
    private transient GenericEventSubscriber sessionSubscriber;

    /**
     * Creates the service and binds it to the given session under the type
     * name
     * 
     * @param serviceTypeName
     * @param session
     */
    protected AbstractUnmanagedService(final String serviceTypeName,
	    final ManagedSession session) throws ServiceException {
	// The resource name equals the binding name, so close can unbind by getName().
	super(serviceTypeName);

	this.session = session;

	initialize(serviceTypeName);
    }

    /**
     * Specific constructor to create services with only means the type of the
     * service
     * 
     * @param serviceType
     * @param session
     */
    protected AbstractUnmanagedService(final Class<?> serviceType,
	    final ManagedSession session) throws ServiceException {
	// Class-based services are named and bound by fully qualified class name.
	super(serviceType.getName());

	this.session = session;

	initialize(serviceType.getName());
    }

    /**
     * @return Session that created the service
     */
    public final ManagedSession getSession() {
	return session;
    }

    /**
     * Marks the resource as staled and releases the session
     */
    protected void shutdown() {
	getResourceFiniteStateMachine().resourceStaled();

	// After this the session is gone, so a later close's unbind and deregister attempts fail and
	// are only logged.
	session = null;
    }

    public final void close() {
	if (!isClosed()) {
	    // Write lock is used to ensure that non other operation is currently
	    // operating on this resource
	    writeLock();

	    try {
		// unbind the service from the session
		try {
		    // Each step has its own try, so one failure never stops the others and close never
		    // throws from these steps.
		    session.unbind(getName());
		} catch (Exception cause) {
		    getLogger().logWarn(cause);
		}

		// session subscriber
		try {
		    session.deregister(sessionSubscriber);
		} catch (Exception cause) {
		    getLogger().logWarn(cause);
		}

		// call service specific close method
		try {
		    // Runs even if unbind or deregister failed.
		    doClose();
		} catch (Exception cause) {
		    getLogger().logWarn(cause);
		}
	    } finally {
		writeUnlock();
	    }

	}
    }

    /**
     * Service specific close method. Sub-class should override this method to
     * implement service specific behavior on close call
     */
    protected abstract void doClose();

    /**
     * Initialize the UnmanagedService with common business
     * 
     * @param serviceTypeName
     * @throws ServiceException
     */
    private void initialize(final String serviceTypeName)
	    throws ServiceException {
	try {
	    // subscribe to the underlying session to be notified when a session
	    // shutdown is requested. Service must be shutdown as well
	    sessionSubscriber = new EventSubscriber();
	    // Any failure marks the resource staled and surfaces as a ServiceException naming the
	    // type, so construction fails.
	    session.register(sessionSubscriber);

	    // bind the created service to the associated session
	    session.bind(serviceTypeName, this);
	} catch (Exception cause) {
	    getResourceFiniteStateMachine().resourceStaled();

	    throw new ServiceException(Messages.SERVICE_CREATE_ERROR,
		    new String[] { serviceTypeName }, cause);
	}
    }

    /**
     * Shares the service's name, so the session sees subscriber and binding under one name.
     */
    protected class EventSubscriber implements GenericEventSubscriber,
	    GenericEventListener {
	public GenericEventListener getEventListener() {
	    return this;
	}

	public String getName() {
	    return AbstractUnmanagedService.this.getName();
	}

	public void onEvent(final GenericEvent event) {
	    // Null events are ignored.
	    if (null == event) {
		return;
	    }

	    // Matches SessionClosedEvent and subclasses. Only doClose runs here, without the write
	    // lock, unbind or deregister.
	    if (SessionClosedEvent.class.isAssignableFrom(event.getClass())) {
		AbstractUnmanagedService.this.doClose();
	    }
	}
    }
}
