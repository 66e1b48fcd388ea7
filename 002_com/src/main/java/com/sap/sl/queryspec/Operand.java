package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * Operands provide the data contained within the query, used in {@link Condition}
 */
public interface Operand extends EObject
{
	/**
	 * Operands always belong to a query, so they have a reference to their BO Query
	 * @return The query behind the operand
	 */
	public BOQuery getRequest();
}
