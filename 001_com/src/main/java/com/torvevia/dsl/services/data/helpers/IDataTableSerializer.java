package com.torvevia.dsl.services.data.helpers;

import com.torvevia.dsl.services.data.datatable.DataTable;

import java.io.Reader;
import java.io.Writer;

/**
 * This contract lets a data table be written to a character stream and rebuilt from a character
 * stream.
 */
public interface IDataTableSerializer {

	/**
	 * Serialize the DataTable
	 * 
	 * @param dataTable
	 * @param writer
	 * 
	 * @throws
	 *			Exception
	 */
	public void serializeDataTable(DataTable dataTable, Writer writer) throws Exception;
	
	/**
	 * Deserialize the DataTable
	 * 
	 * @param inputDataTable
	 * 
	 * @throws
	 *			Exception
	 */
	public DataTable deserializeDataTable(Reader inputDataTable) throws Exception;
}
