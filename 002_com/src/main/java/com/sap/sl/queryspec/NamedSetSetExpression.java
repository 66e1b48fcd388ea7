/*
 * Set expression that refers to a named set by its string identifier.
 */
package com.sap.sl.queryspec;

public interface NamedSetSetExpression extends SetExpression
{

	String getNamedSetIdentifier();
	void setNamedSetIdentifier(String namedSetIdentifier);
	
}
