package com.torvevia.dsl.framework.internal.security;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * This class handles the localization of messages specific to the Security package.
 * 
 */
public final class Messages extends DefaultLocalizer
{
    
     /** A default base name of the bundles used */
    private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$
        
    /** The singleton instance */
    private static final Messages INSTANCE = new Messages();   
    
    // Messages keys for the security package 
    /** Security provider object not found */
    public static final MessageKey SEC_PROVIDER_NOT_FOUND = new DefaultMessageKey("error.securityProviderNotFound", 0); //$NON-NLS-1$;
    
    /** Security profile create error */
    public static final MessageKey SEC_PROFILE_CREATE_ERROR = new DefaultMessageKey("error.securityProfileCreate", 0); //$NON-NLS-1$;

    /** Security context create error */
    public static final MessageKey SEC_CONTEXT_CREATE_ERROR = new DefaultMessageKey("error.securityContextCreate", 0); //$NON-NLS-1$;
    
    /** Security access denied */
    public static final MessageKey SEC_ACCESS_DENIED = new DefaultMessageKey("error.accessDenied", 0); //$NON-NLS-1$;

    /** Security policy not found */
    public static final MessageKey SEC_POLICY_NOT_FOUND = new DefaultMessageKey("error.securityPolicyNotFound", 0); //$NON-NLS-1$;
    
    // Messages for the security package
    /** Security context missing error text */
    public static final String SEC_CONTEXT_MISSING_MSG = "security context is null"; //$NON-NLS-1$

    /** Security server native  session missing error text */
    public static final String SEC_SERVER_SESSION_MISSING_MSG = "Server native session is null"; //$NON-NLS-1$

    /** Security user native session missing error text */
    public static final String SEC_USER_SESSION_MISSING_MSG = "User native session is null"; //$NON-NLS-1$

    /** Security closed error text */
    public static final String SEC_CONTEXT_CLOSED_MSG = "The security context is closed"; //$NON-NLS-1$

    /** Security not found error text */
    public static final String SEC_CONTEXT_NOT_FOUND_MSG = "The current thread has no security context"; //$NON-NLS-1$

    /** Security principal missing */
    public static final String SEC_PRINCIPAL_MISSING_MSG = "The security principal info is missing"; //$NON-NLS-1$

    /** Security profile missing */
    public static final String SEC_PROFILE_MISSING_MSG = "security profile is null"; //$NON-NLS-1$
    
    /**
     * Forbids instantiation
     */
    private Messages()
    {
        // The private constructor keeps INSTANCE as the only localizer for the security package.
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * @return the bundle name
     */
    public String getBundleName() 
    {
        // This returns the short base name; the constructor passes the qualified name built from
        // this package.
        return BUNDLE_NAME;
    }

    /**
     * @return the localizer
     */
    public static Localizer getLocalizer()
    {
        // The message keys and fixed English error texts are public constants; only the keys are
        // looked up through this localizer.
        return INSTANCE;
    }
    
}
