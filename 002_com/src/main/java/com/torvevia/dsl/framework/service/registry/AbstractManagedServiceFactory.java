/*
 * Creates a managed service by calling the no-argument constructor of the class that a subclass
 * returns from getServiceClass, then casts the result to the type the caller asked for. If
 * instantiation fails, a ServiceCreateException carrying the implementation class name is thrown.
 */
package com.torvevia.dsl.framework.service.registry;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ServiceCreateException;

public abstract class AbstractManagedServiceFactory implements ManagedServiceFactory
{
    public <T extends ManagedService> T createService(final Class<T> serviceType)
            throws ServiceCreateException
    {
        final Class<? extends ManagedService> serviceClass = getServiceClass();
        final ManagedService managedService;
        try
        {
            managedService = serviceClass.newInstance();
        }
        catch(InstantiationException eInstantiation)
        {
            throw new ServiceCreateException(serviceClass.getName(), eInstantiation);
        }
        catch(IllegalAccessException eIllegalAccess)
        {
            throw new ServiceCreateException(serviceClass.getName(), eIllegalAccess);
        }
        
        try
        {
            // Class.cast checks at runtime that the new instance has the requested type; the catch
            // blocks below report the requested type's name, not the implementation class name.
            return serviceType.cast(managedService);
        }
        catch(IllegalArgumentException eIllegalArgument)
        {
            throw new ServiceCreateException(serviceType.getName(), eIllegalArgument);
        }
        catch(SecurityException eSecurity)
        {
            throw new ServiceCreateException(serviceType.getName(), eSecurity);
        }
    }

    /**
     * Subclasses name the concrete class to build; newInstance needs it to have an accessible
     * no-argument constructor.
     */
    public abstract Class<? extends ManagedService> getServiceClass();
}
