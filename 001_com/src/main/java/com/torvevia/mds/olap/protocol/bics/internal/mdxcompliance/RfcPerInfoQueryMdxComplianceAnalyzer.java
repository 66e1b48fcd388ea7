/*
 * Checks each query node on demand by reading that node's own properties, one lookup per node, so
 * the batch analyze step does nothing. Non-query nodes are rejected without any read. Each read is
 * timed in a statistics scope on the client.
 */
package com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance;

import com.torvevia.mds.olap.protocol.bics.StatisticsSink;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNode;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;

import java.util.Properties;

public final class RfcPerInfoQueryMdxComplianceAnalyzer extends
		AbstractMdxComplianceAnalysisStrategy {
	// ===============================================================================
	// Private attributes
	// ===============================================================================
	private static final String IS_MDX_COMPLIANT = "IsMdxCompliant for RfcPerInfoQuery strategy";
	/**
	 * A node is compliant only when this key exists and its value equals YES in any letter case:
	 * "yes" gives true, "NO" gives false.
	 */
	private static final String MDX_COMPLIANCE_PROPERTY = "Released for OLE DB for OLAP:";
	private static final String MDX_COMPLIANCE_POSITIVE_VALUE = "YES";

	public RfcPerInfoQueryMdxComplianceAnalyzer(BICSClientImpl bicsClient) {
		super(bicsClient);
	}

	// ===============================================================================
	// Define public, protected & (package protected) implementation

	@Override
	public void analyze(final IOsNode[] nodes) {
	}

	@Override
	public boolean isMdxCompliant(final IOsNode node) {
		boolean isQuery = isQuery(node);

		// The cast is reached only after the query check has passed.
		return isQuery ? isMdxCompliant((IOsConsumerNode) node) : false;
	}

	// ===============================================================================
	// Define private & internal implementation

	private boolean isMdxCompliant(final IOsConsumerNode node) {

		boolean isMdxCompliant;

		final StatisticsSink.Scope scope = getBicsClient().createScope(
				IS_MDX_COMPLIANT);
		try {
			Properties prop = node.getProperties();

			// Missing properties or a missing key count as not compliant rather than failing.
			if ((prop != null)
					&& (prop.getProperty(MDX_COMPLIANCE_PROPERTY) != null)) {
				isMdxCompliant = prop.getProperty(MDX_COMPLIANCE_PROPERTY)
						.equalsIgnoreCase(MDX_COMPLIANCE_POSITIVE_VALUE);
			} else {
				isMdxCompliant = false;
			}
		} finally {
			// Closing the scope in finally keeps the statistics paired even when reading the
			// properties throws.
			getBicsClient().notifyWithScope(scope);
		}

		return isMdxCompliant;
	}
}
