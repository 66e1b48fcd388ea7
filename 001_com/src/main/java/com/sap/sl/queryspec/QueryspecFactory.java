package com.sap.sl.queryspec;

import com.sap.sl.queryspec.impl.QueryspecFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.sl.queryspec.QueryspecPackage
 * @generated
 */
public interface QueryspecFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	QueryspecFactory eINSTANCE = QueryspecFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Query Spec</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Query Spec</em>'.
	 * @generated
	 */
	QuerySpec createQuerySpec();

	/**
	 * Returns a new object of class '<em>BO Query</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>BO Query</em>'.
	 * @generated
	 */
	BOQuery createBOQuery();

	/**
	 * Returns a new object of class '<em>BO Sub Query</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>BO Sub Query</em>'.
	 * @generated
	 */
	BOSubQuery createBOSubQuery();

	/**
	 * Returns a new object of class '<em>Query Parameters</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Query Parameters</em>'.
	 * @generated
	 */
	QueryParameters createQueryParameters();

	/**
	 * Returns a new object of class '<em>Query Property</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Query Property</em>'.
	 * @generated
	 */
	QueryProperty createQueryProperty();

	/**
	 * Returns a new object of class '<em>Int Query Property</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Int Query Property</em>'.
	 * @generated
	 */
	IntQueryProperty createIntQueryProperty();

	/**
	 * Returns a new object of class '<em>Boolean Query Property</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Boolean Query Property</em>'.
	 * @generated
	 */
	BooleanQueryProperty createBooleanQueryProperty();

	/**
	 * Returns a new object of class '<em>Analytical Function</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Analytical Function</em>'.
	 * @generated
	 */
	AnalyticalFunction createAnalyticalFunction();

	/**
	 * Returns a new object of class '<em>Member Selection</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Member Selection</em>'.
	 * @generated
	 */
	MemberSelection createMemberSelection();

	/**
	 * Returns a new object of class '<em>Level Set Expression</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Level Set Expression</em>'.
	 * @generated
	 */
	LevelSetExpression createLevelSetExpression();

	/**
	 * Returns a new object of class '<em>Depth Set Expression</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Depth Set Expression</em>'.
	 * @generated
	 */
	DepthSetExpression createDepthSetExpression();

	/**
	 * Returns a new object of class '<em>Calculated Member Set Expression</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Calculated Member Set Expression</em>'.
	 * @generated
	 */
	CalculatedMemberSetExpression createCalculatedMemberSetExpression();

	/**
	 * Returns a new object of class '<em>Named Set Set Expression</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Named Set Set Expression</em>'.
	 * @generated
	 */
	NamedSetSetExpression createNamedSetSetExpression();

	/**
	 * Returns a new object of class '<em>Interval Set Expression</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Interval Set Expression</em>'.
	 * @generated
	 */
	IntervalSetExpression createIntervalSetExpression();

	/**
	 * Returns a new object of class '<em>Member Set Expression</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Member Set Expression</em>'.
	 * @generated
	 */
	MemberSetExpression createMemberSetExpression();

	/**
	 * Returns a new object of class '<em>Grouping Set</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Grouping Set</em>'.
	 * @generated
	 */
	GroupingSet createGroupingSet();

	/**
	 * Returns a new object of class '<em>Hierarchical Member</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Hierarchical Member</em>'.
	 * @generated
	 */
	@Deprecated
	HierarchicalMember createHierarchicalMember();

	/**
	 * Returns a new object of class '<em>Query Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Query Object</em>'.
	 * @generated
	 */
	QueryObject createQueryObject();

	/**
	 * Returns a new object of class '<em>Drill Scope Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Drill Scope Object</em>'.
	 * @generated
	 */
	DrillScopeObject createDrillScopeObject();

	/**
	 * Returns a new object of class '<em>Result Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Result Object</em>'.
	 * @generated
	 */
	ResultObject createResultObject();

	/**
	 * Returns a new object of class '<em>Sort Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Sort Object</em>'.
	 * @generated
	 */
	SortObject createSortObject();

	/**
	 * Returns a new object of class '<em>Condition</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Condition</em>'.
	 * @generated
	 */
	Condition createCondition();

	/**
	 * Returns a new object of class '<em>Comparison Condition</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Comparison Condition</em>'.
	 * @generated
	 */
	ComparisonCondition createComparisonCondition();

	/**
	 * Returns a new object of class '<em>Rank Condition</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Rank Condition</em>'.
	 * @generated
	 */
	RankCondition createRankCondition();

	/**
	 * Returns a new object of class '<em>Predefined Condition</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Predefined Condition</em>'.
	 * @generated
	 */
	PredefinedCondition createPredefinedCondition();

	/**
	 * Returns a new object of class '<em>Condition Data Node</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Condition Data Node</em>'.
	 * @generated
	 */
	ConditionDataNode createConditionDataNode();

	/**
	 * Returns a new object of class '<em>Condition Operator Node</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Condition Operator Node</em>'.
	 * @generated
	 */
	ConditionOperatorNode createConditionOperatorNode();

	/**
	 * Returns a new object of class '<em>Query Data Node</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Query Data Node</em>'.
	 * @generated
	 */
	QueryDataNode createQueryDataNode();

	/**
	 * Returns a new object of class '<em>Query Operator Node</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Query Operator Node</em>'.
	 * @generated
	 */
	QueryOperatorNode createQueryOperatorNode();

	/**
	 * Returns a new object of class '<em>Operand</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Operand</em>'.
	 * @generated
	 */
	Operand createOperand();

	/**
	 * Returns a new object of class '<em>Object Operand</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Object Operand</em>'.
	 * @generated
	 */
	ObjectOperand createObjectOperand();

	/**
	 * Returns a new object of class '<em>Constant Operand</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Constant Operand</em>'.
	 * @generated
	 */
	ConstantOperand createConstantOperand();

	/**
	 * Returns a new object of class '<em>Hierarchical Constant Operand</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Hierarchical Constant Operand</em>'.
	 * @generated
	 */
	HierarchicalConstantOperand createHierarchicalConstantOperand();

	/**
	 * Returns a new object of class '<em>Sub Query Operand</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Sub Query Operand</em>'.
	 * @generated
	 */
	SubQueryOperand createSubQueryOperand();

	/**
	 * Returns a new object of class '<em>Data Provider Operand</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Data Provider Operand</em>'.
	 * @generated
	 */
	DataProviderOperand createDataProviderOperand();

	/**
	 * Returns a new object of class '<em>BO Req Condition Part</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>BO Req Condition Part</em>'.
	 * @generated
	 */
	BOReqConditionPart createBOReqConditionPart();

	/**
	 * Returns a new object of class '<em>Query Prompt Operand</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Query Prompt Operand</em>'.
	 * @generated
	 */
	QueryPromptOperand createQueryPromptOperand();

	/**
	 * Returns a new object of class '<em>Universe Prompt Operand</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Universe Prompt Operand</em>'.
	 * @generated
	 */
	UniversePromptOperand createUniversePromptOperand();

	/**
	 * Returns a new object of class '<em>Localized Question</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Localized Question</em>'.
	 * @generated
	 */
	LocalizedQuestion createLocalizedQuestion();

	/**
	 * Returns a new object of class '<em>Prompt Set Expression</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Prompt Set Expression</em>'.
	 * @generated
	 */
	PromptSetExpression createPromptSetExpression();

	/**
	 * Returns a new object of class '<em>Member Selection Completion</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Member Selection Completion</em>'.
	 * @generated
	 */
	MemberSelectionCompletion createMemberSelectionCompletion();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	QueryspecPackage getQueryspecPackage();

	CustomConstant createCustomConstant();

	ContextObject createContextObject();

	SetComparisonCondition createSetComparisonCondition();

	SetOperand createSetOperand();

	CustomFunction createCustomFunction();

	PeriodQueryPromptOperand createPeriodQueryPromptOperand();

} //QueryspecFactory
