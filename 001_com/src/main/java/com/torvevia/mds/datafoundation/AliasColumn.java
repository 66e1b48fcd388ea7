package com.torvevia.mds.datafoundation;

/**
 * Column that stands for another column, held in aliasedColumn.
 */
public interface AliasColumn extends Column {
	/**
	 * @return the aliasedColumn
	 */
	Column getAliasedColumn();

	/**
	 * @param aliasedColumn
	 *            the aliasedColumn to set
	 */
	void setAliasedColumn(Column aliasedColumn);
}
