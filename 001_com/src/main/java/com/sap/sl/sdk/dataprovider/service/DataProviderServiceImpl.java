/*
 * Manages the data providers of a workspace. It builds XML commands with
 * DataProviderCommandFactory, sends them to the server as ProcessDataProviderRequest and loads the
 * parsed output responses back into the workspace model. Public instance methods cast the provider
 * to SdkDataProviderImpl, check that it belongs to its workspace and delegate to static helpers,
 * where a null data provider stands for every data provider of the workspace. Most commands purge
 * cached parameters, send the command, then update the prepared flag, the parameters and the last
 * executed query. Data sources, query specs and query execution plans are fetched from the server
 * on demand and kept on the provider.
 */
package com.sap.sl.sdk.dataprovider.service;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.exception.common.NotImplementedException;
import com.torvevia.sdk.core.server.CommunicationException;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.common.StateMode;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataProviderType;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.DataProcessingCapability;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.shallow.ShallowDataSource;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.service.ParameterService;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.sdk.datasource.service.internal.DataSourceLoadingService;
import com.sap.sl.sdk.parameter.service.ParameterContextualService;
import com.sap.sl.sdk.parameter.service.processor.ParameterProviderProcessor;
import com.sap.sl.sdk.parameter.service.processor.ParameterProviderProcessorFactory;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.responses.ServerResponseHelper;
import com.sap.sl.sdk.parser.xml.OutputComponent;
import com.sap.sl.sdk.parser.xml.OutputOption;
import com.sap.sl.sdk.requests.ProcessDataProviderRequest;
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
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Implementation for dataProvider management service
 */
public class DataProviderServiceImpl extends DataProviderContextualService {
    private static final long serialVersionUID = 1L;

    /**
     * Returns the provider's data source, reloading it from the server when none is cached or when
     * needDataSourceReload says its type is DIRECT_ACCESS or PQUERY, so those two types are
     * fetched again on every call. The cast means any DataProvider that is not an
     * SdkDataProviderImpl fails with ClassCastException.
     */
    public DataSource getDataSource(DataProvider dataProvider)
    {

        SdkDataProviderImpl currentDataProvider = (SdkDataProviderImpl) dataProvider;
        DataSource dataSource = currentDataProvider.getDataSource();
        if (dataSource == null||needDataSourceReload(currentDataProvider))
        {
            loadDataSource(currentDataProvider);
        }

        // Read back from the provider rather than the local variable, because loadDataSource
        // stores the fresh data source on the provider.
        return currentDataProvider.getDataSource();
    }

    /**
     * Query analysis uses the same cached-or-reloaded data source as getDataSource, with no
     * separate load.
     */
    @Override
    public DataSource getDataSourceForQueryAnalysis(DataProvider dataProvider)
    {
    	return getDataSource(dataProvider);
    }

    /**
     * Shallow data sources are not served by this implementation; every call throws.
     */
    public ShallowDataSource getShallowDataSource(DataProvider dataProvider) {

        throw new NotImplementedException();
    }

    /**
     * Loads the data source through DataSourceLoadingService with the bridge context and the
     * provider's workspace and caches it on the provider before anything else reads it.
     */
    private void loadDataSource(DataProvider dataProvider)
    {
        SdkDataProviderImpl currentDataProvider = (SdkDataProviderImpl) dataProvider;
        WorkspaceImpl workspace = (WorkspaceImpl) currentDataProvider.getWorkspace();
        DataSource dataSource = DataSourceLoadingService.loadDataSourceFromServer(getBridgeContext(),workspace, currentDataProvider);
        currentDataProvider.setDataSource(dataSource);
        // Query stripping is switched on only for a provider still flagged as new, whose data
        // source has a query capability and whose header type is DIRECT_ACCESS; the capability is
        // null-checked before its processing capability is read.
        if (currentDataProvider.isNewDataProvider() &&
        		dataSource.getQueryCapability() != null &&
        			currentDataProvider.getDataSourceHeader().getDataSourceInfo().getDataSourceType() == DataSourceType.DIRECT_ACCESS)
        {
        	DataProcessingCapability dataprocess = dataSource.getQueryCapability().getDataProcessingCapability();
        	dataprocess.setQueryStrippingAvailable(true);
        }
		
    }

    /**
     * A null options map means no drill refresh and no refreshDpsWithUniverseRights, so a prepared
     * provider gets a batch refresh.
     */
    @Override
    public void run(DataProvider dataProvider) {
        run(dataProvider, null);
    }

    /**
     * Does nothing, without error, when the provider has no workspace or is not in the workspace's
     * data provider list.
     */
    @Override
    public void run(DataProvider dataProvider, Map<String, String> options) {
    	Workspace workspace = ((SdkDataProviderImpl)dataProvider).getWorkspace();
        if (workspace != null && isDataProviderInWorkspace(workspace, dataProvider)) {
            run(workspace, (SdkDataProviderImpl) dataProvider,getBridgeContext(), options);
        }

    }

    /**
     * Returns false without contacting the server when the provider is not in its workspace;
     * otherwise returns the static prepare result, which is always true.
     */
    @Override
    public boolean prepare(DataProvider dataProvider) {
    	Workspace workspace = ((SdkDataProviderImpl)dataProvider).getWorkspace();
        if (workspace != null && isDataProviderInWorkspace(workspace, dataProvider)) {
            return prepare(workspace, (SdkDataProviderImpl) dataProvider,getBridgeContext(), null);
        }
        return false;
    }

    /**
     * Defaults purgePrompt to true.
     */
    @Override
    public void purge(DataProvider dataProvider) {
        purge(dataProvider,true);

    }

    /**
     * Same membership guard as run; a provider outside its workspace is left untouched.
     */
    @Override
    public void purge(DataProvider dataProvider, boolean purgePrompt) {
    	Workspace workspace = ((SdkDataProviderImpl)dataProvider).getWorkspace();
        if (workspace != null && isDataProviderInWorkspace(workspace, dataProvider)) {
            purge(workspace, dataProvider,getBridgeContext(),purgePrompt);
        }

    }

    /**
     * Overload with no options; behaves like the options variant with a null map.
     */
    public static void run(Workspace workspace, SdkDataProviderImpl dataProvider,
            IContext bridgeContext) {
        run(workspace, dataProvider, bridgeContext, null);
    }

    /**
     * Picks the command from the prepared flag of the provider, or of the workspace when the
     * provider is null. Example: prepared with RefreshType "drill" sends a drill refresh, prepared
     * without it sends a batch refresh, not prepared sends a run-query command.
     * Boolean.parseBoolean makes a missing refreshDpsWithUniverseRights key, or any value other
     * than "true" ignoring case, count as false.
     */
    public static void run(Workspace workspace, SdkDataProviderImpl dataProvider,
            IContext bridgeContext, Map<String, String> options) {
        boolean prepared = (dataProvider != null) ? dataProvider.isPrepared()
                : ((WorkspaceImpl) workspace).isPrepared();
        boolean refreshAllowedDPs = options != null && Boolean.parseBoolean(options.get("refreshDpsWithUniverseRights"));
        String runXMLCommand;
        if (prepared) {
	        boolean drill = options != null && "drill".equals(options.get("RefreshType"));
        	if(drill){
	            runXMLCommand = DataProviderCommandFactory.createRefreshDrillXMLCommand(workspace, dataProvider,refreshAllowedDPs);
        	}else{
                runXMLCommand = DataProviderCommandFactory.createRefreshBatchXMLCommand(workspace, dataProvider,refreshAllowedDPs);
        	}
        } else {
            runXMLCommand = DataProviderCommandFactory.createRunQueryXMLCommand(workspace,
            		dataProvider,refreshAllowedDPs);
        }

        // Cached parameters are purged before the command is sent, so the responses loaded
        // afterwards land on an emptied parameter state.
        purgeParameters(workspace, dataProvider);
        // Sent with the synchronous flag false and no state mode, unlike prepare and purge.
        processDataProviderCommand(workspace, runXMLCommand, false, bridgeContext);
        // The prepared flag is cleared after every run, so a second run without a new prepare
        // sends a run-query command instead of a refresh.
        if (dataProvider != null) {
            // setting preparedOnce flag
            dataProvider.setParameters();
            dataProvider.updateLastExecutedQuery();
            dataProvider.setPrepared(false);
        } else {
            ((WorkspaceImpl) workspace).setParameters();
            // A workspace-wide run updates the last executed query of each data provider in the
            // workspace.
            for (DataProvider dp : ((WorkspaceImpl) workspace).getDataProviders()) {
                ((SdkDataProviderImpl) dp).updateLastExecutedQuery();

            }
            // setting preparedOnce flag
            ((WorkspaceImpl) workspace).setPrepared(false);
        }
    }

    /**
     * Purges parameters, reloads the actual data source id and parameters, then copies data source
     * header parameters onto QT providers. If any parameter was copied, no prepare command is sent
     * to the server. Otherwise a set-query-and-prepare command is sent synchronously in
     * StateMode.MEMORY. In both cases the prepared flag ends up true and the method returns true.
     */
    public static boolean prepare(Workspace workspace, SdkDataProviderImpl dataProvider,
            IContext bridgeContext, Map<String, String> options) {

        purgeParameters(workspace, dataProvider);
        
        WorkspaceImpl workspaceImpl = ((WorkspaceImpl) workspace);
        
        // Runs before hookDSParam, which reads the data source header parameters of the providers.
        synchronizeWithActualDataSourceInfo(workspaceImpl, bridgeContext);

        boolean hooked = hookDSParam(workspaceImpl, dataProvider);
       
        		
        // When hooked, the last executed query is not updated, because no prepare command has been
        // sent.
        if (!hooked) {
        	
          String prepareXMLCommand = DataProviderCommandFactory.createSetQueryAndPrepareXMLCommand(workspace, dataProvider, options);
          StateMode stateMode = StateMode.MEMORY;
          processDataProviderCommand(workspace, prepareXMLCommand, true, bridgeContext, stateMode);
	       if (dataProvider == null) {
	            for (DataProvider dp : workspaceImpl.getDataProviders()) {
	                ((SdkDataProviderImpl) dp).updateLastExecutedQuery();
	
	            }
	       	} else {
				dataProvider.updateLastExecutedQuery();
	        }  
	     }  


        // Setting the prepared flag here is what later makes run send a refresh command instead of
        // a run-query command.
        if (dataProvider != null) {
            // setting preparedOnce flag
            dataProvider.setParameters();
            dataProvider.setPrepared(true);
        } else {
            // Parsed the same way as in run; only the workspace-wide branch stores it, through
            // setRefreshAllowedDPs.
            boolean refreshAllowedDPs = options != null && Boolean.parseBoolean(options.get("refreshDpsWithUniverseRights"));
            WorkspaceInternal workspaceInternal = (WorkspaceInternal) workspace;
            workspaceInternal.setParameters();
            workspaceInternal.setRefreshAllowedDPs(refreshAllowedDPs);
            
            // setting preparedOnce flag
            workspaceImpl.setPrepared(true);
        }
        return true;
    }

    /**
     * Stores answers for the provider's parameters. A null or empty list throws
     * IllegalArgumentException with no message.
     */
    public void storeDataSourceAnswers(DataProvider dataProvider, List<Answer> answers) {

		if (answers == null || answers.size() == 0)
			throw new IllegalArgumentException();

		
		IContext context = getBridgeContext();
		
		// A new processor is created on each call, bound to this provider and the current bridge
		// context.
		ParameterProviderProcessor processor = ParameterProviderProcessorFactory.INSTANCE
				.createDataProviderParameterProcessor(context,dataProvider);

		
		// The processor receives EcoreUtil deep copies, so it does not hold the caller's Answer
		// objects.
		processor.storeAnswers(defensiveCopy(answers));
	}
    
    /**
     * With a null provider every workspace provider is hooked. The result is true if at least one
     * was.
     */
    private static boolean hookDSParam(WorkspaceImpl workspaceImpl,SdkDataProviderImpl dataProvider){
        boolean hooked = false; 
        if (dataProvider != null)
        	hooked = hookDSParamForDataProvider( dataProvider);
        else{
            for (DataProvider dp : workspaceImpl.getDataProviders()) {
            	SdkDataProviderImpl dpImpl = (SdkDataProviderImpl) dp;
            	// The |= operator is non-short-circuiting, so later providers are still hooked
            	// after an earlier one returned true; with || they would be skipped.
            	hooked |= hookDSParamForDataProvider(dpImpl);
            }
        }
        return hooked;
    	
    }
    
    /**
     * Only QT providers are processed; any other type returns false. Each parameter in the data
     * source header gets a deep copy appended to the provider's parameters. Example: a header with
     * two parameters appends two copies and returns true, while a header with none returns false,
     * so prepare still sends its server command.
     */
    private static boolean hookDSParamForDataProvider(SdkDataProviderImpl dataProviderImpl) {
    	
    	boolean hooked = false;
        if (dataProviderImpl.getType() != DataProviderType.QT)
        	return hooked;
        
        for (Parameter parameter : dataProviderImpl.getDataSourceHeader().getParameters()) {
            dataProviderImpl.setParameters();
            // A deep copy is appended, so the provider's list and the data source header do not
            // share Parameter objects.
            Parameter parameterCopy = EcoreUtil.copy(parameter);
        	dataProviderImpl.getParameters().add(parameterCopy);
            hooked = true;
		}
    	
		return hooked;
	}
    
    
    /**
     * Loads the actual data source id and data source parameters of the
     * workspace data providers from the server.
     * 
     * @param workspace
     * @param context
     */

	public static void synchronizeWithActualDataSourceInfo(
			WorkspaceImpl workspace, IContext context) {

		// Only the actual data source id and the actual data source parameters are requested, not
		// the full workspace content.
		List<OutputComponent> workspaceComponents = new ArrayList<OutputComponent>();
		
		workspaceComponents.add(OutputComponent.DATASOURCE_ID_ACTUAL);
		workspaceComponents.add(OutputComponent.DS_PARAMS_ACTUAL);
		
		
		String xmlOutputMode = WorkspaceLoadingHelper.createXmlOutputMode(
				workspace, workspaceComponents);

		List<IEOutputResponse> responses = WorkspaceLoadingService.processWorkspaceRequest(context, workspace, xmlOutputMode);
				
		// The responses go into the same workspace through WorkspaceLoader, the loader also used
		// for command responses.
		WorkspaceLoader.loadOutputResponses(context,workspace,responses);

	}

    /**
     * Builds the purge command before clearing cached parameters, sends it synchronously, then
     * clears the prepared flag of the provider, or of the workspace when the provider is null. The
     * next run then sends a run-query command.
     */
    public static void purge(Workspace workspace, DataProvider dataProvider,  IContext bridgeContext,  boolean purgePrompt) {
        String purgeXMLCommand = DataProviderCommandFactory.createPurgeXMLCommand(dataProvider, purgePrompt);
        purgeParameters(workspace, dataProvider);

        processDataProviderCommand(workspace, purgeXMLCommand, true, bridgeContext);
        if (dataProvider != null) {
            ((SdkDataProviderImpl) dataProvider).setPrepared(false);
        } else {
            ((WorkspaceImpl) workspace).setPrepared(false);
        }
    }

    /**
     * Membership is decided by List.contains, which uses equals; a workspace whose provider list
     * is null counts as not containing the provider.
     */
    public static boolean isDataProviderInWorkspace(Workspace workspace, DataProvider dataProvider) {

        List<DataProvider> dataProviders = ((WorkspaceImpl) workspace).getDataProviders();
        return dataProviders != null && dataProviders.contains(dataProvider);
    }

    /**
     * A null provider purges the workspace-wide parameters, otherwise only that provider's.
     */
    private static void purgeParameters(Workspace workspace, DataProvider dataProvider) {
        if (dataProvider == null) {
            ((WorkspaceInternal) workspace).purgeParameters();
        } else {
            ((SdkDataProviderImpl) dataProvider).purgeParameters();
        }

    }

    /**
     * Shared send path. It wraps the XML in a request, sends it under the workspace's server key,
     * parses the output responses and loads them into the workspace. No exception is caught here,
     * so server failures reach the caller.
     */
    private static void processDataProviderCommand(Workspace workspace, String xmlCommand,
            boolean synchronous, IContext bridgeContext, StateMode stateMode) {

        IServerRequest serverRequest = new ProcessDataProviderRequest(xmlCommand, synchronous,
                stateMode);
        IServerResponse serverResponse = ServerRequestProcessor.processServerRequest(
                ((WorkspaceImpl) workspace).getServerKey(), bridgeContext, serverRequest);

        List<IEOutputResponse> responses = ServerResponseHelper
                .parseOutputResponses(serverResponse);
        WorkspaceLoader.loadOutputResponses(bridgeContext, (WorkspaceImpl) workspace, responses);
    }

    /**
     * Sends with a null state mode; prepare is the only caller that passes one, StateMode.MEMORY.
     */
    private static void processDataProviderCommand(Workspace workspace, String xmlCommand,
            boolean synchronous, IContext bridgeContext) {

        processDataProviderCommand(workspace, xmlCommand, synchronous, bridgeContext, null);

    }

    /**
     * Validation runs first, so a rejected spec leaves the provider unchanged. There is no
     * workspace membership check: the spec is stored on the provider and a set-query command is
     * sent synchronously for the provider's workspace.
     */
    @Override
    public void setQuerySpec(DataProvider dataProvider, QuerySpec querySpec) {
    	
    	QueryValidation.validateQuery(querySpec);

        SdkDataProviderImpl currentDataProvider = (SdkDataProviderImpl) dataProvider;
        currentDataProvider.setQuerySpec(querySpec);
        Workspace workspace = currentDataProvider.getWorkspace();
        String setQSXMLCommand = DataProviderCommandFactory.createSetQueryXMLCommand(workspace,
                dataProvider);
        processDataProviderCommand(workspace, setQSXMLCommand, true,getBridgeContext());

    }
    
    /**
     * Set default query execution properties for each query specification
     * 
     * @param querySpec - the querySpec to fill default qpECP values.
     * @param datasourceHeader - the data source header linked to the
     *            querySpec. To verify if query sthipping is available or not.
     */
    public static void initQuerySpecDefaultParameters(QuerySpec querySpec, DataSourceHeader datasourceHeader) {
        // Reset-context-on-refresh is always set to true and activated. Strip-query is set the
        // same way only when the header's type is DIRECT_ACCESS; a null header, info or type skips
        // it.
        BooleanQueryProperty queryProperty = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
        queryProperty.setValue(true);
        queryProperty.setActivated(true);
        querySpec.getQueryParameters().setResetContextOnRefreshProperty(queryProperty);
        if ((datasourceHeader != null) && (datasourceHeader.getDataSourceInfo() != null)
        		&& (datasourceHeader.getDataSourceInfo().getDataSourceType() != null)
        		&& (datasourceHeader.getDataSourceInfo().getDataSourceType() == DataSourceType.DIRECT_ACCESS)) {
            BooleanQueryProperty stripqueryProperty = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
            stripqueryProperty.setValue(true);
            stripqueryProperty.setActivated(true);
            querySpec.getQueryParameters().setStripQueryProperty(stripqueryProperty);
        }    	
    }

    /**
     * Three cases. A cached spec is returned as is. With no cached spec and a provider that is not
     * new, the spec is loaded from the server and the last executed query is updated. If there is
     * still no spec, a default one is created and cached. Example: a new provider with a
     * DIRECT_ACCESS header gets a fresh spec with reset-context and strip-query both true.
     */
    @Override
    public QuerySpec getQuerySpec(DataProvider dataProvider) {
        SdkDataProviderImpl currentDataProvider = (SdkDataProviderImpl) dataProvider;
        QuerySpec querySpec = currentDataProvider.getQuerySpec();
        if (querySpec == null && !currentDataProvider.isNewDataProvider()) {
            Workspace currentWorkspace = currentDataProvider.getWorkspace();
            loadQuerySpec(currentWorkspace, currentDataProvider,getBridgeContext());
            currentDataProvider.updateLastExecutedQuery();
            querySpec = currentDataProvider.getQuerySpec();
        }
        if (querySpec == null) {
        	querySpec = QuerySpecFactory.createQuerySpec();
            initQuerySpecDefaultParameters(querySpec, currentDataProvider.getDataSourceHeader());
            currentDataProvider.setQuerySpec(querySpec);
        }
        return querySpec;

    }

    /**
     * Requests a single QUERY output for the provider's ID. fillWorkspaceByOptions fills the
     * workspace, and getQuerySpec then reads the result from the provider.
     */
    private static void loadQuerySpec(Workspace workspace, DataProvider dataProvider, IContext context) {
        List<OutputOption> workspaceOptions = new ArrayList<OutputOption>();

        OutputOption outpuOption = new OutputOption(OutputComponent.QUERY,
                dataProvider.getID());
        workspaceOptions.add(outpuOption);

        WorkspaceLoadingService.fillWorkspaceByOptions(context, (WorkspaceImpl) workspace,
                workspaceOptions);

    }
    
    /**
     * Always throws; this service offers no data source refresh.
     */
    public void refreshDataSource(DataProvider dataProvider) {
    	throw new UnsupportedOperationException("refresh datasource not available");
    }

    /**
     * Returns the provider's cached plan, after a server call only when the provider is in its
     * workspace. A changed query spec, sampling or query parameters triggers a full generate
     * command. Otherwise only SQL is fetched: resolved SQL when resolveParameter is true, original
     * SQL when false.
     */
    public QueryExecutionPlan getQueryExecutionPlan(DataProvider dataProvider, boolean resolveParameter){
        Workspace workspace = ((SdkDataProviderImpl)dataProvider).getWorkspace();
        if (workspace != null && isDataProviderInWorkspace(workspace, dataProvider)) {
            SdkDataProviderImpl currentDataProvider = (SdkDataProviderImpl) dataProvider;
	        if (currentDataProvider.isQuerySpecChanged() || currentDataProvider.hasSamplingChanged() || currentDataProvider.isQueryParametersChanged()) {
	        	generateQueryExecutionPlan(workspace,dataProvider,getBridgeContext(),resolveParameter);
	        }
	        else {
	            List<OutputOption> workspaceOptions = new ArrayList<OutputOption>();
	            if (resolveParameter)
	        		workspaceOptions.add(new OutputOption(OutputComponent.SQL,dataProvider.getID()));
	            else
	        		workspaceOptions.add(new OutputOption(OutputComponent.SQL_ORIGINAL,dataProvider.getID()));
	            WorkspaceLoadingService.fillWorkspaceByOptions(getBridgeContext(), (WorkspaceImpl) workspace,workspaceOptions);
	        }
        }
        return ((SdkDataProviderImpl) dataProvider).getQueryExecutionPlan();
    }
    
    /**
     * After the command, the provider is marked as no longer new. getQuerySpec may then load its
     * spec from the server, and loadDataSource stops enabling query stripping for it.
     */
    private static void generateQueryExecutionPlan(Workspace workspace, DataProvider dataProvider, IContext context, boolean resolveParameter){
    	String generateQueryExecutionPlanXMLCommand = DataProviderCommandFactory.createGenerateQueryExecutionPlanXMLCommand(dataProvider,resolveParameter);
    	purgeParameters(workspace, dataProvider);
    	
        processDataProviderCommand( workspace, generateQueryExecutionPlanXMLCommand, true, context);

        ((SdkDataProviderImpl)dataProvider).updateLastExecutedQuery();
        ((SdkDataProviderImpl)dataProvider).setNewDataProvider(false);    	
    }
    
    /**
     * Outside its workspace, the provider's current plan is returned with no server call.
     */
    public QueryExecutionPlan resetQueryExecutionPlan(DataProvider dataProvider, boolean resolveParameter){
        Workspace workspace = ((SdkDataProviderImpl)dataProvider).getWorkspace();
        if (workspace != null && isDataProviderInWorkspace(workspace, dataProvider))
            resetQueryExecutionPlan(workspace,dataProvider,getBridgeContext(),resolveParameter);
        return ((SdkDataProviderImpl) dataProvider).getQueryExecutionPlan();
    }
    
    /**
     * Same steps as generateQueryExecutionPlan, with a reset command instead of a generate
     * command.
     */
    private static void resetQueryExecutionPlan(Workspace workspace, DataProvider dataProvider, IContext context, boolean resolveParameter){
    	String resetQueryExecutionPlanXMLCommand = DataProviderCommandFactory.createResetQueryExecutionPlanXMLCommand(dataProvider,resolveParameter);
    	purgeParameters(workspace, dataProvider);
    	
        processDataProviderCommand( workspace, resetQueryExecutionPlanXMLCommand, true, context);

        ((SdkDataProviderImpl)dataProvider).updateLastExecutedQuery();
        ((SdkDataProviderImpl)dataProvider).setNewDataProvider(false);    	
    }
    
    /**
     * Returns false without contacting the server when the provider is not in its workspace.
     */
    public boolean changeQueryExecutionPlan(DataProvider dataProvider){
        Workspace workspace = ((SdkDataProviderImpl)dataProvider).getWorkspace();
        if (workspace != null && isDataProviderInWorkspace(workspace, dataProvider))
        	return changeQueryExecutionPlan(workspace,dataProvider,getBridgeContext());
        return false;
    }
    
    /**
     * Returns false if the server reports an UnexpectedServerException; other exceptions
     * propagate. On success it returns true only when the ParameterService reports no needed
     * parameters for the whole workspace. Example: a clean response with two needed parameters
     * returns false, and with none returns true.
     */
    private static boolean changeQueryExecutionPlan(Workspace workspace, DataProvider dataProvider, IContext context){
    	String changeQueryExecutionPlanXMLCommand = DataProviderCommandFactory.createChangeQueryExecutionPlanXMLCommand(dataProvider);
    	purgeParameters(workspace, dataProvider);
    	// Built with the two-argument constructor, so no state mode is passed.
    	IServerRequest serverRequest = new ProcessDataProviderRequest(changeQueryExecutionPlanXMLCommand, true);
        try{
            IServerResponse serverResponse = ServerRequestProcessor.processServerRequest(((WorkspaceImpl) workspace).getServerKey(), context, serverRequest);
            List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
            WorkspaceLoader.loadOutputResponses(context, (WorkspaceImpl) workspace, responses);
        }catch(CommunicationException.UnexpectedServerException e){
        	return false;
        }
        ParameterService parameterService = (ParameterService)Core.getService(ParameterContextualService.class, context);
        List<Parameter> parameters = parameterService.getNeededParameters(workspace);
        return parameters == null || parameters.isEmpty();
    }
    
    /**
     * Returns false without contacting the server when the provider is not in its workspace.
     */
    public boolean validateQueryExecutionPlan(DataProvider dataProvider){
        Workspace workspace = ((SdkDataProviderImpl)dataProvider).getWorkspace();
        if (workspace != null && isDataProviderInWorkspace(workspace, dataProvider))
        	return validateQueryExecutionPlan(workspace,dataProvider,getBridgeContext());
        return false;
    }
    
    /**
     * Same flow as changeQueryExecutionPlan, but nothing is caught, so an
     * UnexpectedServerException reaches the caller instead of yielding false.
     */
    private static boolean validateQueryExecutionPlan(Workspace workspace, DataProvider dataProvider, IContext context){
    	String validateQueryExecutionPlanXMLCommand = DataProviderCommandFactory.createValidateQueryExecutionPlanXMLCommand(dataProvider);
    	purgeParameters(workspace, dataProvider);
    	IServerRequest serverRequest = new ProcessDataProviderRequest(validateQueryExecutionPlanXMLCommand, true);
        IServerResponse serverResponse = ServerRequestProcessor.processServerRequest(((WorkspaceImpl) workspace).getServerKey(), context, serverRequest);
        List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
        WorkspaceLoader.loadOutputResponses(context, (WorkspaceImpl) workspace, responses);
        ParameterService parameterService = (ParameterService)Core.getService(ParameterContextualService.class, context);
        List<Parameter> parameters = parameterService.getNeededParameters(workspace);
        return parameters == null || parameters.isEmpty();
    }

	/**
	 * True only for DIRECT_ACCESS and PQUERY; other types, and a null type, keep the cached data
	 * source.
	 */
	private static boolean needDataSourceReload(DataProvider dataProvider) {
		DataSourceType dataSourceType = dataProvider.getDataSourceHeader().getDataSourceInfo().getDataSourceType();

		return  dataSourceType == DataSourceType.DIRECT_ACCESS ||
				dataSourceType == DataSourceType.PQUERY;
	}
    
    /**
     * Wraps a cause in a runtime exception carrying the INTERNAL_ERROR message and no message
     * arguments.
     */
    public final static class DataProviderServiceException extends BaseRuntimeException {
        private static final long serialVersionUID = 1L;
        
        public DataProviderServiceException(Throwable cause) {
            super(com.sap.sl.sdk.workspace.service.Messages.INTERNAL_ERROR, (Serializable[]) null, cause);
        }
    }

	/**
	 * Unlike run or purge, there is no workspace membership check. It sends a clear-context
	 * command synchronously with no state mode and loads the responses into the provider's
	 * workspace.
	 */
	@Override
	public void clearContexts(DataProvider dataProvider) {
        Workspace workspace = ((SdkDataProviderImpl)dataProvider).getWorkspace();
        IContext context = getBridgeContext();
		String xmlCommand = DataProviderCommandFactory.createClearContextCommand(dataProvider);
		IServerRequest serverRequest = new ProcessDataProviderRequest(xmlCommand, true);
        IServerResponse serverResponse = ServerRequestProcessor.processServerRequest(((WorkspaceImpl) workspace).getServerKey(), context, serverRequest);
        List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
        WorkspaceLoader.loadOutputResponses(context, (WorkspaceImpl) workspace, responses);
	}
    /**
     * Deep-copies each EObject with EcoreUtil.copy, preserving order, into a list presized to the
     * input. An empty input yields an empty list, and a null input fails on size().
     */
    public <T extends EObject> List<T> defensiveCopy(List<? extends T> eObjects) {
		List<T> copies = new ArrayList<T>(eObjects.size());

		for (T eObject : eObjects) {
			copies.add(EcoreUtil.copy(eObject));
		}

		return copies;
	}
}
