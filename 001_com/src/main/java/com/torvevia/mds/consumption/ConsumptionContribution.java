/*
 * Builds, once at class initialization, a plugin XML string that declares six managed services for
 * the framework's managedService extension point. It exposes that string through one shared
 * instance, which register hands to SessionContribution. Each entry pairs a service type
 * (ConsumptionService, UniverseProviderService or VTSProviderService) with an implementation class
 * and a scheme. The default consumption service uses "*", and the others use "memory", "cms" or
 * "mdsfs". Class names are spliced in with getName, so renaming or moving any of these classes
 * updates the definition without editing the string. The default consumption service entry names a
 * factoryClass, while every other entry names its serviceClass directly.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.mds.consumption.memory.MemoryConsumptionService;

/**
 * 
 * Contribute the ConsumptionService and its implementations, together with the universe provider
 * and VTS provider services, to the Platform as managed services.
 *
 */
public class ConsumptionContribution implements PlatformContribution {

	// Gather the different plugin.xml contributions of each implementation
	private static final String XML_CONTRIBUTION = "" 
		+ "<plugin>"  
		+ "  <extension point=\"com.torvevia.dsl.framework.managedService\">"
		+ "    <managedService"
		+ "          description=\"consumption service default implementation\""
		+ "          factoryClass=\"" + ConsumptionServiceFactory.class.getName() + "\""
		+ "          name=\"DefaultConsumptionService\""
		+ "          scheme=\"*\""
		+ "          type=\"" + ConsumptionService.class.getName() + "\">"
		+ "    </managedService>"
		+ "  </extension>"
		+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
		+ "    <managedService"
		+ "          description=\"consumption service memory implementation\""
		+ "          serviceClass=\"" + MemoryConsumptionService.class.getName() + "\""
		+ "          name=\"MemoryConsumptionService\""
		+ "          scheme=\"memory\""
		+ "          type=\"" + ConsumptionService.class.getName() + "\">"
		+ "    </managedService>"
		+ "  </extension>"
		+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
		+ "    <managedService"
		+ "          description=\"CMSUniverseProviderService\""
		+ "          serviceClass=\"" + CMSUniverseProviderService.class.getName() + "\""
		+ "          name=\"CMSUniverseProviderService\""
		+ "          scheme=\"cms\""
		+ "          type=\"" + UniverseProviderService.class.getName() + "\">"
		+ "    </managedService>"
		+ "  </extension>"
		+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
		+ "    <managedService"
		+ "          description=\"consumption service memory implementation\""
		+ "          serviceClass=\"" + FSUniverseProviderService.class.getName() + "\""
		+ "          name=\"FSUniverseProviderService\""
		+ "          scheme=\"mdsfs\""
		+ "          type=\"" + UniverseProviderService.class.getName() + "\">"
		+ "    </managedService>"
		+ "  </extension>"
		+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
		+ "    <managedService"
		+ "          description=\"consumption service memory implementation\""
		+ "          serviceClass=\"" + MemoryUniverseProviderService.class.getName() + "\""
		+ "          name=\"MemoryUniverseProviderService\""
		+ "          scheme=\"memory\""
		+ "          type=\"" + UniverseProviderService.class.getName() + "\">"
		+ "    </managedService>"
		+ "  </extension>"	
		+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
		+ "    <managedService"
		+ "          description=\"VTS provider service cms implementation\""
		+ "          serviceClass=\"" + CMSSecurityKeyService.class.getName() + "\""
		+ "          name=\"CMSVTSProviderService\""
		+ "          scheme=\"cms\""
		+ "          type=\"" + VTSProviderService.class.getName() + "\">"
		+ "    </managedService>"
		+ "  </extension>"
		+ "</plugin>";
	
	/**
	 * Created when the class is initialized, and the private constructor keeps it the only
	 * instance, so every registration hands over this same object.
	 */
	private static final ConsumptionContribution SINGLETON = new ConsumptionContribution();

	// Single shared instance; use the register method to contribute it
	private ConsumptionContribution() {}
	
	/**
	 * Returns the same precomputed string on every call; nothing about the session or the caller
	 * changes which services are declared.
	 */
	public String getContributionDefinition() {
		return XML_CONTRIBUTION;
	}

	/**
	 * Registers the contribution with the session contributions.
	 */
	public static void register() {
		// The services declared above are contributed only through this call, which passes the
		// shared instance rather than a new one.
		SessionContribution.addContribution(SINGLETON);
	}
}
