package com.sap.sl.sdk.authoring.checkintegrity;

import com.sap.sl.sdk.framework.IStatus;

/**
 * Status of one rule execution, tied to the rule that produced it.
 */
public interface RuleStatus extends IStatus {
    /**
     * Returns the rule corresponding to this status.
     *
     * @return the rule.
     */
    Rule getRule();
}
