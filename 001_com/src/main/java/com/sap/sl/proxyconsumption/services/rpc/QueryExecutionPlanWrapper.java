/*
 * EMF model object wrapping a query execution plan together with a version string, the plan's XML
 * form and localization bindings.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.queryexecutionplan.QueryExecutionPlan;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface QueryExecutionPlanWrapper extends EObject {
	QueryExecutionPlan getQueryExecutionPlan();
	void setQueryExecutionPlan(QueryExecutionPlan value);
	
	String getVersion();
	void setVersion(String value);

	String getQueryExecutionPlanXml();
	void setQueryExecutionPlanXml(String value);

    EList<LocalizationBinding> getLocalizationBindings();
}
