package com.torvevia.mds.services.datafederator.procedures.jdbc;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.DFProcedureHelper;
import com.sap.connectivity.foundation.api.CSException;

/**
 * getCatalogs() Stored Procedure
 * 
 * - holds a JAVA representation for result record
 * - allows creation of Stored Procedure call
 * - contains the query string constant
 */
public class GetCatalogs {
	
	/**
	 * Creates a call to getCatalogs procedure
	 */
	public static String createQuery(){		
	    // Returns the constant unchanged; every call yields the same string.
	    return QUERY;
	}


	/**
	 * No parameters are appended, so the call lists catalogs without any filter.
	 */
	private static final String QUERY = "CALL getCatalogs";
	
	private String tableCat;
	
	/**
	 * create an instance and call setters to set fields
	 */
	public GetCatalogs() { }
	
	/**
	 * Allow to map a result record to a JAVA representation of a row. 
	 * @param record
	 * @throws CSException
	 */
    public GetCatalogs(Record record) throws CSException {
    	int column = 0;
        // Columns are read by position, so field order here must match the procedure's result
        // column order; the first column becomes tableCat.
        this.tableCat = DFProcedureHelper.getString((Field) record.get(column++));
    }
    
	public String getTableCat() {
		return tableCat;
	}
	
	public void setTableCat(String tableCat) {
		this.tableCat = tableCat;
	} 

}
