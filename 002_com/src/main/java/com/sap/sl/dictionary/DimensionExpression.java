/*
 * DP expression that also exposes a list of its hierarchy expressions.
 */
package com.sap.sl.dictionary;

import java.util.List;

public interface DimensionExpression extends DPExpression {
	
	public List<HierarchyExpression> getHierarchies();

}
