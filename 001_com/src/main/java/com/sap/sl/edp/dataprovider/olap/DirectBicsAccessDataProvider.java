/*
 * Provides a direct OLAP access data provider whose universes come from the generator registered
 * under the type "BICS". New instances come from a static factory that starts with an empty
 * outline-table map. copy opens a fresh OlapConnection from the data source info, then builds a
 * provider with the same ID, answers, session, outline tables and universe. To build the refresh
 * universe, the provider reuses the OLAP client already in the session for its ID and creates one
 * only if none exists. Result retrieval reads that existing client instead of creating a new one
 * as the parent class does.
 */
package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.edp.datasource.olap.generation.UniverseGenerator;
import com.sap.sl.edp.datasource.olap.generation.UniverseGeneratorFactory;
import com.sap.sl.parameter.Answer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DirectBicsAccessDataProvider extends DirectOlapAccessDataProvider {

    private static final String BICS_UNIVERSE_GENERATOR_TYPE = "BICS";

    private DirectBicsAccessDataProvider(
            String dataProviderIdentifier, DataSourceInfo dataSourceInfo,
            List<Answer> answers, ManagedSession managedSession,
            Map<String, DataTable> outlineTables, Universe universe,
            OlapConnection olapConnection)
    {
        super(dataProviderIdentifier, dataSourceInfo, answers, managedSession, outlineTables, universe, olapConnection);
    }

    public static DirectBicsAccessDataProvider createDirectBicsAccessDataProvider(
            ManagedSession managedSession,
            DataSourceInfo dataSourceInfo,
            List<Answer> answers,
            String dataProviderIdentifier,
            Universe universe,
            OlapConnection olapConnection)
    {
        // A new HashMap is created for each call, so a provider built here never shares its
        // outline-table map with another provider.
        return new DirectBicsAccessDataProvider(dataProviderIdentifier, dataSourceInfo, answers, managedSession, new HashMap<String, DataTable>(), universe, olapConnection);
    }

    public DataProvider copy() {

        // The cast requires the data source info to be a DirectOlapAccessDataSourceInfo; any other
        // type throws ClassCastException. The copy gets its own connection, resolved again from
        // the repository or inline spec, rather than reusing this provider's connection.
        OlapConnection olapConnection = createOlapConnection(getSession(), (DirectOlapAccessDataSourceInfo) getDataSourceInfo());

        DirectBicsAccessDataProvider dp = new DirectBicsAccessDataProvider(
                getID(), getDataSourceInfo(), getAnswerList(),
                getSession(), getOutlineTables(), getUniverse(), olapConnection);

        // copyInto runs after construction, so whatever it transfers is applied on top of the
        // fields the constructor has already set.
        copyInto(dp);

        return dp;
    }

    @Override
    public DataProviderCapability getCapability() {
        // Capability is computed for MemberSelectionMode.DRILL.
        return getCapability(MemberSelectionMode.DRILL);
    }

    @Override
    protected boolean dataProviderSupportsDataSourceParameters() {
        return true;
    }

    @Override
    protected Universe buildUniverseForRefresh() {
        IOlapClient currentOlapClient = getOlapClient();

		IOlapClient olapClient;
		// If the session has no client for this ID, a new one is created from this provider's
		// connection. Otherwise the existing client is reused, so the universe is generated on the
		// same client that runs queries.
		if (currentOlapClient == null)
		{
			olapClient = createOlapClient(getSession(), getOlapConnection(),
					getID());
		} else
		{
			olapClient = currentOlapClient;
		}

		UniverseGenerator universeGenerator = createUniverseGenerator();
		return buildUniverseForRefresh(olapClient, universeGenerator);
    }

    @Override
    protected final IOlapClient retrieveOlapClientBeforeGetResults()
    {
        // Returns the session's existing client rather than creating one, so the result may be
        // null when no client has been registered for this ID.
        return getOlapClient();
    }

    @Override
    protected UniverseGenerator createUniverseGenerator() {
        return instantiateUniverseGenerator();
    }

    /**
     * Static so that callers without an instance can obtain the same BICS generator that
     * createUniverseGenerator returns.
     */
    protected static UniverseGenerator instantiateUniverseGenerator()
    {
        return UniverseGeneratorFactory.createUniverseGenerator(BICS_UNIVERSE_GENERATOR_TYPE);
    }
}
