/*
 * A calendar period with start and end dates held as strings, and an integer sequence.
 */
package com.sap.sl.datasource;

public interface Period extends DataSourceElement {

	Calendar getCalendar();

	void setCalendar(Calendar value);

	String getStartDate();

	void setStartDate(String value);

	String getEndDate();

	void setEndDate(String value);

	int getSequence();

	void setSequence(int value);

} // Period
