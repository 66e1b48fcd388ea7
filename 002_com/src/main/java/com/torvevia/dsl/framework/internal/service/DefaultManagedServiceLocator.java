/*
 * Finds or creates the managed service of a given type for one session. locateService resolves a
 * ServiceDescriptor from the session manager's registry, then looks for an instance already bound
 * in the session under the descriptor's key. If none is bound, it creates one through a
 * DefaultServiceManager, whose createManagedService binds the new instance under that same key, so
 * later lookups find it. listAvailableServices walks the registered descriptors but returns only
 * the services already bound in the session. Lookup and creation failures reach callers of
 * locateService as ServiceNotFoundException.
 */
package com.torvevia.dsl.framework.internal.service;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.naming.NamingException;
import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ManagedServiceLocator;
import com.torvevia.dsl.framework.service.ServiceManager;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.service.registry.ServiceDescriptor;
import com.torvevia.dsl.framework.service.registry.ServiceNotRegisteredException;
import com.torvevia.dsl.framework.service.registry.ServiceRegistry;
import com.torvevia.dsl.framework.session.ManagedSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Default implementation of ManagedServiceLocator
 */
public final class DefaultManagedServiceLocator implements ManagedServiceLocator {
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(DefaultManagedServiceLocator.class);
    /**
     * Supplies the registry, the session type used in descriptor resolution, the naming lookups,
     * and the session that newly created services are bound into.
     */
    private final transient ManagedSession session;
    /**
     * One manager per locator; it holds no state of its own, so it is reused for every creation.
     */
    private final transient ServiceManager serviceManager;

    /**
     * Constructor
     *
     * @param session
     *            Session object
     */
    public DefaultManagedServiceLocator(ManagedSession session) {
        super();
        this.session = session;
        this.serviceManager = new DefaultServiceManager();
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.torvevia.dsl.framework.service.ManagedServiceLocator#locateService
     * (java.lang.Class)
     */
    public synchronized <T extends ManagedService> T locateService(Class<T> serviceType)
            throws ServiceNotFoundException {
        ServiceDescriptor serviceDescriptor;
        try {
            serviceDescriptor = this.findServiceDescriptor(serviceType);
        } catch (ServiceNotRegisteredException eServiceNotRegistered) {
            ServiceNotFoundException eServiceNotFound = new ServiceNotFoundException(serviceType.getName(),
                    eServiceNotRegistered);
            // The error is logged only at debug level, but the exception is thrown either way.
            if (LOGGER.isDebug()) {
                LOGGER.logError(eServiceNotFound);
            }
            throw eServiceNotFound;
        }

        // A null result means no instance is bound in the session yet, not that the service is
        // unknown; that case already failed above.
        T service = this.getManagedService(serviceDescriptor);
        if (service == null) {
            try {
                // The cast is unchecked; it relies on the registry having mapped serviceType to a
                // descriptor whose instance implements it.
                service = (T) serviceManager.createManagedService(serviceDescriptor, this.session);
            } catch (Exception e) {
                ServiceNotFoundException eServiceNotFound = new ServiceNotFoundException(serviceType.getName(), e);
                if (LOGGER.isDebug()) {
                    LOGGER.logError(eServiceNotFound);
                }
                throw eServiceNotFound;
            }
        }

        return service;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.torvevia.dsl.framework.service.ManagedServiceLocator#listAvailableServices
     * ()
     */
    public List<ManagedService> listAvailableServices() {
        ServiceRegistry serviceRegistry = this.session.getSessionManager().getServiceRegistry();
        List<ServiceDescriptor> serviceDescriptors = serviceRegistry.listRegisteredServices();
        List<ManagedService> services = new ArrayList<ManagedService>();

        for (ServiceDescriptor serviceDescriptor : serviceDescriptors) {
            try {
                ManagedService service = this.getManagedService(serviceDescriptor);

                // getManagedService returns null for a registered but not yet created service, which
                // is left out of the list.
                if (service != null) {
                    services.add(service);
                }
            } catch (ServiceNotFoundException eServiceNotFound) {
                // A lookup failure for one descriptor is logged unconditionally and skipped, so
                // the remaining services are still listed.
                LOGGER.logError(eServiceNotFound);
            }
        }

        return services;
    }

    /**
     * Finds given service descriptor
     *
     * @param <T>
     *            Service class
     * @param serviceType
     *            service type
     * @return service descriptor
     * @throws ServiceNotRegisteredException
     *             if not registered
     */
    private <T extends ManagedService> ServiceDescriptor findServiceDescriptor(Class<T> serviceType)
            throws ServiceNotRegisteredException {
        ServiceRegistry serviceRegistry = this.session.getSessionManager().getServiceRegistry();
        // A type registered on its own is found directly; otherwise the lookup is narrowed by the
        // session's type, so one interface can map to different descriptors per session type.
        ServiceDescriptor serviceDescriptor = serviceRegistry.isServiceRegistered(serviceType)
                ? serviceRegistry.findService(serviceType)
                : serviceRegistry.findService(this.session.getSessionType(), serviceType);

        return serviceDescriptor;
    }

    /**
     * Finds the given service
     *
     * @param <T>
     *            Service class
     * @param serviceDescriptor
     *            service decriptor
     * @return Managed service
     * @throws ServiceNotFoundException
     *             thrown if service not found by naming service
     */
    private <T extends ManagedService> T getManagedService(ServiceDescriptor serviceDescriptor)
            throws ServiceNotFoundException {
        // This string must match the name that DefaultServiceManager binds under, which is also
        // getServiceKey().toString().
        String serviceIdentifier = serviceDescriptor.getServiceKey().toString();
        T service = null;
        boolean serviceFound = false;

        try {
            service = (T) this.session.lookup(serviceIdentifier);
            serviceFound = true;
        } catch (NamingException.ObjectNotFoundException eObjectNotFound) {
            // Not bound is a normal outcome here and yields null, letting locateService create the
            // service.
            serviceFound = false;
        } catch (Exception e) {
            ServiceNotFoundException eServiceNotFound = new ServiceNotFoundException(serviceIdentifier, e);
            if (LOGGER.isDebug()) {
                LOGGER.logError(eServiceNotFound);
            }
            throw eServiceNotFound;
        }

        // Returns null both when the name is unbound and when the lookup itself returned null.
        return serviceFound ? service : null;
    }
}
