package com.sap.sl.queryspec;

/**
 * References an {@link ExpressionObject} or {@link FilterObject} which is a column of the query
 */
public interface ObjectOperand extends Operand
{
	/**
	 * Gives the identifier of the referenced object (either a local one, or a projected one from a virtual table node)
	 */
	String getObjectIdentifier();
	/**
	 * The identifier may point to a local object or to one projected from a virtual table node.
	 */
	void setObjectIdentifier(String identifier);
	
	/**
	 * Gives the "function" name of the object defined as an operand in a "where" clause on that object.
	 */
	String getName();
	/**
	 * The name is the function name used in the where clause, not the object identifier.
	 */
	void setName(String name);
	
}
