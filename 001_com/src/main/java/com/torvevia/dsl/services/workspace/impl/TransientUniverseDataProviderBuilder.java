package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilder;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;

import java.util.List;

/**
 * DP builder that can generate a universe
 */
public interface TransientUniverseDataProviderBuilder extends DataProviderWithUniverseBuilder {

	/**
	 * Return a fully defined Universe
	 * @param session the current session
	 * @param dsI the data source info used to populate the data provider.
	 * @param answers answers used to initialize parameters
	 * @param customProperties custom properties
	 * @param universeID the universe identifier
	 * @return the generated Universe
	 */
	public Universe generateUniverse(ManagedSession session, DataSourceInfo dsI, 
			List<Answer> answers, UniverseGenerationParameters customProperties, String universeID);
	

}
