/*
 * Declares the integrity rule CIR 01500, which checks contexts and applies either to a single
 * context or to a whole data foundation. The check itself is done by a ContextValidityExecutor
 * created for each run.
 */
package com.torvevia.mds.integrity.rules.context;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.context.internal.ContextValidityExecutor;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;

/**
 * Rule which aims to validate {@link Context contexts}
 * 
 * 
 */
public class ContextValidityRule extends MdsRule {

	public static final String RULE_ID = "CIR 01500"; //$NON-NLS-1$

	/**
	 * Default constructor initializing the rule.
	 */
	public ContextValidityRule() {
		// Rated medium cost and grouped with the join rules; name and description come from the
		// message bundle.
		super(RULE_ID, Messages.getString("RULE_CONTEXT_VALIDITY_NAME"), //$NON-NLS-1$
		      Messages.getString("RULE_CONTEXT_VALIDITY_DESC"), //$NON-NLS-1$
		      Cost.MEDIUM,
		      RuleCategory.Joins);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isFor(Object checkedObject) {
		// A context is tried before a data foundation, and either match makes the rule apply.
		Object adaptedObject = getAdapter(checkedObject, Context.class);
		if (adaptedObject != null) {
			return true;
		}

		adaptedObject = getAdapter(checkedObject, DataFoundation.class);
		if (adaptedObject != null) {
			return true;
		}

		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IRuleExecutor createExecutor() {
		// Each call returns a fresh executor bound to this rule.
		return new ContextValidityExecutor(this);
	}

}
