/*
 * Keeps service descriptors in two maps, one keyed by service name and one keyed by session type
 * plus interface name, and answers lookups against them. newServiceRegistry builds both maps,
 * seeds them with a service controller descriptor for a wildcard session type, then hands them to
 * the private constructor. Every registration, whether the seed or one made through
 * registerService, goes through one static helper that writes the name map first and the key map
 * second. Lookups by class try the exact key first and then, when a session type is given, the
 * best compatible registration for that interface.
 */
package com.torvevia.dsl.framework.internal.service.registry;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.internal.service.Messages;
import com.torvevia.dsl.framework.internal.service.controller.DefaultServiceController;
import com.torvevia.dsl.framework.service.controller.ServiceController;
import com.torvevia.dsl.framework.service.registry.ServiceDescriptor;
import com.torvevia.dsl.framework.service.registry.ServiceNotRegisteredException;
import com.torvevia.dsl.framework.service.registry.ServiceRegistrationException;
import com.torvevia.dsl.framework.service.registry.ServiceRegistry;
import com.torvevia.dsl.framework.session.DefaultSessionType;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.framework.session.SessionType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DefaultServiceRegistry implements ServiceRegistry {

    /** The logger used for debug and/or trace. */
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(DefaultServiceRegistry.class);


    private final SessionManager sessionManager;
    /**
     * Keyed by service name; a repeated name silently replaces the earlier descriptor.
     */
    private final Map<String, ServiceDescriptor> namedRegistrations;
    /**
     * Holds at most one descriptor per session type and interface name; a later registration with
     * the same key replaces the earlier one.
     */
    private final Map<ServiceDescriptor.ServiceKey, ServiceDescriptor> typedRegistrations;


    private DefaultServiceRegistry(SessionManager sessionManager,
                                   Map<String, ServiceDescriptor> namedRegistrations,
                                   Map<ServiceDescriptor.ServiceKey, ServiceDescriptor> typedRegistrations) {
        super();

        this.sessionManager = sessionManager;
        this.namedRegistrations = namedRegistrations;
        this.typedRegistrations = typedRegistrations;
    }

    public static ServiceRegistry newServiceRegistry(SessionManager sessionManager) {
        final Map<String, ServiceDescriptor> namedRegistrations = new HashMap<String, ServiceDescriptor>();
        final Map<ServiceDescriptor.ServiceKey, ServiceDescriptor> typedRegistrations =
            new HashMap<ServiceDescriptor.ServiceKey, ServiceDescriptor>();

        // create service controller descriptor
        SessionType sessionType = SessionManagerFactory.createSessionType("*", "*", "*");

        // The seed uses the class-name variant, a null description and local set to true, under a
        // session type built from three * values.
        ServiceDescriptor serviceDescriptor =
            DefaultServiceDescriptor.newServiceDescriptor(sessionType, "Service Controller",
                                                                               ServiceController.class.getName(),
                                                                               DefaultServiceController.class.getName(),
                                                                               DefaultServiceController.class.getClassLoader(),
                                                                               null, true);
        // A failed seed registration is logged only when debug is enabled and does not stop the
        // registry from being returned.
        try {
            registerService(sessionManager, namedRegistrations, typedRegistrations, serviceDescriptor);
        } catch (ServiceRegistrationException eServiceRegistration) {
            if (LOGGER.isDebug()) {
                LOGGER.logError(eServiceRegistration);
            }
        }
        return new DefaultServiceRegistry(sessionManager, namedRegistrations, typedRegistrations);
    }


    /**
     * Builds a key with a null session type, so it only finds entries whose key has no session
     * type. It does no compatible search, unlike findService called with a session type.
     */
    public boolean isServiceRegistered(Class<?> serviceType) {
        ServiceDescriptor.ServiceKey serviceKey = DefaultServiceDescriptor.getServiceKey(null, serviceType.getName());
        ServiceDescriptor registration = this.typedRegistrations.get(serviceKey);
        return registration != null;
    }

    public ServiceDescriptor findService(Class<?> serviceType) throws ServiceNotRegisteredException {
        return findService(null, serviceType);
    }

    /**
     * A null session type limits the lookup to the exact key with no session type, since the
     * compatible search runs only for a non-null one. The exception message is the key text, such
     * as type=a.B.
     */
    public ServiceDescriptor findService(SessionType sessionType,
                                         Class<?> serviceType) throws ServiceNotRegisteredException {
        ServiceDescriptor.ServiceKey serviceKey =
            DefaultServiceDescriptor.getServiceKey(sessionType, serviceType.getName());
        ServiceDescriptor registration = this.typedRegistrations.get(serviceKey);
        if (registration == null) {
            // find compatible service
            if (sessionType != null) {
                registration = findCompatibleService(sessionType, serviceType);
            }
            if (registration == null) {
                ServiceNotRegisteredException eServiceNotRegistered =
                    new ServiceNotRegisteredException(serviceKey.toString());
                if (LOGGER.isDebug()) {
                    LOGGER.logError(eServiceNotRegistered);
                }
                throw eServiceNotRegistered;
            }
        }
        return registration;
    }

    /**
     * Returns null rather than throwing; findService turns that into
     * ServiceNotRegisteredException.
     */
    private ServiceDescriptor findCompatibleService(SessionType sessionType,
                                                    Class<?> serviceType) {
        // find compatible service
        List<ServiceDescriptor> registrationList = new ArrayList<ServiceDescriptor>();
        String serviceInterfaceName = serviceType.getName();
        Set<ServiceDescriptor.ServiceKey> serviceKeySet = this.typedRegistrations.keySet();
        Iterator<ServiceDescriptor.ServiceKey> serviceKeyIterator = serviceKeySet.iterator();
        // Scans every key, keeping descriptors for the same interface name whose session type the
        // requested one reports as compatible.
        while (serviceKeyIterator.hasNext()) {
            ServiceDescriptor.ServiceKey currentServiceKey = serviceKeyIterator.next();
            if (serviceInterfaceName.equals(currentServiceKey.getServiceType())) {
                ServiceDescriptor registration = this.typedRegistrations.get(currentServiceKey);
                if (sessionType.compatibleWith(registration.getSessionType())) {
                    registrationList.add(registration);
                }
            }
        }
        int registrationCount = registrationList.size();
        ServiceDescriptor registration;
        if (registrationCount > 0) {
            registration = registrationList.get(0);
            // Among several matches, keeps the one the session type comparator ranks lowest. The
            // strict less-than keeps the earlier candidate on a tie, and candidates arrive in
            // HashMap iteration order, so a tie has no defined winner.
            if (registrationCount > 1) {
                DefaultSessionType.SessionTypeComparator sessionTypeComparator =
                    new DefaultSessionType.SessionTypeComparator();
                for (int registrationIndex = 1; registrationIndex < registrationCount; registrationIndex++) {
                    ServiceDescriptor otherRegistration = registrationList.get(registrationIndex);
                    if (sessionTypeComparator.compare(otherRegistration.getSessionType(),
                                                      registration.getSessionType()) < 0) {
                        registration = otherRegistration;
                    }
                }
            }
        } else {
            registration = null;
        }
        return registration;
    }


    /**
     * Name lookups use only the name map and have no compatible fallback.
     */
    public ServiceDescriptor findService(String serviceName) throws ServiceNotRegisteredException {
        ServiceDescriptor registration = this.namedRegistrations.get(serviceName);
        if (registration == null) {
            ServiceNotRegisteredException eServiceNotRegistered = new ServiceNotRegisteredException(serviceName);
            if (LOGGER.isDebug()) {
                LOGGER.logError(eServiceNotRegistered);
            }
            throw eServiceNotRegistered;
        }
        return registration;
    }


    /**
     * The descriptor is traced only after the helper returns, so a failed registration shows up
     * only as the helper's error log.
     */
    public void registerService(ServiceDescriptor serviceDescriptor) throws ServiceRegistrationException {
        registerService(this.sessionManager, this.namedRegistrations, this.typedRegistrations, serviceDescriptor);
        if (LOGGER.isDebug()) {
            LOGGER.logDebug(serviceDescriptor.toString());
        }
    }

    /**
     * Copies the key map's values into a new list, so changing the list does not change the
     * registry. A descriptor whose key was taken over by a later registration is not listed, even
     * though its name still resolves through findService(String).
     */
    public List<ServiceDescriptor> listRegisteredServices() {
        int count = this.typedRegistrations.size();
        List<ServiceDescriptor> serviceDescriptors = new ArrayList<ServiceDescriptor>(count);
        for (ServiceDescriptor serviceDescriptor : this.typedRegistrations.values()) {
            serviceDescriptors.add(serviceDescriptor);
        }
        return serviceDescriptors;
    }


    /**
     * Static so the factory can register the seed before a registry instance exists. Any exception
     * from either put is wrapped in ServiceRegistrationException, logged as an error and rethrown.
     */
    private static void registerService(SessionManager sessionManager,
                                        Map<String, ServiceDescriptor> namedRegistrations,
                                        Map<ServiceDescriptor.ServiceKey, ServiceDescriptor> typedRegistrations,
                                        ServiceDescriptor serviceDescriptor) throws ServiceRegistrationException {
        String serviceName = serviceDescriptor.getServiceName();
        try {
            namedRegistrations.put(serviceName, serviceDescriptor);
        } catch (Exception e) {
            ServiceRegistrationException eServiceRegistration =
                new ServiceRegistrationException(serviceName, e);
            LOGGER.logError(eServiceRegistration);
            throw eServiceRegistration;
        }

        ServiceDescriptor.ServiceKey serviceKey = serviceDescriptor.getServiceKey();
        ServiceDescriptor existingServiceDescriptor = typedRegistrations.get(serviceKey);
        // A key collision only produces a warning naming the session manager class and both
        // descriptors; the new descriptor still replaces the old one below.
        if (existingServiceDescriptor != null) {
            Serializable[] messageParameters = { sessionManager.getClass().getName(),
                                                 existingServiceDescriptor.toString(),
                                                 serviceDescriptor.toString() };
            String message = Messages.getLocalizedMessage(Messages.SERVICE_ALREADY_REGISTERED, messageParameters);
            LOGGER.logWarn(message);
        }
        try {
            typedRegistrations.put(serviceKey, serviceDescriptor);
        } catch (Exception e) {
            ServiceRegistrationException eServiceRegistration =
                new ServiceRegistrationException(serviceKey.toString(), e);
            LOGGER.logError(eServiceRegistration);
            throw eServiceRegistration;
        }
    }
}
