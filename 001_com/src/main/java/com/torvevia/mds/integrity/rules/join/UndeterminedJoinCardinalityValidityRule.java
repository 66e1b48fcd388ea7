/*
 * Declares the low-cost Joins rule that warns when a join's cardinality is undetermined. It uses
 * the same isFor test as the other join rules and delegates the work to its own executor. It
 * declares no dependencies.
 */
package com.torvevia.mds.integrity.rules.join;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.join.internal.UndeterminedJoinCardinalityValidityExecutor;
import com.torvevia.mds.integrity.rules.resources.Messages;

/**
 * Rule that warns about undetermined joins cardinality.
 * 
 */
public class UndeterminedJoinCardinalityValidityRule extends MdsRule {

	// === constants ===

	/** The rule id */
	public static final String RULE_ID = "CIR 01301"; //$NON-NLS-1$

	// === methods ===

	/**
	 * Constructor
	 */
	public UndeterminedJoinCardinalityValidityRule() {
		// Both bundle keys are looked up once, at construction, and passed to MdsRule with the
		// rule id.
		super(RULE_ID, Messages
				.getString("RULE_UNDETERMINED_JOIN_CARDINALITY_VALIDITY_NAME"), //$NON-NLS-1$
				Messages
						.getString("RULE_UNDETERMINED_JOIN_CARDINALITY_VALIDITY_DESC"), //$NON-NLS-1$
				Cost.LOW, RuleCategory.Joins);
	}

	/*
	 * @see com.torvevia.mds.integrity.IRule#isFor(java.lang.Object)
	 */
	@Override
	public boolean isFor(Object checkedObject) {
		// A single SQL join qualifies, so one join can be checked alone.
		if (getAdapter(checkedObject, SQLJoin.class) != null) {
			return true;
		}
		// A whole data foundation qualifies too; every other object is rejected.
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
		// A new UndeterminedJoinCardinalityValidityExecutor is created for each call, tied to this
		// rule.
		return new UndeterminedJoinCardinalityValidityExecutor(this);
	}

}
