package com.sap.sl.sdk.parameter.service.processor;

import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerResponse;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.impl.LovProviderImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.responses.ServerResponseHelper;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoader;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * LOV parameter processor. 
 */
@SuppressWarnings("restriction")
public final class LovParameterProcessor extends
		AbstractParameterProcessor<LovProviderImpl> {
	
	/**
	 * Constructor.
	 * @param context The context.
	 * @param lovProvider The LOV parameter provider. 
	 */
	public LovParameterProcessor(IContext context, LovProviderImpl lovProvider) {
		super(context, lovProvider);
	}

	/**
	 * Get the workspace. 
	 * @return The workspace.
	 */	
	protected WorkspaceImpl getWorkspace() {
		return getParameterProvider().getWorkspace();
	}


	/**
	 * Process the server response:
	 * 1. parse the server response
	 * 2. load the parsed responses
	 * @param serverResponse The server response.
	 */
	protected void processProvideAnswersResponse(IServerResponse serverResponse) {
		// need to delete existing parameters first
		String lovId = getParameterProvider().getLovID();
		// Old LOV parameters are cleared before loading the response, so stale entries are not
		// kept beside the new ones.
		List<Parameter> params = getWorkspace().getLovParameters(lovId);
		if (params!=null)
			params.clear();
		List<IEOutputResponse> reponses = ServerResponseHelper
		.parseOutputResponses(serverResponse);
		WorkspaceLoader.loadOutputResponses(getContext(), getWorkspace(),
				reponses);
	}
	
	/**
	 * No validation is needed for LOVs. 
	 */	
	protected void validateStateBeforeAnswering() {
	}

	/**
	 * No validation is needed for LOVs. 
	 */
	protected void validateStateBeforeGettingParameters() {
	}


	/**
	 * Create an answer request. 
	 * @param answers Answers.
	
	 * @return Server request for answering a list of values.
	 */
	protected IServerRequest createProvideAnswersRequest(List<Answer> answers) {
		String lovId = getParameterProvider().getLovID();
		return createAnswerParameterRequest(answers, lovId);
	}

	/**
	 * Get the parameters needed by the list of values.
	 * 1. get the LOV properties
	 * 2. get the parameters based on LOV properties
	 * @return The parameters.
	 */	
	protected List<Parameter> getParameters() {
		LovProvider lovProvider = getParameterProvider();
		LovInfoImpl lovInfo = (LovInfoImpl) lovProvider.getLovInfo();
		// A missing LOV info is treated as a standard source.
		LovSourceType lovSourceType = lovInfo != null ? lovInfo.getLovSourceType() : LovSourceType.STANDARD;
		LovProperties lovProperties = lovProvider.getLovProperties();
		boolean isHierachical = lovProperties != null ? lovProperties.isHierarchical() : false;
			// Hierarchical prompt or standard LOVs need no parameters and get an empty list.
			if ((lovSourceType.equals(LovSourceType.PROMPT_PARAMETER) ||
					lovSourceType.equals(LovSourceType.STANDARD)) && isHierachical)
			return new ArrayList<Parameter>();
		else if (lovSourceType.equals(LovSourceType.STANDARD) ||
				(lovProperties != null && lovProperties.isWithParameters())) {
			return getCascadingParameters();
		} else {
			return new ArrayList<Parameter>();
		}
	}

	/**
	 * 1. Get the list of values ID. 
	 * 2. Get parameters needed for this particular LOV.  
	 * @return The parameters.
	 */
	public List<Parameter> getCascadingParameters() {
		String lovId = getParameterProvider().getLovID();
		// A null data provider limits the lookup to this LOV's own parameters.
		return getParameters(null, lovId);
	}

	/**
	 * This operation is not supported for LOVs. 
	 */    
	@Override
	protected IServerRequest createStoreAnswersRequest(List<Answer> answers) {
		// LOVs cannot store answers; storeAnswers always fails here before any server call.
		throw new UnsupportedOperationException();
	}

	/**
	 * This operation is not supported for LOVs. 
	 */    	
	@Override
	protected void processStoreAnswersResponse(IServerResponse serverResponse) {
		throw new UnsupportedOperationException();
	}

}
