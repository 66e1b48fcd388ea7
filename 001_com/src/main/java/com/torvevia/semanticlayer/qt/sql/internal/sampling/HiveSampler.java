/*
 * Samples Hive statements by rewriting only the ORDER BY part, the one clause the constructor
 * registers; every other part is returned unchanged. The DISTINCT flag and alias columns are never
 * read here.
 */
package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;

import java.util.Collection;

/**
 * Sampler used for Hive
 *
 */
public class HiveSampler extends BaseSampler
{
    /**
     * Constructor
     */
    HiveSampler()
    {
        this.affectedSqlParts.add(SqlClause.ORDERBY);
    }

    /** 
     * {@inheritDoc}
     */
    public String applySampling(String statement, SqlClause part, SamplingMode mode, long size, boolean isSelectDistinct,
            Collection<String> aliasColumns)
    {
        if (part == SqlClause.ORDERBY)
        {
            String value = "";
            String sEnd = "";
            if (statement.length() > 0)
            {
                // The part is expected to begin with ORDER BY; what follows is kept as secondary
                // keys after RAND. For example, "ORDER BY c" with size 50 in non-repeatable mode
                // gives "ORDER BY\n  RAND(   ),  c  LIMIT  50\n".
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
            value += "LIMIT";
            value += "  ";
            value += Long.toString(size);
            value += "\n";
            return value;
        }
        else
        {
            return statement;
        }
    }
}
