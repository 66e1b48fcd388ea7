/*
 * Builds DataSourceIdentifier objects from a data source info and an optional list of answers,
 * using the package's model factory.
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
	 * Creates a new factory instance.
	 */
	public static DataSourceIdentifierFactory init() {
		// Returns a new instance on each call; the factory holds no state.
		return new DataSourceIdentifierFactoryImpl();
	}

	/**
	 * Creates an identifier for the data source info, holding copies of the given answers.
	 */
	public DataSourceIdentifier createDataSourceIdentifier(DataSourceInfo dataSourceInfo, List<Answer> answers) {
		// The cast requires DatasourceFactory to return a DataSourceIdentifierImpl; any other
		// implementation causes a ClassCastException.
		DataSourceIdentifierImpl dataSourceIdentifier = (DataSourceIdentifierImpl) DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
		// The identifier contains the info, so this moves the info out of any container that
		// already holds it.
		dataSourceIdentifier.setDataSourceInfo(dataSourceInfo);
		if (answers != null) {
			// Adds copies, so the given answers stay with their current owner; a null list leaves
			// the answers empty.
			dataSourceIdentifier.getAnswers().addAll(EcoreUtil.copyAll(answers));
		}
		return dataSourceIdentifier;
	}

	public DataSourceIdentifier createDataSourceIdentifier(DataSourceInfo dataSourceInfo) {
		// Equivalent to passing null answers, so the result has an empty answer list.
		return this.createDataSourceIdentifier(dataSourceInfo, null);
	}
} //DataSourceIdentifierFactoryImpl
