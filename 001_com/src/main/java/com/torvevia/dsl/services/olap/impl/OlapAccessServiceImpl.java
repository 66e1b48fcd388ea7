/*
 * Keeps at most one OLAP client per service instance, replaces it on request, and disposes of it
 * when the service's session closes. serviceCreate registers a subscriber with the session. That
 * subscriber holds a listener with a reference back to this service, and the listener calls
 * disposeResource on a session-closed event. createOlapClient and the listener share
 * disposeResource, which always resets the field to null. After that, getOlapClient returns null
 * until another client is created.
 */
package com.torvevia.dsl.services.olap.impl;

import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionClosedEvent;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.services.olap.OlapAccessService;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.services.olap.SolverSessionProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;

/**
 * Service default implementation.
 */
public final class OlapAccessServiceImpl extends AbstractManagedService implements OlapAccessService
{
    /**
     * Serial UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * OLAP client.
     */
    private IOlapClient olapClient = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public void serviceCreate(ServiceContext context) throws SecurityBaseException, ServiceException
    {
        super.serviceCreate(context);
        ManagedSession session = getServiceContext().getSession();
        // The subscriber gives the session an indirect reference to this service, which is how a
        // later session-closed event can reach disposeResource.
        GenericEventSubscriber eventSubscriber = new OlapAccessEventSubscriber(this);
        try
        {
            session.register(eventSubscriber);
        }
        catch(SessionException eSession)
        {
            // A registration failure is rethrown as ServiceException, so creating the service
            // fails instead of going on without close-time cleanup.
            throw new ServiceException(eSession);
        }
    }

    /**
     * {@inheritDoc}
     */
    public IOlapClient getOlapClient()
    {
        return olapClient;
    }

    /**
     * {@inheritDoc}
     */
    public void createOlapClient(ConnectionSpecification connectionSpecification, IConnectionSolver solver) throws OlapException
    {
        // Any previous client is disposed once its replacement exists; on OlapException the field keeps
        // its earlier value.
        IOlapClient newClient = OlapClientFactory.Create(connectionSpecification, new SolverSessionProvider(solver));
        disposeResource();
        // The assignment must come after disposeResource; in the reverse order the call would
        // dispose and null out the client just created.
        olapClient = newClient;
    }

    /**
     * Dispose this resource.
     */
    protected void disposeResource()
    {
        // The null check makes the call harmless when no client was ever created or the session
        // closes twice.
        if(olapClient != null)
        {
            olapClient.dispose();
            // Resetting to null means a second call cannot dispose the same client again, and
            // getOlapClient reports null afterwards.
            olapClient = null;
        }
    }

    /**
     * OLAP Access subscriber.
     */
    private static final class OlapAccessEventSubscriber implements GenericEventSubscriber
    {
        /**
         * Event listener;
         */
        private final GenericEventListener eventListener;

        /**
         * Constructor.
         * @param olapAccessServiceImpl object to clean.
         */
        public OlapAccessEventSubscriber(OlapAccessServiceImpl olapAccessServiceImpl)
        {
            this.eventListener = new OlapAccessEventListener(olapAccessServiceImpl);
        }

        /**
         * {@inheritDoc}
         */
        public GenericEventListener getEventListener()
        {
            return eventListener;
        }

        /**
         * {@inheritDoc}
         */
        public String getName()
        {
            // The name is the nested class name, so every instance of this service registers under
            // the same subscriber name.
            return OlapAccessEventSubscriber.class.getName();
        }

    }

    /**
     * OLAP Access listener.
     */
    private static final class OlapAccessEventListener implements GenericEventListener
    {
        /**
         * The concerned olapAccessServiceImpl;
         */
        private final OlapAccessServiceImpl olapAccessServiceImpl;

        /**
         * Constructor.
         * @param olapAccessServiceImpl object to clean.
         */
        public OlapAccessEventListener(OlapAccessServiceImpl olapAccessServiceImpl)
        {
            this.olapAccessServiceImpl = olapAccessServiceImpl;
        }

        /**
         * {@inheritDoc}
         */
        public void onEvent(GenericEvent event)
        {
            // A null event is ignored instead of failing on getClass below.
            if(event == null)
            {
                return;
            }

            // Detect session close
            if(SessionClosedEvent.class.isAssignableFrom(event.getClass()))
            {
                // isAssignableFrom also accepts subclasses of SessionClosedEvent; every other
                // event type leaves the client untouched.
                olapAccessServiceImpl.disposeResource();
            }
        }
    }
}
