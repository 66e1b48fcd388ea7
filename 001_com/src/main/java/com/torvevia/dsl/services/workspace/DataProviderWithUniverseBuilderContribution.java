package com.torvevia.dsl.services.workspace;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;

import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;

/**
 * This {@link PlatformContribution} contributes an extension point to be used for extending the Data sources supported by the workspace
 * with custom data providers.
 * An extension point is named: <code>{@value com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilderContribution#DATA_PROVIDER_BUILDER_EXTENSION_POINT_NAME}</code> 
 */
public class DataProviderWithUniverseBuilderContribution implements PlatformContribution {

    private static final String CONTRIBUTOR_IDENTIFIER = "com.torvevia.dsl.services.impl";
    /**
     * A separate extension point identifier keeps these builders apart from those that need no
     * universe, though both share one contributor.
     */
    private static final String EXTENSION_POINT_IDENTIFIER = "dataProviderWithUniverseBuilder";
    
    /**
     * The data provider builder extension point name
     */
    public static final String DATA_PROVIDER_BUILDER_EXTENSION_POINT_NAME = CONTRIBUTOR_IDENTIFIER + "." + EXTENSION_POINT_IDENTIFIER;

    
    /**
     * Declared under the shared contributor id; the id here must stay in step with the lookup in
     * getDataProviderBuilderExtensionPoint.
     */
    private static final String XML_CONTRIBUTION = 
        "<plugin id=\"" + CONTRIBUTOR_IDENTIFIER + "\">" +
        "  <extension-point id=\"" + EXTENSION_POINT_IDENTIFIER + "\" name=\"" + DATA_PROVIDER_BUILDER_EXTENSION_POINT_NAME + "\"/>" +
        "</plugin>";

    /**
     * A single shared instance is reused by every call to register.
     */
    private static final DataProviderWithUniverseBuilderContribution SINGLETON = new DataProviderWithUniverseBuilderContribution();

    
    private DataProviderWithUniverseBuilderContribution() {
        super();
    }

    /*
     * @see com.torvevia.dsl.commons.platform.PlatformContribution#getContributionDefinition()
     */
    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }

    /**
     * Contributes the extension point for retrieving the data provider builder extension. 
     */
    public static void register() {
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, SINGLETON);
    }
    
    /**
     * Contributes the extension point for retrieving the data provider builder extension, adding an additional platform contribution if
     * necessary.
     * @param platformContribution The additional platform contribution to be added to the extension point. 
     */
    public static void addContribution(final PlatformContribution platformContribution) {
        // Declares the extension point first, then adds the caller's contribution under the same
        // contributor.
        register();
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, platformContribution);
    }

    /**
     * @return The data provider builder extension point
     */
    public static IExtensionPoint getDataProviderBuilderExtensionPoint() {
        final IExtensionRegistry extensionRegistry = OsgiPlatform.getExtensionRegistry();
        return extensionRegistry.getExtensionPoint(CONTRIBUTOR_IDENTIFIER, EXTENSION_POINT_IDENTIFIER);
    }
}
