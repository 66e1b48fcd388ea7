/*
 * Holds one table model's names, columns and column types, and answers lookups on them.
 * getColunmType searches the table's own columns first and then the extra columns, comparing names
 * without regard to case. existsField is true exactly when that search finds a type, so it also
 * covers extra columns.
 */
package com.sap.sl.ut.infoprovider.info;

/**
 * Common part of the table models: columns and extra columns with their types.
 */
abstract class TableModel implements TableModelIF {

	private final String name;
	private final String tableName;
	/**
	 * colunms and types are parallel arrays: types[i] is the TYPE_ constant of colunms[i].
	 * extraColunms and extraTypes pair up the same way.
	 */
	private final String[] colunms;
	private final int[] types;
	private final String[] extraColunms;
	private final int[] extraTypes;
	private final String idColunm;
	private final String foreignKey;

	TableModel(String name, String tableName, String[] colunms, int[] types, String[] extraColunms,
			int[] extraTypes, String idColunm, String foreignKey) {
		this.name = name;
		this.tableName = tableName;
		this.colunms = colunms;
		this.types = types;
		this.extraColunms = extraColunms;
		this.extraTypes = extraTypes;
		this.idColunm = idColunm;
		this.foreignKey = foreignKey;
	}

	public String getName() {
		return name;
	}

	public String getTableName() {
		return tableName;
	}

	public String[] getColunms() {
		// The clone keeps a caller that edits the returned array from changing the model's
		// columns.
		return colunms.clone();
	}

	public String[] getExtraColunms() {
		return extraColunms == null ? null : extraColunms.clone();
	}

	/**
	 * For example, with colunms {"ID","NAME"} and types {2,1}, getColunmType("name") returns 1. A
	 * name found in both arrays takes its type from colunms, because that loop runs first; a name
	 * in neither array gives TYPE_UNKNOWN.
	 */
	public int getColunmType(String colunm) {
		for (int i = 0; i < colunms.length; i++) {
			if (colunms[i].equalsIgnoreCase(colunm)) {
				return types[i];
			}
		}
		// The null test in the loop condition lets a model without extra columns skip the second
		// search instead of failing on the null array.
		for (int i = 0; extraColunms != null && i < extraColunms.length; i++) {
			if (extraColunms[i].equalsIgnoreCase(colunm)) {
				return extraTypes[i];
			}
		}
		return TYPE_UNKNOWN;
	}

	public String getIdColunm() {
		return idColunm;
	}

	public String getForeignKey() {
		return foreignKey;
	}

	public boolean existsField(String field) {
		return getColunmType(field) != TYPE_UNKNOWN;
	}
}
