/*
 * Builds the text of a setColumnCardinality call that supplies a cardinality for one column, and
 * maps a returned row onto a bean. createQuery appends four names and the number, and the caller
 * runs the query. Each result row is handed to the Record constructor, which reads eleven fields
 * by position. Unlike the refresh results, this row has no status or message, so the user,
 * connector and policy values sit two positions earlier.
 */
package com.torvevia.mds.services.datafederator.procedures.statistics;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.DFProcedureHelper;
import com.sap.connectivity.foundation.api.CSException;

import java.util.Date;

public class SetColumnCardinality {
	
	/**
	 * CALL keyword and procedure name; createQuery puts a space and then the comma-separated
	 * arguments after it.
	 */
	private static final String QUERY = "CALL setColumnCardinality";
	
	/**
	 * Boxed types, so any field left unset by a constructor or setter is null.
	 */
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
	
	/***
	 * Generates the query
	 * @param catalogName
	 * @param schemaName
	 * @param tableName
	 * @param columnName
	 * @param columnCardinality
	 * @return the query
	 */
	public static String createQuery(String catalogName, String schemaName, String tableName, String columnName, Double columnCardinality) {
		// 128 is a starting capacity, not a limit.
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
		// The cardinality is appended through StringBuilder.append(Object), which uses
		// String.valueOf, and not through appendParam. So 1500.0 is written as 1500.0, ten million
		// as 1.0E7, and a null argument as the four letters null. A call with cardinality 42.0
		// ends in ",42.0" after the four formatted names.
		query.append(columnCardinality);
		return query.toString();
	}
	
	
	/**
	 * Leaves every field null for callers that use the setters.
	 */
	public SetColumnCardinality() {	
	}
	
	/**
	 * Reads positions 0 to 10: four names, cardinality and timestamp at 4 and 5, the user pair at
	 * 6 and 7, the connector pair at 8 and 9, and policy at 10. With no status or message columns,
	 * these indexes differ from RefreshColumnCardinality's from position 6 onward. A mismatch with
	 * the procedure's column order puts values in the wrong fields. CSException is not caught.
	 */
	public SetColumnCardinality(Record record) throws CSException {
		this.catalog = DFProcedureHelper.getString((Field) record.get(0));
		this.schema = DFProcedureHelper.getString((Field) record.get(1));
		this.table = DFProcedureHelper.getString((Field) record.get(2));
		this.column = DFProcedureHelper.getString((Field) record.get(3));
		this.cardinality = DFProcedureHelper.getDouble((Field) record.get(4));
		this.timestamp = DFProcedureHelper.getDate((Field) record.get(5));
		this.userCardinality = DFProcedureHelper.getDouble((Field) record.get(6));
        this.userTimestamp = DFProcedureHelper.getDate((Field) record.get(7));
        this.connectorCardinality = DFProcedureHelper.getDouble((Field) record.get(8));
        this.connectorTimestamp = DFProcedureHelper.getDate((Field) record.get(9));
        this.policy = DFProcedureHelper.getString((Field) record.get(10));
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


	public Double getUserCardinality()
    {
        return userCardinality;
    }


    public void setUserCardinality(Double userCardinality)
    {
        this.userCardinality = userCardinality;
    }


    public Date getUserTimestamp()
    {
        return userTimestamp;
    }


    public void setUserTimestamp(Date userTimestamp)
    {
        this.userTimestamp = userTimestamp;
    }


    public Double getConnectorCardinality()
    {
        return connectorCardinality;
    }


    public void setConnectorCardinality(Double connectorCardinality)
    {
        this.connectorCardinality = connectorCardinality;
    }


    public Date getConnectorTimestamp()
    {
        return connectorTimestamp;
    }


    public void setConnectorTimestamp(Date connectorTimestamp)
    {
        this.connectorTimestamp = connectorTimestamp;
    }


    public String getPolicy()
    {
        return policy;
    }


    public void setPolicy(String policy)
    {
        this.policy = policy;
    }
}
