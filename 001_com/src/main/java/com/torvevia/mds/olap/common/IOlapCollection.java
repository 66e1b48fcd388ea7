package com.torvevia.mds.olap.common;

import java.util.List;

/**
 * A type-safe list of {@link IOlapEntity} elements.
 * 
 * @param <E>
 *            The type of the list elements. See {@link IOlapEntity}.
 */

public interface IOlapCollection<E extends IOlapEntity> extends List<E> {

	/**
	 * Gets the element with the given name.
	 * 
	 * @param name
	 *            The desired name.
	 * @return An object with the given name.
	 */
	E get(String name);

	/**
	 * Returns the index of the element with the given name.
	 * 
	 * @param name
	 *            The desired name.
	 * @return The index of the element with the given name.
	 */
	int indexOfName(String name);

}
