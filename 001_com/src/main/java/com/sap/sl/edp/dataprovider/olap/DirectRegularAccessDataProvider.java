/*
 * Regular, non-BICS variant of the direct OLAP access data provider. Instances come either from
 * the static factory, which starts with an empty outline-table map, or from copy, which opens a
 * fresh OlapConnection instead of reusing the current one. A new OLAP client is created for each
 * result fetch, and releasing it afterwards does nothing. Universe generators are obtained from
 * UniverseGeneratorFactory by the "regular" type key.
 */
package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.edp.datasource.olap.generation.UniverseGenerator;
import com.sap.sl.edp.datasource.olap.generation.UniverseGeneratorFactory;
import com.sap.sl.parameter.Answer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Direct Access Olap Data Provider.
 */
final class DirectRegularAccessDataProvider extends DirectOlapAccessDataProvider {

	/**
	 * This is the same string under which OlapDataProviderBuilderContribution registers
	 * RegularOlapUniverseGenerator.
	 */
	private static final String REGULAR_UNIVERSE_GENERATOR_TYPE = "regular";

	private DirectRegularAccessDataProvider(
			final String dataProviderIdentifier, final DataSourceInfo dataSourceInfo, final List<Answer> answers,
			final ManagedSession managedSession, final Map<String, DataTable> outlineTables, final Universe universe, final OlapConnection olapConnection) {
		super(dataProviderIdentifier, dataSourceInfo, answers, managedSession, outlineTables, universe, olapConnection);
	}

	public static DirectRegularAccessDataProvider createDirectRegularAccessDataProvider(
			final ManagedSession managedSession, final DataSourceInfo dataSourceInfo, final List<Answer> answers,
			final String dataProviderIdentifier, final Universe universe, final OlapConnection olapConnection) {
		// A new provider always starts with its own empty, mutable outline-table map.
		return new DirectRegularAccessDataProvider(dataProviderIdentifier, dataSourceInfo, answers, managedSession,
				new HashMap<>(), universe, olapConnection);
	}

	@Override
	public DataProvider copy() {
		// The copy gets a connection newly created from the session and the data source info.
		// Identifier, answers, session, outline tables and universe are taken from this provider's
		// getters.
		final OlapConnection olapConnection = createOlapConnection(getSession(), (DirectOlapAccessDataSourceInfo) getDataSourceInfo());
		final DirectRegularAccessDataProvider dp = 
				new DirectRegularAccessDataProvider(getID(), getDataSourceInfo(), getAnswerList(), getSession(), getOutlineTables(), getUniverse(), olapConnection);
		copyInto(dp);
		return dp;
	}
	
	@Override
	protected Universe buildUniverseForRefresh() {
		// A refresh builds a new client and a new generator on every call, then passes both to the
		// inherited overload.
		final IOlapClient olapClient = createOlapClient();
		final UniverseGenerator universeGenerator = createUniverseGenerator();
		return buildUniverseForRefresh(olapClient, universeGenerator);
	}

	@Override
	final protected IOlapClient retrieveOlapClientBeforeGetResults() {
		// Every call opens a new client, so two result fetches never share one.
		return createOlapClient();
	}

	@Override
	final protected void releaseOlapClientAfterGetResults(final IOlapClient olapClientToRelease) {
		// implementation independent of the olap client
	}

	@Override
	protected UniverseGenerator createUniverseGenerator() {
		return instantiateUniverseGenerator();
	}

	/**
	 * Kept static so DirectOlapAccessDataProviderBuilder can get a generator before any provider
	 * instance exists.
	 */
	protected static UniverseGenerator instantiateUniverseGenerator() {
		return UniverseGeneratorFactory.createUniverseGenerator(REGULAR_UNIVERSE_GENERATOR_TYPE);
	}

}
