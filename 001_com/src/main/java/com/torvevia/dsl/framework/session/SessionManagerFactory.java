/*
 * Builds, once per process, a map from SessionType to SessionManager out of Eclipse extension
 * contributions, then adds each contributed service or service factory to the service registry of
 * every manager whose type is compatible with the service's type. The session extension point must
 * be read first, because the service registrars reach only managers already stored as map keys.
 * Lookups try the exact key first, then scan for a compatible key. The static retrieve methods all
 * go through the lazily built singleton, so the first such call triggers all extension loading.
 */
package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.commons.exception.NestedException;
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
 * Instances only read the map given to the constructor; all building happens in the static methods
 * before construction.
 */
public class SessionManagerFactory
{
   private static final GenericLogger LOGGER = LoggingHelper.getLogger(SessionManagerFactory.class);

   /**
    * Attribute names read from each configuration element: scheme, deployment and connection mode
    * together form the session type, and the class attributes are instantiated through
    * createExecutableExtension.
    */
   private static final String ATTRIBUTE_SCHEME = "scheme";

   private static final String ATTRIBUTE_DEPLOYMENT = "deployment";

   private static final String ATTRIBUTE_CONNECTION_MODE = "connectionMode";

   private static final String ATTRIBUTE_CLASS = "class";

   private static final String ATTRIBUTE_SERVICE_CLASS = "serviceClass";

   private static final String ATTRIBUTE_FACTORY_CLASS = "factoryClass";

   private static final String ATTRIBUTE_NAME = "name";

   private static final String ATTRIBUTE_TYPE = "type";

   private static final String ATTRIBUTE_DESCRIPTION = "description";

   /**
    * Arguments are the configuration element's name and the text of its session type, or "null"
    * when it has none.
    */
   private static final Format CREATE_EXECUTABLE_EXTENSION =
      new MessageFormat("create executable extension: name = \"{0}\" [{1}]");

   /**
    * The second argument is the concatenation of REGISTERED_SERVICE lines for one manager.
    */
   private static final Format REGISTERED_SERVICES =
      new MessageFormat("session manager = {0} registrations:\n{1}");

   /**
    * One line per descriptor: session type, interface name, then the binding text chosen in
    * createInstance.
    */
   private static final Format REGISTERED_SERVICE =
      new MessageFormat("[{0}] {1} - {2}\n");

   /**
    * Every descriptor built in this class passes this flag, so every registration made here is
    * marked local.
    */
   private static final boolean SERVICE_LOCAL = true;

   /**
    * Set by getInstance; it stays null if createInstance throws, so a later call tries the whole
    * build again.
    */
   private static SessionManagerFactory instance;

   /**
    * When built by createInstance this is a TreeMap, so key equality and iteration order come from
    * the session types' natural ordering.
    */
   private final transient Map<SessionType, SessionManager> sessionManagerMap;

   protected SessionManagerFactory(Map<SessionType, SessionManager> newSessionHandlerMap)
   {
      // Stores the given map itself, not a copy, so later changes made by the caller show up in
      // lookups.
      sessionManagerMap = newSessionHandlerMap;
   }

   public SessionManager getSessionManager(String sessionScheme) throws SessionException
   {
      // Passes null for deployment and connection mode, then resolves exactly like the SessionType
      // overload.
      SessionType sessionType = createSessionType(sessionScheme, null, null);
      return getSessionManager(sessionType);
   }

   public SessionManager getSessionManager(String sessionScheme, String serviceDeployment)
      throws SessionException
   {
      SessionType sessionType = createSessionType(sessionScheme, serviceDeployment, null);
      return getSessionManager(sessionType);
   }

   public SessionManager getSessionManager(String sessionScheme,
                                           String serviceDeployment,
                                           String connectionMode) throws SessionException
   {
      SessionType sessionType = createSessionType(sessionScheme, serviceDeployment, connectionMode);
      return getSessionManager(sessionType);
   }

   /**
    * Returns the session manager registered for the given session type, or else
    * the first one whose registered session type is compatible with it.
    */
   public SessionManager getSessionManager(SessionType sessionType) throws SessionException
   {
      // Exact match first; in a TreeMap this finds the key whose comparison with sessionType is
      // zero.
      SessionManager sessionManager = sessionManagerMap.get(sessionType);
      if (sessionManager == null)
      {
         Set<SessionType> sessionTypeSet = sessionManagerMap.keySet();

         Iterator<SessionType> sessionTypeIterator = sessionTypeSet.iterator();
         // Fallback scan in map iteration order, stopping at the first registered type that
         // reports itself compatible; the call is registered.compatibleWith(requested), so with
         // several compatible keys the earliest in sorted order wins.
         while ((sessionManager == null) && (sessionTypeIterator.hasNext()))
         {
            SessionType registeredSessionType = sessionTypeIterator.next();
            if (registeredSessionType.compatibleWith(sessionType))
            {
               sessionManager = sessionManagerMap.get(registeredSessionType);
            }
         }

         if (sessionManager == null)
         {
            // Neither an exact nor a compatible key was found; the exception carries the requested
            // type's text as its message parameter.
            throw new SessionException.FactoryNotRegisteredException(sessionType);
         }
      }

      return sessionManager;
   }

   public List<String> getRegisteredSessionSchemes()
   {
      Set<SessionType> sessionTypes = sessionManagerMap.keySet();
      List<String> sessionSchemes = new ArrayList<String>(sessionTypes.size());

      String scheme;
      // One entry per key whose scheme is non-null, in map order; the list is not deduplicated, so
      // two keys with the same scheme give two equal entries.
      for (SessionType sessionType:sessionTypes)
      {
         scheme = AbstractSession.getScheme(sessionType);
         if (scheme != null)
         {
            sessionSchemes.add(scheme);
         }
      }

      return sessionSchemes;
   }

   public static SessionManagerFactory getInstance()
   {
      // Check, lock on the class, check again: inside the lock only one thread finds instance
      // null, so createInstance runs once per successful build.
      if (instance == null)
      {
         synchronized (SessionManagerFactory.class)
         {
            if (instance == null)
            {
               // A NestedException thrown here leaves instance null and reaches the caller.
               instance = createInstance();
            }
         }
      }

      return instance;
   }

   /**
    * Each static shortcut goes through getInstance, so whichever is called first triggers loading
    * of both extension points.
    */
   public static SessionManager retrieveSessionManager(String sessionScheme) throws SessionException
   {
      return getInstance().getSessionManager(sessionScheme, null, null);
   }

   public static SessionManager retrieveSessionManager(String sessionScheme, String serviceDeployment)
      throws SessionException
   {
      return getInstance().getSessionManager(sessionScheme, serviceDeployment, null);
   }

   public static SessionManager retrieveSessionManager(String sessionScheme,
                                                       String serviceDeployment,
                                                       String connectionMode) throws SessionException
   {
      return getInstance().getSessionManager(sessionScheme, serviceDeployment, connectionMode);
   }

   public static SessionManager retrieveSessionManager(SessionType sessionType) throws SessionException
   {
      return getInstance().getSessionManager(sessionType);
   }

   public static List<String> retrieveRegisteredSessionSchemes()
   {
      return getInstance().getRegisteredSessionSchemes();
   }

   /**
    * Every session type in this class, both registered keys and lookup requests, is built through
    * this method, so keys and requests are made the same way.
    */
   public static SessionType createSessionType(String sessionScheme,
                                               String serviceDeployment,
                                               String connectionMode)
   {
      return AbstractSession.createSessionType(sessionScheme, serviceDeployment, connectionMode);
   }

   /**
    * Describes the service by its implementation class name and class loader, not by the instance,
    * and adds the descriptor to the registry of the given manager; the factory path in
    * AbstractFactoryRegistrar passes the factory object instead.
    */
   protected static void registerService(SessionManager sessionManager,
                                         SessionType sessionType,
                                         ManagedService managedService,
                                         String serviceName,
                                         String serviceType,
                                         String serviceDescription,
                                         boolean serviceLocal) throws ServiceRegistrationException
   {
      Class<? extends ManagedService> managedServiceClass = managedService.getClass();
      ServiceDescriptor serviceDescriptor =
         DefaultServiceDescriptor.newServiceDescriptor(sessionType,
                                                       serviceName,
                                                       serviceType,
                                                       managedServiceClass.getName(),
                                                       managedServiceClass.getClassLoader(),
                                                       serviceDescription,
                                                       serviceLocal);

      ServiceRegistry serviceRegistry = sessionManager.getServiceRegistry();
      serviceRegistry.registerService(serviceDescriptor);
   }

   private static SessionManagerFactory createInstance()
   {
      // A sorted map: the compatible-type fallback and the debug trace both follow its key order.
      Map<SessionType, SessionManager> newSessionHandlerMap = new TreeMap<SessionType, SessionManager>();

      try
      {
         // Managers must all be stored before services are read, because registrars register only
         // into managers already present as keys.
         initializeExtensionPoint(newSessionHandlerMap);;
         registerServices(new DefaultFactoryRegistrar(newSessionHandlerMap));
      }
      catch (SessionException e)
      {
         // Any SessionException from the session extension point aborts the whole build and is
         // rethrown wrapped, unchecked, to the getInstance caller; failures in service elements
         // never reach here because registerServices logs them.
         throw NestedException.create(e);
      }

      // Debug only: one log entry per manager, listing every descriptor in that manager's
      // registry.
      if (LOGGER.isDebug())
      {
         SessionManager sessionManager;
         SessionType sessionType;
         ServiceRegistry serviceRegistry;
         List<ServiceDescriptor> serviceDescriptors;
         for (Iterator<SessionType> iterator = newSessionHandlerMap.keySet().iterator(); iterator.hasNext(); )
         {
            sessionType = iterator.next();
            StringBuilder trace = new StringBuilder();
            sessionManager = newSessionHandlerMap.get(sessionType);
            serviceRegistry = sessionManager.getServiceRegistry();
            serviceDescriptors = serviceRegistry.listRegisteredServices();
            for (ServiceDescriptor serviceDescriptor:serviceDescriptors)
            {
               // Reuses sessionType for the descriptor's own type; the manager for this outer step
               // was already fetched and the outer loop takes its next key from the iterator, so
               // it is unaffected.
               sessionType = serviceDescriptor.getSessionType();
               String sessionTypeTrace = (sessionType == null) ? "null" : sessionType.toString();
               String typeTrace = serviceDescriptor.getServiceInterfaceName();
               // Binding text: implementation class name if set, otherwise factory class name,
               // otherwise the class name of the factory object, otherwise null; a descriptor
               // built from a factory instance with neither name shows that instance's class.
               String bindingTrace =
                  (serviceDescriptor.getServiceImplementationName() == null) ?
                  ((serviceDescriptor.getServiceFactoryName() == null) ?
                   ((serviceDescriptor.getServiceFactory() == null) ?
                    null :
                    serviceDescriptor.getServiceFactory().getClass().getName()) :
                   serviceDescriptor.getServiceFactoryName()) :
                  serviceDescriptor.getServiceImplementationName();
               trace.append(REGISTERED_SERVICE.format(new String[] { sessionTypeTrace, typeTrace, bindingTrace }));
            }

            LOGGER.logDebug(REGISTERED_SERVICES.format(new String[] { sessionManager.getClass().getName(),
                                                                      trace.toString() } ));
         }
      }

      // The map is handed to a factory instance only after both extension points have been
      // processed.
      return new SessionManagerFactory(newSessionHandlerMap);
   }

   /**
    * For each configuration element of every session extension, builds its session type,
    * instantiates its class attribute as the manager and stores it under that type.
    */
   private static void initializeExtensionPoint(Map<SessionType, SessionManager> newSessionMap)
      throws SessionException
   {
      // Initialize the contribution
      SessionContribution.register();

      // Extract the session manager extensions
      IExtensionPoint extensionPoint = SessionContribution.getSessionExtensionPoint();
      IExtension[] extensions = extensionPoint.getExtensions();
      for (IExtension extension:extensions)
      {
         IConfigurationElement[] configurationElements = extension.getConfigurationElements();
         for (IConfigurationElement configurationElement:configurationElements)
         {
            try
            {
               SessionType sessionType = createSessionType(configurationElement);
               if (LOGGER.isDebug())
               {
                  String trace = (sessionType == null) ? "null" : sessionType.toString();
                  Object[] parameters = new Object[] { configurationElement.getName(),
                                                       trace };
                  LOGGER.logDebug(CREATE_EXECUTABLE_EXTENSION.format(parameters));
               }

               // A class that is not a SessionManager fails this cast; like any exception in this
               // block, it becomes BadExtensionPointException naming the element and ends the
               // whole loop.
               SessionManager sessionManager = (SessionManager) configurationElement.createExecutableExtension(ATTRIBUTE_CLASS);
               // An element with none of the three type attributes gives a null type, so its
               // manager is created but never stored.
               registerSessionManager(newSessionMap, sessionManager, sessionType);
            }
            catch (Exception e)
            {
               throw new SessionException.BadExtensionPointException(configurationElement.getName(), e);
            }
         }
      }
   }

   protected static void registerSessionManager(Map<SessionType, SessionManager> newSessionHandlerMap,
                                                SessionManager sessionManager,
                                                SessionType sessionType)
   {
      // A null manager or type is dropped without error; a later element with an equal type
      // replaces the earlier manager.
      if ((sessionManager != null) &&
          (sessionType != null))
      {
         newSessionHandlerMap.put(sessionType, sessionManager);
      }
   }

   /**
    * Builds the session type declared by the element, or <code>null</code> when it
    * declares no scheme, deployment or connection mode.
    */
   private static SessionType createSessionType(final IConfigurationElement configurationElement)
   {
      String sessionScheme = configurationElement.getAttribute(ATTRIBUTE_SCHEME);
      String serviceDeployment = configurationElement.getAttribute(ATTRIBUTE_DEPLOYMENT);
      String connectionMode = configurationElement.getAttribute(ATTRIBUTE_CONNECTION_MODE);

      // Any one attribute is enough: an element with only a scheme yields
      // createSessionType(scheme, null, null).
      SessionType sessionType = ((sessionScheme == null) &&
                                 (serviceDeployment == null) &&
                                 (connectionMode == null) ?
                                 null :
                                 createSessionType(sessionScheme, serviceDeployment, connectionMode));

      return sessionType;
   }

   /**
    * Unlike session managers, a failing service element is logged and skipped, so the remaining
    * elements still register.
    */
   private static void registerServices(FactoryRegistrar serviceRegistrar)
   {
      // Extract the service extensions
      IExtensionPoint extensionPoint = SessionContribution.getServiceExtensionPoint();
      IExtension[] extensions = extensionPoint.getExtensions();
      for (IExtension extension:extensions)
      {
         IConfigurationElement[] configurationElements = extension.getConfigurationElements();
         for (IConfigurationElement configurationElement:configurationElements)
         {
            try
            {
               // Catches any Exception, including a failed cast of the created class, so one bad
               // element never stops the loop.
               registerService(serviceRegistrar, configurationElement);
            }
            catch (Exception e)
            {
               LOGGER.logError(e);
            }
         }
      }
   }

   private static void registerService(FactoryRegistrar serviceRegistrar,
                                       IConfigurationElement configurationElement)
      throws ServiceRegistrationException
   {
      // One registrar serves every element: the type is replaced only when the element declares
      // one, so an element without scheme, deployment or connection mode registers under the type
      // of the last earlier element that had one, and nowhere if none did.
      SessionType sessionType = createSessionType(configurationElement);
      if (sessionType != null)
      {
         serviceRegistrar.setSessionType(sessionType);
      }
      // Name, type and description are overwritten for every element, with null when the attribute
      // is absent, so they never carry over.
      serviceRegistrar.setName(configurationElement.getAttribute(ATTRIBUTE_NAME));
      serviceRegistrar.setType(configurationElement.getAttribute(ATTRIBUTE_TYPE));
      serviceRegistrar.setDescription(configurationElement.getAttribute(ATTRIBUTE_DESCRIPTION));

      String serviceClassName = configurationElement.getAttribute(ATTRIBUTE_SERVICE_CLASS);
      String factoryClassName = configurationElement.getAttribute(ATTRIBUTE_FACTORY_CLASS);
      // A service factory is only used when no managed service class was created
      if (!registerManagedService(serviceRegistrar, configurationElement, serviceClassName))
      {
         // Reached only when serviceClass is absent, empty or produced no object; when a service
         // object is created, factoryClass is ignored.
         registerServiceFactory(serviceRegistrar, configurationElement, factoryClassName);
      }
   }

   /**
    * Returns true once a service object exists, even if nothing was registered because the
    * registrar holds no session type.
    */
   private static boolean registerManagedService(FactoryRegistrar serviceRegistrar,
                                                 IConfigurationElement configurationElement,
                                                 String serviceClassName)
      throws ServiceRegistrationException
   {
      ManagedService managedService = null;
      if ((serviceClassName != null) &&
          (serviceClassName.length() > 0))
      {
         // Load and register the managed service class if any
         try
         {
            // A CoreException from loading becomes ServiceRegistrationException with the element's
            // name; a class that is not a ManagedService throws ClassCastException, handled by
            // registerServices instead.
            managedService = (ManagedService) configurationElement.createExecutableExtension(ATTRIBUTE_SERVICE_CLASS);
         }
         catch (CoreException eCore)
         {
            throw new ServiceRegistrationException(serviceRegistrar.getName(), eCore);
         }
         // Without a session type no manager could be matched, so registration is skipped.
         if ((managedService != null) &&
             (serviceRegistrar.getSessionType() != null))
         {
            serviceRegistrar.register(managedService);
         }
      }

      return (managedService != null);
   }

   /**
    * Same steps as registerManagedService using the factoryClass attribute; its result is true for
    * any non-null class name, even an empty one.
    */
   private static boolean registerServiceFactory(FactoryRegistrar serviceRegistrar,
                                                 IConfigurationElement configurationElement,
                                                 String factoryClassName)
      throws ServiceRegistrationException
   {
      ManagedServiceFactory serviceFactory = null;
      if ((factoryClassName != null) &&
          (factoryClassName.length() > 0))
      {
         // Load and register the managed service factory class if any
         try
         {
            serviceFactory = (ManagedServiceFactory) configurationElement.createExecutableExtension(ATTRIBUTE_FACTORY_CLASS);
         }
         catch (CoreException eCore)
         {
            throw new ServiceRegistrationException(serviceRegistrar.getName(), eCore);
         }
         if ((serviceFactory != null) &&
             (serviceRegistrar.getSessionType() != null))
         {
            serviceRegistrar.register(serviceFactory);
         }
      }

      return (factoryClassName != null);
   }

   /**
    * Collects one element's session type, name, type and description through setters, after which
    * register spreads the service over the matching managers; values stay set between elements.
    */
   private interface FactoryRegistrar
   {
      /**
       * Getter for sessionType
       *
       * @return Returns the sessionType.
       */
      public SessionType getSessionType();

      /**
       * Setter for sessionType
       *
       * @param sessionType
       *        The sessionType to set.
       */
      public void setSessionType(SessionType sessionType);

      /**
       * Getter for name
       *
       * @return Returns the name.
       */
      public String getName();

      /**
       * Setter for name
       *
       * @param name
       *        The name to set.
       */
      public void setName(String name);

      /**
       * Getter for type
       *
       * @return Returns the type.
       */
      public String getType();

      /**
       * Setter for type
       *
       * @param type
       *        The type to set.
       */
      public void setType(String type);

      /**
       * Getter for description
       *
       * @return Returns the description.
       */
      public String getDescription();

      /**
       * Setter for description
       *
       * @param description
       *        The description to set.
       */
      public void setDescription(String description);

      public void register(ManagedServiceFactory serviceFactory) throws ServiceRegistrationException;

      public void register(ManagedService managedService) throws ServiceRegistrationException;
   }

   /**
    * Holds the shared manager map and the current element's values; subclasses decide which
    * managers receive each registration.
    */
   private static abstract class AbstractFactoryRegistrar implements FactoryRegistrar
   {
      /**
       * The same map the factory will own; registrars only read it.
       */
      private final transient Map<SessionType, SessionManager> sessionManagerMap;
      private SessionType sessionType;
      private String name;
      private String type;
      private String description;

      /**
       * Getter for sessionType
       *
       * @return Returns the sessionType.
       */
      public SessionType getSessionType()
      {
         return sessionType;
      }

      /**
       * Setter for sessionType
       *
       * @param sessionType
       *        The sessionType to set.
       */
      public void setSessionType(SessionType sessionType)
      {
         this.sessionType = sessionType;
      }

      /**
       * Getter for name
       *
       * @return Returns the name.
       */
      public String getName()
      {
         return name;
      }

      /**
       * Setter for name
       *
       * @param name
       *        The name to set.
       */
      public void setName(String name)
      {
         this.name = name;
      }

      /**
       * Getter for type
       *
       * @return Returns the type.
       */
      public String getType()
      {
         return type;
      }

      /**
       * Setter for type
       *
       * @param type
       *        The type to set.
       */
      public void setType(String type)
      {
         this.type = type;
      }

      /**
       * Getter for description
       *
       * @return Returns the description.
       */
      public String getDescription()
      {
         return description;
      }

      /**
       * Setter for description
       *
       * @param description
       *        The description to set.
       */
      public void setDescription(String description)
      {
         this.description = description;
      }

      protected AbstractFactoryRegistrar(Map<SessionType, SessionManager> sessionManagerMap)
      {
         this.sessionManagerMap = sessionManagerMap;
      }

      protected Set<SessionType> getSessionTypes()
      {
         return sessionManagerMap.keySet();
      }

      protected SessionManager getSessionManager(SessionType serviceSessionType)
      {
         return sessionManagerMap.get(serviceSessionType);
      }

      /**
       * Uses the current name, type and description fields, so all setters for an element must run
       * before register.
       */
      protected void register(SessionManager sessionManager,
                              SessionType serviceSessionType,
                              ManagedService managedService) throws ServiceRegistrationException
      {
         SessionManagerFactory.registerService(sessionManager,
                                               serviceSessionType,
                                               managedService,
                                               name,
                                               type,
                                               description,
                                               SERVICE_LOCAL);
      }

      /**
       * Stores the factory instance itself in the descriptor, together with the factory's class
       * loader.
       */
      protected void register(SessionManager sessionManager,
                              SessionType serviceSessionType,
                              ManagedServiceFactory serviceFactory) throws ServiceRegistrationException
      {
         Class<? extends ManagedServiceFactory> serviceFactoryClass = serviceFactory.getClass();
         ServiceDescriptor serviceDescriptor =
            DefaultServiceDescriptor.newServiceDescriptor(serviceSessionType,
                                                          name,
                                                          type,
                                                          serviceFactory,
                                                          serviceFactoryClass.getClassLoader(),
                                                          description,
                                                          SERVICE_LOCAL);

         ServiceRegistry serviceRegistry = sessionManager.getServiceRegistry();
         serviceRegistry.registerService(serviceDescriptor);
      }
   }

   /**
    * Registers a service with every session manager whose session type is
    * compatible with the current service session type.
    */
   private static final class DefaultFactoryRegistrar extends AbstractFactoryRegistrar
   {
      public DefaultFactoryRegistrar(Map<SessionType, SessionManager> sessionManagerMap)
      {
         super(sessionManagerMap);
      }

      /**
       * Example: with managers keyed A and B where only B.compatibleWith(the element's type) is
       * true, the service goes into B's registry alone; with several compatible keys it goes into
       * each, always described with the element's type rather than the manager's key.
       */
      public void register(ManagedService managedService) throws ServiceRegistrationException
      {
         Set<SessionType> sessionTypes = getSessionTypes();
         for (SessionType serviceSessionType:sessionTypes)
         {
            SessionManager sessionManager = getSessionManager(serviceSessionType);
            // Same call direction as the fallback in getSessionManager: the manager's key is asked
            // whether it is compatible with the service's type.
            if (serviceSessionType.compatibleWith(getSessionType()))
            {
               register(sessionManager, getSessionType(), managedService);
            }
         }
      }

      /**
       * Same matching rule as the ManagedService overload, but registers the factory object
       * through the descriptor that holds the instance.
       */
      public void register(ManagedServiceFactory serviceFactory) throws ServiceRegistrationException
      {
         Set<SessionType> sessionTypes = getSessionTypes();
         for (SessionType serviceSessionType:sessionTypes)
         {
            SessionManager sessionManager = getSessionManager(serviceSessionType);
            if (serviceSessionType.compatibleWith(getSessionType()))
            {
               register(sessionManager, getSessionType(), serviceFactory);
            }
         }
      }
   }
}
