/*
 * Describes a model of parameters, their answer metadata, answers and answer values as an EMF
 * EPackage. It holds a singleton package instance and integer IDs for 27 classes (0 to 26), 15
 * enums (27 to 41) and the features of each class, plus one getter per metaobject and a nested
 * Literals interface that stores those metaobjects as constants. A class whose IDs are built on
 * another class keeps that class's feature IDs and numbers its own features from that class's
 * feature count, so changing one count moves the IDs of everything built on it. Every Literals
 * field is read from eINSTANCE, so the package instance exists before any literal does.
 */
package com.sap.sl.parameter;

import com.sap.sl.parameter.impl.ParameterPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * All int members here are implicitly public static final and initialized from constant
 * expressions. Java inlines them into the code that reads them, and reading one does not
 * initialize this interface. Only reading eINSTANCE or a Literals field runs
 * ParameterPackageImpl.init(). Code compiled against older ID values keeps those values until it
 * is recompiled.
 */
public interface ParameterPackage extends EPackage {

    /**
     * Package name string. It is kept beside the namespace prefix below, which has the same text.
     */
    String eNAME = "parameter";

    /**
     * Namespace URI string for this package. It is a plain compile-time String constant, so it can
     * be read without triggering package initialization.
     */
    String eNS_URI = "http://com.sap.sl.parameter";

    /**
     * Namespace prefix string, equal in text to eNAME above.
     */
    String eNS_PREFIX = "parameter";

    /**
     * Holds the one package instance, built by ParameterPackageImpl.init() when this interface is
     * first initialized. That happens on the first read of this field or of any Literals field.
     * Reading an int ID such as PARAMETER does not trigger it.
     */
    ParameterPackage eINSTANCE = ParameterPackageImpl
            .init();

    /**
     * Classifier IDs run 0 to 41 with no gaps. IDs 0 to 26 belong to classes and IDs 27 to 41 to
     * enums, matching the EClass and EEnum return types of the getters further down.
     */
    int EXEC_PLAN_CONTEXT = 0;

    /**
     * EXEC_PLAN_CONTEXT numbers its three features with literals 0, 1 and 2. They are not derived
     * from the NAMED constants, even though they have the same values, so a change to the NAMED
     * layout leaves them unchanged.
     */
    int EXEC_PLAN_CONTEXT__IDENTIFIER = 0;

    int EXEC_PLAN_CONTEXT__NAME = 1;

    int EXEC_PLAN_CONTEXT__DESCRIPTION = 2;

    /**
     * Three features, IDs 0 to 2, so the count is 3. A new feature here would take ID 3 and raise
     * this count to 4.
     */
    int EXEC_PLAN_CONTEXT_FEATURE_COUNT = 3;

    /**
     * COMPATIBLE_CONTEXT_PAIR has two features, IDs 0 and 1. Their getters return EReference, so
     * both point at other model objects rather than holding plain values.
     */
    int COMPATIBLE_CONTEXT_PAIR = 1;

    int COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT = 0;

    int COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT = 1;

    int COMPATIBLE_CONTEXT_PAIR_FEATURE_COUNT = 2;

    /**
     * IDENTIFIED starts the main ID chain. Its single feature has ID 0 and its count is 1, and
     * NAMED and every parameter class below build their IDs on this count.
     */
    int IDENTIFIED = 2;

    int IDENTIFIED__IDENTIFIER = 0;

    int IDENTIFIED_FEATURE_COUNT = 1;

    /**
     * NAMED keeps the identifier ID from IDENTIFIED and adds two features of its own after it.
     */
    int NAMED = 3;

    /**
     * An inherited feature keeps its ID unchanged, here 0, which lets code written for IDENTIFIED
     * use the same number on a NAMED object.
     */
    int NAMED__IDENTIFIER = IDENTIFIED__IDENTIFIER;

    /**
     * New features start at the parent's count: NAMED__NAME = 1 + 0 = 1, and NAMED__DESCRIPTION
     * below = 1 + 1 = 2.
     */
    int NAMED__NAME = IDENTIFIED_FEATURE_COUNT + 0;

    int NAMED__DESCRIPTION = IDENTIFIED_FEATURE_COUNT + 1;

    /**
     * NAMED_FEATURE_COUNT = 1 + 2 = 3. PARAMETER's first own feature takes this value as its ID.
     */
    int NAMED_FEATURE_COUNT = IDENTIFIED_FEATURE_COUNT + 2;

    /**
     * PARAMETER has classifier ID 4. Its IDs extend NAMED, and SAP_BW_VARIABLE, CONTEXT_PARAMETER
     * and PROMPT_PARAMETER all build on PARAMETER's count.
     */
    int PARAMETER = 4;

    /**
     * The three inherited IDs are copied by name from NAMED (0, 1, 2), so they follow
     * automatically if NAMED's layout changes.
     */
    int PARAMETER__IDENTIFIER = NAMED__IDENTIFIER;

    int PARAMETER__NAME = NAMED__NAME;

    int PARAMETER__DESCRIPTION = NAMED__DESCRIPTION;

    /**
     * PARAMETER's own features run from 3 + 0 = 3 (PARAMETER_OBJECT_TYPE) to 3 + 10 = 13
     * (SOURCE_IDENTIFIER). DEPENDENCIES and ANSWER_INFORMATION are references, because their
     * getters return EReference; the rest are attributes.
     */
    int PARAMETER__PARAMETER_OBJECT_TYPE = NAMED_FEATURE_COUNT + 0;

    int PARAMETER__PROMPT_TEXT = NAMED_FEATURE_COUNT + 1;

    int PARAMETER__OPTIONAL = NAMED_FEATURE_COUNT + 2;

    int PARAMETER__PROMPTED = NAMED_FEATURE_COUNT + 3;

    /**
     * DEPENDENCIES has ID 3 + 4 = 7. It is one of the two PARAMETER features exposed as an
     * EReference.
     */
    int PARAMETER__DEPENDENCIES = NAMED_FEATURE_COUNT + 4;

    int PARAMETER__ANSWER_INFORMATION = NAMED_FEATURE_COUNT + 5;

    int PARAMETER__FIRST_LEVEL = NAMED_FEATURE_COUNT + 6;

    int PARAMETER__DP_ID = NAMED_FEATURE_COUNT + 7;

    int PARAMETER__DP_LINK = NAMED_FEATURE_COUNT + 8;

    int PARAMETER__ORIGINAL_QUESTION = NAMED_FEATURE_COUNT + 9;

    int PARAMETER__SOURCE_IDENTIFIER = NAMED_FEATURE_COUNT + 10;

    /**
     * PARAMETER_FEATURE_COUNT = 3 + 11 = 14. Adding a PARAMETER feature raises this to 15 and
     * moves the own-feature IDs of all five classes that build on it up by one.
     */
    int PARAMETER_FEATURE_COUNT = NAMED_FEATURE_COUNT + 11;

    /**
     * SAP_BW_VARIABLE repeats all fourteen PARAMETER IDs unchanged and adds one feature of its
     * own.
     */
    int SAP_BW_VARIABLE = 5;

    int SAP_BW_VARIABLE__IDENTIFIER = PARAMETER__IDENTIFIER;

    int SAP_BW_VARIABLE__NAME = PARAMETER__NAME;

    int SAP_BW_VARIABLE__DESCRIPTION = PARAMETER__DESCRIPTION;

    int SAP_BW_VARIABLE__PARAMETER_OBJECT_TYPE = PARAMETER__PARAMETER_OBJECT_TYPE;

    int SAP_BW_VARIABLE__PROMPT_TEXT = PARAMETER__PROMPT_TEXT;

    int SAP_BW_VARIABLE__OPTIONAL = PARAMETER__OPTIONAL;

    int SAP_BW_VARIABLE__PROMPTED = PARAMETER__PROMPTED;

    int SAP_BW_VARIABLE__DEPENDENCIES = PARAMETER__DEPENDENCIES;

    int SAP_BW_VARIABLE__ANSWER_INFORMATION = PARAMETER__ANSWER_INFORMATION;

    int SAP_BW_VARIABLE__FIRST_LEVEL = PARAMETER__FIRST_LEVEL;

    int SAP_BW_VARIABLE__DP_ID = PARAMETER__DP_ID;

    int SAP_BW_VARIABLE__DP_LINK = PARAMETER__DP_LINK;

    int SAP_BW_VARIABLE__ORIGINAL_QUESTION = PARAMETER__ORIGINAL_QUESTION;

    int SAP_BW_VARIABLE__SOURCE_IDENTIFIER = PARAMETER__SOURCE_IDENTIFIER;

    /**
     * SAP_BW_VARIABLE_OBJECT_TYPE = 14 + 0 = 14, the first ID after PARAMETER's features. Its
     * getter returns an EAttribute, and a separate enum with the same name has classifier ID 28.
     */
    int SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE = PARAMETER_FEATURE_COUNT + 0;

    /**
     * SAP_BW_VARIABLE_FEATURE_COUNT = 14 + 1 = 15. The key-date and regular variable classes build
     * on it.
     */
    int SAP_BW_VARIABLE_FEATURE_COUNT = PARAMETER_FEATURE_COUNT + 1;

    /**
     * SAP_BW_KEY_DATE_VARIABLE copies all fifteen IDs from SAP_BW_VARIABLE and adds none of its
     * own.
     */
    int SAP_BW_KEY_DATE_VARIABLE = 6;

    int SAP_BW_KEY_DATE_VARIABLE__IDENTIFIER = SAP_BW_VARIABLE__IDENTIFIER;

    int SAP_BW_KEY_DATE_VARIABLE__NAME = SAP_BW_VARIABLE__NAME;

    int SAP_BW_KEY_DATE_VARIABLE__DESCRIPTION = SAP_BW_VARIABLE__DESCRIPTION;

    int SAP_BW_KEY_DATE_VARIABLE__PARAMETER_OBJECT_TYPE = SAP_BW_VARIABLE__PARAMETER_OBJECT_TYPE;

    int SAP_BW_KEY_DATE_VARIABLE__PROMPT_TEXT = SAP_BW_VARIABLE__PROMPT_TEXT;

    int SAP_BW_KEY_DATE_VARIABLE__OPTIONAL = SAP_BW_VARIABLE__OPTIONAL;

    int SAP_BW_KEY_DATE_VARIABLE__PROMPTED = SAP_BW_VARIABLE__PROMPTED;

    int SAP_BW_KEY_DATE_VARIABLE__DEPENDENCIES = SAP_BW_VARIABLE__DEPENDENCIES;

    int SAP_BW_KEY_DATE_VARIABLE__ANSWER_INFORMATION = SAP_BW_VARIABLE__ANSWER_INFORMATION;

    int SAP_BW_KEY_DATE_VARIABLE__FIRST_LEVEL = SAP_BW_VARIABLE__FIRST_LEVEL;

    int SAP_BW_KEY_DATE_VARIABLE__DP_ID = SAP_BW_VARIABLE__DP_ID;

    int SAP_BW_KEY_DATE_VARIABLE__DP_LINK = SAP_BW_VARIABLE__DP_LINK;

    int SAP_BW_KEY_DATE_VARIABLE__ORIGINAL_QUESTION = SAP_BW_VARIABLE__ORIGINAL_QUESTION;

    int SAP_BW_KEY_DATE_VARIABLE__SOURCE_IDENTIFIER = SAP_BW_VARIABLE__SOURCE_IDENTIFIER;

    int SAP_BW_KEY_DATE_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE = SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE;

    /**
     * The count is 15 + 0 = 15, so this class has exactly the same ID layout as SAP_BW_VARIABLE.
     */
    int SAP_BW_KEY_DATE_VARIABLE_FEATURE_COUNT = SAP_BW_VARIABLE_FEATURE_COUNT + 0;

    /**
     * SAP_BW_REGULAR_VARIABLE copies the SAP_BW_VARIABLE layout just as the key-date class does.
     * The two differ only in classifier ID, 7 versus 6.
     */
    int SAP_BW_REGULAR_VARIABLE = 7;

    int SAP_BW_REGULAR_VARIABLE__IDENTIFIER = SAP_BW_VARIABLE__IDENTIFIER;

    int SAP_BW_REGULAR_VARIABLE__NAME = SAP_BW_VARIABLE__NAME;

    int SAP_BW_REGULAR_VARIABLE__DESCRIPTION = SAP_BW_VARIABLE__DESCRIPTION;

    int SAP_BW_REGULAR_VARIABLE__PARAMETER_OBJECT_TYPE = SAP_BW_VARIABLE__PARAMETER_OBJECT_TYPE;

    int SAP_BW_REGULAR_VARIABLE__PROMPT_TEXT = SAP_BW_VARIABLE__PROMPT_TEXT;

    int SAP_BW_REGULAR_VARIABLE__OPTIONAL = SAP_BW_VARIABLE__OPTIONAL;

    int SAP_BW_REGULAR_VARIABLE__PROMPTED = SAP_BW_VARIABLE__PROMPTED;

    int SAP_BW_REGULAR_VARIABLE__DEPENDENCIES = SAP_BW_VARIABLE__DEPENDENCIES;

    int SAP_BW_REGULAR_VARIABLE__ANSWER_INFORMATION = SAP_BW_VARIABLE__ANSWER_INFORMATION;

    int SAP_BW_REGULAR_VARIABLE__FIRST_LEVEL = SAP_BW_VARIABLE__FIRST_LEVEL;

    int SAP_BW_REGULAR_VARIABLE__DP_ID = SAP_BW_VARIABLE__DP_ID;

    int SAP_BW_REGULAR_VARIABLE__DP_LINK = SAP_BW_VARIABLE__DP_LINK;

    int SAP_BW_REGULAR_VARIABLE__ORIGINAL_QUESTION = SAP_BW_VARIABLE__ORIGINAL_QUESTION;

    int SAP_BW_REGULAR_VARIABLE__SOURCE_IDENTIFIER = SAP_BW_VARIABLE__SOURCE_IDENTIFIER;

    int SAP_BW_REGULAR_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE = SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE;

    /**
     * The count is 15 + 0 = 15, the same as the key-date variable.
     */
    int SAP_BW_REGULAR_VARIABLE_FEATURE_COUNT = SAP_BW_VARIABLE_FEATURE_COUNT + 0;

    /**
     * CONTEXT_PARAMETER builds on PARAMETER directly, not on SAP_BW_VARIABLE. Its first own
     * feature therefore also gets ID 14, the number SAP_BW_VARIABLE uses for a different feature,
     * so a feature ID only means something together with its class.
     */
    int CONTEXT_PARAMETER = 8;

    int CONTEXT_PARAMETER__IDENTIFIER = PARAMETER__IDENTIFIER;

    int CONTEXT_PARAMETER__NAME = PARAMETER__NAME;

    int CONTEXT_PARAMETER__DESCRIPTION = PARAMETER__DESCRIPTION;

    int CONTEXT_PARAMETER__PARAMETER_OBJECT_TYPE = PARAMETER__PARAMETER_OBJECT_TYPE;

    int CONTEXT_PARAMETER__PROMPT_TEXT = PARAMETER__PROMPT_TEXT;

    int CONTEXT_PARAMETER__OPTIONAL = PARAMETER__OPTIONAL;

    int CONTEXT_PARAMETER__PROMPTED = PARAMETER__PROMPTED;

    int CONTEXT_PARAMETER__DEPENDENCIES = PARAMETER__DEPENDENCIES;

    int CONTEXT_PARAMETER__ANSWER_INFORMATION = PARAMETER__ANSWER_INFORMATION;

    int CONTEXT_PARAMETER__FIRST_LEVEL = PARAMETER__FIRST_LEVEL;

    int CONTEXT_PARAMETER__DP_ID = PARAMETER__DP_ID;

    int CONTEXT_PARAMETER__DP_LINK = PARAMETER__DP_LINK;

    int CONTEXT_PARAMETER__ORIGINAL_QUESTION = PARAMETER__ORIGINAL_QUESTION;

    int CONTEXT_PARAMETER__SOURCE_IDENTIFIER = PARAMETER__SOURCE_IDENTIFIER;

    /**
     * Own features run 14 to 18. POSITION and BO_QUERY_IDENTIFIER are attributes, while
     * USEFUL_CONTEXTS, CHOSEN_CONTEXTS and COMPATIBLE_CONTEXTS are references, according to their
     * getters' return types.
     */
    int CONTEXT_PARAMETER__POSITION = PARAMETER_FEATURE_COUNT + 0;

    int CONTEXT_PARAMETER__USEFUL_CONTEXTS = PARAMETER_FEATURE_COUNT + 1;

    int CONTEXT_PARAMETER__CHOSEN_CONTEXTS = PARAMETER_FEATURE_COUNT + 2;

    int CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS = PARAMETER_FEATURE_COUNT + 3;

    int CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER = PARAMETER_FEATURE_COUNT + 4;

    /**
     * CONTEXT_PARAMETER_FEATURE_COUNT = 14 + 5 = 19.
     */
    int CONTEXT_PARAMETER_FEATURE_COUNT = PARAMETER_FEATURE_COUNT + 5;

    /**
     * PROMPT_PARAMETER also builds on PARAMETER, so its own IDs start at 14 as well. It keeps the
     * fourteen inherited IDs and adds eleven attributes.
     */
    int PROMPT_PARAMETER = 9;

    int PROMPT_PARAMETER__IDENTIFIER = PARAMETER__IDENTIFIER;

    int PROMPT_PARAMETER__NAME = PARAMETER__NAME;

    int PROMPT_PARAMETER__DESCRIPTION = PARAMETER__DESCRIPTION;

    int PROMPT_PARAMETER__PARAMETER_OBJECT_TYPE = PARAMETER__PARAMETER_OBJECT_TYPE;

    int PROMPT_PARAMETER__PROMPT_TEXT = PARAMETER__PROMPT_TEXT;

    int PROMPT_PARAMETER__OPTIONAL = PARAMETER__OPTIONAL;

    int PROMPT_PARAMETER__PROMPTED = PARAMETER__PROMPTED;

    int PROMPT_PARAMETER__DEPENDENCIES = PARAMETER__DEPENDENCIES;

    int PROMPT_PARAMETER__ANSWER_INFORMATION = PARAMETER__ANSWER_INFORMATION;

    int PROMPT_PARAMETER__FIRST_LEVEL = PARAMETER__FIRST_LEVEL;

    int PROMPT_PARAMETER__DP_ID = PARAMETER__DP_ID;

    int PROMPT_PARAMETER__DP_LINK = PARAMETER__DP_LINK;

    int PROMPT_PARAMETER__ORIGINAL_QUESTION = PARAMETER__ORIGINAL_QUESTION;

    int PROMPT_PARAMETER__SOURCE_IDENTIFIER = PARAMETER__SOURCE_IDENTIFIER;

    /**
     * Own features run from 14 + 0 = 14 (OBJECT_OR_LOV_IDENTIFIER) to 14 + 10 = 24 (PERIOD_TYPE).
     * All eleven are exposed as EAttribute.
     */
    int PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER = PARAMETER_FEATURE_COUNT + 0;

    int PROMPT_PARAMETER__ENUMERATED_VALUES = PARAMETER_FEATURE_COUNT + 1;

    int PROMPT_PARAMETER__ENUMERATED_KEY_VALUES = PARAMETER_FEATURE_COUNT + 2;

    int PROMPT_PARAMETER__SYSTEM = PARAMETER_FEATURE_COUNT + 3;

    int PROMPT_PARAMETER__VARIABLE = PARAMETER_FEATURE_COUNT + 4;

    int PROMPT_PARAMETER__AT_EXECUTE = PARAMETER_FEATURE_COUNT + 5;

    int PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION = PARAMETER_FEATURE_COUNT + 6;

    /**
     * TYPE = 14 + 7 = 21. It is an attribute of PROMPT_PARAMETER and is separate from the
     * PROMPT_TYPE enum, which has classifier ID 38.
     */
    int PROMPT_PARAMETER__TYPE = PARAMETER_FEATURE_COUNT + 7;

    int PROMPT_PARAMETER__LOV_COLUMN_INDEX = PARAMETER_FEATURE_COUNT + 8;

    int PROMPT_PARAMETER__OPERANDS_DEFINITIONS = PARAMETER_FEATURE_COUNT + 9;

    int PROMPT_PARAMETER__PERIOD_TYPE = PARAMETER_FEATURE_COUNT + 10;

    /**
     * PROMPT_PARAMETER_FEATURE_COUNT = 14 + 11 = 25.
     */
    int PROMPT_PARAMETER_FEATURE_COUNT = PARAMETER_FEATURE_COUNT + 11;

    /**
     * ANSWER_INFORMATION stands alone, and its twenty feature IDs are literals 0 to 19. Several
     * names repeat features of ANSWER but with other numbers: SELECTION_TYPE is 0 here and 2 in
     * ANSWER. An ID from one class must never be used on the other.
     */
    int ANSWER_INFORMATION = 10;

    int ANSWER_INFORMATION__SELECTION_TYPE = 0;

    int ANSWER_INFORMATION__DATA_TYPE = 1;

    int ANSWER_INFORMATION__KEY_TYPE = 2;

    int ANSWER_INFORMATION__VALUE_OBJECT_TYPE = 3;

    int ANSWER_INFORMATION__INPUT_MASK = 4;

    int ANSWER_INFORMATION__USER_POSITION = 5;

    /**
     * PREVIOUS_ANSWER and DEFAULT_ANSWER, like LOV_INFORMATION and DYNAMIC_DEFAULT_ANSWER further
     * on, are exposed as EReference. The remaining sixteen features are attributes.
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

    int ANSWER_INFORMATION__LOV_INFORMATION = 16;

    int ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER = 17;

    int ANSWER_INFORMATION__ANSWER_TYPE = 18;

    int ANSWER_INFORMATION__MULTIPLE_ENTRIES = 19;

    /**
     * The count is the literal 20, not derived from anything. Adding a feature means setting the
     * new ID to 20, raising this to 21, and adding a matching getter and Literals field.
     */
    int ANSWER_INFORMATION_FEATURE_COUNT = 20;

    /**
     * ANSWER_LOV_INFORMATION has three standalone features: LOV_ID is an attribute, and LOV_INFO
     * and LOV_PROPERTIES are references.
     */
    int ANSWER_LOV_INFORMATION = 11;

    int ANSWER_LOV_INFORMATION__LOV_ID = 0;

    int ANSWER_LOV_INFORMATION__LOV_INFO = 1;

    int ANSWER_LOV_INFORMATION__LOV_PROPERTIES = 2;

    int ANSWER_LOV_INFORMATION_FEATURE_COUNT = 3;

    /**
     * ANSWER has eight standalone features with literal IDs 0 to 7. Six answer classes, classifier
     * IDs 13 to 18, build on its count.
     */
    int ANSWER = 12;

    int ANSWER__PARAMETER_ID = 0;

    int ANSWER__DP_ID = 1;

    int ANSWER__SELECTION_TYPE = 2;

    int ANSWER__DATA_TYPE = 3;

    int ANSWER__VALUE_OBJECT_TYPE = 4;

    int ANSWER__DEFINITIVE = 5;

    int ANSWER__ANSWER_TYPE = 6;

    int ANSWER__MULTIPLE_ENTRIES = 7;

    /**
     * ANSWER_FEATURE_COUNT is 8. Each answer subclass that adds a feature places it at 8 + 0 = 8.
     */
    int ANSWER_FEATURE_COUNT = 8;

    /**
     * SINGLE_VALUE_ANSWER keeps the eight ANSWER IDs unchanged.
     */
    int SINGLE_VALUE_ANSWER = 13;

    int SINGLE_VALUE_ANSWER__PARAMETER_ID = ANSWER__PARAMETER_ID;

    int SINGLE_VALUE_ANSWER__DP_ID = ANSWER__DP_ID;

    int SINGLE_VALUE_ANSWER__SELECTION_TYPE = ANSWER__SELECTION_TYPE;

    int SINGLE_VALUE_ANSWER__DATA_TYPE = ANSWER__DATA_TYPE;

    int SINGLE_VALUE_ANSWER__VALUE_OBJECT_TYPE = ANSWER__VALUE_OBJECT_TYPE;

    int SINGLE_VALUE_ANSWER__DEFINITIVE = ANSWER__DEFINITIVE;

    int SINGLE_VALUE_ANSWER__ANSWER_TYPE = ANSWER__ANSWER_TYPE;

    int SINGLE_VALUE_ANSWER__MULTIPLE_ENTRIES = ANSWER__MULTIPLE_ENTRIES;

    /**
     * ANSWER_VALUE = 8 + 0 = 8, a reference, and the count becomes 9.
     */
    int SINGLE_VALUE_ANSWER__ANSWER_VALUE = ANSWER_FEATURE_COUNT + 0;

    int SINGLE_VALUE_ANSWER_FEATURE_COUNT = ANSWER_FEATURE_COUNT + 1;

    /**
     * MULTI_VALUE_ANSWER has the same layout shape as the single-value class. Its only own
     * feature, ANSWER_VALUES, is also a reference with ID 8.
     */
    int MULTI_VALUE_ANSWER = 14;

    int MULTI_VALUE_ANSWER__PARAMETER_ID = ANSWER__PARAMETER_ID;

    int MULTI_VALUE_ANSWER__DP_ID = ANSWER__DP_ID;

    int MULTI_VALUE_ANSWER__SELECTION_TYPE = ANSWER__SELECTION_TYPE;

    int MULTI_VALUE_ANSWER__DATA_TYPE = ANSWER__DATA_TYPE;

    int MULTI_VALUE_ANSWER__VALUE_OBJECT_TYPE = ANSWER__VALUE_OBJECT_TYPE;

    int MULTI_VALUE_ANSWER__DEFINITIVE = ANSWER__DEFINITIVE;

    int MULTI_VALUE_ANSWER__ANSWER_TYPE = ANSWER__ANSWER_TYPE;

    int MULTI_VALUE_ANSWER__MULTIPLE_ENTRIES = ANSWER__MULTIPLE_ENTRIES;

    /**
     * ANSWER_VALUES = 8, the same number SINGLE_VALUE_ANSWER uses for ANSWER_VALUE.
     */
    int MULTI_VALUE_ANSWER__ANSWER_VALUES = ANSWER_FEATURE_COUNT + 0;

    int MULTI_VALUE_ANSWER_FEATURE_COUNT = ANSWER_FEATURE_COUNT + 1;

    /**
     * INTERVAL_ANSWER adds one reference, INTERVAL, at ID 8. Its count is 9.
     */
    int INTERVAL_ANSWER = 15;

    int INTERVAL_ANSWER__PARAMETER_ID = ANSWER__PARAMETER_ID;

    int INTERVAL_ANSWER__DP_ID = ANSWER__DP_ID;

    int INTERVAL_ANSWER__SELECTION_TYPE = ANSWER__SELECTION_TYPE;

    int INTERVAL_ANSWER__DATA_TYPE = ANSWER__DATA_TYPE;

    int INTERVAL_ANSWER__VALUE_OBJECT_TYPE = ANSWER__VALUE_OBJECT_TYPE;

    int INTERVAL_ANSWER__DEFINITIVE = ANSWER__DEFINITIVE;

    int INTERVAL_ANSWER__ANSWER_TYPE = ANSWER__ANSWER_TYPE;

    int INTERVAL_ANSWER__MULTIPLE_ENTRIES = ANSWER__MULTIPLE_ENTRIES;

    /**
     * Not to be confused with the INTERVAL classifier constant (24) declared further down; this is
     * a feature ID within INTERVAL_ANSWER.
     */
    int INTERVAL_ANSWER__INTERVAL = ANSWER_FEATURE_COUNT + 0;

    int INTERVAL_ANSWER_FEATURE_COUNT = ANSWER_FEATURE_COUNT + 1;

    /**
     * COMPLEX_ANSWER adds one reference, RANGES, at ID 8. Its count is 9.
     */
    int COMPLEX_ANSWER = 16;

    int COMPLEX_ANSWER__PARAMETER_ID = ANSWER__PARAMETER_ID;

    int COMPLEX_ANSWER__DP_ID = ANSWER__DP_ID;

    int COMPLEX_ANSWER__SELECTION_TYPE = ANSWER__SELECTION_TYPE;

    int COMPLEX_ANSWER__DATA_TYPE = ANSWER__DATA_TYPE;

    int COMPLEX_ANSWER__VALUE_OBJECT_TYPE = ANSWER__VALUE_OBJECT_TYPE;

    int COMPLEX_ANSWER__DEFINITIVE = ANSWER__DEFINITIVE;

    int COMPLEX_ANSWER__ANSWER_TYPE = ANSWER__ANSWER_TYPE;

    int COMPLEX_ANSWER__MULTIPLE_ENTRIES = ANSWER__MULTIPLE_ENTRIES;

    int COMPLEX_ANSWER__RANGES = ANSWER_FEATURE_COUNT + 0;

    int COMPLEX_ANSWER_FEATURE_COUNT = ANSWER_FEATURE_COUNT + 1;

    /**
     * SKIPPED_ANSWER only inherits the eight ANSWER features.
     */
    int SKIPPED_ANSWER = 17;

    int SKIPPED_ANSWER__PARAMETER_ID = ANSWER__PARAMETER_ID;

    int SKIPPED_ANSWER__DP_ID = ANSWER__DP_ID;

    int SKIPPED_ANSWER__SELECTION_TYPE = ANSWER__SELECTION_TYPE;

    int SKIPPED_ANSWER__DATA_TYPE = ANSWER__DATA_TYPE;

    int SKIPPED_ANSWER__VALUE_OBJECT_TYPE = ANSWER__VALUE_OBJECT_TYPE;

    int SKIPPED_ANSWER__DEFINITIVE = ANSWER__DEFINITIVE;

    int SKIPPED_ANSWER__ANSWER_TYPE = ANSWER__ANSWER_TYPE;

    int SKIPPED_ANSWER__MULTIPLE_ENTRIES = ANSWER__MULTIPLE_ENTRIES;

    /**
     * The count is 8 + 0 = 8, the same as ANSWER itself.
     */
    int SKIPPED_ANSWER_FEATURE_COUNT = ANSWER_FEATURE_COUNT + 0;

    /**
     * ERROR_ANSWER adds one attribute, ERROR_MESSAGE, at ID 8. Its count is 9.
     */
    int ERROR_ANSWER = 18;

    int ERROR_ANSWER__PARAMETER_ID = ANSWER__PARAMETER_ID;

    int ERROR_ANSWER__DP_ID = ANSWER__DP_ID;

    int ERROR_ANSWER__SELECTION_TYPE = ANSWER__SELECTION_TYPE;

    int ERROR_ANSWER__DATA_TYPE = ANSWER__DATA_TYPE;

    int ERROR_ANSWER__VALUE_OBJECT_TYPE = ANSWER__VALUE_OBJECT_TYPE;

    int ERROR_ANSWER__DEFINITIVE = ANSWER__DEFINITIVE;

    int ERROR_ANSWER__ANSWER_TYPE = ANSWER__ANSWER_TYPE;

    int ERROR_ANSWER__MULTIPLE_ENTRIES = ANSWER__MULTIPLE_ENTRIES;

    int ERROR_ANSWER__ERROR_MESSAGE = ANSWER_FEATURE_COUNT + 0;

    int ERROR_ANSWER_FEATURE_COUNT = ANSWER_FEATURE_COUNT + 1;

    /**
     * ANSWER_VALUE starts a second ID chain, with literal IDs 0 to 4. KEY and CAPTION are
     * attributes, and KEY_FIELD and CAPTION_FIELD are references.
     */
    int ANSWER_VALUE = 19;

    int ANSWER_VALUE__KEY = 0;

    int ANSWER_VALUE__CAPTION = 1;

    int ANSWER_VALUE__VALUE_OBJECT_TYPE = 2;

    int ANSWER_VALUE__KEY_FIELD = 3;

    int ANSWER_VALUE__CAPTION_FIELD = 4;

    /**
     * ANSWER_VALUE_FEATURE_COUNT is 5. BASE_HIERARCHICAL_VALUE, FLAT_VALUE and DYNAMIC_VALUE all
     * number from here.
     */
    int ANSWER_VALUE_FEATURE_COUNT = 5;

    /**
     * BASE_HIERARCHICAL_VALUE keeps IDs 0 to 4 and adds LEVEL_DEPTH (an attribute) and VALUE_PATH
     * (a reference).
     */
    int BASE_HIERARCHICAL_VALUE = 20;

    int BASE_HIERARCHICAL_VALUE__KEY = ANSWER_VALUE__KEY;

    int BASE_HIERARCHICAL_VALUE__CAPTION = ANSWER_VALUE__CAPTION;

    int BASE_HIERARCHICAL_VALUE__VALUE_OBJECT_TYPE = ANSWER_VALUE__VALUE_OBJECT_TYPE;

    int BASE_HIERARCHICAL_VALUE__KEY_FIELD = ANSWER_VALUE__KEY_FIELD;

    int BASE_HIERARCHICAL_VALUE__CAPTION_FIELD = ANSWER_VALUE__CAPTION_FIELD;

    /**
     * LEVEL_DEPTH = 5 + 0 = 5 and VALUE_PATH = 5 + 1 = 6.
     */
    int BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH = ANSWER_VALUE_FEATURE_COUNT + 0;

    int BASE_HIERARCHICAL_VALUE__VALUE_PATH = ANSWER_VALUE_FEATURE_COUNT + 1;

    /**
     * The count is 5 + 2 = 7. HIERARCHICAL_VALUE and SET_EXPRESSION_VALUE build on it.
     */
    int BASE_HIERARCHICAL_VALUE_FEATURE_COUNT = ANSWER_VALUE_FEATURE_COUNT + 2;

    /**
     * HIERARCHICAL_VALUE copies all seven IDs and adds nothing.
     */
    int HIERARCHICAL_VALUE = 21;

    int HIERARCHICAL_VALUE__KEY = BASE_HIERARCHICAL_VALUE__KEY;

    int HIERARCHICAL_VALUE__CAPTION = BASE_HIERARCHICAL_VALUE__CAPTION;

    int HIERARCHICAL_VALUE__VALUE_OBJECT_TYPE = BASE_HIERARCHICAL_VALUE__VALUE_OBJECT_TYPE;

    int HIERARCHICAL_VALUE__KEY_FIELD = BASE_HIERARCHICAL_VALUE__KEY_FIELD;

    int HIERARCHICAL_VALUE__CAPTION_FIELD = BASE_HIERARCHICAL_VALUE__CAPTION_FIELD;

    int HIERARCHICAL_VALUE__LEVEL_DEPTH = BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH;

    int HIERARCHICAL_VALUE__VALUE_PATH = BASE_HIERARCHICAL_VALUE__VALUE_PATH;

    /**
     * The expression spans two lines but is just 7 + 0 = 7.
     */
    int HIERARCHICAL_VALUE_FEATURE_COUNT = BASE_HIERARCHICAL_VALUE_FEATURE_COUNT
            + 0;

    /**
     * SET_EXPRESSION_VALUE copies the seven BASE_HIERARCHICAL_VALUE IDs and adds one attribute.
     */
    int SET_EXPRESSION_VALUE = 22;

    int SET_EXPRESSION_VALUE__KEY = BASE_HIERARCHICAL_VALUE__KEY;

    int SET_EXPRESSION_VALUE__CAPTION = BASE_HIERARCHICAL_VALUE__CAPTION;

    int SET_EXPRESSION_VALUE__VALUE_OBJECT_TYPE = BASE_HIERARCHICAL_VALUE__VALUE_OBJECT_TYPE;

    int SET_EXPRESSION_VALUE__KEY_FIELD = BASE_HIERARCHICAL_VALUE__KEY_FIELD;

    int SET_EXPRESSION_VALUE__CAPTION_FIELD = BASE_HIERARCHICAL_VALUE__CAPTION_FIELD;

    int SET_EXPRESSION_VALUE__LEVEL_DEPTH = BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH;

    int SET_EXPRESSION_VALUE__VALUE_PATH = BASE_HIERARCHICAL_VALUE__VALUE_PATH;

    /**
     * VALUE_SET_FUNCTION = 7 + 0 = 7. Its type, an enum with the same name, has classifier ID 35.
     */
    int SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION = BASE_HIERARCHICAL_VALUE_FEATURE_COUNT + 0;

    /**
     * SET_EXPRESSION_VALUE_FEATURE_COUNT = 7 + 1 = 8.
     */
    int SET_EXPRESSION_VALUE_FEATURE_COUNT = BASE_HIERARCHICAL_VALUE_FEATURE_COUNT + 1;

    /**
     * FLAT_VALUE builds on ANSWER_VALUE directly, copying IDs 0 to 4 and adding nothing.
     */
    int FLAT_VALUE = 23;

    int FLAT_VALUE__KEY = ANSWER_VALUE__KEY;

    int FLAT_VALUE__CAPTION = ANSWER_VALUE__CAPTION;

    int FLAT_VALUE__VALUE_OBJECT_TYPE = ANSWER_VALUE__VALUE_OBJECT_TYPE;

    int FLAT_VALUE__KEY_FIELD = ANSWER_VALUE__KEY_FIELD;

    int FLAT_VALUE__CAPTION_FIELD = ANSWER_VALUE__CAPTION_FIELD;

    /**
     * The count is 5 + 0 = 5.
     */
    int FLAT_VALUE_FEATURE_COUNT = ANSWER_VALUE_FEATURE_COUNT + 0;

    /**
     * INTERVAL is standalone, with two references at literal IDs 0 (LOW_VALUE) and 1 (HIGH_VALUE).
     */
    int INTERVAL = 24;

    int INTERVAL__LOW_VALUE = 0;

    int INTERVAL__HIGH_VALUE = 1;

    int INTERVAL_FEATURE_COUNT = 2;

    /**
     * RANGE keeps INTERVAL's two IDs and adds four attributes after them.
     */
    int RANGE = 25;

    int RANGE__LOW_VALUE = INTERVAL__LOW_VALUE;

    int RANGE__HIGH_VALUE = INTERVAL__HIGH_VALUE;

    /**
     * LOW_SHIFT = 2 + 0 = 2, HIGH_SHIFT = 3, SIGN = 4 and RANGE_OPERATOR = 2 + 3 = 5.
     */
    int RANGE__LOW_SHIFT = INTERVAL_FEATURE_COUNT + 0;

    int RANGE__HIGH_SHIFT = INTERVAL_FEATURE_COUNT + 1;

    int RANGE__SIGN = INTERVAL_FEATURE_COUNT + 2;

    int RANGE__RANGE_OPERATOR = INTERVAL_FEATURE_COUNT + 3;

    /**
     * RANGE_FEATURE_COUNT = 2 + 4 = 6.
     */
    int RANGE_FEATURE_COUNT = INTERVAL_FEATURE_COUNT + 4;

    /**
     * DYNAMIC_VALUE builds on ANSWER_VALUE and adds three features: two attributes and
     * PROPERTY_BAG, which its getter exposes as a reference.
     */
    int DYNAMIC_VALUE = 26;

    int DYNAMIC_VALUE__KEY = ANSWER_VALUE__KEY;

    int DYNAMIC_VALUE__CAPTION = ANSWER_VALUE__CAPTION;

    int DYNAMIC_VALUE__VALUE_OBJECT_TYPE = ANSWER_VALUE__VALUE_OBJECT_TYPE;

    int DYNAMIC_VALUE__KEY_FIELD = ANSWER_VALUE__KEY_FIELD;

    int DYNAMIC_VALUE__CAPTION_FIELD = ANSWER_VALUE__CAPTION_FIELD;

    /**
     * USER_FORMULA = 5, TOKENIZED_FORMULA = 6 and PROPERTY_BAG = 7.
     */
    int DYNAMIC_VALUE__USER_FORMULA = ANSWER_VALUE_FEATURE_COUNT + 0;

    int DYNAMIC_VALUE__TOKENIZED_FORMULA = ANSWER_VALUE_FEATURE_COUNT + 1;

    int DYNAMIC_VALUE__PROPERTY_BAG = ANSWER_VALUE_FEATURE_COUNT + 2;

    /**
     * DYNAMIC_VALUE_FEATURE_COUNT = 5 + 3 = 8.
     */
    int DYNAMIC_VALUE_FEATURE_COUNT = ANSWER_VALUE_FEATURE_COUNT + 3;

    /**
     * Enum classifier IDs continue directly after the last class, from 27 to 41. Enums have
     * literals rather than structural features, so none of them gets feature ID or count
     * constants.
     */
    int PARAMETER_OBJECT_TYPE = 27;

    int SAP_BW_VARIABLE_OBJECT_TYPE = 28;

    int SORT_TYPE = 29;

    int LOV_CONTEXT = 30;

    int LOV_TYPE = 31;

    int DATA_TYPE = 32;

    int SELECTION_TYPE = 33;

    int VALUE_OBJECT_TYPE = 34;

    int VALUE_SET_FUNCTION = 35;

    int RANGE_SIGN = 36;

    int RANGE_OPERATOR = 37;

    int PROMPT_TYPE = 38;

    int MEMBER_SELECTION_MODE = 39;

    int ANSWER_TYPE = 40;

    int PERIOD_TYPE = 41;

    /**
     * Metaobject getters follow, one per classifier and one for each feature a class introduces
     * itself. The return type, EAttribute or EReference, shows the kind of each feature. Inherited
     * features have no getter under the subclass and are reached through the class that introduced
     * them.
     */
    EClass getExecPlanContext();

    /**
     * EXEC_PLAN_CONTEXT gets its own identifier, name and description getters, separate from
     * getIdentified_Identifier() and the getNamed_ getters, in line with its separately numbered
     * IDs.
     */
    EAttribute getExecPlanContext_Identifier();

    EAttribute getExecPlanContext_Name();

    EAttribute getExecPlanContext_Description();

    EClass getCompatibleContextPair();

    EReference getCompatibleContextPair_FirstContext();

    EReference getCompatibleContextPair_SecondContext();

    /**
     * getIdentified_Identifier() is the getter that covers ID 0 for NAMED and every parameter
     * class. None of those classes declares its own identifier getter.
     */
    EClass getIdentified();

    EAttribute getIdentified_Identifier();

    EClass getNamed();

    EAttribute getNamed_Name();

    EAttribute getNamed_Description();

    /**
     * getParameter() pairs with classifier ID 4. The eleven getters after it cover feature IDs 3
     * to 13 in the same order as the constants.
     */
    EClass getParameter();

    EAttribute getParameter_ParameterObjectType();

    EAttribute getParameter_PromptText();

    EAttribute getParameter_Optional();

    EAttribute getParameter_Prompted();

    EReference getParameter_Dependencies();

    EReference getParameter_AnswerInformation();

    EAttribute getParameter_FirstLevel();

    EAttribute getParameter_DpId();

    EAttribute getParameter_DpLink();

    EAttribute getParameter_OriginalQuestion();

    EAttribute getParameter_SourceIdentifier();

    /**
     * Only one feature getter follows getSapBwVariable(), matching its single own feature at ID
     * 14.
     */
    EClass getSapBwVariable();

    EAttribute getSapBwVariable_SapBwVariableObjectType();

    /**
     * The key-date and regular variable classes have class getters only, because they add no
     * features.
     */
    EClass getSapBwKeyDateVariable();

    EClass getSapBwRegularVariable();

    /**
     * The getContextParameter_ getters cover IDs 14 to 18 in constant order, with three of the
     * five returning EReference.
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

    EAttribute getPromptParameter_OperandsDefinitions();

    EAttribute getPromptParameter_PeriodType();

    /**
     * The twenty ANSWER_INFORMATION feature getters follow in the same order as IDs 0 to 19.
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

    EReference getAnswerInformation_DynamicDefaultAnswer();

    EAttribute getAnswerInformation_AnswerType();

    EAttribute getAnswerInformation_MultipleEntries();

    EClass getAnswerLovInformation();

    EAttribute getAnswerLovInformation_LovID();

    EReference getAnswerLovInformation_LovInfo();

    EReference getAnswerLovInformation_LovProperties();

    /**
     * getAnswer() and its eight feature getters serve all six answer classes for IDs 0 to 7.
     */
    EClass getAnswer();

    EAttribute getAnswer_ParameterId();

    EAttribute getAnswer_DpId();

    EAttribute getAnswer_SelectionType();

    EAttribute getAnswer_DataType();

    EAttribute getAnswer_ValueObjectType();

    EAttribute getAnswer_Definitive();

    EAttribute getAnswer_AnswerType();

    EAttribute getAnswer_MultipleEntries();

    EClass getSingleValueAnswer();

    EReference getSingleValueAnswer_AnswerValue();

    EClass getMultiValueAnswer();

    EReference getMultiValueAnswer_AnswerValues();

    EClass getIntervalAnswer();

    EReference getIntervalAnswer_Interval();

    EClass getComplexAnswer();

    EReference getComplexAnswer_Ranges();

    /**
     * getSkippedAnswer() has no feature getters, in line with its count equaling
     * ANSWER_FEATURE_COUNT.
     */
    EClass getSkippedAnswer();

    EClass getErrorAnswer();

    EAttribute getErrorAnswer_ErrorMessage();

    /**
     * The ANSWER_VALUE getters cover IDs 0 to 4, which BASE_HIERARCHICAL_VALUE,
     * HIERARCHICAL_VALUE, SET_EXPRESSION_VALUE, FLAT_VALUE and DYNAMIC_VALUE all inherit.
     */
    EClass getAnswerValue();

    EAttribute getAnswerValue_Key();

    EAttribute getAnswerValue_Caption();

    EAttribute getAnswerValue_ValueObjectType();

    EReference getAnswerValue_KeyField();

    EReference getAnswerValue_CaptionField();

    EClass getBaseHierarchicalValue();

    EAttribute getBaseHierarchicalValue_LevelDepth();

    EReference getBaseHierarchicalValue_ValuePath();

    EClass getHierarchicalValue();

    EClass getSetExpressionValue();

    EAttribute getSetExpressionValue_ValueSetFunction();

    /**
     * FLAT_VALUE, like HIERARCHICAL_VALUE above, has only a class getter.
     */
    EClass getFlatValue();

    EClass getInterval();

    EReference getInterval_LowValue();

    EReference getInterval_HighValue();

    /**
     * RANGE declares its own getRange_LowValue() and getRange_HighValue() even though its IDs 0
     * and 1 are copied from INTERVAL. These are separate members from getInterval_LowValue() and
     * getInterval_HighValue().
     */
    EClass getRange();

    EReference getRange_LowValue();

    EReference getRange_HighValue();

    EAttribute getRange_LowShift();

    EAttribute getRange_HighShift();

    EAttribute getRange_Sign();

    EAttribute getRange_RangeOperator();

    EClass getDynamicValue();

    EAttribute getDynamicValue_UserFormula();

    EAttribute getDynamicValue_TokenizedFormula();

    EReference getDynamicValue_PropertyBag();

    /**
     * Fifteen enum getters follow, in the same order as classifier IDs 27 to 41.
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

    EEnum getAnswerType();

    EEnum getPeriodType();

    /**
     * Returns the ParameterFactory linked to this package, the entry point for creating instances
     * of the classes described here.
     */
    ParameterFactory getParameterFactory();

    /**
     * Holds one constant per classifier and per introduced feature, each filled once from the
     * matching eINSTANCE getter when Literals is initialized. Because these fields read eINSTANCE,
     * the first access runs ParameterPackageImpl.init() if it has not run yet. Inside Literals,
     * names such as PARAMETER hide the outer int constants of the same name, so outside code must
     * choose ParameterPackage.PARAMETER or ParameterPackage.Literals.PARAMETER explicitly.
     */
    public interface Literals {

        /**
         * Fields are initialized in textual order, each by one getter call on eINSTANCE. A getter
         * that fails here fails the initialization of the whole Literals interface.
         */
        EClass EXEC_PLAN_CONTEXT = eINSTANCE.getExecPlanContext();

        EAttribute EXEC_PLAN_CONTEXT__IDENTIFIER = eINSTANCE
                .getExecPlanContext_Identifier();

        EAttribute EXEC_PLAN_CONTEXT__NAME = eINSTANCE.getExecPlanContext_Name();

        EAttribute EXEC_PLAN_CONTEXT__DESCRIPTION = eINSTANCE
                .getExecPlanContext_Description();

        EClass COMPATIBLE_CONTEXT_PAIR = eINSTANCE.getCompatibleContextPair();

        EReference COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT = eINSTANCE
                .getCompatibleContextPair_FirstContext();

        EReference COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT = eINSTANCE
                .getCompatibleContextPair_SecondContext();

        /**
         * As with the getters, there is no Literals entry for an inherited feature: no
         * SAP_BW_VARIABLE__NAME exists, and NAMED__NAME serves for every class that builds on
         * NAMED.
         */
        EClass IDENTIFIED = eINSTANCE.getIdentified();

        EAttribute IDENTIFIED__IDENTIFIER = eINSTANCE.getIdentified_Identifier();

        EClass NAMED = eINSTANCE.getNamed();

        EAttribute NAMED__NAME = eINSTANCE.getNamed_Name();

        EAttribute NAMED__DESCRIPTION = eINSTANCE.getNamed_Description();

        EClass PARAMETER = eINSTANCE.getParameter();

        EAttribute PARAMETER__PARAMETER_OBJECT_TYPE = eINSTANCE
                .getParameter_ParameterObjectType();

        EAttribute PARAMETER__PROMPT_TEXT = eINSTANCE.getParameter_PromptText();

        EAttribute PARAMETER__OPTIONAL = eINSTANCE.getParameter_Optional();

        EAttribute PARAMETER__PROMPTED = eINSTANCE.getParameter_Prompted();

        EReference PARAMETER__DEPENDENCIES = eINSTANCE
                .getParameter_Dependencies();

        EReference PARAMETER__ANSWER_INFORMATION = eINSTANCE
                .getParameter_AnswerInformation();

        EAttribute PARAMETER__FIRST_LEVEL = eINSTANCE.getParameter_FirstLevel();

        EAttribute PARAMETER__DP_ID = eINSTANCE.getParameter_DpId();

        EAttribute PARAMETER__DP_LINK = eINSTANCE.getParameter_DpLink();

        EAttribute PARAMETER__ORIGINAL_QUESTION = eINSTANCE
                .getParameter_OriginalQuestion();

        EAttribute PARAMETER__SOURCE_IDENTIFIER = eINSTANCE
                .getParameter_SourceIdentifier();

        /**
         * SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE holds the EAttribute, while
         * SAP_BW_VARIABLE_OBJECT_TYPE further down holds the EEnum. The names differ only by the
         * class prefix.
         */
        EClass SAP_BW_VARIABLE = eINSTANCE.getSapBwVariable();

        EAttribute SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE = eINSTANCE
                .getSapBwVariable_SapBwVariableObjectType();

        EClass SAP_BW_KEY_DATE_VARIABLE = eINSTANCE.getSapBwKeyDateVariable();

        EClass SAP_BW_REGULAR_VARIABLE = eINSTANCE.getSapBwRegularVariable();

        EClass CONTEXT_PARAMETER = eINSTANCE.getContextParameter();

        EAttribute CONTEXT_PARAMETER__POSITION = eINSTANCE
                .getContextParameter_Position();

        EReference CONTEXT_PARAMETER__USEFUL_CONTEXTS = eINSTANCE
                .getContextParameter_UsefulContexts();

        EReference CONTEXT_PARAMETER__CHOSEN_CONTEXTS = eINSTANCE
                .getContextParameter_ChosenContexts();

        EReference CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS = eINSTANCE
                .getContextParameter_CompatibleContexts();

        EAttribute CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER = eINSTANCE
                .getContextParameter_BoQueryIdentifier();

        EClass PROMPT_PARAMETER = eINSTANCE.getPromptParameter();

        EAttribute PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER = eINSTANCE
                .getPromptParameter_ObjectOrLovIdentifier();

        EAttribute PROMPT_PARAMETER__ENUMERATED_VALUES = eINSTANCE
                .getPromptParameter_EnumeratedValues();

        EAttribute PROMPT_PARAMETER__ENUMERATED_KEY_VALUES = eINSTANCE
                .getPromptParameter_EnumeratedKeyValues();

        EAttribute PROMPT_PARAMETER__SYSTEM = eINSTANCE
                .getPromptParameter_System();

        EAttribute PROMPT_PARAMETER__VARIABLE = eINSTANCE
                .getPromptParameter_Variable();

        EAttribute PROMPT_PARAMETER__AT_EXECUTE = eINSTANCE
                .getPromptParameter_AtExecute();

        EAttribute PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION = eINSTANCE
                .getPromptParameter_WeightForFactorization();

        EAttribute PROMPT_PARAMETER__TYPE = eINSTANCE.getPromptParameter_Type();

        EAttribute PROMPT_PARAMETER__LOV_COLUMN_INDEX = eINSTANCE
                .getPromptParameter_LovColumnIndex();

        EAttribute PROMPT_PARAMETER__OPERANDS_DEFINITIONS = eINSTANCE
                .getPromptParameter_OperandsDefinitions();

        EAttribute PROMPT_PARAMETER__PERIOD_TYPE = eINSTANCE
                .getPromptParameter_PeriodType();

        /**
         * The twenty ANSWER_INFORMATION literals are in the same order as their IDs 0 to 19. Four
         * of them are typed EReference, matching the getters.
         */
        EClass ANSWER_INFORMATION = eINSTANCE.getAnswerInformation();

        EAttribute ANSWER_INFORMATION__SELECTION_TYPE = eINSTANCE
                .getAnswerInformation_SelectionType();

        EAttribute ANSWER_INFORMATION__DATA_TYPE = eINSTANCE
                .getAnswerInformation_DataType();

        EAttribute ANSWER_INFORMATION__KEY_TYPE = eINSTANCE
                .getAnswerInformation_KeyType();

        EAttribute ANSWER_INFORMATION__VALUE_OBJECT_TYPE = eINSTANCE
                .getAnswerInformation_ValueObjectType();

        EAttribute ANSWER_INFORMATION__INPUT_MASK = eINSTANCE
                .getAnswerInformation_InputMask();

        EAttribute ANSWER_INFORMATION__USER_POSITION = eINSTANCE
                .getAnswerInformation_UserPosition();

        EReference ANSWER_INFORMATION__PREVIOUS_ANSWER = eINSTANCE
                .getAnswerInformation_PreviousAnswer();

        EReference ANSWER_INFORMATION__DEFAULT_ANSWER = eINSTANCE
                .getAnswerInformation_DefaultAnswer();

        EAttribute ANSWER_INFORMATION__WITH_KEY_VALUES = eINSTANCE
                .getAnswerInformation_WithKeyValues();

        EAttribute ANSWER_INFORMATION__WITH_LIST_OF_VALUES = eINSTANCE
                .getAnswerInformation_WithListOfValues();

        EAttribute ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES = eINSTANCE
                .getAnswerInformation_ConstrainedToListOfValues();

        EAttribute ANSWER_INFORMATION__PERSISTENT = eINSTANCE
                .getAnswerInformation_Persistent();

        EAttribute ANSWER_INFORMATION__UNICODE_STRING = eINSTANCE
                .getAnswerInformation_UnicodeString();

        EAttribute ANSWER_INFORMATION__UNICODE_PATTERN = eINSTANCE
                .getAnswerInformation_UnicodePattern();

        EAttribute ANSWER_INFORMATION__SEARCH_PATTERN = eINSTANCE
                .getAnswerInformation_SearchPattern();

        EAttribute ANSWER_INFORMATION__MEMBER_SELECTION_MODE = eINSTANCE
                .getAnswerInformation_MemberSelectionMode();

        EReference ANSWER_INFORMATION__LOV_INFORMATION = eINSTANCE
                .getAnswerInformation_LovInformation();

        EReference ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER = eINSTANCE
                .getAnswerInformation_DynamicDefaultAnswer();

        EAttribute ANSWER_INFORMATION__ANSWER_TYPE = eINSTANCE
                .getAnswerInformation_AnswerType();

        EAttribute ANSWER_INFORMATION__MULTIPLE_ENTRIES = eINSTANCE
                .getAnswerInformation_MultipleEntries();

        EClass ANSWER_LOV_INFORMATION = eINSTANCE.getAnswerLovInformation();

        EAttribute ANSWER_LOV_INFORMATION__LOV_ID = eINSTANCE
                .getAnswerLovInformation_LovID();

        EReference ANSWER_LOV_INFORMATION__LOV_INFO = eINSTANCE
                .getAnswerLovInformation_LovInfo();

        EReference ANSWER_LOV_INFORMATION__LOV_PROPERTIES = eINSTANCE
                .getAnswerLovInformation_LovProperties();

        /**
         * ANSWER literals cover only the eight base features. The subclass literals below list
         * just each subclass's own addition, or none at all for SKIPPED_ANSWER.
         */
        EClass ANSWER = eINSTANCE.getAnswer();

        EAttribute ANSWER__PARAMETER_ID = eINSTANCE.getAnswer_ParameterId();

        EAttribute ANSWER__DP_ID = eINSTANCE.getAnswer_DpId();

        EAttribute ANSWER__SELECTION_TYPE = eINSTANCE.getAnswer_SelectionType();

        EAttribute ANSWER__DATA_TYPE = eINSTANCE.getAnswer_DataType();

        EAttribute ANSWER__VALUE_OBJECT_TYPE = eINSTANCE
                .getAnswer_ValueObjectType();

        EAttribute ANSWER__DEFINITIVE = eINSTANCE.getAnswer_Definitive();

        EAttribute ANSWER__ANSWER_TYPE = eINSTANCE.getAnswer_AnswerType();

        EAttribute ANSWER__MULTIPLE_ENTRIES = eINSTANCE
                .getAnswer_MultipleEntries();

        EClass SINGLE_VALUE_ANSWER = eINSTANCE.getSingleValueAnswer();

        EReference SINGLE_VALUE_ANSWER__ANSWER_VALUE = eINSTANCE
                .getSingleValueAnswer_AnswerValue();

        EClass MULTI_VALUE_ANSWER = eINSTANCE.getMultiValueAnswer();

        EReference MULTI_VALUE_ANSWER__ANSWER_VALUES = eINSTANCE
                .getMultiValueAnswer_AnswerValues();

        EClass INTERVAL_ANSWER = eINSTANCE.getIntervalAnswer();

        EReference INTERVAL_ANSWER__INTERVAL = eINSTANCE
                .getIntervalAnswer_Interval();

        EClass COMPLEX_ANSWER = eINSTANCE.getComplexAnswer();

        EReference COMPLEX_ANSWER__RANGES = eINSTANCE.getComplexAnswer_Ranges();

        EClass SKIPPED_ANSWER = eINSTANCE.getSkippedAnswer();

        EClass ERROR_ANSWER = eINSTANCE.getErrorAnswer();

        EAttribute ERROR_ANSWER__ERROR_MESSAGE = eINSTANCE
                .getErrorAnswer_ErrorMessage();

        EClass ANSWER_VALUE = eINSTANCE.getAnswerValue();

        EAttribute ANSWER_VALUE__KEY = eINSTANCE.getAnswerValue_Key();

        EAttribute ANSWER_VALUE__CAPTION = eINSTANCE.getAnswerValue_Caption();

        EAttribute ANSWER_VALUE__VALUE_OBJECT_TYPE = eINSTANCE
                .getAnswerValue_ValueObjectType();

        EReference ANSWER_VALUE__KEY_FIELD = eINSTANCE
                .getAnswerValue_KeyField();

        EReference ANSWER_VALUE__CAPTION_FIELD = eINSTANCE
                .getAnswerValue_CaptionField();

        EClass BASE_HIERARCHICAL_VALUE = eINSTANCE.getBaseHierarchicalValue();

        EAttribute BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH = eINSTANCE
                .getBaseHierarchicalValue_LevelDepth();

        EReference BASE_HIERARCHICAL_VALUE__VALUE_PATH = eINSTANCE
                .getBaseHierarchicalValue_ValuePath();

        EClass HIERARCHICAL_VALUE = eINSTANCE.getHierarchicalValue();

        EClass SET_EXPRESSION_VALUE = eINSTANCE.getSetExpressionValue();

        EAttribute SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION = eINSTANCE
                .getSetExpressionValue_ValueSetFunction();

        EClass FLAT_VALUE = eINSTANCE.getFlatValue();

        /**
         * INTERVAL and RANGE each have their own LOW_VALUE and HIGH_VALUE literals, taken from
         * separate getters even though their int IDs are equal.
         */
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

        EClass DYNAMIC_VALUE = eINSTANCE.getDynamicValue();

        EAttribute DYNAMIC_VALUE__USER_FORMULA = eINSTANCE
                .getDynamicValue_UserFormula();

        EAttribute DYNAMIC_VALUE__TOKENIZED_FORMULA = eINSTANCE
                .getDynamicValue_TokenizedFormula();

        EReference DYNAMIC_VALUE__PROPERTY_BAG = eINSTANCE
                .getDynamicValue_PropertyBag();

        /**
         * Enum literals come last, matching classifier IDs 27 to 41. They hold the EEnum
         * metaobjects, not Java enum values.
         */
        EEnum PARAMETER_OBJECT_TYPE = eINSTANCE.getParameterObjectType();

        EEnum SAP_BW_VARIABLE_OBJECT_TYPE = eINSTANCE
                .getSapBwVariableObjectType();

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

        EEnum MEMBER_SELECTION_MODE = eINSTANCE.getMemberSelectionMode();

        EEnum ANSWER_TYPE = eINSTANCE.getAnswerType();

        /**
         * PERIOD_TYPE here holds the EEnum with classifier ID 41. It is separate from
         * PROMPT_PARAMETER__PERIOD_TYPE, the attribute literal declared above.
         */
        EEnum PERIOD_TYPE = eINSTANCE.getPeriodType();

    }

}
