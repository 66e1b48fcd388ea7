package com.sap.sl.cdp;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.sap.sl.cdp.customdatasource.CustomdatasourcePackage;
import com.sap.sl.cdp.customdatasourceinfo.CustomdatasourceinfoPackage;

/**
 * Class contributing to the Eclipse EMF generated package extension point.
 * <p>
 * It registers the EMF packages used to read/write custom data source
 * information.
 * 
 */
public class EPackageContribution implements PlatformContribution {
	/* Extension point used to register the EPackages */
	public static final String EXTENSION_POINT_NAME = "org.eclipse.emf.ecore.generated_package";
	/**
	 * The contribution is registered under this id with the OSGi platform.
	 */
	private static  String CONTRIBUTOR_IDENTIFIER = "com.sap.sl.cdp.sdk";
	/**
	 * Each package class is paired with its namespace URI. The first URI comes from the package's
	 * own eNS_URI constant; the second is written out as a literal.
	 */
	private static final String XML_CONTRIBUTION = new StringBuilder().append("<plugin>")
	// Generated package XML declaration
	.append("  <extension point=\"").append(EXTENSION_POINT_NAME).append("\">")
	// Custom DAta Source information
	.append("    <package class=\"").append(CustomdatasourcePackage.class.getName()).append("\"").append(" uri=\"").append(
			CustomdatasourcePackage.eNS_URI).append("\"/>").append("    <package class=\"")
	.append(CustomdatasourceinfoPackage.class.getName()).append("\"").append(" uri=\"").append(
			"http://com.sap.sl.cdp.customdatasourceinfo").append("\"/>").append("  </extension>").append("</plugin>").toString();
	/**
	 * The constructor is private, so this is the only instance that register() hands to the
	 * platform.
	 */
	private static final EPackageContribution SINGLETON = new EPackageContribution();

	/**
	 * {@inheritDoc}
	 */
	public String getContributionDefinition() {
		// Returns the same prebuilt string on every call.
		return XML_CONTRIBUTION;
	}

	/**
	 * Constructs a Default EPackageContribution that provides all required EMF
	 * packages.
	 */
	private EPackageContribution() {
		// Nothing to initialize
	}

	/**
	 * Method that register a new contribution for Custom Data Source Provider into the
	 * Eclipse extension point.
	 * 
	 */
	public static void register() {
		/**
		 * The session context declaration is done in
		 * CustomDataSourceStrategyContribution
		 */
		OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, SINGLETON);
	}
}
