/*
 * Builds CALL statements for the getTableCardinality procedure and maps each returned Record into
 * one object of table-level cardinality figures. Three createQuery overloads take catalog, schema
 * and table, dropping arguments from the end for wider scopes. The row layout is the
 * column-statistics layout without a column name: ten fields read strictly by position, so table
 * sits at index 2 and the general cardinality moves up to index 3. Instances can also be built
 * empty and filled through setters.
 */
package com.torvevia.mds.services.datafederator.procedures.statistics;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.DFProcedureHelper;
import com.sap.connectivity.foundation.api.CSException;

import java.util.Date;

/**
 * getTableCardinality() Stored Procedure
 * 
 * - holds a JAVA representation for a result record
 * - allows creation of a Stored Procedure call
 * - contains the query string constant
 *
 */
public class GetTableCardinality {
	
	/**
	 * Creates a call to getTableCardinality procedure with parameters
	 */
	public static String createQuery(String catalog, String schema, String table){		
	    // Arguments follow one space after the name and are separated by commas, e.g. three
	    // arguments give the name, a space, then catalog, schema and table renderings joined by
	    // two commas.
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
	 * Creates a call to getTableCardinality procedure with parameters
	 */
	public static String createQuery(String catalog, String schema) {		
	    // With two arguments the table is left out entirely, not passed as an empty or null value.
	    StringBuilder s = new StringBuilder(128);	    
	    s.append(QUERY).append(' ');
	    DFProcedureHelper.appendParam(s, catalog);
	    s.append(',');
	    DFProcedureHelper.appendParam(s, schema); 
	    return s.toString();  	
	}	
	/**
	 * Creates a call to getTableCardinality procedure with parameters
	 */
	public static String createQuery(String catalog) {		
	    // Catalog-only call: the name, a space and the rendered catalog, with no comma.
	    StringBuilder s = new StringBuilder(128);	    
	    s.append(QUERY).append(' ');
	    DFProcedureHelper.appendParam(s, catalog); 
	    return s.toString();  	
	}
	
	
	/**
	 * There is no four-argument overload here, in line with the row having no column field.
	 */
	private static final String QUERY = "CALL getTableCardinality";
	
	private String catalog;
	private String schema;
	private String table;
	
	/**
	 * Positions 3 to 8 alternate Double and Date: general, user and connector cardinality, each
	 * followed by its timestamp.
	 */
	private Double cardinality;
	private Date timestamp;
	private Double userCardinality;
	private Date userTimestamp;
	private Double connectorCardinality;
	private Date connectorTimestamp;
	/**
	 * Read last, from position 9.
	 */
	private String policy;
	
	/**
	 * create an instance and call setters to set fields 
	 */	
	public GetTableCardinality() { }
	
	/**
	 * Allow to map a result record to a JAVA representation of a row. 
	 * @param record
	 * @throws CSException
	 */
    public GetTableCardinality(Record record) throws CSException {
    	// Ten reads use indices 0 to 9; because i is post-incremented, inserting or removing a
    	// line shifts every later field, and an entry that is not a Field fails the cast with
    	// ClassCastException.
    	int i = 0;
    	this.catalog = DFProcedureHelper.getString((Field) record.get(i++));
    	this.schema = DFProcedureHelper.getString((Field) record.get(i++));
    	this.table = DFProcedureHelper.getString((Field) record.get(i++));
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
					
		
	public Double getCardinality() {
		return cardinality;
	}	
	
	public void setCardinality(Double cardinality) {
		this.cardinality = cardinality;
	}	
	
	/**
	 * The stored Date reference is returned, so mutating it from outside also changes this object.
	 */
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
