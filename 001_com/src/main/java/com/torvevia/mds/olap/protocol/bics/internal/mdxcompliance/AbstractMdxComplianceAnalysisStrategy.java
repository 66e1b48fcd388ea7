/*
 * Shared base for the client-backed compliance strategies. It keeps the client passed at
 * construction so subclasses can open and close statistics scopes and reach its connection. It
 * also supplies the query test that the two RFC-based strategies apply before inspecting a node.
 */
package com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance;

import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.torvevia.mds.olap.protocol.bics.mdxcompliance.MdxComplianceAnalysisStrategy;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;

/**
 * Base class for the mdx compliance analysis strategies.
 */
abstract class AbstractMdxComplianceAnalysisStrategy implements
		MdxComplianceAnalysisStrategy {

	// ===============================================================================
	// Private attributes
	// ===============================================================================
	private final BICSClientImpl bicsClient;

	// ===============================================================================
	// Constructors
	// ===============================================================================
	public AbstractMdxComplianceAnalysisStrategy(final BICSClientImpl bicsClient) {
		// The client is stored unchecked; a null client only fails when a subclass first uses it.
		this.bicsClient = bicsClient;
	}

	// ===============================================================================
	// Implement getter's & setter's
	// ===============================================================================
	protected final BICSClientImpl getBicsClient() {
		return bicsClient;
	}

	// ===============================================================================
	// Define public, protected & (package protected) implementation
	// ===============================================================================

	protected static boolean isQuery(final IOsNode node) {
		// Decides by the icon type, not the node type; a null node or a null icon type throws
		// NullPointerException.
		return node.getIconType().equals(OsNodeTypeLeaf.QUERY);
	}
}
