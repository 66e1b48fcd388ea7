/*
 * Declares the integrity rule CIR 01200, which checks that connections can be reached, and hands
 * the actual test to a ConnectionValidityExecutor. The framework asks isFor whether an object
 * qualifies and then calls createExecutor to run the check.
 */
package com.torvevia.mds.integrity.rules.connection;

import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.connection.internal.ConnectionValidityExecutor;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.universe.Universe;

/**
 * Rule which aims to validate connection(s).
 * 
 * 
 */
public class ConnectionValidityRule extends MdsRule {

	/**
	 * Identifier passed to the MdsRule constructor as this rule's key.
	 */
	public static final String RULE_ID = "CIR 01200"; //$NON-NLS-1$

	/**
	 * Default constructor initializing the rule.
	 */
	public ConnectionValidityRule() {
		// Name and description are looked up from the rules message bundle; the rule is rated
		// medium cost and grouped under connections and dependencies.
		super(RULE_ID, Messages.getString("RULE_CONNECTION_IS_NOT_VALID_NAME"), //$NON-NLS-1$
				Messages.getString("RULE_CONNECTION_IS_NOT_VALID_DESC"), //$NON-NLS-1$
				Cost.MEDIUM, RuleCategory.ConnectionsAndDependencies);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isFor(Object checkedObject) {
		// Each supported type is tried in turn through getAdapter, and the first non-null
		// adaptation accepts the object; since every match returns true, the order only decides
		// which check answers.
		Object adaptedObject = getAdapter(checkedObject, RelationalConnection.class);
		if (adaptedObject != null) {
			return true;
		}

		adaptedObject = getAdapter(checkedObject, OlapConnection.class);
		if (adaptedObject != null) {
			return true;
		}

		adaptedObject = getAdapter(checkedObject, SecuredConnectionProxy.class);
		if (adaptedObject != null) {
			return true;
		}

		adaptedObject = getAdapter(checkedObject, DataFoundation.class);
		if (adaptedObject != null) {
			return true;
		}
		
		adaptedObject = getAdapter(checkedObject, Universe.class);
		if (adaptedObject != null) {
			return true;
		}
		
		// An object that adapts to none of the five types is not checked by this rule.
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IRuleExecutor createExecutor() {
		// Each call builds a new executor bound to this rule.
		return new ConnectionValidityExecutor(this);
	}

}
