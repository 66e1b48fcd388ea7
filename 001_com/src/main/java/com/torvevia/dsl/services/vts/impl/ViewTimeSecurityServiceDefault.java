/*
 * Builds a view-time security context for a query. It opens a new workspace in the caller's
 * managed session and adds a data provider for the given data source. It then applies the query
 * spec and any answers, runs the provider, and wraps it together with the session's
 * VTSProviderService in a ViewTimeContextImpl. The noData flag decides whether row-set topology is
 * requested and the result set is built before returning. A second entry point wraps an existing
 * provider without running anything.
 */
package com.torvevia.dsl.services.vts.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.dsl.services.vts.ViewTimeContext;
import com.torvevia.dsl.services.vts.ViewTimeSecurityService;
import com.torvevia.mds.consumption.VTSProviderService;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.service.ParameterService;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.TopologyType;
import com.sap.sl.resultset.service.ResultSetService;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.sap.sl.workspace.service.WorkspaceService;

import java.util.List;

/**
 * Default implementation for ViewTimeSecurityService.
 */
public class ViewTimeSecurityServiceDefault extends AbstractManagedService implements ViewTimeSecurityService {

	private static final long serialVersionUID = -6112299672522922632L;

	/**
	 * The steps run in a fixed order: the spec is set before prepare, answers are given after
	 * prepare and before run, and the topology is fixed before run so rows come back as a flat row
	 * set.
	 */
	public ViewTimeContext loadContext(DataSourceInfo dataSourceInfo, QuerySpec querySpec, List<Answer> answers, boolean noData) {

		DataProvider dataProvider = null;
		VTSProviderService vtsProviderService = null;
		try {
			ManagedSession session = getServiceContext().getSession();

			vtsProviderService = session.getService(VTSProviderService.class);
			WorkspaceManagerService workspaceManagerService = session
				.getService(WorkspaceManagerService.class);
			Workspace workspace = workspaceManagerService.newWorkspace();
			WorkspaceService workspaceService = session.getService(WorkspaceService.class);
			dataProvider = workspaceService.addDataProvider(workspace, dataSourceInfo);
			DataProviderService dataProviderService = session
				.getService(DataProviderService.class);
			dataProviderService.setQuerySpec(dataProvider, querySpec);
			dataProviderService.prepare(dataProvider);
			// A null answers list skips parameter answering entirely.
			if (answers != null)
			{
				ParameterService parameterService = session.getService(ParameterService.class);
				parameterService.provideAnswers(dataProvider, answers);
			}
			if (dataProvider instanceof QuerySpecDataProvider && !noData)
			{
				((QuerySpecDataProvider) dataProvider).setTopologyType(TopologyType.ROWSET);
			}
			dataProviderService.run(dataProvider);
			dataProviderService.getDataSource(dataProvider);
			// When noData is true, no result set is fetched here.
			if (!noData)
			{
				// ensure that the resultset has been build
				ResultSetService resultSetService = session.getService(ResultSetService.class);
				ResultProperties properties = new ResultProperties(true, true,
					TopologyType.ROWSET);
				resultSetService.getResults(dataProvider, 0, properties);
			}

		}
		catch (ServiceNotFoundException e) {
			// A missing service aborts with an unchecked exception that wraps the cause, even if a
			// provider was already added to the new workspace.
			throw new RuntimeException("[error.getting.service]", e);
		}
		// The constructor casts the provider to QuerySpecDataProvider and
		// AbstractDataProviderWithUniverse, so any other DataProvider type fails with a
		// ClassCastException.
		return new ViewTimeContextImpl(dataProvider, noData, vtsProviderService);
	}

	/**
	 * Nothing is prepared or run here; the provider is wrapped with noData set to true and no
	 * VTSProviderService.
	 */
	public ViewTimeContext loadContext(DataProvider dataProvider) {
		return new ViewTimeContextImpl(dataProvider, true, null );
	}

}
