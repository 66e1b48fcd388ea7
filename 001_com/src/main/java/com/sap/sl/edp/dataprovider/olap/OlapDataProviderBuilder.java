/*
 * Builder for universe-based OLAP data sources that leaves all construction to OlapDataProvider's
 * factory. The contribution registers it for the DSL type with the OLAP subtype.
 */
package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.workspace.impl.UniverseDataProviderBuilder;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.parameter.Answer;

import java.util.List;

public final class OlapDataProviderBuilder extends UniverseDataProviderBuilder {

	@Override
	protected DataProvider buildDataProvider(final ManagedSession managedSession, final UniverseDataSourceInfo universeDataSourceInfo,
			final List<Answer> answers, final String dataProviderIdentifier, final Universe universe) {
		// The universe-specific data source info is passed on as a plain DataSourceInfo.
		return OlapDataProvider.createOlapDataProvider(managedSession, universeDataSourceInfo, answers, dataProviderIdentifier, universe);
	}

}
