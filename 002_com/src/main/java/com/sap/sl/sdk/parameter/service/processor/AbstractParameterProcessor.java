package com.sap.sl.sdk.parameter.service.processor;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.IServerService;
import com.torvevia.sdk.core.server.common.StateMode;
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
import com.sap.sl.parameter.ContextParameter;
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
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.emf.ecore.EObject;

/**
 * The class <code>AbstractParameterProcessor</code> is the abstract super class for all
 * parameter provider processors. It ensures the common interactions for the code dealing with
 * parameters.
 */
public abstract class AbstractParameterProcessor<PROVIDER extends ParameterProvider> implements
		ParameterProviderProcessor
{
	private final PROVIDER parameterProvider;
	private final IContext context;
	
	
	protected AbstractParameterProcessor(IContext context, PROVIDER parameterProvider)
	{
		this.parameterProvider = parameterProvider;
		this.context = context;
	}	

	/**
	 * Context parameters and the rest are answered in separate server requests.
	 */
	public static enum ContextParametersOrNot
	{
		CONTEXT_PARAMETERS, NON_CONTEXT_PARAMETERS
	}
	
	/**
	 * Both buckets always exist, so later lookups never return null.
	 */
	private Map<ContextParametersOrNot, List<Answer>> providedAnswerMap(final List<Answer> answers)
	{
		Map<ContextParametersOrNot, List<Answer>> map = new TreeMap<ContextParametersOrNot, List<Answer>>();
		for (ContextParametersOrNot contextType : ContextParametersOrNot.values())
		{
			map.put(contextType, new ArrayList<Answer>());
		}
		for (Answer answer : answers)
		{
			selectProvidedAnswer(map, answer);
		}
		return map;
	}
	
	private void selectProvidedAnswer(Map<ContextParametersOrNot, List<Answer>> map, Answer answer)
	{
		final String id = answer.getParameterId();
		final String dpId = answer.getDpId();
		Parameter parameter = getWorkspace().getParameter(dpId, id);
		// A missing parameter is only logged; the answer still goes to the non-context bucket,
		// because null is not a ContextParameter.
		if (parameter == null)
		{
			TraceLog.Warning("ParameterProcessor.provideAnswer: answer lost its Parameter '%s'", id);
		}
		final boolean isContextParameter = (parameter instanceof ContextParameter);
		final ContextParametersOrNot contextType = isContextParameter ? ContextParametersOrNot.CONTEXT_PARAMETERS
				: ContextParametersOrNot.NON_CONTEXT_PARAMETERS;
		List<Answer> list = map.get(contextType);
		list.add(answer);
	}
	
	/**
	 * Context answers are sent before non-context ones; each non-empty group costs one server
	 * round trip.
	 */
	@Override
	public void provideAnswers(final List<Answer> answers, final StateMode mode)
	{
		final Scope.Scoper lm = TraceLog.M.title("ParameterProcessor.provideAnswers")
				.arg("Answers", answerIds(answers)) //
				.scope("ParameterProcessor.provideAnswers: providing %d answer(s)", answers.size());
		try
		{
			Map<ContextParametersOrNot, List<Answer>> providedAnswerMap = providedAnswerMap(answers);
			provideAnswersForContextOrNonContextParameters(providedAnswerMap, ContextParametersOrNot.CONTEXT_PARAMETERS, mode);
			provideAnswersForContextOrNonContextParameters(providedAnswerMap, ContextParametersOrNot.NON_CONTEXT_PARAMETERS, mode);			
		}
		finally
		{
			lm.close();
		}
	}

	private static List<String> answerIds(final List<Answer> answers)
	{
		final List<String> ids = new ArrayList<String>();
		for (Answer a : answers)
		{
			ids.add(a.getParameterId());
		}
		return ids;
	}

	private static List<String> parameterIds(final List<Parameter> parameters)
	{
		if (parameters == null)
		{
			return null;
		}
		final List<String> ids = new ArrayList<String>();
		for (Parameter p : parameters)
		{
			ids.add(p.getIdentifier());
		}
		return ids;
	}

	/**
	 * An empty group sends nothing and leaves the dictionary untouched.
	 */
	private void provideAnswersForContextOrNonContextParameters(final Map<ContextParametersOrNot, List<Answer>> providedAnswersMap,
			final ContextParametersOrNot contextParametersOrNot, final StateMode mode)
	{
		List<Answer> answers = providedAnswersMap.get(contextParametersOrNot);
		if (!answers.isEmpty())
		{
			final Scope.Scoper lm = TraceLog.M.title("ParameterProcessor.provideAnswers")
					.arg("Answers", answerIds(answers)) //
					.scope("ParameterProcessor.provideAnswers: %s providing %d answer(s)", contextParametersOrNot, answers.size());
			try
			{
				validateStateBeforeAnswering();
				final IServerRequest request = createProvideAnswersRequest(answers, contextParametersOrNot, mode);
				final IServer server = getServer();
				final IServerResponse response = server.process(request);
				processProvideAnswersResponse(response);
				
				// A successful answer marks the dictionary dirty so it is reloaded later.
				if( this.getWorkspace() != null )
				{
					this.getWorkspace().setDictionaryIsDirty(true);
				}
			}
			finally
			{
				lm.close();
			}
		}
	}

	@Override
	public void storeAnswers(final List<Answer> answers)
	{
		final IServerRequest request = createStoreAnswersRequest(answers);
		final IServer server = getServer();
		final IServerResponse response = server.process(request);
		processStoreAnswersResponse(response);
	}

	@Override
	public List<Parameter> getNeededParameters()
	{
		final Scope.Scoper lm = TraceLog.M.scope("ParameterProcessor.getNeededParameters");
		try
		{
			validateStateBeforeGettingParameters();
			final List<Parameter> neededParameters = getParameters();
			lm.setResult(parameterIds(neededParameters));
			return neededParameters;
		}
		finally
		{
			lm.close();
		}
	}

	/**
	 * Gets the {@link ParameterProvider} given at construction time.
	 */
	protected PROVIDER getParameterProvider()
	{
		return parameterProvider;
	}
	
	protected IContext getContext()
	{		
		return context;		
	}

	/**
	 * Factory method for creating the appropriated {@link AnswerParametersRequest}.
	 * 
	 * @param answers
	 *            the answers to provide.
	 * @param contextType
	 *            the id denoting that we process only the context or non context parameters.
	 * @return the appropriated {@link AnswerParametersRequest}.
	 */	
	protected IServerRequest createAnswerParameterRequest(final List<Answer> answers,
			final ContextParametersOrNot contextType, final StateMode mode)
	{
		return createAnswerParameterRequest(answers, (String) null, contextType, mode);
	}

	/**
	 * Factory method for creating the appropriated {@link AnswerParametersRequest} for a LOV
	 * 
	 * @param answers
	 *            the answers to provide.
	 * @param lovId
	 *            the LOV id
	 * @param contextType
	 *            the id denoting that we process only the context or non context parameters.
	 * @return the appropriated {@link AnswerParametersRequest}.
	 */	
	protected IServerRequest createAnswerParameterRequest(final List<Answer> answers,
			final String lovId, final ContextParametersOrNot contextType, final StateMode mode)
	{
		final String command = ParameterCommandFactory.createAnswerParameterCommand(answers, contextType);
		return new AnswerParametersRequest(command, lovId, false, mode);
	}

	// Abstract interface used by common processing:

	/**
	 * Method to implement for checking the state before answering parameters.
	 */
	protected abstract void validateStateBeforeAnswering();

	/**
	 * Method to implement for checking the state before getting the parameters.
	 */
	protected abstract void validateStateBeforeGettingParameters();

	/**
	 * Method to implement for creating a request for answering parameters.
	 */
	protected abstract IServerRequest createProvideAnswersRequest(List<Answer> answers,
			ContextParametersOrNot contextType, StateMode mode);

	/**
	 * Method to implement for creating a request for storing answers.
	 */
	protected abstract IServerRequest createStoreAnswersRequest(List<Answer> answers);

	/**
	 * Method to implement for processing a server response answering parameters.
	 */
	protected abstract void processProvideAnswersResponse(IServerResponse response);

	/**
	 * Method to implement for processing a server response storing answers.
	 */
	protected abstract void processStoreAnswersResponse(IServerResponse response);

	/**
	 * Gets the {@link WorkspaceImpl} to use for {@link IServerService} to process requests.
	 * 
	 * @return the {@link WorkspaceImpl} to use.
	 */
	protected abstract WorkspaceImpl getWorkspace();

	/**
	 * Gets the needed Parameters.
	 * 
	 * @return the needed Parameters.
	 */
	protected abstract List<Parameter> getParameters();


	/**
	 * A new server handle keyed by the workspace server key is built on every call.
	 */
	private IServer getServer()
	{
		final Map<String, Object> serverProperties = new HashMap<String, Object>();
		serverProperties.put("server.key", getWorkspace().getServerKey());
		final IServerService serverService = Core.getService(IServerService.class);
		return serverService.createServer(this.context, serverProperties, new IServerService.InitHandler[0]);
	}

	/**
	 * Gets the Parameters of a LOV, of a DataProvider or of all the DataProviders of the workspace.
	 * 
	 * @param dataProvider the DataProvider whose parameters are fetched, null for all the workspace's DataProviders
	 * @param lovId the LOV id to fetch, null for the DataProvider's parameters
	 * 
	 * @return the LOV parameters and the sub-parameters for each LOV parameter which needs
	 *         them, or the parameters list.
	 */
    protected List<Parameter> getParameters(final SdkDataProviderImpl dataProvider, final String lovId)
	{
    	// Fetch parameters from the server when the LOV has no cached parameters,
    	// or when parameters are purged at workspace or DataProvider level.
    	
    	boolean fetchParametersFromServer =
    		(lovId != null && (getWorkspace().getLovParameters(lovId) == null || getWorkspace().getLovParameters(lovId).isEmpty()) &&
    		                  (getWorkspace().getLovContextParameters(lovId) == null || getWorkspace().getLovContextParameters(lovId).isEmpty()) ) ||
    		(dataProvider != null && dataProvider.areParametersPurged()) || getWorkspace().areParametersPurged();

    	// Server reload happens when a LOV has neither cached parameters nor cached context
    	// parameters, or when the data provider or workspace has purged its parameters.
    	if (fetchParametersFromServer)
    	{
    		IServerRequest request = new PromptListRequest(lovId); 	
    		IServerResponse response = getServer().process(request);
    		List<IEOutputResponse> reponses = ServerResponseHelper.parseOutputResponses(response);
    		WorkspaceLoader.loadOutputResponses(this.getContext(), getWorkspace(), reponses);
    	}
    	
		boolean dbResourceClassicVariablesFilterOn = false;	
        List<Parameter> parameters = new ArrayList<Parameter>();
		final  WorkspaceImpl workspace = getWorkspace();
		
		// With a LOV id the cached LOV parameters are used; with a data provider its own list;
		// otherwise the parameters of every data provider are joined.
		if (lovId != null)
		{
			parameters = workspace.getLovParameters(lovId);
			// When any cached LOV parameter has dependencies, sub-parameters below are read from
			// the cache instead of recursing to the server.
			dbResourceClassicVariablesFilterOn = checkDependenciesInfo(parameters);			
		}
		else if (dataProvider != null)
		{
			dataProvider.setParameters();
			parameters = dataProvider.getParameters();
		}
		else
		{
			getWorkspace().setParameters();
			for (DataProvider dp :  getWorkspace().getDataProviders())
			{
				SdkDataProviderImpl sdkdp = (SdkDataProviderImpl) dp;
				parameters.addAll(sdkdp.getParameters());
			}
		}
		
		if (parameters != null)
		{
			for (Parameter parameter : parameters)
			{
				if (parameter instanceof PromptParameter)
				{
					AnswerInformation answerInformation = parameter.getAnswerInformation();
					if (answerInformation != null)
					{
						AnswerLovInformation answerLovInformation = answerInformation.getLovInformation();
						if (answerLovInformation != null)
						{
							LovInfo lovInfo = answerLovInformation.getLovInfo();
							LovProperties lovProperties = answerLovInformation.getLovProperties();
							if (lovInfo != null && lovProperties != null)
							{
								if (lovProperties.isWithParameters())
								{
									List<Parameter> subParameters = null;
									if (dbResourceClassicVariablesFilterOn)
									{
										subParameters = workspace.getLovParameters(lovInfo.getObjectID());
									}
									else
									{
										// Recursion into the sub-LOV can issue further server
										// requests for nested LOVs.
										subParameters = getParameters(null, lovInfo.getObjectID());
									}
									
									// A hierarchical LOV whose parameters came back empty may have free-value
									// parameters: fetch them with a dedicated request.
									if ((subParameters == null || subParameters.size() == 0) && lovProperties.isHierarchical())
									{
										subParameters = getHierarchicalLovFreeParameters(lovInfo.getObjectID(), answerLovInformation.getLovID());
									}

									addDependenciesIfMissing(parameter, subParameters, parameters);							
								}
								else
								{
									// Records that this LOV has no parameters.
									workspace.addLovParameter(lovInfo.getObjectID(), null);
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
     * Returns true if at least one cached parameter has dependencies, and expands those dependency
     * lists on the way.
     */
    private boolean checkDependenciesInfo(List<Parameter> parametersInCache)
    {
    	boolean checked = false;
		if (parametersInCache != null && !parametersInCache.isEmpty())
		{
			for (Parameter p : parametersInCache)
			{
				if (computeDependencyParameters(p))
					checked = true;
			}
		}
		return checked;
	}

    /**
     * Leaf parameters reached through the dependencies of dependencies are appended to p's own
     * list, each once.
     */
    private static boolean computeDependencyParameters(Parameter p)
    {
		List<Parameter> dependencies = p.getDependencies();
		if(dependencies!=null && !dependencies.isEmpty())
		{
			List<Parameter> additonalParams=new ArrayList<Parameter>();
			for(Parameter pp : dependencies)
			{
				List<Parameter> ppDependencies = pp.getDependencies();
				// getDependencies is assumed non-null here for every direct dependency.
				for(Parameter pc : ppDependencies)
				{ 
					getAdditionalParameters(pc, dependencies, additonalParams);
				}

			}

			if(!additonalParams.isEmpty())
			{
				dependencies.addAll(additonalParams);
			}
			return true;
		}
        return false;
     }

    /**
     * Walks down to parameters without dependencies and collects those not already present in
     * either list.
     */
    private static void getAdditionalParameters(Parameter parameter, List<Parameter> dependencies, List<Parameter> toBeAdded)
    {
    	if (parameter.getDependencies() != null && !parameter.getDependencies().isEmpty())
    	{
    		for (Parameter p : parameter.getDependencies())
    		{
    			getAdditionalParameters(p, dependencies, toBeAdded);
    		}
    	}
    	else 
    	{
    		if (!dependencies.contains(parameter) && !toBeAdded.contains(parameter))
    		{
    			toBeAdded.add(parameter);
    		}
    	}
    }

	/**
	 * Keeps only prompts answered without a list of values, and caches each under the LOV object
	 * id.
	 */
	private List<Parameter> getHierarchicalLovFreeParameters(String lovObjID, String lovId)
	{
		final IServerRequest request = new PromptListRequest(lovId);
		final IServerResponse response = getServer().process(request);
		boolean isBics = false;
		final IEOutputResponse outputResponse = ServerResponseHelper.parseOutputLovPromptResponse(response, isBics);
		List<Parameter> freeValuesParams = new ArrayList<Parameter>();
		if (outputResponse.getPrompts().getParameters() != null)
		{
			for (Parameter param : outputResponse.getPrompts().getParameters())
			{
				if (!param.getAnswerInformation().isWithListOfValues())
				{
					freeValuesParams.add(param);
					getWorkspace().addLovParameter(lovObjID, param);
				}
			}
		}

		return freeValuesParams;
	}

	private static void addDependenciesIfMissing(final Parameter parameter, final List<Parameter> dependencies, final List<Parameter> parametersInCache)
	{
		if (dependencies != null)
		{
			final List<Parameter> actualDependencies = parameter.getDependencies();
			
			// Dependencies are matched by identifier, since parameters obtained from different
			// requests are distinct objects even when they share the same identifier.
			for (final Parameter dependency : dependencies)
			{
				final String dependencyID = dependency.getIdentifier();
				
				// Adds only dependencies whose identifier is not yet present, preferring the
				// cached instance, and never the parameter itself.
				if (getParameterHavingThisIdentifier(actualDependencies, dependencyID) == null)
				{				
					Parameter missingParameterAlreadyInCache = getParameterHavingThisIdentifier(parametersInCache, dependencyID);
					
					if (missingParameterAlreadyInCache != null)
					{
						// missingParameterAlreadyInCache is in the Workspace, but not in the actualDependencies list
						if (parameter != missingParameterAlreadyInCache)
							actualDependencies.add(missingParameterAlreadyInCache);
					}
					else
					{
						// The dependency is not in the cached parameters: add it as is
						if (parameter != dependency)
							actualDependencies.add(dependency);
					}
				}
			}
		}
	}	

	private static Parameter getParameterHavingThisIdentifier(final List<Parameter> parameters, final String identifier)
	{
		if (parameters != null && identifier != null)
		{
			for(Parameter p : parameters)
			{
				if (identifier.equals(p.getIdentifier()))
				{
					return p;
				}
			}
		}
		return null;
	}

	/**
	 * True when answers are for classic key-date variables. A list that mixes such answers with
	 * answers of another kind throws, whatever their order.
	 */
	protected boolean isClassicKeyDateAnswers(List<Answer> answers)
	{
		WorkspaceImpl workspace = getWorkspace();
		boolean isClassicKeyDAteAnswers = false;
		boolean hasOtherAnswers = false;
		for (Answer answer : answers)
		{
			String parameterId = answer.getParameterId();
			Parameter parameter = null;
			for (DataProvider dp : workspace.getDataProviders())
			{
				for (Parameter p: dp.getDataSourceHeader().getParameters())
				{
					// The first data provider parameter with a matching identifier wins.
					if (parameter == null && p != null && p.getIdentifier().compareTo(parameterId) == 0)
					{
						parameter = p;
					}
				}
			}
			
			if (parameter instanceof SapBwKeyDateVariable && isClassicDataProvider(parameter))
			{
				if (hasOtherAnswers)
				{
					throw new IllegalArgumentException();
				}
				isClassicKeyDAteAnswers = true;
			}
			else
			{
				if (isClassicKeyDAteAnswers)
				{
					throw new IllegalArgumentException();
				}
				hasOtherAnswers = true;
			}
		}
		return isClassicKeyDAteAnswers;
	}

	/**
	 * A parameter with no workspace data provider is judged by the data source type of the header
	 * that contains it, and counts as non-classic without one.
	 */
	protected boolean isClassicDataProvider(Parameter parameter)
	{
		WorkspaceImpl workspace = getWorkspace();
		SdkDataProviderImpl dataProviderWithParameter = (SdkDataProviderImpl) workspace.getDataProvider(parameter.getDpId());
		if( dataProviderWithParameter == null )
		{
			final EObject container = parameter.eContainer();
			if( container instanceof DataSourceHeader )
			{
				DataSourceHeader header = (DataSourceHeader)container;
				return (header.getDataSourceInfo().getDataSourceType() == DataSourceType.QT); 
			}
			return false;
		}
		
		return (dataProviderWithParameter.getType() == DataProviderType.QT);
	}
}
