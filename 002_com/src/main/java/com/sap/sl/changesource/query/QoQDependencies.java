/*
 * Records query-on-query dependencies between data providers, meaning which providers each
 * provider's query spec refers to through DataProviderOperand nodes, keyed both by id and by
 * provider object. The graph is built once in build. validationFailure then checks the specs that
 * need rewriting against a DSO mapping, and updateAndSetQueries rewrites their operand references
 * through a DPO mapping and stores the specs back. A provider needs rewriting when it refers to a
 * provider that is a key of sourceDPsAndTargetDPs; a provider that is itself such a key is
 * replaced by its mapped target.
 */
package com.sap.sl.changesource.query;

import com.sap.sl.changesource.ChangeSourceException;
import com.sap.sl.changesource.dsomapping.DSOMapping;
import com.sap.sl.changesource.helper.DPOId;
import com.sap.sl.changesource.variables.DPOMapping;
import com.sap.sl.core.emf.util.EObjects;
import com.sap.sl.core.emf.util.Objects;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.tracelog.TraceLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class QoQDependencies {

	private final DataProviderService dataProviderService;

	private final Iterable<DataProvider> dataProviders;
	/**
	 * Keys are source providers and values the providers to update in their place. Membership is
	 * tested on keys only.
	 */
	private final Map<DataProvider, DataProvider> sourceDPsAndTargetDPs;

	/**
	 * Filled completely before the dependency loop, so references to providers that appear later
	 * in the list still resolve.
	 */
	private final Map<String, DataProvider> dataProvidersById = new LinkedHashMap<String, DataProvider>();

	/** Map of DP id, referenced DP ids by the QuerySpec */
	private final Map<String, Set<String>> referencedDPIdsById = new HashMap<String, Set<String>>();

	/**
	 * Same graph as referencedDPIdsById but with provider objects, used by mustRewriteQuerySpec.
	 */
	private final Map<DataProvider, Set<DataProvider>> referencedDPsByDP = new HashMap<DataProvider, Set<DataProvider>>();

	private QoQDependencies(DataProviderService dataProviderService, Iterable<DataProvider> dataProviders, Map<DataProvider, DataProvider> sourceDPsAndTargetDPs) {
		this.dataProviderService = dataProviderService;
		this.dataProviders = dataProviders;
		this.sourceDPsAndTargetDPs = sourceDPsAndTargetDPs;

		for (DataProvider dataProvider : dataProviders) {
			dataProvidersById.put(dataProvider.getID(), dataProvider);
		}

		// Build the map
		for (DataProvider dataProvider : dataProviders) {
			// Each provider's query spec is fetched from the service and scanned for operand
			// references.
			Set<String> referencedDPIds = retrieveReferencedDPIds(dataProviderService, dataProvider);

			Set<DataProvider> referencedDPs = new LinkedHashSet<DataProvider>();
			for (String referencedDPId : referencedDPIds) {
				// An id with no matching provider in dataProviders maps to null, and that null is
				// added to the set as is.
				referencedDPs.add(dataProvidersById.get(referencedDPId));
			}

			referencedDPIdsById.put(dataProvider.getID(), referencedDPIds);
			referencedDPsByDP.put(dataProvider, referencedDPs);
		}
	}

	private static Set<String> retrieveReferencedDPIds(DataProviderService dataProviderService, DataProvider dataProvider) {
		QuerySpec querySpec = dataProviderService.getQuerySpec(dataProvider);
		return retrieveReferencedDPIds(querySpec);
	}

	private static Iterable<DataProviderOperand> getDPOperands(QuerySpec querySpec) {
		return EObjects.descendants(DataProviderOperand.class, querySpec);
	}

	private static Set<String> retrieveReferencedDPIds(QuerySpec querySpec) {
		TraceLog.XS("ChangeSourceHelper.QoQDependencies.retrieveReferencedDPIds(querySpec)%n%s", QueryHelper.lazyPrint(querySpec));

		// TreeSet sorts the ids and merges duplicates. For example, two operands referring to
		// objects of the same provider key give one entry.
		Set<String> ids = new TreeSet<String>();
		for (DataProviderOperand dataProviderOperand : getDPOperands(querySpec)) {
			DPOId dpoId = DPOId.fromString(dataProviderOperand.getReferencedDPObject());
			ids.add(dpoId.dpKey);
		}

		// An empty result is replaced by the shared immutable empty set.
		return ids.isEmpty() ? Collections.<String> emptySet() : ids;
	}

	public static QoQDependencies build(DataProviderService dataProviderService, Iterable<DataProvider> dataProviders, Map<DataProvider, DataProvider> sourceDPsAndTargetDPs) {
		return new QoQDependencies(dataProviderService, dataProviders, sourceDPsAndTargetDPs);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, Set<String>> dpIdAndReferencedIds : referencedDPIdsById.entrySet()) {
			// Each line reads 'id (name) -> { ref1 ref2 }'. The name lookup relies on every key
			// here also being in dataProvidersById, which holds because the constructor fills both
			// maps from the same dataProviders.
			sb.append(dpIdAndReferencedIds.getKey()).append(" (").append(dataProvidersById.get(dpIdAndReferencedIds.getKey()).getName()).append(") -> {");
			for (String referencedId : dpIdAndReferencedIds.getValue()) {
				sb.append(" ").append(referencedId);
			}
			sb.append(" }\n");
		}
		return sb.toString();
	}

	public Set<String> getReferencedDPIds(String dpId) {
		// Returns null for an id that was not among the providers given to build.
		return referencedDPIdsById.get(dpId);
	}

	public Set<DataProvider> getReferencedDataProviders(DataProvider dataProvider) {
		// Returns null for a provider that was not given to build.
		return referencedDPsByDP.get(dataProvider);
	}

	private boolean isSourceDataProvider(DataProvider dataProvider) {
		return sourceDPsAndTargetDPs.containsKey(dataProvider);
	}

	private boolean mustRewriteQuerySpec(DataProvider dataProvider) {
		Set<DataProvider> referencedDataProviders = getReferencedDataProviders(dataProvider);
		// Precondition: dataProvider was passed to build; otherwise this set is null.
		for (DataProvider referencedDataProvider : referencedDataProviders) {
			if (isSourceDataProvider(referencedDataProvider)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return the DataProvider to be modified or null if the DataProvider do not need to be processed
	 */
	public DataProvider dataProviderToUpdateOrNull(DataProvider dataProvider) {
		if (!mustRewriteQuerySpec(dataProvider)) {
			return null; // DP is not impacted and do not have to be updated
		}

		boolean isSourceDataProvider = isSourceDataProvider(dataProvider);
		// Example: if A refers to source B, A itself is returned; if A is also a source mapped to
		// A', then A' is returned.
		return isSourceDataProvider ? //
				sourceDPsAndTargetDPs.get(dataProvider)
				: dataProvider;
	}

	public final ChangeSourceException validationFailure(DSOMapping dsoMapping, com.sap.sl.dictionary.Dictionary dictionary) {
		// Stops at the first invalid spec, so at most one failure is reported.
		for (DataProvider dataProvider : dataProviders) {
			if (dataProviderToUpdateOrNull(dataProvider) == null) {
				continue; // dataProvider do not need to be processed
			}
			// The spec is read from the iterated provider itself, even when
			// dataProviderToUpdateOrNull returned its target.
			QuerySpec querySpec = QueryHelper.getQuerySpec(dataProviderService, dataProvider);
			ChangeSourceException validationFailure = validationFailure(querySpec, dsoMapping, dictionary);
			if (validationFailure != null) {
				return validationFailure;
			}
		}
		return null; // all is fine
	}

	private static ChangeSourceException validationFailure(QuerySpec querySpec, DSOMapping dsoMapping, Dictionary dictionary) {
		TraceLog.XS("ChangeSourceHelper.QoQDependencies.isValid(querySpec)%n%s", QueryHelper.lazyPrint(querySpec));

		for (DataProviderOperand dataProviderOperand : getDPOperands(querySpec)) {
			String sourceDpoId = dataProviderOperand.getReferencedDPObject();
			DPExpression sourceDpExpressionOrNull = dictionary.getDPExpressionByID(sourceDpoId);
			// An unknown DPO id gives a null DSO id, which is passed to isRemovedSourceId as is.
			String sourceDsoIdOrNull = sourceDpExpressionOrNull != null ? sourceDpExpressionOrNull.getDataSourceObjectID() : null;

			if (dsoMapping.isRemovedSourceId(sourceDsoIdOrNull)) {
				// TODO: Shall we try excluding this query spec rather than failing ?
				String sourceDpoNameOrNull = sourceDpExpressionOrNull != null ? sourceDpExpressionOrNull.getName() : null;
				TraceLog.Warning("ChangeSourceHelper.QoQDependencies.isValid: querySpec is not valid because it refers to DPO'%s'[%s] which refers to removed DSO'%s'", sourceDpoId,
						sourceDpoNameOrNull, sourceDsoIdOrNull);
				// The failure is returned rather than thrown, leaving the caller to decide how to
				// fail.
				return ChangeSourceException.failure("Invalid DSOMapping: querySpec['%s'] uses QueryOnQuery and incorrectly refers to DPO'%s'[%s] which refers to removed DSO'%s'", querySpec.getName(), sourceDpoId, sourceDpoNameOrNull, sourceDsoIdOrNull);
			}
		}
		return null; // means valid
	}

	public void updateAndSetQueries(DPOMapping dpoMapping, com.sap.sl.dictionary.Dictionary dictionary) {
		// Providers are rewritten one at a time, so an IllegalArgumentException from an unmapped
		// operand leaves the earlier providers already updated.
		for (DataProvider dataProvider : dataProviders) {
			DataProvider dataProviderToUpdateOrNull = dataProviderToUpdateOrNull(dataProvider);
			if (dataProviderToUpdateOrNull != null) {
				updateAndSetQuery(dataProviderToUpdateOrNull, dpoMapping, dictionary);
			}
		}
	}

	private void updateAndSetQuery(DataProvider dataProvider, DPOMapping dpoMapping, Dictionary dictionary) {
		// The spec is edited in place and then handed back through setQuerySpec.
		QuerySpec querySpec = QueryHelper.getQuerySpec(dataProviderService, dataProvider);
		updateQuerySpec(querySpec, dpoMapping, dictionary);
		QueryHelper.setQuerySpec(dataProviderService, dataProvider, querySpec);
	}

	private static void updateQuerySpec(QuerySpec querySpec, DPOMapping dpoMapping, Dictionary dictionary) {
		TraceLog.XS("ChangeSourceHelper.QoQDependencies.updateQuerySpec(querySpec)%n%s", QueryHelper.lazyPrint(querySpec));

		for (DataProviderOperand dataProviderOperand : getDPOperands(querySpec)) {
			String oldDpoId = dataProviderOperand.getReferencedDPObject();
			// Each operand is remapped on its own. The dictionary lookup below serves only the
			// error message.
			String newDpoIdOrNull = dpoMapping.getTargetIdBySourceId(oldDpoId);
			if (newDpoIdOrNull == null) {
				DPExpression oldDPExprOrNull = dictionary.getDPExpressionByID(oldDpoId);
				String oldNameOrNull = oldDPExprOrNull != null ? oldDPExprOrNull.getName() : null;

				// Old DataSource objects has been removed in the new version without having been unbound to a target DataSource object
				// This use case is not supported
				String message = String.format(
						"ChangeSource QueryOnQuery dependencies: DataProvider object '%s' ('%s' in DataSource) is not bound to a target DataProvider object,%nHint: this object cannot be removed in ChangeSource mapping",
						oldDpoId, Objects.nonNullOrDefault(oldNameOrNull, "unknown"));
				TraceLog.Error("ChangeSourceHelper.QoQDependencies.updateQuerySpec: %s", message);
				throw new IllegalArgumentException(message);
			}
			TraceLog.S("ChangeSourceHelper.QoQDependencies.updateQuerySpec: Query [%s] now refers to DPO[%s] instead of DPO[%s]", querySpec.getName(), newDpoIdOrNull, oldDpoId);
			// The operand now points at the target object, e.g. a reference to a source DPO
			// becomes the DPO id returned by getTargetIdBySourceId.
			dataProviderOperand.setReferencedDPObject(newDpoIdOrNull);
		}
	}

}
