/*
 * Checks each derived table in scope in two steps. First, its expression must not be empty. Then a
 * non-empty expression must pass a circular reference check and yield at least one column when run
 * through the data source. doExecute collects the tables, tests the connection, creates the parse
 * service for this run and drives progress and cancellation, while the helpers record failures
 * through addError. The parse service field is assigned in doExecute before the loop, and
 * checkExpressionValidity relies on it being set.
 */
package com.torvevia.mds.integrity.rules.table.internal;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.StatusHelper;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.table.DerivedTableExpressionRule;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QTFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Executor for the derived table rule checking.
 */
public class DerivedTableExpressionExecutor extends AbstractDBRuleExecutor {
    /**
     * The parsing service.
     */
    private ParseExpressionService parseService;

    /**
     * Constructor.
     * 
     * @param rule the rule owning the executor
     */
    public DerivedTableExpressionExecutor(DerivedTableExpressionRule rule) {
        super(rule);
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor#
     * doExecute(java.lang.Object, com.torvevia.dsl.commons.monitor.ITaskMonitor)
     */
    @Override
    protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
        String taskName = getRule().getName();
        monitor.beginTask(taskName, -1);
        // compute list of derived tables to check
        List<DerivedTable> derivedTables = getDerivedTables(checkedObject);
        // run check
        if (!derivedTables.isEmpty()) {
            if (testConnection()) {
                // The parse service is created anew on each run once the connection test passes;
                // checkExpressionValidity uses it to build the SQL whose columns are fetched.
                parseService = QTFactory.newQTInstance().newParseExpressionService(
                        getDataFoundation(), getSolver());
                monitor.beginTask(taskName, derivedTables.size());
                for (DerivedTable derivedTable : derivedTables) {
                    checkCanceled();
                    monitor.subTask(derivedTable.getBusinessName());
                    // Validity is checked only when an expression exists, so an empty expression
                    // gives one error, not two.
                    if (checkExpressionExists(derivedTable)) {
                        checkExpressionValidity(derivedTable);
                    }
                    monitor.worked(1);
                }
            }
        }
        return null;
    }

    /**
     * Extract the list of derived tables to process.
     *
     * @param checkedObject the object to process
     * @return a list of derived tables
     */
    private List<DerivedTable> getDerivedTables(final Object checkedObject) {
        List<DerivedTable> derivedTables;
        // A derived table adapter limits the list to that table; otherwise the object is adapted
        // to a data foundation and its derived tables are taken in table order, so [A, derived B,
        // C] yields [B].
        DerivedTable table = getAdapter(checkedObject, DerivedTable.class);
        if (table != null) {
            derivedTables = Collections.singletonList(table);
        } else {
            DataFoundation dataFoundation = getAdapter(
                    checkedObject, DataFoundation.class);
            List<Table> tables = dataFoundation.getTables();
            derivedTables = new ArrayList<DerivedTable>(tables.size());
            for (Table t : tables) {
                if (t instanceof DerivedTable) {
                    derivedTables.add((DerivedTable) t);
                }
            }
        }
        return derivedTables;
    }

    /**
     * Check if an expression is associated to the given derived table.
     *
     * @param derivedTable the derived table
     * @return <code>true</code> if an expression is associated to the table,
     * <code>false</code> otherwise.
     */
    private boolean checkExpressionExists(final DerivedTable derivedTable) {
        String expression = derivedTable.getExpression();
        // Null and empty count alike; a whitespace-only expression has non-zero length and passes
        // this check.
        if (expression == null || expression.length() == 0) {
            String tableName = derivedTable.getBusinessName();
            String dfName = getDataFoundation().getBusinessName();
            addError(
                    derivedTable,
                    null,
                    "RULE_TABLE_DERIVED_EXPRESSION_EMPTY_MSG", tableName, dfName); //$NON-NLS-1$
            return false;
        }
        return true;
    }

    /**
     * Check the expression of a derived table.
     *
     * @param derivedTable the table to check
     */
    private void checkExpressionValidity(final DerivedTable derivedTable) {
        String expression = derivedTable.getExpression();
        DataFoundation dataFoundation = derivedTable.getDataFoundation();
        IConnectionSolver solver = getSolver();
        // Two failure signals are kept apart: result turns false on a failed status or an empty
        // column list, and exception holds anything thrown; either one leads to the single error
        // below.
        boolean result = true;
        Exception exception = null;
        try {
            DataFoundationService dataFoundationService = solver
                    .getDataFoundationService();
            // The expression is tokenized against the data foundation first, and the circular
            // reference check works on that tokenized form rather than the raw text.
            String tokenizedSQL = dataFoundationService.getDerivedTableTokenizedSQL(
                    expression,
                    dataFoundation);
            IStatus status = dataFoundationService.checkDerivedTableSQLForCircularReferences(
                    tokenizedSQL,
                    dataFoundation);
            // A failed circular reference status stops the check here, so no SQL is built or sent
            // for that table.
            if (!StatusHelper.isOk(status)) {
                result = false;
            } else {
                // The data source returned by getDataSourceForPrm is used both to build the parse
                // SQL and to fetch its columns.
                DataSource prmDataSource = DataFoundationHelper.getDataSourceForPrm(derivedTable.getDataSource());
                String sql = parseService.getDerivedTableParseSQL(prmDataSource, expression);
                List<Column> columns = dataFoundationService.getColumns(getJob(), prmDataSource, sql);
                // SQL that runs without error but returns no columns still counts as invalid.
                if (columns.isEmpty()) {
                    result = false;
                }
            }
        } catch (Exception e) {
            exception = e;
        }
        // The exception is attached when there is one; it is null when only result marked the
        // failure.
        if (!result || exception != null) {
            String tableName = derivedTable.getBusinessName();
            String dfName = getDataFoundation().getBusinessName();
            addError(
                    derivedTable,
                    exception,
                    "RULE_TABLE_DERIVED_EXPRESSION_INVALID_SQL_MSG", tableName, dfName); //$NON-NLS-1$
        }
    }
}
