/*
 * Declares the integrity rule "CIR 01800", which applies to any object that adapts to a Universe
 * or a DataFoundation and hands the actual check to a BrokenDependenciesExecutor. Its name and
 * description come from the message bundle, and it is filed under connections and dependencies at
 * medium cost.
 */
package com.torvevia.mds.integrity.rules.dependencies;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.dependencies.internal.BrokenDependenciesExecutor;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.universe.Universe;

public class BrokenDependenciesRule extends MdsRule
{
	public static final String RULE_ID = "CIR 01800";

	public BrokenDependenciesRule()
	{
		super(RULE_ID, Messages.getString("RULE_BROKENDEPENDENCIES_VALIDITY_NAME"), //$NON-NLS-1$
			Messages.getString("RULE_BROKENDEPENDENCIES_VALIDITY_DESC"), Cost.MEDIUM, //$NON-NLS-1$
			RuleCategory.ConnectionsAndDependencies);
	}

	@Override
	public boolean isFor(Object object)
	{
		// Either adapter is enough, and objects that adapt to neither are skipped by this rule.
		return getAdapter(object, Universe.class) != null
			|| getAdapter(object, DataFoundation.class) != null;
	}

	@Override
	public IRuleExecutor createExecutor()
	{
		return new BrokenDependenciesExecutor(this);
	}
}
