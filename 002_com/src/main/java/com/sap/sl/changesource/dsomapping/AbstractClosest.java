/*
 * Tracks, over repeated scan calls, the elements whose names are closest by edit distance to an
 * expected name, and keeps every element tied at the current minimum. Subclasses supply getName
 * and may override isAcceptable to filter elements out. Callers scan all candidates first, then
 * read closestElements.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.changesource.helper.Levenshtein;
import com.sap.sl.core.emf.util.Objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract class for implementing closest algorithm.
 * 
 */
abstract class AbstractClosest<E> {

	final String expectedName;
	final int maxDistance;
	int minDistance = Integer.MAX_VALUE;
	final List<E> closestElements = new ArrayList<E>();

	public AbstractClosest(String expectedNameOrNull) {
		expectedName = Objects.nonNullOrEmpty(expectedNameOrNull);
		// The accepted distance is capped at the expected name's length. For example, the expected
		// name 'Sales' gives 5, so a name needing 6 edits is ignored.
		maxDistance = expectedName.length();
	}

	protected boolean isAcceptable(E element) {
		return true;
	}

	protected abstract String getName(E element);

	private static int distance(String x, String y) {
		// Equal names give 0 without calling Levenshtein.
		if (x.equals(y)) {
			return 0;
		}
		return Levenshtein.distance(x, y);
	}

	public final void scan(E element) {
		if (!isAcceptable(element)) {
			return;
		}
		String elementName = Objects.nonNullOrEmpty(getName(element));
		int distance = distance(expectedName, elementName);
		if (distance > maxDistance) {
			return;
		}
		// A strictly smaller distance discards the earlier ties before the element is added below,
		// so the list holds only elements at minDistance.
		if (distance < minDistance) {
			minDistance = distance;
			closestElements.clear();
		}
		if (distance == minDistance) {
			closestElements.add(element);
		}
	}

	public final void scan(Iterable<E> elements) {
		for (E element : elements) {
			scan(element);
		}
	}

	protected final Iterable<E> closestElements() {
		return closestElements;
	}

}
