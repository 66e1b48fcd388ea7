package com.sap.sl.sdk.authoring.datafoundation;

/**
 * Kind of {@link Column column} that is not extracted directly from its linked
 * {@link Table creationTable} but composed by an expression. This expression
 * can include: logical functions, aggregates, and mathematical operations.<br>
 * An <code>CalculatedColumn</code> inherits the properties from:
 * <code>Column</code><br>
 * <br>
 * An <code>CalculatedColumn</code> is composed of the following properties:
 * <ul>
 * <li><code>expression</code>: an expression defined by the user</li>
 * </ul>
 * 
 * @see Column
 */
public interface CalculatedColumn extends Column {
	/**
	 * Gets the expression to be evaluated. The expression can include:
	 * <ul>
	 * <li>mathematical operation with other simple columns</li>
	 * <li>logical functions</li>
	 * <li>aggregates</li>
	 * <li>OLAP functions</li>
	 * </ul>
	 * 
	 * @return a string indicating the expression to be evaluated.
	 */
	public String getExpression();

	/**
	 * Sets the expression to be evaluated. The expression can include:
	 * <ul>
	 * <li>mathematical operation with other simple columns.</li>
	 * <li>logical functions</li>
	 * <li>aggregates</li>
	 * <li>OLAP functions</li>
	 * </ul>
	 * 
	 * @param expression
	 *            string indicating the expression to be evaluated.
	 */
	public void setExpression(String expression);

}
