package com.torvevia.mds.services.datafederator;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.sap.connectivity.foundation.api.CSException;

import java.util.Date;

/**
 * One result row of a REFRESH CARDINALITY statement; the constructor reads fields by fixed
 * position from 0 to 12.
 */
public class StatisticsSchema {

	private String catalog;
	private String schema;
	private String table;
	private String column;
	private Double cardinality;
	private Date timestamp;
	private Double userCardinality;
	private Date userTimestamp;
	private Double connectorCardinality;
	private Date connectorTimestamp;
	private String policy;
	private boolean success;
	private String exception;

	/**
	 * Both builders put a single space after this prefix, then TABLE or COLUMN.
	 */
	private static final String QUERY = "REFRESH CARDINALITY FOR";

	/**
	 * Generate a refresh statement for the given qualified table.
	 */
	public static String createRefresh(String catalog, String schema, String table) {
		// Example: catalog c, schema s, table t gives REFRESH CARDINALITY FOR TABLE "c"."s"."t".
		StringBuilder builder = new StringBuilder(128);
		builder.append(QUERY).append(' ');
		builder.append("TABLE").append(' ');
		appendTable(builder, catalog, schema, table);
		return builder.toString();
	}

	/**
	 * Generate a refresh statement for the given qualified column.
	 */
	public static String createRefresh(String catalog, String schema, String table, String column) {
		// Same as the table form with ".""col" appended: REFRESH CARDINALITY FOR COLUMN
		// "c"."s"."t"."col".
		StringBuilder builder = new StringBuilder(128);
		builder.append(QUERY).append(' ');
		builder.append("COLUMN").append(' ');
		appendTable(builder, catalog, schema, table);
		builder.append('.');
		appendQuote(builder, column);
		return builder.toString();
	}

	/**
	 * All three parts are always written, so the result is a full three-part name even if one part
	 * is empty.
	 */
	private static StringBuilder appendTable(StringBuilder builder, String catalog, String schema, String table) {
		appendQuote(builder, catalog);
		builder.append('.');
		appendQuote(builder, schema);
		builder.append('.');
		appendQuote(builder, table);
		return builder;
	}

	/**
	 * The parameter is wrapped in double quotes without escaping, so a quote inside a name ends
	 * the identifier early; a null name is written as the text null.
	 */
	private static StringBuilder appendQuote(StringBuilder builder, String param) {
		builder.append('"');
		builder.append(param);
		builder.append('"');
		return builder;
	}

	/**
	 * Column positions must match the order of the result set: names, then three cardinality and
	 * timestamp pairs, then policy, success and exception.
	 */
	public StatisticsSchema(Record record) throws CSException {
		catalog = DFProcedureHelper.getString((Field) record.get(0));
		schema = DFProcedureHelper.getString((Field) record.get(1));
		table = DFProcedureHelper.getString((Field) record.get(2));
		column = DFProcedureHelper.getString((Field) record.get(3));
		cardinality = DFProcedureHelper.getDouble((Field) record.get(4));
		timestamp = DFProcedureHelper.getDate((Field) record.get(5));
		userCardinality = DFProcedureHelper.getDouble((Field) record.get(6));
		userTimestamp = DFProcedureHelper.getDate((Field) record.get(7));
		connectorCardinality = DFProcedureHelper.getDouble((Field) record.get(8));
		connectorTimestamp = DFProcedureHelper.getDate((Field) record.get(9));
		policy = DFProcedureHelper.getString((Field) record.get(10));
		// success and exception come only from the result row; no setters exist for them.
		success = DFProcedureHelper.getBoolean((Field) record.get(11));
		exception = DFProcedureHelper.getString((Field) record.get(12));
	}

	/**
	 * @return the catalog
	 */
	public String getCatalog() {
		return catalog;
	}

	/**
	 * @param catalog
	 *            the catalog to set
	 */
	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}

	/**
	 * @return the schema
	 */
	public String getSchema() {
		return schema;
	}

	/**
	 * @param schema
	 *            the schema to set
	 */
	public void setSchema(String schema) {
		this.schema = schema;
	}

	/**
	 * @return the table
	 */
	public String getTable() {
		return table;
	}

	/**
	 * @param table
	 *            the table to set
	 */
	public void setTable(String table) {
		this.table = table;
	}

	/**
	 * @return the column
	 */
	public String getColumn() {
		return column;
	}

	/**
	 * @param column
	 *            the column to set
	 */
	public void setColumn(String column) {
		this.column = column;
	}

	/**
	 * @return the cardinality
	 */
	public Double getCardinality() {
		return cardinality;
	}

	/**
	 * @param cardinality
	 *            the cardinality to set
	 */
	public void setCardinality(Double cardinality) {
		this.cardinality = cardinality;
	}

	/**
	 * @return the timestamp
	 */
	public Date getTimestamp() {
		return timestamp;
	}

	/**
	 * @param timestamp
	 *            the timestamp to set
	 */
	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * @return the userCardinality
	 */
	public Double getUserCardinality() {
		return userCardinality;
	}

	/**
	 * @param userCardinality
	 *            the userCardinality to set
	 */
	public void setUserCardinality(Double userCardinality) {
		this.userCardinality = userCardinality;
	}

	/**
	 * @return the userTimestamp
	 */
	public Date getUserTimestamp() {
		return userTimestamp;
	}

	/**
	 * @param userTimestamp
	 *            the userTimestamp to set
	 */
	public void setUserTimestamp(Date userTimestamp) {
		this.userTimestamp = userTimestamp;
	}

	/**
	 * @return the connectorCardinality
	 */
	public Double getConnectorCardinality() {
		return connectorCardinality;
	}

	/**
	 * @param connectorCardinality
	 *            the connectorCardinality to set
	 */
	public void setConnectorCardinality(Double connectorCardinality) {
		this.connectorCardinality = connectorCardinality;
	}

	/**
	 * @return the connectorTimestamp
	 */
	public Date getConnectorTimestamp() {
		return connectorTimestamp;
	}

	/**
	 * @param connectorTimestamp
	 *            the connectorTimestamp to set
	 */
	public void setConnectorTimestamp(Date connectorTimestamp) {
		this.connectorTimestamp = connectorTimestamp;
	}

	/**
	 * @return the policy
	 */
	public String getPolicy() {
		return policy;
	}

	/**
	 * @param policy
	 *            the policy to set
	 */
	public void setPolicy(String policy) {
		this.policy = policy;
	}

	/**
	 * @return the success
	 */
	public boolean isSuccess() {
		return success;
	}

	/**
	 * @return the exception
	 */
	public String getException() {
		return exception;
	}
}
