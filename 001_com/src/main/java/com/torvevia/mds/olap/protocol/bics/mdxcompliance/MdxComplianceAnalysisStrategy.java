package com.torvevia.mds.olap.protocol.bics.mdxcompliance;

import com.sap.ip.bi.bics.objectservices.generic.IOsNode;

/**
 * Callers are expected to call analyze on a batch of nodes before asking isMdxCompliant about
 * them.
 */
public interface MdxComplianceAnalysisStrategy {

	/**
	 * Analyze the mdx compliance status of the provided nodes.
	 * 
	 * @param nodes
	 *            Nodes to be analyzed.
	 */
	public void analyze(final IOsNode[] nodes);

	/**
	 * Tells whether the provided node is mdx-compliant.
	 * 
	 * @param node
	 *            Node to be tested.
	 * @return true if provided node is mdx-compliant, false otherwise.
	 */
	public boolean isMdxCompliant(final IOsNode node);
}
