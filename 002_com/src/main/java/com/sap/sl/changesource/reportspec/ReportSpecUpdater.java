package com.sap.sl.changesource.reportspec;

import java.util.Map;

/**
 * The ReportSpecUpdater is responsible to update any report specification (<code>wid</code>, <code>ilm</code>,...) to match properties defined inside a
 * <code>Map&lt;String, String&gt;</code>.
 */
public interface ReportSpecUpdater
{
	/**
	 * Update the report specification according to expected properties modifications.
	 * 
	 * @param properties
	 *            the properties from CS
	 */
	void updateReportSpec(Map<String, String> properties);
}
