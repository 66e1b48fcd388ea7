/*
 * Serves data source calls by building XML output-mode requests or data provider commands, sending
 * them through the workspace loading service or straight to a server, and turning the parsed
 * responses into data sources, headers and parameters. getDataSource and getNeededParameters ask
 * the workspace for one output component of the data source named by the header's key.
 * openDataSource builds a header around a copy of the given info, sends an open command and then a
 * prepare-change-source command to the workspace's server, and relies on the open step to fill in
 * the header's identifier and key. changeSource sends the target's attachments with the query
 * spec, mapping and answers, clears the data provider's parameter wrappers, and loads the response
 * into the workspace. It then reloads the provider's header, data source, answers and query from
 * the server, in that order.
 */
package com.sap.sl.sdk.datasource.service;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.exception.common.ArgumentNullException;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.IServerService;
import com.torvevia.sdk.core.server.ServerKey;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.impl.DataSourceHeaderImpl;
import com.sap.sl.datasource.impl.DatasourceFactoryImpl;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceInfoCopier;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.sdk.datasource.service.internal.DataSourceLoadingService;
import com.sap.sl.sdk.datasource.strategy.BuiltInDataSourceStrategyImpl;
import com.sap.sl.sdk.parameter.service.processor.DataProviderParameterProcessor;
import com.sap.sl.sdk.parameter.service.processor.ParameterProviderProcessorFactory;
import com.sap.sl.sdk.parser.data.parameter.ServerParameters;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.responses.ServerResponseHelper;
import com.sap.sl.sdk.parser.xml.OutputComponent;
import com.sap.sl.sdk.parser.xml.OutputOption;
import com.sap.sl.sdk.parser.xml.datasource.DSInfo;
import com.sap.sl.sdk.parser.xml.writer.QuerySpecXmlWriter;
import com.sap.sl.sdk.parser.xml.writer.XmlAnswerDataSourceParameterCommand;
import com.sap.sl.sdk.requests.Attachement;
import com.sap.sl.sdk.requests.ProcessDataProviderRequest;
import com.sap.sl.sdk.services.util.DataProviderCommandFactory;
import com.sap.sl.sdk.services.util.DataSourceIdentifierHelper;
import com.sap.sl.sdk.services.util.ServerRequestProcessor;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoader;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoadingHelper;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoadingService;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceImpl;
import com.sap.sl.workspace.impl.WorkspaceInternal;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Default implementation of the {@link DataSourceService} API.
 * This is the default service responsible for all DataSource API calls
 */
public class DataSourceServiceImpl extends DataSourceContextualService {
    private static final long serialVersionUID = 1L;

    /**
     * Answers are first turned into an XML command that rides inside the output option. A data
     * source is returned only when exactly one response comes back and it carries a data source;
     * any other outcome yields null.
     */
    @Override
	public DataSource getDataSource(Workspace workspace, DataSourceHeader header, List<Answer> answersToDsParams){
		String dsParamsAnswerCommand = createProvideAnswerXmlCommand(header,answersToDsParams);
		String xmlOutputMode = buildXmlOutputMode(header,OutputComponent.DATASOURCEDICT_FROM_DS, dsParamsAnswerCommand);
		List<IEOutputResponse> outputResponses = WorkspaceLoadingService.processWorkspaceRequest(getBridgeContext(), (WorkspaceInternal)workspace, xmlOutputMode);
		if (outputResponses != null && outputResponses.size() == 1 && outputResponses.get(0).getDataSource() != null)
		{
			DataSource ds = outputResponses.get(0).getDataSource();
			if(ds.getHeader() == null && header != null)
			{
				// The long name is set on the caller's own header, and only then is a copy
				// attached, so the caller's object also sees the business layer name while the
				// data source gets a header it owns.
				header.setLongName(ds.getBusinessLayer().getName());
				ds.setHeader(EcoreUtil.copy(header));
			}
			return ds;
		}
		else {
			return null;
		}
	}
    
	/**
	 * Returns an empty string when the answers are null or empty, so callers always get a non-null
	 * command. A null header gives an empty key, which is how the answer-list attachment for
	 * changeSource is built.
	 */
	private String createProvideAnswerXmlCommand(DataSourceHeader dsHeader, List<Answer> answers)
	{
		String dsParamAnswerCommand = "";
		if(answers != null && answers.size() > 0)
		{
			StringWriter writer = new StringWriter();
			XmlWriter xmlWriter = new XmlWriter(writer, Charset.forName("UTF-8"));
			String dsKey = (dsHeader != null ? dsHeader.getKey() : "");
			XmlAnswerDataSourceParameterCommand xmlAnswerCmd = new XmlAnswerDataSourceParameterCommand(dsKey, answers);
			xmlAnswerCmd.createDsParamAnswerCommand(xmlWriter);
			
			// The command text is read back from the StringWriter that the XmlWriter was writing
			// into.
			dsParamAnswerCommand = writer.toString();
		}
		return dsParamAnswerCommand;
	}

	/**
	 * Uses the DS_PARAMS component, which goes through the workspace and needs no server. The
	 * result is null when the server reports no parameters, not an empty list.
	 */
	@Override
	public List<Parameter> getNeededParameters(Workspace workspace, DataSourceHeader dataSource) {
		return internalGetOutputComponent(workspace, dataSource, OutputComponent.DS_PARAMS, null);
	}

	/*
	 * Retrieve the list of parameters for the given data source header and OutputComponent.
	 * The server is used, and required, only for OPENDATASOURCE.
	 */
	private List<Parameter> internalGetOutputComponent(Workspace workspace, DataSourceHeader dataSource, OutputComponent outputComponent, IServer server){
		//init identifier for this run
		if(dataSource.getIdentifier() == null || dataSource.getIdentifier().length() == 0){
			// The identifier is built from the data source info only when it is missing or empty
			// and is stored on the header, so later calls with the same header reuse it.
			String dataSourceAttachement = DataSourceIdentifierHelper.createDataSourceIdentifierAttachement(dataSource.getDataSourceInfo());
			dataSource.setIdentifier(dataSourceAttachement);
		}
		
		//Parse XML response
		List<IEOutputResponse> outputResponses =  null;
		// DS_PARAMS goes through the workspace loading service, OPENDATASOURCE goes straight to
		// the given server, and any other component leaves the responses null, so the method
		// returns null.
		if(outputComponent == OutputComponent.DS_PARAMS){
			String xmlOutputMode = this.buildXmlOutputMode(dataSource,outputComponent,null);
			outputResponses = WorkspaceLoadingService.processWorkspaceRequest(getBridgeContext(), (WorkspaceInternal)workspace, xmlOutputMode);
		}
		else if (outputComponent == OutputComponent.OPENDATASOURCE){
			String xmlCommand = DataProviderCommandFactory.createOpenDataSourceXMLCommand(dataSource);
			IServerRequest request = new ProcessDataProviderRequest(xmlCommand, true);
			IServerResponse response = server.process(request);
			outputResponses = ServerResponseHelper.parseOutputResponses(response);
		}
		//Directly get parameters when a single DSInfo is returned
		if (outputResponses != null && outputResponses.size() == 1)
		{
			Map<String, DSInfo> dsInfoMap = outputResponses.get(0).getDSInfos();
			String dsKey = null;
			if(dsInfoMap != null && dsInfoMap.size() == 1 )
			{
				Iterator<String> iter = dsInfoMap.keySet().iterator();
				dsKey = iter.next();
				// Storing the key on the header is a side effect that openDataSource depends on,
				// and buildXmlOutputMode later reads it for every component except OPENDATASOURCE.
				dataSource.setKey(dsKey);
			}
			
			if(dsKey != null && dsInfoMap.get(dsKey) != null)
			{
				ServerParameters<Parameter> serversParameters = dsInfoMap.get(dsKey).getDataSourceParametersEx();
				if(serversParameters != null && serversParameters.getParameters() != null && serversParameters.getParameters().size() > 0)
				{
					// Each parameter is stamped with the data source key as its dp id. An empty
					// parameter list falls through to the null return.
					List<Parameter> parameters = dsInfoMap.get(dsKey).getDataSourceParametersEx().getParameters();
					for(Parameter paramter : parameters){
						paramter.setDpId(dsKey);
					}
					return parameters;
				}
			}
		}
		return null;
	}
	

	/**
	 * Builds exactly one output option. DIRECT_ACCESS is sent as type DSL with subtype
	 * DIRECT_ACCESS, while any other type keeps its own type and the info's subtype. For example,
	 * a DIRECT_ACCESS header with key K and component DS_PARAMS gives an option with K, the DSL
	 * string and the DIRECT_ACCESS string.
	 */
	private String buildXmlOutputMode(DataSourceHeader dsHeader, OutputComponent component, String ans)
	{
		List<OutputOption> ouputOptions = new ArrayList<OutputOption>();

		String dsType = null;
		String dsSubType = null;
		//Mapping DIRECT_ACCESS to DSL for workspace retrieval
		if(dsHeader.getDataSourceInfo().getDataSourceType() ==  DataSourceType.DIRECT_ACCESS){
			dsType = DataSourceType.DSL.toString();
			dsSubType = DataSourceType.DIRECT_ACCESS.toString();
		} else {
			dsType = dsHeader.getDataSourceInfo().getDataSourceType().toString();
			dsSubType = dsHeader.getDataSourceInfo().getDataSourceSubType();
		}
		
		// OPENDATASOURCE addresses the data source by the header's identifier, and every other
		// component addresses it by the header's key.
		ouputOptions.add(new OutputOption(component, null, ( component == OutputComponent.OPENDATASOURCE ? dsHeader.getIdentifier(): dsHeader.getKey() ), dsType, dsSubType, ans));
		
		return WorkspaceLoadingHelper.createXmlOutputModeFromOptions(ouputOptions);
	}

	/**
	 * The info is copied with EcoreUtil, so the new header owns its own copy and later changes to
	 * it do not touch the caller's info. The parameters returned by the open step are discarded;
	 * what is kept are its side effects on the header, the identifier and the key. The
	 * prepare-change-source command is sent after the open command on the same server, and its
	 * response is not read.
	 */
	@Override
	public DataSourceHeader openDataSource(Workspace workspace, DataSourceInfo dataSourceInfo){
		//convert from DSInfo to DataSourceHeader, as opendatasource command requires DataSourceHeader.

		DataSourceHeader dataSourceHeader = DatasourceFactoryImpl.eINSTANCE.createDataSourceHeader();
		((DataSourceHeaderImpl)dataSourceHeader).setDataSourceInfo(EcoreUtil.copy(dataSourceInfo));
        // If the freshly created header has no long name, the info's caption becomes the long
        // name.
        if (dataSourceHeader.getLongName() == null || dataSourceHeader.getLongName().isEmpty()) {
			dataSourceHeader.setLongName(dataSourceInfo.getCaption());
        }

		// This one server is used for both the open command and the prepare command that follows.
		IServer server = getServer(workspace);
		internalGetOutputComponent(workspace, dataSourceHeader, OutputComponent.OPENDATASOURCE, server);
		
		String xmlCommand = DataProviderCommandFactory.createPrepareChangeSourceXMLCommand();
		IServerRequest request = new ProcessDataProviderRequest(xmlCommand, true);
		server.process(request);
		
		return dataSourceHeader;
	}
	
	/**
	 * Reuses the server recorded on the workspace by its key. When the workspace has no key, a new
	 * server is created with no init handlers, and this method does not record it on the
	 * workspace.
	 */
	private final IServer getServer(Workspace workspace) {
		IServerService serverService = Core.getService(IServerService.class);
		IServer server = null;	
		ServerKey serverKey	= ((WorkspaceImpl)workspace).getServerKey();
		if(serverKey != null){			
			server =  serverService.retrieveServer(getBridgeContext(), serverKey);
		}
		else{
			server = serverService.createServer(getBridgeContext(), null, new IServerService.InitHandler[0]);
		}
		return server;
	}

	/**
	 * The attachments go in a fixed order: the target info attachments from the built-in strategy,
	 * then the query spec, the mapping and the answer list. The code has no path that returns
	 * false; it ends with true.
	 */
	@Override
	public boolean changeSource(Workspace workspace, DataProvider sourceDataProvider, DataSourceIdentifier targetDataSourceIdentifier, Map<String, String> mapping, QuerySpec querySpec) {

		WorkspaceInternal workspaceInternal = (WorkspaceInternal)workspace;
		// The array is copied into a LinkedList because the list returned by Arrays.asList has a
		// fixed size and cannot take the three attachments added next.
		List<Attachement> attachementList = new LinkedList<Attachement>(Arrays.asList(BuiltInDataSourceStrategyImpl.createAttachements(getBridgeContext(),targetDataSourceIdentifier.getDataSourceInfo())));
		DataSourceType dataSourceType = targetDataSourceIdentifier.getDataSourceInfo().getDataSourceType();
		// How the query spec is serialized depends on the target's type; see createXmlQuerySpec.
		attachementList.add(this.createQuerySpecAttachement(querySpec, dataSourceType));
        attachementList.add(this.createMappingAttachement(mapping));
		attachementList.add(this.createAnswerListAttachment(targetDataSourceIdentifier));

		String xmlCommand = DataProviderCommandFactory.createChangeSourceXMLCommand(sourceDataProvider, targetDataSourceIdentifier, querySpec);
		ProcessDataProviderRequest serverRequest = new ProcessDataProviderRequest(xmlCommand, true);
		serverRequest.setAttachements(attachementList.toArray(new Attachement[attachementList.size()]));

		// The request goes to the server registered under the workspace's server key.
		IServerResponse serverResponse = ServerRequestProcessor.processServerRequest(((WorkspaceImpl)workspace).getServerKey(),getBridgeContext(), serverRequest);
		List<IEOutputResponse> outputResponses = ServerResponseHelper.parseOutputResponses(serverResponse);
		
		//cleaning data provider before update data from server
		cleaningDataProviderBeforeChangeSource(sourceDataProvider);
		
		//Load changeSource response
		WorkspaceLoader.loadOutputResponses(getBridgeContext(),(WorkspaceInternal)workspace, outputResponses);
		
		//update data provider, data source, query spec, answers
		updatingDataProviderAfterChangeSource(workspace, sourceDataProvider, targetDataSourceIdentifier,workspaceInternal);
		
		return true;
	}

	
	/**
	 * Clearing the wrappers before the response is loaded keeps parameter wrappers from the old
	 * source from staying on the provider.
	 */
	private void cleaningDataProviderBeforeChangeSource(DataProvider sourceDataProvider) {
		SdkDataProviderImpl dpImpl = (SdkDataProviderImpl) sourceDataProvider;
		//clear all data parameter wrappers.
		dpImpl.getParameterWrappers().clear();
	}

	/**
	 * If the provider has no header, one is loaded from the workspace, given a copy of the target
	 * info, and set with the provider type for that data source type. An existing header that
	 * lacks info also gets a copy. After that, the header, the data source, the answers (when
	 * there are any) and the query are refreshed from the server in that order, and the security
	 * properties are reset for providers that cannot be refreshed.
	 */
	private void updatingDataProviderAfterChangeSource(Workspace workspace, DataProvider sourceDataProvider, DataSourceIdentifier targetDataSourceIdentifier, WorkspaceInternal workspaceInternal) {
		
		SdkDataProviderImpl dpImpl = (SdkDataProviderImpl) sourceDataProvider;
		DataSourceHeader dsHeader = dpImpl.getDataSourceHeader();
		DataSourceInfo dsInfo = targetDataSourceIdentifier.getDataSourceInfo();

		// Getting header for change source context 
		if(dsHeader == null) {
			DataSourceHeaderImpl resetDsHeader = (DataSourceHeaderImpl) DataSourceLoadingService.getDataSourceHeader(getBridgeContext(), (WorkspaceInternal)workspace, sourceDataProvider);
			resetDsHeader.setDataSourceInfo( DataSourceInfoCopier.copy(dsInfo) );
			dpImpl.setDataSourceHeader(resetDsHeader,BuiltInDataSourceStrategyImpl.getDataProviderTypeInternal(dsInfo.getDataSourceType()));
		}
		// The provider is marked new on both paths, before the header and data source are
		// reloaded.
		dpImpl.setNewDataProvider(true);

		if(dsHeader != null && dsHeader.getDataSourceInfo() == null && dsInfo != null) 
			((DataSourceHeaderImpl) dsHeader).setDataSourceInfo(DataSourceInfoCopier.copy(dsInfo));
		//Get Header from server
		DataSourceLoadingService.loadDataSourceHeaderFromServer(getBridgeContext(), (WorkspaceInternal)workspace, sourceDataProvider);
		
		//update datasource from server response
		getDataSourceFromServer(workspaceInternal, sourceDataProvider);
		
		//update answers
		if(targetDataSourceIdentifier.getAnswers() != null && !targetDataSourceIdentifier.getAnswers().isEmpty()){
			// Answers are stored only when the target identifier carries a non-empty answer list;
			// otherwise the provider keeps no stored answers from this call.
			final DataProviderParameterProcessor parameterProcessor = ParameterProviderProcessorFactory.INSTANCE.createDataProviderParameterProcessor(getBridgeContext(), sourceDataProvider);
			parameterProcessor.storeAnswers(targetDataSourceIdentifier.getAnswers());
		}
		//update queryspec
		getQuerySpecFromServer(workspaceInternal, sourceDataProvider);
		
		//if the data provider is not refreshable, the security properties need to be reset 
		if(!dpImpl.isRefreshable()){
			dpImpl.resetSecurityProperties();
		}
		
	}

	/**
	 * Replaces the provider's data source with the one loaded from the server.
	 */
	private void getDataSourceFromServer(WorkspaceInternal workspaceInternal, DataProvider dataProvider) {
		DataSource newDataSource = DataSourceLoadingService.loadDataSourceFromServer(getBridgeContext(), workspaceInternal, dataProvider);
		((SdkDataProviderImpl)dataProvider).setDataSource(newDataSource);
	}

	/**
	 * Requests the QUERY component for this provider's ID and loads the responses into the
	 * workspace instead of setting anything on the provider directly.
	 */
	private void getQuerySpecFromServer(WorkspaceInternal workspaceInternal, DataProvider dataProvider) {
		//create xml output mode
		List<OutputOption> workspaceOptions = new ArrayList<OutputOption>();
		OutputOption outpuOption = new OutputOption(OutputComponent.QUERY, dataProvider.getID());
		workspaceOptions.add(outpuOption);
		
		String xmlOutputMode = WorkspaceLoadingHelper.createXmlOutputModeFromOptions(workspaceOptions);
		List<IEOutputResponse> responses = WorkspaceLoadingService.processWorkspaceRequest(getBridgeContext(), workspaceInternal, xmlOutputMode);

		//fill generated response to dp
		WorkspaceLoader.loadOutputResponses(getBridgeContext(), workspaceInternal, responses);
	}
	
	/**
	 * DSL, OPEN, DIRECT_ACCESS, PQUERY, FHSQL, TXT and XLS are serialized by QuerySpecSerializer,
	 * and QT is written through QuerySpecXmlWriter. For example, a QT target yields the XML
	 * written into the StringWriter, an EXT target yields an empty string, and any other type
	 * throws IllegalArgumentException with the type's name.
	 */
	private static String createXmlQuerySpec(QuerySpec querySpec, DataSourceType querySpecType) {
		StringWriter writer = new StringWriter();
		try {
			String queryString;
			// EXT sends no query spec, so its attachment is empty; types not listed are rejected by
			// name.
			switch(querySpecType){
			case DSL:
			case OPEN:
			case DIRECT_ACCESS:
			case PQUERY:
			case FHSQL:
			case TXT:
			case XLS:
				queryString = QuerySpecSerializer.toXML(querySpec);
				break;
			case QT:
				// Only the QT branch writes into the StringWriter; the other branches leave it
				// empty.
				XmlWriter xmlWriter = new XmlWriter(writer, Charset.forName("UTF-8"));
				QuerySpecXmlWriter qtWriter = new QuerySpecXmlWriter(xmlWriter);
				qtWriter.write(querySpecType, querySpec);
				queryString = writer.toString();
				break;
			case EXT:
				queryString = "";
				break;
			default:
				throw new IllegalArgumentException(querySpecType.getName());
			}
			return queryString;
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
		}
	}

	/**
	 * Produces an XML declaration, a MAPPING root and one ELEMENT per entry, with both attributes
	 * escaped. A null or empty source key throws ArgumentNullException, and a null target is
	 * written as an empty target. For example, Region.Country mapped to null gives an ELEMENT with
	 * source Region.Country and an empty target. An empty map gives just the declaration and an
	 * empty MAPPING element.
	 */
	private String getMappingString(Map<String, String> mapping){
		StringBuilder xmlMappingBuilder = new StringBuilder();
		xmlMappingBuilder.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		xmlMappingBuilder.append("<MAPPING>");
		for(Map.Entry<String, String> entry : mapping.entrySet()) {
			if(entry.getKey() == null || entry.getKey().isEmpty()) throw new ArgumentNullException();
			xmlMappingBuilder.append("<ELEMENT source=\"");
			xmlMappingBuilder.append(escapeXmlAttribute(entry.getKey()));
			xmlMappingBuilder.append("\" target=\"");
			xmlMappingBuilder.append(escapeXmlAttribute(entry.getValue() != null ? entry.getValue() : ""));
			xmlMappingBuilder.append("\"></ELEMENT>");
		}
		xmlMappingBuilder.append("</MAPPING>");
		return xmlMappingBuilder.toString();
	}

	/*
	 * Escapes the XML special characters of an attribute value.
	 */
	private static String escapeXmlAttribute(String value) {
		// The ampersand is replaced first so the entities added after it are not escaped again;
		// for example a&"b becomes a&amp;&quot;b.
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
	}
	
	/**
	 * The mapping XML is encoded as UTF-8, and an encoding failure is rethrown as the strategy's
	 * attachment-creation exception, carrying the text that failed.
	 */
	private Attachement createMappingAttachement(Map<String, String> mapping) {
			Attachement mappingAttachement = new Attachement();
			
			String mappingToString = getMappingString(mapping);
				
			byte[] mappingData;
			try {
				mappingData = mappingToString.getBytes("UTF-8");
			}
			catch(UnsupportedEncodingException exception) {
				throw new BuiltInDataSourceStrategyImpl.AttachementCreationFailedException(mappingToString, exception);
			}
			
			setAttachment(mappingAttachement, mappingData);

			return mappingAttachement;
	}

	/**
	 * The answer command is built with a null header, so its data source key is empty. With no
	 * answers the attachment carries zero bytes, but it is still added.
	 */
	private Attachement createAnswerListAttachment(DataSourceIdentifier dataSourceIdentifier) {
			Attachement answerListAttachement = new Attachement();
			
			String mappingToString = createProvideAnswerXmlCommand(null, dataSourceIdentifier.getAnswers());
				
			byte[] answerListData;
			try {
				answerListData = mappingToString.getBytes("UTF-8");
			}
			catch(UnsupportedEncodingException exception) {
				throw new BuiltInDataSourceStrategyImpl.AttachementCreationFailedException(mappingToString, exception);
			}
			
			setAttachment(answerListAttachement, answerListData);
			
			return answerListAttachement;
	}

	/*
	 * Helper method to create an attachment from a query spec.
	 */
	private Attachement createQuerySpecAttachement(QuerySpec querySpec, DataSourceType querySpecType){
			// The serialized query spec is encoded as UTF-8. For EXT this gives an empty byte
			// array.
			Attachement querySpecAttachement = new Attachement();
			
			String xmlQuerySpec = createXmlQuerySpec(querySpec, querySpecType);
			
			byte[] encodedDataSourceInfoIdentifier;
			try {
				encodedDataSourceInfoIdentifier = xmlQuerySpec.getBytes("UTF-8");
			}
			catch(UnsupportedEncodingException exception) {
				throw new BuiltInDataSourceStrategyImpl.AttachementCreationFailedException(xmlQuerySpec, exception);
			}
			
			setAttachment(querySpecAttachement, encodedDataSourceInfoIdentifier);

			return querySpecAttachement;
	}

	/*
	 * Helper method to set data to an attachement.
	 */
	private void setAttachment(Attachement attachement, byte[] attachmentData) {
			// The three attachments built here get zero ids and empty output id, output type and
			// type, so they differ only in their data and in their place in the list.
			attachement.setData(attachmentData);
			attachement.setCmdId(0);
			attachement.setAttachmentId(0);
			attachement.setId(0);
			attachement.setOutputId("");
			attachement.setOutputType("");
			attachement.setType("");
	}

}
