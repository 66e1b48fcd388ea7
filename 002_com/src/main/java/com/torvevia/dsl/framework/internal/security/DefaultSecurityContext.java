package com.torvevia.dsl.framework.internal.security;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.security.SecurityContext;
import com.torvevia.dsl.framework.security.SecurityContextCreateException;
import com.torvevia.dsl.framework.security.SecurityPolicy;
import com.torvevia.dsl.framework.security.SecurityProfile;
import com.torvevia.dsl.framework.security.SecurityProfileCreateException;
import com.torvevia.dsl.framework.security.SecurityProvider;
import com.torvevia.dsl.framework.security.SecurityProviderNotFoundException;
import com.torvevia.dsl.framework.security.SecurityState;
import com.torvevia.dsl.framework.session.NativeSession;

import java.text.MessageFormat;

/**
 * SecurityContext implementation.
 * 
 * @see SecurityContext for the public API. 
 */

public final class DefaultSecurityContext implements SecurityContext
{
    /**
     * Generic logger for this class
     */
    private static final GenericLogger LOGGER = LoggingHelper.getSecurityLogger(); 

    /**
     * Fomat for the display name
     */
    private static final String DISPLAY_FMT = "SecurityContext<id={0}, name={1}>"; //$NON-NLS-1$
    
    /**
     * Thread local security context
     */
    private static final ThreadLocal<SecurityContext> CURRENT_SECURITY_CONTEXT =
        new ThreadLocal<SecurityContext>();
   
    /**
     * Thread local last security context
     */  
    private static final ThreadLocal<SecurityContext> LAST_SECURITY_CONTEXT =
        new ThreadLocal<SecurityContext>();
   
    /* The native server session: shared for all the duration of the service */
    private final transient NativeSession serverNativeSession;
    
    /* The user's id */
    private final transient int principalId;
    
    /* The user's name: for debugging */
    private final transient String principalName;
    
    /* The active user native session associated with this security context */
    private transient NativeSession userNativeSession;
    
    /* Used to access/update corporate security data, valid during the life time of the security context */
    private transient SecurityVault securityVault;
    
    /* The security context's life cycle:
     * - true if security context is not released
     * - false otherwise 
     */ 
    private transient boolean open;
   
    /* The security policy of this security context */
    private SecurityPolicy securityPolicy;

    
    /**
     * Default constructor.
     * 
     * <p> The state is initialized to be 
     * 'created' and 'open' (to be usable). 
     * 
     * <p> The client session, the principal identifier & name, and
     * the SecurityVault parameters must be valid (i.e: nonNull).
     * 
     * @param userNativeSession 
     *     The user native session: the one on which security context is applied
     *     <b>cannot</b> be {@code null}.
     * @param serverNativeSession 
     *     The native server session: the one which is used to access corporate security
     *     data (e.g: CMC/repository) <b>cannot</b> be {@code null}.
     * @param principalId 
     *     The user principal identifier as declared in the user native session.
     * @param principalName 
     *     The user principal name as declared in the user native session, 
     *     <b>cannot</b> be {@code null}.
     * @param securityVault 
     *     The SecurityVault associated with this security context,
     *     <b>cannot</b> be {@code null}.
     *     
     */
    private DefaultSecurityContext(
        NativeSession userNativeSession, NativeSession serverNativeSession,
        int principalId, String principalName, 
        SecurityVault securityVault)
    {
        // Only the user session and the vault are released on close; the server session, principal
        // id and name stay final for the life of the instance.
        this.userNativeSession = userNativeSession;
        this.serverNativeSession = serverNativeSession;
        this.principalId = principalId;
        this.principalName = principalName;        
        this.securityVault = securityVault;

        // A new context starts open, so every getter guarded by assertOpen works until close() is
        // called.
        this.open = true;
    }

    
    /**
     * Create an instance of security context.
     * 
     * @param userNativeSession 
     *     The user native session: the one on which security context is applied
     *     (e.g: a user based session)<b>cannot</b> be {@code null}.
     * @param serverNativeSession 
     *     The native server session: the one which is used to access corporate security
     *     data (e.g: CMC/repository) (e.g: a system based session) <b>cannot</b> be {@code null}.
     * @return a valid (i.e: not null) instance, <b>never</b> return {@code null}.
     * @throws SecurityContextCreateException in case of failure.
     */
    static public SecurityContext newInstance(
        NativeSession userNativeSession, NativeSession serverNativeSession)
            throws SecurityContextCreateException
    {
        // Both values are read before any state is built, so a failure on the user session leaves
        // nothing half-created.
        final int principalIdentifier;
        final String principalName;
        try
        {
            principalIdentifier = userNativeSession.getPrincipalIdentifier();
            principalName = userNativeSession.getPrincipalName();
        }
        catch(Exception e)
        {
            // Any failure reading the principal, including a null user session, is wrapped, logged
            // and rethrown as a SecurityContextCreateException.
            final SecurityContextCreateException error = 
                new SecurityContextCreateException(e);
            LOGGER.logError(error);
            throw error;
        }
        // The vault is keyed by the same principal id and name that the context stores.
        SecurityVault securityVault = SecurityVault.newInstance(principalIdentifier,principalName);
        return new DefaultSecurityContext(userNativeSession, 
            serverNativeSession, principalIdentifier, principalName, securityVault);
    }
    
    
    /**
     * {@inheritDoc}
     * @see SecurityContext#close()
     */
    public void close()
    {
        // Release runs first, dropping the user session and the vault; open is cleared afterwards,
        // so later guarded calls throw IllegalStateException.
        release();
        open = false;
    }

    
    /**
     * {@inheritDoc}
     * @see SecurityContext#isOpen()
     */
    public boolean isOpen()
    {
        // This is not guarded by assertOpen, so a closed context can still be queried for its
        // state.
        return open;
    }
    
	
    /**
     * {@inheritDoc}
     * @see SecurityContext#getNativeServerSession()
     */
    public NativeSession getNativeServerSession()
    {
        assertOpen();
        return serverNativeSession;
    }

    
    /**
     * {@inheritDoc}
     * @see SecurityContext#getNativeUserSession()
     */
    public NativeSession getNativeUserSession()
    {
        assertOpen();
        return userNativeSession;
    }

    
    /**
     * {@inheritDoc}
     * @see SecurityContext#getPrincipalName()
     */
    public String getPrincipalName()
    {
        assertOpen();
        return principalName;
    }   

    
    /**
     * {@inheritDoc}
     * @see SecurityContext#getPrincipalID()
     */
    public int getPrincipalID()
    {
        assertOpen();
        return principalId;
    }


    /**
     * {@inheritDoc}
     * @see SecurityContext#getSecurityProfile(String)
     */
    public SecurityProfile getSecurityProfile(String entityId)
        throws SecurityProfileCreateException, SecurityProviderNotFoundException
    {
        assertOpen();
        
        // A cached profile is reused only when it is READY; a missing, NEW or INVALID profile is
        // rebuilt from the provider.
        DefaultSecurityProfile securityProfile = 
            (DefaultSecurityProfile) securityVault.getSecurityProfile(entityId);
               
        if(null == securityProfile || 
            (false == SecurityState.READY.equals(securityProfile.getState())))
        {
            //populate the security profile by calling the configured provider
            securityProfile = (DefaultSecurityProfile) securityVault.createSecurityProfile(entityId);
            DefaultSecurityService service = 
                (DefaultSecurityService) DefaultSecurityService.getInstance();
            
            // This may throw SecurityProviderNotFoundException before the try block, and then the
            // freshly created profile is never saved.
            SecurityProvider provider = service.getSecurityProvider();

            try //fill the security profile: best effort
            {
                // The provider fills the tokens in place; the profile becomes READY only if this
                // returns normally.
                provider.updateSecurityProfile(securityProfile);
                securityProfile.setState(SecurityState.READY);
            }
            catch(Exception e)
            {
                // On a provider failure the profile is marked INVALID, so the next call for this
                // entity tries the provider again.
                securityProfile.setState(SecurityState.INVALID);
                throw new SecurityProfileCreateException(
                    principalName, principalId, e);
            }
            finally
            {
                //store it (even partially filled)
                if(null != securityProfile)
                {
                    // Saving happens in finally, so an INVALID, partly filled profile is stored as
                    // well, replacing whatever stale entry the vault held.
                    securityVault.saveSecurityProfile(securityProfile);
                }
            }
        }
        return securityProfile;
    }


    /**
     * {@inheritDoc}
     * @see SecurityContext#getSecurityPolicy()
     */
    public SecurityPolicy getSecurityPolicy()
    {
        assertOpen();
        return securityPolicy;
    }


    /**
     * {@inheritDoc}
     * @see SecurityContext#setSecurityPolicy(SecurityPolicy)
     */
    public void setSecurityPolicy(SecurityPolicy securityPolicy)
    {
        // Not guarded by assertOpen: a policy can still be set on a closed context.
        this.securityPolicy = securityPolicy;
    }


    /**
     * {@inheritDoc}
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // The id goes through Integer.toString so MessageFormat does not add grouping separators;
        // 12345 shows as "12345", not "12,345".
        return MessageFormat.format(
            DISPLAY_FMT, 
            Integer.toString(principalId), principalName);
    }
    

    /**
     * Reset the current security context: i.e. close it and switch to the 
     * last security context.
     */
    protected static void reset()
    {//accessible as static: from thie package, once security context is closed it is not usable
      // Only one level of history is kept per thread: the current context is closed and the
      // previous one is restored.
      SecurityContext context = CURRENT_SECURITY_CONTEXT.get();        
      if(context != null)
      {
          context.close();
      }
      // After a reset the last slot is cleared, so a second reset with no set in between leaves
      // the thread with no context.
      CURRENT_SECURITY_CONTEXT.set(LAST_SECURITY_CONTEXT.get());
      LAST_SECURITY_CONTEXT.set(null);
    }
    
    
    /**
     * Set the current security context: replace the last security context by
     * the current security context and set the current security context.
     * 
     * @param   context
     *          SecurityContext to set.
     */
    protected static void set(SecurityContext context)
    {//accessible as static: from thie package, once security context is closed it is not usable
        // Calling set twice without a reset drops the older context from the history without
        // closing it.
        LAST_SECURITY_CONTEXT.set(CURRENT_SECURITY_CONTEXT.get());
        CURRENT_SECURITY_CONTEXT.set(context);
    }
    
    
    /**
     * Get the current security context.
     * 
     * @return The current security context.
     */
    protected static SecurityContext get()
    {
        // Returns null when the current thread has no context set.
        return CURRENT_SECURITY_CONTEXT.get();
    }
    

    /**
     * Release the current user session and the security vault.
     */
    private void release()
    {
        // Clearing these references lets the sessions and the vault be reclaimed even if the
        // context object is still referenced.
        setNativeUserSession(null);
        setSecurityVault(null);
    }
    

    /**
     * Set the native user session. 
     * 
     * @param userNativeSession
     *        Native session to use for the user with the BI platform server.
     */
    private void setNativeUserSession(NativeSession userNativeSession)
    {
        this.userNativeSession = userNativeSession;
    }
    
    
    /**
     * Set the secuirty vault for this context.
     * 
     * @param securityVault
     *          The security vault.
     */
    private void setSecurityVault(SecurityVault securityVault)
    {
        this.securityVault = securityVault;
    }
    
    /**
     * Verify that the current context is open.
     * 
     * @throws  IllegalStateException
     *              If the current context is closed.
     */
    private void assertOpen()
        throws IllegalStateException
    {
        // Guards every accessor that reads session, principal, profile or policy data once the
        // context is closed.
        if(false == isOpen())
        {
            throw new IllegalStateException("The security context is closed");
        }
    }
}
