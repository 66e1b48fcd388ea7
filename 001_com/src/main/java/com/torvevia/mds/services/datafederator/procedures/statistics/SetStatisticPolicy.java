package com.torvevia.mds.services.datafederator.procedures.statistics;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.DFProcedureHelper;
import com.sap.connectivity.foundation.api.CSException;

/**
 * Holds one result row of the setStatisticPolicy procedure and builds the table-level or
 * column-level CALL statement.
 */
public class SetStatisticPolicy {
	
	/**
	 * Procedure name the statement starts with; parameters follow after a single space.
	 */
	private static final String QUERY = "CALL setStatisticPolicy";
	
	private String catalog;
	private String schema;
	private String table;
	private String column;
	private String policy;
	
	/***
	 * Generates the query for a table
	 * @param catalogName the catalog name
	 * @param schemaName the schema name
	 * @param tableName the table name
	 * @param policy the new statistics policy
	 * @return the query
	 */
	public static String createQuery(String catalogName, String schemaName, String tableName, String policy) {
		// Table form: three names, then the policy, giving four arguments. The procedure receives
		// no column argument at all, not an empty one.
		StringBuilder query = new StringBuilder(128);
		query.append(QUERY).append(' ');
		DFProcedureHelper.appendParam(query, catalogName);
		query.append(',');
		DFProcedureHelper.appendParam(query, schemaName);
		query.append(',');
		DFProcedureHelper.appendParam(query, tableName);
		query.append(',');
		DFProcedureHelper.appendParam(query, policy);
		return query.toString();
	}
	
	/***
	 * Generates the query for a column
	 * @param catalogName the catalog name
	 * @param schemaName the schema name
	 * @param tableName the table name
	 * @param columnName the columnName
	 * @param policy the new statistics policy
	 * @return the query
	 */
	public static String createQuery(String catalogName, String schemaName, String tableName, String columnName, String policy) {
		// Column form: the column name comes before the policy, giving five arguments. The policy
		// is always the last argument in both forms.
		StringBuilder query = new StringBuilder(128);
		query.append(QUERY).append(' ');
		DFProcedureHelper.appendParam(query, catalogName);
		query.append(',');
		DFProcedureHelper.appendParam(query, schemaName);
		query.append(',');
		DFProcedureHelper.appendParam(query, tableName);
		query.append(',');
		DFProcedureHelper.appendParam(query, columnName);
		query.append(',');
		DFProcedureHelper.appendParam(query, policy);
		return query.toString();
	}
	
	/**
	 * Empty instance whose fields stay null until the setters are called.
	 */
	public SetStatisticPolicy() {	
	}
	
	/**
	 * Reads five values by position, with the column at index 3 and the policy at index 4.
	 */
	public SetStatisticPolicy(Record record) throws CSException {
		this.catalog = DFProcedureHelper.getString((Field) record.get(0));
		this.schema = DFProcedureHelper.getString((Field) record.get(1));
		this.table = DFProcedureHelper.getString((Field) record.get(2));
		this.column = DFProcedureHelper.getString((Field) record.get(3));
		this.policy = DFProcedureHelper.getString((Field) record.get(4));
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
	public String getPolicy() {
		return policy;
	}
	public void setPolicy(String policy) {
		this.policy = policy;
	}
}
