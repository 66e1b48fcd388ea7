/*
 * Requests data source data from the server through WorkspaceLoadingService and applies the parsed
 * responses to the workspace. getDataSourceHeader asks for the data source ids of the providers,
 * sets each returned header on its matching data provider, runs the type-specific strategy on it,
 * and then returns the given provider's header. loadDataSourceFromServer and
 * loadDataSourceHeaderFromServer ask for data scoped to one provider's ID and act only when
 * exactly one response comes back, handing it to DataSourceLoader or DataSourceHeaderLoader.
 */
package com.sap.sl.sdk.datasource.service.internal;

import com.torvevia.sdk.core.context.IContext;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.sdk.datasource.strategy.DataSourceStrategy;
import com.sap.sl.sdk.datasource.strategy.DataSourceStrategyResolver;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.xml.OutputComponent;
import com.sap.sl.sdk.parser.xml.OutputOption;
import com.sap.sl.sdk.parser.xml.datasource.DataProviderInfo;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoadingHelper;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoadingService;
import com.sap.sl.workspace.impl.WorkspaceInternal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * DataSourceLoadingService which use parser and provide DataSourceHeaders.
 * 
 */
public class DataSourceLoadingService {

	/**
	 * Processes all DataProviders in the DataSourceHeaders response from the IE.
	 * @param context
	 *            The context.
	 * @param workspace
	 *            The workspace internal implementation
	 * @param dataProvider
	 *            The data provider whose header is returned
	 * @return the requested DataSourceHeader
	 */

	public static DataSourceHeader getDataSourceHeader(IContext context, WorkspaceInternal workspace,
			DataProvider dataProvider) {
		// The server request runs even when dataProvider is null; in that case the headers are
		// still applied and null is returned.
		List<IEOutputResponse> responses = loadDataSourceHeadersResponses(context, workspace);

		for (IEOutputResponse response : responses) {
			Map<DataProviderInfo, DataSourceHeader> dataSourceHeadersMap = response.getDataSourceHeaders();
			Set<DataProviderInfo> dataProviderInfos = dataSourceHeadersMap.keySet();
			for (DataProviderInfo dataProviderInfo : dataProviderInfos) {
				SdkDataProviderImpl dp = (SdkDataProviderImpl) workspace.getDataProvider(dataProviderInfo
						.getDataProviderIdentifier());
				// Providers not present in the workspace are skipped, so neither a header nor a
				// strategy is applied for them.
				if (dp != null) {
					DataSourceHeader dataSourceHeader = dataSourceHeadersMap.get(dataProviderInfo);
					dp.setDataSourceHeader(dataSourceHeader);
					DataSourceStrategy dataSourceStrategy = DataSourceStrategyResolver.resolve(DataSourceType
							.get(dataProviderInfo.getDataProviderType()), dataProviderInfo.getDataProviderSubType());
					dataSourceStrategy.updateDataSourceInfo(context, workspace, dataSourceHeader, response);
				}
			}
		}

		// The header is read after the loop, so the value returned is the one just set from the
		// server when the provider appeared in a response.
		return dataProvider != null ? dataProvider.getDataSourceHeader() : null;
	}

	/**
	 * Requests only the DATASOURCE_ID component, with no provider id attached.
	 */
	private static List<IEOutputResponse> loadDataSourceHeadersResponses(IContext context, WorkspaceInternal workspace) {
		List<OutputComponent> outputComponents = new ArrayList<OutputComponent>();
		outputComponents.add(OutputComponent.DATASOURCE_ID);
		String xmlOutputMode = WorkspaceLoadingHelper.createXmlOutputMode(outputComponents);
		return WorkspaceLoadingService.processWorkspaceRequest(context, workspace, xmlOutputMode);
	}

	public static DataSource loadDataSourceFromServer(IContext context, WorkspaceInternal workspace,
			DataProvider dataProvider) {
		// The data source, its id and its parameters are each requested for this provider's ID
		// only.
		List<OutputOption> ouputOptions = new ArrayList<OutputOption>();
		ouputOptions.add(new OutputOption(OutputComponent.DATASOURCE, dataProvider.getID()));
		ouputOptions.add(new OutputOption(OutputComponent.DATASOURCE_ID, dataProvider.getID()));
		ouputOptions.add(new OutputOption(OutputComponent.DS_PARAMS, dataProvider.getID()));

		String xmlOutputMode = WorkspaceLoadingHelper.createXmlOutputModeFromOptions(ouputOptions);
		List<IEOutputResponse> responses = WorkspaceLoadingService.processWorkspaceRequest(context, workspace,
				xmlOutputMode);
		// Any response count other than one makes the method return null without touching the
		// workspace.
		if (responses.size() == 1) {
			IEOutputResponse response = responses.get(0);
			DataSource dataSource = response.getDataSource();
			// The response must carry a data source here, since its header is read without a null
			// check.
			DataSourceHeader serverDataSourceHeader = dataSource.getHeader();
			if (serverDataSourceHeader != null) {
				if (serverDataSourceHeader.getKey() == null) {
					// A provider with no header yet leaves the server key unset.
					DataSourceHeader dataProviderDataSourceHeader = dataProvider.getDataSourceHeader();
					if (dataProviderDataSourceHeader != null && dataProviderDataSourceHeader.getKey() != null) {
						serverDataSourceHeader.setKey(dataProviderDataSourceHeader.getKey());
					}
				}
			}
			// The provider's current header is the one copied when the server's data source has no
			// header, and it also decides the DSL check, so the provider needs a header with data
			// source info.
			DataSourceLoader.loadOutputResponse(context, workspace, dataProvider.getDataSourceHeader(), dataSource,
					response);
			return dataSource;
		}
		return null;
	}
	
	public static void loadDataSourceHeaderFromServer(IContext context, WorkspaceInternal workspace,
			DataProvider dataProvider) {
		// Same request as loadDataSourceFromServer without the DATASOURCE component;
		// DataSourceHeaderLoader then applies every header in the response, not only this
		// provider's.
		List<OutputOption> ouputOptions = new ArrayList<OutputOption>();
		ouputOptions.add(new OutputOption(OutputComponent.DATASOURCE_ID, dataProvider.getID()));
		ouputOptions.add(new OutputOption(OutputComponent.DS_PARAMS, dataProvider.getID()));

		String xmlOutputMode = WorkspaceLoadingHelper.createXmlOutputModeFromOptions(ouputOptions);
		List<IEOutputResponse> responses = WorkspaceLoadingService.processWorkspaceRequest(context, workspace,
				xmlOutputMode);
		if (responses.size() == 1) {
			IEOutputResponse response = responses.get(0);
			DataSourceHeaderLoader.loadDataSourceHeaders(context, workspace, response);
		}

	}

}
