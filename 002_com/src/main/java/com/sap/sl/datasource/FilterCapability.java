/*
 * Describes the filtering a data source supports. It lists the allowed comparison operators
 * (plain, value-based hierarchy and level-based hierarchy), logical operators, object types and
 * ranking types. Boolean flags cover features such as subqueries, result objects in filters,
 * constant and hierarchy operands, and query on query.
 */
package com.sap.sl.datasource;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface FilterCapability extends EObject {

	List<ComparisonOperator> getSupportedComparisonOperators();

	List<ComparisonOperator> getSupportedValueBasedHierarchyComparisonOperators();

	List<ComparisonOperator> getSupportedLevelBasedHierarchyComparisonOperators();

	List<LogicalOperator> getSupportedLogicalOperators();

	/**
	 * Element type is ObjectType, whose values are dimension, measure, attribute, hierarchy, level
	 * and set.
	 */
	List<ObjectType> getSupportedObjects();

	List<RankingType> getSupportedRankings();

	boolean isSubQueriesSupported();

	void setSubQueriesSupported(boolean value);

	boolean isResultObjectInFilterSupported();

	void setResultObjectInFilterSupported(boolean value);

	boolean isResultHierarchyInFilterSupported();

	void setResultHierarchyInFilterSupported(boolean value);

	boolean isObjectComparisonSupported();

	void setObjectComparisonSupported(boolean value);

	boolean isConstantComparisonSupported();

	void setConstantComparisonSupported(boolean value);

	boolean isQueryOnQuerySupported();

	void setQueryOnQuerySupported(boolean value);

	boolean isFreeValuesForMultiValuesPromptSupported();

	void setFreeValuesForMultiValuesPromptSupported(boolean value);

	/**
	 * Query on query and subqueries each have both a boolean flag and a separate capability
	 * object, and this interface sets the two independently.
	 */
	QueryOnQueryCapability getQueryOnQueryCapability();

	void setQueryOnQueryCapability(QueryOnQueryCapability value);

	SubQueryCapability getSubQueryCapability();

	void setSubQueryCapability(SubQueryCapability value);

	boolean isHierarchyConstantOperandSupported();

	void setHierarchyConstantOperandSupported(boolean value);

	boolean isMultipleIntraDimensionalHierarchiesInFilterSupported();

	void setMultipleIntraDimensionalHierarchiesInFilterSupported(boolean value);

} // FilterCapability
