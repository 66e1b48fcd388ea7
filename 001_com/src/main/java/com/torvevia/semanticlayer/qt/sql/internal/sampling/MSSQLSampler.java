/*
 * Samples SQL Server statements with TOP and NEWID() random ordering, registering the SELECT,
 * ORDER BY and view-for-SELECT-DISTINCT clauses. applySampling routes each of those to a builder
 * and returns other parts unchanged. The sampling mode is never read, so repeatable and plain
 * random sampling produce the same SQL. For a plain select, TOP n goes into the SELECT part and
 * NEWID() leads the ORDER BY. For SELECT DISTINCT, both of those are left out and the statement is
 * wrapped in an outer TOP select over the aliases.
 */
package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;

import java.util.Collection;

/**
 * Sampler used for MS SQL Server
 * 
 */
class MSSQLSampler extends BaseSampler
{
    MSSQLSampler()
    {
        this.affectedSqlParts.add(SqlClause.SELECT);
        this.affectedSqlParts.add(SqlClause.ORDERBY);
        this.affectedSqlParts.add(SqlClause.VIEWFORSELECTDISTINCT);

    }

    /**
     * {@inheritDoc}
     */
    public String applySampling(String statement, SqlClause part, SamplingMode mode, long size, boolean isSelectDistinct,
            Collection<String> aliasColumns)
    {
        switch (part)
        {
            case SELECT:
                return setSelect(statement, size, isSelectDistinct);
            case ORDERBY:
                return setOrderBy(statement, isSelectDistinct);
            case VIEWFORSELECTDISTINCT:
                return createViewForSelectDistinct(statement, size, aliasColumns);
            default:
                return statement;
        }
    }

    private String setOrderBy(String statement, boolean isSelectDistinct)
    {
        if (isSelectDistinct)
        {
            // We can't generate proper SQL (ORDER BY can't be used in a view for SQL Server)
            // so generate nothing
            LOGGER.warn("Skipping ORDER BY clause as database does not support ORDER BY in inline views.");
            return "";
        }

        String value = "";
        String sEnd = "";
        if (statement.length() > 0)
        {
            // Drops the leading ORDER BY keyword and keeps the existing keys after NEWID(), so
            // "ORDER BY a" becomes "ORDER BY\n  NEWID(),  a".
            sEnd = statement.substring("ORDER BY".length());
        }

        value = "ORDER BY";
        value += "\n";
        value += "  ";
        value += "NEWID()";
        if (sEnd.length() > 0)
        {
            value += ", ";
            value += sEnd;
        }
        return value;
    }

    private String setSelect(String statement, long size, boolean isSelectDistinct)
    {
        // Under DISTINCT the row limit is applied by the view wrapper instead, so the SELECT part
        // stays as given.
        if (isSelectDistinct)
        {
            return statement;
        }
        String value = "";
        String sEnd = "";
        if (statement.length() > 0)
        {
            // Keeps everything after the SELECT keyword, so "SELECT a FROM t" with size 5 becomes
            // "SELECT  TOP  5 a FROM t".
            sEnd = statement.substring("SELECT".length());
        }

        value = "SELECT";
        value += "  ";
        value += "TOP";
        value += "  ";
        value += Long.toString(size);
        value += sEnd;
        return value;
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public boolean columnAliasIfSelectDistinct()
    {
        return true;
    }

    private String createViewForSelectDistinct(String statement, long size, Collection<String> aliasColumns)
    {
        // The outer select carries both the TOP limit and the NEWID() ordering, which take the
        // place of the ORDER BY that setOrderBy emptied for the inner statement.
        String value = "SELECT";
        value += "  ";
        value += "TOP";
        value += "  ";
        value += Long.toString(size);
        value += "\n";
        int i = 0;

        for (String aliasColumn : aliasColumns)
        {
            value += "  ";
            value += aliasColumn;
            if (i < (aliasColumns.size() - 1))
            {
                value += ",";
            }
            value += "\n";
            i++;
        }
        value += "FROM";
        value += "\n";
        value += "(";
        value += statement; // Wrap statement in select
        value += ")";
        value += "  ";
        value += "View__";
        value += "\n";
        value += "ORDER BY";
        value += "\n";
        value += "  ";
        value += "NEWID()";
        return value;
    }
}
