package com.torvevia.mds.integrity.rules.table.internal;

import com.torvevia.connectionserver.DBDError;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.table.TableStructureRule;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.EntityListHelper;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.mds.QtMdsService;
import com.sap.connectivity.foundation.api.CSException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The executor to use for checking {@link TableStructureRule}. <br>
 * 
 */
public class TableStructureExecutor extends AbstractDBRuleExecutor
{
    /**
     * Create an executor checking {@link TableStructureRule}. <br>
     * 
     * @param rule
     *            the rule that this executor must execute
     */
    public TableStructureExecutor(TableStructureRule rule)
    {
        super(rule);
    }

    /**
     * The method executing the rule checking the validity of the structure of SQL tables. <br>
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

        List<SQLTable> tables = getTables(checkedObject);

        // The connection is tested only when there is at least one table; if the test fails
        // nothing is reported by this rule.
        if (!tables.isEmpty() && testConnection())
        {
            monitor.beginTask(taskName, tables.size());

            for (SQLTable table : tables)
            {
                // check job was canceled
                checkCanceled();

                monitor.subTask(table.getBusinessName());

                // check table structure against the database
                checkStructureTable(table);

                monitor.worked(1);
            }
        }

        // no need to return a status => status is updated directly
        return null;
    }

    /**
     * Get the tables that need to be executed. <br>
     * 
     * @param checkedObject
     *            the object that can be an instance of Table or DataFoundation
     * @return a list of tables if checkedObject is an instance of Table or all tables of data foundation
     */
    private List<SQLTable> getTables(Object checkedObject)
    {
        List<SQLTable> tables;

        SQLTable table = getAdapter(checkedObject, SQLTable.class);
        if (table != null)
        {
            tables = Collections.singletonList(table);
        }
        else
        {
            DataFoundation dataFoundation = getAdapter(checkedObject, DataFoundation.class);
            // get all tables from data Foundation
            List<Table> allTables = dataFoundation.getTables();
            // Only SQLTable instances are kept; other table kinds have no database structure to
            // compare.
            tables = new ArrayList<SQLTable>(allTables.size());

            // keep only SQL tables
            for (Table t : allTables)
            {
                if (t instanceof SQLTable)
                {
                    tables.add((SQLTable) t);
                }
            }
        }
        return tables;
    }

    /**
     * Check the structure of SQL table. <br>
     * 
     * @param table
     *            the table that check
     */
    private void checkStructureTable(SQLTable table)
    {
        String tableName = table.getBusinessName();

        // get associated table columns in the database
        List<com.torvevia.mds.datafoundation.Column> columns;
        try
        {
            // A DBDError means the table could not be read in the database and becomes a rule
            // error; other connection-server failures abort the run unchecked.
            columns = getSolver().getDataFoundationService().getColumns(getCsProvider(), table);
        }
        catch (DBDError e)
        {
            String dfName = getDataFoundation().getBusinessName();
            addError(table, e, "RULE_TABLE_STRUCTURE_TABLE_NOT_FOUND_IN_DATASOURCE_MSG", tableName, dfName);
            return;
        }
        catch (CSException e)
        {
            throw NestedException.create(e);
        }

        // An empty column list is treated the same as a table missing from the database.
        if (columns.isEmpty())
        {
            String dfName = getDataFoundation().getBusinessName();
            addError(table, null, "RULE_TABLE_STRUCTURE_TABLE_NOT_FOUND_IN_DATASOURCE_MSG", tableName, dfName);
        }
        else
        {
            // check table and its columns
            checkTableColumns(table, columns);
        }

    }

    /**
     * Check the columns of table are the same of that defined in the database. <br>
     * 
     * @param sqlTable
     *            the SQL table to check
     * @param dbColumns
     *            the columns of table as defined in the database
     */
    private void checkTableColumns(SQLTable sqlTable, List<Column> dbColumns)
    {
        String tableName = sqlTable.getBusinessName();

        HashMap<String, Column> databaseColumnsMap = new HashMap<String, Column>();

        // check tables columns are the same as those defines in the database
        for (Column databaseColumn : dbColumns)
        {
            String columnName = databaseColumn.getBusinessName();
            // Columns are keyed by business name, so two database columns with the same name keep
            // only the last one in the map.
            databaseColumnsMap.put(columnName, databaseColumn);

            // if the column doesn't exist in the table of the .unx
            if (EntityListHelper.findByBusinessName(sqlTable.getColumns(), columnName) == null)
            {
                addError(sqlTable, null, "RULE_TABLE_STRUCTURE_NEW_COLUMN_DETECTED_MSG", columnName, tableName);
            }
        }

        QtMdsService qtMdsService = QtMdsService.create(QTFactory.newQTInstance(), getSolver());

        // check that the columns of the table of the .unx are the same than those found in the database
        for (Column column : sqlTable.getColumns())
        {
            String columnName = column.getBusinessName();
            Column dbColumn = databaseColumnsMap.get(columnName);
            boolean isCalculatedColumn = column instanceof CalculatedColumn;

            // Calculated columns have no database counterpart, so they are never reported as
            // removed.
            if (dbColumn == null && !isCalculatedColumn)
            {
                addError(sqlTable, null, "RULE_TABLE_STRUCTURE_REMOVED_COLUMN_DETECTED_MSG", columnName, tableName);

                continue;
            }
            else if (column.getDataType() == SQLDataType.UNDEFINED)
            {
                addError(sqlTable, null, "RULE_TABLE_STRUCTURE_UNDETERMINED_COLUMN_DATATYPE_MSG", columnName,
                        tableName);

                // A column of undefined type is reported once and skips both type checks,
                // including the calculated-column SQL check.
                continue;
            }
            else if (!isCalculatedColumn && column.getDataType() != dbColumn.getDataType())
            {
                addError(column, null, "RULE_TABLE_STRUCTURE_COLUMN_DATATYPE_DOESNT_MATCH_DATASOURCE_MSG", columnName,
                        tableName);
            }

            // check if calculated column SQL valide
            if (isCalculatedColumn)
            {
                CalculatedColumn calculatedColumn = (CalculatedColumn) column;
                boolean nativeSql = calculatedColumn.isNativeExpression();

                // The data source used to validate the expression depends on whether it is native
                // SQL.
                DataSource dataSource = DataFoundationHelper.getDataSource(sqlTable.getDataSource(), nativeSql);
                try
                {
                    // Validates the expression and detects its type; any failure, including a null
                    // result, is reported as invalid SQL instead of aborting the rule.
                    Column detectedColumn = qtMdsService.detectCalculatedColumn(getJob(), dataSource, sqlTable,
                            columnName, calculatedColumn.getExpression());

                    SQLDataType datatype = calculatedColumn.getDataType();

                    if (datatype != detectedColumn.getDataType())
                    {
                        addError(column, null, "RULE_TABLE_STRUCTURE_COLUMN_DATATYPE_DOESNT_MATCH_DATASOURCE_MSG",
                                columnName, tableName);
                    }
                }
                catch (Exception e)
                {
                    addError(column, e, "RULE_TABLE_STRUCTURE_CALCULATED_COLUMN_INVALID_SQL_MSG", columnName, tableName);
                }
            }
        }

    }
}
