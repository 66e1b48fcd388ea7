/*
 * EMF model object for refreshing a data source: serialized data source info, parameter answers, a
 * query spec and a data provider identifier.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.parameter.Answer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface DataSourceForRefreshInput extends EObject {
	String getSerializedDataSourceInfo();
	void setSerializedDataSourceInfo(String value);
	
	EList<Answer> getDataSourceParametersAnswers();
	
    String getQuerySpec();
    void setQuerySpec(String value);
    
    String getDataProviderIdentifier();
    void setDataProviderIdentifier(String value);
}
