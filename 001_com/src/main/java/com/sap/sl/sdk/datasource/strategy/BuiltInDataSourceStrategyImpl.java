/*
 * Implements the data source strategy for the built-in data source types. addDataProvider sends
 * the server an add command with three attachments and finds the data provider the reply created.
 * updateDataSourceInfo deserializes a header's identifier into its DataSourceInfo, then passes the
 * server's parameters on to every data provider whose header shares that header's key. One class
 * serves several types: setInitializationData stores the type read from the extension, and that
 * type selects the branch in updateDataSourceInfo. addDataProvider snapshots the workspace's
 * providers before the request so that the new one can be found by difference afterwards.
 */
package com.sap.sl.sdk.datasource.strategy;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.server.IServerResponse;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.impl.DataSourceHeaderImpl;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceInfoCopier;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.impl.DataSourceInfoImpl;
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
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Default strategy implementation handling the built-in data source types.
 */
public class BuiltInDataSourceStrategyImpl
        implements DataSourceStrategy, IExecutableExtension {

    private static final long serialVersionUID = 1L;

    /**
     * Put into the command id, attachment id and id fields of each of the three attachments built
     * by createAttachements.
     */
    private static final int INVALID_ID = 0;

    /**
     * Put into the output id, output type and type fields of every attachment, so the three
     * attachments differ only in their data.
     */
    private static final String EMPTY_STRING = ""; //$NON-NLS-1$

    /**
     * Charset name used to turn attachment values into bytes. UTF-8 is a charset every Java
     * platform must support, so the UnsupportedEncodingException branches below are not expected
     * to run.
     */
    private static final String UTF8 = "UTF-8"; //$NON-NLS-1$

    /**
     * Assigned only in setInitializationData. updateDataSourceInfo switches on it, and a switch on
     * a null enum throws NullPointerException, so initialization must happen first.
     */
    private DataSourceType dataSourceType;

    /**
     * Returns the provider that appears in the workspace after the request but was absent from the
     * snapshot taken before it, or null when no such provider appears. The trace scope is closed
     * in the finally block even when the request, the parsing or the loading throws.
     */
    public DataProvider addDataProvider(IContext context,
            WorkspaceInternal workspace, DataSourceInfo dsInfo) {
        Scope.Scoper scope = TraceLog.M
                .title("BuilInDataSourceStrategyImpl.addDataProvider") //$NON-NLS-1$
                .scope(
                        "BuilInDataSourceStrategyImpl.addDataProvider for dsInfo %s", //$NON-NLS-1$
                        new Object[] { dsInfo });
        // Stays null unless the loop below finds a provider missing from the snapshot.
        DataProvider result = null;
        try {

            // Find all workspace's current data providers
            List<DataProvider> previousDataProviders =
                    workspace.getDataProviders();

            // True when some header already in the workspace holds an info equal to dsInfo; the
            // flag goes to the command factory together with the type and the identifier string.
            boolean isDataSourceHeaderInWorkspace =
                    isDataSourceHeaderInWorkspace(workspace, dsInfo);

            // Build the command
            String dataSourceIdentifier =
                    DataSourceIdentifierHelper
                            .createDataSourceIdentifierAttachement(dsInfo);
            // The XML command embeds the same identifier string that createAttachements builds
            // again for the first attachment.
            String command =
                    DataProviderCommandFactory
                            .createAddDataProviderXMLCommand(
                                            isDataSourceHeaderInWorkspace,
                                            dsInfo.getDataSourceType(),
                                            dataSourceIdentifier);
            // Create request
            ProcessDataProviderRequest request =
                    new ProcessDataProviderRequest(command, false);
            // Always three attachments, in the fixed order: identifier, scheme, repository
            // identifier.
            Attachement[] attachements = createAttachements(context, dsInfo);
            request.setAttachements(attachements);

            // Send request to the server to add data provider
            IServerResponse serverResponse =
                    ServerRequestProcessor.processServerRequest(
                            workspace.getServerKey(), context, request);

            // Parse the response and extract the IE output
            List<IEOutputResponse> outputResponses =
                    ServerResponseHelper.parseOutputResponses(serverResponse);
            // Loading the parsed outputs into the workspace is what makes the new provider show up
            // in getDataProviders; the difference loop below depends on this step having run.
            WorkspaceLoader.loadOutputResponses(context, workspace,
                    outputResponses);

            // Find all workspace's new data providers
            List<DataProvider> newDataProviders =
                    workspace.getDataProviders();

            // For each new data provider created (should be only one)
            for (DataProvider dp : newDataProviders) {
                // Find the new data provider
                if (!previousDataProviders.contains(dp)) {
                    // Set the dataSourceHeader data source info
                    SdkDataProviderImpl dataProvider =
                            (SdkDataProviderImpl) dp;
                    // A newly loaded provider may already carry a header from the server outputs;
                    // only when it has none is a header fetched and given dsInfo.
                    DataSourceHeader dsh = dataProvider.getDataSourceHeader();
                    // The fetched header is cast to DataSourceHeaderImpl to reach
                    // setDataSourceInfo, and dsInfo is passed through DataSourceInfoCopier rather
                    // than set directly.
                    if (dsh == null) {
                        DataSourceHeaderImpl dataSourceHeader =
                                (DataSourceHeaderImpl) DataSourceLoadingService
                                        .getDataSourceHeader(
                                                context, workspace,
                                                dp);
                        dataSourceHeader.setDataSourceInfo(
                                DataSourceInfoCopier.copy(dsInfo));
                        dataProvider
                                .setDataSourceHeader(dataSourceHeader);
                    }
                    // Every provider found by the difference is flagged as new. If several are
                    // found, result ends up as the last one in iteration order.
                    dataProvider.setNewDataProvider(true);
                    result = dp;
                }
            }

            // Receives the last new provider found, or null when none was found.
            DataSourceLoadingService.loadDataSourceHeaderFromServer(context,
                    workspace, result);

        } finally {
            scope.close();
        }

        return result;
    }

    /**
     * Sets the header's DataSourceInfo according to this strategy's type, then registers the data
     * source parameters from outputResponse. The trace scope is closed in the finally block
     * whether the switch completes or throws.
     */
    public void updateDataSourceInfo(IContext context,
            WorkspaceInternal workspace, DataSourceHeader dataSourceHeader,
            IEOutputResponse outputResponse) {
        Scope.Scoper scope = TraceLog
                .M.title("BuiltInDataSourceStrategyImpl.addDataProvider") //$NON-NLS-1$
                .arg("DataSourceType", this.dataSourceType) //$NON-NLS-1$
                .scope("Updating dataSourceHeader with BuiltInDataSourceStrategy"); //$NON-NLS-1$

        try {
            // An info that is already present is not treated as an error: it is logged with the
            // header's class name and hex hash code, then replaced below.
            if (dataSourceHeader.getDataSourceInfo() != null) {
                TraceLog.Warning("This dataSourceHeader %s@%s already contains a dataSourceInfo: %s", //$NON-NLS-1$
                        new Object[] {
                                dataSourceHeader.getClass().getName(),
                                Integer.toHexString(dataSourceHeader.hashCode()),
                                dataSourceHeader.getDataSourceInfo() });
            }
            // Set the datasource info in dataSourceHeader object
            switch (this.dataSourceType) {
            // DSL, DIRECT_ACCESS and PQUERY share the plain deserialization path. QT takes the
            // same path and then also sets the caption from the header name.
            case DSL:
            case DIRECT_ACCESS:
            case PQUERY:
                updateDSLDataSourceInfo(dataSourceHeader);
                break;
            case QT:
                updateClassicDataSourceInfo(dataSourceHeader);
                break;
            // Any other type aborts with a localized message that names this class and the type,
            // in the workspace locale.
            default:
                throw new IllegalStateException(
                        DefaultMessageHandler.buildMessage(
                                Messages.INVALID_STRATEGY,
                                new String[] {
                                        BuiltInDataSourceStrategyImpl.class
                                                .getName(),
                                        this.dataSourceType.getName() },
                                null, null, workspace.getLocale()));
            }

            // Reached only when the switch did not throw, so the parameters are registered on a
            // header whose info has just been set.
            registerDataSourceParameters(context,
                    workspace, dataSourceHeader, outputResponse);

        } finally {
            scope.close();
        }
    }

    /**
     * Register the parameters of a data source within the given dataSourceInfo.
     *
     * @param context
     *            context of the client
     * @param workspace
     *            current workspace
     * @param dataSourceHeader
     *            data source to process
     * @param outputResponse
     *            response from the server
     */
    public void registerDataSourceParameters(IContext context,
            WorkspaceInternal workspace, DataSourceHeader dataSourceHeader,
            IEOutputResponse outputResponse) {

        TraceLog
                .XS("registerDataSourceParameters for datasourceHeader %s", //$NON-NLS-1$
                        new Object[] { dataSourceHeader });

        // A response without a DSInfo map has nothing to register, so the method returns before
        // touching any header.
        if (outputResponse.getDSInfos() == null)
            return;

        // Response entries are keyed by the data source header key.
        DSInfo dataSourceInfo = outputResponse.getDSInfos()
                .get(dataSourceHeader.getKey());

        List<DataSourceParameter> dpParams =
                dataSourceInfo
                        .getDataSourceParameters();

        // The method returns early only when the old-style list is null or empty and no new-style
        // parameter set exists. For example, an empty list together with a present Ex set skips
        // this return and falls through to the V2 branch below.
        if ((dpParams == null) || (dpParams.size() == 0)) {
            //check if dpParamEx are present

            if (dataSourceInfo
                    .getDataSourceParametersEx() == null) {

                return;
            }
        }
        // datasource model V1 (old style)
        if ((dpParams != null) && (dpParams.size() != 0)) {

            // Each old-style parameter is first built against the data source key. A null result
            // is skipped; otherwise the parameter is spread to every provider whose header has
            // that key.
            for (DataSourceParameter param : dpParams) {
                Parameter dparam =
                        DataSourceLoader.createFromDSParam(
                                dataSourceHeader.getKey(), param);

                if (dparam != null) {
                    registerDataSourceParameter(workspace,
                            dataSourceHeader.getKey(), dparam);
                }
            }
        }
        // datasource model V2 (new style)
        else {
            // V2 first empties this header's list and the lists of all provider headers with the
            // same key. The response's parameter set therefore replaces what was there instead of
            // adding to it.
            dataSourceHeader.getParameters().clear();
            clearDataSourceParameters(workspace, dataSourceHeader.getKey());

            for (Parameter param : dataSourceInfo
                    .getDataSourceParametersEx().getParameters()) {
                // The parameter objects from the response go into this header as they are.
                // registerDataSourceParameterEx then adds per-provider copies to the matching
                // providers' headers.
                dataSourceHeader.getParameters().add(param);

                registerDataSourceParameterEx(workspace,
                        dataSourceHeader.getKey(), param);
            }
        }

    }

    /**
     * Empties the parameter list of each provider header whose key equals dsKey. Providers that
     * have no header, or whose header has a null key, are left alone.
     */
    private void clearDataSourceParameters(WorkspaceInternal workspace,
            String dsKey) {

        List<DataProvider> dps = workspace.getDataProviders();

        // clear the data source parameters of every data provider using the
        // given data source
        for (DataProvider dp : dps) {
            // retrieve DataSourceHeader
            DataSourceHeader dsh = dp.getDataSourceHeader();
            String dshKey = (dsh != null ? dsh.getKey() : null);
            if (dshKey == null) {
                // if datasource header is missing, datasource has not been
                // loaded yet
                continue;
            }

            if (dshKey.equals(dsKey)) {
                dsh.getParameters().clear();
            }
        }
    }

    /**
     * Access dp parameters from Data Source parameters.
     *
     * @param workspace
     *            workspace currently opened
     * @param dsKey
     *            key associated with a Data Source
     * @param dsParameter
     *            Data Source parameter to copy into each matching data provider
     */
    private void registerDataSourceParameterEx(
            WorkspaceInternal workspace,
            String dsKey, Parameter dsParameter) {

        // Matches providers by header key in the same way as registerDataSourceParameter, but
        // copies the given Parameter with EcoreUtil instead of rebuilding it.
        List<DataProvider> dps = workspace.getDataProviders();

        for (DataProvider dp : dps) {
            // Providers without a header are skipped, as in clearDataSourceParameters. A header
            // is expected to have a non-null key.
            if (dp.getDataSourceHeader() == null || !dp.getDataSourceHeader().getKey()
                    .equals(dsKey)) {
                continue;
            }

            // Use a copy because we change IDs
            Parameter dpParameter = EcoreUtil.copy(dsParameter);

            // The copy, its default answer and its previous answer all receive this provider's id.
            // Both answers also receive the copy's identifier as their parameter id, so each
            // provider's header holds an instance tied to that provider.
            String dpId = dp.getID();

            dpParameter.setDpId(dpId);

            AnswerInformation ansInfo = dpParameter.getAnswerInformation();

            Answer defaultAnswer = ansInfo.getDefaultAnswer();
            Answer previousAnswer = ansInfo.getPreviousAnswer();

            if (defaultAnswer != null) {
                defaultAnswer.setDpId(dpId);
                defaultAnswer.setParameterId(dpParameter.getIdentifier());
            }

            if (previousAnswer != null) {
                previousAnswer.setDpId(dpId);
                previousAnswer.setParameterId(dpParameter.getIdentifier());
            }

            // retrieve data source header
            DataSourceHeader dsh = dp.getDataSourceHeader();
            // Duplicates are detected only by parameter identifier, so registering the same
            // parameter again for a provider has no effect. Unlike the V1 path, no addDPParameter
            // call is made here.
            if (!parameterListContains(dsh.getParameters(), dpParameter)) {
                dsh.getParameters().add(dpParameter);
            }
        }
    }

    /**
     * Spreads one old-style parameter to each provider whose header key equals dsKey. The
     * parameter is rebuilt per provider through createFromDSParam, now with the provider id,
     * whereas registerDataSourceParameters used the data source key. The provider is told of the
     * parameter only when it was actually added.
     */
    private static void registerDataSourceParameter(
            WorkspaceInternal workspace,
            String dsKey, Parameter dsParameter) {

        // Iterate over dps of the workspace
        for (DataProvider dp : workspace.getDataProviders()) {
            if (dp.getDataSourceHeader() == null || !dp.getDataSourceHeader().getKey()
                    .equals(dsKey)) {
                continue;
            }

            String dpId = dp.getID();

            // duplicate the parameter for the current dp.
            Parameter dpParam = DataSourceLoader.createFromDSParam(dpId,
                    dsParameter);

            // find dsHeader and add the parameter
            DataSourceHeader dsh = dp.getDataSourceHeader();
            if (!parameterListContains(dsh.getParameters(), dpParam)) {
                dsh.getParameters().add(dpParam);
                // tell the dp we have a new parameter
                ((SdkDataProviderImpl) dp).addDPParameter(dpParam);
            }
        }
    }

    /**
     * A linear scan comparing identifiers with equals. It returns false for an empty list and
     * requires every listed parameter to have a non-null identifier.
     */
    private static boolean parameterListContains(
            java.util.List<Parameter> parameterList,
            Parameter parameter) {

        Iterator<Parameter> iterator = parameterList.iterator();

        while (iterator.hasNext()) {
            if (iterator.next().getIdentifier()
                    .equals(parameter.getIdentifier())) {
                return true;
            }

        }

        return false;
    }

    /**
     * Update the dataSourceInfo in the given {@link DataSourceHeader}
     *
     * @param dataSourceHeader
     *            dataSourceInfoHeader
     */
    private void updateDSLDataSourceInfo(DataSourceHeader dataSourceHeader) {
        updateDataSourceInfo(dataSourceHeader);
    }

    /**
     * Update the dataSourceInfo in the given {@link DataSourceHeader}
     *
     * @param dataSourceHeader
     *            dataSourceInfoHeader
     */
    private void updateDataSourceInfo(DataSourceHeader dataSourceHeader) {
        DataSourceInfo dataSourceInfo;
        try {
            // The header identifier is XMI text. It may hold a DataSourceIdentifier wrapping the
            // info, or a DataSourceInfo directly. Any other object raises IllegalArgumentException
            // with the identifier text, and an IOException is rethrown wrapped in
            // IllegalArgumentException, so the caller sees only unchecked exceptions.
            EObject eobject =
                    EObjectSerializer.fromXMI(dataSourceHeader.getIdentifier());
            if (eobject instanceof DataSourceIdentifier) {
                DataSourceIdentifier dataSourceIdentifier =
                        (DataSourceIdentifier) eobject;
                dataSourceInfo = dataSourceIdentifier.getDataSourceInfo();
            } else if (eobject instanceof DataSourceInfo) {
                dataSourceInfo = (DataSourceInfo) eobject;
            } else {
                throw new IllegalArgumentException(
                        dataSourceHeader.getIdentifier());
            }
        } catch (IOException exception) {
            throw new IllegalArgumentException(exception);
        }
        ((DataSourceHeaderImpl) dataSourceHeader)
                .setDataSourceInfo(dataSourceInfo);
    }

    /**
     * Update the dataSourceInfo of type QT in the given
     * {@link DataSourceHeader}
     *
     * @param dataSourceHeader
     *            dataSourceInfoHeader
     */
    private void updateClassicDataSourceInfo(
            DataSourceHeader dataSourceHeader) {
        updateDataSourceInfo(dataSourceHeader);
        DataSourceInfoImpl dataSourceInfo =
                (DataSourceInfoImpl) dataSourceHeader.getDataSourceInfo();
        // Runs after the shared deserialization and depends on the resulting info being a
        // DataSourceInfoImpl, since that is where setCaption is reached.
        dataSourceInfo.setCaption(dataSourceHeader.getName());
    }

    /**
     * Creates {@link Attachement}s that should be attached to a
     * processDataProviderRequest for the specified dataSourceInfo.
     *
     * @param bridgeContext
     *            bridge context
     * @param dataSourceInfo
     *            dataSourceInfo for which an attachement will be created.
     */
    private static Attachement[] createAttachements(IContext bridgeContext,
            DataSourceInfo dataSourceInfo) {
        // Builds the three values first, then fills one Attachement per value. Every id field is
        // INVALID_ID and every string field is EMPTY_STRING, so only the data bytes tell the
        // attachments apart.
        Attachement[] result = null;

        String dataSourceIdentifierAttachementValue = DataSourceIdentifierHelper
                .createDataSourceIdentifierAttachement(dataSourceInfo);
        String schemeAttachementValue =
                DataSourceIdentifierHelper
                        .createSchemeAttachement(bridgeContext);
        String repositoryIdentifierAttachementValue =
                DataSourceIdentifierHelper
                        .createRepositoryIdentifierAttachement(bridgeContext);
        Attachement dataSourceIdentifierAttachement = new Attachement();
        Attachement schemeAttachement = new Attachement();
        Attachement repositoryIdentifier = new Attachement();
        byte[] data = null;
        try {
            // A failed encoding of the identifier throws AttachementCreationFailedException. The
            // same failure for the scheme or the repository value is only traced, and their data
            // is left unset.
            data = dataSourceIdentifierAttachementValue.getBytes(UTF8);
        } catch (UnsupportedEncodingException exception) {
            throw new AttachementCreationFailedException(
                    dataSourceIdentifierAttachementValue, exception);
        }
        dataSourceIdentifierAttachement.setData(data);
        dataSourceIdentifierAttachement.setCmdId(INVALID_ID);
        dataSourceIdentifierAttachement.setAttachmentId(INVALID_ID);
        dataSourceIdentifierAttachement.setId(INVALID_ID);
        dataSourceIdentifierAttachement.setOutputId(EMPTY_STRING);
        dataSourceIdentifierAttachement.setOutputType(EMPTY_STRING);
        dataSourceIdentifierAttachement.setType(EMPTY_STRING);

        try {
            schemeAttachement.setData(schemeAttachementValue.getBytes(UTF8));
        } catch (UnsupportedEncodingException exception) {
            TraceLog.XS("UnsupportedEncodingException occured on scheme"); //$NON-NLS-1$
        }
        schemeAttachement.setCmdId(INVALID_ID);
        schemeAttachement.setAttachmentId(INVALID_ID);
        schemeAttachement.setId(INVALID_ID);
        schemeAttachement.setOutputId(EMPTY_STRING);
        schemeAttachement.setOutputType(EMPTY_STRING);
        schemeAttachement.setType(EMPTY_STRING);

        try {
            repositoryIdentifier.setData(
                    repositoryIdentifierAttachementValue.getBytes(UTF8));
        } catch (UnsupportedEncodingException exception) {
            TraceLog
                    .XS("UnsupportedEncodingException occured on repositoryIdentifier"); //$NON-NLS-1$
        }
        repositoryIdentifier.setCmdId(INVALID_ID);
        repositoryIdentifier.setAttachmentId(INVALID_ID);
        repositoryIdentifier.setId(INVALID_ID);
        repositoryIdentifier.setOutputId(EMPTY_STRING);
        repositoryIdentifier.setOutputType(EMPTY_STRING);
        repositoryIdentifier.setType(EMPTY_STRING);

        // The order matters: the identifier must be at index 0, the scheme at 1 and the repository
        // identifier at 2.
        result = new Attachement[3];
        result[0] = dataSourceIdentifierAttachement;
        result[1] = schemeAttachement;
        result[2] = repositoryIdentifier;

        return result;
    }

    /**
     * Verify if a dsInfoImp exist in the given workspace
     *
     * @param workspace
     *            current workspace
     * @param dsInfo
     *            datasource to find
     * @return true if the given <em>dsInfo</em> exist in the given workspace.
     */
    private static boolean isDataSourceHeaderInWorkspace(
            WorkspaceInternal workspace,
            DataSourceInfo dsInfo) {
        // Returns at the first header whose info equals dsInfo by DataSourceInfo.equals. A header
        // with a null info never matches, and an empty header list gives false.
        boolean result = false;
        List<DataSourceHeader> dataSourceHeaders =
                workspace.getDataSourceHeaders();
        for (DataSourceHeader dataSourceHeader : dataSourceHeaders) {
            if (dsInfo.equals(dataSourceHeader
                    .getDataSourceInfo())) {
                return true;
            }
        }
        return result;
    }

    /**
     * Unchecked exception raised when the identifier attachment cannot be encoded. It carries the
     * ATTACHMENT_CREATION_FAILED message key, the identifier as its only argument, and the
     * encoding exception as its cause.
     */
    public static final class AttachementCreationFailedException extends
            BaseRuntimeException {

        private static final long serialVersionUID = 1L;

        /**
         * Constructor.
         *
         * @param datasourceIdentifier
         *            UID of the datasource
         * @param cause
         *            the reason the attachement could not be created will be
         *            wrapped in this throwable.
         */
        public AttachementCreationFailedException(String datasourceIdentifier,
                Throwable cause) {
            super(Messages.ATTACHMENT_CREATION_FAILED,
                    new Serializable[] { datasourceIdentifier }, cause);
        }

    }

    /**
     * The extension registry calls this when it instantiates the class from a strategy element.
     * Reading the element's type attribute is what lets one class serve each type declared in
     * DataSourceStrategyContribution.
     */
    public void setInitializationData(IConfigurationElement config,
            String propertyName, Object data)
            throws CoreException {
        this.dataSourceType =
                DataSourceType.getByName(config.getAttribute("type")); //$NON-NLS-1$
        TraceLog.XS("Initialized BuiltInDataSourceStrategy with %s type", //$NON-NLS-1$
                new Object[] { this.dataSourceType });
    }

}
