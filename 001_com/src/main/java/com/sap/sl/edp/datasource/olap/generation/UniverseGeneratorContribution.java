package com.sap.sl.edp.datasource.olap.generation;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;

import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;

/**
 * Declares the universeGenerator extension point under contributor "com.sap.sl.edp.olap", so
 * plug-ins can contribute generators to it.
 */
public class UniverseGeneratorContribution implements PlatformContribution {

	// constants ---------------------------------------------------------------

	/** the symbolic name of the contributor for the universe generator contribution */
	private static final String CONTRIBUTOR_IDENTIFIER = "com.sap.sl.edp.olap";

	/** the id of the universe generator extension point */
	private static final String EXTENSION_POINT_IDENTIFIER = "universeGenerator";
	
	/** the name of the universe generator extension point */
	public static final String UNIVERSE_GENERATOR_EXTENSION_POINT_NAME = CONTRIBUTOR_IDENTIFIER
			+ '.' + EXTENSION_POINT_IDENTIFIER;

	/** the xml contribution */
	private static final String XML_CONTRIBUTION = "<plugin id=\""
			+ CONTRIBUTOR_IDENTIFIER + "\">" + "  <extension-point id=\""
			+ EXTENSION_POINT_IDENTIFIER + "\" name=\""
			+ UNIVERSE_GENERATOR_EXTENSION_POINT_NAME + "\"/></plugin>";

	// data --------------------------------------------------------------------

	/** the singleton instance of the OsgiContribution */
	private static final UniverseGeneratorContribution SINGLETON = new UniverseGeneratorContribution();

	// constructors ------------------------------------------------------------

	/**
	 * Creates a new UniverseGeneratorContribution.
	 */
	private UniverseGeneratorContribution() {
	}

	// public methods ----------------------------------------------------------

	/**
	 * @return the definition of the contribution
	 */
	public String getContributionDefinition() {
		return XML_CONTRIBUTION;
	}

	// static public methods ---------------------------------------------------

	/**
	 * Registers the OsgiContribution.
	 */
	public static void register() {
		OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER,
				SINGLETON);
	}
	/**
	 * Registers the OsgiContribution, then adds the given contribution.
	 */
	public static void addContribution(final PlatformContribution platformContribution) {
		register();
		OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, platformContribution);
	}

	/**
	 * @return the universe generator extension point
	 */
	public static IExtensionPoint getUniverseGeneratorExtensionPoint() {
		// The lookup uses contributor and short id separately; it relies on register having run so
		// the point is known.
		IExtensionRegistry registry = OsgiPlatform.getExtensionRegistry();
		IExtensionPoint extensionPoint = registry.getExtensionPoint(
				CONTRIBUTOR_IDENTIFIER, EXTENSION_POINT_IDENTIFIER);
		return extensionPoint;
	}
}
