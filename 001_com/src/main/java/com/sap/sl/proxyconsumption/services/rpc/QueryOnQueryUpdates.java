/*
 * EMF model object grouping QueryOnQueryUpdate entries with the query execution plan they apply
 * to. The update list is filled through its getter.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.queryexecutionplan.QueryExecutionPlan;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface QueryOnQueryUpdates extends EObject {
	QueryExecutionPlan getQueryExecutionPlan();
	void setQueryExecutionPlan(QueryExecutionPlan value);

	EList<QueryOnQueryUpdate> getQueryOnQueryUpdates();
}
