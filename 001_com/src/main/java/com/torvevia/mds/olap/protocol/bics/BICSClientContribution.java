/*
 * Registers the BICS client with the OLAP client registry. A fixed XML fragment names
 * BICSClientImpl as an OlapClient extension under the SAPBW_BICS network-layer name. register()
 * passes the single shared instance to OlapClientContribution, and the registry later reads the
 * XML through getContributionDefinition.
 */
package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.mds.olap.OlapClientContribution;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;

/**
 * The BICS client contribution
 *
 */
public final class BICSClientContribution implements PlatformContribution {
	/**
	 * The fragments are appended with no line breaks, so the result is a single line of XML. The
	 * class name comes from BICSClientImpl.class, so renaming that class keeps the entry correct.
	 */
	private static final String XML_CONTRIBUTION = 
			new StringBuilder()
			.append("<plugin>")
			.append("  <extension point=\"com.torvevia.mds.olap.OlapClient\">")
			.append("    <OlapClient class=\"").append(BICSClientImpl.class.getName()).append("\" name=\"").append(NETWORK_LAYER.SAPBW_BICS.name()).append("\"/>")
			.append("  </extension>")
			.append("</plugin>")
			.toString() ;

    /**
     * The private constructor makes this the only instance that register can add.
     */
    private static final BICSClientContribution SINGLETON = new BICSClientContribution() ;

    /**
	 * non public constructor
	 */
    private BICSClientContribution() {
    }

    /**
	 * {@inheritDoc}
	 */
    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }

    /**
	 * register the contribution
	 */
    public static void register() {
        OlapClientContribution.addContribution(SINGLETON);
    }
}
