/*
 * Rule status that fixes the message bundle to this package's resources messages, so callers pass
 * only a message id and its arguments.
 */
package com.torvevia.mds.integrity.rules.internal;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.ObjectLocation;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleStatus;

public final class MdsRuleStatus extends RuleStatus
{

	public MdsRuleStatus(Severity statusType, Throwable cause, Rule rule, ObjectLocation location,
		String messageId, Object... args)
	{
		super(statusType, cause, rule, location,
			"com.torvevia.mds.integrity.rules.resources.messages", messageId, args);
	}

}
