/*
 * Rewrites parts of a DB2 statement so that it fetches a random sample of rows. The constructor
 * registers the ORDER BY and view-for-SELECT-DISTINCT clauses, so the inherited has...Syntax
 * checks report true for exactly those two. applySampling routes each of them to its builder and
 * returns any other part unchanged. For a plain select, the ORDER BY part is replaced by a random
 * order with FETCH FIRST. For a SELECT DISTINCT, that part is left alone and the whole statement
 * is instead wrapped in an outer select over the given aliases.
 */
package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;

import java.util.Collection;

/**
 * Sampler used for DB2
 * 
 * 
 */
class DB2Sampler extends BaseSampler
{
    /**
     * Constructor
     */
    DB2Sampler()
    {
        this.affectedSqlParts.add(SqlClause.ORDERBY);
        this.affectedSqlParts.add(SqlClause.VIEWFORSELECTDISTINCT);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean columnAliasIfSelectDistinct()
    {
        // The DISTINCT wrapper lists the alias columns by name in its outer select, so aliases are
        // required here.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    public String applySampling(String statement, SqlClause part, SamplingMode mode, long size, boolean isSelectDistinct,
            Collection<String> aliasColumns)
    {
        switch (part)
        {
            case ORDERBY:
                return setOrderBy(statement, mode, size, isSelectDistinct);
            case VIEWFORSELECTDISTINCT:
                return createViewForSelectDistinct(statement, mode, size, aliasColumns);
            default:
                return statement;
        }
    }

    private String setOrderBy(String statement, SamplingMode mode, long size, boolean isSelectDistinct)
    {
        // The DISTINCT case is sampled by the view wrapper instead, so the order part is returned
        // as it came.
        if (isSelectDistinct)
        {
            return statement;
        }

        String value = "";
        String sEnd = "";
        if (statement.length() > 0)
        {
            // The part is expected to start with ORDER BY: the first eight characters are dropped
            // and the remaining keys follow RAND. For example, "ORDER BY a.x" with size 10 in
            // repeatable mode gives "ORDER BY\n  RAND( 1  ),  a.x  FETCH FIRST  10  ROWS ONLY".
            sEnd = statement.substring("ORDER BY".length());
        }

        value = "ORDER BY";
        value += "\n";
        value += "  ";
        value += "RAND";
        value += "( ";
        // 1 here is a seed ..this is needed to get repeatable results if the data doesn't change
        if (mode == SamplingMode.RANDOM_AND_REPEATABLE)
        {
            value += "1";
        }
        value += "  )";
        if (sEnd.length() > 0)
        {
            value += ", ";
            value += sEnd;
        }
        value += "  ";
        value += "FETCH FIRST";
        value += "  ";
        value += Long.toString(size);
        value += "  ";
        value += "ROWS ONLY";
        return value;
    }

    private String createViewForSelectDistinct(String statement, SamplingMode mode, long size,
            Collection<String> aliasColumns)
    {
        String value = "SELECT";
        value += "\n";
        int i = 0;

        // Add columns aliases to the new select
        for (String aliasColumn : aliasColumns)
        {
            value += "  ";
            value += aliasColumn;
            // A comma follows each alias except the last, counted by i; with an empty collection
            // no column lines are written at all.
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
        value += "RAND";
        value += "(";
        value += " ";
        // 1 here is a seed ..this is needed to get repeatable results if the data doesn't change
        if (mode == SamplingMode.RANDOM_AND_REPEATABLE)
        {
            value += "1";
        }
        value += " ";
        value += " ";
        value += ")";

        value += "\n";

        value += "  ";
        value += "FETCH FIRST";
        value += "  ";
        value += Long.toString(size);
        value += "  ";
        value += "ROWS ONLY";

        return value;
    }
}
