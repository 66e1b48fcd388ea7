/*
 * Registers the SAP RFC OLAP client with the platform by handing one shared instance to
 * OlapClientContribution, whose definition is an XML plugin fragment binding the SapRfcClient
 * class name to the SAPBW_BAPI network layer name.
 */
package com.torvevia.mds.olap.protocol.sapbapi;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.mds.olap.OlapClientContribution;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.protocol.sapbapi.internal.SapRfcClient;

/**
 * <p>ISAPProtocol client plugin
 *
 */
public class SapRfcClientContribution implements PlatformContribution
{
    /**
     * Both attribute values come from the class and enum constant, so renaming either updates this
     * XML without editing the string.
     */
    private static final String XML_CONTRIBUTION = 
        "<plugin>" +
        "  <extension point=\"com.torvevia.mds.olap.OlapClient\">" +
        "    <OlapClient class=\"" + SapRfcClient.class.getName() + "\"" + 
                    " name=\"" + NETWORK_LAYER.SAPBW_BAPI.name() + "\"/>" +
        "  </extension>" +
        "</plugin>";

    private static final SapRfcClientContribution SINGLETON = new SapRfcClientContribution();
    
    /**
     * Private, so SINGLETON is the only instance.
     */
    private SapRfcClientContribution()
    {
        super();
    }
    
    /* (non-Javadoc)
     * @see com.torvevia.dsl.commons.platform.PlatformContribution#getContributionDefinition()
     */
    public String getContributionDefinition()
    {
        return XML_CONTRIBUTION;
    }
    
    public static void register()
    {
        // Each call passes that same shared instance.
        OlapClientContribution.addContribution(SINGLETON);
    }
}
