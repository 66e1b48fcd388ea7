package com.torvevia.mds.olap.common.internal;

import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;

import java.util.ArrayList;

/**
 * A list of OLAP entities that can also be looked up by name.
 */
public class OlapCollectionImpl<E extends IOlapEntity> extends ArrayList<E> implements IOlapCollection<E> {

	private static final long serialVersionUID = 1L;

	/**
	 * Returns the first entity of that name, or null.
	 */
	public E get(String name) {
		int index = indexOfName(name);
		return index < 0 ? null : get(index);
	}

	/**
	 * Returns the index of the first entity of that name, or -1.
	 */
	public int indexOfName(String name) {
		// The scan is linear, and the first of several same-named entities is returned.
		for (int i = 0; i < size(); i++) {
			E entity = get(i);
			// Null entries never match; a null name finds the first entity whose own name is null.
			if (entity != null && (name == null ? entity.getName() == null : name.equals(entity.getName()))) {
				return i;
			}
		}
		return -1;
	}

}
