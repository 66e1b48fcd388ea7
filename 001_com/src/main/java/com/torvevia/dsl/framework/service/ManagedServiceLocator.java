package com.torvevia.dsl.framework.service;

import java.util.List;

/**
 * Service locator - used to retrieve instances of registered services
 * 
 */
public interface ManagedServiceLocator
{
    /**
     * Locates the service implementing the supplied class
     * 
     * @param <T>
     *            the class type of the service
     * 
     * @param serviceClass
     *            Service class. May not be null
     * @return the ManagedService implementation
     * @exception ServiceNotFoundException
     *                If no service is found
     */
    <T extends ManagedService> T locateService(final Class<T> serviceClass) throws ServiceNotFoundException;

    /**
     * This method should return the list of all managed services available in this locator.
     * 
     * @return the list of available managed services
     */
    List<ManagedService> listAvailableServices();
}
