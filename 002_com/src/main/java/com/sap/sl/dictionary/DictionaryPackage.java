/*
 * Describes the dictionary package's model as an EMF EPackage. It gives a numeric ID to each
 * classifier: classes 0–20, enumerations 21–25 and data types 26–28. For each class it also gives
 * an ID to each structural feature, plus a feature count. The accessor methods return the EClass,
 * EAttribute, EReference, EEnum and EDataType objects that these IDs name, and the nested Literals
 * interface holds each one as a constant. All of them come from the single eINSTANCE, which is
 * built once by DictionaryPackageImpl.init(). Literals reads eINSTANCE, so that step runs before
 * any literal is used.
 */
package com.sap.sl.dictionary;

import com.sap.sl.dictionary.impl.DictionaryPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Every int field below is a compile-time constant, so Java copies its value into each class that
 * uses it. If you renumber a classifier or feature here, recompile all dependent code together, or
 * old numbers stay inside already-compiled callers.
 */
public interface DictionaryPackage extends EPackage {

	/**
	 * The name and prefix are both the same word. The prefix is what EMF uses as the XML namespace
	 * prefix when it serializes instances of this package.
	 */
	String eNAME = "dictionary";
	/**
	 * EMF looks the package up in its registry by this namespace URI, and serialized resources
	 * refer to it. Changing it means resources that name the old URI no longer resolve to this
	 * package.
	 */
	String eNS_URI = "http://com.sap.sl.dictionary";
	String eNS_PREFIX = "dictionary";
	/**
	 * This is the single package instance. Reading this field is not a constant access, so it
	 * makes the interface initialize and DictionaryPackageImpl.init() run once. Every Literals
	 * constant reads from this instance.
	 */
	DictionaryPackage eINSTANCE = DictionaryPackageImpl.init();

	/**
	 * A feature ID only has meaning together with its class. DICTIONARY__INTERNAL_EXPRESSIONS and
	 * DICTIONARY_EXPRESSION__ID are both 0 but name different features, because each class numbers
	 * its own features from zero.
	 */
	int DICTIONARY = 0;
	int DICTIONARY__INTERNAL_EXPRESSIONS = 0;
	int DICTIONARY__INTERNAL_VARIABLES = 1;
	int DICTIONARY__INTERNAL_LINKS = 2;
	int DICTIONARY__INTERNAL_REF_CELLS = 3;
	int DICTIONARY__INTERNAL_COMPATIBLE_OBJECTS = 4;
	int DICTIONARY__INTERNAL_STRIPPED_OBJECTS = 5;
	/**
	 * A feature count is always the highest feature ID plus one. Here the IDs run 0..5, so the
	 * count is 6.
	 */
	int DICTIONARY_FEATURE_COUNT = 6;
	/**
	 * The 17 features numbered 0..16 here form a shared layout. Every class from DP_EXPRESSION
	 * through REF_CELL below repeats this layout at the same numbers before adding its own
	 * features.
	 */
	int DICTIONARY_EXPRESSION = 1;
	int DICTIONARY_EXPRESSION__ID = 0;
	int DICTIONARY_EXPRESSION__NAME = 1;
	int DICTIONARY_EXPRESSION__DESCRIPTION = 2;
	int DICTIONARY_EXPRESSION__TYPE = 3;
	int DICTIONARY_EXPRESSION__DATA_SOURCE_OBJECT_ID = 4;
	int DICTIONARY_EXPRESSION__FORMULA_LANGUAGE_ID = 5;
	int DICTIONARY_EXPRESSION__QUALIFICATION = 6;
	int DICTIONARY_EXPRESSION__CUSTOM_SORT = 7;
	int DICTIONARY_EXPRESSION__REPORT_USABLE_OBJECT = 8;
	int DICTIONARY_EXPRESSION__CUSTOM_SORT_DEFINED = 9;
	int DICTIONARY_EXPRESSION__FORMAT = 10;
	int DICTIONARY_EXPRESSION__GEO = 11;
	int DICTIONARY_EXPRESSION__DECIMAL = 12;
	int DICTIONARY_EXPRESSION__GEO_PROPERTIES = 13;
	int DICTIONARY_EXPRESSION__GEO_LEVEL = 14;
	int DICTIONARY_EXPRESSION__INTERNAL_ATTRIBUTES = 15;
	int DICTIONARY_EXPRESSION__FIXED = 16;
	/**
	 * With 17 base features, each class that reuses this layout gives its first own feature ID 17.
	 */
	int DICTIONARY_EXPRESSION_FEATURE_COUNT = 17;
	/**
	 * Classifier IDs are declared out of order here but are unique. Classes take 0..20, with
	 * DICTIONARY 0, DICTIONARY_EXPRESSION 1, DP_EXPRESSION 2 through MEASURE_EXPRESSION 7, then
	 * LINK 8, VARIABLE 9, GROUPING_VARIABLE 10 and GROUP 11. Keep any new ID clear of the
	 * enumeration and data type ranges that follow.
	 */
	int GROUPING_VARIABLE = 10;
	int VARIABLE = 9;
	int LINK = 8;
	int DP_EXPRESSION = 2;
	int DIMENSION_EXPRESSION = 3;
	int HIERARCHY_EXPRESSION = 4;
	int LEVEL_EXPRESSION = 5;
	int ATTRIBUTE_EXPRESSION = 6;
	int MEASURE_EXPRESSION = 7;
	int CUSTOM_SORT = 13;
	int CUSTOM_SORT_VALUE = 14;
	int COMPATIBLE_OBJECT_SET = 15;
	int ESTRING_TO_DP_EXPRESSION_MAP_ENTRY = 16;
	int ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY = 17;
	int ESTRING_TO_DICTIONARY_EXPRESSION_MAP_ENTRY = 18;
	int GROUP = 11;
	int GEO_INFOS = 19;
	int GEO_PROPERTIES = 20;
	int REF_CELL = 12;
	/**
	 * DP_EXPRESSION keeps the base IDs 0..16 and adds HIDDEN at 17. That gives it a count of 18,
	 * which the dimension, hierarchy, level, attribute and measure layouts below then repeat.
	 */
	int DP_EXPRESSION__ID = 0;
	int DP_EXPRESSION__NAME = 1;
	int DP_EXPRESSION__DESCRIPTION = 2;
	int DP_EXPRESSION__TYPE = 3;
	int DP_EXPRESSION__DATA_SOURCE_OBJECT_ID = 4;
	int DP_EXPRESSION__FORMULA_LANGUAGE_ID = 5;
	int DP_EXPRESSION__QUALIFICATION = 6;
	int DP_EXPRESSION__CUSTOM_SORT = 7;
	int DP_EXPRESSION__REPORT_USABLE_OBJECT = 8;
	int DP_EXPRESSION__CUSTOM_SORT_DEFINED = 9;
	int DP_EXPRESSION__FORMAT = 10;
	int DP_EXPRESSION__GEO = 11;
	int DP_EXPRESSION__DECIMAL = 12;
	int DP_EXPRESSION__GEO_PROPERTIES = 13;
	int DP_EXPRESSION__GEO_LEVEL = 14;
	int DP_EXPRESSION__INTERNAL_ATTRIBUTES = 15;
	int DP_EXPRESSION__FIXED = 16;
	int DP_EXPRESSION__HIDDEN = 17;
	int DP_EXPRESSION_FEATURE_COUNT = 18;
	/**
	 * The dimension layout is the DP_EXPRESSION layout (0..17, including HIDDEN) with
	 * INTERNAL_HIERARCHIES added at 18, so its count is 19.
	 */
	int DIMENSION_EXPRESSION__ID = 0;
	int DIMENSION_EXPRESSION__NAME = 1;
	int DIMENSION_EXPRESSION__DESCRIPTION = 2;
	int DIMENSION_EXPRESSION__TYPE = 3;
	int DIMENSION_EXPRESSION__DATA_SOURCE_OBJECT_ID = 4;
	int DIMENSION_EXPRESSION__FORMULA_LANGUAGE_ID = 5;
	int DIMENSION_EXPRESSION__QUALIFICATION = 6;
	int DIMENSION_EXPRESSION__CUSTOM_SORT = 7;
	int DIMENSION_EXPRESSION__REPORT_USABLE_OBJECT = 8;
	int DIMENSION_EXPRESSION__CUSTOM_SORT_DEFINED = 9;
	int DIMENSION_EXPRESSION__FORMAT = 10;
	int DIMENSION_EXPRESSION__GEO = 11;
	int DIMENSION_EXPRESSION__DECIMAL = 12;
	int DIMENSION_EXPRESSION__GEO_PROPERTIES = 13;
	int DIMENSION_EXPRESSION__GEO_LEVEL = 14;
	int DIMENSION_EXPRESSION__INTERNAL_ATTRIBUTES = 15;
	int DIMENSION_EXPRESSION__FIXED = 16;
	int DIMENSION_EXPRESSION__HIDDEN = 17;
	int DIMENSION_EXPRESSION__INTERNAL_HIERARCHIES = 18;
	int DIMENSION_EXPRESSION_FEATURE_COUNT = 19;
	/**
	 * The hierarchy layout mirrors the dimension layout, except that slot 18 holds INTERNAL_LEVELS
	 * instead of INTERNAL_HIERARCHIES.
	 */
	int HIERARCHY_EXPRESSION__ID = 0;
	int HIERARCHY_EXPRESSION__NAME = 1;
	int HIERARCHY_EXPRESSION__DESCRIPTION = 2;
	int HIERARCHY_EXPRESSION__TYPE = 3;
	int HIERARCHY_EXPRESSION__DATA_SOURCE_OBJECT_ID = 4;
	int HIERARCHY_EXPRESSION__FORMULA_LANGUAGE_ID = 5;
	int HIERARCHY_EXPRESSION__QUALIFICATION = 6;
	int HIERARCHY_EXPRESSION__CUSTOM_SORT = 7;
	int HIERARCHY_EXPRESSION__REPORT_USABLE_OBJECT = 8;
	int HIERARCHY_EXPRESSION__CUSTOM_SORT_DEFINED = 9;
	int HIERARCHY_EXPRESSION__FORMAT = 10;
	int HIERARCHY_EXPRESSION__GEO = 11;
	int HIERARCHY_EXPRESSION__DECIMAL = 12;
	int HIERARCHY_EXPRESSION__GEO_PROPERTIES = 13;
	int HIERARCHY_EXPRESSION__GEO_LEVEL = 14;
	int HIERARCHY_EXPRESSION__INTERNAL_ATTRIBUTES = 15;
	int HIERARCHY_EXPRESSION__FIXED = 16;
	int HIERARCHY_EXPRESSION__HIDDEN = 17;
	int HIERARCHY_EXPRESSION__INTERNAL_LEVELS = 18;
	int HIERARCHY_EXPRESSION_FEATURE_COUNT = 19;
	/**
	 * The level layout adds nothing beyond HIDDEN, so its count stays at 18, the same as
	 * DP_EXPRESSION.
	 */
	int LEVEL_EXPRESSION__ID = 0;
	int LEVEL_EXPRESSION__NAME = 1;
	int LEVEL_EXPRESSION__DESCRIPTION = 2;
	int LEVEL_EXPRESSION__TYPE = 3;
	int LEVEL_EXPRESSION__DATA_SOURCE_OBJECT_ID = 4;
	int LEVEL_EXPRESSION__FORMULA_LANGUAGE_ID = 5;
	int LEVEL_EXPRESSION__QUALIFICATION = 6;
	int LEVEL_EXPRESSION__CUSTOM_SORT = 7;
	int LEVEL_EXPRESSION__REPORT_USABLE_OBJECT = 8;
	int LEVEL_EXPRESSION__CUSTOM_SORT_DEFINED = 9;
	int LEVEL_EXPRESSION__FORMAT = 10;
	int LEVEL_EXPRESSION__GEO = 11;
	int LEVEL_EXPRESSION__DECIMAL = 12;
	int LEVEL_EXPRESSION__GEO_PROPERTIES = 13;
	int LEVEL_EXPRESSION__GEO_LEVEL = 14;
	int LEVEL_EXPRESSION__INTERNAL_ATTRIBUTES = 15;
	int LEVEL_EXPRESSION__FIXED = 16;
	int LEVEL_EXPRESSION__HIDDEN = 17;
	int LEVEL_EXPRESSION_FEATURE_COUNT = 18;
	/**
	 * The attribute layout is identical to the level layout: the base features, HIDDEN at 17, and
	 * a count of 18.
	 */
	int ATTRIBUTE_EXPRESSION__ID = 0;
	int ATTRIBUTE_EXPRESSION__NAME = 1;
	int ATTRIBUTE_EXPRESSION__DESCRIPTION = 2;
	int ATTRIBUTE_EXPRESSION__TYPE = 3;
	int ATTRIBUTE_EXPRESSION__DATA_SOURCE_OBJECT_ID = 4;
	int ATTRIBUTE_EXPRESSION__FORMULA_LANGUAGE_ID = 5;
	int ATTRIBUTE_EXPRESSION__QUALIFICATION = 6;
	int ATTRIBUTE_EXPRESSION__CUSTOM_SORT = 7;
	int ATTRIBUTE_EXPRESSION__REPORT_USABLE_OBJECT = 8;
	int ATTRIBUTE_EXPRESSION__CUSTOM_SORT_DEFINED = 9;
	int ATTRIBUTE_EXPRESSION__FORMAT = 10;
	int ATTRIBUTE_EXPRESSION__GEO = 11;
	int ATTRIBUTE_EXPRESSION__DECIMAL = 12;
	int ATTRIBUTE_EXPRESSION__GEO_PROPERTIES = 13;
	int ATTRIBUTE_EXPRESSION__GEO_LEVEL = 14;
	int ATTRIBUTE_EXPRESSION__INTERNAL_ATTRIBUTES = 15;
	int ATTRIBUTE_EXPRESSION__FIXED = 16;
	int ATTRIBUTE_EXPRESSION__HIDDEN = 17;
	int ATTRIBUTE_EXPRESSION_FEATURE_COUNT = 18;
	/**
	 * The measure layout keeps HIDDEN at 17 and adds AGGREGATION_FUNCTION at 18, for a count of
	 * 19.
	 */
	int MEASURE_EXPRESSION__ID = 0;
	int MEASURE_EXPRESSION__NAME = 1;
	int MEASURE_EXPRESSION__DESCRIPTION = 2;
	int MEASURE_EXPRESSION__TYPE = 3;
	int MEASURE_EXPRESSION__DATA_SOURCE_OBJECT_ID = 4;
	int MEASURE_EXPRESSION__FORMULA_LANGUAGE_ID = 5;
	int MEASURE_EXPRESSION__QUALIFICATION = 6;
	int MEASURE_EXPRESSION__CUSTOM_SORT = 7;
	int MEASURE_EXPRESSION__REPORT_USABLE_OBJECT = 8;
	int MEASURE_EXPRESSION__CUSTOM_SORT_DEFINED = 9;
	int MEASURE_EXPRESSION__FORMAT = 10;
	int MEASURE_EXPRESSION__GEO = 11;
	int MEASURE_EXPRESSION__DECIMAL = 12;
	int MEASURE_EXPRESSION__GEO_PROPERTIES = 13;
	int MEASURE_EXPRESSION__GEO_LEVEL = 14;
	int MEASURE_EXPRESSION__INTERNAL_ATTRIBUTES = 15;
	int MEASURE_EXPRESSION__FIXED = 16;
	int MEASURE_EXPRESSION__HIDDEN = 17;
	int MEASURE_EXPRESSION__AGGREGATION_FUNCTION = 18;
	int MEASURE_EXPRESSION_FEATURE_COUNT = 19;
	/**
	 * LINK repeats the base IDs 0..16 but has no HIDDEN. Its own INTERNAL_LINKED_EXPRESSIONS
	 * therefore takes 17, the slot where HIDDEN sits in the DP_EXPRESSION family, and its count is
	 * 18.
	 */
	int LINK__ID = 0;
	int LINK__NAME = 1;
	int LINK__DESCRIPTION = 2;
	int LINK__TYPE = 3;
	int LINK__DATA_SOURCE_OBJECT_ID = 4;
	int LINK__FORMULA_LANGUAGE_ID = 5;
	int LINK__QUALIFICATION = 6;
	int LINK__CUSTOM_SORT = 7;
	int LINK__REPORT_USABLE_OBJECT = 8;
	int LINK__CUSTOM_SORT_DEFINED = 9;
	int LINK__FORMAT = 10;
	int LINK__GEO = 11;
	int LINK__DECIMAL = 12;
	int LINK__GEO_PROPERTIES = 13;
	int LINK__GEO_LEVEL = 14;
	int LINK__INTERNAL_ATTRIBUTES = 15;
	int LINK__FIXED = 16;
	int LINK__INTERNAL_LINKED_EXPRESSIONS = 17;
	int LINK_FEATURE_COUNT = 18;
	/**
	 * VARIABLE has no HIDDEN either. It puts DEFINITION, ASSOCIATED_DIMENSION_ID and
	 * DATA_PROVIDER_ID at 17, 18 and 19, for a count of 20.
	 */
	int VARIABLE__ID = 0;
	int VARIABLE__NAME = 1;
	int VARIABLE__DESCRIPTION = 2;
	int VARIABLE__TYPE = 3;
	int VARIABLE__DATA_SOURCE_OBJECT_ID = 4;
	int VARIABLE__FORMULA_LANGUAGE_ID = 5;
	int VARIABLE__QUALIFICATION = 6;
	int VARIABLE__CUSTOM_SORT = 7;
	int VARIABLE__REPORT_USABLE_OBJECT = 8;
	int VARIABLE__CUSTOM_SORT_DEFINED = 9;
	int VARIABLE__FORMAT = 10;
	int VARIABLE__GEO = 11;
	int VARIABLE__DECIMAL = 12;
	int VARIABLE__GEO_PROPERTIES = 13;
	int VARIABLE__GEO_LEVEL = 14;
	int VARIABLE__INTERNAL_ATTRIBUTES = 15;
	int VARIABLE__FIXED = 16;
	int VARIABLE__DEFINITION = 17;
	int VARIABLE__ASSOCIATED_DIMENSION_ID = 18;
	int VARIABLE__DATA_PROVIDER_ID = 19;
	int VARIABLE_FEATURE_COUNT = 20;
	/**
	 * GROUPING_VARIABLE repeats all 20 VARIABLE IDs (0..19) and adds four of its own starting at
	 * 20. Worked example: 20 + 4 gives the count of 24, and INTERNAL_GROUPS lands on 23.
	 */
	int GROUPING_VARIABLE__ID = 0;
	int GROUPING_VARIABLE__NAME = 1;
	int GROUPING_VARIABLE__DESCRIPTION = 2;
	int GROUPING_VARIABLE__TYPE = 3;
	int GROUPING_VARIABLE__DATA_SOURCE_OBJECT_ID = 4;
	int GROUPING_VARIABLE__FORMULA_LANGUAGE_ID = 5;
	int GROUPING_VARIABLE__QUALIFICATION = 6;
	int GROUPING_VARIABLE__CUSTOM_SORT = 7;
	int GROUPING_VARIABLE__REPORT_USABLE_OBJECT = 8;
	int GROUPING_VARIABLE__CUSTOM_SORT_DEFINED = 9;
	int GROUPING_VARIABLE__FORMAT = 10;
	int GROUPING_VARIABLE__GEO = 11;
	int GROUPING_VARIABLE__DECIMAL = 12;
	int GROUPING_VARIABLE__GEO_PROPERTIES = 13;
	int GROUPING_VARIABLE__GEO_LEVEL = 14;
	int GROUPING_VARIABLE__INTERNAL_ATTRIBUTES = 15;
	int GROUPING_VARIABLE__FIXED = 16;
	int GROUPING_VARIABLE__DEFINITION = 17;
	int GROUPING_VARIABLE__ASSOCIATED_DIMENSION_ID = 18;
	int GROUPING_VARIABLE__DATA_PROVIDER_ID = 19;
	int GROUPING_VARIABLE__PARENT_ID = 20;
	int GROUPING_VARIABLE__UNUSED_GROUP_STRATEGY = 21;
	int GROUPING_VARIABLE__UNUSED_GROUP_LABEL = 22;
	int GROUPING_VARIABLE__INTERNAL_GROUPS = 23;
	int GROUPING_VARIABLE_FEATURE_COUNT = 24;
	/**
	 * GROUP does not use the shared expression layout. It numbers only its own two features, so a
	 * GROUP feature ID cannot be mixed with an expression feature ID.
	 */
	int GROUP__LABEL = 0;
	int GROUP__ITEMS = 1;
	int GROUP_FEATURE_COUNT = 2;
	/**
	 * REF_CELL repeats the base 0..16 with no HIDDEN and adds UI_REF at 17, for a count of 18.
	 */
	int REF_CELL__ID = 0;
	int REF_CELL__NAME = 1;
	int REF_CELL__DESCRIPTION = 2;
	int REF_CELL__TYPE = 3;
	int REF_CELL__DATA_SOURCE_OBJECT_ID = 4;
	int REF_CELL__FORMULA_LANGUAGE_ID = 5;
	int REF_CELL__QUALIFICATION = 6;
	int REF_CELL__CUSTOM_SORT = 7;
	int REF_CELL__REPORT_USABLE_OBJECT = 8;
	int REF_CELL__CUSTOM_SORT_DEFINED = 9;
	int REF_CELL__FORMAT = 10;
	int REF_CELL__GEO = 11;
	int REF_CELL__DECIMAL = 12;
	int REF_CELL__GEO_PROPERTIES = 13;
	int REF_CELL__GEO_LEVEL = 14;
	int REF_CELL__INTERNAL_ATTRIBUTES = 15;
	int REF_CELL__FIXED = 16;
	int REF_CELL__UI_REF = 17;
	int REF_CELL_FEATURE_COUNT = 18;
	/**
	 * These IDs belong to the CUSTOM_SORT class. CUSTOM_SORT__CUSTOM_SORT_DEFINED (0) is a
	 * different feature from DICTIONARY_EXPRESSION__CUSTOM_SORT_DEFINED (9), even though the names
	 * match.
	 */
	int CUSTOM_SORT__CUSTOM_SORT_DEFINED = 0;
	int CUSTOM_SORT__CUSTOM_SORT_AVAILABLE = 1;
	int CUSTOM_SORT__USER_VALUES_AVAILABLE = 2;
	int CUSTOM_SORT__ACTIVE = 3;
	int CUSTOM_SORT_FEATURE_COUNT = 4;
	int CUSTOM_SORT_VALUE__VALUE = 0;
	int CUSTOM_SORT_VALUE__USER_VALUE_DEFINED = 1;
	int CUSTOM_SORT_VALUE__KEY = 2;
	int CUSTOM_SORT_VALUE_FEATURE_COUNT = 3;
	/**
	 * The compatible object set has one feature, so its count is 1.
	 */
	int COMPATIBLE_OBJECT_SET__INTERNAL_COMPATIBLE_OBJECTS = 0;
	int COMPATIBLE_OBJECT_SET_FEATURE_COUNT = 1;
	/**
	 * Each of the three map-entry classes numbers its key at 0 and its value at 1, with a count of
	 * 2. The accessors below show that the key is an attribute and the value is a reference.
	 */
	int ESTRING_TO_DP_EXPRESSION_MAP_ENTRY__KEY = 0;
	int ESTRING_TO_DP_EXPRESSION_MAP_ENTRY__VALUE = 1;
	int ESTRING_TO_DP_EXPRESSION_MAP_ENTRY_FEATURE_COUNT = 2;
	int ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY__KEY = 0;
	int ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY__VALUE = 1;
	int ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY_FEATURE_COUNT = 2;
	int ESTRING_TO_DICTIONARY_EXPRESSION_MAP_ENTRY__KEY = 0;
	int ESTRING_TO_DICTIONARY_EXPRESSION_MAP_ENTRY__VALUE = 1;
	int ESTRING_TO_DICTIONARY_EXPRESSION_MAP_ENTRY_FEATURE_COUNT = 2;
	/**
	 * The geo infos class has four features, 0..3: an identifier, a normalized label, longitude
	 * and latitude.
	 */
	int GEO_INFOS__NAVTEQ_ID = 0;
	int GEO_INFOS__NORMALIZED_LABEL = 1;
	int GEO_INFOS__LONGITUDE = 2;
	int GEO_INFOS__LATITUDE = 3;
	int GEO_INFOS_FEATURE_COUNT = 4;
	/**
	 * GEO_PROPERTIES__GEO_LEVEL (1) is this class's own feature. It is separate from the GEO_LEVEL
	 * attribute at 14 in the expression layout.
	 */
	int GEO_PROPERTIES__GEO_QUALIFICATION = 0;
	int GEO_PROPERTIES__GEO_LEVEL = 1;
	int GEO_PROPERTIES__LATITUDE_OBJECT_ID = 2;
	int GEO_PROPERTIES__LONGITUDE_OBJECT_ID = 3;
	int GEO_PROPERTIES__GEO_MAPPING = 4;
	int GEO_PROPERTIES_FEATURE_COUNT = 5;
	/**
	 * Enumeration IDs take 21..25 but are declared out of order. UNUSED_GROUP_STRATEGY holds 21
	 * even though it is listed third.
	 */
	int CUSTOM_SORT_TYPE = 22;
	int EXPRESSION_QUALIFICATION = 23;
	int UNUSED_GROUP_STRATEGY = 21;
	int GEO_QUALIFICATION = 24;
	int GEO_MAPPING = 25;
	/**
	 * The three map data types close the classifier range at 26..28, so the 29 classifiers use
	 * every ID from 0 to 28 exactly once.
	 */
	int DP_EXPRESSIONS_MAP = 26;
	int COMPATIBLE_OBJECTS_MAP = 27;
	int DICTIONARY_EXPRESSION_MAP = 28;

	/**
	 * Each accessor returns the metaobject that matches one of the int IDs above. The class
	 * accessors come first, each followed by accessors for the features that class adds.
	 */
	EClass getDictionary();
	EReference getDictionary_InternalExpressions();
	EReference getDictionary_InternalVariables();
	EReference getDictionary_InternalLinks();
	EReference getDictionary_InternalRefCells();
	EReference getDictionary_InternalCompatibleObjects();
	EReference getDictionary_InternalStrippedObjects();
	EClass getDictionaryExpression();
	EAttribute getDictionaryExpression_ID();
	EAttribute getDictionaryExpression_Name();
	EAttribute getDictionaryExpression_Description();
	EAttribute getDictionaryExpression_Type();
	EAttribute getDictionaryExpression_DataSourceObjectID();
	EAttribute getDictionaryExpression_FormulaLanguageID();
	EAttribute getDictionaryExpression_Qualification();
	/**
	 * CustomSort and GeoProperties return an EReference, so they point to model objects.
	 * CustomSortDefined, GeoLevel and the other scalars next to them return an EAttribute and hold
	 * plain data values.
	 */
	EReference getDictionaryExpression_CustomSort();
	EAttribute getDictionaryExpression_ReportUsableObject();
	EAttribute getDictionaryExpression_CustomSortDefined();
	EAttribute getDictionaryExpression_Format();
	EAttribute getDictionaryExpression_Geo();
	EAttribute getDictionaryExpression_Decimal();
	EReference getDictionaryExpression_GeoProperties();
	EAttribute getDictionaryExpression_GeoLevel();
	EReference getDictionaryExpression_InternalAttributes();
	EAttribute getDictionaryExpression_Fixed();
	/**
	 * The grouping-variable accessors cover only the four features it adds. The inherited features
	 * are reached through the Variable and DictionaryExpression accessors.
	 */
	EClass getGroupingVariable();
	EAttribute getGroupingVariable_ParentId();
	EAttribute getGroupingVariable_UnusedGroupStrategy();
	EAttribute getGroupingVariable_UnusedGroupLabel();
	EReference getGroupingVariable_InternalGroups();
	EClass getVariable();
	EAttribute getVariable_Definition();
	EAttribute getVariable_AssociatedDimensionID();
	EAttribute getVariable_DataProviderID();
	EClass getLink();
	EReference getLink_InternalLinkedExpressions();
	/**
	 * RefCell is declared here, but the REF_CELL int IDs above are what place its one own feature,
	 * UIRef, at 17.
	 */
	EClass getRefCell();
	EAttribute getRefCell_UIRef();
	EClass getDPExpression();
	EAttribute getDPExpression_Hidden();
	EClass getDimensionExpression();
	EReference getDimensionExpression_InternalHierarchies();
	EClass getHierarchyExpression();
	EReference getHierarchyExpression_InternalLevels();
	EClass getLevelExpression();
	EClass getAttributeExpression();
	EClass getMeasureExpression();
	EAttribute getMeasureExpression_AggregationFunction();
	EClass getCustomSort();
	EAttribute getCustomSort_CustomSortDefined();
	EAttribute getCustomSort_CustomSortAvailable();
	EAttribute getCustomSort_UserValuesAvailable();
	EAttribute getCustomSort_Active();
	EClass getCustomSortValue();
	EAttribute getCustomSortValue_Value();
	EAttribute getCustomSortValue_UserValueDefined();
	EAttribute getCustomSortValue_Key();
	EClass getCompatibleObjectSet();
	EReference getCompatibleObjectSet_InternalCompatibleObjects();
	/**
	 * Each map-entry class pairs an EAttribute key with an EReference value, which matches the 0/1
	 * numbering above.
	 */
	EClass getEStringToDPExpressionMapEntry();
	EAttribute getEStringToDPExpressionMapEntry_Key();
	EReference getEStringToDPExpressionMapEntry_Value();
	EClass getEStringToCompatibleObjectMapEntry();
	EAttribute getEStringToCompatibleObjectMapEntry_Key();
	EReference getEStringToCompatibleObjectMapEntry_Value();
	EClass getEStringToDictionaryExpressionMapEntry();
	EAttribute getEStringToDictionaryExpressionMapEntry_Key();
	EReference getEStringToDictionaryExpressionMapEntry_Value();
	EClass getGroup();
	EAttribute getGroup_Label();
	/**
	 * Items is an EAttribute, so a group's items are data values rather than references to other
	 * model objects.
	 */
	EAttribute getGroup_Items();
	EClass getGeoInfos();
	EAttribute getGeoInfos_NavteqId();
	EAttribute getGeoInfos_NormalizedLabel();
	EAttribute getGeoInfos_Longitude();
	EAttribute getGeoInfos_Latitude();
	EClass getGeoProperties();
	EAttribute getGeoProperties_GeoQualification();
	EAttribute getGeoProperties_GeoLevel();
	EAttribute getGeoProperties_LatitudeObjectId();
	EAttribute getGeoProperties_LongitudeObjectId();
	EAttribute getGeoProperties_GeoMapping();
	/**
	 * These return the five enumerations with classifier IDs 21..25.
	 */
	EEnum getCustomSortType();
	EEnum getExpressionQualification();
	EEnum getUnusedGroupStrategy();
	EEnum getGeoQualification();
	EEnum getGeoMapping();
	/**
	 * These return the map data types with classifier IDs 26..28.
	 */
	EDataType getDPExpressionsMap();
	EDataType getCompatibleObjectsMap();
	EDataType getDictionaryExpressionMap();

	/**
	 * This returns the factory that goes with this package, which creates instances of its
	 * classes.
	 */
	DictionaryFactory getDictionaryFactory();

	/**
	 * The nested constants hold metaobjects rather than numbers. Each one is read once from
	 * eINSTANCE when Literals is first initialized, and is kept from then on.
	 */
	public interface Literals {
		
		/**
		 * Reading any constant here first initializes the outer interface, because this
		 * initializer reads eINSTANCE. The package is therefore built before the first literal is
		 * fetched.
		 */
		EClass DICTIONARY = eINSTANCE.getDictionary();
		EReference DICTIONARY__INTERNAL_EXPRESSIONS = eINSTANCE.getDictionary_InternalExpressions();
		EReference DICTIONARY__INTERNAL_VARIABLES = eINSTANCE.getDictionary_InternalVariables();
		EReference DICTIONARY__INTERNAL_LINKS = eINSTANCE.getDictionary_InternalLinks();
		EReference DICTIONARY__INTERNAL_REF_CELLS = eINSTANCE.getDictionary_InternalRefCells();
		EReference DICTIONARY__INTERNAL_COMPATIBLE_OBJECTS = eINSTANCE.getDictionary_InternalCompatibleObjects();
		EReference DICTIONARY__INTERNAL_STRIPPED_OBJECTS = eINSTANCE.getDictionary_InternalStrippedObjects();

		EClass DICTIONARY_EXPRESSION = eINSTANCE.getDictionaryExpression();
		EAttribute DICTIONARY_EXPRESSION__ID = eINSTANCE.getDictionaryExpression_ID();
		EAttribute DICTIONARY_EXPRESSION__NAME = eINSTANCE.getDictionaryExpression_Name();
		EAttribute DICTIONARY_EXPRESSION__DESCRIPTION = eINSTANCE.getDictionaryExpression_Description();
		EAttribute DICTIONARY_EXPRESSION__TYPE = eINSTANCE.getDictionaryExpression_Type();
		EAttribute DICTIONARY_EXPRESSION__DATA_SOURCE_OBJECT_ID = eINSTANCE.getDictionaryExpression_DataSourceObjectID();
		EAttribute DICTIONARY_EXPRESSION__FORMULA_LANGUAGE_ID = eINSTANCE.getDictionaryExpression_FormulaLanguageID();
		EAttribute DICTIONARY_EXPRESSION__QUALIFICATION = eINSTANCE.getDictionaryExpression_Qualification();
		EReference DICTIONARY_EXPRESSION__CUSTOM_SORT = eINSTANCE.getDictionaryExpression_CustomSort();
		EAttribute DICTIONARY_EXPRESSION__REPORT_USABLE_OBJECT = eINSTANCE.getDictionaryExpression_ReportUsableObject();
		EAttribute DICTIONARY_EXPRESSION__CUSTOM_SORT_DEFINED = eINSTANCE.getDictionaryExpression_CustomSortDefined();
		EAttribute DICTIONARY_EXPRESSION__FORMAT = eINSTANCE.getDictionaryExpression_Format();
		EAttribute DICTIONARY_EXPRESSION__GEO = eINSTANCE.getDictionaryExpression_Geo();
		EAttribute DICTIONARY_EXPRESSION__DECIMAL = eINSTANCE.getDictionaryExpression_Decimal();
		EReference DICTIONARY_EXPRESSION__GEO_PROPERTIES = eINSTANCE.getDictionaryExpression_GeoProperties();
		EAttribute DICTIONARY_EXPRESSION__GEO_LEVEL = eINSTANCE.getDictionaryExpression_GeoLevel();
		EReference DICTIONARY_EXPRESSION__INTERNAL_ATTRIBUTES = eINSTANCE.getDictionaryExpression_InternalAttributes();
		EAttribute DICTIONARY_EXPRESSION__FIXED = eINSTANCE.getDictionaryExpression_Fixed();

		EClass GROUPING_VARIABLE = eINSTANCE.getGroupingVariable();
		EAttribute GROUPING_VARIABLE__PARENT_ID = eINSTANCE.getGroupingVariable_ParentId();
		EAttribute GROUPING_VARIABLE__UNUSED_GROUP_STRATEGY = eINSTANCE.getGroupingVariable_UnusedGroupStrategy();
		EAttribute GROUPING_VARIABLE__UNUSED_GROUP_LABEL = eINSTANCE.getGroupingVariable_UnusedGroupLabel();
		EReference GROUPING_VARIABLE__INTERNAL_GROUPS = eINSTANCE.getGroupingVariable_InternalGroups();

		EClass VARIABLE = eINSTANCE.getVariable();
		EAttribute VARIABLE__DEFINITION = eINSTANCE.getVariable_Definition();
		EAttribute VARIABLE__ASSOCIATED_DIMENSION_ID = eINSTANCE.getVariable_AssociatedDimensionID();
		EAttribute VARIABLE__DATA_PROVIDER_ID = eINSTANCE.getVariable_DataProviderID();

		EClass LINK = eINSTANCE.getLink();
		EReference LINK__INTERNAL_LINKED_EXPRESSIONS = eINSTANCE.getLink_InternalLinkedExpressions();

		/**
		 * This uses the same getter as REF_CELL below, so both constants hold the same EClass.
		 */
		EClass REFCELL = eINSTANCE.getRefCell();

		EClass DP_EXPRESSION = eINSTANCE.getDPExpression();
		EAttribute DP_EXPRESSION__HIDDEN = eINSTANCE.getDPExpression_Hidden();

		EClass DIMENSION_EXPRESSION = eINSTANCE.getDimensionExpression();
		EReference DIMENSION_EXPRESSION__INTERNAL_HIERARCHIES = eINSTANCE.getDimensionExpression_InternalHierarchies();

		EClass HIERARCHY_EXPRESSION = eINSTANCE.getHierarchyExpression();
		EReference HIERARCHY_EXPRESSION__INTERNAL_LEVELS = eINSTANCE.getHierarchyExpression_InternalLevels();

		EClass LEVEL_EXPRESSION = eINSTANCE.getLevelExpression();

		EClass ATTRIBUTE_EXPRESSION = eINSTANCE.getAttributeExpression();

		EClass MEASURE_EXPRESSION = eINSTANCE.getMeasureExpression();
		EAttribute MEASURE_EXPRESSION__AGGREGATION_FUNCTION = eINSTANCE.getMeasureExpression_AggregationFunction();

		EClass CUSTOM_SORT = eINSTANCE.getCustomSort();
		EAttribute CUSTOM_SORT__CUSTOM_SORT_DEFINED = eINSTANCE.getCustomSort_CustomSortDefined();
		EAttribute CUSTOM_SORT__CUSTOM_SORT_AVAILABLE = eINSTANCE.getCustomSort_CustomSortAvailable();
		EAttribute CUSTOM_SORT__USER_VALUES_AVAILABLE = eINSTANCE.getCustomSort_UserValuesAvailable();
		EAttribute CUSTOM_SORT__ACTIVE = eINSTANCE.getCustomSort_Active();

		EClass CUSTOM_SORT_VALUE = eINSTANCE.getCustomSortValue();
		EAttribute CUSTOM_SORT_VALUE__VALUE = eINSTANCE.getCustomSortValue_Value();
		EAttribute CUSTOM_SORT_VALUE__USER_VALUE_DEFINED = eINSTANCE.getCustomSortValue_UserValueDefined();
		EAttribute CUSTOM_SORT_VALUE__KEY = eINSTANCE.getCustomSortValue_Key();

		EClass COMPATIBLE_OBJECT_SET = eINSTANCE.getCompatibleObjectSet();
		EReference COMPATIBLE_OBJECT_SET__INTERNAL_COMPATIBLE_OBJECTS = eINSTANCE.getCompatibleObjectSet_InternalCompatibleObjects();

		EClass ESTRING_TO_DP_EXPRESSION_MAP_ENTRY = eINSTANCE.getEStringToDPExpressionMapEntry();
		EAttribute ESTRING_TO_DP_EXPRESSION_MAP_ENTRY__KEY = eINSTANCE.getEStringToDPExpressionMapEntry_Key();
		EReference ESTRING_TO_DP_EXPRESSION_MAP_ENTRY__VALUE = eINSTANCE.getEStringToDPExpressionMapEntry_Value();

		EClass ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY = eINSTANCE.getEStringToCompatibleObjectMapEntry();
		EAttribute ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY__KEY = eINSTANCE.getEStringToCompatibleObjectMapEntry_Key();
		EReference ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY__VALUE = eINSTANCE.getEStringToCompatibleObjectMapEntry_Value();

		EClass ESTRING_TO_DICTIONARY_EXPRESSION_MAP_ENTRY = eINSTANCE.getEStringToDictionaryExpressionMapEntry();
		EAttribute ESTRING_TO_DICTIONARY_EXPRESSION_MAP_ENTRY__KEY = eINSTANCE.getEStringToDictionaryExpressionMapEntry_Key();
		EReference ESTRING_TO_DICTIONARY_EXPRESSION_MAP_ENTRY__VALUE = eINSTANCE.getEStringToDictionaryExpressionMapEntry_Value();

		EClass GROUP = eINSTANCE.getGroup();
		EAttribute GROUP__LABEL = eINSTANCE.getGroup_Label();
		EAttribute GROUP__ITEMS = eINSTANCE.getGroup_Items();

		EClass GEO_INFOS = eINSTANCE.getGeoInfos();
		EAttribute GEO_INFOS__NAVTEQ_ID = eINSTANCE.getGeoInfos_NavteqId();
		EAttribute GEO_INFOS__NORMALIZED_LABEL = eINSTANCE.getGeoInfos_NormalizedLabel();
		EAttribute GEO_INFOS__LONGITUDE = eINSTANCE.getGeoInfos_Longitude();
		EAttribute GEO_INFOS__LATITUDE = eINSTANCE.getGeoInfos_Latitude();

		EClass GEO_PROPERTIES = eINSTANCE.getGeoProperties();
		EAttribute GEO_PROPERTIES__GEO_QUALIFICATION = eINSTANCE.getGeoProperties_GeoQualification();
		EAttribute GEO_PROPERTIES__GEO_LEVEL = eINSTANCE.getGeoProperties_GeoLevel();
		EAttribute GEO_PROPERTIES__LATITUDE_OBJECT_ID = eINSTANCE.getGeoProperties_LatitudeObjectId();
		EAttribute GEO_PROPERTIES__LONGITUDE_OBJECT_ID = eINSTANCE.getGeoProperties_LongitudeObjectId();
		EAttribute GEO_PROPERTIES__GEO_MAPPING = eINSTANCE.getGeoProperties_GeoMapping();

		EClass REF_CELL = eINSTANCE.getRefCell();
		EAttribute REF_CELL__UI_REF = eINSTANCE.getRefCell_UIRef();

		/**
		 * The enumeration literals are read from eINSTANCE in the same way as the class literals
		 * above.
		 */
		EEnum CUSTOM_SORT_TYPE = eINSTANCE.getCustomSortType();

		EEnum EXPRESSION_QUALIFICATION = eINSTANCE.getExpressionQualification();

		EEnum UNUSED_GROUP_STRATEGY = eINSTANCE.getUnusedGroupStrategy();

		EEnum GEO_QUALIFICATION = eINSTANCE.getGeoQualification();

		EEnum GEO_MAPPING = eINSTANCE.getGeoMapping();

		/**
		 * The three map data types are also kept as literals, matching the IDs 26..28.
		 */
		EDataType DP_EXPRESSIONS_MAP = eINSTANCE.getDPExpressionsMap();
		EDataType COMPATIBLE_OBJECTS_MAP = eINSTANCE.getCompatibleObjectsMap();
		EDataType DICTIONARY_EXPRESSION_MAP = eINSTANCE.getDictionaryExpressionMap();

	}
}
