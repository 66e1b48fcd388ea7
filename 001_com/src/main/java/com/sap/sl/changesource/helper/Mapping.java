/*
 * Records source-to-target pairs together with a separate set of sources that were explicitly
 * removed. Adding a pair clears a removal and removing clears a pair, so through these two methods
 * a source is never both mapped and removed. AbstractMapping keeps both in hash collections, and
 * subclasses supply string ids. The ids are used for sorted printing and for getIdsMap, which
 * flattens the state into id-to-id entries, with null as the target of each removal.
 * AbstractAutoMapping uses one id function for both sides when source and target share a type, and
 * StringMapping uses the string itself as its id.
 */
package com.sap.sl.changesource.helper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface Mapping<S, T> {

	Mapping<S, T> addMapping(S sourceObj, T targetObj);

	Mapping<S, T> remove(S sourceObj);

	List<S> getSources();
	
	T getTarget(S sourceObj);
	
	boolean isSource(S sourceObj);
	
	boolean isRemoved(S sourceObj);
	
	void print(StringBuilder sb);
	
	abstract static class AbstractMapping<S, T> implements Mapping<S, T> {
		private final Map<S, T> sourceToTarget = new HashMap<S, T>();
		private final Set<S> removals = new HashSet<S>();

		public AbstractMapping<S, T> addMapping(S sourceObj, T targetObj) {
			removals.remove(sourceObj);
			// A second add for the same source replaces its previous target.
			sourceToTarget.put(sourceObj, targetObj);
			return this;
		}

		public T getTarget(S sourceObj) {
			return sourceToTarget.get(sourceObj);
		}

		public AbstractMapping<S, T> remove(S sourceObj) {
			//if non-empty mapping has been added, remove it
			if(sourceToTarget.containsKey(sourceObj))
				sourceToTarget.remove(sourceObj);
			// The removal is recorded even for a source that was never mapped.
			removals.add(sourceObj);
			return this;
		}

		/**
		 * A new list is built so callers, including print's sort, can reorder it without touching
		 * the map; its initial order is HashMap iteration order.
		 */
		public List<S> getSources(){
			List<S> result = new LinkedList<S>();
			result.addAll(sourceToTarget.keySet());
			return result;
		}
		
		public Map<S, T> getTarget() { return Collections.unmodifiableMap(sourceToTarget); }
		
		public Set<S> getRemovals() { return Collections.unmodifiableSet(removals); }
		
		public boolean isRemoved(S sourceObj) { return removals.contains(sourceObj); }
		
		public boolean isSource(S sourceObj) { return sourceToTarget.containsKey(sourceObj); } 
		
		protected abstract String getSourceId(S sourceObj);
		protected void printSource(StringBuilder sb, S sourceObj) {
			sb.append(sourceObj.toString());
		}
		/**
		 * Built during construction, but it calls getSourceId only when compare runs, so subclass
		 * state is in place by then.
		 */
		private final Comparator<? super S> sourceIdComparator = getSourceIdComparator();
		private Comparator<? super S> getSourceIdComparator() {
			return new Comparator<S>() {
				@Override
				public int compare(S o1, S o2) {
					return getSourceId(o1).compareTo(getSourceId(o2));
				}
			};
		}
		
		protected abstract String getTargetId(T targetObj);
		protected void printTarget(StringBuilder sb, T targetObj) {
			sb.append(targetObj.toString());
		}

		protected void printPair(StringBuilder sb, S sourceObj, T targetObj) {
			sb.append("map [");
			printSource(sb, sourceObj);
			sb.append(",");
			printTarget(sb, targetObj);
			sb.append("]");
		}
		
		/**
		 * Falls back to "\r\n" when the system property is absent.
		 */
		private final static String lineSeparator = System.getProperty("line.separator", "\r\n");
		protected static void println(StringBuilder sb) {
			sb.append(lineSeparator);
		}
		
		public void print(StringBuilder sb) {
			List<S> keys = getSources();
			// Sorting by source id makes the output independent of hash order. For example,
			// sources with ids "b" and "a" print the "a" pair first.
			Collections.sort(keys , sourceIdComparator);
			for (S key : keys) {
				T targetObj = sourceToTarget.get(key);
				printPair(sb, key, targetObj);
				println(sb);
			}
			
			// Removals are printed after all pairs, each as "remove " followed by the source, in
			// the same id order.
			List<S> removedList = new ArrayList<S>(removals);
			Collections.sort(removedList, sourceIdComparator);
			for (S removed : removedList) {
				sb.append("remove ");
				printSource(sb, removed);
				println(sb);
			}
		}

		public final Map<String, String> getIdsMap() {
			Map<String, String> result = new HashMap<String, String>();
			List<S> sources = getSources();
			for (S source : sources) {
				T target = getTarget(source);
				result.put(getSourceId(source), getTargetId(target));
			}
			Set<S> removals = getRemovals();
			// Removed sources map to null, so readers of the result must treat a null value as a
			// removal rather than as an absent key.
			for (S source : removals)
				result.put(getSourceId(source), null);
			return result;
		}
		
		@Override
		public final String toString() {
			StringBuilder sb = new StringBuilder();
			print(sb);
			return sb.toString();
		}
	}
	
	abstract static class AbstractAutoMapping<S> extends Mapping.AbstractMapping <S, S>{
		protected abstract String getId(S sourceObj);
		protected final String getSourceId(S sourceObj) { return getId(sourceObj); }
		protected final String getTargetId(S targetObj) { return getId(targetObj); }
	}
	
	static class StringMapping extends AbstractAutoMapping<String> {
		@Override
		protected String getId(String sourceObj) { return sourceObj; }
	}
}
