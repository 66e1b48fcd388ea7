/*
 * Registers BridgeFileSystemSessionManager as the managed-session provider for scheme "mdsfs" with
 * "inproc" deployment. It does this by handing the platform an XML extension declaration through
 * one shared instance.
 */
package com.sap.sl.sdk.session.filesystem;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;

public class BridgeFileSystemSessionContribution implements PlatformContribution {

	private static final String XML_CONTRIBUTION = "<plugin> "+
			" <extension point=\"com.torvevia.dsl.framework.managedSessionProvider\"> "+
			"   <managedSessionProvider "+
			"class=\""+BridgeFileSystemSessionManager.class.getName()+"\" "+
			"scheme=\""+"mdsfs"+"\" "+
			"deployment=\""+"inproc"+"\"/>"+
			"  </extension>"+
			"</plugin>";

	private static final BridgeFileSystemSessionContribution SINGLETON = new BridgeFileSystemSessionContribution();

	private BridgeFileSystemSessionContribution() {
		super();
	}

	@Override
	public String getContributionDefinition() {
		return XML_CONTRIBUTION;
	}

	public static void register() {
		SessionContribution.addContribution(SINGLETON);
	}
}
