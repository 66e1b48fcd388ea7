package com.torvevia.dsl.services.lov.builder;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;

import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;

/**
 * Mechanism to allow OSGI contributions of extension points.
 */
public class LovProviderBuilderContribution implements PlatformContribution {
    /**
     * The contributor identifier.
     */
    private static final String CONTRIBUTOR_IDENTIFIER = "com.torvevia.dsl.services.impl";

    /**
     * The extension point identifier.
     */
    private static final String EXTENSION_POINT_IDENTIFIER = "lovProviderBuilder";

    /**
     * The extension point name.
     */
    public static final String LOV_PROVIDER_BUILDER_EXTENSION_POINT_NAME = CONTRIBUTOR_IDENTIFIER + "." + EXTENSION_POINT_IDENTIFIER;

    /**
     * The XML contribution.
     */
    private static final String XML_CONTRIBUTION = "<plugin id=\"" + CONTRIBUTOR_IDENTIFIER + "\">"
                                                   + "  <extension-point id=\"" + EXTENSION_POINT_IDENTIFIER + "\""
                                                   + " name=\"" + LOV_PROVIDER_BUILDER_EXTENSION_POINT_NAME + "\"/>"
                                                   + "</plugin>";

    /**
     * The singleton instance.
     */
    private static final LovProviderBuilderContribution SINGLETON = new LovProviderBuilderContribution();

    /**
     * Private constructor.
     */
    private LovProviderBuilderContribution() {}

    /**
     * {@inheritDoc}
     */
    public String getContributionDefinition() {
        // The XML declares only the extension point, with no extensions; builders arrive through
        // separate contributions under the same contributor identifier.
        return XML_CONTRIBUTION;
    }

    //
    // Utility methods.
    //

    /**
     * Utility method to register the extension point contribution.
     */
    public static void register() {
        // Register the extension point contribution.
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, SINGLETON);
    }

    /**
     * Utility method to add a contribution.
     * @param platformContribution The contribution.
     */
    public static void addContribution(final PlatformContribution platformContribution) {
        // Register this contribution.
        register();

        // Add the contribution.
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, platformContribution);
    }

    /**
     * Utility method to return the extension point.
     * @return The extension point.
     */
    public static IExtensionPoint getLovProviderBuilderExtensionPoint() {
        // Get the extension registry.
        final IExtensionRegistry extensionRegistry = OsgiPlatform.getExtensionRegistry();

        // Get the extension point.
        return extensionRegistry.getExtensionPoint(CONTRIBUTOR_IDENTIFIER, EXTENSION_POINT_IDENTIFIER);
    }
}
