/*
 * Samples Oracle statements in two registered parts: the ORDER BY part gets dbms_random.value as
 * its first key, and the VIEW part wraps the whole statement in an outer select limited by ROWNUM.
 * Other parts pass through unchanged. Neither the sampling mode nor the DISTINCT flag is read, so
 * no seed is ever applied.
 */
package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;

import java.util.Collection;

/**
 * Sampler used for Oracle
 *
 */
public class OracleSampler extends BaseSampler
{
    /**
     * Constructor
     */
    OracleSampler()
    {
        this.affectedSqlParts.add(SqlClause.ORDERBY);
        this.affectedSqlParts.add(SqlClause.VIEW);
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
                return setOrderBy(statement);
            case VIEW:
                return createView(statement, size);
            default:
                return statement;
        }
    }
    
    private String createView(String statement, long size)
    {
        // ROWNUM is filtered in the outer query, so the limit applies to the rows of the inner
        // statement as it orders them. For example, size 20 gives "SELECT  *  FROM\n(...)\nWHERE
        // ROWNUM  <=  20".
        String value = "SELECT";
        value += "  ";
        value += "*";
        value += "  ";
        value += "FROM";
        value += "\n";
        value += "(";
        value += statement; // Wrap statement in select
        value += ")";
        value += "\n";
        value += "WHERE";
        value += "  ";
        value += "ROWNUM";
        value += "  ";
        value += "<=";
        value += "  ";
        value += Long.toString(size);

        return value;
    }

    private String setOrderBy(String statement)
    {
        String value = "";
        String sEnd = "";
        if (statement.length() > 0)
        {
            // Drops the leading ORDER BY keyword so that the original keys follow the random value
            // as secondary keys.
            sEnd = statement.substring("ORDER BY".length());
        }

        value = "ORDER BY";
        value += "\n";
        value += "  ";
        value += "dbms_random.value";
        if (sEnd.length() > 0)
        {
            value += ", ";
            value += sEnd;
        }
        return value;
    }


}
