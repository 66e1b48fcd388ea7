/*
 * Builds a fresh service by instantiating the class a subclass returns from getServiceClass and
 * casting it to the caller's requested type, wrapping reflection failures in
 * ServiceCreateException named after the class involved.
 */
package com.torvevia.dsl.framework.service.registry;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ServiceCreateException;

public abstract class AbstractManagedServiceFactory implements
    ManagedServiceFactory {

  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.dsl.framework.service.registry.ManagedServiceFactory#
   * createService(java.lang.Class)
   */
  @Override
  public <T extends ManagedService> T createService(Class<T> serviceType)
      throws ServiceCreateException {
    // Each call creates a new instance; nothing is cached between calls.
    Class<? extends ManagedService> serviceClass = getServiceClass();
    ManagedService managedService;
    try {
      // Requires a no-argument constructor accessible here; an abstract class or interface raises
      // InstantiationException.
      managedService = serviceClass.newInstance();
    } catch (InstantiationException eInstantiation) {
      throw new ServiceCreateException(serviceClass.getName(), eInstantiation);
    } catch (IllegalAccessException eIllegalAccess) {
      throw new ServiceCreateException(serviceClass.getName(), eIllegalAccess);
    }
    try {
      // The requested type must be the service class or one of its supertypes.
      return serviceType.cast(managedService);
    } catch (IllegalArgumentException eIllegalArgument) {
      throw new ServiceCreateException(serviceType.getName(),
          eIllegalArgument);
    } catch (SecurityException eSecurity) {
      throw new ServiceCreateException(serviceType.getName(), eSecurity);
    }
  }

  /**
   * Define the actual service class handled by this service factory
   * 
   * @return the actual class associated to the service
   */
  public abstract Class<? extends ManagedService> getServiceClass();
}
