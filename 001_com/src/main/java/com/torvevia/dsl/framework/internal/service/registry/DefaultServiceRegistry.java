package com.torvevia.dsl.framework.internal.service.registry;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.internal.service.Messages;
import com.torvevia.dsl.framework.internal.service.controller.DefaultServiceController;
import com.torvevia.dsl.framework.service.controller.ServiceController;
import com.torvevia.dsl.framework.service.registry.ServiceDescriptor;
import com.torvevia.dsl.framework.service.registry.ServiceDescriptor.ServiceKey;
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

/**
 * Default service registry implementation.
 * 
 */

public class DefaultServiceRegistry implements ServiceRegistry {

	/** Framework logger */
	private static final GenericLogger LOGGER = LoggingHelper.getLogger(DefaultServiceRegistry.class);

	/** session manager instance used to register new sessions */
	private final SessionManager sessionManager;

	/**
	 * service registrations map for named services
	 */
	private final Map<String, ServiceDescriptor> namedRegistrations;

	/**
	 * service registrations map for typed services
	 */
	private final Map<ServiceKey, ServiceDescriptor> typedRegistrations;

	/**
	 * Default constructor for instantiating a new service registry.
	 * 
	 * @param sessionManager
	 *          the session handler that built the registry
	 * @param namedRegistrations
	 *          service registrations map for named services
	 * @param typedRegistrations
	 *          service registrations for services that use a type
	 */
	private DefaultServiceRegistry(SessionManager sessionManager, Map<String, ServiceDescriptor> namedRegistrations,
			Map<ServiceKey, ServiceDescriptor> typedRegistrations) {

		this.sessionManager = sessionManager;
		this.namedRegistrations = namedRegistrations;
		this.typedRegistrations = typedRegistrations;
	}

	/**
	 * Creates a new service registry built by a given session manager. The
	 * internal service controller is registered automatically.
	 * 
	 * @param sessionManager
	 *          the session manager that built the service registry
	 * @return a new service registry built by the session manager provided as
	 *         parameter
	 */
	public static ServiceRegistry newServiceRegistry(SessionManager sessionManager) {
		Map<String, ServiceDescriptor> namedRegistrations = new HashMap<String, ServiceDescriptor>();
		/** service registrations for services that use a type */
		Map<ServiceKey, ServiceDescriptor> typedRegistrations = new HashMap<ServiceKey, ServiceDescriptor>();

		// Register the service controller
		SessionType sessionType = SessionManagerFactory.createSessionType("*", "*", "*");
		// The controller is registered with a session type of three wildcards, is local, and has
		// no description.
		ServiceDescriptor serviceDescriptor = DefaultServiceDescriptor.newServiceDescriptor(sessionType,
				"Service Controller", ServiceController.class.getName(), DefaultServiceController.class.getName(),
				DefaultServiceController.class.getClassLoader(), null, true);

		// A failure here is logged only in debug mode and the registry is still returned, possibly
		// without the controller.
		try {
			// register the service
			registerService(sessionManager, namedRegistrations, typedRegistrations, serviceDescriptor);
		} catch (ServiceRegistrationException eServiceRegistration) {

			if (LOGGER.isDebug()) {
				LOGGER.logError(eServiceRegistration);
			}

		}

		return new DefaultServiceRegistry(sessionManager, namedRegistrations, typedRegistrations);
	}

	/**
	 * @see com.torvevia.dsl.framework.service.registry.ServiceRegistry#isServiceRegistered(java.lang.Class)
	 */
	public boolean isServiceRegistered(Class<?> serviceType) {

		// The lookup key has a null session type, so only a registration made with a null session
		// type answers true; registrations under any session type are not found here.
		ServiceKey serviceKey = DefaultServiceDescriptor.getServiceKey(null, serviceType.getName());
		ServiceDescriptor registration = typedRegistrations.get(serviceKey);
		return (registration != null);
	}

	/**
	 * @see com.torvevia.dsl.framework.service.registry.ServiceRegistry#findService(java.lang.Class)
	 */
	public ServiceDescriptor findService(Class<?> serviceType) throws ServiceNotRegisteredException {

		return findService(null, serviceType);
	}

	/**
	 * @see com.torvevia.dsl.framework.service.registry.ServiceRegistry#findService(com.torvevia.dsl.framework.session.SessionType,
	 *      java.lang.Class)
	 */
	public ServiceDescriptor findService(SessionType sessionType, Class<?> serviceType)
			throws ServiceNotRegisteredException {

		ServiceKey serviceKey = DefaultServiceDescriptor.getServiceKey(sessionType, serviceType.getName());

		// find service registration
		ServiceDescriptor registration = typedRegistrations.get(serviceKey);
		// An exact key match wins; the compatible search runs only when it fails and a session
		// type was given.
		if (registration == null) {

			if (sessionType != null) {

				// With a null session type there is no compatible search, so only an exact
				// null-session registration can match.
				registration = this.findCompatibleService(sessionType, serviceType);
			}
			if (registration == null) {

				// throw exception
				ServiceNotRegisteredException eServiceNotRegistered = new ServiceNotRegisteredException(serviceKey
						.toString());

				// The exception is logged only in debug mode but always thrown.
				if (LOGGER.isDebug()) {

					LOGGER.logError(eServiceNotRegistered);
				}
				throw eServiceNotRegistered;
			}
		}
		return registration;
	}

	/**
	 * Finds an alternative service registration that is compatible with a given
	 * session type provided as parameter.
	 * 
	 * @param sessionType
	 *          relation of compatible service types
	 * @param serviceType
	 *          class of the service that is matched in the compatible registration
	 *          search.
	 * @return alternate compatible service registration
	 */
	private ServiceDescriptor findCompatibleService(SessionType sessionType, Class<?> serviceType) {

		ServiceDescriptor registration;
		final List<ServiceDescriptor> registrationList = new ArrayList<ServiceDescriptor>();
		final String serviceInterfaceName = serviceType.getName();

		// iterate on service keys to find a matching one
		final Set<ServiceKey> serviceKeySet = this.typedRegistrations.keySet();
		final Iterator<ServiceKey> serviceKeyIterator = serviceKeySet.iterator();
		while (serviceKeyIterator.hasNext()) {

			// select next key
			ServiceKey currentServiceKey = serviceKeyIterator.next();

			// check that the key has the same interface
			if (serviceInterfaceName.equals(currentServiceKey.getServiceType())) {

				// check that the queried service session is compatible
				// with the session type provided by the service registration
				registration = this.typedRegistrations.get(currentServiceKey);
				// Compatibility is asked of the queried session type against the registered one.
				if (sessionType.compatibleWith(registration.getSessionType())) {

					registrationList.add(registration);
				}
			}
		}
		final int registrationCount = registrationList.size();
		if (registrationCount > 0) {

			// get the first element
			registration = registrationList.get(0);
			// With several candidates the comparator picks the one ordered lowest; on ties the
			// first found is kept, and that depends on HashMap iteration order.
			if (registrationCount > 1) {

				// compare session type and get better suited registration
				final DefaultSessionType.SessionTypeComparator sessionTypeComparator = new DefaultSessionType.SessionTypeComparator();

				// compare all the registrations that match the criteria
				for (int registrationIndex = 1; registrationIndex < registrationCount; registrationIndex++) {

					final ServiceDescriptor currentRegistration = registrationList.get(registrationIndex);
					if (sessionTypeComparator.compare(currentRegistration.getSessionType(), registration.getSessionType()) < 0) {

						// keep registration that is most adapted
						registration = currentRegistration;
					}
				}
			}
		} else {

			// No compatible registration gives null, which the caller turns into
			// ServiceNotRegisteredException.
			registration = null;
		}
		return registration;
	}

	/**
	 * @see com.torvevia.dsl.framework.service.registry.ServiceRegistry#findService(java.lang.String)
	 */
	public ServiceDescriptor findService(String serviceName) throws ServiceNotRegisteredException {

		// find service registration
		ServiceDescriptor registration = namedRegistrations.get(serviceName);
		if (registration == null) {

			// throw exception
			ServiceNotRegisteredException eServiceNotRegistered = new ServiceNotRegisteredException(serviceName);

			if (LOGGER.isDebug()) {

				LOGGER.logError(eServiceNotRegistered);
			}
			throw eServiceNotRegistered;
		}
		return registration;
	}

	/**
	 * @see com.torvevia.dsl.framework.service.registry.ServiceRegistry#registerService(com.torvevia.dsl.framework.service.registry.ServiceDescriptor)
	 */
	public void registerService(ServiceDescriptor serviceDescriptor) throws ServiceRegistrationException {

		registerService(sessionManager, namedRegistrations, typedRegistrations, serviceDescriptor);
		// The descriptor is logged only after a registration that did not throw.
		if (LOGGER.isDebug()) {

			LOGGER.logDebug(serviceDescriptor.toString());
		}
	}

	/**
	 * @see com.torvevia.dsl.framework.service.registry.ServiceRegistry#listRegisteredServices()
	 */
	public List<ServiceDescriptor> listRegisteredServices() {
		// The list holds only typed registrations; a descriptor replaced under the same key is not
		// listed even if still reachable by name.
		final int count = typedRegistrations.size();
		final List<ServiceDescriptor> serviceDescriptors = new ArrayList<ServiceDescriptor>(count);
		for (ServiceDescriptor serviceDescriptor : typedRegistrations.values()) {
			serviceDescriptors.add(serviceDescriptor);
		}
		return serviceDescriptors;
	}

	/**
	 * Adds a new service registration in the service registry.
	 * 
	 * @param sessionManager
	 *          the session manager handler instance.
	 * @param namedRegistrations
	 *          service registrations for named services
	 * @param typedRegistrations
	 *          service registrations for services that use a type (API)
	 * @param serviceDescriptor
	 *          service descriptor to register
	 * @throws ServiceRegistrationException
	 *           service registration failed
	 */
	private static void registerService(SessionManager sessionManager,
			Map<String, ServiceDescriptor> namedRegistrations,
			Map<ServiceKey, ServiceDescriptor> typedRegistrations, ServiceDescriptor serviceDescriptor)
			throws ServiceRegistrationException {

		String serviceName = serviceDescriptor.getServiceName();

		try {

			// A second service with the same name silently replaces the earlier one in the named
			// map; no warning is given for names.
			namedRegistrations.put(serviceName, serviceDescriptor);
		} catch (Exception exception) {

			// throw exception
			ServiceRegistrationException eServiceRegistration = new ServiceRegistrationException(serviceName, exception);

			LOGGER.logError(eServiceRegistration);
			throw eServiceRegistration;
		}

		// new registration, get identifier
		ServiceKey serviceKey = serviceDescriptor.getServiceKey();

		// check if registration already exists
		ServiceDescriptor existingServiceDescriptor = typedRegistrations.get(serviceKey);
		// A duplicate key is warned about but not rejected; the new descriptor replaces the old
		// one.
		if (existingServiceDescriptor != null) {

			// create warning message
			Serializable[] messageParameters = { sessionManager.getClass().getName(),
					existingServiceDescriptor.toString(), serviceDescriptor.toString() };
			String message = Messages.getLocalizedMessage(Messages.SERVICE_ALREADY_REGISTERED, messageParameters);

			// trace warning
			LOGGER.logWarn(message);
		}
		// If this put fails the name map already holds the descriptor, so the two maps can
		// disagree.
		try {

			typedRegistrations.put(serviceKey, serviceDescriptor);
		} catch (Exception exception) {

			// throw exception
			ServiceRegistrationException eServiceRegistration = new ServiceRegistrationException(serviceKey.toString(),
					exception);

			LOGGER.logError(eServiceRegistration);
			throw eServiceRegistration;
		}
	}
}
