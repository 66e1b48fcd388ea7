package com.torvevia.dsl.framework.service;

/**
 * The ManagedServiceProvider interface is the entry point to get services in a
 * business context.
 */
public interface ManagedServiceProvider {

    /**
     * Get the service bound to a specific object
     * 
     * @param serviceType
     *            the type of the service
     * @return the service bound to the type
     */
    < MNG_SRV extends ManagedService > MNG_SRV getManagedService(
	     Class< MNG_SRV > serviceType );

}
