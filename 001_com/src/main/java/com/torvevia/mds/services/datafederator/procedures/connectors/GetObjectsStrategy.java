package com.torvevia.mds.services.datafederator.procedures.connectors;

import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.DFProcedureHelper;
import com.sap.connectivity.foundation.api.CSException;

import java.util.LinkedHashMap;

/**
 * One row of getObjectsStrategy. Unlike the other procedure wrappers, fields are looked up by
 * column name through a name-to-index map, not by fixed position.
 */
public class GetObjectsStrategy {

	private String tableSchema;
	private String tableName;
	private String columnName;
	private String userTableName;
	private String userColumnName;
	private String qualifiedColumnName;
	private String aggregateFunction;
	private String filterExpression;
	private String typeName;
	private String description;
	private String objectType;
	private String aliasName;
	private String technicalName;
	private String technicalPath;

	private static final String QUERY = "CALL getObjectsStrategy";

	/**
	 * @param catalog
	 *            the catalog
	 * @return the query string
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
	public GetObjectsStrategy() {
	}

	/**
	 * Public so that other code can use the same column name for the table alias.
	 */
	public static final String ALIAS_FIELD = "TABLE_ALIAS_NAME";

	/**
	 * @param record
	 *            the query result
	 * @param mapName2Index
	 *            map from field name to field index
	 * @throws CSException
	 *             if the record cannot be read
	 */
	public GetObjectsStrategy(Record record, LinkedHashMap<String, Integer> mapName2Index) throws CSException {
		// Each lookup goes through getStringByName, so what happens when a column is missing from
		// the map depends on that helper.
		tableSchema = DFProcedureHelper.getStringByName(record, "TABLE_SCHEM", mapName2Index);
		tableName = DFProcedureHelper.getStringByName(record, "TABLE_NAME", mapName2Index);
		columnName = DFProcedureHelper.getStringByName(record, "COLUMN_NAME", mapName2Index);
		userTableName = DFProcedureHelper.getStringByName(record, "USER_TABLE_NAME", mapName2Index);
		userColumnName = DFProcedureHelper.getStringByName(record, "USER_COLUMN_NAME", mapName2Index);
		qualifiedColumnName = DFProcedureHelper.getStringByName(record, "QUALIFIED_COLUMN_NAME", mapName2Index);
		aggregateFunction = DFProcedureHelper.getStringByName(record, "AGGREGATE_FUNCTION", mapName2Index);
		filterExpression = DFProcedureHelper.getStringByName(record, "FILTER_EXPRESSION", mapName2Index);
		typeName = DFProcedureHelper.getStringByName(record, "TYPE_NAME", mapName2Index);
		description = DFProcedureHelper.getStringByName(record, "DESCRIPTION", mapName2Index);
		objectType = DFProcedureHelper.getStringByName(record, "OBJECT_TYPE", mapName2Index);
		// Uses the shared ALIAS_FIELD constant rather than a literal, so this read and other users
		// of the alias column stay in step.
		aliasName = DFProcedureHelper.getStringByName(record, ALIAS_FIELD, mapName2Index);
		// The technical name and path come from the USER_TECHNICAL_* columns, even though the
		// field names leave out the USER prefix.
		technicalName = DFProcedureHelper.getStringByName(record, "USER_TECHNICAL_NAME", mapName2Index);
		technicalPath = DFProcedureHelper.getStringByName(record, "USER_TECHNICAL_PATH", mapName2Index);
	}

	/**
	 * @return the tableSchema
	 */
	public String getTableSchema() {
		return tableSchema;
	}

	/**
	 * @param tableSchema
	 *            the tableSchema to set
	 */
	public void setTableSchema(String tableSchema) {
		this.tableSchema = tableSchema;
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
	 * @return the userTableName
	 */
	public String getUserTableName() {
		return userTableName;
	}

	/**
	 * @param userTableName
	 *            the userTableName to set
	 */
	public void setUserTableName(String userTableName) {
		this.userTableName = userTableName;
	}

	/**
	 * @return the userColumnName
	 */
	public String getUserColumnName() {
		return userColumnName;
	}

	/**
	 * @param userColumnName
	 *            the userColumnName to set
	 */
	public void setUserColumnName(String userColumnName) {
		this.userColumnName = userColumnName;
	}

	/**
	 * @return the qualifiedColumnName
	 */
	public String getQualifiedColumnName() {
		return qualifiedColumnName;
	}

	/**
	 * @param qualifiedColumnName
	 *            the qualifiedColumnName to set
	 */
	public void setQualifiedColumnName(String qualifiedColumnName) {
		this.qualifiedColumnName = qualifiedColumnName;
	}

	/**
	 * @return the aggregateFunction
	 */
	public String getAggregateFunction() {
		return aggregateFunction;
	}

	/**
	 * @param aggregateFunction
	 *            the aggregateFunction to set
	 */
	public void setAggregateFunction(String aggregateFunction) {
		this.aggregateFunction = aggregateFunction;
	}

	/**
	 * @return the filterExpression
	 */
	public String getFilterExpression() {
		return filterExpression;
	}

	/**
	 * @param filterExpression
	 *            the filterExpression to set
	 */
	public void setFilterExpression(String filterExpression) {
		this.filterExpression = filterExpression;
	}

	/**
	 * @return the typeName
	 */
	public String getTypeName() {
		return typeName;
	}

	/**
	 * @param typeName
	 *            the typeName to set
	 */
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the objectType
	 */
	public String getObjectType() {
		return objectType;
	}

	/**
	 * @param objectType
	 *            the objectType to set
	 */
	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	/**
	 * @return the aliasName
	 */
	public String getAliasName() {
		return aliasName;
	}

	/**
	 * @param aliasName
	 *            the aliasName to set
	 */
	public void setAliasName(String aliasName) {
		this.aliasName = aliasName;
	}

	/**
	 * @return the technicalName
	 */
	public String getTechnicalName() {
		return technicalName;
	}

	/**
	 * @param technicalName
	 *            the technicalName to set
	 */
	public void setTechnicalName(String technicalName) {
		this.technicalName = technicalName;
	}

	/**
	 * @return the technicalPath
	 */
	public String getTechnicalPath() {
		return technicalPath;
	}

	/**
	 * @param technicalPath
	 *            the technicalPath to set
	 */
	public void setTechnicalPath(String technicalPath) {
		this.technicalPath = technicalPath;
	}

}
