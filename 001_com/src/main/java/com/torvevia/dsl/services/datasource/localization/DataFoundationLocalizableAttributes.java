/*
 * Holds attribute specs for the localizable text of data foundation contexts and prompts, each
 * built once at class initialization by looking up the named attribute on an EClass from the data
 * foundation or parameter package.
 */
package com.torvevia.dsl.services.datasource.localization;

import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.parameter.ParameterPackage;

public class DataFoundationLocalizableAttributes {

    public static EAttributeSpec df_Context_businessName = EAttributeSpec.buildAttributeSpec(DatafoundationPackage.Literals.CONTEXT, "businessName");
    public static EAttributeSpec df_Context_description = EAttributeSpec.buildAttributeSpec(DatafoundationPackage.Literals.CONTEXT, "description");

    /**
     * Prompts carry a question text in addition to the business name and description.
     */
    public static EAttributeSpec df_prompt_businessName = EAttributeSpec.buildAttributeSpec(ParameterPackage.Literals.PROMPT, "businessName");
    public static EAttributeSpec df_prompt_description = EAttributeSpec.buildAttributeSpec(ParameterPackage.Literals.PROMPT, "description");
    public static EAttributeSpec df_prompt_question = EAttributeSpec.buildAttributeSpec(ParameterPackage.Literals.PROMPT, "question");

}
