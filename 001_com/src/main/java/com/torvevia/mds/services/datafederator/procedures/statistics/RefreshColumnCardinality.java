/*
 * Builds the text of a refreshColumnCardinality procedure call for one column and maps a returned
 * row onto a bean. createQuery produces the CALL string from four names, and the caller runs it
 * elsewhere. Each result row is then passed to the Record constructor, which reads thirteen fields
 * by position. The getters and setters expose those values afterwards, and the no-argument
 * constructor leaves every field null for callers that fill the bean through the setters instead.
 */
package com.torvevia.mds.services.datafederator.procedures.statistics;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.DFProcedureHelper;
import com.sap.connectivity.foundation.api.CSException;

import java.util.Date;

public class RefreshColumnCardinality {
	
	/**
	 * CALL keyword and procedure name only; createQuery adds one space and the arguments after it,
	 * so no parentheses surround the argument list.
	 */
	private static final String QUERY = "CALL refreshColumnCardinality";
	
	/**
	 * One result row as read by the Record constructor; cardinalities are boxed Double and times
	 * are Date, so a field not filled by a constructor or setter is null.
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
	 * @param catalogName
	 * @param schemaName
	 * @param tableName
	 * @param columnName
	 * @return the query
	 */
	public static String createQuery(String catalogName, String schemaName, String tableName, String columnName) {
		// 128 is only the starting capacity; the builder grows if long names need more room.
		StringBuilder query = new StringBuilder(128);
		// Arguments go in catalog, schema, table, column order, joined by commas with no spaces.
		// How each name is written is decided by DFProcedureHelper.appendParam, so the result is
		// "CALL refreshColumnCardinality " followed by four formatted values separated by three
		// commas.
		query.append(QUERY).append(' ');
		DFProcedureHelper.appendParam(query, catalogName);
		query.append(',');
		DFProcedureHelper.appendParam(query, schemaName);
		query.append(',');
		DFProcedureHelper.appendParam(query, tableName);
		query.append(',');
		DFProcedureHelper.appendParam(query, columnName);
		return query.toString();
	}
	
	
	public RefreshColumnCardinality() {	
	}
	
	/**
	 * Reads the row strictly by position, 0 to 12: four names, then cardinality and its timestamp,
	 * status and message, user cardinality and timestamp, connector cardinality and timestamp, and
	 * finally policy. These indexes must follow the column order the procedure returns, or values
	 * land in the wrong fields. CSException is not caught here and reaches the caller.
	 */
	public RefreshColumnCardinality(Record record) throws CSException {
		this.catalog = DFProcedureHelper.getString((Field) record.get(0));
		this.schema = DFProcedureHelper.getString((Field) record.get(1));
		this.table = DFProcedureHelper.getString((Field) record.get(2));
		this.column = DFProcedureHelper.getString((Field) record.get(3));
		// Position 4 is the cardinality and position 5 its time; the user pair at 8 and 9 and the
		// connector pair at 10 and 11 use the same value-then-time layout.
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
