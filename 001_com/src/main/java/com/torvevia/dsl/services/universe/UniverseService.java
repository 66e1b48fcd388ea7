/*
 * Declares, as a managed service, the operations that produce a Universe for a data source: a full
 * one built with answers, one built to re-run a query spec, a proto universe taken without
 * answers, and the universe version of a data source.
 */
package com.torvevia.dsl.services.universe;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.repository.UniverseVersion;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

public interface UniverseService extends ManagedService {

  Universe getUniverse(DataSourceInfo dataSourceInfo, List<Answer> answersProvided,
    UniverseGenerationParameters parameters, String dataProviderIdentifier);

  Universe getUniverseForRefresh(DataSourceIdentifier dataSourceIdentifier, QuerySpec originalQuerySpec,
    UniverseGenerationParameters parameters, String dataProviderIdentifier);

  Universe getProtoUniverse(DataSourceInfo dataSourceInfo, UniverseGenerationParameters parameters,
    String dataProviderIdentifier);

  UniverseVersion getUniverseVersion(DataSourceInfo dataSourceInfo);

}
