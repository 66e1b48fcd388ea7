package com.sap.sl.dictionary;

import java.util.List;

/**
 * DP expression that also exposes a list of its level expressions.
 */
public interface HierarchyExpression extends DPExpression {

	public List<LevelExpression> getLevels();

}
