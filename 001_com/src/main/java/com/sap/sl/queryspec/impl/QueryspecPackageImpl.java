/*
 * Builds and serves the Ecore metadata for the query specification model: 46 classes with their
 * attributes, references and declared operations, plus seventeen enums. Callers get the instance
 * through init(), which works in a fixed order. It first makes sure the parameter and XML type
 * packages exist. It then runs createPackageContents to create empty classifiers and features with
 * numeric ids, runs initializePackageContents to fill in names, types, bounds, supertypes,
 * defaults and enum literals, and freezes the result. The accessor methods either return a
 * classifier field or index into one class's own feature list, so those indices depend on the
 * exact order in which createPackageContents creates features. Initialization ends by creating a
 * resource for the package URI and putting a DataSourceObjectReference annotation with no detail
 * entries on eighteen features.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.parameter.ParameterPackage;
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
import com.sap.sl.queryspec.ConditionTreeNode;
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
import com.sap.sl.queryspec.PromptOperand;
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
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.QueryType;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.RequestOperator;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SamplingMode;
import com.sap.sl.queryspec.SetExpression;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SortType;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.UniversePromptOperand;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class QueryspecPackageImpl extends EPackageImpl implements QueryspecPackage {
	/**
	 * Each classifier field starts null and is assigned once by createPackageContents. The
	 * matching getter returns null if called before that step, and initializePackageContents
	 * dereferences these fields, so creation has to come first.
	 */
	private EClass querySpecEClass = null;

	private EClass boQueryEClass = null;

	private EClass boSubQueryEClass = null;

	private EClass queryParametersEClass = null;

	private EClass queryPropertyEClass = null;

	private EClass intQueryPropertyEClass = null;

	private EClass booleanQueryPropertyEClass = null;

	private EClass analyticalFunctionEClass = null;

	private EClass memberSelectionEClass = null;

	private EClass setExpressionEClass = null;

	private EClass levelSetExpressionEClass = null;

	private EClass depthSetExpressionEClass = null;

	private EClass calculatedMemberSetExpressionEClass = null;

	private EClass namedSetSetExpressionEClass = null;

	private EClass intervalSetExpressionEClass = null;

	private EClass memberSetExpressionEClass = null;

	private EClass groupingSetEClass = null;

	private EClass hierarchicalMemberEClass = null;

	private EClass queryObjectEClass = null;

	private EClass drillScopeObjectEClass = null;

	private EClass resultObjectEClass = null;

	private EClass sortObjectEClass = null;

	private EClass conditionEClass = null;

	private EClass comparisonConditionEClass = null;

	private EClass rankConditionEClass = null;

	private EClass predefinedConditionEClass = null;

	/**
	 * Abstract root of the condition tree. The data and operator node classes add no features of
	 * their own and inherit all five from this class.
	 */
	private EClass conditionTreeNodeEClass = null;

	private EClass conditionDataNodeEClass = null;

	private EClass conditionOperatorNodeEClass = null;

	/**
	 * Abstract root of the query tree. Its parent reference is typed QueryOperatorNode, so only
	 * operator nodes can hold children.
	 */
	private EClass queryTreeNodeEClass = null;

	private EClass queryDataNodeEClass = null;

	private EClass queryOperatorNodeEClass = null;

	private EClass operandEClass = null;

	private EClass objectOperandEClass = null;

	private EClass promptOperandEClass = null;

	private EClass constantOperandEClass = null;

	private EClass hierarchicalConstantOperandEClass = null;

	private EClass subQueryOperandEClass = null;

	private EClass dataProviderOperandEClass = null;

	private EClass boReqConditionPartEClass = null;

	/**
	 * Its instance class is set to Map.Entry in initializePackageContents, which lets QuerySpec's
	 * propertyBag reference act as a string-to-string map.
	 */
	private EClass eStringToStringMapEntryEClass = null;

	private EClass queryPromptOperandEClass = null;

	private EClass universePromptOperandEClass = null;

	private EClass localizedQuestionEClass = null;

	/**
	 * Declared after the other set expression fields, yet created as classifier 16, between
	 * MemberSetExpression and MemberSelectionCompletion. Classifier ids follow the
	 * createPackageContents sequence, not the field order.
	 */
	private EClass promptSetExpressionEClass = null;

	private EClass memberSelectionCompletionEClass = null;

	/**
	 * The EEnum fields follow the same null-until-created rule. Their classifier ids, 46 to 62,
	 * continue after the 46 classes (ids 0 to 45) in creation order.
	 */
	private EEnum aggregateFunctionTypeEEnum = null;

	private EEnum analyticalFunctionTypeEEnum = null;

	private EEnum comparisonOperatorEEnum = null;

	private EEnum conditionTypeEEnum = null;

	private EEnum correlationTypeEEnum = null;

	private EEnum logicalOperatorEEnum = null;

	private EEnum queryOperatorEEnum = null;

	private EEnum samplingModeEEnum = null;

	private EEnum sortTypeEEnum = null;

	private EEnum requestOperatorEEnum = null;

	private EEnum joinTypeEEnum = null;

	private EEnum incompatibilityTypeEEnum = null;

	private EEnum queryTypeEEnum = null;

	private EEnum cartesianStateEEnum = null;

	private EEnum querySetTypeEEnum = null;

	private EEnum categoryEEnum = null;

	private EEnum conditionFilterTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b> for the package URI.
	 * <p>Note: the package is meant to be obtained via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see #init()
	 */
	private QueryspecPackageImpl() {
		// The package URI passed here is the same literal used for registry lookups in init() and
		// for setNsURI and createResource. The factory given here is the one getQueryspecFactory
		// later casts back.
		super("http://com.sap.sl.queryspec", QueryspecFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by the whole class rather than by one package object. Once the first
	 * init() call has set it, every later call skips building and returns whatever the global
	 * package registry holds under the package URI.
	 */
	private static boolean isInited = false;

	/**
	 * Creates and initializes the <b>Package</b> for this model.  The
	 * packages it depends on are initialized first.  Once initialized,
	 * later calls return the registered package.
	 * @return Created and initialized package
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static QueryspecPackage init() {
		// Taken on every call after the first, including nested calls made while the dependent
		// packages below are being touched, because the flag is raised before that work starts.
		if (isInited) {
			return (QueryspecPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.queryspec");
		}

		// Obtain or create the package
		QueryspecPackageImpl theQueryspecPackage = (QueryspecPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.queryspec") instanceof QueryspecPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.queryspec") : new QueryspecPackageImpl());

		// Raised before the dependencies are touched and before anything is built. A nested init()
		// triggered by them therefore takes the early return instead of building a second
		// instance.
		isInited = true;

		// Initialize simple dependencies
		ParameterPackage.eINSTANCE.eClass();
		// Reading eINSTANCE on both interfaces makes those packages initialize now.
		// initializePackageContents later fetches them from the registry by namespace URI and uses
		// their AnswerValue, HierarchicalValue, string, int and boolean types for supertypes and
		// features.
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theQueryspecPackage.createPackageContents();

		// Initialize created meta-data
		theQueryspecPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theQueryspecPackage.freeze();

		// The returned package has been created, filled and frozen. Its instance flags isCreated
		// and isInitialized are both true, so repeating either step on it does nothing.
		return theQueryspecPackage;
	}

	/**
	 * Returns the classifier created with id 0. Like every classifier getter here, it is a plain
	 * field read.
	 */
	public EClass getQuerySpec() {
		return querySpecEClass;
	}

	public EReference getQuerySpec_QueryParameters() {
		// Feature getters index the class's own structural feature list, which holds features in
		// the order createPackageContents created them. queryParameters is created fourth, after
		// the name, universeId and version attributes, hence index 3.
		return (EReference)querySpecEClass.getEStructuralFeatures().get(3);
	}

	public EReference getQuerySpec_GroupingSets() {
		// Index 4 is groupingSets, the reference created right after queryParameters. Reordering
		// the create calls would make these getters return a different feature, or fail the cast
		// where an attribute lands on a reference slot.
		return (EReference)querySpecEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getQuerySpec_Name() {
		// name is the first feature created, so it is index 0, even though its getter appears
		// after two reference getters.
		return (EAttribute)querySpecEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getQuerySpec_UniverseId() {
		return (EAttribute)querySpecEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getQuerySpec_Version() {
		return (EAttribute)querySpecEClass.getEStructuralFeatures().get(2);
	}

	public EReference getQuerySpec_QueriesTree() {
		// queriesTree is created sixth, right after groupingSets, so it is index 5.
		return (EReference)querySpecEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getQuerySpec_CustomScript() {
		return (EAttribute)querySpecEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getQuerySpec_DataProviderId() {
		return (EAttribute)querySpecEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getQuerySpec_QueryLOV() {
		return (EAttribute)querySpecEClass.getEStructuralFeatures().get(8);
	}

	public EReference getQuerySpec_PropertyBag() {
		// propertyBag is a reference at index 9, between the queryLOV attribute at 8 and the two
		// flag attributes at 10 and 11.
		return (EReference)querySpecEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getQuerySpec_WithoutInitialGroupingSet() {
		// Indexes 10 and 11 are the last two QuerySpec features. Both are declared transient in
		// initializePackageContents.
		return (EAttribute)querySpecEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getQuerySpec_OneNodePerGroupingSet() {
		return (EAttribute)querySpecEClass.getEStructuralFeatures().get(11);
	}

	public EClass getBOQuery() {
		return boQueryEClass;
	}

	public EReference getBOQuery_ResultObjects() {
		// BOQuery's three containment references come first (indexes 0 to 2), then four attributes
		// (3 to 6), then the conditionPart reference at 7.
		return (EReference)boQueryEClass.getEStructuralFeatures().get(0);
	}

	public EReference getBOQuery_DrillScopeObjects() {
		return (EReference)boQueryEClass.getEStructuralFeatures().get(1);
	}

	public EReference getBOQuery_SortObjects() {
		return (EReference)boQueryEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getBOQuery_RequestType() {
		return (EAttribute)boQueryEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getBOQuery_Name() {
		return (EAttribute)boQueryEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getBOQuery_ContextIdentifiers() {
		return (EAttribute)boQueryEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getBOQuery_Identifier() {
		return (EAttribute)boQueryEClass.getEStructuralFeatures().get(6);
	}

	public EReference getBOQuery_ConditionPart() {
		return (EReference)boQueryEClass.getEStructuralFeatures().get(7);
	}

	public EClass getBOSubQuery() {
		return boSubQueryEClass;
	}

	public EAttribute getBOSubQuery_CorrelatedAxis() {
		// BOSubQuery inherits BOQuery's eight features, so createPackageContents gives its own
		// features ids 8 to 10. Its own list still starts at index 0, so correlatedAxis is read
		// with get(0), not get(8).
		return (EAttribute)boSubQueryEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBOSubQuery_AggregationLevels() {
		return (EAttribute)boSubQueryEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getBOSubQuery_CorrelationType() {
		return (EAttribute)boSubQueryEClass.getEStructuralFeatures().get(2);
	}

	public EClass getQueryParameters() {
		return queryParametersEClass;
	}

	public EAttribute getQueryParameters_DuplicatedRows() {
		// QueryParameters features come in triples of a value attribute, an activate flag and a
		// property reference. The triples are duplicatedRows at 0 to 2, maxRetrievalTimeInSeconds
		// at 3 to 5, maxRowsRetrieved at 6 to 8, removeEmptyRows at 9 to 11,
		// allowOtherUserToEditQuery at 12 to 14 and resetContextOnRefresh at 15 to 17.
		return (EAttribute)queryParametersEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getQueryParameters_DuplicatedRowsActivate() {
		return (EAttribute)queryParametersEClass.getEStructuralFeatures().get(1);
	}

	public EReference getQueryParameters_DuplicatedRowsProperty() {
		return (EReference)queryParametersEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getQueryParameters_MaxRetrievalTimeInSeconds() {
		return (EAttribute)queryParametersEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getQueryParameters_MaxRetrievalTimeInSecondsActivate() {
		return (EAttribute)queryParametersEClass.getEStructuralFeatures().get(4);
	}

	public EReference getQueryParameters_MaxRetrievalTimeInSecondsProperty() {
		return (EReference)queryParametersEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getQueryParameters_MaxRowsRetrieved() {
		return (EAttribute)queryParametersEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getQueryParameters_MaxRowsRetrievedActivate() {
		return (EAttribute)queryParametersEClass.getEStructuralFeatures().get(7);
	}

	public EReference getQueryParameters_MaxRowsRetrievedProperty() {
		return (EReference)queryParametersEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getQueryParameters_SampleSize() {
		// sampleSize sits at index 18, after all six triples, although its getter is placed among
		// the earlier ones. samplingMode follows at 19.
		return (EAttribute)queryParametersEClass.getEStructuralFeatures().get(18);
	}

	public EAttribute getQueryParameters_SamplingMode() {
		return (EAttribute)queryParametersEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getQueryParameters_RemoveEmptyRows() {
		// The removeEmptyRows triple occupies indexes 9 to 11, so its value, activate flag and
		// property are read at 9, 10 and 11.
		return (EAttribute)queryParametersEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getQueryParameters_RemoveEmptyRowsActivate() {
		return (EAttribute)queryParametersEClass.getEStructuralFeatures().get(10);
	}

	public EReference getQueryParameters_RemoveEmptyRowsProperty() {
		return (EReference)queryParametersEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getQueryParameters_Display() {
		// display at 20 and stripQueryProperty at 21 close the list of 22 QueryParameters
		// features.
		return (EAttribute)queryParametersEClass.getEStructuralFeatures().get(20);
	}

	public EReference getQueryParameters_StripQueryProperty() {
		return (EReference)queryParametersEClass.getEStructuralFeatures().get(21);
	}

	public EClass getQueryProperty() {
		return queryPropertyEClass;
	}

	public EAttribute getQueryProperty_Activated() {
		// activated is QueryProperty's one own feature. IntQueryProperty and BooleanQueryProperty
		// both inherit it, which is why each created its value feature with id 1.
		return (EAttribute)queryPropertyEClass.getEStructuralFeatures().get(0);
	}

	public EClass getIntQueryProperty() {
		return intQueryPropertyEClass;
	}

	public EAttribute getIntQueryProperty_Value() {
		// value was created with feature id 1 because activated is inherited, but it is the first
		// entry on IntQueryProperty's own list, index 0.
		return (EAttribute)intQueryPropertyEClass.getEStructuralFeatures().get(0);
	}

	public EClass getBooleanQueryProperty() {
		return booleanQueryPropertyEClass;
	}

	public EAttribute getBooleanQueryProperty_Value() {
		return (EAttribute)booleanQueryPropertyEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getQueryParameters_AllowOtherUserToEditQuery() {
		// The allowOtherUserToEditQuery triple sits at 12 to 14, even though its getters come
		// after the property classes in this file.
		return (EAttribute)queryParametersEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getQueryParameters_AllowOtherUserToEditQueryActivate() {
		return (EAttribute)queryParametersEClass.getEStructuralFeatures().get(13);
	}

	public EReference getQueryParameters_AllowOtherUserToEditQueryProperty() {
		return (EReference)queryParametersEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getQueryParameters_ResetContextOnRefresh() {
		// Indexes 15 to 17 hold the resetContextOnRefresh triple, the last one before sampleSize.
		return (EAttribute)queryParametersEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getQueryParameters_ResetContextOnRefreshActivate() {
		return (EAttribute)queryParametersEClass.getEStructuralFeatures().get(16);
	}

	public EReference getQueryParameters_ResetContextOnRefreshProperty() {
		return (EReference)queryParametersEClass.getEStructuralFeatures().get(17);
	}

	public EClass getAnalyticalFunction() {
		return analyticalFunctionEClass;
	}

	public EAttribute getAnalyticalFunction_PartitionByIdentifiers() {
		// AnalyticalFunction's five attributes are read at 0 to 4 in creation order:
		// partitionByIdentifiers, alias, orderByIdentifier, orderByIdentifierName, functionType.
		return (EAttribute)analyticalFunctionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAnalyticalFunction_Alias() {
		return (EAttribute)analyticalFunctionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAnalyticalFunction_OrderByIdentifier() {
		return (EAttribute)analyticalFunctionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getAnalyticalFunction_OrderByIdentifierName() {
		return (EAttribute)analyticalFunctionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getAnalyticalFunction_FunctionType() {
		return (EAttribute)analyticalFunctionEClass.getEStructuralFeatures().get(4);
	}

	public EClass getMemberSelection() {
		return memberSelectionEClass;
	}

	public EReference getMemberSelection_SetExpressions() {
		// The setExpressions reference at 0 and the memberSelectionCompletion reference at 3
		// bracket the two identifier attributes at 1 and 2.
		return (EReference)memberSelectionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMemberSelection_HierarchyIdentifier() {
		return (EAttribute)memberSelectionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getMemberSelection_DimensionIdentifier() {
		return (EAttribute)memberSelectionEClass.getEStructuralFeatures().get(2);
	}

	public EReference getMemberSelection_MemberSelectionCompletion() {
		return (EReference)memberSelectionEClass.getEStructuralFeatures().get(3);
	}

	public EClass getSetExpression() {
		return setExpressionEClass;
	}

	public EAttribute getSetExpression_Excluded() {
		// excluded is SetExpression's only own feature. All seven subclasses inherit it, which is
		// why each of them created its features starting from id 1.
		return (EAttribute)setExpressionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getLevelSetExpression() {
		return levelSetExpressionEClass;
	}

	public EAttribute getLevelSetExpression_LevelIdentifier() {
		// levelIdentifier was created with id 1 but is index 0 of LevelSetExpression's own list.
		return (EAttribute)levelSetExpressionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDepthSetExpression() {
		return depthSetExpressionEClass;
	}

	public EAttribute getDepthSetExpression_MaxLevelOrdinal() {
		return (EAttribute)depthSetExpressionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getCalculatedMemberSetExpression() {
		return calculatedMemberSetExpressionEClass;
	}

	public EAttribute getCalculatedMemberSetExpression_CalculatedMemberIdentifier() {
		return (EAttribute)calculatedMemberSetExpressionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getNamedSetSetExpression() {
		return namedSetSetExpressionEClass;
	}

	public EAttribute getNamedSetSetExpression_NamedSetIdentifier() {
		return (EAttribute)namedSetSetExpressionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getIntervalSetExpression() {
		return intervalSetExpressionEClass;
	}

	public EAttribute getIntervalSetExpression_GranularityLevelIdentifier() {
		// IntervalSetExpression's nine own attributes were created with ids 1 to 9 and are read at
		// indexes 0 to 8. For this class the id is one more than the index.
		return (EAttribute)intervalSetExpressionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getIntervalSetExpression_MemberStartTexts() {
		return (EAttribute)intervalSetExpressionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getIntervalSetExpression_MemberEndTexts() {
		return (EAttribute)intervalSetExpressionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getIntervalSetExpression_MemberStartKey() {
		return (EAttribute)intervalSetExpressionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getIntervalSetExpression_MemberEndKey() {
		return (EAttribute)intervalSetExpressionEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getIntervalSetExpression_MemberStartCaption() {
		return (EAttribute)intervalSetExpressionEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getIntervalSetExpression_MemberEndCaption() {
		return (EAttribute)intervalSetExpressionEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getIntervalSetExpression_WithAncestors() {
		return (EAttribute)intervalSetExpressionEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getIntervalSetExpression_WithMissingPeriods() {
		// withMissingPeriods, created with id 9, is the ninth and last own feature, at index 8.
		return (EAttribute)intervalSetExpressionEClass.getEStructuralFeatures().get(8);
	}

	public EClass getMemberSetExpression() {
		return memberSetExpressionEClass;
	}

	public EAttribute getMemberSetExpression_Type() {
		// MemberSetExpression's seven attributes were created with ids 1 to 7 and are read at
		// indexes 0 to 6.
		return (EAttribute)memberSetExpressionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMemberSetExpression_LevelIdentifier() {
		return (EAttribute)memberSetExpressionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getMemberSetExpression_Distance() {
		return (EAttribute)memberSetExpressionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getMemberSetExpression_MemberDepth() {
		return (EAttribute)memberSetExpressionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getMemberSetExpression_MemberPaths() {
		return (EAttribute)memberSetExpressionEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getMemberSetExpression_MemberCaption() {
		return (EAttribute)memberSetExpressionEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getMemberSetExpression_MemberKey() {
		return (EAttribute)memberSetExpressionEClass.getEStructuralFeatures().get(6);
	}

	public EClass getGroupingSet() {
		// GroupingSet has no supertype, so its feature ids and list indexes coincide, 0 to 3.
		return groupingSetEClass;
	}

	public EAttribute getGroupingSet_MeasuresIdentifiers() {
		return (EAttribute)groupingSetEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getGroupingSet_GroupByObjectsIdentifiers() {
		return (EAttribute)groupingSetEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getGroupingSet_Identifier() {
		return (EAttribute)groupingSetEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getGroupingSet_InitialGroupingSet() {
		return (EAttribute)groupingSetEClass.getEStructuralFeatures().get(3);
	}

	public EClass getHierarchicalMember() {
		return hierarchicalMemberEClass;
	}

	public EReference getHierarchicalMember_Ancestors() {
		// ancestors is the only feature HierarchicalMember declares. It was created with id 5
		// because ids continue after the features inherited from its supertype in the parameter
		// package, yet it is index 0 here.
		return (EReference)hierarchicalMemberEClass.getEStructuralFeatures().get(0);
	}

	public EClass getQueryObject() {
		return queryObjectEClass;
	}

	public EAttribute getQueryObject_Identifier() {
		// QueryObject's identifier and name are inherited by DrillScopeObject, ResultObject and
		// SortObject. Those classes therefore created their own features starting from id 2.
		return (EAttribute)queryObjectEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getQueryObject_Name() {
		return (EAttribute)queryObjectEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDrillScopeObject() {
		// DrillScopeObject adds no features, so only this classifier getter exists for it.
		return drillScopeObjectEClass;
	}

	public EClass getResultObject() {
		return resultObjectEClass;
	}

	public EReference getResultObject_MemberSelection() {
		// memberSelection was created with id 2, after the two inherited QueryObject attributes,
		// and is index 0 of ResultObject's own list. queryStrippingCandidate is id 3 and index 1.
		return (EReference)resultObjectEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getResultObject_QueryStrippingCandidate() {
		return (EAttribute)resultObjectEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSortObject() {
		return sortObjectEClass;
	}

	public EAttribute getSortObject_SortType() {
		// sortType, created with id 2, is SortObject's single own feature, at index 0.
		return (EAttribute)sortObjectEClass.getEStructuralFeatures().get(0);
	}

	public EClass getCondition() {
		return conditionEClass;
	}

	public EAttribute getCondition_CorrelatedAxis() {
		// Condition has no supertype, so its eleven attributes were created with ids 0 to 10 and
		// are read at the same indexes.
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCondition_AggregationLevels() {
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCondition_AggregateFunctionType() {
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getCondition_ConditionType() {
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getCondition_CorrelationType() {
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getCondition_ItemIdentifier() {
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getCondition_Not() {
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getCondition_ItemName() {
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getCondition_SecondaryItemsIdentifiers() {
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getCondition_SecondaryItemsNames() {
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getCondition_Id() {
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(10);
	}

	public EClass getComparisonCondition() {
		return comparisonConditionEClass;
	}

	public EReference getComparisonCondition_Operands() {
		// ComparisonCondition inherits Condition's eleven features. Its operands and
		// comparisonOperator were therefore created with ids 11 and 12, but they are indexes 0 and
		// 1 here.
		return (EReference)comparisonConditionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getComparisonCondition_ComparisonOperator() {
		return (EAttribute)comparisonConditionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRankCondition() {
		return rankConditionEClass;
	}

	public EReference getRankCondition_AnalyticalFunction() {
		// RankCondition inherits eleven features from Condition and two from ComparisonCondition.
		// 11 + 2 = 13, the id its analyticalFunction was created with; on its own list that
		// feature is index 0.
		return (EReference)rankConditionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getPredefinedCondition() {
		// PredefinedCondition declares no features of its own.
		return predefinedConditionEClass;
	}

	public EClass getConditionTreeNode() {
		return conditionTreeNodeEClass;
	}

	public EReference getConditionTreeNode_Condition() {
		// ConditionTreeNode's features were created in this order: condition (0), parent (1), id
		// (2), children (3), logicalOperator (4). The getters below appear in a different order
		// but use these indexes.
		return (EReference)conditionTreeNodeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getConditionTreeNode_Id() {
		// id is index 2, after the condition and parent references.
		return (EAttribute)conditionTreeNodeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getConditionTreeNode_Children() {
		return (EReference)conditionTreeNodeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getConditionTreeNode_LogicalOperator() {
		return (EAttribute)conditionTreeNodeEClass.getEStructuralFeatures().get(4);
	}

	public EReference getConditionTreeNode_Parent() {
		// parent is index 1. It and children at index 3 are declared as opposites of each other in
		// initializePackageContents.
		return (EReference)conditionTreeNodeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getConditionDataNode() {
		return conditionDataNodeEClass;
	}

	public EClass getConditionOperatorNode() {
		// ConditionDataNode and ConditionOperatorNode add no features; both take all five from
		// ConditionTreeNode.
		return conditionOperatorNodeEClass;
	}

	public EClass getQueryTreeNode() {
		return queryTreeNodeEClass;
	}

	public EReference getQueryTreeNode_Parent() {
		// QueryTreeNode's own list holds parent at 0 and id at 1.
		return (EReference)queryTreeNodeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getQueryTreeNode_Id() {
		return (EAttribute)queryTreeNodeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getQueryDataNode() {
		return queryDataNodeEClass;
	}

	public EReference getQueryDataNode_BOQuery() {
		// bOQuery was created with id 2, after the two inherited QueryTreeNode features, and is
		// index 0 of QueryDataNode's own list.
		return (EReference)queryDataNodeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getQueryOperatorNode() {
		return queryOperatorNodeEClass;
	}

	public EAttribute getQueryOperatorNode_QueryOperator() {
		// QueryOperatorNode created children (id 2) before queryOperator (id 3). So queryOperator
		// is index 1, and children, read below, is index 0.
		return (EAttribute)queryOperatorNodeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getQueryOperatorNode_Children() {
		return (EReference)queryOperatorNodeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getOperand() {
		// Operand has no own features, so its subclasses start their feature ids at 0. The
		// exception is the two prompt subclasses, which start after PromptOperand's four.
		return operandEClass;
	}

	public EClass getObjectOperand() {
		return objectOperandEClass;
	}

	public EAttribute getObjectOperand_ObjectIdentifier() {
		return (EAttribute)objectOperandEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getObjectOperand_Name() {
		return (EAttribute)objectOperandEClass.getEStructuralFeatures().get(1);
	}

	public EClass getPromptOperand() {
		return promptOperandEClass;
	}

	public EAttribute getPromptOperand_Optional() {
		// PromptOperand's four attributes, optional, free, userPosition and freeKey, sit at
		// indexes 0 to 3. Both prompt operand subclasses inherit them.
		return (EAttribute)promptOperandEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPromptOperand_Free() {
		return (EAttribute)promptOperandEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPromptOperand_UserPosition() {
		return (EAttribute)promptOperandEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getPromptOperand_FreeKey() {
		return (EAttribute)promptOperandEClass.getEStructuralFeatures().get(3);
	}

	public EClass getConstantOperand() {
		return constantOperandEClass;
	}

	public EReference getConstantOperand_Members() {
		// ConstantOperand created searchPattern (0) and valuesFromLov (1) before the members
		// reference. members is therefore index 2, even though its getter comes first.
		return (EReference)constantOperandEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getConstantOperand_SearchPattern() {
		return (EAttribute)constantOperandEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getConstantOperand_ValuesFromLov() {
		return (EAttribute)constantOperandEClass.getEStructuralFeatures().get(1);
	}

	public EClass getHierarchicalConstantOperand() {
		return hierarchicalConstantOperandEClass;
	}

	public EReference getHierarchicalConstantOperand_AnswerValues() {
		// answerValues is the single feature, at index 0. It is typed by the parameter package's
		// HierarchicalValue class.
		return (EReference)hierarchicalConstantOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSubQueryOperand() {
		return subQueryOperandEClass;
	}

	public EReference getSubQueryOperand_SubQuery() {
		// subQuery, at index 0, contains a BOSubQuery, so an operand can own a whole nested query.
		return (EReference)subQueryOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDataProviderOperand() {
		return dataProviderOperandEClass;
	}

	public EAttribute getDataProviderOperand_ReferencedDPObject() {
		// referencedDPObject is DataProviderOperand's only feature, at index 0.
		return (EAttribute)dataProviderOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getBOReqConditionPart() {
		return boReqConditionPartEClass;
	}

	public EReference getBOReqConditionPart_ConditionTree() {
		// conditionTree is the single reference, at index 0, and holds the root node of a
		// condition tree.
		return (EReference)boReqConditionPartEClass.getEStructuralFeatures().get(0);
	}

	public EClass getEStringToStringMapEntry() {
		return eStringToStringMapEntryEClass;
	}

	public EAttribute getEStringToStringMapEntry_Key() {
		// key is at index 0 and value at 1. These two feature names let the Map.Entry-based class
		// serve as the map entry for propertyBag.
		return (EAttribute)eStringToStringMapEntryEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getEStringToStringMapEntry_Value() {
		return (EAttribute)eStringToStringMapEntryEClass.getEStructuralFeatures().get(1);
	}

	public EClass getQueryPromptOperand() {
		return queryPromptOperandEClass;
	}

	public EReference getQueryPromptOperand_DefaultValues() {
		// QueryPromptOperand created persistent, question, lovIdentifier and withLov (ids 4 to 7)
		// before defaultValues and localizedQuestions (ids 8 and 9). Subtracting the four
		// inherited PromptOperand features gives indexes 4 and 5 for these two references.
		return (EReference)queryPromptOperandEClass.getEStructuralFeatures().get(4);
	}

	public EReference getQueryPromptOperand_LocalizedQuestions() {
		return (EReference)queryPromptOperandEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getQueryPromptOperand_WithLov() {
		return (EAttribute)queryPromptOperandEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getQueryPromptOperand_Persistent() {
		// persistent was created with id 4, the first after the four inherited features, so it is
		// index 0.
		return (EAttribute)queryPromptOperandEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getQueryPromptOperand_Question() {
		return (EAttribute)queryPromptOperandEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getQueryPromptOperand_LovIdentifier() {
		return (EAttribute)queryPromptOperandEClass.getEStructuralFeatures().get(2);
	}

	public EClass getUniversePromptOperand() {
		return universePromptOperandEClass;
	}

	public EAttribute getUniversePromptOperand_PromptIdentifier() {
		// promptIdentifier was created with id 4 and is index 0 on UniversePromptOperand.
		return (EAttribute)universePromptOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getLocalizedQuestion() {
		return localizedQuestionEClass;
	}

	public EAttribute getLocalizedQuestion_Locale() {
		// LocalizedQuestion has no supertype; locale is at 0 and question at 1.
		return (EAttribute)localizedQuestionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getLocalizedQuestion_Question() {
		return (EAttribute)localizedQuestionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getPromptSetExpression() {
		return promptSetExpressionEClass;
	}

	public EReference getPromptSetExpression_DefaultValues() {
		// PromptSetExpression created persistent, question and userPosition (ids 1 to 3), then
		// defaultValues (id 4). Minus the inherited excluded attribute, defaultValues is index 3.
		return (EReference)promptSetExpressionEClass.getEStructuralFeatures().get(3);
	}

	public EClass getMemberSelectionCompletion() {
		return memberSelectionCompletionEClass;
	}

	public EAttribute getMemberSelectionCompletion_RelativeDepth() {
		// relativeDepth is MemberSelectionCompletion's only feature, at index 0.
		return (EAttribute)memberSelectionCompletionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPromptSetExpression_Persistent() {
		// persistent, created with id 1, is index 0; question and userPosition follow at 1 and 2.
		return (EAttribute)promptSetExpressionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPromptSetExpression_Question() {
		return (EAttribute)promptSetExpressionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPromptSetExpression_UserPosition() {
		return (EAttribute)promptSetExpressionEClass.getEStructuralFeatures().get(2);
	}

	public EEnum getAggregateFunctionType() {
		// Enum getters return the EEnum fields, which stay null until createPackageContents has
		// run.
		return aggregateFunctionTypeEEnum;
	}

	public EEnum getAnalyticalFunctionType() {
		return analyticalFunctionTypeEEnum;
	}

	public EEnum getComparisonOperator() {
		return comparisonOperatorEEnum;
	}

	public EEnum getConditionType() {
		return conditionTypeEEnum;
	}

	public EEnum getCorrelationType() {
		return correlationTypeEEnum;
	}

	public EEnum getLogicalOperator() {
		return logicalOperatorEEnum;
	}

	public EEnum getQueryOperator() {
		return queryOperatorEEnum;
	}

	public EEnum getSamplingMode() {
		return samplingModeEEnum;
	}

	public EEnum getSortType() {
		return sortTypeEEnum;
	}

	public EEnum getRequestOperator() {
		return requestOperatorEEnum;
	}

	public EEnum getJoinType() {
		return joinTypeEEnum;
	}

	public EEnum getIncompatibilityType() {
		return incompatibilityTypeEEnum;
	}

	public EEnum getQueryType() {
		return queryTypeEEnum;
	}

	public EEnum getCartesianState() {
		return cartesianStateEEnum;
	}

	public EEnum getQuerySetType() {
		return querySetTypeEEnum;
	}

	public EEnum getCategory() {
		return categoryEEnum;
	}

	public EEnum getConditionFilterType() {
		// conditionFilterType is the last classifier created, with id 62.
		return conditionFilterTypeEEnum;
	}

	public QueryspecFactory getQueryspecFactory() {
		// Returns the factory passed to the constructor, QueryspecFactory.eINSTANCE, cast back to
		// its own type.
		return (QueryspecFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard, unlike the static isInited. It lets createPackageContents be called more
	 * than once on the same object without creating duplicate classifiers.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Later calls return at once, so classifiers and features are not added twice to the same
		// package.
		if (isCreated) return;
		// Raised before any creation starts.
		isCreated = true;

		// Create classes and their features; feature ids of subclasses
		// continue after the features inherited from their supertypes
		querySpecEClass = createEClass(0);
		// QuerySpec has no supertype, so its feature ids run 0 to 11 in the order the attributes
		// and references are created here. The getters above depend on exactly this order.
		createEAttribute(querySpecEClass, 0);
		createEAttribute(querySpecEClass, 1);
		createEAttribute(querySpecEClass, 2);
		createEReference(querySpecEClass, 3);
		createEReference(querySpecEClass, 4);
		createEReference(querySpecEClass, 5);
		createEAttribute(querySpecEClass, 6);
		createEAttribute(querySpecEClass, 7);
		createEAttribute(querySpecEClass, 8);
		createEReference(querySpecEClass, 9);
		createEAttribute(querySpecEClass, 10);
		createEAttribute(querySpecEClass, 11);

		// BOQuery, classifier 1, also has no supertype; its eight features take ids 0 to 7.
		boQueryEClass = createEClass(1);
		createEReference(boQueryEClass, 0);
		createEReference(boQueryEClass, 1);
		createEReference(boQueryEClass, 2);
		createEAttribute(boQueryEClass, 3);
		createEAttribute(boQueryEClass, 4);
		createEAttribute(boQueryEClass, 5);
		createEAttribute(boQueryEClass, 6);
		createEReference(boQueryEClass, 7);

		boSubQueryEClass = createEClass(2);
		// Ids 8 to 10 continue after the eight features BOSubQuery inherits from BOQuery. The
		// supertype link itself is only added later, in initializePackageContents.
		createEAttribute(boSubQueryEClass, 8);
		createEAttribute(boSubQueryEClass, 9);
		createEAttribute(boSubQueryEClass, 10);

		queryParametersEClass = createEClass(3);
		// Twenty-two features, ids 0 to 21. Six settings follow the value, activate, property
		// pattern, then come sampleSize, samplingMode, display and stripQueryProperty.
		createEAttribute(queryParametersEClass, 0);
		createEAttribute(queryParametersEClass, 1);
		createEReference(queryParametersEClass, 2);
		createEAttribute(queryParametersEClass, 3);
		createEAttribute(queryParametersEClass, 4);
		createEReference(queryParametersEClass, 5);
		createEAttribute(queryParametersEClass, 6);
		createEAttribute(queryParametersEClass, 7);
		createEReference(queryParametersEClass, 8);
		createEAttribute(queryParametersEClass, 9);
		createEAttribute(queryParametersEClass, 10);
		createEReference(queryParametersEClass, 11);
		createEAttribute(queryParametersEClass, 12);
		createEAttribute(queryParametersEClass, 13);
		createEReference(queryParametersEClass, 14);
		createEAttribute(queryParametersEClass, 15);
		createEAttribute(queryParametersEClass, 16);
		createEReference(queryParametersEClass, 17);
		// Id 18 is sampleSize, the feature whose getter reads index 18.
		createEAttribute(queryParametersEClass, 18);
		createEAttribute(queryParametersEClass, 19);
		createEAttribute(queryParametersEClass, 20);
		createEReference(queryParametersEClass, 21);

		queryPropertyEClass = createEClass(4);
		// QueryProperty's one attribute takes id 0, so both property subclasses below start at id
		// 1.
		createEAttribute(queryPropertyEClass, 0);

		intQueryPropertyEClass = createEClass(5);
		// Id 1, because activated from QueryProperty precedes it.
		createEAttribute(intQueryPropertyEClass, 1);

		booleanQueryPropertyEClass = createEClass(6);
		createEAttribute(booleanQueryPropertyEClass, 1);

		analyticalFunctionEClass = createEClass(7);
		createEAttribute(analyticalFunctionEClass, 0);
		createEAttribute(analyticalFunctionEClass, 1);
		createEAttribute(analyticalFunctionEClass, 2);
		createEAttribute(analyticalFunctionEClass, 3);
		createEAttribute(analyticalFunctionEClass, 4);

		memberSelectionEClass = createEClass(8);
		createEReference(memberSelectionEClass, 0);
		createEAttribute(memberSelectionEClass, 1);
		createEAttribute(memberSelectionEClass, 2);
		createEReference(memberSelectionEClass, 3);

		setExpressionEClass = createEClass(9);
		// excluded, with id 0, is inherited by all seven set expression classes below, so each of
		// them starts at id 1.
		createEAttribute(setExpressionEClass, 0);

		levelSetExpressionEClass = createEClass(10);
		// Each single-feature set expression uses id 1 for that feature.
		createEAttribute(levelSetExpressionEClass, 1);

		depthSetExpressionEClass = createEClass(11);
		createEAttribute(depthSetExpressionEClass, 1);

		calculatedMemberSetExpressionEClass = createEClass(12);
		createEAttribute(calculatedMemberSetExpressionEClass, 1);

		namedSetSetExpressionEClass = createEClass(13);
		createEAttribute(namedSetSetExpressionEClass, 1);

		intervalSetExpressionEClass = createEClass(14);
		// Nine attributes, ids 1 to 9.
		createEAttribute(intervalSetExpressionEClass, 1);
		createEAttribute(intervalSetExpressionEClass, 2);
		createEAttribute(intervalSetExpressionEClass, 3);
		createEAttribute(intervalSetExpressionEClass, 4);
		createEAttribute(intervalSetExpressionEClass, 5);
		createEAttribute(intervalSetExpressionEClass, 6);
		createEAttribute(intervalSetExpressionEClass, 7);
		createEAttribute(intervalSetExpressionEClass, 8);
		createEAttribute(intervalSetExpressionEClass, 9);

		memberSetExpressionEClass = createEClass(15);
		// Seven attributes, ids 1 to 7.
		createEAttribute(memberSetExpressionEClass, 1);
		createEAttribute(memberSetExpressionEClass, 2);
		createEAttribute(memberSetExpressionEClass, 3);
		createEAttribute(memberSetExpressionEClass, 4);
		createEAttribute(memberSetExpressionEClass, 5);
		createEAttribute(memberSetExpressionEClass, 6);
		createEAttribute(memberSetExpressionEClass, 7);

		// PromptSetExpression is created as classifier 16, before GroupingSet, so classifier ids
		// follow this creation sequence rather than the field order. Its three attributes and one
		// reference take ids 1 to 4.
		promptSetExpressionEClass = createEClass(16);
		createEAttribute(promptSetExpressionEClass, 1);
		createEAttribute(promptSetExpressionEClass, 2);
		createEAttribute(promptSetExpressionEClass, 3);
		createEReference(promptSetExpressionEClass, 4);

		memberSelectionCompletionEClass = createEClass(17);
		// MemberSelectionCompletion, classifier 17, has one attribute with id 0.
		createEAttribute(memberSelectionCompletionEClass, 0);

		// GroupingSet is classifier 18; its four attributes take ids 0 to 3.
		groupingSetEClass = createEClass(18);
		createEAttribute(groupingSetEClass, 0);
		createEAttribute(groupingSetEClass, 1);
		createEAttribute(groupingSetEClass, 2);
		createEAttribute(groupingSetEClass, 3);

		hierarchicalMemberEClass = createEClass(19);
		// Id 5 continues after the features HierarchicalMember inherits from its supertype in the
		// parameter package.
		createEReference(hierarchicalMemberEClass, 5);

		queryObjectEClass = createEClass(20);
		createEAttribute(queryObjectEClass, 0);
		createEAttribute(queryObjectEClass, 1);

		// Classifier 21 has no features of its own; everything it has comes from QueryObject.
		drillScopeObjectEClass = createEClass(21);

		resultObjectEClass = createEClass(22);
		// Ids 2 and 3 follow the two QueryObject attributes, identifier and name.
		createEReference(resultObjectEClass, 2);
		createEAttribute(resultObjectEClass, 3);

		sortObjectEClass = createEClass(23);
		// Id 2, for the same reason as ResultObject.
		createEAttribute(sortObjectEClass, 2);

		conditionEClass = createEClass(24);
		// Eleven attributes, ids 0 to 10, which ComparisonCondition and PredefinedCondition
		// inherit.
		createEAttribute(conditionEClass, 0);
		createEAttribute(conditionEClass, 1);
		createEAttribute(conditionEClass, 2);
		createEAttribute(conditionEClass, 3);
		createEAttribute(conditionEClass, 4);
		createEAttribute(conditionEClass, 5);
		createEAttribute(conditionEClass, 6);
		createEAttribute(conditionEClass, 7);
		createEAttribute(conditionEClass, 8);
		createEAttribute(conditionEClass, 9);
		createEAttribute(conditionEClass, 10);

		comparisonConditionEClass = createEClass(25);
		// Ids 11 and 12 follow Condition's eleven features.
		createEReference(comparisonConditionEClass, 11);
		createEAttribute(comparisonConditionEClass, 12);

		rankConditionEClass = createEClass(26);
		// Id 13 counts eleven features from Condition plus two from ComparisonCondition.
		createEReference(rankConditionEClass, 13);

		// No features, but it still exists as its own type with Condition as its supertype.
		predefinedConditionEClass = createEClass(27);

		conditionTreeNodeEClass = createEClass(28);
		// The creation order condition, parent, id, children, logicalOperator fixes the indexes 0
		// to 4 that the getters read.
		createEReference(conditionTreeNodeEClass, 0);
		createEReference(conditionTreeNodeEClass, 1);
		createEAttribute(conditionTreeNodeEClass, 2);
		createEReference(conditionTreeNodeEClass, 3);
		createEAttribute(conditionTreeNodeEClass, 4);

		// Classifiers 29 and 30 add no features; they exist as separate concrete node types.
		conditionDataNodeEClass = createEClass(29);

		conditionOperatorNodeEClass = createEClass(30);

		queryTreeNodeEClass = createEClass(31);
		// parent at 0 and id at 1, inherited by both query node types.
		createEReference(queryTreeNodeEClass, 0);
		createEAttribute(queryTreeNodeEClass, 1);

		queryDataNodeEClass = createEClass(32);
		// Id 2 follows the two inherited QueryTreeNode features.
		createEReference(queryDataNodeEClass, 2);

		queryOperatorNodeEClass = createEClass(33);
		// children is created first (id 2), then queryOperator (id 3).
		createEReference(queryOperatorNodeEClass, 2);
		createEAttribute(queryOperatorNodeEClass, 3);

		// Classifier 34 has no features but declares the getRequest operation that all operand
		// classes inherit.
		operandEClass = createEClass(34);

		objectOperandEClass = createEClass(35);
		createEAttribute(objectOperandEClass, 0);
		createEAttribute(objectOperandEClass, 1);

		// Two attributes, then the members reference, ids 0 to 2.
		constantOperandEClass = createEClass(36);
		createEAttribute(constantOperandEClass, 0);
		createEAttribute(constantOperandEClass, 1);
		createEReference(constantOperandEClass, 2);

		hierarchicalConstantOperandEClass = createEClass(37);
		createEReference(hierarchicalConstantOperandEClass, 0);

		subQueryOperandEClass = createEClass(38);
		createEReference(subQueryOperandEClass, 0);

		dataProviderOperandEClass = createEClass(39);
		createEAttribute(dataProviderOperandEClass, 0);

		// PromptOperand, classifier 40, is created before its two subclasses, 41 and 42. Its four
		// attributes take ids 0 to 3 because Operand contributes none.
		promptOperandEClass = createEClass(40);
		createEAttribute(promptOperandEClass, 0);
		createEAttribute(promptOperandEClass, 1);
		createEAttribute(promptOperandEClass, 2);
		createEAttribute(promptOperandEClass, 3);

		queryPromptOperandEClass = createEClass(41);
		// Ids 4 to 9: four attributes, then the defaultValues and localizedQuestions references.
		createEAttribute(queryPromptOperandEClass, 4);
		createEAttribute(queryPromptOperandEClass, 5);
		createEAttribute(queryPromptOperandEClass, 6);
		createEAttribute(queryPromptOperandEClass, 7);
		createEReference(queryPromptOperandEClass, 8);
		createEReference(queryPromptOperandEClass, 9);

		universePromptOperandEClass = createEClass(42);
		// Id 4 follows PromptOperand's four attributes.
		createEAttribute(universePromptOperandEClass, 4);

		localizedQuestionEClass = createEClass(43);
		createEAttribute(localizedQuestionEClass, 0);
		createEAttribute(localizedQuestionEClass, 1);

		boReqConditionPartEClass = createEClass(44);
		createEReference(boReqConditionPartEClass, 0);

		// Classifier 45 is the last class; the enums that follow start at 46.
		eStringToStringMapEntryEClass = createEClass(45);
		createEAttribute(eStringToStringMapEntryEClass, 0);
		createEAttribute(eStringToStringMapEntryEClass, 1);

		// Create enums
		aggregateFunctionTypeEEnum = createEEnum(46);
		// Enum ids continue the same classifier numbering, from 46 for AggregateFunctionType up to
		// 62.
		analyticalFunctionTypeEEnum = createEEnum(47);
		comparisonOperatorEEnum = createEEnum(48);
		conditionTypeEEnum = createEEnum(49);
		correlationTypeEEnum = createEEnum(50);
		logicalOperatorEEnum = createEEnum(51);
		queryOperatorEEnum = createEEnum(52);
		samplingModeEEnum = createEEnum(53);
		sortTypeEEnum = createEEnum(54);
		requestOperatorEEnum = createEEnum(55);
		joinTypeEEnum = createEEnum(56);
		incompatibilityTypeEEnum = createEEnum(57);
		queryTypeEEnum = createEEnum(58);
		cartesianStateEEnum = createEEnum(59);
		querySetTypeEEnum = createEEnum(60);
		categoryEEnum = createEEnum(61);
		// conditionFilterType gets id 62, the last classifier id.
		conditionFilterTypeEEnum = createEEnum(62);
	}

	/**
	 * Separate per-instance guard for the second phase, so this phase runs once regardless of how
	 * often it is called.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Repeated calls return at once and leave the metadata built by the first call as it is.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("queryspec");
		// The name and prefix are both queryspec, and the namespace URI matches the one given to
		// the constructor. Serialized models use this prefix and URI to refer to the package.
		setNsPrefix("queryspec");
		setNsURI("http://com.sap.sl.queryspec");

		// Obtain other dependent packages
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		// Both dependent packages are taken from the global registry by namespace URI. They are
		// expected to be registered there already, which init() arranges by reading their
		// eINSTANCE first.
		ParameterPackage theParameterPackage = (ParameterPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.parameter");

		// Add supertypes to classes
		boSubQueryEClass.getESuperTypes().add(this.getBOQuery());
		intQueryPropertyEClass.getESuperTypes().add(this.getQueryProperty());
		booleanQueryPropertyEClass.getESuperTypes().add(this.getQueryProperty());
		levelSetExpressionEClass.getESuperTypes().add(this.getSetExpression());
		depthSetExpressionEClass.getESuperTypes().add(this.getSetExpression());
		calculatedMemberSetExpressionEClass.getESuperTypes().add(this.getSetExpression());
		namedSetSetExpressionEClass.getESuperTypes().add(this.getSetExpression());
		intervalSetExpressionEClass.getESuperTypes().add(this.getSetExpression());
		memberSetExpressionEClass.getESuperTypes().add(this.getSetExpression());
		promptSetExpressionEClass.getESuperTypes().add(this.getSetExpression());
		// HierarchicalMember is the only class here whose supertype comes from another package:
		// AnswerValue in the parameter package.
		hierarchicalMemberEClass.getESuperTypes().add(theParameterPackage.getAnswerValue());
		drillScopeObjectEClass.getESuperTypes().add(this.getQueryObject());
		resultObjectEClass.getESuperTypes().add(this.getQueryObject());
		sortObjectEClass.getESuperTypes().add(this.getQueryObject());
		comparisonConditionEClass.getESuperTypes().add(this.getCondition());
		// RankCondition extends ComparisonCondition, which extends Condition. A rank condition
		// therefore also carries operands and a comparison operator.
		rankConditionEClass.getESuperTypes().add(this.getComparisonCondition());
		predefinedConditionEClass.getESuperTypes().add(this.getCondition());
		conditionDataNodeEClass.getESuperTypes().add(this.getConditionTreeNode());
		conditionOperatorNodeEClass.getESuperTypes().add(this.getConditionTreeNode());
		queryDataNodeEClass.getESuperTypes().add(this.getQueryTreeNode());
		queryOperatorNodeEClass.getESuperTypes().add(this.getQueryTreeNode());
		objectOperandEClass.getESuperTypes().add(this.getOperand());
		constantOperandEClass.getESuperTypes().add(this.getOperand());
		hierarchicalConstantOperandEClass.getESuperTypes().add(this.getOperand());
		subQueryOperandEClass.getESuperTypes().add(this.getOperand());
		dataProviderOperandEClass.getESuperTypes().add(this.getOperand());
		promptOperandEClass.getESuperTypes().add(this.getOperand());
		// QueryPromptOperand and UniversePromptOperand extend PromptOperand, which itself extends
		// Operand.
		queryPromptOperandEClass.getESuperTypes().add(this.getPromptOperand());
		universePromptOperandEClass.getESuperTypes().add(this.getPromptOperand());

		// Initialize classes and features; add operations and parameters
		initEClass(querySpecEClass, QuerySpec.class, "QuerySpec", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// In initEAttribute, the arguments after the type and name are the default literal, lower
		// bound, upper bound and container class. They are followed by the transient, volatile,
		// changeable, unsettable, id, unique, derived and ordered flags.
		initEAttribute(getQuerySpec_Name(), theXMLTypePackage.getString(), "name", "", 1, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// universeId is a string whose default text is 0. Lower and upper bounds of 1 make it a
		// required single value.
		initEAttribute(getQuerySpec_UniverseId(), theXMLTypePackage.getString(), "universeId", "0", 1, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// version is an int defaulting to 15, and it is the only unsettable QuerySpec attribute.
		// isSet on it can therefore tell an explicitly set 15 from the default.
		initEAttribute(getQuerySpec_Version(), theXMLTypePackage.getInt(), "version", "15", 1, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// initEReference takes the opposite reference right after the type, where null means
		// one-directional. The flag after IS_CHANGEABLE is containment, followed by
		// resolve-proxies. queryParameters is a required, single, contained QueryParameters
		// object.
		initEReference(getQuerySpec_QueryParameters(), this.getQueryParameters(), null, "queryParameters", null, 1, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 means unbounded, so groupingSets is a contained list of any length,
		// including empty.
		initEReference(getQuerySpec_GroupingSets(), this.getGroupingSet(), null, "groupingSets", null, 0, -1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// queriesTree holds at most one contained root of the query tree, typed by the abstract
		// QueryTreeNode.
		initEReference(getQuerySpec_QueriesTree(), this.getQueryTreeNode(), null, "queriesTree", null, 0, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQuerySpec_CustomScript(), ecorePackage.getEString(), "customScript", "", 0, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQuerySpec_DataProviderId(), ecorePackage.getEString(), "dataProviderId", null, 0, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// queryLOV is a boolean with no default literal and a lower bound of 0.
		initEAttribute(getQuerySpec_QueryLOV(), theXMLTypePackage.getBoolean(), "queryLOV", null, 0, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// propertyBag holds EStringToStringMapEntry objects. Their instance class is Map.Entry
		// with key and value features, so in Java the reference is exposed as a map of strings
		// rather than a plain list.
		initEReference(getQuerySpec_PropertyBag(), this.getEStringToStringMapEntry(), null, "propertyBag", null, 0, -1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The transient flag on this attribute and the next keeps them out of serialized output;
		// both default to false.
		initEAttribute(getQuerySpec_WithoutInitialGroupingSet(), ecorePackage.getEBoolean(), "withoutInitialGroupingSet", "false", 0, 1, QuerySpec.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQuerySpec_OneNodePerGroupingSet(), ecorePackage.getEBoolean(), "oneNodePerGroupingSet", "false", 0, 1, QuerySpec.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Declares on QuerySpec a many-valued getQueries operation returning BOQuery. The metadata
		// records only its signature.
		addEOperation(querySpecEClass, this.getBOQuery(), "getQueries", 0, -1, IS_UNIQUE, IS_ORDERED);

		initEClass(boQueryEClass, BOQuery.class, "BOQuery", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The three object lists are containment references, so each result, drill scope or sort
		// object belongs to a single BOQuery.
		initEReference(getBOQuery_ResultObjects(), this.getResultObject(), null, "resultObjects", null, 0, -1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBOQuery_DrillScopeObjects(), this.getDrillScopeObject(), null, "drillScopeObjects", null, 0, -1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBOQuery_SortObjects(), this.getSortObject(), null, "sortObjects", null, 0, -1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBOQuery_RequestType(), this.getQueryType(), "requestType", "", 1, 1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// name is required and its default text is a single space.
		initEAttribute(getBOQuery_Name(), theXMLTypePackage.getString(), "name", " ", 1, 1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// contextIdentifiers is a many-valued string attribute marked IS_UNIQUE, so the list
		// refuses a second copy of an identifier it already holds.
		initEAttribute(getBOQuery_ContextIdentifiers(), ecorePackage.getEString(), "contextIdentifiers", null, 0, -1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBOQuery_Identifier(), theXMLTypePackage.getString(), "identifier", "", 0, 1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// conditionPart is an optional contained BOReqConditionPart, which in turn holds the
		// condition tree.
		initEReference(getBOQuery_ConditionPart(), this.getBOReqConditionPart(), null, "conditionPart", null, 0, 1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getQuerySpec returns at most one QuerySpec, and the next operation, getConditions,
		// returns a list of condition tree nodes.
		addEOperation(boQueryEClass, this.getQuerySpec(), "getQuerySpec", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(boQueryEClass, this.getConditionTreeNode(), "getConditions", 0, -1, IS_UNIQUE, IS_ORDERED);

		initEClass(boSubQueryEClass, BOSubQuery.class, "BOSubQuery", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// correlatedAxis and aggregationLevels are marked !IS_UNIQUE, so these lists accept
		// duplicate strings.
		initEAttribute(getBOSubQuery_CorrelatedAxis(), theXMLTypePackage.getString(), "correlatedAxis", null, 0, -1, BOSubQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBOSubQuery_AggregationLevels(), theXMLTypePackage.getString(), "aggregationLevels", null, 0, -1, BOSubQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// correlationType is required and unsettable, and its default text is the NONE literal of
		// CorrelationType.
		initEAttribute(getBOSubQuery_CorrelationType(), this.getCorrelationType(), "correlationType", "NONE", 1, 1, BOSubQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(queryParametersEClass, QueryParameters.class, "QueryParameters", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// duplicatedRows is a required, unsettable boolean defaulting to true. Its activate flag
		// and its contained BooleanQueryProperty follow the same pattern as the other settings.
		initEAttribute(getQueryParameters_DuplicatedRows(), theXMLTypePackage.getBoolean(), "duplicatedRows", "true", 1, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryParameters_DuplicatedRowsActivate(), ecorePackage.getEBoolean(), "duplicatedRowsActivate", "true", 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryParameters_DuplicatedRowsProperty(), this.getBooleanQueryProperty(), null, "duplicatedRowsProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The two int settings, maxRetrievalTimeInSeconds and maxRowsRetrieved, have no default
		// literal and are unsettable. Their activate flags default to false, and their property
		// objects are IntQueryProperty.
		initEAttribute(getQueryParameters_MaxRetrievalTimeInSeconds(), theXMLTypePackage.getInt(), "maxRetrievalTimeInSeconds", null, 1, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryParameters_MaxRetrievalTimeInSecondsActivate(), ecorePackage.getEBoolean(), "maxRetrievalTimeInSecondsActivate", "false", 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryParameters_MaxRetrievalTimeInSecondsProperty(), this.getIntQueryProperty(), null, "maxRetrievalTimeInSecondsProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryParameters_MaxRowsRetrieved(), theXMLTypePackage.getInt(), "maxRowsRetrieved", null, 1, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryParameters_MaxRowsRetrievedActivate(), ecorePackage.getEBoolean(), "maxRowsRetrievedActivate", "false", 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryParameters_MaxRowsRetrievedProperty(), this.getIntQueryProperty(), null, "maxRowsRetrievedProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unlike duplicatedRows, removeEmptyRows is not unsettable, although it also defaults to
		// true.
		initEAttribute(getQueryParameters_RemoveEmptyRows(), theXMLTypePackage.getBoolean(), "removeEmptyRows", "true", 1, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryParameters_RemoveEmptyRowsActivate(), ecorePackage.getEBoolean(), "removeEmptyRowsActivate", "true", 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryParameters_RemoveEmptyRowsProperty(), this.getBooleanQueryProperty(), null, "removeEmptyRowsProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// allowOtherUserToEditQueryActivate differs from the earlier activate flags: it has a
		// lower bound of 1 and is not unsettable.
		initEAttribute(getQueryParameters_AllowOtherUserToEditQuery(), theXMLTypePackage.getBoolean(), "allowOtherUserToEditQuery", "true", 1, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryParameters_AllowOtherUserToEditQueryActivate(), ecorePackage.getEBoolean(), "allowOtherUserToEditQueryActivate", "true", 1, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryParameters_AllowOtherUserToEditQueryProperty(), this.getBooleanQueryProperty(), null, "allowOtherUserToEditQueryProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// resetContextOnRefresh uses the Ecore boolean type rather than the XML type boolean and
		// defaults to false. Its activate flag, on the next line, has no default literal.
		initEAttribute(getQueryParameters_ResetContextOnRefresh(), ecorePackage.getEBoolean(), "resetContextOnRefresh", "false", 1, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryParameters_ResetContextOnRefreshActivate(), ecorePackage.getEBoolean(), "resetContextOnRefreshActivate", null, 1, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryParameters_ResetContextOnRefreshProperty(), this.getBooleanQueryProperty(), null, "resetContextOnRefreshProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// sampleSize has no default and is unsettable; samplingMode defaults to NONE.
		initEAttribute(getQueryParameters_SampleSize(), theXMLTypePackage.getInt(), "sampleSize", null, 1, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryParameters_SamplingMode(), this.getSamplingMode(), "samplingMode", "NONE", 1, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// display is a required string with no default.
		initEAttribute(getQueryParameters_Display(), ecorePackage.getEString(), "display", null, 1, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// stripQueryProperty has only the property reference, with no value or activate attribute
		// beside it.
		initEReference(getQueryParameters_StripQueryProperty(), this.getBooleanQueryProperty(), null, "stripQueryProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(queryPropertyEClass, QueryProperty.class, "QueryProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// activated, shared by both property subclasses, has no default literal.
		initEAttribute(getQueryProperty_Activated(), ecorePackage.getEBoolean(), "activated", null, 0, 1, QueryProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(intQueryPropertyEClass, IntQueryProperty.class, "IntQueryProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// IntQueryProperty's value defaults to -1; BooleanQueryProperty's value defaults to false.
		initEAttribute(getIntQueryProperty_Value(), theXMLTypePackage.getInt(), "value", "-1", 0, 1, IntQueryProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(booleanQueryPropertyEClass, BooleanQueryProperty.class, "BooleanQueryProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBooleanQueryProperty_Value(), ecorePackage.getEBoolean(), "value", "false", 0, 1, BooleanQueryProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(analyticalFunctionEClass, AnalyticalFunction.class, "AnalyticalFunction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// partitionByIdentifiers is a non-unique list, so the same partition identifier may
		// repeat.
		initEAttribute(getAnalyticalFunction_PartitionByIdentifiers(), theXMLTypePackage.getString(), "partitionByIdentifiers", null, 0, -1, AnalyticalFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// alias and orderByIdentifier are required strings; orderByIdentifierName is also required
		// but has no default.
		initEAttribute(getAnalyticalFunction_Alias(), theXMLTypePackage.getString(), "alias", "", 1, 1, AnalyticalFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnalyticalFunction_OrderByIdentifier(), theXMLTypePackage.getString(), "orderByIdentifier", "", 1, 1, AnalyticalFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnalyticalFunction_OrderByIdentifierName(), theXMLTypePackage.getString(), "orderByIdentifierName", null, 1, 1, AnalyticalFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// functionType is optional and has no default literal.
		initEAttribute(getAnalyticalFunction_FunctionType(), this.getAnalyticalFunctionType(), "functionType", null, 0, 1, AnalyticalFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(memberSelectionEClass, MemberSelection.class, "MemberSelection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// setExpressions is typed by the abstract SetExpression, so its entries are instances of
		// concrete subclasses such as LevelSetExpression or MemberSetExpression.
		initEReference(getMemberSelection_SetExpressions(), this.getSetExpression(), null, "setExpressions", null, 0, -1, MemberSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMemberSelection_HierarchyIdentifier(), theXMLTypePackage.getString(), "hierarchyIdentifier", "", 1, 1, MemberSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMemberSelection_DimensionIdentifier(), theXMLTypePackage.getString(), "dimensionIdentifier", null, 0, 1, MemberSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMemberSelection_MemberSelectionCompletion(), this.getMemberSelectionCompletion(), null, "memberSelectionCompletion", null, 0, 1, MemberSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// IS_ABSTRACT marks SetExpression as not instantiable on its own.
		initEClass(setExpressionEClass, SetExpression.class, "SetExpression", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// excluded is an unsettable boolean with no default.
		initEAttribute(getSetExpression_Excluded(), theXMLTypePackage.getBoolean(), "excluded", null, 0, 1, SetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(levelSetExpressionEClass, LevelSetExpression.class, "LevelSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLevelSetExpression_LevelIdentifier(), theXMLTypePackage.getString(), "levelIdentifier", null, 1, 1, LevelSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(depthSetExpressionEClass, DepthSetExpression.class, "DepthSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// maxLevelOrdinal defaults to 0.
		initEAttribute(getDepthSetExpression_MaxLevelOrdinal(), theXMLTypePackage.getInt(), "maxLevelOrdinal", "0", 0, 1, DepthSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(calculatedMemberSetExpressionEClass, CalculatedMemberSetExpression.class, "CalculatedMemberSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCalculatedMemberSetExpression_CalculatedMemberIdentifier(), ecorePackage.getEString(), "calculatedMemberIdentifier", null, 0, 1, CalculatedMemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(namedSetSetExpressionEClass, NamedSetSetExpression.class, "NamedSetSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNamedSetSetExpression_NamedSetIdentifier(), ecorePackage.getEString(), "namedSetIdentifier", null, 0, 1, NamedSetSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(intervalSetExpressionEClass, IntervalSetExpression.class, "IntervalSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// granularityLevelIdentifier and the start and end key and caption attributes are optional
		// single strings; the two text attributes below are lists.
		initEAttribute(getIntervalSetExpression_GranularityLevelIdentifier(), ecorePackage.getEString(), "granularityLevelIdentifier", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIntervalSetExpression_MemberStartTexts(), ecorePackage.getEString(), "memberStartTexts", null, 0, -1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIntervalSetExpression_MemberEndTexts(), ecorePackage.getEString(), "memberEndTexts", null, 0, -1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIntervalSetExpression_MemberStartKey(), ecorePackage.getEString(), "memberStartKey", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIntervalSetExpression_MemberEndKey(), ecorePackage.getEString(), "memberEndKey", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIntervalSetExpression_MemberStartCaption(), ecorePackage.getEString(), "memberStartCaption", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIntervalSetExpression_MemberEndCaption(), ecorePackage.getEString(), "memberEndCaption", "", 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// withAncestors and withMissingPeriods are optional booleans with no default literals.
		initEAttribute(getIntervalSetExpression_WithAncestors(), theXMLTypePackage.getBoolean(), "withAncestors", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIntervalSetExpression_WithMissingPeriods(), theXMLTypePackage.getBoolean(), "withMissingPeriods", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(memberSetExpressionEClass, MemberSetExpression.class, "MemberSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// type defaults to the Undefined literal of QuerySetType.
		initEAttribute(getMemberSetExpression_Type(), this.getQuerySetType(), "type", "Undefined", 0, 1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMemberSetExpression_LevelIdentifier(), theXMLTypePackage.getString(), "levelIdentifier", "", 1, 1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// distance defaults to -1 and memberDepth to 0; both are required, unsettable ints.
		initEAttribute(getMemberSetExpression_Distance(), theXMLTypePackage.getInt(), "distance", "-1", 1, 1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMemberSetExpression_MemberDepth(), theXMLTypePackage.getInt(), "memberDepth", "0", 1, 1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// memberPaths is a non-unique string list.
		initEAttribute(getMemberSetExpression_MemberPaths(), theXMLTypePackage.getString(), "memberPaths", null, 0, -1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMemberSetExpression_MemberCaption(), theXMLTypePackage.getString(), "memberCaption", "", 1, 1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMemberSetExpression_MemberKey(), theXMLTypePackage.getString(), "memberKey", "", 1, 1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(promptSetExpressionEClass, PromptSetExpression.class, "PromptSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// persistent defaults to true and is unsettable.
		initEAttribute(getPromptSetExpression_Persistent(), theXMLTypePackage.getBoolean(), "persistent", "true", 1, 1, PromptSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromptSetExpression_Question(), ecorePackage.getEString(), "question", "", 0, 1, PromptSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// userPosition has no default literal here, unlike PromptOperand's userPosition, which
		// defaults to -1.
		initEAttribute(getPromptSetExpression_UserPosition(), theXMLTypePackage.getInt(), "userPosition", null, 0, 1, PromptSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// defaultValues contains AnswerValue objects from the parameter package.
		initEReference(getPromptSetExpression_DefaultValues(), theParameterPackage.getAnswerValue(), null, "defaultValues", null, 0, -1, PromptSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(memberSelectionCompletionEClass, MemberSelectionCompletion.class, "MemberSelectionCompletion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// relativeDepth defaults to 0.
		initEAttribute(getMemberSelectionCompletion_RelativeDepth(), theXMLTypePackage.getInt(), "relativeDepth", "0", 0, 1, MemberSelectionCompletion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(groupingSetEClass, GroupingSet.class, "GroupingSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both identifier lists have a lower bound of 1 and allow duplicates.
		initEAttribute(getGroupingSet_MeasuresIdentifiers(), theXMLTypePackage.getString(), "measuresIdentifiers", null, 1, -1, GroupingSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGroupingSet_GroupByObjectsIdentifiers(), theXMLTypePackage.getString(), "groupByObjectsIdentifiers", null, 1, -1, GroupingSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// identifier is a plain Ecore int defaulting to 0, not flagged as an EMF ID attribute.
		initEAttribute(getGroupingSet_Identifier(), ecorePackage.getEInt(), "identifier", "0", 0, 1, GroupingSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// initialGroupingSet defaults to false.
		initEAttribute(getGroupingSet_InitialGroupingSet(), ecorePackage.getEBoolean(), "initialGroupingSet", "false", 0, 1, GroupingSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(hierarchicalMemberEClass, HierarchicalMember.class, "HierarchicalMember", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// ancestors contains AnswerValue objects; HierarchicalMember is itself an AnswerValue
		// through its supertype.
		initEReference(getHierarchicalMember_Ancestors(), theParameterPackage.getAnswerValue(), null, "ancestors", null, 0, -1, HierarchicalMember.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(queryObjectEClass, QueryObject.class, "QueryObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// identifier is required; name is optional.
		initEAttribute(getQueryObject_Identifier(), theXMLTypePackage.getString(), "identifier", "", 1, 1, QueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryObject_Name(), ecorePackage.getEString(), "name", null, 0, 1, QueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// DrillScopeObject is concrete and has nothing beyond QueryObject's features.
		initEClass(drillScopeObjectEClass, DrillScopeObject.class, "DrillScopeObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(resultObjectEClass, ResultObject.class, "ResultObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// memberSelection is an optional contained MemberSelection.
		initEReference(getResultObject_MemberSelection(), this.getMemberSelection(), null, "memberSelection", null, 0, 1, ResultObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// queryStrippingCandidate defaults to false.
		initEAttribute(getResultObject_QueryStrippingCandidate(), ecorePackage.getEBoolean(), "queryStrippingCandidate", "false", 0, 1, ResultObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sortObjectEClass, SortObject.class, "SortObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// sortType is required and unsettable and defaults to NONE.
		initEAttribute(getSortObject_SortType(), this.getSortType(), "sortType", "NONE", 1, 1, SortObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(conditionEClass, Condition.class, "Condition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Condition declares its own correlatedAxis and aggregationLevels non-unique lists, with
		// the same names as BOSubQuery's. The two classes are unrelated in the hierarchy.
		initEAttribute(getCondition_CorrelatedAxis(), theXMLTypePackage.getString(), "correlatedAxis", null, 0, -1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCondition_AggregationLevels(), theXMLTypePackage.getString(), "aggregationLevels", null, 0, -1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// aggregateFunctionType defaults to NONE, conditionType to Comparison and correlationType
		// to NONE. All three are required and unsettable.
		initEAttribute(getCondition_AggregateFunctionType(), this.getAggregateFunctionType(), "aggregateFunctionType", "NONE", 1, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCondition_ConditionType(), this.getConditionType(), "conditionType", "Comparison", 1, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCondition_CorrelationType(), this.getCorrelationType(), "correlationType", "NONE", 1, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCondition_ItemIdentifier(), theXMLTypePackage.getString(), "itemIdentifier", "", 1, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// not is a required, unsettable boolean with no default literal.
		initEAttribute(getCondition_Not(), theXMLTypePackage.getBoolean(), "not", null, 1, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCondition_ItemName(), theXMLTypePackage.getString(), "itemName", "", 1, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The secondary item identifier and name lists are unique lists of strings.
		initEAttribute(getCondition_SecondaryItemsIdentifiers(), ecorePackage.getEString(), "secondaryItemsIdentifiers", null, 0, -1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCondition_SecondaryItemsNames(), ecorePackage.getEString(), "secondaryItemsNames", null, 0, -1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// id is an Ecore int and is not flagged IS_ID.
		initEAttribute(getCondition_Id(), ecorePackage.getEInt(), "id", null, 0, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getRequest returns at most one BOQuery. Operand and BOReqConditionPart declare an
		// operation with the same name and result type.
		addEOperation(conditionEClass, this.getBOQuery(), "getRequest", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(comparisonConditionEClass, ComparisonCondition.class, "ComparisonCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// operands holds zero to two contained Operand objects; the upper bound of 2 is recorded
		// in the metadata.
		initEReference(getComparisonCondition_Operands(), this.getOperand(), null, "operands", null, 0, 2, ComparisonCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// comparisonOperator defaults to EQUAL and is optional but unsettable.
		initEAttribute(getComparisonCondition_ComparisonOperator(), this.getComparisonOperator(), "comparisonOperator", "EQUAL", 0, 1, ComparisonCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rankConditionEClass, RankCondition.class, "RankCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A rank condition requires exactly one contained AnalyticalFunction.
		initEReference(getRankCondition_AnalyticalFunction(), this.getAnalyticalFunction(), null, "analyticalFunction", null, 1, 1, RankCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(predefinedConditionEClass, PredefinedCondition.class, "PredefinedCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// ConditionTreeNode is abstract; the concrete node types are ConditionDataNode and
		// ConditionOperatorNode.
		initEClass(conditionTreeNodeEClass, ConditionTreeNode.class, "ConditionTreeNode", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// condition is an optional contained Condition, available on both node types.
		initEReference(getConditionTreeNode_Condition(), this.getCondition(), null, "condition", null, 0, 1, ConditionTreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// parent and children are opposites, so updating either side updates the other. children
		// is the containment side, so ownership runs from parent to child. The children getter can
		// be passed here before its own init call because the EReference already exists from
		// createPackageContents.
		initEReference(getConditionTreeNode_Parent(), this.getConditionTreeNode(), this.getConditionTreeNode_Children(), "parent", null, 0, 1, ConditionTreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConditionTreeNode_Id(), ecorePackage.getEInt(), "id", null, 0, 1, ConditionTreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// children has a lower bound of 2 and no upper bound.
		initEReference(getConditionTreeNode_Children(), this.getConditionTreeNode(), this.getConditionTreeNode_Parent(), "children", null, 2, -1, ConditionTreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// logicalOperator defaults to the Null literal.
		initEAttribute(getConditionTreeNode_LogicalOperator(), this.getLogicalOperator(), "logicalOperator", "Null", 1, 1, ConditionTreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getQuery returns at most one BOQuery for a node.
		addEOperation(conditionTreeNodeEClass, this.getBOQuery(), "getQuery", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(conditionDataNodeEClass, ConditionDataNode.class, "ConditionDataNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(conditionOperatorNodeEClass, ConditionOperatorNode.class, "ConditionOperatorNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(queryTreeNodeEClass, QueryTreeNode.class, "QueryTreeNode", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// QueryTreeNode.parent is typed QueryOperatorNode, with QueryOperatorNode's children as
		// opposite, so only an operator node can be a parent. The opposite getter is usable here
		// even though QueryOperatorNode is initialized further down.
		initEReference(getQueryTreeNode_Parent(), this.getQueryOperatorNode(), this.getQueryOperatorNode_Children(), "parent", null, 0, 1, QueryTreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// id is a plain Ecore int.
		initEAttribute(getQueryTreeNode_Id(), ecorePackage.getEInt(), "id", null, 0, 1, QueryTreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// isRoot, and isLeaf below, are declared as boolean operations with no parameters.
		addEOperation(queryTreeNodeEClass, ecorePackage.getEBoolean(), "isRoot", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(queryTreeNodeEClass, ecorePackage.getEBoolean(), "isLeaf", 0, 1, IS_UNIQUE, IS_ORDERED);

		// findNodeWithData returns at most one QueryDataNode. The op handle is kept so the next
		// line can attach its parameter.
		EOperation op = addEOperation(queryTreeNodeEClass, this.getQueryDataNode(), "findNodeWithData", 0, 1, IS_UNIQUE, IS_ORDERED);
		// The parameter is typed EJavaObject, so any Java object can be passed as data.
		addEParameter(op, ecorePackage.getEJavaObject(), "data", 0, 1, IS_UNIQUE, IS_ORDERED);

		// rightMostLeaf returns at most one QueryTreeNode.
		addEOperation(queryTreeNodeEClass, this.getQueryTreeNode(), "rightMostLeaf", 0, 1, IS_UNIQUE, IS_ORDERED);

		// erase returns a boolean.
		addEOperation(queryTreeNodeEClass, ecorePackage.getEBoolean(), "erase", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(queryDataNodeEClass, QueryDataNode.class, "QueryDataNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// bOQuery is a required contained BOQuery, so each data node owns its query.
		initEReference(getQueryDataNode_BOQuery(), this.getBOQuery(), null, "bOQuery", null, 1, 1, QueryDataNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(queryOperatorNodeEClass, QueryOperatorNode.class, "QueryOperatorNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An operator node's children list has a lower bound of 2 and is the containment side of
		// the parent link.
		initEReference(getQueryOperatorNode_Children(), this.getQueryTreeNode(), this.getQueryTreeNode_Parent(), "children", null, 2, -1, QueryOperatorNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// queryOperator defaults to the Null literal.
		initEAttribute(getQueryOperatorNode_QueryOperator(), this.getQueryOperator(), "queryOperator", "Null", 1, 1, QueryOperatorNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Operand is concrete, not abstract, and has no features.
		initEClass(operandEClass, Operand.class, "Operand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Operand also declares a getRequest operation returning at most one BOQuery.
		addEOperation(operandEClass, this.getBOQuery(), "getRequest", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(objectOperandEClass, ObjectOperand.class, "ObjectOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// objectIdentifier is required; name is optional.
		initEAttribute(getObjectOperand_ObjectIdentifier(), theXMLTypePackage.getString(), "objectIdentifier", "", 1, 1, ObjectOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getObjectOperand_Name(), ecorePackage.getEString(), "name", null, 0, 1, ObjectOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(constantOperandEClass, ConstantOperand.class, "ConstantOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// searchPattern defaults to false; valuesFromLov has no default literal.
		initEAttribute(getConstantOperand_SearchPattern(), theXMLTypePackage.getBoolean(), "searchPattern", "false", 0, 1, ConstantOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConstantOperand_ValuesFromLov(), ecorePackage.getEBoolean(), "valuesFromLov", null, 0, 1, ConstantOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// members contains AnswerValue objects from the parameter package.
		initEReference(getConstantOperand_Members(), theParameterPackage.getAnswerValue(), null, "members", null, 0, -1, ConstantOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(hierarchicalConstantOperandEClass, HierarchicalConstantOperand.class, "HierarchicalConstantOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// answerValues contains HierarchicalValue objects rather than AnswerValue.
		initEReference(getHierarchicalConstantOperand_AnswerValues(), theParameterPackage.getHierarchicalValue(), null, "answerValues", null, 0, -1, HierarchicalConstantOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(subQueryOperandEClass, SubQueryOperand.class, "SubQueryOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// subQuery is required and contained.
		initEReference(getSubQueryOperand_SubQuery(), this.getBOSubQuery(), null, "subQuery", null, 1, 1, SubQueryOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataProviderOperandEClass, DataProviderOperand.class, "DataProviderOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// referencedDPObject is a required string.
		initEAttribute(getDataProviderOperand_ReferencedDPObject(), ecorePackage.getEString(), "referencedDPObject", null, 1, 1, DataProviderOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// PromptOperand is abstract.
		initEClass(promptOperandEClass, PromptOperand.class, "PromptOperand", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// optional has no default and free defaults to false; both are required, unsettable
		// booleans.
		initEAttribute(getPromptOperand_Optional(), theXMLTypePackage.getBoolean(), "optional", null, 1, 1, PromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromptOperand_Free(), theXMLTypePackage.getBoolean(), "free", "false", 1, 1, PromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// userPosition defaults to -1 and is unsettable; freeKey defaults to false.
		initEAttribute(getPromptOperand_UserPosition(), theXMLTypePackage.getInt(), "userPosition", "-1", 1, 1, PromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromptOperand_FreeKey(), theXMLTypePackage.getBoolean(), "freeKey", "false", 0, 1, PromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(queryPromptOperandEClass, QueryPromptOperand.class, "QueryPromptOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// persistent defaults to true and is unsettable.
		initEAttribute(getQueryPromptOperand_Persistent(), theXMLTypePackage.getBoolean(), "persistent", "true", 1, 1, QueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryPromptOperand_Question(), ecorePackage.getEString(), "question", "", 0, 1, QueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryPromptOperand_LovIdentifier(), ecorePackage.getEString(), "lovIdentifier", "", 0, 1, QueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// withLov defaults to true.
		initEAttribute(getQueryPromptOperand_WithLov(), ecorePackage.getEBoolean(), "withLov", "true", 0, 1, QueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// defaultValues and localizedQuestions are contained lists.
		initEReference(getQueryPromptOperand_DefaultValues(), theParameterPackage.getAnswerValue(), null, "defaultValues", null, 0, -1, QueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryPromptOperand_LocalizedQuestions(), this.getLocalizedQuestion(), null, "localizedQuestions", null, 0, -1, QueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(universePromptOperandEClass, UniversePromptOperand.class, "UniversePromptOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// promptIdentifier is an optional string.
		initEAttribute(getUniversePromptOperand_PromptIdentifier(), theXMLTypePackage.getString(), "promptIdentifier", null, 0, 1, UniversePromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(localizedQuestionEClass, LocalizedQuestion.class, "LocalizedQuestion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// locale and question are optional strings.
		initEAttribute(getLocalizedQuestion_Locale(), ecorePackage.getEString(), "locale", null, 0, 1, LocalizedQuestion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLocalizedQuestion_Question(), ecorePackage.getEString(), "question", null, 0, 1, LocalizedQuestion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(boReqConditionPartEClass, BOReqConditionPart.class, "BOReqConditionPart", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// conditionTree is an optional contained root node.
		initEReference(getBOReqConditionPart_ConditionTree(), this.getConditionTreeNode(), null, "conditionTree", null, 0, 1, BOReqConditionPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// BOReqConditionPart also declares a getRequest operation returning at most one BOQuery.
		addEOperation(boReqConditionPartEClass, this.getBOQuery(), "getRequest", 0, 1, IS_UNIQUE, IS_ORDERED);

		// EStringToStringMapEntry is bound to java.util.Map.Entry with
		// !IS_GENERATED_INSTANCE_CLASS, because Map.Entry is a library interface, not a model
		// interface. Together with its key and value features, this is the shape EMF treats as a
		// map entry.
		initEClass(eStringToStringMapEntryEClass, Map.Entry.class, "EStringToStringMapEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		// key and value are optional strings.
		initEAttribute(getEStringToStringMapEntry_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEStringToStringMapEntry_Value(), ecorePackage.getEString(), "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(aggregateFunctionTypeEEnum, AggregateFunctionType.class, "AggregateFunctionType");
		// Literals are added in this order, which fixes their order in the EEnum's literal list.
		// NONE is the default used by Condition.aggregateFunctionType.
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.NONE);
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.MIN);
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.MAX);
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.AVERAGE);
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.SUM);
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.COUNT);
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.DISTINCT_COUNT);
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.RANK);
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.CUMULATIVE_SUM);
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.PERCENTAGE);

		initEEnum(analyticalFunctionTypeEEnum, AnalyticalFunctionType.class, "AnalyticalFunctionType");
		// AnalyticalFunctionType has six literals and is the type of
		// AnalyticalFunction.functionType.
		addEEnumLiteral(analyticalFunctionTypeEEnum, AnalyticalFunctionType.TOP);
		addEEnumLiteral(analyticalFunctionTypeEEnum, AnalyticalFunctionType.BOTTOM);
		addEEnumLiteral(analyticalFunctionTypeEEnum, AnalyticalFunctionType.TOP_PERCENT);
		addEEnumLiteral(analyticalFunctionTypeEEnum, AnalyticalFunctionType.BOTTOM_PERCENT);
		addEEnumLiteral(analyticalFunctionTypeEEnum, AnalyticalFunctionType.TOP_SUM);
		addEEnumLiteral(analyticalFunctionTypeEEnum, AnalyticalFunctionType.BOTTOM_SUM);

		initEEnum(comparisonOperatorEEnum, ComparisonOperator.class, "ComparisonOperator");
		// ComparisonOperator has eighteen literals; EQUAL is the default of
		// ComparisonCondition.comparisonOperator.
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.EQUAL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_EQUAL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.GREATER);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.GREATER_OR_EQUAL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.LESS);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.LESS_OR_EQUAL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.BETWEEN);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_BETWEEN);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.IN_LIST);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_IN_LIST);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.IS_NULL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_IS_NULL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.LIKE);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_LIKE);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.BOTH);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.EXCEPT);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.EXISTS);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NULL);

		initEEnum(conditionTypeEEnum, ConditionType.class, "ConditionType");
		// ConditionType is the type of Condition.conditionType.
		addEEnumLiteral(conditionTypeEEnum, ConditionType.PREDEFINED);
		addEEnumLiteral(conditionTypeEEnum, ConditionType.COMPARISON);
		addEEnumLiteral(conditionTypeEEnum, ConditionType.SUB_QUERY);
		addEEnumLiteral(conditionTypeEEnum, ConditionType.RANK);
		addEEnumLiteral(conditionTypeEEnum, ConditionType.PERCENT_RANK);

		initEEnum(correlationTypeEEnum, CorrelationType.class, "CorrelationType");
		// CorrelationType types the correlationType attribute of both BOSubQuery and Condition.
		addEEnumLiteral(correlationTypeEEnum, CorrelationType.NONE);
		addEEnumLiteral(correlationTypeEEnum, CorrelationType.ALL);
		addEEnumLiteral(correlationTypeEEnum, CorrelationType.ANY);
		addEEnumLiteral(correlationTypeEEnum, CorrelationType.FOREACH);

		initEEnum(logicalOperatorEEnum, LogicalOperator.class, "LogicalOperator");
		// LogicalOperator types ConditionTreeNode.logicalOperator.
		addEEnumLiteral(logicalOperatorEEnum, LogicalOperator.AND);
		addEEnumLiteral(logicalOperatorEEnum, LogicalOperator.OR);
		addEEnumLiteral(logicalOperatorEEnum, LogicalOperator.NULL);

		initEEnum(queryOperatorEEnum, QueryOperator.class, "QueryOperator");
		// QueryOperator types QueryOperatorNode.queryOperator.
		addEEnumLiteral(queryOperatorEEnum, QueryOperator.UNION);
		addEEnumLiteral(queryOperatorEEnum, QueryOperator.INTERSECT);
		addEEnumLiteral(queryOperatorEEnum, QueryOperator.MINUS);
		addEEnumLiteral(queryOperatorEEnum, QueryOperator.UNION_ALL);
		addEEnumLiteral(queryOperatorEEnum, QueryOperator.UNFLATTEN);
		addEEnumLiteral(queryOperatorEEnum, QueryOperator.NULL);

		initEEnum(samplingModeEEnum, SamplingMode.class, "SamplingMode");
		// SamplingMode types QueryParameters.samplingMode.
		addEEnumLiteral(samplingModeEEnum, SamplingMode.NONE);
		addEEnumLiteral(samplingModeEEnum, SamplingMode.RANDOM);
		addEEnumLiteral(samplingModeEEnum, SamplingMode.RANDOM_AND_REPEATABLE);

		initEEnum(sortTypeEEnum, SortType.class, "SortType");
		// SortType types SortObject.sortType.
		addEEnumLiteral(sortTypeEEnum, SortType.NONE);
		addEEnumLiteral(sortTypeEEnum, SortType.ASCENDING);
		addEEnumLiteral(sortTypeEEnum, SortType.DESCENDING);

		initEEnum(requestOperatorEEnum, RequestOperator.class, "RequestOperator");
		// RequestOperator has nine literals.
		addEEnumLiteral(requestOperatorEEnum, RequestOperator.NULL);
		addEEnumLiteral(requestOperatorEEnum, RequestOperator.UNION);
		addEEnumLiteral(requestOperatorEEnum, RequestOperator.INTERSECTION);
		addEEnumLiteral(requestOperatorEEnum, RequestOperator.MINUS);
		addEEnumLiteral(requestOperatorEEnum, RequestOperator.JOIN);
		addEEnumLiteral(requestOperatorEEnum, RequestOperator.SYNCHRONIZATION);
		addEEnumLiteral(requestOperatorEEnum, RequestOperator.GROUPING_SET);
		addEEnumLiteral(requestOperatorEEnum, RequestOperator.UNION_ALL);
		addEEnumLiteral(requestOperatorEEnum, RequestOperator.UNFLATTEN);

		initEEnum(joinTypeEEnum, JoinType.class, "JoinType");
		// JoinType has three literals.
		addEEnumLiteral(joinTypeEEnum, JoinType.NONE);
		addEEnumLiteral(joinTypeEEnum, JoinType.INNER);
		addEEnumLiteral(joinTypeEEnum, JoinType.OUTER);

		initEEnum(incompatibilityTypeEEnum, IncompatibilityType.class, "IncompatibilityType");
		// IncompatibilityType has four literals.
		addEEnumLiteral(incompatibilityTypeEEnum, IncompatibilityType.NONE);
		addEEnumLiteral(incompatibilityTypeEEnum, IncompatibilityType.CONTEXT);
		addEEnumLiteral(incompatibilityTypeEEnum, IncompatibilityType.GROUPBY);
		addEEnumLiteral(incompatibilityTypeEEnum, IncompatibilityType.CONTRADICTORY_WHERE);

		initEEnum(queryTypeEEnum, QueryType.class, "QueryType");
		// QueryType types BOQuery.requestType.
		addEEnumLiteral(queryTypeEEnum, QueryType.MAIN_QUERY);
		addEEnumLiteral(queryTypeEEnum, QueryType.COMPLEX_FILTER_SUB_QUERY);
		addEEnumLiteral(queryTypeEEnum, QueryType.FREE_SUB_QUERY);
		addEEnumLiteral(queryTypeEEnum, QueryType.FROM_SUB_QUERY);

		initEEnum(cartesianStateEEnum, CartesianState.class, "CartesianState");
		// CartesianState has three literals.
		addEEnumLiteral(cartesianStateEEnum, CartesianState.UNKNOWN);
		addEEnumLiteral(cartesianStateEEnum, CartesianState.REFUSED);
		addEEnumLiteral(cartesianStateEEnum, CartesianState.ACCEPTED);

		initEEnum(querySetTypeEEnum, QuerySetType.class, "QuerySetType");
		// QuerySetType types MemberSetExpression.type and has fourteen literals.
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.ANCESTOR);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.ASCENDANTS);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.CHILDREN);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.DESCENDANTS);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.EXCLUSIVE_DESCENDANTS);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.PARENT);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.SIBLINGS);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.MEMBER);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.ALL_MEMBERS);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.HIERARCHY_MEMBERS_DISTANCE);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.HIERARCHY_MEMBERS_LEVEL);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.DESCENDANTS_BY_DISTANCE);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.DESCENDANTS_BY_LEVEL);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.UNDEFINED);

		initEEnum(categoryEEnum, Category.class, "Category");
		// Category has nineteen literals.
		addEEnumLiteral(categoryEEnum, Category.UNKNOWN);
		addEEnumLiteral(categoryEEnum, Category.ARRAY);
		addEEnumLiteral(categoryEEnum, Category.LITERAL);
		addEEnumLiteral(categoryEEnum, Category.NUMERIC);
		addEEnumLiteral(categoryEEnum, Category.INTEGER);
		addEEnumLiteral(categoryEEnum, Category.STRING);
		addEEnumLiteral(categoryEEnum, Category.LOGICAL);
		addEEnumLiteral(categoryEEnum, Category.CUBE);
		addEEnumLiteral(categoryEEnum, Category.DIMENSION);
		addEEnumLiteral(categoryEEnum, Category.HIERARCHY);
		addEEnumLiteral(categoryEEnum, Category.LEVEL);
		addEEnumLiteral(categoryEEnum, Category.MEMBER);
		addEEnumLiteral(categoryEEnum, Category.MEMBER_SET);
		addEEnumLiteral(categoryEEnum, Category.SET);
		addEEnumLiteral(categoryEEnum, Category.TUPLE);
		addEEnumLiteral(categoryEEnum, Category.FILTER);
		addEEnumLiteral(categoryEEnum, Category.RANK);
		addEEnumLiteral(categoryEEnum, Category.EVALUATION);
		addEEnumLiteral(categoryEEnum, Category.NULL);

		initEEnum(conditionFilterTypeEEnum, ConditionFilterType.class, "ConditionFilterType");
		// ConditionFilterType, the last enum, has four literals. After it, the method creates a
		// resource for the package URI and adds the annotations as its final steps.
		addEEnumLiteral(conditionFilterTypeEEnum, ConditionFilterType.HAVING);
		addEEnumLiteral(conditionFilterTypeEEnum, ConditionFilterType.WHERE);
		addEEnumLiteral(conditionFilterTypeEEnum, ConditionFilterType.ANALYTICAL);
		addEEnumLiteral(conditionFilterTypeEEnum, ConditionFilterType.ALL);

		// Create resource
		createResource("http://com.sap.sl.queryspec");

		// Create annotations
		// DataSourceObjectReference
		createDataSourceObjectReferenceAnnotations();
	}

	/**
	 * Initializes the annotations for <b>DataSourceObjectReference</b>.
	 */
	protected void createDataSourceObjectReferenceAnnotations() {
		// Each addAnnotation call attaches an EAnnotation with this source to one feature. The
		// empty array means the annotation carries no detail entries, so it serves only as a
		// marker that code can look up by source on the feature.
		String source = "DataSourceObjectReference";		
		// Both BOSubQuery string lists are marked. Condition's lists with the same names are not.
		addAnnotation
		  (getBOSubQuery_CorrelatedAxis(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getBOSubQuery_AggregationLevels(), 
		   source, 
		   new String[] {
		   });		
		// AnalyticalFunction's partitionByIdentifiers and orderByIdentifier are marked;
		// orderByIdentifierName is not.
		addAnnotation
		  (getAnalyticalFunction_PartitionByIdentifiers(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getAnalyticalFunction_OrderByIdentifier(), 
		   source, 
		   new String[] {
		   });		
		// Both MemberSelection identifier attributes are marked.
		addAnnotation
		  (getMemberSelection_HierarchyIdentifier(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getMemberSelection_DimensionIdentifier(), 
		   source, 
		   new String[] {
		   });		
		// LevelSetExpression.levelIdentifier is marked; MemberSetExpression's attribute of the
		// same name is not.
		addAnnotation
		  (getLevelSetExpression_LevelIdentifier(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getCalculatedMemberSetExpression_CalculatedMemberIdentifier(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getNamedSetSetExpression_NamedSetIdentifier(), 
		   source, 
		   new String[] {
		   });		
		// Of IntervalSetExpression's features, only granularityLevelIdentifier is marked.
		addAnnotation
		  (getIntervalSetExpression_GranularityLevelIdentifier(), 
		   source, 
		   new String[] {
		   });		
		// Both GroupingSet identifier lists are marked.
		addAnnotation
		  (getGroupingSet_MeasuresIdentifiers(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getGroupingSet_GroupByObjectsIdentifiers(), 
		   source, 
		   new String[] {
		   });		
		// Marking QueryObject.identifier also covers DrillScopeObject, ResultObject and
		// SortObject, since they inherit the same feature object.
		addAnnotation
		  (getQueryObject_Identifier(), 
		   source, 
		   new String[] {
		   });		
		// Condition's itemIdentifier and secondaryItemsIdentifiers are marked; its name attributes
		// are not.
		addAnnotation
		  (getCondition_ItemIdentifier(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getCondition_SecondaryItemsIdentifiers(), 
		   source, 
		   new String[] {
		   });		
		// ObjectOperand.objectIdentifier is marked; ObjectOperand.name is not.
		addAnnotation
		  (getObjectOperand_ObjectIdentifier(), 
		   source, 
		   new String[] {
		   });		
		// QueryPromptOperand.lovIdentifier and UniversePromptOperand.promptIdentifier close the
		// list of eighteen marked features.
		addAnnotation
		  (getQueryPromptOperand_LovIdentifier(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getUniversePromptOperand_PromptIdentifier(), 
		   source, 
		   new String[] {
		   });
	}

} //QueryspecPackageImpl
