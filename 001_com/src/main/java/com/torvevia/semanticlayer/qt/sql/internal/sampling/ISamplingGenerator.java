package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;

import java.util.Collection;
import java.util.Locale;

/**
 * A sampling generator gives informations about SQL syntax and how to apply a sampling on a statement according the
 * database specific properties.
 * 
 */
public interface ISamplingGenerator
{
    /**
     * Enumeration of the SQL Clause parts.
     */
    enum SqlClause
    {
        /**
         * SQL Select Clause
         */
        SELECT,
        /**
         * SQL Order By Clause
         */
        ORDERBY,
        /**
         * SQL Sample Clause
         */
        SAMPLE,
        /**
         * SQL View Clause
         */
        VIEW,
        /**
         * SQL View For Select Distinct Clause
         */
        VIEWFORSELECTDISTINCT
    }

    /**
     * Check whether the sampler provides the select syntax capability.
     * 
     * @return TRUE if an API for that exists on the current sampler, else FALSE
     */
    boolean hasSelectSyntax();

    /**
     * Check whether the sampler provides the order by syntax capability.
     * 
     * @return TRUE if an API for that exists on the current sampler, else FALSE
     */
    boolean hasOrderBySyntax();

    /**
     * Check whether the sampler provides the sample syntax capability.
     * 
     * @return TRUE if an API for that exists on the current sampler, else FALSE
     */
    boolean hasSampleSyntax();

    /**
     * Check whether the sampler provides the view syntax capability.
     * 
     * @return TRUE if an API for that exists on the current sampler, else FALSE
     */
    boolean hasViewSyntax();

    /**
     * Check whether the sampler provides the view for select distinct syntax capability.
     * 
     * @return TRUE if an API for that exists on the current sampler, else FALSE
     */
    boolean hasViewForSelectDistinctSyntax();

    /**
     * Check whether the select distinct requires column aliases to the generated view to avoid duplicate names
     * 
     * @return TRUE if column aliases are required, FALSE otherwise
     */
    boolean columnAliasIfSelectDistinct();

    /**
     * @param statement statement to apply sampling on.
     * @param part SQL part which needs to be modified
     * @param mode Sampling mode
     * @param size Sampling size in percentage or abolute value depending on mode
     * @param isSelectDistinct True if the input SQL statement is a SELECT DISTINCT
     * @param aliasColumns List of column aliases to be used in the view
     * @return SQL modified
     */
    String applySampling(String statement, SqlClause part, SamplingMode mode, long size, boolean isSelectDistinct,
            Collection<String> aliasColumns);

    /**
     * Factory of ISamplingGenerator
     */
    public static class Factory
    {
        /**
         * Create an instance of a "ISamplingGenerator" according to the databasePtoduct type.
         * @param datasourceName data source name to indentify which kind of DB we are sampling
         * @param locale locale
         * @return instance of ISamplingGenerator according to the connector type.
         */
        @SuppressWarnings("all")
        public static ISamplingGenerator getInstance(String datasourceName, Locale locale)
        {
            // The first name found wins, case-insensitively under the given locale, so a name
            // containing both "Oracle" and "Hive" gets the Oracle sampler.
            if (datasourceName.toLowerCase(locale).indexOf("Oracle".toLowerCase(locale)) >= 0)
                return new OracleSampler();
            else if (datasourceName.toLowerCase(locale).indexOf("DB2".toLowerCase(locale)) >= 0)
                return new DB2Sampler();
            else if (datasourceName.toLowerCase(locale).indexOf("MS SQL Server".toLowerCase(locale)) >= 0)
                return new MSSQLSampler();
            else if (datasourceName.toLowerCase(locale).indexOf("Teradata".toLowerCase(locale)) >= 0)
                return new TeradataSampler();
            else if (datasourceName.toLowerCase(locale).indexOf("MySQL".toLowerCase(locale)) >= 0)
                return new MySQLSampler();
            else if (datasourceName.toLowerCase(locale).indexOf("Hive".toLowerCase(locale)) >= 0)
                return new HiveSampler();
            else
                return null;
        }
    }
}
