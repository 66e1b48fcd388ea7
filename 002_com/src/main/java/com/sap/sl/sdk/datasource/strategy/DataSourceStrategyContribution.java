package com.sap.sl.sdk.datasource.strategy;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.sap.sl.datasourceinfo.DataSourceType;

import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;

/**
 * This class is responsible for registering the extension
 * "com.sap.sl.sdk.services.dataSourceStrategy" at runtime.
 */
public final class DataSourceStrategyContribution implements PlatformContribution {

	private static final String CONTRIBUTOR_IDENTIFIER = "com.sap.sl.sdk.services"; //$NON-NLS-1$
	private static final String EXTENSION_POINT_IDENTIFIER = "dataSourceStrategy"; //$NON-NLS-1$
	/**
	 * Extension id is the contributor id plus the local id, e.g.
	 * "com.sap.sl.sdk.services.dataSourceStrategy"; the extension below refers to the point by
	 * this full name.
	 */
	public static final String EXTENSION_POINT_NAME = CONTRIBUTOR_IDENTIFIER
			+ '.' + EXTENSION_POINT_IDENTIFIER;
	/**
	 * Declares the extension point and the built-in strategies in one plugin definition; every
	 * entry maps a type and optional subtype to the same implementation class.
	 */
	private static final String XML_CONTRIBUTION = new StringBuilder()
			.append("<plugin id=\"") //$NON-NLS-1$
			.append(CONTRIBUTOR_IDENTIFIER)
			.append("\">") //$NON-NLS-1$
			.append("  <extension-point id=\"") //$NON-NLS-1$
			.append(EXTENSION_POINT_IDENTIFIER)
			.append("\" name=\"") //$NON-NLS-1$
			.append(EXTENSION_POINT_NAME)
			.append("\"/>") //$NON-NLS-1$
			.append("  <extension point=\"") //$NON-NLS-1$
			.append(EXTENSION_POINT_NAME)
			.append("\">") //$NON-NLS-1$
			.append("    <strategy implementation=\"") //$NON-NLS-1$
			.append(BuiltInDataSourceStrategyImpl.class.getName())
			.append("\" type=\"") //$NON-NLS-1$
			.append(DataSourceType.QT.getName())
			.append("\"/>") //$NON-NLS-1$
			.append("    <strategy implementation=\"") //$NON-NLS-1$
			.append(BuiltInDataSourceStrategyImpl.class.getName())
			.append("\" type=\"") //$NON-NLS-1$
			.append(DataSourceType.DSL.getName())
			.append("\"/>") //$NON-NLS-1$
			.append("    <strategy implementation=\"") //$NON-NLS-1$
			.append(BuiltInDataSourceStrategyImpl.class.getName())
			.append("\" type=\"") //$NON-NLS-1$
			.append(DataSourceType.DSL.getName())
			.append("\" subtype=\"BICS_AUTHORED_UNIVERSE\"/>") //$NON-NLS-1$
			.append("    <strategy implementation=\"") //$NON-NLS-1$
			.append(BuiltInDataSourceStrategyImpl.class.getName())
			.append("\" type=\"") //$NON-NLS-1$
			.append(DataSourceType.DIRECT_ACCESS.getName())
			.append("\"/>") //$NON-NLS-1$
			.append("    <strategy implementation=\"") //$NON-NLS-1$
			.append(BuiltInDataSourceStrategyImpl.class.getName())
			.append("\" type=\"") //$NON-NLS-1$
			.append(DataSourceType.DIRECT_ACCESS.getName())
			.append("\" subtype=\"") //$NON-NLS-1$
			.append("DirectOlapAccess") //$NON-NLS-1$
			.append("\"/>") //$NON-NLS-1$
			.append("    <strategy implementation=\"") //$NON-NLS-1$
			.append(BuiltInDataSourceStrategyImpl.class.getName())
			.append("\" type=\"") //$NON-NLS-1$
			.append(DataSourceType.DIRECT_ACCESS.getName())
			.append("\" subtype=\"") //$NON-NLS-1$
			.append("HTTP") //$NON-NLS-1$
			.append("\"/>") //$NON-NLS-1$
			.append("    <strategy implementation=\"") //$NON-NLS-1$
			.append(BuiltInDataSourceStrategyImpl.class.getName())
			.append("\" type=\"") //$NON-NLS-1$
			.append(DataSourceType.PQUERY.getName())
			.append("\"/>") //$NON-NLS-1$
			.append("    <strategy implementation=\"") //$NON-NLS-1$
			.append(BuiltInDataSourceStrategyImpl.class.getName())
			.append("\" type=\"") //$NON-NLS-1$
			.append(DataSourceType.OPEN.getName())
			.append("\" subtype=\".*\"/>") //$NON-NLS-1$
			.append("  </extension>") //$NON-NLS-1$
			.append("</plugin>") //$NON-NLS-1$
			.toString();

	/**
	 * One shared instance is passed on every register() call, so repeated registrations hand the
	 * platform the same contribution object.
	 */
	private static final DataSourceStrategyContribution SINGLETON = new DataSourceStrategyContribution();

	private DataSourceStrategyContribution() {
		// private constructor
	}

	@Override
	public String getContributionDefinition() {
		return XML_CONTRIBUTION;
	}

	/**
	 * Registers the XML contribution for the DataSourceStrategy extension
	 * point. It is safe to call this method multiple times.
	 */
	public static void register() {
		// Registers under the contributor id that the extension point id is built from, which is
		// what lets the lookup in getDataSourceStrategyExtensionPoint find it.
		OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER,
				SINGLETON);
	}

	/**
	 * After registering, the indicated contribution may be retrieved by
	 * calling {@link #getDataSourceStrategyExtensionPoint()}.
	 * 
	 * @param extensionContribution
	 *            The extension to be added.
	 */
	public static void addContribution(
			PlatformContribution extensionContribution) {
		// The built-in contribution is registered first, so the extension point exists before an
		// outside extension that targets it is added.
		register();
		OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER,
				extensionContribution);
	}

	/**
	 * Retrieves the <code>IExtensionPoint</code> for this contribution.
	 * 
	 * @return The extension point for the data source strategy extension
	 */
	public static IExtensionPoint getDataSourceStrategyExtensionPoint() {
		// Right at this point, the contribution to the platform should have
		// been added and we should never retrieve a null extension point.
		final IExtensionRegistry extensionRegistry = OsgiPlatform
				.getExtensionRegistry();
		// Looked up by contributor id and local id rather than the full name; this returns
		// whatever the registry holds, with no null check here.
		return extensionRegistry
				.getExtensionPoint(CONTRIBUTOR_IDENTIFIER,
						EXTENSION_POINT_IDENTIFIER);
	}

}
