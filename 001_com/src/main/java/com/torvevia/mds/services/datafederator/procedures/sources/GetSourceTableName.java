package com.torvevia.mds.services.datafederator.procedures.sources;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.DFProcedureHelper;
import com.sap.connectivity.foundation.api.CSException;

/**
 * getSourceTableName() Stored Procedure
 *
 * - holds a JAVA representation for result record
 * - allows creation of Stored Procedure call
 * - contains the query string constant
 */
public class GetSourceTableName {
	
	/**
	 * Creates a call to getSourceTableName procedure with parameters
	 */
	public static String createQuery(String catalog, String schema, String table){
	    StringBuilder builder = new StringBuilder(128);
	    builder.append(QUERY).append(' ');
	    // Three positional arguments, catalog, schema and table, separated by commas after one
	    // space following the name.
	    DFProcedureHelper.appendParam(builder, catalog);
	    builder.append(',');
	    DFProcedureHelper.appendParam(builder, schema);
	    builder.append(',');
	    DFProcedureHelper.appendParam (builder, table);
	    return builder.toString();
	}
	
	private static final String QUERY = "CALL getSourceTableName";

	private String source;
	private String catalog;
	private String schema;
	private String table;

	/**
	 * create an instance and call setters to set fields 
	 */
	public GetSourceTableName( ) { }

	/**
	 * Allow to map a result record to a JAVA representation of a row. 
	 * @param record
	 * @throws CSException
	 */
    public GetSourceTableName(Record record) throws CSException {
    	int column = 0;
        // Four string columns are read in the order source, catalog, schema, table; the source
        // comes first and the catalog, schema and table names follow it.
        this.source = DFProcedureHelper.getString((Field) record.get(column++));
        this.catalog = DFProcedureHelper.getString((Field) record.get(column++));
        this.schema = DFProcedureHelper.getString((Field) record.get(column++));
        this.table = DFProcedureHelper.getString((Field) record.get(column++));
    }
    
	public String getSource() {
		return source;
	}
	
	public void setSource(String source) {
		this.source = source;
	}
	
	public String getCatalog() {
		return catalog;
	}
	
	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}
	
	public String getSchema() {
		return schema;
	}
	
	public void setSchema(String schema) {
		this.schema = schema;
	}
	
	public String getTable() {
		return table;
	}
	
	public void setTable(String table) {
		this.table = table;
	}
	
}
