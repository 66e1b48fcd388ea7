/*
 * Marks an OLAP query object as a dimension; it adds no members.
 */
package com.sap.sl.queryexecutionplan;

public interface DimensionOlapQueryObject extends OlapQueryObject {
}
