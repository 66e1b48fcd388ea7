/*
 * Builds and registers the Ecore metamodel of the dictionary model: its classes, their attributes,
 * references and operations, two enumerations and three map data types, each reachable through a
 * typed getter. The static init() gets a package instance and forces the datasource package to
 * load. It then calls createPackageContents(), which allocates every classifier and feature with
 * its numeric ID, and initializePackageContents(), which names them and sets supertypes, types,
 * bounds and defaults, before freezing the package. The getters read fields filled by the creation
 * step and index each class's own feature list, so they work only after creation and must match
 * the creation order.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.CompatibleObjectSet;
import com.sap.sl.dictionary.CustomSort;
import com.sap.sl.dictionary.CustomSortType;
import com.sap.sl.dictionary.CustomSortValue;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.DictionaryFactory;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.DimensionExpression;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.LevelExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.MeasureExpression;
import com.sap.sl.dictionary.Variable;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The DictionaryPackage's implementation.
 * 
 */
public class DictionaryPackageImpl extends EPackageImpl implements DictionaryPackage {
	
	/**
	 * Every classifier field starts null and is set once by createPackageContents(). The getters
	 * return these fields as they are, so before creation the class getters return null and the
	 * feature getters throw NullPointerException.
	 */
	private EClass dictionaryEClass = null;

	private EClass dictionaryExpressionEClass = null;

	private EClass variableEClass = null;

	private EClass linkEClass = null;

	private EClass dpExpressionEClass = null;

	private EClass dimensionExpressionEClass = null;

	private EClass hierarchyExpressionEClass = null;

	private EClass levelExpressionEClass = null;

	private EClass attributeExpressionEClass = null;

	private EClass measureExpressionEClass = null;

	private EClass customSortEClass = null;

	private EClass customSortValueEClass = null;

	private EClass compatibleObjectSetEClass = null;

	/**
	 * These three classes are the string-keyed map entries. initializePackageContents() gives each
	 * of them Map.Entry as instance class, a key attribute at index 0 and a value reference at
	 * index 1.
	 */
	private EClass eStringToDPExpressionMapEntryEClass = null;

	private EClass eStringToCompatibleObjectMapEntryEClass = null;

	private EClass eStringToDictionaryExpressionMapEntryEClass = null;

	/**
	 * Enumerations whose literals are added by initializePackageContents(), in the order of its
	 * addEEnumLiteral calls.
	 */
	private EEnum customSortTypeEEnum = null;

	private EEnum expressionQualificationEEnum = null;

	/**
	 * Data types backed by java.util.Map. initializePackageContents() sets their generic instance
	 * type names. They are the return types of the Dictionary operations getExpressions,
	 * getCompatibleObjects and getStrippedObjects.
	 */
	private EDataType dpExpressionsMapEDataType = null;

	private EDataType compatibleObjectsMapEDataType = null;

	private EDataType dictionaryExpressionMapEDataType = null;

    /**
     * Creates an  instance of the model <b>Package</b>, registered with
     * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
     * namespace URI.  This method is
     * private because only the init() method should create the package.
     * 
     */
	private DictionaryPackageImpl() {
		// Passes the same namespace URI that init() and initializePackageContents() use, plus the
		// factory that getDictionaryFactory() later casts back from getEFactoryInstance().
		super("http://com.sap.sl.dictionary", DictionaryFactory.eINSTANCE);
	}

    /**
     * Boolean value, set if the package has been inited.
     */
	private static boolean isInited = false;

    /**
     * Returns the package, building it only on the first call; later calls return whatever the
     * global registry holds under the namespace URI. If a DictionaryPackageImpl is already
     * registered under that URI, it is reused instead of constructing another. The steps must run
     * in this order. Contents are created before they are initialized, because initialization
     * reads the classifier fields and indexes their feature lists. freeze() comes last, once the
     * metadata is complete.
     */
    public static DictionaryPackage init() {
        // The static flag is set before the datasource package is touched. So any call made while
        // the rest of init() runs, including one from that package's own loading, stops here and
        // returns the registered instance instead of building a second one.
        if (isInited)
        	return (DictionaryPackage) EPackage.Registry.INSTANCE
                .getEPackage("http://com.sap.sl.dictionary");

        // Obtain or create and register package
        DictionaryPackageImpl theDictionaryPackage = (DictionaryPackageImpl) (EPackage
                .Registry.INSTANCE.getEPackage("http://com.sap.sl.dictionary") instanceof DictionaryPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://com.sap.sl.dictionary")
                : new DictionaryPackageImpl());

        // Mark package as inited.
        isInited = true;

        // Make sure the dependent package is initialized
        DatasourcePackage.eINSTANCE.eClass();

        // Create package contents
        theDictionaryPackage.createPackageContents();

        // Initialize created packages
        theDictionaryPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theDictionaryPackage.freeze();

        // Return the package
        return theDictionaryPackage;
    }

	/**
	 * The feature getters below call get(i) on getEStructuralFeatures(), which lists only the
	 * class's own features in creation order. So i is the local position, not the feature ID
	 * passed to createEAttribute or createEReference.
	 */
	public EClass getDictionary() {
		return dictionaryEClass;
	}

	public EReference getDictionary_InternalExpressions() {
		// Indexes 0 to 4 follow the five createEReference calls for dictionaryEClass. Reordering
		// those calls would make these getters return the wrong reference, and
		// initializePackageContents() would then configure the wrong feature.
		return (EReference) dictionaryEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDictionary_InternalVariables() {
		return (EReference) dictionaryEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDictionary_InternalLinks() {
		return (EReference) dictionaryEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDictionary_InternalCompatibleObjects() {
		return (EReference) dictionaryEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDictionary_InternalStrippedObjects() {
		return (EReference) dictionaryEClass.getEStructuralFeatures().get(4);
	}

	public EClass getDictionaryExpression() {
		return dictionaryExpressionEClass;
	}

	/**
	 * DictionaryExpression has nine features of its own: positions 0 to 6 are attributes, 7 is a
	 * reference and 8 is an attribute, matching the create calls. The cast at each index must
	 * agree with the kind of feature created there, or it throws ClassCastException.
	 */
	public EAttribute getDictionaryExpression_ID() {
		return (EAttribute) dictionaryExpressionEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getDictionaryExpression_Name() {
		return (EAttribute) dictionaryExpressionEClass.getEStructuralFeatures()
				.get(1);
	}

	public EAttribute getDictionaryExpression_Description() {
		return (EAttribute) dictionaryExpressionEClass.getEStructuralFeatures()
				.get(2);
	}

	public EAttribute getDictionaryExpression_Type() {
		return (EAttribute) dictionaryExpressionEClass.getEStructuralFeatures()
				.get(3);
	}

	public EAttribute getDictionaryExpression_DataSourceObjectID() {
		return (EAttribute) dictionaryExpressionEClass.getEStructuralFeatures()
				.get(4);
	}

	public EAttribute getDictionaryExpression_FormulaLanguageID() {
		return (EAttribute) dictionaryExpressionEClass.getEStructuralFeatures()
				.get(5);
	}

	public EAttribute getDictionaryExpression_Qualification() {
		return (EAttribute) dictionaryExpressionEClass.getEStructuralFeatures()
				.get(6);
	}

	/**
	 * Position 7 is the only reference among DictionaryExpression's features, so this is the one
	 * getter of the class that casts to EReference.
	 */
	public EReference getDictionaryExpression_CustomSort() {
		return (EReference) dictionaryExpressionEClass.getEStructuralFeatures()
				.get(7);
	}

	public EAttribute getDictionaryExpression_ReportUsableObject() {
		return (EAttribute) dictionaryExpressionEClass.getEStructuralFeatures()
				.get(8);
	}

	public EClass getVariable() {
		return variableEClass;
	}

	/**
	 * definition was created with feature ID 9, after the nine inherited DictionaryExpression
	 * features 0 to 8. It is still the first local feature of Variable, so the index read here is
	 * 0, and associatedDimensionID (ID 10) is read at 1.
	 */
	public EAttribute getVariable_Definition() {
		return (EAttribute) variableEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getVariable_AssociatedDimensionID() {
		return (EAttribute) variableEClass.getEStructuralFeatures().get(1);
	}

	public EClass getLink() {
		return linkEClass;
	}

	/**
	 * The Link reference has feature ID 9 but local index 0, for the same reason as Variable's
	 * definition.
	 */
	public EReference getLink_InternalLinkedExpressions() {
		return (EReference) linkEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDPExpression() {
		return dpExpressionEClass;
	}

	/**
	 * internalAttributes is DPExpression's only own feature: local index 0, feature ID 9.
	 */
	public EReference getDPExpression_InternalAttributes() {
		return (EReference) dpExpressionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDimensionExpression() {
		return dimensionExpressionEClass;
	}

	/**
	 * DimensionExpression inherits DictionaryExpression's features 0 to 8 plus DPExpression's
	 * internalAttributes at 9. So internalHierarchies takes ID 10, while it sits at local index 0.
	 */
	public EReference getDimensionExpression_InternalHierarchies() {
		return (EReference) dimensionExpressionEClass.getEStructuralFeatures()
				.get(0);
	}

	public EClass getHierarchyExpression() {
		return hierarchyExpressionEClass;
	}

	/**
	 * The layout matches DimensionExpression: feature ID 10, local index 0.
	 */
	public EReference getHierarchyExpression_InternalLevels() {
		return (EReference) hierarchyExpressionEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * Level and attribute expressions add no features of their own, so they have only class
	 * getters. Their features all come from DPExpression and DictionaryExpression.
	 */
	public EClass getLevelExpression() {
		return levelExpressionEClass;
	}

	public EClass getAttributeExpression() {
		return attributeExpressionEClass;
	}

	public EClass getMeasureExpression() {
		return measureExpressionEClass;
	}

	/**
	 * aggregationFunction is MeasureExpression's only own feature: ID 10, local index 0. Its type
	 * comes from the datasource package.
	 */
	public EAttribute getMeasureExpression_AggregationFunction() {
		return (EAttribute) measureExpressionEClass.getEStructuralFeatures()
				.get(0);
	}

	public EClass getCustomSort() {
		return customSortEClass;
	}

	/**
	 * CustomSort has no supertype, so its feature IDs start again at 0 and equal its local
	 * indexes. The same holds for CustomSortValue, CompatibleObjectSet and the three map entry
	 * classes.
	 */
	public EAttribute getCustomSort_CustomSortDefined() {
		return (EAttribute) customSortEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCustomSort_CustomSortAvailable() {
		return (EAttribute) customSortEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCustomSort_UserValuesAvailable() {
		return (EAttribute) customSortEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getCustomSort_Active() {
		return (EAttribute) customSortEClass.getEStructuralFeatures().get(3);
	}

	public EClass getCustomSortValue() {
		return customSortValueEClass;
	}

	public EAttribute getCustomSortValue_Value() {
		return (EAttribute) customSortValueEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCustomSortValue_UserValueDefined() {
		return (EAttribute) customSortValueEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCustomSortValue_Key() {
		return (EAttribute) customSortValueEClass.getEStructuralFeatures().get(2);
	}

	public EClass getCompatibleObjectSet() {
		return compatibleObjectSetEClass;
	}

	public EReference getCompatibleObjectSet_InternalCompatibleObjects() {
		return (EReference) compatibleObjectSetEClass.getEStructuralFeatures()
				.get(0);
	}

	public EClass getEStringToDPExpressionMapEntry() {
		return eStringToDPExpressionMapEntryEClass;
	}

	/**
	 * In each map entry class, key is created first and value second, so key is read at 0 and
	 * value at 1.
	 */
	public EAttribute getEStringToDPExpressionMapEntry_Key() {
		return (EAttribute) eStringToDPExpressionMapEntryEClass
				.getEStructuralFeatures().get(0);
	}

	public EReference getEStringToDPExpressionMapEntry_Value() {
		return (EReference) eStringToDPExpressionMapEntryEClass
				.getEStructuralFeatures().get(1);
	}

	public EClass getEStringToCompatibleObjectMapEntry() {
		return eStringToCompatibleObjectMapEntryEClass;
	}

	public EAttribute getEStringToCompatibleObjectMapEntry_Key() {
		return (EAttribute) eStringToCompatibleObjectMapEntryEClass
				.getEStructuralFeatures().get(0);
	}

	public EReference getEStringToCompatibleObjectMapEntry_Value() {
		return (EReference) eStringToCompatibleObjectMapEntryEClass
				.getEStructuralFeatures().get(1);
	}

	public EClass getEStringToDictionaryExpressionMapEntry() {
		return eStringToDictionaryExpressionMapEntryEClass;
	}

	public EAttribute getEStringToDictionaryExpressionMapEntry_Key() {
		return (EAttribute) eStringToDictionaryExpressionMapEntryEClass
				.getEStructuralFeatures().get(0);
	}

	public EReference getEStringToDictionaryExpressionMapEntry_Value() {
		return (EReference) eStringToDictionaryExpressionMapEntryEClass
				.getEStructuralFeatures().get(1);
	}

	public EEnum getCustomSortType() {
		return customSortTypeEEnum;
	}

	public EEnum getExpressionQualification() {
		return expressionQualificationEEnum;
	}

	/**
	 * The Map data types returned here carry the generic instance type names given at the end of
	 * initializePackageContents().
	 */
	public EDataType getDPExpressionsMap() {
		return dpExpressionsMapEDataType;
	}

	public EDataType getCompatibleObjectsMap() {
		return compatibleObjectsMapEDataType;
	}

	public EDataType getDictionaryExpressionMap() {
		return dictionaryExpressionMapEDataType;
	}

	/**
	 * The constructor supplies DictionaryFactory.eINSTANCE as the factory, so the cast matches the
	 * factory set there.
	 */
	public DictionaryFactory getDictionaryFactory() {
		return (DictionaryFactory) getEFactoryInstance();
	}

	/**
	 * A per-instance flag. A second call on the same package returns at once instead of creating
	 * duplicate classifiers, which would shift every index the getters depend on.
	 */
	private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no affect on any invocation but its first.
     */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

        // Classifier IDs; feature IDs of subclasses continue after the inherited ones
        dictionaryEClass = createEClass(0);
        // createEReference and createEAttribute only allocate a feature with its ID and add it to
        // the class. Name, type, bounds and flags stay unset until initializePackageContents()
        // runs.
        createEReference(dictionaryEClass, 0);
        createEReference(dictionaryEClass, 1);
        createEReference(dictionaryEClass, 2);
        createEReference(dictionaryEClass, 3);
        createEReference(dictionaryEClass, 4);

        // DictionaryExpression's nine features take IDs 0 to 8. The subclasses below number their
        // own features from 9, or from 10 under DPExpression.
        dictionaryExpressionEClass = createEClass(1);
        createEAttribute(dictionaryExpressionEClass, 0);
        createEAttribute(dictionaryExpressionEClass, 1);
        createEAttribute(dictionaryExpressionEClass, 2);
        createEAttribute(dictionaryExpressionEClass, 3);
        createEAttribute(dictionaryExpressionEClass, 4);
        createEAttribute(dictionaryExpressionEClass, 5);
        createEAttribute(dictionaryExpressionEClass, 6);
        createEReference(dictionaryExpressionEClass, 7);
        createEAttribute(dictionaryExpressionEClass, 8);

        variableEClass = createEClass(2);
        // Variable's IDs 9 and 10 follow DictionaryExpression's 0 to 8. Yet DictionaryExpression
        // becomes its supertype only later, in initializePackageContents(), so these numbers must
        // be kept in step with that hierarchy by hand.
        createEAttribute(variableEClass, 9);
        createEAttribute(variableEClass, 10);

        linkEClass = createEClass(3);
        // Link, like Variable, sits directly under DictionaryExpression, so its first feature is
        // 9.
        createEReference(linkEClass, 9);

        dpExpressionEClass = createEClass(4);
        createEReference(dpExpressionEClass, 9);

        dimensionExpressionEClass = createEClass(5);
        // The ID is 10 rather than 9 because DimensionExpression sits under DPExpression, whose
        // own internalAttributes reference already takes 9.
        createEReference(dimensionExpressionEClass, 10);

        hierarchyExpressionEClass = createEClass(6);
        createEReference(hierarchyExpressionEClass, 10);

        // Level and attribute classes receive classifier IDs 7 and 8 but no features.
        levelExpressionEClass = createEClass(7);

        attributeExpressionEClass = createEClass(8);

        measureExpressionEClass = createEClass(9);
        // MeasureExpression also sits under DPExpression, so its one attribute is 10 as well.
        createEAttribute(measureExpressionEClass, 10);

        customSortEClass = createEClass(10);
        // From here on the classes have no supertype, so their feature IDs restart at 0.
        createEAttribute(customSortEClass, 0);
        createEAttribute(customSortEClass, 1);
        createEAttribute(customSortEClass, 2);
        createEAttribute(customSortEClass, 3);

        customSortValueEClass = createEClass(11);
        createEAttribute(customSortValueEClass, 0);
        createEAttribute(customSortValueEClass, 1);
        createEAttribute(customSortValueEClass, 2);

        compatibleObjectSetEClass = createEClass(12);
        createEReference(compatibleObjectSetEClass, 0);

        eStringToDPExpressionMapEntryEClass = createEClass(13);
        createEAttribute(eStringToDPExpressionMapEntryEClass, 0);
        createEReference(eStringToDPExpressionMapEntryEClass, 1);

        eStringToCompatibleObjectMapEntryEClass = createEClass(14);
        createEAttribute(eStringToCompatibleObjectMapEntryEClass, 0);
        createEReference(eStringToCompatibleObjectMapEntryEClass, 1);

        eStringToDictionaryExpressionMapEntryEClass = createEClass(15);
        createEAttribute(eStringToDictionaryExpressionMapEntryEClass, 0);
        createEReference(eStringToDictionaryExpressionMapEntryEClass, 1);

        // Classifier IDs keep counting across kinds: classes use 0 to 15, enumerations 16 and 17,
        // data types 18 to 20.
        customSortTypeEEnum = createEEnum(16);
        expressionQualificationEEnum = createEEnum(17);

        dpExpressionsMapEDataType = createEDataType(18);
        compatibleObjectsMapEDataType = createEDataType(19);
        dictionaryExpressionMapEDataType = createEDataType(20);
	}

	private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

        // Initialize package
        setName("dictionary");
        setNsPrefix("dictionary");
        // The namespace URI matches the string init() uses for registry lookups and the one passed
        // to createResource at the end of this method.
        setNsURI("http://com.sap.sl.dictionary");

        // Obtain other dependent packages
        DatasourcePackage theDatasourcePackage = (DatasourcePackage) EPackage.Registry.INSTANCE
                .getEPackage("http://com.sap.sl.datasource");

        // Add supertypes to classes
        variableEClass.getESuperTypes().add(this.getDictionaryExpression());
        // Variable, Link and DPExpression extend DictionaryExpression directly. The five kinds of
        // expression below extend DPExpression, which is why the features created for them start
        // at 10.
        linkEClass.getESuperTypes().add(this.getDictionaryExpression());
        dpExpressionEClass.getESuperTypes().add(this.getDictionaryExpression());
        dimensionExpressionEClass.getESuperTypes().add(this.getDPExpression());
        hierarchyExpressionEClass.getESuperTypes().add(this.getDPExpression());
        levelExpressionEClass.getESuperTypes().add(this.getDPExpression());
        attributeExpressionEClass.getESuperTypes().add(this.getDPExpression());
        measureExpressionEClass.getESuperTypes().add(this.getDPExpression());

        // Initialize classes and features; add operations and parameters
        initEClass(dictionaryEClass, Dictionary.class, "Dictionary", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Each Dictionary reference is composite, with lower bound 0 and upper bound -1, EMF's
        // marker for unbounded, so a dictionary owns any number of entries. internalExpressions,
        // internalCompatibleObjects and internalStrippedObjects hold string-keyed map entry
        // objects, and the other two hold Variables and Links directly.
        initEReference(getDictionary_InternalExpressions(),
                this.getEStringToDPExpressionMapEntry(), null, "internalExpressions", null, 0, -1,
                Dictionary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDictionary_InternalVariables(), this.getVariable(), null,
                "internalVariables", null, 0, -1, Dictionary.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEReference(getDictionary_InternalLinks(), this.getLink(), null, "internalLinks", null, 0,
                -1, Dictionary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDictionary_InternalCompatibleObjects(),
                this.getEStringToCompatibleObjectMapEntry(), null, "internalCompatibleObjects", null,
                0, -1, Dictionary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDictionary_InternalStrippedObjects(),
                this.getEStringToDictionaryExpressionMapEntry(), null, "internalStrippedObjects", null,
                0, -1, Dictionary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // getDictionaryExpressionByID is declared twice: once with identifier alone, and once with
        // an int classifier before identifier. Each call adds a separate EOperation to the class.
        EOperation op = addEOperation(dictionaryEClass, this.getDictionaryExpression(),
                "getDictionaryExpressionByID", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.ecorePackage.getEString(), "identifier", 0, 1, IS_UNIQUE, IS_ORDERED);

        op = addEOperation(dictionaryEClass, this.getDictionaryExpression(),
                "getDictionaryExpressionByID", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.ecorePackage.getEInt(), "classifier", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.ecorePackage.getEString(), "identifier", 0, 1, IS_UNIQUE, IS_ORDERED);

        // The lookup operations below each return a single object (bounds 0 to 1) and take String
        // parameters. getDPExpressionByName needs both a data provider identifier and a name.
        op = addEOperation(dictionaryEClass, this.getDPExpression(), "getDPExpressionByID", 0, 1,
                IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.ecorePackage.getEString(), "identifier", 0, 1, IS_UNIQUE, IS_ORDERED);

        op = addEOperation(dictionaryEClass, this.getDPExpression(), "getDPExpressionByName", 0, 1,
                IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.ecorePackage.getEString(), "dataProviderIdentifier", 0, 1, IS_UNIQUE,
                IS_ORDERED);
        addEParameter(op, this.ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

        op = addEOperation(dictionaryEClass, this.getVariable(), "getVariableByID", 0, 1, IS_UNIQUE,
                IS_ORDERED);
        addEParameter(op, this.ecorePackage.getEString(), "identifier", 0, 1, IS_UNIQUE, IS_ORDERED);

        op = addEOperation(dictionaryEClass, this.getVariable(), "getVariableByName", 0, 1,
                IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

        op = addEOperation(dictionaryEClass, this.getLink(), "getLinkByID", 0, 1, IS_UNIQUE,
                IS_ORDERED);
        addEParameter(op, this.ecorePackage.getEString(), "identifier", 0, 1, IS_UNIQUE, IS_ORDERED);

        op = addEOperation(dictionaryEClass, this.getLink(), "getLinkByName", 0, 1, IS_UNIQUE,
                IS_ORDERED);
        addEParameter(op, this.ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

        // checkCompatibleObjects takes a many-valued expressions parameter (upper bound -1) and
        // returns one boolean.
        op = addEOperation(dictionaryEClass, this.ecorePackage.getEBoolean(),
                "checkCompatibleObjects", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.getDictionaryExpression(), "expressions", 0, -1, IS_UNIQUE, IS_ORDERED);

        // These operations take no parameters. getExpressions, getCompatibleObjects and
        // getStrippedObjects return the Map data types defined at the end of this method, while
        // getVariables and getLinks are many-valued.
        addEOperation(dictionaryEClass, this.getDPExpressionsMap(), "getExpressions", 0, 1,
                IS_UNIQUE, IS_ORDERED);

        addEOperation(dictionaryEClass, this.getVariable(), "getVariables", 0, -1, IS_UNIQUE,
                IS_ORDERED);

        addEOperation(dictionaryEClass, this.getLink(), "getLinks", 0, -1, IS_UNIQUE, IS_ORDERED);

        addEOperation(dictionaryEClass, this.getCompatibleObjectsMap(), "getCompatibleObjects", 0, 1,
                IS_UNIQUE, IS_ORDERED);

        addEOperation(dictionaryEClass, this.getDictionaryExpressionMap(), "getStrippedObjects", 0, 1,
                IS_UNIQUE, IS_ORDERED);

        // DictionaryExpression is marked abstract, as is DPExpression below; every other class
        // here is concrete.
        initEClass(dictionaryExpressionEClass, DictionaryExpression.class, "DictionaryExpression",
                IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getDictionaryExpression_ID(), this.ecorePackage.getEString(), "iD", null, 0, 1,
                DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDictionaryExpression_Name(), this.ecorePackage.getEString(), "name", null, 0,
                1, DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDictionaryExpression_Description(), this.ecorePackage.getEString(),
                "description", null, 0, 1, DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The type attribute is typed by the datasource package, obtained from the registry a few
        // steps earlier. It is available because init() loads DatasourcePackage before calling
        // this method.
        initEAttribute(getDictionaryExpression_Type(), theDatasourcePackage.getDataType(), "type", null,
                0, 1, DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDictionaryExpression_DataSourceObjectID(), this.ecorePackage.getEString(),
                "dataSourceObjectID", null, 0, 1, DictionaryExpression.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDictionaryExpression_FormulaLanguageID(), this.ecorePackage.getEString(),
                "FormulaLanguageID", null, 0, 1, DictionaryExpression.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The default literal DIMENSION is read against ExpressionQualification, so it has to stay
        // the name of one of the literals added near the end of this method.
        initEAttribute(getDictionaryExpression_Qualification(), this.getExpressionQualification(),
                "qualification", "DIMENSION", 0, 1, DictionaryExpression.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // customSort is a single composite reference, so a CustomSort has at most one owning
        // expression. Setting it on another expression moves it there.
        initEReference(getDictionaryExpression_CustomSort(), this.getCustomSort(), null, "customSort",
                null, 0, 1, DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The default literal true makes an unset reportUsableObject read as true.
        // customSortAvailable below uses the same default, while the other boolean attributes give
        // no literal.
        initEAttribute(getDictionaryExpression_ReportUsableObject(), this.ecorePackage.getEBoolean(),
                "reportUsableObject", "true", 0, 1, DictionaryExpression.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(variableEClass, Variable.class, "Variable", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getVariable_Definition(), this.ecorePackage.getEString(), "definition", null, 0,
                1, Variable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getVariable_AssociatedDimensionID(), this.ecorePackage.getEString(),
                "associatedDimensionID", null, 0, 1, Variable.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(linkEClass, Link.class, "Link", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // internalLinkedExpressions is not composite. A Link only refers to DPExpressions, whose
        // containment comes from composite references such as the map entry values.
        initEReference(getLink_InternalLinkedExpressions(), this.getDPExpression(), null,
                "internalLinkedExpressions", null, 0, -1, Link.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        // getLinkedExpressions is many-valued and returns DPExpression, the same type as
        // internalLinkedExpressions.
        addEOperation(linkEClass, this.getDPExpression(), "getLinkedExpressions", 0, -1, IS_UNIQUE,
                IS_ORDERED);

        initEClass(dpExpressionEClass, DPExpression.class, "DPExpression", IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // All five DPExpression subclasses, AttributeExpression included, inherit this composite
        // list of attribute expressions.
        initEReference(getDPExpression_InternalAttributes(), this.getAttributeExpression(), null,
                "internalAttributes", null, 0, -1, DPExpression.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        addEOperation(dpExpressionEClass, this.getAttributeExpression(), "getAttributes", 0, -1,
                IS_UNIQUE, IS_ORDERED);

        addEOperation(dpExpressionEClass, this.ecorePackage.getEString(), "getDataProviderID", 0, 1,
                IS_UNIQUE, IS_ORDERED);

        initEClass(dimensionExpressionEClass, DimensionExpression.class, "DimensionExpression",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Together with internalLevels below, this forms a containment chain: a dimension owns its
        // hierarchies, and a hierarchy owns its levels.
        initEReference(getDimensionExpression_InternalHierarchies(), this.getHierarchyExpression(),
                null, "internalHierarchies", null, 0, -1, DimensionExpression.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        addEOperation(dimensionExpressionEClass, this.getHierarchyExpression(), "getHierarchies", 0,
                -1, IS_UNIQUE, IS_ORDERED);

        initEClass(hierarchyExpressionEClass, HierarchyExpression.class, "HierarchyExpression",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getHierarchyExpression_InternalLevels(), this.getLevelExpression(), null,
                "internalLevels", null, 0, -1, HierarchyExpression.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        addEOperation(hierarchyExpressionEClass, this.getLevelExpression(), "getLevels", 0, -1,
                IS_UNIQUE, IS_ORDERED);

        initEClass(levelExpressionEClass, LevelExpression.class, "LevelExpression", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(attributeExpressionEClass, AttributeExpression.class, "AttributeExpression",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(measureExpressionEClass, MeasureExpression.class, "MeasureExpression", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // aggregationFunction is the second attribute, after type, whose type comes from the
        // datasource package.
        initEAttribute(getMeasureExpression_AggregationFunction(),
                theDatasourcePackage.getAggregationFunction(), "aggregationFunction", null, 0, 1,
                MeasureExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(customSortEClass, CustomSort.class, "CustomSort", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCustomSort_CustomSortDefined(), this.ecorePackage.getEBoolean(),
                "customSortDefined", null, 0, 1, CustomSort.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCustomSort_CustomSortAvailable(), this.ecorePackage.getEBoolean(),
                "customSortAvailable", "true", 0, 1, CustomSort.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCustomSort_UserValuesAvailable(), this.ecorePackage.getEBoolean(),
                "userValuesAvailable", null, 0, 1, CustomSort.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCustomSort_Active(), this.ecorePackage.getEBoolean(), "active", null, 0, 1,
                CustomSort.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // getSortType returns CustomSortType, whose literals ALPHANUMERIC and CUSTOM are added
        // below.
        addEOperation(customSortEClass, this.getCustomSortType(), "getSortType", 0, 1, IS_UNIQUE,
                IS_ORDERED);

        initEClass(customSortValueEClass, CustomSortValue.class, "CustomSortValue", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // value is the only String attribute here given a default literal; key below has none.
        initEAttribute(getCustomSortValue_Value(), this.ecorePackage.getEString(), "value", "", 0, 1,
                CustomSortValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCustomSortValue_UserValueDefined(), this.ecorePackage.getEBoolean(),
                "userValueDefined", null, 0, 1, CustomSortValue.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCustomSortValue_Key(), this.ecorePackage.getEString(), "key", null, 0, 1,
                CustomSortValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(compatibleObjectSetEClass, CompatibleObjectSet.class, "CompatibleObjectSet",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // CompatibleObjectSet lists expressions by reference, not by containment, so one
        // expression can appear in several sets, though at most once per set because the list is
        // unique.
        initEReference(getCompatibleObjectSet_InternalCompatibleObjects(), this.getDictionaryExpression(),
                null, "internalCompatibleObjects", null, 0, -1, CompatibleObjectSet.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        addEOperation(compatibleObjectSetEClass, this.getDictionaryExpression(), "getCompatibleObjects",
                0, -1, IS_UNIQUE, IS_ORDERED);

        // Map.Entry is a library interface, so the generated-instance-class flag is off for all
        // three map entry classes.
        initEClass(eStringToDPExpressionMapEntryEClass, Map.Entry.class, "EStringToDPExpressionMapEntry",
                !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getEStringToDPExpressionMapEntry_Key(), this.ecorePackage.getEString(), "key",
                null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The values are composite, so the DPExpressions in these entries are owned by the entry,
        // which is itself owned by a Dictionary through internalExpressions.
        initEReference(getEStringToDPExpressionMapEntry_Value(), this.getDPExpression(), null, "value",
                null, 0, -1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(eStringToCompatibleObjectMapEntryEClass, Map.Entry.class,
                "EStringToCompatibleObjectMapEntry", !IS_ABSTRACT, !IS_INTERFACE,
                !IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getEStringToCompatibleObjectMapEntry_Key(), this.ecorePackage.getEString(),
                "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Compatible object sets are owned by their entry in the same way, through the
        // dictionary's internalCompatibleObjects.
        initEReference(getEStringToCompatibleObjectMapEntry_Value(), this.getCompatibleObjectSet(), null,
                "value", null, 0, -1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(eStringToDictionaryExpressionMapEntryEClass, Map.Entry.class,
                "EStringToDictionaryExpressionMapEntry", !IS_ABSTRACT, !IS_INTERFACE,
                !IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getEStringToDictionaryExpressionMapEntry_Key(), this.ecorePackage.getEString(),
                "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Unlike the other two map entries, this value is not composite and resolves proxies.
        // Stripped objects are therefore references to expressions contained elsewhere, which may
        // be proxies resolved when accessed.
        initEReference(getEStringToDictionaryExpressionMapEntry_Value(), this.getDictionaryExpression(),
                null, "value", null, 0, -1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        // Literals are registered in the order of these addEEnumLiteral calls.
        initEEnum(customSortTypeEEnum, CustomSortType.class, "CustomSortType");
        addEEnumLiteral(customSortTypeEEnum, CustomSortType.ALPHANUMERIC);
        addEEnumLiteral(customSortTypeEEnum, CustomSortType.CUSTOM);

        // The five ExpressionQualification literals include DIMENSION, the default of the
        // qualification attribute.
        initEEnum(expressionQualificationEEnum, ExpressionQualification.class, "ExpressionQualification");
        addEEnumLiteral(expressionQualificationEEnum, ExpressionQualification.MEASURE);
        addEEnumLiteral(expressionQualificationEEnum, ExpressionQualification.DIMENSION);
        addEEnumLiteral(expressionQualificationEEnum, ExpressionQualification.ATTRIBUTE);
        addEEnumLiteral(expressionQualificationEEnum, ExpressionQualification.HIERARCHY);
        addEEnumLiteral(expressionQualificationEEnum, ExpressionQualification.LEVEL);

        // The last argument is the instance type name, which records the generic type: String keys
        // mapped to lists of DPExpression. The runtime instance class stays the raw Map.
        initEDataType(dpExpressionsMapEDataType, Map.class, "DPExpressionsMap", IS_SERIALIZABLE,
                !IS_GENERATED_INSTANCE_CLASS,
                "java.util.Map<java.lang.String, java.util.List<com.sap.sl.dictionary.DPExpression>>");

        // The same pattern applies here, with lists of CompatibleObjectSet as values.
        initEDataType(compatibleObjectsMapEDataType, Map.class, "CompatibleObjectsMap",
                IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.Map<java.lang.String, java.util.List<com.sap.sl.dictionary.CompatibleObjectSet>>");

        // The same pattern applies here, with lists of DictionaryExpression as values.
        initEDataType(dictionaryExpressionMapEDataType, Map.class, "DictionaryExpressionMap",
                IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS,
                "java.util.Map<java.lang.String, java.util.List<com.sap.sl.dictionary.DictionaryExpression>>");

        // Create resource
        createResource("http://com.sap.sl.dictionary");

	}

}
