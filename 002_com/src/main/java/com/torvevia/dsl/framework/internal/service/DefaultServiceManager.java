package com.torvevia.dsl.framework.internal.service;

import com.torvevia.dsl.commons.logging.TraceLogScopeProxy;
import com.torvevia.dsl.framework.configuration.ConfigurationManager;
import com.torvevia.dsl.framework.internal.service.rmi.MethodInvocationService;
import com.torvevia.dsl.framework.internal.service.rmi.RemoteServiceProxy;
import com.torvevia.dsl.framework.naming.NamingException;
import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ServiceCreateException;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.service.ServiceManager;
import com.torvevia.dsl.framework.service.registry.AbstractManagedServiceFactory;
import com.torvevia.dsl.framework.service.registry.ManagedServiceFactory;
import com.torvevia.dsl.framework.service.registry.ServiceDescriptor;
import com.torvevia.dsl.framework.session.ManagedSession;

/**
 * Service manager.
 *
 */
final class DefaultServiceManager implements ServiceManager {

    /**
     * Constructor.
     */
    protected DefaultServiceManager() {
    }

    /**
     * Creates a service
     *
     * @param serviceDef
     *            service definition
     * @param session
     *            session
     *
     * @return service instance
     * @throws ServiceCreateException
     *             On error
     * @throws SecurityBaseException
     *             On error of service creation
     */
    public ManagedService createManagedService(ServiceDescriptor serviceDef, ManagedSession session)
            throws ServiceCreateException, SecurityBaseException {
        DefaultServiceContext serviceContext = new DefaultServiceContext(session);
        ManagedService service = null;
        // The service is built in this process when the descriptor says local or when the
        // configuration runs in-process or proxy mode; otherwise a remote invocation proxy is
        // made.
        boolean isLocal = serviceDef.isServiceLocal() || ConfigurationManager.isModeInproc()
                || ConfigurationManager.isProxyMode();

        service = isLocal ? createLocalService(serviceDef, serviceContext)
                : createRemoteService(serviceDef, serviceContext);

        String serviceName = serviceDef.getServiceName();
        ManagedService managedService = null;
        try {
            // With the "monitor.service.call" system property set to true, the bound object is a
            // tracing proxy over the service interface, so callers and later lookups see the
            // proxy, not the raw instance.
            managedService = isServiceCallMonitored()
                              ? TraceLogScopeProxy.of(serviceDef.getServiceInterface(), service)
                              : service;
            // Binding under the service key is what lets the locator find this instance again
            // instead of creating another one.
            session.bind(serviceDef.getServiceKey().toString(), managedService);
        } catch (NamingException eNaming) {
            throw new ServiceCreateException(serviceName, eNaming);
        } catch (ClassNotFoundException eClassNotFound) {
            throw new ServiceCreateException(serviceName, eClassNotFound);
        }

        return managedService;
    }

    /**
     * Creates local service.
     *
     * @param serviceDescriptor
     *            service definition
     * @param serviceContext
     *            service context
     * @return a new service instance
     *
     * @throws ServiceCreateException
     *             This error is thrown when service object cannot be created
     *             due to some reason.
     * @throws SecurityBaseException
     */
    private ManagedService createLocalService(ServiceDescriptor serviceDescriptor, DefaultServiceContext serviceContext)
            throws ServiceCreateException, SecurityBaseException {
        String serviceClassName = serviceDescriptor.getServiceImplementationName();
        Class<? extends ManagedService> serviceClass = null;
        ManagedServiceFactory serviceFactory = null;
        AbstractManagedService service;

        // An empty or null implementation name means the descriptor must provide a factory; having
        // neither fails with the interface name as the cause message.
        if ((serviceClassName == null) || (serviceClassName.length() == 0)) {
            // no service class defined, then check for a factory
            serviceFactory = serviceDescriptor.getServiceFactory();
            if (serviceFactory == null) {
                throw new ServiceCreateException(serviceDescriptor.getServiceName(),
                        new IllegalArgumentException(serviceDescriptor.getServiceInterfaceName()));
            } else {
                // The factory is cast to AbstractManagedServiceFactory to obtain the class; any
                // other ManagedServiceFactory implementation fails here with ClassCastException.
                serviceClass = ((AbstractManagedServiceFactory) serviceFactory).getServiceClass();
                serviceClassName = serviceClass.getName();
            }
        }

        // serviceFactory stays null whenever an implementation name was given, so this branch
        // loads and instantiates that class reflectively.
        if (serviceFactory == null) {
            try {
                // Reflective creation needs an accessible no-argument constructor; its absence
                // surfaces as InstantiationException or IllegalAccessException.
                serviceClass = serviceDescriptor.getServiceImplementation();
            } catch (ClassNotFoundException eClassNotFound) {
                throw new ServiceCreateException(serviceDescriptor.getServiceImplementationName(), eClassNotFound);
            }

            try {
                service = (AbstractManagedService) serviceClass.newInstance();
            } catch (InstantiationException eInstantiation) {
                throw new ServiceCreateException(serviceClassName, eInstantiation);
            } catch (IllegalAccessException eIllegalAccess) {
                throw new ServiceCreateException(serviceClassName, eIllegalAccess);
            }
        } else {
            service = (AbstractManagedService) serviceFactory.createService(serviceClass);
        }

        try {
            // create runs for both creation paths, so each service receives its context before it
            // is returned and bound.
            service.create(serviceContext);
        } catch (ServiceException eService) {
            throw new ServiceCreateException(serviceClassName, eService);
        }

        return service;
    }

    /**
     * Creates remote service.
     *
     * @param serviceDescriptor
     *            service definition
     * @param serviceContext
     *            service context
     * @return a new service instance
     *
     * @throws ServiceCreateException
     *             This error is thrown when service object cannot be created
     *             due to some reason.
     */
    private ManagedService createRemoteService(ServiceDescriptor serviceDescriptor,
            DefaultServiceContext serviceContext) throws ServiceCreateException {
        String serviceName = serviceDescriptor.getServiceName();
        try {
            Class<ManagedService> serviceInterface = serviceDescriptor.getServiceInterface();
            MethodInvocationService rmiService =
                    MethodInvocationService.newInstance(serviceName, serviceInterface, serviceContext);
            // The returned object forwards interface calls through the method invocation service
            // rather than running them locally.
            return RemoteServiceProxy.newProxy(rmiService);
        } catch (Exception e) {
            throw new ServiceCreateException(serviceName, e);
        }
    }

    /**
     * Check if the service call must be monitored or not by the TraceLogger
     *
     * @return {@code true} when the service call must be monitored/traced,
     *         {@code false} otherwise
     */
    public static boolean isServiceCallMonitored() {
        // Any value other than a case-insensitive "true", including an unset property, disables
        // monitoring.
        String monitorServiceCall = System.getProperty("monitor.service.call", "false");
        return Boolean.parseBoolean(monitorServiceCall);
    }
}
