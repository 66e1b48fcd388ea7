/*
 * A single eagerly created security service stores and reads the current SecurityContext through
 * DefaultSecurityContext, and lazily builds one SecurityProvider from the class name that
 * ConfigurationManager supplies. The context must be set, from native sessions or directly, before
 * getSecurityContext or the one-argument isAccessible are called, or they throw
 * IllegalStateException. Access checks delegate to the cached provider with a principal id that is
 * either taken from the current context or passed in. Provider creation runs under the inherited
 * write lock, so concurrent first callers share a single provider.
 */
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
 * The Security Service implementation.
 * <p>Class / Interface properties:</p>
 * <ul>
 *   <li><b>Thread Safety:</b> This class is Thread Safe.
 *   <li><b>Immutability:</b> This class is not immutable.</li> 
 * </ul>
 * <p>Internal properties:</p>
 * <ul>
 *   <li><b>Cloning:</b> This class uses default implementation for {@link Object#clone()}</li> 
 *   <li><b>Equality:</b> This class uses default implementation for
 *   {@link Object#equals(java.lang.Object)}</li>
 *   <li><b>Serialization:</b> This class is conditionally serializable.</li> 
 * </ul>
 * 
 * @threadsafety This class is Thread Safe.
 * @immutability This class is not immutable.
 * 
 * 
 *  
 */
public final class DefaultSecurityService extends AbstractResource implements SecurityService
{
    private static final long serialVersionUID = 1L;

    /** The logger */
    private static final GenericLogger LOGGER = LoggingHelper.getSecurityLogger();

    /** The service name */
    private static final String NAME = SecurityService.class.getName();   
    
    /** The text for logging privider creation */
    private static final String SECURITY_PROVIDER_LOADED_MSG = "Security Provider Loaded {0}";    

    /** The security service instance */
    private static final SecurityService INSTANCE = new DefaultSecurityService();
    
    /** The security provider instance */
    private transient SecurityProvider securityProvider;
   
    /**
     * Constructor. It is private. A singleton approach is used 
     */
    private DefaultSecurityService()
    {
        super(NAME);
        // The inherited state machine is marked ready during construction, so the singleton is
        // usable as soon as the class initializes.
        getResourceFiniteStateMachine().resourceReady();
    }

    /**
     * Returns the instance of the security Service.
     * @return the SecurityService instance
     */
    public static SecurityService getInstance()
    {
        // INSTANCE is built during static initialization, so every call returns the same object.
        return INSTANCE;
    }
    
    /**
     * {@inheritDoc}
     */
    public SecurityContext getSecurityContext()
    {
        SecurityContext securityContext = DefaultSecurityContext.get();
        // An unset context is an error, not a null result, so callers never need a null check.
        if (null == securityContext)
        {
            throw new IllegalStateException(Messages.SEC_CONTEXT_NOT_FOUND_MSG);
        }
        return securityContext;
    }

    /**
     * {@inheritDoc}
     */
    public void setSecurityContext(final NativeSession userSession, 
        final NativeSession nativeServerSession)  
        throws SecurityContextCreateException
    {
        if (null == userSession)
        {
            throw new IllegalArgumentException(Messages.SEC_USER_SESSION_MISSING_MSG);
        }
        if (null == nativeServerSession)
        {
            throw new IllegalArgumentException(Messages.SEC_SERVER_SESSION_MISSING_MSG);
        }
        final NativeSession serverSession = nativeServerSession;
        // The new context must be open to pass the check in setSecurityContext(SecurityContext),
        // which rejects closed contexts.
        final SecurityContext securityContext = DefaultSecurityContext.newInstance(userSession, serverSession);
        setSecurityContext(securityContext);                
    }
    
    /**
     * {@inheritDoc}
     */
    public void setLocalSecurityContext(final NativeSession userSession)
        throws SecurityContextCreateException
    {
        // With a single local session, the same session plays both the user and server roles.
        setSecurityContext(userSession, userSession);
    }

    /**
     * {@inheritDoc}
     */
    public void setDefaultSecurityContext() 
        throws SecurityContextCreateException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    public void setSecurityContext(final SecurityContext rSecContext)
    {
        if (null == rSecContext)
        {
            throw new IllegalArgumentException(Messages.SEC_CONTEXT_MISSING_MSG);
        }
        // A closed context is rejected here, so any context that is stored was open when it was
        // set.
        if (!rSecContext.isOpen())
        {
            throw new IllegalArgumentException(Messages.SEC_CONTEXT_CLOSED_MSG);
        }
        DefaultSecurityContext.set(rSecContext);
    }

    /**
     * {@inheritDoc}
     */
    public void resetSecurityContext()
    {
        DefaultSecurityContext.reset();
    }

    /**
     * {@inheritDoc}
     */
    public SecurityProvider getSecurityProvider()
        throws SecurityProviderNotFoundException
    {
        // Holding the write lock across the null check and creation keeps two callers from each
        // loading and initializing a provider; the finally block releases it on every path,
        // including the early return.
        writeLock();
        // Declared before the try so the catch block can name the provider; it keeps this initial
        // value if reading the configuration fails.
        String providerName = ""; //$NON-NLS-1$
        try
        {
            // The field is null on first use and, because it is transient, also after
            // deserialization, so the provider is rebuilt here in both cases.
            if (null == securityProvider)
            {
                providerName = ConfigurationManager.getSecurityProvider();
                createSecurityProvider(providerName);
            }
            return securityProvider;
        }
        catch (Exception e)
        {
            // Any failure is wrapped, logged and rethrown: a missing class, a class that is not a
            // SecurityProvider (ClassCastException) or an error from initialize. The cached field
            // stays null, so the next call tries again.
            final SecurityProviderNotFoundException exception = new SecurityProviderNotFoundException(providerName, e);
            LOGGER.logError(exception);
            throw exception;
        }
        finally
        {
            writeUnlock();
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean isAccessible(Object entity) 
       throws SecurityBaseException, SecurityBaseException, 
       SecurityProviderNotFoundException
    {
        // Throws IllegalStateException when no context is set, before any provider is loaded.
        SecurityContext securityContext = getSecurityContext();
        int principalId = securityContext.getPrincipalID();
        SecurityProvider provider = getSecurityProvider();
        return provider.isAccessible(entity, principalId);         
    }

    /**
     * {@inheritDoc}
     */
    public boolean isAccessible(Object entity, int principalId) throws SecurityBaseException,
            SecurityProviderNotFoundException
    {
        // Unlike the one-argument form, this needs no current context because the caller supplies
        // the principal id.
        SecurityProvider provider = getSecurityProvider();
        return provider.isAccessible(entity, principalId);        
    }

    /** Default implementation */
    public void close() 
    {
        // Default implementation, nothing to close
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GenericLogger getLogger()
    {
        return LOGGER;
    }
    
    private void createSecurityProvider(final String providerName) 
        throws ClassNotFoundException,
               InstantiationException,
               IllegalAccessException,
        SecurityBaseException
    {
        final Class< ? > providerClass = ClassLoaderUtil.getClass(providerName);
        // newInstance needs a public no-argument constructor on the configured class.
        final SecurityProvider provider = ((SecurityProvider)providerClass.newInstance());
        // The provider is initialized before it is stored.
        provider.initialize();
        if (LOGGER.isDebug())
        {            
            LOGGER.logDebug(MessageFormat.format(SECURITY_PROVIDER_LOADED_MSG, providerName));
        }          
        // Assigned last, so a failure in loading or initializing leaves no half-initialized
        // provider cached.
        securityProvider = provider;
    }
}
