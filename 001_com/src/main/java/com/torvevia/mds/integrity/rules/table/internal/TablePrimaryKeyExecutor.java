package com.torvevia.mds.integrity.rules.table.internal;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.table.TablePrimaryKeyRule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Executor of the {@link TablePrimaryKeyRule}. <br>
 * 
 */
public class TablePrimaryKeyExecutor extends AbstractDBRuleExecutor
{
    /**
     * Execution of a rule that ensures that SQL tables have a primary key. <br>
     * 
     * @param rule
     *            the rule associated to this executor
     */
    public TablePrimaryKeyExecutor(TablePrimaryKeyRule rule)
    {
        super(rule);
    }

    /**
     * The method executing the rule that ensures that SQL tables have a primary key. <br>
     * 
     * @param checkedObject
     *            the object to validate
     * @param monitor
     *            the progress monitor to use for reporting progress to the user
     * @return the {@link IRuleStatus} of the execution
     */
    @Override
    protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor)
    {
        String taskName = getRule().getName();
        monitor.beginTask(taskName, -1);

        // This result is replaced right below, so the tables checked come from the instanceof test
        // rather than from adapters.
        List<Table> tables = getTables(checkedObject);
        // if not a table, check all tables of the data foundation
        if (checkedObject instanceof Table)
        {
            // A directly passed table is checked even if it is a derived table; only the data
            // foundation path drops derived tables.
            tables = Collections.singletonList((Table) checkedObject);
        }
        else
        {
            // Tables come from the executor's own data foundation, not from checkedObject, when it
            // is not a Table.
            List<Table> allTables = getDataFoundation().getTables();
            tables = new ArrayList<Table>(allTables.size());

            // remove derived table
            for (Table table : allTables)
            {
                if (table instanceof DerivedTable)
                {
                    // Derived tables are skipped here, so they never get the missing-primary-key
                    // warning.
                    continue;
                }

                tables.add(table);
            }

        }

        if (!tables.isEmpty())
        {
            // Restarts the task with one unit per table; the earlier -1 total only covers the
            // table collection.
            monitor.beginTask(taskName, tables.size());

            for (Table table : tables)
            {
                // check job was canceled
                checkCanceled();

                monitor.subTask(table.getBusinessName());

                // check if table has a primary key
                if (table.getPrimaryKey() == null)
                {
                    addWarning(table, null, "RULE_TABLE_HAS_NO_PRIMARYKEY_MSG", table.getBusinessName());
                }
                monitor.worked(1);
            }
        }

        // no need to return a status. status is directly updated
        return null;
    }

    /**
     * Get the tables that need to be executed. <br>
     * 
     * @param checkedObject
     *            the object that can be an instance of Table or DataFoundation
     * @return a list of tables if checkedObject is an instance of Table or all tables of data foundation
     */
    private List<Table> getTables(Object checkedObject)
    {
        List<Table> tables;

        Table table = getAdapter(checkedObject, Table.class);
        if (table != null)
        {
            tables = Collections.singletonList(table);
        }
        else
        {
            DataFoundation dataFoundation = getAdapter(checkedObject, DataFoundation.class);
            // get tables from data Foundation
            List<Table> allTables = dataFoundation.getTables();
            tables = new ArrayList<Table>(allTables.size());

            // remove derived table
            for (Table t : allTables)
            {
                if (t instanceof DerivedTable)
                {
                    continue;
                }

                tables.add(t);
            }
        }
        return tables;
    }

}
