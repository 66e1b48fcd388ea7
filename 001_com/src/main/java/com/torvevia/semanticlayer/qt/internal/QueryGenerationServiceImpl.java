package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.resource.localization.AbstractLocalizer;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BICSDataSource;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.util.UniverseAdapterFactory;
import com.torvevia.semanticlayer.qt.CompatibilityAnalyzer;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTStatus;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.bics.BICSQueryGenerator;
import com.torvevia.semanticlayer.qt.executionplan.PlanConverter;
import com.torvevia.semanticlayer.qt.mdx.internal.MDXQueryGenerator;
import com.torvevia.semanticlayer.qt.prompts.PromptCollector;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.queryspec.adapter.QuerySpecAdapter;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.sql.internal.CustomSQLValidator;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryGenerator;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.sap.sl.capabilities.DataProviderQueryCapabilities;
import com.sap.sl.capabilities.QueryPanelQueryCapabilities;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.util.ParameterPrettyPrinter;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryexecutionplan.JobProperties;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.Status;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.queryspec.util.QuerySpecHelper;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 * Generates query execution plans for one universe, picking an SQL, MDX or BICS generator from its
 * first binding set. The instance holds state that every call reuses: the plan converter, the
 * universe ID generator and the viewing locale. Calls on the same instance should therefore not
 * overlap.
 */
public final class QueryGenerationServiceImpl implements QueryGenerationService {
	private static final ILogger LOGGER = LoggerManager.getLogger(QueryGenerationServiceImpl.class);

	private final QueryUniverseImpl queryUniverse; 
	private final PlanConverter converter;
	
	private final List<Parameter> parameters; 

	/**
	 * Locale of the user.
	 * It's needed to get the translations.
	 */
	private Locale preferredViewingLocale;
	
	public QueryGenerationServiceImpl(final Universe universe, final IConnectionSolver solver) {
		this(QueryUniverseImpl.createQueryUniverse(universe, solver), (List <Parameter>)null);
	}
	
	public QueryGenerationServiceImpl(final Universe universe, final IConnectionSolver solver, final List <Parameter> parameters) {
		this(QueryUniverseImpl.createQueryUniverse(universe, solver), parameters);
	}

	protected QueryGenerationServiceImpl(final QueryUniverse queryUniverse) {
		this(queryUniverse, (List <Parameter>)null);
	}

	private QueryGenerationServiceImpl(final QueryUniverse queryUniverse, final List <Parameter> parameters) {
		// The protected constructor accepts any QueryUniverse, but this cast throws
		// ClassCastException unless the object is a QueryUniverseImpl.
		this.queryUniverse = (QueryUniverseImpl) queryUniverse;
		this.converter = new PlanConverter();
		// A null or empty list is stored as null, so buildQueryGenerator adds no extra parameters.
		// Otherwise the entries are copied into a list this instance owns, so later changes to the
		// caller's list are not seen.
		if (parameters != null && parameters.size() > 0) {
			this.parameters = new ArrayList <Parameter> (); 
			this.parameters.addAll(parameters);
		} else {
			this.parameters = null;
		}
		// By default the preferred viewing locale is the same as the default one of the JVM.
		this.preferredViewingLocale = Locale.getDefault();
	}

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.semanticlayer.qt.QueryGenerationService#newQuery()
	 */
	public QuerySpec newQuery() {
		return QuerySpecFactory.createQuerySpec();
	}

	/**
	 * Builds the plan from a generator that has already run. The plan status follows the generator
	 * status: GENERATED, NEED_SUBSTITUTION, NEED_CONTEXT or NEED_PROMPT. Any other status is
	 * raised as an internal error.
	 */
	private QueryExecutionPlan createQueryExecutionPlan(final QueryGenerator queryGenerator) {
		QueryExecutionPlan retVal = QueryexecutionplanFactory.eINSTANCE.createQueryExecutionPlan();
		// The data source is set before the switch because the OK branch reads its begin SQL.
		retVal.setDataSource(createDataSource(queryUniverse.getDataSource()));
		
		JobProperties jobProperties = QueryexecutionplanFactory.eINSTANCE.createJobProperties();
		final PrmProperties prms = queryUniverse.getUniversePrms();
		// Without universe parameters, the job properties are attached with no date formats or
		// separator set.
		if (prms != null) {
			jobProperties.setBoDateFormat(prms.getBODateFormat());
			jobProperties.setNumericSeparator(prms.getNumericSeparator());
			jobProperties.setDbDateFormat(prms.getDBDateFormat());
		}
		retVal.setJobProperties(jobProperties);
		
		switch(queryGenerator.getQueryGenerationStatus())
		{
			case OK:
				// Good case: no contract parameter or substitution needed 
			{
				converter.reset();
				retVal.setQueryExecPlanTree(converter.convert(queryGenerator.getQueryTree(), queryUniverse));			
				// Generation can succeed and still leave an @Variable in the begin SQL. The caller
				// must substitute it before running, so the plan reports NEED_SUBSTITUTION instead
				// of GENERATED.
				if (anyAtFunctionInBeginSQL(retVal.getDataSource().getBeginSQL())) {
					// Need to ask substitution for @Functions
					retVal.setStatus(Status.NEED_SUBSTITUTION);
				} else {
					retVal.setStatus(Status.GENERATED);
				}
				break;
			}

			// In this branch the plan gets no tree, only context parameters, because the user has
			// to choose a context first.
			case ContextNeeded:
				// Need to run the query with context selection
				fillContextParametersAndExecPlanContexts(queryGenerator, retVal);
				retVal.setStatus(Status.NEED_CONTEXT);
				break;

			case PromptNeeded:
			case SubstituteNeeded:
			{
				// Even if we need parameters to finalize the query the
				// query exec plan should be partially generated, to be able to answer the parameters. 
				converter.reset();
				// A partial tree is still built so the caller can answer the prompts or
				// substitutions against it.
				retVal.setQueryExecPlanTree(converter.convert(queryGenerator.getQueryTree(), queryUniverse));			
				// Need to generate description of parameters (Prompts or Contracts)				
				PromptDictionary dictionary = queryGenerator.getQueryPromptDictionary();
				for (Parameter prompt : dictionary.getQueryExecutionParameters()) {
					retVal.getParameters().add(prompt);
				}
				for (DataProviderValues dpRef : dictionary.getDataProviderReferences()) {
					retVal.getDataProviderValues().add(dpRef);
				}
				
				// Both statuses share this branch, so the status is read again here to choose
				// between NEED_PROMPT and NEED_SUBSTITUTION.
				if (queryGenerator.getQueryGenerationStatus().equals(QTStatus.PromptNeeded)) {	
					retVal.setStatus(Status.NEED_PROMPT);
				} else {
					retVal.setStatus(Status.NEED_SUBSTITUTION);
				}
				break;
			}
			default:
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, "Unexpected branch in private QueryExecutionPlan createQueryExecutionPlan(QueryGenerator queryGenerator)");
		}
		
		return retVal;
	}
	
	
	/** Fill the context list in prompt in the query execution plan
	 * 
	 * @param queryGenerator
	 * @param execPlan
	 */
	private void fillContextParametersAndExecPlanContexts(final QueryGenerator queryGenerator, final QueryExecutionPlan execPlan) {
		
		// Each context parameter is added to the plan after the names of its useful contexts have
		// been replaced with translations where one exists.
		for (ContextParameter context: queryGenerator.getContextPromptList()) {
			
			//Fill the ExecPlanContexts
			for (ExecPlanContext execPlanContext : context.getUsefulContexts()) {		
				final String execPlanContextIdentifier = execPlanContext.getIdentifier();
				
				// Find the translated Name of the ExecPlanContext and set it into the execPlanContext.
				final String contextTranslation = retrieveContextTranslation(execPlanContextIdentifier, preferredViewingLocale, queryUniverse.getUniverse());
				// A null result means there is no translation for the locale. The context keeps
				// the name it already had.
				if (contextTranslation != null) { // If we find null, let the ExecPlanContext Unchanged.
					execPlanContext.setName(contextTranslation);
				}
			}
			// At this point, execPlanContexts are correctly internationalized.
			
			// Fill the Context Parameters to join the extra information linked to the contexts.
			execPlan.getParameters().add(context);
		}	
	
	}

	/**
	 * @param execPlanContextIdentifier the Identifier of the context marked as a useful contexts.
	 * @param preferredViewingLocale the locale of the wanted translation
	 * @param universe the universe
	 * @return the translated business name of the context, or null if none is found
	 */
	private String retrieveContextTranslation(final String execPlanContextIdentifier, final Locale preferredViewingLocale, final Universe universe) {
		final UniverseAdapterFactory adapterFactory = new UniverseAdapterFactory();
		final EMFLocalizer adaptedLocalizer = (EMFLocalizer) adapterFactory.adapt(
														com.torvevia.mds.services.helpers.UniverseHelper.getDataFoundation(universe),
														EMFLocalizer.class);
		// If no localizer can be adapted from the data foundation, there is no translation and the
		// caller keeps the original name.
		if (adaptedLocalizer == null) return null;
		
		//Find the context with the given identifier
		Context ctxt = null;
		Context context = null;
		for (Iterator it = com.torvevia.mds.services.helpers.UniverseHelper.getDataFoundation(universe).getContexts().iterator(); it.hasNext();) {
			ctxt = (Context) it.next();
			// The loop does not stop at a match, so if several contexts share an identifier the
			// last one wins. If none matches, context stays null.
			if (ctxt.getIdentifier().equals(execPlanContextIdentifier)) {
				context = ctxt;
			}
		}
		
		// Find the translation
		final AbstractLocalizer.MessageEntry<EAttribute> businessNameEntry = adaptedLocalizer.getMessageEntry(
				context, 
				EntityPackage.eINSTANCE.getEntity_BusinessName(), 
				preferredViewingLocale, 
				false);
				//false for not trying to search in the Default Locale if we don't find a translation for the preferred Locale
	   // gets the business name of the context
		if (businessNameEntry != null && businessNameEntry.getValue() != null){
			return (String)businessNameEntry.getValue();
		}
		
		return null;
	}

	
	private DataSource createDataSource(com.torvevia.mds.datafoundation.DataSource mdsDataSource) {
		DataSource dataSource = QueryexecutionplanFactory.eINSTANCE.createDataSource();

		// Set the begin SQL and the Executable BeginSQL.
		if(mdsDataSource instanceof SQLDataSource){
			
			// A BEGIN_SQL dynamic parameter on the universe takes precedence over the begin SQL
			// stored on the data source.
			String beginSql = UniverseHelper.getDynamicParameter(this.queryUniverse.getUniverse(), DynamicParametersDictionary.BEGIN_SQL);
			if (beginSql != null && mdsDataSource instanceof SQLDataSource){
				dataSource.setBeginSQL(beginSql);
				// If no @Variable, the begin SQL is directly executable
				if (!anyAtFunctionInBeginSQL(beginSql)){
					// If the text contains an @Variable, executable begin SQL stays unset until
					// substitution provides it.
					dataSource.setExecutableBeginSQL(beginSql);
				}
			} else {			
				dataSource.setBeginSQL(((SQLDataSource) mdsDataSource).getBeginSQL());
				
				// If no @Variable, the begin SQL is directly executable
				if (!anyAtFunctionInBeginSQL(dataSource.getBeginSQL())){
					dataSource.setExecutableBeginSQL(dataSource.getBeginSQL());
				}
			}
		}
		
		// Connection control limits come from the data foundation
		EObject container = mdsDataSource.eContainer();
		// Limits are copied only when the data source sits directly in a DataFoundation that has
		// connection control. Otherwise they keep the factory defaults.
		if (container instanceof DataFoundation) {
			DataFoundation dataFoundation = (DataFoundation)container;
			if (dataFoundation.getConnectionControl() != null) {
				dataSource.setMaxRetrievalTimeInSeconds(dataFoundation.getConnectionControl().getMaxExecutionTime());
				dataSource.setMaxRowsRetrieved(dataFoundation.getConnectionControl().getMaxResultSetSize());
			}
		}
		
		return dataSource;
	}
	
	/**
	 * Checks whether the Begin SQL contains a "@Variable" (case-insensitive).
	 * @param beginSQL the begin SQL to check
	 * @return true if a "@Variable" is found
	 */
    private boolean anyAtFunctionInBeginSQL(final String beginSQL) {
    	
    
    	// Null or empty begin SQL never needs substitution.
    	if (beginSQL == null || beginSQL.length() == 0) {
    		return false;
    	}
    	
    	
        // Both strings are lowered with the same locale, so the match ignores case. For example,
        // "select @VARIABLE(...)" and "@variable(...)" both match.
        String lowerBeginSQL = beginSQL.toLowerCase(preferredViewingLocale);
        
        String lowerAtVariable = "@Variable".toLowerCase(preferredViewingLocale);
        final boolean containsVariable = lowerBeginSQL.indexOf(lowerAtVariable) != -1;

        //freeing memory early
        lowerBeginSQL = null;
        lowerAtVariable = null;

        return containsVariable;

    }
    
    
    
	/* (non-Javadoc)
	 * @see com.torvevia.semanticlayer.qt.QueryGenerationService#generateExecutionPlanTree(com.sap.sl.queryspec.QuerySpec)
	 */
	public com.sap.sl.queryexecutionplan.QueryExecutionPlanNode generateExecutionPlanTree(QuerySpec externalQuery) throws QTException {
		com.sap.tracelog.TraceLog.L(">>QueryGenerationServiceImpl::generateExecutionPlanTree");
				
        // The query spec is serialized to XML on every call, only to feed the trace line.
        String xmlQuerySpec = QuerySpecSerializer.toXML(externalQuery);
        TraceLog.L("QuerySpec:" + xmlQuerySpec);
		
        // Convert EMF Query spec to internal query spec
		QuerySpecImpl internalQuery = (QuerySpecImpl)QuerySpecAdapter.convertSDKQuerySpecToQtQuerySpec(externalQuery);

		//-- Reset the generator from previous execution
		queryUniverse.getIdGenerator().reset();
		
		// Build the QueryGenerator
		QueryGenerator queryGenerator = buildQueryGenerator(internalQuery);

		// Check the DynamicAggregates WebIObjects on context and record if there are some forbidden BusinessItems.
		final List <BusinessItem> forbiddenObjects = new ArrayList <BusinessItem> ();
		for (Iterator it = internalQuery.getQueryList().iterator(); it.hasNext();) {
			BOQuery boQuery = (BOQueryImpl) it.next();
			queryGenerator.checkIfForbiddenObjects(boQuery, forbiddenObjects);
		}
		
		queryGenerator.generateExecutionPlanTree();
		// The converter is an instance field reused across calls, so its state from a previous
		// conversion is cleared first.
		this.converter.reset();
		QueryExecutionPlanNode newPlan = this.converter.convert(queryGenerator.getQueryTree(), this.queryUniverse);	
		
		com.sap.tracelog.TraceLog.L("<<QueryGenerationServiceImpl::generateExecutionPlanTree");
		
		
		return newPlan;
    }
    
	
    /**
     * @return the queryUniverse
     */
    public QueryUniverseImpl getQueryUniverse() {
        return this.queryUniverse;
    }
    
    /* (non-Javadoc)
     * @see com.torvevia.semanticlayer.qt.QueryGenerationService#createCompatibilityAnalyzer()
     */
    public CompatibilityAnalyzer createCompatibilityAnalyzer() 
    {
		final PromptDictionary promptDict = new PromptDictionary(this.preferredViewingLocale);
		final ReferenceAnalyzer refAnalyzer = new ReferenceAnalyzer(this.queryUniverse, promptDict);
		return new CompatibilityAnalyzerImpl(this.queryUniverse,refAnalyzer, this.preferredViewingLocale);    	
    }
    
    /* (non-Javadoc)
     * @see com.torvevia.semanticlayer.qt.QueryGenerationService#getDataProviderQueryCapabilities()
     */
    public DataProviderQueryCapabilities getDataProviderQueryCapabilities(){
        return new DataProviderQueryCapabilitiesImpl(this.queryUniverse);
    }
    
    /* (non-Javadoc)
     * @see com.torvevia.semanticlayer.qt.QueryGenerationService#getQueryPanelQueryCapabilities()
     */
    public QueryPanelQueryCapabilities getQueryPanelQueryCapabilities() {

        return new QueryPanelQueryCapabilitiesImpl(this.queryUniverse);
    }
    
    /* (non-Javadoc)
     * @see com.torvevia.semanticlayer.qt.QueryGenerationService#generateQueryExecutionPlan(com.sap.sl.queryspec.QuerySpec, java.util.List)
     */
    public QueryExecutionPlan generateQueryExecutionPlan(final QuerySpec query, final List<Answer> answers) throws QTException {
    	// Log
        String xmlQuerySpec =QuerySpecSerializer.toXML(query);
        // The scope opened here is closed in the finally block on every path, including
        // exceptions.
        Scope.Scoper scope = TraceLog.L.title("QueryGenerationService::generateQueryExecutionPlan").arg("QuerySpec: ", xmlQuerySpec).arg("List<Answer>: ", ParameterPrettyPrinter.getPrettyPrint(answers)).scope("QueryGenerationService::generateQueryExecutionPlan");
    	try {
    		QueryExecutionPlan retVal = null;
        
    		// This renames subqueries in the caller's QuerySpec in place, before it is converted.
    		QuerySpecHelper.createUniqueSubQueriesNamesAndIdentifiers(query);

    		// Convert EMF Query spec to internal query spec
    		com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec internalQuery = QuerySpecAdapter.convertSDKQuerySpecToQtQuerySpec(query);

    		// Reset the generator from previous execution.
    		this.queryUniverse.getIdGenerator().reset();
    		
    		// Build the QueryGenerator
    		QueryGenerator queryGenerator = buildQueryGenerator(internalQuery);
    		
    		try {
    			// A null or empty answer list runs the generator without parameters.
    			if (null!=answers && !answers.isEmpty()) { 
    				queryGenerator.runWithParameters(answers);
    			}
    			else { 
    				queryGenerator.run();
    			}
    			retVal = createQueryExecutionPlan(queryGenerator);	
    		} catch (QTInternalException ex) {
    			LOGGER.error("Query generation failed", ex);
    			LOGGER.error("Failed query spec: " + queryGenerator.getQuery().toString());
    			throw QTExceptionFactory.convertInternalException(ex);
    		}
    		return retVal;
    	} finally {
    		scope.close();
    	}

    }

    
    /**
     * Same flow as generateQueryExecutionPlan, but it takes an internal query spec directly. It
     * skips serialization, tracing and subquery renaming.
     */
    public QueryExecutionPlan generateQueryExecutionPlanWithInternalQuerySpec(final com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec querySpec, final List<Answer> answers) throws QTException {
    	QueryExecutionPlan retVal = null;

    	// Reset the generator from previous execution.
    	this.queryUniverse.getIdGenerator().reset();

    	// Build the QueryGenerator
    	QueryGenerator queryGenerator = buildQueryGenerator(querySpec);

    	try {
    		if (null!=answers && !answers.isEmpty()) { 
    			queryGenerator.runWithParameters(answers);
    		}
    		else { 
    			queryGenerator.run();
    		}
    		retVal = createQueryExecutionPlan(queryGenerator);	
    	} catch (QTInternalException ex) {
    		LOGGER.error("Query generation failed", ex);
    		LOGGER.error("Failed query spec: " + queryGenerator.getQuery().toString());

    		throw QTExceptionFactory.convertInternalException(ex);
    	}
    	return retVal;
    }

    /**
     * Build the appropriate query generator 
     * @param query
     * @return
     */
    private QueryGenerator buildQueryGenerator(com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec query) {
    	QueryGenerator queryGenerator = null;
    	// Only the first binding set decides the generator type. An empty binding set list throws
    	// here.
    	BindingSet bindingSet = this.queryUniverse.getUniverse().getBindingSets().get(0);
    	
    	// An OLAP source that is neither BICS nor MDX leaves the generator null, and null is
    	// returned.
    	if (bindingSet instanceof OLAPBindingSet) {
    		OLAPDataSource dataSource = ((OLAPBindingSet)bindingSet).getDataSource();
    		if (dataSource instanceof BICSDataSource) {
    			queryGenerator = BICSQueryGenerator.createBICSQueryGenerator(query, this.queryUniverse , this.preferredViewingLocale);
    		}
    		else if (dataSource instanceof MDXDataSource) {
    			queryGenerator = new MDXQueryGenerator(query, this.queryUniverse , this.preferredViewingLocale);
    		}
    	}
    	else {
    		queryGenerator = new SQLQueryGenerator((QuerySpecImpl)query, this.queryUniverse , this.preferredViewingLocale);
    	}
    	// Parameters from the constructor are applied only when the generator has a prompt
    	// dictionary. They are added after any parameters the generator already holds.
    	if (queryGenerator != null && this.parameters != null && queryGenerator.getQueryPromptDictionary() != null) {
    		if (queryGenerator.getParameters() == null) {
    			queryGenerator.setParameters(this.parameters);
    		} else {
    			queryGenerator.getParameters().addAll(this.parameters);
    		}
    	}
		return queryGenerator;
    }
    
	/**
	 * Validates a custom script and collects its prompts and data provider references. New
	 * parameters are appended to parameterList. dpReferences is cleared and refilled.
	 */
	public void checkCustomScript(String queryScript, Collection<Parameter> parameterList, List<DataProviderValues> dpReferences) throws QTException {
		
		LOGGER.info("QueryGenerationService: Entering checkCustomScript");
		
		SQLString script = new SQLString(queryScript);
		
		// Validation
		AbstractCustomScriptValidator validator = buildCustomScriptValidator();
		// For a non-relational universe there is no validator, so the method returns before
		// touching either list.
		if(validator == null) {
			return;
		}		
		validator.validate(script);
		
		// Extract prompts and fragment
		PromptDictionary dictionary = new PromptDictionary(this.preferredViewingLocale);
		// Universe prompts and data foundation prompts both go into the dictionary, so the script
		// can refer to either.
		dictionary.addUniversePrompts(this.getQueryUniverse().getUniverse().getPrompts());
		if (getQueryUniverse().getDataFoundation() != null) {
			DataFoundation datafoundation =  getQueryUniverse().getDataFoundation();
			if (datafoundation.getPrompts() != null )	{
				dictionary.addUniversePrompts(datafoundation.getPrompts());
			}
		}
		
		PromptCollector promptcollector = new PromptCollector(dictionary,this.getQueryUniverse());
		promptcollector.encodeAndAddPrompts(queryScript, this.preferredViewingLocale);
		
		for(Parameter p : dictionary.getQueryExecutionParameters()) {
			parameterList.add(p);
		}
		
		// The given list is filled in place
		if(dpReferences == null) {
			dpReferences = new ArrayList<DataProviderValues>();
		}
		dpReferences.clear();
		// References must be collected before they are read from the dictionary on the next line.
		promptcollector.collectDataProviderReferences(queryScript);
		dpReferences.addAll(dictionary.getDataProviderReferences());

	}

	/**
	 * @return a new instance of a custom script validator depending on the underlying universe type.
	 */
	private AbstractCustomScriptValidator buildCustomScriptValidator() {
		if(!UniverseHelper.isRelationalUniverse(getQueryUniverse().getUniverse())) {
			return null;
		}
		return new CustomSQLValidator();
	}

	/** Define the preferred language environment  that will be used for displaying localizable information*/
	public void setPreferredViewingLocale(final Locale preferredViewingLocale) {
		// The new locale applies to later generations, context name translation and the
		// case-insensitive @Variable check. Plans already built are not changed.
		this.preferredViewingLocale = preferredViewingLocale;
	}

	public Locale getPreferredViewingLocale() {
		return this.preferredViewingLocale;
	}

	
    
}
