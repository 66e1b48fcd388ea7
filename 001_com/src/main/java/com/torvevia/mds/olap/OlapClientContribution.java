package com.torvevia.mds.olap;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;

import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;

/**
 * Platform contribution declaring the OLAP client extension point.
 */
public class OlapClientContribution implements PlatformContribution
{
	/**
	 * An extension point name declared by this contributor. An extension
	 * element is supposed to contribute this extension point by querying the
	 * extension point definition.
	 */
	public static final String	OLAP_CLIENT_EXTENSION_POINT_NAME		= "com.torvevia.mds.olap.OlapClient";

	/**
	 * An extension point identifier declared by this contributor. An extension
	 * element is supposed to contribute this extension point by querying the
	 * extension point definition.
	 */
	public static final String	OLAP_CLIENT_EXTENSION_POINT_IDENTIFIER	= "OlapClient";
	
	/**
	 * An contributor identifier defined for the component.
	 */
	private static final String	CONTRIBUTOR_IDENTIFIER					= "com.torvevia.mds.olap";

	/**
	 * The contribution identifiers and extension points are defined in the
	 * variable below. Only one definition can be used per contributor.
	 */
	private static final String	XML_CONTRIBUTION						= "<plugin id=\"" + CONTRIBUTOR_IDENTIFIER + "\">" + "  <extension-point id=\"" + OLAP_CLIENT_EXTENSION_POINT_IDENTIFIER + "\" name=\"" + OLAP_CLIENT_EXTENSION_POINT_NAME + "\"/>" + "</plugin>";

	/**
	 * The singleton is the only possible instance of the class.
	 */
	private static final OlapClientContribution	SINGLETON							= new OlapClientContribution();

	/**
	 * A simple constructor to hide any API invocation. The "olap" definition is
	 * an internal one. The components using the contribution should not be
	 * aware of its definition.
	 */
	private OlapClientContribution()
	{
	}

	/**
	 * Implementation of the @link PlatformContribution#getContributionDefinition().
	 */
	public String getContributionDefinition()
	{
		// The same static XML is returned for every call; the registry parses it to declare the
		// extension point.
		return XML_CONTRIBUTION;
	}

	/**
	 * Registers the OLAP extension points.
	 */
	public static void register()
	{
		// Registers the singleton under the contributor identifier, so the extension point exists
		// before clients look it up.
		OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, SINGLETON);
	}

	/**
	 * Adds the OLAP extension points to the current OsgiPlatform.
	 */
	public static void addContribution(PlatformContribution olapContribution)
	{
		// The extension point must be declared before a contribution that extends it is added
		// under the same contributor identifier.
		register();
		OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, olapContribution);
	}

	/**
	 * Retrieves the OLAP extension point defined by this contribution.
	 */
	public static IExtensionPoint getOlapClientExtensionPoint()
	{
		IExtensionRegistry extensionRegistry = OsgiPlatform.getExtensionRegistry();
		
		// Looks up by contributor identifier plus the short identifier "OlapClient", not by
		// OLAP_CLIENT_EXTENSION_POINT_NAME; this can return null if register() has not run.
		return extensionRegistry.getExtensionPoint(CONTRIBUTOR_IDENTIFIER, OLAP_CLIENT_EXTENSION_POINT_IDENTIFIER);
	}

}
