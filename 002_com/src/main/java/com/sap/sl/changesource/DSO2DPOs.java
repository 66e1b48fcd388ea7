/*
 * Indexes a dictionary's data provider expressions by data source object id, then maps source
 * expressions to target expressions when data providers move to another data source. The
 * constructor builds the index at once, using the supplied function to read each expression's id.
 * buildDPOMapping then walks each source-to-target provider pair, removes or replaces each source
 * expression as the DSO mapping says, and finds the target expression in the index, climbing the
 * target data source's element tree when the exact id has no match.
 */
package com.sap.sl.changesource;

import com.sap.sl.changesource.dsomapping.DSOMapping;
import com.sap.sl.changesource.helper.DataSourceHelpers;
import com.sap.sl.changesource.variables.DPOMapping;
import com.sap.sl.changesource.variables.DictionaryHelper;
import com.sap.sl.core.emf.util.EObjects;
import com.sap.sl.core.emf.util.Function;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Formatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

final class DSO2DPOs {

	/**
	 * Creates a LinkedList on first use of a key, so values for one key keep insertion order,
	 * duplicates included.
	 */
	private static <K, V> void addKeyValue(Map<K, List<V>> map, K key, V value) {
		final List<V> values;
		if (!map.containsKey(key)) {
			values = new LinkedList<V>();
			map.put(key, values);
		} else {
			values = map.get(key);
		} values.add(value);
	}

	/**
	 * Gathers every DPExpression that EObjects.descendants yields for each expression of one data
	 * provider into a HashSet, so an expression reached twice counts once and the order is
	 * undefined.
	 */
	private static Iterable<DPExpression> allDPExpressionsFrom(Dictionary dictionary, String dpId) {
		final Iterable<DPExpression> dpExpressions = DictionaryHelper.getDPExpressions(dictionary, dpId);
		final Collection<DPExpression> result = new HashSet<DPExpression>();
		for (DPExpression dpExpression : dpExpressions) {
			for (DPExpression dpExpr : EObjects.descendants(DPExpression.class, dpExpression)) {
				result.add(dpExpr);
			}
		}
		return result;
	}

	private final DataSource targetDS;
	private final Dictionary dictionary;
	/**
	 * Gives an expression's data source object id, or null to leave the expression out of both the
	 * index and the mapping.
	 */
	private final Function<DPExpression, String> dpExprDSOIdPatcher;
	/**
	 * Filled once by the constructor from all data providers and only read afterward, so later
	 * dictionary changes are not reflected.
	 */
	private final Map<String, List<DPExpression>> dso2dpos = new HashMap<String, List<DPExpression>>();

	public DSO2DPOs(DataSource targetDS, Dictionary dictionary, Function<DPExpression, String> dpExprDSOIdPatcher) {
		this.targetDS = targetDS;
		this.dictionary = dictionary;
		this.dpExprDSOIdPatcher = dpExprDSOIdPatcher;
		fillDso2Dpos();
	}

	private void fillDso2Dpos() {
		for (String dpId : dictionary.getExpressions().keySet()) {
			final Iterable<DPExpression> dpExpressions = allDPExpressionsFrom(dictionary, dpId);
			for (DPExpression dpExpression : dpExpressions) {
				final String dsoIdOrNull = dpExprDSOIdPatcher.apply(dpExpression);
				if (dsoIdOrNull != null) {
					addKeyValue(dso2dpos, dsoIdOrNull, dpExpression);
				}
			}
		}
	}

	/**
	 * Narrows the index entry for one id to expressions of the given data provider; with several
	 * matches it logs an error and keeps the first, and with none it returns null.
	 */
	private DPExpression findTargetDPExpressionInSameDP(String targetDPId, String targetDSOId) {
		final List<DPExpression> candidateTargetDPExpressions = dso2dpos.get(targetDSOId);
		if (candidateTargetDPExpressions != null) {
			final List<DPExpression> targetDPExpressions = new ArrayList<DPExpression>();
			for (DPExpression candidateTargetDPExpression: candidateTargetDPExpressions) {
				if (candidateTargetDPExpression.getDataProviderID().equals(targetDPId)) {
					targetDPExpressions.add(candidateTargetDPExpression);
				}
			} if (! targetDPExpressions.isEmpty()) {
				if (targetDPExpressions.size() != 1) {
					TraceLog.Error("ChangeSourceHelper.findTargetDPExpressionInSameDP('%s') taking only first element of multiple dso2dpo mapping in same DP:%n%s", new Object[]{targetDSOId, targetDPExpressions});
				} return targetDPExpressions.get(0);
			}
		} return null;
	}

	/**
	 * Returns the identifier of the nearest DataSourceElement ancestor of the child in the target
	 * data source, or null with a warning when the child is not found or has no such ancestor.
	 */
	private String findParentTargetDSOId(String childTargetDSOId) {

		DataSourceElement childTargetOrNull = DataSourceHelpers.findDataSourceElement(targetDS, childTargetDSOId);
		if (childTargetOrNull == null) {
			TraceLog.Warning("ChangeSourceHelper.findParentTargetDSOId(childTargetDSOId='%s') = null since child is missing", new Object[]{childTargetDSOId});
			return null; // child is missing
		} DataSourceElement parentTargetOrNull = EObjects.findParent(DataSourceElement.class, childTargetOrNull);
		if (parentTargetOrNull == null) {
			// no parent
			TraceLog.Warning("ChangeSourceHelper.findParentTargetDSOId(child=%s) = null since child has no parent", new Object[]{DataSourceHelpers.PrettyDataSourceElements.pretty(childTargetOrNull).shallow(true)});
			return null;
		} String parentTargetDSOId = parentTargetOrNull.getIdentifier();
		TraceLog.XS("ChangeSourceHelper.findParentTargetDSOId(child=%s) = %s", new Object[]{DataSourceHelpers.PrettyDataSourceElements.pretty(childTargetOrNull).shallow(true), DataSourceHelpers.PrettyDataSourceElements.pretty(parentTargetOrNull).shallow(true)});
		return parentTargetDSOId;

	}	

	/**
	 * Tries the mapped id first, then each ancestor id in turn. For example, if C is mapped but
	 * only its parent element F has an expression in that provider, the lookup for C fails, F is
	 * tried next and its expression is returned.
	 */
	private DPExpression findTargetDPExpression(String targetDPId, String targetDSOId) {
		DPExpression targetDPExpressionOrNull = null;
		String targetDSOIdOrNull = targetDSOId;
		// The assignment in the condition keeps the last lookup's result, so the loop ends with a
		// match or with a null id and a null result.
		while (targetDSOIdOrNull!=null && (targetDPExpressionOrNull=findTargetDPExpressionInSameDP(targetDPId, targetDSOIdOrNull))==null) {
			// lookup parent of target
			targetDSOIdOrNull = findParentTargetDSOId(targetDSOIdOrNull);
		}
		return targetDPExpressionOrNull;	
	}

	private void fillDPOMapping(DPOMapping dpoMapping, DSOMapping dsoMapping, String sourceDPId, String targetDPId) {

		final Iterable<DPExpression> sourceDPExpressions = allDPExpressionsFrom(dictionary, sourceDPId);

		for (DPExpression sourceDPExpression : sourceDPExpressions) {
			final String sourceDSOIdOrNull = dpExprDSOIdPatcher.apply(sourceDPExpression);
			if (sourceDSOIdOrNull == null) continue; // ignore DPExpressions without sourceDSOIdOrNull

			// Removed ids are marked removed, replaced ids are mapped to a target expression, and
			// any other id is only logged and left out of the mapping.
			if (dsoMapping.isRemovedSourceId(sourceDSOIdOrNull)) {
				TraceLog.XS("ChangeSourceHelper.buildDPOMapping(%s->%s): remove source %s", new Object[]{sourceDPId, targetDPId, PrettyDPExpressions.pretty(sourceDPExpression).shallow(true)});
				dpoMapping.removeSource(sourceDPExpression);

			} else if (dsoMapping.isReplacedSourceId(sourceDSOIdOrNull)) {
				final String targetDSOId = dsoMapping.getTargetIdBySourceId(sourceDSOIdOrNull);

				final DPExpression targetDPExpressionOrNull = findTargetDPExpression(targetDPId, targetDSOId);
				if (targetDPExpressionOrNull != null) {
					TraceLog.XS("ChangeSourceHelper.buildDPOMapping(%s->%s): add %s->%s", new Object[]{sourceDPId, targetDPId, PrettyDPExpressions.pretty(sourceDPExpression).shallow(true),
							PrettyDPExpressions.pretty(targetDPExpressionOrNull).shallow(true)});
					dpoMapping.replaceSourceByTarget(sourceDPExpression, targetDPExpressionOrNull);
				} else {
					// could not find mapped target => ignore source
					TraceLog.Warning("ChangeSourceHelper.buildDPOMapping(%s->%s): %s mapped to unexpected targetDSOId '%s' ignored", new Object[]{sourceDPId, targetDPId,
							PrettyDPExpressions.pretty(sourceDPExpression).shallow(true), targetDSOId});
				}

			} else {
				// legacy or unmapped dso source Id
				TraceLog.Warning("ChangeSourceHelper.buildDPOMapping(%s->%s): %s with unexpected (legacy?) sourceDSOId '%s' ignored", new Object[]{sourceDPId, targetDPId, PrettyDPExpressions.pretty(sourceDPExpression).shallow(true), sourceDSOIdOrNull});
			}
		}
	}

	public DPOMapping buildDPOMapping(Map<String, String> dpIdMapping, DSOMapping dsoMapping) {

		// One mapping is shared by all provider pairs, so entries from every pair accumulate in
		// it.
		final DPOMapping dpoMapping = new DPOMapping();

		for (Map.Entry<String, String> entry : dpIdMapping.entrySet()) {
			final String sourceDPId = entry.getKey();
			final String targetDPId = entry.getValue();
			fillDPOMapping(dpoMapping, dsoMapping, sourceDPId, targetDPId);
		}

		return dpoMapping;
	}

	@Override
	public String toString() {
		// HashMap iteration means the ids appear in no set order.
		final Formatter fmt = new Formatter();
		fmt.format("DSO2DPOs {%n");
		for (String dsoId : dso2dpos.keySet()) {
			fmt.format("   DsoId %s {%n", dsoId);
			for (DPExpression dpExpr: dso2dpos.get(dsoId)) {
				fmt.format("      %s%n", PrettyDPExpressions.pretty(dpExpr).shallow(true));
			}
			fmt.format("   }%n");
		}
		fmt.format("}");
		return fmt.toString();
	}

}
