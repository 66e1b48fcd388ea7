/*
 * Records, for each source of type S, whether it was replaced by a target of type T or removed,
 * and answers queries either by source object or by source id. Every change goes through
 * modifySourceWithTargetOrNull, which keeps three maps in step: source id to source, source to
 * target (null meaning removed), and source id to target id. Subclasses say how ids are read and
 * may change id normalization, source ordering and printing. Listings come back as unmodifiable
 * copies sorted by source order or by id string, and toString prints one line per modified source.
 */
package com.sap.sl.changesource.helper;

import com.sap.sl.core.emf.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public interface Mapping<S, T> {
	
	public abstract class AbstractMapping<S, T> {

		private final Map<String, S> sources = new TreeMap<String, S>(); // sourceId -> S
		private Map<S, T> sortedTargets() { return lazySortedTargets.get(); } // S -> T, where S ordered by sourceId
		/**
		 * The map is built on first use rather than during construction, so the overridable
		 * getSourceComparator is not called while the object is still being built. It is never
		 * reset, so the comparator chosen at that point holds for the object's life.
		 */
		private final Lazy<Map<S, T>, ?> lazySortedTargets = new LazySortedTargets();

		private final class LazySortedTargets extends Lazy<Map<S, T>, Void> {
			@Override
			protected Map<S, T> build() {
				return build(null);
			}
			@Override
			protected Map<S, T> build(Void useless) {
				return makeSourceTreeMap();
			}
		}

		private <U> TreeMap<S, U> makeSourceTreeMap() {
			return new TreeMap<S, U>(getSourceComparator());
		}
		private <U> TreeMap<S, U> makeSourceTreeMap(Map<? extends S, ? extends U> sortedTargets) {
			TreeMap<S, U> copy = makeSourceTreeMap();
			copy.putAll(sortedTargets);
			return copy;
		}

		private final Map<String, String> ids = new TreeMap<String, String>(); // sourceId -> targetId

		private static <K, V> boolean isKey(Map<K, V> map, K key) {
			Objects.nonNullOrThrow(key, "Mapping.isKey: null key");
			return map.containsKey(key);
		}
		private static <K, V> V find(Map<K, V> map, K key) {
			Objects.nonNullOrThrow(key, "Mapping.find: null key");
			return map.get(key);
		}
		/**
		 * Like find, but it throws when the key is absent or mapped to null, so it demands a
		 * replaced entry.
		 */
		private static <K, V> V get(Map<K, V> map, K key) {
			V foundOrNull = find(map, key);
			Objects.nonNullOrThrow(foundOrNull, "Mapping.get: no non null value for key %s", key);
			return foundOrNull;
		}
		private static <K, V> void setOptional(Map<K, V> map, K key, V valueOrNull) {
			Objects.nonNullOrThrow(key, "Mapping.setOptional: null key");
			map.put(key, valueOrNull);
		}
		private static <K, V> void set(Map<K, V> map, K key, V value) {
			Objects.nonNullOrThrow(value, "Mapping.set: null value");
			setOptional(map, key, value);

		}
		/**
		 * A key that is present at all counts as modified. Its value then tells replaced
		 * (non-null) apart from removed (null).
		 */
		private static <K, V> boolean isModified(Map<K, V> map, K key) {
			return isKey(map, key);
		}
		/**
		 * Throws a NullPointerException that names the key. findTarget and findTargetIdBySourceId
		 * rely on this to reject sources that were never modified.
		 */
		private static <K, V> void ensureIsModified(Map<K, V> map, K key) {
			if (!isModified(map, key)) {
				throw new NullPointerException(String.format("Mapping.ensureIsModified: no entry for key %s", key));
			}
		}
		private static <K, V> boolean isReplaced(Map<K, V> map, K key) {
			return isModified(map, key) && find(map, key) != null;
		}
		private static <K, V> boolean isRemoved(Map<K, V> map, K key) {
			return isModified(map, key) && find(map, key) == null;
		}
		private static <K, V> V findModified(Map<K, V> map, K key) {
			ensureIsModified(map, key); 
			return find(map, key);
		}
		private static <K, V> V getModified(Map<K, V> map, K key) {
			ensureIsModified(map, key); 
			return get(map, key);
		}
		private static <K, V> void modify(Map<K, V> map, K key, V valueOrNull) {
			setOptional(map, key, valueOrNull);

		}
		private static <K, V> boolean isReplaced(Map.Entry<K, V> entry) {
			return entry.getValue() != null;
		}
		private static <K, V> boolean isRemoved(Map.Entry<K, V> entry) {
			return entry.getValue() == null;
		}

		private static <C extends Collection<? super K>, K, V> C getModified(C outputKeys, Map<K, V> map) {
			outputKeys.addAll(map.keySet());
			return outputKeys;
		}
		private static <C extends Collection<? super K>, K, V> C getRemoved(C outputKeys, Map<K, V> map) {
			for (Map.Entry<K, V> entry : map.entrySet()) {
				if (isRemoved(entry)) {
					outputKeys.add(entry.getKey());
				}
			}
			return outputKeys;
		}
		private static <C extends Collection<? super K>, K, V> C getReplaced(C outputKeys, Map<K, V> map) {
			for (Map.Entry<K, V> entry : map.entrySet()) {
				if (isReplaced(entry)) {
					outputKeys.add(entry.getKey());
				}
			}
			return outputKeys;
		}

		protected abstract String getSourceId(S source);
		protected abstract String getTargetId(T target);
		
		/**
		 * The id-based lookups below apply this hook before reading the sources or ids maps. The
		 * default returns the id unchanged.
		 */
		protected String fixedSourceId(String sourceId) {
			return sourceId;
		}
		private String getNonNullSourceId(S source) {
			Objects.nonNullOrThrow(source, "Mapping.getNonNullSourceId: null source");
			return Objects.nonNullOrThrow(getSourceId(source), "Mapping.getNonNullSourceId: source is %s", source);
		}
		private String getNonNullTargetId(T target) {
			Objects.nonNullOrThrow(target, "Mapping.getNonNullTargetId: null target");
			return Objects.nonNullOrThrow(getTargetId(target), "Mapping.getNonNullTargetId: target is %s", target);
		}
		private String getTargetIdOrNull(T targetOrNull) {
			return (targetOrNull != null)
				? getNonNullTargetId(targetOrNull)
				: null;
		}
		
		
		public final boolean isModifiedSource(S source) {
			return isModified(sortedTargets(), source);
		}
		public final boolean isReplacedSource(S source) {
			return isReplaced(sortedTargets(), source);
		}
		public final boolean isRemovedSource(S source) {
			return isRemoved(sortedTargets(), source);
		}
		public final T findTarget(S source) {
			return findModified(sortedTargets(), source);
		}
		public final T getTarget(S source) {
			return getModified(sortedTargets(), source);
		}
		
		
		public final boolean isModifiedSourceId(String sourceId) {
			return isKey(sources, sourceId);
		}
		/**
		 * Presence is checked first, so an unknown id yields false rather than the exception that
		 * getModifiedSourceBySourceId would throw.
		 */
		public final boolean isReplacedSourceId(String sourceId) {
			return isModifiedSourceId(sourceId)
				&& isReplacedSource(getModifiedSourceBySourceId(sourceId));
		}
		public final boolean isRemovedSourceId(String sourceId) {
			return isModifiedSourceId(sourceId)
				&& isRemovedSource(getModifiedSourceBySourceId(sourceId));
		}
		public final S findModifiedSourceBySourceId(String sourceId) {
			String fixedSourceId = fixedSourceId(sourceId);
			return find(sources, fixedSourceId);
		}
		public final S getModifiedSourceBySourceId(String sourceId) {
			String fixedSourceId = fixedSourceId(sourceId);
			return get(sources, fixedSourceId);
		}
		/**
		 * The id must name a modified source. The result is null when that source was removed.
		 */
		public final T findTargetBySourceId(String sourceId) {
			return findTarget(getModifiedSourceBySourceId(sourceId));
		}
		public final T getTargetBySourceId(String sourceId) {
			return getTarget(getModifiedSourceBySourceId(sourceId));
		}
		public final String findTargetIdBySourceId(String sourceId) {
			String fixedSourceId = fixedSourceId(sourceId);
			return findModified(ids, fixedSourceId);
		}
		public final String getTargetIdBySourceId(String sourceId) {
			String fixedSourceId = fixedSourceId(sourceId);
			return getModified(ids, fixedSourceId);
		}
		
		
		/**
		 * Both ids are computed before any map is written, so a null or missing id throws and
		 * leaves all three maps unchanged. sortedTargets is keyed by source id, so a second source
		 * object with an equal id overwrites the value but keeps the first object as the key,
		 * while sources stores the newer object.
		 */
		public void modifySourceWithTargetOrNull(S source, T targetOrNull) {
			String sourceId = getNonNullSourceId(source);
			String targetIdOrNull = getTargetIdOrNull(targetOrNull);
			set(sources, sourceId, source);
			modify(sortedTargets(), source, targetOrNull);
			modify(ids, sourceId, targetIdOrNull);
		}
		/**
		 * Works like modifySourceWithTargetOrNull but rejects a null target, so the source always
		 * ends up replaced.
		 */
		public void replaceSourceByTarget(S source, T target) {
			Objects.nonNullOrThrow(target, "Mapping.replaceSourceByTarget: null target");
			modifySourceWithTargetOrNull(source, target);
		}
		public void removeSource(S source) {
			modifySourceWithTargetOrNull(source, null);
		}
		/**
		 * The id must already belong to a modified source. The call switches that source between
		 * replaced and removed, or swaps its target.
		 */
		public void modifySourceIdWithTargetOrNull(String sourceId, T targetOrNull) {
			S source = getModifiedSourceBySourceId(sourceId);
			modifySourceWithTargetOrNull(source, targetOrNull);
		}

		private static <T> List<T> makeList(Class<T> elementClass) {
			return new ArrayList<T>();
		}
		private static <T extends Comparable<? super T>> Set<T> makeSet(Class<T> elementClass) {
			return new TreeSet<T>();
		}

		/**
		 * These lists follow the source comparator because they are read from the sorted target
		 * map; for example, sources with ids "b" and "a" come back as a, then b.
		 */
		public final List<S> getModifiedSources() {
			List<S> empty = makeList(null); // null is useless but makes the call concise
			return Collections.unmodifiableList(getModified(empty, sortedTargets()));
		}
		public final List<S> getReplacedSources() {
			List<S> empty = makeList(null); // null is useless but makes the call concise
			return Collections.unmodifiableList(getReplaced(empty, sortedTargets()));
		}
		public final List<S> getRemovedSources() {
			List<S> empty = makeList(null); // null is useless but makes the call concise
			return Collections.unmodifiableList(getRemoved(empty, sortedTargets()));
		}
		/**
		 * Id sets are read from the id map into a TreeSet, so they sort by plain string order.
		 */
		public final Set<String> getModifiedSourceIds() {
			return Collections.unmodifiableSet(getModified(makeSet(String.class), ids));
		}
		public final Set<String> getReplacedSourceIds() {
			return Collections.unmodifiableSet(getReplaced(makeSet(String.class), ids));
		}
		public final Set<String> getRemovedSourceIds() {
			return Collections.unmodifiableSet(getRemoved(makeSet(String.class), ids));
		}
		
		/**
		 * Each map getter returns an unmodifiable copy, so later modifications do not show through
		 * in it.
		 */
		public final Map<String, S> getSourceIdsAndSources() {
			return Collections.unmodifiableMap(new TreeMap<String, S>(sources));
		}
		public final Map<S, T> getSourcesAndTargets() {
			return Collections.unmodifiableMap(makeSourceTreeMap(sortedTargets()));
		}
		public final Map<String, String> getSourceIdsAndTargetIds() {
			return Collections.unmodifiableMap(new TreeMap<String, String>(ids));
		}
		
		/**
		 * Target ids are recomputed from the current targets through getTargetId, not read from
		 * the stored id map. Removed sources map to null.
		 */
		public final Map<S, String> getSourcesAndTargetIds() {
			Map<S, String> map = makeSourceTreeMap();
			for (Map.Entry<S, T> entry : sortedTargets().entrySet()) {
				S source = entry.getKey();
				T targetOrNull = entry.getValue();
				String targetIdOrNull = getTargetIdOrNull(targetOrNull);
				map.put(source, targetIdOrNull);
			}
			return Collections.unmodifiableMap(map);
		}
		public final Map<String, T> getSourceIdsAndTargets() {
			Map<String, T> map = new TreeMap<String, T>();
			for (Map.Entry<S, T> entry : sortedTargets().entrySet()) {
				S source = entry.getKey();
				T targetOrNull = entry.getValue();
				String sourceId = getNonNullSourceId(source);
				map.put(sourceId, targetOrNull);
			}
			return Collections.unmodifiableMap(map);
		}
		
		/**
		 * Compares sources by their ids, so two different source objects with equal ids count as
		 * the same key in every source-ordered map.
		 */
		private final Comparator<? super S> bySourceIdComparator = new Comparator<S>() {
			public int compare(S source1, S source2) {
				return getNonNullSourceId(source1).compareTo(getNonNullSourceId(source2));
			}
		};
		protected Comparator<? super S> getSourceComparator() {
			return bySourceIdComparator;
		}

		
		protected void printSource(StringBuilder sb, S source) {
			sb.append(source);
		}
		protected void printTarget(StringBuilder sb, T target) {
			sb.append(target);
		}
		protected void printTarget(StringBuilder sb, S source, T target) {
			printTarget(sb, target); // Default: target only
		}
		protected void printRemoved(StringBuilder sb, S source) {
			printSource(sb, source);
			sb.append(" X").append(lineSeparator);
		}
		protected void printReplaced(StringBuilder sb, S source, T target) {
			printSource(sb, source);
			sb.append("->");
			printTarget(sb, target);
			sb.append(lineSeparator);
		}
		
		/**
		 * Falls back to "\r\n" when the line.separator system property is absent.
		 */
		private static final String lineSeparator = System.getProperty("line.separator", "\r\n");
		/**
		 * Writes one line per modified source, in source order. For example, source "a" replaced
		 * by "b" prints "a->b", and a removed source "c" prints "c X".
		 */
		private void print(StringBuilder sb) {
			List<S> sources = getModifiedSources();
			for (S source : sources) {
				if (isReplacedSource(source)) {
					T target = getTarget(source);
					printReplaced(sb, source, target);
				} else /* removed */ {
					printRemoved(sb, source);
				}
			}
		}
		
		@Override
		public final String toString() {
			StringBuilder sb = new StringBuilder();
			print(sb);
			return sb.toString();
		}
		
	}
	
	/**
	 * Variant in which sources and targets share one type and one id function, getItemId. Printing
	 * of both also goes through the single printItem hook.
	 */
	public abstract class AbstractAutoMapping<I> extends AbstractMapping<I, I> {
		protected abstract String getItemId(I item);
		@Override
		final protected String getSourceId(I source) {
			return getItemId(source);
		}
		@Override
		final protected String getTargetId(I target) {
			return getItemId(target);
		}
		protected void printItem(StringBuilder sb, I item) {
			sb.append(item);
		}
		@Override
		protected final void printSource(StringBuilder sb, I source) {
			printItem(sb, source);
		}
		@Override
		protected final void printTarget(StringBuilder sb, I target) {
			printItem(sb, target);
		}
	}

	/**
	 * AbstractStringMapping maps strings to strings, tracking modifications; each string is its own id.
	 */
	public abstract class AbstractStringMapping extends AbstractAutoMapping<String> {
		@Override
		final protected String getItemId(String id) {
			return id;
		}
	}
	

}
