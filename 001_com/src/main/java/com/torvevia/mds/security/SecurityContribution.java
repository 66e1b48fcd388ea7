package com.torvevia.mds.security;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.mds.security.internal.ConsumptionSecurityServiceFullAccessImpl;

/**
 * Activator to contribute the default security service
 */
@SuppressWarnings("serial")
public final class SecurityContribution implements PlatformContribution
{
    /**
     * Singleton instance.
     */
    private static final SecurityContribution SINGLETON =
        new SecurityContribution();

    /**
     * The XML content for the DSL contribution. This XML content
     * represents an SPI hook on a DSL service / API consumer
     */
    private static final String XML_CONTRIBUTION =
        "<plugin>" +
                "  <extension point=\"com.torvevia.dsl.framework.managedService\">" +

                // Default implementation for a bypass of Security API calls
                "    <managedService " +
                "        description=\"Default implementation for non-secured consumption\" " +
                "        serviceClass=\"" +
                ConsumptionSecurityServiceFullAccessImpl.class.getName() + "\"" +
                "         name=\"ConsumptionSecurityServiceFullAccess\"" +
                "         scheme=\"*\"" +
                "         type=\"" +
                ConsumptionSecurityService.class.getName() + "\">" +
                "    </managedService>" +
                "  </extension>  " +
                "</plugin>";

    /**
     * {@inheritDoc}
     */
    public String getContributionDefinition()
    {
        // The XML is built once in a static initializer, so the class names it embeds are fixed at
        // load time; scheme="*" lets this full-access service match any session scheme.
        return XML_CONTRIBUTION;
    }

    /**
     * Constructs the contribution (private)
     */
    private SecurityContribution()
    {
    }

    /**
     * Registers the contribution to the SDK
     */
    public static void register()
    {
        // Every call adds the same singleton again; whether a repeat registration is ignored
        // depends on SessionContribution.
        SessionContribution.addContribution(SINGLETON);
    }
}
