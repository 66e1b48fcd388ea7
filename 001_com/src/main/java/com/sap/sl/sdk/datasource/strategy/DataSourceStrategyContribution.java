/*
 * Declares the dataSourceStrategy extension point and its built-in strategy entries as an inline
 * plugin XML string, and hands that string to the OSGi platform wrapper. Each entry names
 * BuiltInDataSourceStrategyImpl with a different type attribute, which the class reads back in
 * setInitializationData. One shared instance is registered under the contributor identifier;
 * further contributions go under the same identifier after register, and the point is later found
 * through the extension registry.
 */
package com.sap.sl.sdk.datasource.strategy;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.sap.sl.datasourceinfo.DataSourceType;

import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;

/**
 * Extension point contribution defining data source strategies.
 */
public class DataSourceStrategyContribution implements PlatformContribution {

    private static final String CONTRIBUTOR_IDENTIFIER =
            "com.sap.sl.sdk.services"; //$NON-NLS-1$

    private static final String EXTENSION_POINT_IDENTIFIER =
            "dataSourceStrategy"; //$NON-NLS-1$

    /**
     * Qualified id built as contributor, a dot, then the point id. It serves as the point's name
     * and as the point attribute of the extension below.
     */
    public static final String EXTENSION_POINT_NAME = CONTRIBUTOR_IDENTIFIER
            + "." + EXTENSION_POINT_IDENTIFIER; //$NON-NLS-1$

    /**
     * The extension-point declaration and the extension that uses it are in one plugin element.
     * Registering this single string therefore both creates the point and supplies the QT, DSL,
     * DIRECT_ACCESS and PQUERY strategies.
     */
    private static final String XML_CONTRIBUTION =
                    "<plugin id=\"" + CONTRIBUTOR_IDENTIFIER + "\">" + //$NON-NLS-1$  //$NON-NLS-2$
                    "  <extension-point id=\"" + EXTENSION_POINT_IDENTIFIER + "\" " + //$NON-NLS-1$ //$NON-NLS-2$
                    "name=\"" + EXTENSION_POINT_NAME + "\"/>" + //$NON-NLS-1$ //$NON-NLS-2$
                    "  <extension " + //$NON-NLS-1$
                    "point=\"" + EXTENSION_POINT_NAME + "\">" + //$NON-NLS-1$ //$NON-NLS-2$
                    "    <strategy " + //$NON-NLS-1$
                    "implementation=\"" + BuiltInDataSourceStrategyImpl.class.getName() + "\" " + //$NON-NLS-1$ //$NON-NLS-2$
                    "type=\"" + DataSourceType.QT.getName() + "\"/>" + //$NON-NLS-1$ //$NON-NLS-2$
                    "    <strategy " + //$NON-NLS-1$
                    "implementation=\"" + BuiltInDataSourceStrategyImpl.class.getName() + "\" " + //$NON-NLS-1$ //$NON-NLS-2$
                    "type=\"" + DataSourceType.DSL.getName() + "\"/>" + //$NON-NLS-1$ //$NON-NLS-2$
                    "    <strategy " + //$NON-NLS-1$
                    "implementation=\"" + BuiltInDataSourceStrategyImpl.class.getName() + "\" " + //$NON-NLS-1$ //$NON-NLS-2$
                    "type=\"" + DataSourceType.DIRECT_ACCESS.getName() + "\"/>" + //$NON-NLS-1$ //$NON-NLS-2$
                    "    <strategy " + //$NON-NLS-1$
                    "implementation=\"" + BuiltInDataSourceStrategyImpl.class.getName() + "\" " + //$NON-NLS-1$ //$NON-NLS-2$
                    "type=\"" + DataSourceType.PQUERY.getName() + "\"/>" + //$NON-NLS-1$ //$NON-NLS-2$
                    "  </extension>" + //$NON-NLS-1$
                    "</plugin>"; //$NON-NLS-1$

    private static final DataSourceStrategyContribution SINGLETON =
            new DataSourceStrategyContribution();

    private DataSourceStrategyContribution() {

    }

    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }

    /**
     * Register the DataSourceStrategyContribution.
     */
    public static void register() {
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER,
                SINGLETON);
    }

    /**
     * Add an contribution to the {@link DataSourceStrategyContribution}
     * registered in the {@link OsgiPlatform}
     *
     * @param contribution
     *            contrib to add.
     */
    public static void addContribution(PlatformContribution contribution) {
        // Registers the singleton first so that the extension point is declared before the added
        // contribution. Each call repeats that registration, and OsgiPlatform decides how repeats
        // are handled.
        register();
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER,
                contribution);
    }

    /**
     * @return the extension point containing the contribution.
     */
    public static IExtensionPoint getDataSourceStrategyExtensionPoint() {
        // Looks the point up by contributor namespace and short id, not by EXTENSION_POINT_NAME.
        IExtensionRegistry reg = OsgiPlatform.getExtensionRegistry();
        return reg.getExtensionPoint(CONTRIBUTOR_IDENTIFIER,
                EXTENSION_POINT_IDENTIFIER);
    }
}
