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

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.sap.sl.queryspec.QueryspecPackage
 */
public class QueryspecSwitch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected static QueryspecPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public QueryspecSwitch() {
		// The package is cached in a static field on first construction, without locking. A race
		// only writes the same eINSTANCE twice, so every switch instance shares one package
		// reference for the ID comparison in doSwitch.
		if (modelPackage == null) {
			modelPackage = QueryspecPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public T doSwitch(EObject theEObject) {
		// theEObject must not be null, because eClass() is called on it at once.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Only classes whose container is this package are dispatched by classifier ID. A class
		// from another package climbs to its first supertype until it reaches one of ours, or runs
		// out of supertypes and gets defaultCase.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			// Only the first supertype is followed. A foreign class whose link to this model comes
			// through a second or later supertype ends in defaultCase.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Each case number must equal the classifier ID of that class in QueryspecPackage. If the
		// two drift apart, the cast below throws ClassCastException or the wrong case method runs.
		// Within a case, the fallbacks go from the most specific type to the most general, and the
		// first non-null result wins.
		switch (classifierID) {
			case 0: {
				QuerySpec querySpec = (QuerySpec)theEObject;
				T result = caseQuerySpec(querySpec);
				// Types with no supertype in this model go straight from their own case to
				// defaultCase.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				CustomConstant customConstant = (CustomConstant)theEObject;
				T result = caseCustomConstant(customConstant);
				// A custom constant is tried as itself, then as a result object, then as a query
				// object. A non-null caseResultObject therefore shadows caseQueryObject for it.
				if (result == null) result = caseResultObject(customConstant);
				if (result == null) result = caseQueryObject(customConstant);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				BOQuery boQuery = (BOQuery)theEObject;
				T result = caseBOQuery(boQuery);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				BOSubQuery boSubQuery = (BOSubQuery)theEObject;
				T result = caseBOSubQuery(boSubQuery);
				// A sub query falls back to caseBOQuery, so BOQuery handling applies to sub
				// queries unless caseBOSubQuery answers first.
				if (result == null) result = caseBOQuery(boSubQuery);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				QueryParameters queryParameters = (QueryParameters)theEObject;
				T result = caseQueryParameters(queryParameters);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				QueryProperty queryProperty = (QueryProperty)theEObject;
				T result = caseQueryProperty(queryProperty);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				IntQueryProperty intQueryProperty = (IntQueryProperty)theEObject;
				T result = caseIntQueryProperty(intQueryProperty);
				if (result == null) result = caseQueryProperty(intQueryProperty);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				BooleanQueryProperty booleanQueryProperty = (BooleanQueryProperty)theEObject;
				T result = caseBooleanQueryProperty(booleanQueryProperty);
				if (result == null) result = caseQueryProperty(booleanQueryProperty);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				AnalyticalFunction analyticalFunction = (AnalyticalFunction)theEObject;
				T result = caseAnalyticalFunction(analyticalFunction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				MemberSelection memberSelection = (MemberSelection)theEObject;
				T result = caseMemberSelection(memberSelection);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				SetExpression setExpression = (SetExpression)theEObject;
				T result = caseSetExpression(setExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				LevelSetExpression levelSetExpression = (LevelSetExpression)theEObject;
				T result = caseLevelSetExpression(levelSetExpression);
				if (result == null) result = caseSetExpression(levelSetExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				DepthSetExpression depthSetExpression = (DepthSetExpression)theEObject;
				T result = caseDepthSetExpression(depthSetExpression);
				if (result == null) result = caseSetExpression(depthSetExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				CalculatedMemberSetExpression calculatedMemberSetExpression = (CalculatedMemberSetExpression)theEObject;
				T result = caseCalculatedMemberSetExpression(calculatedMemberSetExpression);
				if (result == null) result = caseSetExpression(calculatedMemberSetExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				NamedSetSetExpression namedSetSetExpression = (NamedSetSetExpression)theEObject;
				T result = caseNamedSetSetExpression(namedSetSetExpression);
				if (result == null) result = caseSetExpression(namedSetSetExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				IntervalSetExpression intervalSetExpression = (IntervalSetExpression)theEObject;
				T result = caseIntervalSetExpression(intervalSetExpression);
				if (result == null) result = caseSetExpression(intervalSetExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16: {
				MemberSetExpression memberSetExpression = (MemberSetExpression)theEObject;
				T result = caseMemberSetExpression(memberSetExpression);
				if (result == null) result = caseSetExpression(memberSetExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17: {
				PromptSetExpression promptSetExpression = (PromptSetExpression)theEObject;
				T result = casePromptSetExpression(promptSetExpression);
				if (result == null) result = caseSetExpression(promptSetExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18: {
				MemberSelectionCompletion memberSelectionCompletion = (MemberSelectionCompletion)theEObject;
				T result = caseMemberSelectionCompletion(memberSelectionCompletion);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19: {
				GroupingSet groupingSet = (GroupingSet)theEObject;
				T result = caseGroupingSet(groupingSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20: {
				HierarchicalMember hierarchicalMember = (HierarchicalMember)theEObject;
				T result = caseHierarchicalMember(hierarchicalMember);
				// HierarchicalMember falls back to caseAnswerValue, a type from the parameter
				// package, before defaultCase. An override of caseAnswerValue therefore also
				// catches hierarchical members whose own case returned null.
				if (result == null) result = caseAnswerValue(hierarchicalMember);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21: {
				QueryObject queryObject = (QueryObject)theEObject;
				T result = caseQueryObject(queryObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 22: {
				DrillScopeObject drillScopeObject = (DrillScopeObject)theEObject;
				T result = caseDrillScopeObject(drillScopeObject);
				if (result == null) result = caseQueryObject(drillScopeObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 23: {
				ContextObject contextObject = (ContextObject)theEObject;
				T result = caseContextObject(contextObject);
				if (result == null) result = caseQueryObject(contextObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 24: {
				ResultObject resultObject = (ResultObject)theEObject;
				T result = caseResultObject(resultObject);
				if (result == null) result = caseQueryObject(resultObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 25: {
				SortObject sortObject = (SortObject)theEObject;
				T result = caseSortObject(sortObject);
				if (result == null) result = caseQueryObject(sortObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 26: {
				Condition condition = (Condition)theEObject;
				T result = caseCondition(condition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 27: {
				ComparisonCondition comparisonCondition = (ComparisonCondition)theEObject;
				T result = caseComparisonCondition(comparisonCondition);
				if (result == null) result = caseCondition(comparisonCondition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 28: {
				SetComparisonCondition setComparisonCondition = (SetComparisonCondition)theEObject;
				T result = caseSetComparisonCondition(setComparisonCondition);
				// Set comparison and rank conditions pass through caseComparisonCondition before
				// caseCondition. Overriding the comparison case covers both of them.
				if (result == null) result = caseComparisonCondition(setComparisonCondition);
				if (result == null) result = caseCondition(setComparisonCondition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 29: {
				RankCondition rankCondition = (RankCondition)theEObject;
				T result = caseRankCondition(rankCondition);
				if (result == null) result = caseComparisonCondition(rankCondition);
				if (result == null) result = caseCondition(rankCondition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 30: {
				PredefinedCondition predefinedCondition = (PredefinedCondition)theEObject;
				T result = casePredefinedCondition(predefinedCondition);
				if (result == null) result = caseCondition(predefinedCondition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 31: {
				ConditionTreeNode conditionTreeNode = (ConditionTreeNode)theEObject;
				T result = caseConditionTreeNode(conditionTreeNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 32: {
				ConditionDataNode conditionDataNode = (ConditionDataNode)theEObject;
				T result = caseConditionDataNode(conditionDataNode);
				if (result == null) result = caseConditionTreeNode(conditionDataNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 33: {
				ConditionOperatorNode conditionOperatorNode = (ConditionOperatorNode)theEObject;
				T result = caseConditionOperatorNode(conditionOperatorNode);
				if (result == null) result = caseConditionTreeNode(conditionOperatorNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 34: {
				QueryTreeNode queryTreeNode = (QueryTreeNode)theEObject;
				T result = caseQueryTreeNode(queryTreeNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 35: {
				QueryDataNode queryDataNode = (QueryDataNode)theEObject;
				T result = caseQueryDataNode(queryDataNode);
				if (result == null) result = caseQueryTreeNode(queryDataNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 36: {
				QueryOperatorNode queryOperatorNode = (QueryOperatorNode)theEObject;
				T result = caseQueryOperatorNode(queryOperatorNode);
				if (result == null) result = caseQueryTreeNode(queryOperatorNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 37: {
				Operand operand = (Operand)theEObject;
				T result = caseOperand(operand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 38: {
				ObjectOperand objectOperand = (ObjectOperand)theEObject;
				T result = caseObjectOperand(objectOperand);
				if (result == null) result = caseOperand(objectOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 39: {
				ConstantOperand constantOperand = (ConstantOperand)theEObject;
				T result = caseConstantOperand(constantOperand);
				if (result == null) result = caseOperand(constantOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 40: {
				HierarchicalConstantOperand hierarchicalConstantOperand = (HierarchicalConstantOperand)theEObject;
				T result = caseHierarchicalConstantOperand(hierarchicalConstantOperand);
				if (result == null) result = caseOperand(hierarchicalConstantOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 41: {
				SetOperand setOperand = (SetOperand)theEObject;
				T result = caseSetOperand(setOperand);
				if (result == null) result = caseOperand(setOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 42: {
				SubQueryOperand subQueryOperand = (SubQueryOperand)theEObject;
				T result = caseSubQueryOperand(subQueryOperand);
				if (result == null) result = caseOperand(subQueryOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 43: {
				DataProviderOperand dataProviderOperand = (DataProviderOperand)theEObject;
				T result = caseDataProviderOperand(dataProviderOperand);
				if (result == null) result = caseOperand(dataProviderOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 44: {
				PromptOperand promptOperand = (PromptOperand)theEObject;
				T result = casePromptOperand(promptOperand);
				if (result == null) result = caseOperand(promptOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 45: {
				QueryPromptOperand queryPromptOperand = (QueryPromptOperand)theEObject;
				T result = caseQueryPromptOperand(queryPromptOperand);
				if (result == null) result = casePromptOperand(queryPromptOperand);
				if (result == null) result = caseOperand(queryPromptOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 46: {
				UniversePromptOperand universePromptOperand = (UniversePromptOperand)theEObject;
				T result = caseUniversePromptOperand(universePromptOperand);
				if (result == null) result = casePromptOperand(universePromptOperand);
				if (result == null) result = caseOperand(universePromptOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 47: {
				LocalizedQuestion localizedQuestion = (LocalizedQuestion)theEObject;
				T result = caseLocalizedQuestion(localizedQuestion);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 48: {
				BOReqConditionPart boReqConditionPart = (BOReqConditionPart)theEObject;
				T result = caseBOReqConditionPart(boReqConditionPart);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 49: {
				// Entries of the string-to-string map are EObjects that also implement Map.Entry,
				// so the unchecked cast relies on the model declaring String keys and values.
				@SuppressWarnings("unchecked") Map.Entry<String, String> eStringToStringMapEntry = (Map.Entry<String, String>)theEObject;
				T result = caseEStringToStringMapEntry(eStringToStringMapEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 50: {
				CustomFunction customFunction = (CustomFunction)theEObject;
				T result = caseCustomFunction(customFunction);
				// Custom functions share the custom constant chain: result object, then query
				// object.
				if (result == null) result = caseResultObject(customFunction);
				if (result == null) result = caseQueryObject(customFunction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 51: {
				PeriodQueryPromptOperand periodQueryPromptOperand = (PeriodQueryPromptOperand)theEObject;
				T result = casePeriodQueryPromptOperand(periodQueryPromptOperand);
				// Period prompt operands take the longest chain here: query prompt, then prompt,
				// then operand, then default.
				if (result == null) result = caseQueryPromptOperand(periodQueryPromptOperand);
				if (result == null) result = casePromptOperand(periodQueryPromptOperand);
				if (result == null) result = caseOperand(periodQueryPromptOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Any ID not listed, such as an enum or data type ID, yields defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Query Spec</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Query Spec</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseQuerySpec(QuerySpec object) {
		// Every case method returns null by default, so a subclass overrides only the types it
		// handles and the rest fall through the chain.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Custom Constant</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Custom Constant</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCustomConstant(CustomConstant object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>BO Query</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>BO Query</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBOQuery(BOQuery object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>BO Sub Query</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>BO Sub Query</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBOSubQuery(BOSubQuery object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Query Parameters</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Query Parameters</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseQueryParameters(QueryParameters object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Query Property</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Query Property</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseQueryProperty(QueryProperty object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Int Query Property</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Int Query Property</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseIntQueryProperty(IntQueryProperty object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Boolean Query Property</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Boolean Query Property</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBooleanQueryProperty(BooleanQueryProperty object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Analytical Function</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Analytical Function</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAnalyticalFunction(AnalyticalFunction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Member Selection</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Member Selection</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseMemberSelection(MemberSelection object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Set Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Set Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSetExpression(SetExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Level Set Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Level Set Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseLevelSetExpression(LevelSetExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Depth Set Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Depth Set Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDepthSetExpression(DepthSetExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Calculated Member Set Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Calculated Member Set Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCalculatedMemberSetExpression(CalculatedMemberSetExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Named Set Set Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Named Set Set Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseNamedSetSetExpression(NamedSetSetExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Interval Set Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Interval Set Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseIntervalSetExpression(IntervalSetExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Member Set Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Member Set Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseMemberSetExpression(MemberSetExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Grouping Set</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Grouping Set</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseGroupingSet(GroupingSet object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Hierarchical Member</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Hierarchical Member</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseHierarchicalMember(HierarchicalMember object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Query Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Query Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseQueryObject(QueryObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Drill Scope Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Drill Scope Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDrillScopeObject(DrillScopeObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Context Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Context Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseContextObject(ContextObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Result Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Result Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseResultObject(ResultObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Sort Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Sort Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSortObject(SortObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Condition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Condition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCondition(Condition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Comparison Condition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Comparison Condition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseComparisonCondition(ComparisonCondition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Set Comparison Condition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Set Comparison Condition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSetComparisonCondition(SetComparisonCondition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rank Condition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Rank Condition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseRankCondition(RankCondition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Predefined Condition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Predefined Condition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T casePredefinedCondition(PredefinedCondition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Condition Tree Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Condition Tree Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseConditionTreeNode(ConditionTreeNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Condition Data Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Condition Data Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseConditionDataNode(ConditionDataNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Condition Operator Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Condition Operator Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseConditionOperatorNode(ConditionOperatorNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Query Tree Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Query Tree Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseQueryTreeNode(QueryTreeNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Query Data Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Query Data Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseQueryDataNode(QueryDataNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Query Operator Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Query Operator Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseQueryOperatorNode(QueryOperatorNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Operand</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Operand</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseOperand(Operand object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Object Operand</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Object Operand</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseObjectOperand(ObjectOperand object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Prompt Operand</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Prompt Operand</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T casePromptOperand(PromptOperand object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Constant Operand</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Constant Operand</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseConstantOperand(ConstantOperand object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Hierarchical Constant Operand</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Hierarchical Constant Operand</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseHierarchicalConstantOperand(HierarchicalConstantOperand object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Set Operand</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Set Operand</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSetOperand(SetOperand object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Sub Query Operand</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Sub Query Operand</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSubQueryOperand(SubQueryOperand object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Provider Operand</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Provider Operand</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDataProviderOperand(DataProviderOperand object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>BO Req Condition Part</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>BO Req Condition Part</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBOReqConditionPart(BOReqConditionPart object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EString To String Map Entry</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EString To String Map Entry</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseEStringToStringMapEntry(Map.Entry<String, String> object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Custom Function</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Custom Function</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCustomFunction(CustomFunction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Period Query Prompt Operand</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Period Query Prompt Operand</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T casePeriodQueryPromptOperand(PeriodQueryPromptOperand object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Answer Value</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Answer Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAnswerValue(AnswerValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Query Prompt Operand</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Query Prompt Operand</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseQueryPromptOperand(QueryPromptOperand object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Universe Prompt Operand</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Universe Prompt Operand</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseUniversePromptOperand(UniversePromptOperand object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Localized Question</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Localized Question</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseLocalizedQuestion(LocalizedQuestion object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Prompt Set Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Prompt Set Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T casePromptSetExpression(PromptSetExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Member Selection Completion</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Member Selection Completion</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseMemberSelectionCompletion(MemberSelectionCompletion object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T defaultCase(EObject object) {
		// When nothing else answers, this null becomes the result of doSwitch. Callers must accept
		// null for unhandled objects unless they override this method.
		return null;
	}

}
