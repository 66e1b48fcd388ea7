/*
 * Declares the low-cost Joins rule that checks join validity. It accepts SQL joins and data
 * foundations and hands the check to a JoinValidityExecutor. Unlike the cardinality rule, it
 * overrides no dependency methods.
 */
package com.torvevia.mds.integrity.rules.join;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.join.internal.JoinValidityExecutor;
import com.torvevia.mds.integrity.rules.resources.Messages;

/**
 * Rule that checks that all joins are valid
 * 
 */
public class JoinValidityRule extends MdsRule {
	// === constants ===

	/** The rule id */
	public static final String RULE_ID = "CIR 01300"; //$NON-NLS-1$

	// === methods ===

	/**
	 * Constructor
	 */
	public JoinValidityRule() {
		super(RULE_ID, Messages.getString("RULE_JOIN_VALIDITY_NAME"), Messages //$NON-NLS-1$
				.getString("RULE_JOIN_VALIDITY_DESC"), Cost.LOW, //$NON-NLS-1$
				RuleCategory.Joins);
	}

	/*
	 * @see com.torvevia.mds.integrity.IRule#isFor(java.lang.Object)
	 */
	@Override
	public boolean isFor(Object checkedObject) {
		// The same acceptance test as the other join rules: an adaptable SQLJoin is tried first,
		// then a DataFoundation, and null from both means false.
		if (getAdapter(checkedObject, SQLJoin.class) != null) {
			return true;
		}
		if (getAdapter(checkedObject, DataFoundation.class) != null) {
			return true;
		}
		return false;
	}

	/*
	 * @see com.torvevia.mds.integrity.IRule#createExecutor()
	 */
	@Override
	public IRuleExecutor createExecutor() {
		// Each call builds a fresh executor linked back to this rule.
		return new JoinValidityExecutor(this);
	}

}
