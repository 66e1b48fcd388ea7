/*
 * Resolves managed services for one session. A service type is first mapped to a descriptor
 * through the session manager's registry. The session's naming context is then checked for an
 * instance already bound under the descriptor's key, and only when none is bound does a private
 * DefaultServiceManager build one, which also binds it. In locateService every failure reaches the
 * caller as ServiceNotFoundException, logged first only when debug logging is on. Listing returns
 * just the registered services already bound in the session and never creates any.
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

public final class DefaultManagedServiceLocator implements ManagedServiceLocator {

    private static final GenericLogger LOGGER = LoggingHelper.getLogger(DefaultManagedServiceLocator.class);
    private final transient ManagedSession session;
    /**
     * The session supplies both the registry and the naming context used here, and each locator
     * owns its own DefaultServiceManager for creating missing services.
     */
    private final transient ServiceManager serviceManager;

    public DefaultManagedServiceLocator(ManagedSession session) {
        this.session = session;
        this.serviceManager = new DefaultServiceManager();
    }

    /**
     * Locates the specified service for the current managed session
     * 
     * @param serviceType the managed service type
     * @return the specified service associated to the session
     * @throws ServiceNotFoundException
     */
    public synchronized <T extends ManagedService> T locateService(Class<T> serviceType) throws ServiceNotFoundException {
        // The method is synchronized on this locator, so the lookup-then-create sequence is atomic
        // for it: two threads asking the same locator cannot both miss the lookup and create two
        // instances. Other locators on the same session do not share this lock.
        ServiceDescriptor serviceDescriptor;
        try {
            serviceDescriptor = findServiceDescriptor(serviceType);
        } catch (ServiceNotRegisteredException eServiceNotRegistered) {
            // An unregistered type is rethrown as ServiceNotFoundException, named by the class
            // name, with the registry exception kept as cause.
            ServiceNotFoundException eServiceNotFound = new ServiceNotFoundException(serviceType.getName(),
                    eServiceNotRegistered);
            if (LOGGER.isDebug()) {
                LOGGER.logError(eServiceNotFound);
            }
            throw eServiceNotFound;
        }

        // A null result means nothing is bound yet. Lookup errors other than not-found have
        // already been thrown as ServiceNotFoundException by getManagedService.
        T service = getManagedService(serviceDescriptor);
        if (null == service) {
            try {
                // createManagedService also binds the new instance under the descriptor key, so
                // the next call for this type finds it in the session instead of creating another.
                service = (T) serviceManager.createManagedService(serviceDescriptor, session);
            } catch (Exception e) {
                // Any creation failure, including security and checked exceptions from the
                // manager, is turned into ServiceNotFoundException under the requested type name.
                ServiceNotFoundException eServiceNotFound = new ServiceNotFoundException(serviceType.getName(), e);
                if (LOGGER.isDebug()) {
                    LOGGER.logError(eServiceNotFound);
                }
                throw eServiceNotFound;
            }
        }
        return service;
    }

    /**
     * Lists the available services for the current managed session
     * 
     * @return the list of available services
     */
    public List<ManagedService> listAvailableServices() {
        // Only services already bound in this session are returned; a registered service that was
        // never located is skipped rather than created. A lookup error for one descriptor is
        // logged at error level whatever the debug setting and does not stop the loop.
        ServiceRegistry serviceRegistry = session.getSessionManager().getServiceRegistry();
        List<ServiceDescriptor> serviceDescriptors = serviceRegistry.listRegisteredServices();

        List<ManagedService> services = new ArrayList<ManagedService>();
        ManagedService service;
        for (ServiceDescriptor serviceDescriptor:serviceDescriptors) {
            try {
                service = getManagedService(serviceDescriptor);
                if (null != service) {
                    services.add(service);
                }
            } catch (ServiceNotFoundException eServiceNotFound) {
                LOGGER.logError(eServiceNotFound);
            }            
        }
        return services;
    }

    /**
     * Find service descriptor into local/platform service registry
     * 
     * @see ServiceRegistry
     * @param serviceType
     * @return service descriptor
     * @throws ServiceNotRegisteredException
     */
    private <T extends ManagedService> ServiceDescriptor findServiceDescriptor(Class<T> serviceType)
            throws ServiceNotRegisteredException {
        // A type registered directly is found by type alone; otherwise the lookup is qualified
        // with the session type. Either branch may throw ServiceNotRegisteredException, which is
        // passed on to locateService.
        ServiceRegistry serviceRegistry = session.getSessionManager().getServiceRegistry();

        // search for service into current service registry (local/plaform)
        ServiceDescriptor serviceDescriptor = serviceRegistry.isServiceRegistered(serviceType) ? serviceRegistry
                .findService(serviceType) : serviceRegistry.findService(session.getSessionType(), serviceType);
        return serviceDescriptor;
    }

    /**
     * Search for named managed service from the session
     * 
     * @param serviceDescriptor
     * @return managed service or null if not found
     * @throws ServiceNotFoundException
     */
    private <T extends ManagedService> T getManagedService(ServiceDescriptor serviceDescriptor) throws ServiceNotFoundException {
        // Get managed service
        String serviceIdentifier = serviceDescriptor.getServiceKey().toString();

        // The string form of the service key is the name under which DefaultServiceManager binds
        // the service, so both sides must agree on it.
        T service = null;
        boolean serviceFound = false;
        try {
            service = (T) session.lookup(serviceIdentifier);
            serviceFound = true;
        } catch (NamingException.ObjectNotFoundException eObjectNotFound) {
            // Not being bound is an expected outcome, so ObjectNotFoundException maps to null
            // rather than an error; any other exception is wrapped and thrown.
            serviceFound = false;
        } catch (Exception e) {
            // unexpected error
            ServiceNotFoundException eServiceNotFound = new ServiceNotFoundException(serviceIdentifier, e);
            if (LOGGER.isDebug()) {
                LOGGER.logError(eServiceNotFound);
            }
            throw eServiceNotFound;
        }
        // serviceFound is set only after a lookup that did not throw, so null is returned exactly
        // when the not-found exception was caught.
        return (serviceFound) ? service : null;
    }
}
