/*
 * Builds a service instance from a registry descriptor and binds it into the session.
 * createManagedService builds a local instance when the descriptor says local or the configuration
 * is in-process or proxy mode; otherwise it builds a remote proxy over MethodInvocationService.
 * The result is wrapped in a tracing proxy when the monitor.service.call system property is true,
 * and the wrapped object is what gets bound and returned. Local instances come either from the
 * implementation class's no-arg constructor or from the descriptor's factory, and are then
 * initialised with a DefaultServiceContext holding the session.
 */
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

final class DefaultServiceManager implements ServiceManager {
    protected DefaultServiceManager() {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.dsl.framework.service.ServiceManager#createManagedService(com.torvevia.dsl.framework.service.registry.ServiceDescriptor, com.torvevia.dsl.framework.session.ManagedSession)
     */
    public ManagedService createManagedService(ServiceDescriptor serviceDescriptor, ManagedSession session)
            throws ServiceCreateException, SecurityBaseException {

        // One context per created service; local services receive it through create, and the
        // remote path passes it to MethodInvocationService.
        DefaultServiceContext serviceContext = new DefaultServiceContext(session);

        // Create service locally or through a remote proxy
        final boolean isLocal = serviceDescriptor.isServiceLocal() || ConfigurationManager.isModeInproc()
                || ConfigurationManager.isProxyMode();
        ManagedService service = isLocal ? createLocalService(serviceDescriptor, serviceContext) : createRemoteService(
                serviceDescriptor, serviceContext);

        // Bind service to the session
        String serviceName = serviceDescriptor.getServiceName();

        ManagedService managedService = null;
        try {
            // Wrapping happens before binding, so later lookups in the session return the traced
            // proxy too. The property is read on each creation, so changing it affects only
            // services created afterwards. Naming and class-loading failures both become
            // ServiceCreateException under the service name.
            managedService = isServiceCallMonitored() ? TraceLogScopeProxy.of(serviceDescriptor.getServiceInterface(), service)
                    : service;
            session.bind(serviceDescriptor.getServiceKey().toString(), managedService);
        } catch (NamingException eNaming) {
            throw new ServiceCreateException(serviceName, eNaming);
        } catch (ClassNotFoundException eClassNotFound) {
            throw new ServiceCreateException(serviceName, eClassNotFound);
        }
        return managedService;
    }

    private ManagedService createLocalService(ServiceDescriptor serviceDescriptor, DefaultServiceContext serviceContext)
            throws ServiceCreateException, SecurityBaseException {
        AbstractManagedService service;
        String serviceClassName = serviceDescriptor.getServiceImplementationName();
        ManagedServiceFactory serviceFactory = null;
        Class<? extends ManagedService> serviceClass = null;

        // Without an implementation name, the service factory is required
        if (serviceClassName == null || serviceClassName.length() == 0) {
            serviceFactory = serviceDescriptor.getServiceFactory();

            if (serviceFactory == null) {
                throw new ServiceCreateException(serviceDescriptor.getServiceName(), new IllegalArgumentException(serviceDescriptor
                        .getServiceInterfaceName()));
            }

            // The factory is cast to AbstractManagedServiceFactory; its service class is passed to
            // createService and also supplies the name used in later error messages.
            serviceClass = ((AbstractManagedServiceFactory) serviceFactory).getServiceClass();
            serviceClassName = serviceClass.getName();
        }
        // serviceFactory is still null only when an implementation name was given, so the class is
        // loaded from the descriptor and built through its accessible no-arg constructor.
        if (null == serviceFactory) {
            // No factory: instantiate the implementation class directly
            try {
                serviceClass = serviceDescriptor.getServiceImplementation();
            } catch (ClassNotFoundException eClassNotFound) {
                throw new ServiceCreateException(serviceDescriptor.getServiceImplementationName(), eClassNotFound);
            }

            try {
                // The cast requires the implementation to extend AbstractManagedService, the type
                // on which create(context) is called below.
                service = (AbstractManagedService) serviceClass.newInstance();
            } catch (InstantiationException eInstantiation) {
                throw new ServiceCreateException(serviceClassName, eInstantiation);
            } catch (IllegalAccessException eIllegalAccess) {
                throw new ServiceCreateException(serviceClassName, eIllegalAccess);
            }
        } else {
            service = (AbstractManagedService) serviceFactory.createService(serviceClass);
        }
        // Now we init ManagedService with the context!
        try {
            // create runs on both the direct and the factory path, so a factory-built instance is
            // also initialised with the context. A ServiceException here aborts creation before
            // anything is bound.
            service.create(serviceContext);
        } catch (ServiceException eService) {
            throw new ServiceCreateException(serviceClassName, eService);
        }
        return service;
    }

    private ManagedService createRemoteService(ServiceDescriptor serviceDescriptor, DefaultServiceContext serviceContext)
            throws ServiceCreateException {
        // Create service
        String serviceName = serviceDescriptor.getServiceName();
        // Every failure while building the remote proxy, including loading the interface, is
        // wrapped in ServiceCreateException with the service name.
        try {
            Class<ManagedService> serviceInterface = serviceDescriptor.getServiceInterface();

            MethodInvocationService rmiService = MethodInvocationService.newInstance(serviceName, serviceInterface,
                    serviceContext);

            return RemoteServiceProxy.newProxy(rmiService);
        } catch (Exception e) {
            throw new ServiceCreateException(serviceName, e);
        }
    }

    /**
     * Answers if service calls must be monitored or not
     * 
     * @return boolean
     */
    public static boolean isServiceCallMonitored() {
        // Any value other than a case-insensitive "true", including text that is not a boolean,
        // leaves monitoring off, since Boolean.parseBoolean returns false for it.
        String monitorServiceCall = System.getProperty("monitor.service.call", "false");

        return Boolean.parseBoolean(monitorServiceCall);
    }
}
