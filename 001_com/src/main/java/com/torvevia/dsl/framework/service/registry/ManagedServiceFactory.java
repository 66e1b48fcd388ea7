package com.torvevia.dsl.framework.service.registry;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ServiceCreateException;

/**
 * Define the service factory contract for creating ManagedService instances.
 * 
 * 
 */
public interface ManagedServiceFactory {

  /**
   * Create a new instance of an service without handling it to caller.
   * <P>
   * The caller is responsible for managing the required lifecycle of the
   * returned ManagedService instance:
   * <UL>
   * <LI>Setup - Properties and naming context initialization
   * <LI>Initialization - invoke initialize() on the ManagedService
   * <LI>Finalization - invoke finalize() to release all resources
   * </UL>
   * 
   * @param <T>
   *          Specifies the complete type of the newly created service instance.
   * @param serviceType
   *          the unique "name" of the service
   * @return a new instance of ManagedService
   * @throws ServiceCreateException
   *           if any error occurs during ManagedService instantiation
   */
  <T extends ManagedService> T createService(Class<T> serviceType)
      throws ServiceCreateException;
}
