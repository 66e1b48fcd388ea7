package com.torvevia.mds.integrity.internal;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.SimpleStatus;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.ObjectLocation;
import com.torvevia.mds.integrity.Rule;

/**
 * Rule status created by the integrity manager itself.
 */
public class InternalRuleStatus extends SimpleStatus implements IRuleStatus
{

    /**
     * Rule that has filled this status.
     */
    private Rule rule;

    /**
     * Builds an Internal rule status indicating that the rule has thrown an unexpected exception.
     *
     * @param  rule
     *             the rule which has thrown the unexpected exception.
     * @param  exception
     *             the unexpected exception.
     *
     * @return a rule status.
     */
    public static IRuleStatus createUnexpected(Rule rule, Throwable exception)
    {
        // Name and id are filled into the message pattern in that order, as {0} and {1}.
        String name = rule.getName();
        String id = rule.getId();
        return new InternalRuleStatus(Severity.ERROR, exception, rule,
                "Unexpected end of rule \"{0}\" (id={1}).", name, id); //$NON-NLS-1$
    }

    /**
     * Creates an internal rule status.
     * 
     * @param  severity
     *             the status severity.
     * @param  exception
     *             the optional exception that caused the status.
     * @param  rule
     *             the rule this status is about.
     * @param  message
     *             message.
     * @param arguments
     *             message arguments.
     */
    public InternalRuleStatus(Severity severity, Throwable exception, Rule rule, String message, Object... arguments)
    {
        // The cause is kept on the status, so the unexpected exception stays with the reported
        // error.
        super(severity, null, exception, message, arguments);
        // A null rule is rejected just as in RuleStatus, so getRule never returns null.
        if (rule == null)
        {
            throw new IllegalArgumentException();
        }
        this.rule = rule;
    }

    /**
     * Gets the rule that created this status.
     * 
     * @return the rule that created this status.
     */
    @Override
    public Rule getRule()
    {
        return rule;
    }

    @Override
    public ObjectLocation getLocation()
    {
        // Statuses made by the manager itself never point at a checked object.
        return null;
    }

}
