package com.torvevia.mds.integrity.rules.join.internal;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base for join rules: gathers the SQL joins of the checked object, optionally tests the
 * connection, then hands each join to validate() while reporting progress.
 */
public abstract class AbstractJoinExecutor extends AbstractDBRuleExecutor
{
    public AbstractJoinExecutor(Rule rule)
    {
        super(rule);
    }
    
    @Override
    protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor)
    {
        String taskName = getRule().getName();
        // A step count of -1 leaves progress indeterminate until the join list is known; the task
        // is restarted below with the real count.
        monitor.beginTask(taskName, -1);                            // unknown step count

        // Get the SQL joins to check
        List<SQLJoin> joins;
        SQLJoin join = getAdapter(checkedObject, SQLJoin.class);
        if (join != null)
            joins = Collections.singletonList(join);
        else
        {
            // Anything not adaptable to a SQL join is taken as a data foundation; there is no null
            // check, so an object adaptable to neither fails here.
            DataFoundation df = getAdapter(checkedObject, DataFoundation.class);
            List<Join> dfJoins = df.getJoins();                     // All joins
            joins = new ArrayList<SQLJoin>(dfJoins.size());
            // Non-SQL joins are dropped, so a data foundation holding only other join kinds yields
            // an empty list and no check runs.
            for (Join dfJoin : dfJoins)
                if (dfJoin instanceof SQLJoin)
                    joins.add((SQLJoin) dfJoin);                    // SQL-only joins
        }
        
        // Test the connection if the rule needs it
        if ((!joins.isEmpty()) && ((!doTestConnection()) || testConnection()))
        {
            // Check each join
            monitor.beginTask(taskName, joins.size());
            // Joins are checked in data foundation order; cancellation is polled after each join,
            // so the join in progress always finishes first.
            for (SQLJoin joinToCheck : joins)
            {
                monitor.subTask(joinToCheck.getExpression());
                validate(joinToCheck);
                monitor.worked(1);
                checkCanceled();
            }
        }
        
        // Findings are reported through the add methods during validate(), not through the
        // returned status.
        return null;
    }
    
    /**
     * Override to not test connection if the rule does not use it.
     */
    protected abstract boolean doTestConnection();
    
    /**
     * Validates/checks the SQL join.
     * @param join the SQL join to check
     */
    protected abstract void validate(SQLJoin join);
}
