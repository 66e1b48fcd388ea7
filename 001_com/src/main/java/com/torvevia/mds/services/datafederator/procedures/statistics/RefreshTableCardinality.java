/*
 * Builds the text of a refreshTableCardinality call for one table and maps a returned row onto a
 * bean. createQuery joins three names after the procedure name, and the caller runs the query.
 * Each result row goes to the Record constructor, which reads twelve fields by position; getters
 * and setters give access afterwards. The layout matches the column-level refresh result with the
 * column field left out, so every index from the cardinality onward is one lower.
 */
package com.torvevia.mds.services.datafederator.procedures.statistics;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.DFProcedureHelper;
import com.sap.connectivity.foundation.api.CSException;

import java.util.Date;

public class RefreshTableCardinality {
	
	/**
	 * CALL keyword and procedure name; arguments follow after a single space, without parentheses.
	 */
	private static final String QUERY = "CALL refreshTableCardinality";
	
	/**
	 * There is no column field because this result describes a table, so the row carries twelve
	 * values rather than thirteen.
	 */
	private String catalog;
	private String schema;
	private String table;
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
	 * @param catalogName the catalog name
	 * @param schemaName the schema name
	 * @param tableName the table name
	 * @return the query
	 */
	public static String createQuery(String catalogName, String schemaName, String tableName) {
		// Initial capacity only; longer names make the builder grow.
		StringBuilder query = new StringBuilder(128);
		// Arguments are catalog, schema and table, joined by commas with no spaces. How each name
		// is written is left to DFProcedureHelper.appendParam.
		query.append(QUERY).append(' ');
		DFProcedureHelper.appendParam(query, catalogName);
		query.append(',');
		DFProcedureHelper.appendParam(query, schemaName);
		query.append(',');
		DFProcedureHelper.appendParam(query, tableName);
		return query.toString();
	}
	
	
	public RefreshTableCardinality() {	
	}
	
	/**
	 * Position 3 holds the cardinality here, not 4 as in the column-level classes, because no
	 * column name comes before it. Copying an index list from RefreshColumnCardinality without
	 * shifting it would put each value in the wrong field. Fields 0 to 11 are read in order, and
	 * CSException is passed on to the caller.
	 */
	public RefreshTableCardinality(Record record) throws CSException {
		this.catalog = DFProcedureHelper.getString((Field) record.get(0));
		this.schema = DFProcedureHelper.getString((Field) record.get(1));
		this.table = DFProcedureHelper.getString((Field) record.get(2));
		this.cardinality = DFProcedureHelper.getDouble((Field) record.get(3));
		this.timestamp = DFProcedureHelper.getDate((Field) record.get(4));
		this.status = DFProcedureHelper.getString((Field) record.get(5));
		this.message = DFProcedureHelper.getString((Field) record.get(6));
		// Positions 7 to 10 are two value-then-time pairs, user first and connector second, and
		// the policy ends the row at 11.
		this.userCardinality = DFProcedureHelper.getDouble((Field) record.get(7));
		this.userTimestamp = DFProcedureHelper.getDate((Field) record.get(8));
		this.connectorCardinality = DFProcedureHelper.getDouble((Field) record.get(9));
		this.connectorTimestamp = DFProcedureHelper.getDate((Field) record.get(10));
		this.policy = DFProcedureHelper.getString((Field) record.get(11));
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
