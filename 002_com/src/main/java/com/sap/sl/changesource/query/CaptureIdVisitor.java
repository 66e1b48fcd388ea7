/*
 * Walks each source query spec held by a SourceDSOProxies and records a proxy for every id
 * reported by the inherited collector. Each proxy links the owning query spec, the query object,
 * the id and an optional name. Only the static fill entry point creates a visitor. It sets
 * currentSourceQuerySpec around each descendant walk so that the collect callbacks know which
 * query spec owns the id.
 */
package com.sap.sl.changesource.query;

import com.sap.sl.changesource.dsomapping.DSOProxy;
import com.sap.sl.core.emf.util.Objects;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.util.QuerySpecIdCollector;

import org.eclipse.emf.ecore.EObject;

/**
 * CaptureIdVisitor in the querySpec to fill in SourceDSOProxies the source id / name with every and each querySpecs
 * 
 */
public final class CaptureIdVisitor extends QuerySpecIdCollector {

	private final DSOProxy.SourceDSOProxies sourceDSOProxies;
	private QuerySpec currentSourceQuerySpec = null;

	private CaptureIdVisitor(DSOProxy.SourceDSOProxies sourceDSOProxies) {
		this.sourceDSOProxies = sourceDSOProxies;
	}

	public static void fill(DSOProxy.SourceDSOProxies sourceDSOProxies) {
		CaptureIdVisitor visitor = new CaptureIdVisitor(sourceDSOProxies);
		visitor.visit(sourceDSOProxies.getSourceQuerySpecs());
	}

	private void visit(Iterable<QuerySpec> sourceQSs) {
		for (QuerySpec sourceQS : sourceQSs) {
			visit(sourceQS);
		}
	}

	private void visit(QuerySpec sourceQS) {
		currentSourceQuerySpec = sourceQS;
		visitDescendants(sourceQS);
		// Cleared after each walk, so a callback arriving outside a visit reaches nonNullOrThrow
		// with null instead of reusing the previous spec.
		currentSourceQuerySpec = null;
	}

	private QuerySpec getCurrentSourceQuerySpec() {
		return Objects.nonNullOrThrow(currentSourceQuerySpec);
	}

	private void addSourceDSOProxy(EObject queryObject, String sourceId, String sourceNameOrNull) {
		// Null or empty ids are skipped, so no proxy is created for them.
		if (sourceId == null || sourceId.length() == 0) {
			return;
		}
		sourceDSOProxies.addSourceDSOProxy(getCurrentSourceQuerySpec(), queryObject, sourceId, sourceNameOrNull);
	}

	@Override
	protected void collectEObjectId(EObject queryObject, String id) {
		// Id-only callbacks pass a null name.
		addSourceDSOProxy(queryObject, id, null);
	}

	@Override
	protected void collectEObjectIdName(EObject queryObject, String id, String name) {
		addSourceDSOProxy(queryObject, id, name);
	}

}
