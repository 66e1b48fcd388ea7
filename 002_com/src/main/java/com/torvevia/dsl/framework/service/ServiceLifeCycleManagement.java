package com.torvevia.dsl.framework.service;

import com.torvevia.dsl.framework.security.SecurityBaseException;

/**
 * The ServiceLifeCycleManagement interface is implemented by the objects which
 * life cycle is bound to service one
 */
public interface ServiceLifeCycleManagement {
	/**
	 * Creates the service with the given context
	 * 
	 * @param context
	 *            is the ServiceContext
	 */
	public void serviceCreate( ServiceContext context ) throws ServiceException, SecurityBaseException;

	/**
	 * Destroys the service
	 */
	public void serviceClose() throws ServiceException;
}
