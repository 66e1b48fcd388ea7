/*
 * Manages the data providers of a server-side workspace (listing, adding, removing, duplicating,
 * moving and renaming them) and runs workspace-wide operations: prepare, run, purge, cancel,
 * prompt listing and query-on-query dependencies. Most mutating calls follow one path:
 * DataProviderCommandFactory builds an XML command, a ProcessDataProviderRequest carries it to
 * ServerRequestProcessor with the workspace's server key and the bridge context, and the parsed
 * IEOutputResponse list is loaded back into the WorkspaceInternal by WorkspaceLoader. The shared
 * state is the data provider list held by WorkspaceInternal. getDataProviders fills that list
 * lazily, and addDataProvider, prepare, run and getParametersList call it first so they see the
 * server's providers. Rename is the one mutation that updates the local model directly rather than
 * reloading it from the server response.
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
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.sdk.dataprovider.service.DataProviderServiceImpl;
import com.sap.sl.sdk.datasource.service.internal.DataSourceLoadingService;
import com.sap.sl.sdk.datasource.strategy.DataSourceStrategy;
import com.sap.sl.sdk.datasource.strategy.DataSourceStrategyResolver;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.responses.ServerResponseHelper;
import com.sap.sl.sdk.parser.xml.OutputComponent;
import com.sap.sl.sdk.parser.xml.OutputOption;
import com.sap.sl.sdk.requests.CancelRequest;
import com.sap.sl.sdk.requests.GetPromptListRequest;
import com.sap.sl.sdk.requests.ProcessDataProviderRequest;
import com.sap.sl.sdk.services.util.DataProviderCommandFactory;
import com.sap.sl.sdk.services.util.ServerRequestProcessor;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoader;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoadingHelper;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoadingService;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceInternal;
import com.sap.sl.workspace.service.exception.DataProviderDuplicatedNameException;
import com.sap.sl.workspace.service.exception.DataProviderNotInWorkspaceException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Workspace service working on the server-side workspace.
 */
public class WorkspaceServiceImpl extends WorkspaceContextualService {
	
	private static final long serialVersionUID = 1L;

	/**
	 * @see com.sap.sl.sdk.workspace.service.IWorkspaceService#addDataProvider(Workspace, DataSourceInfo)
	 * 
	 * Add data provider inside workspace based on data source info,
	 * using a data provider specification without a name
	 */
    @Override
	public DataProvider addDataProvider(final Workspace workspace, final DataSourceInfo dataSourceInfo) {
    	// A specification with a null name skips the rename step, so the new provider keeps
    	// whatever name the strategy gives it.
    	final DataProviderSpecification dataProviderSpecification = new DataProviderSpecification(dataSourceInfo,null);
    	return addDataProvider(workspace, dataProviderSpecification);
    }

	/**
	 * @see com.sap.sl.sdk.workspace.service.IWorkspaceService#addDataProvider(Workspace, DataProviderSpecification)
	 * 
	 * Add data provider inside workspace based on data provider specification
	 */
    @Override
	public DataProvider addDataProvider(final Workspace workspace, final DataProviderSpecification dataProviderSpecification) {
    	final WorkspaceInternal workspaceInternal = getWorkspaceInternal(workspace);
    	final DataSourceInfo dataSourceInfo = dataProviderSpecification.getDataSourceInfo();
    	// The strategy that performs the add is chosen from the data source info alone, so
    	// different data source kinds can add providers in different ways.
    	final DataSourceStrategy dataSourceStrategy =  DataSourceStrategyResolver.resolve(dataProviderSpecification.getDataSourceInfo());
    	final IContext context = getBridgeContext();
    	// Loading first makes the duplicate-name check below compare against the providers that
    	// exist on the server, not against an empty, not-yet-loaded local list.
    	if (!workspaceInternal.areDataProvidersLoaded()) {
    		//avoid duplicated names of data providers
    		getDataProviders(workspace);
    	}
    	
    	//check dataprovider name
		if ( dataProviderSpecification !=null &&
			 dataProviderSpecification.getDataProviderName()!=null && 
			 dataProviderSpecification.getDataProviderName().length()>0) {
			for (final DataProvider workspaceDataProvider : getDataProviders(workspace)) {
				// The comparison is exact and case-sensitive, so "Query 1" and "query 1" do not
				// clash.
				if (workspaceDataProvider.getName().equals(dataProviderSpecification.getDataProviderName()))
					throw new DataProviderDuplicatedNameException(dataProviderSpecification.getDataProviderName());
			}
		}
		
    	final DataProvider dataProvider =  dataSourceStrategy.addDataProvider(context, workspaceInternal,  dataSourceInfo);
    	
    	// renameDataProvider repeats the duplicate check against the local list and sends its own
    	// rename request after the provider has already been added.
    	if (dataProviderSpecification.getDataProviderName() != null)
    		renameDataProvider(workspace, dataProvider, dataProviderSpecification.getDataProviderName());
    	
		return dataProvider;
	}
		
	/**
	 * @see com.sap.sl.sdk.workspace.service.IWorkspaceService#addDataProvider(Workspace, DataSourceInfo, boolean)
	 */
	@Override
	public DataProvider addDataProvider(final Workspace workspace, final DataSourceInfo dataSourceInfo, final boolean includeHiddenObjects) {
		// This overload always throws, so callers must use one of the overloads without the
		// hidden-objects flag.
		throw new UnsupportedOperationException();
	}

	 /**
	  * Returns the data providers of the workspace, loading them from the server
	  * when the workspace has none yet.
	  */
	@Override
	public List<DataProvider> getDataProviders(final Workspace workspace) {
		// A null options map means the force flag is off, so data providers are loaded only when
		// the workspace holds none.
		return getDataProviders(workspace, null);
	}
	
	@Override
	public List<DataProvider> getDataProviders(final Workspace workspace, Map<String, String> options) {
		// Replacing null with an empty map lets hasDataprovidersForceFlag look up its key without
		// a null check.
		options = options == null ? Collections.<String, String>emptyMap() : options;
		
		final WorkspaceInternal workspaceInternal = getWorkspaceInternal(workspace);
		// A non-empty list is returned without contacting the server unless
		// GET_DATAPROVIDERS_FORCE is set, so the force flag is the only way to reload an already
		// populated workspace.
		if (workspaceInternal.getDataProviders().isEmpty() || hasDataprovidersForceFlag(options)) {
			//load all components for the Workspace
			final List<OutputComponent> workspaceComponents = new ArrayList<OutputComponent>();
			// The data source id, data source parameters, the provider list and the document
			// properties are requested together in one load.
			workspaceComponents.add(OutputComponent.DATASOURCE_ID);
			workspaceComponents.add(OutputComponent.DS_PARAMS);
			workspaceComponents.add(OutputComponent.DPLIST);
			workspaceComponents.add(OutputComponent.DOCUMENT_PROPERTIES);
			
			
			// Without the force flag the filtered loader is used; with it the unfiltered loader is
			// used, so a forced reload can also bring in providers the normal load leaves out.
			if (!hasDataprovidersForceFlag(options)) {
				WorkspaceLoadingService.fillWorkspaceByComponents(getBridgeContext(), workspaceInternal, workspaceComponents);
			} else {
				// force flag set: reload data providers without filtering
				WorkspaceLoadingService.fillWorkspaceByComponentsUnfiltered(getBridgeContext(), workspaceInternal, workspaceComponents);
			}
		}
			
		// The result is whatever list WorkspaceInternal holds after the optional load, so it can
		// be empty when the server reports no providers.
		return workspaceInternal.getDataProviders();
	}

	private static boolean hasDataprovidersForceFlag(Map<String, String> options) {
		String forceValueFromOptions = options.get("GET_DATAPROVIDERS_FORCE");
		// Boolean.valueOf ignores case, so "TRUE" and "true" enable the flag, while "yes", "1" or
		// a missing key leave it off.
		return forceValueFromOptions != null && Boolean.valueOf(forceValueFromOptions);
	}
	
	/**
	 * @see com.sap.sl.sdk.workspace.service.IWorkspaceService#removeDataProvider(com.sap.sl.workspace.Workspace, com.sap.sl.dataprovider.DataProvider)
	 */
	@Override
	public void removeDataProvider(final Workspace workspace, final DataProvider dataProvider) {
		final WorkspaceInternal workspaceInternal = getWorkspaceInternal(workspace);
		// Removal is allowed only for a provider of this workspace; any other provider makes the
		// method throw DataProviderNotInWorkspaceException.
		if (DataProviderServiceImpl.isDataProviderInWorkspace(workspace, dataProvider)) {
			final String removeDataProviderXMLCommand = DataProviderCommandFactory.createRemoveDataProviderXMLCommand(dataProvider);
			final IServerRequest serverRequest = new ProcessDataProviderRequest(removeDataProviderXMLCommand, true);
			final IServerResponse serverResponse = ServerRequestProcessor.processServerRequest(workspaceInternal.getServerKey(), getBridgeContext(), serverRequest);
			final List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
			// The local model is not edited directly; the provider disappears because the server's
			// output responses are loaded back into the workspace.
			WorkspaceLoader.loadOutputResponses(getBridgeContext(), workspaceInternal, responses);
		} else
			throw new DataProviderNotInWorkspaceException(dataProvider);
	}

	/**
	 * @see com.sap.sl.sdk.workspace.service.IWorkspaceService#duplicateDataProvider(com.sap.sl.workspace.Workspace, com.sap.sl.dataprovider.DataProvider)
	 */
	@Override
	public DataProvider duplicateDataProvider(final Workspace workspace, final DataProvider dataProvider) {
		// A null name leaves the copy with the name the server assigns it.
		return duplicateDataProvider(workspace, dataProvider, null);
	}
	
	/**
	 * @see com.sap.sl.sdk.workspace.service.IWorkspaceService#duplicateDataProvider(com.sap.sl.workspace.Workspace, com.sap.sl.dataprovider.DataProvider, java.lang.String dataProviderName)
	 */
	@Override
	public DataProvider duplicateDataProvider(final Workspace workspace,	final DataProvider dataProvider, final String name) {
		final WorkspaceInternal workspaceInternal = getWorkspaceInternal(workspace);
		
		if (DataProviderServiceImpl.isDataProviderInWorkspace(workspace, dataProvider)) {
			//first get the list of current data providers so we can find the new result afterwards
			final List<DataProvider> previousDataProviders = workspaceInternal.getDataProviders();
			final String duplicateDataProviderXMLCommand = DataProviderCommandFactory.createDuplicateDataProviderXMLCommand(dataProvider);
			final IServerRequest serverRequest = new ProcessDataProviderRequest(duplicateDataProviderXMLCommand, true);
			final IServerResponse serverResponse = ServerRequestProcessor.processServerRequest(workspaceInternal.getServerKey(), getBridgeContext(), serverRequest);
			final List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
			WorkspaceLoader.loadOutputResponses(getBridgeContext(), workspaceInternal, responses);
				
			//now find the new data provider
			final List<DataProvider> newDataProviders = workspaceInternal.getDataProviders();
			// The copy is identified as the first provider in the reloaded list that the earlier
			// list does not contain; it is not located by name or id.
			for (DataProvider newDataProvider : newDataProviders) {
				if (!previousDataProviders.contains(newDataProvider)) {
					
					DataSourceHeader newDataSourceHeader = newDataProvider.getDataSourceHeader();
					// new DP has no data source header: load one
					if (newDataSourceHeader == null) {
						// The header is fetched from the server, but its data source info is
						// replaced with a copy of the original provider's info, so the copy has
						// the same source description as the original.
						DataSourceHeader dataSourceHeader = DataSourceLoadingService.getDataSourceHeader(getBridgeContext(), workspaceInternal, newDataProvider);
						
						//copy the data source info of the original data provider into the new header
						((DataSourceHeaderImpl) dataSourceHeader).setDataSourceInfo(DataSourceInfoCopier.copy(dataProvider.getDataSourceHeader().getDataSourceInfo()));
						((SdkDataProviderImpl) newDataProvider).setDataSourceHeader(dataSourceHeader, ((SdkDataProviderImpl) newDataProvider).getType());
					}
					
					((SdkDataProviderImpl) newDataProvider).setNewDataProvider(false);
					
					//if new name provided we should now set it
					if (name != null)
						renameDataProvider(workspace, newDataProvider, name);
					
					// The header is reloaded from the server after any rename, so the returned
					// provider carries the server's current header.
					DataSourceLoadingService.loadDataSourceHeaderFromServer(getBridgeContext(), workspaceInternal, newDataProvider);
					
					return newDataProvider;
				}
			}
		
			// Null is returned when the reloaded list has no provider that the earlier list lacks.
			return null;
		} else
			throw new DataProviderNotInWorkspaceException(dataProvider);
	}

	/**
	 * @see com.sap.sl.sdk.workspace.service.IWorkspaceService#moveDataProvider(com.sap.sl.workspace.Workspace, int, int)
	 */
	@Override
	public void moveDataProvider(final Workspace workspace, final int from, final int to) {
		final WorkspaceInternal workspaceInternal = getWorkspaceInternal(workspace);
		// The from index points into the local list, which is not loaded first, so an index
		// outside 0 to size-1 throws IndexOutOfBoundsException before any request is sent.
		final DataProvider dataProvider = workspaceInternal.getDataProviders().get(from);
		
		// Only the target index goes to the server; the local order changes when the response is
		// loaded into the workspace.
		final String moveDataProviderXMLCommand = DataProviderCommandFactory.createMoveDataProviderXMLCommand(dataProvider, to);
		final IServerRequest serverRequest = new ProcessDataProviderRequest(moveDataProviderXMLCommand, true);
		final IServerResponse serverResponse = ServerRequestProcessor.processServerRequest(workspaceInternal.getServerKey(), getBridgeContext(), serverRequest);
		final List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
		WorkspaceLoader.loadOutputResponses(getBridgeContext(), workspaceInternal, responses);
	}

	/**
	 * Change name of data provider
	 * @see com.sap.sl.sdk.workspace.service.IWorkspaceService#renameDataProvider(com.sap.sl.workspace.Workspace, com.sap.sl.dataprovider.DataProvider, java.lang.String)
	 */
	@Override
	public void renameDataProvider(final Workspace workspace, final DataProvider dataProvider, final String name) {
		final WorkspaceInternal workspaceInternal = getWorkspaceInternal(workspace);
		
		if (DataProviderServiceImpl.isDataProviderInWorkspace(workspace, dataProvider)) {
			
			// Returning early when the name is unchanged matters because the duplicate loop below
			// would otherwise find the provider itself and throw. A null name throws
			// NullPointerException here.
			if (name.equals(dataProvider.getName()))
				return; 
	
				
			//verify name duplication 
			for (final DataProvider workspaceDataProvider : workspaceInternal.getDataProviders()) {
				// Names are checked only against the local list; nothing is loaded from the server
				// first.
				if (workspaceDataProvider.getName().equals(name))
					throw new DataProviderDuplicatedNameException(name);
			}
			
			final String renameDataProviderXMLCommand = DataProviderCommandFactory.createRenameDataProviderXMLCommand(dataProvider, name);
			final IServerRequest serverRequest = new ProcessDataProviderRequest(renameDataProviderXMLCommand, true);
			final IServerResponse serverResponse = ServerRequestProcessor.processServerRequest(workspaceInternal.getServerKey(), getBridgeContext(), serverRequest);
			// The response is parsed but not loaded into the workspace. The local name is set
			// directly, and only after the request has returned.
			ServerResponseHelper.parseOutputResponses(serverResponse);
			
			((SdkDataProviderImpl) dataProvider).setName(name);

		} else
			throw new DataProviderNotInWorkspaceException(dataProvider);	
	}
	
	@Override
	public boolean prepare(Workspace workspace) {
		// A null option map is passed on unchanged to the overload below.
		return prepare(workspace, null);
	}
	
	@Override
	public boolean prepare(Workspace workspace, Map<String, String> option) {
		// Data providers are loaded before preparing, so a workspace that was never listed still
		// has its providers in the local model.
		getDataProviders(workspace);
		// A typed null is passed where a single data provider would go.
		return DataProviderServiceImpl.prepare(workspace, (SdkDataProviderImpl) null, getBridgeContext(), option);	
	}



    /**
     * Purge workspace, remove parameters and data
     * @param workspace to purge
     */
	@Override
	public void purge(final Workspace workspace) {
		// The default purges prompts as well as data.
		purge(workspace, true);
	}
	
	@Override
	public void purge(Workspace workspace, boolean bPurgePrompt) {
		final WorkspaceInternal workspaceInternal = getWorkspaceInternal(workspace);
		// The command is built with a typed null in place of a data provider, and bPurgePrompt is
		// carried into it.
		final String purgeXMLCommand = DataProviderCommandFactory.createPurgeXMLCommand((DataProvider) null, bPurgePrompt);
		// Local parameters and context parameters are cleared before the request is sent, so they
		// are gone even if the server call then fails.
		workspaceInternal.purgeParameters();
		workspaceInternal.purgeContextParameters();		
		final IServerRequest serverRequest = new ProcessDataProviderRequest(purgeXMLCommand, true);
		final IServerResponse serverResponse = ServerRequestProcessor.processServerRequest(workspaceInternal.getServerKey(), getBridgeContext(), serverRequest);
		final List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
		// The server's output responses are loaded back so the workspace reflects the purged
		// state.
		WorkspaceLoader.loadOutputResponses(getBridgeContext(), workspaceInternal, responses);	
	}
	

	/**
	 * Run workspace
	 * @see com.sap.sl.sdk.workspace.service.IWorkspaceService#run(com.sap.sl.workspace.Workspace)
	 */
	@Override
	public void run(final Workspace workspace) {
		final WorkspaceInternal workspaceInternal = getWorkspaceInternal(workspace);
		
		final Map<String, String>  options = new HashMap<String, String>();
		boolean refreshAllowedDPs = workspaceInternal.isRefreshAllowedDPs();
		// The workspace's refresh-rights setting is sent as the string "true" or "false" under
		// this option key.
		options.put("refreshDpsWithUniverseRights", Boolean.toString(refreshAllowedDPs));
		
		//the moment we refresh a workspace is the right moment for checking if all data providers are loaded
		// if not load it.
		getDataProviders(workspace);
		// The whole workspace is run by passing a typed null in place of a single data provider.
		DataProviderServiceImpl.run(workspace, (SdkDataProviderImpl) null, getBridgeContext(), options);
	}
	
	/**
	 * @see com.sap.sl.sdk.workspace.service.IWorkspaceService#getDataResultInfo(com.sap.sl.workspace.Workspace)
	 */
	@Override
	public DataResultInfo getDataResultInfo(final Workspace workspace) {
		final WorkspaceInternal workspaceInternal = getWorkspaceInternal(workspace);
		// This reads the result info already held by the workspace and does not contact the
		// server.
		return workspaceInternal.getDataResultInfo();
	}
   
	/**
	 * Cancel workspace operation
	 * @param workspace workspace to cancel
	 * @param mode cancel mode
	 */
	@Override
	public void cancel(Workspace workspace, CancelMode mode) {
        WorkspaceInternal workspaceInternal = getWorkspaceInternal(workspace);
		CancelRequest cancelRequest = new CancelRequest();
		// Each CancelMode is mapped to the matching request mode. A null mode throws
		// NullPointerException, because a Java switch on a null enum does.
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
		// Any other mode sends the request without setting a cancel mode.
		default:
			break;
		}
		// The server response is not inspected.
		ServerRequestProcessor.processServerRequest(workspaceInternal.getServerKey(), getBridgeContext(), cancelRequest);
	}


	@Override
	public List<Parameter> getParametersList(Workspace workspace, Map<String, String> optionMap) {
		//default behavior - return all parameters
		List<Parameter> allParameters = getParametersList(workspace);
		
		//process the flag for not getting definitive prompts
		boolean notDefinitiveOnly = optionMap != null && Boolean.parseBoolean(optionMap.get("NOT_DEFINITIVE_PARAMETERS_ONLY"));
		
		//if true then remove all definitive prompts
		if (notDefinitiveOnly)
			removeDefinitivePrompts(allParameters);
		
		return allParameters;
	}	
	

	// removes prompts with definitive answers from the passed list
	private static void removeDefinitivePrompts(List<Parameter> allParameters) {
		// Matches are collected first and removed in a second loop, because removing while
		// iterating the same list would throw ConcurrentModificationException.
		List<Parameter> parametersToRemove = new ArrayList<Parameter>();
		for (Parameter parameter : allParameters) {
			//here we're using previous answer of the prompt, because this is a definitive one.
			Answer previousAnswer = getParameterPreviousAnswer(parameter);
			// A parameter is dropped only when its previous answer has a value and is definitive;
			// unanswered prompts stay in the list.
			if (previousAnswer != null && previousAnswer.isDefinitive()) {
				parametersToRemove.add(parameter);
			}
		}
		
		//removing from the list (allParameters) cannot be done inside the first cycle (with iterator)
		//or it will throw ConcurrentModificationException and it is not good for us.
		for (Parameter parameter : parametersToRemove) {
			allParameters.remove(parameter);
		}
	}
	
	
	//returns the previous answer of the parameter, or null if it holds no value
	private static Answer getParameterPreviousAnswer(Parameter param) {	
		// The answer information must not be null, because it is dereferenced without a check.
		return getSafePromptAnswer(param.getAnswerInformation().getPreviousAnswer());
	}

	
	//answers with null / empty values are treated as no answer
	private static Answer getSafePromptAnswer(Answer answer) {
		//check if answer has any value(values) and return null if no values
		if (answer != null) {				
			// For example, a MultiValueAnswer with a null or empty value list, or a
			// SingleValueAnswer with no value, counts as no answer.
			if (answer instanceof MultiValueAnswer) {
	   		 List<AnswerValue> answerValues = ((MultiValueAnswer)answer).getAnswerValues();
	   		 if (answerValues == null || answerValues.size() == 0)
	   			 answer = null;
			} else if (answer instanceof SingleValueAnswer) {
		   		 AnswerValue aAnswerValue = ((SingleValueAnswer)answer).getAnswerValue();
		   		 if (aAnswerValue == null)
		   			 answer = null;
			}
			else if (answer instanceof IntervalAnswer) {
				IntervalAnswer interval = (IntervalAnswer)answer;
				// An interval counts as no answer if it is missing either bound. For example, low
				// set but high null gives null.
				if (interval.getInterval() == null
						|| interval.getInterval().getHighValue() == null
						|| interval.getInterval().getLowValue() == null) {
					answer  =  null;
				}
					
			}
		}
		
		// Answer types other than these three are returned unchanged, as are null inputs.
		return answer;
	}


	/**
	 * Get list of parameters inside  workspace
	 */
	@Override
	public List<Parameter> getParametersList(final Workspace workspace) {
		final List<Parameter> parameters = new ArrayList<Parameter>();
		final WorkspaceInternal workspaceInternal = getWorkspaceInternal(workspace);
		
		final GetPromptListRequest request = new GetPromptListRequest();
		final IServerResponse serverResponse = ServerRequestProcessor.processServerRequest(workspaceInternal.getServerKey(), getBridgeContext(), request);
		final List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
		
		// Only the first output response is read; an empty response list makes get(0) throw.
		final IEOutputResponse response = responses.get(0);
		if (response.getContexts() != null) {			
			final List<ContextParameter> contexts = response.getContexts().getParameters();
			parameters.addAll(contexts);
		}
		if (response.getPrompts() != null) {
			final List<Parameter> prompts = response.getPrompts().getParameters();
			parameters.addAll(prompts);
		}
		
		// add the data source parameters of QT data providers
		final List<DataProvider> dataProviders = getDataProviders(workspace);
		for (DataProvider dataProvider : dataProviders) {
			// Every provider must have a data source header with data source info, since the chain
			// is dereferenced without null checks; only QT providers contribute parameters.
			if (dataProvider.getDataSourceHeader().getDataSourceInfo()
					.getDataSourceType() == DataSourceType.QT) {
				final List<Parameter> dsParameters = dataProvider
						.getDataSourceHeader().getParameters();
				//create copies for parameters to avoid moving objects between models
				for (Parameter dsParameter : dsParameters) {					
					// EcoreUtil.copy makes a deep copy of each parameter, so the returned list
					// does not share objects with the data source header.
					parameters.add(EcoreUtil.copy(dsParameter));
				}
			}
		}	
			
		// The list holds context parameters first, then prompts, then the QT data source parameter
		// copies, in provider order.
		return parameters;
	}

	public WorkspaceInternal getWorkspaceInternal(final Workspace workspace) {
		// Only WorkspaceInternal instances are accepted; other implementations cause
		// InvalidWorkspaceImplementationException.
		if (workspace instanceof WorkspaceInternal) {
			return (WorkspaceInternal) workspace;
		}
		
		throw new InvalidWorkspaceImplementationException(workspace);
	}
	
	/**
	 * @see com.sap.sl.sdk.workspace.service.IWorkspaceService#getQueryOnQueryDependencies(com.sap.sl.workspace.Workspace)
	 */
	@Override
	public Map<String, Map<String, List<String>>>  getQueryOnQueryDependencies(final Workspace workspace) {	
    	List<OutputOption> workspaceOptions = new ArrayList<OutputOption>(); 
    	OutputOption outpuOption = new OutputOption(OutputComponent.GET_QUERY_ON_QUERY_DEPENDENCIES); 
    	workspaceOptions.add(outpuOption);
    	// The workspace is cast directly, so another Workspace implementation fails here with
    	// ClassCastException rather than InvalidWorkspaceImplementationException.
    	String xmlOutputMode = WorkspaceLoadingHelper.createXmlOutputModeFromOptions((WorkspaceInternal)workspace, workspaceOptions);
    	List<IEOutputResponse> responses = WorkspaceLoadingService.processWorkspaceRequest(getBridgeContext(),(WorkspaceInternal)workspace, xmlOutputMode);
    	// Dependencies are returned only when the server gives exactly one response; no response
    	// or several give null.
    	if (responses != null && responses.size() == 1) 
        	return responses.get(0).getQueryOnQueryDependencies();
		return null;
	}

    /**
     * The message arguments are the workspace identifier, its actual class name and the expected
     * WorkspaceInternal class name.
     */
    public static final class InvalidWorkspaceImplementationException extends BaseRuntimeException {
    	/**
		 * Auto-generated id.
		 */
		private static final long serialVersionUID = 1L;

		public InvalidWorkspaceImplementationException(final Workspace workspace) {
    		super(Messages.INVALID_WORKSPACE_IMPLEMENTATION, new Serializable[] {workspace.getIdentifier(), workspace.getClass().getName(), WorkspaceInternal.class.getName()});
    	}
    }
    
    /**
     * The message arguments are the strategy's class name, the data source caption and the
     * workspace identifier, and the original failure is kept as the cause.
     */
    public static final class AddDataProviderStrategyFailedException extends BaseRuntimeException {
    	/**
		 * Auto-generated id.
		 */
		private static final long serialVersionUID = 1L;

		public AddDataProviderStrategyFailedException(final DataSourceStrategy strategy, final DataSourceInfo dataSourceInfo, final Workspace workspace, final Throwable cause) {
    		super(Messages.ADD_DATA_PROVIDER_STRATEGY_FAILED, new Serializable[] {strategy.getClass().getName(), dataSourceInfo.getCaption(), workspace.getIdentifier()}, cause);
    	}
    }
    
    /**
     * The message argument is the data source caption, and the original failure is kept as the
     * cause.
     */
    public static final class AddProviderFailedException extends BaseRuntimeException {
    	/**
		 * Auto-generated id.
		 */
		private static final long serialVersionUID = 1L;

		public AddProviderFailedException(final DataSourceInfo dataSourceInfo, final Throwable cause) {
    		super(Messages.ADD_DATA_PROVIDER_FAILED, new Serializable[] {dataSourceInfo.getCaption()}, cause);
    	}
    }
    
    /**
     * The message arguments are the data source type and subtype that no strategy could be
     * resolved for.
     */
    public static final class DataSourceStrategyResolutionFailedException extends BaseRuntimeException {
    	/**
		 * Auto-generated id.
		 */
		private static final long serialVersionUID = 1L;

		public DataSourceStrategyResolutionFailedException(final DataSourceType dataSourceType, final String dataSourceSubType, final Throwable cause) {
    		super(Messages.DATA_SOURCE_STRATEGY_RESOLUTION_FAILED, new Serializable[] {dataSourceType, dataSourceSubType}, cause);
    	}
    }
    
    /**
     * Wraps any failure under the generic internal-error message with no message arguments.
     */
    public static final class WorkspaceServiceException extends BaseRuntimeException {
    	/**
		 * Auto-generated id.
		 */
		private static final long serialVersionUID = 1L;

		public WorkspaceServiceException(final Throwable cause) {
    		super(Messages.INTERNAL_ERROR, (Serializable[]) null, cause);
    	}
    }

}
