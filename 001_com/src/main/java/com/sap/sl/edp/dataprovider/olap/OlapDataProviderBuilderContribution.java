/*
 * Registers the OLAP data provider builders, the regular universe generator and the OLAP
 * list-of-values provider builder with the platform through an XML plugin definition. The XML is
 * built once, when the class is loaded, from class names and type strings. register adds the
 * single instance to DataProviderWithUniverseBuilderContribution, and nothing is contributed until
 * it is called.
 */
package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilderContribution;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.edp.datasource.olap.generation.impl.RegularOlapUniverseGenerator;
import com.sap.sl.edp.lov.olap.builder.OlapBusinessObjectLovProviderBuilder;

public class OlapDataProviderBuilderContribution implements PlatformContribution {

	private static final String OLAP_SUB_TYPE = "OLAP";

	/**
	 * Must stay equal to DirectRegularAccessDataProvider's REGULAR_UNIVERSE_GENERATOR_TYPE, the
	 * key used when that provider asks the factory for a generator.
	 */
	private static final String UNIVERSE_GENERATOR_REGULAR_TYPE = "regular";
	
	private static final String OLAP_BUSINESS_OBJECT_LOV_PROVIDER = "olapBusinessObjectLovProvider";

	/**
	 * Three extension points are declared. The data-provider point carries two builders: OLAP
	 * business layers under the DSL type with the OLAP subtype, and direct access under its type
	 * with no subtype. The universe-generator point maps "regular" to
	 * RegularOlapUniverseGenerator, and the LOV point adds the business-object LOV builder. Class
	 * names come from getName, so renaming a class keeps the XML in step.
	 */
	private static final String XML_CONTRIBUTION = new StringBuilder()
			.append("<plugin>")
			.append("  <extension point=\"com.torvevia.dsl.services.impl.dataProviderWithUniverseBuilder\">")
			.append("    <builder implementation=\"").append(OlapDataProviderBuilder.class.getName()).append("\" type=\"").append(DataSourceType.DSL.getName())
			.append("\" subtype=\"").append(OLAP_SUB_TYPE).append("\"/>")
			.append("    <builder implementation=\"").append(DirectOlapAccessDataProviderBuilder.class.getName()).append("\" type=\"").append(DataSourceType.DIRECT_ACCESS.getName()).append("\"/>")
			.append("  </extension>")
			.append("  <extension point=\"").append("com.sap.sl.edp.olap.universeGenerator").append("\">")
			.append("    <builder implementation=\"").append(RegularOlapUniverseGenerator.class.getName()).append("\" type=\"").append(UNIVERSE_GENERATOR_REGULAR_TYPE).append("\"/>")
			.append("  </extension>")
			.append("  <extension point=\"").append("com.torvevia.dsl.services.impl.lovProviderBuilder").append("\">")
			.append("    <builder implementation=\"").append(OlapBusinessObjectLovProviderBuilder.class.getName()).append("\" type=\"").append(OLAP_BUSINESS_OBJECT_LOV_PROVIDER).append("\"/>")
			.append("  </extension>")
			.append("</plugin>").toString();

	private static final OlapDataProviderBuilderContribution SINGLETON = new OlapDataProviderBuilderContribution();

	/**
	 * The private constructor keeps SINGLETON as the only instance.
	 */
	private OlapDataProviderBuilderContribution() {
	}

	@Override
	public String getContributionDefinition() {
		return XML_CONTRIBUTION;
	}

	public static void register() {
		DataProviderWithUniverseBuilderContribution.addContribution(SINGLETON);
	}
}
