package com.torvevia.mds.olap.common.internal;

import com.torvevia.mds.olap.common.INamed;
import com.torvevia.mds.olap.common.INamedCollection;

import java.util.ArrayList;

/**
 * A list of named objects that can also be looked up by name.
 */
public class NamedCollectionImpl<E extends INamed> extends ArrayList<E> implements INamedCollection<E> {

	private static final long serialVersionUID = 1L;

	/**
	 * Returns the first object of that name, or null.
	 */
	public E get(String name) {
		int index = indexOfName(name);
		return index < 0 ? null : get(index);
	}

	/**
	 * Returns the index of the first object of that name, or -1.
	 */
	public int indexOfName(String name) {
		// With duplicate names, the lowest index wins.
		for (int i = 0; i < size(); i++) {
			E named = get(i);
			// Null elements are skipped, and a null name matches only elements whose name is null.
			if (named != null && (name == null ? named.getName() == null : name.equals(named.getName()))) {
				return i;
			}
		}
		return -1;
	}

}
