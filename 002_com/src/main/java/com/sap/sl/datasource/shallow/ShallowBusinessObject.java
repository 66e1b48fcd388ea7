package com.sap.sl.datasource.shallow;

import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.LovType;

/**
 * Shallow business object with the flags that decide where it may be used: sort, result or filter.
 * List of values support is described by the existence flag, its type and two delegated search
 * flags, where forced and user allowed are separate settings. Data type and format describe the
 * values it produces. Implementations of these accessors only report stored settings; nothing here
 * enforces them.
 */
public interface ShallowBusinessObject extends ShallowBusinessLayerItem {

	/**
	 * Returns whether this business object is suited for sorting.
	 * 
	 * @return Whether this business object is suited for sorting.
	 * 
	 */
	public abstract boolean isForSort();

	/**
	 * Returns whether this business object is suited for the query result.
	 * 
	 * @return Whether this business object is suited for the query result.
	 * 
	 */
	public abstract boolean isForResult();

	/**
	 * Returns whether this business object is suited for filtering.
	 * 
	 * @return Whether this business object is suited for filtering.
	 * 
	 */
	public abstract boolean isForFilter();

	/**
	 * Returns the DataType for which this business object can be used.
	 * 
	 * @return The data type for which this business object can be used.
	 * 
	 */
	public abstract DataType getDataType();

	/*
	 * ILoV support
	 */

	/**
	 * Returns whether a ListOfValues exists for this business object
	 * 
	 * @return Whether a ListOfValues exists for this business object
	 * 
	 */
	public abstract boolean isWithListOfValues();

	/**
	 * Returns the list of values type of this business object.
	 * 
	 * @return The list of values type of this business object.
	 * 
	 */
	public abstract LovType getLovType();

	/**
	 * Returns the format of this business object.
	 * 
	 * @return The format of this business object.
	 * 
	 */
	public abstract String getFormat();

	/**
	 * Returns whether searching LoVs via delegated search is forced for this business object.
	 * 
	 * @return Whether searching LoVs via delegated search is forced for this business object.
	 * 
	 */
	public abstract boolean isDelegatedSearchForced();

	/**
	 * Returns whether searching LoVs via delegated search is allowed for this business object.
	 * 
	 * @return Whether searching LoVs via delegated search is allowed for this
	 *         business object.
	 * 
	 */
	public abstract boolean isUserDelegatedSearchAllowed();

} // ShallowBusinessObject
