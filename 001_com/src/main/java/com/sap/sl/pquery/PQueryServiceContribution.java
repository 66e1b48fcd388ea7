/*
 * Registers the pQuery services with the session framework through an XML plugin definition. The
 * definition has three managedService entries under the managedService extension point.
 * CmsPQueryServiceImpl is offered as a PQueryDataProviderService for the "cms" scheme, and
 * PQueryServiceImpl is offered as a PQueryService for both "cms" and the wildcard "*" scheme.
 * register() passes the one shared instance to SessionContribution, and
 * getContributionDefinition() returns the XML.
 */
package com.sap.sl.pquery;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.sap.sl.edp.dataprovider.bics.PQueryDataProviderService;
import com.sap.sl.pquery.impl.CmsPQueryServiceImpl;
import com.sap.sl.pquery.impl.PQueryServiceImpl;

public class PQueryServiceContribution implements PlatformContribution {

	/**
	 * Class names come from getName(), so the XML still names the right classes if they are
	 * renamed or moved.
	 */
	private static final String XML_CONTRIBUTION =

	"<plugin>"

	+ "  <extension point=\"com.torvevia.dsl.framework.managedService\">"

	+ "    <managedService"

	+ "      description=\"PQuery service CMS implementation\""

	+ "      serviceClass=\"" + CmsPQueryServiceImpl.class.getName() + "\""

	+ "      name=\"CmsPQueryService\""

	+ "      scheme=\"cms\""

	+ "      type=\"" + PQueryDataProviderService.class.getName() + "\">"

	+ "    </managedService>"

	+ "    <managedService"

	+ "      description=\"PQuery service CMS implementation\""

	+ "      serviceClass=\"" + PQueryServiceImpl.class.getName() + "\""

	+ "      name=\"PQueryService\""

	+ "      scheme=\"cms\""

	+ "      type=\"" + PQueryService.class.getName() + "\">"

	+ "    </managedService>"

	+ "    <managedService"
	
	+ "      description=\"PQuery service default implementation\""

	+ "      serviceClass=\"" + PQueryServiceImpl.class.getName() + "\""

	+ "      name=\"DefaultPQueryService\""

	+ "      scheme=\"*\""

	+ "      type=\"" + PQueryService.class.getName() + "\">"

	+ "    </managedService>"

	+ "  </extension>"

	+ "</plugin>";

	/**
	 * The private constructor makes this the only instance, and register() hands over this same
	 * object on every call.
	 */
	private static final PQueryServiceContribution SINGLETON = new PQueryServiceContribution();

	private PQueryServiceContribution() {
	}

	public String getContributionDefinition() {
		return XML_CONTRIBUTION;
	}

	public static void register() {
		SessionContribution.addContribution(SINGLETON);
	}

}
