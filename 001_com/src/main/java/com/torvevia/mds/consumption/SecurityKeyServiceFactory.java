/*
 * Supplies CMSSecurityKeyService as the class for the AbstractManagedServiceFactory base to
 * provide as a managed service.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.registry.AbstractManagedServiceFactory;

/**
 * Factory that instantiate managed service
 * 
 */
public class SecurityKeyServiceFactory extends AbstractManagedServiceFactory {

	 @Override
	    public Class<? extends ManagedService> getServiceClass() {

	        return CMSSecurityKeyService.class;
	    }
}
