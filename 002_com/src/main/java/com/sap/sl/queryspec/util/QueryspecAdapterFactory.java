package com.sap.sl.queryspec.util;

import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.CalculatedMemberSetExpression;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.ContextObject;
import com.sap.sl.queryspec.CustomConstant;
import com.sap.sl.queryspec.CustomFunction;
import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.DepthSetExpression;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.HierarchicalConstantOperand;
import com.sap.sl.queryspec.HierarchicalMember;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.IntervalSetExpression;
import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.LocalizedQuestion;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSelectionCompletion;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.NamedSetSetExpression;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PeriodQueryPromptOperand;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.PromptOperand;
import com.sap.sl.queryspec.PromptSetExpression;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryObject;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QueryProperty;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SetComparisonCondition;
import com.sap.sl.queryspec.SetExpression;
import com.sap.sl.queryspec.SetOperand;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.UniversePromptOperand;

import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.sl.queryspec.QueryspecPackage
 * @generated
 */
public class QueryspecAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static QueryspecPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public QueryspecAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = QueryspecPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected QueryspecSwitch<Adapter> modelSwitch =
		new QueryspecSwitch<Adapter>() {
			@Override
			public Adapter caseQuerySpec(QuerySpec object) {
				return createQuerySpecAdapter();
			}
			@Override
			public Adapter caseCustomConstant(CustomConstant object) {
				return createCustomConstantAdapter();
			}
			@Override
			public Adapter caseBOQuery(BOQuery object) {
				return createBOQueryAdapter();
			}
			@Override
			public Adapter caseBOSubQuery(BOSubQuery object) {
				return createBOSubQueryAdapter();
			}
			@Override
			public Adapter caseQueryParameters(QueryParameters object) {
				return createQueryParametersAdapter();
			}
			@Override
			public Adapter caseQueryProperty(QueryProperty object) {
				return createQueryPropertyAdapter();
			}
			@Override
			public Adapter caseIntQueryProperty(IntQueryProperty object) {
				return createIntQueryPropertyAdapter();
			}
			@Override
			public Adapter caseBooleanQueryProperty(BooleanQueryProperty object) {
				return createBooleanQueryPropertyAdapter();
			}
			@Override
			public Adapter caseAnalyticalFunction(AnalyticalFunction object) {
				return createAnalyticalFunctionAdapter();
			}
			@Override
			public Adapter caseMemberSelection(MemberSelection object) {
				return createMemberSelectionAdapter();
			}
			@Override
			public Adapter caseSetExpression(SetExpression object) {
				return createSetExpressionAdapter();
			}
			@Override
			public Adapter caseLevelSetExpression(LevelSetExpression object) {
				return createLevelSetExpressionAdapter();
			}
			@Override
			public Adapter caseDepthSetExpression(DepthSetExpression object) {
				return createDepthSetExpressionAdapter();
			}
			@Override
			public Adapter caseCalculatedMemberSetExpression(CalculatedMemberSetExpression object) {
				return createCalculatedMemberSetExpressionAdapter();
			}
			@Override
			public Adapter caseNamedSetSetExpression(NamedSetSetExpression object) {
				return createNamedSetSetExpressionAdapter();
			}
			@Override
			public Adapter caseIntervalSetExpression(IntervalSetExpression object) {
				return createIntervalSetExpressionAdapter();
			}
			@Override
			public Adapter caseMemberSetExpression(MemberSetExpression object) {
				return createMemberSetExpressionAdapter();
			}
			@Override
			public Adapter casePromptSetExpression(PromptSetExpression object) {
				return createPromptSetExpressionAdapter();
			}
			@Override
			public Adapter caseMemberSelectionCompletion(MemberSelectionCompletion object) {
				return createMemberSelectionCompletionAdapter();
			}
			@Override
			public Adapter caseGroupingSet(GroupingSet object) {
				return createGroupingSetAdapter();
			}
			@Override
			public Adapter caseHierarchicalMember(HierarchicalMember object) {
				return createHierarchicalMemberAdapter();
			}
			@Override
			public Adapter caseQueryObject(QueryObject object) {
				return createQueryObjectAdapter();
			}
			@Override
			public Adapter caseDrillScopeObject(DrillScopeObject object) {
				return createDrillScopeObjectAdapter();
			}
			@Override
			public Adapter caseContextObject(ContextObject object) {
				return createContextObjectAdapter();
			}
			@Override
			public Adapter caseResultObject(ResultObject object) {
				return createResultObjectAdapter();
			}
			@Override
			public Adapter caseSortObject(SortObject object) {
				return createSortObjectAdapter();
			}
			@Override
			public Adapter caseCondition(Condition object) {
				return createConditionAdapter();
			}
			@Override
			public Adapter caseComparisonCondition(ComparisonCondition object) {
				return createComparisonConditionAdapter();
			}
			@Override
			public Adapter caseSetComparisonCondition(SetComparisonCondition object) {
				return createSetComparisonConditionAdapter();
			}
			@Override
			public Adapter caseRankCondition(RankCondition object) {
				return createRankConditionAdapter();
			}
			@Override
			public Adapter casePredefinedCondition(PredefinedCondition object) {
				return createPredefinedConditionAdapter();
			}
			@Override
			public Adapter caseConditionTreeNode(ConditionTreeNode object) {
				return createConditionTreeNodeAdapter();
			}
			@Override
			public Adapter caseConditionDataNode(ConditionDataNode object) {
				return createConditionDataNodeAdapter();
			}
			@Override
			public Adapter caseConditionOperatorNode(ConditionOperatorNode object) {
				return createConditionOperatorNodeAdapter();
			}
			@Override
			public Adapter caseQueryTreeNode(QueryTreeNode object) {
				return createQueryTreeNodeAdapter();
			}
			@Override
			public Adapter caseQueryDataNode(QueryDataNode object) {
				return createQueryDataNodeAdapter();
			}
			@Override
			public Adapter caseQueryOperatorNode(QueryOperatorNode object) {
				return createQueryOperatorNodeAdapter();
			}
			@Override
			public Adapter caseOperand(Operand object) {
				return createOperandAdapter();
			}
			@Override
			public Adapter caseObjectOperand(ObjectOperand object) {
				return createObjectOperandAdapter();
			}
			@Override
			public Adapter caseConstantOperand(ConstantOperand object) {
				return createConstantOperandAdapter();
			}
			@Override
			public Adapter caseHierarchicalConstantOperand(HierarchicalConstantOperand object) {
				return createHierarchicalConstantOperandAdapter();
			}
			@Override
			public Adapter caseSetOperand(SetOperand object) {
				return createSetOperandAdapter();
			}
			@Override
			public Adapter caseSubQueryOperand(SubQueryOperand object) {
				return createSubQueryOperandAdapter();
			}
			@Override
			public Adapter caseDataProviderOperand(DataProviderOperand object) {
				return createDataProviderOperandAdapter();
			}
			@Override
			public Adapter casePromptOperand(PromptOperand object) {
				return createPromptOperandAdapter();
			}
			@Override
			public Adapter caseQueryPromptOperand(QueryPromptOperand object) {
				return createQueryPromptOperandAdapter();
			}
			@Override
			public Adapter caseUniversePromptOperand(UniversePromptOperand object) {
				return createUniversePromptOperandAdapter();
			}
			@Override
			public Adapter caseLocalizedQuestion(LocalizedQuestion object) {
				return createLocalizedQuestionAdapter();
			}
			@Override
			public Adapter caseBOReqConditionPart(BOReqConditionPart object) {
				return createBOReqConditionPartAdapter();
			}
			@Override
			public Adapter caseEStringToStringMapEntry(Map.Entry<String, String> object) {
				return createEStringToStringMapEntryAdapter();
			}
			@Override
			public Adapter caseCustomFunction(CustomFunction object) {
				return createCustomFunctionAdapter();
			}
			@Override
			public Adapter casePeriodQueryPromptOperand(PeriodQueryPromptOperand object) {
				return createPeriodQueryPromptOperandAdapter();
			}
			@Override
			public Adapter caseAnswerValue(AnswerValue object) {
				return createAnswerValueAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.QuerySpec <em>Query Spec</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.QuerySpec
	 * @generated
	 */
	public Adapter createQuerySpecAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.CustomConstant <em>Custom Constant</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.CustomConstant
	 * @generated
	 */
	public Adapter createCustomConstantAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.BOQuery <em>BO Query</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.BOQuery
	 * @generated
	 */
	public Adapter createBOQueryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.BOSubQuery <em>BO Sub Query</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.BOSubQuery
	 * @generated
	 */
	public Adapter createBOSubQueryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.QueryParameters <em>Query Parameters</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.QueryParameters
	 * @generated
	 */
	public Adapter createQueryParametersAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.QueryProperty <em>Query Property</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.QueryProperty
	 * @generated
	 */
	public Adapter createQueryPropertyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.IntQueryProperty <em>Int Query Property</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.IntQueryProperty
	 * @generated
	 */
	public Adapter createIntQueryPropertyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.BooleanQueryProperty <em>Boolean Query Property</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.BooleanQueryProperty
	 * @generated
	 */
	public Adapter createBooleanQueryPropertyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.AnalyticalFunction <em>Analytical Function</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.AnalyticalFunction
	 * @generated
	 */
	public Adapter createAnalyticalFunctionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.MemberSelection <em>Member Selection</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.MemberSelection
	 * @generated
	 */
	public Adapter createMemberSelectionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.SetExpression <em>Set Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.SetExpression
	 * @generated
	 */
	public Adapter createSetExpressionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.LevelSetExpression <em>Level Set Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.LevelSetExpression
	 * @generated
	 */
	public Adapter createLevelSetExpressionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.DepthSetExpression <em>Depth Set Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.DepthSetExpression
	 * @generated
	 */
	public Adapter createDepthSetExpressionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.CalculatedMemberSetExpression <em>Calculated Member Set Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.CalculatedMemberSetExpression
	 * @generated
	 */
	public Adapter createCalculatedMemberSetExpressionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.NamedSetSetExpression <em>Named Set Set Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.NamedSetSetExpression
	 * @generated
	 */
	public Adapter createNamedSetSetExpressionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.IntervalSetExpression <em>Interval Set Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.IntervalSetExpression
	 * @generated
	 */
	public Adapter createIntervalSetExpressionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.MemberSetExpression <em>Member Set Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.MemberSetExpression
	 * @generated
	 */
	public Adapter createMemberSetExpressionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.GroupingSet <em>Grouping Set</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.GroupingSet
	 * @generated
	 */
	public Adapter createGroupingSetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.HierarchicalMember <em>Hierarchical Member</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.HierarchicalMember
	 * @generated
	 */
	public Adapter createHierarchicalMemberAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.QueryObject <em>Query Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.QueryObject
	 * @generated
	 */
	public Adapter createQueryObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.DrillScopeObject <em>Drill Scope Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.DrillScopeObject
	 * @generated
	 */
	public Adapter createDrillScopeObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.ContextObject <em>Context Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.ContextObject
	 * @generated
	 */
	public Adapter createContextObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.ResultObject <em>Result Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.ResultObject
	 * @generated
	 */
	public Adapter createResultObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.SortObject <em>Sort Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.SortObject
	 * @generated
	 */
	public Adapter createSortObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.Condition <em>Condition</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.Condition
	 * @generated
	 */
	public Adapter createConditionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.ComparisonCondition <em>Comparison Condition</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.ComparisonCondition
	 * @generated
	 */
	public Adapter createComparisonConditionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.SetComparisonCondition <em>Set Comparison Condition</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.SetComparisonCondition
	 * @generated
	 */
	public Adapter createSetComparisonConditionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.RankCondition <em>Rank Condition</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.RankCondition
	 * @generated
	 */
	public Adapter createRankConditionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.PredefinedCondition <em>Predefined Condition</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.PredefinedCondition
	 * @generated
	 */
	public Adapter createPredefinedConditionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.ConditionTreeNode <em>Condition Tree Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.ConditionTreeNode
	 * @generated
	 */
	public Adapter createConditionTreeNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.ConditionDataNode <em>Condition Data Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.ConditionDataNode
	 * @generated
	 */
	public Adapter createConditionDataNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.ConditionOperatorNode <em>Condition Operator Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.ConditionOperatorNode
	 * @generated
	 */
	public Adapter createConditionOperatorNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.QueryTreeNode <em>Query Tree Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.QueryTreeNode
	 * @generated
	 */
	public Adapter createQueryTreeNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.QueryDataNode <em>Query Data Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.QueryDataNode
	 * @generated
	 */
	public Adapter createQueryDataNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.QueryOperatorNode <em>Query Operator Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.QueryOperatorNode
	 * @generated
	 */
	public Adapter createQueryOperatorNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.Operand <em>Operand</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.Operand
	 * @generated
	 */
	public Adapter createOperandAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.ObjectOperand <em>Object Operand</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.ObjectOperand
	 * @generated
	 */
	public Adapter createObjectOperandAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.PromptOperand <em>Prompt Operand</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.PromptOperand
	 * @generated
	 */
	public Adapter createPromptOperandAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.ConstantOperand <em>Constant Operand</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.ConstantOperand
	 * @generated
	 */
	public Adapter createConstantOperandAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.HierarchicalConstantOperand <em>Hierarchical Constant Operand</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.HierarchicalConstantOperand
	 * @generated
	 */
	public Adapter createHierarchicalConstantOperandAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.SetOperand <em>Set Operand</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.SetOperand
	 * @generated
	 */
	public Adapter createSetOperandAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.SubQueryOperand <em>Sub Query Operand</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.SubQueryOperand
	 * @generated
	 */
	public Adapter createSubQueryOperandAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.DataProviderOperand <em>Data Provider Operand</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.DataProviderOperand
	 * @generated
	 */
	public Adapter createDataProviderOperandAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.BOReqConditionPart <em>BO Req Condition Part</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.BOReqConditionPart
	 * @generated
	 */
	public Adapter createBOReqConditionPartAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link java.util.Map.Entry <em>EString To String Map Entry</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see java.util.Map.Entry
	 * @generated
	 */
	public Adapter createEStringToStringMapEntryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.CustomFunction <em>Custom Function</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.CustomFunction
	 * @generated
	 */
	public Adapter createCustomFunctionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.PeriodQueryPromptOperand <em>Period Query Prompt Operand</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.PeriodQueryPromptOperand
	 * @generated
	 */
	public Adapter createPeriodQueryPromptOperandAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.parameter.AnswerValue <em>Answer Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.parameter.AnswerValue
	 * @generated
	 */
	public Adapter createAnswerValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.QueryPromptOperand <em>Query Prompt Operand</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.QueryPromptOperand
	 * @generated
	 */
	public Adapter createQueryPromptOperandAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.UniversePromptOperand <em>Universe Prompt Operand</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.UniversePromptOperand
	 * @generated
	 */
	public Adapter createUniversePromptOperandAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.LocalizedQuestion <em>Localized Question</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.LocalizedQuestion
	 * @generated
	 */
	public Adapter createLocalizedQuestionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.PromptSetExpression <em>Prompt Set Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.PromptSetExpression
	 * @generated
	 */
	public Adapter createPromptSetExpressionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.queryspec.MemberSelectionCompletion <em>Member Selection Completion</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.queryspec.MemberSelectionCompletion
	 * @generated
	 */
	public Adapter createMemberSelectionCompletionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
