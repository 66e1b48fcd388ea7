/*
 * Defines and registers the EMF metamodel for encoded expressions: an expression string split into
 * parsed parts (text, reference, local prompt, outer symbol and execute parts), an SQL variant
 * that owns select statements, and a business SQL variant that owns aggregate-aware calls made of
 * parts. Loading the class runs init(), which reuses or creates the registered package, loads the
 * entity, toolkit, ui, format, map and security packages, has all of them create their classifiers
 * before any of them wires types, and then freezes this package. createPackageContents builds
 * empty classes and features under the numeric IDs in the constants. initializePackageContents
 * then sets supertypes, types, bounds, defaults, containment and enum literals, and a flag keeps
 * each of the two from running twice on one instance. The typed getters and the Literals interface
 * hand these metamodel objects to callers.
 */
package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Ecore package for com.torvevia.mds.toolkit.expression package.
 */
public class ExpressionPackage extends EPackageImpl {
    /**
     * Name, namespace URI and prefix of the package; initializePackageContents sets the same three
     * values on the instance, and the URI is also the registry key used by the constructor and by
     * init().
     */
    public static final String eNAME = "expression";
    public static final String eNS_URI = "http://com.torvevia.mds.toolkit.expression";
    public static final String eNS_PREFIX = "expression";
    /**
     * Built by calling init() while the class is being initialized, so the first reference to
     * ExpressionPackage builds and wires the whole metamodel; the Literals interface reads its
     * values from this instance.
     */
    public static final ExpressionPackage eINSTANCE = init();
    /**
     * Classifier IDs: each equals the argument passed to createEClass or createEEnum in
     * createPackageContents, and so the classifier's position in the package's classifier list.
     * Feature IDs below count every feature of a class, inherited ones first.
     */
    public static final int ENCODED_EXPRESSION = 0;
    public static final int ENCODED_EXPRESSION__EXPRESSION = 0;
    public static final int ENCODED_EXPRESSION__PARSED_PARTS = 1;
    public static final int ENCODED_EXPRESSION_FEATURE_COUNT = 2;
    /**
     * SQLEncodedExpression inherits expression (0) and parsedParts (1) from EncodedExpression, so
     * its own selectStatements feature gets 2 and the class holds 3 features in all.
     */
    public static final int SQL_ENCODED_EXPRESSION = 1;
    public static final int SQL_ENCODED_EXPRESSION__EXPRESSION = 0;
    public static final int SQL_ENCODED_EXPRESSION__PARSED_PARTS = 1;
    public static final int SQL_ENCODED_EXPRESSION__SELECT_STATEMENTS = 2;
    public static final int SQL_ENCODED_EXPRESSION_FEATURE_COUNT = 3;
    /**
     * Worked numbering: 2 features from EncodedExpression plus 1 from SQLEncodedExpression make 3
     * inherited, so groupFunction, analyticalFunction and awareCalls take 3, 4 and 5, and the
     * count is 6. The getters, by contrast, read these features at positions 0 to 2 of the class's
     * own feature list.
     */
    public static final int BUSINESS_SQL_ENCODED_EXPRESSION = 2;
    public static final int BUSINESS_SQL_ENCODED_EXPRESSION__EXPRESSION = 0;
    public static final int BUSINESS_SQL_ENCODED_EXPRESSION__PARSED_PARTS = 1;
    public static final int BUSINESS_SQL_ENCODED_EXPRESSION__SELECT_STATEMENTS = 2;
    public static final int BUSINESS_SQL_ENCODED_EXPRESSION__GROUP_FUNCTION = 3;
    public static final int BUSINESS_SQL_ENCODED_EXPRESSION__ANALYTICAL_FUNCTION = 4;
    public static final int BUSINESS_SQL_ENCODED_EXPRESSION__AWARE_CALLS = 5;
    public static final int BUSINESS_SQL_ENCODED_EXPRESSION_FEATURE_COUNT = 6;
    public static final int AGGREGATE_AWARE_CALL = 3;
    public static final int AGGREGATE_AWARE_CALL__PARTS = 0;
    public static final int AGGREGATE_AWARE_CALL__INHERITED = 1;
    public static final int AGGREGATE_AWARE_CALL_FEATURE_COUNT = 2;
    /**
     * AggregateAwarePart is listed here but takes ID 10, which matches the order in which
     * createPackageContents creates it; its feature IDs follow further down.
     */
    public static final int AGGREGATE_AWARE_PART = 10;
    public static final int SELECT_STATEMENT = 4;
    public static final int SELECT_STATEMENT__EXPRESSION = 0;
    public static final int SELECT_STATEMENT__DF_EXPRESSION = 1;
    public static final int SELECT_STATEMENT_FEATURE_COUNT = 2;
    /**
     * The parsed part classes take IDs 5 to 9, with the execute part at 11. ParsedPart declares no
     * features (count 0), so the feature IDs of each subtype start again at 0.
     */
    public static final int PARSED_PART = 5;
    public static final int PARSED_TEXT_PART = 6;
    public static final int PARSED_REFERENCE_PART = 7;
    public static final int PARSED_OUTER_SYMBOL_PART = 9;
    public static final int PARSED_PART_FEATURE_COUNT = 0;
    public static final int PARSED_TEXT_PART__TEXT = 0;
    public static final int PARSED_TEXT_PART_FEATURE_COUNT = 1;
    public static final int PARSED_REFERENCE_PART__REFERENCE_TYPE = 0;
    public static final int PARSED_REFERENCE_PART__REFERENCED_OBJECT = 1;
    public static final int PARSED_REFERENCE_PART_FEATURE_COUNT = 2;
    /**
     * A local prompt part has two entity references (prompt, lov) followed by an expression
     * string.
     */
    public static final int PARSED_LOCAL_PROMPT_PART = 8;
    public static final int PARSED_LOCAL_PROMPT_PART__PROMPT = 0;
    public static final int PARSED_LOCAL_PROMPT_PART__LOV = 1;
    public static final int PARSED_LOCAL_PROMPT_PART__EXPRESSION = 2;
    public static final int PARSED_LOCAL_PROMPT_PART_FEATURE_COUNT = 3;
    public static final int PARSED_OUTER_SYMBOL_PART__PREFIX = 0;
    public static final int PARSED_OUTER_SYMBOL_PART__SYMBOL = 1;
    public static final int PARSED_OUTER_SYMBOL_PART_FEATURE_COUNT = 2;
    /**
     * Features of AggregateAwarePart: an expression string, the owning call and a contained
     * business expression.
     */
    public static final int AGGREGATE_AWARE_PART__EXPRESSION = 0;
    public static final int AGGREGATE_AWARE_PART__AGGREGATE_AWARE_CALL = 1;
    public static final int AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION = 2;
    public static final int AGGREGATE_AWARE_PART_FEATURE_COUNT = 3;
    /**
     * An execute part refers to a list of values by reference and holds a column index and an
     * expression string.
     */
    public static final int PARSED_EXECUTE_PART = 11;
    public static final int PARSED_EXECUTE_PART__REFERENCED_LOV = 0;
    public static final int PARSED_EXECUTE_PART__COLUMN_INDEX = 1;
    public static final int PARSED_EXECUTE_PART__EXPRESSION = 2;
    public static final int PARSED_EXECUTE_PART_FEATURE_COUNT = 3;
    /**
     * The ReferenceType enum is created last, so it takes the highest classifier ID.
     */
    public static final int REFERENCE_TYPE = 12;
    /**
     * Metamodel objects for each classifier. They stay null until createPackageContents fills
     * them, so the getters below return null, and the feature getters throw, if called earlier.
     */
    private EClass encodedExpressionEClass = null;
    private EClass businessSQLEncodedExpressionEClass = null;
    private EClass aggregateAwareCallEClass = null;
    private EClass aggregateAwarePartEClass = null;
    private EClass parsedExecutePartEClass = null;
    private EClass selectStatementEClass = null;
    private EClass parsedPartEClass = null;
    private EClass parsedTextPartEClass = null;
    private EClass parsedReferencePartEClass = null;
    private EClass parsedLocalPromptPartEClass = null;
    private EClass parsedOuterSymbolPartEClass = null;
    private EClass sqlEncodedExpressionEClass = null;
    private EEnum referenceTypeEEnum = null;

    /**
     * Private, so instances come only from init(). The EMF superclass constructor registers the
     * new package in the global registry under this URI, with the expression factory singleton as
     * its factory.
     */
    private ExpressionPackage() {
        super("http://com.torvevia.mds.toolkit.expression", com.torvevia.mds.toolkit.expression.ExpressionFactory.eINSTANCE);
    }

    /**
     * Marks that init() has started, so a later or re-entrant call returns the registered package
     * instead of building a second one.
     */
    private static boolean isInited = false;

    /**
     * Builds, links and freezes the package. Dependent packages may call back into this class
     * while it runs, which is why the guard flag is set before any of them is touched.
     */
    public static com.torvevia.mds.toolkit.expression.ExpressionPackage init() {
        if (isInited) {
            // The instance was registered by the constructor, so the registry lookup returns it
            // without a static field being needed.
            return (com.torvevia.mds.toolkit.expression.ExpressionPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression");
        }
        // Reuses an ExpressionPackage already in the registry. If the URI holds nothing or some
        // other object, a fresh instance is constructed, and that construction registers it.
        com.torvevia.mds.toolkit.expression.ExpressionPackage theExpressionPackage = (com.torvevia.mds.toolkit.expression.ExpressionPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression") instanceof com.torvevia.mds.toolkit.expression.ExpressionPackage
                                                                                                                                                             ? EPackage.Registry.INSTANCE.getEPackage(
                                                                                                                                                                     "http://com.torvevia.mds.toolkit.expression")
                                                                                                                                                             : new com.torvevia.mds.toolkit.expression.ExpressionPackage());
        // Set before the other packages are loaded: their own initialisation may reach back to
        // this class, and the early return above then stops a second build.
        isInited = true;
        // Calling eClass() forces EntityPackage to load and register itself, because
        // initializePackageContents later finds it only by registry lookup when typing the prompt
        // and lov references.
        com.torvevia.mds.entity.EntityPackage.eINSTANCE.eClass();
        // Each sibling package is taken from the registry if an instance of the right type is
        // there; otherwise its eINSTANCE field is read, which loads and builds it.
        com.torvevia.mds.toolkit.ToolkitPackage theToolkitPackage = (com.torvevia.mds.toolkit.ToolkitPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit") instanceof com.torvevia.mds.toolkit.ToolkitPackage
                                                                                                                           ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit")
                                                                                                                           : com.torvevia.mds.toolkit.ToolkitPackage.eINSTANCE);
        com.torvevia.mds.toolkit.ui.UiPackage theUiPackage = (com.torvevia.mds.toolkit.ui.UiPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui") instanceof com.torvevia.mds.toolkit.ui.UiPackage
                                                                                                                   ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui")
                                                                                                                   : com.torvevia.mds.toolkit.ui.UiPackage.eINSTANCE);
        com.torvevia.mds.toolkit.format.FormatPackage theFormatPackage = (com.torvevia.mds.toolkit.format.FormatPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format") instanceof com.torvevia.mds.toolkit.format.FormatPackage
                                                                                                                                       ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format")
                                                                                                                                       : com.torvevia.mds.toolkit.format.FormatPackage.eINSTANCE);
        com.torvevia.mds.toolkit.map.MapPackage theMapPackage = (com.torvevia.mds.toolkit.map.MapPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map") instanceof com.torvevia.mds.toolkit.map.MapPackage
                                                                                                                       ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map")
                                                                                                                       : com.torvevia.mds.toolkit.map.MapPackage.eINSTANCE);
        com.torvevia.mds.toolkit.security.SecurityPackage theSecurityPackage = (com.torvevia.mds.toolkit.security.SecurityPackage) (EPackage.Registry.INSTANCE
                .getEPackage("http://com.torvevia.mds.toolkit.security") instanceof com.torvevia.mds.toolkit.security.SecurityPackage
                                                                                                                                                        ? EPackage.Registry.INSTANCE.getEPackage(
                                                                                                                                                                "http://com.torvevia.mds.toolkit.security")
                                                                                                                                                        : com.torvevia.mds.toolkit.security.SecurityPackage.eINSTANCE);
        // Phase one: every package creates its bare classes and features before any package sets
        // types, so a reference that points into another package finds a classifier object already
        // there.
        theExpressionPackage.createPackageContents();
        theToolkitPackage.createPackageContents();
        theUiPackage.createPackageContents();
        theFormatPackage.createPackageContents();
        theMapPackage.createPackageContents();
        theSecurityPackage.createPackageContents();
        // Phase two: supertypes, feature types, bounds and opposites are set now that all
        // classifiers exist. The flags in each package stop a repeated call from redoing this
        // work.
        theExpressionPackage.initializePackageContents();
        theToolkitPackage.initializePackageContents();
        theUiPackage.initializePackageContents();
        theFormatPackage.initializePackageContents();
        theMapPackage.initializePackageContents();
        theSecurityPackage.initializePackageContents();
        // Only this package is frozen here, which marks its metamodel as complete; the sibling
        // packages are left as they are.
        theExpressionPackage.freeze();
        return theExpressionPackage;
    }

    /**
     * Classifier getters return the fields filled by createPackageContents.
     */
    public EClass getEncodedExpression() {
        return this.encodedExpressionEClass;
    }

    /**
     * Feature getters index into the class's own feature list, which holds only locally declared
     * features in creation order. Here expression was created first (index 0) and parsedParts
     * second (index 1).
     */
    public EAttribute getEncodedExpression_Expression() {
        return (EAttribute) this.encodedExpressionEClass.getEStructuralFeatures().get(0);
    }

    public EReference getEncodedExpression_ParsedParts() {
        return (EReference) this.encodedExpressionEClass.getEStructuralFeatures().get(1);
    }

    public EClass getBusinessSQLEncodedExpression() {
        return this.businessSQLEncodedExpressionEClass;
    }

    /**
     * Although the feature ID constant for groupFunction is 3, the class's own list starts with
     * it, so the getter reads index 0; analyticalFunction and awareCalls follow at 1 and 2.
     */
    public EAttribute getBusinessSQLEncodedExpression_GroupFunction() {
        return (EAttribute) this.businessSQLEncodedExpressionEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getBusinessSQLEncodedExpression_AnalyticalFunction() {
        return (EAttribute) this.businessSQLEncodedExpressionEClass.getEStructuralFeatures().get(1);
    }

    public EReference getBusinessSQLEncodedExpression_AwareCalls() {
        return (EReference) this.businessSQLEncodedExpressionEClass.getEStructuralFeatures().get(2);
    }

    public EClass getAggregateAwareCall() {
        return this.aggregateAwareCallEClass;
    }

    /**
     * parts was created before inherited, so the call's reference sits at index 0 and the boolean
     * at index 1.
     */
    public EReference getAggregateAwareCall_Parts() {
        return (EReference) this.aggregateAwareCallEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getAggregateAwareCall_Inherited() {
        return (EAttribute) this.aggregateAwareCallEClass.getEStructuralFeatures().get(1);
    }

    public EClass getAggregateAwarePart() {
        return this.aggregateAwarePartEClass;
    }

    /**
     * Index order follows createPackageContents: expression string, owning call, then business
     * expression.
     */
    public EAttribute getAggregateAwarePart_Expression() {
        return (EAttribute) this.aggregateAwarePartEClass.getEStructuralFeatures().get(0);
    }

    public EReference getAggregateAwarePart_AggregateAwareCall() {
        return (EReference) this.aggregateAwarePartEClass.getEStructuralFeatures().get(1);
    }

    public EReference getAggregateAwarePart_BusinessExpression() {
        return (EReference) this.aggregateAwarePartEClass.getEStructuralFeatures().get(2);
    }

    public EClass getParsedExecutePart() {
        return this.parsedExecutePartEClass;
    }

    /**
     * referencedLov was created as a reference first, followed by the two attributes.
     */
    public EReference getParsedExecutePart_ReferencedLov() {
        return (EReference) this.parsedExecutePartEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getParsedExecutePart_ColumnIndex() {
        return (EAttribute) this.parsedExecutePartEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getParsedExecutePart_Expression() {
        return (EAttribute) this.parsedExecutePartEClass.getEStructuralFeatures().get(2);
    }

    public EClass getSelectStatement() {
        return this.selectStatementEClass;
    }

    /**
     * The select statement's string comes first and its nested encoded expression second.
     */
    public EAttribute getSelectStatement_Expression() {
        return (EAttribute) this.selectStatementEClass.getEStructuralFeatures().get(0);
    }

    public EReference getSelectStatement_DFExpression() {
        return (EReference) this.selectStatementEClass.getEStructuralFeatures().get(1);
    }

    /**
     * ParsedPart has no features of its own, so only the classifier getter exists for it.
     */
    public EClass getParsedPart() {
        return this.parsedPartEClass;
    }

    public EClass getParsedTextPart() {
        return this.parsedTextPartEClass;
    }

    /**
     * The text part's only feature is its text string.
     */
    public EAttribute getParsedTextPart_Text() {
        return (EAttribute) this.parsedTextPartEClass.getEStructuralFeatures().get(0);
    }

    public EClass getParsedReferencePart() {
        return this.parsedReferencePartEClass;
    }

    /**
     * referenceType is created before referencedObject, giving indexes 0 and 1.
     */
    public EAttribute getParsedReferencePart_ReferenceType() {
        return (EAttribute) this.parsedReferencePartEClass.getEStructuralFeatures().get(0);
    }

    public EReference getParsedReferencePart_ReferencedObject() {
        return (EReference) this.parsedReferencePartEClass.getEStructuralFeatures().get(1);
    }

    public EClass getParsedLocalPromptPart() {
        return this.parsedLocalPromptPartEClass;
    }

    /**
     * Prompt, lov and expression sit at indexes 0, 1 and 2, in creation order.
     */
    public EReference getParsedLocalPromptPart_Prompt() {
        return (EReference) this.parsedLocalPromptPartEClass.getEStructuralFeatures().get(0);
    }

    public EReference getParsedLocalPromptPart_Lov() {
        return (EReference) this.parsedLocalPromptPartEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getParsedLocalPromptPart_Expression() {
        return (EAttribute) this.parsedLocalPromptPartEClass.getEStructuralFeatures().get(2);
    }

    public EClass getParsedOuterSymbolPart() {
        return this.parsedOuterSymbolPartEClass;
    }

    /**
     * The prefix flag is at index 0 and the symbol string at index 1.
     */
    public EAttribute getParsedOuterSymbolPart_Prefix() {
        return (EAttribute) this.parsedOuterSymbolPartEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getParsedOuterSymbolPart_Symbol() {
        return (EAttribute) this.parsedOuterSymbolPartEClass.getEStructuralFeatures().get(1);
    }

    public EClass getSQLEncodedExpression() {
        return this.sqlEncodedExpressionEClass;
    }

    /**
     * selectStatements is the only feature SQLEncodedExpression declares itself, so it sits at
     * index 0 even though its feature ID is 2.
     */
    public EReference getSQLEncodedExpression_SelectStatements() {
        return (EReference) this.sqlEncodedExpressionEClass.getEStructuralFeatures().get(0);
    }

    public EEnum getReferenceType() {
        return this.referenceTypeEEnum;
    }

    /**
     * Casts the factory handed to the constructor back to the expression factory type.
     */
    public com.torvevia.mds.toolkit.expression.ExpressionFactory getExpressionFactory() {
        return (com.torvevia.mds.toolkit.expression.ExpressionFactory) getEFactoryInstance();
    }

    /**
     * Keeps createPackageContents from creating a second set of classes when init() or another
     * package calls it again.
     */
    private boolean isCreated = false;

    /**
     * Creates empty classes, features and the enum. The IDs passed in match the constants, and the
     * order of the calls fixes each classifier's position in the package and each feature's
     * position in its class.
     */
    public void createPackageContents() {
        if (this.isCreated) {
            return;
        }
        this.isCreated = true;
        // EncodedExpression gets its attribute (ID 0) before its reference (ID 1), which is why
        // the getters read them at indexes 0 and 1.
        this.encodedExpressionEClass = createEClass(0);
        createEAttribute(this.encodedExpressionEClass, 0);
        createEReference(this.encodedExpressionEClass, 1);
        // Only the new feature is created, with ID 2; inherited features are supplied later
        // through the supertype link.
        this.sqlEncodedExpressionEClass = createEClass(1);
        createEReference(this.sqlEncodedExpressionEClass, 2);
        // The business class adds IDs 3 to 5 on top of the three features it inherits.
        this.businessSQLEncodedExpressionEClass = createEClass(2);
        createEAttribute(this.businessSQLEncodedExpressionEClass, 3);
        createEAttribute(this.businessSQLEncodedExpressionEClass, 4);
        createEReference(this.businessSQLEncodedExpressionEClass, 5);
        this.aggregateAwareCallEClass = createEClass(3);
        createEReference(this.aggregateAwareCallEClass, 0);
        createEAttribute(this.aggregateAwareCallEClass, 1);
        this.selectStatementEClass = createEClass(4);
        createEAttribute(this.selectStatementEClass, 0);
        createEReference(this.selectStatementEClass, 1);
        // ParsedPart is created with no features; it serves only as the common supertype of the
        // part classes.
        this.parsedPartEClass = createEClass(5);
        this.parsedTextPartEClass = createEClass(6);
        createEAttribute(this.parsedTextPartEClass, 0);
        this.parsedReferencePartEClass = createEClass(7);
        createEAttribute(this.parsedReferencePartEClass, 0);
        createEReference(this.parsedReferencePartEClass, 1);
        this.parsedLocalPromptPartEClass = createEClass(8);
        createEReference(this.parsedLocalPromptPartEClass, 0);
        createEReference(this.parsedLocalPromptPartEClass, 1);
        createEAttribute(this.parsedLocalPromptPartEClass, 2);
        this.parsedOuterSymbolPartEClass = createEClass(9);
        createEAttribute(this.parsedOuterSymbolPartEClass, 0);
        createEAttribute(this.parsedOuterSymbolPartEClass, 1);
        // Created after the outer symbol part so that its position in the classifier list matches
        // its ID of 10.
        this.aggregateAwarePartEClass = createEClass(10);
        createEAttribute(this.aggregateAwarePartEClass, 0);
        createEReference(this.aggregateAwarePartEClass, 1);
        createEReference(this.aggregateAwarePartEClass, 2);
        this.parsedExecutePartEClass = createEClass(11);
        createEReference(this.parsedExecutePartEClass, 0);
        createEAttribute(this.parsedExecutePartEClass, 1);
        createEAttribute(this.parsedExecutePartEClass, 2);
        // The enum is created empty here; its literals are added in initializePackageContents.
        this.referenceTypeEEnum = createEEnum(12);
    }

    /**
     * Keeps initializePackageContents from adding supertypes and literals twice on a repeated
     * call.
     */
    private boolean isInitialized = false;

    /**
     * Fills in everything createPackageContents left blank. It expects that method to have run
     * already, since it reads the classifier fields and the feature lists directly.
     */
    public void initializePackageContents() {
        if (this.isInitialized) {
            return;
        }
        this.isInitialized = true;
        setName("expression");
        setNsPrefix("expression");
        setNsURI("http://com.torvevia.mds.toolkit.expression");
        // Found only through the registry, which works because init() loaded EntityPackage first;
        // its Entity class types the prompt and lov references.
        com.torvevia.mds.entity.EntityPackage theEntityPackage = (com.torvevia.mds.entity.EntityPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity");
        // Supertypes are linked before the classes are initialised: SQL extends Encoded, business
        // SQL extends SQL, and five part classes extend ParsedPart. AggregateAwarePart gets no
        // supertype.
        this.sqlEncodedExpressionEClass.getESuperTypes().add(getEncodedExpression());
        this.businessSQLEncodedExpressionEClass.getESuperTypes().add(getSQLEncodedExpression());
        this.parsedTextPartEClass.getESuperTypes().add(getParsedPart());
        this.parsedReferencePartEClass.getESuperTypes().add(getParsedPart());
        this.parsedLocalPromptPartEClass.getESuperTypes().add(getParsedPart());
        this.parsedOuterSymbolPartEClass.getESuperTypes().add(getParsedPart());
        this.parsedExecutePartEClass.getESuperTypes().add(getParsedPart());
        // The flags passed to initEClass mean not abstract, not an interface, and backed by a
        // generated Java class.
        initEClass(this.encodedExpressionEClass, com.torvevia.mds.toolkit.expression.EncodedExpression.class, "EncodedExpression", false, false, true);
        // Optional single string (bounds 0..1) with no default; it is changeable, not unsettable
        // and not an ID.
        initEAttribute(getEncodedExpression_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, com.torvevia.mds.toolkit.expression.EncodedExpression.class, false, false, true, false,
                false, true, false, true);
        // Unbounded (upper -1) containment list of parsed parts with no opposite. Each part is
        // owned by the expression, and unique is set, so adding the same part twice is not
        // allowed.
        initEReference(getEncodedExpression_ParsedParts(), getParsedPart(), null, "parsedParts", null, 0, -1, com.torvevia.mds.toolkit.expression.EncodedExpression.class, false, false, true, true, false, false, true,
                false, true);
        initEClass(this.sqlEncodedExpressionEClass, com.torvevia.mds.toolkit.expression.SQLEncodedExpression.class, "SQLEncodedExpression", false, false, true);
        initEReference(getSQLEncodedExpression_SelectStatements(), getSelectStatement(), null, "selectStatements", null, 0, -1, com.torvevia.mds.toolkit.expression.SQLEncodedExpression.class, false, false,
                true, true, false, false, true, false, true);
        initEClass(this.businessSQLEncodedExpressionEClass, com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression.class, "BusinessSQLEncodedExpression", false, false, true);
        // Required boolean (1..1) whose default literal is "true"; analyticalFunction below is
        // declared the same way.
        initEAttribute(getBusinessSQLEncodedExpression_GroupFunction(), ecorePackage.getEBoolean(), "groupFunction", "true", 1, 1, com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression.class, false,
                false, true, false, false, true, false, true);
        initEAttribute(getBusinessSQLEncodedExpression_AnalyticalFunction(), ecorePackage.getEBoolean(), "analyticalFunction", "true", 1, 1,
                com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression.class, false, false, true, false, false, true, false, true);
        // Unbounded containment list of aggregate-aware calls owned by the business expression.
        initEReference(getBusinessSQLEncodedExpression_AwareCalls(), getAggregateAwareCall(), null, "awareCalls", null, 0, -1, com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression.class, false, false,
                true, true, false, false, true, false, true);
        initEClass(this.aggregateAwareCallEClass, com.torvevia.mds.toolkit.expression.AggregateAwareCall.class, "AggregateAwareCall", false, false, true);
        // Containment list of parts, paired with the part's aggregateAwareCall reference as its
        // opposite, so adding a part to the list also sets the part's back pointer to this call.
        initEReference(getAggregateAwareCall_Parts(), getAggregateAwarePart(), getAggregateAwarePart_AggregateAwareCall(), "parts", null, 0, -1, com.torvevia.mds.toolkit.expression.AggregateAwareCall.class, false,
                false, true, true, false, false, true, false, true);
        // Required boolean with no default literal given.
        initEAttribute(getAggregateAwareCall_Inherited(), ecorePackage.getEBoolean(), "inherited", null, 1, 1, com.torvevia.mds.toolkit.expression.AggregateAwareCall.class, false, false, true, false,
                false, true, false, true);
        initEClass(this.selectStatementEClass, com.torvevia.mds.toolkit.expression.SelectStatement.class, "SelectStatement", false, false, true);
        initEAttribute(getSelectStatement_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, com.torvevia.mds.toolkit.expression.SelectStatement.class, false, false, true, false, false, true,
                false, true);
        // Optional containment of one EncodedExpression, so a select statement owns its own nested
        // encoded expression, which can in turn hold parts.
        initEReference(getSelectStatement_DFExpression(), getEncodedExpression(), null, "dFExpression", null, 0, 1, com.torvevia.mds.toolkit.expression.SelectStatement.class, false, false, true, true, false,
                false, true, false, true);
        // ParsedPart is the only class flagged abstract, so only its subtypes can be instantiated.
        initEClass(this.parsedPartEClass, com.torvevia.mds.toolkit.expression.ParsedPart.class, "ParsedPart", true, false, true);
        initEClass(this.parsedTextPartEClass, com.torvevia.mds.toolkit.expression.ParsedTextPart.class, "ParsedTextPart", false, false, true);
        initEAttribute(getParsedTextPart_Text(), ecorePackage.getEString(), "text", null, 0, 1, com.torvevia.mds.toolkit.expression.ParsedTextPart.class, false, false, true, false, false, true, false, true);
        initEClass(this.parsedReferencePartEClass, com.torvevia.mds.toolkit.expression.ParsedReferencePart.class, "ParsedReferencePart", false, false, true);
        // Typed by the ReferenceType enum set up at the end of this method.
        initEAttribute(getParsedReferencePart_ReferenceType(), getReferenceType(), "referenceType", null, 0, 1, com.torvevia.mds.toolkit.expression.ParsedReferencePart.class, false, false, true, false, false,
                true, false, true);
        // Non-containment reference to any EObject that resolves proxies: the referenced object
        // stays owned elsewhere and may live in another resource.
        initEReference(getParsedReferencePart_ReferencedObject(), ecorePackage.getEObject(), null, "referencedObject", null, 0, 1, com.torvevia.mds.toolkit.expression.ParsedReferencePart.class, false, false, true, false,
                true, false, true, false, true);
        initEClass(this.parsedLocalPromptPartEClass, com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart.class, "ParsedLocalPromptPart", false, false, true);
        // Both prompt and lov are optional containment references typed by the entity package's
        // Entity class, so the part owns these entities.
        initEReference(getParsedLocalPromptPart_Prompt(), theEntityPackage.getEntity(), null, "prompt", null, 0, 1, com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart.class, false, false, true, true, false,
                false, true, false, true);
        initEReference(getParsedLocalPromptPart_Lov(), theEntityPackage.getEntity(), null, "lov", null, 0, 1, com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart.class, false, false, true, true, false, false,
                true, false, true);
        initEAttribute(getParsedLocalPromptPart_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart.class, false, false, true, false, false, true,
                false, true);
        initEClass(this.parsedOuterSymbolPartEClass, com.torvevia.mds.toolkit.expression.ParsedOuterSymbolPart.class, "ParsedOuterSymbolPart", false, false, true);
        // Optional boolean whose default literal is "true".
        initEAttribute(getParsedOuterSymbolPart_Prefix(), ecorePackage.getEBoolean(), "prefix", "true", 0, 1, com.torvevia.mds.toolkit.expression.ParsedOuterSymbolPart.class, false, false, true, false, false,
                true, false, true);
        initEAttribute(getParsedOuterSymbolPart_Symbol(), ecorePackage.getEString(), "symbol", null, 0, 1, com.torvevia.mds.toolkit.expression.ParsedOuterSymbolPart.class, false, false, true, false, false, true,
                false, true);
        initEClass(this.aggregateAwarePartEClass, com.torvevia.mds.toolkit.expression.AggregateAwarePart.class, "AggregateAwarePart", false, false, true);
        initEAttribute(getAggregateAwarePart_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, com.torvevia.mds.toolkit.expression.AggregateAwarePart.class, false, false, true, false, false,
                true, false, true);
        // Container side of the parts opposite pair: not containment, and required (lower bound
        // 1), so a part is expected to belong to a call.
        initEReference(getAggregateAwarePart_AggregateAwareCall(), getAggregateAwareCall(), getAggregateAwareCall_Parts(), "aggregateAwareCall", null, 1, 1, com.torvevia.mds.toolkit.expression.AggregateAwarePart.class,
                false, false, true, false, false, false, true, false, true);
        // Optional containment of a business SQL expression, letting a part own a whole nested
        // business expression.
        initEReference(getAggregateAwarePart_BusinessExpression(), getBusinessSQLEncodedExpression(), null, "businessExpression", null, 0, 1, com.torvevia.mds.toolkit.expression.AggregateAwarePart.class, false, false,
                true, true, false, false, true, false, true);
        initEClass(this.parsedExecutePartEClass, com.torvevia.mds.toolkit.expression.ParsedExecutePart.class, "ParsedExecutePart", false, false, true);
        // Cross reference to any EObject, resolving proxies, like referencedObject above.
        initEReference(getParsedExecutePart_ReferencedLov(), ecorePackage.getEObject(), null, "referencedLov", null, 0, 1, com.torvevia.mds.toolkit.expression.ParsedExecutePart.class, false, false, true, false, true,
                false, true, false, true);
        // Optional int column index with no default literal.
        initEAttribute(getParsedExecutePart_ColumnIndex(), ecorePackage.getEInt(), "columnIndex", null, 0, 1, com.torvevia.mds.toolkit.expression.ParsedExecutePart.class, false, false, true, false, false, true,
                false, true);
        initEAttribute(getParsedExecutePart_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, com.torvevia.mds.toolkit.expression.ParsedExecutePart.class, false, false, true, false, false, true,
                false, true);
        // Literals are added in this order, so it fixes their order in the enum's literal list.
        initEEnum(this.referenceTypeEEnum, com.torvevia.mds.toolkit.expression.ReferenceType.class, "ReferenceType");
        addEEnumLiteral(this.referenceTypeEEnum, com.torvevia.mds.toolkit.expression.ReferenceType.COLUMN_AND_TABLE);
        addEEnumLiteral(this.referenceTypeEEnum, com.torvevia.mds.toolkit.expression.ReferenceType.COLUMN_WITHOUT_TABLE);
        addEEnumLiteral(this.referenceTypeEEnum, com.torvevia.mds.toolkit.expression.ReferenceType.TABLE);
        addEEnumLiteral(this.referenceTypeEEnum, com.torvevia.mds.toolkit.expression.ReferenceType.OBJECT_WHERE);
        addEEnumLiteral(this.referenceTypeEEnum, com.torvevia.mds.toolkit.expression.ReferenceType.OBJECT_SELECT);
        addEEnumLiteral(this.referenceTypeEEnum, com.torvevia.mds.toolkit.expression.ReferenceType.AWARE_CALL);
        addEEnumLiteral(this.referenceTypeEEnum, com.torvevia.mds.toolkit.expression.ReferenceType.PROMPT);
        addEEnumLiteral(this.referenceTypeEEnum, com.torvevia.mds.toolkit.expression.ReferenceType.SUBSELECT);
        addEEnumLiteral(this.referenceTypeEEnum, com.torvevia.mds.toolkit.expression.ReferenceType.CLASS);
        addEEnumLiteral(this.referenceTypeEEnum, com.torvevia.mds.toolkit.expression.ReferenceType.DERIVED);
    }

    /**
     * Shortcut constants for each classifier and feature. Each value is read from eINSTANCE when
     * the interface is first initialised, so they match the getters above.
     */
    public interface Literals {
        /**
         * The names mirror the integer constants of the outer class, but these hold the metamodel
         * objects themselves rather than IDs.
         */
        public static final EClass ENCODED_EXPRESSION = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getEncodedExpression();
        public static final EAttribute ENCODED_EXPRESSION__EXPRESSION = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getEncodedExpression_Expression();
        public static final EReference ENCODED_EXPRESSION__PARSED_PARTS = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getEncodedExpression_ParsedParts();
        public static final EClass BUSINESS_SQL_ENCODED_EXPRESSION = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getBusinessSQLEncodedExpression();
        public static final EAttribute BUSINESS_SQL_ENCODED_EXPRESSION__GROUP_FUNCTION = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getBusinessSQLEncodedExpression_GroupFunction();
        public static final EAttribute BUSINESS_SQL_ENCODED_EXPRESSION__ANALYTICAL_FUNCTION = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getBusinessSQLEncodedExpression_AnalyticalFunction();
        public static final EReference BUSINESS_SQL_ENCODED_EXPRESSION__AWARE_CALLS = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getBusinessSQLEncodedExpression_AwareCalls();
        public static final EClass AGGREGATE_AWARE_CALL = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getAggregateAwareCall();
        public static final EReference AGGREGATE_AWARE_CALL__PARTS = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getAggregateAwareCall_Parts();
        public static final EAttribute AGGREGATE_AWARE_CALL__INHERITED = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getAggregateAwareCall_Inherited();
        public static final EClass AGGREGATE_AWARE_PART = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getAggregateAwarePart();
        public static final EAttribute AGGREGATE_AWARE_PART__EXPRESSION = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getAggregateAwarePart_Expression();
        public static final EReference AGGREGATE_AWARE_PART__AGGREGATE_AWARE_CALL = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getAggregateAwarePart_AggregateAwareCall();
        public static final EReference AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getAggregateAwarePart_BusinessExpression();
        public static final EClass PARSED_EXECUTE_PART = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getParsedExecutePart();
        public static final EReference PARSED_EXECUTE_PART__REFERENCED_LOV = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getParsedExecutePart_ReferencedLov();
        public static final EAttribute PARSED_EXECUTE_PART__COLUMN_INDEX = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getParsedExecutePart_ColumnIndex();
        public static final EAttribute PARSED_EXECUTE_PART__EXPRESSION = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getParsedExecutePart_Expression();
        public static final EClass SELECT_STATEMENT = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getSelectStatement();
        public static final EAttribute SELECT_STATEMENT__EXPRESSION = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getSelectStatement_Expression();
        public static final EReference SELECT_STATEMENT__DF_EXPRESSION = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getSelectStatement_DFExpression();
        public static final EClass PARSED_PART = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getParsedPart();
        public static final EClass PARSED_TEXT_PART = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getParsedTextPart();
        public static final EAttribute PARSED_TEXT_PART__TEXT = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getParsedTextPart_Text();
        public static final EClass PARSED_REFERENCE_PART = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getParsedReferencePart();
        public static final EAttribute PARSED_REFERENCE_PART__REFERENCE_TYPE = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getParsedReferencePart_ReferenceType();
        public static final EReference PARSED_REFERENCE_PART__REFERENCED_OBJECT = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getParsedReferencePart_ReferencedObject();
        public static final EClass PARSED_LOCAL_PROMPT_PART = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getParsedLocalPromptPart();
        public static final EReference PARSED_LOCAL_PROMPT_PART__PROMPT = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getParsedLocalPromptPart_Prompt();
        public static final EReference PARSED_LOCAL_PROMPT_PART__LOV = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getParsedLocalPromptPart_Lov();
        public static final EAttribute PARSED_LOCAL_PROMPT_PART__EXPRESSION = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getParsedLocalPromptPart_Expression();
        public static final EClass PARSED_OUTER_SYMBOL_PART = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getParsedOuterSymbolPart();
        public static final EAttribute PARSED_OUTER_SYMBOL_PART__PREFIX = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getParsedOuterSymbolPart_Prefix();
        public static final EAttribute PARSED_OUTER_SYMBOL_PART__SYMBOL = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getParsedOuterSymbolPart_Symbol();
        public static final EClass SQL_ENCODED_EXPRESSION = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getSQLEncodedExpression();
        public static final EReference SQL_ENCODED_EXPRESSION__SELECT_STATEMENTS = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getSQLEncodedExpression_SelectStatements();
        public static final EEnum REFERENCE_TYPE = com.torvevia.mds.toolkit.expression.ExpressionPackage.eINSTANCE.getReferenceType();
    }
}
