package com.torvevia.mds.datasecurity;

/**
 * Elements which can be partially ordered
 * @param <T> the element type
 */
public interface PartiallyOrdered<T> {
	/**
	 * check if the element is included in another element
	 * @param other the other element
	 * @return true if the element is included by other, false else
	 */
	public boolean includedBy(T other);
	
	/**
	 * gives the infimum between 2 elements
	 * @param other the other element
	 * @return the infimum between the current element and other
	 */
	public T inf(T other);
}
