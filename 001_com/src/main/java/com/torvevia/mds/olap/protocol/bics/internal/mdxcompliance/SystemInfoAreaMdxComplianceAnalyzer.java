/*
 * Decides compliance by membership. The queries found under the system's MDX top-level folder are
 * collected once into a set of technical names, and a node is compliant exactly when its technical
 * name is in that set. analyze ignores its argument and only triggers loading. Until loading has
 * filled the set, every node is reported non-compliant.
 */
package com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance;

import com.torvevia.mds.olap.protocol.bics.StatisticsSink;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeTopLevel;

import java.util.HashSet;
import java.util.Set;

public final class SystemInfoAreaMdxComplianceAnalyzer extends
		AbstractMdxComplianceAnalysisStrategy {

	// ===============================================================================
	// Private attributes
	// ===============================================================================
	protected static OsNodeType[] CUBE_TYPES = { OsNodeTypeLeaf.QUERY };

	private static final String LOAD_COMPLIANT_NODES = "loadCompliantNodes for MdxInfoArea strategy";

	private final Set<String> mdxCompliantInfoQueryTechnicalNames = new HashSet<String>();

	// ===============================================================================
	// Constructors
	// ===============================================================================

	public SystemInfoAreaMdxComplianceAnalyzer(final BICSClientImpl bicsClient) {
		super(bicsClient);
	}

	// ===============================================================================
	// Define public, protected & (package protected) implementation

	@Override
	public void analyze(final IOsNode[] nodes) {
		// Loading runs only while the set is empty, so a system whose MDX folder is missing or
		// empty is searched again on each analyze call.
		if (mdxCompliantInfoQueryTechnicalNames.size() == 0) {
			loadMdxCompliantNodes();
		}
	}

	@Override
	public boolean isMdxCompliant(final IOsNode node) {
		// Any node type is accepted; only the technical name is compared, and the match is exact.
		return mdxCompliantInfoQueryTechnicalNames.contains(node.getTechnicalName());
	}

	// ===============================================================================
	// Define private & internal implementation

	private void loadMdxCompliantNodes() {
		final StatisticsSink.Scope scope = getBicsClient().createScope(
				LOAD_COMPLIANT_NODES);

		try {

			// read query nodes from tree
			IOsNode[] uwlNodes = getBicsClient().getJcoConnection().getSystemNode()
					.getChildren(CUBE_TYPES);

			// find the mdx top level area
			for (IOsNode infoAreaNode : uwlNodes) {
				// Only the first top-level entry of the MDX queries type is used; the break skips
				// any later one.
				if (infoAreaNode.getType().equals(
						OsNodeTypeTopLevel.SYS_MDX_QUERIES_TOPLEVEL)) {
					IOsNode[] children = infoAreaNode.getChildren(CUBE_TYPES);

					for (IOsNode child : children) {
						mdxCompliantInfoQueryTechnicalNames.add(child.getTechnicalName());
					}
					break;
				}
			}
		} finally {
			getBicsClient().notifyWithScope(scope);
		}
	}

}
