package com.sap.sl.lov;

import com.sap.sl.common.SortOrder;
import com.sap.sl.queryspec.SortType;

import org.eclipse.emf.ecore.EObject;

/**
 * An object with settings for a sort operation on an LOV.
 */
public interface SortSettings extends EObject
{
	/**
	 * Returns the order of sorting.
	 * @return the order of sorting.
	 */
	SortOrder getSortOrder();

	/**
	 * Sets the sort order.
	 * @param sortOrder the order of sorting.
	 */
	void setSortOrder(SortOrder sortOrder);

	/**
	 * Returns the index of the column to sort.
	 * @return the index of the column to sort.
	 */
	int getSortedColumnIndex();

	/**
	 * Sets the index of the column to sort.
	 * @param index the index of the column to sort.
	 */
	void setSortedColumnIndex(int index);

	/**
	 * Returns the sort type: on key or on description.
	 * @return the sort type: on key or on description.
	 */
	@Deprecated
	SortType getSortType();

	/**
	 * Sets the sort type: on key or on description.
	 * @param sortType the sort type: on key or on description.
	 */
	@Deprecated
	void setSortType(SortType sortType);

	/**
	 * Returns the index of the column to sort.
	 * @return the index of the column to sort.
	 */
	@Deprecated
	int getSortColumnIndex();

	/**
	 * Sets the index of the column to sort.
	 * @param index the index of the column to sort.
	 */
	@Deprecated
	void setSortColumnIndex(int index);

	/**
	 * Returns true if the search is case sensitive; otherwise the search is case insensitive.
	 * @return true if the search is case sensitive; otherwise the search is case insensitive.
	 */
	boolean isCaseSensitive();

	/**
	 * Enables or disables case sensitive search.
	 * @param caseSensitive Sets whether this LOV will use case sensitive search or not.
	 */
	void setCaseSensitive(boolean caseSensitive);

}
