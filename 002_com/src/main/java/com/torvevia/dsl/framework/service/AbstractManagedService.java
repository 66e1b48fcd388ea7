/*
 * Base class for managed services that keeps the ServiceContext given at creation. create stores
 * the context and then runs serviceCreate, which rejects a null context. close runs serviceClose,
 * which fails unless a context was stored, and rethrows that failure unchecked.
 */
package com.torvevia.dsl.framework.service;

import com.torvevia.dsl.commons.resource.CloseableObject;
import com.torvevia.dsl.framework.security.SecurityBaseException;

public abstract class AbstractManagedService implements
		ManagedService, CloseableObject, ServiceLifeCycleManagement {

    private static final long serialVersionUID = -364554257440838720L;
    
    private ServiceContext serviceContext;
    
    protected AbstractManagedService(){
    }

    public void create(final ServiceContext createdServiceContext)
	    throws ServiceException, SecurityBaseException {
	// The context is stored before the check, so a failed create with null leaves the field null,
	// and a later close still fails.
	this.serviceContext = createdServiceContext;

	serviceCreate(createdServiceContext);
    }

    /**
     * @return the context
     */
    public ServiceContext getServiceContext() {
	return serviceContext;
    }

    public void close() {

	try {
	    serviceClose();
	} catch (ServiceException e) {
	    // close declares no exceptions, so the failure leaves as a RuntimeException that keeps the
	    // message and cause.
	    throw new RuntimeException(e.getMessage(), e);
	}
    }

    public void serviceCreate(final ServiceContext context)
	    throws ServiceException, SecurityBaseException {
	if (context == null) {
	    throw new ServiceException(new IllegalArgumentException());
	}
    }

    public void serviceClose() throws ServiceException {
	if (serviceContext == null) {
	    throw new ServiceException(new IllegalStateException());
	}
    }
    
}
