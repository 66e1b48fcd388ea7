/*
 * Describes the dictionary metamodel as an Ecore package. Each classifier gets an int ID (classes
 * 0–15, enums 16–17, data types 18–20), and each structural feature gets an int index within its
 * class. Getters return the matching EClass, EAttribute, EReference, EEnum or EDataType objects.
 * The one package object comes from DictionaryPackageImpl.init() when eINSTANCE or the nested
 * Literals interface is first touched. The int fields are compile-time constants, so reading only
 * them never triggers that initialization.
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
 * Extends EPackage, so eINSTANCE can be handed to any Ecore API that expects package metadata,
 * such as reflective get/set by feature.
 */
public interface DictionaryPackage extends EPackage {
	String eNAME = "dictionary";

	/**
	 * Namespace URI that an EPackage reports through getNsURI; models serialized against this
	 * metamodel refer back to it by this string, so changing it breaks reading documents written
	 * with the old value.
	 */
	String eNS_URI = "http://com.sap.sl.dictionary";

	String eNS_PREFIX = "dictionary";

	/**
	 * Java runs this initializer the first time a non-constant member of the interface is used, so
	 * any code reading eINSTANCE or a Literals field causes init() to run before it gets a value.
	 */
	DictionaryPackage eINSTANCE = DictionaryPackageImpl.init();

	/**
	 * Classifier IDs follow declaration order with no gaps, from DICTIONARY at 0 up to
	 * DICTIONARY_EXPRESSION_MAP at 20; inserting a classifier means renumbering every ID after it.
	 */
	int DICTIONARY = 0;

	/**
	 * The five DICTIONARY features, indexed 0 to 4, are all references according to the getters
	 * below; each *_FEATURE_COUNT is one past the last index, here 5.
	 */
	int DICTIONARY__INTERNAL_EXPRESSIONS = 0;

	int DICTIONARY__INTERNAL_VARIABLES = 1;

	int DICTIONARY__INTERNAL_LINKS = 2;

	int DICTIONARY__INTERNAL_COMPATIBLE_OBJECTS = 3;

	int DICTIONARY__INTERNAL_STRIPPED_OBJECTS = 4;

	int DICTIONARY_FEATURE_COUNT = 5;

	/**
	 * Nine features, 0 to 8; index 7, CUSTOM_SORT, is a reference while the other eight are
	 * attributes.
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

	int DICTIONARY_EXPRESSION_FEATURE_COUNT = 9;

	/**
	 * VARIABLE repeats DICTIONARY_EXPRESSION's nine feature names at the same indices 0 to 8, so
	 * its own features start at 9: DEFINITION is 9, ASSOCIATED_DIMENSION_ID is 10, and the count
	 * is 9 + 2 = 11.
	 */
	int VARIABLE = 2;

	int VARIABLE__ID = 0;

	int VARIABLE__NAME = 1;

	int VARIABLE__DESCRIPTION = 2;

	int VARIABLE__TYPE = 3;

	int VARIABLE__DATA_SOURCE_OBJECT_ID = 4;

	int VARIABLE__FORMULA_LANGUAGE_ID = 5;

	int VARIABLE__QUALIFICATION = 6;

	int VARIABLE__CUSTOM_SORT = 7;

	int VARIABLE__REPORT_USABLE_OBJECT = 8;

	int VARIABLE__DEFINITION = 9;

	int VARIABLE__ASSOCIATED_DIMENSION_ID = 10;

	int VARIABLE_FEATURE_COUNT = 11;

	/**
	 * Same shared block 0 to 8 as DICTIONARY_EXPRESSION, with one extra reference at 9, so the
	 * count is 10.
	 */
	int LINK = 3;

	int LINK__ID = 0;

	int LINK__NAME = 1;

	int LINK__DESCRIPTION = 2;

	int LINK__TYPE = 3;

	int LINK__DATA_SOURCE_OBJECT_ID = 4;

	int LINK__FORMULA_LANGUAGE_ID = 5;

	int LINK__QUALIFICATION = 6;

	int LINK__CUSTOM_SORT = 7;

	int LINK__REPORT_USABLE_OBJECT = 8;

	int LINK__INTERNAL_LINKED_EXPRESSIONS = 9;

	int LINK_FEATURE_COUNT = 10;

	/**
	 * Adds INTERNAL_ATTRIBUTES at 9 after the shared block; several classes below reuse this index
	 * for a feature of the same name.
	 */
	int DP_EXPRESSION = 4;

	int DP_EXPRESSION__ID = 0;

	int DP_EXPRESSION__NAME = 1;

	int DP_EXPRESSION__DESCRIPTION = 2;

	int DP_EXPRESSION__TYPE = 3;

	int DP_EXPRESSION__DATA_SOURCE_OBJECT_ID = 4;

	int DP_EXPRESSION__FORMULA_LANGUAGE_ID = 5;

	int DP_EXPRESSION__QUALIFICATION = 6;

	int DP_EXPRESSION__CUSTOM_SORT = 7;

	int DP_EXPRESSION__REPORT_USABLE_OBJECT = 8;

	int DP_EXPRESSION__INTERNAL_ATTRIBUTES = 9;

	int DP_EXPRESSION_FEATURE_COUNT = 10;

	/**
	 * Keeps DP_EXPRESSION's layout for 0 to 9, including INTERNAL_ATTRIBUTES at 9, and adds
	 * INTERNAL_HIERARCHIES at 10, giving a count of 11.
	 */
	int DIMENSION_EXPRESSION = 5;

	int DIMENSION_EXPRESSION__ID = 0;

	int DIMENSION_EXPRESSION__NAME = 1;

	int DIMENSION_EXPRESSION__DESCRIPTION = 2;

	int DIMENSION_EXPRESSION__TYPE = 3;

	int DIMENSION_EXPRESSION__DATA_SOURCE_OBJECT_ID = 4;

	int DIMENSION_EXPRESSION__FORMULA_LANGUAGE_ID = 5;

	int DIMENSION_EXPRESSION__QUALIFICATION = 6;

	int DIMENSION_EXPRESSION__CUSTOM_SORT = 7;

	int DIMENSION_EXPRESSION__REPORT_USABLE_OBJECT = 8;

	int DIMENSION_EXPRESSION__INTERNAL_ATTRIBUTES = 9;

	int DIMENSION_EXPRESSION__INTERNAL_HIERARCHIES = 10;

	int DIMENSION_EXPRESSION_FEATURE_COUNT = 11;

	/**
	 * Same ten-feature prefix as DP_EXPRESSION, plus INTERNAL_LEVELS at 10.
	 */
	int HIERARCHY_EXPRESSION = 6;

	int HIERARCHY_EXPRESSION__ID = 0;

	int HIERARCHY_EXPRESSION__NAME = 1;

	int HIERARCHY_EXPRESSION__DESCRIPTION = 2;

	int HIERARCHY_EXPRESSION__TYPE = 3;

	int HIERARCHY_EXPRESSION__DATA_SOURCE_OBJECT_ID = 4;

	int HIERARCHY_EXPRESSION__FORMULA_LANGUAGE_ID = 5;

	int HIERARCHY_EXPRESSION__QUALIFICATION = 6;

	int HIERARCHY_EXPRESSION__CUSTOM_SORT = 7;

	int HIERARCHY_EXPRESSION__REPORT_USABLE_OBJECT = 8;

	int HIERARCHY_EXPRESSION__INTERNAL_ATTRIBUTES = 9;

	int HIERARCHY_EXPRESSION__INTERNAL_LEVELS = 10;

	int HIERARCHY_EXPRESSION_FEATURE_COUNT = 11;

	/**
	 * Its ten features match DP_EXPRESSION's list one for one, and no getter below belongs to this
	 * class alone.
	 */
	int LEVEL_EXPRESSION = 7;

	int LEVEL_EXPRESSION__ID = 0;

	int LEVEL_EXPRESSION__NAME = 1;

	int LEVEL_EXPRESSION__DESCRIPTION = 2;

	int LEVEL_EXPRESSION__TYPE = 3;

	int LEVEL_EXPRESSION__DATA_SOURCE_OBJECT_ID = 4;

	int LEVEL_EXPRESSION__FORMULA_LANGUAGE_ID = 5;

	int LEVEL_EXPRESSION__QUALIFICATION = 6;

	int LEVEL_EXPRESSION__CUSTOM_SORT = 7;

	int LEVEL_EXPRESSION__REPORT_USABLE_OBJECT = 8;

	int LEVEL_EXPRESSION__INTERNAL_ATTRIBUTES = 9;

	int LEVEL_EXPRESSION_FEATURE_COUNT = 10;

	/**
	 * Like LEVEL_EXPRESSION, this class lists exactly DP_EXPRESSION's ten features and has no
	 * getter of its own.
	 */
	int ATTRIBUTE_EXPRESSION = 8;

	int ATTRIBUTE_EXPRESSION__ID = 0;

	int ATTRIBUTE_EXPRESSION__NAME = 1;

	int ATTRIBUTE_EXPRESSION__DESCRIPTION = 2;

	int ATTRIBUTE_EXPRESSION__TYPE = 3;

	int ATTRIBUTE_EXPRESSION__DATA_SOURCE_OBJECT_ID = 4;

	int ATTRIBUTE_EXPRESSION__FORMULA_LANGUAGE_ID = 5;

	int ATTRIBUTE_EXPRESSION__QUALIFICATION = 6;

	int ATTRIBUTE_EXPRESSION__CUSTOM_SORT = 7;

	int ATTRIBUTE_EXPRESSION__REPORT_USABLE_OBJECT = 8;

	int ATTRIBUTE_EXPRESSION__INTERNAL_ATTRIBUTES = 9;

	int ATTRIBUTE_EXPRESSION_FEATURE_COUNT = 10;

	/**
	 * Adds AGGREGATION_FUNCTION at 10, which the getter types as an attribute rather than a
	 * reference.
	 */
	int MEASURE_EXPRESSION = 9;

	int MEASURE_EXPRESSION__ID = 0;

	int MEASURE_EXPRESSION__NAME = 1;

	int MEASURE_EXPRESSION__DESCRIPTION = 2;

	int MEASURE_EXPRESSION__TYPE = 3;

	int MEASURE_EXPRESSION__DATA_SOURCE_OBJECT_ID = 4;

	int MEASURE_EXPRESSION__FORMULA_LANGUAGE_ID = 5;

	int MEASURE_EXPRESSION__QUALIFICATION = 6;

	int MEASURE_EXPRESSION__CUSTOM_SORT = 7;

	int MEASURE_EXPRESSION__REPORT_USABLE_OBJECT = 8;

	int MEASURE_EXPRESSION__INTERNAL_ATTRIBUTES = 9;

	int MEASURE_EXPRESSION__AGGREGATION_FUNCTION = 10;

	int MEASURE_EXPRESSION_FEATURE_COUNT = 11;

	/**
	 * CUSTOM_SORT does not share the expression feature block, so its indices start again at 0;
	 * all four features are attributes.
	 */
	int CUSTOM_SORT = 10;

	int CUSTOM_SORT__CUSTOM_SORT_DEFINED = 0;

	int CUSTOM_SORT__CUSTOM_SORT_AVAILABLE = 1;

	int CUSTOM_SORT__USER_VALUES_AVAILABLE = 2;

	int CUSTOM_SORT__ACTIVE = 3;

	int CUSTOM_SORT_FEATURE_COUNT = 4;

	/**
	 * Three attribute features, 0 to 2, with KEY last.
	 */
	int CUSTOM_SORT_VALUE = 11;

	int CUSTOM_SORT_VALUE__VALUE = 0;

	int CUSTOM_SORT_VALUE__USER_VALUE_DEFINED = 1;

	int CUSTOM_SORT_VALUE__KEY = 2;

	int CUSTOM_SORT_VALUE_FEATURE_COUNT = 3;

	/**
	 * Holds a single reference feature, so its count is 1.
	 */
	int COMPATIBLE_OBJECT_SET = 12;

	int COMPATIBLE_OBJECT_SET__INTERNAL_COMPATIBLE_OBJECTS = 0;

	int COMPATIBLE_OBJECT_SET_FEATURE_COUNT = 1;

	/**
	 * This and the next two classes have the same two-feature shape: KEY is an attribute at 0 and
	 * VALUE is a reference at 1. That key/value pair is the shape Ecore uses for map-entry
	 * classes.
	 */
	int ESTRING_TO_DP_EXPRESSION_MAP_ENTRY = 13;

	int ESTRING_TO_DP_EXPRESSION_MAP_ENTRY__KEY = 0;

	int ESTRING_TO_DP_EXPRESSION_MAP_ENTRY__VALUE = 1;

	int ESTRING_TO_DP_EXPRESSION_MAP_ENTRY_FEATURE_COUNT = 2;

	int ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY = 14;

	int ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY__KEY = 0;

	int ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY__VALUE = 1;

	int ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY_FEATURE_COUNT = 2;

	/**
	 * Third key/value entry class; only VALUE's target differs from the two above.
	 */
	int ESTRING_TO_DICTIONARY_EXPRESSION_MAP_ENTRY = 15;

	int ESTRING_TO_DICTIONARY_EXPRESSION_MAP_ENTRY__KEY = 0;

	int ESTRING_TO_DICTIONARY_EXPRESSION_MAP_ENTRY__VALUE = 1;

	int ESTRING_TO_DICTIONARY_EXPRESSION_MAP_ENTRY_FEATURE_COUNT = 2;

	/**
	 * Enum classifiers have literals rather than structural features, so no feature constants
	 * follow them.
	 */
	int CUSTOM_SORT_TYPE = 16;

	int EXPRESSION_QUALIFICATION = 17;

	/**
	 * The three data-type IDs, 18 to 20, close the classifier range and, like the enums, have no
	 * feature indices.
	 */
	int DP_EXPRESSIONS_MAP = 18;

	int COMPATIBLE_OBJECTS_MAP = 19;

	int DICTIONARY_EXPRESSION_MAP = 20;

	/**
	 * Each getter returns the metadata object for the classifier or feature named by the matching
	 * int constant. Feature constants that repeat an earlier class's name, such as VARIABLE__NAME
	 * or LEVEL_EXPRESSION__INTERNAL_ATTRIBUTES, have no getter of their own here; only the first
	 * class to list a name gets one.
	 */
	EClass getDictionary();

	EReference getDictionary_InternalExpressions();

	EReference getDictionary_InternalVariables();

	EReference getDictionary_InternalLinks();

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
	 * The only reference among DictionaryExpression's getters; the other eight return EAttribute.
	 */
	EReference getDictionaryExpression_CustomSort();

	EAttribute getDictionaryExpression_ReportUsableObject();

	EClass getVariable();

	/**
	 * Only the two features that VARIABLE adds at indices 9 and 10 get getters here.
	 */
	EAttribute getVariable_Definition();

	EAttribute getVariable_AssociatedDimensionID();

	EClass getLink();

	EReference getLink_InternalLinkedExpressions();

	EClass getDPExpression();

	EReference getDPExpression_InternalAttributes();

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
	 * Each map-entry class exposes both halves of the pair: the key as an EAttribute and the value
	 * as an EReference.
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

	/**
	 * Typed as EEnum, so callers can read the enum's literals from the returned object.
	 */
	EEnum getCustomSortType();

	EEnum getExpressionQualification();

	/**
	 * The three map data types, at IDs 18 to 20, each come back as a plain EDataType.
	 */
	EDataType getDPExpressionsMap();

	EDataType getCompatibleObjectsMap();

	EDataType getDictionaryExpressionMap();

	/**
	 * Returns the factory that goes with this package; use it, not the impl classes, to create
	 * instances of the classes above.
	 */
	DictionaryFactory getDictionaryFactory();

	/**
	 * Every field here is computed from eINSTANCE when Literals is first used, and all of them are
	 * read in declaration order at that moment. So init() must leave every getter able to answer
	 * before any Literals field is touched.
	 */
	public interface Literals {
		EClass DICTIONARY = eINSTANCE.getDictionary();

		EReference DICTIONARY__INTERNAL_EXPRESSIONS = eINSTANCE.getDictionary_InternalExpressions();

		EReference DICTIONARY__INTERNAL_VARIABLES = eINSTANCE.getDictionary_InternalVariables();

		EReference DICTIONARY__INTERNAL_LINKS = eINSTANCE.getDictionary_InternalLinks();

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

		EClass VARIABLE = eINSTANCE.getVariable();

		EAttribute VARIABLE__DEFINITION = eINSTANCE.getVariable_Definition();

		EAttribute VARIABLE__ASSOCIATED_DIMENSION_ID = eINSTANCE.getVariable_AssociatedDimensionID();

		EClass LINK = eINSTANCE.getLink();

		EReference LINK__INTERNAL_LINKED_EXPRESSIONS = eINSTANCE.getLink_InternalLinkedExpressions();

		EClass DP_EXPRESSION = eINSTANCE.getDPExpression();

		EReference DP_EXPRESSION__INTERNAL_ATTRIBUTES = eINSTANCE.getDPExpression_InternalAttributes();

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

		/**
		 * Both enum literals below hold EEnum objects, unlike the EClass and feature fields above
		 * them.
		 */
		EEnum CUSTOM_SORT_TYPE = eINSTANCE.getCustomSortType();

		EEnum EXPRESSION_QUALIFICATION = eINSTANCE.getExpressionQualification();

		/**
		 * The last three constants cache the data-type objects; they have no matching feature
		 * constants in Literals.
		 */
		EDataType DP_EXPRESSIONS_MAP = eINSTANCE.getDPExpressionsMap();

		EDataType COMPATIBLE_OBJECTS_MAP = eINSTANCE.getCompatibleObjectsMap();

		EDataType DICTIONARY_EXPRESSION_MAP = eINSTANCE.getDictionaryExpressionMap();

	}

}
