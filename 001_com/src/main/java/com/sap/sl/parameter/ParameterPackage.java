/*
 * Declares the EMF metadata contract for the parameter model: integer ids for 25 classes (0 to 24)
 * and 13 enums (25 to 37), per-class feature ids, and typed accessors returning the EClass,
 * EAttribute, EReference and EEnum objects that describe them. The int ids are compile-time
 * constants, so code can use them without any runtime object, for instance as case labels when
 * switching on a feature id. The accessors and the nested Literals constants need the live package
 * object held in eINSTANCE. Reading eINSTANCE or any Literals field initialises this interface,
 * which calls ParameterPackageImpl.init() once; Literals then fetches each metadata object from
 * that instance in declaration order. Within each class, feature ids start at 0 and end one below
 * that class's FEATURE_COUNT.
 */
package com.sap.sl.parameter;

import com.sap.sl.parameter.impl.ParameterPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so an object of this type is the runtime package itself. The int and String
 * constants below are implicitly public static final and are inlined by the compiler wherever they
 * are used.
 */
public interface ParameterPackage extends EPackage {
	/**
	 * Package name, a compile-time String constant like eNS_PREFIX, so reading it does not trigger
	 * initialisation of eINSTANCE or ParameterPackageImpl.
	 */
	String eNAME = "parameter";
	/**
	 * In EMF the namespace URI serves as the package's identity, for example as a registry key and
	 * inside serialized documents, so editing this value affects any data that names the old one.
	 */
	String eNS_URI = "http://com.sap.sl.parameter";
	/**
	 * Namespace prefix paired with eNS_URI when model data is written out as XML.
	 */
	String eNS_PREFIX = "parameter";
	/**
	 * Unlike the constants above, this field is computed at run time. The first read of it, or of
	 * any Literals field, initialises this interface and calls ParameterPackageImpl.init(); every
	 * later read returns that same object.
	 */
	ParameterPackage eINSTANCE = ParameterPackageImpl.init();

	/**
	 * The meta object id for the ExecPlanContext class
	 */
	int EXEC_PLAN_CONTEXT = 0;
	/**
	 * Feature ids count from 0 within each class, not across the whole package:
	 * EXEC_PLAN_CONTEXT__IDENTIFIER and COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT are both 0, so an
	 * id has meaning only together with its class.
	 */
	int EXEC_PLAN_CONTEXT__IDENTIFIER = 0;
	int EXEC_PLAN_CONTEXT__NAME = 1;
	int EXEC_PLAN_CONTEXT__DESCRIPTION = 2;
	/**
	 * Each FEATURE_COUNT is one more than the class's highest feature id; here ids 0, 1 and 2 give
	 * 3. Adding a feature means appending the next id and raising the count to match.
	 */
	int EXEC_PLAN_CONTEXT_FEATURE_COUNT = 3;
	/**
	 * The meta object id for the CompatibleContextPair class
	 */
	int COMPATIBLE_CONTEXT_PAIR = 1;
	/**
	 * The first and second context are exposed as references, not attributes, as the EReference
	 * accessors below show.
	 */
	int COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT = 0;
	int COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT = 1;
	int COMPATIBLE_CONTEXT_PAIR_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the Identified class
	 */
	int IDENTIFIED = 2;
	/**
	 * Identified has a single feature, the identifier at id 0. Named, ExecPlanContext and each
	 * parameter class from PARAMETER to PROMPT_PARAMETER keep the identifier at that same id.
	 */
	int IDENTIFIED__IDENTIFIER = 0;
	int IDENTIFIED_FEATURE_COUNT = 1;
	/**
	 * The meta object id for the Named class
	 */
	int NAMED = 3;
	/**
	 * Named repeats Identified's id 0 for the identifier and adds name and description at 1 and 2,
	 * the same layout ExecPlanContext uses.
	 */
	int NAMED__IDENTIFIER = 0;
	int NAMED__NAME = 1;
	int NAMED__DESCRIPTION = 2;
	int NAMED_FEATURE_COUNT = 3;
	/**
	 * The meta object id for the Parameter class
	 */
	int PARAMETER = 4;
	/**
	 * Parameter keeps Named's ids 0 to 2 unchanged and appends its own features from 3 to 13.
	 */
	int PARAMETER__IDENTIFIER = 0;
	int PARAMETER__NAME = 1;
	int PARAMETER__DESCRIPTION = 2;
	int PARAMETER__PARAMETER_OBJECT_TYPE = 3;
	int PARAMETER__PROMPT_TEXT = 4;
	int PARAMETER__OPTIONAL = 5;
	int PARAMETER__PROMPTED = 6;
	/**
	 * Dependencies and answer information are references, while the ids around them are
	 * attributes, per the accessors below.
	 */
	int PARAMETER__DEPENDENCIES = 7;
	int PARAMETER__ANSWER_INFORMATION = 8;
	int PARAMETER__FIRST_LEVEL = 9;
	int PARAMETER__DP_ID = 10;
	int PARAMETER__DP_LINK = 11;
	int PARAMETER__ORIGINAL_QUESTION = 12;
	int PARAMETER__SOURCE_IDENTIFIER = 13;
	/**
	 * 14 ids, 0 through 13. The five classes that follow reuse all 14 unchanged and number their
	 * own features from 14, so a PARAMETER__ id names the same feature in each of them.
	 */
	int PARAMETER_FEATURE_COUNT = 14;
	/**
	 * The meta object id for the SapBwVariable class
	 */
	int SAP_BW_VARIABLE = 5;
	int SAP_BW_VARIABLE__IDENTIFIER = 0;
	int SAP_BW_VARIABLE__NAME = 1;
	int SAP_BW_VARIABLE__DESCRIPTION = 2;
	int SAP_BW_VARIABLE__PARAMETER_OBJECT_TYPE = 3;
	int SAP_BW_VARIABLE__PROMPT_TEXT = 4;
	int SAP_BW_VARIABLE__OPTIONAL = 5;
	int SAP_BW_VARIABLE__PROMPTED = 6;
	int SAP_BW_VARIABLE__DEPENDENCIES = 7;
	int SAP_BW_VARIABLE__ANSWER_INFORMATION = 8;
	int SAP_BW_VARIABLE__FIRST_LEVEL = 9;
	int SAP_BW_VARIABLE__DP_ID = 10;
	int SAP_BW_VARIABLE__DP_LINK = 11;
	int SAP_BW_VARIABLE__ORIGINAL_QUESTION = 12;
	int SAP_BW_VARIABLE__SOURCE_IDENTIFIER = 13;
	/**
	 * The one feature added beyond Parameter's layout takes the next free id, 14, giving a count
	 * of 15.
	 */
	int SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE = 14;
	int SAP_BW_VARIABLE_FEATURE_COUNT = 15;
	/**
	 * The meta object id for the SapBwKeyDateVariable class
	 */
	int SAP_BW_KEY_DATE_VARIABLE = 6;
	/**
	 * Key-date variables list the same 15 features at the same ids as SAP_BW_VARIABLE and add none
	 * of their own; only the class id, 6, differs.
	 */
	int SAP_BW_KEY_DATE_VARIABLE__IDENTIFIER = 0;
	int SAP_BW_KEY_DATE_VARIABLE__NAME = 1;
	int SAP_BW_KEY_DATE_VARIABLE__DESCRIPTION = 2;
	int SAP_BW_KEY_DATE_VARIABLE__PARAMETER_OBJECT_TYPE = 3;
	int SAP_BW_KEY_DATE_VARIABLE__PROMPT_TEXT = 4;
	int SAP_BW_KEY_DATE_VARIABLE__OPTIONAL = 5;
	int SAP_BW_KEY_DATE_VARIABLE__PROMPTED = 6;
	int SAP_BW_KEY_DATE_VARIABLE__DEPENDENCIES = 7;
	int SAP_BW_KEY_DATE_VARIABLE__ANSWER_INFORMATION = 8;
	int SAP_BW_KEY_DATE_VARIABLE__FIRST_LEVEL = 9;
	int SAP_BW_KEY_DATE_VARIABLE__DP_ID = 10;
	int SAP_BW_KEY_DATE_VARIABLE__DP_LINK = 11;
	int SAP_BW_KEY_DATE_VARIABLE__ORIGINAL_QUESTION = 12;
	int SAP_BW_KEY_DATE_VARIABLE__SOURCE_IDENTIFIER = 13;
	int SAP_BW_KEY_DATE_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE = 14;
	int SAP_BW_KEY_DATE_VARIABLE_FEATURE_COUNT = 15;
	/**
	 * The meta object id for the SapBwRegularVariable class
	 */
	int SAP_BW_REGULAR_VARIABLE = 7;
	/**
	 * Same layout again as SAP_BW_VARIABLE and SAP_BW_KEY_DATE_VARIABLE; only the class id, 7,
	 * differs.
	 */
	int SAP_BW_REGULAR_VARIABLE__IDENTIFIER = 0;
	int SAP_BW_REGULAR_VARIABLE__NAME = 1;
	int SAP_BW_REGULAR_VARIABLE__DESCRIPTION = 2;
	int SAP_BW_REGULAR_VARIABLE__PARAMETER_OBJECT_TYPE = 3;
	int SAP_BW_REGULAR_VARIABLE__PROMPT_TEXT = 4;
	int SAP_BW_REGULAR_VARIABLE__OPTIONAL = 5;
	int SAP_BW_REGULAR_VARIABLE__PROMPTED = 6;
	int SAP_BW_REGULAR_VARIABLE__DEPENDENCIES = 7;
	int SAP_BW_REGULAR_VARIABLE__ANSWER_INFORMATION = 8;
	int SAP_BW_REGULAR_VARIABLE__FIRST_LEVEL = 9;
	int SAP_BW_REGULAR_VARIABLE__DP_ID = 10;
	int SAP_BW_REGULAR_VARIABLE__DP_LINK = 11;
	int SAP_BW_REGULAR_VARIABLE__ORIGINAL_QUESTION = 12;
	int SAP_BW_REGULAR_VARIABLE__SOURCE_IDENTIFIER = 13;
	int SAP_BW_REGULAR_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE = 14;
	int SAP_BW_REGULAR_VARIABLE_FEATURE_COUNT = 15;
	/**
	 * The meta object id for the ContextParameter class
	 */
	int CONTEXT_PARAMETER = 8;
	int CONTEXT_PARAMETER__IDENTIFIER = 0;
	int CONTEXT_PARAMETER__NAME = 1;
	int CONTEXT_PARAMETER__DESCRIPTION = 2;
	int CONTEXT_PARAMETER__PARAMETER_OBJECT_TYPE = 3;
	int CONTEXT_PARAMETER__PROMPT_TEXT = 4;
	int CONTEXT_PARAMETER__OPTIONAL = 5;
	int CONTEXT_PARAMETER__PROMPTED = 6;
	int CONTEXT_PARAMETER__DEPENDENCIES = 7;
	int CONTEXT_PARAMETER__ANSWER_INFORMATION = 8;
	int CONTEXT_PARAMETER__FIRST_LEVEL = 9;
	int CONTEXT_PARAMETER__DP_ID = 10;
	int CONTEXT_PARAMETER__DP_LINK = 11;
	int CONTEXT_PARAMETER__ORIGINAL_QUESTION = 12;
	int CONTEXT_PARAMETER__SOURCE_IDENTIFIER = 13;
	/**
	 * Own features begin at 14: position is an attribute, the three context lists at 15 to 17 are
	 * references, and the query identifier at 18 is an attribute, which gives a count of 19.
	 */
	int CONTEXT_PARAMETER__POSITION = 14;
	int CONTEXT_PARAMETER__USEFUL_CONTEXTS = 15;
	int CONTEXT_PARAMETER__CHOSEN_CONTEXTS = 16;
	int CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS = 17;
	int CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER = 18;
	int CONTEXT_PARAMETER_FEATURE_COUNT = 19;
	/**
	 * The meta object id for the PromptParameter class
	 */
	int PROMPT_PARAMETER = 9;
	int PROMPT_PARAMETER__IDENTIFIER = 0;
	int PROMPT_PARAMETER__NAME = 1;
	int PROMPT_PARAMETER__DESCRIPTION = 2;
	int PROMPT_PARAMETER__PARAMETER_OBJECT_TYPE = 3;
	int PROMPT_PARAMETER__PROMPT_TEXT = 4;
	int PROMPT_PARAMETER__OPTIONAL = 5;
	int PROMPT_PARAMETER__PROMPTED = 6;
	int PROMPT_PARAMETER__DEPENDENCIES = 7;
	int PROMPT_PARAMETER__ANSWER_INFORMATION = 8;
	int PROMPT_PARAMETER__FIRST_LEVEL = 9;
	int PROMPT_PARAMETER__DP_ID = 10;
	int PROMPT_PARAMETER__DP_LINK = 11;
	int PROMPT_PARAMETER__ORIGINAL_QUESTION = 12;
	int PROMPT_PARAMETER__SOURCE_IDENTIFIER = 13;
	/**
	 * Prompt parameters append nine features, ids 14 to 22, all of them attributes per the
	 * accessors below; 14 + 9 = 23 matches the count.
	 */
	int PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER = 14;
	int PROMPT_PARAMETER__ENUMERATED_VALUES = 15;
	int PROMPT_PARAMETER__ENUMERATED_KEY_VALUES = 16;
	int PROMPT_PARAMETER__SYSTEM = 17;
	int PROMPT_PARAMETER__VARIABLE = 18;
	int PROMPT_PARAMETER__AT_EXECUTE = 19;
	int PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION = 20;
	int PROMPT_PARAMETER__TYPE = 21;
	int PROMPT_PARAMETER__LOV_COLUMN_INDEX = 22;
	int PROMPT_PARAMETER_FEATURE_COUNT = 23;
	/**
	 * The meta object id for the AnswerInformation class
	 */
	int ANSWER_INFORMATION = 10;
	/**
	 * AnswerInformation does not follow the identifier-first layout: selection type sits at id 0,
	 * and its 17 features run from 0 to 16.
	 */
	int ANSWER_INFORMATION__SELECTION_TYPE = 0;
	int ANSWER_INFORMATION__DATA_TYPE = 1;
	int ANSWER_INFORMATION__KEY_TYPE = 2;
	int ANSWER_INFORMATION__VALUE_OBJECT_TYPE = 3;
	int ANSWER_INFORMATION__INPUT_MASK = 4;
	int ANSWER_INFORMATION__USER_POSITION = 5;
	/**
	 * Previous and default answer, at ids 6 and 7, are references rather than attributes.
	 */
	int ANSWER_INFORMATION__PREVIOUS_ANSWER = 6;
	int ANSWER_INFORMATION__DEFAULT_ANSWER = 7;
	int ANSWER_INFORMATION__WITH_KEY_VALUES = 8;
	int ANSWER_INFORMATION__WITH_LIST_OF_VALUES = 9;
	int ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES = 10;
	int ANSWER_INFORMATION__PERSISTENT = 11;
	int ANSWER_INFORMATION__UNICODE_STRING = 12;
	int ANSWER_INFORMATION__UNICODE_PATTERN = 13;
	int ANSWER_INFORMATION__SEARCH_PATTERN = 14;
	int ANSWER_INFORMATION__MEMBER_SELECTION_MODE = 15;
	/**
	 * Apart from ids 6 and 7, this is the only reference; ids 8 to 15 are all attributes.
	 */
	int ANSWER_INFORMATION__LOV_INFORMATION = 16;
	int ANSWER_INFORMATION_FEATURE_COUNT = 17;
	/**
	 * The meta object id for the AnswerLovInformation class
	 */
	int ANSWER_LOV_INFORMATION = 11;
	/**
	 * The LOV id is an attribute, while LOV info and LOV properties at 1 and 2 are references.
	 */
	int ANSWER_LOV_INFORMATION__LOV_ID = 0;
	int ANSWER_LOV_INFORMATION__LOV_INFO = 1;
	int ANSWER_LOV_INFORMATION__LOV_PROPERTIES = 2;
	int ANSWER_LOV_INFORMATION_FEATURE_COUNT = 3;
	/**
	 * The meta object id for the Answer class
	 */
	int ANSWER = 12;
	/**
	 * Answer's six features, ids 0 to 5, head each answer class with ids 13 to 17, at the same
	 * ids.
	 */
	int ANSWER__PARAMETER_ID = 0;
	int ANSWER__DP_ID = 1;
	int ANSWER__SELECTION_TYPE = 2;
	int ANSWER__DATA_TYPE = 3;
	int ANSWER__VALUE_OBJECT_TYPE = 4;
	int ANSWER__DEFINITIVE = 5;
	int ANSWER_FEATURE_COUNT = 6;
	/**
	 * The meta object id for the SingleValueAnswer class
	 */
	int SINGLE_VALUE_ANSWER = 13;
	int SINGLE_VALUE_ANSWER__PARAMETER_ID = 0;
	int SINGLE_VALUE_ANSWER__DP_ID = 1;
	int SINGLE_VALUE_ANSWER__SELECTION_TYPE = 2;
	int SINGLE_VALUE_ANSWER__DATA_TYPE = 3;
	int SINGLE_VALUE_ANSWER__VALUE_OBJECT_TYPE = 4;
	int SINGLE_VALUE_ANSWER__DEFINITIVE = 5;
	/**
	 * The single added feature sits at id 6 here and in MULTI_VALUE_ANSWER, INTERVAL_ANSWER and
	 * COMPLEX_ANSWER alike, so each count is 7. Only its meaning differs, so code switching on id
	 * 6 must know which class it is handling.
	 */
	int SINGLE_VALUE_ANSWER__ANSWER_VALUE = 6;
	int SINGLE_VALUE_ANSWER_FEATURE_COUNT = 7;
	/**
	 * The meta object id for the MultiValueAnswer class
	 */
	int MULTI_VALUE_ANSWER = 14;
	int MULTI_VALUE_ANSWER__PARAMETER_ID = 0;
	int MULTI_VALUE_ANSWER__DP_ID = 1;
	int MULTI_VALUE_ANSWER__SELECTION_TYPE = 2;
	int MULTI_VALUE_ANSWER__DATA_TYPE = 3;
	int MULTI_VALUE_ANSWER__VALUE_OBJECT_TYPE = 4;
	int MULTI_VALUE_ANSWER__DEFINITIVE = 5;
	/**
	 * Answer values, plural, at id 6; the accessor types them as a reference, as in the
	 * single-value case.
	 */
	int MULTI_VALUE_ANSWER__ANSWER_VALUES = 6;
	int MULTI_VALUE_ANSWER_FEATURE_COUNT = 7;
	/**
	 * The meta object id for the IntervalAnswer class
	 */
	int INTERVAL_ANSWER = 15;
	int INTERVAL_ANSWER__PARAMETER_ID = 0;
	int INTERVAL_ANSWER__DP_ID = 1;
	int INTERVAL_ANSWER__SELECTION_TYPE = 2;
	int INTERVAL_ANSWER__DATA_TYPE = 3;
	int INTERVAL_ANSWER__VALUE_OBJECT_TYPE = 4;
	int INTERVAL_ANSWER__DEFINITIVE = 5;
	int INTERVAL_ANSWER__INTERVAL = 6;
	int INTERVAL_ANSWER_FEATURE_COUNT = 7;
	/**
	 * The meta object id for the ComplexAnswer class
	 */
	int COMPLEX_ANSWER = 16;
	int COMPLEX_ANSWER__PARAMETER_ID = 0;
	int COMPLEX_ANSWER__DP_ID = 1;
	int COMPLEX_ANSWER__SELECTION_TYPE = 2;
	int COMPLEX_ANSWER__DATA_TYPE = 3;
	int COMPLEX_ANSWER__VALUE_OBJECT_TYPE = 4;
	int COMPLEX_ANSWER__DEFINITIVE = 5;
	int COMPLEX_ANSWER__RANGES = 6;
	int COMPLEX_ANSWER_FEATURE_COUNT = 7;
	/**
	 * The meta object id for the SkippedAnswer class
	 */
	int SKIPPED_ANSWER = 17;
	/**
	 * SkippedAnswer adds nothing beyond Answer's features, so its count stays at 6.
	 */
	int SKIPPED_ANSWER__PARAMETER_ID = 0;
	int SKIPPED_ANSWER__DP_ID = 1;
	int SKIPPED_ANSWER__SELECTION_TYPE = 2;
	int SKIPPED_ANSWER__DATA_TYPE = 3;
	int SKIPPED_ANSWER__VALUE_OBJECT_TYPE = 4;
	int SKIPPED_ANSWER__DEFINITIVE = 5;
	int SKIPPED_ANSWER_FEATURE_COUNT = 6;
	/**
	 * The meta object id for the AnswerValue class
	 */
	int ANSWER_VALUE = 18;
	/**
	 * AnswerValue's first three features are attributes; its key field and caption field at 3 and
	 * 4 are references.
	 */
	int ANSWER_VALUE__KEY = 0;
	int ANSWER_VALUE__CAPTION = 1;
	int ANSWER_VALUE__VALUE_OBJECT_TYPE = 2;
	int ANSWER_VALUE__KEY_FIELD = 3;
	int ANSWER_VALUE__CAPTION_FIELD = 4;
	int ANSWER_VALUE_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the BaseHierarchicalValue class
	 */
	int BASE_HIERARCHICAL_VALUE = 19;
	/**
	 * Classes 19 to 22 keep AnswerValue's ids 0 to 4 unchanged before adding anything.
	 */
	int BASE_HIERARCHICAL_VALUE__KEY = 0;
	int BASE_HIERARCHICAL_VALUE__CAPTION = 1;
	int BASE_HIERARCHICAL_VALUE__VALUE_OBJECT_TYPE = 2;
	int BASE_HIERARCHICAL_VALUE__KEY_FIELD = 3;
	int BASE_HIERARCHICAL_VALUE__CAPTION_FIELD = 4;
	/**
	 * Level depth and value path extend the layout to 7 features.
	 */
	int BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH = 5;
	int BASE_HIERARCHICAL_VALUE__VALUE_PATH = 6;
	int BASE_HIERARCHICAL_VALUE_FEATURE_COUNT = 7;
	/**
	 * The meta object id for the HierarchicalValue class
	 */
	int HIERARCHICAL_VALUE = 20;
	/**
	 * HierarchicalValue matches BaseHierarchicalValue id for id, so its count is also 7.
	 */
	int HIERARCHICAL_VALUE__KEY = 0;
	int HIERARCHICAL_VALUE__CAPTION = 1;
	int HIERARCHICAL_VALUE__VALUE_OBJECT_TYPE = 2;
	int HIERARCHICAL_VALUE__KEY_FIELD = 3;
	int HIERARCHICAL_VALUE__CAPTION_FIELD = 4;
	int HIERARCHICAL_VALUE__LEVEL_DEPTH = 5;
	int HIERARCHICAL_VALUE__VALUE_PATH = 6;
	int HIERARCHICAL_VALUE_FEATURE_COUNT = 7;
	/**
	 * The meta object id for the SetExpressionValue class
	 */
	int SET_EXPRESSION_VALUE = 21;
	int SET_EXPRESSION_VALUE__KEY = 0;
	int SET_EXPRESSION_VALUE__CAPTION = 1;
	int SET_EXPRESSION_VALUE__VALUE_OBJECT_TYPE = 2;
	int SET_EXPRESSION_VALUE__KEY_FIELD = 3;
	int SET_EXPRESSION_VALUE__CAPTION_FIELD = 4;
	int SET_EXPRESSION_VALUE__LEVEL_DEPTH = 5;
	int SET_EXPRESSION_VALUE__VALUE_PATH = 6;
	/**
	 * The value-set function extends the hierarchical layout by one, to 8.
	 */
	int SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION = 7;
	int SET_EXPRESSION_VALUE_FEATURE_COUNT = 8;
	/**
	 * The meta object id for the FlatValue class
	 */
	int FLAT_VALUE = 22;
	/**
	 * FlatValue stops at AnswerValue's five features and adds none.
	 */
	int FLAT_VALUE__KEY = 0;
	int FLAT_VALUE__CAPTION = 1;
	int FLAT_VALUE__VALUE_OBJECT_TYPE = 2;
	int FLAT_VALUE__KEY_FIELD = 3;
	int FLAT_VALUE__CAPTION_FIELD = 4;
	int FLAT_VALUE_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the Interval class
	 */
	int INTERVAL = 23;
	/**
	 * Low and high values are references at ids 0 and 1.
	 */
	int INTERVAL__LOW_VALUE = 0;
	int INTERVAL__HIGH_VALUE = 1;
	int INTERVAL_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the Range class
	 */
	int RANGE = 24;
	/**
	 * Range places its low and high values at the same ids, 0 and 1, as Interval does.
	 */
	int RANGE__LOW_VALUE = 0;
	int RANGE__HIGH_VALUE = 1;
	/**
	 * Shifts, sign and operator follow at ids 2 to 5, all attributes, giving a count of 6.
	 */
	int RANGE__LOW_SHIFT = 2;
	int RANGE__HIGH_SHIFT = 3;
	int RANGE__SIGN = 4;
	int RANGE__RANGE_OPERATOR = 5;
	int RANGE_FEATURE_COUNT = 6;
	/**
	 * The meta object id for the ParameterObjectType enum
	 */
	int PARAMETER_OBJECT_TYPE = 25;
	/**
	 * The meta object id for the SapBwVariableObjectType enum
	 */
	int SAP_BW_VARIABLE_OBJECT_TYPE = 26;
	/**
	 * The meta object id for the SortType enum
	 */
	int SORT_TYPE = 27;
	/**
	 * The meta object id for the LovContext enum
	 */
	int LOV_CONTEXT = 28;
	/**
	 * The meta object id for the LovType enum
	 */
	int LOV_TYPE = 29;
	/**
	 * The meta object id for the DataType enum
	 */
	int DATA_TYPE = 30;
	/**
	 * The meta object id for the SelectionType enum
	 */
	int SELECTION_TYPE = 31;
	/**
	 * The meta object id for the ValueObjectType enum
	 */
	int VALUE_OBJECT_TYPE = 32;
	/**
	 * The meta object id for the ValueSetFunction enum
	 */
	int VALUE_SET_FUNCTION = 33;
	/**
	 * The meta object id for the RangeSign enum
	 */
	int RANGE_SIGN = 34;
	/**
	 * The meta object id for the RangeOperator enum
	 */
	int RANGE_OPERATOR = 35;
	/**
	 * The meta object id for the PromptType enum
	 */
	int PROMPT_TYPE = 36;
	/**
	 * The meta object id for the MemberSelectionMode enum
	 */
	int MEMBER_SELECTION_MODE = 37;

	/**
	 * Each accessor returns a metadata object held by the package instance, so it is called on
	 * eINSTANCE or another object of this type, never statically like the int ids.
	 */
	EClass getExecPlanContext();

	/**
	 * Accessors are listed only for features a class introduces: ExecPlanContext gets identifier,
	 * name and description here, while Named lists only name and description, and Parameter lists
	 * none of the three.
	 */
	EAttribute getExecPlanContext_Identifier();

	EAttribute getExecPlanContext_Name();

	EAttribute getExecPlanContext_Description();

	EClass getCompatibleContextPair();

	/**
	 * Both ends of a context pair are returned as EReference, not EAttribute.
	 */
	EReference getCompatibleContextPair_FirstContext();

	EReference getCompatibleContextPair_SecondContext();

	EClass getIdentified();

	EAttribute getIdentified_Identifier();

	EClass getNamed();

	EAttribute getNamed_Name();

	EAttribute getNamed_Description();

	/**
	 * Parameter's accessors start at its parameter object type, matching
	 * PARAMETER__PARAMETER_OBJECT_TYPE = 3; ids 0 to 2 have accessors only under Identified and
	 * Named.
	 */
	EClass getParameter();

	EAttribute getParameter_ParameterObjectType();

	EAttribute getParameter_PromptText();

	EAttribute getParameter_Optional();

	EAttribute getParameter_Prompted();

	/**
	 * Dependencies and answer information come back as EReference, so in EMF their values are
	 * model objects rather than plain data values.
	 */
	EReference getParameter_Dependencies();

	EReference getParameter_AnswerInformation();

	EAttribute getParameter_FirstLevel();

	EAttribute getParameter_DpId();

	EAttribute getParameter_DpLink();

	EAttribute getParameter_OriginalQuestion();

	EAttribute getParameter_SourceIdentifier();

	EClass getSapBwVariable();

	/**
	 * The only feature accessor among the three BW variable classes; the key-date and regular
	 * variables declare no features of their own.
	 */
	EAttribute getSapBwVariable_SapBwVariableObjectType();

	EClass getSapBwKeyDateVariable();

	EClass getSapBwRegularVariable();

	/**
	 * Context parameter accessors cover only its own ids, 14 to 18.
	 */
	EClass getContextParameter();

	EAttribute getContextParameter_Position();

	EReference getContextParameter_UsefulContexts();

	EReference getContextParameter_ChosenContexts();

	EReference getContextParameter_CompatibleContexts();

	EAttribute getContextParameter_BoQueryIdentifier();

	EClass getPromptParameter();

	EAttribute getPromptParameter_ObjectOrLovIdentifier();

	EAttribute getPromptParameter_EnumeratedValues();

	EAttribute getPromptParameter_EnumeratedKeyValues();

	EAttribute getPromptParameter_System();

	EAttribute getPromptParameter_Variable();

	EAttribute getPromptParameter_AtExecute();

	EAttribute getPromptParameter_WeightForFactorization();

	EAttribute getPromptParameter_Type();

	EAttribute getPromptParameter_LovColumnIndex();

	/**
	 * AnswerInformation has 17 feature accessors, one for each of its feature ids 0 to 16.
	 */
	EClass getAnswerInformation();

	EAttribute getAnswerInformation_SelectionType();

	EAttribute getAnswerInformation_DataType();

	EAttribute getAnswerInformation_KeyType();

	EAttribute getAnswerInformation_ValueObjectType();

	EAttribute getAnswerInformation_InputMask();

	EAttribute getAnswerInformation_UserPosition();

	EReference getAnswerInformation_PreviousAnswer();

	EReference getAnswerInformation_DefaultAnswer();

	EAttribute getAnswerInformation_WithKeyValues();

	EAttribute getAnswerInformation_WithListOfValues();

	EAttribute getAnswerInformation_ConstrainedToListOfValues();

	EAttribute getAnswerInformation_Persistent();

	EAttribute getAnswerInformation_UnicodeString();

	EAttribute getAnswerInformation_UnicodePattern();

	EAttribute getAnswerInformation_SearchPattern();

	EAttribute getAnswerInformation_MemberSelectionMode();

	EReference getAnswerInformation_LovInformation();

	EClass getAnswerLovInformation();

	/**
	 * Spelled LovID with a capital D, unlike the other Id suffixes here; the matching Literals
	 * constant is ANSWER_LOV_INFORMATION__LOV_ID.
	 */
	EAttribute getAnswerLovInformation_LovID();

	EReference getAnswerLovInformation_LovInfo();

	EReference getAnswerLovInformation_LovProperties();

	/**
	 * Answer's six accessors match feature ids 0 to 5.
	 */
	EClass getAnswer();

	EAttribute getAnswer_ParameterId();

	EAttribute getAnswer_DpId();

	EAttribute getAnswer_SelectionType();

	EAttribute getAnswer_DataType();

	EAttribute getAnswer_ValueObjectType();

	EAttribute getAnswer_Definitive();

	EClass getSingleValueAnswer();

	EReference getSingleValueAnswer_AnswerValue();

	EClass getMultiValueAnswer();

	EReference getMultiValueAnswer_AnswerValues();

	EClass getIntervalAnswer();

	EReference getIntervalAnswer_Interval();

	EClass getComplexAnswer();

	EReference getComplexAnswer_Ranges();

	/**
	 * SkippedAnswer has only its EClass accessor and no feature accessor, consistent with its
	 * count of 6.
	 */
	EClass getSkippedAnswer();

	EClass getAnswerValue();

	EAttribute getAnswerValue_Key();

	EAttribute getAnswerValue_Caption();

	EAttribute getAnswerValue_ValueObjectType();

	EReference getAnswerValue_KeyField();

	EReference getAnswerValue_CaptionField();

	/**
	 * Only level depth and value path are listed here; HierarchicalValue and FlatValue have no
	 * accessors besides their EClass.
	 */
	EClass getBaseHierarchicalValue();

	EAttribute getBaseHierarchicalValue_LevelDepth();

	EReference getBaseHierarchicalValue_ValuePath();

	EClass getHierarchicalValue();

	EClass getSetExpressionValue();

	EAttribute getSetExpressionValue_ValueSetFunction();

	EClass getFlatValue();

	EClass getInterval();

	EReference getInterval_LowValue();

	EReference getInterval_HighValue();

	/**
	 * Range declares its own low and high value accessors rather than sharing Interval's.
	 */
	EClass getRange();

	EReference getRange_LowValue();

	EReference getRange_HighValue();

	EAttribute getRange_LowShift();

	EAttribute getRange_HighShift();

	EAttribute getRange_Sign();

	EAttribute getRange_RangeOperator();

	/**
	 * The 13 enum accessors return EEnum metadata in the same order as ids 25 to 37.
	 */
	EEnum getParameterObjectType();

	EEnum getSapBwVariableObjectType();

	EEnum getSortType();

	EEnum getLovContext();

	EEnum getLovType();

	EEnum getDataType();

	EEnum getSelectionType();

	EEnum getValueObjectType();

	EEnum getValueSetFunction();

	EEnum getRangeSign();

	EEnum getRangeOperator();

	EEnum getPromptType();

	EEnum getMemberSelectionMode();

	/**
	 * Declared next to the metadata accessors so callers can reach the model's ParameterFactory
	 * with its own type instead of through the generic EPackage API.
	 */
	ParameterFactory getParameterFactory();

	/**
	 * Nested interface whose fields are implicitly public static final but are not compile-time
	 * constants. The first access to any one of them runs its initialiser, which evaluates every
	 * field in order by calling eINSTANCE, so all metadata must be resolvable at that point.
	 */
	public interface Literals {

		/**
		 * Names mirror the int ids of the outer interface, but these fields hold the metadata
		 * objects themselves: ParameterPackage.EXEC_PLAN_CONTEXT is the int 0, while
		 * Literals.EXEC_PLAN_CONTEXT is an EClass.
		 */
		EClass EXEC_PLAN_CONTEXT = eINSTANCE.getExecPlanContext();

		EAttribute EXEC_PLAN_CONTEXT__IDENTIFIER = eINSTANCE.getExecPlanContext_Identifier();

		EAttribute EXEC_PLAN_CONTEXT__NAME = eINSTANCE.getExecPlanContext_Name();

		EAttribute EXEC_PLAN_CONTEXT__DESCRIPTION = eINSTANCE.getExecPlanContext_Description();

		EClass COMPATIBLE_CONTEXT_PAIR = eINSTANCE.getCompatibleContextPair();

		EReference COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT = eINSTANCE.getCompatibleContextPair_FirstContext();

		EReference COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT = eINSTANCE.getCompatibleContextPair_SecondContext();

		EClass IDENTIFIED = eINSTANCE.getIdentified();

		EAttribute IDENTIFIED__IDENTIFIER = eINSTANCE.getIdentified_Identifier();

		EClass NAMED = eINSTANCE.getNamed();

		EAttribute NAMED__NAME = eINSTANCE.getNamed_Name();

		EAttribute NAMED__DESCRIPTION = eINSTANCE.getNamed_Description();

		/**
		 * As with the accessors, Parameter gets constants only for its own ids 3 to 13.
		 */
		EClass PARAMETER = eINSTANCE.getParameter();

		EAttribute PARAMETER__PARAMETER_OBJECT_TYPE = eINSTANCE.getParameter_ParameterObjectType();

		EAttribute PARAMETER__PROMPT_TEXT = eINSTANCE.getParameter_PromptText();

		EAttribute PARAMETER__OPTIONAL = eINSTANCE.getParameter_Optional();

		EAttribute PARAMETER__PROMPTED = eINSTANCE.getParameter_Prompted();

		EReference PARAMETER__DEPENDENCIES = eINSTANCE.getParameter_Dependencies();

		EReference PARAMETER__ANSWER_INFORMATION = eINSTANCE.getParameter_AnswerInformation();

		EAttribute PARAMETER__FIRST_LEVEL = eINSTANCE.getParameter_FirstLevel();

		EAttribute PARAMETER__DP_ID = eINSTANCE.getParameter_DpId();

		EAttribute PARAMETER__DP_LINK = eINSTANCE.getParameter_DpLink();

		EAttribute PARAMETER__ORIGINAL_QUESTION = eINSTANCE.getParameter_OriginalQuestion();

		EAttribute PARAMETER__SOURCE_IDENTIFIER = eINSTANCE.getParameter_SourceIdentifier();

		/**
		 * The three BW variable classes contribute one feature constant between them, the object
		 * type of SAP_BW_VARIABLE.
		 */
		EClass SAP_BW_VARIABLE = eINSTANCE.getSapBwVariable();

		EAttribute SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE = eINSTANCE.getSapBwVariable_SapBwVariableObjectType();

		EClass SAP_BW_KEY_DATE_VARIABLE = eINSTANCE.getSapBwKeyDateVariable();

		EClass SAP_BW_REGULAR_VARIABLE = eINSTANCE.getSapBwRegularVariable();

		EClass CONTEXT_PARAMETER = eINSTANCE.getContextParameter();

		EAttribute CONTEXT_PARAMETER__POSITION = eINSTANCE.getContextParameter_Position();

		EReference CONTEXT_PARAMETER__USEFUL_CONTEXTS = eINSTANCE.getContextParameter_UsefulContexts();

		EReference CONTEXT_PARAMETER__CHOSEN_CONTEXTS = eINSTANCE.getContextParameter_ChosenContexts();

		EReference CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS = eINSTANCE.getContextParameter_CompatibleContexts();

		EAttribute CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER = eINSTANCE.getContextParameter_BoQueryIdentifier();

		EClass PROMPT_PARAMETER = eINSTANCE.getPromptParameter();

		EAttribute PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER = eINSTANCE.getPromptParameter_ObjectOrLovIdentifier();

		EAttribute PROMPT_PARAMETER__ENUMERATED_VALUES = eINSTANCE.getPromptParameter_EnumeratedValues();

		EAttribute PROMPT_PARAMETER__ENUMERATED_KEY_VALUES = eINSTANCE.getPromptParameter_EnumeratedKeyValues();

		EAttribute PROMPT_PARAMETER__SYSTEM = eINSTANCE.getPromptParameter_System();

		EAttribute PROMPT_PARAMETER__VARIABLE = eINSTANCE.getPromptParameter_Variable();

		EAttribute PROMPT_PARAMETER__AT_EXECUTE = eINSTANCE.getPromptParameter_AtExecute();

		EAttribute PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION = eINSTANCE.getPromptParameter_WeightForFactorization();

		EAttribute PROMPT_PARAMETER__TYPE = eINSTANCE.getPromptParameter_Type();

		EAttribute PROMPT_PARAMETER__LOV_COLUMN_INDEX = eINSTANCE.getPromptParameter_LovColumnIndex();

		EClass ANSWER_INFORMATION = eINSTANCE.getAnswerInformation();

		EAttribute ANSWER_INFORMATION__SELECTION_TYPE = eINSTANCE.getAnswerInformation_SelectionType();

		EAttribute ANSWER_INFORMATION__DATA_TYPE = eINSTANCE.getAnswerInformation_DataType();

		EAttribute ANSWER_INFORMATION__KEY_TYPE = eINSTANCE.getAnswerInformation_KeyType();

		EAttribute ANSWER_INFORMATION__VALUE_OBJECT_TYPE = eINSTANCE.getAnswerInformation_ValueObjectType();

		EAttribute ANSWER_INFORMATION__INPUT_MASK = eINSTANCE.getAnswerInformation_InputMask();

		EAttribute ANSWER_INFORMATION__USER_POSITION = eINSTANCE.getAnswerInformation_UserPosition();

		EReference ANSWER_INFORMATION__PREVIOUS_ANSWER = eINSTANCE.getAnswerInformation_PreviousAnswer();

		EReference ANSWER_INFORMATION__DEFAULT_ANSWER = eINSTANCE.getAnswerInformation_DefaultAnswer();

		EAttribute ANSWER_INFORMATION__WITH_KEY_VALUES = eINSTANCE.getAnswerInformation_WithKeyValues();

		EAttribute ANSWER_INFORMATION__WITH_LIST_OF_VALUES = eINSTANCE.getAnswerInformation_WithListOfValues();

		EAttribute ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES = eINSTANCE.getAnswerInformation_ConstrainedToListOfValues();

		EAttribute ANSWER_INFORMATION__PERSISTENT = eINSTANCE.getAnswerInformation_Persistent();

		EAttribute ANSWER_INFORMATION__UNICODE_STRING = eINSTANCE.getAnswerInformation_UnicodeString();

		EAttribute ANSWER_INFORMATION__UNICODE_PATTERN = eINSTANCE.getAnswerInformation_UnicodePattern();

		EAttribute ANSWER_INFORMATION__SEARCH_PATTERN = eINSTANCE.getAnswerInformation_SearchPattern();

		EAttribute ANSWER_INFORMATION__MEMBER_SELECTION_MODE = eINSTANCE.getAnswerInformation_MemberSelectionMode();

		EReference ANSWER_INFORMATION__LOV_INFORMATION = eINSTANCE.getAnswerInformation_LovInformation();

		EClass ANSWER_LOV_INFORMATION = eINSTANCE.getAnswerLovInformation();

		EAttribute ANSWER_LOV_INFORMATION__LOV_ID = eINSTANCE.getAnswerLovInformation_LovID();

		EReference ANSWER_LOV_INFORMATION__LOV_INFO = eINSTANCE.getAnswerLovInformation_LovInfo();

		EReference ANSWER_LOV_INFORMATION__LOV_PROPERTIES = eINSTANCE.getAnswerLovInformation_LovProperties();

		/**
		 * Constants exist only for Answer's own six features; the answer subclasses below each add
		 * just the constant for their id 6 feature.
		 */
		EClass ANSWER = eINSTANCE.getAnswer();

		EAttribute ANSWER__PARAMETER_ID = eINSTANCE.getAnswer_ParameterId();

		EAttribute ANSWER__DP_ID = eINSTANCE.getAnswer_DpId();

		EAttribute ANSWER__SELECTION_TYPE = eINSTANCE.getAnswer_SelectionType();

		EAttribute ANSWER__DATA_TYPE = eINSTANCE.getAnswer_DataType();

		EAttribute ANSWER__VALUE_OBJECT_TYPE = eINSTANCE.getAnswer_ValueObjectType();

		EAttribute ANSWER__DEFINITIVE = eINSTANCE.getAnswer_Definitive();

		EClass SINGLE_VALUE_ANSWER = eINSTANCE.getSingleValueAnswer();

		EReference SINGLE_VALUE_ANSWER__ANSWER_VALUE = eINSTANCE.getSingleValueAnswer_AnswerValue();

		EClass MULTI_VALUE_ANSWER = eINSTANCE.getMultiValueAnswer();

		EReference MULTI_VALUE_ANSWER__ANSWER_VALUES = eINSTANCE.getMultiValueAnswer_AnswerValues();

		EClass INTERVAL_ANSWER = eINSTANCE.getIntervalAnswer();

		EReference INTERVAL_ANSWER__INTERVAL = eINSTANCE.getIntervalAnswer_Interval();

		EClass COMPLEX_ANSWER = eINSTANCE.getComplexAnswer();

		EReference COMPLEX_ANSWER__RANGES = eINSTANCE.getComplexAnswer_Ranges();

		/**
		 * SkippedAnswer, like HierarchicalValue and FlatValue, appears only as its EClass.
		 */
		EClass SKIPPED_ANSWER = eINSTANCE.getSkippedAnswer();

		EClass ANSWER_VALUE = eINSTANCE.getAnswerValue();

		EAttribute ANSWER_VALUE__KEY = eINSTANCE.getAnswerValue_Key();

		EAttribute ANSWER_VALUE__CAPTION = eINSTANCE.getAnswerValue_Caption();

		EAttribute ANSWER_VALUE__VALUE_OBJECT_TYPE = eINSTANCE.getAnswerValue_ValueObjectType();

		EReference ANSWER_VALUE__KEY_FIELD = eINSTANCE.getAnswerValue_KeyField();

		EReference ANSWER_VALUE__CAPTION_FIELD = eINSTANCE.getAnswerValue_CaptionField();

		EClass BASE_HIERARCHICAL_VALUE = eINSTANCE.getBaseHierarchicalValue();

		EAttribute BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH = eINSTANCE.getBaseHierarchicalValue_LevelDepth();

		EReference BASE_HIERARCHICAL_VALUE__VALUE_PATH = eINSTANCE.getBaseHierarchicalValue_ValuePath();

		EClass HIERARCHICAL_VALUE = eINSTANCE.getHierarchicalValue();

		EClass SET_EXPRESSION_VALUE = eINSTANCE.getSetExpressionValue();

		EAttribute SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION = eINSTANCE.getSetExpressionValue_ValueSetFunction();

		EClass FLAT_VALUE = eINSTANCE.getFlatValue();

		EClass INTERVAL = eINSTANCE.getInterval();

		EReference INTERVAL__LOW_VALUE = eINSTANCE.getInterval_LowValue();

		EReference INTERVAL__HIGH_VALUE = eINSTANCE.getInterval_HighValue();

		EClass RANGE = eINSTANCE.getRange();

		EReference RANGE__LOW_VALUE = eINSTANCE.getRange_LowValue();

		EReference RANGE__HIGH_VALUE = eINSTANCE.getRange_HighValue();

		EAttribute RANGE__LOW_SHIFT = eINSTANCE.getRange_LowShift();

		EAttribute RANGE__HIGH_SHIFT = eINSTANCE.getRange_HighShift();

		EAttribute RANGE__SIGN = eINSTANCE.getRange_Sign();

		EAttribute RANGE__RANGE_OPERATOR = eINSTANCE.getRange_RangeOperator();

		/**
		 * Enum literals come last, after all class and feature literals, in the same order as the
		 * outer ids 25 to 37.
		 */
		EEnum PARAMETER_OBJECT_TYPE = eINSTANCE.getParameterObjectType();

		EEnum SAP_BW_VARIABLE_OBJECT_TYPE = eINSTANCE.getSapBwVariableObjectType();

		EEnum SORT_TYPE = eINSTANCE.getSortType();

		EEnum LOV_CONTEXT = eINSTANCE.getLovContext();

		EEnum LOV_TYPE = eINSTANCE.getLovType();

		EEnum DATA_TYPE = eINSTANCE.getDataType();

		EEnum SELECTION_TYPE = eINSTANCE.getSelectionType();

		EEnum VALUE_OBJECT_TYPE = eINSTANCE.getValueObjectType();

		EEnum VALUE_SET_FUNCTION = eINSTANCE.getValueSetFunction();

		EEnum RANGE_SIGN = eINSTANCE.getRangeSign();

		EEnum RANGE_OPERATOR = eINSTANCE.getRangeOperator();

		EEnum PROMPT_TYPE = eINSTANCE.getPromptType();

		/**
		 * If any accessor call in this interface throws, Java reports an
		 * ExceptionInInitializerError on the first use of Literals, and later uses fail as well.
		 */
		EEnum MEMBER_SELECTION_MODE = eINSTANCE.getMemberSelectionMode();

	}

}
