/*
 * Adapts a rule status from the integrity engine to the SDK RuleStatus, passing the adapted status
 * to the base wrapper and keeping a wrapper over its rule.
 */
package com.sap.sl.sdk.authoring.checkintegrity.internal;

import com.torvevia.mds.integrity.IRuleStatus;
import com.sap.sl.sdk.authoring.checkintegrity.RuleStatus;
import com.sap.sl.sdk.framework.spi.StatusWrapper;

/**
 * Wrapper for <code>IRuleStatus</code> implementations.
 */
public class RuleStatusWrapper extends StatusWrapper implements RuleStatus
{
    private final RuleWrapper rule; 
    
    /**
     * Constructor.
     * @param status wrapped status 
     */
    public RuleStatusWrapper(IRuleStatus status) {
        super(new MdsStatusAdapter(status));
        // The rule wrapper is built once here, so getRule returns the same object on every call.
        this.rule = new RuleWrapper(status.getRule());
    }

    @Override
    public RuleWrapper getRule() {
        return rule;
    }
}
