package com.torvevia.mds.services.datafederator.procedures.connectors;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.DFProcedureHelper;
import com.sap.connectivity.foundation.api.CSException;

/**
 * One row of getJoinsStrategy, describing a pair of tables; fields 0 to 6 are read by position.
 */
public class GetJoinsStrategy {

	private String tableSchem1;
	private String tableName1;
	private String tableSchem2;
	private String tableName2;
	private String condition;
	private String outertype;
	private String cardinality;

	private static final String QUERY = "CALL getJoinsStrategy";

	/**
	 * Only the catalog is passed; the rows returned cover joins for that catalog.
	 */
	public static String createQuery(String catalog) {
		StringBuilder builder = new StringBuilder(128);
		builder.append(QUERY).append(' ');
		DFProcedureHelper.appendParam(builder, catalog);
		return builder.toString();
	}

	/**
	 * Default constructor
	 */
	public GetJoinsStrategy() {
	}

	public GetJoinsStrategy(Record record) throws CSException {
		// Columns 0 and 1 describe the first table and columns 2 and 3 the second, so the order
		// matters when the object is built.
		tableSchem1 = DFProcedureHelper.getString((Field) record.get(0));
		tableName1 = DFProcedureHelper.getString((Field) record.get(1));
		tableSchem2 = DFProcedureHelper.getString((Field) record.get(2));
		tableName2 = DFProcedureHelper.getString((Field) record.get(3));
		condition = DFProcedureHelper.getString((Field) record.get(4));
		outertype = DFProcedureHelper.getString((Field) record.get(5));
		// Kept as the raw string from the procedure, unlike StatisticsSchema, which reads its
		// cardinality as a Double.
		cardinality = DFProcedureHelper.getString((Field) record.get(6));
	}

	/**
	 * @return the tableSchem1
	 */
	public String getTableSchem1() {
		return tableSchem1;
	}

	/**
	 * @param tableSchem1
	 *            the tableSchem1 to set
	 */
	public void setTableSchem1(String tableSchem1) {
		this.tableSchem1 = tableSchem1;
	}

	/**
	 * @return the tableName1
	 */
	public String getTableName1() {
		return tableName1;
	}

	/**
	 * @param tableName1
	 *            the tableName1 to set
	 */
	public void setTableName1(String tableName1) {
		this.tableName1 = tableName1;
	}

	/**
	 * @return the tableSchem2
	 */
	public String getTableSchem2() {
		return tableSchem2;
	}

	/**
	 * @param tableSchem2
	 *            the tableSchem2 to set
	 */
	public void setTableSchem2(String tableSchem2) {
		this.tableSchem2 = tableSchem2;
	}

	/**
	 * @return the tableName2
	 */
	public String getTableName2() {
		return tableName2;
	}

	/**
	 * @param tableName2
	 *            the tableName2 to set
	 */
	public void setTableName2(String tableName2) {
		this.tableName2 = tableName2;
	}

	/**
	 * @return the condition
	 */
	public String getCondition() {
		return condition;
	}

	/**
	 * @param condition
	 *            the condition to set
	 */
	public void setCondition(String condition) {
		this.condition = condition;
	}

	/**
	 * @return the outertype
	 */
	public String getOutertype() {
		return outertype;
	}

	/**
	 * @param outertype
	 *            the outertype to set
	 */
	public void setOutertype(String outertype) {
		this.outertype = outertype;
	}

	/**
	 * @return the cardinality
	 */
	public String getCardinality() {
		return cardinality;
	}

	/**
	 * @param cardinality
	 *            the cardinality to set
	 */
	public void setCardinality(String cardinality) {
		this.cardinality = cardinality;
	}

}
