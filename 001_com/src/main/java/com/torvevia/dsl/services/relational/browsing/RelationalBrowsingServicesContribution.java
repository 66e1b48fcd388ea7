/*
 * Registers one shared contribution with the session contributions when register is called. Its
 * definition is a fixed XML plugin text that declares the relational browsing implementation as a
 * managed service of the framework.
 */
package com.torvevia.dsl.services.relational.browsing;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.dsl.services.relational.browsing.impl.RelationalBrowsingServiceImpl;
import com.sap.sl.relational.browsing.service.RelationalBrowsingService;

/**
 * Contribution of the relational browsing service, to the sessions of every scheme.
 */
public class RelationalBrowsingServicesContribution implements PlatformContribution
{
    /**
     * Built once when the class loads. The serviceClass and type attributes take the class names
     * from the classes themselves, so a rename or move of the implementation or the interface
     * stays in step with this text.
     */
    private static final String XML_CONTRIBUTION =
          "<plugin>"
        + "  <extension point=\"com.torvevia.dsl.framework.managedService\">"
        + "    <managedService"
        + "          description=\"Relational browsing service default implementation\""
        + "          serviceClass=\"" + RelationalBrowsingServiceImpl.class.getName() + "\""
        + "          name=\"com.torvevia.dsl.services.relational.browsing.RelationalBrowsingService\""
        + "          scheme=\"*\""
        + "          type=\"" + RelationalBrowsingService.class.getName() + "\">"
        + "    </managedService>"
        + "  </extension>"
        + "</plugin>";

    private static final RelationalBrowsingServicesContribution SINGLETON = new RelationalBrowsingServicesContribution();

    /**
     * Private, so SINGLETON is the only instance, and it is the one register hands over.
     */
    private RelationalBrowsingServicesContribution()
    {
    }

    public String getContributionDefinition()
    {
        // The same constant text is returned on every call.
        return XML_CONTRIBUTION;
    }

    public static void register()
    {
        SessionContribution.addContribution(SINGLETON);
    }
}
