/*
 * Declares six managed session providers for the "cms" scheme as one fixed XML plugin definition.
 * The in-process and OCCA deployments each get three providers: one with no connection mode, one
 * for OFFLINE_MODE and one for WORKGROUP_MODE, each naming a nested manager class by its runtime
 * class name. The XML is assembled once, when the class is initialised, and the single private
 * instance returns it unchanged. Nothing reaches the platform until register passes that instance
 * to SessionContribution, after which the host can read the definition through
 * getContributionDefinition.
 */
package com.sap.sl.sdk.session.cms;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;

/**
 * An internal platform contribution which overlays additional managed session providers
 * for bridged CMS sessions.
 * <p>
 * This extension point contribution becomes active once registered.
 * 
 * @see BridgeCmsSession
 */
public class BridgeCmsSessionContribution implements PlatformContribution {
	
	/**
	 * Connection mode identifier for offline sessions.
	 */
	public static final String OFFLINE_MODE = "OFFLINE_MODE";
	
	/**
	 * Connection mode identifier for workgroup sessions.
	 */
	public static final String WORKGROUP_MODE = "WORKGROUP_MODE";
	
	/*
	 * Extension definitions registering a managed session provider for each
	 * deployment and connection mode.
	 */	
	private static final String XML_CONTRIBUTION = 
		new StringBuilder()
		.append("<plugin>")
		.append("  <extension point=\"com.torvevia.dsl.framework.managedSessionProvider\">")
		.append("    <managedSessionProvider")
		.append("          class=\"")
		.append(BridgeCmsInprocSessionManager.BridgeCmsInprocOnlineSessionManager.class.getName())
		.append("\"")
		.append("          scheme=\"")
		.append("cms")
		.append("\"")
		.append("          deployment=\"")
		.append("inproc")
		.append("\"/>")
		.append("  </extension>")
		.append("  <extension point=\"")
		.append("com.torvevia.dsl.framework.managedSessionProvider")
		.append("\">")
		.append("    <managedSessionProvider")
		.append("          class=\"")
		.append(BridgeCmsInprocSessionManager.BridgeCmsInprocOfflineSessionManager.class.getName())
		.append("\"")
		.append("          scheme=\"")
		.append("cms")
		.append("\"")
		.append("          deployment=\"")
		.append("inproc")
		.append("\"")
		.append("          connectionMode=\"")
		.append(OFFLINE_MODE)
		.append("\"/>")
		.append("  </extension>")
		.append("  <extension point=\"")
		.append("com.torvevia.dsl.framework.managedSessionProvider")
		.append("\">")
		.append("    <managedSessionProvider")
		.append("          class=\"")
		.append(BridgeCmsInprocSessionManager.BridgeCmsInprocWorkgroupSessionManager.class.getName())
		.append("\"")
		.append("          scheme=\"")
		.append("cms")
		.append("\"")
		.append("          deployment=\"")
		.append("inproc")
		.append("\"")
		.append("          connectionMode=\"")
		.append(WORKGROUP_MODE)
		.append("\"/>")
		.append("  </extension>")
		.append("  <extension point=\"")
		.append("com.torvevia.dsl.framework.managedSessionProvider")
		.append("\">")
		.append("    <managedSessionProvider")
		.append("          class=\"")
		.append(BridgeCmsOccaSessionManager.BridgeCmsOccaOnlineSessionManager.class.getName())
		.append("\"")
		.append("          scheme=\"")
		.append("cms")
		.append("\"")
		.append("          deployment=\"")
		.append("occa")
		.append("\"/>")
		.append("  </extension>")
		.append("  <extension point=\"")
		.append("com.torvevia.dsl.framework.managedSessionProvider")
		.append("\">")
		.append("    <managedSessionProvider")
		.append("          class=\"")
		.append(BridgeCmsOccaSessionManager.BridgeCmsOccaOfflineSessionManager.class.getName())
		.append("\"")
		.append("          scheme=\"")
		.append("cms")
		.append("\"")
		.append("          deployment=\"")
		.append("occa")
		.append("\"")
		.append("          connectionMode=\"")
		.append(OFFLINE_MODE)
		.append("\"/>")
		.append("  </extension>")
		.append("  <extension point=\"")
		.append("com.torvevia.dsl.framework.managedSessionProvider")
		.append("\">")
		.append("    <managedSessionProvider")
		.append("          class=\"")
		.append(BridgeCmsOccaSessionManager.BridgeCmsOccaWorkgroupSessionManager.class.getName())
		.append("\"")
		.append("          scheme=\"")
		.append("cms")
		.append("\"")
		.append("          deployment=\"")
		.append("occa")
		.append("\"")
		.append("          connectionMode=\"")
		.append(WORKGROUP_MODE)
		.append("\"/>")
		.append("  </extension>")
		.append("</plugin>")
		.toString();
	
	/*
	 * The global contribution singleton instance.
	 */
	private static final BridgeCmsSessionContribution SINGLETON = new BridgeCmsSessionContribution();

	/*
	 * Specifically disables instantiation beyond the singleton.
	 */
	private BridgeCmsSessionContribution() {
		// Keeping the constructor private makes the static SINGLETON the only instance, so
		// register and the contribution host always deal with that same object; super() here is
		// Object's constructor, since the class only implements an interface.
		super();
	}
	
	@Override
	public String getContributionDefinition() {
		// Returns the same precomputed string on every call. Because the provider class names come
		// from Class.getName(), renaming or moving one of the nested manager classes changes this
		// XML with no edit to this file.
		return XML_CONTRIBUTION;
	}
	
	/**
	 * Registers the session contribution with the platform session contribution host.
	 */
	public static void register() {
		// Static, so callers can register without reaching the private constructor. Every call
		// passes the one shared SINGLETON rather than a new contribution object.
		SessionContribution.addContribution(SINGLETON);
	}	
}
