/*
 * A data source element that links back to its DataSource and carries a question text and a
 * DataType.
 */
package com.sap.sl.datasource;

public interface Prompt extends DataSourceElement {

	DataSource getDataSource();

	void setDataSource(DataSource value);

	String getQuestion();

	void setQuestion(String value);

	DataType getDataType();

	void setDataType(DataType value);

}
