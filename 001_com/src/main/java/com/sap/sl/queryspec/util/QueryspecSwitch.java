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

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It
 * supports the call {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each class
 * of the model, starting with the actual class of the object and proceeding up the inheritance hierarchy until a
 * non-null result is returned, which is the result of the switch. <!-- end-user-doc -->
 * @see com.sap.sl.queryspec.QueryspecPackage
 */
public class QueryspecSwitch<T> {

	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	protected static QueryspecPackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	public QueryspecSwitch() {
		// The package is looked up once and kept in a static field shared by every switch
		// instance. The null check only avoids assigning it again; it gives no locking between
		// threads.
		if (modelPackage == null) {
			modelPackage = QueryspecPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public T doSwitch(EObject theEObject) {
		// The object must not be null, because its eClass() is read before any dispatch.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Only classes declared directly in this model package are dispatched by classifier ID.
		// Classes from other packages climb their supertype chain until they reach one of this
		// package's classes or run out of supertypes.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// Only the first supertype is followed, so a foreign class whose link to this package
			// goes through a second or later supertype never reaches a caseXXX method and ends in
			// defaultCase.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			// A class with no supertypes left has no model class in its ancestry, so the object
			// goes straight to defaultCase without any caseXXX call.
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		// case labels are the classifier IDs of the model package
		switch (classifierID) {
			// Each case casts to the model interface that matches the classifier ID and then tries
			// the caseXXX methods from most specific to most general. The first non-null result
			// wins, and defaultCase is the last fallback. If an ID is renumbered in the package
			// without updating this switch, the cast can fail with a ClassCastException.
			case 0: {
				QuerySpec querySpec = (QuerySpec)theEObject;
				T result = caseQuerySpec(querySpec);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 1: {
				BOQuery boQuery = (BOQuery)theEObject;
				T result = caseBOQuery(boQuery);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 2: {
				BOSubQuery boSubQuery = (BOSubQuery)theEObject;
				T result = caseBOSubQuery(boSubQuery);
				// A sub-query that caseBOSubQuery leaves unhandled is offered to caseBOQuery. An
				// override of caseBOQuery therefore also sees BOSubQuery instances.
				if (result == null) {
					result = caseBOQuery(boSubQuery);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 3: {
				QueryParameters queryParameters = (QueryParameters)theEObject;
				T result = caseQueryParameters(queryParameters);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 4: {
				QueryProperty queryProperty = (QueryProperty)theEObject;
				T result = caseQueryProperty(queryProperty);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 5: {
				IntQueryProperty intQueryProperty = (IntQueryProperty)theEObject;
				T result = caseIntQueryProperty(intQueryProperty);
				if (result == null) {
					result = caseQueryProperty(intQueryProperty);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 6: {
				BooleanQueryProperty booleanQueryProperty = (BooleanQueryProperty)theEObject;
				T result = caseBooleanQueryProperty(booleanQueryProperty);
				if (result == null) {
					result = caseQueryProperty(booleanQueryProperty);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 7: {
				AnalyticalFunction analyticalFunction = (AnalyticalFunction)theEObject;
				T result = caseAnalyticalFunction(analyticalFunction);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 8: {
				MemberSelection memberSelection = (MemberSelection)theEObject;
				T result = caseMemberSelection(memberSelection);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 9: {
				SetExpression setExpression = (SetExpression)theEObject;
				T result = caseSetExpression(setExpression);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 10: {
				LevelSetExpression levelSetExpression = (LevelSetExpression)theEObject;
				T result = caseLevelSetExpression(levelSetExpression);
				if (result == null) {
					result = caseSetExpression(levelSetExpression);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 11: {
				DepthSetExpression depthSetExpression = (DepthSetExpression)theEObject;
				T result = caseDepthSetExpression(depthSetExpression);
				if (result == null) {
					result = caseSetExpression(depthSetExpression);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 12: {
				CalculatedMemberSetExpression calculatedMemberSetExpression = (CalculatedMemberSetExpression)theEObject;
				T result = caseCalculatedMemberSetExpression(calculatedMemberSetExpression);
				if (result == null) {
					result = caseSetExpression(calculatedMemberSetExpression);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 13: {
				NamedSetSetExpression namedSetSetExpression = (NamedSetSetExpression)theEObject;
				T result = caseNamedSetSetExpression(namedSetSetExpression);
				if (result == null) {
					result = caseSetExpression(namedSetSetExpression);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 14: {
				IntervalSetExpression intervalSetExpression = (IntervalSetExpression)theEObject;
				T result = caseIntervalSetExpression(intervalSetExpression);
				if (result == null) {
					result = caseSetExpression(intervalSetExpression);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 15: {
				MemberSetExpression memberSetExpression = (MemberSetExpression)theEObject;
				T result = caseMemberSetExpression(memberSetExpression);
				if (result == null) {
					result = caseSetExpression(memberSetExpression);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 16: {
				PromptSetExpression promptSetExpression = (PromptSetExpression)theEObject;
				T result = casePromptSetExpression(promptSetExpression);
				if (result == null) {
					result = caseSetExpression(promptSetExpression);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 17: {
				MemberSelectionCompletion memberSelectionCompletion = (MemberSelectionCompletion)theEObject;
				T result = caseMemberSelectionCompletion(memberSelectionCompletion);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 18: {
				GroupingSet groupingSet = (GroupingSet)theEObject;
				T result = caseGroupingSet(groupingSet);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 19: {
				HierarchicalMember hierarchicalMember = (HierarchicalMember)theEObject;
				T result = caseHierarchicalMember(hierarchicalMember);
				if (result == null) {
					// HierarchicalMember falls back to caseAnswerValue, a type from the parameter
					// package. This is the only chain here that leaves the queryspec types.
					result = caseAnswerValue(hierarchicalMember);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 20: {
				QueryObject queryObject = (QueryObject)theEObject;
				T result = caseQueryObject(queryObject);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 21: {
				DrillScopeObject drillScopeObject = (DrillScopeObject)theEObject;
				T result = caseDrillScopeObject(drillScopeObject);
				if (result == null) {
					result = caseQueryObject(drillScopeObject);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 22: {
				ResultObject resultObject = (ResultObject)theEObject;
				T result = caseResultObject(resultObject);
				if (result == null) {
					result = caseQueryObject(resultObject);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 23: {
				SortObject sortObject = (SortObject)theEObject;
				T result = caseSortObject(sortObject);
				if (result == null) {
					result = caseQueryObject(sortObject);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 24: {
				Condition condition = (Condition)theEObject;
				T result = caseCondition(condition);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 25: {
				ComparisonCondition comparisonCondition = (ComparisonCondition)theEObject;
				T result = caseComparisonCondition(comparisonCondition);
				if (result == null) {
					result = caseCondition(comparisonCondition);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 26: {
				RankCondition rankCondition = (RankCondition)theEObject;
				T result = caseRankCondition(rankCondition);
				// A rank condition falls back first to the comparison-condition case and then to
				// the general condition case. Overriding caseComparisonCondition therefore also
				// catches rank conditions unless caseRankCondition returns non-null.
				if (result == null) {
					result = caseComparisonCondition(rankCondition);
				}
				if (result == null) {
					result = caseCondition(rankCondition);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 27: {
				PredefinedCondition predefinedCondition = (PredefinedCondition)theEObject;
				T result = casePredefinedCondition(predefinedCondition);
				if (result == null) {
					result = caseCondition(predefinedCondition);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 28: {
				ConditionTreeNode conditionTreeNode = (ConditionTreeNode)theEObject;
				T result = caseConditionTreeNode(conditionTreeNode);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 29: {
				ConditionDataNode conditionDataNode = (ConditionDataNode)theEObject;
				T result = caseConditionDataNode(conditionDataNode);
				if (result == null) {
					result = caseConditionTreeNode(conditionDataNode);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 30: {
				ConditionOperatorNode conditionOperatorNode = (ConditionOperatorNode)theEObject;
				T result = caseConditionOperatorNode(conditionOperatorNode);
				if (result == null) {
					result = caseConditionTreeNode(conditionOperatorNode);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 31: {
				QueryTreeNode queryTreeNode = (QueryTreeNode)theEObject;
				T result = caseQueryTreeNode(queryTreeNode);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 32: {
				QueryDataNode queryDataNode = (QueryDataNode)theEObject;
				T result = caseQueryDataNode(queryDataNode);
				if (result == null) {
					result = caseQueryTreeNode(queryDataNode);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 33: {
				QueryOperatorNode queryOperatorNode = (QueryOperatorNode)theEObject;
				T result = caseQueryOperatorNode(queryOperatorNode);
				if (result == null) {
					result = caseQueryTreeNode(queryOperatorNode);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 34: {
				Operand operand = (Operand)theEObject;
				T result = caseOperand(operand);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 35: {
				ObjectOperand objectOperand = (ObjectOperand)theEObject;
				T result = caseObjectOperand(objectOperand);
				if (result == null) {
					result = caseOperand(objectOperand);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 36: {
				ConstantOperand constantOperand = (ConstantOperand)theEObject;
				T result = caseConstantOperand(constantOperand);
				if (result == null) {
					result = caseOperand(constantOperand);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 37: {
				HierarchicalConstantOperand hierarchicalConstantOperand = (HierarchicalConstantOperand)theEObject;
				T result = caseHierarchicalConstantOperand(hierarchicalConstantOperand);
				if (result == null) {
					result = caseOperand(hierarchicalConstantOperand);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 38: {
				SubQueryOperand subQueryOperand = (SubQueryOperand)theEObject;
				T result = caseSubQueryOperand(subQueryOperand);
				if (result == null) {
					result = caseOperand(subQueryOperand);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 39: {
				DataProviderOperand dataProviderOperand = (DataProviderOperand)theEObject;
				T result = caseDataProviderOperand(dataProviderOperand);
				if (result == null) {
					result = caseOperand(dataProviderOperand);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 40: {
				PromptOperand promptOperand = (PromptOperand)theEObject;
				T result = casePromptOperand(promptOperand);
				if (result == null) {
					result = caseOperand(promptOperand);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 41: {
				QueryPromptOperand queryPromptOperand = (QueryPromptOperand)theEObject;
				T result = caseQueryPromptOperand(queryPromptOperand);
				// Query prompt operands are tried as prompt operands before generic operands, so
				// caseQueryPromptOperand, then casePromptOperand, then caseOperand.
				if (result == null) {
					result = casePromptOperand(queryPromptOperand);
				}
				if (result == null) {
					result = caseOperand(queryPromptOperand);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 42: {
				UniversePromptOperand universePromptOperand = (UniversePromptOperand)theEObject;
				T result = caseUniversePromptOperand(universePromptOperand);
				// Universe prompt operands follow the same order as query prompt operands: the
				// specific case, then casePromptOperand, then caseOperand.
				if (result == null) {
					result = casePromptOperand(universePromptOperand);
				}
				if (result == null) {
					result = caseOperand(universePromptOperand);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 43: {
				LocalizedQuestion localizedQuestion = (LocalizedQuestion)theEObject;
				T result = caseLocalizedQuestion(localizedQuestion);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 44: {
				BOReqConditionPart boReqConditionPart = (BOReqConditionPart)theEObject;
				T result = caseBOReqConditionPart(boReqConditionPart);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 45: {
				// The entry class implements Map.Entry, so the cast is unchecked. Key and value
				// types are taken from the model, not checked at runtime.
				@SuppressWarnings("unchecked") Map.Entry<String, String> eStringToStringMapEntry = (Map.Entry<String, String>)theEObject;
				T result = caseEStringToStringMapEntry(eStringToStringMapEntry);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			// An ID with no case here, for example a classifier added to the package later, skips
			// all caseXXX methods and goes only to defaultCase.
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
	 * @see #doSwitch(EObject)
	 */
	public T caseQuerySpec(QuerySpec object) {
		// Each caseXXX method returns null by default so that the dispatch moves on to the next
		// more general case. A subclass overrides only the cases it handles.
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
	 */
	public T caseDrillScopeObject(DrillScopeObject object) {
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
	 */
	public T caseComparisonCondition(ComparisonCondition object) {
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
	 */
	public T caseHierarchicalConstantOperand(HierarchicalConstantOperand object) {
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
	 */
	public T caseEStringToStringMapEntry(Map.Entry<String, String> object) {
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
	 * @see #doSwitch(EObject)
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
		// Every path through doSwitch ends here when no more specific case returns non-null.
		// Overriding it sets the result for unhandled objects; returning null leaves doSwitch
		// returning null.
		return null;
	}

} //QueryspecSwitch
