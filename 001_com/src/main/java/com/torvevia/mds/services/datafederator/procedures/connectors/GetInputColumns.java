package com.torvevia.mds.services.datafederator.procedures.connectors;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.DFProcedureHelper;
import com.sap.connectivity.foundation.api.CSException;

/**
 * One row of getInputColumns; the constructor reads columns 0 to 5 in this order, so field order
 * must follow the result set.
 */
public class GetInputColumns {

	private String tableCat;
	private String tableSchem;
	private String tableName;
	private String columnName;
	private String ordinal_position;
	private String status;

	private static final String QUERY = "CALL getInputColumns";

	/**
	 * The three parameters are appended in catalog, schema, table order, and each is formatted by
	 * appendParam.
	 */
	public static String createQuery(String catalog, String schema, String table) {
		StringBuilder builder = new StringBuilder(128);
		builder.append(QUERY).append(' ');
		DFProcedureHelper.appendParam(builder, catalog);
		DFProcedureHelper.appendParam(builder, schema);
		DFProcedureHelper.appendParam(builder, table);
		return builder.toString();
	}

	/**
	 * Default constructor
	 */
	public GetInputColumns() {
	}

	public GetInputColumns(Record record) throws CSException {
		tableCat = DFProcedureHelper.getString((Field) record.get(0));
		tableSchem = DFProcedureHelper.getString((Field) record.get(1));
		tableName = DFProcedureHelper.getString((Field) record.get(2));
		columnName = DFProcedureHelper.getString((Field) record.get(3));
		// The ordinal position is read as a string and is not converted to a number here.
		ordinal_position = DFProcedureHelper.getString((Field) record.get(4));
		status = DFProcedureHelper.getString((Field) record.get(5));
	}

	/**
	 * @return the tableCat
	 */
	public String getTableCat() {
		return tableCat;
	}

	/**
	 * @param tableCat
	 *            the tableCat to set
	 */
	public void setTableCat(String tableCat) {
		this.tableCat = tableCat;
	}

	/**
	 * @return the tableSchem
	 */
	public String getTableSchem() {
		return tableSchem;
	}

	/**
	 * @param tableSchem
	 *            the tableSchem to set
	 */
	public void setTableSchem(String tableSchem) {
		this.tableSchem = tableSchem;
	}

	/**
	 * @return the tableName
	 */
	public String getTableName() {
		return tableName;
	}

	/**
	 * @param tableName
	 *            the tableName to set
	 */
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	/**
	 * @return the columnName
	 */
	public String getColumnName() {
		return columnName;
	}

	/**
	 * @param columnName
	 *            the columnName to set
	 */
	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	/**
	 * @return the ordinal_position
	 */
	public String getOrdinal_position() {
		return ordinal_position;
	}

	/**
	 * @param ordinal_position
	 *            the ordinal_position to set
	 */
	public void setOrdinal_position(String ordinal_position) {
		this.ordinal_position = ordinal_position;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

}
