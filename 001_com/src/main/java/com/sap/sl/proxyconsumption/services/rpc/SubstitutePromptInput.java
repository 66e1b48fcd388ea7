/*
 * EMF model object bundling a query execution plan, a getter-only list of Answer objects and a
 * universe id string.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface SubstitutePromptInput extends EObject {

	QueryExecutionPlan getQueryExecutionPlan();
	void setQueryExecutionPlan(QueryExecutionPlan value);

	EList<Answer> getAnswers();

	String getUniverseId();
	void setUniverseId(String value);

}
