/*
 * Loads data source information for a workspace's data providers. Each method builds an XML output
 * mode naming the wanted output components, sends it through
 * WorkspaceLoadingService.processWorkspaceRequest, and applies the parsed responses.
 * getDataSourceHeader asks for headers across the workspace and pushes each one onto the matching
 * workspace provider, using a strategy chosen from the provider's type and subtype. The other two
 * methods scope the request to one provider's ID and act only when exactly one response comes
 * back. All methods are static and keep no state of their own.
 */
package com.sap.sl.sdk.datasource.service.internal;

import com.torvevia.sdk.core.context.IContext;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataProviderType;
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

public class DataSourceLoadingService 
{
	
	
	/**
	 * Every provider found in the responses gets its header refreshed, not only the one passed in.
	 * The result is read from the passed provider after the loop, so a null provider still
	 * triggers the refresh and gets null back.
	 */
	public static DataSourceHeader getDataSourceHeader(IContext context, WorkspaceInternal workspace, DataProvider dataProvider)
	{
		List<IEOutputResponse> responses = loadDataSourceHeadersResponses(context, workspace);
		for (IEOutputResponse response : responses)
		{
			Map<DataProviderInfo, DataSourceHeader> dataSourceHeaderMap = response.getDataSourceHeaders();
			Set<DataProviderInfo> dataProviderInfoSet = dataSourceHeaderMap.keySet();
			
			for (DataProviderInfo dataProviderInfo : dataProviderInfoSet)
			{
				DataProvider workspaceDataProvider = workspace.getDataProvider(dataProviderInfo.getDataProviderIdentifier());
				// Response entries whose identifier matches no provider in this workspace are
				// skipped.
				if(workspaceDataProvider != null)	// if data provider is present in the workspace.
				{
					DataSourceHeader dataSourceHeader = dataSourceHeaderMap.get(dataProviderInfo);
					
					DataSourceType dataSourceType = DataSourceType.get(dataProviderInfo.getDataProviderType());
					String dataProviderSubType = dataProviderInfo.getDataProviderSubType();
					
					// The strategy for this type and subtype decides which DataProviderType is
					// stored with the header, then updates the data source info from the whole
					// response.
					DataSourceStrategy dataSourceStrategy = DataSourceStrategyResolver.resolve(dataSourceType, dataProviderSubType);
					DataProviderType dataProviderType = dataSourceStrategy.getDataProviderType(dataSourceType);
					
					((SdkDataProviderImpl)workspaceDataProvider).setDataSourceHeader(dataSourceHeader, dataProviderType);
					dataSourceStrategy.updateDataSourceInfo(context, workspace, dataSourceHeader, response);

				}
			}

		}
		
		return ((dataProvider != null) ? dataProvider.getDataSourceHeader() : null);
	}
	
	
	private static List<IEOutputResponse> loadDataSourceHeadersResponses(IContext context, WorkspaceInternal workspace)
	{
		List<OutputComponent> outputComponents = new ArrayList<OutputComponent>();
		// Only the DATASOURCE_ID component is requested and, unlike the per-provider methods, no
		// provider ID is attached.
		outputComponents.add(OutputComponent.DATASOURCE_ID);
		String xmlOutputMode = WorkspaceLoadingHelper.createXmlOutputMode(outputComponents);
		
		return WorkspaceLoadingService.processWorkspaceRequest(context, workspace, xmlOutputMode);
	}
	
	
	public static DataSource loadDataSourceFromServer(IContext context, WorkspaceInternal workspace, DataProvider dataProvider)
	{
		List<OutputOption> ouputOptions = new ArrayList<OutputOption>();
		// The full data source, its ID and its parameters are requested, each scoped to this
		// provider's ID; dataProvider must not be null because getID is called on it.
		ouputOptions.add(new OutputOption(OutputComponent.DATASOURCE, dataProvider.getID()));
		ouputOptions.add(new OutputOption(OutputComponent.DATASOURCE_ID, dataProvider.getID()));
		ouputOptions.add(new OutputOption(OutputComponent.DS_PARAMS, dataProvider.getID()));
		String xmlOutputMode = WorkspaceLoadingHelper.createXmlOutputModeFromOptions(ouputOptions);
		
		List<IEOutputResponse> responses = WorkspaceLoadingService.processWorkspaceRequest(context, workspace, xmlOutputMode);
		// Any response count other than one, including zero, returns null without touching the
		// provider.
		if (responses.size() == 1)
		{
			IEOutputResponse response = responses.get(0);
			DataSource dataSource = response.getDataSource();
			
			DataSourceHeader serverDataSourceHeader = dataSource.getHeader();
			// When the server header has no key, the key already held by the provider's header is
			// copied onto it, so the loaded header still carries a key.
			if (serverDataSourceHeader != null && serverDataSourceHeader.getKey() == null)
			{
				DataSourceHeader dataProviderDataSourceHeader = dataProvider.getDataSourceHeader();
				if (dataProviderDataSourceHeader != null && dataProviderDataSourceHeader.getKey() != null)
					serverDataSourceHeader.setKey(dataProviderDataSourceHeader.getKey());
			}
			
			// The provider's current header is passed along with the newly loaded data source and
			// its response.
			DataSourceLoader.loadOutputResponse(context, workspace, dataProvider.getDataSourceHeader(), dataSource, response);
			return dataSource;
		}
	
		return null;
	}
	
	
	public static void loadDataSourceHeaderFromServer(IContext context, WorkspaceInternal workspace, DataProvider dataProvider)
	{
		List<OutputOption> ouputOptions = new ArrayList<OutputOption>();
		// This is the same request without the DATASOURCE component, so only the ID and parameters
		// come back. A response count other than one is silently ignored.
		ouputOptions.add(new OutputOption(OutputComponent.DATASOURCE_ID, dataProvider.getID()));
		ouputOptions.add(new OutputOption(OutputComponent.DS_PARAMS, dataProvider.getID()));
		String xmlOutputMode = WorkspaceLoadingHelper.createXmlOutputModeFromOptions(ouputOptions);
		
		List<IEOutputResponse> responses = WorkspaceLoadingService.processWorkspaceRequest(context, workspace, xmlOutputMode);
		if (responses.size() == 1)
		{
			IEOutputResponse response = responses.get(0);
			DataSourceHeaderLoader.loadDataSourceHeaders(context, workspace, response);
		}
	}

}
