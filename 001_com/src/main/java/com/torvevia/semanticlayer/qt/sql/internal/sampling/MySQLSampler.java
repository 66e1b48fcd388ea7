/*
 * Samples MySQL statements by rewriting only the registered ORDER BY part into a random order
 * followed by LIMIT; every other part is returned unchanged.
 */
package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;

import java.util.Collection;

/**
 * Sampler used for MySQL
 *
 */
public class MySQLSampler extends BaseSampler
{

    /**
     * Constructor
     */
    MySQLSampler()
    {
        this.affectedSqlParts.add(SqlClause.ORDERBY);
    }

    /** 
     * {@inheritDoc}
     */
    public String applySampling(String statement, SqlClause part, SamplingMode mode, long size, boolean isSelectDistinct,
            Collection<String> aliasColumns)
    {
        // There is no DISTINCT handling: the order part is rewritten whether or not the statement
        // is a SELECT DISTINCT.
        if (part != SqlClause.ORDERBY)
        {
            return statement;
        }
        String value = "";
        String sEnd = "";
        if (statement.length() > 0)
        {
            // The first eight characters, the ORDER BY keyword, are dropped. For example, "ORDER
            // BY x" with size 3 in repeatable mode yields "ORDER BY\n  RAND( 1  ),  x  LIMIT  3".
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
        value += "  " + "LIMIT" + "  " + Long.toString(size);
        return value;
    }
}
