package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;

/**
 * A rule status is a status filled by a integrity check rule.
 */
public class RuleStatus extends Status implements IRuleStatus
{

    /**
     * The rule that has filled this status.
     */
    private Rule rule;

    private ObjectLocation location;

    /**
     * This factory method creates an OK status for the given rule.
     * 
     * @param rule
     *            the rule which has created this OK status.
     * 
     * @return a non-null OK status.
     */
    public static IRuleStatus createOk(Rule rule)
    {
        // The OK and CANCEL statuses carry no cause and no location; only the message key differs
        // between the two factories.
        return new RuleStatus(Severity.OK, null, rule, null,
                "com.torvevia.mds.integrity.internal.messages", "ok");
    }

    /**
     * This factory method creates a CANCEL status for the given rule.
     * 
     * @param rule
     *            the rule which has canceled it execution.
     * 
     * @return a non-null CANCEL status.
     */
    public static IRuleStatus createCancel(Rule rule)
    {
        return new RuleStatus(Severity.CANCEL, null, rule, null,
                "com.torvevia.mds.integrity.internal.messages", "cancel");
    }

    /**
     * Create a new rule status. Subclasses shall not directly call the
     * constructor, instead they should provide a public static factory method.
     * 
     * @param severity
     *            the severity of the status.
     * @param cause
     *            the optional exception that caused the status (may be
     *            <code>null</code>).
     * @param rule
     *            the rule that created the status.
     * @param location
     *            the location of the status, if any.
     * @param resourceId
     *            the resource bundle identifier.
     * @param messageId
     *            the message identifier.
     * @param arguments
     *            the parameters of the message.
     */
    protected RuleStatus(Severity severity, Throwable cause, Rule rule, ObjectLocation location, String resourceId,
            String messageId, Object... arguments)
    {
        // The superclass is built before the rule check, so a null rule fails only after the base
        // status has been set up.
        super(severity, null, cause, resourceId, messageId, arguments);
        // A rule is required so that getRule can promise a non-null result to every caller.
        if (rule == null)
        {
            throw new IllegalArgumentException();
        }
        // Location may stay null, and getLocation then reports it as not specified.
        this.location = location;
        this.rule = rule;
    }

    /**
     * Gets the rule that created this status.
     * 
     * @return a non-null rule.
     */
    @Override
    public final Rule getRule()
    {
        return this.rule;
    }

    /**
     * Gets the object where this status has been created.
     * 
     * @return The object where this status has been created or <code>null</code> if not specify.
     */
    @Override
    public final ObjectLocation getLocation()
    {
        return this.location;
    }

}
