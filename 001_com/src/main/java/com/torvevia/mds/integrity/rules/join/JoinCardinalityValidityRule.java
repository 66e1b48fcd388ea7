/*
 * Declares the join-cardinality rule: high cost, Joins category, with a dependency on the
 * connection. The framework asks isFor whether an object qualifies, then gets a
 * JoinCardinalityValidityExecutor from createExecutor to run the check. Name and description come
 * from the Messages bundle when the rule is built.
 */
package com.torvevia.mds.integrity.rules.join;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.RuleDependency;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.join.internal.JoinCardinalityValidityExecutor;
import com.torvevia.mds.integrity.rules.resources.Messages;

/**
 * Rule that checks if a join cardinality is valid. <br>
 * <br />
 * Depends on the connection.
 * 
 */
public class JoinCardinalityValidityRule extends MdsRule {
	// === constants ===

	/** The rule's id */
	public static final String RULE_ID = "CIR 01302"; //$NON-NLS-1$

	// === methods ===

	/**
	 * Default constructor
	 */
	public JoinCardinalityValidityRule() {
		super(RULE_ID, Messages.getString("RULE_JOIN_CARDINALITY_VALIDITY_NAME"), Messages //$NON-NLS-1$
				.getString("RULE_JOIN_CARDINALITY_VALIDITY_DESC"), //$NON-NLS-1$
				Cost.HIGH, RuleCategory.Joins);
	}

	/*
	 * @see com.torvevia.mds.integrity.IRule#isFor(java.lang.Object)
	 */
	@Override
	public boolean isFor(Object checkedObject) {
		// An object qualifies when getAdapter yields an SQLJoin for it, so a single join can be
		// checked on its own.
		if (getAdapter(checkedObject, SQLJoin.class) != null) {
			return true;
		}
		// A data foundation also qualifies; any other object returns false.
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
		// Each call builds a new executor bound to this rule.
		return new JoinCardinalityValidityExecutor(this);
	}

	/*
	 * @see com.torvevia.mds.integrity.IRule#hasDependencies()
	 */
	@Override
	public boolean hasDependencies() {
		// Must stay true, or the connection dependency below is not consulted.
		return true;
	}

	/*
	 * @see com.torvevia.mds.integrity.IRule#getDependencies()
	 */
	@Override
	public RuleDependency[] getDependencies() {
		// A one-element array holding only the connection dependency.
		return new RuleDependency[] { createConnectionDependency() };
	}

}
