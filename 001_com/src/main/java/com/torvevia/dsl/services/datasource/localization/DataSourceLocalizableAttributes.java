/*
 * Declares one attribute spec for each localizable text attribute of the business layer model,
 * built when the class initializes by looking up attribute names on EClass literals of
 * DatasourcePackage. Most classes contribute a name and a description; folder nodes contribute
 * only a name, and prompts add a question. Each spec can serve as either side of an
 * EAttributePair, whose map copies the value read from the in attribute into the out attribute.
 */
package com.torvevia.dsl.services.datasource.localization;

import com.sap.sl.datasource.DatasourcePackage;

public class DataSourceLocalizableAttributes {

    /**
     * The names are resolved as strings when the class initializes, so the compiler does not catch
     * a renamed or misspelled attribute; getEStructuralFeature returns null for an unknown name,
     * and the spec then carries a null attribute.
     */
    public static EAttributeSpec datasource_BusinessLayer_name = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.BUSINESS_LAYER, "name");
    public static EAttributeSpec datasource_BusinessLayer_description = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.BUSINESS_LAYER, "description");

    /**
     * A spec keeps the EClass it was built from as well as the attribute, so specs for two classes
     * differ in eClass even when getEStructuralFeature returns the same inherited attribute for
     * both.
     */
    public static EAttributeSpec datasource_BusinessLayerItem_name = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.BUSINESS_LAYER_ITEM, "name");
    public static EAttributeSpec datasource_BusinessLayerItem_description = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.BUSINESS_LAYER_ITEM, "description");

    public static EAttributeSpec datasource_BusinessObject_name = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.BUSINESS_OBJECT, "name");
    public static EAttributeSpec datasource_BusinessObject_description = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.BUSINESS_OBJECT, "description");

    /**
     * Filters, dimensions, hierarchies, levels, measures and the other business objects below
     * follow the same two-spec pattern, one for name and one for description.
     */
    public static EAttributeSpec datasource_Filter_name = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.FILTER, "name");
    public static EAttributeSpec datasource_Filter_description = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.FILTER, "description");

    public static EAttributeSpec datasource_AnalysisDimension_name = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.ANALYSIS_DIMENSION, "name");
    public static EAttributeSpec datasource_AnalysisDimension_description = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.ANALYSIS_DIMENSION, "description");

    public static EAttributeSpec datasource_Hierarchy_name = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.HIERARCHY, "name");
    public static EAttributeSpec datasource_Hierarchy_description = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.HIERARCHY, "description");

    public static EAttributeSpec datasource_Level_name = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.LEVEL, "name");
    public static EAttributeSpec datasource_Level_description = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.LEVEL, "description");

    public static EAttributeSpec datasource_Dimension_name = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.DIMENSION, "name");
    public static EAttributeSpec datasource_Dimension_description = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.DIMENSION, "description");

    public static EAttributeSpec datasource_Attribute_name = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.ATTRIBUTE, "name");
    public static EAttributeSpec datasource_Attribute_description = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.ATTRIBUTE, "description");

    public static EAttributeSpec datasource_Measure_name = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.MEASURE, "name");
    public static EAttributeSpec datasource_Measure_description = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.MEASURE, "description");

    public static EAttributeSpec datasource_NamedSet_name = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.NAMED_SET, "name");
    public static EAttributeSpec datasource_NamedSet_description = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.NAMED_SET, "description");

    public static EAttributeSpec datasource_CalculatedMember_name = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.CALCULATED_MEMBER, "name");
    public static EAttributeSpec datasource_CalculatedMember_description = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.CALCULATED_MEMBER, "description");

    public static EAttributeSpec datasource_Perspective_name = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.PERSPECTIVE, "name");
    public static EAttributeSpec datasource_Perspective_description = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.PERSPECTIVE, "description");

    /**
     * Folder nodes expose only a name; no description spec is declared for them.
     */
    public static EAttributeSpec datasource_FolderNode_name = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.FOLDER_NODE, "name");

    public static EAttributeSpec datasource_Prompt_name = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.PROMPT, "name");
    public static EAttributeSpec datasource_Prompt_description = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.PROMPT, "description");
    /**
     * The question spec matches the one the data foundation declares for its PROMPT class, though
     * the two specs come from different packages' EClasses.
     */
    public static EAttributeSpec datasource_Prompt_question = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.PROMPT, "question");

    public static EAttributeSpec datasource_Lov_name = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.LOV, "name");
    public static EAttributeSpec datasource_Lov_description = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.LOV, "description");

    /**
     * Contexts here are specified through name, whereas the data foundation counterpart uses
     * businessName; a pair built from these two specs would therefore copy between attributes with
     * different names.
     */
    public static EAttributeSpec datasource_Context_name = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.CONTEXT, "name");
    public static EAttributeSpec datasource_Context_description = EAttributeSpec.buildAttributeSpec(DatasourcePackage.Literals.CONTEXT, "description");

}
