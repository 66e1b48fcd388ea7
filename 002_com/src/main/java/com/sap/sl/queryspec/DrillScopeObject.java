package com.sap.sl.queryspec;

/**
 * A DrillScopeObject is a {@link QueryObject} that has been designated as a drill scope column.
 */
public interface DrillScopeObject extends QueryObject
{

}
