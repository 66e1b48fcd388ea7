package com.torvevia.universe.migration.overload;

/**
 * Container for a row restriction: a where clause applied to a table.
 */
public class XIRowRestriction {
	/**
	 * Neither argument is checked; a null table makes toString fail.
	 */
	public XIRowRestriction(XIObject iobj, String sql) {
		restrictedTable = iobj;
		whereClause = sql;
	}

	public String toString() {
		// The output reads as the where clause followed by its table, for example "x>1 on table
		// T".
		return whereClause + " on table " + restrictedTable.toString();
	}
	
	public String getWhereClause() {
		return whereClause;
	}
	
	public XIObject getRestrictedTable() {
		return restrictedTable;
		
	}

	private	final String whereClause;
	private final XIObject  restrictedTable;	
}
