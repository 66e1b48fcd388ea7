package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilder;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.parameter.Answer;

import java.util.List;

/**
 * DP builder for repository data sources that returns DPs with a universe
 */
public abstract class AbstractBuiltInDataProviderBuilder <DSI extends RepositoryDataSourceInfo> implements
		DataProviderWithUniverseBuilder {

	protected AbstractBuiltInDataProviderBuilder() {
	}

	/**
	 * Final bridge from the untyped interface to the typed hook; the cast to DSI is unchecked, so
	 * a wrong data source type fails inside the subclass, not here.
	 */
	public final AbstractDataProviderWithUniverse buildDataProvider(ManagedSession session, DataSourceInfo dsI, 
			List<Answer> answers, String dataProviderOID, Universe universe) {
		DataProvider dataProvider = buildDataProvider(session, (DSI) dsI, answers, dataProviderOID, universe);
		// Subclasses must return an AbstractDataProviderWithUniverse, otherwise this cast throws
		// ClassCastException.
		return (AbstractDataProviderWithUniverse) dataProvider;
	}

	/**
	 * Another method that returns a data provider with the given id
	 * 
	 * @param session the current session
	 * @param dsI the data source info used to populate the data provider.
	 * @param answers answers used to initialize parameters
	 * @param dataProviderOID the DP Identifier
	 * @param universe the universe
	 * @return the data provider, expected to be an AbstractDataProviderWithUniverse
	 */
	protected abstract DataProvider buildDataProvider(ManagedSession session, DSI dsI, 
			List<Answer> answers, String dataProviderOID, Universe universe);

}
