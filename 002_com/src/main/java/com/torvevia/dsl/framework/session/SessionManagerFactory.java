package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.internal.service.registry.DefaultServiceDescriptor;
import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.registry.ManagedServiceFactory;
import com.torvevia.dsl.framework.service.registry.ServiceDescriptor;
import com.torvevia.dsl.framework.service.registry.ServiceRegistrationException;
import com.torvevia.dsl.framework.service.registry.ServiceRegistry;

import java.text.Format;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;

/**
 * SessionManagerFactory implements a singleton that is the entry point for retrieving a SessionManager.
 *
 */
public class SessionManagerFactory
{

    /**
     * Used for debug traces of extensions and registrations and for errors while registering
     * services.
     */
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(SessionManagerFactory.class);

    // DATA: Constants

    private static final String ATTRIBUTE_SCHEME = "scheme"; //$NON-NLS-1$
    private static final String ATTRIBUTE_DEPLOYMENT = "deployment"; //$NON-NLS-1$
    private static final String ATTRIBUTE_CONNECTION_MODE = "connectionMode"; //$NON-NLS-1$

    private static final String ATTRIBUTE_CLASS = "class"; //$NON-NLS-1$

    private static final String ATTRIBUTE_SERVICE_CLASS = "serviceClass"; //$NON-NLS-1$
    private static final String ATTRIBUTE_FACTORY_CLASS = "factoryClass"; //$NON-NLS-1$
    private static final String ATTRIBUTE_NAME = "name"; //$NON-NLS-1$
    private static final String ATTRIBUTE_TYPE = "type"; //$NON-NLS-1$
    private static final String ATTRIBUTE_DESCRIPTION = "description"; //$NON-NLS-1$

    // Traces
    private static final Format CREATE_EXECUTABLE_EXTENSION = new MessageFormat(
            "create executable extension: name = \"{0}\" [{1}]"); //$NON-NLS-1$
    /**
     * The first argument is the manager class name; the second is the block of lines built from
     * REGISTERED_SERVICE, one per service.
     */
    private static final Format REGISTERED_SERVICES = new MessageFormat("session manager = {0} registrations:\n{1}"); //$NON-NLS-1$
    private static final Format REGISTERED_SERVICE = new MessageFormat("[{0}] {1} - {2}\n"); //$NON-NLS-1$

    // Services are local (SOA)
    private static final boolean SERVICE_LOCAL = true;

    // DATA: Fields

    private static SessionManagerFactory instance = null;

    /**
     * Keyed by session type and filled once in createInstance, before the factory exists; the
     * creation code uses a TreeMap, so iteration follows SessionType ordering.
     */
    private final transient Map<SessionType, SessionManager> sessionManagerMap;

    protected SessionManagerFactory(final Map<SessionType, SessionManager> sessionManagerMap)
    {
        this.sessionManagerMap = sessionManagerMap;
    }

    // BODY: Methods

    /**
     * This method returns a SessionManager that can manage a session from the specified scheme.
     * @param sessionScheme a {@link String} representing the session scheme ("corba" or "restful" for example)
     * @return a SessionManager managing a session from the specified scheme
     * @throws SessionException if no session manager can be found for the specified scheme
     */
    public SessionManager getSessionManager(final String sessionScheme) throws SessionException
    {
        // Deployment and connection mode are left null, so only the scheme narrows the lookup.
        final SessionType sessionType = createSessionType(sessionScheme, null, null);
        return getSessionManager(sessionType);
    }

    /**
     * This method returns a SessionManager for a specified scheme and deployment.
     * @param sessionScheme a {@link String} representing a session scheme such as "corba", "restful", etc.
     * @param serviceDeployment a {@link String} representing a service deployment ("server", "client", etc.)
     * @return a SessionManager managing sessions with a specified scheme and local accessor
     * @throws SessionException if no session manager can be found for the specified scheme and deployment
     */
    public SessionManager getSessionManager(final String sessionScheme, final String serviceDeployment)
            throws SessionException
    {
        final SessionType sessionType = createSessionType(sessionScheme, serviceDeployment, null);
        return getSessionManager(sessionType);
    }

    /**
     * This method returns a SessionManager that can manage sessions with a specified scheme.
     * @param sessionScheme a {@link String} representing a session scheme
     * @param serviceDeployment a {@link String} representing a serrvice deployment
     * @param connectionMode a {@link String} representing a service connection mode
     * @return a SessionManager managing a session with a specified scheme and local accessor
     * @throws SessionException if no session manager can be found with the specified scheme and deployemnt
     */
    public SessionManager getSessionManager(final String sessionScheme, final String serviceDeployment,
                                            final String connectionMode) throws SessionException
    {
        final SessionType sessionType = createSessionType(sessionScheme, serviceDeployment, connectionMode);
        return getSessionManager(sessionType);
    }

    /**
     * Get a session manager for a specified session type. When there is a session manager registered on a
     * less-discriminant (or identical) session type, return it.
     * @param sessionType a session type for which to retrieve a session manager
     * @throws SessionException if no SessionManager can be found for the specified SessionType
     */
    public SessionManager getSessionManager(final SessionType sessionType) throws SessionException
    {
        // An exact key match wins; the compatibility search runs only when no manager is
        // registered on this very type.
        SessionManager sessionManager = this.sessionManagerMap.get(sessionType);
        if (sessionManager == null)
        {
            sessionManager = findCompatibleSessionManager(sessionType);
            if (sessionManager == null)
            {
                // Thrown only after both the exact lookup and the compatibility search have
                // failed, so the caller never gets a null manager.
                throw new SessionException.FactoryNotRegisteredException(sessionType);
            }
        }
        return sessionManager;
    }

    /**
     * Find the best session manager compatible for a session type.
     * @param sessionType a session type
     * @return the best compatible session manager or <code>null</code> if no session manager is
     * candidate compatible for this session type
     */
    private SessionManager findCompatibleSessionManager(final SessionType sessionType)
    {
        // Build lists of session manager and session type
        final List<SessionManager> sessionManagerList = new ArrayList<SessionManager>();
        final List<SessionType> registeredSessionTypeList = new ArrayList<SessionType>();
        // Every registered type is tested against the requested one, and matching managers and
        // their types are kept in two lists at the same index.
        final Set<SessionType> sessionTypeSet = this.sessionManagerMap.keySet();
        final Iterator<SessionType> sessionTypeIterator = sessionTypeSet.iterator();
        while (sessionTypeIterator.hasNext())
        {
            final SessionType registeredSessionType = sessionTypeIterator.next();
            if (registeredSessionType.compatibleWith(sessionType))
            {
                final SessionManager sessionManager = this.sessionManagerMap.get(registeredSessionType);
                // Skips keys whose manager is null, so the two lists always stay the same length.
                if (sessionManager != null)
                {
                    sessionManagerList.add(sessionManager);
                    registeredSessionTypeList.add(registeredSessionType);
                }
            }
        }

        // Search for the less-discriminant session manager
        SessionManager sessionManager = null;
        final int sessionManagerCount = sessionManagerList.size();
        // With no compatible type found, null is returned and the caller turns that into
        // FactoryNotRegisteredException.
        if (sessionManagerCount > 0)
        {
            sessionManager = sessionManagerList.get(0);
            SessionType registeredSessionType = registeredSessionTypeList.get(0);
            if (sessionManagerCount > 1)
            {
                // The comparator decides which compatible type ranks lowest; the loop keeps the
                // lowest one seen. With types A, B and C where only B compares below A, the result
                // is B's manager.
                final DefaultSessionType.SessionTypeComparator sessionTypeComparator = new DefaultSessionType.SessionTypeComparator();
                for (int sessionManagerIndex = 1; sessionManagerIndex < sessionManagerCount; sessionManagerIndex++)
                {
                    final SessionType otherSessionType = registeredSessionTypeList.get(sessionManagerIndex);
                    // The comparison is strict, so on a tie the earlier entry in map order is
                    // kept.
                    if (sessionTypeComparator.compare(otherSessionType, registeredSessionType) < 0)
                    {
                        sessionManager = sessionManagerList.get(sessionManagerIndex);
                        registeredSessionType = otherSessionType;
                    }
                }
            }
        }
        return sessionManager;
    }

    /**
     * This methods return the list of registered sessions schemes.
     * @return a List of String containing he registered session schemes
     */
    public List<String> getRegisteredSessionSchemes()
    {
        // Returns one entry per registered type that has a scheme, so a scheme shared by several
        // types appears more than once, and types without a scheme are left out.
        final Set<SessionType> sessionTypes = this.sessionManagerMap.keySet();
        final List<String> sessionSchemes = new ArrayList<String>(sessionTypes.size());
        for (final SessionType sessionType : sessionTypes)
        {
            final String scheme = AbstractSession.getScheme(sessionType);
            if (scheme != null)
            {
                sessionSchemes.add(scheme);
            }
        }
        return sessionSchemes;
    }

    /**
     * Get the only instance of this singleton.
     */
    public static SessionManagerFactory getInstance()
    {
        // The outer check skips locking once the instance exists; the inner check under the class
        // lock stops two threads from both running createInstance.
        if (instance == null)
        {
            synchronized (SessionManagerFactory.class)
            {
                if (instance == null)
                {
                    // Reads the extension registry, so the first call can be slow or throw a
                    // RuntimeException wrapping a SessionException.
                    instance = createInstance();
                }
            }
        }
        return instance;
    }

    /**
     * This method returns a SessionManager that is able to manage sessions with the specified scheme.
     * @param sessionScheme a {@link String} representing a session scheme such as "corba" or "restful"
     * @return a SessionManager that is able to manage sessions with the specified scheme
     * @throws SessionException if no session manager can be found in the specified scheme
     */
    public static SessionManager retrieveSessionManager(final String sessionScheme) throws SessionException
    {
        // Same as the instance method with null deployment and connection mode.
        return getInstance().getSessionManager(sessionScheme, null, null);
    }

    /**
     * Return a session manager for a specified scheme and deployment.
     * @param sessionScheme a session scheme
     * @return a session manager for a specified scheme and deployment
     */
    public static SessionManager retrieveSessionManager(final String sessionScheme, final String serviceDeployment)
            throws SessionException
    {
        return getInstance().getSessionManager(sessionScheme, serviceDeployment, null);
    }

    /**
     * Return a session manager for a specified scheme and deployment.
     * @param sessionScheme a session scheme
     * @param connectionMode a session connection mode
     * @return a session manager
     * @throws SessionException if no session manager can be found
     */
    public static SessionManager retrieveSessionManager(final String sessionScheme, final String serviceDeployment,
                                                        final String connectionMode) throws SessionException
    {
        return getInstance().getSessionManager(sessionScheme, serviceDeployment, connectionMode);
    }

    /**
     * Return a session manager for a specified session type.
     * @param sessionType a session type
     * @return a session manager
     */
    public static SessionManager retrieveSessionManager(final SessionType sessionType) throws SessionException
    {
        return getInstance().getSessionManager(sessionType);
    }

    /**
     * This method returns the list of registered sessions schemes.
     * @return a List of String containing he registered session schemes
     */
    public static List<String> retrieveRegisteredSessionSchemes()
    {
        return getInstance().getRegisteredSessionSchemes();
    }

    /**
     * Create a session type for a session instance.
     * @param sessionScheme a {@link String} representing a session scheme ("corba", "restful", etc.)
     * @param serviceDeployment a {@link String} representing a service deployment ("server" or "client")
     * @param connectionMode a {@link String} representing a connection mode ("local" or "remote")
     * @return a new SessionType describing the specified parameters
     */
    public static SessionType createSessionType(final String sessionScheme, final String serviceDeployment,
                                                final String connectionMode)
    {
        // All session types come from here, so types built from the API and from extension
        // attributes are built the same way and can be compared.
        return AbstractSession.createSessionType(sessionScheme, serviceDeployment, connectionMode);
    }

    /**
     * Register a managed service on a session manager for a session type.
     * @param sessionManager the session manager on which a ManagedService is registered
     * @param sessionType the session type for which the service is relevant
     * @param managedService the service to register
     * @param serviceName the service name
     * @param serviceType the service type
     * @param serviceDescription the description of the service behavior
     * @param serviceLocal <code>true</code> if service is local, otherwise <code>false</code>
     * @exception ServiceRegistrationException if the registration of a service has failed
     */
    protected static void registerService(final SessionManager sessionManager, final SessionType sessionType,
                                          final ManagedService managedService, final String serviceName,
                                          final String serviceType, final String serviceDescription,
                                          final boolean serviceLocal) throws ServiceRegistrationException
    {
        // Create a service based on a service descriptor
        @SuppressWarnings("unchecked") final Class<? extends ManagedService> managedServiceClass = (Class<? extends ManagedService>) managedService.getClass();
        // The service's own class gives both the implementation name and the class loader the
        // registry will use to reach it.
        final ServiceDescriptor serviceDescriptor = DefaultServiceDescriptor.newServiceDescriptor(sessionType,
                serviceName, serviceType, managedServiceClass.getName(), managedServiceClass.getClassLoader(),
                serviceDescription, serviceLocal);

        // Register the service
        final ServiceRegistry serviceRegistry = sessionManager.getServiceRegistry();
        serviceRegistry.registerService(serviceDescriptor);
    }

    /**
     * Create the singleton instance: read the session managers and the services from the extension points
     * and register the services on the compatible session managers.
     */
    private static SessionManagerFactory createInstance()
    {
        // Read and register extensions
        final Map<SessionType, SessionManager> sessionManagerMap = new TreeMap<SessionType, SessionManager>();
        try
        {
            initializeExtensionPoint(sessionManagerMap);
            registerServices(new DefaultFactoryRegistrar(sessionManagerMap));
        }
        catch (final SessionException e)
        {
            // A broken session manager extension makes singleton creation fail outright, so
            // getInstance throws and no partial factory is kept.
            throw new RuntimeException(e.getMessage(), e);
        }

        // The trace walks every manager's registry, so it is built only when debug logging is on.
        if (LOGGER.isDebug())
        {
            final Iterator<SessionType> iterator = sessionManagerMap.keySet().iterator();
            while (iterator.hasNext())
            {
                final StringBuilder trace = new StringBuilder();

                final SessionType sessionType = iterator.next();
                final SessionManager sessionManager = sessionManagerMap.get(sessionType);
                final ServiceRegistry serviceRegistry = sessionManager.getServiceRegistry();
                final List<ServiceDescriptor> serviceDescriptors = serviceRegistry.listRegisteredServices();
                for (final ServiceDescriptor serviceDescriptor : serviceDescriptors)
                {
                    final String sessionTypeTrace = serviceDescriptor.getSessionType() == null ? "null" //$NON-NLS-1$
                                                                                               : serviceDescriptor.getSessionType().toString();
                    final String typeTrace = serviceDescriptor.getServiceInterfaceName();
                    // Shows the binding of each service: the implementation name if set, else the
                    // factory name, else the factory object's class name, else null.
                    final String bindingTrace = serviceDescriptor.getServiceImplementationName() == null ? serviceDescriptor.getServiceFactoryName() == null ? serviceDescriptor.getServiceFactory() == null ? null
                                                                                                                                                                                                 : serviceDescriptor.getServiceFactory()
                                                                                                                                                                                                                    .getClass()
                                                                                                                                                                                                                    .getName()
                                                                                                                    : serviceDescriptor.getServiceFactoryName()
                                                                                                        : serviceDescriptor.getServiceImplementationName();
                    trace.append(REGISTERED_SERVICE.format(new String[] { sessionTypeTrace, typeTrace, bindingTrace }));
                }

                LOGGER.logDebug(REGISTERED_SERVICES.format(new String[] { sessionManager.getClass().getName(),
                                                                          trace.toString() }));
            }
        }

        return new SessionManagerFactory(sessionManagerMap);
    }

    /**
     * Read the Eclipse extension point and initialize the given map with all available session manager extensions.
     * @param sessionManagerMap the session manager map providing the session managers indexed by session types
     * @throws SessionException if a session manager extension cannot be created
     */
    private static void initializeExtensionPoint(final Map<SessionType, SessionManager> sessionManagerMap)
            throws SessionException
    {
        // Retrieve the session and service manager extension point
        SessionContribution.register();

        // Retrieve session manager extensions
        final IExtensionPoint extensionPoint = SessionContribution.getSessionExtensionPoint();
        final IExtension[] extensions = extensionPoint.getExtensions();
        for (final IExtension extension : extensions)
        {
            final IConfigurationElement[] configurationElements = extension.getConfigurationElements();
            for (final IConfigurationElement configurationElement : configurationElements)
            {
                try
                {
                    // Retrieve the session type defined in the extension point
                    final SessionType sessionType = createSessionType(configurationElement);
                    if (LOGGER.isDebug())
                    {
                        final String trace = sessionType == null ? "null" //$NON-NLS-1$
                                                                 : sessionType.toString();
                        final Object[] parameters = new Object[] { configurationElement.getName(), trace };
                        // Logs the element name and the type before the manager class is loaded,
                        // so a failure that follows can be matched to its element.
                        LOGGER.logDebug(CREATE_EXECUTABLE_EXTENSION.format(parameters));
                    }

                    // Retrieve the manager instance defined in the extension point
                    final SessionManager sessionManager = (SessionManager) configurationElement.createExecutableExtension(ATTRIBUTE_CLASS);

                    // Register the session manager
                    registerSessionManager(sessionManagerMap, sessionManager, sessionType);
                }
                catch (final Exception e)
                {
                    // Any failure, including a class that is not a SessionManager, stops the whole
                    // scan; later extensions are not read.
                    throw new SessionException.BadExtensionPointException(configurationElement.getName(), e);
                }
            }
        }
    }

    /**
     * Register a session manager in the specified map of session types separating session managers.
     * @param sessionManagerMap the map in which the session manager is registered
     * @param sessionManager session manager to register
     * @param sessionType session type to register
     */
    protected static void registerSessionManager(final Map<SessionType, SessionManager> sessionManagerMap,
                                                 final SessionManager sessionManager, final SessionType sessionType)
    {
        // A null manager or type is ignored without error. A second manager on an equal session
        // type replaces the first.
        if (sessionManager != null && sessionType != null)
        {
            sessionManagerMap.put(sessionType, sessionManager);
        }
    }

    /**
     * Create a session type from an Eclipse configuration extension element.
     * @param configurationElement the configuration element extracted from the extension point
     * @return a new session type
     */
    private static SessionType createSessionType(final IConfigurationElement configurationElement)
    {
        SessionType sessionType;
        final String scheme = configurationElement.getAttribute(ATTRIBUTE_SCHEME);
        final String deployment = configurationElement.getAttribute(ATTRIBUTE_DEPLOYMENT);
        final String connectionMode = configurationElement.getAttribute(ATTRIBUTE_CONNECTION_MODE);
        // Null only when all three attributes are missing; if any one is present, a type is built
        // with the others left null.
        if (scheme == null && deployment == null && connectionMode == null)
        {
            sessionType = null;
        }
        else
        {
            sessionType = createSessionType(scheme, deployment, connectionMode);
        }
        return sessionType;
    }

    /**
     * Register all services on a specified FactoryRegistrar. For each service instance, find a SessionManager for
     * the service SessionType and register the service.
     * @param factoryRegistrar the factory registrar on which the services are registered
     */
    private static void registerServices(final FactoryRegistrar factoryRegistrar)
    {
        // Get extension point
        final IExtensionPoint extensionPoint = SessionContribution.getServiceExtensionPoint();

        // Process extensions
        final IExtension[] extensions = extensionPoint.getExtensions();
        for (final IExtension extension : extensions)
        {
            // Process all extension elements located on this extension
            final IConfigurationElement[] configurationElements = extension.getConfigurationElements();
            for (final IConfigurationElement configurationElement : configurationElements)
            {
                try
                {
                    // One bad service is logged and skipped, so the rest are still registered.
                    registerService(factoryRegistrar, configurationElement);
                }
                catch (final Exception e)
                {
                    LOGGER.logError(e);
                }
            }
        }
    }

    /**
     * Register the service described in a configuration element.
     * @param factoryRegistrar the factory registrar on which the service is registered
     * @param configurationElement the configuration element describing the service
     */
    private static void registerService(final FactoryRegistrar factoryRegistrar,
                                        final IConfigurationElement configurationElement)
            throws ServiceRegistrationException
    {
        // Create the service descriptor
        final SessionType sessionType = createSessionType(configurationElement);
        // The registrar is reused for every element, so without a type of its own an element keeps
        // the session type set by the previous one.
        if (sessionType != null)
        {
            factoryRegistrar.setSessionType(sessionType);
        }
        // Name, type and description are overwritten for every element, even when the attribute is
        // absent and the value is null.
        factoryRegistrar.setName(configurationElement.getAttribute(ATTRIBUTE_NAME));
        factoryRegistrar.setType(configurationElement.getAttribute(ATTRIBUTE_TYPE));
        factoryRegistrar.setDescription(configurationElement.getAttribute(ATTRIBUTE_DESCRIPTION));

        final String serviceClassName = configurationElement.getAttribute(ATTRIBUTE_SERVICE_CLASS);
        final String factoryClassName = configurationElement.getAttribute(ATTRIBUTE_FACTORY_CLASS);

        // The factory class is tried only when no managed service was created from serviceClass.
        if (!registerManagedService(factoryRegistrar, configurationElement, serviceClassName))
        {
            registerServiceFactory(factoryRegistrar, configurationElement, factoryClassName);
        }
    }

    private static boolean registerManagedService(final FactoryRegistrar factoryRegistrar,
                                                  final IConfigurationElement configurationElement,
                                                  final String serviceClassName) throws ServiceRegistrationException
    {
        // Get the managed service
        ManagedService managedService = null;
        // A null or empty serviceClass attribute means no managed service, and false is returned.
        if (serviceClassName != null && serviceClassName.length() > 0)
        {
            try
            {
                managedService = (ManagedService) configurationElement.createExecutableExtension(ATTRIBUTE_SERVICE_CLASS);
            }
            catch (final CoreException eCore)
            {
                throw new ServiceRegistrationException(factoryRegistrar.getName(), eCore);
            }
            // Without a session type the service is created but not registered, yet true is still
            // returned so no factory is tried.
            if (managedService != null && factoryRegistrar.getSessionType() != null)
            {
                factoryRegistrar.register(managedService);
            }
        }
        return managedService != null;
    }

    private static boolean registerServiceFactory(final FactoryRegistrar factoryRegistrar,
                                                  final IConfigurationElement configurationElement,
                                                  final String factoryClassName) throws ServiceRegistrationException
    {
        // Get the service factory
        ManagedServiceFactory serviceFactory = null;
        // A null or empty factoryClass attribute creates no factory.
        if (factoryClassName != null && factoryClassName.length() > 0)
        {
            try
            {
                serviceFactory = (ManagedServiceFactory) configurationElement.createExecutableExtension(ATTRIBUTE_FACTORY_CLASS);
            }
            catch (final CoreException eCore)
            {
                throw new ServiceRegistrationException(factoryRegistrar.getName(), eCore);
            }
            if (serviceFactory != null && factoryRegistrar.getSessionType() != null)
            {
                factoryRegistrar.register(serviceFactory);
            }
        }
        // The result reflects only whether the attribute was present, not whether a factory was
        // created or registered.
        return factoryClassName != null;
    }

    // INNER CLASS: FactoryRegistrar

    private static interface FactoryRegistrar
    {
        SessionType getSessionType();

        void setSessionType(SessionType sessionType);

        String getName();

        void setName(String name);

        String getType();

        void setType(String type);

        String getDescription();

        void setDescription(String description);

        void register(ManagedServiceFactory serviceFactory) throws ServiceRegistrationException;

        void register(ManagedService managedService) throws ServiceRegistrationException;
    }

    /**
     * Holds the descriptor fields of the element being processed and the shared manager map; the
     * fields change for each element, so one instance serves the whole scan.
     */
    private abstract static class AbstractFactoryRegistrar implements FactoryRegistrar
    {

        // DATA: Fields

        // Abstract factory descriptor
        private SessionType sessionType;
        private String name;
        private String type;
        private String description;

        // Session factory and service registry
        private final transient Map<SessionType, SessionManager> sessionManagerMap;

        // BODY: Properties

        // property: sessionType
        public SessionType getSessionType()
        {
            return this.sessionType;
        }

        public void setSessionType(final SessionType sessionType)
        {
            this.sessionType = sessionType;
        }

        // property: serviceName
        public String getName()
        {
            return this.name;
        }

        public void setName(final String name)
        {
            this.name = name;
        }

        // property: serviceType
        public String getType()
        {
            return this.type;
        }

        public void setType(final String type)
        {
            this.type = type;
        }

        // property: description
        public String getDescription()
        {
            return this.description;
        }

        public void setDescription(final String description)
        {
            this.description = description;
        }

        // BODY: Methods

        // method: constructor
        protected AbstractFactoryRegistrar(final Map<SessionType, SessionManager> sessionManagerMap)
        {
            this.sessionManagerMap = sessionManagerMap;
        }

        // method: getSessionTypes
        protected Set<SessionType> getSessionTypes()
        {
            // Live key view of the shared map, so registration sees every manager added before it
            // began.
            return this.sessionManagerMap.keySet();
        }

        // method: getSessionManager
        protected SessionManager getSessionManager(final SessionType serviceSessionType)
        {
            return this.sessionManagerMap.get(serviceSessionType);
        }

        // method : register
        protected void register(final SessionManager sessionManager, final SessionType serviceSessionType,
                                final ManagedService managedService) throws ServiceRegistrationException
        {
            // Services registered this way are always flagged local.
            SessionManagerFactory.registerService(sessionManager, serviceSessionType, managedService, this.name,
                                                  this.type, this.description, SessionManagerFactory.SERVICE_LOCAL);
        }

        // method : register
        protected void register(final SessionManager sessionManager, final SessionType serviceSessionType,
                                final ManagedServiceFactory serviceFactory) throws ServiceRegistrationException
        {
            // The factory instance is put in the descriptor itself, and its class loader is passed
            // along with it.
            @SuppressWarnings("unchecked") final // create service descriptor
            Class<? extends ManagedServiceFactory> serviceFactoryClass = (Class<? extends ManagedServiceFactory>) serviceFactory.getClass();
            final ServiceDescriptor serviceDescriptor = DefaultServiceDescriptor.newServiceDescriptor(serviceSessionType,
                                                                                                      this.name,
                                                                                                      this.type,
                                                                                                      serviceFactory,
                                                                                                      serviceFactoryClass.getClassLoader(),
                                                                                                      this.description,
                                                                                                      SessionManagerFactory.SERVICE_LOCAL);

            // register services
            final ServiceRegistry serviceRegistry = sessionManager.getServiceRegistry();
            serviceRegistry.registerService(serviceDescriptor);
        }
    }

    // INNER CLASS: DefaultFactoryRegistrar

    private final static class DefaultFactoryRegistrar extends AbstractFactoryRegistrar
    {
        // method: constructor
        public DefaultFactoryRegistrar(final Map<SessionType, SessionManager> sessionManagerMap)
        {
            super(sessionManagerMap);
        }

        // method : register
        @Override
        public void register(final ManagedService managedService) throws ServiceRegistrationException
        {
            // register the service on each compatible session manager
            final Set<SessionType> sessionTypes = getSessionTypes();
            for (final SessionType sessionType : sessionTypes)
            {
                // get the session manager
                final SessionManager sessionManager = getSessionManager(sessionType);

                // only register the services if it is compatible
                if (sessionType.compatibleWith(getSessionType()))
                {
                    // The descriptor carries the service's own session type, not the type of the
                    // manager it is put on.
                    register(sessionManager, getSessionType(), managedService);
                }
            }
        }

        // method : register
        @Override
        public void register(final ManagedServiceFactory serviceFactory) throws ServiceRegistrationException
        {
            // register the service factory on each compatible session manager
            final Set<SessionType> sessionTypes = getSessionTypes();
            for (final SessionType sessionType : sessionTypes)
            {
                // get the session manager
                final SessionManager sessionManager = getSessionManager(sessionType);

                // only register the services if it is compatible
                if (sessionType.compatibleWith(getSessionType()))
                {
                    register(sessionManager, getSessionType(), serviceFactory);
                }
            }
        }
    }
}
