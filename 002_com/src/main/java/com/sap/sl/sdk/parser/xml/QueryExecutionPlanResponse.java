/*
 * Mutable holder for one parsed result: a data provider identifier and its query execution plan,
 * both null until set. QueryExecutionPlanParser fills it, and with several DP elements the last
 * values set win.
 */
package com.sap.sl.sdk.parser.xml;

import com.sap.sl.queryexecutionplan.QueryExecutionPlan;

public final class QueryExecutionPlanResponse {
	private String dataProviderIdentifier;
    private QueryExecutionPlan queryExecutionPlan;
    
	public QueryExecutionPlanResponse() {
	}

	public void setDataProviderIdentifier(String dataProviderIdentifier) {
		this.dataProviderIdentifier = dataProviderIdentifier;
	}

	public String getDataProviderIdentifier() {
		return dataProviderIdentifier;
	}

	public void setQueryExecutionPlan(QueryExecutionPlan queryExecutionPlan) {
		this.queryExecutionPlan = queryExecutionPlan;
	}

	public QueryExecutionPlan getQueryExecutionPlan() {
		return queryExecutionPlan;
	}

}
