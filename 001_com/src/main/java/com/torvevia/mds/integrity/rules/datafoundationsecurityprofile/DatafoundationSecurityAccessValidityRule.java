/*
 * Declares the security rule CSR 00001, which applies to data foundation security accesses and
 * universe securities, and delegates the check to a DatafoundationSecurityAccessValidityExecutor.
 */
package com.torvevia.mds.integrity.rules.datafoundationsecurityprofile;

import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.rules.datafoundationsecurityprofile.internal.DatafoundationSecurityAccessValidityExecutor;
import com.torvevia.mds.integrity.rules.internal.security.Messages;
import com.torvevia.mds.publishing.UniverseSecurity;

/**
 * Rule which aims to validate a {@link UniverseSecurity}
 * 
 * 
 */
public class DatafoundationSecurityAccessValidityRule extends Rule {
	public static final String RULE_ID = "CSR 00001"; //$NON-NLS-1$
	/**
	 * Default constructor initializing the rule.
	 *
	 */
	public DatafoundationSecurityAccessValidityRule() {
		// Unlike the MdsRule-based rules, this one extends Rule directly and takes its category as
		// a translated string from the security message bundle.
		super(
			RULE_ID,
			Messages.getString("RULE_DSA_VALIDITY_NAME"), //$NON-NLS-1$
			Messages.getString("RULE_DSA_VALIDITY_DESC"), //$NON-NLS-1$
			Cost.MEDIUM,
			Messages.getString("RULE_DSA_VALIDITY_CATALOG")); //$NON-NLS-1$
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isFor(Object checkedObject) {
		// Matching uses plain instanceof rather than getAdapter, so only instances of these two
		// types, including subclasses, qualify.
		if (checkedObject instanceof DataFoundationSecurityAccess) {
			return true;
		}
		if (checkedObject instanceof UniverseSecurity) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IRuleExecutor createExecutor() {
		// A new executor bound to this rule is created on each call.
		return new DatafoundationSecurityAccessValidityExecutor(this);
	}

}
