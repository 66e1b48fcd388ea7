package com.sap.sl.changesource.query;

import com.sap.sl.changesource.ChangeSourceException;
import com.sap.sl.changesource.dsomapping.DSOMapping;
import com.sap.sl.changesource.variables.DPOMapping;
import com.sap.sl.core.emf.util.EObjects;
import com.sap.sl.core.emf.util.Objects;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.util.QoQDependencies;
import com.sap.tracelog.TraceLog;

import java.util.Map;
import java.util.Set;

/**
 * Helper class to update QueryOnQuery dependencies
 */
public final class QoQUpdater {
	// Dependencies on Query On Query
	private final QoQDependencies qoQDepencencies;
	private final DataProviderService dataProviderService;
	private final Iterable<DataProvider> dataProviders;
	private final Map<DataProvider, DataProvider> sourceDPsAndTargetDPs;
	private final Dictionary dictionary;

	private QoQUpdater(DataProviderService dataProviderService, Iterable<DataProvider> dataProviders, Map<DataProvider, DataProvider> sourceDPsAndTargetDPs, Dictionary dictionary) {
		// Dependencies are computed once here from the given data providers and are not refreshed
		// afterwards.
		this.qoQDepencencies = QoQDependencies.build(dataProviderService, dataProviders);
		this.dataProviderService = dataProviderService;
		this.dataProviders = dataProviders;
		this.sourceDPsAndTargetDPs = sourceDPsAndTargetDPs;
		this.dictionary = dictionary;
	}

	public static QoQUpdater build(DataProviderService dataProviderService, Iterable<DataProvider> dataProviders, Map<DataProvider, DataProvider> sourceDPsAndTargetDPs, Dictionary dictionary) {
		return new QoQUpdater(dataProviderService, dataProviders, sourceDPsAndTargetDPs, dictionary);
	}

	@Override
	public String toString() {
		return qoQDepencencies.toString();
	}

	/**
	 * A source data provider is one being replaced; its mapped value is the target data provider.
	 */
	private boolean isSourceDataProvider(DataProvider dataProvider) {
		return sourceDPsAndTargetDPs.containsKey(dataProvider);
	}

	/**
	 * If this QoQ depends on a sourceDataProvider, it must be updated
	 * 
	 * @param dataProvider
	 * @return true if mustRewriteQuerySpec
	 */
	private boolean mustRewriteQuerySpec(DataProvider dataProvider) {
		// True as soon as any referenced data provider is being replaced.
		final Set<DataProvider> referencedDataProviders = qoQDepencencies.getReferencedDataProviders(dataProvider);
		for (DataProvider referencedDataProvider : referencedDataProviders) {
			if (isSourceDataProvider(referencedDataProvider)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * If this QoQ depends on a sourceDataProvider, it must be updated exactly once,
	 * but a QoQ can depend on many sourceDataProviders
	 * 
	 * @param dataProvider
	 * @return dataProvider or dataProviderToUpdate or null
	 */
	public DataProvider dataProviderToUpdateOrNull(DataProvider dataProvider) {
		if (!mustRewriteQuerySpec(dataProvider)) {
			return null;
		}
		final boolean isSourceDataProvider = isSourceDataProvider(dataProvider);
		// A query on query that is itself replaced is updated on its target; otherwise it is
		// updated in place. This keeps each one updated exactly once.
		return isSourceDataProvider ? sourceDPsAndTargetDPs.get(dataProvider) : dataProvider;
	}
	
	/**
	 * Returns the first failure over all data providers, or null when every dependent query spec
	 * is valid.
	 */
	public final ChangeSourceException validationFailure(DSOMapping dsoMapping) {
		for (DataProvider dp : dataProviders) {
			final DataProvider dpToUpdate = dataProviderToUpdateOrNull(dp);
			if (dpToUpdate == null) {
				continue;
			}
			// Reads the spec of the original data provider, even when a replaced one would be
			// updated on its target.
			final QuerySpec querySpec = QueryHelper.getQuerySpec(dataProviderService, dp);
			final ChangeSourceException failure = validationFailure(querySpec, dsoMapping, dictionary);
			if (failure != null) {
				return failure;
			}
		}
		return null;
	}

	private static Iterable<DataProviderOperand> getDPOperands(QuerySpec querySpec) {
		return EObjects.descendants(DataProviderOperand.class, querySpec);
	}

	/** returns the failure, or null if the querySpec is valid */
	private static ChangeSourceException validationFailure(QuerySpec querySpec, DSOMapping dsoMapping, Dictionary dictionary) {
		TraceLog.XS("ChangeSourceHelper.QoQUpdater.isValid(querySpec)%n%s", QueryHelper.lazyPrint(querySpec));
		for (DataProviderOperand dpo : getDPOperands(querySpec)) {
			final String sourceDpoId = dpo.getReferencedDPObject();
			final DPExpression sourceDpExpressionOrNull = dictionary.getDPExpressionByID(sourceDpoId);
			// can be null in scenario Dimension, MappingWillFail
			// in this scenario the source dsoId is unknwon (there is no source dsoId) and sourceDpExpressionOrNull is null
			// it actually points to a source DSO and we cannot decide before we apply the mapping
			final String sourceDsoIdOrNull = sourceDpExpressionOrNull != null ? sourceDpExpressionOrNull.getDataSourceObjectID() : null;
			if (dsoMapping.isRemovedSourceId(sourceDsoIdOrNull)) {
				final String sourceDpoNameOrNull = sourceDpExpressionOrNull != null ? sourceDpExpressionOrNull.getName() : null;
				TraceLog.Warning("ChangeSourceHelper.QoQUpdater.isValid: querySpec is not valid because it refers to DPO'%s'[%s] which refers to removed DSO'%s'",
						sourceDpoId, sourceDpoNameOrNull, sourceDsoIdOrNull);
				return ChangeSourceException.failure("Invalid DSOMapping: querySpec['%s'] uses QueryOnQuery and incorrectly refers to DPO'%s'[%s] which refers to removed DSO'%s'",
						querySpec.getName(), sourceDpoId, sourceDpoNameOrNull, sourceDsoIdOrNull);
			}
		}
		return null;  // isValid
	}
	
	// update querySpec: replace DataProviderOperand.referencedDPObject

	public void updateAndSetQueries(DPOMapping mapping) {
		for (DataProvider dp : dataProviders) {
			final DataProvider dpToUpdate = dataProviderToUpdateOrNull(dp);
			if (dpToUpdate == null) {
				continue;
			}
			updateAndSetQuery(dataProviderService, dictionary, mapping, dpToUpdate);
		}
	}

	/**
	 * Reads the querySpec of the dataProvider, substitutes its dataProviderOperands and sets it back.
	 * 
	 * @param dataProviderService
	 * @param dictionary
	 * @param mapping
	 * @param dataProviderToUpdate
	 */
	private static void updateAndSetQuery(DataProviderService dataProviderService, Dictionary dictionary, DPOMapping mapping, DataProvider dataProviderToUpdate) {
		final QuerySpec querySpec = QueryHelper.getQuerySpec(dataProviderService, dataProviderToUpdate);
		updateQuerySpec(dictionary, mapping, querySpec);
		// Writing back is required: the spec read is changed locally and only takes effect once
		// set on the data provider.
		QueryHelper.setQuerySpec(dataProviderService, dataProviderToUpdate, querySpec);
	}
	/**
	 * In querySpec, some dataProviderOperands must point to new objects and must be substituted.
	 * 
	 * @param dictionary
	 * @param mapping
	 * @param querySpec
	 */
	private static void updateQuerySpec(Dictionary dictionary, DPOMapping mapping, QuerySpec querySpec) {
		TraceLog.XS("ChangeSourceHelper.QoQUpdater.updateQuerySpec(querySpec)%n%s", QueryHelper.lazyPrint(querySpec));
		for (DataProviderOperand dpo : getDPOperands(querySpec)) {
			final String oldDpoId = dpo.getReferencedDPObject();
			// Unmodified ids are left untouched; a removed one is a hard error, because the
			// dependent query would have no object to point to.
			if (mapping.isModifiedSourceId(oldDpoId)) {
				if (mapping.isRemovedSourceId(oldDpoId)) {
					// removed objects cannot appear in the query because the query is in error
					final DPExpression oldDPExprOrNull = dictionary.getDPExpressionByID(oldDpoId);
					final String oldNameOrNull = oldDPExprOrNull != null ? oldDPExprOrNull.getName() : null;
					final String message = String.format(
							"ChangeSource QueryOnQuery dependencies: DataProvider object '%s' ('%s' in DataSource) is not bound to a target DataProvider object,%nHint: this object cannot be removed in ChangeSource mapping",
							oldDpoId, Objects.nonNullOrDefault(oldNameOrNull, "unknown"));
					TraceLog.Error("ChangeSourceHelper.QoQUpdater.updateQuerySpec: %s", message);
					throw new IllegalArgumentException(message);
				}

				// The comment notes the value may be null; it is stored unchecked.
				final String newDpoIdOrNull = mapping.getTargetIdBySourceId(oldDpoId);  // Identifier of target DPO
				TraceLog.S("ChangeSourceHelper.QoQUpdater.updateQuerySpec: Query [%s] now refers to DPO[%s] instead of DPO[%s]", querySpec.getName(), newDpoIdOrNull, oldDpoId);
				dpo.setReferencedDPObject(newDpoIdOrNull);
			}
		}
	}
}
