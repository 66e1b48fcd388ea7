/*
 * Builds and exposes the Ecore metamodel for query specifications: fifty-two classes and
 * twenty-two enums that describe queries, query parameters, member selections, conditions,
 * operands and the trees that combine them. The static init method gets or creates the package,
 * makes the parameter and XML type packages load, then runs createPackageContents,
 * initializePackageContents and freeze in that order. createPackageContents allocates every
 * classifier and its features by numeric ID into the private fields. initializePackageContents
 * then sets supertypes, names, types, bounds, defaults, operations and annotations on those same
 * objects. The getters read the fields, or pick a feature by its position in a class's own feature
 * list, so they depend on the creation order kept in createPackageContents.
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
import com.sap.sl.queryspec.ContextObject;
import com.sap.sl.queryspec.CorrelationType;
import com.sap.sl.queryspec.CustomConstant;
import com.sap.sl.queryspec.CustomDataType;
import com.sap.sl.queryspec.CustomFunction;
import com.sap.sl.queryspec.CustomFunctionType;
import com.sap.sl.queryspec.CustomObjectType;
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
import com.sap.sl.queryspec.PeriodQueryPromptOperand;
import com.sap.sl.queryspec.PeriodType;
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
import com.sap.sl.queryspec.SetComparisonCondition;
import com.sap.sl.queryspec.SetExpression;
import com.sap.sl.queryspec.SetOperand;
import com.sap.sl.queryspec.SetOperator;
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
     * Set by createPackageContents as classifier 0, with thirteen own features (IDs 0 to 12) that
     * mix attributes and references. It stays null until that call, like every EClass and EEnum
     * field here, so its getter returns null before the package is built.
     */
    private EClass querySpecEClass = null;

    /**
     * Classifier 1. It gets ResultObject as supertype, so its two own attributes carry feature IDs
     * 5 and 6, after the five it inherits through ResultObject and QueryObject. Its getters still
     * read list positions 0 and 1.
     */
    private EClass customConstantEClass = null;

    /**
     * Classifier 2, with nine own features (IDs 0 to 8). BOSubQuery extends it, which is why the
     * subclass numbers its own features from 9.
     */
    private EClass boQueryEClass = null;

    /**
     * Classifier 3, a BOQuery subtype whose three attributes (IDs 9 to 11) add correlation data.
     * SubQueryOperand contains exactly one of these as its required subQuery.
     */
    private EClass boSubQueryEClass = null;

    /**
     * Classifier 4, with twenty-four own features. Six settings come as a triple of value
     * attribute, Activate flag and contained property object; for example, duplicatedRows sits at
     * positions 0, 1 and 2.
     */
    private EClass queryParametersEClass = null;

    /**
     * Classifier 5, the concrete base of IntQueryProperty and BooleanQueryProperty. It holds only
     * the activated flag, at feature ID 0.
     */
    private EClass queryPropertyEClass = null;

    /**
     * Classifier 6. Its value attribute has ID 1 because the activated flag inherited from
     * QueryProperty takes ID 0.
     */
    private EClass intQueryPropertyEClass = null;

    /**
     * Classifier 7. It types every contained property reference in QueryParameters except
     * maxRetrievalTimeInSecondsProperty and maxRowsRetrievedProperty, which use IntQueryProperty.
     */
    private EClass booleanQueryPropertyEClass = null;

    /**
     * Classifier 8, contained as the required analyticalFunction of RankCondition. Its five
     * attributes cover partitioning, alias, ordering and the function type enum.
     */
    private EClass analyticalFunctionEClass = null;

    /**
     * Classifier 9, optionally contained by a ResultObject. It owns a list of SetExpression
     * objects and at most one MemberSelectionCompletion.
     */
    private EClass memberSelectionEClass = null;

    /**
     * Classifier 10, declared abstract, so only its seven subclasses can be instantiated. Each
     * subclass numbers its own features from 1 because excluded takes ID 0.
     */
    private EClass setExpressionEClass = null;

    /**
     * Classifier 11. Its single levelIdentifier is required (bounds 1..1) and carries the
     * DataSourceObjectReference annotation.
     */
    private EClass levelSetExpressionEClass = null;

    /**
     * Classifier 12, with one integer, maxLevelOrdinal, whose default literal is "0".
     */
    private EClass depthSetExpressionEClass = null;

    /**
     * Classifier 13. Its one optional identifier attribute is annotated as a data source object
     * reference.
     */
    private EClass calculatedMemberSetExpressionEClass = null;

    /**
     * Classifier 14, shaped like the calculated member class but holding a namedSetIdentifier.
     */
    private EClass namedSetSetExpressionEClass = null;

    /**
     * Classifier 15, the largest SetExpression subtype: nine own attributes with IDs 1 to 9, read
     * back by getters at positions 0 to 8.
     */
    private EClass intervalSetExpressionEClass = null;

    /**
     * Classifier 16, with seven own attributes (IDs 1 to 7): type, level, distance, depth, paths,
     * caption and key of a member.
     */
    private EClass memberSetExpressionEClass = null;

    /**
     * Classifier 19, contained in the groupingSets list of QuerySpec. Both of its identifier lists
     * need at least one entry and may hold duplicates.
     */
    private EClass groupingSetEClass = null;

    /**
     * Classifier 20, the only class here whose supertype comes from the parameter package
     * (AnswerValue). Its ancestors reference is created with ID 5 and read at position 0.
     */
    private EClass hierarchicalMemberEClass = null;

    /**
     * Classifier 21, the concrete base of the drill scope, context, result and sort object
     * classes. Its identifier and name take feature IDs 0 and 1 in every one of those subclasses.
     */
    private EClass queryObjectEClass = null;

    /**
     * Classifier 22. It adds no features to QueryObject; BOQuery contains a list of these under
     * drillScopeObjects.
     */
    private EClass drillScopeObjectEClass = null;

    /**
     * Classifier 23, also featureless beyond QueryObject, and listed in the contextObjects of
     * BOQuery.
     */
    private EClass contextObjectEClass = null;

    /**
     * Classifier 24. Its three own features take IDs 2 to 4, which is why its subclasses
     * CustomConstant and CustomFunction start at ID 5.
     */
    private EClass resultObjectEClass = null;

    /**
     * Classifier 25, which adds only sortType, at ID 2.
     */
    private EClass sortObjectEClass = null;

    /**
     * Classifier 26, a concrete class with no supertype, eleven attributes (IDs 0 to 10) and a
     * getRequest operation. ComparisonCondition and PredefinedCondition extend it.
     */
    private EClass conditionEClass = null;

    /**
     * Classifier 27. Its operands reference (ID 11) holds at most two Operand objects, and its
     * comparisonOperator (ID 12) defaults to EQUAL.
     */
    private EClass comparisonConditionEClass = null;

    /**
     * Classifier 28, a ComparisonCondition subtype whose one attribute is ID 13.
     */
    private EClass setComparisonConditionEClass = null;

    /**
     * Classifier 29, also a ComparisonCondition subtype. Its reference shares ID 13 with the
     * SetComparisonCondition attribute because the two classes are siblings, not parent and child.
     */
    private EClass rankConditionEClass = null;

    /**
     * Classifier 30, a Condition subtype that adds no features.
     */
    private EClass predefinedConditionEClass = null;

    /**
     * Classifier 31, abstract. Its parent and children references are declared as opposites, so
     * the model keeps both ends of each link in step.
     */
    private EClass conditionTreeNodeEClass = null;

    /**
     * Classifier 32, a concrete ConditionTreeNode subtype with no own features.
     */
    private EClass conditionDataNodeEClass = null;

    /**
     * Classifier 33, the second featureless concrete ConditionTreeNode subtype.
     */
    private EClass conditionOperatorNodeEClass = null;

    /**
     * Classifier 34, the abstract base for query tree nodes. Its parent points to a
     * QueryOperatorNode and is the opposite of that class's children.
     */
    private EClass queryTreeNodeEClass = null;

    /**
     * Classifier 35, a QueryTreeNode subtype that contains exactly one BOQuery (bounds 1..1).
     */
    private EClass queryDataNodeEClass = null;

    /**
     * Classifier 36, which combines at least two child QueryTreeNode objects under one
     * QueryOperator value.
     */
    private EClass queryOperatorNodeEClass = null;

    /**
     * Classifier 37, a concrete class with no features of its own and only the getRequest
     * operation. Seven operand classes name it as their direct supertype.
     */
    private EClass operandEClass = null;

    /**
     * Classifier 38, with a required objectIdentifier and an optional name, both defaulting to the
     * empty string.
     */
    private EClass objectOperandEClass = null;

    /**
     * Classifier 44, even though its field is declared here. It is abstract and holds four
     * attributes (IDs 0 to 3) shared by the query and universe prompt operands.
     */
    private EClass promptOperandEClass = null;

    /**
     * Classifier 39. Its members reference contains AnswerValue objects from the parameter
     * package.
     */
    private EClass constantOperandEClass = null;

    /**
     * Classifier 40, holding HierarchicalValue objects from the parameter package in answerValues.
     */
    private EClass hierarchicalConstantOperandEClass = null;

    /**
     * Classifier 41, with six attributes and two contained PeriodQueryPromptOperand references at
     * IDs 6 and 7.
     */
    private EClass setOperandEClass = null;

    /**
     * Classifier 42, which contains exactly one BOSubQuery.
     */
    private EClass subQueryOperandEClass = null;

    /**
     * Classifier 43, with one required string, referencedDPObject.
     */
    private EClass dataProviderOperandEClass = null;

    /**
     * Classifier 48. BOQuery optionally contains one of these, and it optionally contains a
     * ConditionTreeNode as its conditionTree.
     */
    private EClass boReqConditionPartEClass = null;

    /**
     * Classifier 49, bound to java.util.Map.Entry rather than a model interface. With its key and
     * value attributes, this lets the propertyBag of QuerySpec behave as a string-to-string map.
     */
    private EClass eStringToStringMapEntryEClass = null;

    /**
     * Classifier 50, a ResultObject subtype with four required attributes at IDs 5 to 8.
     */
    private EClass customFunctionEClass = null;

    /**
     * Classifier 51. It extends QueryPromptOperand, so its two attributes are IDs 10 and 11, after
     * the six of QueryPromptOperand and the four of PromptOperand.
     */
    private EClass periodQueryPromptOperandEClass = null;
    /**
     * Classifier 45. Its six own features take IDs 4 to 9, after the four of PromptOperand.
     */
    private EClass queryPromptOperandEClass = null;
    /**
     * Classifier 46, which adds only promptIdentifier, at ID 4.
     */
    private EClass universePromptOperandEClass = null;
    /**
     * Classifier 47, a locale and question pair; QueryPromptOperand contains a list of these.
     */
    private EClass localizedQuestionEClass = null;
    /**
     * Classifier 17, the SetExpression subtype that carries prompt data: three attributes and a
     * defaultValues reference at IDs 1 to 4.
     */
    private EClass promptSetExpressionEClass = null;
    /**
     * Classifier 18, holding relativeDepth, an integer whose default literal is "0".
     */
    private EClass memberSelectionCompletionEClass = null;

    /**
     * Enum classifiers take IDs 52 to 73, in the same order as these fields are declared. This
     * one, ID 52, types Condition.aggregateFunctionType and gets ten literals.
     */
    private EEnum aggregateFunctionTypeEEnum = null;

    /**
     * ID 53. It types AnalyticalFunction.functionType and gets six top and bottom literals.
     */
    private EEnum analyticalFunctionTypeEEnum = null;

    /**
     * ID 54. ComparisonCondition and SetOperand both use it, and it gets eighteen literals.
     */
    private EEnum comparisonOperatorEEnum = null;

    /**
     * ID 55, with five literals; the default literal of Condition.conditionType is "Comparison".
     */
    private EEnum conditionTypeEEnum = null;

    /**
     * ID 56, used by both BOSubQuery and Condition, with default literal "NONE" in each.
     */
    private EEnum correlationTypeEEnum = null;

    /**
     * ID 57, the operator on a ConditionTreeNode, whose default literal is "Null".
     */
    private EEnum logicalOperatorEEnum = null;

    /**
     * ID 58, the operator on a QueryOperatorNode, also with default literal "Null".
     */
    private EEnum queryOperatorEEnum = null;

    /**
     * ID 59, the samplingMode of QueryParameters, with default literal "NONE".
     */
    private EEnum samplingModeEEnum = null;

    /**
     * ID 60, the sortType of SortObject, with default literal "NONE".
     */
    private EEnum sortTypeEEnum = null;

    /**
     * ID 61, filled with nine literals in initializePackageContents.
     */
    private EEnum requestOperatorEEnum = null;

    private EEnum joinTypeEEnum = null;

    private EEnum incompatibilityTypeEEnum = null;

    private EEnum queryTypeEEnum = null;

    private EEnum cartesianStateEEnum = null;

    /**
     * ID 66, with fourteen literals; it types MemberSetExpression.type.
     */
    private EEnum querySetTypeEEnum = null;

    /**
     * ID 67, the largest enum here, with nineteen literals.
     */
    private EEnum categoryEEnum = null;

    private EEnum conditionFilterTypeEEnum = null;

    private EEnum setOperatorEEnum = null;

    /**
     * IDs 70 to 72 are the three enums that type the attributes of CustomFunction.
     */
    private EEnum customFunctionTypeEEnum = null;

    private EEnum customDataTypeEEnum = null;

    private EEnum customObjectTypeEEnum = null;

    /**
     * ID 73, the last classifier. It types the periodType of PeriodQueryPromptOperand.
     */
    private EEnum periodTypeEEnum = null;

    /**
     * Private, so new instances come only from init. It passes the namespace URI and the factory
     * singleton to EPackageImpl, which is what getEFactoryInstance later returns.
     */
    private QueryspecPackageImpl() {
        // The same namespace URI string appears in init, in initializePackageContents and in
        // createResource, so all three must stay identical.
        super("http://com.sap.sl.queryspec", QueryspecFactory.eINSTANCE);
    }

    /**
     * Static guard shared by every caller of init. Once it is true, init builds nothing more and
     * answers from the global package registry.
     */
    private static boolean isInited = false;

    /**
     * Returns the registered package, or creates and initializes it on the first call.
     */
    public static QueryspecPackage init() {
        // Later calls skip construction and return whatever the registry holds for the namespace
        // URI, not a fresh package.
        if (isInited) {
            return (QueryspecPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.queryspec");
        }

        // Obtain or create package
        QueryspecPackageImpl theQueryspecPackage = (QueryspecPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.queryspec") instanceof QueryspecPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.queryspec")
                                                                                                                                                                                           : new QueryspecPackageImpl());

        // Set before the dependencies and contents are built, so a call to init that re-enters
        // during those steps takes the early return instead of building a second package.
        isInited = true;

        // Initialize simple dependencies
        ParameterPackage.eINSTANCE.eClass();
        // Reading the eINSTANCE fields makes both dependency packages initialize now, because
        // initializePackageContents later fetches them from the registry by URI and uses their
        // types: AnswerValue and HierarchicalValue from one, and string, int and boolean from the
        // other.
        XMLTypePackage.eINSTANCE.eClass();

        // Create package meta-data objects
        theQueryspecPackage.createPackageContents();

        // Initialize created meta-data
        theQueryspecPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theQueryspecPackage.freeze();

        // The steps above must run in that order: contents have to exist before they are
        // initialized, and freeze comes last so that only complete metadata is marked.
        return theQueryspecPackage;
    }

    /**
     * Class and enum getters return the fields directly. Feature getters instead index into the
     * list of the class's own features, not by feature ID.
     */
    public EClass getQuerySpec() {
        return querySpecEClass;
    }

    /**
     * Position 3 holds queryParameters because createPackageContents created three attributes
     * (name, universeId, version) first. The cast to EReference only holds while a reference sits
     * at that position.
     */
    public EReference getQuerySpec_QueryParameters() {
        return (EReference) querySpecEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Position 4 is the unbounded groupingSets containment list (upper bound -1).
     */
    public EReference getQuerySpec_GroupingSets() {
        return (EReference) querySpecEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Position 0, a required string whose default literal is the empty string.
     */
    public EAttribute getQuerySpec_Name() {
        return (EAttribute) querySpecEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Position 1. Its default literal is "0", although its type is an XML string.
     */
    public EAttribute getQuerySpec_UniverseId() {
        return (EAttribute) querySpecEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Position 2, an int defaulting to 19. It is unsettable, so a value explicitly stored as 19
     * can be told apart from the default.
     */
    public EAttribute getQuerySpec_Version() {
        return (EAttribute) querySpecEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Position 5, at most one contained QueryTreeNode.
     */
    public EReference getQuerySpec_QueriesTree() {
        return (EReference) querySpecEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Position 6, an optional string defaulting to the empty string.
     */
    public EAttribute getQuerySpec_CustomScript() {
        return (EAttribute) querySpecEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Position 7, an optional string with no default literal.
     */
    public EAttribute getQuerySpec_DataProviderId() {
        return (EAttribute) querySpecEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Position 8, an optional XML boolean with no default literal.
     */
    public EAttribute getQuerySpec_QueryLOV() {
        return (EAttribute) querySpecEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Position 9, the list of EStringToStringMapEntry objects. Because that class is bound to
     * Map.Entry, the feature holds key and value string pairs.
     */
    public EReference getQuerySpec_PropertyBag() {
        return (EReference) querySpecEClass.getEStructuralFeatures().get(9);
    }

    /**
     * Positions 10 to 12 are three transient booleans, each defaulting to "false". Being
     * transient, they are left out when the model is serialized.
     */
    public EAttribute getQuerySpec_WithoutInitialGroupingSet() {
        return (EAttribute) querySpecEClass.getEStructuralFeatures().get(10);
    }

    public EAttribute getQuerySpec_OneNodePerGroupingSet() {
        return (EAttribute) querySpecEClass.getEStructuralFeatures().get(11);
    }

    public EAttribute getQuerySpec_AddQualifier() {
        return (EAttribute) querySpecEClass.getEStructuralFeatures().get(12);
    }

    public EClass getCustomConstant() {
        return customConstantEClass;
    }

    /**
     * Position 0 of the CustomConstant list, although its feature ID is 5, since the ID counts the
     * five features inherited through ResultObject and QueryObject.
     */
    public EAttribute getCustomConstant_ConstantValue() {
        return (EAttribute) customConstantEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Position 1, feature ID 6, a required string.
     */
    public EAttribute getCustomConstant_IdentifierForExtraTables() {
        return (EAttribute) customConstantEClass.getEStructuralFeatures().get(1);
    }

    public EClass getBOQuery() {
        return boQueryEClass;
    }

    /**
     * BOQuery creates its four containment lists first (positions 0 to 3: result, drill scope,
     * context and sort objects), then four attributes, then conditionPart at 8.
     */
    public EReference getBOQuery_ResultObjects() {
        return (EReference) boQueryEClass.getEStructuralFeatures().get(0);
    }

    public EReference getBOQuery_DrillScopeObjects() {
        return (EReference) boQueryEClass.getEStructuralFeatures().get(1);
    }

    public EReference getBOQuery_ContextObjects() {
        return (EReference) boQueryEClass.getEStructuralFeatures().get(2);
    }

    public EReference getBOQuery_SortObjects() {
        return (EReference) boQueryEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Position 4, typed by the QueryType enum and unsettable.
     */
    public EAttribute getBOQuery_RequestType() {
        return (EAttribute) boQueryEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Position 5. Its default literal is a single space, not an empty string.
     */
    public EAttribute getBOQuery_Name() {
        return (EAttribute) boQueryEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Position 6, a multi-valued string attribute (0 to unbounded).
     */
    public EAttribute getBOQuery_ContextIdentifiers() {
        return (EAttribute) boQueryEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Position 7, an optional string identifier.
     */
    public EAttribute getBOQuery_Identifier() {
        return (EAttribute) boQueryEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Position 8, at most one contained BOReqConditionPart, through which the query reaches its
     * condition tree.
     */
    public EReference getBOQuery_ConditionPart() {
        return (EReference) boQueryEClass.getEStructuralFeatures().get(8);
    }

    public EClass getBOSubQuery() {
        return boSubQueryEClass;
    }

    /**
     * The BOSubQuery positions 0 to 2 map to feature IDs 9 to 11, after the nine features of
     * BOQuery. correlatedAxis is an unbounded list that may repeat values.
     */
    public EAttribute getBOSubQuery_CorrelatedAxis() {
        return (EAttribute) boSubQueryEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getBOSubQuery_AggregationLevels() {
        return (EAttribute) boSubQueryEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Position 2 (ID 11), required and unsettable, with default literal NONE.
     */
    public EAttribute getBOSubQuery_CorrelationType() {
        return (EAttribute) boSubQueryEClass.getEStructuralFeatures().get(2);
    }

    public EClass getQueryParameters() {
        return queryParametersEClass;
    }

    /**
     * QueryParameters groups settings in threes: value, Activate flag, then property object.
     * duplicatedRows is position 0, its flag is 1 and its BooleanQueryProperty is 2.
     */
    public EAttribute getQueryParameters_DuplicatedRows() {
        return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getQueryParameters_DuplicatedRowsActivate() {
        return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(1);
    }

    public EReference getQueryParameters_DuplicatedRowsProperty() {
        return (EReference) queryParametersEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Positions 3 to 5 form the maxRetrievalTimeInSeconds triple, whose property is an
     * IntQueryProperty.
     */
    public EAttribute getQueryParameters_MaxRetrievalTimeInSeconds() {
        return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getQueryParameters_MaxRetrievalTimeInSecondsActivate() {
        return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(4);
    }

    public EReference getQueryParameters_MaxRetrievalTimeInSecondsProperty() {
        return (EReference) queryParametersEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Positions 6 to 8 form the maxRowsRetrieved triple, again with an IntQueryProperty.
     */
    public EAttribute getQueryParameters_MaxRowsRetrieved() {
        return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getQueryParameters_MaxRowsRetrievedActivate() {
        return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(7);
    }

    public EReference getQueryParameters_MaxRowsRetrievedProperty() {
        return (EReference) queryParametersEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Position 18, not 12. sampleSize was created after the allowOtherUserToEditQuery triple (12
     * to 14) and the resetContextOnRefresh triple (15 to 17), although its getter sits earlier in
     * the class.
     */
    public EAttribute getQueryParameters_SampleSize() {
        return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(18);
    }

    /**
     * Position 19, the SamplingMode value, with default literal NONE.
     */
    public EAttribute getQueryParameters_SamplingMode() {
        return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(19);
    }

    /**
     * Positions 9 to 11 form the removeEmptyRows triple, with a BooleanQueryProperty at 11.
     */
    public EAttribute getQueryParameters_RemoveEmptyRows() {
        return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getQueryParameters_RemoveEmptyRowsActivate() {
        return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(10);
    }

    public EReference getQueryParameters_RemoveEmptyRowsProperty() {
        return (EReference) queryParametersEClass.getEStructuralFeatures().get(11);
    }

    /**
     * Position 20, a required string.
     */
    public EAttribute getQueryParameters_Display() {
        return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(20);
    }

    /**
     * Positions 21 to 23 are single contained BooleanQueryProperty objects with no matching value
     * or flag attribute.
     */
    public EReference getQueryParameters_StripQueryProperty() {
        return (EReference) queryParametersEClass.getEStructuralFeatures().get(21);
    }

    public EReference getQueryParameters_UseBexQueryDefaultValue() {
        return (EReference) queryParametersEClass.getEStructuralFeatures().get(22);
    }

    public EReference getQueryParameters_AddAlwaysGroupBy() {
        return (EReference) queryParametersEClass.getEStructuralFeatures().get(23);
    }

    public EClass getQueryProperty() {
        return queryPropertyEClass;
    }

    /**
     * QueryProperty has only this flag, at position 0; both subclasses inherit it as feature ID 0.
     */
    public EAttribute getQueryProperty_Activated() {
        return (EAttribute) queryPropertyEClass.getEStructuralFeatures().get(0);
    }

    public EClass getIntQueryProperty() {
        return intQueryPropertyEClass;
    }

    /**
     * Position 0 of the IntQueryProperty list, but feature ID 1. Its default literal is "-1".
     */
    public EAttribute getIntQueryProperty_Value() {
        return (EAttribute) intQueryPropertyEClass.getEStructuralFeatures().get(0);
    }

    public EClass getBooleanQueryProperty() {
        return booleanQueryPropertyEClass;
    }

    /**
     * Position 0, feature ID 1, defaulting to false.
     */
    public EAttribute getBooleanQueryProperty_Value() {
        return (EAttribute) booleanQueryPropertyEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Positions 12 to 14 form the allowOtherUserToEditQuery triple. Its Activate flag, like the
     * one for resetContextOnRefresh, is required and not unsettable, unlike the four earlier
     * Activate flags.
     */
    public EAttribute getQueryParameters_AllowOtherUserToEditQuery() {
        return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(12);
    }

    public EAttribute getQueryParameters_AllowOtherUserToEditQueryActivate() {
        return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(13);
    }

    public EReference getQueryParameters_AllowOtherUserToEditQueryProperty() {
        return (EReference) queryParametersEClass.getEStructuralFeatures().get(14);
    }

    /**
     * Positions 15 to 17 form the resetContextOnRefresh triple. Its value is an Ecore boolean
     * defaulting to false, not an XML boolean.
     */
    public EAttribute getQueryParameters_ResetContextOnRefresh() {
        return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(15);
    }

    public EAttribute getQueryParameters_ResetContextOnRefreshActivate() {
        return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(16);
    }

    public EReference getQueryParameters_ResetContextOnRefreshProperty() {
        return (EReference) queryParametersEClass.getEStructuralFeatures().get(17);
    }

    public EClass getAnalyticalFunction() {
        return analyticalFunctionEClass;
    }

    /**
     * AnalyticalFunction positions 0 to 4. partitionByIdentifiers is an unbounded list that may
     * repeat values, and it carries the data source reference annotation.
     */
    public EAttribute getAnalyticalFunction_PartitionByIdentifiers() {
        return (EAttribute) analyticalFunctionEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getAnalyticalFunction_Alias() {
        return (EAttribute) analyticalFunctionEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getAnalyticalFunction_OrderByIdentifier() {
        return (EAttribute) analyticalFunctionEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getAnalyticalFunction_OrderByIdentifierName() {
        return (EAttribute) analyticalFunctionEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Position 4, an optional AnalyticalFunctionType value with no default literal.
     */
    public EAttribute getAnalyticalFunction_FunctionType() {
        return (EAttribute) analyticalFunctionEClass.getEStructuralFeatures().get(4);
    }

    public EClass getMemberSelection() {
        return memberSelectionEClass;
    }

    /**
     * MemberSelection position 0, an unbounded contained list. Since SetExpression is abstract,
     * each entry is an instance of one of its concrete subclasses.
     */
    public EReference getMemberSelection_SetExpressions() {
        return (EReference) memberSelectionEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getMemberSelection_HierarchyIdentifier() {
        return (EAttribute) memberSelectionEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getMemberSelection_DimensionIdentifier() {
        return (EAttribute) memberSelectionEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Position 3, at most one contained MemberSelectionCompletion.
     */
    public EReference getMemberSelection_MemberSelectionCompletion() {
        return (EReference) memberSelectionEClass.getEStructuralFeatures().get(3);
    }

    public EClass getSetExpression() {
        return setExpressionEClass;
    }

    /**
     * SetExpression position 0, inherited as feature ID 0 by every subclass. It is unsettable.
     */
    public EAttribute getSetExpression_Excluded() {
        return (EAttribute) setExpressionEClass.getEStructuralFeatures().get(0);
    }

    public EClass getLevelSetExpression() {
        return levelSetExpressionEClass;
    }

    /**
     * The subclass getters below read position 0 for their first own feature, although that
     * feature's ID is 1.
     */
    public EAttribute getLevelSetExpression_LevelIdentifier() {
        return (EAttribute) levelSetExpressionEClass.getEStructuralFeatures().get(0);
    }

    public EClass getDepthSetExpression() {
        return depthSetExpressionEClass;
    }

    public EAttribute getDepthSetExpression_MaxLevelOrdinal() {
        return (EAttribute) depthSetExpressionEClass.getEStructuralFeatures().get(0);
    }

    public EClass getCalculatedMemberSetExpression() {
        return calculatedMemberSetExpressionEClass;
    }

    public EAttribute getCalculatedMemberSetExpression_CalculatedMemberIdentifier() {
        return (EAttribute) calculatedMemberSetExpressionEClass.getEStructuralFeatures().get(0);
    }

    public EClass getNamedSetSetExpression() {
        return namedSetSetExpressionEClass;
    }

    public EAttribute getNamedSetSetExpression_NamedSetIdentifier() {
        return (EAttribute) namedSetSetExpressionEClass.getEStructuralFeatures().get(0);
    }

    public EClass getIntervalSetExpression() {
        return intervalSetExpressionEClass;
    }

    /**
     * IntervalSetExpression getters read positions 0 to 8 for features created with IDs 1 to 9;
     * for example, memberEndCaption is ID 7 at position 6.
     */
    public EAttribute getIntervalSetExpression_GranularityLevelIdentifier() {
        return (EAttribute) intervalSetExpressionEClass.getEStructuralFeatures().get(0);
    }

    /**
     * The start and end texts are unbounded string lists, while the keys and captions are single
     * strings.
     */
    public EAttribute getIntervalSetExpression_MemberStartTexts() {
        return (EAttribute) intervalSetExpressionEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getIntervalSetExpression_MemberEndTexts() {
        return (EAttribute) intervalSetExpressionEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getIntervalSetExpression_MemberStartKey() {
        return (EAttribute) intervalSetExpressionEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getIntervalSetExpression_MemberEndKey() {
        return (EAttribute) intervalSetExpressionEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getIntervalSetExpression_MemberStartCaption() {
        return (EAttribute) intervalSetExpressionEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getIntervalSetExpression_MemberEndCaption() {
        return (EAttribute) intervalSetExpressionEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getIntervalSetExpression_WithAncestors() {
        return (EAttribute) intervalSetExpressionEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getIntervalSetExpression_WithMissingPeriods() {
        return (EAttribute) intervalSetExpressionEClass.getEStructuralFeatures().get(8);
    }

    public EClass getMemberSetExpression() {
        return memberSetExpressionEClass;
    }

    /**
     * MemberSetExpression positions 0 to 6 hold IDs 1 to 7. type is a QuerySetType value with
     * default literal "Undefined".
     */
    public EAttribute getMemberSetExpression_Type() {
        return (EAttribute) memberSetExpressionEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getMemberSetExpression_LevelIdentifier() {
        return (EAttribute) memberSetExpressionEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Position 2, a required, unsettable int with default literal "-1".
     */
    public EAttribute getMemberSetExpression_Distance() {
        return (EAttribute) memberSetExpressionEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getMemberSetExpression_MemberDepth() {
        return (EAttribute) memberSetExpressionEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Position 4, an unbounded list of path strings that may repeat.
     */
    public EAttribute getMemberSetExpression_MemberPaths() {
        return (EAttribute) memberSetExpressionEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getMemberSetExpression_MemberCaption() {
        return (EAttribute) memberSetExpressionEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getMemberSetExpression_MemberKey() {
        return (EAttribute) memberSetExpressionEClass.getEStructuralFeatures().get(6);
    }

    public EClass getGroupingSet() {
        return groupingSetEClass;
    }

    /**
     * GroupingSet positions 0 and 1 are string lists with lower bound 1 that allow duplicates.
     * Both carry the data source reference annotation.
     */
    public EAttribute getGroupingSet_MeasuresIdentifiers() {
        return (EAttribute) groupingSetEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getGroupingSet_GroupByObjectsIdentifiers() {
        return (EAttribute) groupingSetEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Position 2, an Ecore int with default literal "0".
     */
    public EAttribute getGroupingSet_Identifier() {
        return (EAttribute) groupingSetEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getGroupingSet_InitialGroupingSet() {
        return (EAttribute) groupingSetEClass.getEStructuralFeatures().get(3);
    }

    public EClass getHierarchicalMember() {
        return hierarchicalMemberEClass;
    }

    /**
     * The one own feature of HierarchicalMember is created with ID 5 and read at position 0. It
     * contains AnswerValue objects from the parameter package.
     */
    public EReference getHierarchicalMember_Ancestors() {
        return (EReference) hierarchicalMemberEClass.getEStructuralFeatures().get(0);
    }

    public EClass getQueryObject() {
        return queryObjectEClass;
    }

    /**
     * The QueryObject identifier (position 0) is required and annotated, while name (position 1)
     * is optional. Subclasses inherit both as IDs 0 and 1.
     */
    public EAttribute getQueryObject_Identifier() {
        return (EAttribute) queryObjectEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getQueryObject_Name() {
        return (EAttribute) queryObjectEClass.getEStructuralFeatures().get(1);
    }

    public EClass getDrillScopeObject() {
        return drillScopeObjectEClass;
    }

    public EClass getContextObject() {
        return contextObjectEClass;
    }

    public EClass getResultObject() {
        return resultObjectEClass;
    }

    /**
     * ResultObject's three own features sit at positions 0 to 2, while their IDs are 2 to 4.
     */
    public EReference getResultObject_MemberSelection() {
        return (EReference) resultObjectEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getResultObject_QueryStrippingCandidate() {
        return (EAttribute) resultObjectEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getResultObject_AliasName() {
        return (EAttribute) resultObjectEClass.getEStructuralFeatures().get(2);
    }

    public EClass getSortObject() {
        return sortObjectEClass;
    }

    /**
     * SortObject position 0, feature ID 2. It is required and unsettable, with default literal
     * NONE.
     */
    public EAttribute getSortObject_SortType() {
        return (EAttribute) sortObjectEClass.getEStructuralFeatures().get(0);
    }

    public EClass getCondition() {
        return conditionEClass;
    }

    /**
     * Condition has no supertype, so its eleven attribute IDs equal positions 0 to 10.
     * correlatedAxis and aggregationLevels are string lists that may repeat values.
     */
    public EAttribute getCondition_CorrelatedAxis() {
        return (EAttribute) conditionEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getCondition_AggregationLevels() {
        return (EAttribute) conditionEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getCondition_AggregateFunctionType() {
        return (EAttribute) conditionEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getCondition_ConditionType() {
        return (EAttribute) conditionEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getCondition_CorrelationType() {
        return (EAttribute) conditionEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getCondition_ItemIdentifier() {
        return (EAttribute) conditionEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Position 6, the required, unsettable boolean named not.
     */
    public EAttribute getCondition_Not() {
        return (EAttribute) conditionEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getCondition_ItemName() {
        return (EAttribute) conditionEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getCondition_SecondaryItemsIdentifiers() {
        return (EAttribute) conditionEClass.getEStructuralFeatures().get(8);
    }

    public EAttribute getCondition_SecondaryItemsNames() {
        return (EAttribute) conditionEClass.getEStructuralFeatures().get(9);
    }

    /**
     * Position 10, an optional Ecore int.
     */
    public EAttribute getCondition_Id() {
        return (EAttribute) conditionEClass.getEStructuralFeatures().get(10);
    }

    public EClass getComparisonCondition() {
        return comparisonConditionEClass;
    }

    /**
     * ComparisonCondition positions 0 and 1 are IDs 11 and 12. operands holds at most two
     * contained Operand objects (upper bound 2).
     */
    public EReference getComparisonCondition_Operands() {
        return (EReference) comparisonConditionEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Position 1, optional and unsettable, with default literal EQUAL.
     */
    public EAttribute getComparisonCondition_ComparisonOperator() {
        return (EAttribute) comparisonConditionEClass.getEStructuralFeatures().get(1);
    }

    public EClass getSetComparisonCondition() {
        return setComparisonConditionEClass;
    }

    /**
     * Position 0, ID 13, an optional string.
     */
    public EAttribute getSetComparisonCondition_BusinessSetAliasIdentifier() {
        return (EAttribute) setComparisonConditionEClass.getEStructuralFeatures().get(0);
    }

    public EClass getRankCondition() {
        return rankConditionEClass;
    }

    /**
     * Position 0, ID 13, a required contained AnalyticalFunction (bounds 1..1).
     */
    public EReference getRankCondition_AnalyticalFunction() {
        return (EReference) rankConditionEClass.getEStructuralFeatures().get(0);
    }

    public EClass getPredefinedCondition() {
        return predefinedConditionEClass;
    }

    public EClass getConditionTreeNode() {
        return conditionTreeNodeEClass;
    }

    /**
     * ConditionTreeNode creates condition, parent, id, children and logicalOperator as positions 0
     * to 4. So the getters below read out of declaration order: Id at 2, Children at 3,
     * LogicalOperator at 4, Parent at 1.
     */
    public EReference getConditionTreeNode_Condition() {
        return (EReference) conditionTreeNodeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getConditionTreeNode_Id() {
        return (EAttribute) conditionTreeNodeEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Lower bound 2, with parent as opposite. Adding a node to this list sets that node's parent,
     * and the list owns the nodes it holds.
     */
    public EReference getConditionTreeNode_Children() {
        return (EReference) conditionTreeNodeEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Position 4, required and unsettable, with default literal "Null".
     */
    public EAttribute getConditionTreeNode_LogicalOperator() {
        return (EAttribute) conditionTreeNodeEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Position 1. It is not a containment and is the opposite of children, so it mirrors the
     * owning side and does not own anything.
     */
    public EReference getConditionTreeNode_Parent() {
        return (EReference) conditionTreeNodeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getConditionDataNode() {
        return conditionDataNodeEClass;
    }

    public EClass getConditionOperatorNode() {
        return conditionOperatorNodeEClass;
    }

    public EClass getQueryTreeNode() {
        return queryTreeNodeEClass;
    }

    /**
     * QueryTreeNode position 0 is parent, typed QueryOperatorNode and the opposite of that class's
     * children.
     */
    public EReference getQueryTreeNode_Parent() {
        return (EReference) queryTreeNodeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Position 1, an optional Ecore int.
     */
    public EAttribute getQueryTreeNode_Id() {
        return (EAttribute) queryTreeNodeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getQueryDataNode() {
        return queryDataNodeEClass;
    }

    /**
     * QueryDataNode position 0 (feature ID 2), the one contained BOQuery, named bOQuery in the
     * model.
     */
    public EReference getQueryDataNode_BOQuery() {
        return (EReference) queryDataNodeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getQueryOperatorNode() {
        return queryOperatorNodeEClass;
    }

    /**
     * Position 1 (ID 3) holds the operator, while children is position 0 (ID 2), the reverse of
     * the getter order here.
     */
    public EAttribute getQueryOperatorNode_QueryOperator() {
        return (EAttribute) queryOperatorNodeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Children has lower bound 2, is a containment and is the opposite of QueryTreeNode.parent.
     */
    public EReference getQueryOperatorNode_Children() {
        return (EReference) queryOperatorNodeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getOperand() {
        return operandEClass;
    }

    public EClass getObjectOperand() {
        return objectOperandEClass;
    }

    /**
     * ObjectOperand positions 0 and 1 equal their IDs because Operand adds no features.
     */
    public EAttribute getObjectOperand_ObjectIdentifier() {
        return (EAttribute) objectOperandEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getObjectOperand_Name() {
        return (EAttribute) objectOperandEClass.getEStructuralFeatures().get(1);
    }

    public EClass getPromptOperand() {
        return promptOperandEClass;
    }

    /**
     * PromptOperand positions 0 to 3. optional and free are required, unsettable booleans;
     * userPosition defaults to -1 and freeKey to false.
     */
    public EAttribute getPromptOperand_Optional() {
        return (EAttribute) promptOperandEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getPromptOperand_Free() {
        return (EAttribute) promptOperandEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getPromptOperand_UserPosition() {
        return (EAttribute) promptOperandEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getPromptOperand_FreeKey() {
        return (EAttribute) promptOperandEClass.getEStructuralFeatures().get(3);
    }

    public EClass getConstantOperand() {
        return constantOperandEClass;
    }

    /**
     * The ConstantOperand members reference is position 2, after the two boolean attributes at 0
     * and 1, matching their creation order.
     */
    public EReference getConstantOperand_Members() {
        return (EReference) constantOperandEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getConstantOperand_SearchPattern() {
        return (EAttribute) constantOperandEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getConstantOperand_ValuesFromLov() {
        return (EAttribute) constantOperandEClass.getEStructuralFeatures().get(1);
    }

    public EClass getHierarchicalConstantOperand() {
        return hierarchicalConstantOperandEClass;
    }

    /**
     * Position 0, an unbounded list of contained HierarchicalValue objects from the parameter
     * package.
     */
    public EReference getHierarchicalConstantOperand_AnswerValues() {
        return (EReference) hierarchicalConstantOperandEClass.getEStructuralFeatures().get(0);
    }

    public EClass getSetOperand() {
        return setOperandEClass;
    }

    /**
     * SetOperand positions 0 to 5 are attributes (two enums, two single dates, two date lists),
     * and positions 6 and 7 are the contained period prompt operands.
     */
    public EAttribute getSetOperand_SetOperator() {
        return (EAttribute) setOperandEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getSetOperand_ComparisonOperator() {
        return (EAttribute) setOperandEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getSetOperand_ConstantFirstDate() {
        return (EAttribute) setOperandEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getSetOperand_ConstantSecondDate() {
        return (EAttribute) setOperandEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getSetOperand_PeriodFirstDates() {
        return (EAttribute) setOperandEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getSetOperand_PeriodSecondDates() {
        return (EAttribute) setOperandEClass.getEStructuralFeatures().get(5);
    }

    public EReference getSetOperand_FirstPromptPeriod() {
        return (EReference) setOperandEClass.getEStructuralFeatures().get(6);
    }

    public EReference getSetOperand_SecondPromptPeriod() {
        return (EReference) setOperandEClass.getEStructuralFeatures().get(7);
    }

    public EClass getSubQueryOperand() {
        return subQueryOperandEClass;
    }

    /**
     * Position 0, exactly one contained BOSubQuery.
     */
    public EReference getSubQueryOperand_SubQuery() {
        return (EReference) subQueryOperandEClass.getEStructuralFeatures().get(0);
    }

    public EClass getDataProviderOperand() {
        return dataProviderOperandEClass;
    }

    /**
     * Position 0, a required Ecore string.
     */
    public EAttribute getDataProviderOperand_ReferencedDPObject() {
        return (EAttribute) dataProviderOperandEClass.getEStructuralFeatures().get(0);
    }

    public EClass getBOReqConditionPart() {
        return boReqConditionPartEClass;
    }

    /**
     * Position 0, at most one contained ConditionTreeNode.
     */
    public EReference getBOReqConditionPart_ConditionTree() {
        return (EReference) boReqConditionPartEClass.getEStructuralFeatures().get(0);
    }

    public EClass getEStringToStringMapEntry() {
        return eStringToStringMapEntryEClass;
    }

    /**
     * Key at position 0 and value at position 1. EMF map support looks for features with these two
     * names on a class bound to Map.Entry.
     */
    public EAttribute getEStringToStringMapEntry_Key() {
        return (EAttribute) eStringToStringMapEntryEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getEStringToStringMapEntry_Value() {
        return (EAttribute) eStringToStringMapEntryEClass.getEStructuralFeatures().get(1);
    }

    public EClass getCustomFunction() {
        return customFunctionEClass;
    }

    /**
     * CustomFunction positions 0 to 3 carry IDs 5 to 8, and all four attributes are required.
     */
    public EAttribute getCustomFunction_IdentifierFoxExtraTables() {
        return (EAttribute) customFunctionEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getCustomFunction_Type() {
        return (EAttribute) customFunctionEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getCustomFunction_Datatype() {
        return (EAttribute) customFunctionEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getCustomFunction_ObjectType() {
        return (EAttribute) customFunctionEClass.getEStructuralFeatures().get(3);
    }

    public EClass getPeriodQueryPromptOperand() {
        return periodQueryPromptOperandEClass;
    }

    /**
     * PeriodQueryPromptOperand positions 0 and 1 carry IDs 10 and 11.
     */
    public EAttribute getPeriodQueryPromptOperand_PeriodType() {
        return (EAttribute) periodQueryPromptOperandEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getPeriodQueryPromptOperand_BusinessSetIdentifier() {
        return (EAttribute) periodQueryPromptOperandEClass.getEStructuralFeatures().get(1);
    }

    public EClass getQueryPromptOperand() {
        return queryPromptOperandEClass;
    }

    /**
     * The QueryPromptOperand references were created last (positions 4 and 5), after the four
     * attributes at 0 to 3.
     */
    public EReference getQueryPromptOperand_DefaultValues() {
        return (EReference) queryPromptOperandEClass.getEStructuralFeatures().get(4);
    }

    public EReference getQueryPromptOperand_LocalizedQuestions() {
        return (EReference) queryPromptOperandEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Position 3, although it is fetched first among the attributes here. Its default literal is
     * "true".
     */
    public EAttribute getQueryPromptOperand_WithLov() {
        return (EAttribute) queryPromptOperandEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Position 0, required and unsettable, with default literal "true".
     */
    public EAttribute getQueryPromptOperand_Persistent() {
        return (EAttribute) queryPromptOperandEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getQueryPromptOperand_Question() {
        return (EAttribute) queryPromptOperandEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Position 2, an optional string carrying the data source reference annotation.
     */
    public EAttribute getQueryPromptOperand_LovIdentifier() {
        return (EAttribute) queryPromptOperandEClass.getEStructuralFeatures().get(2);
    }

    public EClass getUniversePromptOperand() {
        return universePromptOperandEClass;
    }

    /**
     * Position 0, ID 4, after the four attributes of PromptOperand; it carries the data source
     * reference annotation.
     */
    public EAttribute getUniversePromptOperand_PromptIdentifier() {
        return (EAttribute) universePromptOperandEClass.getEStructuralFeatures().get(0);
    }

    public EClass getLocalizedQuestion() {
        return localizedQuestionEClass;
    }

    /**
     * LocalizedQuestion has no supertype, so positions and IDs agree: locale is 0 and question is
     * 1.
     */
    public EAttribute getLocalizedQuestion_Locale() {
        return (EAttribute) localizedQuestionEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getLocalizedQuestion_Question() {
        return (EAttribute) localizedQuestionEClass.getEStructuralFeatures().get(1);
    }

    public EClass getPromptSetExpression() {
        return promptSetExpressionEClass;
    }

    /**
     * The PromptSetExpression reference is position 3 (ID 4), after persistent, question and
     * userPosition at 0 to 2, whose getters appear further down.
     */
    public EReference getPromptSetExpression_DefaultValues() {
        return (EReference) promptSetExpressionEClass.getEStructuralFeatures().get(3);
    }

    public EClass getMemberSelectionCompletion() {
        return memberSelectionCompletionEClass;
    }

    /**
     * Position 0. MemberSelectionCompletion has no supertype, so the ID and the position agree.
     */
    public EAttribute getMemberSelectionCompletion_RelativeDepth() {
        return (EAttribute) memberSelectionCompletionEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Position 0 (ID 1), required and unsettable, with default literal "true".
     */
    public EAttribute getPromptSetExpression_Persistent() {
        return (EAttribute) promptSetExpressionEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getPromptSetExpression_Question() {
        return (EAttribute) promptSetExpressionEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getPromptSetExpression_UserPosition() {
        return (EAttribute) promptSetExpressionEClass.getEStructuralFeatures().get(2);
    }

    /**
     * The enum getters return fields created by createPackageContents and filled with literals by
     * initializePackageContents; before those calls they return null.
     */
    public EEnum getAggregateFunctionType() {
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
        return conditionFilterTypeEEnum;
    }

    public EEnum getSetOperator() {
        return setOperatorEEnum;
    }

    public EEnum getCustomFunctionType() {
        return customFunctionTypeEEnum;
    }

    public EEnum getCustomDataType() {
        return customDataTypeEEnum;
    }

    public EEnum getCustomObjectType() {
        return customObjectTypeEEnum;
    }

    public EEnum getPeriodType() {
        return periodTypeEEnum;
    }

    /**
     * The cast holds because the constructor passed QueryspecFactory.eINSTANCE as the factory.
     */
    public QueryspecFactory getQueryspecFactory() {
        return (QueryspecFactory) getEFactoryInstance();
    }

    /**
     * Guards createPackageContents so that a second call leaves the fields pointing at the
     * classifiers made the first time.
     */
    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated) {
            return;
        }
        // Set before any classifier is made, so a repeated call returns at once, even one made
        // partway through a failed first run.
        isCreated = true;

        // Create classes and their features
        querySpecEClass = createEClass(0);
        // The numbers are feature IDs. The kind created at each position, attribute or reference,
        // must match the cast in the getter that reads it; for example, ID 3 below is a reference
        // because getQuerySpec_QueryParameters casts position 3 to EReference.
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
        createEAttribute(querySpecEClass, 12);

        // Feature IDs continue the inherited count: ResultObject ends at ID 4, so CustomConstant
        // starts at 5. The supertype link is only added in initializePackageContents, so these IDs
        // must already agree with it.
        customConstantEClass = createEClass(1);
        createEAttribute(customConstantEClass, 5);
        createEAttribute(customConstantEClass, 6);

        // BOQuery has no supertype, so its IDs start at 0.
        boQueryEClass = createEClass(2);
        createEReference(boQueryEClass, 0);
        createEReference(boQueryEClass, 1);
        createEReference(boQueryEClass, 2);
        createEReference(boQueryEClass, 3);
        createEAttribute(boQueryEClass, 4);
        createEAttribute(boQueryEClass, 5);
        createEAttribute(boQueryEClass, 6);
        createEAttribute(boQueryEClass, 7);
        createEReference(boQueryEClass, 8);

        boSubQueryEClass = createEClass(3);
        // IDs 9 to 11 follow the IDs 0 to 8 of BOQuery.
        createEAttribute(boSubQueryEClass, 9);
        createEAttribute(boSubQueryEClass, 10);
        createEAttribute(boSubQueryEClass, 11);

        // Six settings of value, flag and property take IDs 0 to 17. Then come sampleSize,
        // samplingMode, display and three property references at 18 to 23.
        queryParametersEClass = createEClass(4);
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
        createEAttribute(queryParametersEClass, 18);
        createEAttribute(queryParametersEClass, 19);
        createEAttribute(queryParametersEClass, 20);
        createEReference(queryParametersEClass, 21);
        createEReference(queryParametersEClass, 22);
        createEReference(queryParametersEClass, 23);

        queryPropertyEClass = createEClass(5);
        createEAttribute(queryPropertyEClass, 0);

        intQueryPropertyEClass = createEClass(6);
        // ID 1 because activated, from QueryProperty, takes 0. BooleanQueryProperty below uses the
        // same ID for the same reason.
        createEAttribute(intQueryPropertyEClass, 1);

        booleanQueryPropertyEClass = createEClass(7);
        createEAttribute(booleanQueryPropertyEClass, 1);

        analyticalFunctionEClass = createEClass(8);
        createEAttribute(analyticalFunctionEClass, 0);
        createEAttribute(analyticalFunctionEClass, 1);
        createEAttribute(analyticalFunctionEClass, 2);
        createEAttribute(analyticalFunctionEClass, 3);
        createEAttribute(analyticalFunctionEClass, 4);

        memberSelectionEClass = createEClass(9);
        createEReference(memberSelectionEClass, 0);
        createEAttribute(memberSelectionEClass, 1);
        createEAttribute(memberSelectionEClass, 2);
        createEReference(memberSelectionEClass, 3);

        setExpressionEClass = createEClass(10);
        // SetExpression owns ID 0, so each of its subclasses below starts at 1.
        createEAttribute(setExpressionEClass, 0);

        levelSetExpressionEClass = createEClass(11);
        createEAttribute(levelSetExpressionEClass, 1);

        depthSetExpressionEClass = createEClass(12);
        createEAttribute(depthSetExpressionEClass, 1);

        calculatedMemberSetExpressionEClass = createEClass(13);
        createEAttribute(calculatedMemberSetExpressionEClass, 1);

        namedSetSetExpressionEClass = createEClass(14);
        createEAttribute(namedSetSetExpressionEClass, 1);

        intervalSetExpressionEClass = createEClass(15);
        // Nine attributes, IDs 1 to 9.
        createEAttribute(intervalSetExpressionEClass, 1);
        createEAttribute(intervalSetExpressionEClass, 2);
        createEAttribute(intervalSetExpressionEClass, 3);
        createEAttribute(intervalSetExpressionEClass, 4);
        createEAttribute(intervalSetExpressionEClass, 5);
        createEAttribute(intervalSetExpressionEClass, 6);
        createEAttribute(intervalSetExpressionEClass, 7);
        createEAttribute(intervalSetExpressionEClass, 8);
        createEAttribute(intervalSetExpressionEClass, 9);

        memberSetExpressionEClass = createEClass(16);
        createEAttribute(memberSetExpressionEClass, 1);
        createEAttribute(memberSetExpressionEClass, 2);
        createEAttribute(memberSetExpressionEClass, 3);
        createEAttribute(memberSetExpressionEClass, 4);
        createEAttribute(memberSetExpressionEClass, 5);
        createEAttribute(memberSetExpressionEClass, 6);
        createEAttribute(memberSetExpressionEClass, 7);

        // Classifier 17 sits between the set expressions and MemberSelectionCompletion, so
        // classifier numbers do not follow the field declaration order.
        promptSetExpressionEClass = createEClass(17);
        createEAttribute(promptSetExpressionEClass, 1);
        createEAttribute(promptSetExpressionEClass, 2);
        createEAttribute(promptSetExpressionEClass, 3);
        createEReference(promptSetExpressionEClass, 4);
        // Classifier 18, created before GroupingSet, which becomes 19.
        memberSelectionCompletionEClass = createEClass(18);
        createEAttribute(memberSelectionCompletionEClass, 0);

        groupingSetEClass = createEClass(19);
        createEAttribute(groupingSetEClass, 0);
        createEAttribute(groupingSetEClass, 1);
        createEAttribute(groupingSetEClass, 2);
        createEAttribute(groupingSetEClass, 3);

        hierarchicalMemberEClass = createEClass(20);
        // ID 5 for the only own feature. initializePackageContents adds AnswerValue from the
        // parameter package as this class's supertype.
        createEReference(hierarchicalMemberEClass, 5);

        queryObjectEClass = createEClass(21);
        createEAttribute(queryObjectEClass, 0);
        createEAttribute(queryObjectEClass, 1);

        // DrillScopeObject and ContextObject get no features here, only the QueryObject supertype
        // later.
        drillScopeObjectEClass = createEClass(22);

        contextObjectEClass = createEClass(23);

        resultObjectEClass = createEClass(24);
        // IDs 2 to 4, after the identifier and name of QueryObject.
        createEReference(resultObjectEClass, 2);
        createEAttribute(resultObjectEClass, 3);
        createEAttribute(resultObjectEClass, 4);

        sortObjectEClass = createEClass(25);
        createEAttribute(sortObjectEClass, 2);

        conditionEClass = createEClass(26);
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

        comparisonConditionEClass = createEClass(27);
        // IDs 11 and 12 follow the IDs 0 to 10 of Condition.
        createEReference(comparisonConditionEClass, 11);
        createEAttribute(comparisonConditionEClass, 12);

        setComparisonConditionEClass = createEClass(28);
        // SetComparisonCondition and RankCondition both extend ComparisonCondition, so each starts
        // its own features at 13.
        createEAttribute(setComparisonConditionEClass, 13);

        rankConditionEClass = createEClass(29);
        createEReference(rankConditionEClass, 13);

        predefinedConditionEClass = createEClass(30);

        conditionTreeNodeEClass = createEClass(31);
        // The order here defines positions: condition 0, parent 1, id 2, children 3,
        // logicalOperator 4.
        createEReference(conditionTreeNodeEClass, 0);
        createEReference(conditionTreeNodeEClass, 1);
        createEAttribute(conditionTreeNodeEClass, 2);
        createEReference(conditionTreeNodeEClass, 3);
        createEAttribute(conditionTreeNodeEClass, 4);

        conditionDataNodeEClass = createEClass(32);

        conditionOperatorNodeEClass = createEClass(33);

        queryTreeNodeEClass = createEClass(34);
        createEReference(queryTreeNodeEClass, 0);
        createEAttribute(queryTreeNodeEClass, 1);

        queryDataNodeEClass = createEClass(35);
        // QueryDataNode and QueryOperatorNode both start at ID 2, after the parent and id of
        // QueryTreeNode.
        createEReference(queryDataNodeEClass, 2);

        queryOperatorNodeEClass = createEClass(36);
        createEReference(queryOperatorNodeEClass, 2);
        createEAttribute(queryOperatorNodeEClass, 3);

        // Operand has no features, so every direct subclass numbers its own from 0.
        operandEClass = createEClass(37);

        objectOperandEClass = createEClass(38);
        createEAttribute(objectOperandEClass, 0);
        createEAttribute(objectOperandEClass, 1);

        constantOperandEClass = createEClass(39);
        createEAttribute(constantOperandEClass, 0);
        createEAttribute(constantOperandEClass, 1);
        createEReference(constantOperandEClass, 2);

        hierarchicalConstantOperandEClass = createEClass(40);
        createEReference(hierarchicalConstantOperandEClass, 0);

        setOperandEClass = createEClass(41);
        createEAttribute(setOperandEClass, 0);
        createEAttribute(setOperandEClass, 1);
        createEAttribute(setOperandEClass, 2);
        createEAttribute(setOperandEClass, 3);
        createEAttribute(setOperandEClass, 4);
        createEAttribute(setOperandEClass, 5);
        createEReference(setOperandEClass, 6);
        createEReference(setOperandEClass, 7);

        subQueryOperandEClass = createEClass(42);
        createEReference(subQueryOperandEClass, 0);

        dataProviderOperandEClass = createEClass(43);
        createEAttribute(dataProviderOperandEClass, 0);

        // PromptOperand is created here as classifier 44, after the other operands, although its
        // field is declared earlier.
        promptOperandEClass = createEClass(44);
        createEAttribute(promptOperandEClass, 0);
        createEAttribute(promptOperandEClass, 1);
        createEAttribute(promptOperandEClass, 2);
        createEAttribute(promptOperandEClass, 3);

        queryPromptOperandEClass = createEClass(45);
        // IDs 4 to 7 are the four attributes and 8 and 9 the references, following the IDs 0 to 3
        // of PromptOperand.
        createEAttribute(queryPromptOperandEClass, 4);
        createEAttribute(queryPromptOperandEClass, 5);
        createEAttribute(queryPromptOperandEClass, 6);
        createEAttribute(queryPromptOperandEClass, 7);
        createEReference(queryPromptOperandEClass, 8);
        createEReference(queryPromptOperandEClass, 9);

        universePromptOperandEClass = createEClass(46);
        // ID 4, directly after the features of PromptOperand.
        createEAttribute(universePromptOperandEClass, 4);

        localizedQuestionEClass = createEClass(47);
        createEAttribute(localizedQuestionEClass, 0);
        createEAttribute(localizedQuestionEClass, 1);

        boReqConditionPartEClass = createEClass(48);
        createEReference(boReqConditionPartEClass, 0);

        // Classifier 49, bound to Map.Entry during initialization.
        eStringToStringMapEntryEClass = createEClass(49);
        createEAttribute(eStringToStringMapEntryEClass, 0);
        createEAttribute(eStringToStringMapEntryEClass, 1);

        customFunctionEClass = createEClass(50);
        // IDs 5 to 8, after the five features from ResultObject and QueryObject.
        createEAttribute(customFunctionEClass, 5);
        createEAttribute(customFunctionEClass, 6);
        createEAttribute(customFunctionEClass, 7);
        createEAttribute(customFunctionEClass, 8);

        periodQueryPromptOperandEClass = createEClass(51);
        // IDs 10 and 11, because the own IDs 4 to 9 of QueryPromptOperand come after the 0 to 3 of
        // PromptOperand.
        createEAttribute(periodQueryPromptOperandEClass, 10);
        createEAttribute(periodQueryPromptOperandEClass, 11);

        // Create enums
        aggregateFunctionTypeEEnum = createEEnum(52);
        // Enum classifier IDs continue from 52, after the last class at 51, and end at 73.
        analyticalFunctionTypeEEnum = createEEnum(53);
        comparisonOperatorEEnum = createEEnum(54);
        conditionTypeEEnum = createEEnum(55);
        correlationTypeEEnum = createEEnum(56);
        logicalOperatorEEnum = createEEnum(57);
        queryOperatorEEnum = createEEnum(58);
        samplingModeEEnum = createEEnum(59);
        sortTypeEEnum = createEEnum(60);
        requestOperatorEEnum = createEEnum(61);
        joinTypeEEnum = createEEnum(62);
        incompatibilityTypeEEnum = createEEnum(63);
        queryTypeEEnum = createEEnum(64);
        cartesianStateEEnum = createEEnum(65);
        querySetTypeEEnum = createEEnum(66);
        categoryEEnum = createEEnum(67);
        conditionFilterTypeEEnum = createEEnum(68);
        setOperatorEEnum = createEEnum(69);
        customFunctionTypeEEnum = createEEnum(70);
        customDataTypeEEnum = createEEnum(71);
        customObjectTypeEEnum = createEEnum(72);
        periodTypeEEnum = createEEnum(73);
    }

    /**
     * Guards initializePackageContents; once it is true, later calls return at once.
     */
    private boolean isInitialized = false;

    public void initializePackageContents() {
        // This method must run only after createPackageContents, because the steps below
        // dereference the EClass and EEnum fields that method fills; with them still null, the
        // first supertype call would throw.
        if (isInitialized) {
            return;
        }
        isInitialized = true;

        // Initialize package
        setName("queryspec");
        setNsPrefix("queryspec");
        // The URI matches the one passed to the constructor and to createResource.
        setNsURI("http://com.sap.sl.queryspec");

        // Obtain other dependent packages
        XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/XMLType");
        // Both dependency packages are taken from the global registry, which is why init reads
        // their eINSTANCE fields before calling this method.
        ParameterPackage theParameterPackage = (ParameterPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.parameter");

        // Add supertypes to classes
        customConstantEClass.getESuperTypes().add(getResultObject());
        // Supertypes are linked before the classes are initialized. The feature IDs chosen in
        // createPackageContents assume exactly these links; for example, BOSubQuery extending
        // BOQuery is why its attributes start at 9.
        boSubQueryEClass.getESuperTypes().add(getBOQuery());
        intQueryPropertyEClass.getESuperTypes().add(getQueryProperty());
        booleanQueryPropertyEClass.getESuperTypes().add(getQueryProperty());
        levelSetExpressionEClass.getESuperTypes().add(getSetExpression());
        depthSetExpressionEClass.getESuperTypes().add(getSetExpression());
        calculatedMemberSetExpressionEClass.getESuperTypes().add(getSetExpression());
        namedSetSetExpressionEClass.getESuperTypes().add(getSetExpression());
        intervalSetExpressionEClass.getESuperTypes().add(getSetExpression());
        memberSetExpressionEClass.getESuperTypes().add(getSetExpression());
        promptSetExpressionEClass.getESuperTypes().add(getSetExpression());
        // The only supertype from another package: HierarchicalMember extends AnswerValue from the
        // parameter package.
        hierarchicalMemberEClass.getESuperTypes().add(theParameterPackage.getAnswerValue());
        drillScopeObjectEClass.getESuperTypes().add(getQueryObject());
        contextObjectEClass.getESuperTypes().add(getQueryObject());
        resultObjectEClass.getESuperTypes().add(getQueryObject());
        sortObjectEClass.getESuperTypes().add(getQueryObject());
        comparisonConditionEClass.getESuperTypes().add(getCondition());
        // SetComparisonCondition and RankCondition sit two levels below Condition, through
        // ComparisonCondition.
        setComparisonConditionEClass.getESuperTypes().add(getComparisonCondition());
        rankConditionEClass.getESuperTypes().add(getComparisonCondition());
        predefinedConditionEClass.getESuperTypes().add(getCondition());
        conditionDataNodeEClass.getESuperTypes().add(getConditionTreeNode());
        conditionOperatorNodeEClass.getESuperTypes().add(getConditionTreeNode());
        queryDataNodeEClass.getESuperTypes().add(getQueryTreeNode());
        queryOperatorNodeEClass.getESuperTypes().add(getQueryTreeNode());
        objectOperandEClass.getESuperTypes().add(getOperand());
        constantOperandEClass.getESuperTypes().add(getOperand());
        hierarchicalConstantOperandEClass.getESuperTypes().add(getOperand());
        setOperandEClass.getESuperTypes().add(getOperand());
        subQueryOperandEClass.getESuperTypes().add(getOperand());
        dataProviderOperandEClass.getESuperTypes().add(getOperand());
        promptOperandEClass.getESuperTypes().add(getOperand());
        queryPromptOperandEClass.getESuperTypes().add(getPromptOperand());
        universePromptOperandEClass.getESuperTypes().add(getPromptOperand());
        customFunctionEClass.getESuperTypes().add(getResultObject());
        // PeriodQueryPromptOperand sits three levels deep: QueryPromptOperand, then PromptOperand,
        // then Operand.
        periodQueryPromptOperandEClass.getESuperTypes().add(getQueryPromptOperand());

        // Initialize classes, features, and operations; add parameters
        initEClass(querySpecEClass, QuerySpec.class, "QuerySpec", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getQuerySpec_Name(), theXMLTypePackage.getString(), "name", "", 1, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQuerySpec_UniverseId(), theXMLTypePackage.getString(), "universeId", "0", 1, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        // The default literal "19" is converted through the int type. IS_UNSETTABLE lets callers
        // tell an explicitly stored value from this default.
        initEAttribute(getQuerySpec_Version(), theXMLTypePackage.getInt(), "version", "19", 1, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        // A required single containment: a QuerySpec owns exactly one QueryParameters. Like every
        // reference in this method, it is declared without proxy resolution.
        initEReference(getQuerySpec_QueryParameters(), getQueryParameters(), null, "queryParameters", null, 1, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                       !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getQuerySpec_GroupingSets(), this.getGroupingSet(), null, "groupingSets", null, 0, -1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                       !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // At most one contained QueryTreeNode; the node classes keep the rest of the tree through
        // their own parent and children features.
        initEReference(getQuerySpec_QueriesTree(), getQueryTreeNode(), null, "queriesTree", null, 0, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                       !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQuerySpec_CustomScript(), ecorePackage.getEString(), "customScript", "", 0, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQuerySpec_DataProviderId(), ecorePackage.getEString(), "dataProviderId", null, 0, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQuerySpec_QueryLOV(), theXMLTypePackage.getBoolean(), "queryLOV", null, 0, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        // A contained list of map entries. Because the entry class is bound to Map.Entry, EMF
        // handles this feature as a map of strings.
        initEReference(getQuerySpec_PropertyBag(), this.getEStringToStringMapEntry(), null, "propertyBag", null, 0, -1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                       !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Transient: the value exists at run time but is not written when the model is serialized.
        // The same holds for the next two booleans.
        initEAttribute(getQuerySpec_WithoutInitialGroupingSet(), ecorePackage.getEBoolean(), "withoutInitialGroupingSet", "false", 0, 1, QuerySpec.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQuerySpec_OneNodePerGroupingSet(), ecorePackage.getEBoolean(), "oneNodePerGroupingSet", "false", 0, 1, QuerySpec.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                       !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQuerySpec_AddQualifier(), ecorePackage.getEBoolean(), "addQualifier", "false", 0, 1, QuerySpec.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Declares an operation named getQueries in the metadata, returning zero or more BOQuery
        // objects; only its signature is recorded here.
        addEOperation(querySpecEClass, this.getBOQuery(), "getQueries", 0, -1, IS_UNIQUE, IS_ORDERED);

        // CustomConstant adds two required strings with no defaults on top of ResultObject.
        initEClass(customConstantEClass, CustomConstant.class, "CustomConstant", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCustomConstant_ConstantValue(), theXMLTypePackage.getString(), "constantValue", null, 1, 1, CustomConstant.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCustomConstant_IdentifierForExtraTables(), theXMLTypePackage.getString(), "identifierForExtraTables", null, 1, 1, CustomConstant.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(boQueryEClass, BOQuery.class, "BOQuery", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getBOQuery_ResultObjects(), this.getResultObject(), null, "resultObjects", null, 0, -1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                       !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getBOQuery_DrillScopeObjects(), this.getDrillScopeObject(), null, "drillScopeObjects", null, 0, -1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                       !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getBOQuery_ContextObjects(), this.getContextObject(), null, "contextObjects", null, 0, -1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                       !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getBOQuery_SortObjects(), this.getSortObject(), null, "sortObjects", null, 0, -1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                       !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // An unsettable enum attribute, so whether requestType was set can be queried separately
        // from its value.
        initEAttribute(getBOQuery_RequestType(), this.getQueryType(), "requestType", "", 1, 1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);
        initEAttribute(getBOQuery_Name(), theXMLTypePackage.getString(), "name", " ", 1, 1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);
        initEAttribute(getBOQuery_ContextIdentifiers(), ecorePackage.getEString(), "contextIdentifiers", null, 0, -1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBOQuery_Identifier(), theXMLTypePackage.getString(), "identifier", "", 0, 1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEReference(getBOQuery_ConditionPart(), this.getBOReqConditionPart(), null, "conditionPart", null, 0, 1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                       !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // BOQuery declares two operations: getQuerySpec returns at most one QuerySpec, and
        // getConditions returns any number of ConditionTreeNode objects.
        addEOperation(boQueryEClass, getQuerySpec(), "getQuerySpec", 0, 1, IS_UNIQUE, IS_ORDERED);

        addEOperation(boQueryEClass, getConditionTreeNode(), "getConditions", 0, -1, IS_UNIQUE, IS_ORDERED);

        initEClass(boSubQueryEClass, BOSubQuery.class, "BOSubQuery", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Multi-valued and not unique, so the same axis string may appear more than once;
        // Condition repeats this pattern for its own two lists.
        initEAttribute(getBOSubQuery_CorrelatedAxis(), theXMLTypePackage.getString(), "correlatedAxis", null, 0, -1, BOSubQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBOSubQuery_AggregationLevels(), theXMLTypePackage.getString(), "aggregationLevels", null, 0, -1, BOSubQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The default literal NONE is resolved against the CorrelationType enum when the default
        // is read.
        initEAttribute(getBOSubQuery_CorrelationType(), this.getCorrelationType(), "correlationType", "NONE", 1, 1, BOSubQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(queryParametersEClass, QueryParameters.class, "QueryParameters", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Required, unsettable, with default literal "true".
        initEAttribute(getQueryParameters_DuplicatedRows(), theXMLTypePackage.getBoolean(), "duplicatedRows", "true", 1, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
                       !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQueryParameters_DuplicatedRowsActivate(), ecorePackage.getEBoolean(), "duplicatedRowsActivate", "true", 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getQueryParameters_DuplicatedRowsProperty(), this.getBooleanQueryProperty(), null, "duplicatedRowsProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Required and unsettable, with no default literal, like maxRowsRetrieved and sampleSize
        // below.
        initEAttribute(getQueryParameters_MaxRetrievalTimeInSeconds(), theXMLTypePackage.getInt(), "maxRetrievalTimeInSeconds", null, 1, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQueryParameters_MaxRetrievalTimeInSecondsActivate(), ecorePackage.getEBoolean(), "maxRetrievalTimeInSecondsActivate", "false", 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE,
                       IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getQueryParameters_MaxRetrievalTimeInSecondsProperty(), this.getIntQueryProperty(), null, "maxRetrievalTimeInSecondsProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE,
                       IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQueryParameters_MaxRowsRetrieved(), theXMLTypePackage.getInt(), "maxRowsRetrieved", null, 1, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
                       !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQueryParameters_MaxRowsRetrievedActivate(), ecorePackage.getEBoolean(), "maxRowsRetrievedActivate", "false", 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getQueryParameters_MaxRowsRetrievedProperty(), this.getIntQueryProperty(), null, "maxRowsRetrievedProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Unlike duplicatedRows, removeEmptyRows is not unsettable, although both default to
        // "true".
        initEAttribute(getQueryParameters_RemoveEmptyRows(), theXMLTypePackage.getBoolean(), "removeEmptyRows", "true", 1, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                       !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQueryParameters_RemoveEmptyRowsActivate(), ecorePackage.getEBoolean(), "removeEmptyRowsActivate", "true", 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getQueryParameters_RemoveEmptyRowsProperty(), this.getBooleanQueryProperty(), null, "removeEmptyRowsProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQueryParameters_AllowOtherUserToEditQuery(), theXMLTypePackage.getBoolean(), "allowOtherUserToEditQuery", "true", 1, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Required (lower bound 1) and not unsettable, unlike the four earlier Activate flags,
        // which are optional and unsettable.
        initEAttribute(getQueryParameters_AllowOtherUserToEditQueryActivate(), ecorePackage.getEBoolean(), "allowOtherUserToEditQueryActivate", "true", 1, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE,
                       IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getQueryParameters_AllowOtherUserToEditQueryProperty(), this.getBooleanQueryProperty(), null, "allowOtherUserToEditQueryProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE,
                       IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQueryParameters_ResetContextOnRefresh(), ecorePackage.getEBoolean(), "resetContextOnRefresh", "false", 1, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // resetContextOnRefreshActivate is required but has no default literal.
        initEAttribute(getQueryParameters_ResetContextOnRefreshActivate(), ecorePackage.getEBoolean(), "resetContextOnRefreshActivate", null, 1, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getQueryParameters_ResetContextOnRefreshProperty(), this.getBooleanQueryProperty(), null, "resetContextOnRefreshProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE,
                       IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQueryParameters_SampleSize(), theXMLTypePackage.getInt(), "sampleSize", null, 1, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQueryParameters_SamplingMode(), this.getSamplingMode(), "samplingMode", "NONE", 1, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQueryParameters_Display(), ecorePackage.getEString(), "display", null, 1, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        // The last three features are bare BooleanQueryProperty containments, with no matching
        // value or flag attribute.
        initEReference(getQueryParameters_StripQueryProperty(), this.getBooleanQueryProperty(), null, "stripQueryProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getQueryParameters_UseBexQueryDefaultValue(), this.getBooleanQueryProperty(), null, "useBexQueryDefaultValue", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getQueryParameters_AddAlwaysGroupBy(), this.getBooleanQueryProperty(), null, "addAlwaysGroupBy", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(queryPropertyEClass, QueryProperty.class, "QueryProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getQueryProperty_Activated(), ecorePackage.getEBoolean(), "activated", null, 0, 1, QueryProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);

        initEClass(intQueryPropertyEClass, IntQueryProperty.class, "IntQueryProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The default literal "-1" is converted to the int default of the property value.
        initEAttribute(getIntQueryProperty_Value(), theXMLTypePackage.getInt(), "value", "-1", 0, 1, IntQueryProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);

        initEClass(booleanQueryPropertyEClass, BooleanQueryProperty.class, "BooleanQueryProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getBooleanQueryProperty_Value(), ecorePackage.getEBoolean(), "value", "false", 0, 1, BooleanQueryProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(analyticalFunctionEClass, AnalyticalFunction.class, "AnalyticalFunction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // An unbounded list that allows repeated identifiers.
        initEAttribute(getAnalyticalFunction_PartitionByIdentifiers(), theXMLTypePackage.getString(), "partitionByIdentifiers", null, 0, -1, AnalyticalFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAnalyticalFunction_Alias(), theXMLTypePackage.getString(), "alias", "", 1, 1, AnalyticalFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAnalyticalFunction_OrderByIdentifier(), theXMLTypePackage.getString(), "orderByIdentifier", "", 1, 1, AnalyticalFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAnalyticalFunction_OrderByIdentifierName(), theXMLTypePackage.getString(), "orderByIdentifierName", null, 1, 1, AnalyticalFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAnalyticalFunction_FunctionType(), this.getAnalyticalFunctionType(), "functionType", null, 0, 1, AnalyticalFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                       !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(memberSelectionEClass, MemberSelection.class, "MemberSelection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getMemberSelection_SetExpressions(), this.getSetExpression(), null, "setExpressions", null, 0, -1, MemberSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                       !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMemberSelection_HierarchyIdentifier(), theXMLTypePackage.getString(), "hierarchyIdentifier", "", 1, 1, MemberSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                       !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMemberSelection_DimensionIdentifier(), theXMLTypePackage.getString(), "dimensionIdentifier", null, 0, 1, MemberSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                       !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getMemberSelection_MemberSelectionCompletion(), this.getMemberSelectionCompletion(), null, "memberSelectionCompletion", null, 0, 1, MemberSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // IS_ABSTRACT means SetExpression itself cannot be created through the factory; only its
        // subclasses can.
        initEClass(setExpressionEClass, SetExpression.class, "SetExpression", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getSetExpression_Excluded(), theXMLTypePackage.getBoolean(), "excluded", null, 0, 1, SetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(levelSetExpressionEClass, LevelSetExpression.class, "LevelSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getLevelSetExpression_LevelIdentifier(), theXMLTypePackage.getString(), "levelIdentifier", null, 1, 1, LevelSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                       !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(depthSetExpressionEClass, DepthSetExpression.class, "DepthSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getDepthSetExpression_MaxLevelOrdinal(), theXMLTypePackage.getInt(), "maxLevelOrdinal", "0", 0, 1, DepthSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(calculatedMemberSetExpressionEClass, CalculatedMemberSetExpression.class, "CalculatedMemberSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCalculatedMemberSetExpression_CalculatedMemberIdentifier(), ecorePackage.getEString(), "calculatedMemberIdentifier", null, 0, 1, CalculatedMemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE,
                       IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(namedSetSetExpressionEClass, NamedSetSetExpression.class, "NamedSetSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getNamedSetSetExpression_NamedSetIdentifier(), ecorePackage.getEString(), "namedSetIdentifier", null, 0, 1, NamedSetSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(intervalSetExpressionEClass, IntervalSetExpression.class, "IntervalSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getIntervalSetExpression_GranularityLevelIdentifier(), ecorePackage.getEString(), "granularityLevelIdentifier", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getIntervalSetExpression_MemberStartTexts(), ecorePackage.getEString(), "memberStartTexts", null, 0, -1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                       !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getIntervalSetExpression_MemberEndTexts(), ecorePackage.getEString(), "memberEndTexts", null, 0, -1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                       !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getIntervalSetExpression_MemberStartKey(), ecorePackage.getEString(), "memberStartKey", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                       !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getIntervalSetExpression_MemberEndKey(), ecorePackage.getEString(), "memberEndKey", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                       !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getIntervalSetExpression_MemberStartCaption(), ecorePackage.getEString(), "memberStartCaption", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getIntervalSetExpression_MemberEndCaption(), ecorePackage.getEString(), "memberEndCaption", "", 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                       !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getIntervalSetExpression_WithAncestors(), theXMLTypePackage.getBoolean(), "withAncestors", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                       !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getIntervalSetExpression_WithMissingPeriods(), theXMLTypePackage.getBoolean(), "withMissingPeriods", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(memberSetExpressionEClass, MemberSetExpression.class, "MemberSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getMemberSetExpression_Type(), this.getQuerySetType(), "type", "Undefined", 0, 1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMemberSetExpression_LevelIdentifier(), theXMLTypePackage.getString(), "levelIdentifier", "", 1, 1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                       !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // distance defaults to -1 and memberDepth to 0; both are required and unsettable.
        initEAttribute(getMemberSetExpression_Distance(), theXMLTypePackage.getInt(), "distance", "-1", 1, 1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMemberSetExpression_MemberDepth(), theXMLTypePackage.getInt(), "memberDepth", "0", 1, 1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // memberPaths may hold repeated strings because the feature is not unique.
        initEAttribute(getMemberSetExpression_MemberPaths(), theXMLTypePackage.getString(), "memberPaths", null, 0, -1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMemberSetExpression_MemberCaption(), theXMLTypePackage.getString(), "memberCaption", "", 1, 1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMemberSetExpression_MemberKey(), theXMLTypePackage.getString(), "memberKey", "", 1, 1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(promptSetExpressionEClass, PromptSetExpression.class, "PromptSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPromptSetExpression_Persistent(), theXMLTypePackage.getBoolean(), "persistent", "true", 1, 1, PromptSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPromptSetExpression_Question(), ecorePackage.getEString(), "question", "", 0, 1, PromptSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPromptSetExpression_UserPosition(), theXMLTypePackage.getInt(), "userPosition", null, 0, 1, PromptSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The default values are contained AnswerValue objects from the parameter package.
        initEReference(getPromptSetExpression_DefaultValues(), theParameterPackage.getAnswerValue(), null, "defaultValues", null, 0, -1, PromptSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(memberSelectionCompletionEClass, MemberSelectionCompletion.class, "MemberSelectionCompletion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getMemberSelectionCompletion_RelativeDepth(), theXMLTypePackage.getInt(), "relativeDepth", "0", 0, 1, MemberSelectionCompletion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(groupingSetEClass, GroupingSet.class, "GroupingSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Lower bound 1: a GroupingSet satisfies its model bounds only with at least one measure
        // identifier and at least one group-by identifier.
        initEAttribute(getGroupingSet_MeasuresIdentifiers(), theXMLTypePackage.getString(), "measuresIdentifiers", null, 1, -1, GroupingSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                       !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGroupingSet_GroupByObjectsIdentifiers(), theXMLTypePackage.getString(), "groupByObjectsIdentifiers", null, 1, -1, GroupingSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGroupingSet_Identifier(), ecorePackage.getEInt(), "identifier", "0", 0, 1, GroupingSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGroupingSet_InitialGroupingSet(), ecorePackage.getEBoolean(), "initialGroupingSet", "false", 0, 1, GroupingSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(hierarchicalMemberEClass, HierarchicalMember.class, "HierarchicalMember", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getHierarchicalMember_Ancestors(), theParameterPackage.getAnswerValue(), null, "ancestors", null, 0, -1, HierarchicalMember.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                       !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(queryObjectEClass, QueryObject.class, "QueryObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getQueryObject_Identifier(), theXMLTypePackage.getString(), "identifier", "", 1, 1, QueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQueryObject_Name(), ecorePackage.getEString(), "name", null, 0, 1, QueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);

        initEClass(drillScopeObjectEClass, DrillScopeObject.class, "DrillScopeObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(contextObjectEClass, ContextObject.class, "ContextObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(resultObjectEClass, ResultObject.class, "ResultObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // A ResultObject may contain one MemberSelection, which reaches this class's subclasses
        // CustomConstant and CustomFunction too.
        initEReference(getResultObject_MemberSelection(), this.getMemberSelection(), null, "memberSelection", null, 0, 1, ResultObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                       !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getResultObject_QueryStrippingCandidate(), ecorePackage.getEBoolean(), "queryStrippingCandidate", "false", 0, 1, ResultObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                       !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getResultObject_AliasName(), ecorePackage.getEString(), "aliasName", null, 0, 1, ResultObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);

        initEClass(sortObjectEClass, SortObject.class, "SortObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getSortObject_SortType(), this.getSortType(), "sortType", "NONE", 1, 1, SortObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);

        // Condition is concrete, unlike ConditionTreeNode and QueryTreeNode.
        initEClass(conditionEClass, Condition.class, "Condition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCondition_CorrelatedAxis(), theXMLTypePackage.getString(), "correlatedAxis", null, 0, -1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCondition_AggregationLevels(), theXMLTypePackage.getString(), "aggregationLevels", null, 0, -1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCondition_AggregateFunctionType(), this.getAggregateFunctionType(), "aggregateFunctionType", "NONE", 1, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
                       !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The default literal "Comparison" is resolved against the ConditionType literals added
        // further down.
        initEAttribute(getCondition_ConditionType(), this.getConditionType(), "conditionType", "Comparison", 1, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCondition_CorrelationType(), this.getCorrelationType(), "correlationType", "NONE", 1, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCondition_ItemIdentifier(), theXMLTypePackage.getString(), "itemIdentifier", "", 1, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCondition_Not(), theXMLTypePackage.getBoolean(), "not", null, 1, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);
        initEAttribute(getCondition_ItemName(), theXMLTypePackage.getString(), "itemName", "", 1, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);
        initEAttribute(getCondition_SecondaryItemsIdentifiers(), ecorePackage.getEString(), "secondaryItemsIdentifiers", null, 0, -1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                       !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCondition_SecondaryItemsNames(), ecorePackage.getEString(), "secondaryItemsNames", null, 0, -1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCondition_Id(), ecorePackage.getEInt(), "id", null, 0, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // getRequest is declared on Condition, Operand and BOReqConditionPart alike, and each
        // returns at most one BOQuery.
        addEOperation(conditionEClass, getBOQuery(), "getRequest", 0, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(comparisonConditionEClass, ComparisonCondition.class, "ComparisonCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The upper bound of 2 caps operands at two per comparison.
        initEReference(getComparisonCondition_Operands(), this.getOperand(), null, "operands", null, 0, 2, ComparisonCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                       !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getComparisonCondition_ComparisonOperator(), this.getComparisonOperator(), "comparisonOperator", "EQUAL", 0, 1, ComparisonCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(setComparisonConditionEClass, SetComparisonCondition.class, "SetComparisonCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getSetComparisonCondition_BusinessSetAliasIdentifier(), ecorePackage.getEString(), "businessSetAliasIdentifier", null, 0, 1, SetComparisonCondition.class, !IS_TRANSIENT, !IS_VOLATILE,
                       IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(rankConditionEClass, RankCondition.class, "RankCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Required containment: each RankCondition owns exactly one AnalyticalFunction.
        initEReference(getRankCondition_AnalyticalFunction(), this.getAnalyticalFunction(), null, "analyticalFunction", null, 1, 1, RankCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                       !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(predefinedConditionEClass, PredefinedCondition.class, "PredefinedCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        // Abstract, so only ConditionDataNode and ConditionOperatorNode can be instantiated.
        initEClass(conditionTreeNodeEClass, ConditionTreeNode.class, "ConditionTreeNode", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getConditionTreeNode_Condition(), this.getCondition(), null, "condition", null, 0, 1, ConditionTreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                       !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // parent and children name each other as opposites, so changing either side updates the
        // other.
        initEReference(getConditionTreeNode_Parent(), this.getConditionTreeNode(), this.getConditionTreeNode_Children(), "parent", null, 0, 1, ConditionTreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getConditionTreeNode_Id(), ecorePackage.getEInt(), "id", null, 0, 1, ConditionTreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);
        // At least two children. As a containment, the list owns its nodes, and each child's
        // parent is the node holding it.
        initEReference(getConditionTreeNode_Children(), this.getConditionTreeNode(), this.getConditionTreeNode_Parent(), "children", null, 2, -1, ConditionTreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getConditionTreeNode_LogicalOperator(), this.getLogicalOperator(), "logicalOperator", "Null", 1, 1, ConditionTreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
                       !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // getQuery is declared on the tree node and returns at most one BOQuery.
        addEOperation(conditionTreeNodeEClass, getBOQuery(), "getQuery", 0, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(conditionDataNodeEClass, ConditionDataNode.class, "ConditionDataNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(conditionOperatorNodeEClass, ConditionOperatorNode.class, "ConditionOperatorNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(queryTreeNodeEClass, QueryTreeNode.class, "QueryTreeNode", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // parent is typed QueryOperatorNode, so in the query tree only operator nodes can hold
        // children.
        initEReference(getQueryTreeNode_Parent(), this.getQueryOperatorNode(), this.getQueryOperatorNode_Children(), "parent", null, 0, 1, QueryTreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQueryTreeNode_Id(), ecorePackage.getEInt(), "id", null, 0, 1, QueryTreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);

        // isRoot and isLeaf are declared as boolean operations with bounds 0..1.
        addEOperation(queryTreeNodeEClass, ecorePackage.getEBoolean(), "isRoot", 0, 1, IS_UNIQUE, IS_ORDERED);

        addEOperation(queryTreeNodeEClass, ecorePackage.getEBoolean(), "isLeaf", 0, 1, IS_UNIQUE, IS_ORDERED);

        // findNodeWithData returns at most one QueryDataNode. addEParameter attaches the data
        // parameter, of type EJavaObject, to the operation held in op.
        EOperation op = addEOperation(queryTreeNodeEClass, this.getQueryDataNode(), "findNodeWithData", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, ecorePackage.getEJavaObject(), "data", 0, 1, IS_UNIQUE, IS_ORDERED);

        // rightMostLeaf returns at most one QueryTreeNode, and erase returns a boolean.
        addEOperation(queryTreeNodeEClass, this.getQueryTreeNode(), "rightMostLeaf", 0, 1, IS_UNIQUE, IS_ORDERED);

        addEOperation(queryTreeNodeEClass, ecorePackage.getEBoolean(), "erase", 0, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(queryDataNodeEClass, QueryDataNode.class, "QueryDataNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getQueryDataNode_BOQuery(), this.getBOQuery(), null, "bOQuery", null, 1, 1, QueryDataNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                       !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(queryOperatorNodeEClass, QueryOperatorNode.class, "QueryOperatorNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // At least two children, each with its parent as the opposite end.
        initEReference(getQueryOperatorNode_Children(), this.getQueryTreeNode(), this.getQueryTreeNode_Parent(), "children", null, 2, -1, QueryOperatorNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Required and unsettable, with default literal "Null" resolved against the QueryOperator
        // literals.
        initEAttribute(getQueryOperatorNode_QueryOperator(), this.getQueryOperator(), "queryOperator", "Null", 1, 1, QueryOperatorNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Operand is concrete and featureless, with getRequest as its only operation.
        initEClass(operandEClass, Operand.class, "Operand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        addEOperation(operandEClass, getBOQuery(), "getRequest", 0, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(objectOperandEClass, ObjectOperand.class, "ObjectOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getObjectOperand_ObjectIdentifier(), theXMLTypePackage.getString(), "objectIdentifier", "", 1, 1, ObjectOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getObjectOperand_Name(), theXMLTypePackage.getString(), "name", "", 0, 1, ObjectOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);

        initEClass(constantOperandEClass, ConstantOperand.class, "ConstantOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getConstantOperand_SearchPattern(), theXMLTypePackage.getBoolean(), "searchPattern", "false", 0, 1, ConstantOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getConstantOperand_ValuesFromLov(), ecorePackage.getEBoolean(), "valuesFromLov", null, 0, 1, ConstantOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // members contains AnswerValue objects from the parameter package, in an unbounded list.
        initEReference(getConstantOperand_Members(), theParameterPackage.getAnswerValue(), null, "members", null, 0, -1, ConstantOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                       !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(hierarchicalConstantOperandEClass, HierarchicalConstantOperand.class, "HierarchicalConstantOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getHierarchicalConstantOperand_AnswerValues(), theParameterPackage.getHierarchicalValue(), null, "answerValues", null, 0, -1, HierarchicalConstantOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(setOperandEClass, SetOperand.class, "SetOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getSetOperand_SetOperator(), this.getSetOperator(), "setOperator", null, 0, 1, SetOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);
        initEAttribute(getSetOperand_ComparisonOperator(), this.getComparisonOperator(), "comparisonOperator", null, 0, 1, SetOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // SetOperand holds four EDate attributes: two single dates and two unbounded date lists.
        initEAttribute(getSetOperand_ConstantFirstDate(), ecorePackage.getEDate(), "constantFirstDate", null, 0, 1, SetOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSetOperand_ConstantSecondDate(), ecorePackage.getEDate(), "constantSecondDate", null, 0, 1, SetOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSetOperand_PeriodFirstDates(), ecorePackage.getEDate(), "periodFirstDates", null, 0, -1, SetOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSetOperand_PeriodSecondDates(), ecorePackage.getEDate(), "periodSecondDates", null, 0, -1, SetOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The first and second period prompts are separate single containments of the same type.
        initEReference(getSetOperand_FirstPromptPeriod(), this.getPeriodQueryPromptOperand(), null, "firstPromptPeriod", null, 0, 1, SetOperand.class, !IS_TRANSIENT, !IS_VOLATILE,
                       IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSetOperand_SecondPromptPeriod(), this.getPeriodQueryPromptOperand(), null, "secondPromptPeriod", null, 0, 1, SetOperand.class, !IS_TRANSIENT, !IS_VOLATILE,
                       IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(subQueryOperandEClass, SubQueryOperand.class, "SubQueryOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Required containment of exactly one BOSubQuery.
        initEReference(getSubQueryOperand_SubQuery(), this.getBOSubQuery(), null, "subQuery", null, 1, 1, SubQueryOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                       !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(dataProviderOperandEClass, DataProviderOperand.class, "DataProviderOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getDataProviderOperand_ReferencedDPObject(), ecorePackage.getEString(), "referencedDPObject", null, 1, 1, DataProviderOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                       !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Abstract, like the two tree node bases.
        initEClass(promptOperandEClass, PromptOperand.class, "PromptOperand", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPromptOperand_Optional(), theXMLTypePackage.getBoolean(), "optional", null, 1, 1, PromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPromptOperand_Free(), theXMLTypePackage.getBoolean(), "free", "false", 1, 1, PromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPromptOperand_UserPosition(), theXMLTypePackage.getInt(), "userPosition", "-1", 1, 1, PromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPromptOperand_FreeKey(), theXMLTypePackage.getBoolean(), "freeKey", "false", 0, 1, PromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(queryPromptOperandEClass, QueryPromptOperand.class, "QueryPromptOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // persistent is required and unsettable, with default literal "true".
        initEAttribute(getQueryPromptOperand_Persistent(), theXMLTypePackage.getBoolean(), "persistent", "true", 1, 1, QueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQueryPromptOperand_Question(), ecorePackage.getEString(), "question", "", 0, 1, QueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);
        initEAttribute(getQueryPromptOperand_LovIdentifier(), ecorePackage.getEString(), "lovIdentifier", "", 0, 1, QueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);
        initEAttribute(getQueryPromptOperand_WithLov(), ecorePackage.getEBoolean(), "withLov", "true", 0, 1, QueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);
        // Default values and localized questions are both unbounded containment lists.
        initEReference(getQueryPromptOperand_DefaultValues(), theParameterPackage.getAnswerValue(), null, "defaultValues", null, 0, -1, QueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getQueryPromptOperand_LocalizedQuestions(), this.getLocalizedQuestion(), null, "localizedQuestions", null, 0, -1, QueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(universePromptOperandEClass, UniversePromptOperand.class, "UniversePromptOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getUniversePromptOperand_PromptIdentifier(), theXMLTypePackage.getString(), "promptIdentifier", null, 0, 1, UniversePromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);

        initEClass(localizedQuestionEClass, LocalizedQuestion.class, "LocalizedQuestion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getLocalizedQuestion_Locale(), ecorePackage.getEString(), "locale", null, 0, 1, LocalizedQuestion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);
        initEAttribute(getLocalizedQuestion_Question(), ecorePackage.getEString(), "question", null, 0, 1, LocalizedQuestion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);

        initEClass(boReqConditionPartEClass, BOReqConditionPart.class, "BOReqConditionPart", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getBOReqConditionPart_ConditionTree(), this.getConditionTreeNode(), null, "conditionTree", null, 0, 1, BOReqConditionPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                       !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        addEOperation(boReqConditionPartEClass, getBOQuery(), "getRequest", 0, 1, IS_UNIQUE, IS_ORDERED);

        // The instance class is Map.Entry rather than a model interface, so EMF handles references
        // to this class as maps.
        initEClass(eStringToStringMapEntryEClass, Map.Entry.class, "EStringToStringMapEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
        // EMF looks for features named key and value on a map entry class.
        initEAttribute(getEStringToStringMapEntry_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);
        initEAttribute(getEStringToStringMapEntry_Value(), ecorePackage.getEString(), "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);

        initEClass(customFunctionEClass, CustomFunction.class, "CustomFunction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // All four CustomFunction attributes are required (lower bound 1) and have no default
        // literal.
        initEAttribute(getCustomFunction_IdentifierFoxExtraTables(), theXMLTypePackage.getString(), "identifierFoxExtraTables", null, 1, 1, CustomFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCustomFunction_Type(), this.getCustomFunctionType(), "type", null, 1, 1, CustomFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCustomFunction_Datatype(), this.getCustomDataType(), "datatype", null, 1, 1, CustomFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCustomFunction_ObjectType(), this.getCustomObjectType(), "objectType", null, 1, 1, CustomFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);

        initEClass(periodQueryPromptOperandEClass, PeriodQueryPromptOperand.class, "PeriodQueryPromptOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // An optional PeriodType value with no default literal.
        initEAttribute(getPeriodQueryPromptOperand_PeriodType(), this.getPeriodType(), "periodType", null, 0, 1, PeriodQueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPeriodQueryPromptOperand_BusinessSetIdentifier(), theXMLTypePackage.getString(), "businessSetIdentifier", null, 0, 1, PeriodQueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(aggregateFunctionTypeEEnum, AggregateFunctionType.class, "AggregateFunctionType");
        // Literals are added in the order listed here, which is the order they appear in the
        // enum's literal list; this enum gets ten.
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
        // Six literals.
        addEEnumLiteral(analyticalFunctionTypeEEnum, AnalyticalFunctionType.TOP);
        addEEnumLiteral(analyticalFunctionTypeEEnum, AnalyticalFunctionType.BOTTOM);
        addEEnumLiteral(analyticalFunctionTypeEEnum, AnalyticalFunctionType.TOP_PERCENT);
        addEEnumLiteral(analyticalFunctionTypeEEnum, AnalyticalFunctionType.BOTTOM_PERCENT);
        addEEnumLiteral(analyticalFunctionTypeEEnum, AnalyticalFunctionType.TOP_SUM);
        addEEnumLiteral(analyticalFunctionTypeEEnum, AnalyticalFunctionType.BOTTOM_SUM);

        initEEnum(comparisonOperatorEEnum, ComparisonOperator.class, "ComparisonOperator");
        // Eighteen literals, shared by ComparisonCondition and SetOperand.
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
        // The default literal "Comparison" given for Condition.conditionType is resolved against
        // these five literals.
        addEEnumLiteral(conditionTypeEEnum, ConditionType.PREDEFINED);
        addEEnumLiteral(conditionTypeEEnum, ConditionType.COMPARISON);
        addEEnumLiteral(conditionTypeEEnum, ConditionType.SUB_QUERY);
        addEEnumLiteral(conditionTypeEEnum, ConditionType.RANK);
        addEEnumLiteral(conditionTypeEEnum, ConditionType.PERCENT_RANK);

        initEEnum(correlationTypeEEnum, CorrelationType.class, "CorrelationType");
        // The default literal "NONE" on both BOSubQuery and Condition is resolved against these
        // four literals.
        addEEnumLiteral(correlationTypeEEnum, CorrelationType.NONE);
        addEEnumLiteral(correlationTypeEEnum, CorrelationType.ALL);
        addEEnumLiteral(correlationTypeEEnum, CorrelationType.ANY);
        addEEnumLiteral(correlationTypeEEnum, CorrelationType.FOREACH);

        initEEnum(logicalOperatorEEnum, LogicalOperator.class, "LogicalOperator");
        // The default literal "Null" on ConditionTreeNode is resolved against these three
        // literals.
        addEEnumLiteral(logicalOperatorEEnum, LogicalOperator.AND);
        addEEnumLiteral(logicalOperatorEEnum, LogicalOperator.OR);
        addEEnumLiteral(logicalOperatorEEnum, LogicalOperator.NULL);

        initEEnum(queryOperatorEEnum, QueryOperator.class, "QueryOperator");
        // The default literal "Null" on QueryOperatorNode is resolved against these six literals.
        addEEnumLiteral(queryOperatorEEnum, QueryOperator.UNION);
        addEEnumLiteral(queryOperatorEEnum, QueryOperator.INTERSECT);
        addEEnumLiteral(queryOperatorEEnum, QueryOperator.MINUS);
        addEEnumLiteral(queryOperatorEEnum, QueryOperator.UNION_ALL);
        addEEnumLiteral(queryOperatorEEnum, QueryOperator.UNFLATTEN);
        addEEnumLiteral(queryOperatorEEnum, QueryOperator.NULL);

        initEEnum(samplingModeEEnum, SamplingMode.class, "SamplingMode");
        // The default literal "NONE" of QueryParameters.samplingMode is resolved against these
        // three literals.
        addEEnumLiteral(samplingModeEEnum, SamplingMode.NONE);
        addEEnumLiteral(samplingModeEEnum, SamplingMode.RANDOM);
        addEEnumLiteral(samplingModeEEnum, SamplingMode.RANDOM_AND_REPEATABLE);

        initEEnum(sortTypeEEnum, SortType.class, "SortType");
        // The default literal "NONE" of SortObject.sortType is resolved against these three
        // literals.
        addEEnumLiteral(sortTypeEEnum, SortType.NONE);
        addEEnumLiteral(sortTypeEEnum, SortType.ASCENDING);
        addEEnumLiteral(sortTypeEEnum, SortType.DESCENDING);

        initEEnum(requestOperatorEEnum, RequestOperator.class, "RequestOperator");
        // Nine literals.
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
        addEEnumLiteral(joinTypeEEnum, JoinType.NONE);
        addEEnumLiteral(joinTypeEEnum, JoinType.INNER);
        addEEnumLiteral(joinTypeEEnum, JoinType.OUTER);

        initEEnum(incompatibilityTypeEEnum, IncompatibilityType.class, "IncompatibilityType");
        addEEnumLiteral(incompatibilityTypeEEnum, IncompatibilityType.NONE);
        addEEnumLiteral(incompatibilityTypeEEnum, IncompatibilityType.CONTEXT);
        addEEnumLiteral(incompatibilityTypeEEnum, IncompatibilityType.GROUPBY);
        addEEnumLiteral(incompatibilityTypeEEnum, IncompatibilityType.CONTRADICTORY_WHERE);

        initEEnum(queryTypeEEnum, QueryType.class, "QueryType");
        addEEnumLiteral(queryTypeEEnum, QueryType.MAIN_QUERY);
        addEEnumLiteral(queryTypeEEnum, QueryType.COMPLEX_FILTER_SUB_QUERY);
        addEEnumLiteral(queryTypeEEnum, QueryType.FREE_SUB_QUERY);
        addEEnumLiteral(queryTypeEEnum, QueryType.FROM_SUB_QUERY);

        initEEnum(cartesianStateEEnum, CartesianState.class, "CartesianState");
        addEEnumLiteral(cartesianStateEEnum, CartesianState.UNKNOWN);
        addEEnumLiteral(cartesianStateEEnum, CartesianState.REFUSED);
        addEEnumLiteral(cartesianStateEEnum, CartesianState.ACCEPTED);

        initEEnum(querySetTypeEEnum, QuerySetType.class, "QuerySetType");
        // Fourteen literals. MemberSetExpression.type resolves its default literal "Undefined"
        // against them.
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
        // Nineteen literals, the most of any enum here.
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
        addEEnumLiteral(conditionFilterTypeEEnum, ConditionFilterType.HAVING);
        addEEnumLiteral(conditionFilterTypeEEnum, ConditionFilterType.WHERE);
        addEEnumLiteral(conditionFilterTypeEEnum, ConditionFilterType.ANALYTICAL);
        addEEnumLiteral(conditionFilterTypeEEnum, ConditionFilterType.ALL);

        initEEnum(setOperatorEEnum, SetOperator.class, "SetOperator");
        addEEnumLiteral(setOperatorEEnum, SetOperator.MEMBERS);
        addEEnumLiteral(setOperatorEEnum, SetOperator.MEMBERS_AT);
        addEEnumLiteral(setOperatorEEnum, SetOperator.JOINERS);
        addEEnumLiteral(setOperatorEEnum, SetOperator.LEAVERS);

        initEEnum(customFunctionTypeEEnum, CustomFunctionType.class, "CustomFunctionType");
        // Seven literals, which type CustomFunction.type.
        addEEnumLiteral(customFunctionTypeEEnum, CustomFunctionType.COUNT_STAR);
        addEEnumLiteral(customFunctionTypeEEnum, CustomFunctionType.COUNT_WITH_COLUMN);
        addEEnumLiteral(customFunctionTypeEEnum, CustomFunctionType.COUNT_DISTINCT);
        addEEnumLiteral(customFunctionTypeEEnum, CustomFunctionType.MAXIMUM);
        addEEnumLiteral(customFunctionTypeEEnum, CustomFunctionType.MINIMUM);
        addEEnumLiteral(customFunctionTypeEEnum, CustomFunctionType.SUM);
        addEEnumLiteral(customFunctionTypeEEnum, CustomFunctionType.AVERAGE);

        initEEnum(customDataTypeEEnum, CustomDataType.class, "CustomDataType");
        // Two literals, which type CustomFunction.datatype; CustomObjectType below types
        // objectType.
        addEEnumLiteral(customDataTypeEEnum, CustomDataType.NUMERIC);
        addEEnumLiteral(customDataTypeEEnum, CustomDataType.STRING);

        initEEnum(customObjectTypeEEnum, CustomObjectType.class, "CustomObjectType");
        addEEnumLiteral(customObjectTypeEEnum, CustomObjectType.MEASURE);
        addEEnumLiteral(customObjectTypeEEnum, CustomObjectType.DIMENSION);

        initEEnum(periodTypeEEnum, PeriodType.class, "PeriodType");
        // Three literals, which type PeriodQueryPromptOperand.periodType.
        addEEnumLiteral(periodTypeEEnum, PeriodType.MIN);
        addEEnumLiteral(periodTypeEEnum, PeriodType.MAX);
        addEEnumLiteral(periodTypeEEnum, PeriodType.COMPLEX);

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
        // Every annotation below uses this one source string and an empty details array, so it
        // only marks the feature as holding a data source object reference.
        String source = "DataSourceObjectReference";
        // Eighteen string attributes receive the annotation, on single-valued and multi-valued
        // features alike.
        addAnnotation(getBOSubQuery_CorrelatedAxis(), source, new String[] { });
        addAnnotation(getBOSubQuery_AggregationLevels(), source, new String[] { });
        addAnnotation(getAnalyticalFunction_PartitionByIdentifiers(), source, new String[] { });
        addAnnotation(getAnalyticalFunction_OrderByIdentifier(), source, new String[] { });
        addAnnotation(getMemberSelection_HierarchyIdentifier(), source, new String[] { });
        addAnnotation(getMemberSelection_DimensionIdentifier(), source, new String[] { });
        addAnnotation(getLevelSetExpression_LevelIdentifier(), source, new String[] { });
        addAnnotation(getCalculatedMemberSetExpression_CalculatedMemberIdentifier(), source, new String[] { });
        addAnnotation(getNamedSetSetExpression_NamedSetIdentifier(), source, new String[] { });
        addAnnotation(getIntervalSetExpression_GranularityLevelIdentifier(), source, new String[] { });
        addAnnotation(getGroupingSet_MeasuresIdentifiers(), source, new String[] { });
        addAnnotation(getGroupingSet_GroupByObjectsIdentifiers(), source, new String[] { });
        // Annotating the QueryObject identifier covers all of its subclasses, because they inherit
        // that same feature object rather than a copy.
        addAnnotation(getQueryObject_Identifier(), source, new String[] { });
        addAnnotation(getCondition_ItemIdentifier(), source, new String[] { });
        addAnnotation(getCondition_SecondaryItemsIdentifiers(), source, new String[] { });
        addAnnotation(getObjectOperand_ObjectIdentifier(), source, new String[] { });
        addAnnotation(getQueryPromptOperand_LovIdentifier(), source, new String[] { });
        addAnnotation(getUniversePromptOperand_PromptIdentifier(), source, new String[] { });
    }

} //QueryspecPackageImpl
