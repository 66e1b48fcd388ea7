package com.torvevia.dsl.framework.internal.security;

import com.torvevia.dsl.commons.lang.ClassLoaderUtil;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.commons.resource.AbstractResource;
import com.torvevia.dsl.framework.configuration.ConfigurationManager;
import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.security.SecurityContext;
import com.torvevia.dsl.framework.security.SecurityContextCreateException;
import com.torvevia.dsl.framework.security.SecurityProvider;
import com.torvevia.dsl.framework.security.SecurityProviderNotFoundException;
import com.torvevia.dsl.framework.security.SecurityService;
import com.torvevia.dsl.framework.session.NativeSession;

import java.text.MessageFormat;

/**
 * The security service implementation.
 */
public final class DefaultSecurityService
    extends AbstractResource
    implements SecurityService
{
    private static final long serialVersionUID = 1L;  

    private static final GenericLogger LOGGER = LoggingHelper.getSecurityLogger();
    
    private static final String NAME = SecurityService.class.getName(); 
    
    /**
     * Security provider successful load, appears only during debug.
     */
    private static final String SECURITY_PROVIDER_LOADED_MSG = "Security Provider Loaded {0}";

    /**
     * This service's instance.
     */
    private static final SecurityService INSTANCE = new DefaultSecurityService();
    
    /* This service's security provider */
    private transient SecurityProvider securityProvider;
    

    /**
     * Default constructor.
     * 
     * <p> The state is initialized to be 
     * 'created' and 'open' (to be usable). 
     * 
     */
    private DefaultSecurityService()
    {
        // The resource is named after the SecurityService interface, not after this implementation
        // class.
        super(NAME);

        // The singleton is marked ready as soon as it is built, because the provider is loaded
        // lazily on first use.
        getResourceFiniteStateMachine().resourceReady();
    }


    /**
     * Get the security service.
     * 
     * @return  The security service.
     */
    static public SecurityService getInstance()
    {
        return INSTANCE;
    }
    
    /**
     * {@inheritDoc}
     * @see SecurityService#getSecurityContext()
     */
    public SecurityContext getSecurityContext()
    {
        // The context is per thread: a context set on one thread is not seen on another.
        final SecurityContext securityContext = DefaultSecurityContext.get();
        if(securityContext == null)
        {
            throw new IllegalStateException(
                    "The current thread has no security context");
        }
        return securityContext;
    }


    /**
     * {@inheritDoc}
     * @see SecurityService#setSecurityContext(NativeSession, NativeSession)
     */
    public void setSecurityContext(
        NativeSession userSession,
        NativeSession serverSession)
        throws SecurityContextCreateException
    {
        if(userSession == null)
        {
            throw new IllegalArgumentException("User native session is null");
        }
        if(serverSession == null)
        {
            throw new IllegalArgumentException("Server native session is null");
        }
        
        // The server session is passed through unchanged.
        SecurityContext context = DefaultSecurityContext.newInstance(
            userSession, serverSession);
        setSecurityContext(context);
    }    

    
    /**
     * {@inheritDoc}
     * @see SecurityService#setLocalSecurityContext(NativeSession)
     */
    public void setLocalSecurityContext(NativeSession userSession)
    throws SecurityContextCreateException
    {
    	// A local context uses the user session for both roles, so security data is read through
    	// the user's own session.
    	setSecurityContext(userSession, userSession);
    }

    
    /**
     * {@inheritDoc}
     * @see SecurityService#setDefaultSecurityContext()
     */
	public void setDefaultSecurityContext()
	throws SecurityContextCreateException
	{
		throw new UnsupportedOperationException();
	}
	

    /**
     * {@inheritDoc}
     * @see SecurityService#setSecurityContext(com.torvevia.dsl.framework.security.SecurityContext)
     */
    public void setSecurityContext(SecurityContext secContext)
    {
        if(secContext == null)
        {
            throw new IllegalArgumentException("security context is null");
        }
        // A closed context is rejected, so a closed context can never become current through this
        // method.
        if(!secContext.isOpen())
        {
            throw new IllegalArgumentException("The security context is closed");
        }
        
        DefaultSecurityContext.set(secContext);
    }


    /**
     * {@inheritDoc}
     * @see SecurityService#resetSecurityContext()
     */
    public void resetSecurityContext()
    {
        DefaultSecurityContext.reset();
    }


    /**
     * Return the security provider for the service.
     * 
     * 
     * @return
     *          The security provider.
     * @throws  SecurityProviderNotFoundException
     *              If the service can't find the security provider.
     */
    public SecurityProvider getSecurityProvider()
        throws SecurityProviderNotFoundException
    {
        // The write lock makes the lazy load happen once; concurrent callers wait rather than
        // creating a second provider.
        writeLock();
        // providerName stays empty if the failure happens before configuration is read, so the
        // exception then reports an empty name.
        String providerName = "";
        try 
        {				
            // If loading fails, the field stays null and the next call retries the whole load.
            if(securityProvider == null)
            {
                providerName = ConfigurationManager.getSecurityProvider();
                createSecurityProvider(providerName);
            }
            
            return securityProvider;
            
        } 
        catch (Exception cause) 
        {
            // Any failure, including a bad class name, a failed instantiation or a failed
            // initialize, is reported as provider-not-found.
            final SecurityProviderNotFoundException error =
                new SecurityProviderNotFoundException(providerName, cause);
            LOGGER.logError(error);
            throw error;
        }  
        finally 
        {
            writeUnlock();
        }
    }


    /**
     * {@inheritDoc}
     * @see SecurityService#isAccessible(Object)
     */
    public boolean isAccessible(Object entity)
    throws SecurityBaseException, SecurityBaseException,
        SecurityProviderNotFoundException
    {
        final SecurityContext securityContext = getSecurityContext();
        // This throws IllegalStateException if the thread has no context or the context is closed.
        int principalId = securityContext.getPrincipalID();
        final SecurityProvider provider = getSecurityProvider();
        return provider.isAccessible(entity, principalId);
    }


    /**
     * {@inheritDoc}
     * @see com.torvevia.dsl.framework.security.SecurityService#isAccessible(Object, int)
     */
    public boolean isAccessible(Object entity, int principalId)
        throws SecurityBaseException, SecurityProviderNotFoundException
    {
        final SecurityProvider provider = getSecurityProvider();
        return provider.isAccessible(entity, principalId);
    }


    /**
     * {@inheritDoc}
     * @see SecurityService#close()
     */
    public void close()
    {
        //nothing to do
    }


    /**
     * {@inheritDoc}
     * 
     * @see com.torvevia.dsl.commons.resource.AbstractResource#getLogger()
     */
    public GenericLogger getLogger()
    {
        return LOGGER;
    }

    
    /**
     * Load the security provider using the given security provider class.
     * 
     * @param securityProviderName
     *        The security provider name.
     * 
     * @throws ClassNotFoundException
     *           If a class is not found.
     * @throws InstantiationException
     *           If a class can't be instantiated.
     * @throws IllegalAccessException
     *           If can't access a class.
     * @throws SecurityBaseException
     *           If can't initialize security provider.
     */
    private void createSecurityProvider(String securityProviderName)
        throws ClassNotFoundException, 
               InstantiationException, 
               IllegalAccessException, 
               SecurityBaseException
    {
        final Class<?> providerClass = ClassLoaderUtil.getClass(securityProviderName);
        // newInstance needs an accessible no-argument constructor, and the cast fails if the class
        // does not implement SecurityProvider.
        final SecurityProvider provider = (SecurityProvider) providerClass.newInstance();
        provider.initialize();
        if(LOGGER.isDebug())
        { 
        	LOGGER.logDebug(MessageFormat.format(SECURITY_PROVIDER_LOADED_MSG, 
        		securityProviderName)); 
        }
        // The field is assigned only after initialize succeeds, so a provider that is only partly
        // initialized is never cached.
        securityProvider = provider;
    }

}
