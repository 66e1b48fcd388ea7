/*
 * Builds the text of a setTableCardinality call that supplies a cardinality for one table, and
 * maps a returned row onto a bean. createQuery appends three names and the number, and the caller
 * executes it. Each result row goes to the Record constructor, which reads ten fields by position.
 * That is two fewer than the table refresh result, because status and message are absent.
 */
package com.torvevia.mds.services.datafederator.procedures.statistics;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.DFProcedureHelper;
import com.sap.connectivity.foundation.api.CSException;

import java.util.Date;

public class SetTableCardinality {
	
	/**
	 * CALL keyword and procedure name; a space and the arguments are added by createQuery.
	 */
	private static final String QUERY = "CALL setTableCardinality";
	
	/**
	 * Boxed Double and Date fields stay null until a constructor or setter fills them.
	 */
	private String catalog;
	private String schema;
	private String table;
	private Double cardinality;
	private Date timestamp;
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
	 * @param cardinality the new cardinality
	 * @return the query
	 */
	public static String createQuery(String catalogName, String schemaName, String tableName, Double cardinality) {
		// Initial capacity only; the builder grows if the names are longer.
		StringBuilder query = new StringBuilder(128);
		query.append(QUERY).append(' ');
		// Catalog, schema and table go through DFProcedureHelper.appendParam and are separated by
		// commas with no spaces.
		DFProcedureHelper.appendParam(query, catalogName);
		query.append(',');
		DFProcedureHelper.appendParam(query, schemaName);
		query.append(',');
		DFProcedureHelper.appendParam(query, tableName);
		query.append(',');
		// The number goes through String.valueOf rather than appendParam. So 250.0 becomes 250.0,
		// twenty-five million becomes 2.5E7, and a null argument becomes the text null. A call
		// with cardinality 250.0 ends in ",250.0".
		query.append(cardinality);
		return query.toString();
	}
	
	
	public SetTableCardinality() {	
	}
	
	/**
	 * Reads positions 0 to 9: three names, cardinality at 3 and its timestamp at 4, the user pair
	 * at 5 and 6, the connector pair at 7 and 8, and policy at 9. These indexes must follow the
	 * procedure's column order. CSException raised while reading reaches the caller.
	 */
	public SetTableCardinality(Record record) throws CSException {
		this.catalog = DFProcedureHelper.getString((Field) record.get(0));
		this.schema = DFProcedureHelper.getString((Field) record.get(1));
		this.table = DFProcedureHelper.getString((Field) record.get(2));
		this.cardinality = DFProcedureHelper.getDouble((Field) record.get(3));
		this.timestamp = DFProcedureHelper.getDate((Field) record.get(4));
		this.userCardinality = DFProcedureHelper.getDouble((Field) record.get(5));
		this.userTimestamp = DFProcedureHelper.getDate((Field) record.get(6));
		this.connectorCardinality = DFProcedureHelper.getDouble((Field) record.get(7));
		this.connectorTimestamp = DFProcedureHelper.getDate((Field) record.get(8));
		this.policy = DFProcedureHelper.getString((Field) record.get(9));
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
