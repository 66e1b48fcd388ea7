package com.torvevia.mds.services.datafederator.procedures.jdbc;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.DFProcedureHelper;
import com.sap.connectivity.foundation.api.CSException;

/**
 * getInputColumns() Stored Procedure
 * 
 * - holds a JAVA representation for result record
 * - allows creation of Stored Procedure call
 * - contains the query string constant
 */
public class GetInputColumns {
	
	/**
	 * Creates a call to getInputColumns procedure with parameters
	 */
	public static String createQuery(String catalog, String schemaPattern, String tablePattern){
	    StringBuilder builder = new StringBuilder(128);	    
	    // A single space separates the procedure name from the first argument; arguments are then
	    // joined by commas with no spaces. For example, with catalog "c", schema "s" and table
	    // "t", the result is the name, a space, then the three appended params separated by
	    // commas, each formatted by appendParam.
	    builder.append(QUERY).append(' ');
	    // All three arguments are always appended, in the order catalog, schema, table pattern, so
	    // the procedure receives them by position.
	    DFProcedureHelper.appendParam(builder, catalog);
	    builder.append(',');
	    DFProcedureHelper.appendParam(builder, schemaPattern);
	    builder.append(',');
	    DFProcedureHelper.appendParam(builder, tablePattern);
	    return builder.toString();
	}
	
	private static final String QUERY = "CALL getInputColumns";
	
	private String tableCat;
	private String tableSchem;
	private String tableName;
	private String columnName;
	private Integer ordinalPosition;
	private String status;
	
	/**
	 * create an instance and call setters to set fields
	 */
	public GetInputColumns() { }
	
	/**
	 * Allow to map a result record to a JAVA representation of a row. 
	 * @param record
	 * @throws CSException
	 */
    public GetInputColumns(Record record) throws CSException {
    	int column = 0;
        // Six columns are read in a fixed order; the fifth is an Integer and the rest are strings.
        this.tableCat = DFProcedureHelper.getString((Field) record.get(column++));
        this.tableSchem = DFProcedureHelper.getString((Field) record.get(column++));
        this.tableName = DFProcedureHelper.getString((Field) record.get(column++));
        this.columnName = DFProcedureHelper.getString((Field) record.get(column++));
        this.ordinalPosition = DFProcedureHelper.getInteger((Field) record.get(column++));
        this.status = DFProcedureHelper.getString((Field) record.get(column++));
    }
    
	public String getTableCat() {
		return tableCat;
	}
	
	public void setTableCat(String tableCat) {
		this.tableCat = tableCat;
	}
	
	public String getTableSchem() {
		return tableSchem;
	}
	
	public void setTableSchem(String tableSchem) {
		this.tableSchem = tableSchem;
	}
	
	public String getTableName() {
		return tableName;
	}
	
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	
	public String getColumnName() {
		return columnName;
	}
	
	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}
	
	public Integer getOrdinalPosition() {
		return ordinalPosition;
	}
	
	public void setOrdinalPosition(Integer ordinalPosition) {
		this.ordinalPosition = ordinalPosition;
	}
	
	public String getStatus() {
		return status;
	}
	
	/**
	 * Despite its name, this setter stores into status, the sixth result column.
	 */
	public void setOrdinalStatus(String status) {
		this.status = status;
	}
   
}
