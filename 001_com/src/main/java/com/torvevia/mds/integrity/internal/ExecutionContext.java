package com.torvevia.mds.integrity.internal;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleDependency;

import java.util.Collections;
import java.util.List;

/**
 * Execution context of a rule.
 */
public class ExecutionContext
{

    /** The planned rule to execute. */
    private Rule rule;

    /** The checked object. */
    private Object checkedObject;

    /** A cache of the dependencies (may be <code>null</code>). */
    private RuleDependency[] dependencies;

    /** Dependence context (contexts which depends of this one). */
    private List<ExecutionContext> dependentContext = Collections.emptyList();

    /** Count of contexts that block this rule. */
    private int blockingCount;

    /** Rule executor (<code>null</code> until the thread requires the rule). */
    private IRuleExecutor executor;

    /** Task monitor set when the task about to run. */
    private ITaskMonitor taskMonitor;

    /** Rule status set when the rule has been executed. */
    private IRuleStatus status;

    /**
     * Builds the execution context of a rule.
     * 
     * @param rule
     *            the planned rule to execute.
     * @param checkedObject
     *            the checked object.
     */
    public ExecutionContext(Rule rule, Object checkedObject)
    {
        this.rule = rule;
        this.checkedObject = checkedObject;
        // Dependencies are cached only when the rule declares some; otherwise the field stays null
        // rather than an empty array.
        this.dependencies = rule.hasDependencies() ? rule.getDependencies() : null;
        // Each dependency starts out blocking this context; for example, 3 dependencies give a
        // count of 3, and the rule may run once it drops to 0.
        this.blockingCount = dependencies == null ? 0 : dependencies.length;
    }

    /**
     * Gets the rule to execute.
     * 
     * @return the planned rule to execute.
     */
    public Rule getRule()
    {
        return rule;
    }

    /**
     * Gets the checked object.
     * 
     * @return the checked object.
     */
    public Object getCheckedObject()
    {
        return checkedObject;
    }

    /**
     * Gets the rule executor.
     * 
     * @return the rule executor or <code>null</code> if the rule is not executing.
     */
    public IRuleExecutor getExecutor()
    {
        return executor;
    }

    /**
     * Sets the rule executor when the rule is about to be executed.
     * 
     * @param executor
     *            the rule executor (can be <code>null</code>).
     */
    public void setExecutor(IRuleExecutor executor)
    {
        this.executor = executor;
    }

    /**
     * Gets the task monitor when the rule is about to be executed.
     * 
     * @return the task monitor or <code>null</code> if the rule is not executing.
     */
    public ITaskMonitor getTaskMonitor()
    {
        return taskMonitor;
    }

    /**
     * Sets the task monitor when the rule is about to be executed.
     * 
     * @param taskMonitor
     *            the task monitor (can be <code>null</code>).
     */
    public void setTaskMonitor(ITaskMonitor taskMonitor)
    {
        this.taskMonitor = taskMonitor;
    }

    /**
     * Gets the status of the rule execution.
     * 
     * @return the status of the rule execution.
     */
    public IRuleStatus getStatus()
    {
        return status;
    }

    /**
     * Sets the status of the rule execution.
     * 
     * @param status
     *            the status of the rule execution.
     */
    public void setStatus(IRuleStatus status)
    {
        this.status = status;
    }

    /**
     * Gets the dependencies.
     * 
     * @return the dependencies (not planned rule) or <code>null</code> is this rule has no
     *         dependency.
     */
    public RuleDependency[] getDependencies()
    {
        return dependencies;
    }

    /**
     * Gets the execution context which depends of this context.
     * 
     * @return the dependent contexts (might be empty).
     */
    public List<ExecutionContext> getDependentContext()
    {
        return dependentContext;
    }

    /**
     * Sets the execution context which depends of this context.
     * 
     * @param dependentContext
     *            the dependent contexts (might be empty).
     */
    public void setDependentContext(List<ExecutionContext> dependentContext)
    {
        // The list is kept as given, not copied, so later changes to it by the caller show up
        // here.
        this.dependentContext = dependentContext;
    }

    /**
     * Gets the context that blocks this one.
     * 
     * @return the number of blocking contexts.
     */
    public int getBlockingCount()
    {
        return blockingCount;
    }

    /**
     * Decreases blocking count.
     * 
     * @return the new blocking count.
     */
    public int decreaseBlockingCount()
    {
        // Going below zero would mean more completions were reported than there are dependencies,
        // so that case throws instead.
        if (blockingCount == 0)
        {
            throw new IllegalStateException();
        }
        return --blockingCount;
    }

    /**
     * Shows the rule only, which keeps scheduler traces readable.
     */
    @Override
    public String toString()
    {
        return rule.toString();
    }

}
