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
import com.sap.sl.queryspec.SetExpression;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.UniversePromptOperand;

import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * @see com.sap.sl.queryspec.QueryspecPackage
 */
public class QueryspecAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 */
	protected static QueryspecPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public QueryspecAdapterFactory() {
		// The package is cached in a static field shared by all factory instances. Without a lock,
		// two threads may both assign it, but both store the same eINSTANCE, so the result is the
		// same.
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
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// This is an identity check against the cached package singleton, not an equals
		// comparison. It lets the package object itself be used as a type key when adapting.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// Only objects whose EClass is defined directly in this package are accepted. An
			// instance of a class from another package fails this check, even if that class
			// extends a type from this package.
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected QueryspecSwitch<Adapter> modelSwitch =
		new QueryspecSwitch<Adapter>() {
			// When a case returns null, the switch tries the next supertype case in the model's
			// inheritance order, and reaches defaultCase only after all of them return null.
			// Overriding one create method for a supertype therefore covers every subtype whose
			// own create method still returns null.
			@Override
			public Adapter caseQuerySpec(QuerySpec object) {
				return createQuerySpecAdapter();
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
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// The cast assumes every target is an EObject; any other Notifier throws
		// ClassCastException here. A null result means no adapter is created or attached for this
		// target.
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
	 */
	public Adapter createQuerySpecAdapter() {
		// Returning null makes the switch fall through to the supertype cases. Override this to
		// give QuerySpec objects their own adapter.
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
	 */
	public Adapter createQueryPropertyAdapter() {
		// A non-null adapter here is also returned for int and boolean query properties whose own
		// create methods return null.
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
	 */
	public Adapter createSetExpressionAdapter() {
		// A non-null adapter here is also returned for each set-expression subtype whose own
		// create method returns null.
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
	 */
	public Adapter createQueryObjectAdapter() {
		// A non-null adapter here is also returned for drill scope, result and sort objects that
		// have no adapter of their own.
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
	 */
	public Adapter createDrillScopeObjectAdapter() {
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
	 */
	public Adapter createConditionAdapter() {
		// A non-null adapter here is also returned for condition subtypes, such as comparison,
		// rank and predefined conditions, while their own create methods return null.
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
	 */
	public Adapter createComparisonConditionAdapter() {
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
	 */
	public Adapter createConditionTreeNodeAdapter() {
		// A non-null adapter here is also returned for condition data nodes and condition operator
		// nodes that have no adapter of their own.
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
	 */
	public Adapter createQueryTreeNodeAdapter() {
		// A non-null adapter here is also returned for query data nodes and query operator nodes
		// that have no adapter of their own.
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
	 */
	public Adapter createOperandAdapter() {
		// A non-null adapter here is also returned for every operand subtype whose own create
		// method still returns null.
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
	 */
	public Adapter createPromptOperandAdapter() {
		// A non-null adapter here is also returned for query prompt operands and universe prompt
		// operands that have no adapter of their own.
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
	 */
	public Adapter createHierarchicalConstantOperandAdapter() {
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
	 */
	public Adapter createEStringToStringMapEntryAdapter() {
		// Returning null lets String-to-String map entries fall through to the default case.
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
	 */
	public Adapter createEObjectAdapter() {
		// Returning null leaves objects with no matching override without an adapter, so
		// createAdapter yields null for them.
		return null;
	}

} //QueryspecAdapterFactory
