package com.sap.sl.changesource.dsomapping;

import com.sap.sl.changesource.helper.Levenshtein;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * SortedByDistance<E>: a collection of elements of type E
 * that are kept sorted by increasing distance of their text from an expected text.
 * The {@link #add(Object)} and {@link #addAll(Iterable)} methods insert elements
 * so as to preserve that order; iterating the elements delivers them
 * from the closest to the furthest.
 * <p>
 * The distance is calculated by {@link com.sap.sl.changesource.helper.Levenshtein#distance(String, String)}
 * between the simplified expected text and the simplified text of each element
 * (see {@code simpleText(E, String)}, which defaults to identity).
 * <p>
 * The {@code toString()} method of {@code Abstract} produces a string useful for logging.
 */
interface SortedByDistance<E> /* E's implementation's equality must be consistent with its text */
		extends Iterable<E> {

	void add(E elem);

	void addAll(Iterable<? extends E> elems);

	/**
	 * Base implementation of {@link SortedByDistance}: subclasses supply
	 * {@code expectedText()} and {@code getText(E)}.
	 */
	static abstract class Abstract<E>
			implements SortedByDistance<E> {
		private Set<E> makeEmptySet() {
			// The TreeSet drops any element that the comparator ranks equal to one already
			// present, so two elements with the same text at the same distance keep only the
			// first.
			return new TreeSet<>(getComparator());
		}
		/**
		 * Keys iterate in ascending order, so walking this map yields the closest elements first.
		 */
		private final Map<Integer, Set<E>> byDistance = new TreeMap<>(); // note: elements with exactly same distance are placed in a TreeSet

		/**
		 * @return the text against which distance is calculated
		 */
		protected abstract String expectedText();



		/**
		 * @return the simplified version of the expected text
		 */
		protected String expectedSimpleText() {
			return simpleText(expectedText());
		}


		/**
		 * @return the text to calculate distance from.
		 */
		protected abstract String getText(E elem);

		/**
		 * @return the simple version of the text: defaults to identity
		 */
		protected String simpleText(final E elem, final String textBeforeSimplifying)
		{
			return simpleText(textBeforeSimplifying);
		}

		/**
		 * @return the simple version of the text: defaults to identity
		 */
		protected String simpleText(final String text) {
			return text;
		}


		/**
		 * @return whether an element at the given distance should be added: defaults to true
		 */
		protected boolean isAcceptable(final E elem, final int distance) {
			return true;
		}


		/**
		 * @return the comparator, to sort equal distance elements: defaults to {@link #COMPARATOR}
		 */
		protected Comparator<? super E> getComparator() {
			return COMPARATOR;
		}



		/**
		 * the comparator used to sort Elements at an equal distance.
		 * It's consistent with equals only so long as the equality criterion is consistent with {@link #getText(E)}
		 */
		private final Comparator<E> COMPARATOR = new Comparator<E>() {
			@Override
			public int compare(final E e1, final E e2)
			{
				// both elements have the same distance: order by text length first, then lexicographically
				String s1 = getText(e1),
						s2 = getText(e2);
				int l1 = s1.length(),
						l2 = s2.length();
				// Shorter texts sort first, and texts of equal length fall back to String order;
				// for example "ab" comes before "abc" and "abc" before "abd".
				int strC = s1.compareTo(s2),
						lenC = l1 == l2 ? 0 : l1 < l2 ? -1 : 1;
				return lenC != 0 ? lenC : strC;
			}
		};



		/**
		 * Creates the bucket for a distance the first time it is needed, so no empty bucket is
		 * stored unless an element is actually added.
		 */
		private Set<E> elementsAtDistance(final int distance) {
			Set<E> result = byDistance.get(distance);
			if (result == null) {
				result = makeEmptySet();
				byDistance.put(distance, result);
			}
			return result;
		}

		/**
		 * @return the distance between two non null texts
		 */
		private static int distance(final String x, final String y) {
			// A shortcut for identical texts, which always have distance 0.
			if (x.equals(y))
				return 0;
			return Levenshtein.distance(x, y);
		}

		/**
		 * Add an Element at a calculated distance
		 */
		private void add(final E elem, final int distance) {
			// Rejected elements are never stored, so the collection holds no entry for them, not
			// even an empty bucket.
			if (isAcceptable(elem, distance)) {
				final Set<E> elems = elementsAtDistance(distance);
				elems.add(elem);
			}
		}


		@Override
		public final void add(final E elem) {
			final String text = getText(elem);
			// The result of this call is discarded; only the simplified distance below decides
			// where the element goes.
			distance(expectedText(), text);

			final String simpleText = simpleText(elem, text);
			final int simpleDistance = distance(expectedSimpleText(), simpleText);

			add(elem, simpleDistance);
		}


		@Override
		public final void addAll(final Iterable<? extends E> elems) {
			for (E elem : elems)
				add(elem);
		}



		@Override
		public final Iterator<E> iterator() {
			final Iterable<E> elems = elements();
			return elems.iterator();
		}

		private Iterable<E> elements()
		{
			// A snapshot copy, so later calls to add do not affect an iterator already handed out.
			final List<E> elems = new ArrayList<>();
			for (Map.Entry<Integer, Set<E>> e : byDistance.entrySet()) {
				Set<E> values = e.getValue();
				elems.addAll(values);
			}
			return Collections.unmodifiableList(elems);
		}


		@Override
		public final String toString()
		{
			final StringBuilder sb = new StringBuilder();
			sb.append("DistancesFrom '").append(expectedSimpleText()).append("'");
			if (!expectedSimpleText().equals(expectedText()))
				sb.append(" aka '").append(expectedText()).append("'");
			sb.append(" = {\n");
			for (Map.Entry<Integer, Set<E>> e : byDistance.entrySet()) {
				Set<E> values = e.getValue();
				for (E elem : values) {
					String text = getText(elem);
					String simpleText = simpleText(elem, text);
					// Each line shows the simplified distance, then the raw distance, then the
					// text.
					sb.append("  ").append(Levenshtein.distance(expectedSimpleText(), simpleText)).append(' ').append(Levenshtein.distance(expectedText(), text)).append(" -> '").append(simpleText).append("'");
					if (!simpleText.equals(text))
						sb.append(" aka '").append(text).append("'");
					sb.append("\n");
				}
			}
			sb.append("}");
			return sb.toString();
		}
	}

}
