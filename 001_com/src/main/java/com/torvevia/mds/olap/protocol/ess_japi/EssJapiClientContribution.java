package com.torvevia.mds.olap.protocol.ess_japi;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.mds.olap.OlapClientContribution;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.protocol.ess_japi.internal.EssJapiClient;

/**
 * Ess_Japi Contribution.
 */
public class EssJapiClientContribution implements PlatformContribution
{
	/**
	 * The plugin XML maps the ESS_JAPI network layer name to the EssJapiClient class, so that
	 * layer name selects this client.
	 */
	private static final String XML_CONTRIBUTION = "<plugin>" + //$NON-NLS-1$
	"  <extension point=\"com.torvevia.mds.olap.OlapClient\">" + //$NON-NLS-1$
	"    <OlapClient class=\"" + //$NON-NLS-1$
	EssJapiClient.class.getName() +
	"\" name=\"" + //$NON-NLS-1$
	NETWORK_LAYER.ESS_JAPI.name() +
	"\"/>" + //$NON-NLS-1$
	"  </extension>" + //$NON-NLS-1$
	"</plugin>"; //$NON-NLS-1$

	/**
	 * One shared instance is registered; the private constructor keeps it the only one.
	 */
	private static final EssJapiClientContribution SINGLETON = new EssJapiClientContribution();

	/**
	 * ctor.
	 */
	private EssJapiClientContribution()
	{
		// Prevents multiple instances of this class to be created.
	}

	/**
	 * {@inheritDoc}
	 */
	public String getContributionDefinition()
	{
		return XML_CONTRIBUTION;
	}

	/**
	 * Register this contribution
	 */
	public static void register()
	{
		// Each call adds the same singleton again; nothing here guards against registering it
		// twice.
		OlapClientContribution.addContribution(SINGLETON);
	}

}
