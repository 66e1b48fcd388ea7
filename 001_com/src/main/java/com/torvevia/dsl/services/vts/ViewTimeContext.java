package com.torvevia.dsl.services.vts;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.Row;

import java.util.List;

/**
 * The entry point for the view time service. This interface is used so that the
 * implentation classes can give a context of the view time. Under the context
 * there are filters that are associated with given query item and query
 * combinations.
 * 
 */
public interface ViewTimeContext {

	
	/**
	 * 
	 * @param index the row index of the user
	 * @return true if the current user is valid based upon filtering
	 */
	boolean isValidPrincipal(int index);
	
	/**
	 * True if the row can be viewed
	 * 
	 * @param row the row return from the DSL data provider
	 * @return true if the row passes all the filters
	 */
	boolean canView(FilterableRow row, int index);
	
	/**
	 * Determine if the row risks having columns masked or scrambeld.
	 * @param row the row return from the DSL data provider
	 * @param index index on the axis that represents the groups
	 * @return true if one or more of the columns are hidden
	 */
	boolean hasColumnMasks(Row row, int index);

	/**
	 * Get the column mask associated with the row using the specified index
	 * 
	 * @param row the row return from the DSL data provider
	 * @param index index on the axis that represents the groups
	 * @return The list of column masks
	 */
	List<ColumnMask> getColumnMasks(Row row, int index);

	/**
	 * Get the filters for the given index
	 * 
	 * @param index
	 *            the index for filters get
	 * @return the dataprovider filter
	 */
	DataProviderFilter getFilters(int index);

	/**
	 * Get the axis iterator with the filters applied. Not for row based
	 * contexts
	 * 
	 * @param index
	 *            the index for filters get
	 * @return the iterator with the filters applied
	 */
	AxisIterator getFilteredRows(int index);

	/**
	 * The identifier used to fetch the dataprovider
	 * 
	 * @return an SL object
	 */
	@Deprecated
	DataProvider getDataProvider();

	/**
	 * Determine if the data should be held when applying the filters
	 * 
	 * @return true (default) indicates that the data is held and preprocessed in
	 *         the context. Data stays constant.
	 */
	boolean isHoldData();

	/**
	 * Check to see if security is hierarchical
	 */
	public boolean isHierarchical();
}
