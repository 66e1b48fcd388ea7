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
 * Default implementation of the security context.
 *
 */
public final class DefaultSecurityContext implements SecurityContext
{
    private static final GenericLogger LOGGER = LoggingHelper.getSecurityLogger();
    private static final String DISPLAY_FMT = "SecurityContext<id={0}, name={1}>";
    /**
     * Per-thread stack of depth two: set() keeps the previous context in LAST, and reset()
     * restores it. Deeper nesting loses older contexts.
     */
    private static final ThreadLocal<SecurityContext> CURRENT_SECURITY_CONTEXT = new ThreadLocal<SecurityContext>();
    private static final ThreadLocal<SecurityContext> LAST_SECURITY_CONTEXT = new ThreadLocal<SecurityContext>();

    // the server session
    private final transient NativeSession serverNativeSession;
    // the principal
    private final transient int principalId;
    private final transient String principalName;

    // the user session
    private transient NativeSession userNativeSession;
    // the security vault
    private transient SecurityVault securityVault;
    // is open
    private transient boolean open;

    // the security policy
    private SecurityPolicy securityPolicy;

    private DefaultSecurityContext(NativeSession userNativeSession, NativeSession serverNativeSession,
            int principalId, String principalName, SecurityVault securityVault)
    {
        this.userNativeSession = userNativeSession;
        this.serverNativeSession = serverNativeSession;
        this.principalId = principalId;
        this.principalName = principalName;
        this.securityVault = securityVault;

        // A new context is open; close() is the only way to clear this flag.
        open = true;
    }

    /**
     * Creates a new security context for the given session.
     *
     * @param userNativeSession
     *            the current user session.
     * @param serverNativeSession
     *            the current server session
     * @return the currently opened context
     * @throws SecurityContextCreateException
     *             when the principal cannot be read from the user session
     */
    public static SecurityContext newInstance(final NativeSession userNativeSession,
            final NativeSession serverNativeSession) throws SecurityContextCreateException
    {
        int principalIdentifier;
        String principalName;
        try
        {
            // Any failure reading the principal is logged and rethrown as
            // SecurityContextCreateException, so no context is built with a partial identity.
            principalIdentifier = userNativeSession.getPrincipalIdentifier();
            principalName = userNativeSession.getPrincipalName();
        }
        catch (Exception e)
        {
            SecurityContextCreateException error = new SecurityContextCreateException(e);
            LOGGER.logError(error);
            throw error;
        }

        // get the security vault
        final SecurityVault securityVault = SecurityVault.newInstance(principalIdentifier, principalName);

        // create the context
        return new DefaultSecurityContext(userNativeSession, serverNativeSession, principalIdentifier,
            principalName, securityVault);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.dsl.framework.security.SecurityContext#close()
     */
    public void close()
    {
        // delete the content
        release();

        // set as closed
        open = false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.dsl.framework.security.SecurityContext#isOpen()
     */
    public boolean isOpen()
    {
        return open;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.dsl.framework.security.SecurityContext#getNativeServerSession()
     */
    public NativeSession getNativeServerSession()
    {
        assertOpen();
        return serverNativeSession;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.dsl.framework.security.SecurityContext#getNativeUserSession()
     */
    public NativeSession getNativeUserSession()
    {
        assertOpen();
        return userNativeSession;
    }

    /* (non-Javadoc)
     * @see com.torvevia.dsl.framework.security.SecurityContext#getPrincipalName()
     */
    public String getPrincipalName()
    {
        assertOpen();
        return principalName;
    }

    /* (non-Javadoc)
     * @see com.torvevia.dsl.framework.security.SecurityContext#getPrincipalID()
     */
    public int getPrincipalID()
    {
        assertOpen();
        return principalId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.dsl.framework.security.SecurityContext#getSecurityProfile(java.lang.String)
     */
    public SecurityProfile getSecurityProfile(final String entityId)
        throws SecurityProfileCreateException, SecurityProviderNotFoundException
    {
        // assert is open
        assertOpen();
        // get the security profile
        DefaultSecurityProfile securityProfile = (DefaultSecurityProfile) securityVault
                .getSecurityProfile(entityId);

        // A cached profile is reused only when it is READY; a missing or INVALID profile is
        // rebuilt from the provider.
        if (null == securityProfile || !SecurityState.READY.equals(securityProfile.getState()))
        {
            // create the security profile
            securityProfile = (DefaultSecurityProfile) securityVault.createSecurityProfile(entityId);

            // get the security provider
            final DefaultSecurityService service = (DefaultSecurityService) DefaultSecurityService.getInstance();
            // Resolved before the try, so a failure to find the provider is thrown as-is, and the
            // new profile is not saved because the finally block is never reached.
            final SecurityProvider provider = service.getSecurityProvider();

            try
            {
                // sync the profile with the security provider
                provider.updateSecurityProfile(securityProfile);

                // Marked READY only after a successful provider update.
                securityProfile.setState(SecurityState.READY);
            }
            // catch security provider exceptions
            catch (Exception e)
            {
                // The profile is marked INVALID, and the finally block still saves it, so the next
                // call sees a non-READY profile and retries.
                securityProfile.setState(SecurityState.INVALID);

                // wrap the exception into a context exception
                throw new SecurityProfileCreateException(principalName, principalId, e);
            }
            // always save the security profile when it is found
            finally
            {
                // save into the security vault
                if (null != securityProfile)
                    securityVault.saveSecurityProfile(securityProfile);
            }
        }
        // return the security profile
        return securityProfile;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.dsl.framework.security.SecurityContext#getSecurityPolicy()
     */
    public SecurityPolicy getSecurityPolicy()
    {
        assertOpen();
        return securityPolicy;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.dsl.framework.security.SecurityContext#setSecurityPolicy(com.torvevia.dsl.framework.security.SecurityPolicy)
     */
    public void setSecurityPolicy(SecurityPolicy securityPolicy)
    {
        // Has no assertOpen check, unlike the getter, so a policy can be set on a closed context.
        this.securityPolicy = securityPolicy;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        return MessageFormat.format(DISPLAY_FMT, Integer.toString(principalId), principalName);
    }

    /**
     * Closes the thread's current context and brings back the previous one; LAST is cleared, so a
     * second reset leaves the thread with no context.
     */
    protected static void reset()
    {
        // close it
        SecurityContext context = CURRENT_SECURITY_CONTEXT.get();
        if (context != null)
            context.close();
        // Restores the context that was current before the last set().
        CURRENT_SECURITY_CONTEXT.set(LAST_SECURITY_CONTEXT.get());
        LAST_SECURITY_CONTEXT.set(null);
    }

    // stores the security context
    protected static void set(final SecurityContext context)
    {
        // Only one earlier context is kept; calling set() twice overwrites the older saved one.
        LAST_SECURITY_CONTEXT.set(CURRENT_SECURITY_CONTEXT.get());
        CURRENT_SECURITY_CONTEXT.set(context);
    }

    // gets the security context that is currently used
    protected static SecurityContext get()
    {
        return CURRENT_SECURITY_CONTEXT.get();
    }

    // free the resources
    private void release()
    {
        // Drops the user session and vault references on close; the server session and principal
        // are final and stay.
        setNativeUserSession(null);
        setSecurityVault(null);
    }

    private void setNativeUserSession(NativeSession userNativeSession)
    {
        this.userNativeSession = userNativeSession;
    }

    private void setSecurityVault(SecurityVault securityVault)
    {
        this.securityVault = securityVault;
    }

    // check the context
    private void assertOpen() throws IllegalStateException
    {
        // Guards every getter except toString and isOpen once the context is closed.
        if (!isOpen())
            throw new IllegalStateException("The security context is closed");
    }
}
