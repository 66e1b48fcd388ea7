/*
 * Connects the builder extension point to PQueryDataProvider. BicsDataProviderBuilderContribution
 * registers this class under the PQUERY data source type. buildDataProvider delegates to the
 * static factory method, and generateUniverse delegates to the static routine that picks a CMS,
 * file-system or inline source.
 */
package com.sap.sl.edp.dataprovider.bics;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.workspace.impl.AbstractBuiltInDataProviderBuilder;
import com.torvevia.dsl.services.workspace.impl.TransientUniverseDataProviderBuilder;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.parameter.Answer;

import java.util.List;

/**
 * {@link DataProviderBuilder} for a {@link PQueryDataProvider}
 */
public final class PQueryDataProviderBuilder extends AbstractBuiltInDataProviderBuilder<PQueryDataSourceInfo> implements TransientUniverseDataProviderBuilder {

    /**
     * The generic parameter already types the info as PQueryDataSourceInfo. The universe passes
     * through unchanged.
     */
    @Override
    public DataProvider buildDataProvider(final ManagedSession managedSession, final PQueryDataSourceInfo pQueryDataSourceInfo,
            final List<Answer> answers, final String dataProviderIdentifier, final Universe universe) {
        return PQueryDataProvider.createPQueryDataProvider(managedSession, pQueryDataSourceInfo, answers, dataProviderIdentifier, universe);
    }

    /**
     * Accepts any DataSourceInfo, but the delegate casts it to PQueryDataSourceInfo. Any other
     * type therefore fails with ClassCastException.
     */
    @Override
    public Universe generateUniverse(final ManagedSession managedSession, final DataSourceInfo dataSourceInfo,
            final List<Answer> answers, final UniverseGenerationParameters universeGenerationParameters,
            final String dataProviderIdentifier) {
        return PQueryDataProvider.generateUniverse(managedSession, dataSourceInfo, answers, universeGenerationParameters, dataProviderIdentifier);
    }

}
