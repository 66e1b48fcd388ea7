/*
 * Supplies the builder that creates relational data providers for universe data sources. Its one
 * override takes the session, the universe data source info, the answers, the identifier and the
 * universe, and forwards them unchanged to RelationalDataProvider's factory method.
 */
package com.sap.sl.edp.dataprovider.relational;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.workspace.impl.UniverseDataProviderBuilder;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.parameter.Answer;

import java.util.List;

public final class RelationalDataProviderBuilder extends UniverseDataProviderBuilder  {

	@Override
	protected DataProvider buildDataProvider(ManagedSession managedSession,
			UniverseDataSourceInfo universeDataSourceInfo, List<Answer> answerList,
			String dataProviderIdentifier, Universe universe) {
		
		return RelationalDataProvider.createRelationalDataProvider(managedSession, universeDataSourceInfo, answerList,
				dataProviderIdentifier, universe);
	}
}
