package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.queryexecutionplan.QueryExecutionPlan;

/**
 * A Lov whose values come from a query, given as query spec XML and an execution plan. It adds
 * auto-refresh and delegated-filter flags plus int row and time limits.
 */
public interface LovQuery extends Lov {
	String getQuerySpecXML();
	void setQuerySpecXML(String value);
	
	QueryExecutionPlan getExecutionPlan();
	void setExecutionPlan(QueryExecutionPlan value);
	
	boolean isAutoRefresh();
	void setAutoRefresh(boolean value);
	
	boolean isDelegatedFilterRequired();
	void setDelegatedFilterRequired(boolean value);
	
	int getMaxRows();
	void setMaxRows(int value);

	int getMaxTime();
	void setMaxTime(int value);

	boolean isDelegatedFilteringAllowed();
	void setDelegatedFilteringAllowed(boolean value);
}
