package com.sap.sl.sdk.parameter.service.processor;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.IServerService;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataProviderType;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterProvider;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SapBwKeyDateVariable;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.responses.ServerResponseHelper;
import com.sap.sl.sdk.requests.AnswerParametersRequest;
import com.sap.sl.sdk.requests.PromptListRequest;
import com.sap.sl.sdk.services.util.ParameterCommandFactory;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoader;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.eclipse.emf.ecore.EObject;

/**
 * Abstract parameter processor. 
 */
@SuppressWarnings("restriction")
public abstract class AbstractParameterProcessor<PROVIDER extends ParameterProvider>
		implements ParameterProviderProcessor {

	private final PROVIDER parameterProvider;
	private final IContext  context;

	/**
	 * Constructor.
	 * @param context The context.
	 * @param parameterProvider The parameter provider. 
	 */
	protected AbstractParameterProcessor(IContext context, PROVIDER parameterProvider) {
		this.parameterProvider = parameterProvider;
		this.context = context;

	}


	/**
	 * Provide the given answers.
	 * 1. validate the state before answering
	 * 2. provide the answers
	 * 3. process response
	 * @param answers The answers.
	 */	
	public void provideAnswers(List<Answer> answers) {
		// Validation runs before the request is built, so an invalid state sends nothing to the
		// server.
		validateStateBeforeAnswering();
		IServerRequest serverRequest = createProvideAnswersRequest(answers);
		IServer server = getServer();
		IServerResponse serverResponse = server.process(serverRequest);
		processProvideAnswersResponse(serverResponse);
	}


	/**
	 * Store the given answers.
	 * @param answers The answers.
	 */
	public void storeAnswers(List<Answer> answers) {
		// No state validation runs here, unlike provideAnswers.
		IServerRequest serverRequest = createStoreAnswersRequest(answers);
		IServer server = getServer();
		IServerResponse serverResponse = server.process(serverRequest);
		processStoreAnswersResponse(serverResponse);
	}

	/**
	 * Get the needed parameters.
	 * 1. validate the state before getting the parameters
	 * 2. return the parameters
	 * @return List of parameters.
	 */	   
	public List<Parameter> getNeededParameters() {
		validateStateBeforeGettingParameters();
		return getParameters();
	}

	/**
	 * Get the parameter provider.
	 * @return The parameter provider.
	 */	    
	protected PROVIDER getParameterProvider() {
		return parameterProvider;
	}

	/**
	 * Get the context.
	 * @return The context.
	 */	    
	protected IContext getContext(){
		return context;
	}

	/**
	 * Create answer request for prompts. 
	 * @param answers Answers.
	 * @return Server request for answering prompts.
	 */	    
	protected IServerRequest createAnswerParameterRequest(List<Answer> answers) {
		// The cast picks the String overload; a null LOV ID means a plain prompt answer.
		return createAnswerParameterRequest(answers, (String) null);
	}


	/**
	 * Create answer request for prompts and LOVs. 
	 * @param answers Answers.
	 * @param lovId The list of values ID. 
	 * @return Server request for answering prompts and LOVs.
	 */
	protected IServerRequest createAnswerParameterRequest(List<Answer> answers,
			String lovId) {
		String xmlCommand = ParameterCommandFactory
				.createAnswerParameterCommand(getWorkspace(), answers);
		return new AnswerParametersRequest(xmlCommand, lovId, false);
	}

	/**
	 * Throws an exception if no pre-conditions validated. The actual implementation is subclass 
	 * specific.  
	 */	    
	protected abstract void validateStateBeforeAnswering();

	/**
	 * Throws an exception if no pre-conditions validated. The actual implementation is subclass 
	 * specific.  
	 */	    
	protected abstract void validateStateBeforeGettingParameters();

	/**
	 * Creates answers request. The actual implementation is subclass specific.  
	 * @param answers Answers.
	 */	    
	protected abstract IServerRequest createProvideAnswersRequest(List<Answer> answers);

	/**
	 * Creates store answers request. The actual implementation is subclass specific.  
	 * @param answers Answers.
	 */	    
	protected abstract IServerRequest createStoreAnswersRequest(List<Answer> answers);

	/**
	 * Process the server response. The actual implementation is subclass specific.  
	 * @param serverResponse The server response.
	 */
	protected abstract void processProvideAnswersResponse(IServerResponse serverResponse);

	/**
	 * Process the server response. The actual implementation is subclass specific.  
	 * @param serverResponse The server response.
	 */
	protected abstract void processStoreAnswersResponse(IServerResponse serverResponse);

	/**
	 * Get the workspace. The actual implementation is subclass specific.  
	 * @return The workspace.
	 */
	protected abstract WorkspaceImpl getWorkspace();

	/**
	 * Get the prompts or LOVs to be answered. The actual implementation is subclass specific.
	 * @return List of prompts or LOVs.
	 */
	protected abstract List<Parameter> getParameters();

	/**
	 * Get server, corresponding to the workspace server key value. 
	 * @return The server.
	 */	    
	private IServer getServer() {
		// A fresh server is made per call, keyed only by the workspace server key.
		Map<String, Object> serverProperties = new HashMap<String, Object>();
		serverProperties.put("server.key", getWorkspace()
				.getServerKey());
		IServerService serverService = Core.getService(IServerService.class);
		return serverService.createServer(context, serverProperties, new IServerService.InitHandler[0]);
	}

	/**
	 * 1. Get parameters needed by specific dataprovider and/or LOV.  
	 * 2. Load previous answers.  
	 * Parameters are returned in parsed format. 
	 * @param dataProvider The dataprovider.
	 * @param lovId The LOV ID.
	 * @return List of parameters.
	 */
	protected List<Parameter> getParameters(SdkDataProviderImpl dataProvider, String lovId) {
		// get initial parameters from server for this data provider
		boolean purged = lovId != null && 
				(getWorkspace().getLovParameters(lovId) == null || 
				getWorkspace().getLovParameters(lovId).isEmpty()) ||
				(dataProvider != null && dataProvider.areParametersPurged()) ||
				 getWorkspace().areParametersPurged();
		// Parameters are fetched from the server only when the LOV list is missing or empty, or
		// the data provider or workspace marks them purged; otherwise cached values are reused.
		if (purged) {
			IServerRequest serverRequest = new PromptListRequest(lovId);

			IServerResponse serverResponse = getServer().process(serverRequest);
			List<IEOutputResponse> reponses = ServerResponseHelper
					.parseOutputResponses(serverResponse);
			WorkspaceLoader.loadOutputResponses(getContext(), getWorkspace(),
					reponses);
		}
		// now get answers if any
		List<Parameter> parameters;
		// A LOV ID wins over a data provider; with neither, parameters of all workspace data
		// providers are merged in order.
		if (lovId != null){
			parameters = getWorkspace().getLovParameters(lovId);
		}
		else if (dataProvider != null) {
			dataProvider.setParameters();
			parameters = dataProvider.getParameters();
		}
		else {
			getWorkspace().setParameters();
			
			parameters = new ArrayList<Parameter>();
			for (DataProvider workspaceDataProvider : getWorkspace().getDataProviders()) {
					parameters.addAll(((SdkDataProviderImpl)workspaceDataProvider).getParameters());
				}
			}
		if (parameters != null) {
			// Each prompt with a LOV loads that LOV's parameters too, recursing for LOVs that have
			// parameters; others are registered with null so they are known as having none.
			for (Parameter parameter : parameters) {
				if (parameter instanceof PromptParameter) {
					PromptParameter promptParameter = (PromptParameter) parameter;

					AnswerInformation answerInformation = promptParameter.getAnswerInformation();
					if (answerInformation != null) {
						AnswerLovInformation answerLovInformation = answerInformation.getLovInformation();
						if (answerLovInformation != null) {
							LovInfo lovInfo = answerLovInformation.getLovInfo();
							LovProperties lovProperties = answerLovInformation.getLovProperties();
							if (lovInfo != null && lovProperties != null) {
								if (lovProperties.isWithParameters()) {
									// The returned list is discarded; the call is made for its
									// effect of loading the LOV parameters into the workspace.
									getParameters(null, lovInfo.getObjectID());
								} else {
									getWorkspace().addLovParameter(lovInfo.getObjectID(), null);
								}
							}
						}
					}
				}
			}
		}
		return parameters;
	}

	/**
	 * Checks if the answers are classic key dates.
	 */
	protected boolean isClassicKeyDateAnswers(List<Answer> answers) {
		// Every answer is matched to the first parameter with the same identifier across all data
		// providers.
		WorkspaceImpl workspace = getWorkspace();
		boolean isClassicKeyDateAnswers = false;
		boolean hasOtherAnswers = false;
		for (Answer answer : answers) {
			String parameterId = answer.getParameterId();
			Parameter parameter = null;
			for (DataProvider dp : workspace.getDataProviders()) {
				for (Parameter p : dp.getDataSourceHeader().getParameters()){
					if (parameter == null && Objects.equals(p.getIdentifier(), parameterId))
						parameter = p;
				}
			}
			if (!(parameter == null) 
					&& parameter instanceof SapBwKeyDateVariable 
					&& isClassicDataProvider(parameter)) {
				// A classic key date answer mixed with any answer that is not makes this throw.
				if (hasOtherAnswers)
					throw new IllegalArgumentException();
				isClassicKeyDateAnswers = true;
			}
			else {
				// A mixed list is rejected whatever the order of its answers.
				if (isClassicKeyDateAnswers)
					throw new IllegalArgumentException();
				hasOtherAnswers = true;
			}
		}
		return isClassicKeyDateAnswers;
	}

	/**
	 * Checks if this is classic dataprovider.
	 */
	protected boolean isClassicDataProvider(Parameter parameter) {
		WorkspaceImpl workspace = getWorkspace();
		SdkDataProviderImpl dataProviderWithParameter = null;
		dataProviderWithParameter = (SdkDataProviderImpl) workspace.getDataProvider(parameter.getDpId());
		// With no data provider for the parameter, the data source type of its containing header
		// decides; any other container counts as not classic.
		if (dataProviderWithParameter == null) {
			EObject container = parameter.eContainer();
			if (container instanceof DataSourceHeader) {
				DataSourceHeader header = (DataSourceHeader) container;
				return (header.getDataSourceInfo().getDataSourceType() == DataSourceType.QT);
			}
			else
				return false;
		}
		if (dataProviderWithParameter.getType()==DataProviderType.QT) 
			return true;
		return false;
	}


}
