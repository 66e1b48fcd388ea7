package com.torvevia.mds.services.datafederator.procedures.jdbc;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.DFProcedureHelper;
import com.sap.connectivity.foundation.api.CSException;

/**
 * getSchemas() Stored Procedure
 * 
 * - holds a JAVA representation for result record
 * - allows creation of Stored Procedure call
 * - contains the query string constant
 */
public class GetSchemas {
	
	/**
	 * Creates a call to getSchemas procedure
	 */
	public static String createQuery(){		
	    // The no-argument form sends the bare call without any catalog.
	    return QUERY;
	}

	/**
	 * Creates a call to getSchemas procedure for the given catalog
	 */
	public static String createQuery(String catalog){		
		    // The one-argument form appends only the catalog after the space, so the procedure
		    // gets a single positional argument.
		    StringBuilder builder = new StringBuilder(128);	    	    
	    builder.append(QUERY).append(' ');
	    DFProcedureHelper.appendParam(builder, catalog);
	    return builder.toString();  	
	}
	
	private static final String QUERY = "CALL getSchemas";
	
	private String tableSchem;
	private String tableCatalog;
	
	/**
	 * create an instance and call setters to set fields
	 */
	public GetSchemas() { }
	
	/**
	 * Allow to map a result record to a JAVA representation of a row. 
	 * @param record
	 * @throws CSException
	 */
    public GetSchemas(Record record) throws CSException {
    	int column = 0;
        // The schema is in the first column and the catalog in the second, the reverse of the
        // argument order used in createQuery.
        this.tableSchem = DFProcedureHelper.getString((Field) record.get(column++));
        this.tableCatalog = DFProcedureHelper.getString((Field) record.get(column++));
    }
    
	public String getTableSchem() {
		return tableSchem;
	}
	
	public void setTableSchem(String tableSchem) {
		this.tableSchem = tableSchem;
	}
	
	public String getTableCatalog() {
		return tableCatalog;
	}
	
	public void setTableCatalog(String tableCatalog) {
		this.tableCatalog = tableCatalog;
	}
	
}
