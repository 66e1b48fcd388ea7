/*
 * Builds a fixed table of pairs, each linking one localizable attribute on the model side to the
 * matching attribute on the datasource side. The model side comes from
 * UniverseLocalizableAttributes, DataFoundationLocalizableAttributes or
 * ParameterLocalizableAttributes, and the datasource side comes from
 * DataSourceLocalizableAttributes. In all twenty pairs the model attribute is the first argument
 * and the datasource attribute is the second. Each pair is created through
 * EAttributePair.registerAttributesPair as a static initializer. The registrations therefore run
 * in textual order the first time any member of MappingRules is used.
 */
package com.torvevia.dsl.services.datasource.localization;

/**
 * A pairing between DS Editor localizable attributes and MDS localizable attributes.
 */
public class MappingRules
{
	/**
	 * Reading this constant first triggers class initialization, which registers all twenty pairs,
	 * not only this one.
	 */
	public static final EAttributePair ATTRIBUTE_NAME =
		EAttributePair.registerAttributesPair( UniverseLocalizableAttributes.business_Attribute_businessName,
			DataSourceLocalizableAttributes.datasource_Attribute_name );

	public static final EAttributePair ATTRIBUTE_DESCRIPTION =
		EAttributePair.registerAttributesPair( UniverseLocalizableAttributes.business_Attribute_description,
			DataSourceLocalizableAttributes.datasource_Attribute_description );

	/**
	 * The universe-level businessName is the model side of three pairs: this one,
	 * BUSINESSITEM_NAME and MASTER_PERSPECTIVE_NAME.
	 */
	public static final EAttributePair BUSINESSLAYER_NAME =
		EAttributePair.registerAttributesPair( UniverseLocalizableAttributes.universe_Universe_businessName,
			DataSourceLocalizableAttributes.datasource_BusinessLayer_name );

	public static final EAttributePair BUSINESSLAYER_DESCRIPTION =
		EAttributePair.registerAttributesPair( UniverseLocalizableAttributes.universe_Universe_description,
			DataSourceLocalizableAttributes.datasource_BusinessLayer_description );

	/**
	 * datasource_Perspective_name is the datasource side here and again in
	 * MASTER_PERSPECTIVE_NAME, each time with a different model attribute.
	 */
	public static final EAttributePair PERSPECTIVE_NAME =
		EAttributePair.registerAttributesPair( UniverseLocalizableAttributes.universe_Perspective_businessName,
			DataSourceLocalizableAttributes.datasource_Perspective_name );

	public static final EAttributePair PERSPECTIVE_DESCRIPTION =
		EAttributePair.registerAttributesPair( UniverseLocalizableAttributes.universe_Perspective_description,
			DataSourceLocalizableAttributes.datasource_Perspective_description );

	public static final EAttributePair BUSINESSITEM_NAME =
		EAttributePair.registerAttributesPair( UniverseLocalizableAttributes.universe_Universe_businessName,
			DataSourceLocalizableAttributes.datasource_BusinessLayerItem_name );

	/**
	 * Shares its model attribute with BUSINESSLAYER_DESCRIPTION and
	 * MASTER_PERSPECTIVE_DESCRIPTION; only the datasource attribute differs.
	 */
	public static final EAttributePair BUSINESSITEM_DESCRIPTION =
		EAttributePair.registerAttributesPair( UniverseLocalizableAttributes.universe_Universe_description,
			DataSourceLocalizableAttributes.datasource_BusinessLayerItem_description );

	/**
	 * The model side comes from the business Folder class and the datasource side from FolderNode.
	 */
	public static final EAttributePair FOLDER_NAME =
		EAttributePair.registerAttributesPair( UniverseLocalizableAttributes.business_Folder_businessName,
			DataSourceLocalizableAttributes.datasource_FolderNode_name );

	/**
	 * The context pairs take their model attribute from DataFoundationLocalizableAttributes rather
	 * than from the universe specs.
	 */
	public static final EAttributePair CONTEXT_NAME =
		EAttributePair.registerAttributesPair( DataFoundationLocalizableAttributes.df_Context_businessName,
			DataSourceLocalizableAttributes.datasource_Context_name );

	public static final EAttributePair CONTEXT_DESCRIPTION =
		EAttributePair.registerAttributesPair( DataFoundationLocalizableAttributes.df_Context_description,
			DataSourceLocalizableAttributes.datasource_Context_description );

	public static final EAttributePair MASTER_PERSPECTIVE_NAME =
		EAttributePair.registerAttributesPair( UniverseLocalizableAttributes.universe_Universe_businessName,
			DataSourceLocalizableAttributes.datasource_Perspective_name );

	public static final EAttributePair MASTER_PERSPECTIVE_DESCRIPTION =
		EAttributePair.registerAttributesPair( UniverseLocalizableAttributes.universe_Universe_description,
			DataSourceLocalizableAttributes.datasource_Perspective_description );

	public static final EAttributePair LOV_NAME =
		EAttributePair.registerAttributesPair( ParameterLocalizableAttributes.param_Lov_businessName,
			DataSourceLocalizableAttributes.datasource_Lov_name );

	/**
	 * param_Lov_description is a non-final static field, so this call receives whatever reference
	 * the field held when MappingRules was initialized; reassigning the field later does not reach
	 * this pair.
	 */
	public static final EAttributePair LOV_DESCRIPTION =
		EAttributePair.registerAttributesPair( ParameterLocalizableAttributes.param_Lov_description,
			DataSourceLocalizableAttributes.datasource_Lov_description );

	public static final EAttributePair LEVEL_NAME =
		EAttributePair.registerAttributesPair( UniverseLocalizableAttributes.business_Level_businessName,
			DataSourceLocalizableAttributes.datasource_Level_name );

	public static final EAttributePair LEVEL_DESCRIPTION =
		EAttributePair.registerAttributesPair( UniverseLocalizableAttributes.business_Level_description,
			DataSourceLocalizableAttributes.datasource_Level_description );

	/**
	 * Prompts get three pairs: the question text below, besides the name and description.
	 */
	public static final EAttributePair PROMPT_NAME =
		EAttributePair.registerAttributesPair( DataFoundationLocalizableAttributes.df_prompt_businessName,
			DataSourceLocalizableAttributes.datasource_Prompt_name );

	public static final EAttributePair PROMPT_DESCRIPTION =
		EAttributePair.registerAttributesPair( DataFoundationLocalizableAttributes.df_prompt_description,
			DataSourceLocalizableAttributes.datasource_Prompt_description );

	public static final EAttributePair PROMPT_QUESTION =
		EAttributePair.registerAttributesPair( DataFoundationLocalizableAttributes.df_prompt_question,
			DataSourceLocalizableAttributes.datasource_Prompt_question );
}
