package com.torvevia.mds.datafoundation;

/**
 * Table that stands for another table, held in aliasedTable.
 */
public interface AliasTable extends Table {
	/**
	 * @return the aliasedTable
	 */
	Table getAliasedTable();

	/**
	 * @param aliasedTable
	 *            the aliasedTable to set
	 */
	void setAliasedTable(Table aliasedTable);

}
