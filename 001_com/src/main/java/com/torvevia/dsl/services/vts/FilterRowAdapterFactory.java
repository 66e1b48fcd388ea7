package com.torvevia.dsl.services.vts;

import com.torvevia.dsl.services.vts.impl.FilterableRowAdapter;
import com.sap.sl.resultset.Row;

import java.util.List;

/**
 * A Filterable row adaptor that wraps a row object providing a more generic
 * interface to filter the items in a row using business entity identifiers
 * 
 */
public class FilterRowAdapterFactory {

	/**
	 * Create the row adaptor using a row 
	 * 
	 * @param identifiers
	 *            the column identifiers of the row
	 * @param row
	 *            the row to wrap
	 * @return the filterable row
	 */
	public static FilterableRow adapt(List<String> identifiers, Row row) {
		// Every call builds a new adapter, so two calls on the same row give distinct objects. The
		// identifiers list is handed on as given.
		return new FilterableRowAdapter(identifiers, row);
	}
}
