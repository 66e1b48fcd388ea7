package com.sap.sl.sdk.authoring.datafoundation;

/**
 * A kind of {@link Table table} that does not contain pieces of data itself, 
 * but a reference to another table.<br>
 * <br>
 * An <code>AliasTable</code> is composed of the following properties:
 * <ul>
 * <li><code>aliasedTable</code>: The table to which belongs the information
 * in this <code>AliasTable</code></li>
 * </ul>
 *
 * A new <code>AliasTable</code> can be added to a view while keeping a reference
 * to the original <code>Table</code>. Thus changes to the data presented to
 * the indirectly referenced table in the view will be propagated to the underlying
 * <code>Table</code> 
 * @see Table
 * @see TableView
 */
public interface AliasTable extends Table {
	/**
	 * Returns the table to which belongs the information in this AliasTable.
	 * 
	 * @return The table to which belongs the information in this AliasTable.
	 */
	public Table getAliasedTable();
}
