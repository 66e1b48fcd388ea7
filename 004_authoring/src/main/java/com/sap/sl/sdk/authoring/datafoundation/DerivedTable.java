package com.sap.sl.sdk.authoring.datafoundation;

/**
 * A kind of {@link Table table}, which to its contrary does not come directly from 
 * the database (<code>DatabaseTable</code>) and therefore can be created to fit 
 * the needs of the user, not the database administrator.<br>
 * <br>
 * A <code>DerivedTable</code> inherits the properties from: <code>Table</code><br>
 * <br>
 * Its <code>Column</code>s can be any <code>DatabaseColumn</code> or
 * <code>CalculatedColumn</code>.
 * <br>
 * 
 * <code>DerivedTable</code> is composed of the following properties:
 * <ul>
 * <li><code>expression</code>: an expression he composed of other existing
 * <code>Table</code>s</li>
 * </ul>
 *
 * To edit a <code>DerivedTable</code>, create or define a new expression for
 * it, which leads to two separate cases in the SDK.<br>
 * But the resulting table creation is the same one.
 * <br>
 * But for a <code>DerivedTable</code> in a {@link MultiSourceDataFoundation multisourceDataFoundation},
 * <code>expression</code> must have been defined before.<br>
 * If the given expression is empty, the table is a database table (similar to a base table),
 * while a derived table is created if a non-empty expression is provided.
 * If a <code>DerivedTable</code>'s expression contains a connection path, this expression must be defined
 * to make connection path evaluation correct.
 * 
 * @see Table
 * @see DatabaseTable
 * @see DatabaseColumn
 * @see CalculatedColumn
 */
public interface DerivedTable extends Table {
	/**
	 * Gets the expression of the table. The expression describes the operation of
	 * derivation.
	 * 
	 * @return the expression of the table.
	 */
	public String getExpression();

	/**
	 * Sets the expression of the table. The expression describes the operation of
	 * derivation.
	 * 
	 * @param expression the expression of the table.
	 */
	public void setExpression(String expression);
	
	/**
	 * Gets the source shortname associated to the derived table
	 */
	public String getSourceShortName();
	
	/**
	 * Sets the source shortname associated to the derived table
	 */
	public void setSourceShortName(String sourceShortName);
}
