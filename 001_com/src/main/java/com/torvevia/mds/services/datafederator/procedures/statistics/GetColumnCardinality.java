/*
 * Builds CALL statements for the getColumnCardinality procedure and maps each returned Record into
 * one object holding column-level cardinality figures. The four createQuery overloads narrow the
 * call from catalog down to a single column, always writing arguments in the order catalog,
 * schema, table, column and leaving trailing ones off instead of sending placeholders. The Record
 * constructor reads eleven fields by position, so its order must match the procedure's result
 * columns; the no-argument constructor plus setters lets callers build the same shape by hand.
 */
package com.torvevia.mds.services.datafederator.procedures.statistics;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.DFProcedureHelper;
import com.sap.connectivity.foundation.api.CSException;

import java.util.Date;

/**
 * getColumnCardinality() Stored Procedure
 * 
 * - holds a JAVA representation for a result record
 * - allows creation of a Stored Procedure call
 * - contains the query string constant
 *
 */
public class GetColumnCardinality {
	
	/**
	 * Creates a call to getColumnCardinality procedure with parameters
	 */
	public static String createQuery(String catalog, String schema, String table, String column){		
	    // The capacity of 128 only presizes the buffer; longer argument text still fits because
	    // StringBuilder grows as needed.
	    StringBuilder s = new StringBuilder(128);	    
	    // One space separates the procedure name from its arguments, which are not wrapped in
	    // parentheses.
	    s.append(QUERY).append(' ');
	    DFProcedureHelper.appendParam(s, catalog);
	    // A comma is written only between arguments, so four arguments give three commas and no
	    // trailing separator.
	    s.append(',');
	    DFProcedureHelper.appendParam(s, schema);
	    s.append(',');
	    DFProcedureHelper.appendParam(s, table);
	    s.append(',');
	    DFProcedureHelper.appendParam (s, column);
	    return s.toString();  	
	}
	
	/**
	 * Creates a call to getColumnCardinality procedure with parameters
	 */
	public static String createQuery(String catalog, String schema, String table) {		
	    // Same layout as the four-argument form with the column dropped: the name, a space, then
	    // catalog, schema and table as rendered by appendParam, joined by two commas.
	    StringBuilder s = new StringBuilder(128);	    
	    s.append(QUERY).append(' ');
	    DFProcedureHelper.appendParam(s, catalog);
	    s.append(',');
	    DFProcedureHelper.appendParam(s, schema);
	    s.append(',');
	    DFProcedureHelper.appendParam (s, table);
	    return s.toString();  	
	}
	
	/**
	 * Creates a call to getColumnCardinality procedure with parameters
	 */
	public static String createQuery(String catalog, String schema) {		
	    // No table or column argument is sent at all, not even an empty one.
	    StringBuilder s = new StringBuilder(128);	    
	    s.append(QUERY).append(' ');
	    DFProcedureHelper.appendParam(s, catalog);
	    s.append(',');
	    DFProcedureHelper.appendParam(s, schema); 
	    return s.toString();  	
	}	
	/**
	 * Creates a call to getColumnCardinality procedure with parameters
	 */
	public static String createQuery(String catalog) {		
	    // Catalog-only form, so no comma is written.
	    StringBuilder s = new StringBuilder(128);	    
	    s.append(QUERY).append(' ');
	    DFProcedureHelper.appendParam(s, catalog); 
	    return s.toString();  	
	}
	
	private static final String QUERY = "CALL getColumnCardinality";
	
	/**
	 * Identity of the measured column, filled from result positions 0 to 3.
	 */
	private String catalog;
	private String schema;
	private String table;
	private String column;	
	
	/**
	 * Positions 4 to 9 alternate Double and Date: a general, a user and a connector cardinality,
	 * each followed by its own timestamp.
	 */
	private Double cardinality;
	private Date timestamp;
	private Double userCardinality;
	private Date userTimestamp;
	private Double connectorCardinality;
	private Date connectorTimestamp;
	/**
	 * Read last, from position 10.
	 */
	private String policy;
	
	/**
	 * create an instance and call setters to set fields 
	 */	
	public GetColumnCardinality() { }
	
	/**
	 * Allow to map a result record to a JAVA representation of a row. 
	 * @param record
	 * @throws CSException
	 */
    public GetColumnCardinality(Record record) throws CSException {
    	// Each read post-increments i, so reordering or removing one line shifts every later field
    	// onto the wrong column; an entry that is not a Field fails the cast with
    	// ClassCastException.
    	int i = 0;
    	this.catalog = DFProcedureHelper.getString((Field) record.get(i++));
    	this.schema = DFProcedureHelper.getString((Field) record.get(i++));
    	this.table = DFProcedureHelper.getString((Field) record.get(i++));
    	this.column = DFProcedureHelper.getString((Field) record.get(i++));
    	this.cardinality = DFProcedureHelper.getDouble((Field) record.get(i++));
    	this.timestamp = DFProcedureHelper.getDate((Field) record.get(i++));
    	this.userCardinality = DFProcedureHelper.getDouble((Field) record.get(i++));
    	this.userTimestamp = DFProcedureHelper.getDate((Field) record.get(i++));
    	this.connectorCardinality = DFProcedureHelper.getDouble((Field) record.get(i++));
    	this.connectorTimestamp = DFProcedureHelper.getDate((Field) record.get(i++));
    	this.policy = DFProcedureHelper.getString((Field) record.get(i++));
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
					
	public String getColumn() {
		return column;
	}
	
	public void setColumn(String column) {
		this.column = column;
	}
		
	public Double getCardinality() {
		return cardinality;
	}	
	
	public void setCardinality(Double cardinality) {
		this.cardinality = cardinality;
	}	
	
	public Date getTimestamp() {
		return timestamp;
	}	

	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}	
	
	public Double getUserCardinality() {
		return userCardinality;
	}	

	public void setUserCardinality(Double userCardinality) {
		this.userCardinality = userCardinality;
	}	
	
	public Date getUserTimestamp() {
		return userTimestamp;
	}	
	
	public void setUserTimestamp(Date userTimestamp) {
		this.userTimestamp = userTimestamp;
	}	
	
	public Double getConnectorCardinality() {
		return connectorCardinality;
	}	

	public void setConnectorCardinality(Double connectorCardinality) {
		this.connectorCardinality = connectorCardinality;
	}
	
	public Date getConnectorTimestamp() {
		return connectorTimestamp;
	}	
	
	public void setConnectorTimestamp(Date connectorTimestamp) {
		this.connectorTimestamp = connectorTimestamp;
	}	
	
	public String getPolicy() {
		return policy;
	}	
		
	public void setPolicy(String policy) {
		this.policy = policy;
	}	


}
