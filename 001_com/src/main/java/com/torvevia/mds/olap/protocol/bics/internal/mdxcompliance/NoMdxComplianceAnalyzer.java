/*
 * Strategy that switches compliance filtering off: analysis does nothing and every node, query or
 * not, is reported MDX-compliant, with no client and no state.
 */
package com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance;

import com.torvevia.mds.olap.protocol.bics.mdxcompliance.MdxComplianceAnalysisStrategy;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;

public final class NoMdxComplianceAnalyzer implements MdxComplianceAnalysisStrategy {

	// ===============================================================================
	// Define public, protected & (package protected) implementation
	
	@Override
	public void analyze(final IOsNode[] nodes) {
	}

	@Override
	public boolean isMdxCompliant(final IOsNode node) {
		return true;
	}
}
