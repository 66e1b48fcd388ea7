package com.torvevia.mds.integrity.rules.internal.security;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.ObjectLocation;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleStatus;

/**
 * Rule status for security rules
 * 
 */
public final class SecurityRuleStatus extends RuleStatus {
	// === constants ===
	/**
	 * the resource bundle for security rules messages
	 */
	private static final String BUNDLE_NAME = "com.torvevia.mds.integrity.rules.internal.security.messages"; //$NON-NLS-1$

	// === methods ===
	/**
	 * Creates a basic rule status with a type, an associated entity and a raw
	 * message
	 * 
	 * @param statusType
	 *            the status type
	 * @param cause
	 *            the cause of the status
	 * @param rule
	 *            the rule
	 * @param location
	 *            the location of the status
	 * @param messageId
	 *            message's key in bundle
	 * @param arguments
	 *            message arguments
	 * 
	 */
	public SecurityRuleStatus(Severity statusType, Throwable cause, Rule rule,
			ObjectLocation location, String messageId, Object... arguments) {
		// Every security rule message is looked up in the one security bundle, so messageId must
		// be a key there.
		super(statusType, cause, rule, location, BUNDLE_NAME, messageId, arguments);
	}
}
