package com.sap.sl.sdk.datasource.strategy;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.server.IServerResponse;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataProviderType;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.impl.DataSourceHeaderImpl;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceInfoCopier;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfoFactory;
import com.sap.sl.datasourceinfo.impl.DataSourceInfoImpl;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.ProviderType;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.sdk.datasource.service.internal.DataSourceLoader;
import com.sap.sl.sdk.datasource.service.internal.DataSourceLoadingService;
import com.sap.sl.sdk.parser.data.datasource.DataSourceParameter;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.responses.ServerResponseHelper;
import com.sap.sl.sdk.parser.xml.datasource.DSInfo;
import com.sap.sl.sdk.requests.Attachement;
import com.sap.sl.sdk.requests.ProcessDataProviderRequest;
import com.sap.sl.sdk.services.util.DataProviderCommandFactory;
import com.sap.sl.sdk.services.util.DataSourceIdentifierHelper;
import com.sap.sl.sdk.services.util.ServerRequestProcessor;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoader;
import com.sap.sl.workspace.impl.WorkspaceInternal;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Strategy for the built-in data source types. The type it handles is fixed by the "type"
 * attribute of its extension configuration, so updateDataSourceInfo only works after
 * setInitializationData has run.
 */
public class BuiltInDataSourceStrategyImpl implements DataSourceStrategy, IExecutableExtension {
    private static final int INVALID_ID = 0;
    private static final String EMPTY_STRING = "";
    private static final String UTF8 = "UTF-8";

    private DataSourceType dataSourceType;

    /**
     * {@inheritDoc}
     *
     * @see com.sap.sl.sdk.datasource.strategy.DataSourceStrategy#
     *      addDataProvider(com.torvevia.sdk.core.context.IContext,
     *      com.sap.sl.workspace.impl.WorkspaceInternal,
     *      com.sap.sl.datasourceinfo.DataSourceInfo)
     */
    @Override
    public DataProvider addDataProvider(IContext context, WorkspaceInternal workspace, DataSourceInfo dataSourceInfo) {
        final Scope.Scoper scope = TraceLog
                .M.title(
                    "BuilInDataSourceStrategyImpl.addDataProvider").scope("BuilInDataSourceStrategyImpl.addDataProvider for dsInfo %s", dataSourceInfo); //$NON-NLS-1$
        DataProvider dataProvider = null;
        try {
            dataProvider = addDataProviderInternal(context, workspace, dataSourceInfo);
        } finally {
            scope.close();
        }
        return dataProvider;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.sap.sl.sdk.datasource.strategy.DataSourceStrategy#
     *      updateDataSourceInfo(com.torvevia.sdk.core.context.IContext,
     *      com.sap.sl.workspace.impl.WorkspaceInternal,
     *      com.sap.sl.datasource.DataSourceHeader,
     *      com.sap.sl.sdk.parser.responses.IEOutputResponse)
     */
    @Override
    public void updateDataSourceInfo(IContext context, WorkspaceInternal workspace, DataSourceHeader dataSourceHeader, IEOutputResponse response) {

        final Scope.Scoper scope = TraceLog.M.title("BuiltInDataSourceStrategyImpl.addDataProvider").arg("DataSourceType", dataSourceType).scope("Updating dataSourceHeader with BuiltInDataSourceStrategy");
        try {

            if (dataSourceHeader.getDataSourceInfo() != null) {
                // An existing info is only logged, not kept: the switch below always replaces it
                // with one rebuilt from the header identifier.
                TraceLog.Warning("This dataSourceHeader %s@%s already contains a dataSourceInfo: %s", dataSourceHeader.getClass()
                        .getName(), Integer.toHexString(dataSourceHeader.hashCode()), dataSourceHeader.getDataSourceInfo());
            }
            // A null dataSourceType throws a NullPointerException here, before the default branch
            // is reached. Types not listed, such as XLS or TXT, reach the default branch and are
            // rejected even though getDataProviderTypeInternal maps them.
            switch (this.dataSourceType) {
                case DSL:
                case DIRECT_ACCESS:
                case PQUERY:
                    updateDSLDataSourceInfo(dataSourceHeader);
                    break;
                case QT:
                    updateClassicDataSourceInfo(dataSourceHeader);
                    break;
                case OPEN:
                    updateDataSourceInfo(dataSourceHeader);
                    break;
                default:
                    throw new IllegalStateException(DefaultMessageHandler.buildMessage(Messages.INVALID_STRATEGY, null, workspace.getLocale(), BuiltInDataSourceStrategyImpl.class.getName(), this.dataSourceType.getName()));
            }
            // Parameters are registered after the info is rebuilt, so a failure to parse the
            // identifier stops the call before any parameter is touched.
            registerDataSourceParameters(context, workspace, dataSourceHeader, response);
        } finally {
            scope.close();
        }

    }

    @Override
    public void registerDataSourceParameters(IContext context, WorkspaceInternal workspace, DataSourceHeader dataSourceHeader, IEOutputResponse response) {
        TraceLog.XS("registerDataSourceParameters for datasourceHeader %s", dataSourceHeader);
        if (response.getDSInfos() != null) {
            DSInfo dsinfo = response.getDSInfos().get(dataSourceHeader.getKey());
            if (dsinfo != null) {
                final List<DataSourceParameter> dataSourceParameters = dsinfo.getDataSourceParameters();
                // Plain parameters take priority. The extended parameter set is used only when the
                // plain list is null or empty.
                if(dataSourceParameters != null && dataSourceParameters.size() != 0)
                {
                    for (DataSourceParameter dataSourceParameter : dsinfo.getDataSourceParameters()) {
                        // This first conversion uses the data source key as the owner id only to
                        // filter out parameters that cannot be converted.
                        // registerDataSourceParameter converts again for each data provider using
                        // its own ID.
                        final Parameter paramter = DataSourceLoader.createFromDSParam(dataSourceHeader.getKey(), dataSourceParameter);
                        if (paramter != null) {
                            registerDataSourceParameter(workspace, dataSourceHeader.getKey(), paramter);
                        }
                    }
                }
                else
                {
                    if(dsinfo.getDataSourceParametersEx() != null)
                    {
                        // The extended set replaces rather than merges: this header and every
                        // header in the workspace with the same key are emptied before the new
                        // parameters are added.
                        dataSourceHeader.getParameters().clear();
                        clearDataSourceParameters(workspace, dataSourceHeader.getKey());
                        for (Parameter dataSourceParameter : dsinfo.getDataSourceParametersEx().getParameters()) {
                            dataSourceHeader.getParameters().add(dataSourceParameter);
                            registerDataSourceParameterEx(workspace, dataSourceHeader.getKey(), dataSourceParameter);
                        }
                    }
                }
            } else {
                // A response with no DSInfo for this key leaves the parameters as they are.
                TraceLog.XS("registerDataSourceParameters() :  response.getDSInfos().get(dataSourceHeader.getKey() is NULL ");
            }
        }
    }
    
	/**
	 * Only fills the info when the header has none yet, and sets just the type and subtype taken
	 * from the response. Nothing is done when the response has no DSInfo for the header key.
	 */
	public void registerDataSourceInfo(IContext context, WorkspaceInternal workspace,
			DataSourceHeader dataSourceHeader, IEOutputResponse response) {
		if (dataSourceHeader.getDataSourceInfo() == null) {
			TraceLog.XS("registerDataSourceParameters for datasourceHeader %s", dataSourceHeader);
			if (response.getDSInfos() != null) {
				DSInfo dsinfo = response.getDSInfos().get(dataSourceHeader.getKey());
				if (dsinfo != null) {
					DataSourceInfoImpl dataSourceInfo = (DataSourceInfoImpl) DatasourceinfoFactory.eINSTANCE
							.createDataSourceInfo();
					dataSourceInfo.setDataSourceType(dsinfo.getDataSourceType());
					dataSourceInfo.setDataSourceSubType(dsinfo.getDataSourceSubType());
					((DataSourceHeaderImpl) dataSourceHeader)
							.setDataSourceInfo(dataSourceInfo);
				} else {
					TraceLog.XS(
							"registerDataSourceParameters() :  response.getDSInfos().get(dataSourceHeader.getKey() is NULL ");
				}
			}
		}
	}

    /**
     * {@inheritDoc}
     *
     * @see com.sap.sl.sdk.datasource.strategy.DataSourceStrategy#
     *      getDataProviderType(com.sap.sl.datasourceinfo.DataSourceType)
     */
    @Override
    public DataProviderType getDataProviderType(DataSourceType dataSourceType) {
        return getDataProviderTypeInternal(dataSourceType);
    }

    /**
     * Returns the corresponding dataprovider type based on the specified
     * datasource type. The returned {@link DataProviderType} will be used for
     * the request added to the add data provider command.
     *
     * @param dataSourceType
     *            The datasource type. If <code>null</code>, <code>null</code>
     *            is returned.
     *
     * @return The corresponding {@link DataProviderType}.
     */
    public static DataProviderType getDataProviderTypeInternal(DataSourceType dataSourceType) {
        // A null type and any type not listed below both give null, so callers must handle a null
        // provider type. DIRECT_ACCESS, PQUERY and OPEN all share the DSL provider type.
        DataProviderType dataProviderType;
        if (dataSourceType == null) {
            dataProviderType = null;
        } else {
            switch (dataSourceType) {
                case DSL:
                    dataProviderType = DataProviderType.DSL;
                    break;
                case DIRECT_ACCESS:
                    dataProviderType = DataProviderType.DSL;
                    break;
                case PQUERY:
                    dataProviderType = DataProviderType.DSL;
                    break;
                case QT:
                    dataProviderType = DataProviderType.QT;
                    break;
                case OPEN:
                    dataProviderType = DataProviderType.DSL;
                    break;
                case XLS:
                    dataProviderType = DataProviderType.XLS;
                    break;
                case TXT:
                    dataProviderType = DataProviderType.TXT;
                    break;
                case EXT:
                    dataProviderType = DataProviderType.EXT;
                    break;
                case FHSQL:
                    dataProviderType = DataProviderType.FHSQL;
                    break;
                default:
                    dataProviderType = null;
                    break;
            }
        }
        return dataProviderType;
    }

    /**
     * Adds a new dataprovider to the specified workspace based on the specified
     * datasourceinfo if this dataprovider was not yet existing in the
     * workspace.<br>
     * The datasourceinfoIdentifier or identifier (in case of EC DPs) is sent as
     * an attachement.<br>
     * If this dataprovider is already existing in the workspace, a refresh is
     * performed on the existing dataprovider (without providing a specific
     * datasourceinfo (the old one is kept).<br>
     * Once the addDataProvider command processed, the new DataProvider is
     * loaded in the workspace with it associated DataSourceHeader.<br>
     *
     * @param context
     *            The base context. Must not be <code>null</code>.
     * @param workspace
     *            The workspace for which the data provider is added. It is used
     *            to get the workspace key. Note that the new data provider is
     *            not added at implementation side.<br>
     *            The new data provider created at the implementation is there
     *            added to the client side model. Must not be <code>null</code>.
     * @param dataSourceInfo
     *            The data source info of the data provider that will be added.
     *            Must not be <code>null</code>.
     * @return The created data provider.
     */
    private static DataProvider addDataProviderInternal(IContext context, WorkspaceInternal workspace,
            DataSourceInfo dataSourceInfo) {
        // This list is captured before the request is sent. The provider added by the server is
        // found afterwards by comparing the workspace against it.
        final List<DataProvider> candidateDataProviders = workspace.getDataProviders();

        // Equality of the info decides whether the command adds a provider or works on an existing
        // one.
        final boolean existingDataSourceHeader = isDataSourceHeaderInWorkspace(workspace, dataSourceInfo);

        final DataSourceType dataSourceType = dataSourceInfo.getDataSourceType();
        final DataProviderType dataProviderType = getDataProviderTypeInternal(dataSourceType);
        final String dataSourceIdentifierAttachement = DataSourceIdentifierHelper
                .createDataSourceIdentifierAttachement(dataSourceInfo);

        String dataSourceSubType = null;
        final boolean isDirectOlapAccess = DirectOlapAccessDataSourceInfoFactory.INSTANCE
                .isDirectOlapAccessDataSourceInfo(dataSourceInfo);
        if (isDirectOlapAccess) {
            final DirectOlapAccessDataSourceInfo olapDSI = (DirectOlapAccessDataSourceInfo) dataSourceInfo;

            final ConnectionSpecification inlineConnection = olapDSI.getInlineConnection();
            final ProviderType providerType = inlineConnection == null ? null : inlineConnection.getProviderType();
            // If the provider type is known and is neither BW nor HTTP, use the
            // DirectOlapAccess subtype. Otherwise keep the data source info subtype.
            if (providerType == null || ProviderType.SAP_BW7X.equals(providerType)
                    || ProviderType.SAP_BW3X.equals(providerType) || ProviderType.HTTP.equals(providerType)) {
                dataSourceSubType = dataSourceInfo.getDataSourceSubType();
            } else {
                dataSourceSubType = "DirectOlapAccess";
            }
        } else {
            dataSourceSubType = dataSourceInfo.getDataSourceSubType();
        }

        // The command depends on whether the data source header already
        // exists in the workspace.
        final String addDataProviderXMLCommand = DataProviderCommandFactory.createAddDataProviderXMLCommand(
            existingDataSourceHeader, dataSourceType, dataProviderType, dataSourceSubType,
            dataSourceIdentifierAttachement);

        // the process Dataprovider request is created.
        final ProcessDataProviderRequest request = new ProcessDataProviderRequest(addDataProviderXMLCommand, false);

        final Attachement[] attachements = createAttachements(context, dataSourceInfo);
        request.setAttachements(attachements);

        final DataProvider dataProvider = processServerAddDataProviderRequest(context, workspace, dataSourceInfo,
            candidateDataProviders, request);

        return dataProvider;
    }

    private static DataProvider processServerAddDataProviderRequest(IContext context, WorkspaceInternal workspace,
            DataSourceInfo dataSourceInfo, final List<DataProvider> candidateDataProviders,
            ProcessDataProviderRequest request) {
        final IServerResponse serverResponse = ServerRequestProcessor
                .processServerRequest(workspace.getServerKey(), context, request);

        final List<IEOutputResponse> outputResponses = ServerResponseHelper.parseOutputResponses(serverResponse);

        // the parsed Response is loaded into the workspace
        WorkspaceLoader.loadOutputResponses(context, workspace, outputResponses);

        final List<DataProvider> dataProviderList = workspace.getDataProviders();


        DataProvider dataProvider = null;
        for (DataProvider dp : dataProviderList) {
            // The name is inverted: true means the provider already existed before the request.
            // Only providers that were not in the earlier list are treated as new.
            final boolean newDataProvider = candidateDataProviders.contains(dp);
            SdkDataProviderImpl dataProviderImpl = ((SdkDataProviderImpl) dp);
            DataSourceHeader dataSourceHeader = dataProviderImpl.getDataSourceHeader();
            // If several providers are new, the last one scanned is returned. If none is new, null
            // is returned and passed on to the header load below.
            if(!newDataProvider )
            {
                if(dataSourceHeader == null) {
                    DataSourceHeaderImpl dataSourceHeaderImpl = (DataSourceHeaderImpl) DataSourceLoadingService.getDataSourceHeader(context,
                            workspace, dp);

                    // The header receives a copy of the info, so later edits to the caller's info
                    // do not reach the model.
                    dataSourceHeaderImpl.setDataSourceInfo(DataSourceInfoCopier.copy(dataSourceInfo));

                    dataProviderImpl.setDataSourceHeader(dataSourceHeaderImpl, getDataProviderTypeInternal(dataSourceInfo.getDataSourceType()));
                }


                dataProviderImpl.setNewDataProvider(true);

                dataProvider = dp;
            }
            // This applies to every provider, including those that existed before. Any header that
            // still has no info receives a copy of the requested one.
            if(dataSourceHeader != null && dataSourceHeader.getDataSourceInfo() == null && dataSourceInfo != null) {
                ((DataSourceHeaderImpl) dataSourceHeader).setDataSourceInfo(DataSourceInfoCopier.copy(dataSourceInfo));
            }
        }

        DataSourceLoadingService.loadDataSourceHeaderFromServer(context, workspace, dataProvider);
        return dataProvider;
    }

    /**
     * Providers without a header are skipped here, as they are by the registration methods below.
     */
    private void clearDataSourceParameters(WorkspaceInternal workspace, String key) {

        for (DataProvider dataProvider : workspace.getDataProviders()) {
            DataSourceHeader dataSrcHdr = dataProvider.getDataSourceHeader();
            String currentKey = (dataSrcHdr != null) ? dataSrcHdr.getKey() : null;
            if (currentKey != null && currentKey.equals(key)) {
                dataSrcHdr.getParameters().clear();
            }
        }
    }

    private void registerDataSourceParameterEx(WorkspaceInternal workspace, String dsKey, Parameter dsParameter) {
        //iterate all the dataProviders having the same datasourceHeader key to add this BO Parameter
        //and to update the dataSourceHeader
        for (DataProvider dataProvider : workspace.getDataProviders()) {
            // Providers without a header are skipped. A header is expected to have a non-null key.
            if (dataProvider.getDataSourceHeader() != null && dataProvider.getDataSourceHeader().getKey().equals(dsKey)) {

                // Each provider gets its own copy, so re-targeting the ids below does not change
                // the shared parameter or the copies held by other providers.
                final Parameter parameter = EcoreUtil.copy(dsParameter);

                // replace datasource parameter dpId with dataprovider ID
                String newDpId = dataProvider.getID();
                parameter.setDpId(newDpId);

                // set dpId and parameter id of the answers
                AnswerInformation answerInfo = parameter.getAnswerInformation();
                Answer defaultAnswer = answerInfo.getDefaultAnswer();
                Answer previousAnswer = answerInfo.getPreviousAnswer();
                if (defaultAnswer != null) {
                    defaultAnswer.setDpId(newDpId);
                    defaultAnswer.setParameterId(parameter.getIdentifier());
                }
                if (previousAnswer != null) {
                    previousAnswer.setDpId(newDpId);
                    previousAnswer.setParameterId(parameter.getIdentifier());
                }

                final DataSourceHeader dataSourceHeader = dataProvider.getDataSourceHeader();
                // Duplicates are detected by identifier only. A second parameter with the same
                // identifier is dropped rather than merged.
                if (!parameterListContains(dataSourceHeader.getParameters(), parameter)) {
                    dataSourceHeader.getParameters().add(parameter);
                 }

            }
        }
    }

    private static void registerDataSourceParameter(WorkspaceInternal workspace, String dsKey, Parameter parameter) {
        //iterate all the dataProviders having the same datasourceHeader key to add this parameter
        //and to update the dataSourceHeader
        for (DataProvider dataProvider : workspace.getDataProviders()) {
            if (dataProvider.getDataSourceHeader() != null && dataProvider.getDataSourceHeader().getKey().equals(dsKey)) {

                final Parameter paramParameter = DataSourceLoader.createFromDSParam(dataProvider.getID(), parameter);
                final DataSourceHeader dataSourceHeader = dataProvider.getDataSourceHeader();
                // The parameter is added to the provider only when the header did not already have
                // it, so the two lists stay in step.
                if (!parameterListContains(dataSourceHeader.getParameters(),paramParameter)) {
                    dataSourceHeader.getParameters().add(paramParameter);
                    // Register datasource parameter on DataProvider level
                    SdkDataProviderImpl dataProviderImpl = (SdkDataProviderImpl) dataProvider;
                    dataProviderImpl.addDPParameter(paramParameter);
                }

            }
        }
    }

    private static boolean parameterListContains(List<Parameter> parameters, Parameter tocheck) {
        for (Parameter currentParameter : parameters) {
            if (currentParameter.getIdentifier().equals(tocheck.getIdentifier())) {
                return true;
            }
        }
        return false;
    }

    private void updateDSLDataSourceInfo(DataSourceHeader dataSourceHeader) {
        updateDataSourceInfo(dataSourceHeader);
    }

    private void updateDataSourceInfo(DataSourceHeader dataSourceHeader) {
        DataSourceInfo dataSourceInfo;
        try {
            // The header identifier is XMI holding either a DataSourceIdentifier, which wraps the
            // info, or a bare DataSourceInfo. Anything else, or XMI that cannot be read, is
            // rejected with IllegalArgumentException.
            final EObject object = EObjectSerializer.fromXMI(dataSourceHeader.getIdentifier());
            if (object instanceof DataSourceIdentifier) {
                final DataSourceIdentifier dataSourceId = (DataSourceIdentifier) object;
                dataSourceInfo = dataSourceId.getDataSourceInfo();
            } else if (object instanceof DataSourceInfo) {
                dataSourceInfo = (DataSourceInfo) object;
            } else {
                // The XMI is for neither a DataSourceIdentifier nor a
                // DataSourceInfo.
                throw new IllegalArgumentException(dataSourceHeader.getIdentifier());
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        ((DataSourceHeaderImpl) dataSourceHeader).setDataSourceInfo(EcoreUtil.copy(dataSourceInfo));
    }

    private void updateClassicDataSourceInfo(DataSourceHeader dataSourceHeader) {
        updateDataSourceInfo(dataSourceHeader);
        // Classic (QT) infos use the header name as their caption.
        final DataSourceInfoImpl dataSourceInfo = (DataSourceInfoImpl) dataSourceHeader.getDataSourceInfo();
        dataSourceInfo.setCaption(dataSourceHeader.getName());
    }

    /**
     * Creates the attachments to the request from the context and datasource
     * <ul>
     * <li>The datasource identifier</li>
     * <li>The context scheme</li>
     * <li>The identifier of the source repository</li>
     * </ul>
     * 
     * @param bridgeContext
     *            The context to extract the connection information
     * @param dataSourceInfo
     *            The datasource information
     * @return An array containing the different attachments.
     */
    public static Attachement[] createAttachements(IContext bridgeContext, DataSourceInfo dataSourceInfo) {
        // The order is fixed: identifier, scheme, repository. All three attachments carry id 0 and
        // empty strings for output id, output type and type.
        final String dataSourceInfoIdentifier = DataSourceIdentifierHelper.createDataSourceIdentifierAttachement(
            dataSourceInfo);
        final String scheme = DataSourceIdentifierHelper.createSchemeAttachement(bridgeContext);
        final String repositoryIdentifier = DataSourceIdentifierHelper
                .createRepositoryIdentifierAttachement(bridgeContext);

        final Attachement dataSourceIdentifierAttachement = new Attachement();
        final Attachement schemeAttachement = new Attachement();
        final Attachement repositoryIdentifierAttachement = new Attachement();

        final byte[] dataSourceInfoIdentifierBytes;
        try {
            // Only the identifier encoding throws. A failure on the scheme or repository
            // attachments is logged, and those attachments are sent without data.
            dataSourceInfoIdentifierBytes = dataSourceInfoIdentifier.getBytes(UTF8);
        } catch (UnsupportedEncodingException exception) {
            throw new AttachementCreationFailedException(dataSourceInfoIdentifier, exception);
        }
        dataSourceIdentifierAttachement.setData(dataSourceInfoIdentifierBytes);
        dataSourceIdentifierAttachement.setCmdId(INVALID_ID);
        dataSourceIdentifierAttachement.setAttachmentId(INVALID_ID);
        dataSourceIdentifierAttachement.setId(INVALID_ID);
        dataSourceIdentifierAttachement.setOutputId(EMPTY_STRING);
        dataSourceIdentifierAttachement.setOutputType(EMPTY_STRING);
        dataSourceIdentifierAttachement.setType(EMPTY_STRING);

        try {
            schemeAttachement.setData(scheme.getBytes(UTF8));
        } catch (UnsupportedEncodingException e1) {
            TraceLog.XS("UnsupportedEncodingException occured on scheme");
        }
        schemeAttachement.setCmdId(INVALID_ID);
        schemeAttachement.setAttachmentId(INVALID_ID);
        schemeAttachement.setId(INVALID_ID);
        schemeAttachement.setOutputId(EMPTY_STRING);
        schemeAttachement.setOutputType(EMPTY_STRING);
        schemeAttachement.setType(EMPTY_STRING);

        try {
            repositoryIdentifierAttachement.setData(repositoryIdentifier.getBytes(UTF8));
        } catch (UnsupportedEncodingException e) {
            TraceLog.XS("UnsupportedEncodingException occured on repositoryIdentifier");
        }
        repositoryIdentifierAttachement.setCmdId(INVALID_ID);
        repositoryIdentifierAttachement.setAttachmentId(INVALID_ID);
        repositoryIdentifierAttachement.setId(INVALID_ID);
        repositoryIdentifierAttachement.setOutputId(EMPTY_STRING);
        repositoryIdentifierAttachement.setOutputType(EMPTY_STRING);
        repositoryIdentifierAttachement.setType(EMPTY_STRING);

        return new Attachement[] { dataSourceIdentifierAttachement, schemeAttachement,
                repositoryIdentifierAttachement };
    }

    /**
     * Checks whether a dataSourceHeader using an equal datasource Info
     * is already existing in this workspace (dataprovider already existing).
     *
     * @param workspace
     *            The workspace for which the check should be done.
     * @param dataSourceInfo
     *            The data source info to check.
     *
     * @return <code>true</code> if the dataprovider is already existing,
     *         <code>false</code> if not.
     *
     */
    private static boolean isDataSourceHeaderInWorkspace(WorkspaceInternal workspace, DataSourceInfo dataSourceInfo) {
        final List<DataSourceHeader> dataSourceHeaders = workspace.getDataSourceHeaders();

        for (DataSourceHeader dataSourceHeader : dataSourceHeaders) {

            final DataSourceInfo candidateDataSourceInfo = dataSourceHeader.getDataSourceInfo();
            // Headers without an info compare as not equal, because the call is made on the
            // requested info rather than the candidate.
            if (dataSourceInfo.equals(candidateDataSourceInfo)) {
                return true;
            }
        }

        return false;
    }

    /**
     * This exception is thrown when the attachement creation fails.
     */
    public static final class AttachementCreationFailedException extends BaseRuntimeException {

        /**
         * Default serial id.
         */
        private static final long serialVersionUID = 1L;

        /**
         * This constructor is for exceptions wrapping.<br>
         *
         *
         * @param attachement
         *            The attachement wrapped.
         * @param cause
         *            The orginal exception.
         */
        public AttachementCreationFailedException(String attachement, Throwable cause) {
            super(Messages.ATTACHMENT_CREATION_FAILED, new Serializable[] { attachement }, cause);
        }

    }

    /**
     * {@inheritDoc}
     *
     * @see org.eclipse.core.runtime.IExecutableExtension#setInitializationData(org.eclipse.core.runtime.IConfigurationElement,
     *      java.lang.String, java.lang.Object)
     */
    @Override
    public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException {
        // An unknown or missing "type" attribute leaves dataSourceType as whatever getByName
        // returns for it.
        dataSourceType = DataSourceType.getByName(config.getAttribute("type")); //$NON-NLS-1$
        TraceLog.XS("Initialized BuiltInDataSourceStrategy with %s type", dataSourceType);
    }
}
