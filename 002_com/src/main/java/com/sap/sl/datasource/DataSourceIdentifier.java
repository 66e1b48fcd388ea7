/*
 * Pairs a data source's connection info with a list of answers; only the answers list has no
 * setter.
 */
package com.sap.sl.datasource;

import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface DataSourceIdentifier extends EObject {

	DataSourceInfo getDataSourceInfo();

	void setDataSourceInfo(DataSourceInfo value);

	List<Answer> getAnswers();

} // DataSourceIdentifier
