/*
 * Client-side service that manages data providers in a workspace. It loads each provider's data
 * source and query spec on demand, and it runs, prepares, purges and builds query execution plans.
 * For each operation it builds an XML command with DataProviderCommandFactory, sends it to the
 * workspace's server through ServerRequestProcessor, and loads the parsed output responses back
 * into the workspace. Public instance methods first check that the provider belongs to its
 * workspace, then call static methods in which a null data provider selects the workspace-level
 * path. Prepare sets the prepared flag; run reads it to choose between a refresh command and a
 * run-query command, then clears it. Link groups use a separate DoIt request that carries EMF
 * objects serialized to bytes inside a protobuf message.
 */
package com.sap.sl.sdk.dataprovider.service;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.server.CommunicationException;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.IServerService;
import com.torvevia.sdk.core.server.common.StateMode;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.sap.sl.capabilities.internal.CapabilitiesHelper;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataProviderType;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.impl.DataSourceHeaderImpl;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.linkgroup.LinkGroup;
import com.sap.sl.linkgroup.LinkgroupPackage;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.service.ParameterService;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.repository.protobuf.generated.RepositoryService;
import com.sap.sl.sdk.datasource.service.internal.DataSourceLoadingService;
import com.sap.sl.sdk.parameter.service.ParameterContextualService;
import com.sap.sl.sdk.parameter.service.processor.ParameterProviderProcessor;
import com.sap.sl.sdk.parameter.service.processor.ParameterProviderProcessorFactory;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.responses.ServerResponseHelper;
import com.sap.sl.sdk.parser.xml.OutputComponent;
import com.sap.sl.sdk.parser.xml.OutputOption;
import com.sap.sl.sdk.repository.service.RepositoryServiceImpl;
import com.sap.sl.sdk.requests.ProcessDataProviderRequest;
import com.sap.sl.sdk.requests.doit.Command;
import com.sap.sl.sdk.requests.doit.DoItRequest;
import com.sap.sl.sdk.requests.doit.DoItServerResponse;
import com.sap.sl.sdk.services.util.DataProviderCommandFactory;
import com.sap.sl.sdk.services.util.ServerRequestProcessor;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoader;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoadingHelper;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoadingService;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceImpl;
import com.sap.sl.workspace.impl.WorkspaceInternal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * getBridgeContext and getScheme are not declared here, so they come from
 * DataProviderContextualService; every server call in this class takes its context from there.
 */
public class DataProviderServiceImpl extends DataProviderContextualService {

	private static final long serialVersionUID = 1L;

	@Override
	public DataSource getDataSource(final DataProvider dataProvider) {
		// The cast requires the SDK implementation; any other DataProvider type fails here with
		// ClassCastException.
		SdkDataProviderImpl currentDataProvider = (SdkDataProviderImpl) dataProvider;
		DataSource dataSource = currentDataProvider.getDataSource();
		
		// A cached data source is still reloaded when its type is DIRECT_ACCESS or PQUERY, so
		// those types go to the server on every call. The check runs only when the cache is
		// non-null, and then the header and its DataSourceInfo must be present.
		if(dataSource == null || needDataSourceReload(currentDataProvider)){
			loadDataSource((SdkDataProviderImpl) dataProvider);
		}
		
		// Read again from the provider because loadDataSource has replaced the field that was read
		// above.
		return currentDataProvider.getDataSource();
	}

	@Override
	public DataSource getDataSourceForQueryAnalysis(final DataProvider dataProvider) {
		// Query analysis uses the same lazy-loading and reload rules as getDataSource.
		return getDataSource(dataProvider);
	}
	
	@Override
	public List<LinkGroup> getLinkGroups(final DataProvider dataProvider) {
		// The header's DataSourceInfo identifies which link groups the server should return.
		DataSourceInfo dataSourceInfo = dataProvider.getDataSourceHeader().getDataSourceInfo();
		
		//Client side
		DataSourceInfo dataSourceInfoCopy = EcoreUtil.copy(dataSourceInfo);
		// The DataSourceInfo is serialized from a detached copy, so the header's own object is not
		// passed to the serializer.
		byte[] binaryDataSourceInfo;
		try {
			binaryDataSourceInfo = EObjectSerializer.toBinaryBytes(dataSourceInfoCopy);
		} catch (Exception e) {
			// Any serialization failure becomes an unchecked exception whose message is the
			// failing exception's class name.
			throw new RuntimeException(e.getClass().getName(), e);
		}
		
		// processDoIt sends the bytes under the getLinkGroups command and returns the server's
		// reply, itself a byte message.
		RepositoryService.msgBytesValue outputMessage = processDoIt(Command.Name.getLinkGroups, binaryDataSourceInfo);
		
		//Using core api
		List<LinkGroup> linkGroups = new ArrayList<LinkGroup>();
		List<EObject> objects = fromByteMessageToEmfObjectList(outputMessage);
		// Every deserialized object is cast to LinkGroup, so a reply holding any other type fails
		// with ClassCastException. An empty reply gives an empty list.
		for (EObject eObject : objects) {
			LinkGroup linkGroup = (LinkGroup) eObject;
			linkGroups.add(linkGroup);
		}
		
		return linkGroups;
	}
	
	/**
	 * Unwraps the protobuf bytes and deserializes them into EMF objects in the order the
	 * serializer returns them.
	 */
	private List<EObject> fromByteMessageToEmfObjectList(RepositoryService.msgBytesValue byteMessage) {
		final byte[] bytes = byteMessage.getBytesValue().toByteArray();
		
		// TODO: Where this registration should really occur?
		EPackage.Registry.INSTANCE.put("http://com.sap.sl.linkgroup", LinkgroupPackage.eINSTANCE);
	
		try {
			//using core api
			return EObjectSerializer.fromBinaryBytesToList(bytes);
		} catch (Exception exception) {
			// Deserialization failures are rethrown unchecked, keeping the original message and
			// cause.
			throw new RuntimeException(exception.getMessage(), exception);
		}
	}

	/**
	 * Fetches the data source from the server and stores it on the provider. Then it applies the
	 * default query stripping for new OLAP providers and fills in a missing DataSourceInfo on the
	 * provider's header.
	 */
	private  void loadDataSource(DataProvider dataProvider) {
    	SdkDataProviderImpl currentDataProvider = (SdkDataProviderImpl) dataProvider;
    	WorkspaceImpl workspace = (WorkspaceImpl) currentDataProvider.getWorkspace();
       	
    	DataSource dataSource = DataSourceLoadingService.loadDataSourceFromServer(this.getBridgeContext(), workspace, currentDataProvider);
    	currentDataProvider.setDataSource(dataSource);
		// The default applies only while the provider is flagged as new. run,
		// generateQueryExecutionPlan and resetQueryExecutionPlan clear that flag, so later reloads
		// leave the query spec as it is.
		if (currentDataProvider.isNewDataProvider() && CapabilitiesHelper.isOlap(dataSource)) {
			completeDefaultQueryStrippingActivation(currentDataProvider.getQuerySpec(), dataSource.getQueryCapability());
		}
		
		// if dataSourceInfo parameters are not available, update from datasource
		if( dataSource.getHeader() != null && dataSource.getHeader().getDataSourceInfo() != null && 
			dataProvider.getDataSourceHeader() != null && dataProvider.getDataSourceHeader().getDataSourceInfo() == null)
		{
			((DataSourceHeaderImpl)dataProvider.getDataSourceHeader()).setDataSourceInfo(EcoreUtil.copy(dataSource.getHeader().getDataSourceInfo()));
		}
    }

	private void completeDefaultQueryStrippingActivation(QuerySpec querySpec, QueryCapability queryCapabilities) {
		// Does nothing when the spec or its parameters are null, or when the data source does not
		// advertise query stripping. queryCapabilities itself must be non-null because it is
		// dereferenced.
		if (	(querySpec != null)
			&& 	(querySpec.getQueryParameters() != null)
			&&	(queryCapabilities.getDataProcessingCapability() != null)
			&&	(queryCapabilities.getDataProcessingCapability().isQueryStrippingAvailable())
		)
		{
			// Both the value and the activated flag are set, so stripping is switched on, not just
			// given a value.
			BooleanQueryProperty stripqueryProperty = querySpec.getQueryParameters().getStripQueryProperty();
			stripqueryProperty.setValue(true);
			stripqueryProperty.setActivated(true);
		}
	}

    @Override
    public void run(DataProvider dataProvider) {
    	// A null options map means the prepared state alone picks the command, with no drill
    	// refresh and no universe-rights filtering.
    	this.run(dataProvider, null);
    }
    
    
    @Override
	public void run(DataProvider dataProvider, Map<String, String> options) {
    	// TO DO: review validations and rights...

    	Workspace workspace = ((SdkDataProviderImpl) dataProvider).getWorkspace();
    	// A provider with no workspace, or one its workspace does not list, is ignored without any
    	// server call.
    	if (workspace == null || !isDataProviderInWorkspace(workspace, dataProvider)) return;

    	// Process run.
        this.run(workspace, (SdkDataProviderImpl)dataProvider, this.getBridgeContext(), options);
    }

	@Override
	public boolean prepare(DataProvider dataProvider) {
		Map<String, String> prepareOptions = new HashMap<String, String>();
		// Limits the data-source synchronization step of prepare to this provider's ID instead of
		// the whole workspace.
		prepareOptions.put("SYNCHRONIZE_ONLY_THIS_DATAPROVIDER", Boolean.TRUE.toString());
		return this.prepare(dataProvider, prepareOptions);
	}

	@Override
	public boolean prepare(DataProvider dataProvider, Map<String, String> options) {
		// TO DO: review validations and rights...

    	Workspace workspace = ((SdkDataProviderImpl) dataProvider).getWorkspace();
    	// Returns false, without contacting the server, when the provider has no workspace or is
    	// not in it.
    	if (workspace == null || !isDataProviderInWorkspace(workspace, dataProvider)) return false;

    	// Process prepare.
        return this.prepare(workspace, (SdkDataProviderImpl) dataProvider, this.getBridgeContext(), options);
	}

	@Override
	public void purge(DataProvider dataProvider) {
		// By default the purge command is built with purgePrompt set to true.
		this.purge(dataProvider, true);
	}
	
	@Override
	public void purge(DataProvider dataProvider, boolean purgePrompt) {
		// TO DO: review validations and rights...

    	Workspace workspace = ((SdkDataProviderImpl) dataProvider).getWorkspace();
    	// The same workspace-membership guard as run: an unknown provider is skipped without
    	// notice.
    	if (workspace == null || !isDataProviderInWorkspace(workspace, dataProvider)) return;

    	// Process purge.
        this.purge(workspace, dataProvider, this.getBridgeContext(), purgePrompt);
	}

    /////////////////////////
    // STATIC METHODS
	/////////////////////////

    /**
     * Executes the given data provider or the selected data providers from the given workspace.<br/>
     * The meaning of given <code>dataProvider</code>:
     * <ul><li>dataProvider != null) - that given data provider is run</li>
     * <li>dataProvider == null) - all data providers from workspace are run</li>
     * @param workspace the workspace that contains the data provider to be run.
     * @param dataProvider the data provider to be run. <code>Null</code> value means that
     * all data providers from workspace will be run.
     * @param bridgeContext
     */
    public static void run(Workspace workspace, final SdkDataProviderImpl dataProvider, IContext bridgeContext) {
    	// Delegates with null options: no drill refresh and no universe-rights flag.
    	run(workspace, dataProvider, bridgeContext, null);
    }
    
    
    /**
     * Chooses the command from the prepared flag and options. If prepared and RefreshType is
     * "drill", it sends RefreshDrill. If prepared with any other value or none, it sends
     * RefreshBatch. If not prepared, it sends RunQuery. The command is sent asynchronously, and
     * afterwards the local state is updated so the next run starts unprepared.
     */
    public static void run(Workspace workspace, final SdkDataProviderImpl dataProvider, IContext bridgeContext, Map<String, String> options) {
        // If we are running a data provider after prepare with drill option,
        // we have to send a RefreshDrill command.
        boolean prepared = dataProvider != null ? dataProvider.isPrepared() : ((WorkspaceImpl) workspace).isPrepared();

        // Boolean.parseBoolean gives true only for "true" in any letter case; a missing key or a
        // null map gives false.
        boolean refreshAllowedDPs = options != null && Boolean.parseBoolean(options.get("refreshDpsWithUniverseRights"));
        
        final String runXMLCommand;
        
        if(prepared) {
        	boolean drill = 
            		options != null && "drill".equals(options.get("RefreshType"));
            if(drill) {
                runXMLCommand = DataProviderCommandFactory.createRefreshDrillXMLCommand(workspace, dataProvider, refreshAllowedDPs);
            } else {
                runXMLCommand = DataProviderCommandFactory.createRefreshBatchXMLCommand(workspace, dataProvider, refreshAllowedDPs);
            }
        } else {
            runXMLCommand = DataProviderCommandFactory.createRunQueryXMLCommand(workspace, dataProvider, refreshAllowedDPs);
        }
        
        // Run batch of commands
        purgeParameters(workspace, dataProvider);
        // The only command in this class sent with synchronous set to false.
        processDataProviderCommand(workspace, runXMLCommand, false, bridgeContext);
        

        // Clearing the prepared flag makes the next run send RunQuery again. Clearing the new flag
        // stops loadDataSource from applying the default query stripping later.
        if(dataProvider != null) {
            dataProvider.setParameters();
            dataProvider.updateLastExecutedQuery();
            dataProvider.setPrepared(false);
            dataProvider.setNewDataProvider(false);
        } else {
        	((WorkspaceImpl) workspace).setParameters();
            // On the workspace path, each provider's last executed query is updated and its new
            // flag cleared; the prepared flag is reset only on the workspace.
            for(DataProvider dp : ((WorkspaceImpl) workspace).getDataProviders()){
                ((SdkDataProviderImpl)dp).updateLastExecutedQuery();
                ((SdkDataProviderImpl)dp).setNewDataProvider(false);
            }
            ((WorkspaceImpl) workspace).setPrepared(false);
        }
    }
    
    /**
     * Steps run in this order: validate queries, clear parameters, synchronize the actual data
     * source ID and parameters, then copy header parameters into query-type providers. Only when
     * nothing was copied is SetQueryAndPrepare sent and the dictionary refreshed. Every path that
     * does not throw returns true.
     */
    public static boolean prepare(Workspace workspace, final SdkDataProviderImpl dataProvider, IContext bridgeContext, Map<String, String> options) {
    	WorkspaceImpl workspaceImpl = (WorkspaceImpl) workspace;
    	// Invalid query combinations throw here, before parameters are cleared or anything is sent
    	// to the server.
    	checkQueries(workspaceImpl, dataProvider);
        purgeParameters(workspace, dataProvider);
        // The prepare(DataProvider) overload sets this option to true. A workspace-wide call (null
        // provider) must leave it false, because the single-provider path reads the provider's ID.
        boolean synchronizeOneDataProviderWithActualDataSource = options != null && Boolean.parseBoolean(options.get("SYNCHRONIZE_ONLY_THIS_DATAPROVIDER"));
        if (synchronizeOneDataProviderWithActualDataSource){
        	synchronizeOneDataProviderWithActualDataSource(workspaceImpl, dataProvider, bridgeContext);
        } else {
        	synchronizeAllWorkspaceDataProvidersWithActualDataSource(workspaceImpl, bridgeContext);
        }
        // Example: a QT provider whose header has two parameters gets two copies, hooked becomes
        // true, and the prepare command below is skipped.
        boolean hooked = hookDSParam(workspaceImpl, dataProvider);
        if (!hooked){
        	
	        final String prepareXMLCommand = DataProviderCommandFactory.createSetQueryAndPrepareXMLCommand(workspace, dataProvider, options);
	        // Prepare is the only command here sent with the MEMORY state mode; the other calls
	        // pass null through the shorter overload.
	        StateMode stateMode = StateMode.MEMORY;
	        processDataProviderCommand(workspace, prepareXMLCommand, true, bridgeContext, stateMode);
			// The dictionary is re-read only when the workspace already has one loaded, so a
			// workspace that never loaded it makes no extra request.
			synchronizeDictionaryIfNecessary(workspaceImpl, bridgeContext);
	        
	        if(dataProvider == null){
	        	for(DataProvider dp : workspaceImpl.getDataProviders()){
	        	    ((SdkDataProviderImpl)dp).updateLastExecutedQuery();
	        	    ((SdkDataProviderImpl)dp).setHaveToGenerateSQL(false);
	        	}
	        } else {
	        	// haveToGenerateSQL is reset because the prepare command just sent the current
	        	// query to the server.
	        	dataProvider.updateLastExecutedQuery();
	        	dataProvider.setHaveToGenerateSQL(false);
	        }
        }

        // update status of data provider or workspace to Prepared
        if(dataProvider != null){
        	dataProvider.setParameters();
        	dataProvider.setPrepared(true);
        } else {
        	boolean refreshAllowedDPs = options != null && Boolean.parseBoolean(options.get("refreshDpsWithUniverseRights"));
        	WorkspaceInternal workspaceInternal = (WorkspaceInternal) workspace;
        	workspaceInternal.setParameters();
        	// The universe-rights choice is stored on the workspace only in the workspace-wide
        	// case.
        	workspaceInternal.setRefreshAllowedDPs(refreshAllowedDPs);
        	workspaceImpl.setPrepared(true);
        }
        
        return true;
    }

	private static void checkQueries(WorkspaceImpl workspace, final SdkDataProviderImpl dataProvider)
	{
		  // At least one of the two must be given; both null is rejected before any validation.
		  if (dataProvider == null && workspace == null) {
		  			throw new IllegalArgumentException();
		  }
		 
		  if (dataProvider == null) {
		  	// In the workspace-wide case, providers that are not the SDK implementation, or that
		  	// have no loaded data source or query spec, are skipped and not validated.
		  	for(DataProvider dp : workspace.getDataProviders()){
		  		if(dp instanceof SdkDataProviderImpl){
		  			if(((SdkDataProviderImpl) dp).getDataSource() != null
		  				&& ((SdkDataProviderImpl) dp).getQuerySpec() != null) 
					{
		  				QueryValidation.validateCombinedQueries(((SdkDataProviderImpl)dp).getDataSource(), ((SdkDataProviderImpl)dp).getQuerySpec());
		  			}
		  		}
		  	}
		  } else {
			  // A single provider is validated only when both its data source and its query spec
			  // are already loaded.
			  if (dataProvider.getDataSource() != null && dataProvider.getQuerySpec() != null) {
				  QueryValidation.validateCombinedQueries(dataProvider.getDataSource(), dataProvider.getQuerySpec());
			  }
		  }
	}
	
	private static void synchronizeDictionaryIfNecessary(WorkspaceImpl workspace, IContext bridgeContext) {
		// A null dictionary means it was never loaded, so nothing is fetched.
		if (workspace.getDictionary() != null) {
			List<OutputComponent> workspaceComponents  = new ArrayList<OutputComponent>();
			workspaceComponents.add(OutputComponent.DICTIONARY);
			WorkspaceLoadingService.fillWorkspaceByComponents(bridgeContext, workspace, workspaceComponents);
		}
	}
	
	private static void synchronizeOneDataProviderWithActualDataSource(WorkspaceImpl workspace, final SdkDataProviderImpl dataProvider, IContext context) {
		List<OutputOption> outputOptions  = new ArrayList<OutputOption>();
		// Both output options are keyed by the provider's ID, so the server returns the actual
		// data source ID and parameters for this provider only.
		outputOptions.add(new OutputOption(OutputComponent.DATASOURCE_ID_ACTUAL, dataProvider.getID()));
		outputOptions.add(new OutputOption(OutputComponent.DS_PARAMS_ACTUAL, dataProvider.getID()));
		String xmlOutputMode = WorkspaceLoadingHelper.createXmlOutputModeFromOptions(outputOptions);
		List<IEOutputResponse> responses = WorkspaceLoadingService.processWorkspaceRequest(context, workspace, xmlOutputMode);
		// Loading the responses writes the returned values into the workspace and its providers.
		WorkspaceLoader.loadOutputResponses(context, workspace, responses);
		
	}

	private static void synchronizeAllWorkspaceDataProvidersWithActualDataSource(WorkspaceImpl workspace, IContext context) {
		List<OutputComponent> workspaceComponents  = new ArrayList<OutputComponent>();
		workspaceComponents.add(OutputComponent.DATASOURCE_ID_ACTUAL);
		workspaceComponents.add(OutputComponent.DS_PARAMS_ACTUAL);
		// Requests the same two components as the single-provider case, but for the whole
		// workspace.
		String xmlOutputMode = WorkspaceLoadingHelper.createXmlOutputMode(workspace, workspaceComponents);
		List<IEOutputResponse> responses = WorkspaceLoadingService.processWorkspaceRequest(context, workspace, xmlOutputMode);
		WorkspaceLoader.loadOutputResponses(context, workspace, responses);
	}

    @Override
    public void storeDataSourceAnswers(final DataProvider dataProvider, final List<Answer> answers) {
    	// A null or empty list is rejected before any server work.
    	if ((answers == null) || (answers.size() == 0)) throw new IllegalArgumentException();
    	IContext context = this.getBridgeContext();
    	ParameterProviderProcessor processor = ParameterProviderProcessorFactory.INSTANCE.createDataProviderParameterProcessor(context, dataProvider);
    	// The processor receives EMF copies, so the caller's Answer objects are not handed on.
    	processor.storeAnswers(defensiveCopy(answers));
    }
    
    private static boolean hookDSParam(WorkspaceImpl workspaceImpl, SdkDataProviderImpl dataProvider)
    {
    	// Example: three providers, where only the second is QT and has header parameters, give
    	// true.
    	boolean hooked = false;
    	if (dataProvider != null) {
    		hooked = hookDSParamForDataProvider(dataProvider);
    	} else {	
	        for (final DataProvider dp : workspaceImpl.getDataProviders()) {
		        SdkDataProviderImpl dpImpl = (SdkDataProviderImpl) dp;
		        // The non-short-circuit |= calls hookDSParamForDataProvider on every provider,
		        // even after one has already returned true.
		        hooked |= hookDSParamForDataProvider(dpImpl);
	        }		  
    	}
    	return hooked;
    }

	private static boolean hookDSParamForDataProvider(SdkDataProviderImpl dataProviderImpl) {
		boolean hooked = false;
		// Only QT providers take header parameters; every other type returns false at once.
		if( dataProviderImpl.getType() != DataProviderType.QT){
			return hooked;
		}
		// Each header parameter is copied, so the header keeps its own objects. A header with no
		// parameters leaves hooked false.
		for (Parameter parameter : dataProviderImpl.getDataSourceHeader().getParameters()) {
			dataProviderImpl.setParameters();
			Parameter parameterCopy  = EcoreUtil.copy(parameter); 
			dataProviderImpl.getParameters().add(parameterCopy);
			hooked = true;
		}
		
		return hooked;
	}
    
	/**
	 * Public form of the workspace-wide synchronization: it fetches the actual data source IDs and
	 * parameters for all providers in one request.
	 */
	public static void synchronizeWithActualDataSourceInfo(WorkspaceImpl workspace, IContext context)
	{
		List<OutputComponent> workspaceComponents = new ArrayList<OutputComponent>();
		workspaceComponents.add(OutputComponent.DATASOURCE_ID_ACTUAL);
		workspaceComponents.add(OutputComponent.DS_PARAMS_ACTUAL);
		String xmlOutputMode = WorkspaceLoadingHelper.createXmlOutputMode(workspace, workspaceComponents);
		List<IEOutputResponse> responses = WorkspaceLoadingService.processWorkspaceRequest(context, workspace, xmlOutputMode);
		WorkspaceLoader.loadOutputResponses(context, workspace, responses);
	}

    /**
     * Purges the given data provider or the data providers from the given workspace.<br/>
     * The meaning of Purge operation depends on the given data provider or workspace:
     *      1) dataProvider != null) - that given data provider is purged
     *      2) dataProvider == null) - all data providers from workspace are purged
     * @param workspace the workspace that contains the data provider to be purged.
     * @param dataProvider purge the given data provider. <code>Null</code> value means that
     * all data providers from workspace will be purged.
     */
    public static void purge(Workspace workspace, final DataProvider dataProvider, IContext bridgeContext, boolean purgePrompt) {
        
    	// The command depends only on the provider and the purge-prompt flag. A null provider
    	// produces the workspace-wide purge described above.
    	final String purgeXMLCommand = DataProviderCommandFactory.createPurgeXMLCommand(dataProvider, purgePrompt);
        purgeParameters(workspace, dataProvider);
        // Sent synchronously, so the responses are loaded before the prepared flag is cleared.
        processDataProviderCommand(workspace, purgeXMLCommand, true, bridgeContext);
        
        // Clearing the prepared flag makes the next run send RunQuery instead of a refresh.
        if(dataProvider != null){
        	((SdkDataProviderImpl) dataProvider).setPrepared(false);
        }
        else{
        	((WorkspaceImpl) workspace).setPrepared(false);
        }
    }
    
    public static boolean isDataProviderInWorkspace(Workspace workspace, DataProvider dataProvider) {
        final List<DataProvider> dataProviders = ((WorkspaceImpl)workspace).getDataProviders();
        // A workspace with a null provider list contains nothing. List.contains compares with
        // equals.
        return ((dataProviders != null) && (dataProviders.contains(dataProvider)));
    }
    
    private static void purgeParameters(Workspace workspace, final DataProvider dataProvider) {
        // A null provider selects the workspace-wide parameter purge.
        if(dataProvider == null){
            ((WorkspaceInternal) workspace).purgeParameters();
        }
        else{
            ((SdkDataProviderImpl)dataProvider).purgeParameters();
        }
    }
    
    /**
     * Sends the command to the server identified by the workspace's server key, parses the output
     * responses and loads them into the same workspace. Every command sent through this method
     * goes out, comes back and is loaded by the same path.
     */
    private static void processDataProviderCommand(Workspace workspace, String xmlCommand, boolean synchronous, IContext bridgeContext, StateMode stateMode) {
        final IServerRequest serverRequest = new ProcessDataProviderRequest(xmlCommand, synchronous, stateMode);
        
        final IServerResponse serverResponse = 
            ServerRequestProcessor.processServerRequest(((WorkspaceImpl) workspace).getServerKey(), bridgeContext, serverRequest);

       	final List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
       	WorkspaceLoader.loadOutputResponses(bridgeContext, ((WorkspaceImpl)workspace), responses);
	}
    
    protected static void processDataProviderCommand(Workspace workspace, String xmlCommand, boolean synchronous, IContext bridgeContext) {
    	// Passes a null state mode; only prepare supplies one.
    	processDataProviderCommand(workspace, xmlCommand, synchronous, bridgeContext, null);
	}
    
    
    @Override
    public void setQuerySpec(final DataProvider dataProvider, QuerySpec querySpec) {
    	SdkDataProviderImpl currentDataProvider = (SdkDataProviderImpl)dataProvider;     
        // EXT providers silently keep their query spec: nothing is validated, stored or sent.
        if(currentDataProvider.getType() == DataProviderType.EXT){
            return;
        }
        
        // The spec is validated on its own before it is stored. The combined check below runs
        // after storing, so if it throws, the new spec stays on the provider but is not sent to
        // the server.
        QueryValidation.validateQuery(querySpec);
        
        currentDataProvider.setQuerySpec(querySpec);
        
        QueryValidation.validateCombinedQueries(currentDataProvider.getDataSource(), querySpec);

        // Set query to server
        final Workspace workspace = currentDataProvider.getWorkspace();
        final String setQSXMLCommand = DataProviderCommandFactory.createSetQueryXMLCommand(workspace, dataProvider);
        // A null or empty command means nothing is sent and the flags stay as they were.
        if(setQSXMLCommand != null && setQSXMLCommand.length() > 0){
        	processDataProviderCommand(workspace, setQSXMLCommand, true, this.getBridgeContext());
        	// haveToGenerateSQL makes the next getQueryExecutionPlan regenerate the plan instead
        	// of reading cached SQL.
        	currentDataProvider.setHaveToGenerateSQL(true);
        	currentDataProvider.updateLastExecutedQuery();
        }
     }
    
    @Override
    public QuerySpec getQuerySpec(final DataProvider dataProvider) {
    	SdkDataProviderImpl currentDataProvider = (SdkDataProviderImpl)dataProvider;
        QuerySpec querySpec = currentDataProvider.getQuerySpec();
        
        // A server load is tried only when no spec is cached and QuerySpecHelper allows it.
        if (querySpec == null) { // No querySpec loaded
            if (QuerySpecHelper.shouldLoadQuerySpec(currentDataProvider)) {
            	getQuerySpecFromServer(dataProvider);
            	querySpec = currentDataProvider.getQuerySpec();
            }
        }
        
        // Still null after that step (no load allowed, or the server returned none), so a default
        // spec is built and cached.
        if (querySpec == null){ // query spec was not loaded
            querySpec = initQuerySpec(currentDataProvider);
        }
        
        return querySpec;
     }

	private QuerySpec initQuerySpec(SdkDataProviderImpl currentDataProvider) {
		QuerySpec querySpec = null;
		querySpec = QuerySpecHelper.initRegularQuerySpec();		
        // OLAP data sources get default query stripping here too, matching loadDataSource for new
        // providers.
        if (currentDataProvider.getDataSource() != null && CapabilitiesHelper.isOlap(currentDataProvider.getDataSource())) {
			this.completeDefaultQueryStrippingActivation(querySpec, currentDataProvider.getDataSource().getQueryCapability());
		}
        
        // Stored on the provider so the next getQuerySpec returns this same object.
        currentDataProvider.setQuerySpec(querySpec);
        
		return querySpec;
	}


    @Override
    public void getQuerySpecFromServer(final DataProvider dataProvider) {
       	SdkDataProviderImpl currentDataProvider = (SdkDataProviderImpl)dataProvider;
        final Workspace currentWorkspace = currentDataProvider.getWorkspace();
        // The loaded spec is set on the provider; getQuerySpec reads it back after this call.
        QuerySpecHelper.loadQuerySpec(currentWorkspace, currentDataProvider, this.getBridgeContext(), true);
        currentDataProvider.updateLastExecutedQuery();
     }
    
	/**
	 * Sends the provider's current query spec to the server without validation and without setting
	 * haveToGenerateSQL, unlike setQuerySpec.
	 */
	protected void processUpdateInlineQuerySpec(DataProvider dataProvider) {
        SdkDataProviderImpl currentDataProvider = (SdkDataProviderImpl)dataProvider;     
        Workspace workspace = currentDataProvider.getWorkspace();        
        // Set query to server
        final String setQSXMLCommand = DataProviderCommandFactory.createSetQueryXMLCommand(workspace, dataProvider);
        if(setQSXMLCommand != null &&
           setQSXMLCommand.length() > 0){
        	processDataProviderCommand(workspace, setQSXMLCommand, true, this.getBridgeContext());
        	currentDataProvider.updateLastExecutedQuery();        		
        }	
    }
    
	@Override
	public void refreshDataSource(DataProvider dataProvider) {
		// This operation always throws.
		throw new UnsupportedOperationException("refresh datasource not available");
	}
	
	
	@Override
	public QueryExecutionPlan getQueryExecutionPlan(final DataProvider dataProvider, boolean resolveParameter) {
		final Workspace workspace = ((SdkDataProviderImpl) dataProvider).getWorkspace();
		
		if(workspace == null || !isDataProviderInWorkspace(workspace, dataProvider)) {
			// With no workspace, or when the provider is not in it, the cached plan is returned
			// without contacting the server.
			return ((SdkDataProviderImpl) dataProvider).getQueryExecutionPlan(); // No workspace or dataProvider not in it.
		} 
		SdkDataProviderImpl currentDataProvider = (SdkDataProviderImpl) dataProvider;
        // Any one of the four change flags triggers full regeneration. Only when all are false is
        // the cached SQL read.
        if (currentDataProvider.hasToGenerateSQL() || 
		    currentDataProvider.isQuerySpecChanged() ||  
		    currentDataProvider.hasSamplingChanged() || 
		    currentDataProvider.isQueryParametersChanged()) 
        {
        	// SQL is not up to date => generate SQL
        	QueryValidation.validateCombinedQueries(currentDataProvider.getDataSource(), currentDataProvider.getQuerySpec());
        	// Regeneration validates the combined query first, so an invalid combination throws
        	// before any command is sent.
        	generateQueryExecutionPlan(workspace, dataProvider, this.getBridgeContext(), resolveParameter);
			currentDataProvider.setHaveToGenerateSQL(false);
		
		} else {
			// SQL is up to date, get SQL from workspace
			List<OutputOption> workspaceOptions = new ArrayList<OutputOption>();
			// Example: resolveParameter true requests SQL for the provider's ID. False requests
			// SQL_ORIGINAL for the same ID.
			if (resolveParameter) {
				workspaceOptions.add(new OutputOption(OutputComponent.SQL, dataProvider.getID()));
			} else {
				workspaceOptions.add(new OutputOption(OutputComponent.SQL_ORIGINAL, dataProvider.getID()));
			}
	       	WorkspaceLoadingService.fillWorkspaceByOptions(this.getBridgeContext(),((WorkspaceImpl)workspace), workspaceOptions);
		}
        
        // Both paths end by returning the plan that the loaded responses left on the provider.
        return ((SdkDataProviderImpl) dataProvider).getQueryExecutionPlan();
	}
	
	private static void generateQueryExecutionPlan(Workspace workspace, final DataProvider dataProvider, IContext context, boolean resolveParameter) {
        
		final String generateQueryExecutionPlanXMLCommand =
				DataProviderCommandFactory.createGenerateQueryExecutionPlanXMLCommand(dataProvider, resolveParameter);
		// Parameters are cleared before the command, as in run and purge.
		purgeParameters(workspace, dataProvider);
        processDataProviderCommand(workspace, generateQueryExecutionPlanXMLCommand, true, context);
        
    	((SdkDataProviderImpl)dataProvider).updateLastExecutedQuery();        
        ((SdkDataProviderImpl) dataProvider).setNewDataProvider(false);
    }

	
	@Override
	public QueryExecutionPlan resetQueryExecutionPlan(final DataProvider dataProvider, final boolean resolveParameter) {
		
		final Workspace workspace = ((SdkDataProviderImpl) dataProvider).getWorkspace();
		
		if(workspace == null || !isDataProviderInWorkspace(workspace, dataProvider)) {
			// The same guard as getQueryExecutionPlan: the cached plan is returned and nothing is
			// sent.
			return ((SdkDataProviderImpl) dataProvider).getQueryExecutionPlan(); // No workspace or dataProvider not in it.
        	 
		 } 
        
		resetQueryExecutionPlan(workspace, dataProvider, this.getBridgeContext(), resolveParameter);       
		return ((SdkDataProviderImpl) dataProvider).getQueryExecutionPlan();
	}
	
	private static void resetQueryExecutionPlan(Workspace workspace, final DataProvider dataProvider, IContext context, final boolean resolveParameter) {
        
		final String resetQueryExecutionPlanXMLCommand =
				DataProviderCommandFactory.createResetQueryExecutionPlanXMLCommand(dataProvider, resolveParameter);
		purgeParameters(workspace, dataProvider);
        // Sent synchronously, so the plan read by the caller reflects the reset.
        processDataProviderCommand(workspace, resetQueryExecutionPlanXMLCommand, true, context);
        
    	((SdkDataProviderImpl)dataProvider).updateLastExecutedQuery();        
        ((SdkDataProviderImpl) dataProvider).setNewDataProvider(false);
    }
	
	@Override
	public boolean changeQueryExecutionPlan(final DataProvider dataProvider) {
		
		final Workspace workspace = ((SdkDataProviderImpl) dataProvider).getWorkspace();
		
		if(workspace == null || !isDataProviderInWorkspace(workspace, dataProvider)) {
			// Returns false, with no server call, for a provider outside its workspace.
			return false; // No dataprovider in workspace or dataProvider does not exist.
        	 
		} 
        
		return changeQueryExecutionPlan(workspace, dataProvider, this.getBridgeContext());       
		
	}
	
	private static boolean changeQueryExecutionPlan(Workspace workspace, final DataProvider dataProvider, IContext context) {
        
		final String changeQueryExecutionPlanXMLCommand =
				DataProviderCommandFactory.createChangeQueryExecutionPlanXMLCommand(dataProvider);
		purgeParameters(workspace, dataProvider);

		// Built directly instead of through processDataProviderCommand, so that a server failure
		// can be caught.
		final IServerRequest serverRequest = new ProcessDataProviderRequest(changeQueryExecutionPlanXMLCommand, true);
		final IServerResponse serverResponse;
		
		try{
			serverResponse = ServerRequestProcessor.processServerRequest(((WorkspaceImpl) workspace).getServerKey(), context, serverRequest);

			final List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
			WorkspaceLoader.loadOutputResponses(context, ((WorkspaceImpl)workspace), responses);
		}catch(CommunicationException.UnexpectedServerException e){
			return false;
		}
		
		ParameterService parameterService = Core.getService(ParameterContextualService.class, context);
		// getNeededParameters is asked for the whole workspace, so parameters needed by any
		// provider make the result false.
		List<Parameter> parameters = parameterService.getNeededParameters(workspace);
		
		// no prompts are needed => valid query execution plan
		return (parameters == null || parameters.isEmpty());
    }
	
	
	@Override
	public boolean validateQueryExecutionPlan(final DataProvider dataProvider) {
		
		final Workspace workspace = ((SdkDataProviderImpl) dataProvider).getWorkspace();
		
		if(workspace == null || !isDataProviderInWorkspace(workspace, dataProvider)) {
			// Returns false, with no server call, for a provider outside its workspace.
			return false; // No dataprovider in workspace or dataProvider does not exist.
        	 
		} 
        
		return validateQueryExecutionPlan(workspace, dataProvider, this.getBridgeContext());		
	}
	
	private static boolean validateQueryExecutionPlan(Workspace workspace, final DataProvider dataProvider, IContext context) {
        
		final String validateQueryExecutionPlanXMLCommand =
				DataProviderCommandFactory.createValidateQueryExecutionPlanXMLCommand(dataProvider);
		purgeParameters(workspace, dataProvider);

		final IServerRequest serverRequest = new ProcessDataProviderRequest(validateQueryExecutionPlanXMLCommand, true);
		
		// Unlike changeQueryExecutionPlan, server exceptions are not caught and reach the caller.
		final IServerResponse serverResponse = ServerRequestProcessor.processServerRequest(((WorkspaceImpl) workspace).getServerKey(), context, serverRequest);

       final List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
       WorkspaceLoader.loadOutputResponses(context, ((WorkspaceImpl)workspace), responses);
       
		ParameterService parameterService = Core.getService(ParameterContextualService.class, context);
		// The plan counts as valid only when the workspace needs no parameters: a null or empty
		// list gives true.
		List<Parameter> parameters = parameterService.getNeededParameters(workspace);
		
		//no promps are needed => validQep == true
		return (parameters == null || parameters.isEmpty());
    }
	
	
	private static boolean needDataSourceReload(DataProvider dataProvider)
	{
		// Dereferences the header and its DataSourceInfo without checks; getDataSource calls this
		// only when a data source is already cached.
		DataSourceType dataSourceType = dataProvider.getDataSourceHeader().getDataSourceInfo().getDataSourceType();
		return (DataSourceType.DIRECT_ACCESS == dataSourceType || DataSourceType.PQUERY == dataSourceType);
	}
    
    /**
     * Unchecked exception that carries the INTERNAL_ERROR message key with no message arguments
     * and keeps the given cause.
     */
    public static final class DataProviderServiceException extends BaseRuntimeException {
    
    	private static final long serialVersionUID = 1L;

    	public DataProviderServiceException(Throwable cause) {
            super(com.sap.sl.sdk.workspace.service.Messages.INTERNAL_ERROR, (Serializable[]) null, cause);
        }

    }

	@Override
	public void clearContexts(DataProvider dataProvider) {
		// No membership check is done here, unlike run or prepare; the provider's workspace
		// supplies the server key.
		final Workspace workspace = ((SdkDataProviderImpl) dataProvider).getWorkspace();
		IContext context = this.getBridgeContext();
		
		// Sent synchronously, and the responses are loaded into the workspace like every other
		// data provider command.
		String xmlCommand = DataProviderCommandFactory.createClearContextCommand(dataProvider);
		IServerRequest serverRequest = new ProcessDataProviderRequest(xmlCommand, true);
		
		final IServerResponse serverResponse = ServerRequestProcessor.processServerRequest(((WorkspaceImpl) workspace).getServerKey(), context, serverRequest);

		final List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
       	WorkspaceLoader.loadOutputResponses(context, ((WorkspaceImpl)workspace), responses);
		
	}
	
	 /**
	  * Copies each EMF object with EcoreUtil.copy and keeps the list order. An empty list gives an
	  * empty list, and the source list is left unchanged.
	  */
	 public  <T extends EObject> List<T> defensiveCopy(final List<? extends T> eObjects) {
	    	List<T> copies = new ArrayList<T>(eObjects.size());
	    	for (T eObject : eObjects) {
	    			T copy = EcoreUtil.copy(eObject);
	    			copies.add(copy);
	    	}
	    	return copies;
	    }

	private RepositoryService.msgBytesValue processDoIt(Command.Name commandName, byte[] binaryInArgument) {
		
		// Wraps the argument bytes in a msgBytesValue and serializes it as the DoIt payload.
		final RepositoryService.msgBytesValue.Builder msgBytesValueBuilder = RepositoryService.msgBytesValue.newBuilder();
		msgBytesValueBuilder.setBytesValue(ByteString.copyFrom(binaryInArgument));
		final RepositoryService.msgBytesValue request = msgBytesValueBuilder.build();

		final DoItRequest serverRequest = new DoItRequest(request.toByteArray(), commandName);
		// The session scheme inherited from the service travels as a user header on the request.
		serverRequest.addUserHeader("session.scheme", getScheme());
		
		final IServerService serverService = Core.getService(IServerService.class);
		// A new server is created from the bridge context on every call, with a null configuration
		// map and no init handlers.
		final IServer server = serverService.createServer(this.getBridgeContext(), (Map) null, new IServerService.InitHandler[0]);
		final DoItServerResponse serverResponse = (DoItServerResponse) server.process(serverRequest);
		
		final RepositoryService.msgBytesValue.Builder msgBytesValueResponseBuilder  = RepositoryService.msgBytesValue.newBuilder();
		try {
			// The reply is parsed as a msgBytesValue. Malformed data is rethrown as the repository
			// service's unchecked protobuf exception.
			msgBytesValueResponseBuilder.mergeFrom(serverResponse.getData());
		} catch (InvalidProtocolBufferException exception) {
			throw new RepositoryServiceImpl.InvalidProtocolBufferRuntimeException(exception);
		}
		
		return msgBytesValueResponseBuilder.build();
	}

	
}
