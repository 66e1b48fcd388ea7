/*
 * Makes RelationalDataProviderBuilder known to the platform as the universe data-provider builder
 * for DSL data sources of subtype "relational". register() adds one shared instance to
 * DataProviderWithUniverseBuilderContribution. getContributionDefinition returns a plugin XML
 * fragment that names the builder class, type and subtype under the builder extension point.
 */
package com.sap.sl.edp.dataprovider.relational;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilderContribution;
import com.sap.sl.datasourceinfo.DataSourceType;

public class RelationalDataProviderBuilderContribution implements PlatformContribution {

	private static final String RELATIONAL_SUB_TYPE = "relational";
	private static final String XML_CONTRIBUTION = "<plugin>" + 
			"  <extension point=\"com.torvevia.dsl.services.impl.dataProviderWithUniverseBuilder\">" +
			"    <builder implementation=\"" + RelationalDataProviderBuilder.class.getName() + "\"" +
			" type=\"" + DataSourceType.DSL.getName() + "\"" +
			" subtype=\"" + RELATIONAL_SUB_TYPE + "\"" +
			"/>" + 
			"  </extension>" +
			"</plugin>";

	/**
	 * The private constructor leaves this as the only instance, so every call to register passes
	 * the same object.
	 */
	private static final RelationalDataProviderBuilderContribution SINGLETON = new RelationalDataProviderBuilderContribution();

	private RelationalDataProviderBuilderContribution() {
	}

	public String getContributionDefinition() {
		return XML_CONTRIBUTION;
	}

	public static void register() {
		DataProviderWithUniverseBuilderContribution.addContribution(SINGLETON);
	}

}
