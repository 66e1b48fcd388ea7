/*
 * Registers the XMLA OLAP client with the platform. A single eagerly created instance returns a
 * fixed plugin XML string as its definition, and register() hands that instance to
 * OlapClientContribution.
 */
package com.torvevia.mds.olap.protocol.xmla;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.mds.olap.OlapClientContribution;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.protocol.xmla.internal.XMLAClient;

/**
 * Class used to contribute the XMLA client to the OLAP clients.
 */
public class XMLAClientContribution implements PlatformContribution {

    /**
     * The OlapClient element ties the extension point to XMLAClient's fully qualified class name
     * and to the enum constant's name, XMLA, so both follow renames made in code.
     */
    private static final String XML_CONTRIBUTION =
    "<plugin>" +
    "  <extension point=\"com.torvevia.mds.olap.OlapClient\">" +
    "    <OlapClient class=\"" + XMLAClient.class.getName() + "\" name=\"" + NETWORK_LAYER.XMLA.name() + "\"/>" +
    "  </extension>" +
    "</plugin>";

    private static final XMLAClientContribution SINGLETON = new XMLAClientContribution();

    /**
     * Private ctor for singleton pattern
     */
    private XMLAClientContribution() {
    }

    /**
     * @see com.torvevia.dsl.commons.platform.PlatformContribution#getContributionDefinition()
     */
    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }

    /**
     * Register the XMLA client contribution
     */
    public static void register() {
        OlapClientContribution.addContribution(SINGLETON);
    }

}
