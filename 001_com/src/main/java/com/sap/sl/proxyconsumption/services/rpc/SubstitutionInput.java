/*
 * EMF model object with the same plan, answers and universe id fields as SubstitutePromptInput. It
 * adds a getter-only list of QueryOnQueryUpdate entries and single BoVariables and
 * SessionVariables objects.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface SubstitutionInput extends EObject {

	QueryExecutionPlan getQueryExecutionPlan();
	void setQueryExecutionPlan(QueryExecutionPlan value);

	EList<QueryOnQueryUpdate> getQueryOnQueryUpdates();

	EList<Answer> getAnswers();

	String getUniverseId();
	void setUniverseId(String value);

	BoVariables getBoVariables();
	void setBoVariables(BoVariables value);

	SessionVariables getSessionVariables();
	void setSessionVariables(SessionVariables value);

}
