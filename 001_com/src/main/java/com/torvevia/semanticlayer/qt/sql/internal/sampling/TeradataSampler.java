/*
 * Samples Teradata statements through the SAMPLE part only, appending a SAMPLE clause with the
 * size; other parts are returned unchanged.
 */
package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;

import java.util.Collection;

/**
 * Sampler used for Teradata
 *
 */
public class TeradataSampler extends BaseSampler
{
    /**
     * Constructor
     */
    TeradataSampler()
    {
        this.affectedSqlParts.add(SqlClause.SAMPLE);
    }

    /** 
     * {@inheritDoc}
     */
    public String applySampling(String statement, SqlClause part, SamplingMode mode, long size, boolean isSelectDistinct,
            Collection<String> aliasColumns)
    {
        if (part != SqlClause.SAMPLE)
        {
            return statement;
        }
        String s = statement;
        // No space is inserted before SAMPLE, so any separation must come from the end of the
        // given statement.
        s += "SAMPLE";
        s += "  ";
        s += Long.toString(size);
        return s;
    }
}
