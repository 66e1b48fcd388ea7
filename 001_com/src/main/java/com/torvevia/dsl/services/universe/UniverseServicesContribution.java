/*
 * Registers the universe service implementation with the platform. It hands the session layer one
 * shared instance whose contribution definition is an XML plugin fragment binding the
 * UniverseService type and name to UniverseServiceImpl for any scheme.
 */
package com.torvevia.dsl.services.universe;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.dsl.services.universe.impl.UniverseServiceImpl;

public class UniverseServicesContribution implements PlatformContribution {

	/**
	 * The service and type class names come from class literals, so they follow a rename. The name
	 * attribute is a fixed string that currently equals the interface's full name.
	 */
	private static final String XML_CONTRIBUTION = "<plugin>" 
		+ "  <extension point=\"com.torvevia.dsl.framework.managedService\">"
		+ "    <managedService" 
		+ "          description=\"Universe service default implementation\"" 
		+ "          serviceClass=\""
			+ UniverseServiceImpl.class.getName()
			+ "\"" 
		+ "          name=\""
			+ "com.torvevia.dsl.services.universe.UniverseService"
			+ "\"" 
		+ "          scheme=\"*\""
		+ "          type=\""
			+ UniverseService.class.getName()
			+ "\">" 
		+ "    </managedService>" 
		+ "  </extension>" 
		+ "</plugin>";

	/**
	 * Only instance, since the constructor is private. register passes this same object to the
	 * session layer on every call.
	 */
	private static final UniverseServicesContribution SINGLETON = new UniverseServicesContribution();

	private UniverseServicesContribution() {
		// Private constructor
	}

	@Override
	public String getContributionDefinition() {
		return XML_CONTRIBUTION;
	}

	/**
	 * Registers the contribution in platform.
	 */
	public static void register() {
		SessionContribution.addContribution(SINGLETON);
	}
}
