package com.torvevia.dsl.framework.service;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.framework.security.SecurityBaseException;

/**
 * Describes the mandatory information that has to be interfaced by any managed service implementation for life cycle management purposes
 * <p>
 * Three states have to be identified regarding service state in its life cycle (see JavaDoc of methods for details) :
 * <ul>
 * <li>ready to create,</li>
 * <li>ready to use (once fully created) and ready to close</li>
 * </ul>
 * <p>
 * Note that creation failure will conduct to a "clean" destruction without closure, which makes the
 * difference between {@link ManagedService} and {@link ServiceLifeCycleManagement} at a functional-level
 * </p>
 * 
 */
public interface ServiceLifeCycleManagement
{
    /**
     * This method is supposed to invoke at service creation and should create required kernel services.
     * <p>
     * Creating the service can send exception blocking the associated Session creation
     * </p>
     * 
     * @param context
     *            the holding service context
     * @throws ServiceException
     *             upon any service-level issue preventing service creation
     * @throws SecurityBaseException 
     *             upon any security-level issue preventing service creation
     */
    void serviceCreate(final ServiceContext context) throws ServiceException, SecurityBaseException;

    /**
     * This method is supposed to close the underlying session.
     * <p>
     * Closure can result in querying the ServiceContext
     * </p>
     * 
     * @throws ServiceException
     *             upon any service-level issue preventing the closure
     */
    void serviceClose() throws ServiceException;

    /**
     * Interface describing the mandatory method that a Service needs to implement to retrieve its logging facility.
     * 
     * @return the logger associated with the service
     */
    GenericLogger getLogger();    
}
