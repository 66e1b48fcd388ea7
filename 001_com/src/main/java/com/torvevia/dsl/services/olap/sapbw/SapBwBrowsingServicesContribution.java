/*
 * Declares the SAP BW browsing service to the framework as a managed service, using a fixed XML
 * plugin definition. The definition names the implementation class and the service type and uses
 * the wildcard scheme. register adds the single shared instance to the session contribution list.
 */
package com.torvevia.dsl.services.olap.sapbw;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.dsl.services.olap.sapbw.impl.SapBwBrowsingServiceImpl;
import com.sap.sl.olap.sapbw.service.SapBwBrowsingService;

/**
 * Contribution of sap BW services.
 */
public class SapBwBrowsingServicesContribution implements PlatformContribution
{
    /**
     * Sap BW browsing service contribution.
     */
    private static final String XML_CONTRIBUTION =
          "<plugin>"
        + "  <extension point=\"com.torvevia.dsl.framework.managedService\">"
        + "    <managedService"
        + "          description=\"Sap BW browsing service default implementation\""
        + "          serviceClass=\"" + SapBwBrowsingServiceImpl.class.getName() + "\""
        + "          name=\"com.torvevia.dsl.services.olap.sapbw.SapBwBrowsingService\""
        + "          scheme=\"*\""
        + "          type=\"" + SapBwBrowsingService.class.getName() + "\">"
        + "    </managedService>"
        + "  </extension>"
        + "</plugin>";

    /**
     * Singleton.
     */
    private static final SapBwBrowsingServicesContribution SINGLETON = new SapBwBrowsingServicesContribution();

    /**
     * Private constructor
     */
    private SapBwBrowsingServicesContribution()
    {
    }

    /**
     * {@inheritDoc}
     */
    public String getContributionDefinition()
    {
        // Returns the same string on every call; the class names in it are resolved once, when
        // this class is initialised.
        return XML_CONTRIBUTION;
    }

    /**
     * Register this contribution.
     */
    public static void register()
    {
        // The constructor is private, so this singleton is the only instance ever handed to
        // SessionContribution.
        SessionContribution.addContribution(SINGLETON);
    }
}
