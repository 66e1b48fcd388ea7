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

/**
 * Adapts a <tt>CloseableObject</tt> to <tt>{@link ManagedResource}</tt>
 * interface.
 *
 */
class ResourceAdapter extends AbstractResource {
    // Constant declarations
    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;
    /**
     * Logger
     */
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(ResourceAdapter.class);

    // Creation methods

    /**
     * Creates a new managed resource.
     *
     * @param object
     *            Resource object to be adapted.
     * @param resourceName
     *            name of the managed resource.
     * @param session
     *            Session entity.
     *
     * @return Managed resource adapted instance
     * @throws ResourceStateException
     *             Signals a failure during the resource instantiation.
     *
     */
    public static ManagedResource newResource(CloseableObject object, String resourceName, ManagedSession session)
            throws ResourceStateException {
        // The constructor only stores fields; registration and binding happen in initialize, so
        // instances made outside this factory are neither bound nor listening for session close.
        ResourceAdapter resource = new ResourceAdapter(object, resourceName, session);
        resource.initialize();
        return resource;
    }

    // Private attributes.

    /**
     * Resource object to be adapted
     */
    private CloseableObject object;
    /**
     * Name of this resource
     */
    private String resourceName;
    /**
     * Client session
     */
    private ManagedSession session;
    /**
     * Session event subscriber
     */
    private GenericEventSubscriber sessionSubscriber;

    /**
     * Constructor. Creates instance of this class.
     *
     * @param object
     *            Resource object to be adapted.
     * @param resourceName
     *            name of the managed resource.
     * @param session
     *            Session entity.
     */
    protected ResourceAdapter(CloseableObject object, String resourceName, ManagedSession session) {
        super(resourceName);
        this.object = object;
        this.resourceName = resourceName;
        this.session = session;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.torvevia.dsl.commons.resource.ManagedResource#close()
     */
    public final void close() {
        // The closed check happens before the write lock is taken, so two concurrent callers can
        // both pass it and run the close steps twice.
        if (!isClosed()) {
            writeLock();
            try {
                try {
                    // Unbinding and deregistering each log and continue on failure so the wrapped
                    // object is always closed.
                    this.session.unbind(this.getName());
                } catch (Exception cause) {
                    this.getLogger().logWarn(cause);
                }

                try {
                    this.session.deregister(this.sessionSubscriber);
                } catch (Exception cause) {
                    this.getLogger().logWarn(cause);
                }

                // Closes itself.
                this.doClose();
            } finally {
                writeUnlock();
            }
        }
    }

    public GenericLogger getLogger() {
        return LOGGER;
    }

    /**
     * Performs closing operation. It attempts to close the wrapped object. It
     * logs and ignores all possible errors on closing operation.
     *
     */
    protected void doClose() {
        try {
            this.object.close();
        } catch (Exception cause) {
            this.getLogger().logWarn(cause);
        } finally {
            // The state machine is marked closed even when closing the wrapped object throws.
            getResourceFiniteStateMachine().resourceClosed();
        }
    }

    // Private methods.

    /**
     * Initialize this object. Performs session registration and resource
     * binding.
     *
     * @throws ResourceStateException
     *             Signals a failure during the resource instantiation.
     */
    private void initialize() throws ResourceStateException {
        try {
            this.sessionSubscriber = new EventSubscriber();
            // Registration precedes binding; if either fails the resource is marked stale and
            // creation fails, though a completed registration is not undone here.
            this.session.register(this.sessionSubscriber);
            this.session.bind(resourceName, this);
            getResourceFiniteStateMachine().resourceReady();
        } catch (Exception cause) {
            getResourceFiniteStateMachine().resourceStaled();
            throw new ResourceCreateException(this.resourceName, cause);
        }
    }

    // Nested classes

    /**
     * Session event subscriber class.
     *
     */
    protected class EventSubscriber implements GenericEventSubscriber, GenericEventListener {
        /*
         * (non-Javadoc)
         *
         * @see
         * com.torvevia.dsl.framework.event.GenericEventSubscriber#getEventListener
         * ()
         */
        public GenericEventListener getEventListener() {
            return this;
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.torvevia.dsl.framework.event.GenericEventSubscriber#getName
         * ()
         */
        public String getName() {
            return ResourceAdapter.this.getName();
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.torvevia.dsl.framework.event.GenericEventListener#onEvent
         * (com.torvevia.dsl.framework.event.GenericEvent)
         */
        public void onEvent(GenericEvent event) {
            // On session close only the wrapped object is closed; the binding and subscription are
            // left in place.
            if ((event != null) && SessionClosedEvent.class.isAssignableFrom(event.getClass())) {
                ResourceAdapter.this.doClose();
            }
        }
    }
}
