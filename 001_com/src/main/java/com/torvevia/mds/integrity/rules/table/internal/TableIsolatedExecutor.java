package com.torvevia.mds.integrity.rules.table.internal;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.table.TableIsolatedRule;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.sap.connectivity.foundation.api.CSException;

import java.util.Collections;
import java.util.List;

/**
 * Executor of the {@link TableIsolatedRule}. <br>
 * 
 */
public class TableIsolatedExecutor extends AbstractDBRuleExecutor
{

    private static final String NOT_LINKED_MSG = "RULE_TABLE_IS_NOT_LINKED_TO_ANOTHER_TABLE_MSG";

    /**
     * Execution of a rule checking that Tables have joins. <br>
     * 
     * @param rule
     *            the rule associated to this executor
     */
    public TableIsolatedExecutor(TableIsolatedRule rule)
    {
        super(rule);
    }

    /**
     * The method executing the rule checking that SQL tables are not isolated. <br>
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
        // The first call uses an unknown total of -1 so progress shows as indeterminate while join
        // support is queried; it is restarted below once the table count is known.
        monitor.beginTask(taskName, -1);

        // execute this rule only if the datasource provide joins
        try
        {
            // Querying join support needs the connection; a connection-server failure is rethrown
            // unchecked rather than reported as a rule result.
            PrmProperties prmProperties = getSolver().getCSService().getPRMProperties(getConnection());
            if (!prmProperties.isJoinSupported())
            {
                // Return a null status to not report any error
                return null;
            }
        }
        catch (CSException e)
        {
            throw NestedException.create(e);
        }

        // A Table argument yields just that table; anything else is adapted to a DataFoundation,
        // which must then be non-null.
        List<Table> tables = getTables(checkedObject);
        if (!tables.isEmpty())
        {
            // Restarts the task with one unit per table so each worked(1) below advances it by
            // exactly one.
            monitor.beginTask(taskName, tables.size());

            for (Table table : tables)
            {
                monitor.subTask(table.getBusinessName());

                // check if table has joins
                checkLinkedTable(table);

                monitor.worked(1);

                // check job was canceled
                checkCanceled();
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

        // The Table adapter is tried first, so an object adaptable to both types is checked as a
        // single table.
        Table table = getAdapter(checkedObject, Table.class);
        if (table != null)
        {
            tables = Collections.singletonList(table);
        }
        else
        {
            DataFoundation dataFoundation = getAdapter(checkedObject, DataFoundation.class);
            // get tables from data Foundation
            tables = dataFoundation.getTables();
        }
        return tables;
    }

    /**
     * Check if the table is not isolated : table has at least one join with another table. <br>
     * 
     * @param table
     *            the table to check
     */
    private void checkLinkedTable(Table table)
    {
        // check the table is linked
        List<Join> joins = JoinHelper.getJoins(table);

        // if no join exists report an message
        if (joins.size() == 0)
        {
            // A table with no join at all and a table with only ignored joins both get the same
            // warning.
            addWarning(table, null, NOT_LINKED_MSG, table.getBusinessName());
        }
        else if (!checkJoins(table, joins))
        {
            addWarning(table, null, NOT_LINKED_MSG, table.getBusinessName());
        }
    }

    /**
     * Check a join is associated to the table, and this join not autogenerated. <br>
     * 
     * @param table
     *            the table to check
     * @param joins
     *            the joins associated to the table
     * @return true if a non autogenerated join exists
     */
    private boolean checkJoins(Table table, List<Join> joins)
    {
        // check if at least one join exists with another table, ie not link to itself
        // !! check that at least one join is not an auto join (autogenerated)

        // assume table is isolated
        boolean result = false;

        // Stops at the first qualifying join; the result is true only if some join is not an auto
        // join, has both ends set and does not join the table to itself.
        for (Join join : joins)
        {
            // if auto join ignore it
            if (join instanceof SQLJoin && ((SQLJoin) join).isAutoJoin())
            {
                continue;
            }

            Table leftTable = join.getLeftTable();
            Table rightTable = join.getRightTable();

            // don't failed when some joins tables are undefined
            // check join not linked table to himself
            if ((leftTable == table && rightTable == table) || leftTable == null || rightTable == null)
            {
                // A join with only one end on this table still counts, as long as the other end is
                // a different non-null table.
                continue;
            }

            result = true;
            break;
        }

        return result;
    }
}
