/*
 * Declares the regular OLAP browsing service to the session framework as a managed service for any
 * scheme, using an XML plugin fragment that names the implementation class and the service
 * interface by their runtime class names. Calling register adds the one shared instance to the
 * session contributions, which then read that fragment through getContributionDefinition.
 */
package com.torvevia.dsl.services.olap.regular;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.dsl.services.olap.regular.impl.RegularOlapBrowsingServiceImpl;
import com.sap.sl.olap.regular.service.RegularOlapBrowsingService;

/**
 * Contribution of the regular OLAP browsing service, to the sessions of every scheme.
 */
public class RegularOlapBrowsingServicesContribution implements PlatformContribution
{
    /**
     * Both class names come from class objects, so a rename keeps the fragment in step; the name
     * attribute is a fixed string and does not follow such a rename.
     */
    private static final String XML_CONTRIBUTION =
          "<plugin>"
        + "  <extension point=\"com.torvevia.dsl.framework.managedService\">"
        + "    <managedService"
        + "          description=\"Regular OLAP browsing service default implementation\""
        + "          serviceClass=\"" + RegularOlapBrowsingServiceImpl.class.getName() + "\""
        + "          name=\"com.torvevia.dsl.services.olap.regular.RegularOlapBrowsingService\""
        + "          scheme=\"*\""
        + "          type=\"" + RegularOlapBrowsingService.class.getName() + "\">"
        + "    </managedService>"
        + "  </extension>"
        + "</plugin>";

    private static final RegularOlapBrowsingServicesContribution SINGLETON = new RegularOlapBrowsingServicesContribution();

    private RegularOlapBrowsingServicesContribution()
    {
    }

    public String getContributionDefinition()
    {
        return XML_CONTRIBUTION;
    }

    public static void register()
    {
        SessionContribution.addContribution(SINGLETON);
    }
}
