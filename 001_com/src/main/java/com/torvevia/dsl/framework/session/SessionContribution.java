package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;

import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;

/**
 * OSGi plugin contribution.
 */
public class SessionContribution implements PlatformContribution {

    /**
     * identifier of the extension point for Session Service providers.
     */
    public static final String SESSION_EXTENSION_POINT_NAME = "com.torvevia.dsl.framework.managedSessionProvider";
    
    /**
     * identifier of the extension point for Framework Services.
     */
    public static final String SERVICE_EXTENSION_POINT_NAME = "com.torvevia.dsl.framework.managedService";

    /** Name of the plugin.*/
    private static final String CONTRIBUTOR_IDENTIFIER = "com.torvevia.dsl.framework";

    /** Extension point identifier*/
    private static final String SERVICE_EXTENSION_POINT_IDENTIFIER = "managedService";

    /** Extension point identifier*/
    private static final String SESSION_EXTENSION_POINT_IDENTIFIER = "managedSessionProvider";

    /** XML contribution. */
    private static final String XML_CONTRIBUTION = "<plugin id=\""
        + CONTRIBUTOR_IDENTIFIER 
        + "\">"
        + "  <extension-point id=\"" 
        + SESSION_EXTENSION_POINT_IDENTIFIER 
        + "\" name=\"" 
        + SESSION_EXTENSION_POINT_NAME 
        + "\"/>"
        + "  <extension-point id=\"" 
        + SERVICE_EXTENSION_POINT_IDENTIFIER 
        + "\" name=\"" 
        + SERVICE_EXTENSION_POINT_NAME 
        + "\"/>"
        + "</plugin>";

    /** Default contribution. */
    private static final SessionContribution SINGLETON = new SessionContribution();
    
    /**
     * Private constructor.
     */
    private SessionContribution() {
    }

    // /////////////////////////////////
    // PlatformContribution interface
    // /////////////////////////////////

    /**
     * @see PlatformContribution#getContributionDefinition()
     */
    public String getContributionDefinition() {
        // Declares the two extension points under the framework plugin identifier; the ids here
        // must match those used in getSessionExtensionPoint and getServiceExtensionPoint.
        return XML_CONTRIBUTION;
    }

    /**
     * Register this contribution within the platform.
     */
    public static void register() {
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, SINGLETON);
    }

    /**
     * Integrate the given contribution for future addition to the underlying platform.
     * 
     * @param platformContribution the contribution to add to the underlying platform.
     */
    public static void addContribution(final PlatformContribution platformContribution) {
        // The framework contribution is registered first, so the extension points exist before a
        // dependent contribution is added under the same identifier.
        register();
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, platformContribution);
    }

    /**
     * Get the extension point for Service providers within the framework.
     * 
     * @return the extension point for Service providers within the framework.
     */
    public static IExtensionPoint getServiceExtensionPoint() {
        final IExtensionRegistry extensionRegistry = OsgiPlatform.getExtensionRegistry();
        // Lookup uses the plugin identifier and the short id, not the full name constant.
        return extensionRegistry.getExtensionPoint(CONTRIBUTOR_IDENTIFIER, SERVICE_EXTENSION_POINT_IDENTIFIER);
    }

    /**
     * Get the extension point for Session providers within the framework.
     * 
     * @return the extension point for Session providers within the framework.
     */
    public static IExtensionPoint getSessionExtensionPoint() {
        final IExtensionRegistry extensionRegistry = OsgiPlatform.getExtensionRegistry();
        return extensionRegistry.getExtensionPoint(CONTRIBUTOR_IDENTIFIER, SESSION_EXTENSION_POINT_IDENTIFIER);
    }

}
