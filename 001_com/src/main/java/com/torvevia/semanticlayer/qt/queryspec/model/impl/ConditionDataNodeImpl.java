package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.ConditionDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;

// Classe pour les conditions "de plus bas niveau", toutes associees a un
// LogicalOperator NULL signifiant qu'il ne peut pas y en avoir d'autres apres
public class ConditionDataNodeImpl extends ConditionTreeNodeImpl implements ConditionDataNode
{
	/**
	 * Leaf node: the NULL operator marks that no condition can follow it.
	 */
	public ConditionDataNodeImpl(ConditionImpl cond)
	{
		data = cond;
		operator = LogicalOperator.NULL;
	}
	
	/**
	 * Leaf node with no condition attached, bound only to its query.
	 */
	public ConditionDataNodeImpl(BOQueryImpl query)
	{
		this.query = query;
		operator = LogicalOperator.NULL;
	}
}
