package com.torvevia.semanticlayer.qt;

import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Join;

/**
 * This is a generic service to detect the Cardinality on a Join or an Expression.
 * 
 * This service will:
 * - On UNV universe: connect to DB in order to check the cardinality
 * - On OLAP universe: check in the Metadata DFL for a calculated member
 * 
 */
public interface DetectCardinalityService
{
    /**
     * Detect the cardinality of an expression
     * 
     * @param expression
     *            the expression. May be null;
     * @return the cardinality that matches the specified expression.
     */
    public Cardinality detectCardinality(String expression);
    
    /**
     * Detect the cardinality of a join
     * 
     * @param join
     *            the join
     * @return the cardinality that matches the specified join
     */
    public Cardinality detectCardinality(Join join);
    

    /**
     * Dispose the underlying connection to the JDBC database.
     * */
    public void dispose();
}
