package com.sap.sl.util;

import com.sap.sl.core.emf.util.EObjects;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.QuerySpec;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Retrieves Query-on-Query dependencies between data providers.
 */
public final class QoQDependencies {
	private final Map<String, DataProvider> dataProvidersById;
	
	/** Mapping data provider's id into the owned referenced data provider ids.  */
	private final Map<String, Set<String>> referencedDPIdsById;
	
	/** 
	 * Contains referenced instances of owned <code>DataProvider</code>. 
	 * <code>null</code> value indicates that there is a reference to data provider
	 * that is not part of the collection passed to the constructor.
	 */
	private final Map<DataProvider, Set<DataProvider>> referencedDPsByDP;
	
	/**
	 * Iterates the data providers twice, so the Iterable must be re-iterable. Duplicate ids keep
	 * the last provider in the id map.
	 */
	private QoQDependencies(DataProviderService dataProviderService, Iterable<DataProvider> dataProviders) {
		Map<String, DataProvider> dataProvidersById = new LinkedHashMap<>();
		for (DataProvider dataProvider : dataProviders) {
			dataProvidersById.put(dataProvider.getID(), dataProvider);
		}
		this.dataProvidersById = Collections.unmodifiableMap(dataProvidersById);
		
		Map<String, Set<String>> referencedDPIdsById = new HashMap<String, Set<String>>();
		Map<DataProvider, Set<DataProvider>> referencedDPsByDP = new HashMap<DataProvider, Set<DataProvider>>();
		for (DataProvider dataProvider : dataProviders) {
			Set<String> referencedDPIds = retrieveReferencedDPIds(dataProviderService, dataProvider);
			Set<DataProvider> referencedDPs = new LinkedHashSet<>();
			for (String referencedDPId : referencedDPIds) {
				// A referenced id outside the given providers yields null, and only one null is
				// kept per set.
				referencedDPs.add(this.dataProvidersById.get(referencedDPId));
			}
			referencedDPIdsById.put(dataProvider.getID(), referencedDPIds);
			referencedDPsByDP.put(dataProvider, Collections.unmodifiableSet(referencedDPs));
		}
		this.referencedDPIdsById = Collections.unmodifiableMap(referencedDPIdsById);
		this.referencedDPsByDP = Collections.unmodifiableMap(referencedDPsByDP);
	}

	private static Set<String> retrieveReferencedDPIds(
			DataProviderService dataProviderService, DataProvider dataProvider) {
		QuerySpec querySpec = dataProviderService.getQuerySpec(dataProvider);
		return retrieveReferencedDPIds(querySpec);
	}
	
	private static Iterable<DataProviderOperand> getDPOperands(QuerySpec querySpec) {
		return EObjects.descendants(DataProviderOperand.class, querySpec);
	}
	
	/**
	 * Ids are sorted and deduplicated; "DP1.a" and "DP1.b" give one entry "DP1". A malformed
	 * reference throws from DPOId.
	 */
	private static Set<String> retrieveReferencedDPIds(QuerySpec querySpec) {
		Set<String> ids = new TreeSet<>();
		for (DataProviderOperand dataProviderOperand : getDPOperands(querySpec)) {
			DPOId dpoId = DPOId.fromString(dataProviderOperand.getReferencedDPObject());
			ids.add(dpoId.dpId);
		}
		// Returns the shared empty set when there are no references, so callers must not expect a
		// fresh instance.
		return ids.isEmpty() ? Collections.<String>emptySet() : Collections.unmodifiableSet(ids);
	}
	
	public static QoQDependencies build(
			DataProviderService dataProviderService, Iterable<DataProvider> dataProviders) {
		return new QoQDependencies(dataProviderService, dataProviders);
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Order follows the hash map, not the input order.
		for (Map.Entry<String, Set<String>> dpIdAndReferencedIds : referencedDPIdsById.entrySet()) {
			sb.append(dpIdAndReferencedIds.getKey())
			.append(" (").append(dataProvidersById.get(dpIdAndReferencedIds.getKey()).getName()).append(")")
			.append(" -> {");
			for (String referencedId : dpIdAndReferencedIds.getValue()) {
				sb.append(" ").append(referencedId);
			}
			sb.append(" }\n");
		}
		return sb.toString();
	}
	
	public Map<String, Set<String>> getReferencedDPIdsById() {
		return referencedDPIdsById;
	}
	
	/**
	 * Returns null for an id that was not in the given providers.
	 */
	public Set<String> getReferencedDPIds(String dpId) {
		return referencedDPIdsById.get(dpId);
	}
	
	/**
	 * @return the mapping of the <code>DataProvider</code>s, owned by this <code>QoQDependencies</code> instance,
	 * into their respective referenced instances of <code>DataProvider</code>. <code>null</code> value inside 
	 * the set of returned data providers indicates that there is a reference to data provider that is not part 
	 * of the collection passed to the constructor.
	 */
	public Map<DataProvider, Set<DataProvider>> getReferencedDPsByDP() {
		return referencedDPsByDP;
	}
	
	/**
	 * @param dataProvider owned by this <code>QoQDependencies</code> instance
	 * @return the referenced instances of the given <code>DataProvider</code>. <code>null</code> value inside 
	 * the set of returned data providers indicates that there is a reference to data provider that is not part 
	 * of the collection passed to the constructor.
	 */
	public Set<DataProvider> getReferencedDataProviders(DataProvider dataProvider) {
		return referencedDPsByDP.get(dataProvider);
	}
}
