/*
 * EMF model object asking for a data source header by serialized data source info and data
 * provider identifier, with answers to the data source's parameters.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.parameter.Answer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface DataSourceHeaderInput extends EObject {
	String getSerializedDataSourceInfo();
	void setSerializedDataSourceInfo(String value);

	String getDataProviderIdentifier();
	void setDataProviderIdentifier(String value);
	
	EList<Answer> getDataSourceParametersAnswers();	
}
