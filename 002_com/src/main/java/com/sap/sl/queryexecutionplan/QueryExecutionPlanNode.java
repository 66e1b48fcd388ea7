/*
 * Declares the members shared by every plan node: a parent link, lists of result business objects
 * with their alias names, visibilities and column properties, grouping settings, a specific
 * context and an identifier.
 */
package com.sap.sl.queryexecutionplan;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface QueryExecutionPlanNode extends EObject {
	/**
	 * Typed as OperatorNode, so a node's parent can only be an operator node.
	 */
	OperatorNode getParent();

	void setParent(OperatorNode value);

	List<String> getResultBusinessObjects();

	List<String> getResultAliasNames();

	List<Boolean> getResultBusinessObjectsVisibilities();

	boolean isHierarchicalNode();

	void setHierarchicalNode(boolean value);

	int getGroupingObjectIndex();

	void setGroupingObjectIndex(int value);

	List<Integer> getGroupingIds();

	List<Integer> getGroupingValues();

	int getGroupingBaseIndex();

	void setGroupingBaseIndex(int value);

	String getSpecificContext();

	void setSpecificContext(String value);

	List<ColumnProperty> getResultBusinessObjectsColumnProperties();

	String getIdentifier();

	void setIdentifier(String value);
}
