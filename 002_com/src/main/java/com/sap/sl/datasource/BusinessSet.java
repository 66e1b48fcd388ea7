/*
 * A named set bound to a data source and a calendar, with a set type, a subject business object, a
 * long count, table name, owner and qualifier, and a last refresh period.
 */
package com.sap.sl.datasource;

public interface BusinessSet extends DataSourceElement {
	DataSource getDataSource();
	void setDataSource(DataSource value);
	Calendar getCalendar();
	void setCalendar(Calendar value);
	SetType getSetType();
	void setSetType(SetType value);
	BusinessObject getSubjectBusinessObject();
	void setSubjectBusinessObject(BusinessObject value);
	long getCount();
	void setCount(long value);
	String getTablename();
	void setTablename(String value);
	String getTableOwner();
	void setTableOwner(String value);
	String getTableQualifier();
	void setTableQualifier(String value);
	int getLastRefreshPeriod();
	void setLastRefreshPeriod(int value);
}
