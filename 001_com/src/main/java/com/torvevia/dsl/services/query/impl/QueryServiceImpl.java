package com.torvevia.dsl.services.query.impl;

import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.dsl.services.lov.impl.AbstractDPLovProvider;
import com.torvevia.dsl.services.lov.impl.LovProviderFactory;
import com.torvevia.dsl.services.query.CubeQueryService;
import com.torvevia.dsl.services.query.QueryServiceException;
import com.torvevia.dsl.services.query.UserCapabilities;
import com.torvevia.dsl.services.universe.UniverseService;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.consumption.UniverseProviderService;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.internal.ParameterService;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QTInternalException;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.sap.sl.capabilities.DataProviderQueryCapabilities;
import com.sap.sl.capabilities.QueryPanelQueryCapabilities;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.util.ParameterPrettyPrinter;
import com.sap.sl.queryexecutionplan.AttributeOlapQueryObject;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryexecutionplan.DimensionOlapQueryObject;
import com.sap.sl.queryexecutionplan.FlatRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject;
import com.sap.sl.queryexecutionplan.MeasureOlapQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OlapQueryObject;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryexecutionplan.RelationalQueryObject;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SetExpression;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.queryspec.util.QuerySpecHelper;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.DrillScopeFactory;
import com.sap.sl.queryspec.util.factories.MemberSelectionFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.queryspec.util.factories.SetExpressionFactory;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The CubeQueryService implementation
 */
final public class QueryServiceImpl extends AbstractManagedService implements
		CubeQueryService {
	private static ILogger LOGGER = LoggerManager
			.getLogger(QueryServiceImpl.class);
	private static final long serialVersionUID = 1L;
	private static final String ENCODING = "UTF-8"; //$NON-NLS-1$
	/**
	 * One QT instance is shared by all service instances and used to create every generation
	 * service.
	 */
	private static QT qtInstance = QTFactory.newQTInstance();

	private transient UniverseProviderService universeConsumer;

	/**
	 * Built once in serviceCreate. Every data access check depends on it being set.
	 */
	private transient UserCapabilitiesImpl userCapabilities;
	private transient SessionVariables sessionVariables;

	/**
	 * * Service creation
	 * 
	 * @param context
	 *            the services context
	 * @throws ServiceException
	 *             if the context is null
	 * @throws SecurityBaseException
	 *             any security exception
	 */
	@Override
	public void serviceCreate(ServiceContext context) throws ServiceException,
			SecurityBaseException {
		// A null context is rejected before user capabilities are built from its session.
		if (context == null) {
			throw new ServiceException(new IllegalArgumentException());
		}
		userCapabilities = new UserCapabilitiesImpl(context.getSession());

	}
	
	/**
	 * Returns the session's "SOLVER" property as it is. It can be null when no getManagedSession
	 * call has yet stored a solver.
	 */
	private IConnectionSolver getSolver(){
		ManagedSession managedSession = this.getManagedSession();
		SessionProperties sessionProperties = managedSession.getSessionProperties();
		return (IConnectionSolver)sessionProperties.getSessionProperty("SOLVER");
	}

	/**
	 * Recreate the serialized query from a Query (EMF object)
	 * 
	 * @param mdsQuerySpec
	 *            the Query
	 * @return the QuerySpec describing the query
	 */
	@Override
	public QuerySpec getQuery(Query mdsQuerySpec) throws QueryServiceException {
		QuerySpec querySpec = null;

		// A null Query gives a null spec. Deserialization failures are rethrown as
		// RuntimeException, not as QueryServiceException.
		if (mdsQuerySpec != null) {
			try {

				querySpec = QuerySpecSerializer.fromXML(mdsQuerySpec
						.getQueryDefinition());
			} catch (Exception e) {
				LOGGER.error("[ERROR] [QueryService::getQuery]", e); //$NON-NLS-1$
				throw new RuntimeException("[QueryService::getQuery] Can not deserialize QuerySpec", e); //$NON-NLS-1$
			}
		}

		return querySpec;
	}
	
	/**
	 * Return a querySpec for the LOV of a member identified by path up to (but not the member itself)
	 * 
	 */
	public QuerySpec getLovQuery(DataSourceInfo dataSourceInfo, LovInfo lovInfo, LovProviderSettings lovSettings, int mappingIndex, List<Member> path) throws QueryServiceException{
		TraceLog.L(">>QueryService::getLovQuery");
		if (lovInfo != null) 
			TraceLog.L("lovInfo: [%s]", lovInfo.toString());
		if (lovSettings != null) 
			TraceLog.L("lovSettings: [%s]", lovSettings.toString());
		if (path != null){
			for (Member member : path) {
				TraceLog.L("Member: [%s]", member.toString());
			}
		}
		QuerySpec querySpec = null;
		if (lovSettings != null){
			// lovInfo is dereferenced here without a null check, even though it is only traced
			// when non-null.
			String universeId = lovInfo.getSourceID();
			Universe universe = getUniverseFromId(universeId);
			if (universe != null){
				LovProvider lovProvider = LovProviderFactory.createLovProvider(this.getManagedSession(), universe, lovInfo, lovSettings, mappingIndex, getPVL());
				// A query spec is only available when the provider is data-provider based. Other
				// providers, a null universe or null settings all give null.
				if (lovProvider instanceof AbstractDPLovProvider){
					TraceLog.L("<<QueryService::getLovQuery");
					return ((AbstractDPLovProvider)lovProvider).getQuerySpec(path);
				}

			}

		}
		return querySpec;
	}

	/**
	 * Helper to get a managed session from the service context
	 * 
	 * @return the managed session
	 */
	private ManagedSession getManagedSession() {
		ManagedSession managedSession = this.getServiceContext().getSession();
		SessionProperties sessionProperties = managedSession.getSessionProperties();
		IConnectionSolver solver = (IConnectionSolver)sessionProperties.getSessionProperty("SOLVER");
		// Looking up the managed session also installs a DefaultConnectionSolver in the session
		// the first time. getSolver reads the "SOLVER" property without creating it, so it returns
		// null unless getManagedSession has already run in this session.
		if (solver == null){
			// First time we generate an execution plan, we have to put a solver in session
			sessionProperties.putSessionProperty("SOLVER", new DefaultConnectionSolver(managedSession));
		}

		return managedSession;
	}

	/**
	 * Return the query execution plan of the specified query
	 * 
	 * @param querySpec
	 *            the query specification
	 * @return the QueryExecutionPlan
	 * @throws ServiceNotFoundException
	 *             if the universe service cannot be found
	 */
	@Override
	public QueryExecutionPlan getQueryExecutionPlan(QuerySpec querySpec, List<Answer> queryAnswers,
			DataSourceInfo dataSourceInfo, List<Answer> dataSourceAnswers, String dataProviderIdentifier) throws ServiceNotFoundException,
			QueryServiceException {
		// A null spec is traced and yields null instead of an exception.
		if (querySpec == null) {
			TraceLog.Error("[QueryService::getQueryExecutionPlan] QuerySpec is null"); //$NON-NLS-1$
			return null;
		}
		
		TraceLog.L(">>QueryService::getQueryExecutionPlan");
		if (querySpec != null)
			TraceLog.L("querySpec: [%s]", QuerySpecSerializer.toXML(querySpec));
		if (queryAnswers != null){
			for (Answer answer : queryAnswers) {
				TraceLog.L("Query Answer: [%s]", ParameterPrettyPrinter.getPrettyPrint(answer));
			}
		}
		if (dataSourceAnswers != null){
			for (Answer answer : dataSourceAnswers) {
				TraceLog.L("DataSource Answer: [%s]", ParameterPrettyPrinter.getPrettyPrint(answer));
			}
		}
		
		List<Answer> generateExecutionPlanAnswers = new ArrayList<Answer>(); 
		if (queryAnswers != null){
			generateExecutionPlanAnswers.addAll(queryAnswers);
		}
		
		// Only definitive datasource answers are added to the generation answers, and each one is
		// added as an EMF copy. The caller's datasource answers are attached unchanged to the plan
		// parameters later, by updateQueryExecutionPlanPreviousAnswers.
		if (dataSourceAnswers != null){
			for (Answer dataSourceAnswer : dataSourceAnswers) {
				if (dataSourceAnswer.isDefinitive()){
					generateExecutionPlanAnswers.add(EcoreUtil.copy(dataSourceAnswer));
				}
			}
		}
		
		// Datasource answers go into the DataSourceIdentifier, so the universe can be regenerated
		// for a refresh together with the query spec.
		Universe universe = getUniverseForRefresh(dataSourceInfo, dataSourceAnswers, querySpec, dataProviderIdentifier);

		if (universe == null) {
			TraceLog.Error("[QueryService::getQueryExecutionPlan] QuerySpec is null"); //$NON-NLS-1$
			throw new QueryServiceException(QTExceptionFactory
					.createFromErrorId(QTErrorCode.UniverseNotFound));
		}

		// The query universe is bound to the session and to the data provider identifier. This
		// also ensures that a connection solver is present in the session.
		final QueryUniverse queryUniverse = QueryUniverseImpl
				.createQueryUniverse(universe, getManagedSession(), dataProviderIdentifier);
		QueryGenerationService queryGenerationService = qtInstance
				.newQueryGenerationService(queryUniverse);
		// Generation uses the preferred viewing locale: the session "PVL" when it is set,
		// otherwise the principal locale.
		queryGenerationService.setPreferredViewingLocale(getPVL());

		QueryExecutionPlan queryExecutionPlan = null;
		try {
			queryExecutionPlan = queryGenerationService
					.generateQueryExecutionPlan(querySpec,
							generateExecutionPlanAnswers);
		} catch (QTException e) {
			LOGGER.error("[ERROR] [QueryService::getQueryExecutionPlan]", e); //$NON-NLS-1$
			throw new QueryServiceException(e);
		}
		
		// This runs after generation because it needs the parameters of the generated plan. It
		// receives all datasource answers, not only the definitive ones, so non-definitive answers
		// can still become previous answers.
		updateQueryExecutionPlanPreviousAnswers(queryExecutionPlan, dataSourceAnswers); 
		
		TraceLog.L("[QueryService::getQueryExecutionPlan] QueryExecutionPlan after generation");
		dumpQueryExecutionPlan(queryExecutionPlan);

		TraceLog.L("<<QueryService::getQueryExecutionPlan");
		return queryExecutionPlan;
	}
	
	/**
	 * Update the queryExecutionPlan with the datasource Answers
	 * 
	 * argument queryExecutionPlan will be modified i.e. its parameters without a previous answer
	 * will reference the matching dataSourceAnswers
	 * 
	 * @param queryExecutionPlan
	 *            the query execution plan to update
	 * @param dataSourceAnswers
	 *            the datasource answers
	 */
	private static void updateQueryExecutionPlanPreviousAnswers(QueryExecutionPlan queryExecutionPlan,  List<Answer> dataSourceAnswers){
		
		TraceLog.L(">>QueryService::updateQueryExecutionPlanPreviousAnswers");
		if (dataSourceAnswers != null){
			for (Answer answer : dataSourceAnswers) {
				TraceLog.L("DataSource Answer: [%s]", ParameterPrettyPrinter.getPrettyPrint(answer));
			}
		}
		
		
		// The null check comes after the trace loop, so a null list is handled the same way
		// whether or not tracing is on. A null list leaves the plan untouched.
		if (dataSourceAnswers == null){
			return;
		}
		
		// Answers are keyed by parameter id. If two answers share an id, the later one in the list
		// wins.
		Map<String, Answer> answersMap = new HashMap<String,Answer>();
		// build the answerMap
		for (Answer dataSourceAnswer : dataSourceAnswers) {
			answersMap.put(dataSourceAnswer.getParameterId(), dataSourceAnswer);
		}
		
		List<Parameter> queryExecutionPlanParameters = queryExecutionPlan.getParameters();
		for (Parameter queryExecutionPlanParameter : queryExecutionPlanParameters) {
			AnswerInformation answerInformation = queryExecutionPlanParameter.getAnswerInformation();
			Answer previousAnswer = answerInformation.getPreviousAnswer();
			// A previous answer that is already set is kept. Only empty slots are filled from the
			// datasource answers.
			if (previousAnswer == null){
				String parameterIdentifier = queryExecutionPlanParameter.getIdentifier();
				Answer dataSourceAnswer = answersMap.get(parameterIdentifier);
				if (dataSourceAnswer != null){
					answerInformation.setPreviousAnswer(dataSourceAnswer);
				}
			}
		}
		TraceLog.L("<<QueryService::updateQueryExecutionPlanPreviousAnswers");
	}
	
	
	/**
	 * Return the query execution plan of the LOV of a member identified by path
	 * 
	 * @param lovInfo
	 *            the object in the datasource which is bound to the Lov
	 * @param lovSettings
	 *            the global settings of the lov
	 * @param mappingIndex
	 *            the index of the lov
	 * @param path
	 *            the member path
	 * @param paramAnswers
	 *            the answers
	 * @return the QueryExecutionPlan
	 * @throws QueryServiceException
	 *             if the universe cannot be found
	 */
	@Override
	public QueryExecutionPlan getLovQueryExecutionPlan(DataSourceInfo dataSourceInfo, LovInfo lovInfo, LovProviderSettings lovSettings, int mappingIndex, List<Member> path, List<Answer> paramAnswers) throws QueryServiceException {
		TraceLog.L(">>QueryService::getLovQueryExecutionPlan");
		if (lovInfo != null) 
			TraceLog.L("lovInfo: [%s]", lovInfo.toString());
		if (lovSettings != null) 
			TraceLog.L("lovSettings: [%s]", lovSettings.toString());

		TraceLog.L("mappingIndex: [%d]", mappingIndex);

		if (path != null){
			for (Member member : path) {
				TraceLog.L("Member: [%s]", member.toString());
			}
		}
		if (paramAnswers != null){
			for (Answer answer : paramAnswers) {
				TraceLog.L("Answer: [%s]", ParameterPrettyPrinter.getPrettyPrint(answer));
			}
		}
		
		QueryExecutionPlan queryExecutionPlan = null;
		Universe universe = getUniverseFromId(lovInfo.getSourceID());
		if (universe != null){
			LovProvider lovProvider = LovProviderFactory.createLovProvider(this.getManagedSession(), universe, lovInfo, lovSettings, mappingIndex, getPVL());
			// An execution plan is returned only for data-provider-based LOV providers. Otherwise
			// the result is null.
			if (lovProvider instanceof AbstractDPLovProvider){
				TraceLog.L("<<QueryService::getLovQueryExecutionPlan");
				return ((AbstractDPLovProvider)lovProvider).getExecutionPlan(path, paramAnswers);
			}
		}
		TraceLog.L("<<QueryService::getLovQueryExecutionPlan");
		return queryExecutionPlan;
	}

	/**
	 * Get a LovProvider 
	 * 
	 * @param dataSourceInfo
	 *            the DataSourceInfo
	 * @param lovInfo
	 * 			the object in the datasource which is bound to the Lov 
	 * @param lovSettings
	 * 			the global settings of the lov
	 * @param mappingIndex
	 * 			the index of the lov which will be calculated
	 * @return the LovProvider, or <code>null</code> if no universe
	 * @throws QueryServiceException
	 *             if the universe cannot be found
	 */
	@Override
	public LovProvider getLovProvider(DataSourceInfo dataSourceInfo, LovInfo lovInfo, LovProviderSettings lovSettings, int mappingIndex) throws QueryServiceException{
		TraceLog.L(">>QueryService::getLovProvider");
		if (lovInfo != null) 
			TraceLog.L("lovInfo: [%s]", lovInfo.toString());
		if (lovSettings != null) 
			TraceLog.L("lovSettings: [%s]", lovSettings.toString());
		TraceLog.L("mappingIndex: [%d]", mappingIndex);

		// getUniverseFromId throws when no universe is found, so the null branch below is reached
		// only if that contract changes.
		Universe universe = getUniverseFromId(lovInfo.getSourceID());
		if (universe != null){
			TraceLog.L("<<QueryService::getLovProvider");
			return LovProviderFactory.createLovProvider(this.getManagedSession(), universe, lovInfo, lovSettings, mappingIndex, getPVL());
		}else{
			TraceLog.Error("[QueryService::getLovProvider] NULL Universe");
			return null;
		}
	}

	public Locale getPVL(){
		// The "PVL" session property takes priority, and the principal locale is used when it is
		// absent. If there is no session, the fallback line still dereferences the session.
		Locale pvl = null;
		if (this.getServiceContext().getSession() != null)
			pvl = this.getServiceContext().getSession().getSessionProperties().getSessionProperty("PVL", Locale.class);
		if (pvl == null)
			pvl = this.getServiceContext().getSession().getPrincipalLocale();
		return pvl;
	}

	/**
	 * Return the queries associated to the given universe id
	 *
	 * @param universeId
	 * 
	 * @return the queries as a list of MDS Query
	 * @throws QueryServiceException
	 *             if the universe cannot be found
	 */
	@Override
	public List<Query> getQueries(String universeId) throws QueryServiceException {
		TraceLog.L(">>QueryService::getQueries");
		if (universeId != null)
			TraceLog.L("universeId: [%s]", universeId);
		
		Universe universe = this.getUniverseFromId(universeId);
		TraceLog.L("<<QueryService::getQueries");
		// getUniverseFromId never returns null, so this dereference is guarded by its exceptions.
		return universe.getQueries();

	}

	/**
	 * Return a new query for the given universe id
	 * 
	 * @param universeId
	 * 
	 * @return the new query specification
	 * @throws QueryServiceException
	 *             if the universe cannot be found or the query cannot be created
	 */
	@Override
	public QuerySpec newQuery(String universeId) throws QueryServiceException {
		TraceLog.L(">>QueryService::newQuery");
		if (universeId != null)
			TraceLog.L("universeId: [%s]", universeId);
		
		QuerySpec querySpec = null;
		// The universe is resolved before generation, so an unknown id surfaces as a
		// QueryServiceException or IllegalStateException, not as a QTException.
		Universe universe = this.getUniverseFromId(universeId);

		try {
			QueryGenerationService queryGenerationService = qtInstance
					.newQueryGenerationService(universe, this.getSolver());
			querySpec = queryGenerationService.newQuery();
		} catch (QTException e) {
			LOGGER.error("[ERROR] [QueryService::newQuery] Can not create QuerySpec", e); //$NON-NLS-1$
			QueryServiceException exception = new QueryServiceException(e);

			throw exception;
		}
		
		TraceLog.L("<<QueryService::newQuery");
		return querySpec;
	}
	
	private Universe getUniverse(DataSourceInfo dataSourceInfo, List<Answer> answers, String dataProviderIdentifier) throws ServiceNotFoundException{
		ServiceContext serviceContext = this.getServiceContext();
		ManagedSession managedSession = serviceContext.getSession();
		
		UniverseService universeService = managedSession.getService(UniverseService.class);	
		
		// Every universe lookup in this class requests aggregation-function detection.
		return universeService.getUniverse(dataSourceInfo, answers, UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION, dataProviderIdentifier);
	}

	/**
	 * Get the universe for a refresh, the datasource answers can be refreshed
	 * 
	 * @param dataSourceInfo
	 * @param answers
	 * @return
	 * @throws ServiceNotFoundException
	 */
	private Universe getUniverseForRefresh(DataSourceInfo dataSourceInfo, List<Answer> answers, QuerySpec querySpec, String dataProviderIdentifier) throws ServiceNotFoundException{
		ServiceContext serviceContext = this.getServiceContext();
		ManagedSession managedSession = serviceContext.getSession();

		UniverseService universeService = managedSession.getService(UniverseService.class);	

		DataSourceIdentifier dataSourceIdentifier = DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
		dataSourceIdentifier.setDataSourceInfo(dataSourceInfo);
		if (answers != null)
			dataSourceIdentifier.getAnswers().addAll(answers);

		return universeService.getUniverseForRefresh(dataSourceIdentifier, querySpec, UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION, dataProviderIdentifier);
	}
	
	/**
	 * * Return a universe identified by its MDS universe id
	 * 
	 * @param universeId
	 *            the MDS universe id
	 * @return a {@link Universe} matching the given universe id
	 * @throws QueryServiceException
	 */
	private Universe getUniverseFromId(String universeId)
			throws QueryServiceException {
		Universe universe = null;
		// Resolution is tried in two steps: first the string is treated as a resource id, then as
		// a URI. A ServiceNotFoundException in either step becomes an IllegalStateException
		// instead of a QueryServiceException.
		try {
			universe = this.openUniverseById(universeId);
		} 
		catch (ServiceNotFoundException eServiceNotFound) {
			String errorMsg = "[ERROR] [QueryServiceImpl::getUniverseFromId] Unable to get universe from universeId"; //$NON-NLS-1$
			IllegalStateException exception = new IllegalStateException(errorMsg, eServiceNotFound);
			LOGGER.error(errorMsg, exception);
			throw exception;
		}

		// The URI fallback runs only when the id lookup returned null. Exceptions from the id
		// lookup do not fall through to it.
		if (universe == null) {
			try {				
				universe = this.openUniverseByUri(universeId);
			} catch (ServiceNotFoundException eServiceNotFound) {
				String errorMsg = "[ERROR] [QueryServiceImpl::getUniverseFromId] ServiceNotFoundException caught. Unable to get universe from universeId"; //$NON-NLS-1$
				IllegalStateException exception = new IllegalStateException(errorMsg, eServiceNotFound);
				LOGGER.error(errorMsg, exception);
				throw exception;
			} catch (URISyntaxException eURISyntax) {
				String errorMsg = "[ERROR] [QueryServiceImpl::getUniverseFromId] URISyntaxException caught. Unable to get universe from universeId"; //$NON-NLS-1$
				IllegalStateException exception = new IllegalStateException(errorMsg, eURISyntax);
				LOGGER.error(errorMsg, exception);
				throw exception;
			} catch (UnsupportedEncodingException e) {
				String errorMsg = "[ERROR] [QueryServiceImpl::getUniverseFromId] UnsupportedEncodingException caught. Unable to get universe from universeId"; //$NON-NLS-1$
				IllegalStateException exception = new IllegalStateException(errorMsg, e);
				LOGGER.error(errorMsg, exception);
				throw exception;
			}			
		}

		// Neither lookup found a universe, so the method reports UniverseNotFound. Callers of this
		// method therefore never receive null.
		if (universe == null) {
			String errorMsg = "[ERROR] [QueryServiceImpl::getUniverseFromId] Unable to get universe from Id or Uri"; //$NON-NLS-1$
			QueryServiceException exception = new QueryServiceException(QTExceptionFactory
					.createFromErrorId(QTErrorCode.UniverseNotFound, errorMsg));
			LOGGER.error(errorMsg, exception);
			throw exception;
		}

		return universe;
	}
	
	/**
	 * Return a universe given its MDS universe id
	 * 
	 * @param universeId
	 *            the MDS universe id
	 * @return the universe
	 * @throws ServiceNotFoundException
	 *             any exception caused of an unexpected internal service
	 *             exception
	 */
	private Universe openUniverseById(String universeId)
			throws ServiceNotFoundException {

		ResourceID resourceId = ResourceIDImpl.create(universeId);
		Universe universe = null;
		try {
			universe = getUniverseConsumer().getUniverse(resourceId);
			return universe;
		} catch (SecuredConnectionException eSecuredConnection) {
			String errorMsg = "[ERROR] [QueryServiceImpl::openUniverseById] SecuredConnectionException caught. Unable to get universe from universeId";  //$NON-NLS-1$
			throw new IllegalStateException(errorMsg, eSecuredConnection);
		} catch (SessionException eSession) {
			String errorMsg = "[ERROR] [QueryServiceImpl::openUniverseById] SessionException caught. Unable to get universe from universeId"; //$NON-NLS-1$
			throw new IllegalStateException(errorMsg, eSession);
		}
	}

	/**
	 * Return a universe given its universe uri
	 * 
	 * @param universeUri
	 *            universe uri
	 * @return the universe
	 * @throws ServiceNotFoundException
	 *             any exception caused of an unexpected internal service
	 *             exception
	 * @throws UnsupportedEncodingException
	 * @throws URISyntaxException
	 */
	private Universe openUniverseByUri(String universeUri)
			throws ServiceNotFoundException, UnsupportedEncodingException,
			URISyntaxException {
		// The whole string, including any separators, is form-encoded as UTF-8 before the URI is
		// built. For example, "a b/c" becomes "a+b%2Fc".
		String encodedUniversePath = URLEncoder.encode(universeUri,
				ENCODING);

		URI uri = new URI(encodedUniversePath);
		Universe universe = null;

		try {
			universe = getUniverseConsumer().getUniverse(uri);
			return universe;
		} catch (SecuredConnectionException eSecuredConnection) {
			String errorMsg = "[ERROR] [QueryServiceImpl::openUniverseByUri] SecuredConnectionException caught. Unable to get universe from universeUri";  //$NON-NLS-1$
			throw new IllegalStateException(errorMsg, eSecuredConnection);
		} catch (SessionException eSession) {
			String errorMsg = "[ERROR] [QueryServiceImpl::openUniverseByUri] IllegalStateException caught. Unable to get universe from universeUri"; //$NON-NLS-1$
			throw new IllegalStateException(errorMsg, eSession);
		}
	}
	
	private UniverseProviderService getUniverseConsumer()
			throws ServiceNotFoundException {

		// The provider service is looked up once and cached in a transient field. After
		// deserialization the field is null again and is looked up anew.
		if (universeConsumer == null) {
			universeConsumer = this.getServiceContext().getSession().getService(UniverseProviderService.class);
		}

		return universeConsumer;
	}

	/**
	 * get the user capabilities (user type, security rights rooted on universes),
	 * this method is deprecated
	 * 
	 * @return the user capabilities
	 */
	@Override
	public UserCapabilities getUserCapabilities() {
		TraceLog.Error("[QueryServiceImpl::getUserCapabilities] DEPRECATED METHOD IS CALLED");
		return userCapabilities;
	}

	/**
	 * Return the data provider query capabilities of the given universe
	 * 
	 * @param universeIdentifier
	 * @return
	 * @throws QueryServiceException
	 *             if the universe cannot be found
	 */
	@Override
	public DataProviderQueryCapabilities getDataProviderQueryCapabilities(
			String universeIdentifier) throws QueryServiceException {
		TraceLog.L(">>QueryService::getDataProviderQueryCapabilities");
		if (universeIdentifier != null)
			TraceLog.L("universeIdentifier: [%s]", universeIdentifier);

		Universe universe = getUniverseFromId(universeIdentifier);
		QueryGenerationService queryGenerationService = qtInstance.newQueryGenerationService(universe, this.getSolver());
		TraceLog.L("<<QueryService::getDataProviderQueryCapabilities");
		return queryGenerationService.getDataProviderQueryCapabilities();
	}

	@Override
	public QueryPanelQueryCapabilities getQueryPanelQueryCapabilities(
			String universeIdentifier) throws QueryServiceException {
		TraceLog.L(">>QueryService::getQueryPanelQueryCapabilities");
		if (universeIdentifier != null)
			TraceLog.L("universeIdentifier: [%s]", universeIdentifier);
		
		Universe universe = getUniverseFromId(universeIdentifier);
		QueryGenerationService queryGenerationService = qtInstance.newQueryGenerationService(universe, this.getSolver());
		TraceLog.L("<<QueryService::getQueryPanelQueryCapabilities");
		return queryGenerationService.getQueryPanelQueryCapabilities();

	}

	/**
	 * Adds a given scope object to the specified query specification
	 * 
	 * @param qSpec
	 *            the query specification
	 * @param scopeObjIdentifier
	 *            the scope object identifier to be added to the query
	 *            specification
	 */
	public void addScopeObject(QuerySpec qSpec, String scopeObjIdentifier) {
		TraceLog.L(">>QueryServiceImpl::addScopeObject");
		if (qSpec != null)
			TraceLog.L("querySpec: [%s]", QuerySpecSerializer.toXML(qSpec));
		if (scopeObjIdentifier != null)
			TraceLog.L("scopeObjIdentifier: [%s]", scopeObjIdentifier);
		
		// Scope objects are always added to the first BOQuery of the spec.
		DrillScopeObject drillScopeObject = DrillScopeFactory
				.createDrillScopeObject(scopeObjIdentifier);
		qSpec.getQueries().get(0).getDrillScopeObjects().add(
				drillScopeObject);
		
		TraceLog.L("<<QueryServiceImpl::addScopeObject");
	}

	/**
	 * Removes a given scope object from the specified query specification
	 * 
	 * @param qSpec
	 *            the query specification
	 * @param scopeObjIdentifier
	 *            the scope object identifier to be removed from the query
	 *            specification
	 */
	public void removeScopeObject(QuerySpec qSpec, String scopeObjIdentifier) {
		TraceLog.L(">>QueryServiceImpl::removeScopeObject");
		if (qSpec != null)
			TraceLog.L("querySpec: [%s]", QuerySpecSerializer.toXML(qSpec));
		if (scopeObjIdentifier != null)
			TraceLog.L("scopeObjIdentifier: [%s]", scopeObjIdentifier);
		
		for (DrillScopeObject drillScopeObject : qSpec.getQueries()
				.get(0).getDrillScopeObjects()) {
			// Only the first scope object with the given identifier is removed. The break avoids
			// iterating further after the list is modified.
			if (drillScopeObject.getIdentifier().equals(scopeObjIdentifier)) {
				qSpec.getQueries().get(0).getDrillScopeObjects()
						.remove(drillScopeObject);
				break;
			}
		}
		TraceLog.L("<<QueryServiceImpl::removeScopeObject");
	}

	/**
	 * Adds to the given query specification a new condition part (filter) with
	 * a equal condition
	 * 
	 * @param qSpec
	 *            the query specification
	 * @param drillFilterObjectIdentifier
	 *            the object identifier
	 * @param userValue
	 *            the value to filter on
	 */
	public void addDrillFilter(QuerySpec qSpec, String drillFilterObjectIdentifier,
			String userValue) {
		TraceLog.L(">>QueryServiceImpl::addDrillFilter");
		if (qSpec != null)
			TraceLog.L("querySpec: [%s]", QuerySpecSerializer.toXML(qSpec));
		if (drillFilterObjectIdentifier != null)
			TraceLog.L("drillFilterObjectIdentifier: [%s]", drillFilterObjectIdentifier);
		if (userValue != null)
			TraceLog.L("userValue: [%s]", userValue);
		
		ConditionTreeNode treeNode = qSpec.getQueries().get(0)
				.getConditionPart().getConditionTree();
		ComparisonCondition compCond = null;

		// if a condition already exists
		if (treeNode != null) {
			// Insert a new OperatorNode as root
			ConditionOperatorNode condOpNode = QuerySpecFactoryHelper
					.insertParentNode(treeNode, LogicalOperator.AND);
			// Attach the new OperatorNode to the BOQuery
			qSpec.getQueries().get(0).getConditionPart()
					.setConditionTree(condOpNode);
			// Add a condition to the OperatorNode
			compCond = QuerySpecFactoryHelper.addComparisonConditionNode(
					qSpec.getQueries().get(0), condOpNode);
		} else {
			// Add a ComparisonCondition
			compCond = QuerySpecFactoryHelper
					.addComparisonConditionNode(qSpec.getQueries()
							.get(0), null);
		}

		// Set the ComparisonCondition
		compCond.setConditionType(ConditionType.COMPARISON);
		compCond.setItemIdentifier(drillFilterObjectIdentifier);
		compCond.setComparisonOperator(ComparisonOperator.EQUAL);

		ConstantOperand constantOperand = OperandFactory
				.createConstantOperand();
		compCond.getOperands().add(constantOperand);

		// The user value is stored as a flat value. removeDrillFilter later compares against this
		// value's caption field.
		AnswerValue member = ParameterHelper.createFlatValue(userValue);
		constantOperand.getMembers().add(member);
		TraceLog.L("<<QueryServiceImpl::addDrillFilter");
	}

	/**
	 * Removes a given condition from the query specification
	 * 
	 * @param qSpec
	 *            the query specification
	 * @param drillFilterObjectIdentifier
	 *            the object identifier
	 * @param userValue
	 *            the value to filter on
	 */
	public void removeDrillFilter(QuerySpec qSpec,
			String drillFilterObjectIdentifier, String userValue) {
		TraceLog.L(">>QueryServiceImpl::removeDrillFilter");
		if (qSpec != null)
			TraceLog.L("querySpec: [%s]", QuerySpecSerializer.toXML(qSpec));
		if (drillFilterObjectIdentifier != null)
			TraceLog.L("drillFilterObjectIdentifier: [%s]", drillFilterObjectIdentifier);
		if (userValue != null)
			TraceLog.L("userValue: [%s]", userValue);
		
		ConditionTreeNode treeNode = qSpec.getQueries().get(0)
				.getConditionPart().getConditionTree();

		// if a condition already exists
		if (treeNode != null) {
			// Removes the appropriate comparison condition
			suppressCondition(qSpec.getQueries().get(0)
					.getConditionPart(), treeNode, drillFilterObjectIdentifier,
					userValue);
		}
		TraceLog.L("<<QueryServiceImpl::removeDrillFilter");
	}

	/**
	 * Gets the LOV query specification of the given universe object
	 * 
	 * @param universeId
	 *            the universe id the object belong to
	 * @param objectIdentifier
	 *            the universe object id
	 * @return the query specification of the given universe object
	 * @throws QueryServiceException
	 *             if the universe cannot be found or the query cannot be
	 *             created
	 */
	public QuerySpec getLov(String universeId, String objectIdentifier)
			throws QueryServiceException {
		TraceLog.L(">>QueryServiceImpl::getLov");
		if (universeId != null)
			TraceLog.L("universeId: [%s]", universeId);
		if (objectIdentifier != null)
			TraceLog.L("objectIdentifier: [%s]", objectIdentifier);
		
		// Create a querySpec for the lov
		QuerySpec querySpec = this.newQuery(universeId);
		// Set the QuerySpec to LOV context
		QuerySpecImpl querySpecImpl = (QuerySpecImpl) querySpec;
		// The spec is marked as a LOV query before the BOQuery is created from it.
		querySpecImpl.setQueryLOV(true);
		BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);

		Universe universe = this.getUniverseFromId(universeId);
		BusinessObject businessObject = universe
				.getBusinessObjectFromIdentifier(objectIdentifier);
		// Verify if the user choose a Level object
		if (businessObject instanceof Level) {
			if (boQuery != null) {
				Level businessLevel = (Level) businessObject;
				// Create a ResultObject on the Level's Hierarchy
				Hierarchy businessHierarchy = businessLevel.getHierarchy();
				// Create the Level ResultObject
				ResultObject resultObject = ResultObjectFactory
						.createResultObject(businessHierarchy.getIdentifier());
				boQuery.getResultObjects().add(resultObject);

				// set the member selection
				MemberSelection memberSelection = MemberSelectionFactory
						.createMemberSelection(businessHierarchy.getIdentifier());
				resultObject.setMemberSelection(memberSelection);
				// Generate the MemberSelection to get unique members of the
				// Level
				SetExpression setExpression = SetExpressionFactory
						.createLevelMembers(businessLevel.getIdentifier());
				memberSelection.getSetExpressions().add(setExpression);
			}
		}
		// Any other object
		else if (boQuery != null) {
			// Generate the ResultObject
			ResultObject resultObject = ResultObjectFactory
					.createResultObject(objectIdentifier);
			boQuery.getResultObjects().add(resultObject);
		}
		TraceLog.L("<<QueryServiceImpl::getLov");
		return querySpec;
	}

	/**
	 * Removes recursively a condition to the specified query specification
	 * 
	 * @param reqCondPart
	 *            the condition part of the query specification
	 * @param treeNode
	 *            the condition tree node
	 * @param drillFilterObjIdentifer
	 *            the identifier of the universe object
	 * @param userValue
	 *            the value to filter on
	 * @return false if treeNode is not the comparison condition node;
	 *         true : the comparison condition has been removed
	 */
	private boolean suppressCondition(BOReqConditionPart reqCondPart,
			ConditionTreeNode treeNode, String drillFilterObjIdentifer,
			String userValue) {

		// This is a depth-first search. The first matching data node is deleted, and true is
		// returned all the way up so that no further nodes are removed.
		if (treeNode instanceof ConditionOperatorNode) {
			ConditionOperatorNode condOpNode = (ConditionOperatorNode) treeNode;
			for (ConditionTreeNode condNode : condOpNode.getChildren()) {
				if (suppressCondition(reqCondPart, condNode,
						drillFilterObjIdentifer, userValue)) {
					return true;
				}
			}
		} else {
			// Any node that is not an operator node is assumed to be a data node holding a
			// ComparisonCondition with a ConstantOperand. Other shapes cause a ClassCastException.
			ConditionDataNode condDataNode = (ConditionDataNode) treeNode;
			String identifier = condDataNode.getCondition().getItemIdentifier();
			ComparisonCondition compCond = (ComparisonCondition) condDataNode
					.getCondition();
			if (compCond.getOperands() != null
					&& compCond.getOperands().size() > 0) {
				ConstantOperand constantOperand = (ConstantOperand) compCond
						.getOperands().get(0);
				if (constantOperand.getMembers() != null
						&& constantOperand.getMembers().size() > 0) {
					AnswerValue member = constantOperand.getMembers().get(0);
					String caption = ParameterHelper.getFieldAsString(member
							.getCaptionField());
					// A match needs both the object identifier and the caption of the first member
					// of the first operand. Only the first member is compared.
					if (drillFilterObjIdentifer.equals(identifier)
							&& userValue.equals(caption)) {
						QuerySpecHelper.deleteCondition(reqCondPart, treeNode,
								true);
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Get the grouping sets of the specified query specification
	 * 
	 * @param querySpec
	 *            the query specification
	 * @return the grouping sets of the given query specification
	 */
	@Override
	public List<GroupingSet> getGroupingSets(QuerySpec querySpec) {
		return querySpec.getGroupingSets();
	}

	/**
	 * Add a grouping set to the specified query specification
	 * 
	 * @param querySpec
	 *            the query specification
	 * @param measureIdList
	 *            the list of measure ids
	 * @param groupByObjectIdList
	 *            the identifiers of the group by objects
	 */
	@Override
	public void addGroupingSets(QuerySpec querySpec,
			List<String> measureIdList, List<String> groupByObjectIdList) {
		TraceLog.L(">>QueryServiceImpl::addGroupingSets");
		if (querySpec != null)
			TraceLog.L("querySpec: [%s]", QuerySpecSerializer.toXML(querySpec));
		if (measureIdList != null){
			for (String measureId : measureIdList) {
				TraceLog.L("measureId: [%s]", measureId);
			}
		}
		if (groupByObjectIdList != null){
			for (String groupByObjectId : groupByObjectIdList) {	
				TraceLog.L("groupByObjectId: [%s]", groupByObjectId);
			}
		}

		GroupingSet groupingSet = QueryspecFactory.eINSTANCE
				.createGroupingSet();

		// The grouping set identifer is one above the highest identifier in use
		int nextIdentifier = 0;
		for (GroupingSet existingGroupingSet : querySpec.getGroupingSets()) {
			nextIdentifier = Math.max(nextIdentifier, existingGroupingSet.getIdentifier() + 1);
		}
		groupingSet.setIdentifier(nextIdentifier);
		groupingSet.setInitialGroupingSet(false);

		// Set the measures and the groups
		groupingSet.getMeasuresIdentifiers().addAll(measureIdList);
		groupingSet.getGroupByObjectsIdentifiers().addAll(
				groupByObjectIdList);

		// Add the grouping set to the query spec
		querySpec.getGroupingSets().add(groupingSet);
		
		TraceLog.L("<<QueryServiceImpl::addGroupingSets");
	}

	/**
	 * Remove a group of grouping sets from the specified query specification
	 * 
	 * @param querySpec
	 *            the query specification
	 * @param groupingSetIds
	 *            the identifiers of the grouping sets to be deleted
	 */
	@Override
	public void removeGroupingSets(QuerySpec querySpec, List<Integer> groupingSetIds) {
		TraceLog.L(">>QueryServiceImpl::removeGroupingSets");
		if (querySpec != null)
			TraceLog.L("querySpec: [%s]", QuerySpecSerializer.toXML(querySpec));

		if (groupingSetIds != null){
			for (Integer groupingSetId : groupingSetIds) {

				TraceLog.L("groupingSetId: [%s]", groupingSetId.toString());
			}
		}

		// Delete grouping sets. Each requested identifier removes at most one grouping set, and
		// identifiers with no match are skipped without error.
		for (Integer groupingSetId : groupingSetIds){
			removeFirstGroupingSet(querySpec, groupingSetId);
		}
		
		TraceLog.L("<<QueryServiceImpl::removeGroupingSets");
	}

	/**
	 * Remove the grouping set from the specified query specification
	 * 
	 * @param querySpec
	 *            the query specification
	 * @param groupingSetId
	 *            the identifiers of the grouping set to be deleted
	 */
	@Override
	public void removeGroupingSet(QuerySpec querySpec, Integer groupingSetId) {
		TraceLog.L(">>QueryServiceImpl::removeGroupingSet");
		if (querySpec != null)
			TraceLog.L("querySpec: [%s]", QuerySpecSerializer.toXML(querySpec));

		if (groupingSetId != null){
			TraceLog.L("groupingSetId: [%s]", groupingSetId.toString());
		}

		// Delete grouping sets
		removeFirstGroupingSet(querySpec, groupingSetId);
		
		TraceLog.L("<<QueryServiceImpl::removeGroupingSet");
	}

	/**
	 * Removes the first grouping set carrying this identifier, if any.
	 */
	private static void removeFirstGroupingSet(QuerySpec querySpec, Integer groupingSetId) {
		for (GroupingSet groupingSet : querySpec.getGroupingSets()) {
			// The break leaves the loop before the modified list is iterated again.
			if (groupingSetId == groupingSet.getIdentifier()) {
				querySpec.getGroupingSets().remove(groupingSet);
				break;
			}
		}
	}

	/**
	 * Update the grouping set of the specified query specification
	 * 
	 * @param querySpec
	 *            the query specification
	 * @param identifier
	 *            the grouping set identifier
	 * @param measureIdList
	 *            the list of measure ids
	 * @param groupByObjectIdList
	 *            the identifiers of the group by objects
	 */
	@Override
	public void updateGroupingSet(QuerySpec querySpec, Integer identifier,
			List<String> measureIdList, List<String> groupByObjectIdList) {
		
		TraceLog.L(">>QueryServiceImpl::updateGroupingSet");
		if (querySpec != null)
			TraceLog.L("querySpec: [%s]", QuerySpecSerializer.toXML(querySpec));
		if (measureIdList != null){
			for (String measureId : measureIdList) {
				TraceLog.L("measureId: [%s]", measureId);
			}
		}
		if (groupByObjectIdList != null){
			for (String groupByObjectId : groupByObjectIdList) {	
				TraceLog.L("groupByObjectId: [%s]", groupByObjectId);
			}
		}
		

		GroupingSet groupingSet = QueryspecFactory.eINSTANCE
				.createGroupingSet();

		// The grouping set identifier
		groupingSet.setIdentifier(identifier);
		groupingSet.setInitialGroupingSet(false);

		// Set the measures and the groups
		groupingSet.getMeasuresIdentifiers().addAll(measureIdList);
		groupingSet.getGroupByObjectsIdentifiers().addAll(
				groupByObjectIdList);

		// Replace any grouping set with the same identifier in the query spec
		removeFirstGroupingSet(querySpec, identifier);
		querySpec.getGroupingSets().add(0, groupingSet);
		TraceLog.L("<<QueryServiceImpl::updateGroupingSet");
	}

	
	private SessionVariables getSessionVariables() {
		// Session variables are created lazily and cached. If creation fails, the failure is only
		// traced and null is returned, which is then passed to ParameterService.substitute. A
		// later call tries again.
		if (sessionVariables == null){
			try {
				ManagedSession managedSession = this.getServiceContext().getSession();
				sessionVariables = new SessionVariables(managedSession);
			}catch(Exception e){
				TraceLog.L("QueryServiceImpl::getSessionVariables(): cannot find ManagedSession");
			}
		}
		return sessionVariables;
	}
	
	// Additional methods for handling parameters.
	public  QueryExecutionPlan substitute(QueryExecutionPlan plan,	Collection<Answer> answerList, 
			String documentName,
			String dataProviderName,
			String dataProviderType,
			String universeName,
			String universeId,
			String documentId,
			List<DataProviderValues> dpValues,
			final DataSourceInfo datasourceInfo, String dataProviderIdentifier) throws ServiceNotFoundException, QueryServiceException{
		
Scope.Scoper scope = TraceLog.L.title("QueryService::substitute")
	.arg("QueryExecutionPlan: ", plan)
	.arg("Collection<Answer>: ", answerList)
	.arg("documentName: ", documentName)
	.arg("dataProviderName: ", dataProviderName)
	.arg("dataProviderType: ", dataProviderType)
	.arg("universeName: ", universeName)
	.arg("universeId: ", universeId)
	.arg("documentId: ", documentId)
	.arg("List<DataProviderValues>: ", dpValues)
	.scope("QueryService::substitute");
		
		TraceLog.L(">>QueryService::substitute");
		if (answerList != null){
			for (Answer answer : answerList) {
				TraceLog.L("Answer: [%s]", ParameterPrettyPrinter.getPrettyPrint(answer));
			}
		}
		try{
			BOVariables dpVariables = new BOVariables();
			// Each BOVariables field is set to the given value, or to "" when the value is null or
			// empty, so it is never null.
			dpVariables.docName = documentName != null && documentName.length() != 0 ? documentName : ""; //$NON-NLS-1$
			dpVariables.dPName = dataProviderName != null && dataProviderName.length() != 0 ? dataProviderName : ""; //$NON-NLS-1$
			dpVariables.dPType = dataProviderType != null && dataProviderType.length() != 0 ? dataProviderType : ""; //$NON-NLS-1$
			dpVariables.unvName = universeName != null && universeName.length() != 0 ? universeName : ""; //$NON-NLS-1$
			dpVariables.unvId= universeId != null && universeId.length() != 0 ? universeId : ""; //$NON-NLS-1$
			dpVariables.docId = documentId != null && documentId.length() != 0 ? documentId : ""; //$NON-NLS-1$

			// With answers, substitution needs a universe resolved from those answers. Without
			// answers, the query universe and the answer list are both passed as null.
			if (answerList != null) {
				ArrayList<Answer> listAnswers = new ArrayList<Answer>(answerList);
				Universe universe = getUniverse(datasourceInfo, listAnswers, dataProviderIdentifier);
				if (universe == null) {
					throw new QueryServiceException(QTExceptionFactory
							.createFromErrorId(QTErrorCode.UniverseNotFound));
				}

				final QueryUniverse queryUniverse = QueryUniverseImpl.createQueryUniverse(universe, getManagedSession(), dataProviderIdentifier);				
				
				try {
					ParameterService.substitute(plan, answerList, queryUniverse, dpVariables, getSessionVariables(), dpValues);
				} catch (QTException e) {
					throw new QueryServiceException(e);
				}
			} else {
				try{
					ParameterService.substitute(plan, null, null, dpVariables, getSessionVariables(), dpValues);
				} catch (QTException e) {
					throw new QueryServiceException(e);
				} catch (QTInternalException e) {
					throw new QueryServiceException(e);
				}
			}
			TraceLog.L("[QueryService::substitute] QueryExecutionPlan after substitution of prompts, variables and dpvalues");
			dumpQueryExecutionPlan(plan);

			return plan;
		}
		finally {
			// The trace scope is closed in the finally block, so it ends even when substitution
			// throws.
			scope.close();			
		}
	}
	
	/**
	 * Check a custom script (syntax and semantic) against the universe of the
	 * given data source
	 *   
	 * @param queryScript
	 * @param parameterList
	 * @param dataSourceInfo
	 * @param dataSourceAnswers
	 * @param dataProviderIdentifier
	 * @param dpReferences
	 * @throws QueryServiceException
	 */
	public void checkCustomScript(String queryScript,
			Collection<Parameter> parameterList,  final DataSourceInfo dataSourceInfo, List<Answer> dataSourceAnswers, String dataProviderIdentifier, List<DataProviderValues> dpReferences) throws QueryServiceException {
		TraceLog.L(">>QueryServiceImpl::checkCustomScript");
		if (queryScript != null)
			TraceLog.L("queryScript: [%s]", queryScript);
		if (parameterList != null){
			for (Parameter parameter : parameterList) {
				TraceLog.L("Parameter: [%s]", parameter.toString());
			}
		}
		try {

			Universe universe = getUniverse(dataSourceInfo, dataSourceAnswers, dataProviderIdentifier);
			if (universe == null) {
				throw new QueryServiceException(QTExceptionFactory
						.createFromErrorId(QTErrorCode.UniverseNotFound));
			}

        	QueryGenerationService queryGenerationService = qtInstance.newQueryGenerationService(universe, this.getSolver());
        	queryGenerationService.setPreferredViewingLocale(getPVL());

        	queryGenerationService.checkCustomScript(queryScript, parameterList, dpReferences);
        } catch (QTException qtEx) {
            LOGGER.error("[ERROR] [QueryService::checkCustomScript] Can not check custom script.", qtEx); //$NON-NLS-1$
            throw new QueryServiceException(qtEx);
        } catch (QTInternalException qtInternal) {
            LOGGER.error("[ERROR] [QueryService::checkCustomScript] Can not check custom script.", qtInternal); //$NON-NLS-1$
            throw new QueryServiceException(qtInternal);
        }catch (Exception e) {
            String errorMessage = "[ERROR] [QueryService::checkCustomScript]"; //$NON-NLS-1$
            LOGGER.error(errorMessage, e);
            throw new QueryServiceException(new Object[]{errorMessage}, e);
        }
    			
			
		TraceLog.L("<<QueryServiceImpl::checkCustomScript");
	}

	
	private String getUniverseCuid(DataSourceInfo dataSourceInfo) throws ServiceNotFoundException {
		// Only repository data sources backed by a CMS item are accepted. Any other type throws
		// IllegalArgumentException, with the class name as the message.
		if (!(dataSourceInfo instanceof RepositoryDataSourceInfo)) {
			throw new IllegalArgumentException(dataSourceInfo.getClass().toString());
		}
		final RepositoryDataSourceInfo repositoryDataSourceInfo = (RepositoryDataSourceInfo) dataSourceInfo;
		RepositoryItemInfo repositoryItemInfo = repositoryDataSourceInfo.getResourceInfo();
		if (!(repositoryItemInfo instanceof CmsItemInfo)) {
			throw new IllegalArgumentException(repositoryItemInfo.getClass().toString());
		}

		CmsItemInfo cmsItemInfo = (CmsItemInfo) repositoryItemInfo;
		String cuid = cmsItemInfo.getCuid();
		String path = cmsItemInfo.getPath();
		// When the CUID is empty, it is resolved from the item path through the publishing
		// repository. A missing path as well is rejected.
		if (cuid == null || cuid.length() == 0) {
			if (path == null || path.length() == 0) {
				throw new IllegalArgumentException();
			}

			URI uri = null;
			try {
				String encodedUniversePath = URLEncoder.encode(path, ENCODING);
				uri = new URI(encodedUniversePath);
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException(e);
			} catch (URISyntaxException e) {
				throw new RuntimeException(e);
			}
			ManagedSession session = getServiceContext().getSession();


			RepositoryService repositoryService = session.getService(RepositoryService.class);
			DSLRepository publishingRepository = repositoryService.getPublishingRepository();
			UniverseFile universeFile = publishingRepository.getUniverseFile(uri);
			cuid = universeFile.getUniqueIdentifier();
		}
		return cuid;
	}
	
	public List<String> getResultObjectsIdentifiers(QuerySpec querySpec) { 
		List<String> result = new ArrayList<String>();
		// Identifiers are collected from all BOQueries in query order, and duplicates are kept.
		for (BOQuery boQuery : querySpec.getQueries()) {
			for (ResultObject resultObject : boQuery.getResultObjects()) {
				result.add(resultObject.getIdentifier());
			}
		}
		return result;
	}
	
	public List<String> getQueryStrippingObjects(QuerySpec querySpec) { 
		List<String> result = new ArrayList<String>();
		for (BOQuery boQuery : querySpec.getQueries()) {
			for (ResultObject resultObject : boQuery.getResultObjects()) {
				// Only result objects flagged as query-stripping candidates are returned.
				if(resultObject.isQueryStrippingCandidate())
					result.add(resultObject.getIdentifier());
			}
		}
		return result;
	}

	public String getQuerySummary(QuerySpec querySpec, List<Answer> answers) {

		QuerySummary querySummary = new QuerySummary(querySpec, answers);
		return querySummary.getSummary();
	}
	
	@Override
	public void checkDataAccessRights(DataSourceInfo dataSourceInfo, List<Answer> dataSourceAnswers, String dataProviderIdentifier) throws ServiceNotFoundException, QueryServiceException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("QueryServiceImpl.checkDataAccessRights() - start");
		}
		long t = System.currentTimeMillis();
			if (dataSourceInfo instanceof DslUniverseDataSourceInfo){

				Universe universe = getUniverse(dataSourceInfo, dataSourceAnswers, dataProviderIdentifier);

				if (universe == null) {
					throw new QueryServiceException(QTExceptionFactory
							.createFromErrorId(QTErrorCode.UniverseNotFound));
				}

				// Access rights are checked only when the universe has security info. First the
				// universe CUID is checked, then every connection of its data foundation.
				if (universe.getSecurityInfo() != null){
					if (!userCapabilities.hasDataAccessRightOnUniverse(getUniverseCuid(dataSourceInfo))) {
						throw new QueryServiceException(QTExceptionFactory
								.createFromErrorId(QTErrorCode.UniverseMissingDataAccessRight));
					}
					DataFoundation df = UniverseHelper.getDataFoundation(universe);
					// Without a data foundation there are no connections to check
					if (df == null)
						return;
					List<Connection> connections = DataFoundationHelper.getConnections(df);
					for(Connection connection: connections) {
						// A null connection in the data foundation is reported as an internal
						// error rather than being skipped.
						if (connection == null) {
							throw new QueryServiceException(QTExceptionFactory
									.createFromErrorId(QTErrorCode.InternalError,
											"Unable to retrieve connection for data access right check")); //$NON-NLS-1$
						}
						if (!userCapabilities.hasDataAccessRightOnConnection(connection.getIdentifier())) {
							throw new QueryServiceException(QTExceptionFactory
									.createFromErrorId(QTErrorCode.DataConnectionMissingDataAccessRight));
						}
					}
				}
			}
		if (LOGGER.isDebugEnabled()) {
			long t1 = System.currentTimeMillis();
			long duration = (t1-t)/10;
			LOGGER.debug("QueryServiceImpl.checkDataAccessRights() - end. Duration = "+duration);
		}
	}

	public List<String> getScopeIdentifiers(QuerySpec querySpec){
		List<String> result = new ArrayList<String>();
		for (BOQuery boQuery : querySpec.getQueries()) {
			// Scope identifiers are gathered across all BOQueries in order, and duplicates are
			// kept.
			for (DrillScopeObject drillScopeObject : boQuery.getDrillScopeObjects()) {
				result.add(drillScopeObject.getIdentifier());
			}
		}
		return result;

	}	
	
	/**
	 * The plan is assumed to be non-null. Begin SQL lines are traced only when they are non-empty.
	 */
	private static void dumpQueryExecutionPlan(final QueryExecutionPlan queryExecPlan){
		TraceLog.L("Status: "+queryExecPlan.getStatus());
		DataSource dataSource = queryExecPlan.getDataSource();
		if (dataSource != null){
			if (dataSource.getBeginSQL() != null && dataSource.getBeginSQL().length() > 0)
				TraceLog.L("Begin SQL: "+queryExecPlan.getDataSource().getBeginSQL());
			if (dataSource.getExecutableBeginSQL() != null && dataSource.getExecutableBeginSQL().length() > 0)
				TraceLog.L("Executable Begin SQL: "+queryExecPlan.getDataSource().getExecutableBeginSQL());
		}
		dumpQueryExecPlanTree(queryExecPlan.getQueryExecPlanTree());
	}
	
	/**
	 * The tree is walked recursively. Operator nodes recurse into their children, and native query
	 * nodes list their query objects numbered from Elt1.
	 */
	private static void dumpQueryExecPlanTree(final QueryExecutionPlanNode queryExecutionPlanNode){
		if (queryExecutionPlanNode == null) 
			return;
		
		if (queryExecutionPlanNode instanceof OperatorNode){
			OperatorNode operatorNode = (OperatorNode)queryExecutionPlanNode;
			TraceLog.L("OperatorNode "+operatorNode.getOperatorType());
			for (QueryExecutionPlanNode child : operatorNode.getChildren()) {
				dumpQueryExecPlanTree(child);
			}
		}
		else if (queryExecutionPlanNode instanceof NativeQueryNode){
			NativeQueryNode nativeQueryNode= (NativeQueryNode)queryExecutionPlanNode;
			TraceLog.L("NativeQueryNode: ");
			if (nativeQueryNode.getNativeQueryString() != null)
				TraceLog.L("NativeQueryNode::NativeQueryString: "+nativeQueryNode.getNativeQueryString());
			if (nativeQueryNode.getExecutableQueryString() != null)
				TraceLog.L("NativeQueryNode::ExecutableQueryString: "+nativeQueryNode.getExecutableQueryString());

			//Display QueryObject information
			TraceLog.L("QueryExecutionPlan structure: ");
			int cpt = 0;
			for (QueryObject queryObject : nativeQueryNode.getQueryObjects()) {
				StringBuilder resultBuffer = new StringBuilder();
				cpt++;
				resultBuffer.append("Elt").append(cpt);
				if (queryObject instanceof OlapQueryObject) {
					OlapQueryObject olapQueryObject = (OlapQueryObject) queryObject;
					if (queryObject instanceof HierarchyOlapQueryObject) {
						HierarchyOlapQueryObject hierarchyOlapQueryObject = (HierarchyOlapQueryObject) queryObject;
						resultBuffer.append(" [HierarchyOlapQueryObject] MDXOverfetch: [").append(hierarchyOlapQueryObject.getOverFetchStatement()).append("]");  //$NON-NLS-1 
					} else if (queryObject instanceof DimensionOlapQueryObject) {
						resultBuffer.append(" [DimensionOlapQueryObject] "); //$NON-NLS-1$

					} else if (queryObject instanceof MeasureOlapQueryObject) {
						// It is a measure with the given tuple ordinal
						MeasureOlapQueryObject measure = (MeasureOlapQueryObject) queryObject;
						resultBuffer.append(" [MeasureOlapQueryObject] ").append("TupleOrdinal: ").append(measure.getTupleOrdinal());  //$NON-NLS-1$
					} else if (queryObject instanceof AttributeOlapQueryObject) {
						resultBuffer.append(" [AttributeOlapQueryObject] "); //$NON-NLS-1$
						AttributeOlapQueryObject property = (AttributeOlapQueryObject) queryObject; 
						int tupleOrdinal = property.getTupleOrdinal();
						// A negative tuple ordinal is not printed.
						if (tupleOrdinal >= 0) {
							resultBuffer.append(" TupleOrdinal:").append(tupleOrdinal); //$NON-NLS-1$
						}
					}else{
						resultBuffer.append(" [UNKNOWN] "); //$NON-NLS-1$
					}
					
					resultBuffer.append(" AxisOrdinal:").append(olapQueryObject.getAxisOrdinal()); //$NON-NLS-1$
					resultBuffer.append(" HierarchyOrdinal:").append(olapQueryObject.getHierarchyOrdinal()).append(" NativeUniqueName: ").append(olapQueryObject.getNativeUniqueName());  //$NON-NLS-1$ //$NON-NLS-1$
				} else if (queryObject instanceof RelationalQueryObject) {
					if (queryObject instanceof FlatRelationalQueryObject) {
						resultBuffer.append(" [FlatRelationalQueryObject]");  //$NON-NLS-1$
					} else if (queryObject instanceof HierarchicalRelationalQueryObject) {
						resultBuffer.append(" [HierarchicalRelationalQueryObject]");  //$NON-NLS-1$
					}else{
						resultBuffer.append(" [UNKNOWN] "); //$NON-NLS-1$
					}
				} 
				TraceLog.L(resultBuffer.toString());
			}
		}
	}




	
}
