/*
 * EMF model object identifying a data source by its serialized info plus parameter answers. It is
 * a different type from the datasource-package DataSourceIdentifier that QuerySecurityServiceImpl
 * decodes.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.parameter.Answer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface DataSourceIdentifier extends EObject {
	String getSerializedDataSourceInfo();
	void setSerializedDataSourceInfo(String value);
	
	EList<Answer> getDataSourceParametersAnswers();
}
