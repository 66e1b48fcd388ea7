/*
 * Names the refreshRecordedStatistics procedure call, which takes no arguments, and maps each
 * returned row onto a bean. The bean uses the same thirteen positional fields as the column
 * refresh result. createQuery returns the fixed call text, the caller executes it and hands each
 * row to the Record constructor, and values are then read or changed through plain getters and
 * setters.
 */
package com.torvevia.mds.services.datafederator.procedures.statistics;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.DFProcedureHelper;
import com.sap.connectivity.foundation.api.CSException;

import java.util.Date;

public class RefreshRecordedStatistics {

/**
 * Returned as is by createQuery, because this call takes no catalog, schema, table or column
 * arguments.
 */
private static final String QUERY = "CALL refreshRecordedStatistics";
	
	/**
	 * Boxed Double and Date types let any field not filled by a constructor or setter hold null.
	 */
	private String catalog;
	private String schema;
	private String table;
	private String column;
	private Double cardinality;
	private Date timestamp;
	private String status;
    private String message;
    private Double userCardinality;
    private Date userTimestamp;
    private Double connectorCardinality;
    private Date connectorTimestamp;
    private String policy;
	
	
	/***
	 * Generates the query
	 * @return the query
	 */
	public static String createQuery() {
		// Returns the constant itself, so every call yields the same string with no trailing
		// space.
		return QUERY;
	}
	
	
	/**
	 * Leaves all fields null; values then come only from the setters.
	 */
	public RefreshRecordedStatistics() {	
	}
	
	/**
	 * Reads positions 0 to 12 in a fixed order: catalog, schema, table, column, cardinality,
	 * timestamp, status and message. Then come the user cardinality and timestamp, the connector
	 * cardinality and timestamp, and the policy. This is the same layout as
	 * RefreshColumnCardinality, so rows from both procedures are read alike. If the procedure's
	 * column order changes, these indexes must change with it. CSException raised by the helper
	 * reads is not caught here.
	 */
	public RefreshRecordedStatistics(Record record) throws CSException {
		this.catalog = DFProcedureHelper.getString((Field) record.get(0));
		this.schema = DFProcedureHelper.getString((Field) record.get(1));
		this.table = DFProcedureHelper.getString((Field) record.get(2));
		this.column = DFProcedureHelper.getString((Field) record.get(3));
		this.cardinality = DFProcedureHelper.getDouble((Field) record.get(4));
		this.timestamp = DFProcedureHelper.getDate((Field) record.get(5));
		this.status = DFProcedureHelper.getString((Field) record.get(6));
        this.message = DFProcedureHelper.getString((Field) record.get(7));
        this.userCardinality = DFProcedureHelper.getDouble((Field) record.get(8));
        this.userTimestamp = DFProcedureHelper.getDate((Field) record.get(9));
        this.connectorCardinality = DFProcedureHelper.getDouble((Field) record.get(10));
        this.connectorTimestamp = DFProcedureHelper.getDate((Field) record.get(11));
        this.policy = DFProcedureHelper.getString((Field) record.get(12));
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


	public String getStatus() {
		return status;
	}


	public void setStatus(String status) {
		this.status = status;
	}


	public String getMessage() {
		return message;
	}


	public void setMessage(String message) {
		this.message = message;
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
