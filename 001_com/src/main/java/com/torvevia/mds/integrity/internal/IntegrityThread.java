package com.torvevia.mds.integrity.internal;

import com.torvevia.dsl.commons.exception.CanceledOperationException;
import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.integrity.IContextProvider;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleStatus;

import java.util.logging.Level;

/**
 * Thread executing the rules given by its rule scheduler.
 */
public class IntegrityThread
        extends Thread
{

    /**
     * Thread name.
     */
    private static final String NAME = "Check integrity";

    /**
     * Rule scheduler.
     */
    private RuleScheduler manager;

    /**
     * Number of rules executed by this thread.
     */
    private int nbExecutedRule;

    /**
     * Tells whether or not the {@link IContextProvider#createContext()} has been called.
     */
    private boolean createContextCalled;

    /**
     * The result of the {@link IContextProvider#createContext()}.
     */
    private Object ruleThreadContext;

    /**
     * Tells whether this thread shall select rule with high cost (number of rule dependent) or
     * not.
     */
    private boolean highCostAffinity;

    /**
     * Creates a new integrity check thread.
     * 
     * @param manager
     *            the rule manager of this thread.
     */
    public IntegrityThread(RuleScheduler manager)
    {
        // The thread name is changed per rule in runChecked and reset to this value afterwards.
        super(NAME);
        if (manager == null)
        {
            throw new IllegalArgumentException();
        }
        this.manager = manager;
    }

    @Override
    public void run()
    {
        try
        {
            runChecked();
        }
        finally
        {
            // Cleanup runs even when a VirtualMachineError escapes runChecked: the thread context
            // is disposed, the scheduler is told, and the scheduler reference is dropped.
            disposeThreadContext();
            manager.threadDone(this);
            manager = null;
        }
    }

    /**
     * Gets the number of executed rule.
     * 
     * @return the counter of executed rule.
     */
    public int getNbExecutedRule()
    {
        return nbExecutedRule;
    }

    /**
     * Tells whether this thread shall select rule with high cost (number of rule dependent) or
     * not.
     * 
     * @return <code>true</code> if this thread execute mainly rule with high cost.
     */
    public boolean isHighCostAffinity()
    {
        return highCostAffinity;
    }

    /**
     * Makes this thread prefers rules with high cost (number of rule dependent).
     * 
     * @param  highCostAffinity
     *             the high cost affinity.
     */
    public void setHighCostAffinity(boolean highCostAffinity)
    {
        this.highCostAffinity = highCostAffinity;
    }

    /**
     * Runs rules till {@link RuleScheduler#getNextContext(IntegrityThread)} returns
     * <code>null</code>.
     */
    private void runChecked()
    {
        Object threadContext = null;
        boolean first = true;
        ExecutionContext context;
        while ((context = manager.getNextContext(this)) != null)
        {
            // The thread context is created lazily, only when the first rule is obtained, so a
            // thread that gets no work never creates or disposes one.
            if (first)
            {
                first = false;
                threadContext = getThreadContext();
            }
            nbExecutedRule++;
            Rule rule = context.getRule();
            // The rule id is put in the thread name while it runs, which helps tell threads apart
            // in thread dumps.
            setName(NAME + ' ' + rule.getId());
            IRuleStatus status;
            try
            {
                IRuleExecutor executor = rule.createExecutor();
                context.setExecutor(executor);
                // The executor is attached to the context before the scheduler is told, so
                // aboutToRun can already see it.
                manager.aboutToRun(context);
                ITaskMonitor monitor = manager.getTaskMonitor(executor);
                context.setTaskMonitor(monitor);
                Object checkedObject = context.getCheckedObject();
                executor.setCheckedObject(checkedObject);
                status = executor.execute(threadContext, monitor);
            }
            catch (VirtualMachineError e)
            {
                // Errors such as OutOfMemoryError are rethrown instead of being turned into a rule
                // status.
                throw e;
            }
            catch (CanceledOperationException e)
            {
                // A cancellation becomes a CANCEL status; any other throwable becomes an ERROR
                // status for that rule.
                status = RuleStatus.createCancel(rule);
            }
            catch (Throwable e)
            {
                status = InternalRuleStatus.createUnexpected(rule, e);
            }
            finally
            {
                setName(NAME);
            }
            // The executor and monitor are cleared before executionDone, so a finished context no
            // longer keeps them.
            context.setExecutor(null);
            context.setTaskMonitor(null);
            context.setStatus(status);
            manager.executionDone(context);
            // Clears any interrupt left over from the rule, so it does not affect the next rule
            // run on this thread.
            Thread.interrupted();
        }
    }

    /**
     * Creates on demand the rule thread context.
     * 
     * @return the shared rule thread context or <code>null</code> if not specify.
     * 
     * @see IContextProvider
     */
    private Object getThreadContext()
    {
        if (createContextCalled)
        {
            return ruleThreadContext;
        }
        // The flag is set before the provider is called, so a failing or null result is not
        // retried, and dispose still runs.
        createContextCalled = true;

        IContextProvider contextProvider = manager.getContextProvider();
        if (contextProvider != null)
        {
            ruleThreadContext = contextProvider.createContext();
        }

        return ruleThreadContext;
    }

    /**
     * Disposes the rule thread context.
     * 
     * @see IContextProvider
     */
    private void disposeThreadContext()
    {
        if (createContextCalled)
        {
            try
            {
                IContextProvider contextProvider = manager.getContextProvider();
                if (contextProvider != null)
                {
                    contextProvider.disposeContext(ruleThreadContext);
                }
            }
            catch (Throwable e)
            {
                IntegrityHelper.LOGGER.log(Level.SEVERE, e.getMessage(), e);
            }
            ruleThreadContext = null;
        }
    }

}
