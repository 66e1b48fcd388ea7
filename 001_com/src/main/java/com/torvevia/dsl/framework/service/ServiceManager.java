package com.torvevia.dsl.framework.service;

import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.registry.ServiceDescriptor;
import com.torvevia.dsl.framework.session.ManagedSession;

/**
 * This interface describes the methods a service manager must implement in order to behave as expected.
 */
public interface ServiceManager
{
	/**
	 * Creates a {@link ManagedService} from a given {@link ServiceDescriptor}, in the context of a given {@link ManagedSession}.
	 * @param descriptor a valid service descriptor
	 * @param session the session in which this services is created
	 * @return a ManagedService built from the descriptor
	 * @throws ServiceCreateException if any issue occurs during the service creation
	 * @throws SecurityBaseException 
	 * 			upon any security-level issue during service creation
	 */
	ManagedService createManagedService(final ServiceDescriptor descriptor, final ManagedSession session) throws ServiceCreateException, SecurityBaseException;
}
