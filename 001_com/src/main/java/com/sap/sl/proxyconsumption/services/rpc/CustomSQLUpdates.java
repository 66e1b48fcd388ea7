/*
 * EMF model object batching CustomSQLUpdate entries with the query execution plan, universe id and
 * parameter answers they apply to. Both lists are filled through their getters.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface CustomSQLUpdates extends EObject {
    EList<CustomSQLUpdate> getCustomSQLUpdates();
    
    QueryExecutionPlan getQueryExecutionPlan();
    void setQueryExecutionPlan(QueryExecutionPlan value);
    
    String getUniverseId();
    void setUniverseId(String value);
    
    EList<Answer> getAnswers();
}
