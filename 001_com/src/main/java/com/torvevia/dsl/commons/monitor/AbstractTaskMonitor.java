package com.torvevia.dsl.commons.monitor;

/**
 * This default implementation of a task monitor takes care of
 * keeping track of the main task name and adds the subtask to the
 * main task. It also manages the task's cancellation state.
 * 
 */
public abstract class AbstractTaskMonitor implements ITaskMonitor
{

    private static boolean isEmpty(String str)
    {
        return (str == null || str.length() == 0);
    }

    private String taskName;

    private boolean canceled;

    /**
     * Begins a main task with an indication about how much work has to be
     * performed.
     * 
     * @param name -
     *            the name of the task.
     * @param totalWorkUnits -
     *            total amount of work that is going to be performed.
     *            <code>ITaskMonitor.UNKNOWN</code> for unknown amount of
     *            work.
     */
    public void beginTask(String name, int totalWorkUnits)
    {
        // A null or empty name is stored as "", so subTask() never prefixes with "null" and treats
        // a missing main name as empty.
        taskName = isEmpty(name) ? "" : name;
        setTaskName(taskName);
        setTaskCost(totalWorkUnits);
    }

    /**
     * Sets the main task.
     * 
     * @param name -
     *            the name of the main task the main task monitor will be
     *            processing.
     */
    protected abstract void setTaskName(String name);

    /**
     * Sets the amount of work requested.
     * 
     * @param cost -
     *            the amount of work to be done.
     */
    protected abstract void setTaskCost(int cost);

    /**
     * Returns <code>true</code> if cancellation has been requested, and
     * <code>false</code> otherwise.
     */
    public boolean isCanceled()
    {
        return canceled;
    }

    /**
     * Sets the cancellation state.
     * 
     * @param canceled -
     *            indicates whether the cancellation state has to be set.
     */
    public void setCanceled(boolean canceled)
    {
        this.canceled = canceled;
    }

    /**
     * Appends the subtask to the main task name when possible.
     * 
     * @param name -
     *            the name of the subtask.
     */
    public void subTask(String name)
    {
        // An empty subtask name restores the plain main task name.
        if (isEmpty(name))
        {
            name = taskName;
        }
        else if (!isEmpty(taskName))
        {
            // Example: main task "Build" with subtask "compile" shows "Build: compile". Without a
            // main name, the subtask name is shown alone.
            name = taskName + ": " + name; //$NON-NLS-1$
        }
        setTaskName(name);
    }

}
