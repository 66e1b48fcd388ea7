/*
 * Checks that each SQL join's declared cardinality matches the one found by the QT detection
 * service, and warns when they differ. The inherited doExecute collects the joins and tests the
 * connection, because doTestConnection returns true. It then calls validate once per join. The
 * detection service is built lazily on the first join that needs it and reused afterwards. The
 * doExecute override disposes it once the whole pass ends, even if a check throws.
 */
package com.torvevia.mds.integrity.rules.join.internal;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.rules.join.JoinCardinalityValidityRule;
import com.torvevia.semanticlayer.qt.DetectCardinalityService;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.sap.connectivity.foundation.api.CSException;

public class JoinCardinalityValidityExecutor extends AbstractJoinExecutor
{
    // ===== Constructeurs =====
    public JoinCardinalityValidityExecutor(JoinCardinalityValidityRule rule)
    {
        super(rule);
    }
    
    @Override
    protected boolean doTestConnection()
    {
        return true;
    }
    
    /**
     * Override to dispose of cardinality service.
     */
    @Override
    protected IRuleStatus doExecute(Object obj, ITaskMonitor monitor)
    {
        try
        {
            return super.doExecute(obj, monitor);
        }
        finally
        {
            // The field stays null when no join reached detection, for example when every join was
            // a self-join or had only one table, so nothing is disposed then.
            if (detectCardinalityService != null)
                detectCardinalityService.dispose();
        }
    }
    
    /**
     * Validate cardinality. 
     */
    @Override
    protected void validate(SQLJoin join)
    {
        // Bypass self-joins and cross-joins
        Table leftTable = join.getLeftTable();
        Table rightTable = join.getRightTable();
        // Reference equality: a join whose two sides are the same non-null Table object is skipped
        // with no warning.
        if ((leftTable != null) && (leftTable == rightTable))
            return;                                 // self-join
        // Exactly one null side counts as a cross-join and is skipped; when both sides are null
        // the join still goes on to detection.
        if ((leftTable == null && rightTable != null) || (leftTable != null && rightTable == null))
            return;                                 // cross-join

        // Compute expected cardinality using QT
        Cardinality dCardinality = null;
        Exception dException = null;
        try
        {
            dCardinality = getCardinalityService().detectCardinality(join);
        }
        catch (Exception ex)
        {
            // Any exception from building or running the service is kept, and dCardinality stays
            // null, so the check below warns and attaches that exception.
            dException = ex;
        }

        // Compare cardinalities
        if ((dCardinality == null) || ((dCardinality != join.getCardinality()) && (dCardinality != Cardinality.CUNKNOWN)))
        {
            // Reached when detection failed, or found a known cardinality other than the declared
            // one; a detected CUNKNOWN never warns.
            String expr = join.getExpression();
            String dfName = join.getDataFoundation().getBusinessName();
            addWarning(join, dException, "RULE_JOIN_CARDINALITY_VALIDITY_DIFFERENT_CARDINALITY_MSG", expr, dfName);
        }
    }
    
    /**
     * Helper fonction which retrieves the cardinality computation service. 
     * @return the desired service
     * @throws CSException
     */
    private DetectCardinalityService getCardinalityService() throws CSException
    {
        // Created from the rule's data foundation, solver and job, then cached in the field for
        // every later join of this run.
        if (detectCardinalityService == null)
        {
            QT qtService = QTFactory.newQTInstance();
            ParseExpressionService parseService = qtService.newParseExpressionService(getDataFoundation(), getSolver());
            detectCardinalityService = parseService.createDetectCardinalityService(getJob());
        }
        return detectCardinalityService;
    }

    /** Cardinality detection service used in this check. */
    private DetectCardinalityService detectCardinalityService;
}
