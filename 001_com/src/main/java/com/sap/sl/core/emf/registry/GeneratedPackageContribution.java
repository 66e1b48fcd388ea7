package com.sap.sl.core.emf.registry;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;

import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;

/**
 * Define the <i>org.eclipse.emf.ecore.generated_package</i> extension point. 
 * This extension point is used to register generated packages.
 */
public class GeneratedPackageContribution implements PlatformContribution {

	
	/** Last part of {@link #EXTENSION_POINT_NAME} */
	public static final String EXTENSION_POINT_IDENTIFIER = "generated_package";

  /** Marker to identify this contributor */
  private static String CONTRIBUTOR_IDENTIFIER = "org.eclipse.emf.ecore";
	
	
	/** 
	 * Full name of the extension point.
	 * @see IExtensionRegistry#getExtensionPoint(String, String)
	 */
	public static final String EXTENSION_POINT_NAME = 
			CONTRIBUTOR_IDENTIFIER + "." + EXTENSION_POINT_IDENTIFIER;
	
  // Contribution
  private static final String XML_CONTRIBUTION =
   "<plugin>" +
	 "  <extension-point id=\"" + EXTENSION_POINT_IDENTIFIER + "\" " +
	 "name=\"" + EXTENSION_POINT_NAME + "\"/>" +
   "</plugin>";
   
	/**
	 * Singleton
	 */
	private static final GeneratedPackageContribution SINGLETON = 
			new GeneratedPackageContribution();

	/**
	 * Create the singleton
	 */
	private GeneratedPackageContribution() {		
	}

  /**
   * {@inheritDoc}
   */
  public String getContributionDefinition() { 
		// This declares the extension point that EPackageContribution's XML extends. It is
		// registered under the id "org.eclipse.emf.ecore", so a change to CONTRIBUTOR_IDENTIFIER
		// or EXTENSION_POINT_IDENTIFIER changes the point's full name.
		return XML_CONTRIBUTION;
	}
	
  /**
   * Register the singleton.
   */
  public static void register() {
		// Register the singleton
    OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, SINGLETON);
  }  
  
  /**
   * @return the <i>org.eclipse.emf.ecore.generated_package</i> extension point
   */
  public static IExtensionPoint getGeneratedPackageExtensionPoint() {
  	// The lookup uses the same namespace and simple id that the XML declares. The result is
  	// whatever the registry returns for that pair, which can be null if register() has not run
  	// yet.
  	IExtensionRegistry extensionRegistry = OsgiPlatform.getExtensionRegistry();
  	return extensionRegistry.getExtensionPoint(CONTRIBUTOR_IDENTIFIER, EXTENSION_POINT_IDENTIFIER);
  }
}
