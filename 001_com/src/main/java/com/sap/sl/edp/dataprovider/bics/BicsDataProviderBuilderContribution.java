/*
 * Builds one fixed plugin XML string that registers the PQuery data provider builder, the BICS
 * universe generator and three LOV provider builders, each under its extension point. register()
 * hands the single instance to DataProviderWithUniverseBuilderContribution, which reads that XML
 * through getContributionDefinition().
 */
package com.sap.sl.edp.dataprovider.bics;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilderContribution;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.edp.datasource.bics.generation.impl.BicsUniverseGenerator;
import com.sap.sl.edp.lov.bics.builder.BICSLovProviderBuilder;
import com.sap.sl.edp.lov.bics.builder.HierarchyNodeVariableLovProviderBuilder;
import com.sap.sl.edp.lov.bics.builder.HierarchyVariableLovProviderBuilder;

/**
 * This contribution allows the extension point, registration
 * and association of a data provider builder implementation,
 * LOV provider builders.
 */
public class BicsDataProviderBuilderContribution implements PlatformContribution {

    /**
     * This is the type key for BicsUniverseGenerator, and it is the same literal that
     * PQueryDataProvider.extractUniverse passes to
     * UniverseGeneratorFactory.createUniverseGenerator.
     */
    private static final String UNIVERSE_GENERATOR_BICS_TYPE         = "BICS";

    /**
     * These are the type keys for the three LOV provider builders, and each one is used once in
     * the XML below.
     */
    private static final String BICS_LOV_PROVIDER                    = "bicsLovProvider";
    private static final String HIERARCHY_NODE_VARIABLE_LOV_PROVIDER = "hierarchyNodeVariableLovProvider";
    private static final String HIERARCHY_VARIABLE_LOV_PROVIDER      = "hierarchyVariableLovProvider";

    /**
     * The XML is assembled once, when the class loads. Implementation names come from
     * Class.getName(), so renaming a class updates the XML. The lovProviderBuilder extension point
     * is repeated in three separate extension elements, with one builder in each.
     */
    private static final String XML_CONTRIBUTION = "<plugin>"
        + "  <extension point=\"" + "com.torvevia.dsl.services.impl.dataProviderWithUniverseBuilder" + "\">"
        + "    <builder implementation=\"" + PQueryDataProviderBuilder.class.getName() + "\"" + " type=\"" + DataSourceType.PQUERY.getName() + "\"/>"
        + "  </extension>"
        + "  <extension point=\"" + "com.sap.sl.edp.olap.universeGenerator" + "\">"
        + "    <builder implementation=\"" + BicsUniverseGenerator.class.getName() + "\"" + " type=\"" + UNIVERSE_GENERATOR_BICS_TYPE + "\"/>"
        + "  </extension>"

        + "  <extension point=\"" + "com.torvevia.dsl.services.impl.lovProviderBuilder" + "\">"
        + "    <builder implementation=\"" + BICSLovProviderBuilder.class.getName() + "\"" + " type=\"" + BICS_LOV_PROVIDER + "\"/>"
        + "  </extension>"
        + "  <extension point=\"" + "com.torvevia.dsl.services.impl.lovProviderBuilder" + "\">"
        + "    <builder implementation=\"" + HierarchyNodeVariableLovProviderBuilder.class.getName() + "\"" + " type=\"" + HIERARCHY_NODE_VARIABLE_LOV_PROVIDER + "\"/>"
        + "  </extension>"
        + "  <extension point=\"" + "com.torvevia.dsl.services.impl.lovProviderBuilder" + "\">"
        + "    <builder implementation=\"" + HierarchyVariableLovProviderBuilder.class.getName() + "\"" + " type=\"" + HIERARCHY_VARIABLE_LOV_PROVIDER + "\"/>"
        + "  </extension>"

        + "</plugin>";

    /**
     * The private constructor makes this the only instance, so register() always passes the same
     * object.
     */
    private static final BicsDataProviderBuilderContribution SINGLETON = new BicsDataProviderBuilderContribution();

    /**
     * Constructor
     */
    private BicsDataProviderBuilderContribution() {
    }

    /**
     * Returns the same precomputed string on every call.
     */
    @Override
    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }

    /**
     * Register this BICS data sources specific contribution
     */
    public static void register() {
        // Registers the shared instance. Nothing here guards against calling register() more than
        // once.
        DataProviderWithUniverseBuilderContribution.addContribution(SINGLETON);
    }

}
