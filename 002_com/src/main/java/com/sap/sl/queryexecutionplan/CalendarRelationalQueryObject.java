/*
 * Declares a hierarchical relational query object that also holds a list of calendar periods.
 */
package com.sap.sl.queryexecutionplan;

import java.util.List;

public interface CalendarRelationalQueryObject extends HierarchicalRelationalQueryObject {
	List<CalendarPeriod> getCalendarPeriods();
}
