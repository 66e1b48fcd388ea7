/*
 * Connects custom data providers to their data sources, query specifications and server or
 * workspace commands. Each public method casts the given DataProvider to SdkDataProviderImpl and
 * works on the state cached there: the data source, its header with the CustomDataSourceInfo, and
 * the query specification. Commands are built by CustomDPCommandFactory and then run either by
 * CDPRequestResponseHandler.sendServerRequest or by
 * WorkspaceLoadingService.processWorkspaceRequest. The IEOutputResponse lists that come back are
 * read for data sources, edit options, data source parameters or sample data. getDataSource and
 * getQuerySpec load each other lazily. Almost all failures reach the caller as CDPSLException.
 */
package com.sap.sl.cdp.services.impl;

import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.internal.exception.AbstractRuntimeBaseException;
import com.torvevia.sdk.core.server.CommunicationException;
import com.torvevia.sdk.core.server.ServerException;
import com.sap.sl.cdp.customdatasource.CDPResultObject;
import com.sap.sl.cdp.customdatasource.CDPResultObjectList;
import com.sap.sl.cdp.customdatasource.CustomdatasourceFactory;
import com.sap.sl.cdp.customdatasource.impl.CustomdatasourceFactoryImpl;
import com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo;
import com.sap.sl.cdp.dataprovider.CDPQueryProperties;
import com.sap.sl.cdp.dataprovider.CustomDPEditOptions;
import com.sap.sl.cdp.dataprovider.CustomDataProviderState;
import com.sap.sl.cdp.exception.CDPSLException;
import com.sap.sl.cdp.messages.SLCDPMessages;
import com.sap.sl.cdp.parser.xml.CustomDPCommandFactory;
import com.sap.sl.cdp.services.CustomDPContextualService;
import com.sap.sl.cdp.services.CustomDataProviderService;
import com.sap.sl.cdp.util.CDPLogHelper;
import com.sap.sl.cdp.util.CDPRequestResponseHandler;
import com.sap.sl.cdp.util.CDPSLUtil;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataProviderType;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.ObjectType;
import com.sap.sl.datasource.impl.DataSourceHeaderImpl;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.sdk.dataprovider.service.QuerySpecHelper;
import com.sap.sl.sdk.datasource.service.internal.DataSourceLoader;
import com.sap.sl.sdk.datasource.service.internal.DataSourceLoadingService;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.xml.DPEditOptionsResponse;
import com.sap.sl.sdk.parser.xml.ProcessDPAction;
import com.sap.sl.sdk.parser.xml.datasource.DSInfo;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoadingService;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceInternal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Public methods follow one pattern: set the localizer locale, check the input, cast the provider,
 * require a WorkspaceInternal workspace, build a command, process it and read the first response.
 * Errors that are already CDPSLException are rethrown as they are, and any other exception is
 * wrapped. A DataProvider that is not an SdkDataProviderImpl fails the cast, so the caller gets
 * that wrapped error where a try block surrounds the cast, and a raw ClassCastException where none
 * does.
 */
public class CustomDataProviderServiceImpl extends CustomDPContextualService implements CustomDataProviderService {
    private static final long serialVersionUID = 1L;

    /*
     * (non-Javadoc)
     *
     * @see com.sap.sl.cdp.services.CustomDataProviderService#getQueryParameters
     * (com.sap.sl.dataprovider.DataProvider)
     */
    public QueryParameters getQueryParameters(DataProvider dataProvider) {
        // getQuerySpec may load or build the specification first. The parameters come back as an
        // EMF copy, so changing the result leaves the specification alone until it is passed to
        // setQueryParameters.
        return EcoreUtil.copy(getQuerySpec(dataProvider).getQueryParameters());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sap.sl.cdp.services.CustomDataProviderService#setQueryParameters
     * (com.sap.sl.dataprovider.DataProvider,
     * com.sap.sl.queryspec.QueryParameters)
     */
    public void setQueryParameters(DataProvider dataProvider, QueryParameters queryParameters) {
        // The parameters are stored first, so the inherited processUpdateInlineQuerySpec call on
        // the next line works on the specification that already holds them.
        getQuerySpec(dataProvider).setQueryParameters(queryParameters);
        processUpdateInlineQuerySpec(dataProvider);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.sap.sl.cdp.services.CustomDataProviderService#getDataSource(com.sap
     * .sl.dataprovider.DataProvider)
     */
    public DataSource getDataSource(DataProvider dataProvider) {
        // Checking the debug level first skips building the log message when debug logging is off.
        if (CDPLogHelper.isDebug(this.getClass())) {
            CDPLogHelper.logDebug(this.getClass(), "Entering method .getDataSource()");
        }
        DataSource dataSource = null;
        try {
            //
            // 1) check input parameters are not null 
            //

            CDPSLUtil.setResourceLocalizerLocale(getBridgeContext());
            // check the contract: custom DP service is only called on custom data providers
            if (dataProvider == null) {
                // Callers must pass a provider, and a null one gives UNEXPECTED_ERROR. The
                // specific catch below rethrows this exception unchanged rather than wrapping it
                // again.
                CDPSLException e = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
                CDPLogHelper.logError(this.getClass(), "getDataSource failed:" + "CustomDataProviderService has been called on null data provider.", e);
                throw e;
            }

            // Any other DataProvider implementation fails this cast, and the generic catch turns
            // the ClassCastException into UNEXPECTED_ERROR.
            SdkDataProviderImpl dataProviderImpl = (SdkDataProviderImpl) dataProvider;

            //
            // 2) retrieve DataSourceInfo  
            //
            dataSource = dataProviderImpl.getDataSource();

            //
            // 3) if DS is null, retrieve it from the server
            //
            if (dataSource == null) {
                // The server is only contacted when the provider has no cached data source, so
                // repeated calls return the same instance.
                Workspace iWorkspace = dataProviderImpl.getWorkspace();
                // Loading from the server needs the internal workspace type, and any other
                // workspace ends the call with UNEXPECTED_ERROR.
                if (!(iWorkspace instanceof WorkspaceInternal)) {
                    CDPSLException e = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
                    CDPLogHelper.logError(this.getClass(), "invalid input parameters to " + "getDataSource : Invalid workspace type", e);
                    throw e;
                }
                WorkspaceInternal workspaceinternal = (WorkspaceInternal) iWorkspace;
                dataSource = DataSourceLoadingService.loadDataSourceFromServer(getBridgeContext(), workspaceinternal, dataProviderImpl);
                // The data source is stored before getQuerySpec runs. getQuerySpec loads the data
                // source only when it is null, so storing it first stops getQuerySpec from calling
                // back into this method.
                dataProviderImpl.setDataSource(dataSource);
                //initialize the query spec
                getQuerySpec(dataProviderImpl);
            }
        } catch (CDPSLException e) {
            // Because this catch comes first, a CDPSLException thrown inside the try keeps its own
            // message and is not rewrapped as UNEXPECTED_ERROR by the generic catch.
            CDPLogHelper.logError(this.getClass(), "Caught CDPSLException in " + "getDataSource()", e);
            throw e;
        } catch (CommunicationException e) {
            // When the cause is a ServerException, its localized message and its formatted code go
            // into the new error. Otherwise the message stays empty and the code comes from the
            // CommunicationException itself. For example, a server refusal wrapped in a
            // CommunicationException produces ERROR_SERVER_RESPONSE with the server's text as its
            // single argument.
            String message = "";
            ServerException serverException = null;
            boolean isServerException = false;
            AbstractRuntimeBaseException osoeCause = e;
            Throwable cause = e.getCause();
            if (cause instanceof ServerException) {
                isServerException = true;
                serverException = (ServerException) cause;
                message = serverException.getLocalizedMessage();
                osoeCause = serverException;
            }
            Object[] errorMessageArguments = { message };
            String errorMessageId = osoeCause.getInfo().getFormattedCode();

            //throw a new CDPSLException with the extracted error message
            CDPSLException cdpException = new CDPSLException(SLCDPMessages.ERROR_SERVER_RESPONSE, errorMessageId, errorMessageArguments, osoeCause);
            // The flag lets callers tell a server-side rejection apart from a transport failure
            // that had no ServerException cause.
            cdpException.setServerException(isServerException);
            CDPLogHelper.logError(CDPRequestResponseHandler.class, "Error sending request to server", e);

            throw cdpException;
        } catch (Exception e) {
            // Any other failure, including a bad cast or a null returned deeper down, is wrapped
            // into UNEXPECTED_ERROR with the original exception as its cause.
            CDPSLException cdpException = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR, null, e);
            CDPLogHelper.logError(this.getClass(), "Caught an unknown exception", e);
            throw cdpException;
        }
        if (CDPLogHelper.isDebug(this.getClass())) {
            CDPLogHelper.logDebug(this.getClass(), "Exiting method " + this.getClass().getName() + ".getDataSource()");
        }

        return dataSource;
    }

    /**
     * Applies the response of an update command to the provider. A null or empty list throws
     * UNEXPECTED_ERROR. For each response, the returned data source is loaded against the
     * provider's current header, given a header if it has none, has its data source info filled in
     * if missing, has its header parameters cleared, and then becomes the provider's data source.
     * With several responses the last one is kept, and a response with no data source throws after
     * earlier ones have already been applied.
     */
    private void loadDataSource(SdkDataProviderImpl dataProviderImpl, CustomDataSourceInfo updatedDSInfo, List<IEOutputResponse> listOutputResponse)
            throws SessionException {
        if (listOutputResponse == null || listOutputResponse.size() <= 0) {
            CDPSLException e = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
            CDPLogHelper.logError(this.getClass(), "Empty response received from server", e);
            throw e;
        }
        for (IEOutputResponse ieOutputResponse : listOutputResponse) {
            DataSource dataSourceEntry = ieOutputResponse.getDataSource();
            // The header is read from the provider on every pass, so a later response is loaded
            // against whatever header the provider holds at that point.
            DataSourceHeader dataSourceHeader = dataProviderImpl.getDataSourceHeader();
            if (dataSourceEntry != null) {
                DataSourceLoader.loadOutputResponse(getBridgeContext(), (WorkspaceInternal) dataProviderImpl.getWorkspace(), dataSourceHeader, dataSourceEntry,
                        ieOutputResponse);
                DataSourceHeader dataSourceEntryHeader = dataSourceEntry.getHeader();
                // The loader may leave the returned data source without a header. In that case the
                // header is fetched through DataSourceLoadingService and attached, so the checks
                // below always have one to work on.
                if (dataSourceEntryHeader == null) {

                    // load data source header
                    dataSourceEntryHeader = DataSourceLoadingService.getDataSourceHeader(getBridgeContext(), (WorkspaceInternal) dataProviderImpl.getWorkspace(),
                            dataProviderImpl);
                    dataSourceEntry.setHeader(dataSourceEntryHeader);
                }
                //if the DSInfo is null, add the new updated DSInfo
                if (dataSourceEntryHeader.getDataSourceInfo() == null && updatedDSInfo != null) {
                    ((DataSourceHeaderImpl) dataSourceEntryHeader).setDataSourceInfo(updatedDSInfo);
                }

                // reset the parameters list of data source header
                dataSourceEntryHeader.getParameters().clear();
                // Replacing the cached data source here is what later calls to getDataSource and
                // getCustomDataSourceInfo see.
                dataProviderImpl.setDataSource(dataSourceEntry);
            } else {
                CDPSLException e = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
                CDPLogHelper.logError(this.getClass(), "Data source is null. DataSource not loaded properly", e);
                throw e;
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sap.sl.cdp.services.CustomDataProviderService#getQuerySpec(com
     * .sap.sl.dataprovider.DataProvider)
     */
    public QuerySpec getQuerySpec(DataProvider dataProvider) {
        // Returns the provider's cached specification when it has at least one query. Otherwise it
        // may fetch one from the server, and failing that builds a fresh one from the data source,
        // loading the data source first if needed. The result can be null when no data source can
        // be obtained.
        QuerySpec querySpec = null;
        SdkDataProviderImpl polymorphicDataProvider = (SdkDataProviderImpl) dataProvider;

        //Query specification is not initialized according to its type
        querySpec = polymorphicDataProvider.getQuerySpec();
        // The server is only asked when nothing is cached and QuerySpecHelper allows it. The fetch
        // is expected to store its result on the provider, which is read back on the next line.
        if (querySpec == null && QuerySpecHelper.shouldLoadQuerySpec(polymorphicDataProvider)) {
            getQuerySpecFromServer(dataProvider);
            querySpec = polymorphicDataProvider.getQuerySpec();
        }
        // A specification without queries counts as uninitialised and is rebuilt from the data
        // source below.
        if (querySpec == null || querySpec.getQueries().isEmpty()) // There are no queries in the query specification or the list of queries is empty
        {
            if (polymorphicDataProvider.getDataSource() == null) {
                // Load DataSource
                getDataSource(polymorphicDataProvider);
            }

            if (polymorphicDataProvider.getDataSource() != null) {
                // initQuerySpec stores the new specification on the provider only for new
                // providers. For an existing provider the built specification is returned but not
                // cached, so the next call builds it again.
                querySpec = initQuerySpec(polymorphicDataProvider, polymorphicDataProvider.getDataSource());
            }
        }
        return querySpec;
    }

    /**
     * Builds a specification that depends on the provider type. FHSQL gets the provider id, one
     * result object per data source item and fixed parameter defaults. TXT and XLS get the result
     * objects and deactivated parameters. EXT and every other type get an empty specification from
     * the factory.
     */
    private QuerySpec initQuerySpec(SdkDataProviderImpl dataProvider, DataSource dataSource) {
        QuerySpec qs = null;
        DataProviderType dpType = dataProvider.getType();
        switch (dpType) {
            case FHSQL:
                qs = QuerySpecFactory.createQuerySpec();
                ((QuerySpecImpl) qs).setDataProviderId(dataProvider.getID());
                fillCustomDPQuerySpecQueryPart(qs, dataSource);
                fillFHSqlQuerySpecQueryParamsPart(qs);
                break;
            case TXT:
            case XLS:
                qs = QuerySpecFactory.createQuerySpec();
                fillCustomDPQuerySpecQueryPart(qs, dataSource);
                resetQueryParams(qs);
                break;
            case EXT:
                qs = QuerySpecFactory.createQuerySpec();
                break;
            default:
                qs = QuerySpecFactory.createQuerySpec();
        }
        // qs is never null at this point because every branch assigns it. Only new providers keep
        // the specification, so existing providers are not changed as a side effect of a read.
        if (qs != null && dataProvider.isNewDataProvider()) {
            dataProvider.setQuerySpec(qs);
        }
        return qs;
    }

    /**
     * Makes the first query of the specification mirror the data source. An existing first query
     * is reused, otherwise one is created. Its result objects are cleared, a missing or empty name
     * becomes "Query", and one result object is added per item of the flat item list, in list
     * order. For example, items A, B and C give a query with exactly three result objects, A, B
     * and C, whatever it held before.
     */
    private static QuerySpec fillCustomDPQuerySpecQueryPart(QuerySpec qs, DataSource dataSource) {
        BOQuery query = null;
        if (qs.getQueries().size() > 0) {
            query = qs.getQueries().get(0);
        } else {
            query = BoQueryFactory.createBoQuery(qs);
        }

        // Clearing first stops a refill from duplicating result objects when the method runs again
        // on the same specification, as interneUpdateCustomDataSource does.
        if (query.getResultObjects().size() > 0) {
            query.getResultObjects().clear();
        }

        if (query.getName() == null || query.getName().isEmpty()) {
            query.setName("Query");
        }

        ResultObject resultObject;
        List<BusinessLayerItem> items = dataSource.getBusinessLayerItemFlatList();
        //Fill query with result objects from dataSource
        for (BusinessLayerItem item : items) {
            resultObject = ResultObjectFactory.createResultObject(item.getIdentifier());
            resultObject.setName(item.getName());
            query.getResultObjects().add(resultObject);
        }
        return qs;
    }

    /**
     * Everything is reset first. The max-rows and max-retrieval-time properties are then replaced
     * with new property objects rather than edited, so their earlier values are dropped.
     */
    private static QuerySpec fillFHSqlQuerySpecQueryParamsPart(QuerySpec qs) {
        resetAllQueryProperties(qs.getQueryParameters());
        // "Max Rows Retrieved" query property is set to -1 and deactivated.
        IntQueryProperty maxRowsIntQueryProperty = QueryspecFactory.eINSTANCE.createIntQueryProperty();
        maxRowsIntQueryProperty.setValue(-1);
        maxRowsIntQueryProperty.setActivated(false);
        qs.getQueryParameters().setMaxRowsRetrievedProperty(maxRowsIntQueryProperty);

        // "Max Retrieval Time In Seconds" query property is set to -1 and deactivated.
        IntQueryProperty maxRetrievalTimeInSecQP = QueryspecFactory.eINSTANCE.createIntQueryProperty();
        maxRetrievalTimeInSecQP.setValue(-1);
        maxRetrievalTimeInSecQP.setActivated(false);
        qs.getQueryParameters().setMaxRetrievalTimeInSecondsProperty(maxRetrievalTimeInSecQP);
        return qs;
    }

    /**
     * TXT and XLS providers only need the reset, without the FHSQL replacements of two properties.
     */
    private static void resetQueryParams(QuerySpec qs) {
        resetAllQueryProperties(qs.getQueryParameters());
    }

    /**
     * Deactivates each listed query property. Only the duplicated-rows property also has its value
     * set to false, and the others keep their values but are marked inactive. Every property
     * getter used here must return a non-null object, or the call fails with a
     * NullPointerException.
     */
    static void resetAllQueryProperties(QueryParameters qp) {
        qp.getDuplicatedRowsProperty().setActivated(false);
        qp.getDuplicatedRowsProperty().setValue(false);
        qp.getMaxRetrievalTimeInSecondsProperty().setActivated(false);

        qp.getMaxRowsRetrievedProperty().setActivated(false);
        qp.getRemoveEmptyRowsProperty().setActivated(false);
        qp.getResetContextOnRefreshProperty().setActivated(false);
        qp.getStripQueryProperty().setActivated(false);

        qp.getUseBexQueryDefaultValue().setActivated(false);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sap.sl.cdp.services.CustomDataProviderService#getDPEditOptions
     * (com.sap.sl.dataprovider.DataProvider,
     * com.sap.sl.cdp.dataprovider.CustomDataProviderState)
     */
    public CustomDPEditOptions getDPEditOptions(DataProvider dataProvider, CustomDataProviderState customDataProviderState) throws CDPSLException {
        // Reads the provider's edit options from the workspace, without a server round trip,
        // because the flag below is fixed to false. As a side effect it fills in missing data
        // source parameters on the provider's CustomDataSourceInfo. The customDataProviderState
        // argument is not read.
        if (CDPLogHelper.isDebug(this.getClass())) {
            CDPLogHelper.logDebug(this.getClass(), "Entering method " + this.getClass().getName() + ".getDPEditOptions()");
        }
        CustomDPEditOptions customDPEditOptions = null;
        try {
            //
            //  1) check input parameters are not null 
            //
            CDPSLUtil.setResourceLocalizerLocale(getBridgeContext());
            if (dataProvider == null) {
                CDPSLException e = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
                CDPLogHelper.logError(this.getClass(), "invalid parameters to " + "getDPEditOptions :CustomDataProviderService " + "has been called on null data provider", e);
                throw e;
            }

            SdkDataProviderImpl dataProviderImpl = (SdkDataProviderImpl) dataProvider;

            //
            // 2) retrieve DataProvider workSpace  
            //
            Workspace iWorkspace = dataProviderImpl.getWorkspace();
            if (!(iWorkspace instanceof WorkspaceInternal)) {
                CDPSLException e = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
                CDPLogHelper.logError(this.getClass(), "invalid input parameters to " + "updateCustomDataSourceObjects : Invalid workspace type", e);
                throw e;
            }
            WorkspaceInternal workspaceinternal = (WorkspaceInternal) iWorkspace;
            //
            // 3) create command 
            //
            boolean isServerRequest = false; //true = send server request, false = process within workspace.
            // The returned info is the live object held by the provider's header, so the parameter
            // update below changes the provider's state directly.
            CustomDataSourceInfo dsInfo = getCustomDataSourceInfo(dataProviderImpl);
            // The same flag goes into the command and into the choice of processing path, so the
            // command is built for the path that runs it.
            String customDPContentCommand = CustomDPCommandFactory.createEditDPOptionsXMLCommand(dataProviderImpl, dsInfo, isServerRequest);

            //
            // 4) process command  
            //
            List<IEOutputResponse> listOutputResponse = null;
            // send server request
            if (isServerRequest) {
                listOutputResponse = CDPRequestResponseHandler.sendServerRequest(getBridgeContext(), workspaceinternal, customDPContentCommand);
            } else {
                listOutputResponse = WorkspaceLoadingService.processWorkspaceRequest(getBridgeContext(), workspaceinternal, customDPContentCommand);
            }

            //
            // 5) retrieve response 
            //

            Map<String, String> mapDSParametes = dsInfo.getDsParameters();
            // Parameters are only copied from the response when the info has none, so parameters
            // the caller already set are never overwritten here. The copy reads the first response
            // with get(0), and an empty list fails there and is wrapped into UNEXPECTED_ERROR.
            if (mapDSParametes == null || mapDSParametes.isEmpty()) {
                //if there is no DS Parameters add then retrive them from the updated DSInfo
                updateDSParamsInDataSourceInfo(dsInfo, listOutputResponse);
            }
            // Returns null when the first response carries no edit options.
            customDPEditOptions = retrieveEditOptionsFromResponse(listOutputResponse);
        } catch (CDPSLException e) {
            // Here the CDPSLException is only logged at debug level and then rethrown unchanged.
            if (CDPLogHelper.isDebug(this.getClass())) {
                CDPLogHelper.logError(this.getClass(), "Caught CDPSLException in " + "getDPEditOptions()", e);
            }
            throw e;
        } catch (Exception e) {
            // Other failures become UNEXPECTED_ERROR with the original as cause.
            CDPSLException cdpException = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR, null, e);
            CDPLogHelper.logError(this.getClass(), "Caught an unknown exception", e);
            throw cdpException;
        }

        if (CDPLogHelper.isDebug(this.getClass())) {
            CDPLogHelper.logDebug(this.getClass(), "Exiting method " + this.getClass().getName() + ".getDPEditOptions()");
        }

        return customDPEditOptions;
    }

    /**
     * Looks up the entry for this data source id in the first response's DSInfo map and merges it
     * into the given info through CDPSLUtil. When no entry matches, the info stays as it was.
     */
    private void updateDSParamsInDataSourceInfo(CustomDataSourceInfo dsInfo, List<IEOutputResponse> listOutputResponse) {
        // The list must hold at least one element and the map must be present, otherwise this line
        // throws.
        Map<String, DSInfo> mapDSInfo = listOutputResponse.get(0).getDSInfos();
        DSInfo dsInfoFromServer = mapDSInfo.get(dsInfo.getDataSourceID());
        if (dsInfoFromServer != null) {
            CDPSLUtil.updateCustomDataSourceInfo(dsInfo, dsInfoFromServer);
        }
    }

    /**
     * Only the first response is read, and any further responses are ignored. A null or empty list
     * throws UNEXPECTED_ERROR. When the first response has no edit options the result is null and
     * not an exception.
     */
    private CustomDPEditOptions retrieveEditOptionsFromResponse(List<IEOutputResponse> listOutputResponse) {
        CustomDPEditOptions customDPEditOptions = null;
        //check input parameter
        if (listOutputResponse == null || listOutputResponse.size() <= 0) {
            throw new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
        }

        Iterator<IEOutputResponse> iterator = listOutputResponse.iterator();
        if (iterator.hasNext()) {
            IEOutputResponse ieOutputResponse = iterator.next();
            DPEditOptionsResponse dpEditOptions = ieOutputResponse.getDataProviderEditOptions();

            if (dpEditOptions != null) {
                // Copies the four flags one by one into a new object, so the caller gets a
                // CustomDPEditOptions that is separate from the parsed response.
                customDPEditOptions = new CustomDPEditOptions();
                customDPEditOptions.setEditable(dpEditOptions.isEditable());
                customDPEditOptions.setEffectiveEditable(dpEditOptions.isEffectiveEditable());
                customDPEditOptions.setEffectiveRefreshable(dpEditOptions.isEffectiveRefreshable());
                customDPEditOptions.setRefreshable(dpEditOptions.isRefreshable());
            }
        }

        return customDPEditOptions;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.sap.sl.cdp.services.CustomDataProviderService#setDPEditOptions(com
     * .sap.sl.cdp.dataprovider.CustomDPEditOptions,
     * com.sap.sl.dataprovider.DataProvider)
     */
    public CustomDPEditOptions setDPEditOptions(CustomDPEditOptions customDPEditOptions, DataProvider dataProvider) {

        // Sends the requested edit options to the server and returns the options the server
        // reports back. This path always uses a server request, unlike the reads, which use the
        // workspace.
        if (CDPLogHelper.isDebug(this.getClass())) {
            CDPLogHelper.logDebug(this.getClass(), "Entering method " + this.getClass().getName() + ".setDPEditOptions()");
        }
        CustomDPEditOptions customDPEditOptionsResp = null;
        try {
            //
            // 1) check input parameters are not null 
            //
            CDPSLUtil.setResourceLocalizerLocale(getBridgeContext());
            // Both arguments are required, and either being null gives UNEXPECTED_ERROR.
            if (customDPEditOptions == null || dataProvider == null) {
                CDPSLException e = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
                CDPLogHelper.logError(this.getClass(), "invalid parameters to " + "setDPEditOptions :CustomDataProviderService " + "has been called on null dataprovider", e);
                throw e;
            }

            SdkDataProviderImpl sdkDatProvider = (SdkDataProviderImpl) dataProvider;

            //
            // 2) retrieve DataProvider workSpace
            //
            Workspace iWorkspace = sdkDatProvider.getWorkspace();
            if (!(iWorkspace instanceof WorkspaceInternal)) {
                CDPSLException e = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
                CDPLogHelper.logError(this.getClass(), "invalid input parameters to " + "updateCustomDataSourceObjects :Invalid workspace type", e);
                throw e;
            }
            WorkspaceInternal workspaceinternal = (WorkspaceInternal) iWorkspace;

            //
            // 3) create command
            //
            CustomDataSourceInfo dsInfo = getCustomDataSourceInfo(sdkDatProvider);
            // The command is built from the requested options, the provider's current data source
            // info and the provider.
            String customDPContentCommand = CustomDPCommandFactory.createSetEditDPOptionsXMLCommand(customDPEditOptions, dsInfo, dataProvider);

            //
            // 4) process command  
            //
            List<IEOutputResponse> listOutputResponse = CDPRequestResponseHandler.sendServerRequest(getBridgeContext(), workspaceinternal, customDPContentCommand);

            //
            // 5) retrieve response 
            //
            customDPEditOptionsResp = retrieveEditOptionsFromResponse(listOutputResponse);
        } catch (CDPSLException e) {
            if (CDPLogHelper.isDebug(this.getClass())) {
                CDPLogHelper.logError(this.getClass(), "Caught CDPSLException in " + "getDPEditOptions()", e);
            }
            throw e;
        } catch (Exception e) {
            // Unexpected failures here are reported as ERROR_GETTING_RESPONSE rather than
            // UNEXPECTED_ERROR.
            CDPSLException cdpException = new CDPSLException(SLCDPMessages.ERROR_GETTING_RESPONSE, null, e);
            CDPLogHelper.logError(this.getClass(), "Caught an unknown exception", e);
            throw cdpException;
        }

        if (CDPLogHelper.isDebug(this.getClass())) {
            CDPLogHelper.logDebug(this.getClass(), "Exiting method " + this.getClass().getName() + ".setDPEditOptions()");
        }

        return customDPEditOptionsResp;
    }

    /**
     * @param dataProvider
     * @param isServerRequest
     *            true - send a request to server, false - retrieve samples
     *            from the workspace.
     * @return the sample data per object identifier, or <code>null</code>
     */
    private Map<String, List<String>> getSampleData(DataProvider dataProvider, boolean isServerRequest) {
        // Runs a sample-data command either on the server or in the workspace, depending on
        // isServerRequest, with the same flag passed to the command factory. Like the edit-options
        // read, it also fills in missing data source parameters. It returns the first response's
        // sample map, which is keyed by object identifier.
        if (CDPLogHelper.isDebug(this.getClass())) {
            CDPLogHelper.logDebug(this.getClass(), "Entering method " + this.getClass().getName() + ".getSampleData()");
        }

        // There is no null check here. Callers must pass a non-null SdkDataProviderImpl, as
        // updateSamplesForCDPResultObjects ensures.
        SdkDataProviderImpl dataProviderImpl = (SdkDataProviderImpl) dataProvider;
        Workspace iWorkspace = dataProviderImpl.getWorkspace();
        if (!(iWorkspace instanceof WorkspaceInternal)) {
            CDPSLException e = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
            CDPLogHelper.logError(this.getClass(), "invalid input parameters to " + "updateCustomDataSourceObjects :Invalid workspace type", e);
            throw e;
        }
        WorkspaceInternal workspaceinternal = (WorkspaceInternal) iWorkspace;
        //
        // 3) create command
        //
        CustomDataSourceInfo dsInfo = getCustomDataSourceInfo(dataProviderImpl);
        // Create command to get sample data
        String customDSContentCommand = CustomDPCommandFactory.createSampleDataXMLCommand(dsInfo, dataProvider, isServerRequest);

        //
        // 4) process command
        //
        List<IEOutputResponse> listOutputResponse = null;
        if (isServerRequest) {
            listOutputResponse = CDPRequestResponseHandler.sendServerRequest(getBridgeContext(), workspaceinternal, customDSContentCommand);
        } else {
            listOutputResponse = WorkspaceLoadingService.processWorkspaceRequest(getBridgeContext(), workspaceinternal, customDSContentCommand);
        }

        //
        // 5) retrieve response 
        //
        Map<String, String> mapDSParametes = dsInfo.getDsParameters();
        // The parameter merge runs before the sample data is read, so the provider's info is
        // updated even if the response holds no samples.
        if (mapDSParametes == null || mapDSParametes.isEmpty()) {
            //if there is no DS Parameters add then retrive them from the updated DSInfo
            updateDSParamsInDataSourceInfo(dsInfo, listOutputResponse);
        }

        if (CDPLogHelper.isDebug(this.getClass())) {
            CDPLogHelper.logDebug(this.getClass(), "Exiting method " + this.getClass().getName() + ".getSampleData()");
        }
        return getSampleDataFromResponse(listOutputResponse);
    }

    /**
     * Returns the sample map of the first response only. For a null or empty list it logs an error
     * and returns null instead of throwing.
     */
    private Map<String, List<String>> getSampleDataFromResponse(List<IEOutputResponse> listOutputResponse) {
        if (CDPLogHelper.isDebug(this.getClass())) {
            CDPLogHelper.logDebug(this.getClass(), "Entering method " + this.getClass().getName() + ".getSampleDataFromResponse()");
        }
        if (listOutputResponse != null && listOutputResponse.size() > 0) {
            Iterator<IEOutputResponse> iterator = listOutputResponse.iterator();
            if (iterator.hasNext()) {
                return iterator.next().getDataProviderSampleData();
            }
        } else {
            CDPLogHelper.logError(this.getClass(), "Empty response received from server while retrieving sample data. Check if the data source is still accessible. ");
        }
        return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sap.sl.cdp.services.CustomDataProviderService#getQueryProperties
     * (com.sap.sl.dataprovider.DataProvider,
     * com.sap.sl.cdp.dataprovider.CustomDataProviderState)
     */
    public CDPQueryProperties getQueryProperties(DataProvider dataProvider, CustomDataProviderState customDPState) {
        // Uses the same workspace edit-options command as getDPEditOptions and wraps the resulting
        // options in a new CDPQueryProperties. The customDPState argument is not read.
        CDPQueryProperties cdpQueryProperties = null;

        if (CDPLogHelper.isDebug(this.getClass())) {
            CDPLogHelper.logDebug(this.getClass(), "Entering method " + this.getClass().getName() + ".getQueryProperties()");
        }
        try {
            // 1) check input parameters are not null 
            //
            CDPSLUtil.setResourceLocalizerLocale(getBridgeContext());
            if (dataProvider == null) {
                CDPSLException e = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
                CDPLogHelper.logError(this.getClass(), "invalid parameters to " + "getQueryProperties :CustomDataProviderService " + "has been called on null data provider", e);
                throw e;
            }

            SdkDataProviderImpl dataProviderImpl = (SdkDataProviderImpl) dataProvider;

            //
            // 2) retrieve DataProvider workSpace  
            //
            Workspace iWorkspace = dataProviderImpl.getWorkspace();
            if (!(iWorkspace instanceof WorkspaceInternal)) {
                CDPSLException e = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
                CDPLogHelper.logError(this.getClass(), "invalid input parameters to " + "updateCustomDataSourceObjects : Invalid workspace type", e);
                throw e;
            }
            WorkspaceInternal workspaceinternal = (WorkspaceInternal) iWorkspace;
            //
            // 3) create command 
            //
            boolean isServerRequest = false; //true = use server request, false = use workspace.
            CustomDataSourceInfo dsInfo = getCustomDataSourceInfo(dataProviderImpl);

            // With the flag fixed to false, the command is always processed in the workspace.
            String customDPContentCommand = CustomDPCommandFactory.createEditDPOptionsXMLCommand(dataProviderImpl, dsInfo, isServerRequest);

            // 4) process command  
            List<IEOutputResponse> listOutputResponse = null;
            // send server request
            if (isServerRequest) {
                listOutputResponse = CDPRequestResponseHandler.sendServerRequest(getBridgeContext(), workspaceinternal, customDPContentCommand);
            } else {
                listOutputResponse = WorkspaceLoadingService.processWorkspaceRequest(getBridgeContext(), workspaceinternal, customDPContentCommand);
            }

            // 5) retrieve response
            //
            Map<String, String> mapDSParametes = dsInfo.getDsParameters();
            // The edit options are read before the parameter merge, so a null or empty response
            // throws UNEXPECTED_ERROR here before any parameters are touched.
            CustomDPEditOptions customDPEditOptions = retrieveEditOptionsFromResponse(listOutputResponse);
            cdpQueryProperties = new CDPQueryProperties();
            cdpQueryProperties.setDpEditOptions(customDPEditOptions);

            // As in getDPEditOptions, parameters are merged only when the info has none of its
            // own.
            if (mapDSParametes == null || mapDSParametes.isEmpty()) {
                updateDSParamsInDataSourceInfo(dsInfo, listOutputResponse);
            }
        } catch (CDPSLException e) {
            if (CDPLogHelper.isDebug(this.getClass())) {
                CDPLogHelper.logError(this.getClass(), "Caught CDPSLException in " + "getQueryProperties()", e);
            }
            throw e;
        } catch (Exception e) {
            CDPSLException cdpException = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR, null, e);
            CDPLogHelper.logError(this.getClass(), "Caught an unknown exception", e);
            throw cdpException;
        }
        if (CDPLogHelper.isDebug(this.getClass())) {
            CDPLogHelper.logDebug(this.getClass(), "Exiting method " + this.getClass().getName() + ".getQueryProperties()");
        }

        return cdpQueryProperties;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.sap.sl.cdp.services.CustomDataProviderService#getCDPResultObjects
     * (com.sap.sl.dataprovider.DataProvider)
     */
    public CDPResultObjectList getCDPResultObjects(DataProvider dataProvider) {
        // Public entry point that returns the provider's result objects without sample data. It
        // passes no response list to the private overload, so no samples are attached.
        if (CDPLogHelper.isDebug(this.getClass())) {
            CDPLogHelper.logDebug(this.getClass(), "Entering method " + this.getClass().getName() + ".getCDPResultObjects()");
        }
        CDPResultObjectList resultingObjects = null;
        try {
            //check input parameters
            CDPSLUtil.setResourceLocalizerLocale(getBridgeContext());
            if (dataProvider == null) {
                CDPSLException e = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
                CDPLogHelper.logError(this.getClass(), "invalid input parameters to " + "getCDPResultObjects : CustomDataProviderService has been called on null data provider", e);
                throw e;
            }
            // process
            resultingObjects = getCDPResultObjects(dataProvider, null);
        } catch (CDPSLException e) {
            if (CDPLogHelper.isDebug(this.getClass())) {
                CDPLogHelper.logError(this.getClass(), "Caught CDPSLException in " + "getCDPResultObjects()", e);
            }
            throw e;
        } catch (Exception e) {
            CDPSLException cdpException = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR, null, e);
            CDPLogHelper.logError(this.getClass(), "Caught an unknown exception", e);
            throw cdpException;
        }

        if (CDPLogHelper.isDebug(this.getClass())) {
            CDPLogHelper.logDebug(this.getClass(), "Exiting method " + this.getClass().getName() + ".getCDPResultObjects()");
        }
        return resultingObjects;
    }

    /**
     * Chooses which data source items to describe. These are the items matching the result objects
     * of the query specification, or every data source item when the specification has none. It
     * turns each BusinessObject among them into a CDPResultObject with name, id, data type,
     * format, qualification and aggregation. Samples are added when a response list is given.
     * Attributes are then linked to the CDPResultObject of their dimension.
     */
    private CDPResultObjectList getCDPResultObjects(DataProvider dataProvider, List<IEOutputResponse> listOutputResponse) {
        // Calling getDataSource first means getQuerySpec on the next line finds a data source, and
        // with it a specification built from it if none was cached.
        DataSource dataSource = getDataSource(dataProvider);

        List<ResultObject> listResultObjState = getResultObjectsOfQuerySpec(getQuerySpec(dataProvider));
        List<BusinessLayerItem> listBLIntems = null;
        // An empty specification is not an error: it falls back to every item in the data source.
        if (listResultObjState == null || listResultObjState.isEmpty()) {
            listBLIntems = dataSource.getBusinessLayerItemFlatList();
        } else {
            listBLIntems = resultObjects2BusinessLayerItems(listResultObjState, dataSource);
        }

        CDPResultObjectList resultingObjects = new CDPResultObjectList();
        Map<String, CDPResultObject> dimensionsMap = null;
        CustomdatasourceFactory customDSFactory = new CustomdatasourceFactoryImpl();

        CDPResultObject resultingObject;
        Map<String, List<String>> sampleData = null;
        if (listOutputResponse != null) {
            sampleData = getSampleDataFromResponse(listOutputResponse);
        }

        for (int i = 0; i < listBLIntems.size(); i++) {
            BusinessLayerItem businessLayerItem = listBLIntems.get(i);
            // Items that are not BusinessObject instances are skipped. A BusinessObject that is
            // none of Dimension, Measure or Attribute is built but never added to the result.
            if (businessLayerItem instanceof BusinessObject) {
                BusinessObject businessObject = (BusinessObject) businessLayerItem;
                resultingObject = customDSFactory.createCDPResultObject();
                resultingObject.setName(businessLayerItem.getName());
                resultingObject.setId(businessObject.getIdentifier());
                resultingObject.setDataType(businessObject.getDataType());
                resultingObject.setFormat(businessObject.getFormat());
                // Samples are looked up by the object identifier, the same key used by the sample
                // map from the response.
                if (sampleData != null && sampleData.get(businessObject.getIdentifier()).size() > 0) {
                    resultingObject.getSamples().addAll(sampleData.get(businessObject.getIdentifier()));
                }

                // based on the type of business layer item, set result object type and default aggregation
                if (businessLayerItem instanceof Dimension) {
                    resultingObject.setQualification(ObjectType.DIMENSION);
                    resultingObject.setAggregateFunction(AggregationFunction.NONE);
                    resultingObjects.add(resultingObject);

                    // The map is created only when a dimension with attributes appears. The fill
                    // call below can get a null map only for a dimension without attributes, and
                    // then its loop makes no put.
                    if (!((Dimension) businessObject).getAttributes().isEmpty() && dimensionsMap == null) {
                        dimensionsMap = new HashMap<String, CDPResultObject>();
                    }
                    fillAttributesParent((Dimension) businessObject, resultingObject, dimensionsMap);
                } else if (businessLayerItem instanceof Measure) {
                    resultingObject.setQualification(ObjectType.MEASURE);
                    // Measures keep the default aggregation from the model, while dimensions and
                    // attributes always get NONE.
                    resultingObject.setAggregateFunction(((Measure) businessLayerItem).getDefaultAggregation());
                    resultingObjects.add(resultingObject);
                } else if (businessLayerItem instanceof Attribute) {
                    resultingObject.setQualification(ObjectType.ATTRIBUTE);
                    resultingObject.setAggregateFunction(AggregationFunction.NONE);
                    // The link is reset here and filled in by the second pass below, because the
                    // owning dimension may come later in the list.
                    resultingObject.setLinkedDimension(null);
                    resultingObjects.add(resultingObject);
                }
            }
        }

        // Second pass: every result object whose id is an attribute id of some dimension gets that
        // dimension's result object as its link. For example, a dimension City with attribute
        // Population yields two entries, and Population is linked to City.
        if (dimensionsMap != null && !dimensionsMap.isEmpty()) {
            for (CDPResultObject resObj : resultingObjects) {
                CDPResultObject linkedDimension = dimensionsMap.get(resObj.getId());
                if (linkedDimension != null) {
                    resObj.setLinkedDimension(linkedDimension);
                }
            }
        }
        // Trims the list's storage to its size before it is returned.
        resultingObjects.trimToSize();
        return resultingObjects;
    }

    /**
     * Maps each result object to the data source items with the same identifier, keeping the order
     * of the result objects. Identifiers with no matching item are dropped. The nested loop makes
     * as many comparisons as the two list sizes multiplied, for example 10 result objects over 200
     * items give 2000 comparisons.
     */
    private List<BusinessLayerItem> resultObjects2BusinessLayerItems(List<ResultObject> resultObjects, DataSource dataSource) {
        List<BusinessLayerItem> itemsFromDataSource = dataSource.getBusinessLayerItemFlatList();
        List<BusinessLayerItem> itemsFromQuerySpec = new ArrayList<BusinessLayerItem>();
        for (ResultObject resultObject : resultObjects) {
            for (BusinessLayerItem businessLayerItem : itemsFromDataSource) {
                if (businessLayerItem.getIdentifier().equals(resultObject.getIdentifier()))
                    itemsFromQuerySpec.add(businessLayerItem);
            }
        }

        return itemsFromQuerySpec;
    }

    /**
     * If the given querySpec is <code>null</code> <b>or</b> it doesn't
     * contain a query, <code>null</code> is returned.
     *
     * @param querySpec
     * @return result objects of the first query of the query specification.
     */
    private static List<ResultObject> getResultObjectsOfQuerySpec(QuerySpec querySpec) {
        // Returns the live result-object list of the first query, not a copy.
        if (querySpec != null) {
            List<?> queries = querySpec.getQueries();
            if (queries != null && !queries.isEmpty()) {
                // The first query is cast to BOQuery, so the specification's first entry must be
                // of that type.
                BOQuery query = (BOQuery) queries.get(0);
                if (query != null) {
                    return query.getResultObjects();
                }
            }
        }
        return null;
    }

    /**
     * This method gets the {@link com.sap.sl.cdp.customdatasourceinfo.
     * CustomDataSourceInfo} from the given DataProvider.
     *
     * @param dataProviderImpl
     * @return <code>null</code> if the data source info is not initialized yet.
     */
    private CustomDataSourceInfo getCustomDataSourceInfo(SdkDataProviderImpl dataProviderImpl) {
        // Prefers the info attached to the data source header when it is a CustomDataSourceInfo.
        // Otherwise it falls back to the provider's own header, which must be present and must
        // hold a CustomDataSourceInfo or null, or the cast throws.
        CustomDataSourceInfo dsInfo = null;

        DataSource iDataSource = dataProviderImpl.getDataSource();
        if (iDataSource != null) {
            DataSourceHeader iDataSourceHeader = iDataSource.getHeader();

            if (iDataSourceHeader != null && iDataSourceHeader.getDataSourceInfo() instanceof CustomDataSourceInfo) {
                dsInfo = (CustomDataSourceInfo) iDataSourceHeader.getDataSourceInfo();
            }
        }
        //if there is no dsInfo from the data source.
        if (dsInfo == null) {
            // This fallback covers providers whose data source has not been loaded yet, which is
            // the usual state before the first getDataSource call.
            dsInfo = (CustomDataSourceInfo) dataProviderImpl.getDataSourceHeader().getDataSourceInfo();
        }
        return dsInfo;
    }

    /**
     * Fill the given map with all attributes of the given dimension that point
     * to the given container.
     *
     * @param dimension
     * @param container
     * @param dimensions
     */
    private void fillAttributesParent(Dimension dimension, CDPResultObject container, Map<String, CDPResultObject> dimensions) {
        // Maps each attribute identifier of the dimension to the dimension's result object. If two
        // dimensions list the same attribute identifier, the one processed later wins.
        Attribute attribute;
        for (Iterator<Attribute> iterator = dimension.getAttributes().iterator(); iterator.hasNext();) {
            attribute = iterator.next();
            dimensions.put(attribute.getIdentifier(), container);
        }

    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.sap.sl.cdp.services.CustomDataProviderService#updateCDPDataSourceObjects
     * (java.util.List, com.sap.sl.dataprovider.DataProvider)
     */
    public void updateCDPDataSourceObjects(List<CDPResultObject> cdpResultObjects, DataProvider dataProvider) {
        // Copies the entries into a CDPResultObjectList so the update can use the list-typed
        // overload. The input list must not be null.
        CDPResultObjectList resultingObjects = new CDPResultObjectList();
        for (CDPResultObject cdpResultObject : cdpResultObjects) {
            resultingObjects.add(cdpResultObject);
        }
        updateCDPResultObjects(resultingObjects, dataProvider);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.sap.sl.cdp.services.CustomDataProviderService#updateCDPResultObjects
     * (com.sap.sl.cdp.customdatasource.CDPResultObjectList,
     * com.sap.sl.dataprovider.DataProvider)
     */
    public void updateCDPResultObjects(CDPResultObjectList cdpResultObjects, DataProvider dataProvider) {
        // Sends the changed result objects to the server and replaces the provider's data source
        // with the one returned. The current data source info is passed to loadDataSource so the
        // new header gets it when the response has none.
        if (CDPLogHelper.isDebug(this.getClass())) {
            CDPLogHelper.logDebug(this.getClass(), "Entering method " + this.getClass().getName() + ".updateCDPResultObjects()");
        }
        try {
            CDPSLUtil.setResourceLocalizerLocale(getBridgeContext());
            SdkDataProviderImpl dataProviderImpl = (SdkDataProviderImpl) dataProvider;

            //
            // 1) retrieve DS info 
            //
            CustomDataSourceInfo dsInfo = getCustomDataSourceInfo(dataProviderImpl);

            //
            // 2) prepare command 
            //
            String customDSOContentCommand = CustomDPCommandFactory.createUpdateCustomDSOXMLCommand(cdpResultObjects, dsInfo, dataProvider);
            Workspace iWorkspace = dataProviderImpl.getWorkspace();
            if (!(iWorkspace instanceof WorkspaceInternal)) {
                CDPSLException e = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
                CDPLogHelper.logError(this.getClass(), "invalid input parameters to " + "updateCDPResultObjects : Invalid workspace type", e);
                throw e;
            }
            WorkspaceInternal workspaceinternal = (WorkspaceInternal) iWorkspace;

            //
            // 3) process command response 
            //
            loadDataSource(dataProviderImpl, dsInfo, CDPRequestResponseHandler.sendServerRequest(getBridgeContext(), workspaceinternal, customDSOContentCommand));
        } catch (CDPSLException e) {
            if (CDPLogHelper.isDebug(this.getClass())) {
                CDPLogHelper.logError(this.getClass(), "Caught CDPSLException in " + "getDPEditOptions()", e);
            }
            throw e;
        } catch (Exception e) {
            CDPSLException cdpException = new CDPSLException(SLCDPMessages.ERROR_GETTING_RESPONSE, null, e);
            CDPLogHelper.logError(this.getClass(), "Caught an unknown exception", e);
            throw cdpException;
        }

        if (CDPLogHelper.isDebug(this.getClass())) {
            CDPLogHelper.logDebug(this.getClass(), "Exiting method " + this.getClass().getName() + ".updateCDPResultObjects()");
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.sap.sl.cdp.services.CustomDataProviderService#updateCustomDataSource
     * (com.sap.sl.dataprovider.DataProvider)
     */
    public void updateCustomDataSource(DataProvider dataProvider) {
        // Re-sends the provider's current data source info. The overload below completes that same
        // object in place before sending.
        if (dataProvider == null) {
            CDPSLException e = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
            CDPLogHelper.logError(this.getClass(), "invalid parameters to " + "updateCustomDataSource :CustomDataProviderService " + "has been called on null data provider", e);
            throw e;
        }
        SdkDataProviderImpl dataProviderImpl = (SdkDataProviderImpl) dataProvider;
        CustomDataSourceInfo dsInfo = getCustomDataSourceInfo(dataProviderImpl);
        updateCustomDataSource(dataProvider, dsInfo);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.sap.sl.cdp.services.CustomDataProviderService#getDataSourceInfo
     * (com.sap.sl.dataprovider.DataProvider)
     */
    public CustomDataSourceInfo getDataSourceInfo(DataProvider dataProvider) {
        // Returns null instead of throwing for providers that are not SdkDataProviderImpl.
        if (dataProvider instanceof SdkDataProviderImpl) {
            return getCustomDataSourceInfo((SdkDataProviderImpl) dataProvider);
        } else {
            return null;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.sap.sl.cdp.services.CustomDataProviderService#updateCustomDataSource
     * (com.sap.sl.dataprovider.DataProvider,
     * com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo)
     */
    public void updateCustomDataSource(DataProvider dataProvider, CustomDataSourceInfo updatedDSInfo) {
        // Completes the given info through CDPSLUtil before sending it. The info passed in is
        // therefore changed, and the caller sees the completed version.
        if (dataProvider == null) {
            CDPSLException e = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
            CDPLogHelper.logError(this.getClass(), "invalid parameters to updateCustomDataSource :CustomDataProviderService has been called on null data provider", e);
            throw e;
        }
        CDPSLUtil.setResourceLocalizerLocale(getBridgeContext());
        CDPSLUtil.completeDSInfoToBeSend(updatedDSInfo);
        interneUpdateCustomDataSource(dataProvider, updatedDSInfo);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.sap.sl.cdp.services.CustomDataProviderService#validateCustomDataProvider
     * (com.sap.sl.dataprovider.DataProvider,
     * com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo)
     */
    public boolean validateCustomDataProvider(DataProvider dataProvider, CustomDataSourceInfo updatedDSInfo) {
        // This entry log is written without a debug-level check, unlike the other methods.
        CDPLogHelper.logDebug(this.getClass(), "Entering method " + this.getClass().getName() + ".validateCustomDataProvider()");

        // Both arguments are required. The log message names whichever one was null, checking the
        // provider first.
        if (dataProvider == null || updatedDSInfo == null) {
            CDPSLException e = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
            String msg = "invalid parameters to validateCustomDataProvider :CustomDataProviderService has been called on null ";
            if (dataProvider == null) {
                msg += " dataProvider";
            } else {
                msg += " updatedDSInfo";
            }
            CDPLogHelper.logError(this.getClass(), msg, e);
            throw e;
        }
        // validation will happen only for SQL connections.
        return validateCustomDataSource(dataProvider, updatedDSInfo);

    }

    /**
     * Validate only FHSQL sources. For the rest, the method returns
     * <code>false</code> without sending a request.
     *
     * @param dataProvider
     * @param updatedDSInfo
     * @return <code>true</code> if the validation request was sent.
     */
    private boolean validateCustomDataSource(DataProvider dataProvider, CustomDataSourceInfo updatedDSInfo) {
        // Only FHSQL infos are validated. For every other type it returns false and sends nothing,
        // and callers read false as "no validation ran".
        if (updatedDSInfo.getDataSourceType() != DataSourceType.FHSQL) {
            return false;
        }

        CDPSLUtil.setResourceLocalizerLocale(getBridgeContext());
        // complete the DS info.
        SdkDataProviderImpl dataProviderImpl = (SdkDataProviderImpl) dataProvider;
        // The updated info takes the current data source id, so the server checks it against the
        // existing data source. This changes the caller's object.
        CustomDataSourceInfo oldDSInfo = getCustomDataSourceInfo(dataProviderImpl);
        // update the DS Id
        updatedDSInfo.setDataSourceID(oldDSInfo.getDataSourceID());

        //
        // 2) prepare command 
        //

        String customDSContentCommand = CustomDPCommandFactory.createUpdateCustomDSXMLCommand(updatedDSInfo, dataProvider, ProcessDPAction.VALIDATE_CUSTOM_DP);

        //
        // 3) process command  
        //
        Workspace iWorkspace = dataProviderImpl.getWorkspace();
        // The workspace is cast without the instanceof check that the other methods make.
        WorkspaceInternal workspaceinternal = (WorkspaceInternal) iWorkspace;
        // The response is not read. True means the request was sent, and rejections can only reach
        // the caller as exceptions from the request handler.
        CDPRequestResponseHandler.sendServerRequest(getBridgeContext(), workspaceinternal, customDSContentCommand);
        return true;
    }

    /**
     * Sends the updated data source information to the server, reloads the
     * data source and, for non-EXT data providers, refreshes the query
     * specification.
     *
     * @param dataProvider
     * @param updatedDSInfo
     */
    private void interneUpdateCustomDataSource(DataProvider dataProvider, CustomDataSourceInfo updatedDSInfo) {
        // Sends the updated info to the server as an update command and loads the returned data
        // source into the provider. For providers other than EXT it then rebuilds the first
        // query's result objects from the new data source and passes the specification on through
        // processUpdateInlineQuerySpec.
        if (CDPLogHelper.isDebug(this.getClass())) {
            CDPLogHelper.logDebug(this.getClass(), "Entering method " + this.getClass().getName() + ".updateCustomDataSource()");
        }

        try {
            CDPSLUtil.setResourceLocalizerLocale(getBridgeContext());
            SdkDataProviderImpl dataProviderImpl = (SdkDataProviderImpl) dataProvider;

            //
            // 2) prepare command 
            //
            String customDPContentCommand = CustomDPCommandFactory.createUpdateCustomDSXMLCommand(updatedDSInfo, dataProvider, ProcessDPAction.UPDATE_CUSTOM_DP);

            //
            // 3) process command  
            //
            Workspace iWorkspace = dataProviderImpl.getWorkspace();
            if (!(iWorkspace instanceof WorkspaceInternal)) {
                CDPSLException e = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
                CDPLogHelper.logError(this.getClass(), "invalid input parameters to " + "updateCustomDataSource :Invalid workspace type", e);
                throw e;
            }
            WorkspaceInternal workspaceinternal = (WorkspaceInternal) iWorkspace;
            // A null info is passed, so the returned header keeps whatever info the loader gave
            // it, and the caller's info is not attached here.
            loadDataSource(dataProviderImpl, null, CDPRequestResponseHandler.sendServerRequest(getBridgeContext(), workspaceinternal, customDPContentCommand));

            // EXT providers get an empty specification from initQuerySpec and are not refilled
            // from the data source.
            if (dataProviderImpl.getType() != DataProviderType.EXT) {
                // InlineQuerySpec
                QuerySpec qs = getQuerySpec(dataProviderImpl);
                // The result objects are refilled even when a specification already existed.
                // Columns added or removed by the update then show up in the query.
                fillCustomDPQuerySpecQueryPart(qs, dataProviderImpl.getDataSource());
                // Storing the specification explicitly covers existing providers, for which
                // initQuerySpec returns a specification without caching it.
                dataProviderImpl.setQuerySpec(qs);
                processUpdateInlineQuerySpec(dataProvider);
            }

        } catch (CDPSLException e) {
            if (CDPLogHelper.isDebug(this.getClass())) {
                CDPLogHelper.logError(this.getClass(), "Caught CDPSLException in " + "getDPEditOptions()", e);
            }
            throw e;
        } catch (Exception e) {
            CDPSLException cdpException = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR, null, e);
            CDPLogHelper.logError(this.getClass(), "Caught an unknown exception", e);
            throw cdpException;
        }

        if (CDPLogHelper.isDebug(this.getClass())) {
            CDPLogHelper.logDebug(this.getClass(), "Exiting method " + this.getClass().getName() + ".updateCustomDataSource()");
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.sap.sl.cdp.services.CustomDataProviderService#revertCustomDataSource
     * (com.sap.sl.dataprovider.DataProvider,
     * com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo)
     */
    public void revertCustomDataSource(DataProvider dataProvider, CustomDataSourceInfo newCustomDataSourceInfo) {
        // Replaces the provider's data source info with the given one and sends it to the server.
        // Before that, each parameter key of the current info that the new info lacks is added to
        // the new info with an empty value.
        if (CDPLogHelper.isDebug(this.getClass())) {
            CDPLogHelper.logDebug(this.getClass(), "Entering method " + this.getClass().getName() + ".revertCustomDataSource()");
        }

        try {
            CDPSLUtil.setResourceLocalizerLocale(getBridgeContext());
            if (dataProvider == null) {
                CDPSLException e = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
                CDPLogHelper.logError(this.getClass(), "invalid parameters to revertCustomDataSource :CustomDataProviderService has been called on null data provider", e);
                throw e;
            }

            // The provider's header must be present and its info must be a CustomDataSourceInfo or
            // null. A different type fails this cast and becomes ERROR_GETTING_RESPONSE.
            CustomDataSourceInfo dsInfo = (CustomDataSourceInfo) dataProvider.getDataSourceHeader().getDataSourceInfo();

            // throw exception when oldDsInfo or newDsInfo is null
            if (newCustomDataSourceInfo == null || dsInfo == null) {
                CDPSLException e = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
                CDPLogHelper.logError(this.getClass(), "oldCustomDataSourceInfo or newCustomDataSourceInfo is null", e);
                throw e;
            }

            // set the value of all no longer existing ds params to empty
            Map<String, String> mapOldParam = dsInfo.getDsParameters();
            Map<String, String> mapNew = newCustomDataSourceInfo.getDsParameters();
            // Example: current parameters {host=a, port=1} and new parameters {host=b} make the
            // new map {host=b, port=""}. Null and empty keys are not copied.
            if (mapOldParam != null && !mapOldParam.isEmpty()) {
                if (mapNew == null) {
                    mapNew = new HashMap<String, String>();
                }
                for (String oldParamKey : mapOldParam.keySet()) {
                    if (oldParamKey != null && !oldParamKey.equals("") && !mapNew.containsKey(oldParamKey)) {
                        mapNew.put(oldParamKey, "");
                    }
                }
            }
            // Save new dsinfo
            DataSourceHeaderImpl dsHeader = (DataSourceHeaderImpl) dataProvider.getDataSourceHeader();
            // The new info goes into the header before the update, so getCustomDataSourceInfo
            // already returns it while the update runs.
            dsHeader.setDataSourceInfo(newCustomDataSourceInfo);

            // Save dp
            updateCustomDataSource(dataProvider, newCustomDataSourceInfo);
        } catch (CDPSLException e) {
            if (CDPLogHelper.isDebug(this.getClass())) {
                CDPLogHelper.logError(this.getClass(), "Caught CDPSLException in " + "getDPEditOptions()", e);
            }
            throw e;
        } catch (Exception e) {
            // The wrapped error here uses ERROR_GETTING_RESPONSE with null id and arguments, so no
            // message parameters are filled.
            CDPSLException cdpException = new CDPSLException(SLCDPMessages.ERROR_GETTING_RESPONSE, null, null, e);
            CDPLogHelper.logError(this.getClass(), "Caught an unknown exception", e);
            throw cdpException;
        }

        if (CDPLogHelper.isDebug(this.getClass())) {
            CDPLogHelper.logDebug(this.getClass(), "Exiting method " + this.getClass().getName() + ".revertCustomDataSource()");
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sap.sl.cdp.services.CustomDataProviderService#
     * updateSamplesForCDPResultObjects
     * (com.sap.sl.cdp.customdatasource.CDPResultObjectList,
     * com.sap.sl.dataprovider.DataProvider,
     * com.sap.sl.cdp.dataprovider.CustomDataProviderState)
     */
    public void updateSamplesForCDPResultObjects(CDPResultObjectList cdpResultObjects, DataProvider dataProvider, CustomDataProviderState customDPState) {
        // Adds workspace sample data to each given result object. A null or empty list and a null
        // provider both throw UNEXPECTED_ERROR before any work is done.
        if (cdpResultObjects == null || cdpResultObjects.isEmpty()) {
            CDPSLException e = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
            CDPLogHelper.logError(this.getClass(), "invalid parameters to updateSamplesForCDPResultObjects :CustomDataProviderService has been called with null or empty cdpResultObjects", e);
            throw e;
        }
        if (dataProvider == null) {
            CDPSLException e = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
            CDPLogHelper.logError(this.getClass(), "invalid parameters to updateSamplesForCDPResultObjects :CustomDataProviderService has been called with null dataProvider. DP should be created first.", e);
            throw e;
        }
        // get SampleData, no server request.
        Map<String, List<String>> mapSampleData = getSampleData(dataProvider, false);
        // A missing sample map is only logged, and the method returns with the result objects
        // unchanged.
        if (mapSampleData == null) {
            CDPLogHelper.logError(this.getClass(), "updateSamplesForCDPResultObjects failed :sample data is null");
            return;
        }

        Iterator<CDPResultObject> iterator = cdpResultObjects.iterator();
        CDPResultObject cdpResultObject;
        while (iterator.hasNext()) {
            cdpResultObject = iterator.next();
            // Samples are appended to any already present, not replaced, so calling this twice
            // adds the same samples twice. Each object id is expected to have an entry in the map.
            cdpResultObject.getSamples().addAll(mapSampleData.get(cdpResultObject.getId()));
        }
    }

}
