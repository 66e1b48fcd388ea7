package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * DP builder that can generate universes for refresh and proto universes
 */
public interface LeanUniverseDataProviderBuilder extends TransientUniverseDataProviderBuilder {

	/**
	 * Return a Universe to be used for refresh of a DP using the given DataSourceInfo and custom properties
	 * @param session the current session
	 * @param dsI the data source info used to populate the DP
	 * @param answers answers inputs used to initialize parameters
	 * @param customProperties custom properties
	 * @param qSpec the query specification
	 * @param dataProviderOID the DP Identifier
	 * @return the generated universe
	 */
	public Universe generateUniverseForRefresh(ManagedSession session, DataSourceInfo dsI, 
			List<Answer> answers, UniverseGenerationParameters customProperties, QuerySpec qSpec, String dataProviderOID);
	
	/**
	 * Return a proto universe
	 * @param session the current session
	 * @param dsI the data source info used to populate the DP
	 * @param customProperties custom properties
	 * @param dataProviderOID the data provider ID
	 * @return the generated universe
	 */
	public Universe generateProtoUniverse(ManagedSession session, DataSourceInfo dsI, 
			UniverseGenerationParameters customProperties, String dataProviderOID);
	
}
