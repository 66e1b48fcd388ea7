/*
 * Builds one spec for each localizable feature of the universe model: a businessName and a
 * description for each of thirteen classes. Two of those classes come from UniversePackage and
 * eleven from BusinessPackage, giving twenty-six specs in all. Each spec pairs a class literal
 * with a feature name given as a plain string, which the compiler does not check against the
 * class. The fields are static and non-final. They are set in textual order when the class is
 * first initialized, for instance when MappingRules reads one of them.
 */
package com.torvevia.dsl.services.datasource.localization;

import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.business.BusinessPackage;

/**
 * Localizable universe attributes.
 * 
 */
public class UniverseLocalizableAttributes
{
	// Universe.Universe
	public static EAttributeSpec universe_Universe_businessName = EAttributeSpec.buildAttributeSpec(
		UniversePackage.Literals.UNIVERSE, "businessName" );

	/**
	 * Model side of three MappingRules pairs: the business layer, business layer item and master
	 * perspective descriptions.
	 */
	public static EAttributeSpec universe_Universe_description = EAttributeSpec.buildAttributeSpec(
		UniversePackage.Literals.UNIVERSE, "description" );

	// Universe.Perspective
	public static EAttributeSpec universe_Perspective_businessName = EAttributeSpec.buildAttributeSpec(
		UniversePackage.Literals.PERSPECTIVE, "businessName" );

	/**
	 * Paired with datasource_Perspective_description in PERSPECTIVE_DESCRIPTION, while the
	 * universe description above reaches that same datasource attribute through
	 * MASTER_PERSPECTIVE_DESCRIPTION.
	 */
	public static EAttributeSpec universe_Perspective_description = EAttributeSpec.buildAttributeSpec(
		UniversePackage.Literals.PERSPECTIVE, "description" );

	// Business.BusinessItem
	public static EAttributeSpec business_BusinessItem_businessName = EAttributeSpec.buildAttributeSpec(
		BusinessPackage.Literals.BUSINESS_ITEM, "businessName" );

	/**
	 * Uses the same feature name as every other description spec; only the BUSINESS_ITEM class
	 * literal tells it apart.
	 */
	public static EAttributeSpec business_BusinessItem_description = EAttributeSpec.buildAttributeSpec(
		BusinessPackage.Literals.BUSINESS_ITEM, "description" );

	// Business.Folder
	public static EAttributeSpec business_Folder_businessName = EAttributeSpec.buildAttributeSpec(
		BusinessPackage.Literals.FOLDER, "businessName" );

	/**
	 * Description on FOLDER; the businessName spec just above is the model side of FOLDER_NAME.
	 */
	public static EAttributeSpec business_Folder_description = EAttributeSpec.buildAttributeSpec(
		BusinessPackage.Literals.FOLDER, "description" );

	// Business.BusinessObject
	public static EAttributeSpec business_BusinessObject_businessName = EAttributeSpec.buildAttributeSpec(
		BusinessPackage.Literals.BUSINESS_OBJECT, "businessName" );

	/**
	 * Description feature of the BUSINESS_OBJECT class literal.
	 */
	public static EAttributeSpec business_BusinessObject_description = EAttributeSpec.buildAttributeSpec(
		BusinessPackage.Literals.BUSINESS_OBJECT, "description" );

	// Business.Dimension
	public static EAttributeSpec business_Dimension_businessName = EAttributeSpec.buildAttributeSpec(
		BusinessPackage.Literals.DIMENSION, "businessName" );

	/**
	 * Description feature of the DIMENSION class literal.
	 */
	public static EAttributeSpec business_Dimension_description = EAttributeSpec.buildAttributeSpec(
		BusinessPackage.Literals.DIMENSION, "description" );

	// Business.Measure
	public static EAttributeSpec business_Measure_businessName = EAttributeSpec.buildAttributeSpec(
		BusinessPackage.Literals.MEASURE, "businessName" );

	/**
	 * Description feature of the MEASURE class literal.
	 */
	public static EAttributeSpec business_Measure_description = EAttributeSpec.buildAttributeSpec(
		BusinessPackage.Literals.MEASURE, "description" );

	// Business.Attribute
	public static EAttributeSpec business_Attribute_businessName = EAttributeSpec.buildAttributeSpec(
		BusinessPackage.Literals.ATTRIBUTE, "businessName" );

	/**
	 * Paired with datasource_Attribute_description in ATTRIBUTE_DESCRIPTION, while its
	 * businessName sibling feeds ATTRIBUTE_NAME.
	 */
	public static EAttributeSpec business_Attribute_description = EAttributeSpec.buildAttributeSpec(
		BusinessPackage.Literals.ATTRIBUTE, "description" );

	// Business.Filter
	public static EAttributeSpec business_Filter_businessName = EAttributeSpec.buildAttributeSpec(
		BusinessPackage.Literals.FILTER, "businessName" );

	/**
	 * Description feature of the FILTER class literal.
	 */
	public static EAttributeSpec business_Filter_description = EAttributeSpec.buildAttributeSpec(
		BusinessPackage.Literals.FILTER, "description" );

	// Business.Hierarchy
	public static EAttributeSpec business_Hierarchy_businessName = EAttributeSpec.buildAttributeSpec(
		BusinessPackage.Literals.HIERARCHY, "businessName" );

	/**
	 * Description feature of the HIERARCHY class literal.
	 */
	public static EAttributeSpec business_Hierarchy_description = EAttributeSpec.buildAttributeSpec(
		BusinessPackage.Literals.HIERARCHY, "description" );

	// Business.Level
	public static EAttributeSpec business_Level_businessName = EAttributeSpec.buildAttributeSpec(
		BusinessPackage.Literals.LEVEL, "businessName" );

	/**
	 * Model side of LEVEL_DESCRIPTION, with the businessName spec above feeding LEVEL_NAME.
	 */
	public static EAttributeSpec business_Level_description = EAttributeSpec.buildAttributeSpec(
		BusinessPackage.Literals.LEVEL, "description" );

	// Business.CalculatedMember
	public static EAttributeSpec business_CalculatedMember_businessName = EAttributeSpec.buildAttributeSpec(
		BusinessPackage.Literals.CALCULATED_MEMBER, "businessName" );

	/**
	 * Description feature of the CALCULATED_MEMBER class literal.
	 */
	public static EAttributeSpec business_CalculatedMember_description = EAttributeSpec.buildAttributeSpec(
		BusinessPackage.Literals.CALCULATED_MEMBER, "description" );

	// Business.AnalysisDimension
	public static EAttributeSpec business_AnalysisDimension_businessName = EAttributeSpec.buildAttributeSpec(
		BusinessPackage.Literals.ANALYSIS_DIMENSION, "businessName" );

	/**
	 * Set last, after every other spec in this class has been built in textual order.
	 */
	public static EAttributeSpec business_AnalysisDimension_description = EAttributeSpec.buildAttributeSpec(
		BusinessPackage.Literals.ANALYSIS_DIMENSION, "description" );
}
