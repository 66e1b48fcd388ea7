/*
 * EMF model object carrying a custom SQL check request: the query text, a universe id, a query
 * execution plan, parameter answers and query-on-query updates. The two lists have only getters,
 * so callers fill them through the returned list.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface CheckCustomSqlInput extends EObject {
	String getQuery();
	void setQuery(String value);
	
    String getUniverseId();
    void setUniverseId(String value);
    
    EList<Answer> getAnswers();
    
    QueryExecutionPlan getQueryExecutionPlan();
    void setQueryExecutionPlan(QueryExecutionPlan value);
    
    EList<QueryOnQueryUpdate> getQueryOnQueryUpdates();
}
