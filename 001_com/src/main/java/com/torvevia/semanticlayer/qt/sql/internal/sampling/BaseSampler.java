package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;

import java.util.ArrayList;

/**
 * This is the base class for all {@link ISamplingGenerator}.
 *
 */
abstract class BaseSampler implements ISamplingGenerator
{
    /**
     * Logger
     */
    protected static final ILogger LOGGER = LoggerManager.getLogger(BaseSampler.class);

    /**
     * Lists the SQL clauses a subclass rewrites; each subclass constructor fills it, and the
     * has*Syntax methods only read it.
     */
    ArrayList<SqlClause> affectedSqlParts = new ArrayList<SqlClause>();

    BaseSampler()
    {
        // The list is freshly created, so clearing it leaves it empty, ready for subclasses to add
        // their clauses.
        affectedSqlParts.clear();
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasOrderBySyntax()
    {
        return hasSyntax(SqlClause.ORDERBY);
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasSampleSyntax()
    {
        return hasSyntax(SqlClause.SAMPLE);
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasSelectSyntax()
    {
        return hasSyntax(SqlClause.SELECT);
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasViewSyntax()
    {
        return hasSyntax(SqlClause.VIEW);
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasViewForSelectDistinctSyntax()
    {
        return hasSyntax(SqlClause.VIEWFORSELECTDISTINCT);
    }

    /**
     * Check whether the given clause is used as a syntax by the sampler.
     * 
     * @param syntax - the syntax searched into the array
     * @return true if registered, else false
     */
    private boolean hasSyntax(SqlClause syntax)
    {

        // This is a linear scan by identity, which is enough for enum constants in a list of at
        // most a few entries.
        for (SqlClause part : affectedSqlParts)
        {
            if (part == syntax)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public boolean columnAliasIfSelectDistinct()
    {
        // By default no column aliases are asked for; DB2 and MS SQL Server override this to
        // return true.
        return false;
    }
}
