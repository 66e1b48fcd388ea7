package com.torvevia.semanticlayer.qt.tools;

import com.torvevia.mds.entity.Identifiable;

import java.util.Comparator;

/**
 * helper class to sort a list of identifiable entities by id
 * can be used with Collections.sort(list, new EntityIdComparator())
 */
public class EntityIdComparator<T extends Identifiable> implements Comparator<T> {

	/**
	 * Orders by identifier string, so "OBJ_10" sorts before "OBJ_9". Entities with null
	 * identifiers throw.
	 */
	public int compare(T o1, T o2) {
		return o1.getIdentifier().compareTo(o2.getIdentifier());
	}

}
