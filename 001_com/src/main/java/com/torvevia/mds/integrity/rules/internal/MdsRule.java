/*
 * Base for rules in this package; it keeps the typed RuleCategory as well as the label string
 * passed to Rule.
 */
package com.torvevia.mds.integrity.rules.internal;

import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleDependency;
import com.torvevia.mds.integrity.rules.RuleCategory;

public abstract class MdsRule extends Rule
{

	protected static RuleDependency createConnectionDependency()
	{
		// Builds a dependency on rule "CIR 01200" with false as its flag, for subclasses to
		// declare.
		return RuleDependency.create("CIR 01200", false);
	}

	private RuleCategory ruleCategory;

	public MdsRule(String id, String name, String description, Cost cost, RuleCategory category)
	{
		super(id, name, description, cost, category.getLabel());
		this.ruleCategory = category;
	}

	public RuleCategory getRuleCategory()
	{
		return ruleCategory;
	}
}
