/*
 * Describes the parameter model's metadata: integer IDs for each classifier and for each
 * structural feature within it, plus getters returning the matching EClass, EAttribute, EReference
 * and EEnum objects. Classifier IDs run from 0 to 11, with the two enums at 10 and 11. Feature IDs
 * restart at 0 inside each class, and a subclass keeps its parent's IDs before appending its own.
 * The singleton is built when this interface is initialised, and the nested Literals interface
 * reads every constant from it.
 */
package com.torvevia.mds.parameter;

import com.torvevia.mds.parameter.impl.ParameterPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ParameterPackage extends EPackage {
	String eNAME = "parameter";

	/**
	 * Namespace URI for this package; the name and prefix constants around it share the value
	 * parameter.
	 */
	String eNS_URI = "http://com.torvevia.mds.parameter";

	String eNS_PREFIX = "parameter";

	/**
	 * Assigned once during class initialisation of this interface from
	 * ParameterPackageImpl.init(); every Literals constant below reads from this instance.
	 */
	ParameterPackage eINSTANCE = ParameterPackageImpl
			.init();

	/**
	 * Classifier ID of Prompt. Its features 0 to 4 (identifier, business name, description,
	 * property bag, hidden) have no getPrompt_ accessor here; the accessors start at dependant
	 * prompts, ID 5.
	 */
	int PROMPT = 0;

	int PROMPT__IDENTIFIER = 0;

	int PROMPT__BUSINESS_NAME = 1;

	int PROMPT__DESCRIPTION = 2;

	int PROMPT__PROPERTY_BAG = 3;

	int PROMPT__HIDDEN = 4;

	int PROMPT__DEPENDANT_PROMPTS = 5;

	int PROMPT__QUESTION = 6;

	int PROMPT__DATA_TYPE = 7;

	int PROMPT__KEY_DATA_TYPE = 8;

	int PROMPT__WITH_LIST_OF_VALUES = 9;

	int PROMPT__LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER = 10;

	int PROMPT__LIST_OF_VALUES = 11;

	int PROMPT__LIST_OF_VALUES_MAPPING_INDEX = 12;

	int PROMPT__INDEX_AWARE = 13;

	int PROMPT__CONSTRAINED = 14;

	int PROMPT__PROMPT_TO_USER = 15;

	int PROMPT__DEFAULT_VALUES_ENABLED = 16;

	int PROMPT__DEFAULT_VALUES = 17;

	int PROMPT__DEFAULT_ANSWER = 18;

	int PROMPT__EDIT_MASK = 19;

	int PROMPT__ALLOW_MULTI_VALUES = 20;

	int PROMPT__MEMBER_SELECTION_MODE = 21;

	int PROMPT__KEEP_LAST_VALUES = 22;

	int PROMPT__USER_POSITION = 23;

	int PROMPT__OPTIONAL = 24;

	int PROMPT__CORE_REFERENCE = 25;

	int PROMPT__CORE_ITEM_IDENTIFIER = 26;

	/**
	 * Equals the highest Prompt feature ID plus one: 26 + 1 = 27. A new Prompt feature would take
	 * 27 and raise this count.
	 */
	int PROMPT_FEATURE_COUNT = 27;

	/**
	 * Classifier ID of Answer; its three features 0 to 2 repeat with the same numbers in the
	 * single-value, multi-value and interval answer blocks below.
	 */
	int ANSWER = 1;

	int ANSWER__PARAMETER_ID = 0;

	int ANSWER__DATA_TYPE = 1;

	int ANSWER__VALUE_OBJECT_TYPE = 2;

	int ANSWER_FEATURE_COUNT = 3;

	/**
	 * SingleValueAnswer keeps Answer's features at 0 to 2 and adds its own at 3, hence the count
	 * of 4; the multi-value and interval answers follow the same layout.
	 */
	int SINGLE_VALUE_ANSWER = 2;

	int SINGLE_VALUE_ANSWER__PARAMETER_ID = 0;

	int SINGLE_VALUE_ANSWER__DATA_TYPE = 1;

	int SINGLE_VALUE_ANSWER__VALUE_OBJECT_TYPE = 2;

	int SINGLE_VALUE_ANSWER__ANSWER_VALUE = 3;

	int SINGLE_VALUE_ANSWER_FEATURE_COUNT = 4;

	int MULTI_VALUE_ANSWER = 3;

	int MULTI_VALUE_ANSWER__PARAMETER_ID = 0;

	int MULTI_VALUE_ANSWER__DATA_TYPE = 1;

	int MULTI_VALUE_ANSWER__VALUE_OBJECT_TYPE = 2;

	/**
	 * List of AnswerValue objects, placed at 3 like the single answer's value so both variants
	 * share the Answer prefix.
	 */
	int MULTI_VALUE_ANSWER__ANSWER_VALUES = 3;

	int MULTI_VALUE_ANSWER_FEATURE_COUNT = 4;

	int INTERVAL_ANSWER = 4;

	int INTERVAL_ANSWER__PARAMETER_ID = 0;

	int INTERVAL_ANSWER__DATA_TYPE = 1;

	int INTERVAL_ANSWER__VALUE_OBJECT_TYPE = 2;

	/**
	 * Reference to the Interval that holds the low and high values of an interval answer.
	 */
	int INTERVAL_ANSWER__INTERVAL = 3;

	int INTERVAL_ANSWER_FEATURE_COUNT = 4;

	/**
	 * Classifier ID of AnswerValue. Key field comes first at 0 and caption field at 1;
	 * hierarchical and flat values reuse this order.
	 */
	int ANSWER_VALUE = 5;

	int ANSWER_VALUE__KEY_FIELD = 0;

	int ANSWER_VALUE__CAPTION_FIELD = 1;

	int ANSWER_VALUE_FEATURE_COUNT = 2;

	/**
	 * HierarchicalValue adds level depth at 2 and value path at 3 after the two field references,
	 * giving a count of 4.
	 */
	int HIERARCHICAL_VALUE = 6;

	int HIERARCHICAL_VALUE__KEY_FIELD = 0;

	int HIERARCHICAL_VALUE__CAPTION_FIELD = 1;

	int HIERARCHICAL_VALUE__LEVEL_DEPTH = 2;

	int HIERARCHICAL_VALUE__VALUE_PATH = 3;

	int HIERARCHICAL_VALUE_FEATURE_COUNT = 4;

	/**
	 * FlatValue adds no features of its own, so its count stays at AnswerValue's 2.
	 */
	int FLAT_VALUE = 7;

	int FLAT_VALUE__KEY_FIELD = 0;

	int FLAT_VALUE__CAPTION_FIELD = 1;

	int FLAT_VALUE_FEATURE_COUNT = 2;

	/**
	 * RowValue does not extend AnswerValue; it puts caption at 0 before key at 1, the reverse of
	 * AnswerValue's field order.
	 */
	int ROW_VALUE = 8;

	int ROW_VALUE__CAPTION = 0;

	int ROW_VALUE__KEY = 1;

	int ROW_VALUE_FEATURE_COUNT = 2;

	/**
	 * Interval holds two references, low at 0 and high at 1, both typed as AnswerValue.
	 */
	int INTERVAL = 9;

	int INTERVAL__LOW_VALUE = 0;

	int INTERVAL__HIGH_VALUE = 1;

	int INTERVAL_FEATURE_COUNT = 2;

	/**
	 * IDs 10 and 11 belong to enums, which have no feature constants or counts.
	 */
	int MEMBER_SELECTION_MODE = 10;

	int VALUE_OBJECT_TYPE = 11;

	/**
	 * Each getter below returns the metaobject for an ID above; feature getters are named after
	 * the owning class, an underscore and the feature name.
	 */
	EClass getRowValue();

	EAttribute getRowValue_Caption();

	EAttribute getRowValue_Key();

	EClass getInterval();

	EReference getInterval_LowValue();

	EReference getInterval_HighValue();

	EEnum getMemberSelectionMode();

	EEnum getValueObjectType();

	/**
	 * Prompt accessors cover features 5 to 26 in the same order as their constants.
	 */
	EClass getPrompt();

	EReference getPrompt_DependantPrompts();

	EAttribute getPrompt_Question();

	EAttribute getPrompt_DataType();

	EAttribute getPrompt_KeyDataType();

	EAttribute getPrompt_WithListOfValues();

	EAttribute getPrompt_ListOfValuesBusinessObjectIdentifier();

	EReference getPrompt_ListOfValues();

	EAttribute getPrompt_ListOfValuesMappingIndex();

	EAttribute getPrompt_IndexAware();

	EAttribute getPrompt_Constrained();

	EAttribute getPrompt_PromptToUser();

	EAttribute getPrompt_DefaultValuesEnabled();

	EReference getPrompt_DefaultValues();

	EReference getPrompt_DefaultAnswer();

	EAttribute getPrompt_EditMask();

	EAttribute getPrompt_AllowMultiValues();

	EAttribute getPrompt_MemberSelectionMode();

	EAttribute getPrompt_KeepLastValues();

	EAttribute getPrompt_UserPosition();

	EAttribute getPrompt_Optional();

	EReference getPrompt_CoreReference();

	EAttribute getPrompt_CoreItemIdentifier();

	/**
	 * Answer accessors cover only the three shared features; each subclass getter exposes just the
	 * feature that subclass adds.
	 */
	EClass getAnswer();

	EAttribute getAnswer_ParameterId();

	EAttribute getAnswer_DataType();

	EAttribute getAnswer_ValueObjectType();

	EClass getSingleValueAnswer();

	EReference getSingleValueAnswer_AnswerValue();

	EClass getMultiValueAnswer();

	EReference getMultiValueAnswer_AnswerValues();

	EClass getIntervalAnswer();

	EReference getIntervalAnswer_Interval();

	EClass getAnswerValue();

	EReference getAnswerValue_KeyField();

	EReference getAnswerValue_CaptionField();

	EClass getHierarchicalValue();

	EAttribute getHierarchicalValue_LevelDepth();

	EReference getHierarchicalValue_ValuePath();

	EClass getFlatValue();

	/**
	 * Factory paired with this package, from which instances of the classes above are created.
	 */
	ParameterFactory getParameterFactory();

	/**
	 * Static shortcuts to the metaobjects, each fetched from eINSTANCE when Literals is first
	 * initialised, so referencing any of them forces the package to initialise.
	 */
	interface Literals {
		EClass ROW_VALUE = ParameterPackage.eINSTANCE.getRowValue();

		EAttribute ROW_VALUE__CAPTION = ParameterPackage.eINSTANCE
				.getRowValue_Caption();

		EAttribute ROW_VALUE__KEY = ParameterPackage.eINSTANCE.getRowValue_Key();

		EClass INTERVAL = ParameterPackage.eINSTANCE.getInterval();

		EReference INTERVAL__LOW_VALUE = ParameterPackage.eINSTANCE
				.getInterval_LowValue();

		EReference INTERVAL__HIGH_VALUE = ParameterPackage.eINSTANCE
				.getInterval_HighValue();

		EEnum MEMBER_SELECTION_MODE = ParameterPackage.eINSTANCE
				.getMemberSelectionMode();

		EEnum VALUE_OBJECT_TYPE = ParameterPackage.eINSTANCE.getValueObjectType();

		EClass PROMPT = ParameterPackage.eINSTANCE.getPrompt();

		EReference PROMPT__DEPENDANT_PROMPTS = ParameterPackage.eINSTANCE
				.getPrompt_DependantPrompts();

		EAttribute PROMPT__QUESTION = ParameterPackage.eINSTANCE
				.getPrompt_Question();

		EAttribute PROMPT__DATA_TYPE = ParameterPackage.eINSTANCE
				.getPrompt_DataType();

		EAttribute PROMPT__KEY_DATA_TYPE = ParameterPackage.eINSTANCE
				.getPrompt_KeyDataType();

		EAttribute PROMPT__WITH_LIST_OF_VALUES = ParameterPackage.eINSTANCE
				.getPrompt_WithListOfValues();

		EAttribute PROMPT__LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER = ParameterPackage.eINSTANCE
				.getPrompt_ListOfValuesBusinessObjectIdentifier();

		EReference PROMPT__LIST_OF_VALUES = ParameterPackage.eINSTANCE
				.getPrompt_ListOfValues();

		EAttribute PROMPT__LIST_OF_VALUES_MAPPING_INDEX = ParameterPackage.eINSTANCE
				.getPrompt_ListOfValuesMappingIndex();

		EAttribute PROMPT__INDEX_AWARE = ParameterPackage.eINSTANCE
				.getPrompt_IndexAware();

		EAttribute PROMPT__CONSTRAINED = ParameterPackage.eINSTANCE
				.getPrompt_Constrained();

		EAttribute PROMPT__PROMPT_TO_USER = ParameterPackage.eINSTANCE
				.getPrompt_PromptToUser();

		EAttribute PROMPT__DEFAULT_VALUES_ENABLED = ParameterPackage.eINSTANCE
				.getPrompt_DefaultValuesEnabled();

		EReference PROMPT__DEFAULT_VALUES = ParameterPackage.eINSTANCE
				.getPrompt_DefaultValues();

		EReference PROMPT__DEFAULT_ANSWER = ParameterPackage.eINSTANCE
				.getPrompt_DefaultAnswer();

		EAttribute PROMPT__EDIT_MASK = ParameterPackage.eINSTANCE
				.getPrompt_EditMask();

		EAttribute PROMPT__ALLOW_MULTI_VALUES = ParameterPackage.eINSTANCE
				.getPrompt_AllowMultiValues();

		EAttribute PROMPT__MEMBER_SELECTION_MODE = ParameterPackage.eINSTANCE
				.getPrompt_MemberSelectionMode();

		EAttribute PROMPT__KEEP_LAST_VALUES = ParameterPackage.eINSTANCE
				.getPrompt_KeepLastValues();

		EAttribute PROMPT__USER_POSITION = ParameterPackage.eINSTANCE
				.getPrompt_UserPosition();

		EAttribute PROMPT__OPTIONAL = ParameterPackage.eINSTANCE
				.getPrompt_Optional();

		EReference PROMPT__CORE_REFERENCE = ParameterPackage.eINSTANCE
				.getPrompt_CoreReference();

		EAttribute PROMPT__CORE_ITEM_IDENTIFIER = ParameterPackage.eINSTANCE
				.getPrompt_CoreItemIdentifier();

		EClass ANSWER = ParameterPackage.eINSTANCE.getAnswer();

		EAttribute ANSWER__PARAMETER_ID = ParameterPackage.eINSTANCE
				.getAnswer_ParameterId();

		EAttribute ANSWER__DATA_TYPE = ParameterPackage.eINSTANCE
				.getAnswer_DataType();

		EAttribute ANSWER__VALUE_OBJECT_TYPE = ParameterPackage.eINSTANCE
				.getAnswer_ValueObjectType();

		EClass SINGLE_VALUE_ANSWER = ParameterPackage.eINSTANCE
				.getSingleValueAnswer();

		EReference SINGLE_VALUE_ANSWER__ANSWER_VALUE = ParameterPackage.eINSTANCE
				.getSingleValueAnswer_AnswerValue();

		EClass MULTI_VALUE_ANSWER = ParameterPackage.eINSTANCE
				.getMultiValueAnswer();

		EReference MULTI_VALUE_ANSWER__ANSWER_VALUES = ParameterPackage.eINSTANCE
				.getMultiValueAnswer_AnswerValues();

		EClass INTERVAL_ANSWER = ParameterPackage.eINSTANCE.getIntervalAnswer();

		EReference INTERVAL_ANSWER__INTERVAL = ParameterPackage.eINSTANCE
				.getIntervalAnswer_Interval();

		EClass ANSWER_VALUE = ParameterPackage.eINSTANCE.getAnswerValue();

		EReference ANSWER_VALUE__KEY_FIELD = ParameterPackage.eINSTANCE
				.getAnswerValue_KeyField();

		EReference ANSWER_VALUE__CAPTION_FIELD = ParameterPackage.eINSTANCE
				.getAnswerValue_CaptionField();

		EClass HIERARCHICAL_VALUE = ParameterPackage.eINSTANCE
				.getHierarchicalValue();

		EAttribute HIERARCHICAL_VALUE__LEVEL_DEPTH = ParameterPackage.eINSTANCE
				.getHierarchicalValue_LevelDepth();

		EReference HIERARCHICAL_VALUE__VALUE_PATH = ParameterPackage.eINSTANCE
				.getHierarchicalValue_ValuePath();

		/**
		 * FlatValue has no feature literal because it declares no features of its own.
		 */
		EClass FLAT_VALUE = ParameterPackage.eINSTANCE.getFlatValue();

	}

}
