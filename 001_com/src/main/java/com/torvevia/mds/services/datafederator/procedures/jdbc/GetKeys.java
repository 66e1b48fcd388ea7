package com.torvevia.mds.services.datafederator.procedures.jdbc;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.DFProcedureHelper;
import com.sap.connectivity.foundation.api.CSException;

/**
 * getKeys() Stored Procedure
 * 
 * - holds a JAVA representation for result record
 * - allows creation of Stored Procedure call
 * - contains the query string constant
 */
public class GetKeys {
	
	/**
	 * Create a call to getKeys procedure for the given catalog, schema and table
	 */
	public static String createQuery(String catalog, String schema, String table){		
	    StringBuilder builder = new StringBuilder(128);	    	    
	    builder.append(QUERY).append(' ');
	    // Arguments go in the order catalog, schema, table; the procedure matches them by
	    // position, so swapping calls here changes which value is taken as which.
	    DFProcedureHelper.appendParam(builder, catalog);
	    builder.append(',');
	    DFProcedureHelper.appendParam(builder, schema);
	    builder.append(',');
	    DFProcedureHelper.appendParam(builder, table);
	    return builder.toString();  	
	}

	private static final String QUERY = "CALL getKeys";

	private String keyName;
	private String columnName;
	private Integer keySeq;
	private Boolean isPrimary;

	/**
	 * create an instance and call setters to set fields
	 **/
	public GetKeys() { }

	/**
	 * Allow to map a result record to a JAVA representation of a row. 
	 * @param record
	 * @throws CSException
	 */	
	public GetKeys(Record record) throws CSException {
		int column = 0;
		// The order is key name, column name, key sequence, then the primary flag; the third and
		// fourth columns are converted to Integer and Boolean.
		this.keyName = DFProcedureHelper.getString((Field) record.get(column++));
		this.columnName = DFProcedureHelper.getString((Field) record.get(column++));
		this.keySeq = DFProcedureHelper.getInteger((Field) record.get(column++));
		this.isPrimary = DFProcedureHelper.getBoolean((Field) record.get(column++));
	}

	public String getKeyName() {
		return keyName;
	}

	public void setKeyName(String keyName) {
		this.keyName = keyName;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}
	
	public Integer getKeySeq() {
		return keySeq;
	}

	public void setKeySeq(Integer keySeq) {
		this.keySeq = keySeq;
	}

	/**
	 * returns true if key is primary, false otherwise
	 */
	public Boolean isIsPrimary() {
		return isPrimary;
	}

	/**
	 * Set isPrimary - should be set to true if primary key , false otherwise
	 * @param isPrimary
	 */
	public void setIsPrimary(Boolean isPrimary) {
		this.isPrimary = isPrimary;
	}
}
