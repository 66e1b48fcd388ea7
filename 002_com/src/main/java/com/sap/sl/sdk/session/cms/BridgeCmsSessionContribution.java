/*
 * Supplies the platform with a fixed XML plugin definition that declares six session-manager
 * classes at the managedSessionProvider extension point, all with scheme cms. There are three for
 * the inproc deployment and three for occa, in online, offline and workgroup modes, and the online
 * entries carry no connectionMode attribute. The class names come from each class's getName, so a
 * renamed manager class changes the XML with it. register() hands the one private instance to
 * SessionContribution, whose getContributionDefinition returns that string.
 */
package com.sap.sl.sdk.session.cms;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;

/** A Contribution representing the legacy BO session managers. */
public class BridgeCmsSessionContribution implements PlatformContribution
{
	/**
	 * Written as the connectionMode value of both the inproc and occa offline entries, so changing
	 * it changes both.
	 */
	public static final String OFFLINE_MODE = "OFFLINE_MODE";
	/**
	 * Written as the connectionMode value of both workgroup entries, inproc and occa.
	 */
	public static final String WORKGROUP_MODE = "WORKGROUP_MODE";
	/** One-time static contribution definition of the bridge session managers */
	private static final String XML_CONTRIBUTION = 
		"<plugin>"
	+ "  <extension point=\"com.torvevia.dsl.framework.managedSessionProvider\">"
	+ "    <managedSessionProvider"
	+ "          class=\""+BridgeCmsInprocSessionManager.BridgeCmsInprocOnlineSessionManager.class.getName()+"\""
	+ "          scheme=\"cms\""
	+ "          deployment=\"inproc\"/>"
	+ "  </extension>"
	+ "  <extension point=\"com.torvevia.dsl.framework.managedSessionProvider\">"
	+ "    <managedSessionProvider" 
	+ "          class=\""+BridgeCmsInprocSessionManager.BridgeCmsInprocOfflineSessionManager.class.getName()+"\""
	+ "          scheme=\"cms\""
	+ "          deployment=\"inproc\""
	+ "          connectionMode=\""+OFFLINE_MODE+"\"/>"
	+ "  </extension>"
	+ "  <extension point=\"com.torvevia.dsl.framework.managedSessionProvider\">"
	+ "    <managedSessionProvider" 
	+ "          class=\""+BridgeCmsInprocSessionManager.BridgeCmsInprocWorkgroupSessionManager.class.getName()+"\""
	+ "          scheme=\"cms\""
	+ "          deployment=\"inproc\""
	+ "          connectionMode=\""+WORKGROUP_MODE+"\"/>"
	+ "  </extension>"
	+ "  <extension point=\"com.torvevia.dsl.framework.managedSessionProvider\">"
	+ "    <managedSessionProvider"
	+ "          class=\""+BridgeCmsOccaSessionManager.BridgeCmsOccaOnlineSessionManager.class.getName()+"\""
	+ "          scheme=\"cms\""
	+ "          deployment=\"occa\"/>"
	+ "  </extension>"
	+ "  <extension point=\"com.torvevia.dsl.framework.managedSessionProvider\">"
	+ "    <managedSessionProvider" 
	+ "          class=\""+BridgeCmsOccaSessionManager.BridgeCmsOccaOfflineSessionManager.class.getName()+"\""
	+ "          scheme=\"cms\""
	+ "          deployment=\"occa\""
	+ "          connectionMode=\""+OFFLINE_MODE+"\"/>"
	+ "  </extension>"
	+ "  <extension point=\"com.torvevia.dsl.framework.managedSessionProvider\">"
	+ "    <managedSessionProvider" 
	+ "          class=\""+BridgeCmsOccaSessionManager.BridgeCmsOccaWorkgroupSessionManager.class.getName()+"\""
	+ "          scheme=\"cms\""
	+ "          deployment=\"occa\""
	+ "          connectionMode=\""+WORKGROUP_MODE+"\"/>"
	+ "  </extension>"
	+ "</plugin>";
	/** One-time constructed bridge contribution instance */
	private static final BridgeCmsSessionContribution SINGLETON = new BridgeCmsSessionContribution();
	/** Constructor */
	private BridgeCmsSessionContribution() { /* singleton */ }
	/* javadoc: see implemented class */
	public String getContributionDefinition() 
	{
		// The string is built once when the class initializes, so every call returns the same
		// definition.
		return XML_CONTRIBUTION;
	}
	/** Register this contribution with the platform */
	public static void register()
	{
		// Always passes the same shared instance, so every call registers the identical
		// definition.
		SessionContribution.addContribution(SINGLETON);
	}
}
