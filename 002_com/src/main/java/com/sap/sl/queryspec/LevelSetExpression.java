/*
 * Set expression that names a single level by its string identifier.
 */
package com.sap.sl.queryspec;

public interface LevelSetExpression extends SetExpression 
{
	String getLevelIdentifier();
	void setLevelIdentifier(String levelIdentifier);
}
