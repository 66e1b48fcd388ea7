package com.torvevia.mds.integrity.internal;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.SimpleStatus;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.ObjectLocation;
import com.torvevia.mds.integrity.Rule;

import java.util.Collection;

/**
 * Multi status of a rule.
 */
public class RuleMultiStatus extends SimpleStatus implements IRuleStatus
{

    /** The rule that has filled this status. */
    private Rule rule;

    /**
     * Creates the status of a rule.
     * 
     * @param  rule
     *             the rule that has filled this status.
     * @param  children
     *             The rule sub-statuses.
     * @param  message
     *             the message.
     */
    public RuleMultiStatus(Rule rule, Collection<? extends IStatus> children, String message)
    {
        // The children are given to the base status; this class adds only the rule, and its
        // location is always null.
        super(children, message);
        if (rule == null)
        {
            // As in the other rule statuses, every multi-status must name its rule.
            throw new IllegalArgumentException();
        }
        this.rule = rule;
    }

    @Override
    public Rule getRule()
    {
        return this.rule;
    }

    @Override
    public ObjectLocation getLocation()
    {
        return null;
    }

}
