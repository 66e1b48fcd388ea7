/*
 * Rule status for SDK rules that takes its message resource from the authoring constants and its
 * message key from the error constant's name.
 */
package com.sap.sl.sdk.authoring.checkintegrity.internal;

import com.sap.checkintegrity.core.ObjectLocation;
import com.sap.checkintegrity.core.Rule;
import com.sap.checkintegrity.core.RuleStatus;
import com.sap.sl.sdk.authoring.internal.AuthoringConstants;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.tools.commons.status.Severity;

/**
 * Specialized status for sdk rule.
 */
public class SdkRuleStatus extends RuleStatus
{

	public SdkRuleStatus(
			Severity severity,
			Throwable t,
			Rule rule,
			ObjectLocation location,
			AuthoringError error,
			Object... args)
	{
		// The error must not be null, because its name is read here.
		super(
				severity, 
				t, 
				rule, 
				location, 
				AuthoringConstants.RESOURCE_NAME, 
				error.name(), 
				args);
	}

}
