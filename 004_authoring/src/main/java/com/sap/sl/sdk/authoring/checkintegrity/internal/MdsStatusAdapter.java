/*
 * Every call delegates to the wrapped rule-engine status, so the adapter holds no state of its own
 * beyond that reference. Equality, hash code and text all follow the wrapped status, and
 * grandchildren are wrapped only when getChildren is called on a child adapter.
 */
package com.sap.sl.sdk.authoring.checkintegrity.internal;

import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;

import java.util.Locale;

/**
 * A status of the rule engine (<code>com.torvevia.mds.integrity</code>) seen as the status that the
 * SDK status wrappers take: both have the same members and the same severities. The children are
 * adapted too.
 */
public class MdsStatusAdapter implements IStatus
{
    private final com.torvevia.dsl.commons.status.IStatus status;

    public MdsStatusAdapter(com.torvevia.dsl.commons.status.IStatus status)
    {
        this.status = status;
    }

    /**
     * @return the adapted status.
     */
    public com.torvevia.dsl.commons.status.IStatus getStatus()
    {
        return status;
    }

    @Override
    public String getMessage()
    {
        return status.getMessage();
    }

    @Override
    public String getMessage(Locale locale)
    {
        return status.getMessage(locale);
    }

    @Override
    public Severity getSeverity()
    {
        // Maps by constant name, so valueOf throws IllegalArgumentException if a rule-engine
        // severity has no SDK constant with the same name.
        return Severity.valueOf(status.getSeverity().name());
    }

    @Override
    public String getCode()
    {
        return status.getCode();
    }

    @Override
    public Throwable getCause()
    {
        return status.getCause();
    }

    @Override
    public boolean hasChildren()
    {
        return status.hasChildren();
    }

    @Override
    public IStatus[] getChildren()
    {
        com.torvevia.dsl.commons.status.IStatus[] children = status.getChildren();
        IStatus[] adapted = new IStatus[children.length];
        for (int i = 0; i < children.length; i++)
        {
            // Each call builds a new array and new wrappers, so compare children with equals
            // rather than by identity.
            adapted[i] = new MdsStatusAdapter(children[i]);
        }
        return adapted;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Adapters wrapping equal statuses are equal, which keeps this consistent with hashCode
        // below.
        return obj instanceof MdsStatusAdapter && status.equals(((MdsStatusAdapter) obj).status);
    }

    @Override
    public int hashCode()
    {
        return status.hashCode();
    }

    @Override
    public String toString()
    {
        return status.toString();
    }
}
