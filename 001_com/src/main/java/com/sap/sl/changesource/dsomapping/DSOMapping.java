/*
 * Holds the mapping from source data source object proxies to target proxies or to removal. Each
 * entry is mirrored in an id-keyed string mapping and a per-source match mask, so callers can
 * query by id. MappingStrategy fills it through addMapping(source, MapResult). from() builds one
 * from an id map. getSources orders proxies by use: result objects first, then sort objects, then
 * the rest, with ties broken by creation ordinal.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.changesource.helper.Mapping;
import com.sap.sl.queryspec.QueryspecPackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DSOMapping extends Mapping.AbstractAutoMapping<DSOProxy> {
	/**
	 * A null target id marks the source as removed instead of mapped.
	 */
	public static DSOMapping from(Map<String, String> dsoIdsMap) {
		DSOMapping mapping = new DSOMapping();
		for (Map.Entry<String, String> entry : dsoIdsMap.entrySet()) {
			String sourceId = entry.getKey();
			String targetId = entry.getValue();
			DSOProxy source = DSOProxyBuilder.build(sourceId);
			if (targetId != null) {
				DSOProxy target = DSOProxyBuilder.build(targetId);
				mapping.addMapping(source, target);
			} else {
				mapping.remove(source);
			}
		}
		return mapping;
	}

	private final Mapping<String, String> idsMapping = new Mapping.StringMapping();
	private final Map<String, Integer> matchMaskMap = new HashMap<>();

	@Override
	public DSOMapping addMapping(DSOProxy source, DSOProxy target) {
		// A mapping added without a mask is recorded as CUSTOM, which is 1 << 10 = 1024.
		return addMapping(source, target, MappingMatch.CUSTOM.value());
	}

	public DSOMapping addMapping(DSOProxy source, DSOProxy target, int matchMask) {
		// All three stores are updated together and keyed by source id, so the id-based getters
		// stay in step with the proxy mapping.
		super.addMapping(source, target);
		idsMapping.addMapping(source.getId(), target.getId());
		matchMaskMap.put(source.getId(), matchMask);
		return this;
	}

	DSOMapping addMapping(DSOProxy source, MappingStrategy.MapResult result) {
		return addMapping(source, result.targetProxy, result.mapMask);
	}

	@Override
	public DSOMapping remove(DSOProxy source) {
		super.remove(source);
		idsMapping.remove(source.getId());
		matchMaskMap.remove(source.getId());
		return this;
	}

	public boolean isRemoved(String dsoSourceId) {
		return idsMapping.isRemoved(dsoSourceId);
	}

	public String getTarget(String dsoSourceId) {
		return idsMapping.getTarget(dsoSourceId);
	}

	public int getMatchMask(String dsoSourceId) {
		// Unboxes the stored Integer, so an id that was never added, or was removed, throws
		// NullPointerException.
		return matchMaskMap.get(dsoSourceId);
	}

	@Override
	protected void printPair(StringBuilder builder, DSOProxy source, DSOProxy target) {
		builder.append("map   ");
		printSource(builder, source);
		println(builder);
		builder.append("   to ");
		printTarget(builder, target);
		println(builder);
		// Assumes every printed source has a mask, which addMapping always stores.
		int matchMask = matchMaskMap.get(source.getId());
		if (matchMask != 0) {
			builder.append("   matched");
			// Prints each set flag; for example, mask 10 (2 | 8) prints "matched MATCH_BY_NAME
			// MATCH_BY_PATH".
			for (MappingMatch match : MappingMatch.values()) {
				if ((matchMask & match.value()) != 0)
					builder.append(" ").append(match);
			}
		}
	}

	@Override
	protected String getId(DSOProxy source) {
		return source.getId();
	}

	@Override
	public List<DSOProxy> getSources() {
		// Sorts a copy, so the parent's source collection keeps its order.
		List<DSOProxy> proxies = new ArrayList<>(super.getSources());
		Collections.sort(proxies, new DSOProxyComparator());
		return proxies;
	}

	private static class DSOProxyComparator implements Comparator<DSOProxy> {

		@Override
		public int compare(DSOProxy o1, DSOProxy o2) {
			int ret = compareScopes(o1, o2);
			if (ret == 0)
				return compareOrdinal(o1, o2);
			else
				return ret;
		}

		private static int compareOrdinal(DSOProxy o1, DSOProxy o2) {
			int ordinal1 = o1.getCreationOrdinal();
			int ordinal2 = o2.getCreationOrdinal();
			// Proxies that never had an ordinal set keep Integer.MAX_VALUE, so they sort after
			// numbered ones.
			return ordinal1 < ordinal2 ? -1 : (ordinal1 == ordinal2 ? 0 : 1);
		}

		/**
		 * isUsedAs reads the scope set directly, so every proxy compared here must have had
		 * addScope called at least once.
		 */
		private static int getWeight(DSOProxy dsoProxy) {
			if (dsoProxy.isUsedAs(QueryspecPackage.Literals.RESULT_OBJECT))
				return 0;
			if (dsoProxy.isUsedAs(QueryspecPackage.Literals.SORT_OBJECT))
				return 1;
			return 2;
		}

		private static int compareScopes(DSOProxy o1, DSOProxy o2) {
			int w1 = getWeight(o1);
			int w2 = getWeight(o2);
			return w1 < w2 ? -1 : (w1 == w2 ? 0 : 1);
		}
	}

	public List<DSOProxy> getAllSortedSources() {
		// Unlike getSources, this includes removed sources in the same sorted order.
		List<DSOProxy> proxies = new ArrayList<>(super.getSources());
		proxies.addAll(getRemovals());
		Collections.sort(proxies, new DSOProxyComparator());
		return proxies;
	}

	public boolean wouldRemoveAllResultObjects() {
		// Also returns true when there are no mapped sources at all.
		for (DSOProxy source : this.getSources()) {
			if (source.isUsedAs(QueryspecPackage.Literals.RESULT_OBJECT)) {
				return false;
			}
		}
		return true;
	}

}
