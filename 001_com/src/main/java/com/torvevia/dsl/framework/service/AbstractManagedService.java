package com.torvevia.dsl.framework.service;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.resource.CloseableObject;
import com.torvevia.dsl.framework.security.SecurityBaseException;

/**
 * Mandatory parent of business services extension point
 * <p>
 * Purpose of this class is to provide a foundation for all managed services
 */
public abstract class AbstractManagedService implements ManagedService,
                CloseableObject, ServiceLifeCycleManagement
{
    /**  Default serialization id */
    private static final long serialVersionUID = 1L;

    /**
     * Currently owned service context
     */
    private ServiceContext serviceContext;

    /**
     * Constructor for subclasses
     */
    protected AbstractManagedService()
    {
    }

    /**
     * {@inheritDoc}
     */
    public final void create(final ServiceContext createdServiceContext) throws
                    ServiceException, SecurityBaseException
    {
        // The context is stored before serviceCreate runs, so overrides can read it through
        // getServiceContext. It stays set even if creation throws.
        this.serviceContext = createdServiceContext;
        serviceCreate(this.serviceContext);
    }

    /**
     * {@inheritDoc}
     */
    public final ServiceContext getServiceContext()
    {
        return this.serviceContext;
    }

    /**
     * {@inheritDoc}
     */
    public final void close()
    {
        try
        {
            // The base serviceClose throws when no context was ever set, so closing an uncreated
            // service raises RuntimeException.
            serviceClose();
        }
        catch (Exception e)
        {
            // getLogger returns null unless overridden, so the error is logged only when a
            // subclass supplies a logger.
            if( null != getLogger() )
            {
                getLogger().logError( e );
            }
            // Every failure, checked or not, is rethrown unchecked because close declares no
            // exceptions.
            throw new RuntimeException(e); //NOPMD
        }
    }

    /**
     * {@inheritDoc}
     */
    public void serviceCreate(final ServiceContext context) throws ServiceException,
                    SecurityBaseException
    {
        if (context == null)
        {
            // A null context is rejected with the default create-error message key.
            throw new ServiceException(new IllegalArgumentException());
        }
    }

    /**
     * {@inheritDoc}
     */
    public void serviceClose() throws ServiceException
    {
        if (this.serviceContext == null)
        {
            throw new ServiceException(new IllegalStateException());
        }
        //Override this to cleanup resources.
    }

    /**
     * {@inheritDoc}
     */
    public GenericLogger getLogger()
    {
        return null;
    }
}
