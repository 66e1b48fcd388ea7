package com.torvevia.dsl.commons.monitor;

/**
 * This interface offers hooks related to task contexts. It is implemented
 * by various types of task monitors. A default correct implementation is
 * provided in {@link AbstractTaskMonitor}.
 *   
 */
public interface ITaskMonitor
{

    // unknown amount of work
    public static int UNKNOWN = -1;

    /**
     * Begins a main task which is associated with an estimation about how much
     * work has to be performed.
     * 
     * @param name -
     *            the name of the main task.
     * @param totalUnitCost -
     *            total amount of work that is going to be performed. Can be
     *            {@link #UNKNOWN} if the total cost is unknown.
     */
    void beginTask(String name, int totalUnitCost);

    /**
     * Registers a subtask of the main task with a particular name. The subtasks
     * are not supposed to occur in particular order.
     * 
     * @param name -
     *            the name of the subtask.
     */
    void subTask(String name);

    /**
     * Asks whether cancellation has been requested.
     * 
     * @return <code>true</code> if cancellation has been requested, and
     *         <code>false</code> otherwise.
     */
    boolean isCanceled();

    /**
     * Sets the cancellation state of the task monitor to the <code>value</code>.
     * 
     * @param value -
     *            <code>true</code> if cancellation is requested, and
     *            <code>false</code> otherwise.
     */
    void setCanceled(boolean value);

    /**
     * Registers that the main task has visited a certain amount of work.
     * 
     * @param visitedUnits -
     *            the amount of work visited.
     */
    void worked(int visitedUnits);
}
