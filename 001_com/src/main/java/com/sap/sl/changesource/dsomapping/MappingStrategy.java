/*
 * Base for the algorithms that map each source proxy onto an element of the target data source.
 * getDSOMapping runs the subclass's mapProxy over every proxy in the shared id-to-proxy map. It
 * records either the result, with its match mask, or a removal into the one DSOMapping this
 * strategy owns, so repeated calls write into the same mapping. Subclasses build results with the
 * name, technical-name and path helpers below. Calling complementWithDictionaryInfo first lets
 * proxies without a name or class take them from the dictionary expressions.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DimensionExpression;
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.LevelExpression;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class MappingStrategy {

	protected final DataSource sourceDataSource;
	protected final DataSource targetDataSource;
	private final DSOMapping mapping;
	private final Map<String, DSOProxy> dsoProxies;
	private static final String TECHNICAL_NAME = "TECHNICAL_NAME";

	public MappingStrategy(DataSource sourceDSOrNull, DataSource targetDSOrNull,
			Map<String, DSOProxy> dsoProxies) {
		this.mapping = new DSOMapping();
		this.sourceDataSource = sourceDSOrNull;
		this.targetDataSource = targetDSOrNull;
		this.dsoProxies = dsoProxies;
	}

	public final DSOMapping getDSOMapping() {
		for (DSOProxy sourceProxy : dsoProxies.values()) {
			final MapResult result = mapProxy(sourceProxy);
			// A null result from mapProxy means the source has no target and is recorded as
			// removed.
			if (result != null) {
				mapping.addMapping(sourceProxy, result);
			} else {
				mapping.remove(sourceProxy);
			}
		}
		return mapping;
	}

	abstract MapResult mapProxy(DSOProxy sourceProxy);

	protected final class MapResult {
		final DSOProxy targetProxy;
		final int mapMask;

		public MapResult(DSOProxy targetProxy, int mapMask) {
			this.targetProxy = targetProxy;
			this.mapMask = mapMask;
		}
	}

	public void complementWithDictionaryInfo(Dictionary dictionary, String sourceDPId) {
		// Raw cast: the stored expressions for the given data provider id are treated as
		// DPExpressions.
		List<DPExpression> expressions = (List) dictionary.getExpressions().get(sourceDPId);
		for (DPExpression expression : expressions) {
			complementProxiesWithDPExpression(expression);
		}
	}

	private void rawComplementProxiesWithDPExpression(DPExpression expression) {
		String dsId = expression.getDataSourceObjectID();
		// Expressions with no data source object id, or whose id has no proxy, are ignored.
		if (dsId == null) {
			return;
		}
		DSOProxy proxy = dsoProxies.get(dsId);
		if (proxy != null) {
			proxy.complement(expression);
		}
	}

	private void complementProxiesWithDPExpression(DPExpression expression) {
		rawComplementProxiesWithDPExpression(expression);
		// Also complements the attributes of a dimension and the levels of a hierarchy, one level
		// deep.
		if (expression instanceof DimensionExpression) {
			DimensionExpression dimensionExpression = (DimensionExpression) expression;
			for (AttributeExpression atttributeExpression : dimensionExpression.getAttributes()) {
				rawComplementProxiesWithDPExpression(atttributeExpression);
			}
		} else if (expression instanceof HierarchyExpression) {
			HierarchyExpression hierarchyExpression = (HierarchyExpression) expression;
			for (LevelExpression levelExpression : hierarchyExpression.getLevels()) {
				rawComplementProxiesWithDPExpression(levelExpression);
			}
		}
	}

	/**
	 * Prefers the proxied element's class id and falls back to the proxy's recorded class, which
	 * is -1 if unknown.
	 */
	public int getClassifierId(DSOProxy proxy) {
		int sourceClassId;
		DataSourceElement proxiedObject = proxy.getProxiedObject();
		if (proxiedObject != null) {
			sourceClassId = proxiedObject.eClass()
					.getClassifierID();
		} else {
			sourceClassId = proxy.getClassifierId();
		}
		return sourceClassId;
	}

	/**
	 * Mutable holder for the running minimum edit distance and the element that reached it.
	 */
	static final class Closest {
		int minimumDistance = Integer.MAX_VALUE;
		DataSourceElement closestElement = null;
	}

	/**
	 * Prompts are searched by name here, but the technical-name search looks only at business
	 * layer items.
	 */
	private static List<DataSourceElement> getAllDataSourceElements(DataSource dataSource) {
		List<DataSourceElement> list = new ArrayList<>();
		list.addAll(dataSource.getBusinessLayerItemFlatList());
		list.addAll(dataSource.getPrompts());
		return list;
	}

	/**
	 * Considers only target elements of the same class. Every exact name match is returned and
	 * fuzzy search stops at the first one. With no exact match, the element with the smallest
	 * Levenshtein distance wins, keeping the first on ties, and only if the distance is below the
	 * name's length. For example, "Revenue" (7) against "Revenu" has distance 1 and is accepted. A
	 * fully different seven-letter name scores 7 and is rejected. Source and element names must be
	 * non-null.
	 */
	protected List<DataSourceElement> findClosestElementByName(int sourceClassId, DSOProxy sourceProxy) {
		final Closest closest = new Closest();
		boolean skipFindClosest = false;
		List<DataSourceElement> list = new ArrayList<>();
		String expectedName = sourceProxy.getName();
		for (DataSourceElement element : getAllDataSourceElements(targetDataSource)) {
			if (sourceClassId != element.eClass()
					.getClassifierID()) {
				continue;
			}
			String elementName = element.getName();
			if (elementName.equals(expectedName)) {
				list.add(element);
				skipFindClosest = true;
			}
			if (!skipFindClosest) {
				int distance = LevenshteinDistance.computeLevenshteinDistance(expectedName, elementName);
				if (distance < closest.minimumDistance) {
					closest.minimumDistance = distance;
					closest.closestElement = element;
				}
			}
		}
		if (!skipFindClosest) {
			if (closest.closestElement != null && closest.minimumDistance < expectedName.length()) {
				list.add(closest.closestElement);
			}
		}
		return list;
	}

	/**
	 * Works only when the target reports technical-name support and the proxy wraps a live
	 * element. It returns the first same-class element whose TECHNICAL_NAME property equals the
	 * source's, otherwise null.
	 */
	protected DataSourceElement findClosestElementByTechnicalName(int sourceClassId, DSOProxy sourceProxy) {
		DataSourceCapability dataSourceCapability = targetDataSource.getDataSourceCapability();
		if (dataSourceCapability != null && dataSourceCapability.isTechnicalNameSupported()) {
			DataSourceElement proxiedObject = sourceProxy.getProxiedObject();
			if (proxiedObject == null)
				return null;
			String sourceTechnicalName = DSOProxy.getCustomProperty(proxiedObject, TECHNICAL_NAME);
			if (sourceTechnicalName == null)
				return null;
			for (DataSourceElement element : targetDataSource.getBusinessLayerItemFlatList()) {
				if (sourceClassId != element.eClass()
						.getClassifierID()) {
					continue;
				}
				String targetTechnicalName = DSOProxy.getCustomProperty(element, TECHNICAL_NAME);
				if (sourceTechnicalName.equals(targetTechnicalName)) {
					return element;
				}
			}
		}
		return null;
	}

	protected MapResult result(DataSourceElement targetElement, int matchMask) {
		return result(DSOProxyBuilder.build(targetElement), matchMask);
	}

	protected MapResult result(DSOProxy targetProxy, int matchMask) {
		return new MapResult(targetProxy, matchMask);
	}

	/**
	 * Among name candidates, the first whose path equals the source path wins with mask 2 | 8 =
	 * 10. Otherwise the first candidate wins with mask 2 (name only). With no candidates the
	 * result is null.
	 */
	public MapResult matchByNameAndPath(int sourceClassId, DSOProxy sourceProxy) {
		List<DataSourceElement> candidates = this.findClosestElementByName(sourceClassId, sourceProxy);
		int mask = MappingMatch.MATCH_BY_NAME.value();
		for (DataSourceElement candidate : candidates) {
			String sourceSnapName = getSourcePath(sourceProxy);
			String candidateSnapName = getTargetPath(candidate);
			if (sourceSnapName != null && sourceSnapName.equals(candidateSnapName)) {
				mask |= MappingMatch.MATCH_BY_PATH.value();
				return result(candidate, mask);
			}
		}
		if (!candidates.isEmpty()) {
			return result(candidates.get(0), mask);
		}
		return null;
	}

	/**
	 * Overridable so subclasses can derive paths differently; by default both sides use the SNAME
	 * property.
	 */
	protected String getTargetPath(DataSourceElement candidate) {
		return DSOProxy.getSnapName(candidate);
	}

	protected String getSourcePath(DSOProxy sourceProxy) {
		return sourceProxy.getPath();
	}

}
