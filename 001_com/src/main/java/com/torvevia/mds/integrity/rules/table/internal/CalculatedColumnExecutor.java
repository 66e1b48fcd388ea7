/*
 * Checks calculated columns by having the MDS parsing service detect each column from its
 * expression, then comparing the detected data type with the stored one. doExecute gathers the
 * columns from a single column, from a table, or from every table of the data foundation. It tests
 * the connection once, then checks each column with progress and cancellation.
 * checkCalculatedColumn records an empty expression, a parse failure or a data type mismatch
 * through addError. The parsing service is created on first use and kept in a field for later
 * columns.
 */
package com.torvevia.mds.integrity.rules.table.internal;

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
import com.torvevia.mds.integrity.rules.table.CalculatedColumnRule;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.mds.QtMdsService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The checker for column calculated column definition <li/>check the
 * calculated expression parsing and operator
 */
public class CalculatedColumnExecutor extends AbstractDBRuleExecutor {
    /**
     * The MDS service to parse calculated columns.
     */
    private QtMdsService qtMdsService;
    
    /**
     * The constructor.
     * @param rule the owning rule
     */
    public CalculatedColumnExecutor(CalculatedColumnRule rule) {
        super(rule);
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor#doExecute(java.lang.Object, com.torvevia.dsl.commons.monitor.ITaskMonitor)
     */
    @Override
    protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
        String taskName = getRule().getName();
        monitor.beginTask(taskName, -1);
        // compute list of column to check
        List<CalculatedColumn> calculatedColumns;
        // The object's own type picks the scope: a calculated column alone, the calculated columns
        // of a table in column order, or otherwise those of every table in the data foundation.
        if (checkedObject instanceof CalculatedColumn) {
            calculatedColumns = Collections.singletonList((CalculatedColumn) checkedObject);
        } else if (checkedObject instanceof Table) {
            Table table = (Table) checkedObject;
            List<Column> columns = table.getColumns();
            calculatedColumns = new ArrayList<CalculatedColumn>(columns.size());
            for (Column c : columns) {
                if (c instanceof CalculatedColumn) {
                    calculatedColumns.add((CalculatedColumn) c);
                }
            }
        } else {
            DataFoundation dataFoundation = getDataFoundation();
            calculatedColumns = new ArrayList<CalculatedColumn>();
            for (Table table: dataFoundation.getTables()) {
                for (Column column: table.getColumns()) {
                    if (column instanceof CalculatedColumn) {
                        calculatedColumns.add((CalculatedColumn) column);
                    }
                }
            }
        }
        // run check
        if (!calculatedColumns.isEmpty()) {
            // Nothing is checked when the connection test fails, and the test is not run at all
            // when no calculated column was found.
            if (testConnection()) {
                // The task is begun again with one work unit per column, advanced by worked(1) in
                // the loop.
                monitor.beginTask(taskName, calculatedColumns.size());
                for (CalculatedColumn calculatedColumn : calculatedColumns) {
                    checkCanceled();
                    monitor.subTask(calculatedColumn.getBusinessName());
                    checkCalculatedColumn(calculatedColumn);
                    monitor.worked(1);
                }
            }
        }
        // Findings go through addError; the status returned is null.
        return null;
    }

    /**
     * Functional consistency check for a calculated column.
     * @param calculatedColumn target calculated column
     */
    private void checkCalculatedColumn(final CalculatedColumn calculatedColumn) {
        String expression = calculatedColumn.getExpression();
        String columnName = calculatedColumn.getBusinessName();
        // A null or empty expression is reported and never sent to the parser.
        if (expression == null || expression.length() == 0) {
            String dfName = getDataFoundation().getBusinessName();
            addError(
                    calculatedColumn,
                    null,
                    "RULE_CALCULATED_COLUMN_EXPRESSION_VALIDITY_EMPTY_EXPRESSION_MSG", columnName, //$NON-NLS-1$
                    dfName);
        } else {
            // The owning table is cast to SQLTable to reach its data source, which the helper
            // combines with the native flag to pick the data source used for parsing.
            SQLTable table = (SQLTable) calculatedColumn.getTable();
            boolean isNative = calculatedColumn.isNativeExpression();
            DataSource dataSource = DataFoundationHelper.getDataSource(
                    table.getDataSource(), isNative);
            Column detectedColumn;
            try {
                detectedColumn = getMdsService().detectCalculatedColumn(
                        getJob(), dataSource, table,
                        calculatedColumn.getBusinessName(),
                        calculatedColumn.getExpression());
            } catch (Exception e) {
                // Any exception from detection is reported with the exception attached, and the
                // method returns because there is no detected column to compare.
                addError(
                        calculatedColumn,
                        e,
                        "RULE_CALCULATED_COLUMN_EXPRESSION_VALIDITY_NOT_CORRECTLY_PARSED_MSG", columnName, //$NON-NLS-1$
                        table.getBusinessName());
                return;
            }
            // check data type
            SQLDataType actualDataType = calculatedColumn.getDataType();
            SQLDataType expectedDataType = detectedColumn.getDataType();
            // A mismatch is also reported when either type is null; for example, a stored type
            // with a null detected type is an error, and so are two null types.
            if (actualDataType == null || expectedDataType == null
                    || !actualDataType.equals(expectedDataType)) {
                addError(
                        calculatedColumn,
                        null,
                        "RULE_CALCULATED_COLUMN_DATATYPE_VALIDITY_DIFFERENT_DATATYPE_MSG", calculatedColumn.getBusinessName(), //$NON-NLS-1$
                        table.getBusinessName());
            }
        }
    }

    /**
     * Retrieve the MDS parsing service.
     * 
     * @return MDS parsing service
     */
    private QtMdsService getMdsService() {
        // The service is built on first use from a new QT instance and the executor's connection
        // solver, then reused for every later column of this executor.
        if (qtMdsService == null) {
            qtMdsService = QtMdsService.create(QTFactory.newQTInstance(),
                    getSolver());
        }
        return qtMdsService;
    }
}
