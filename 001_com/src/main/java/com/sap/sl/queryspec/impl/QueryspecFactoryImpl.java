/*
 * Builds objects of the query-specification model and turns its enumeration data types into
 * strings and back, as an EMF factory. The reflective entry points create, createFromString and
 * convertToString each read the classifier ID of the EClass or EDataType they receive. They pass
 * the call to a typed method, which either constructs the matching implementation class or looks
 * up an enumerator. Object classifiers handled here run from 0 to 51 and enumeration data types
 * from 52 to 73, and any ID without a case ends in IllegalArgumentException. The static init
 * returns the shared factory, preferring the one held in the EPackage registry. The class declares
 * no fields of its own, so calls can come in any order.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.ContextObject;
import com.sap.sl.queryspec.CustomConstant;
import com.sap.sl.queryspec.CustomDataType;
import com.sap.sl.queryspec.CustomFunction;
import com.sap.sl.queryspec.CustomFunctionType;
import com.sap.sl.queryspec.CustomObjectType;
import com.sap.sl.queryspec.PeriodQueryPromptOperand;
import com.sap.sl.queryspec.PeriodType;
import com.sap.sl.queryspec.SetComparisonCondition;
import com.sap.sl.queryspec.SetOperand;
import com.sap.sl.queryspec.SetOperator;
import com.sap.sl.queryspec.AggregateFunctionType;
import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.AnalyticalFunctionType;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.CalculatedMemberSetExpression;
import com.sap.sl.queryspec.CartesianState;
import com.sap.sl.queryspec.Category;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionFilterType;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.CorrelationType;
import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.DepthSetExpression;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.HierarchicalConstantOperand;
import com.sap.sl.queryspec.HierarchicalMember;
import com.sap.sl.queryspec.IncompatibilityType;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.IntervalSetExpression;
import com.sap.sl.queryspec.JoinType;
import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.LocalizedQuestion;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSelectionCompletion;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.NamedSetSetExpression;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.PromptSetExpression;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryObject;
import com.sap.sl.queryspec.QueryOperator;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QueryProperty;
import com.sap.sl.queryspec.QuerySetType;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryType;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.RequestOperator;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SamplingMode;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SortType;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.UniversePromptOperand;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Extends EFactoryImpl so that generic EMF code, such as resource loading or copying, reaches the
 * three switches below. The typed create and parse methods meet the QueryspecFactory interface for
 * callers that know the concrete type. With no fields declared, every typed create method hands
 * back a new, unshared object on each call.
 */
public class QueryspecFactoryImpl extends EFactoryImpl implements QueryspecFactory {
  /**
   * Returns the factory registered under the package namespace URI if there is one, and otherwise
   * constructs a new one. The new instance is not put into the registry here, so while nothing is
   * registered, each call yields a distinct factory.
   */
  public static QueryspecFactory init() {
    try {
      // The cast sits inside the try, so a registered factory of some other type raises a
      // ClassCastException that the catch below logs, and the method then falls back to
      // construction.
      QueryspecFactory theQueryspecFactory = (QueryspecFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.sap.sl.queryspec");
      // A null lookup only means no factory is registered under that URI; it is not treated as an
      // error and leads to the fallback.
      if (theQueryspecFactory != null) {
        return theQueryspecFactory;
      }
    } catch (Exception exception) {
      // The failure is logged rather than rethrown, so the caller still receives a usable factory
      // from the line after the catch.
      EcorePlugin.INSTANCE.log(exception);
    }
    // Reached both when the lookup returned null and when it threw.
    return new QueryspecFactoryImpl();
  }

  /**
   * Maps the EClass classifier ID to its typed creator. The case numbers must stay in step with
   * the IDs the package assigns, because only the number is compared and never the EClass itself.
   * For example, an EClass with ID 2 yields a new BOQuery, while one with ID 10 has no case and
   * ends in the exception at the default branch. The caller must pass an EClass of this package.
   */
  @Override
  public EObject create(EClass eClass) {
    switch (eClass.getClassifierID()) {
    case 0:
      return createQuerySpec();
    case 1:
      return createCustomConstant();
    case 2:
      return createBOQuery();
    case 3:
      return createBOSubQuery();
    case 4:
      return createQueryParameters();
    case 5:
      return createQueryProperty();
    case 6:
      return createIntQueryProperty();
    case 7:
      return createBooleanQueryProperty();
    case 8:
      return createAnalyticalFunction();
    case 9:
      return createMemberSelection();
    // The switch jumps from 9 to 11, so an EClass with ID 10 has no case and is rejected by the
    // default branch.
    case 11:
      return createLevelSetExpression();
    case 12:
      return createDepthSetExpression();
    case 13:
      return createCalculatedMemberSetExpression();
    case 14:
      return createNamedSetSetExpression();
    case 15:
      return createIntervalSetExpression();
    case 16:
      return createMemberSetExpression();
    case 17:
      return createPromptSetExpression();
    case 18:
      return createMemberSelectionCompletion();
    case 19:
      return createGroupingSet();
    // ID 20 returns null rather than an instance, because createHierarchicalMember is deprecated
    // and builds nothing. Callers going through create must be ready for a null result for this
    // classifier.
    case 20:
      return createHierarchicalMember();
    case 21:
      return createQueryObject();
    case 22:
      return createDrillScopeObject();
    case 23:
      return createContextObject();
    case 24:
      return createResultObject();
    case 25:
      return createSortObject();
    case 26:
      return createCondition();
    case 27:
      return createComparisonCondition();
    case 28:
      return createSetComparisonCondition();
    case 29:
      return createRankCondition();
    case 30:
      return createPredefinedCondition();
    // ID 31 is skipped between 30 and 32, so it also reaches the default exception.
    case 32:
      return createConditionDataNode();
    case 33:
      return createConditionOperatorNode();
    // ID 34 is skipped between 33 and 35 and likewise throws.
    case 35:
      return createQueryDataNode();
    case 36:
      return createQueryOperatorNode();
    case 37:
      return createOperand();
    case 38:
      return createObjectOperand();
    case 39:
      return createConstantOperand();
    case 40:
      return createHierarchicalConstantOperand();
    case 41:
      return createSetOperand();
    case 42:
      return createSubQueryOperand();
    case 43:
      return createDataProviderOperand();
    // ID 44 is skipped between 43 and 45 and likewise throws.
    case 45:
      return createQueryPromptOperand();
    case 46:
      return createUniversePromptOperand();
    case 47:
      return createLocalizedQuestion();
    case 48:
      return createBOReqConditionPart();
    case 49:
      // The typed creator is declared to return Map.Entry<String, String>, so its result is cast
      // to fit the EObject return type of create. A ClassCastException would surface here, not in
      // the creator, if the entry class were not an EObject.
      return (EObject) createEStringToStringMapEntry();
    case 50:
      return createCustomFunction();
    case 51:
      // ID 51 is the highest object classifier handled here. IDs from 52 upward are data types and
      // belong to createFromString and convertToString.
      return createPeriodQueryPromptOperand();
    // Thrown for every ID without a case, including 10, 31, 34 and 44 and any data type ID passed
    // in as an EClass. The message quotes the class name.
    default:
      throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
  }

  /**
   * Parses a literal for one of the 22 enumeration data types, IDs 52 to 73, by handing it to that
   * type's parser. Each parser throws when the string matches no enumerator, so a failed parse
   * surfaces as an exception and never as a null result.
   */
  @Override
  public Object createFromString(EDataType eDataType, String initialValue) {
    switch (eDataType.getClassifierID()) {
    case 52:
      // Example: a data type with ID 60 goes to createSortTypeFromString, which returns the
      // SortType enumerator that SortType.get finds for the string, or throws if there is none.
      return createAggregateFunctionTypeFromString(eDataType, initialValue);
    case 53:
      return createAnalyticalFunctionTypeFromString(eDataType, initialValue);
    case 54:
      return createComparisonOperatorFromString(eDataType, initialValue);
    case 55:
      return createConditionTypeFromString(eDataType, initialValue);
    case 56:
      return createCorrelationTypeFromString(eDataType, initialValue);
    case 57:
      return createLogicalOperatorFromString(eDataType, initialValue);
    case 58:
      return createQueryOperatorFromString(eDataType, initialValue);
    case 59:
      return createSamplingModeFromString(eDataType, initialValue);
    case 60:
      return createSortTypeFromString(eDataType, initialValue);
    case 61:
      return createRequestOperatorFromString(eDataType, initialValue);
    case 62:
      return createJoinTypeFromString(eDataType, initialValue);
    case 63:
      return createIncompatibilityTypeFromString(eDataType, initialValue);
    case 64:
      return createQueryTypeFromString(eDataType, initialValue);
    case 65:
      return createCartesianStateFromString(eDataType, initialValue);
    case 66:
      return createQuerySetTypeFromString(eDataType, initialValue);
    case 67:
      return createCategoryFromString(eDataType, initialValue);
    case 68:
      return createConditionFilterTypeFromString(eDataType, initialValue);
    case 69:
      return createSetOperatorFromString(eDataType, initialValue);
    case 70:
      return createCustomFunctionTypeFromString(eDataType, initialValue);
    case 71:
      return createCustomDataTypeFromString(eDataType, initialValue);
    case 72:
      return createCustomObjectTypeFromString(eDataType, initialValue);
    case 73:
      return createPeriodTypeFromString(eDataType, initialValue);
    // Reached for data type IDs outside 52 to 73, which includes non-enum data types of this
    // package.
    default:
      throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
    }
  }

  /**
   * The reverse of createFromString for the same 22 IDs. Every converter it reaches returns null
   * for a null value and otherwise the value's toString, so the text produced is whatever the
   * enumerator prints. Any non-null object is accepted, whatever its class.
   */
  @Override
  public String convertToString(EDataType eDataType, Object instanceValue) {
    switch (eDataType.getClassifierID()) {
    case 52:
      return convertAggregateFunctionTypeToString(eDataType, instanceValue);
    case 53:
      return convertAnalyticalFunctionTypeToString(eDataType, instanceValue);
    case 54:
      return convertComparisonOperatorToString(eDataType, instanceValue);
    case 55:
      return convertConditionTypeToString(eDataType, instanceValue);
    case 56:
      return convertCorrelationTypeToString(eDataType, instanceValue);
    case 57:
      return convertLogicalOperatorToString(eDataType, instanceValue);
    case 58:
      return convertQueryOperatorToString(eDataType, instanceValue);
    case 59:
      return convertSamplingModeToString(eDataType, instanceValue);
    case 60:
      return convertSortTypeToString(eDataType, instanceValue);
    case 61:
      return convertRequestOperatorToString(eDataType, instanceValue);
    case 62:
      return convertJoinTypeToString(eDataType, instanceValue);
    case 63:
      return convertIncompatibilityTypeToString(eDataType, instanceValue);
    case 64:
      return convertQueryTypeToString(eDataType, instanceValue);
    case 65:
      return convertCartesianStateToString(eDataType, instanceValue);
    case 66:
      return convertQuerySetTypeToString(eDataType, instanceValue);
    case 67:
      return convertCategoryToString(eDataType, instanceValue);
    case 68:
      return convertConditionFilterTypeToString(eDataType, instanceValue);
    case 69:
      return convertSetOperatorToString(eDataType, instanceValue);
    case 70:
      return convertCustomFunctionTypeToString(eDataType, instanceValue);
    case 71:
      return convertCustomDataTypeToString(eDataType, instanceValue);
    case 72:
      return convertCustomObjectTypeToString(eDataType, instanceValue);
    case 73:
      return convertPeriodTypeToString(eDataType, instanceValue);
    // IDs outside 52 to 73 are rejected here, as in createFromString, with the data type name in
    // the message.
    default:
      throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
    }
  }

  /**
   * Each typed creator from here on only calls the no-argument constructor of the implementation
   * class and returns it through the interface type. No feature is set, so the new object starts
   * with the defaults its implementation gives, and it has no container until a caller adds it to
   * one.
   */
  public QuerySpec createQuerySpec() {
    QuerySpecImpl querySpec = new QuerySpecImpl();
    return querySpec;
  }

  /**
   * BOQuery and BOSubQuery are IDs 2 and 3 in create. QueryParameters and the three property kinds
   * follow as IDs 4 to 7.
   */
  public BOQuery createBOQuery() {
    BOQueryImpl boQuery = new BOQueryImpl();
    return boQuery;
  }

  public BOSubQuery createBOSubQuery() {
    BOSubQueryImpl boSubQuery = new BOSubQueryImpl();
    return boSubQuery;
  }

  public QueryParameters createQueryParameters() {
    QueryParametersImpl queryParameters = new QueryParametersImpl();
    return queryParameters;
  }

  public QueryProperty createQueryProperty() {
    QueryPropertyImpl queryProperty = new QueryPropertyImpl();
    return queryProperty;
  }

  public IntQueryProperty createIntQueryProperty() {
    IntQueryPropertyImpl intQueryProperty = new IntQueryPropertyImpl();
    return intQueryProperty;
  }

  public BooleanQueryProperty createBooleanQueryProperty() {
    BooleanQueryPropertyImpl booleanQueryProperty = new BooleanQueryPropertyImpl();
    return booleanQueryProperty;
  }

  public AnalyticalFunction createAnalyticalFunction() {
    AnalyticalFunctionImpl analyticalFunction = new AnalyticalFunctionImpl();
    return analyticalFunction;
  }

  public MemberSelection createMemberSelection() {
    MemberSelectionImpl memberSelection = new MemberSelectionImpl();
    return memberSelection;
  }

  /**
   * These set-expression creators (level, depth, calculated member, named set and interval) are
   * reached through create as IDs 11 to 15. The member and prompt set expressions are IDs 16 and
   * 17, even though their creators sit elsewhere in the class.
   */
  public LevelSetExpression createLevelSetExpression() {
    LevelSetExpressionImpl levelSetExpression = new LevelSetExpressionImpl();
    return levelSetExpression;
  }

  public DepthSetExpression createDepthSetExpression() {
    DepthSetExpressionImpl depthSetExpression = new DepthSetExpressionImpl();
    return depthSetExpression;
  }

  public CalculatedMemberSetExpression createCalculatedMemberSetExpression() {
    CalculatedMemberSetExpressionImpl calculatedMemberSetExpression = new CalculatedMemberSetExpressionImpl();
    return calculatedMemberSetExpression;
  }

  public NamedSetSetExpression createNamedSetSetExpression() {
    NamedSetSetExpressionImpl namedSetSetExpression = new NamedSetSetExpressionImpl();
    return namedSetSetExpression;
  }

  public IntervalSetExpression createIntervalSetExpression() {
    IntervalSetExpressionImpl intervalSetExpression = new IntervalSetExpressionImpl();
    return intervalSetExpression;
  }

  public MemberSetExpression createMemberSetExpression() {
    MemberSetExpressionImpl memberSetExpression = new MemberSetExpressionImpl();
    return memberSetExpression;
  }

  public GroupingSet createGroupingSet() {
    GroupingSetImpl groupingSet = new GroupingSetImpl();
    return groupingSet;
  }

  // Deprecated classifier: no instance is created.
  @Deprecated
  public HierarchicalMember createHierarchicalMember() {
    // Always null, including when reached through create with classifier ID 20.
    return null;
  }

  /**
   * Query, drill-scope, result and sort objects are IDs 21, 22, 24 and 25. ID 23, the context
   * object, has its creator further down the class.
   */
  public QueryObject createQueryObject() {
    QueryObjectImpl queryObject = new QueryObjectImpl();
    return queryObject;
  }

  public DrillScopeObject createDrillScopeObject() {
    DrillScopeObjectImpl drillScopeObject = new DrillScopeObjectImpl();
    return drillScopeObject;
  }

  public ResultObject createResultObject() {
    ResultObjectImpl resultObject = new ResultObjectImpl();
    return resultObject;
  }

  public SortObject createSortObject() {
    SortObjectImpl sortObject = new SortObjectImpl();
    return sortObject;
  }

  /**
   * Condition kinds map to IDs 26 to 30. The set comparison condition, ID 28, is defined near the
   * end of the class, so the order of methods here does not follow the ID order.
   */
  public Condition createCondition() {
    ConditionImpl condition = new ConditionImpl();
    return condition;
  }

  public ComparisonCondition createComparisonCondition() {
    ComparisonConditionImpl comparisonCondition = new ComparisonConditionImpl();
    return comparisonCondition;
  }

  public RankCondition createRankCondition() {
    RankConditionImpl rankCondition = new RankConditionImpl();
    return rankCondition;
  }

  public PredefinedCondition createPredefinedCondition() {
    PredefinedConditionImpl predefinedCondition = new PredefinedConditionImpl();
    return predefinedCondition;
  }

  /**
   * The condition data and operator nodes are IDs 32 and 33, and the query data and operator nodes
   * are IDs 35 and 36. The IDs in between, 31 and 34, have no creator.
   */
  public ConditionDataNode createConditionDataNode() {
    ConditionDataNodeImpl conditionDataNode = new ConditionDataNodeImpl();
    return conditionDataNode;
  }

  public ConditionOperatorNode createConditionOperatorNode() {
    ConditionOperatorNodeImpl conditionOperatorNode = new ConditionOperatorNodeImpl();
    return conditionOperatorNode;
  }

  public QueryDataNode createQueryDataNode() {
    QueryDataNodeImpl queryDataNode = new QueryDataNodeImpl();
    return queryDataNode;
  }

  public QueryOperatorNode createQueryOperatorNode() {
    QueryOperatorNodeImpl queryOperatorNode = new QueryOperatorNodeImpl();
    return queryOperatorNode;
  }

  /**
   * The operand creators cover IDs 37 to 46 without 44. The set operand, ID 41, sits near the end
   * of the class, and the period prompt operand is ID 51.
   */
  public Operand createOperand() {
    OperandImpl operand = new OperandImpl();
    return operand;
  }

  public ObjectOperand createObjectOperand() {
    ObjectOperandImpl objectOperand = new ObjectOperandImpl();
    return objectOperand;
  }

  public ConstantOperand createConstantOperand() {
    ConstantOperandImpl constantOperand = new ConstantOperandImpl();
    return constantOperand;
  }

  public HierarchicalConstantOperand createHierarchicalConstantOperand() {
    HierarchicalConstantOperandImpl hierarchicalConstantOperand = new HierarchicalConstantOperandImpl();
    return hierarchicalConstantOperand;
  }

  public SubQueryOperand createSubQueryOperand() {
    SubQueryOperandImpl subQueryOperand = new SubQueryOperandImpl();
    return subQueryOperand;
  }

  public DataProviderOperand createDataProviderOperand() {
    DataProviderOperandImpl dataProviderOperand = new DataProviderOperandImpl();
    return dataProviderOperand;
  }

  public BOReqConditionPart createBOReqConditionPart() {
    BOReqConditionPartImpl boReqConditionPart = new BOReqConditionPartImpl();
    return boReqConditionPart;
  }

  /**
   * The entry is returned as Map.Entry<String, String> for typed callers, and create casts it to
   * EObject for reflective ones. Neither key nor value is set here.
   */
  public Map.Entry<String, String> createEStringToStringMapEntry() {
    EStringToStringMapEntryImpl eStringToStringMapEntry = new EStringToStringMapEntryImpl();
    return eStringToStringMapEntry;
  }

  public QueryPromptOperand createQueryPromptOperand() {
    QueryPromptOperandImpl queryPromptOperand = new QueryPromptOperandImpl();
    return queryPromptOperand;
  }

  public UniversePromptOperand createUniversePromptOperand() {
    UniversePromptOperandImpl universePromptOperand = new UniversePromptOperandImpl();
    return universePromptOperand;
  }

  public LocalizedQuestion createLocalizedQuestion() {
    LocalizedQuestionImpl localizedQuestion = new LocalizedQuestionImpl();
    return localizedQuestion;
  }

  public PromptSetExpression createPromptSetExpression() {
    PromptSetExpressionImpl promptSetExpression = new PromptSetExpressionImpl();
    return promptSetExpression;
  }

  public MemberSelectionCompletion createMemberSelectionCompletion() {
    MemberSelectionCompletionImpl memberSelectionCompletion = new MemberSelectionCompletionImpl();
    return memberSelectionCompletion;
  }

  /**
   * Every parser named createXFromString follows one pattern. It looks the string up with the
   * enumeration's static get and turns a null result into an IllegalArgumentException. The
   * eDataType argument is used only to build that message. Example: an unmatched "abc" for a data
   * type named T gives "The value 'abc' is not a valid enumerator of 'T'".
   */
  public AggregateFunctionType createAggregateFunctionTypeFromString(EDataType eDataType, String initialValue) {
    AggregateFunctionType result = AggregateFunctionType.get(initialValue);
    // A null from get is the only failure signal checked. A found enumerator is returned as it is,
    // with no further conversion.
    if (result == null) {
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    }
    return result;
  }

  /**
   * Every converter named convertXToString ignores eDataType and maps null to null and anything
   * else to its toString. A round trip through the matching parser succeeds only when that
   * toString output is a string that the enumeration's get accepts.
   */
  public String convertAggregateFunctionTypeToString(EDataType eDataType, Object instanceValue) {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public AnalyticalFunctionType createAnalyticalFunctionTypeFromString(EDataType eDataType, String initialValue) {
    AnalyticalFunctionType result = AnalyticalFunctionType.get(initialValue);
    if (result == null) {
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    }
    return result;
  }

  public String convertAnalyticalFunctionTypeToString(EDataType eDataType, Object instanceValue) {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public ComparisonOperator createComparisonOperatorFromString(EDataType eDataType, String initialValue) {
    ComparisonOperator result = ComparisonOperator.get(initialValue);
    if (result == null) {
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    }
    return result;
  }

  public String convertComparisonOperatorToString(EDataType eDataType, Object instanceValue) {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public ConditionType createConditionTypeFromString(EDataType eDataType, String initialValue) {
    ConditionType result = ConditionType.get(initialValue);
    if (result == null) {
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    }
    return result;
  }

  public String convertConditionTypeToString(EDataType eDataType, Object instanceValue) {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public CorrelationType createCorrelationTypeFromString(EDataType eDataType, String initialValue) {
    CorrelationType result = CorrelationType.get(initialValue);
    if (result == null) {
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    }
    return result;
  }

  public String convertCorrelationTypeToString(EDataType eDataType, Object instanceValue) {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public LogicalOperator createLogicalOperatorFromString(EDataType eDataType, String initialValue) {
    LogicalOperator result = LogicalOperator.get(initialValue);
    if (result == null) {
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    }
    return result;
  }

  public String convertLogicalOperatorToString(EDataType eDataType, Object instanceValue) {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public QueryOperator createQueryOperatorFromString(EDataType eDataType, String initialValue) {
    QueryOperator result = QueryOperator.get(initialValue);
    if (result == null) {
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    }
    return result;
  }

  public String convertQueryOperatorToString(EDataType eDataType, Object instanceValue) {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public SamplingMode createSamplingModeFromString(EDataType eDataType, String initialValue) {
    SamplingMode result = SamplingMode.get(initialValue);
    if (result == null) {
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    }
    return result;
  }

  public String convertSamplingModeToString(EDataType eDataType, Object instanceValue) {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public SortType createSortTypeFromString(EDataType eDataType, String initialValue) {
    SortType result = SortType.get(initialValue);
    if (result == null) {
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    }
    return result;
  }

  public String convertSortTypeToString(EDataType eDataType, Object instanceValue) {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public RequestOperator createRequestOperatorFromString(EDataType eDataType, String initialValue) {
    RequestOperator result = RequestOperator.get(initialValue);
    if (result == null) {
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    }
    return result;
  }

  public String convertRequestOperatorToString(EDataType eDataType, Object instanceValue) {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public JoinType createJoinTypeFromString(EDataType eDataType, String initialValue) {
    JoinType result = JoinType.get(initialValue);
    if (result == null) {
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    }
    return result;
  }

  public String convertJoinTypeToString(EDataType eDataType, Object instanceValue) {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public IncompatibilityType createIncompatibilityTypeFromString(EDataType eDataType, String initialValue) {
    IncompatibilityType result = IncompatibilityType.get(initialValue);
    if (result == null) {
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    }
    return result;
  }

  public String convertIncompatibilityTypeToString(EDataType eDataType, Object instanceValue) {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public QueryType createQueryTypeFromString(EDataType eDataType, String initialValue) {
    QueryType result = QueryType.get(initialValue);
    if (result == null) {
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    }
    return result;
  }

  public String convertQueryTypeToString(EDataType eDataType, Object instanceValue) {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public CartesianState createCartesianStateFromString(EDataType eDataType, String initialValue) {
    CartesianState result = CartesianState.get(initialValue);
    if (result == null) {
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    }
    return result;
  }

  public String convertCartesianStateToString(EDataType eDataType, Object instanceValue) {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public QuerySetType createQuerySetTypeFromString(EDataType eDataType, String initialValue) {
    QuerySetType result = QuerySetType.get(initialValue);
    if (result == null) {
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    }
    return result;
  }

  public String convertQuerySetTypeToString(EDataType eDataType, Object instanceValue) {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public Category createCategoryFromString(EDataType eDataType, String initialValue) {
    Category result = Category.get(initialValue);
    if (result == null) {
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    }
    return result;
  }

  public String convertCategoryToString(EDataType eDataType, Object instanceValue) {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public ConditionFilterType createConditionFilterTypeFromString(EDataType eDataType, String initialValue) {
    ConditionFilterType result = ConditionFilterType.get(initialValue);
    if (result == null) {
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    }
    return result;
  }

  public String convertConditionFilterTypeToString(EDataType eDataType, Object instanceValue) {
    return instanceValue == null ? null : instanceValue.toString();
  }

  /**
   * Returns the package this factory belongs to, typed as QueryspecPackage. The cast throws
   * ClassCastException if the factory has been attached to a package of another type.
   */
  public QueryspecPackage getQueryspecPackage() {
    return (QueryspecPackage) getEPackage();
  }

  /**
   * Static access to the package singleton, which needs no factory instance. Unlike
   * getQueryspecPackage, it does not depend on which package this instance has been attached to.
   */
  @Deprecated
  public static QueryspecPackage getPackage() {
    return QueryspecPackage.eINSTANCE;
  }

  /**
   * Reached through create as ID 1, although it is defined apart from the other creators.
   */
  public CustomConstant createCustomConstant() {
    CustomConstantImpl customConstant = new CustomConstantImpl();
    return customConstant;
  }

  /**
   * Reached through create as ID 23, between the drill-scope object (22) and the result object
   * (24).
   */
  public ContextObject createContextObject() {
    ContextObjectImpl contextObject = new ContextObjectImpl();
    return contextObject;
  }

  /**
   * Reached through create as ID 28. The setter-free construction matches the other condition
   * creators.
   */
  public SetComparisonCondition createSetComparisonCondition() {
    SetComparisonConditionImpl setComparisonCondition = new SetComparisonConditionImpl();
    return setComparisonCondition;
  }

  public SetOperand createSetOperand() {
    SetOperandImpl setOperand = new SetOperandImpl();
    return setOperand;
  }

  /**
   * The custom function is ID 50 and the period prompt operand that follows is ID 51, the last
   * object classifier in create.
   */
  public CustomFunction createCustomFunction() {
    CustomFunctionImpl customFunction = new CustomFunctionImpl();
    return customFunction;
  }

  public PeriodQueryPromptOperand createPeriodQueryPromptOperand() {
    PeriodQueryPromptOperandImpl periodQueryPromptOperand = new PeriodQueryPromptOperandImpl();
    return periodQueryPromptOperand;
  }

  /**
   * The five parsers from here (set operator, custom function type, custom data type, custom
   * object type and period type) serve IDs 69 to 73. They keep the same lookup-or-throw rule as
   * the parsers above, with the check written on one line.
   */
  public SetOperator createSetOperatorFromString(EDataType eDataType, String initialValue) {
    SetOperator result = SetOperator.get(initialValue);
    if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  public CustomFunctionType createCustomFunctionTypeFromString(EDataType eDataType, String initialValue) {
    CustomFunctionType result = CustomFunctionType.get(initialValue);
    if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  public CustomDataType createCustomDataTypeFromString(EDataType eDataType, String initialValue) {
    CustomDataType result = CustomDataType.get(initialValue);
    if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  public CustomObjectType createCustomObjectTypeFromString(EDataType eDataType, String initialValue) {
    CustomObjectType result = CustomObjectType.get(initialValue);
    if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  public PeriodType createPeriodTypeFromString(EDataType eDataType, String initialValue) {
    PeriodType result = PeriodType.get(initialValue);
    if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  /**
   * The converters for IDs 69 to 73 follow the same rule as the ones above: null maps to null and
   * any other value to its toString.
   */
  public String convertSetOperatorToString(EDataType eDataType, Object instanceValue) {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public String convertCustomFunctionTypeToString(EDataType eDataType, Object instanceValue) {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public String convertCustomDataTypeToString(EDataType eDataType, Object instanceValue) {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public String convertCustomObjectTypeToString(EDataType eDataType, Object instanceValue) {
    return instanceValue == null ? null : instanceValue.toString();
  }

  /**
   * PeriodType, ID 73, is the last data type in both switches. A new data type after it needs a
   * case in createFromString and in convertToString, along with a parser and a converter here, or
   * its values will be rejected with IllegalArgumentException.
   */
  public String convertPeriodTypeToString(EDataType eDataType, Object instanceValue) {
    return instanceValue == null ? null : instanceValue.toString();
  }

} //QueryspecFactoryImpl
