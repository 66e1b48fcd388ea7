/*
 * Registers two security service types with the session framework through an XML plugin
 * definition. For each of QuerySecurityService and DataProviderSecurityService, the XML declares
 * two implementations under the same service name. One is bound to the "cms" scheme and a
 * full-access one is bound to the "*" scheme. The string is built once when the class loads, from
 * class names rather than literals, so moving or renaming an implementation class is reflected in
 * the XML automatically. register hands the single instance to SessionContribution, and
 * getContributionDefinition returns the prebuilt XML.
 */
package com.torvevia.dsl.services.security;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.dsl.services.security.impl.DataProviderSecurityServiceFullAccessImpl;
import com.torvevia.dsl.services.security.impl.DataProviderSecurityServiceImpl;
import com.torvevia.dsl.services.security.impl.QuerySecurityServiceFullAccessImpl;
import com.torvevia.dsl.services.security.impl.QuerySecurityServiceImpl;
import com.sap.sl.dataprovider.service.DataProviderSecurityService;
import com.sap.sl.security.service.QuerySecurityService;

/**
 * Extends platform contribution to provide QuerySecurityService and DataProviderSecurityService
 * 
 */
public class SecurityServicesContribution implements PlatformContribution
{
    /**
     * Contribution to extend the platform
     */
    private static final String XML_CONTRIBUTION = new StringBuilder()
        .append(
            "<plugin>  <extension point=\"com.torvevia.dsl.framework.managedService\">    <managedService          description=\"Query security service\"          serviceClass=\"")
        .append(QuerySecurityServiceImpl.class.getName())
        .append("\"")
        .append(
            "          name=\"com.torvevia.dsl.services.security.QuerySecurityService\"")
        .append("          scheme=\"cms\"")
        .append("          type=\"")
        .append(QuerySecurityService.class.getName())
        .append("\">")
        .append("    </managedService>")
        .append("    <managedService")
        .append(
            "          description=\"Query security service for non-secured repository\"")
        .append("          serviceClass=\"")
        .append(QuerySecurityServiceFullAccessImpl.class.getName())
        .append("\"")
        .append(
            "          name=\"com.torvevia.dsl.services.security.QuerySecurityService\"")
        .append("          scheme=\"*\"")
        .append("          type=\"")
        .append(QuerySecurityService.class.getName())
        .append("\">")
        .append("    </managedService>")
        .append("    <managedService")
        .append("          description=\"DataProvider security service\"")
        .append("          serviceClass=\"")
        .append(DataProviderSecurityServiceImpl.class.getName())
        .append("\"")
        .append(
            "          name=\"com.torvevia.dsl.services.security.DataProviderSecurityService\"")
        .append("          scheme=\"cms\"")
        .append("          type=\"")
        .append(DataProviderSecurityService.class.getName())
        .append("\">")
        .append("    </managedService>")
        .append("    <managedService")
        .append(
            "          description=\"DataProvider security service for non-secured repository\"")
        .append("          serviceClass=\"")
        .append(DataProviderSecurityServiceFullAccessImpl.class.getName())
        .append("\"")
        .append(
            "          name=\"com.torvevia.dsl.services.security.DataProviderSecurityService\"")
        .append("          scheme=\"*\"")
        .append("          type=\"")
        .append(DataProviderSecurityService.class.getName())
        .append("\">")
        .append("    </managedService>")
        .append("  </extension>")
        .append("</plugin>")
        .toString();

    /**
     * The private constructor and this eager instance together mean this is the only object of the
     * class that SessionContribution can ever receive.
     */
    private static final SecurityServicesContribution SINGLETON = new SecurityServicesContribution();

    /**
     * Prevent from explicit contribution instantiation
     */
    private SecurityServicesContribution()
    {
        // nothing
    }

    /**
     * Return the contribution definition to extend the platform
     * 
     * @return the contribution definition
     */
    @Override
    public String getContributionDefinition()
    {
        // Returns the same prebuilt string on every call; nothing is assembled per request.
        return XML_CONTRIBUTION;
    }

    /**
     * Register the service
     */
    public static void register()
    {
        // Each call passes the same shared instance, so calling register again adds no new object
        // from this class; how repeated additions are treated is up to SessionContribution.
        SessionContribution.addContribution(SINGLETON);
    }
}
