package com.sap.sl.queryspec;

/**
 * A ContextObject is a {@link QueryObject} (with an identifier, name...). 
 * It is a column of the query which has been designated as a context column. 
 * It is usually not part of the SELECT clause but is part of the FROM, GROUP BY and WHERE clauses.
 */
public interface ContextObject extends QueryObject
{

}
