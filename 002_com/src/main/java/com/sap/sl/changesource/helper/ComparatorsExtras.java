package com.sap.sl.changesource.helper;

import com.sap.sl.core.emf.util.Comparators;
import com.sap.sl.core.emf.util.Function;
import com.sap.sl.core.emf.util.Objects;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/*** some Comparators and some support code.
 */
public final class ComparatorsExtras {
	private ComparatorsExtras() { }

	public static final <T> java.util.Comparator<T> dontCompare() {
		// Every call returns a new instance, while the field below holds one shared instance typed
		// for Object.
		return new java.util.Comparator<T>() { // don't cache, do create a new one each time
			public final int compare(T t1, T t2) {
				return 0;
			}
		};
	}

	/**
	 * This initializer calls the generic factory once, when the class loads.
	 */
	public static final java.util.Comparator<java.lang.Object> dontCompare = dontCompare(); // cached, shared dontCompare<Object>



	/*** orders by a second comparison, in case the first one is equal: supports lexicographic sorts */
	private static final <T> int lexicographicComparison(final int comparisonOn1_2, final Comparator<? super T> elseComparator, final T t1, final T t2)
	{
		// Non-zero first results win, so elseComparator only breaks ties.
		if (comparisonOn1_2 != 0)
			return comparisonOn1_2;
		else
			return elseComparator.compare(t1, t2);
	}





	/*** returns a Comparator that sorts the objects with a null key after those with a non-null key */
	public static final <T, K>
	java.util.Comparator<T> comparingNullableOrThen(final Function<? super T, ? extends K> nullableKeyExtractor, final java.util.Comparator<? super K> keyComparator, final Comparator<? super T> nullKeysComparator, final Comparator<? super T> sameKeysComparator)
	{
		return new java.util.Comparator<T>() {
			@Override
			public final int compare(T t1, T t2) {
				// The extractor runs on both elements on every comparison, so it should be cheap
				// and give the same result each time.
				final K k1OrNull = nullableKeyExtractor.apply(t1);
				final K k2OrNull = nullableKeyExtractor.apply(t2);

				final boolean k1IsNull = k1OrNull == null;
				final boolean k2IsNull = k2OrNull == null;
				// Null keys sort after every non-null key. Two null keys are ordered by
				// nullKeysComparator, and two equal non-null keys are ordered by
				// sameKeysComparator.
				return k1IsNull ? (k2IsNull ? nullKeysComparator.compare(t1, t2) : +1) // when both are null, this comparator falls back to applying the nullKeysComparator
				       :          (k2IsNull ? -1 : lexicographicComparison(keyComparator.compare(k1OrNull, k2OrNull), sameKeysComparator, t1, t2)); // when both are not null, keyComparator decides, and sameKeysComparator breaks ties between equal keys
			}
		};
	}

	/***
	 * as {@link #comparingNullableOrThen(Function, java.util.Comparator, Comparator, Comparator)}, comparing the keys by their natural order
	 */
	public static final <T, K extends Comparable<? super K>>
	java.util.Comparator<T> comparingNullableOrThen(final Function<? super T, ? extends K> nullableKeyExtractor, final java.util.Comparator<? super T> nullKeysComparator, final Comparator<? super T> sameKeysComparator)
	{
		return comparingNullableOrThen(nullableKeyExtractor, Comparators.naturalOrder(), nullKeysComparator, sameKeysComparator);
	}

	/***
	 * as {@link #comparingNullableOrThen(Function, java.util.Comparator, Comparator, Comparator)},
	 * using the same comparator both for objects whose keys are null and for objects whose keys are equal
	 */
	public static final <T, K>
	java.util.Comparator<T> comparingNullableOrAndThen(final Function<? super T, ? extends K> nullableKeyExtractor, final java.util.Comparator<? super K> keyComparator, final Comparator<? super T> nullOrSameKeysComparator)
	{
		return comparingNullableOrThen(nullableKeyExtractor, keyComparator, nullOrSameKeysComparator, nullOrSameKeysComparator);
	}

	/***
	 * as {@link #comparingNullableOrAndThen(Function, java.util.Comparator, Comparator)}, comparing the keys by their natural order
	 */
	public static final <T, K extends Comparable<? super K>>
	java.util.Comparator<T> comparingNullableOrAndThen(final Function<? super T, ? extends K> nullableKeyExtractor, final java.util.Comparator<? super T> nullOrSameKeysComparator)
	{
		return comparingNullableOrThen(nullableKeyExtractor, nullOrSameKeysComparator, nullOrSameKeysComparator);
	}

	/***
	 * special version of comparingNullableOrThen with sameKeysComparator = dontCompare = NO-OP
	 */
	public static final <T, K>
	java.util.Comparator<T> comparingNullableOr(final Function<? super T, ? extends K> nullableKeyExtractor, final java.util.Comparator<? super K> keyComparator, final Comparator<? super T> nullKeysComparator)
	{
		// With dontCompare, elements whose keys are equal compare as 0. A sorted set or map built
		// on this comparator would therefore keep only one of them.
		return comparingNullableOrThen(nullableKeyExtractor, keyComparator, nullKeysComparator, dontCompare);
	}

	/***
	 * special version of comparingNullableOrThen, comparing keys by their natural order, with sameKeysComparator = dontCompare = NO-OP
	 */
	public static final <T, K extends Comparable<? super K>>
	java.util.Comparator<T> comparingNullableOr(final Function<? super T, ? extends K> nullableKeyExtractor, final Comparator<? super T> nullKeysComparator)
	{
		return comparingNullableOrThen(nullableKeyExtractor, nullKeysComparator, dontCompare);
	}



	/** version of comparingNullableOr with nullKeysComparator = dontCompare */
	public static final <T, K> java.util.Comparator<T> comparingNullable(Function<? super T, ? extends K> nullableKeyExtractor, final java.util.Comparator<? super K> keyComparator)
	{
		// Both the null-key and same-key tie breakers are dontCompare here, so only the keys
		// decide the order.
		return comparingNullableOr(nullableKeyExtractor, keyComparator,
				dontCompare
		);
	}

	public static final <T, K extends Comparable<? super K>> java.util.Comparator<T> comparingNullable(Function<? super T, ? extends K> nullableKeyExtractor)
	{
		return comparingNullableOr(nullableKeyExtractor, dontCompare);
	}






	/**
	 * Assigns each element a rank equal to its position the first time it is added, so the order
	 * of insertion becomes the sort order.
	 */
	public static final class CustomSorted<T>
	{
		/**
		 * LinkedHashMap keeps insertion order, so the key set returned by getSortedSet iterates in
		 * rank order.
		 */
		private final Map<T, Integer> rankMap = new LinkedHashMap<T, Integer>();

		private final Map<T, Integer> unmodifiableRankMap = Collections.unmodifiableMap(rankMap);

		public CustomSorted(final T... sortedSet) {
			this(Arrays.asList(sortedSet));
		}
		public CustomSorted(final Iterable<? extends T> sortedSet) {
			add(sortedSet);
		}

		public final void add(final T elem) {
			// Adding an element again keeps its first rank. Because each new element takes size()
			// as its rank, ranks stay contiguous from 0.
			if (!contains(elem))
				rankMap.put(elem, size());
		}

		public final void add(final Iterable<? extends T> sortedSet) {
			for (final T elem : sortedSet)
				add(elem);
		}


		public final boolean contains(final T elem) {
			return unmodifiableRankMap.containsKey(elem);
		}

		public final int size() {
			return unmodifiableRankMap.size();
		}

		public final Integer getRankOrNull(final T elem) {
			return unmodifiableRankMap.get(elem);
		}

		/**
		 * Throws for an element that was never added. The byRank comparator uses this method, so
		 * it throws on unknown elements as well.
		 */
		public final Integer getRank(final T elem) {
			return Objects.nonNullOrThrow(getRankOrNull(elem), "CustomSorted.getRank: cannot find rank for %s", elem);
		}


		/**
		 * A read-only view, not a copy: it reflects elements added later.
		 */
		public final java.util.Set<T> getSortedSet() {
			return unmodifiableRankMap.keySet();
		}



		/**
		 * These public fields are initialized in declaration order, so getRank must be assigned
		 * before byRank, which is built from it.
		 */
		public final Function<T, Integer> getRankOrNull = new Function<T, Integer>() {
			public final Integer apply(final T t) { return getRankOrNull(t); }
		};

		public final Function<T, Integer> getRank = new Function<T, Integer>() {
			public final Integer apply(final T t) { return getRank(t); }
		};

		public final Comparator<T> byRank = Comparators.comparing(getRank);

		public final Comparator<T> getComparator() { return byRank; }

		public String toString() {
			return getSortedSet().toString();
		}

	}


}
