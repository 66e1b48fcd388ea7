/*
 * Set expression holding only a maximum level ordinal as an int.
 */
package com.sap.sl.queryspec;

public interface DepthSetExpression extends SetExpression
{

	int getMaxLevelOrdinal();
	void setMaxLevelOrdinal(int maxLevelOrdinal);
}
