/*
 * Builds DataSourceIdentifier objects from deep copies of a DataSourceInfo and of an optional list
 * of answers, so the new identifier shares no model objects with the caller.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DataSourceIdentifierFactory;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;

import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class DataSourceIdentifierFactoryImpl implements DataSourceIdentifierFactory {
	/**
	 * Each call returns a new factory instance; the factory holds no state.
	 */
	public static DataSourceIdentifierFactory init() {
		return new DataSourceIdentifierFactoryImpl();
	}

	@Override
	public DataSourceIdentifier createDataSourceIdentifier(DataSourceInfo dataSourceInfo, List<Answer> answers) {
		// Copy dataSourceInfo parameter (null check included)
		DataSourceIdentifierImpl dataSourceIdentifier = (DataSourceIdentifierImpl) DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
		dataSourceIdentifier.setDataSourceInfo(EcoreUtil.copy(dataSourceInfo));

		// If answers aren't null - copy them and add to dataSourceIdentifier
		if (answers != null) {
			// The copies, not the originals, are added, which leaves the caller's answers inside
			// their current container.
			dataSourceIdentifier.getAnswers().addAll(EcoreUtil.copyAll(answers));
		}
		return dataSourceIdentifier;
	}

	@Override
	public DataSourceIdentifier createDataSourceIdentifier(DataSourceInfo dataSourceInfo) {
		// Same as the two-argument form with no answers, which leaves the answer list empty.
		return createDataSourceIdentifier(dataSourceInfo, null);
	}
}
