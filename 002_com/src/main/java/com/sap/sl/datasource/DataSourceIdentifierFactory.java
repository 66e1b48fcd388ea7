/*
 * Creates DataSourceIdentifier objects from connection info, with or without a list of answers.
 */
package com.sap.sl.datasource;

import com.sap.sl.datasource.impl.DataSourceIdentifierFactoryImpl;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;

import java.util.List;

public interface DataSourceIdentifierFactory {

	/**
	 * Set once from DataSourceIdentifierFactoryImpl.init() when this interface is first
	 * initialized, and shared by all callers.
	 */
	public static final DataSourceIdentifierFactory INSTANCE = DataSourceIdentifierFactoryImpl
			.init();

	public DataSourceIdentifier createDataSourceIdentifier(
			DataSourceInfo dataSourceInfo, List<Answer> answers);

	public DataSourceIdentifier createDataSourceIdentifier(
			DataSourceInfo dataSourceInfo);

}
