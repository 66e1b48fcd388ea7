/*
 * Defines the localizable businessName and description features of the LOV class literal, which
 * MappingRules uses as the model side of its Lov pairs.
 */
package com.torvevia.dsl.services.datasource.localization;

import com.torvevia.mds.parameter.lov.LovPackage;

/**
 * Localizable parameter attributes.
 * 
 */
public class ParameterLocalizableAttributes
{
	// Parameter.Lov
	public static EAttributeSpec param_Lov_businessName = EAttributeSpec.buildAttributeSpec( LovPackage.Literals.LOV,
		"businessName" );

	public static EAttributeSpec param_Lov_description = EAttributeSpec.buildAttributeSpec( LovPackage.Literals.LOV,
		"description" );
}
