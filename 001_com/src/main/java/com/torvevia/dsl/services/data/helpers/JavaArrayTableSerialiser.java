/*
 * Builds a DataTable from Java arrays. A two-dimensional array gives one row per inner array, with
 * columns named "0", "1" and so on. A one-dimensional array gives a single column "0" with one row
 * per element.
 */
package com.torvevia.dsl.services.data.helpers;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;

import java.io.Reader;
import java.io.Writer;

public class JavaArrayTableSerialiser implements IDataTableSerializer
{

	@Override
	public DataTable deserializeDataTable(Reader inputDataTable)
			throws Exception {
		return null;
	}

	@Override
	public void serializeDataTable(DataTable dataTable, Writer writer)
			throws Exception {
		
	}
	
	public static DataTable createTable(Object[][] dataSet)
	{
		DataTableImpl dt = new DataTableImpl();
		
		//Create the columns
		for(int i =0; i < dataSet[0].length; i ++)
		{
			// Each column takes its type from the first row's value, so dataSet must have a first
			// row and that row must hold no nulls.
			dt.newDataColumn(String.valueOf(i), String.valueOf(i), dataSet[0][i].getClass());
		}
		
		//Create the rows
		for(int i = 0; i < dataSet.length; i++)
		{
			DataRowImpl row = dt.newDataRow();
			for(int x = 0; x < dataSet[i].length; x++)
			{
				// Rows longer than the first row write to positions that have no column.
				row.setValue(x, dataSet[i][x]);
			}
		}
		
		return dt;
	}
	
	public static DataTable createTable(Object[] dataSet)
	{
		DataTableImpl dt = new DataTableImpl();
		
		dt.newDataColumn("0", "0", dataSet[0].getClass());
		
		for(int i =0; i < dataSet.length; i ++)
		{
			DataRowImpl row = dt.newDataRow();
			row.setValue(0, dataSet[i]);
		}
		
		
		return dt;
	}



}
