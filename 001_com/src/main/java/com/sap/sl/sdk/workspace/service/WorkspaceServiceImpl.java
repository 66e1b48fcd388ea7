/*
 * Implements workspace operations on data providers (add, list, remove, duplicate, move, rename)
 * plus workspace-wide prepare, run, purge, cancel and parameter listing. Operations first narrow
 * the Workspace to WorkspaceInternal, whose server key routes requests through
 * ServerRequestProcessor. Most mutations build an XML command with DataProviderCommandFactory,
 * wrap it in a ProcessDataProviderRequest, parse the output responses and pass them to
 * WorkspaceLoader to update the local workspace. getDataProviders fills the local data provider
 * list from the server on demand; add (when the list is not loaded), prepare, run and
 * getParametersList call it first so that later steps see a populated list. Nested runtime
 * exceptions pair message keys with arguments for failure reporting.
 */
package com.sap.sl.sdk.workspace.service;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerResponse;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataProviderSpecification;
import com.sap.sl.dataprovider.DataResultInfo;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.dataprovider.service.CancelMode;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.impl.DataSourceHeaderImpl;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceInfoCopier;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.sdk.dataprovider.service.DataProviderServiceImpl;
import com.sap.sl.sdk.datasource.service.internal.DataSourceLoadingService;
import com.sap.sl.sdk.datasource.strategy.DataSourceStrategy;
import com.sap.sl.sdk.datasource.strategy.DataSourceStrategyResolver;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.responses.ServerResponseHelper;
import com.sap.sl.sdk.parser.xml.OutputComponent;
import com.sap.sl.sdk.requests.CancelRequest;
import com.sap.sl.sdk.requests.GetPromptListRequest;
import com.sap.sl.sdk.requests.ProcessDataProviderRequest;
import com.sap.sl.sdk.services.util.DataProviderCommandFactory;
import com.sap.sl.sdk.services.util.ServerRequestProcessor;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoader;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoadingService;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceInternal;
import com.sap.sl.workspace.service.exception.DataProviderDuplicatedNameException;
import com.sap.sl.workspace.service.exception.DataProviderNotInWorkspaceException;
import com.sap.sl.workspace.service.exception.LastDataProviderInWorkspaceException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class WorkspaceServiceImpl extends WorkspaceContextualService {

	private static final long serialVersionUID = 1L;

	@Override
	public DataProvider addDataProvider(Workspace workspace, DataSourceInfo dataSourceInfo) {
		// A null name means the name chosen during creation is kept and no rename request is sent.
		DataProviderSpecification dataProviderSpecification = new DataProviderSpecification(dataSourceInfo, null);
		return addDataProvider(workspace, dataProviderSpecification);
	}

	@Override
	public DataProvider addDataProvider(Workspace workspace, DataProviderSpecification dataProviderSpecification) {

		WorkspaceInternal workspaceInternal = getWorkspaceInternal(workspace);
		DataSourceInfo dataSourceInfo = dataProviderSpecification.getDataSourceInfo();
		// The strategy is chosen from the data source info and decides how the data provider is
		// created on the server.
		DataSourceStrategy dataSourceStrategy = DataSourceStrategyResolver.resolve(dataProviderSpecification.getDataSourceInfo());
		IContext context = getBridgeContext();

		if (!workspaceInternal.areDataProvidersLoaded()) {
			// it's necessary to invoke getDataProviders to be able to check for duplicated DP names (the workspace MUST have the DPs loaded)
			getDataProviders(workspace);
		}

		// The strategy receives a workspace whose data providers are loaded, which its
		// duplicate-name check depends on.
		DataProvider dataProvider = dataSourceStrategy.addDataProvider(context, workspaceInternal, dataSourceInfo);
		
		// The rename runs after creation and goes through renameDataProvider's checks. A name
		// already used by another data provider therefore throws
		// DataProviderDuplicatedNameException after the new data provider has already been added.
		if (dataProviderSpecification.getDataProviderName() != null) {
			renameDataProvider(workspace, dataProvider, dataProviderSpecification.getDataProviderName());
		}
		
		return dataProvider;
	}

	@Override
	public List<DataProvider> getDataProviders(Workspace workspace) {
		WorkspaceInternal workspaceInternal = getWorkspaceInternal(workspace);

		// Loading is triggered only by an empty local list. A workspace whose list is genuinely
		// empty asks the server again on every call.
		if (workspaceInternal.getDataProviders().isEmpty()) {
			List<OutputComponent> workspaceComponents = new ArrayList<OutputComponent>();
			// Four components are requested together: data source id, data source parameters, data
			// provider list and document properties.
			workspaceComponents.add(OutputComponent.DATASOURCE_ID);
			workspaceComponents.add(OutputComponent.DS_PARAMS);
			workspaceComponents.add(OutputComponent.DPLIST);
			workspaceComponents.add(OutputComponent.DOCUMENT_PROPERTIES);
			
			WorkspaceLoadingService.fillWorkspaceByComponents(getBridgeContext(), workspaceInternal, workspaceComponents);
		}

		return workspaceInternal.getDataProviders();
	}

	@Override
	public void removeDataProvider(Workspace workspace, DataProvider dataProvider) {
		WorkspaceInternal workspaceInternal = getWorkspaceInternal(workspace);

		if (DataProviderServiceImpl.isDataProviderInWorkspace(workspace, dataProvider)) {
			// A workspace must keep at least one data provider. With a single data provider in the
			// list, removing it throws before any request is sent.
			if (workspaceInternal.getDataProviders().size() == 1) {
				throw new LastDataProviderInWorkspaceException(dataProvider);
			}

			String removeDataProviderXMLCommand = DataProviderCommandFactory.createRemoveDataProviderXMLCommand(dataProvider);
			IServerRequest serverRequest = new ProcessDataProviderRequest(removeDataProviderXMLCommand, true);
			IServerResponse serverResponse = ServerRequestProcessor.processServerRequest(workspaceInternal.getServerKey(),
					getBridgeContext(), serverRequest);
			List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
			// Loading the responses back into the workspace updates the local data provider list
			// after the server-side removal.
			WorkspaceLoader.loadOutputResponses(getBridgeContext(), workspaceInternal, responses);
		} else {
			throw new DataProviderNotInWorkspaceException(dataProvider);
		}
	}

	@Override
	public DataProvider duplicateDataProvider(Workspace workspace, DataProvider dataProvider) {
		return duplicateDataProvider(workspace, dataProvider, null);
	}

	@Override
	public DataProvider duplicateDataProvider(Workspace workspace, DataProvider dataProvider, String name) {
		WorkspaceInternal workspaceInternal = getWorkspaceInternal(workspace);

		if (DataProviderServiceImpl.isDataProviderInWorkspace(workspace, dataProvider)) {
			// This list is taken before the duplicate request. After the reload, the loop treats
			// the first data provider not contained in it as the duplicate.
			List<DataProvider> previousDataProviders = workspaceInternal.getDataProviders();
			String duplicateDataProviderXMLCommand = DataProviderCommandFactory.createDuplicateDataProviderXMLCommand(dataProvider);
			IServerRequest serverRequest = new ProcessDataProviderRequest(duplicateDataProviderXMLCommand, true);
			IServerResponse serverResponse = ServerRequestProcessor.processServerRequest(workspaceInternal.getServerKey(),
					getBridgeContext(), serverRequest);
			List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
			WorkspaceLoader.loadOutputResponses(getBridgeContext(), workspaceInternal, responses);
			List<DataProvider> newDataProviders = workspaceInternal.getDataProviders();

			// the duplicate is the data provider that was not in the previous list
			for (DataProvider newDataProvider : newDataProviders) {
				if (!previousDataProviders.contains(newDataProvider)) {
					SdkDataProviderImpl dataProviderImpl = ((SdkDataProviderImpl) newDataProvider);
					DataSourceHeader dataSourceHeader = dataProviderImpl.getDataSourceHeader();

					// When the duplicate arrives without a header, one is fetched from the server
					// and given a copy of the source's DataSourceInfo, so the two data providers
					// do not share that object.
					if (dataSourceHeader == null) {
						DataSourceHeaderImpl dataSourceHeaderImpl = (DataSourceHeaderImpl) DataSourceLoadingService.getDataSourceHeader(
								getBridgeContext(), workspaceInternal, newDataProvider);
						dataSourceHeaderImpl.setDataSourceInfo(DataSourceInfoCopier.copy(dataProvider.getDataSourceHeader().getDataSourceInfo()));

						dataProviderImpl.setDataSourceHeader(dataSourceHeaderImpl);

					}

					// The duplicate is marked as not new before the optional rename and the header
					// reload.
					dataProviderImpl.setNewDataProvider(false);
					if (name != null) {
						renameDataProvider(workspace, newDataProvider, name);
					}

					// The header is reloaded from the server after any rename, so the returned
					// data provider reflects the server state.
					DataSourceLoadingService.loadDataSourceHeaderFromServer(getBridgeContext(), workspaceInternal, newDataProvider);

					return newDataProvider;
				}
			}

			// Reached when every data provider after the reload was already present in the earlier
			// list.
			return null;
		} else {
			throw new DataProviderNotInWorkspaceException(dataProvider);
		}
	}

	@Override
	public void moveDataProvider(Workspace workspace, int from, int to) {
		WorkspaceInternal workspaceInternal = getWorkspaceInternal(workspace);
		// from indexes the current local list without loading it first; an index outside that list
		// throws IndexOutOfBoundsException. The target position to is passed to the command
		// unchanged.
		DataProvider dataProvider = workspaceInternal.getDataProviders().get(from);

		String moveDataProviderXMLCommand = DataProviderCommandFactory.createMoveDataProviderXMLCommand(dataProvider, to);
		IServerRequest serverRequest = new ProcessDataProviderRequest(moveDataProviderXMLCommand, true);
		IServerResponse serverResponse = ServerRequestProcessor
				.processServerRequest(workspaceInternal.getServerKey(), getBridgeContext(), serverRequest);
		List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
		WorkspaceLoader.loadOutputResponses(getBridgeContext(), workspaceInternal, responses);
	}

	@Override
	public void renameDataProvider(Workspace workspace, DataProvider dataProvider, String name) {
		WorkspaceInternal workspaceInternal = getWorkspaceInternal(workspace);

		if (DataProviderServiceImpl.isDataProviderInWorkspace(workspace, dataProvider)) {
			//filter no changes
			if (name.equals(dataProvider.getName())) {
				return;
			}

			// Every data provider in the workspace is checked. For example, with "Query 1" and
			// "Query 2" present, renaming "Query 1" to "Query 2" throws before any request is
			// sent.
			for (DataProvider dataProviderFromList : workspaceInternal.getDataProviders()) {
				if (dataProviderFromList.getName().equals(name)) {
					throw new DataProviderDuplicatedNameException(name);
				}
			}

			String renameDataProviderXMLCommand = DataProviderCommandFactory.createRenameDataProviderXMLCommand(dataProvider, name);
			IServerRequest serverRequest = new ProcessDataProviderRequest(renameDataProviderXMLCommand, true);
			IServerResponse serverResponse = ServerRequestProcessor
					.processServerRequest(workspaceInternal.getServerKey(), getBridgeContext(), serverRequest);
			ServerResponseHelper.parseOutputResponses(serverResponse);
			// the responses are not loaded into the workspace; only the local name is updated
			((SdkDataProviderImpl) dataProvider).setName(name);
		} else {
			throw new DataProviderNotInWorkspaceException(dataProvider);
		}
	}

	@Override
	public boolean prepare(Workspace workspace) {
		return prepare(workspace, null);
	}

	/**
	 * The list is loaded first, then the whole workspace is prepared by passing a null data
	 * provider; options, possibly null, are forwarded unchanged.
	 */
	@Override
	public boolean prepare(Workspace workspace, Map<String, String> options) {
		// make sure the data providers are loaded
		getDataProviders(workspace);

		// prepare the whole workspace (no single data provider)
		return DataProviderServiceImpl.prepare(workspace, (SdkDataProviderImpl) null, getBridgeContext(), options);
	}

	@Override
	public void purge(Workspace workspace) {
		// The single-argument form always purges prompts as well.
		purge(workspace, true);
	}

	@Override
	public void run(Workspace workspace) {
		WorkspaceInternal workspaceInternal = getWorkspaceInternal(workspace);
		Map<String, String> options = new HashMap<String, String>();
		// The workspace flag is sent as the string "true" or "false" under the
		// refreshDpsWithUniverseRights option.
		boolean refreshAllowedDPs = workspaceInternal.isRefreshAllowedDPs();
		options.put("refreshDpsWithUniverseRights", Boolean.toString(refreshAllowedDPs));
		// The data providers are loaded before the whole-workspace run, as prepare also does.
		getDataProviders(workspace);
		DataProviderServiceImpl.run(workspace, (SdkDataProviderImpl) null, getBridgeContext(), options);
	}

	@Override
	public DataResultInfo getDataResultInfo(Workspace workspace) {
		WorkspaceInternal workspaceInternal = getWorkspaceInternal(workspace);

		// Returns the result info held locally, without a server request.
		return workspaceInternal.getDataResultInfo();
	}

	@Override
	public void cancel(Workspace workspace, CancelMode mode) {
		WorkspaceInternal workspaceInternal = getWorkspaceInternal(workspace);
		CancelRequest cancelRequest = new CancelRequest();

		// A null mode throws NullPointerException at the switch. A value not listed here leaves
		// the request's cancel mode as constructed.
		switch (mode) {
		case PARTIAL_RESULT:
			cancelRequest.setCancelMode(CancelRequest.RequestCancelMode.CM_PARTIAL);
			break;
		case PURGE_RESULT:
			cancelRequest.setCancelMode(CancelRequest.RequestCancelMode.CM_DISCARD);
			break;
		case RESTORE_RESULT:
			cancelRequest.setCancelMode(CancelRequest.RequestCancelMode.CM_RESTORE);
			break;
		}
		
		// The server response is not parsed or loaded into the workspace.
		ServerRequestProcessor.processServerRequest(workspaceInternal.getServerKey(), getBridgeContext(), cancelRequest);
	}

	@Override
	public List<Parameter> getParametersList(Workspace workspace) {
		List<Parameter> parameters = new ArrayList<Parameter>();
		WorkspaceInternal workspaceInternal = getWorkspaceInternal(workspace);
		
		GetPromptListRequest request = new GetPromptListRequest();
		IServerResponse serverResponse = ServerRequestProcessor.processServerRequest(workspaceInternal.getServerKey(), getBridgeContext(), request);
		List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
		// Only the first response is read; an empty response list throws
		// IndexOutOfBoundsException.
		IEOutputResponse response = responses.get(0);

		// Results are ordered as context parameters, then prompts, then data source parameters; a
		// missing section is skipped rather than failing.
		if (response.getContexts() != null) {
			List<ContextParameter> contexts = response.getContexts().getParameters();
			parameters.addAll(contexts);
		}
		
		if (response.getPrompts() != null) {
			List<Parameter> prompts = response.getPrompts().getParameters();
			parameters.addAll(prompts);
		}
		
		List<DataProvider> dataProviders = getDataProviders(workspace);
		
		for (DataProvider dataProvider : dataProviders) {
			// Only data providers whose data source type is QT contribute their header parameters.
			if (dataProvider.getDataSourceHeader().getDataSourceInfo().getDataSourceType() == DataSourceType.QT) {
				List<Parameter> dsParameters = dataProvider.getDataSourceHeader().getParameters();
				//Doing a deep copy in case, someone is trying to modify them
				for ( Parameter dsParameter : dsParameters) {
					parameters.add(EcoreUtil.copy(dsParameter));
				}
			}
		}
		
		return parameters;
	}
	
	/**
	 * Any workspace that is not a WorkspaceInternal is rejected with
	 * InvalidWorkspaceImplementationException, so callers can rely on its server key and local
	 * state.
	 */
	public WorkspaceInternal getWorkspaceInternal(Workspace workspace) {
		WorkspaceInternal workspaceInternal;

		if (workspace instanceof WorkspaceInternal) {
			workspaceInternal = (WorkspaceInternal) workspace;
		} else {
			throw new InvalidWorkspaceImplementationException(workspace);
		}

		return workspaceInternal;
	}

	/**
	 * The message arguments are the workspace identifier, its actual class name and the expected
	 * interface name.
	 */
	public static final class InvalidWorkspaceImplementationException extends BaseRuntimeException {
		private static final long serialVersionUID = 1L;

		public InvalidWorkspaceImplementationException(Workspace workspace) {
			super(Messages.INVALID_WORKSPACE_IMPLEMENTATION, new Serializable[] { workspace.getIdentifier(), workspace.getClass().getName(),
					WorkspaceInternal.class.getName() });
		}
	}

	/**
	 * The message arguments are the strategy class name, the data source caption and the workspace
	 * identifier; the original failure is kept as the cause.
	 */
	public static final class AddDataProviderStrategyFailedException extends BaseRuntimeException {
		private static final long serialVersionUID = 1L;

		public AddDataProviderStrategyFailedException(DataSourceStrategy strategy, DataSourceInfo dataSourceInfo, Workspace workspace, Throwable cause) {
			super(Messages.ADD_DATA_PROVIDER_STRATEGY_FAILED, new Serializable[] { strategy.getClass().getName(), dataSourceInfo.getCaption(),
					workspace.getIdentifier() }, cause);
		}
	}

	/**
	 * Reports a failed add by data source caption, keeping the underlying cause.
	 */
	public static final class AddProviderFailedException extends BaseRuntimeException {
		private static final long serialVersionUID = 1L;

		public AddProviderFailedException(DataSourceInfo dataSourceInfo, Throwable cause) {
			super(Messages.ADD_DATA_PROVIDER_FAILED, new Serializable[] { dataSourceInfo.getCaption() }, cause);
		}
	}

	/**
	 * Carries the data source type and subtype that no strategy could be resolved for.
	 */
	public static final class DataSourceStrategyResolutionFailedException extends BaseRuntimeException {
		private static final long serialVersionUID = 1L;

		public DataSourceStrategyResolutionFailedException(DataSourceType dataSourceType, String dataSourceSubType, Throwable cause) {
			super(Messages.DATA_SOURCE_STRATEGY_RESOLUTION_FAILED, new Serializable[] { dataSourceType, dataSourceSubType }, cause);
		}
	}

	/**
	 * Wraps an internal failure with no message arguments, keeping only the cause.
	 */
	public static final class WorkspaceServiceException extends BaseRuntimeException {
		private static final long serialVersionUID = 1L;

		public WorkspaceServiceException(Throwable cause) {
			super(Messages.INTERNAL_ERROR, (Serializable[]) null, cause);
		}
	}

	/**
	 * Parameters are purged locally before the request is sent, so they are already cleared if the
	 * request then fails.
	 */
	public void purge(Workspace workspace, boolean purgePrompt) {
		WorkspaceInternal workspaceInternal = getWorkspaceInternal(workspace);
		String purgeXMLCommand = DataProviderCommandFactory.createPurgeXMLCommand(null, purgePrompt);
		workspaceInternal.purgeParameters();
		IServerRequest serverRequest = new ProcessDataProviderRequest(purgeXMLCommand, true);
		IServerResponse serverResponse = ServerRequestProcessor.processServerRequest(workspaceInternal.getServerKey(), getBridgeContext(), serverRequest);
		List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
		// The parsed responses are loaded back into the workspace to reflect the purged state.
		WorkspaceLoader.loadOutputResponses(getBridgeContext(), workspaceInternal, responses);
	}
}
