package com.torvevia.dsl.framework.service.registry;

import com.torvevia.dsl.framework.session.SessionType;

import java.util.List;

/**
 * The Service Registry is used to register and locate session services.
 * 
 *
 */
public interface ServiceRegistry {
    
    /**
     * Check if a service is registered with the service type.
     * @param serviceClass The class defining the service type
     * @return true if the service is registered
     * @throws IllegalArgumentException if serviceClass is null
     */
    boolean isServiceRegistered(Class<?> serviceClass);

    /**
     * Find a registered service from its service type.
     * @param serviceClass The class defining the service type
     * @return The service descriptor. cannot be <code>null</code>
     * @throws IllegalArgumentException if serviceClass is null
     * @throws ServiceNotRegisteredException if the service is not found
     */
    ServiceDescriptor findService(Class<?> serviceClass) throws ServiceNotRegisteredException;

    /**
     * Find a registered service from its session scheme plus service type.
     * @param scheme The scheme.
     * @param serviceClass The class defining the service type
     * @return The service descriptor. can be <code>null</code>
     * @throws ServiceNotRegisteredException if the service is not found
     */
    ServiceDescriptor findService(SessionType scheme, Class<?> serviceClass) throws ServiceNotRegisteredException;

    /**
     * Find a registered service from its name.
     * @param serviceName The name of the service
     * @return The service descriptor. can be <code>null</code>
     * @throws ServiceNotRegisteredException if the service is not found
     */
    ServiceDescriptor findService(String serviceName) throws ServiceNotRegisteredException;

    /**
     * Register a service within this registry.
     * @param serviceDescriptor The service descriptor. cannot be <code>null</code>
     * @throws ServiceRegistrationException if the service is not registered successfully
     */
    void registerService(ServiceDescriptor serviceDescriptor) throws ServiceRegistrationException; 

    /**
     * List all services registered within this registry.
     * @return The list of registered service descriptors. can be empty if no service is registered.
     */
    List<ServiceDescriptor> listRegisteredServices();
}
