/*
 * Checks that an SQL join still refers to tables and columns present in its data foundation, and
 * that its expression parses to SQL the job can describe; each failure is reported as an error.
 * The inherited doExecute calls validate once per join, without a connection test first. validate
 * stops early only when both tables are missing. Otherwise it checks each side and then the
 * expression, so one join can produce several errors.
 */
package com.torvevia.mds.integrity.rules.join.internal;

import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.integrity.rules.join.JoinValidityRule;
import com.torvevia.mds.services.helpers.EntityListHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QTFactory;

import java.util.List;

public class JoinValidityExecutor extends AbstractJoinExecutor
{
    // ===== Constructors =====
    public JoinValidityExecutor(JoinValidityRule rule)
    {
        super(rule);
    }
    
    @Override
    protected boolean doTestConnection()
    {
        // No connection test runs beforehand, even though checkExpression still describes the
        // parsed SQL through the job.
        return false;
    }
    
    @Override
    protected void validate(SQLJoin join)
    {
        // Check tables
        if (!checkLeftAndRightTables(join))
            return;
        checkTable(join, join.getLeftTable(), join.getLeftColumns());
        checkTable(join, join.getRightTable(), join.getRightColumns());

        // Check expression
        checkExpression(join);
    }
    
    private boolean checkLeftAndRightTables(SQLJoin join)
    {
        // Both sides null means the join links nothing; a single null side is accepted here and
        // skipped later in checkTable.
        if (join.getLeftTable() == null && join.getRightTable() == null)
        {
            String expr = join.getExpression();
            String dfName = join.getDataFoundation().getBusinessName();
            addError(join, null, "RULE_JOIN_VALIDITY_NO_VALID_LINK_MSG", expr, dfName);
            return false;
        }
        return true;
    }
    
    private void checkTable(SQLJoin join, Table table, List<Column> columns)
    {
        if (table == null)
            return;

        // Get the data foundation
        DataFoundation df = table.getDataFoundation();
        if (df == null)
            return;

        // Check table name
        String tableName = table.getBusinessName();
        // The lookup is by business name in the table's own data foundation, while the error
        // message names the join's data foundation.
        Table foundTable = EntityListHelper.findByBusinessName(df.getTables(), tableName);
        if (foundTable == null)
        {
            String dfName = join.getDataFoundation().getBusinessName();
            addError(join, null, "RULE_JOIN_VALIDITY_TABLE_NOT_FOUND_MSG", tableName, dfName);
            return;
        }
        List<Column> foundColumns = foundTable.getColumns();

        // Check all columns
        for (Column column : columns)
        {
            String columnName = column.getBusinessName();
            Column foundColumn = EntityListHelper.findByBusinessName(foundColumns, columnName);
            if (foundColumn == null)
            {
                String dfName = join.getDataFoundation().getBusinessName();
                addError(join, null, "RULE_JOIN_VALIDITY_COLUMN_NOT_FOUND_MSG", columnName, dfName);
                // Only the first missing column on this side is reported; the other side is still
                // checked by the second checkTable call.
                return;
            }
        }
    }

    private boolean checkExpression(SQLJoin join)
    {
        // Validity flag
        boolean isValid = false;

        // Get data foundation
        DataFoundation df = join.getDataFoundation();

        // Parse the join expression and return SQL
        DecoderResult decoderResult = EncodeDecodeHelper.decodeJoinExpression(df, join.getEncodedExpression(), getSolver(), getSolver().getPVL());
        String expr = decoderResult.getDecodedExpression();
        ParseExpressionService parseService = QTFactory.newQTInstance().newParseExpressionService(df, getSolver());
        String sqlQueryJoin;
        try
        {
            // The flag starts false and only a successful parse sets it true, so a parse failure
            // always ends in an error.
            sqlQueryJoin = parseService.getJoinParseSQL(expr);
            isValid = true;
        }
        catch (Exception ex)
        {
            sqlQueryJoin = null;
        }

        // Describe query
        try
        {
            Job job = getJob();
            // After a failed parse sqlQueryJoin is null; whatever describe then does, the flag is
            // already false, because this block can only clear it.
            DescriptionSet ds = job.describe(sqlQueryJoin);
            if (ds.isEmpty())
                isValid = false;
        }
        catch (Exception e)
        {
            isValid = false;
        }

        if (!isValid)
        {
            // The error quotes the decoded expression, not the SQL produced by the parser.
            addError(join, null, "RULE_OLAP_INVALID_EXPR_MSG", expr, df.getBusinessName());
        }

        return isValid;
    }
}
