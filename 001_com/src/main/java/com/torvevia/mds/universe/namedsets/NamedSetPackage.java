/*
 * Describes the named-set model to EMF through its namespace URI and prefix, integer IDs for each
 * classifier and feature, and accessors for the matching EClass, EAttribute, EReference and EEnum
 * metadata. Classifier IDs 0 to 7 are the model classes and 8 to 9 are the two enums. Feature IDs
 * are numbered from 0 within each class, and each FEATURE_COUNT equals the number of IDs listed
 * for that class. The nested Literals interface holds the metadata objects as constants, so
 * callers need not go through eINSTANCE.
 */
package com.torvevia.mds.universe.namedsets;

import com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface NamedSetPackage extends EPackage {
	String eNAME = "namedsets";
	String eNS_URI = "http://com.torvevia.mds.universe.namedsets";
	String eNS_PREFIX = "namedsets";
	/**
	 * Built by NamedSetPackageImpl.init when the interface is initialized; the Literals constants
	 * read from it, so it exists before any of them.
	 */
	NamedSetPackage eINSTANCE = NamedSetPackageImpl.init();

	int NAMED_SET = 0;
	int NAMED_SET__IDENTIFIER = 0;
	int NAMED_SET__BUSINESS_NAME = 1;
	int NAMED_SET__DESCRIPTION = 2;
	int NAMED_SET__PROPERTY_BAG = 3;
	int NAMED_SET__PARENT_FOLDER = 4;
	int NAMED_SET__STATE = 5;
	int NAMED_SET__BINDINGS = 6;
	int NAMED_SET__POSITION = 7;
	int NAMED_SET__INHERITED = 8;
	int NAMED_SET__CORE_REFERENCE = 9;
	int NAMED_SET__CORE_ITEM_IDENTIFIER = 10;
	int NAMED_SET__OVERRIDABLE_PROPERTIES = 11;
	/**
	 * The three features NamedSet declares itself, hierarchy, type and items, take IDs 12 to 14,
	 * after twelve lower IDs that have no accessors in NamedSet.
	 */
	int NAMED_SET__HIERARCHY = 12;
	int NAMED_SET__TYPE = 13;
	int NAMED_SET__ITEMS = 14;
	/**
	 * Equals the last feature ID plus one: 14 + 1 = 15.
	 */
	int NAMED_SET_FEATURE_COUNT = 15;

	int SET_ITEM = 1;
	/**
	 * Excluded has ID 0 here and in every SetItem subtype below, because each subtype numbers its
	 * own features after it.
	 */
	int SET_ITEM__EXCLUDED = 0;
	int SET_ITEM_FEATURE_COUNT = 1;

	int MEMBER_SET_ITEM = 2;
	int MEMBER_SET_ITEM__EXCLUDED = 0;
	/**
	 * MemberSetItem adds five features at IDs 1 to 5, so with excluded its count is 6.
	 */
	int MEMBER_SET_ITEM__FUNCTION = 1;
	int MEMBER_SET_ITEM__MEMBER_PATH = 2;
	int MEMBER_SET_ITEM__MEMBER_CAPTION = 3;
	int MEMBER_SET_ITEM__LEVEL_UNIQUE_NAME = 4;
	int MEMBER_SET_ITEM__LEVEL_INDEX = 5;
	int MEMBER_SET_ITEM_FEATURE_COUNT = 6;

	int LEVEL_SET_ITEM = 3;
	int LEVEL_SET_ITEM__EXCLUDED = 0;
	int LEVEL_SET_ITEM__LEVEL = 1;
	int LEVEL_SET_ITEM_FEATURE_COUNT = 2;

	int CALCULATED_MEMBER_SET_ITEM = 4;
	int CALCULATED_MEMBER_SET_ITEM__EXCLUDED = 0;
	int CALCULATED_MEMBER_SET_ITEM__CALCULATED_MEMBER = 1;
	int CALCULATED_MEMBER_SET_ITEM_FEATURE_COUNT = 2;

	int NAMED_SET_SET_ITEM = 5;
	int NAMED_SET_SET_ITEM__EXCLUDED = 0;
	int NAMED_SET_SET_ITEM__NAMED_SET = 1;
	int NAMED_SET_SET_ITEM_FEATURE_COUNT = 2;

	/**
	 * FunctionSetItem adds no feature, so its count stays 1, while PromptSetItem adds question and
	 * reaches 2.
	 */
	int FUNCTION_SET_ITEM = 6;
	int FUNCTION_SET_ITEM__EXCLUDED = 0;
	int FUNCTION_SET_ITEM_FEATURE_COUNT = 1;

	int PROMPT_SET_ITEM = 7;
	int PROMPT_SET_ITEM__EXCLUDED = 0;
	int PROMPT_SET_ITEM__QUESTION = 1;
	int PROMPT_SET_ITEM_FEATURE_COUNT = 2;

	/**
	 * The two enum IDs follow the eight classes, which hold IDs 0 to 7.
	 */
	int NAMED_SET_TYPE = 8;
	int MEMBER_SELECTION_FUNCTION = 9;

	EClass getNamedSet();

	EReference getNamedSet_Hierarchy();

	EAttribute getNamedSet_Type();

	EReference getNamedSet_Items();

	EClass getSetItem();

	EAttribute getSetItem_Excluded();

	EClass getMemberSetItem();

	EAttribute getMemberSetItem_Function();

	EAttribute getMemberSetItem_MemberPath();

	EAttribute getMemberSetItem_MemberCaption();

	EAttribute getMemberSetItem_LevelUniqueName();

	EAttribute getMemberSetItem_LevelIndex();

	EClass getLevelSetItem();

	EReference getLevelSetItem_Level();

	EClass getCalculatedMemberSetItem();

	EReference getCalculatedMemberSetItem_CalculatedMember();

	EClass getNamedSetSetItem();

	EReference getNamedSetSetItem_NamedSet();

	EClass getFunctionSetItem();

	EClass getPromptSetItem();

	EAttribute getPromptSetItem_Question();

	EEnum getNamedSetType();

	EEnum getMemberSelectionFunction();

	NamedSetFactory getNamedSetFactory();

	/**
	 * Each constant is fetched once from eINSTANCE when Literals is first initialized, and it
	 * keeps whatever the matching getter returned at that moment.
	 */
	interface Literals {
		EClass NAMED_SET = eINSTANCE.getNamedSet();

		EReference NAMED_SET__HIERARCHY = eINSTANCE.getNamedSet_Hierarchy();

		EAttribute NAMED_SET__TYPE = eINSTANCE.getNamedSet_Type();

		EReference NAMED_SET__ITEMS = eINSTANCE.getNamedSet_Items();

		EClass SET_ITEM = eINSTANCE.getSetItem();

		EAttribute SET_ITEM__EXCLUDED = eINSTANCE.getSetItem_Excluded();

		EClass MEMBER_SET_ITEM = eINSTANCE.getMemberSetItem();

		EAttribute MEMBER_SET_ITEM__FUNCTION = eINSTANCE.getMemberSetItem_Function();

		EAttribute MEMBER_SET_ITEM__MEMBER_PATH = eINSTANCE.getMemberSetItem_MemberPath();

		EAttribute MEMBER_SET_ITEM__MEMBER_CAPTION = eINSTANCE.getMemberSetItem_MemberCaption();

		EAttribute MEMBER_SET_ITEM__LEVEL_UNIQUE_NAME = eINSTANCE.getMemberSetItem_LevelUniqueName();

		EAttribute MEMBER_SET_ITEM__LEVEL_INDEX = eINSTANCE.getMemberSetItem_LevelIndex();

		EClass LEVEL_SET_ITEM = eINSTANCE.getLevelSetItem();

		EReference LEVEL_SET_ITEM__LEVEL = eINSTANCE.getLevelSetItem_Level();

		EClass CALCULATED_MEMBER_SET_ITEM = eINSTANCE.getCalculatedMemberSetItem();

		EReference CALCULATED_MEMBER_SET_ITEM__CALCULATED_MEMBER = eINSTANCE.getCalculatedMemberSetItem_CalculatedMember();

		EClass NAMED_SET_SET_ITEM = eINSTANCE.getNamedSetSetItem();

		EReference NAMED_SET_SET_ITEM__NAMED_SET = eINSTANCE.getNamedSetSetItem_NamedSet();

		EClass FUNCTION_SET_ITEM = eINSTANCE.getFunctionSetItem();

		EClass PROMPT_SET_ITEM = eINSTANCE.getPromptSetItem();

		EAttribute PROMPT_SET_ITEM__QUESTION = eINSTANCE.getPromptSetItem_Question();

		EEnum NAMED_SET_TYPE = eINSTANCE.getNamedSetType();

		EEnum MEMBER_SELECTION_FUNCTION = eINSTANCE.getMemberSelectionFunction();

	}

}
