/*
 * Chooses between the BICS and the regular direct OLAP access implementations for a direct-access
 * data source. Each public method first opens an OlapConnection from the session and the data
 * source info, then inspects that connection's network layer. The SAPBW_BICS layer selects the
 * BICS variant and any other layer selects the regular one. The same test picks both the data
 * provider and the universe generator. Universe generation is delegated to static helpers on
 * DirectOlapAccessDataProvider, which receive the new connection together with the generator.
 */
package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.workspace.impl.AbstractBuiltInDataProviderBuilder;
import com.torvevia.dsl.services.workspace.impl.LeanUniverseDataProviderBuilder;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.edp.datasource.olap.generation.UniverseGenerator;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * Builds direct OLAP access data providers (BICS or regular) according to given parameters.
 */
public final class DirectOlapAccessDataProviderBuilder
		extends AbstractBuiltInDataProviderBuilder<DirectOlapAccessDataSourceInfo>
		implements LeanUniverseDataProviderBuilder {

	@Override
	public AbstractDataProviderWithUniverse buildDataProvider(final ManagedSession managedSession, final DirectOlapAccessDataSourceInfo directOlapAccessDataSourceInfo,
			final List<Answer> answers, final String dataProviderIdentifier, final Universe universe) {
		// The connection must exist before the branch, because the choice of variant is read from
		// its network layer; the same connection is then handed to whichever provider is built.
		final OlapConnection olapConnection = DirectOlapAccessDataProvider.createOlapConnection(managedSession, directOlapAccessDataSourceInfo);
		AbstractDataProviderWithUniverse dataProvider;
		// A connection whose layer is named SAPBW_BICS gets the BICS provider; every other layer
		// value falls through to the regular provider.
		if (isBicsConnection(olapConnection)) {
			dataProvider = DirectBicsAccessDataProvider.createDirectBicsAccessDataProvider(managedSession, directOlapAccessDataSourceInfo, answers, dataProviderIdentifier, universe, olapConnection);
		} else {
			dataProvider = DirectRegularAccessDataProvider.createDirectRegularAccessDataProvider(managedSession, directOlapAccessDataSourceInfo, answers, dataProviderIdentifier, universe, olapConnection);
		}
		return dataProvider;
	}

	@Override
	public Universe generateUniverse(final ManagedSession managedSession, final DataSourceInfo dataSourceInfo,
			final List<Answer> answers, final UniverseGenerationParameters universeGenerationParameters, final String dataProviderIdentifier) {
		// The cast assumes the caller passes a DirectOlapAccessDataSourceInfo; any other
		// DataSourceInfo subtype fails here with a ClassCastException before any generation
		// starts.
		final OlapConnection olapConnection = DirectOlapAccessDataProvider.createOlapConnection(managedSession, (DirectOlapAccessDataSourceInfo) dataSourceInfo);
		// The generator is chosen by the same network-layer test as the provider, so generation
		// uses the generator that matches the connection.
		final UniverseGenerator universeGenerator = instantiateUniverseGenerator(olapConnection);

		return DirectOlapAccessDataProvider.generateUniverse(managedSession, answers, universeGenerationParameters, dataProviderIdentifier, olapConnection, universeGenerator);
	}

	@Override
	public Universe generateUniverseForRefresh(final ManagedSession managedSession, final DataSourceInfo dataSourceInfo, final List<Answer> answers,
			final UniverseGenerationParameters universeGenerationParameters, final QuerySpec querySpec, final String dataProviderIdentifier) {
		final OlapConnection olapConnection = DirectOlapAccessDataProvider.createOlapConnection(managedSession, (DirectOlapAccessDataSourceInfo) dataSourceInfo);
		final UniverseGenerator universeGenerator = instantiateUniverseGenerator(olapConnection);

		// Unlike generateUniverse, this path also hands over the QuerySpec, so the refresh
		// generation can take the existing query into account.
		return DirectOlapAccessDataProvider.generateUniverseForRefresh(managedSession, answers, universeGenerationParameters, querySpec, dataProviderIdentifier, olapConnection,
				universeGenerator);
	}
	
	@Override
	public Universe generateProtoUniverse(final ManagedSession managedSession, final DataSourceInfo dataSourceInfo,
			final UniverseGenerationParameters universeGenerationParameters, final String dataProviderIdentifier) {
		// A proto universe is generated without any answers, so no prompt values take part in this
		// path.
		final OlapConnection olapConnection = DirectOlapAccessDataProvider.createOlapConnection(managedSession, (DirectOlapAccessDataSourceInfo) dataSourceInfo);
		final UniverseGenerator universeGenerator = instantiateUniverseGenerator(olapConnection);

		return DirectOlapAccessDataProvider.generateProtoUniverse(managedSession, universeGenerationParameters, dataProviderIdentifier, olapConnection, universeGenerator);
	}

	/**
	 * Each call returns a new generator from the static factory of the matching variant; no
	 * generator instance is cached.
	 */
	private static UniverseGenerator instantiateUniverseGenerator(final OlapConnection olapConnection) {
		return isBicsConnection(olapConnection)
				? DirectBicsAccessDataProvider.instantiateUniverseGenerator()
				: DirectRegularAccessDataProvider.instantiateUniverseGenerator();
	}

	private static boolean isBicsConnection(final OlapConnection olapConnection) {
		String networkLayer = olapConnection.getNetworkLayer();
		// equals is called on the connection's value, so a connection with no network layer would
		// fail here. The test compares against the enum constant's name text, so the match is
		// exact and case-sensitive.
		return networkLayer.equals(NETWORK_LAYER.SAPBW_BICS.name());
	}

}
