/*
 * A data source element holding a question text, its data type and a key-values flag.
 */
package com.sap.sl.datasource;

public interface Prompt extends DataSourceElement {

	DataSource getDataSource();

	void setDataSource(DataSource value);

	String getQuestion();

	void setQuestion(String value);

	DataType getDataType();

	void setDataType(DataType value);

	boolean isWithKeyValues();

	void setWithKeyValues(boolean value);

} // Prompt
