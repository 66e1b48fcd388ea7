/*
 * Builds and registers the Ecore metadata for the dictionary model: 21 classes, 5 enums and 3 map
 * data types covering dictionaries, expressions, variables, links, reference cells, custom sorts,
 * groups and geographic properties. Callers get it through init, which reuses or creates the
 * singleton for the namespace URI and loads the datasource package. It then runs
 * createPackageContents and initializePackageContents in that order and freezes the result. The
 * feature getters pick features by their position in each class's own list, so they depend on the
 * creation order in createPackageContents and work only after it has run.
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
import com.sap.sl.dictionary.GeoInfos;
import com.sap.sl.dictionary.GeoMapping;
import com.sap.sl.dictionary.GeoProperties;
import com.sap.sl.dictionary.GeoQualification;
import com.sap.sl.dictionary.Group;
import com.sap.sl.dictionary.GroupingVariable;
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.LevelExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.MeasureExpression;
import com.sap.sl.dictionary.RefCell;
import com.sap.sl.dictionary.UnusedGroupStrategy;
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
 * An implementation of the model <b>Package</b>.
 */
public class DictionaryPackageImpl extends EPackageImpl implements
		DictionaryPackage {
	/**
	 * Cached classifier objects. Each one stays null until createPackageContents assigns it, so
	 * class getters return null before that call and feature getters throw NullPointerException.
	 */
	private EClass dictionaryEClass = null;

	private EClass dictionaryExpressionEClass = null;

	private EClass groupingVariableEClass = null;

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
	 * The three map-entry classes get Map.Entry as their instance class in
	 * initializePackageContents, so the composite Dictionary references typed by them hold keyed
	 * entries rather than plain objects.
	 */
	private EClass eStringToDPExpressionMapEntryEClass = null;

	private EClass eStringToCompatibleObjectMapEntryEClass = null;

	private EClass eStringToDictionaryExpressionMapEntryEClass = null;

	private EClass groupEClass = null;

	private EClass geoInfosEClass = null;

	private EClass geoPropertiesEClass = null;

	private EClass refCellEClass = null;

	/**
	 * Enum classifiers, created with classifier IDs 21 to 25 and given their literals only at the
	 * end of initializePackageContents.
	 */
	private EEnum customSortTypeEEnum = null;

	private EEnum expressionQualificationEEnum = null;

	private EEnum unusedGroupStrategyEEnum = null;

	private EEnum geoQualificationEEnum = null;

	private EEnum geoMappingEEnum = null;

	/**
	 * Data types whose instance class is java.util.Map; they type the results of the Dictionary
	 * operations getExpressions, getCompatibleObjects and getStrippedObjects.
	 */
	private EDataType dpExpressionsMapEDataType = null;

	private EDataType compatibleObjectsMapEDataType = null;

	private EDataType dictionaryExpressionMapEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private DictionaryPackageImpl() {
		// Hands the namespace URI and the singleton factory to EPackageImpl; getDictionaryFactory
		// later casts getEFactoryInstance back to DictionaryFactory.
		super("http://com.sap.sl.dictionary", DictionaryFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every instance and every call; once true, init only looks up the
	 * registry and does not build the metadata again.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model,
	 * and for any others upon which it depends. Simple dependencies are
	 * satisfied by calling this method on all dependent packages before doing
	 * anything else.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static DictionaryPackage init() {
		// Taken by every later call, including one that re-enters init while the dependency below
		// is loading; it returns whatever the registry holds under the URI.
		if (isInited)
			return (DictionaryPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.dictionary");

		// Obtain or create and register package
		DictionaryPackageImpl theDictionaryPackage = (DictionaryPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.dictionary") instanceof DictionaryPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.dictionary")
				: new DictionaryPackageImpl());

		// Set before the datasource package is touched and before contents are built, so a nested
		// call to init during those steps returns the registered instance instead of starting a
		// second build.
		isInited = true;

		// Initialize simple dependencies
		DatasourcePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theDictionaryPackage.createPackageContents();

		// Initialize created meta-data
		theDictionaryPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theDictionaryPackage.freeze();

		// The same instance stays registered under the namespace URI, so later calls through the
		// early return get this object back.
		return theDictionaryPackage;
	}

	@Override
	public EClass getDictionary() {
		return dictionaryEClass;
	}

	/**
	 * Feature getters index into the class's own feature list in the order createPackageContents
	 * appended to it, not by feature ID: index 0 here is the first reference created for
	 * dictionaryEClass. Reordering those create calls would silently return another feature, or
	 * fail the cast if the kind differs.
	 */
	@Override
	public EReference getDictionary_InternalExpressions() {
		return (EReference) dictionaryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDictionary_InternalVariables() {
		return (EReference) dictionaryEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDictionary_InternalLinks() {
		return (EReference) dictionaryEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDictionary_InternalRefCells() {
		return (EReference) dictionaryEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDictionary_InternalCompatibleObjects() {
		return (EReference) dictionaryEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5 is the sixth and last reference created for Dictionary; initializePackageContents
	 * types it with the string-to-dictionary-expression entry class.
	 */
	@Override
	public EReference getDictionary_InternalStrippedObjects() {
		return (EReference) dictionaryEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getDictionaryExpression() {
		return dictionaryExpressionEClass;
	}

	/**
	 * DictionaryExpression has 17 local features at positions 0 to 16, and because it has no
	 * supertype its creation calls pass IDs equal to those positions.
	 */
	@Override
	public EAttribute getDictionaryExpression_ID() {
		return (EAttribute) dictionaryExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDictionaryExpression_Name() {
		return (EAttribute) dictionaryExpressionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDictionaryExpression_Description() {
		return (EAttribute) dictionaryExpressionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDictionaryExpression_Type() {
		return (EAttribute) dictionaryExpressionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDictionaryExpression_DataSourceObjectID() {
		return (EAttribute) dictionaryExpressionEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getDictionaryExpression_FormulaLanguageID() {
		return (EAttribute) dictionaryExpressionEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getDictionaryExpression_Qualification() {
		return (EAttribute) dictionaryExpressionEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Position 7 was created with createEReference while its neighbours are attributes, so this
	 * getter casts to EReference; the cast holds only while the creation call at that position
	 * stays a reference.
	 */
	@Override
	public EReference getDictionaryExpression_CustomSort() {
		return (EReference) dictionaryExpressionEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getDictionaryExpression_ReportUsableObject() {
		return (EAttribute) dictionaryExpressionEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getDictionaryExpression_CustomSortDefined() {
		return (EAttribute) dictionaryExpressionEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getDictionaryExpression_Format() {
		return (EAttribute) dictionaryExpressionEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getDictionaryExpression_Geo() {
		return (EAttribute) dictionaryExpressionEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EAttribute getDictionaryExpression_Decimal() {
		return (EAttribute) dictionaryExpressionEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Position 13 is the second reference among the DictionaryExpression features; it is composite
	 * with upper bound 1, so an expression owns at most one GeoProperties object.
	 */
	@Override
	public EReference getDictionaryExpression_GeoProperties() {
		return (EReference) dictionaryExpressionEClass.getEStructuralFeatures().get(13);
	}

	@Override
	public EAttribute getDictionaryExpression_GeoLevel() {
		return (EAttribute) dictionaryExpressionEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * Position 15 is a composite reference with no upper bound, holding the attribute expressions
	 * owned by this expression.
	 */
	@Override
	public EReference getDictionaryExpression_InternalAttributes() {
		return (EReference) dictionaryExpressionEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * Position 16 is the last DictionaryExpression feature, which is why the first own feature of
	 * each direct subclass gets ID 17.
	 */
	@Override
	public EAttribute getDictionaryExpression_Fixed() {
		return (EAttribute) dictionaryExpressionEClass.getEStructuralFeatures().get(16);
	}

	@Override
	public EClass getGroupingVariable() {
		return groupingVariableEClass;
	}

	/**
	 * GroupingVariable's first own feature is at list position 0 but was created with ID 20: 17
	 * inherited from DictionaryExpression plus 3 from Variable. A class's feature list holds only
	 * its own features, so inherited ones are not counted in these indices.
	 */
	@Override
	public EAttribute getGroupingVariable_ParentId() {
		return (EAttribute) groupingVariableEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getGroupingVariable_UnusedGroupStrategy() {
		return (EAttribute) groupingVariableEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getGroupingVariable_UnusedGroupLabel() {
		return (EAttribute) groupingVariableEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getGroupingVariable_InternalGroups() {
		return (EReference) groupingVariableEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getVariable() {
		return variableEClass;
	}

	/**
	 * Variable extends DictionaryExpression directly, so its three own attributes sit at positions
	 * 0 to 2 with IDs 17 to 19.
	 */
	@Override
	public EAttribute getVariable_Definition() {
		return (EAttribute) variableEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getVariable_AssociatedDimensionID() {
		return (EAttribute) variableEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getVariable_DataProviderID() {
		return (EAttribute) variableEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getLink() {
		return linkEClass;
	}

	/**
	 * Link's only own reference, at position 0 with ID 17; it is not composite, so the linked
	 * expressions stay owned by their own containers.
	 */
	@Override
	public EReference getLink_InternalLinkedExpressions() {
		return (EReference) linkEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * RefCell's single own attribute, at position 0 with ID 17, since RefCell extends
	 * DictionaryExpression only.
	 */
	@Override
	public EAttribute getRefCell_UIRef() {
		return (EAttribute) refCellEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDPExpression() {
		return dpExpressionEClass;
	}

	/**
	 * DPExpression adds one attribute after the 17 inherited features, so it has ID 17 but
	 * position 0 in its own list.
	 */
	@Override
	public EAttribute getDPExpression_Hidden() {
		return (EAttribute) dpExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDimensionExpression() {
		return dimensionExpressionEClass;
	}

	/**
	 * Dimension, hierarchy and measure expressions each add one feature with ID 18, one past the
	 * hidden attribute of DPExpression, yet each sits at position 0 in its own list.
	 */
	@Override
	public EReference getDimensionExpression_InternalHierarchies() {
		return (EReference) dimensionExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getHierarchyExpression() {
		return hierarchyExpressionEClass;
	}

	@Override
	public EReference getHierarchyExpression_InternalLevels() {
		return (EReference) hierarchyExpressionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Level and attribute expressions add no features of their own, so only class getters exist
	 * for them.
	 */
	@Override
	public EClass getLevelExpression() {
		return levelExpressionEClass;
	}

	@Override
	public EClass getAttributeExpression() {
		return attributeExpressionEClass;
	}

	@Override
	public EClass getMeasureExpression() {
		return measureExpressionEClass;
	}

	@Override
	public EAttribute getMeasureExpression_AggregationFunction() {
		return (EAttribute) measureExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getCustomSort() {
		return customSortEClass;
	}

	/**
	 * CustomSort has no supertype, so its four attribute IDs, 0 to 3, equal the positions read by
	 * these getters.
	 */
	@Override
	public EAttribute getCustomSort_CustomSortDefined() {
		return (EAttribute) customSortEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCustomSort_CustomSortAvailable() {
		return (EAttribute) customSortEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getCustomSort_UserValuesAvailable() {
		return (EAttribute) customSortEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getCustomSort_Active() {
		return (EAttribute) customSortEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getCustomSortValue() {
		return customSortValueEClass;
	}

	/**
	 * CustomSortValue has no supertype; its IDs 0 to 2 match the positions used here, with value
	 * first, then userValueDefined, then key.
	 */
	@Override
	public EAttribute getCustomSortValue_Value() {
		return (EAttribute) customSortValueEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCustomSortValue_UserValueDefined() {
		return (EAttribute) customSortValueEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getCustomSortValue_Key() {
		return (EAttribute) customSortValueEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getCompatibleObjectSet() {
		return compatibleObjectSetEClass;
	}

	/**
	 * Position 0 is a non-composite reference, so the set lists dictionary expressions without
	 * owning them.
	 */
	@Override
	public EReference getCompatibleObjectSet_InternalCompatibleObjects() {
		return (EReference) compatibleObjectSetEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getEStringToDPExpressionMapEntry() {
		return eStringToDPExpressionMapEntryEClass;
	}

	/**
	 * Key attribute at position 0 of the entry class; the value reference follows at position 1.
	 */
	@Override
	public EAttribute getEStringToDPExpressionMapEntry_Key() {
		return (EAttribute) eStringToDPExpressionMapEntryEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * The value reference has upper bound -1, so each key maps to a list of DPExpressions, the
	 * same shape as the Map of String to List declared for DPExpressionsMap.
	 */
	@Override
	public EReference getEStringToDPExpressionMapEntry_Value() {
		return (EReference) eStringToDPExpressionMapEntryEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getEStringToCompatibleObjectMapEntry() {
		return eStringToCompatibleObjectMapEntryEClass;
	}

	@Override
	public EAttribute getEStringToCompatibleObjectMapEntry_Key() {
		return (EAttribute) eStringToCompatibleObjectMapEntryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEStringToCompatibleObjectMapEntry_Value() {
		return (EReference) eStringToCompatibleObjectMapEntryEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getEStringToDictionaryExpressionMapEntry() {
		return eStringToDictionaryExpressionMapEntryEClass;
	}

	@Override
	public EAttribute getEStringToDictionaryExpressionMapEntry_Key() {
		return (EAttribute) eStringToDictionaryExpressionMapEntryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEStringToDictionaryExpressionMapEntry_Value() {
		return (EReference) eStringToDictionaryExpressionMapEntryEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getGroup() {
		return groupEClass;
	}

	/**
	 * Group has no supertype; label sits at position 0 and the multi-valued items attribute at
	 * position 1.
	 */
	@Override
	public EAttribute getGroup_Label() {
		return (EAttribute) groupEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getGroup_Items() {
		return (EAttribute) groupEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getRefCell() {
		return refCellEClass;
	}

	@Override
	public EClass getGeoInfos() {
		return geoInfosEClass;
	}

	/**
	 * GeoInfos has no supertype; IDs 0 to 3 match these positions, with longitude at 2 ahead of
	 * latitude at 3.
	 */
	@Override
	public EAttribute getGeoInfos_NavteqId() {
		return (EAttribute) geoInfosEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getGeoInfos_NormalizedLabel() {
		return (EAttribute) geoInfosEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getGeoInfos_Longitude() {
		return (EAttribute) geoInfosEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getGeoInfos_Latitude() {
		return (EAttribute) geoInfosEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getGeoProperties() {
		return geoPropertiesEClass;
	}

	/**
	 * GeoProperties features follow creation order 0 to 4; here latitudeObjectId at 2 comes before
	 * longitudeObjectId at 3, the reverse of the GeoInfos order.
	 */
	@Override
	public EAttribute getGeoProperties_GeoQualification() {
		return (EAttribute) geoPropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getGeoProperties_GeoLevel() {
		return (EAttribute) geoPropertiesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getGeoProperties_LatitudeObjectId() {
		return (EAttribute) geoPropertiesEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getGeoProperties_LongitudeObjectId() {
		return (EAttribute) geoPropertiesEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getGeoProperties_GeoMapping() {
		return (EAttribute) geoPropertiesEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Enum and data type getters return cached classifiers, null until createPackageContents has
	 * run.
	 */
	@Override
	public EEnum getCustomSortType() {
		return customSortTypeEEnum;
	}

	@Override
	public EEnum getExpressionQualification() {
		return expressionQualificationEEnum;
	}

	@Override
	public EEnum getUnusedGroupStrategy() {
		return unusedGroupStrategyEEnum;
	}

	@Override
	public EEnum getGeoQualification() {
		return geoQualificationEEnum;
	}

	@Override
	public EEnum getGeoMapping() {
		return geoMappingEEnum;
	}

	@Override
	public EDataType getDPExpressionsMap() {
		return dpExpressionsMapEDataType;
	}

	@Override
	public EDataType getCompatibleObjectsMap() {
		return compatibleObjectsMapEDataType;
	}

	@Override
	public EDataType getDictionaryExpressionMap() {
		return dictionaryExpressionMapEDataType;
	}

	/**
	 * Returns the factory handed to the constructor, typed as DictionaryFactory, unless another
	 * factory instance has been set on the package since.
	 */
	@Override
	public DictionaryFactory getDictionaryFactory() {
		return (DictionaryFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance guard; the classifier fields are assigned once, so a second call cannot append
	 * duplicate classifiers to the package.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Repeated calls return at once, so init and any other caller together add each classifier
		// only once.
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		dictionaryEClass = createEClass(0);
		// Each createEReference or createEAttribute appends a new feature with the given ID to the
		// end of the owner's feature list; the getters above rely on that order.
		createEReference(dictionaryEClass, 0);
		createEReference(dictionaryEClass, 1);
		createEReference(dictionaryEClass, 2);
		createEReference(dictionaryEClass, 3);
		createEReference(dictionaryEClass, 4);
		createEReference(dictionaryEClass, 5);

		// The integer passed to createEClass becomes the classifier ID; classes take 0 to 20 in
		// creation order.
		dictionaryExpressionEClass = createEClass(1);
		createEAttribute(dictionaryExpressionEClass, 0);
		createEAttribute(dictionaryExpressionEClass, 1);
		createEAttribute(dictionaryExpressionEClass, 2);
		createEAttribute(dictionaryExpressionEClass, 3);
		createEAttribute(dictionaryExpressionEClass, 4);
		createEAttribute(dictionaryExpressionEClass, 5);
		createEAttribute(dictionaryExpressionEClass, 6);
		// A reference between attributes at position 7, matching the cast in
		// getDictionaryExpression_CustomSort.
		createEReference(dictionaryExpressionEClass, 7);
		createEAttribute(dictionaryExpressionEClass, 8);
		createEAttribute(dictionaryExpressionEClass, 9);
		createEAttribute(dictionaryExpressionEClass, 10);
		createEAttribute(dictionaryExpressionEClass, 11);
		createEAttribute(dictionaryExpressionEClass, 12);
		createEReference(dictionaryExpressionEClass, 13);
		createEAttribute(dictionaryExpressionEClass, 14);
		createEReference(dictionaryExpressionEClass,
				15);
		createEAttribute(dictionaryExpressionEClass, 16);

		// IDs of subclass features continue after the supertype's: DPExpression inherits IDs 0 to
		// 16, so hidden gets 17. The supertypes are attached only later in
		// initializePackageContents, yet these IDs already count the inherited features.
		dpExpressionEClass = createEClass(2);
		createEAttribute(dpExpressionEClass, 17);

		dimensionExpressionEClass = createEClass(3);
		// 18 is one past DPExpression's last ID, 17; hierarchy and measure expressions below use
		// 18 for the same reason.
		createEReference(dimensionExpressionEClass,
				18);

		hierarchyExpressionEClass = createEClass(4);
		createEReference(hierarchyExpressionEClass,
				18);

		// No own features: level and attribute expressions take every feature from DPExpression
		// and DictionaryExpression.
		levelExpressionEClass = createEClass(5);

		attributeExpressionEClass = createEClass(6);

		measureExpressionEClass = createEClass(7);
		createEAttribute(measureExpressionEClass,
				18);

		linkEClass = createEClass(8);
		// Link and RefCell extend DictionaryExpression directly, so each takes ID 17 just as
		// DPExpression and Variable do; IDs are numbered per class, so sibling classes may share
		// one.
		createEReference(linkEClass, 17);

		variableEClass = createEClass(9);
		createEAttribute(variableEClass, 17);
		createEAttribute(variableEClass, 18);
		createEAttribute(variableEClass, 19);

		groupingVariableEClass = createEClass(10);
		// Continues after Variable's 17 to 19: IDs 20 to 22 are attributes and 23 is the reference
		// to groups.
		createEAttribute(groupingVariableEClass, 20);
		createEAttribute(groupingVariableEClass, 21);
		createEAttribute(groupingVariableEClass, 22);
		createEReference(groupingVariableEClass, 23);

		groupEClass = createEClass(11);
		// Group, CustomSort, CustomSortValue, CompatibleObjectSet, the three map entries, GeoInfos
		// and GeoProperties have no supertypes, so their feature IDs restart at 0.
		createEAttribute(groupEClass, 0);
		createEAttribute(groupEClass, 1);

		refCellEClass = createEClass(12);
		createEAttribute(refCellEClass, 17);

		customSortEClass = createEClass(13);
		createEAttribute(customSortEClass, 0);
		createEAttribute(customSortEClass, 1);
		createEAttribute(customSortEClass, 2);
		createEAttribute(customSortEClass, 3);

		customSortValueEClass = createEClass(14);
		createEAttribute(customSortValueEClass, 0);
		createEAttribute(customSortValueEClass, 1);
		createEAttribute(customSortValueEClass, 2);

		compatibleObjectSetEClass = createEClass(15);
		createEReference(compatibleObjectSetEClass,
				0);

		eStringToDPExpressionMapEntryEClass = createEClass(16);
		// Each map entry class creates its key feature first and its value feature second; the
		// getters read them as positions 0 and 1.
		createEAttribute(eStringToDPExpressionMapEntryEClass,
				0);
		createEReference(eStringToDPExpressionMapEntryEClass,
				1);

		eStringToCompatibleObjectMapEntryEClass = createEClass(17);
		createEAttribute(eStringToCompatibleObjectMapEntryEClass,
				0);
		createEReference(eStringToCompatibleObjectMapEntryEClass,
				1);

		eStringToDictionaryExpressionMapEntryEClass = createEClass(18);
		createEAttribute(eStringToDictionaryExpressionMapEntryEClass,
				0);
		createEReference(eStringToDictionaryExpressionMapEntryEClass,
				1);

		geoInfosEClass = createEClass(19);
		createEAttribute(geoInfosEClass, 0);
		createEAttribute(geoInfosEClass, 1);
		createEAttribute(geoInfosEClass, 2);
		createEAttribute(geoInfosEClass, 3);

		geoPropertiesEClass = createEClass(20);
		createEAttribute(geoPropertiesEClass, 0);
		createEAttribute(geoPropertiesEClass, 1);
		createEAttribute(geoPropertiesEClass, 2);
		createEAttribute(geoPropertiesEClass, 3);
		createEAttribute(geoPropertiesEClass, 4);

		// Create enums
		unusedGroupStrategyEEnum = createEEnum(21);
		// Enums continue the classifier ID sequence at 21, after the last class at 20;
		// UnusedGroupStrategy is created before CustomSortType, so their IDs do not follow the
		// field order.
		customSortTypeEEnum = createEEnum(22);
		expressionQualificationEEnum = createEEnum(23);
		geoQualificationEEnum = createEEnum(24);
		geoMappingEEnum = createEEnum(25);

		// Create data types
		dpExpressionsMapEDataType = createEDataType(26);
		// Data types finish the sequence with IDs 26 to 28, giving 29 classifiers in all.
		compatibleObjectsMapEDataType = createEDataType(27);
		dictionaryExpressionMapEDataType = createEDataType(28);
	}

	/**
	 * Kept apart from isCreated because this step adds supertypes, operations and literals to the
	 * metadata that creation allocates, and must not run twice on it.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Without this guard a second call would append the supertypes, operations and enum
		// literals a second time.
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("dictionary");
		// The prefix and URI name this package's namespace when models are serialized; the URI
		// matches the one init uses for registry lookups.
		setNsPrefix("dictionary");
		setNsURI("http://com.sap.sl.dictionary");

		// Obtain other dependent packages
		DatasourcePackage theDatasourcePackage = (DatasourcePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.datasource");

		// Add supertypes to classes
		dpExpressionEClass.getESuperTypes().add(this.getDictionaryExpression());
		// Five concrete expression kinds extend DPExpression, and through it DictionaryExpression,
		// which is why their own feature IDs in createPackageContents start at 18.
		dimensionExpressionEClass.getESuperTypes().add(this.getDPExpression());
		hierarchyExpressionEClass.getESuperTypes().add(this.getDPExpression());
		levelExpressionEClass.getESuperTypes().add(this.getDPExpression());
		attributeExpressionEClass.getESuperTypes().add(this.getDPExpression());
		measureExpressionEClass.getESuperTypes().add(this.getDPExpression());
		linkEClass.getESuperTypes().add(this.getDictionaryExpression());
		variableEClass.getESuperTypes().add(this.getDictionaryExpression());
		// GroupingVariable extends Variable, forming the chain GroupingVariable, Variable,
		// DictionaryExpression that accounts for its feature IDs 20 to 23.
		groupingVariableEClass.getESuperTypes().add(this.getVariable());
		refCellEClass.getESuperTypes().add(this.getDictionaryExpression());

		// Initialize classes and features; add operations and parameters
		initEClass(dictionaryEClass, Dictionary.class, "Dictionary", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// After the name come the default value, lower bound 0 and upper bound -1 (unbounded),
		// then the container class and flags; composite means the dictionary owns the map entries,
		// and IS_RESOLVE_PROXIES is off for them.
		initEReference(getDictionary_InternalExpressions(),
				this.getEStringToDPExpressionMapEntry(), null, "internalExpressions", null, 0, -1,
				Dictionary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Variables, links and reference cells are held as plain contained lists, while
		// expressions, compatible objects and stripped objects go through the map-entry classes.
		initEReference(getDictionary_InternalVariables(), this.getVariable(), null,
				"internalVariables", null, 0, -1, Dictionary.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getDictionary_InternalLinks(), this.getLink(), null, "internalLinks", null,
				0, -1, Dictionary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDictionary_InternalRefCells(), this.getRefCell(), null,
				"internalRefCells", null, 0, -1, Dictionary.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getDictionary_InternalCompatibleObjects(),
				this.getEStringToCompatibleObjectMapEntry(), null, "internalCompatibleObjects",
				null, 0, -1, Dictionary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// The dictionary owns these entries, but each entry's value reference is non-composite, so
		// the stripped expressions themselves are owned elsewhere.
		initEReference(getDictionary_InternalStrippedObjects(),
				this.getEStringToDictionaryExpressionMapEntry(), null, "internalStrippedObjects",
				null, 0, -1, Dictionary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// Operations are metadata only: each addEOperation declares a method with its return type
		// and multiplicity 0..1, and addEParameter appends parameters in call order.
		EOperation op = addEOperation(dictionaryEClass, this.getDictionaryExpression(),
				"getDictionaryExpressionByID", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "identifier", 0, 1, IS_UNIQUE, IS_ORDERED);

		// A second operation with the same name, told apart from the first by its parameter list:
		// an int classifier, then the identifier.
		op = addEOperation(dictionaryEClass, this.getDictionaryExpression(),
				"getDictionaryExpressionByID", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEInt(), "classifier", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "identifier", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(dictionaryEClass, this.getDPExpression(), "getDPExpressionByID", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "identifier", 0, 1, IS_UNIQUE, IS_ORDERED);

		// Parameters are dataProviderIdentifier then name, in that order.
		op = addEOperation(dictionaryEClass, this.getDPExpression(), "getDPExpressionByName", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "dataProviderIdentifier", 0, 1, IS_UNIQUE,
				IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(dictionaryEClass, this.getVariable(), "getVariableByID", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "identifier", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(dictionaryEClass, this.getVariable(), "getVariableByName", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(dictionaryEClass, this.getLink(), "getLinkByID", 0, 1, IS_UNIQUE,
				IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "identifier", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(dictionaryEClass, this.getLink(), "getLinkByName", 0, 1, IS_UNIQUE,
				IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(dictionaryEClass, this.getRefCell(), "getRefCellByID", 0, 1, IS_UNIQUE,
				IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "identifier", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(dictionaryEClass, this.getRefCell(), "getRefCellByName", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

		// The expressions parameter has upper bound -1, so the operation takes a list of
		// dictionary expressions and returns a single boolean.
		op = addEOperation(dictionaryEClass, ecorePackage.getEBoolean(),
				"checkCompatibleObjects", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getDictionaryExpression(), "expressions", 0, -1, IS_UNIQUE,
				IS_ORDERED);

		// Returns the DPExpressionsMap data type, a Map from String to List of DPExpression,
		// rather than the entry class used by the stored feature.
		addEOperation(dictionaryEClass, this.getDPExpressionsMap(), "getExpressions", 0, 1,
				IS_UNIQUE, IS_ORDERED);

		// Upper bound -1 makes getVariables, getLinks and getRefCells return lists.
		addEOperation(dictionaryEClass, this.getVariable(), "getVariables", 0, -1, IS_UNIQUE,
				IS_ORDERED);

		addEOperation(dictionaryEClass, this.getLink(), "getLinks", 0, -1, IS_UNIQUE, IS_ORDERED);

		addEOperation(dictionaryEClass, this.getRefCell(), "getRefCells", 0, -1, IS_UNIQUE,
				IS_ORDERED);

		addEOperation(dictionaryEClass, this.getCompatibleObjectsMap(), "getCompatibleObjects", 0,
				1, IS_UNIQUE, IS_ORDERED);

		addEOperation(dictionaryEClass, this.getDictionaryExpressionMap(), "getStrippedObjects", 0,
				1, IS_UNIQUE, IS_ORDERED);

		// IS_ABSTRACT means DictionaryExpression has no direct instances; the concrete kinds are
		// its subclasses.
		initEClass(dictionaryExpressionEClass, DictionaryExpression.class, "DictionaryExpression",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// String attributes here have no default string, so they start as null; bounds 0..1 make
		// each single-valued.
		initEAttribute(getDictionaryExpression_ID(), ecorePackage.getEString(), "iD", null, 0, 1,
				DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDictionaryExpression_Name(), ecorePackage.getEString(), "name", null, 0,
				1, DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDictionaryExpression_Description(), ecorePackage.getEString(),
				"description", null, 0, 1, DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The type attribute uses the datasource package's DataType classifier, which is why init
		// loads that package before this method runs.
		initEAttribute(getDictionaryExpression_Type(), theDatasourcePackage.getDataType(), "type",
				null, 0, 1, DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDictionaryExpression_DataSourceObjectID(), ecorePackage.getEString(),
				"dataSourceObjectID", null, 0, 1, DictionaryExpression.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getDictionaryExpression_FormulaLanguageID(), ecorePackage.getEString(),
				"FormulaLanguageID", null, 0, 1, DictionaryExpression.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// The default is the literal string DIMENSION, which is converted through the
		// ExpressionQualification enum into the starting value.
		initEAttribute(getDictionaryExpression_Qualification(), this.getExpressionQualification(),
				"qualification", "DIMENSION", 0, 1, DictionaryExpression.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getDictionaryExpression_CustomSort(), this.getCustomSort(), null,
				"customSort", null, 0, 1, DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Boolean defaults are given as strings: reportUsableObject starts true, while
		// customSortDefined, geo and decimal start false.
		initEAttribute(getDictionaryExpression_ReportUsableObject(),
				ecorePackage.getEBoolean(), "reportUsableObject", "true", 0, 1,
				DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDictionaryExpression_CustomSortDefined(), ecorePackage.getEBoolean(),
				"customSortDefined", "false", 0, 1, DictionaryExpression.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getDictionaryExpression_Format(), ecorePackage.getEString(), "format",
				null, 0, 1, DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDictionaryExpression_Geo(), ecorePackage.getEBoolean(), "geo", "false",
				0, 1, DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDictionaryExpression_Decimal(), ecorePackage.getEBoolean(), "decimal",
				"false", 0, 1, DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDictionaryExpression_GeoProperties(), this.getGeoProperties(), null,
				"geoProperties", null, 0, 1, DictionaryExpression.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// geoLevel is the only feature in this package marked not changeable, so the metadata
		// presents it as read-only; the separate geoLevel on GeoProperties stays changeable.
		initEAttribute(getDictionaryExpression_GeoLevel(), ecorePackage.getEString(), "geoLevel",
				null, 0, 1, DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE,
				!IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDictionaryExpression_InternalAttributes(),
				this.getAttributeExpression(), null, "internalAttributes", null, 0, -1,
				DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// fixed has no default string, so it falls back to the default of the EBoolean type.
		initEAttribute(getDictionaryExpression_Fixed(), ecorePackage.getEBoolean(), "fixed", null,
				0, 1, DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// A null return type declares a void operation.
		addEOperation(dictionaryExpressionEClass, null, "resetGeoInfos", 0, 1, IS_UNIQUE,
				IS_ORDERED);

		// setAsGeo is declared twice: once with a geo level string, and once with a longitude
		// expression followed by a latitude expression.
		op = addEOperation(dictionaryExpressionEClass, null, "setAsGeo", 0, 1, IS_UNIQUE,
				IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "geoLevel", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(dictionaryExpressionEClass, null, "setAsGeo", 0, 1, IS_UNIQUE,
				IS_ORDERED);
		addEParameter(op, this.getDictionaryExpression(), "longitudeDictionaryExpression", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getDictionaryExpression(), "latitudeDictionaryExpression", 0, 1,
				IS_UNIQUE, IS_ORDERED);

		// getAttributes is an operation returning a list of attribute expressions, declared apart
		// from the internalAttributes reference.
		addEOperation(dictionaryExpressionEClass, this.getAttributeExpression(), "getAttributes",
				0, -1, IS_UNIQUE, IS_ORDERED);

		addEOperation(dictionaryExpressionEClass, ecorePackage.getEString(), "getDataProviderID", 0,
				1, IS_UNIQUE, IS_ORDERED);

		// DPExpression is abstract as well; its only own feature, hidden, defaults to false.
		initEClass(dpExpressionEClass, DPExpression.class, "DPExpression", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDPExpression_Hidden(), ecorePackage.getEBoolean(), "hidden", "false", 0,
				1, DPExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dimensionExpressionEClass, DimensionExpression.class, "DimensionExpression",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Containment chain: a dimension owns its hierarchies, and each hierarchy below owns its
		// levels.
		initEReference(getDimensionExpression_InternalHierarchies(), this.getHierarchyExpression(),
				null, "internalHierarchies", null, 0, -1, DimensionExpression.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		addEOperation(dimensionExpressionEClass, this.getHierarchyExpression(), "getHierarchies",
				0, -1, IS_UNIQUE, IS_ORDERED);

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

		initEClass(measureExpressionEClass, MeasureExpression.class, "MeasureExpression",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// aggregationFunction is typed by the datasource package's AggregationFunction classifier,
		// with no default string.
		initEAttribute(getMeasureExpression_AggregationFunction(),
				theDatasourcePackage.getAggregationFunction(), "aggregationFunction", null, 0, 1,
				MeasureExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(linkEClass, Link.class, "Link", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Non-composite, so a link points at expressions without owning them; removing the link
		// leaves those expressions in their containers.
		initEReference(getLink_InternalLinkedExpressions(), this.getDictionaryExpression(), null,
				"internalLinkedExpressions", null, 0, -1, Link.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		addEOperation(linkEClass, this.getDictionaryExpression(), "getLinkedExpressions", 0, -1,
				IS_UNIQUE, IS_ORDERED);

		initEClass(variableEClass, Variable.class, "Variable", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getVariable_Definition(), ecorePackage.getEString(), "definition", null, 0,
				1, Variable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariable_AssociatedDimensionID(), ecorePackage.getEString(),
				"associatedDimensionID", null, 0, 1, Variable.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// dataProviderID has an explicit default string, unlike definition and
		// associatedDimensionID, whose defaults are null.
		initEAttribute(getVariable_DataProviderID(), ecorePackage.getEString(), "dataProviderID",
				"", 0, 1, Variable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(groupingVariableEClass, GroupingVariable.class, "GroupingVariable", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGroupingVariable_ParentId(), ecorePackage.getEString(), "parentId", null,
				0, 1, GroupingVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// New grouping variables start with the SHOW strategy.
		initEAttribute(getGroupingVariable_UnusedGroupStrategy(),
				this.getUnusedGroupStrategy(), "unusedGroupStrategy", "SHOW", 0, 1,
				GroupingVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGroupingVariable_UnusedGroupLabel(), ecorePackage.getEString(),
				"unusedGroupLabel", null, 0, 1, GroupingVariable.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// internalGroups is composite, so the grouping variable contains and owns its Group
		// objects.
		initEReference(getGroupingVariable_InternalGroups(), this.getGroup(), null,
				"internalGroups", null, 0, -1, GroupingVariable.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		addEOperation(groupingVariableEClass, this.getGroup(), "getGroups", 0, -1, IS_UNIQUE,
				IS_ORDERED);

		initEClass(groupEClass, Group.class, "Group", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGroup_Label(), ecorePackage.getEString(), "label", null, 0, 1,
				Group.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// items is a multi-valued string attribute, upper bound -1, declared unique in the
		// metadata.
		initEAttribute(getGroup_Items(), ecorePackage.getEString(), "items", null, 0, -1,
				Group.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(refCellEClass, RefCell.class, "RefCell", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRefCell_UIRef(), ecorePackage.getEString(), "UIRef", null, 0, 1,
				RefCell.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(customSortEClass, CustomSort.class, "CustomSort", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCustomSort_CustomSortDefined(), ecorePackage.getEBoolean(),
				"customSortDefined", null, 0, 1, CustomSort.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// customSortAvailable defaults to true, while the other three CustomSort booleans have no
		// default string.
		initEAttribute(getCustomSort_CustomSortAvailable(), ecorePackage.getEBoolean(),
				"customSortAvailable", "true", 0, 1, CustomSort.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCustomSort_UserValuesAvailable(), ecorePackage.getEBoolean(),
				"userValuesAvailable", null, 0, 1, CustomSort.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCustomSort_Active(), ecorePackage.getEBoolean(), "active", null, 0, 1,
				CustomSort.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getSortType returns a CustomSortType literal, either ALPHANUMERIC or CUSTOM.
		addEOperation(customSortEClass, this.getCustomSortType(), "getSortType", 0, 1, IS_UNIQUE,
				IS_ORDERED);

		initEClass(customSortValueEClass, CustomSortValue.class, "CustomSortValue", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCustomSortValue_Value(), ecorePackage.getEString(), "value", "", 0, 1,
				CustomSortValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCustomSortValue_UserValueDefined(), ecorePackage.getEBoolean(),
				"userValueDefined", null, 0, 1, CustomSortValue.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCustomSortValue_Key(), ecorePackage.getEString(), "key", null, 0, 1,
				CustomSortValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(compatibleObjectSetEClass, CompatibleObjectSet.class, "CompatibleObjectSet",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Non-composite: a compatible object set lists expressions owned elsewhere.
		initEReference(getCompatibleObjectSet_InternalCompatibleObjects(),
				this.getDictionaryExpression(), null, "internalCompatibleObjects", null, 0, -1,
				CompatibleObjectSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		addEOperation(compatibleObjectSetEClass, this.getDictionaryExpression(),
				"getCompatibleObjects", 0, -1, IS_UNIQUE, IS_ORDERED);

		// Map.Entry as instance class with IS_GENERATED_INSTANCE_CLASS off marks this as a map
		// entry class rather than a generated interface; its two features are named key and value.
		initEClass(eStringToDPExpressionMapEntryEClass, Map.Entry.class,
				"EStringToDPExpressionMapEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEStringToDPExpressionMapEntry_Key(), ecorePackage.getEString(), "key",
				null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The value is composite with upper bound -1, so each entry owns a list of DPExpressions.
		initEReference(getEStringToDPExpressionMapEntry_Value(), this.getDPExpression(), null,
				"value", null, 0, -1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(eStringToCompatibleObjectMapEntryEClass, Map.Entry.class,
				"EStringToCompatibleObjectMapEntry", !IS_ABSTRACT, !IS_INTERFACE,
				!IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEStringToCompatibleObjectMapEntry_Key(), ecorePackage.getEString(),
				"key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each compatible-object entry owns its list of CompatibleObjectSet values.
		initEReference(getEStringToCompatibleObjectMapEntry_Value(), this.getCompatibleObjectSet(),
				null, "value", null, 0, -1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(eStringToDictionaryExpressionMapEntryEClass, Map.Entry.class,
				"EStringToDictionaryExpressionMapEntry", !IS_ABSTRACT, !IS_INTERFACE,
				!IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEStringToDictionaryExpressionMapEntry_Key(),
				ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// The only reference in the package with proxy resolution on, and the only map value that
		// is non-composite: entries refer to expressions they do not own, and proxies in this list
		// are resolved on access.
		initEReference(getEStringToDictionaryExpressionMapEntry_Value(),
				this.getDictionaryExpression(), null, "value", null, 0, -1, Map.Entry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(geoInfosEClass, GeoInfos.class, "GeoInfos", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGeoInfos_NavteqId(), ecorePackage.getEString(), "navteqId", null, 0, 1,
				GeoInfos.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGeoInfos_NormalizedLabel(), ecorePackage.getEString(), "normalizedLabel",
				null, 0, 1, GeoInfos.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// longitude and latitude are EDouble attributes with no default string.
		initEAttribute(getGeoInfos_Longitude(), ecorePackage.getEDouble(), "longitude", null, 0, 1,
				GeoInfos.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGeoInfos_Latitude(), ecorePackage.getEDouble(), "latitude", null, 0, 1,
				GeoInfos.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(geoPropertiesEClass, GeoProperties.class, "GeoProperties", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The default geoQualification is given by the literal string GeoNone.
		initEAttribute(getGeoProperties_GeoQualification(), this.getGeoQualification(),
				"geoQualification", "GeoNone", 0, 1, GeoProperties.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getGeoProperties_GeoLevel(), ecorePackage.getEString(), "geoLevel", null, 0,
				1, GeoProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGeoProperties_LatitudeObjectId(), ecorePackage.getEString(),
				"latitudeObjectId", null, 0, 1, GeoProperties.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGeoProperties_LongitudeObjectId(), ecorePackage.getEString(),
				"longitudeObjectId", null, 0, 1, GeoProperties.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// geoMapping has no default string, so it falls back to the GeoMapping enum's default, its
		// first literal FULL.
		initEAttribute(getGeoProperties_GeoMapping(), this.getGeoMapping(), "geoMapping", null, 0,
				1, GeoProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(unusedGroupStrategyEEnum, UnusedGroupStrategy.class, "UnusedGroupStrategy");
		// Literals are added in this order, which sets their order in the enum's literal list;
		// SHOW, the first, is also the declared default of unusedGroupStrategy.
		addEEnumLiteral(unusedGroupStrategyEEnum, UnusedGroupStrategy.SHOW);
		addEEnumLiteral(unusedGroupStrategyEEnum, UnusedGroupStrategy.HIDE);
		addEEnumLiteral(unusedGroupStrategyEEnum, UnusedGroupStrategy.GROUP);

		initEEnum(customSortTypeEEnum, CustomSortType.class, "CustomSortType");
		// ALPHANUMERIC comes first, so it is this enum's default wherever no default literal is
		// given.
		addEEnumLiteral(customSortTypeEEnum, CustomSortType.ALPHANUMERIC);
		addEEnumLiteral(customSortTypeEEnum, CustomSortType.CUSTOM);

		initEEnum(expressionQualificationEEnum, ExpressionQualification.class,
				"ExpressionQualification");
		// MEASURE is first in the literal list, but the qualification attribute overrides that
		// with DIMENSION as its declared default.
		addEEnumLiteral(expressionQualificationEEnum, ExpressionQualification.MEASURE);
		addEEnumLiteral(expressionQualificationEEnum, ExpressionQualification.DIMENSION);
		addEEnumLiteral(expressionQualificationEEnum, ExpressionQualification.ATTRIBUTE);
		addEEnumLiteral(expressionQualificationEEnum, ExpressionQualification.HIERARCHY);
		addEEnumLiteral(expressionQualificationEEnum, ExpressionQualification.LEVEL);
		addEEnumLiteral(expressionQualificationEEnum, ExpressionQualification.CONSTANT);

		initEEnum(geoQualificationEEnum, GeoQualification.class, "GeoQualification");
		// Eight geographic qualifications, with GEO_NONE first in the list.
		addEEnumLiteral(geoQualificationEEnum, GeoQualification.GEO_NONE);
		addEEnumLiteral(geoQualificationEEnum, GeoQualification.GEO_MAPS);
		addEEnumLiteral(geoQualificationEEnum, GeoQualification.GEO_LAT);
		addEEnumLiteral(geoQualificationEEnum, GeoQualification.GEO_LONG);
		addEEnumLiteral(geoQualificationEEnum, GeoQualification.GEO_ID);
		addEEnumLiteral(geoQualificationEEnum, GeoQualification.GEO_NAME);
		addEEnumLiteral(geoQualificationEEnum, GeoQualification.GEO_KEY);
		addEEnumLiteral(geoQualificationEEnum, GeoQualification.GEO_MAPS_BY_LONG_LAT);

		initEEnum(geoMappingEEnum, GeoMapping.class, "GeoMapping");
		// FULL comes first, so it is the default for geoMapping, which declares none of its own.
		addEEnumLiteral(geoMappingEEnum, GeoMapping.FULL);
		addEEnumLiteral(geoMappingEEnum, GeoMapping.PARTIAL);

		// Initialize data types
		initEDataType(dpExpressionsMapEDataType, Map.class, "DPExpressionsMap",
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS,
				"java.util.Map<java.lang.String, java.util.List<com.sap.sl.dictionary.DPExpression>>");
		// Like DPExpressionsMap, this data type keeps the generic instance type name as a string,
		// since Map.class alone cannot carry the type arguments.
		initEDataType(compatibleObjectsMapEDataType, Map.class, "CompatibleObjectsMap",
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS,
				"java.util.Map<java.lang.String, java.util.List<com.sap.sl.dictionary.CompatibleObjectSet>>");
		// Serializable data type mapping names to lists of dictionary expressions, returned by
		// getStrippedObjects.
		initEDataType(
				dictionaryExpressionMapEDataType,
				Map.class,
				"DictionaryExpressionMap",
				IS_SERIALIZABLE,
				!IS_GENERATED_INSTANCE_CLASS,
				"java.util.Map<java.lang.String, java.util.List<com.sap.sl.dictionary.DictionaryExpression>>");

		// Create resource
		createResource("http://com.sap.sl.dictionary");
	}

} // DictionaryPackageImpl
