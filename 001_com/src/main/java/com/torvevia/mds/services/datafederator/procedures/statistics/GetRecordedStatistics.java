/*
 * Builds the fixed CALL for getRecordedStatistics and maps each returned Record into one object of
 * recorded statistics. The row layout is the same eleven columns, in the same order and with the
 * same DFProcedureHelper conversions, as the getColumnCardinality mapping, so the two row types
 * carry identical data. Instances can also be built empty and filled through setters.
 */
package com.torvevia.mds.services.datafederator.procedures.statistics;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.DFProcedureHelper;
import com.sap.connectivity.foundation.api.CSException;

import java.util.Date;

/**
 * getRecordedStatistics() Stored Procedure
 *
 * - holds a JAVA representation for result record
 * - allows creation of Stored Procedure call
 * - contains the query string constant
 */
public class GetRecordedStatistics {
	/**
	 * Creates a call to getRecordedStatistics procedure
	 */
	public static String createQuery() {
	    // The query takes no arguments, so the constant is returned as is, with no trailing space.
	    return QUERY;
	}
	
	private static final String QUERY = "CALL getRecordedStatistics";
	
	/**
	 * Catalog, schema, table and column come from result positions 0 to 3.
	 */
	private String catalog;
	private String schema;
	private String table;
	private String column;	
	
	/**
	 * Positions 4 to 9 alternate Double and Date: general, user and connector cardinality, each
	 * followed by its timestamp.
	 */
	private Double cardinality;
	private Date timestamp;
	private Double userCardinality;
	private Date userTimestamp;
	private Double connectorCardinality;
	private Date connectorTimestamp;
	private String policy;
	
	/**
	 * create an instance and call setters to set fields 
	 */	
	public GetRecordedStatistics() { }
	
	/**
	 * Allow to map a result record to a JAVA representation of a row. 
	 * @param record
	 * @throws CSException
	 */
    public GetRecordedStatistics(Record record) throws CSException {
    	// i always names the next position to read and ends at 11; swapping two lines would hand a
    	// column to the wrong converter or store it in the wrong field.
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
	
	/**
	 * The stored Date reference is returned, so a caller that mutates it also changes this
	 * object's timestamp.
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
