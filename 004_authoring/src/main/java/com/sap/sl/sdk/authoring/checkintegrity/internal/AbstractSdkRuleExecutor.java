package com.sap.sl.sdk.authoring.checkintegrity.internal;

import com.sap.checkintegrity.core.AbstractRuleExecutor;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.checkintegrity.core.Rule;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.tools.commons.monitor.ITaskMonitor;
import com.sap.tools.commons.status.Severity;

/**
 * <p>
 * This class is a skeleton implementation for rule executor.
 * </p>
 * <p>
 * Subclasses implement the check logic and report errors and/or warnings through the add methods.
 * </p>
 **/
public abstract class AbstractSdkRuleExecutor extends AbstractRuleExecutor
{
    /**
     * Default constructor.
     * @param rule rule corresponding to this executor
     */
    public AbstractSdkRuleExecutor(Rule rule)
    {
        super(rule);
    }

    /**
     * Final so that subclasses implement only the variant that receives the checked object.
     */
    @Override
    protected final IRuleStatus doExecute(ITaskMonitor monitor)
    {
        return doExecute(getCheckedObject(), monitor);
    }

    /**
     * Executes the check on the given object.
     * 
     * @param checkedObject checked object
     * @param monitor monitor
     */
    protected abstract IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor);
    
    /**
     * The checked object is not passed to the status, and its location is always null. Returns the
     * status already added to this executor.
     */
    protected IRuleStatus addStatus(
            Severity severity,
            Object checkedObject,
            AuthoringError error,
            Throwable t,
            Object... args)
    {
        IRuleStatus res = new SdkRuleStatus(severity, t, getRule(), null, error, args);
        addStatus(res);
        return res;
    }
    
    /**
     * Same as addStatus with ERROR severity.
     */
    protected IRuleStatus addError(
            Object checkedObject,
            AuthoringError error,
            Throwable t,
            Object... args)
    {
        return addStatus(Severity.ERROR, checkedObject, error, t, args);
    }
    
    /**
     * Same as addStatus with WARNING severity.
     */
    protected IRuleStatus addWarning(
            Object checkedObject,
            AuthoringError error,
            Throwable t,
            Object... args)
    {
        return addStatus(Severity.WARNING, checkedObject, error, t, args);
    }
    
    @Override
    protected SlContext getContext()
    {
        // The cast assumes the context provider of the scheduler returns an SlContext.
        return (SlContext)super.getContext();
    }
}
