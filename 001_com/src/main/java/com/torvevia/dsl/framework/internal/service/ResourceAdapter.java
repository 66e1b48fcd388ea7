/*
 * Wraps a closeable object as a named managed resource tied to a session. newResource constructs
 * the adapter, then initialize subscribes it to session events, binds it in the session under its
 * name and marks it ready; on any failure it marks the resource stale and throws
 * ResourceCreateException. The wrapped object is closed either by an explicit close, which also
 * unbinds and deregisters under the write lock, or by a SessionClosedEvent delivered to the inner
 * subscriber, which closes only the object. Both routes end in doClose, which always reports the
 * resource closed to the state machine.
 */
package com.torvevia.dsl.framework.internal.service;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.commons.resource.AbstractResource;
import com.torvevia.dsl.commons.resource.CloseableObject;
import com.torvevia.dsl.commons.resource.ManagedResource;
import com.torvevia.dsl.commons.resource.ResourceCreateException;
import com.torvevia.dsl.commons.resource.ResourceStateException;
import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionClosedEvent;

class ResourceAdapter extends AbstractResource {
    /**
     * serial ID
     */
    private static final long serialVersionUID = 1L;

    //
    // log
    //
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(ResourceAdapter.class);

    //
    // fields :
    //
    private String resourceName;
    private ManagedSession session;
    private GenericEventSubscriber sessionSubscriber;
    /**
     * The adapter closes object itself; session and sessionSubscriber are kept so close can undo
     * the registration and binding made in initialize.
     */
    private CloseableObject object;

    //
    // factory :
    //
    /**
     * static factory new resource instance
     * 
     * @param object
     * @param resourceName
     * @param session
     * @return resource
     */
    public static ManagedResource newResource(CloseableObject object, String resourceName, ManagedSession session)
                    throws ResourceStateException {
        // Construction and initialization are separate steps: the constructor alone leaves the
        // adapter unregistered and not ready, and only after initialize does the session hold it.
        ResourceAdapter resource = new ResourceAdapter(object, resourceName, session);
        resource.initialize();
        return resource;
    }

    //
    // constructor :
    //
    /**
     * constructor
     * 
     * @param object
     * @param resourceName
     * @param session
     */
    protected ResourceAdapter(CloseableObject object, String resourceName, ManagedSession session) {
        super(resourceName);

        // internal fields :
        this.object = object;
        this.resourceName = resourceName;
        this.session = session;
    }

    //
    // AbstractResource implementation :
    //
    /**
     * @see com.torvevia.dsl.commons.resource.AbstractResource#getLogger()
     */
    @Override
    public GenericLogger getLogger() {
        return LOGGER;
    }

    /**
     * Release any native resources.
     */
    protected void doClose() {
        try {
            // A failure from close is only logged as a warning; the finally block still moves the
            // state machine to closed, so a failed close never leaves the resource open.
            object.close();
        } catch (Exception cause) {
            getLogger().logWarn(cause);
        } finally {
            getResourceFiniteStateMachine().resourceClosed();
        }
    }

    /**
     * Resource initialization.
     * 
     * @throws ResourceStateException
     */
    private void initialize() throws ResourceStateException {
        try {
            this.sessionSubscriber = new EventSubscriber();
            // Any exception from creating the subscriber, registering it or binding is caught
            // below.
            session.register(sessionSubscriber);
            session.bind(resourceName, this);
            
            getResourceFiniteStateMachine().resourceReady();

        } catch (Exception cause) {
            // A failed setup marks the resource stale and wraps the cause under the resource name,
            // so newResource never returns a half-initialised adapter.
            getResourceFiniteStateMachine().resourceStaled();

            throw new ResourceCreateException(resourceName, cause);
        }
    }

    /**
     * Close any resource associated to this adapter.
     */
    public final void close() {
        // close only if not already closed
        if (!isClosed()) {
            // The write lock spans unbind, deregister and doClose. Each session step has its own
            // catch, so a failure in one, for example on a session that is already closed, still
            // lets the next step run and the object get closed. Unbinding uses getName, the name
            // passed to the superclass, which is the same resourceName bound in initialize.
            writeLock();
            try {
                try {
                    // session may be closed already, so errors are only logged
                    session.unbind(getName());

                } catch (Exception cause) {
                    getLogger().logWarn(cause);
                }
                try {
                    session.deregister(sessionSubscriber);
                
                } catch (Exception cause) {
                    getLogger().logWarn(cause);
                }
                // finally close the wrapped object
                doClose();
            
            } finally {
                writeUnlock();
            }
        }
    }

    /**
     * Event subscriber
     */
    protected class EventSubscriber implements GenericEventSubscriber, GenericEventListener {
        /**
         * (non-Javadoc)
         * 
         * @see com.torvevia.dsl.framework.event.GenericEventSubscriber#getEventListener()
         */
        public GenericEventListener getEventListener() {
            return this;
        }

        /**
         * (non-Javadoc)
         * 
         * @see com.torvevia.dsl.framework.event.GenericEventSubscriber#getName()
         */
        public String getName() {
            // The subscriber reports the adapter's own name, so the session sees it under the same
            // name the resource is bound with.
            return ResourceAdapter.this.getName();
        }

        /**
         * (non-Javadoc)
         * 
         * @see com.torvevia.dsl.framework.event.GenericEventListener#onEvent(com.torvevia.dsl.framework.
         *      event.GenericEvent)
         */
        public void onEvent(GenericEvent event) {
            // isAssignableFrom also accepts subclasses of SessionClosedEvent, while other events
            // and null are ignored. This path calls doClose directly, without the write lock and
            // without unbinding or deregistering.
            if (event != null && SessionClosedEvent.class.isAssignableFrom(event.getClass())) {
                doClose();
            }
        }
    }
}
