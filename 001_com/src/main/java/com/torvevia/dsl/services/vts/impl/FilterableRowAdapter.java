package com.torvevia.dsl.services.vts.impl;

import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.vts.FilterableRow;
import com.sap.sl.resultset.Row;

import java.util.List;

/**
 * Wrap a row (resultset) and map column model to columns
 * 
 */
public class FilterableRowAdapter implements FilterableRow
{
	private Row row;
	private List<String> identifiers;

	/**
	 * Takes the identifiers from the object identifiers of the row's data table columns.
	 */
	public FilterableRowAdapter(DataRow row)
	{
		this.row=row;
		this.identifiers=((DataTableImpl) row.getDataTable()).getIdentifiers();
	}
	
	public FilterableRowAdapter(List<String> identifiers,Row row)
	{
		this.row=row;
		this.identifiers=identifiers;
	}
	
	@Override
	public List<String> getColumnIdentifiers()
	{
		return identifiers;
	}

	@Override
	public Object getValue(String identifier)
	{
		// An identifier not in the list gives index -1, which is passed straight to the row.
		return row.getValue(identifiers.indexOf(identifier));
	}

}
