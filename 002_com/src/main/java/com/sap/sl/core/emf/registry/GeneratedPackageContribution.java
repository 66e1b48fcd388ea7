/*
 * Declares the org.eclipse.emf.ecore.generated_package extension point on the OSGi platform,
 * contributing under the id org.eclipse.emf.ecore so the point carries EMF's usual name, and lets
 * callers look the point up afterwards. GeneratedPackageInitializer.init calls register() first
 * and the lookup second.
 */
package com.sap.sl.core.emf.registry;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;

import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;

public class GeneratedPackageContribution implements PlatformContribution
{

	public static final String EXTENSION_POINT_IDENTIFIER = "generated_package";
	private static String CONTRIBUTOR_IDENTIFIER = "org.eclipse.emf.ecore";

	/**
	 * Resolves to "org.eclipse.emf.ecore.generated_package", the same name EPackageContribution
	 * targets.
	 */
	public static final String EXTENSION_POINT_NAME = CONTRIBUTOR_IDENTIFIER + "." + EXTENSION_POINT_IDENTIFIER;
	
	private static final String XML_CONTRIBUTION = 
			"<plugin>" +
				"  <extension-point id=\"" + EXTENSION_POINT_IDENTIFIER + "\" name=\"" + EXTENSION_POINT_NAME + "\"/>" +
			"</plugin>";
	
	private static final GeneratedPackageContribution SINGLETON = new GeneratedPackageContribution();

	private GeneratedPackageContribution() 
	{ 
		// do nothing
	}

	@Override
	public String getContributionDefinition()
	{
		return XML_CONTRIBUTION;
	}
	
	public static void register()
	{
		OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, SINGLETON);
	}
	
	public static IExtensionPoint getGeneratedPackageExtensionPoint()
	{
		IExtensionRegistry extensionRegistry = OsgiPlatform.getExtensionRegistry();
		// Looked up by contributor id plus short id; the registry returns null if no such point is
		// declared.
		IExtensionPoint generatedPackageExtensionPoint = extensionRegistry.getExtensionPoint(CONTRIBUTOR_IDENTIFIER, EXTENSION_POINT_IDENTIFIER);
		
		return generatedPackageExtensionPoint;
	}
	
}
