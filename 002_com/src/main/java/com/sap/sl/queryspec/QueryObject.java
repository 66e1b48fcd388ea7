package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * Defines objects that are part of the query.
 * QueryObject is the base class of query columns, which are part of the FROM,
 * the GROUP BY, the WHERE and the columns of the SELECT clauses.
 */
public interface QueryObject extends EObject
{
	/**
	 * Identifier that operands and other objects use to reference this column.
	 */
	public String getIdentifier();
	public void setIdentifier(String identifier);
	
	/**
	 * Depending on the nature of the column:
	 * * {@link ResultObject} (appearing in FROM, GROUP BY and SELECT): BOQuery name or an ExpressionObject's name.
	 * * {@link FilterObject} (filters in the FROM and the WHERE clauses): the filter's name
	 * * {@link ContextUnit} (appearing in the FROM, the GROUP BY, and perhaps in the SELECT clause)
	 * * ...
	 */
	public String getName();
	/**
	 * What the name holds depends on the column type: a query or expression name for result
	 * objects, the filter's name for filters.
	 */
	public void setName(String name);
}
