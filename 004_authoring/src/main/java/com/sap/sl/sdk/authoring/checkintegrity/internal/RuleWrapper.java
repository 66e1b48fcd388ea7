/*
 * Exposes an engine rule as the SDK Rule, delegating the name, equality and hash code to the
 * wrapped rule.
 */
package com.sap.sl.sdk.authoring.checkintegrity.internal;

import com.sap.sl.sdk.authoring.checkintegrity.Rule;

/**
 * Wrapper for <code>Rule</code> implementations.
 */
public final class RuleWrapper implements Rule
{
    private final com.torvevia.mds.integrity.Rule rule;

    /**
     * Constructor.
     * @param rule wrapped rule
     */
    public RuleWrapper(com.torvevia.mds.integrity.Rule rule)
    {
        this.rule = rule;
    }

    @Override
    public String getName()
    {
        return rule.getName();
    }

    @Override
    public boolean equals(Object obj)
    {
        // The exact class is compared, so a wrapper equals another only when their wrapped rules
        // are equal, and hashCode agrees with that.
        if (obj == null || obj.getClass() != RuleWrapper.class)
        {
            return false;
        }
        RuleWrapper other = (RuleWrapper) obj;
        return rule.equals(other.rule);
    }

    @Override
    public int hashCode()
    {
        return rule.hashCode();
    }
}
