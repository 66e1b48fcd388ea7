/*
 * Preloads the properties of query nodes from the system in batches, then judges each query node
 * by the library converter's MDX flag. analyze filters the given nodes down to queries, skips all
 * work when none remain, and hands them to the batched reader under one statistics scope.
 * isMdxCompliant does no reading itself. The system node is taken from the client's connection
 * once, at construction.
 */
package com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance;

import com.torvevia.mds.olap.protocol.bics.StatisticsSink;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNode;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystem;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystemPropertiesReader;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsTechnicalPropertyConverter;

import java.util.ArrayList;
import java.util.List;

public final class RfcPropertyMdxComplianceAnalyzer extends AbstractMdxComplianceAnalysisStrategy {
	// ===============================================================================
	// Private attributes
	// ===============================================================================
	private static final int DEFAULT_CHUNK_SIZE = 100;

	private static final String RETRIEVE_PROPERTIES_RAW_VALUES = "retrievePropertiesRawValues for rfcProperty strategy";

	private final IOsConsumerNodeSystem systemNode;

	// ===============================================================================
	// Constructors
	// ===============================================================================

	public RfcPropertyMdxComplianceAnalyzer(final BICSClientImpl bicsClient) {
		super(bicsClient);

		// Fetched eagerly, so getJcoConnection must return a connection here or construction
		// fails.
		systemNode = bicsClient.getJcoConnection().getSystemNode();
	}

	// ===============================================================================
	// Define public, protected & (package protected) implementation

	@Override
	public void analyze(final IOsNode[] nodes) {
		final List<IOsConsumerNode> consumerNodeList = new ArrayList<IOsConsumerNode>();

		for (IOsNode childNode : nodes) {
			if (isQuery(childNode)) {
				consumerNodeList.add((IOsConsumerNode) childNode);
			}
		}

		// An empty or query-free input makes no read and opens no scope.
		if (consumerNodeList.size() > 0) {
			final IOsConsumerNode[] queryNodes = new IOsConsumerNode[consumerNodeList.size()];
			retrievePropertiesRawValues(consumerNodeList.toArray(queryNodes));
		}
	}

	@Override
	public boolean isMdxCompliant(final IOsNode node) {
		boolean isQuery = isQuery(node);

		return isQuery ? OsTechnicalPropertyConverter.isMdxEnabled(node) : false;
	}

	// ===============================================================================
	// Define private & internal implementation

	private void retrievePropertiesRawValues(final IOsConsumerNode[] children) {
		final StatisticsSink.Scope scope = getBicsClient().createScope(
				RETRIEVE_PROPERTIES_RAW_VALUES);

		try {
			// read the node properties in chunks of DEFAULT_CHUNK_SIZE nodes
			IOsConsumerNodeSystemPropertiesReader propertyReaderSystem = (IOsConsumerNodeSystemPropertiesReader) systemNode;
			int nodesCount = children.length;

			// Worked example: 250 nodes give 250 / 100 + 1 = 3 chunks and a last chunk of 250 %
			// 100 = 50. The loop therefore copies from offsets 0, 100 and 200 with sizes 100, 100
			// and 50.
			int chunksCount = (nodesCount / DEFAULT_CHUNK_SIZE) + 1;
			int lastChunkSize = nodesCount % DEFAULT_CHUNK_SIZE;

			for (int iter = 0; iter < chunksCount; iter++) {

				int chunkSize = (iter < chunksCount - 1) ? DEFAULT_CHUNK_SIZE
						: lastChunkSize;

				IOsConsumerNode[] nodesChunk = new IOsConsumerNode[chunkSize];

				System.arraycopy(children, iter * DEFAULT_CHUNK_SIZE, nodesChunk, 0,
						chunkSize);

				boolean ans = propertyReaderSystem.readProperties(nodesChunk);

				// A false result stops the remaining chunks with UnsupportedOperationException;
				// earlier chunks stay read, and the scope is still closed in finally.
				if (!ans) {
					throw new UnsupportedOperationException();
				}
			}
		} finally {
			getBicsClient().notifyWithScope(scope);
		}
	}
}
