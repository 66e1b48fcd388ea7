/*
 * Declares a plan node holding an operator type, child nodes and common column names.
 */
package com.sap.sl.queryexecutionplan;

import java.util.List;

public interface OperatorNode extends QueryExecutionPlanNode {
	OperatorType getOperatorType();

	void setOperatorType(OperatorType value);

	List<QueryExecutionPlanNode> getChildren();

	List<String> getCommonColumns();
}
