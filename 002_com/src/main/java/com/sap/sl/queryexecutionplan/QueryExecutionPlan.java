/*
 * Declares the root of a query execution plan: a tree of plan nodes, a status, a data source, job
 * properties, a universe identifier with an overloads-applied flag, and lists of data provider
 * values, parameters and forbidden object names.
 */
package com.sap.sl.queryexecutionplan;

import com.sap.sl.parameter.Parameter;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface QueryExecutionPlan extends EObject {
	QueryExecutionPlanNode getQueryExecPlanTree();

	void setQueryExecPlanTree(QueryExecutionPlanNode value);

	Status getStatus();

	void setStatus(Status value);

	DataSource getDataSource();

	void setDataSource(DataSource value);

	String getUniverseIdentifier();

	void setUniverseIdentifier(String value);

	boolean isUniverseOverloadsApplied();

	void setUniverseOverloadsApplied(boolean value);

	List<DataProviderValues> getDataProviderValues();

	List<Parameter> getParameters();

	JobProperties getJobProperties();

	void setJobProperties(JobProperties value);

	List<String> getForbiddenObjects();
}
