package com.torvevia.dsl.commons.monitor;

/**
 * A task monitor that reports nothing; it only keeps the cancellation state.
 */
public class NullTaskMonitor extends AbstractTaskMonitor
{

    /**
     * Any name, cost or unit count is accepted and dropped.
     */
    protected void setTaskName(String name)
    {
    }

    protected void setTaskCost(int cost)
    {
    }

    public void worked(int visitedUnits)
    {
    }
}
