/*
 * Serves as the base for data providers that query an OLAP source directly through an
 * OlapConnection, with universes produced by a subclass-supplied UniverseGenerator. There are
 * three kinds of universe: a full one for query design, a proto universe, and a refresh universe
 * limited to the objects of the current query spec. The refresh universe is cached in a
 * UniverseForRefreshKeeper. It is built lazily on first use by LOV, query analysis or
 * execution-plan generation, replaced when a new main universe arrives, and reset whenever the
 * query spec changes. Static helpers resolve the OlapConnection from a CMS item, a file-system
 * item or an inline connection spec, with catalog and cube overrides applied.
 */
package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.dsl.services.datasource.impl.Messages;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.consumption.ConsumptionService;
import com.torvevia.mds.consumption.RepositoryConsumer;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoader;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoaderFactory;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.edp.datasource.olap.generation.UniverseGenerator;
import com.sap.sl.edp.datasource.olap.impl.ConnectionTranslator;
import com.sap.sl.edp.datasource.olap.impl.OlapConnectionOverrider;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.tracelog.AdminLog;

import java.util.List;
import java.util.Map;

abstract class DirectOlapAccessDataProvider extends AbstractOlapDataProviderWithOlapClient {
	/**
	 * Sessions whose scheme equals this value cannot load CMS secured connections;
	 * loadSecuredConnection rejects them with NEED_TO_LOGON.
	 */
	private static final String FS_SCHEME = "mdsfs";

	/**
	 * This connection is fixed at construction, and every universe generation by this instance
	 * uses it.
	 */
	private final OlapConnection olapConnection;

	/**
	 * Holds the cached refresh universe; it is given this provider at construction.
	 */
	private final UniverseForRefreshKeeper universeForRefreshKeeper;

	protected DirectOlapAccessDataProvider(String dataProviderIdentifier, DataSourceInfo dataSourceInfo,
			List<Answer> answers, ManagedSession managedSession, Map<String, DataTable> outlineTables,
			Universe universe, OlapConnection olapConnection) {
		super(dataProviderIdentifier, dataSourceInfo, answers, managedSession, outlineTables, universe);
		this.olapConnection = olapConnection;
		this.universeForRefreshKeeper = new UniverseForRefreshKeeper(this);
	}

	@Override
	public final Map<String, Object> getDataProviderProperties() {
		// A new generator is created on each call, and the properties come from it applied to this
		// provider.
		UniverseGenerator universeGenerator = createUniverseGenerator();

		return universeGenerator.getDataProviderProperties(this);
	}

	@Override
	public final Universe buildUniverseForQueryDesign(List<Answer> dataSourceAnswers) {
		// Uses the caller's answers rather than getAnswerList(), and asks the generator not to
		// detect aggregation functions. A new OLAP client is created on each call.
		return generateUniverse(dataSourceAnswers,
				UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION);
	}

	@Override
	public final Universe getUniverseForLov() {
		// The cached refresh universe is returned, and built first when none is cached yet.
		return getOrBuildUniverseForRefresh();
	}

	@Override
	public final DataSource getDataSourceForQueryAnalysis() {
		// Analysis runs against the refresh universe, built first if none is cached, together with
		// this provider's solver, answers and ID.
		Universe universeForRefresh = getOrBuildUniverseForRefresh();
		return createDataSourceFromUniverse(universeForRefresh, getSolver(), getDataSourceInfo(), getAnswerList(),
				getID());
	}

	@Override
	public final void setQuerySpec(QuerySpec querySpec, boolean clearParams) {
		super.setQuerySpec(querySpec, clearParams);

		// The refresh universe depends on getQuerySpec(), so the cache is cleared after the new
		// spec is set. Without this reset, the next refresh would use a universe built for the old
		// spec.
		universeForRefreshKeeper.resetUniverseForRefresh();
	}

	@Override
	protected final void onNewUniverse() {
		// A newly received main universe also becomes the cached refresh universe, replacing any
		// earlier one.
		universeForRefreshKeeper.setUniverseForRefresh(getUniverse());
	}

	@Override
	protected final QueryExecutionPlan generateExecutionPlan() {
		// The plan is generated against the refresh universe, which is built first if it is not
		// cached.
		Universe universeForRefresh = getOrBuildUniverseForRefresh();
		return generateExecutionPlan(universeForRefresh);
	}

	@Override
	protected final Universe getUniverseForRefresh() {
		// Returns only what is cached, possibly null, and never triggers a build.
		return universeForRefreshKeeper.getUniverseForRefresh();
	}

	@Override
	protected DataSource createInitialDataSource() {
		Universe universe = getUniverse();
		DataSource dataSource;

		// An existing universe leads to retrieveDataSource(); with no universe, createDataSource()
		// is used instead.
		if (universe != null) {
			dataSource = retrieveDataSource();
		} else {
			dataSource = createDataSource();
		}

		return dataSource;
	}

	/**
	 * Given {@link #getAnswerList() answer list} and a query spec, this method
	 * builds an {@link Universe Universe} with enough data for a query spec
	 * execution, i.e. it contains the list of dimensions and measure that are
	 * part of this query spec.
	 * 
	 * @return an {@link Universe Universe} with partial information about
	 *         dimensions and measure.
	 */
	protected abstract Universe buildUniverseForRefresh();

	/**
	 * Combines the caller's client and generator with this instance's connection, answer list and
	 * current query spec.
	 */
	protected final Universe buildUniverseForRefresh(IOlapClient olapClient, UniverseGenerator universeGenerator) {
		ManagedSession managedSession = getSession();
		// The solver comes from OlapClientHelper here. The private
		// getConnectionSolverFromManagedSession below is used only by generateProtoUniverse.
		IConnectionSolver connectionSolver = OlapClientHelper.getConnectionSolverFromManagedSession(managedSession);

		Universe universeForRefresh = universeGenerator.generateUniverseForRefresh(olapConnection, olapClient,
				getAnswerList(), connectionSolver,
				UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION, getQuerySpec());

		return universeForRefresh;
	}

	protected abstract UniverseGenerator createUniverseGenerator();

	@Override
	protected final Universe getProtoUniverse() {
		UniverseGenerator universeGenerator = createUniverseGenerator();

		return generateProtoUniverse(getSession(),
				UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION, getID(), olapConnection,
				universeGenerator);
	}

	/**
	 * Generates an {@link Universe Universe}.
	 * 
	 * <br/>
	 * This method is stateless (it does not modify the object state, or uses a
	 * object state).
	 * 
	 * @param managedSession
	 *            Current session.
	 * @param dataSourceParameterAnswers
	 *            {@link #getAnswerList() Answers for the universe parameters}.
	 * @param parameters
	 *            Universe generation parameters.
	 * @param dataProviderIdentifier
	 *            Current data provider identifier. Used to name the queries
	 *            submitted by this data provider.
	 * @param olapConnection
	 *            The OLAP connection to use.
	 * @param universeGenerator
	 *            The universe generator to use.
	 * @return An {@link Universe Universe} with all the dimensions and measure
	 *         that can be used to define the query spec.
	 */
	protected static final Universe generateUniverse(ManagedSession managedSession,
			List<Answer> dataSourceParameterAnswers, UniverseGenerationParameters parameters,
			String dataProviderIdentifier, OlapConnection olapConnection, UniverseGenerator universeGenerator) {
		// A new client is created for each generation, named after the given identifier, and no
		// instance state is read.
		IOlapClient olapClient = createOlapClient(managedSession, olapConnection, dataProviderIdentifier);

		IConnectionSolver connectionSolver = OlapClientHelper.getConnectionSolverFromManagedSession(managedSession);

		return universeGenerator.generateUniverse(olapConnection, olapClient, dataSourceParameterAnswers,
				connectionSolver, parameters);
	}

	/**
	 * Generates an {@link Universe Universe} filtered by the given query spec.
	 * 
	 * <br/>
	 * This method is stateless (it does not modify the object state, or uses a
	 * object state).
	 * 
	 * @param managedSession
	 *            Current session.
	 * @param dataSourceParameterAnswers
	 *            {@link #getAnswerList() Answers for the universe parameters}.
	 * @param parameters
	 *            Universe generation parameters.
	 * @param querySpec
	 *            The {@link QuerySpec Query spec} to use during the
	 *            generation.
	 * @param dataProviderIdentifier
	 *            Current data provider identifier. Used to name the queries
	 *            submitted by this data provider.
	 * @param olapConnection
	 *            The OLAP connection to use.
	 * @param universeGenerator
	 *            The universe generator to use.
	 * @return An {@link Universe Universe} with the dimensions and measure
	 *         used by the given query spec.
	 */
	protected static final Universe generateUniverseForRefresh(ManagedSession managedSession,
			List<Answer> dataSourceParameterAnswers, UniverseGenerationParameters parameters, QuerySpec querySpec,
			String dataProviderIdentifier, OlapConnection olapConnection, UniverseGenerator universeGenerator) {
		IConnectionSolver connectionSolver = OlapClientHelper.getConnectionSolverFromManagedSession(managedSession);

		IOlapClient olapClient = createOlapClient(managedSession, olapConnection, dataProviderIdentifier);

		return universeGenerator.generateUniverseForRefresh(olapConnection, olapClient, dataSourceParameterAnswers,
				connectionSolver, parameters, querySpec);
	}

	protected static final Universe generateProtoUniverse(ManagedSession managedSession,
			UniverseGenerationParameters parameters, String dataProviderIdentifier, OlapConnection olapConnection,
			UniverseGenerator universeGenerator) {
		// Uses the private session lookup rather than the one in OlapClientHelper that the other
		// generation methods use.
		IConnectionSolver connectionSolver = getConnectionSolverFromManagedSession(managedSession);

		IOlapClient olapClient = createOlapClient(managedSession, olapConnection, dataProviderIdentifier);

		return universeGenerator.generateProtoUniverse(olapConnection, olapClient, connectionSolver, parameters);
	}

	private static IConnectionSolver getConnectionSolverFromManagedSession(ManagedSession managedSession) {
		SessionProperties sessionProperties = managedSession.getSessionProperties();

		// The "SOLVER" session property must hold an IConnectionSolver; any other object makes the
		// cast throw ClassCastException.
		IConnectionSolver connectionSolver = (IConnectionSolver) sessionProperties.getSessionProperty("SOLVER");

		// The fallback DefaultConnectionSolver is not stored back in the session, so each call
		// without the property builds a new one.
		if (connectionSolver == null) {
			connectionSolver = new DefaultConnectionSolver(managedSession);
		}

		return connectionSolver;
	}

	private Universe generateUniverse(List<Answer> answers, UniverseGenerationParameters parameters) {
		ManagedSession managedSession = getSession();
		// Same steps as the static generateUniverse, but the session, connection and ID come from
		// this instance and only the answers come from the caller.
		IOlapClient olapClient = createOlapClient(managedSession, olapConnection, getID());

		UniverseGenerator universeGenerator = createUniverseGenerator();
		IConnectionSolver connectionSolver = OlapClientHelper.getConnectionSolverFromManagedSession(managedSession);

		Universe universe = universeGenerator.generateUniverse(olapConnection, olapClient, answers, connectionSolver,
				parameters);

		return universe;
	}

	protected final OlapConnection getOlapConnection() {
		return olapConnection;
	}

	protected static final OlapConnection createOlapConnection(ManagedSession managedSession,
			DirectOlapAccessDataSourceInfo directOlapAccessDataSourceInfo) {

		OlapConnection olapConnection;

		// The checks run in order: CMS item, then file-system item, and the inline connection only
		// when the resource info is neither. For example, a null resource info with a null inline
		// connection fails both instanceof tests and throws with null as the argument.
		RepositoryItemInfo repositoryItemInfo = directOlapAccessDataSourceInfo.getResourceInfo();
		if (repositoryItemInfo instanceof CmsItemInfo) {
			olapConnection = retrieveOlapConnectionFromCms(managedSession, directOlapAccessDataSourceInfo,
					(CmsItemInfo) repositoryItemInfo);

		} else if (repositoryItemInfo instanceof FileSystemItemInfo) {
			olapConnection = retrieveOlapConnectionFromFs(managedSession, directOlapAccessDataSourceInfo,
					(FileSystemItemInfo) repositoryItemInfo);

		}

		else if (directOlapAccessDataSourceInfo.getInlineConnection() != null) {
			// Returns directly: the inline path skips overrideOlapConnection because the catalog
			// and cube overrides are passed to the translator instead.
			return retrieveOlapConnectionFromInlineResource(managedSession, directOlapAccessDataSourceInfo);
		}

		else {
			throw new DataSourceException.UnsupportedRepositoryItemInfoTypeException(repositoryItemInfo);
		}

		return olapConnection;
	}

	private static OlapConnection retrieveOlapConnectionFromCms(ManagedSession managedSession,
			DirectOlapAccessDataSourceInfo directOlapAccessDataSourceInfo, CmsItemInfo cmsItemInfo) {
		// The overrides are applied to the connection object that was loaded, and that same object
		// is returned.
		OlapConnection olapConnection = loadSecuredConnection(managedSession, cmsItemInfo);

		try {
			overrideOlapConnection(managedSession, directOlapAccessDataSourceInfo, olapConnection);
		}

		catch (OlapException e) {
			// The failure is logged to the admin log and then rethrown as
			// ConnectionToOlapSourceFailedException; the file-system and inline paths do the same.
			AdminLog.Error(e);
			throw new OlapUniverseHelperException.ConnectionToOlapSourceFailedException(e);
		}

		return olapConnection;
	}

	private static OlapConnection retrieveOlapConnectionFromFs(ManagedSession managedSession,
			DirectOlapAccessDataSourceInfo directOlapAccessDataSourceInfo, FileSystemItemInfo fileSystemItemInfo) {

		String filePath = fileSystemItemInfo.getFilePath();

		// The file path itself serves as the resource ID, and the connection is fetched through
		// the session's publishing consumer.
		ResourceID resourceId = ResourceIDImpl.create(filePath);

		RepositoryConsumer repositoryConsumer = getRepositoryConsumer(managedSession);

		OlapConnection olapConnection = repositoryConsumer.getResource(resourceId, OlapConnection.class);
		try {
			overrideOlapConnection(managedSession, directOlapAccessDataSourceInfo, olapConnection);
		}

		catch (OlapException e) {
			AdminLog.Error(e);
			throw new OlapUniverseHelperException.ConnectionToOlapSourceFailedException(e);
		}

		return olapConnection;
	}

	private static OlapConnection retrieveOlapConnectionFromInlineResource(ManagedSession managedSession,
			DirectOlapAccessDataSourceInfo directOlapAccessDataSourceInfo) {

		ConnectionSpecification sdkConnectionSpecification = directOlapAccessDataSourceInfo.getInlineConnection();
		String catalogOverride = directOlapAccessDataSourceInfo.getCatalogNameOverride();
		String cubeOverride = directOlapAccessDataSourceInfo.getCubeNameOverride();

		try {
			OlapConnection olapConnection = ConnectionTranslator.translate(sdkConnectionSpecification,
					catalogOverride, cubeOverride, managedSession);
			return olapConnection;
		}

		catch (OlapException e) {
			AdminLog.Error(e);
			throw new OlapUniverseHelperException.ConnectionToOlapSourceFailedException(e);
		}

	}

	private static RepositoryConsumer getRepositoryConsumer(ManagedSession managedSession) {
		ConsumptionService consumptionService;

		try {
			consumptionService = managedSession.getService(ConsumptionService.class);

		} catch (ServiceNotFoundException e) {
			// A missing ConsumptionService is reported as a DataSourceException wrapping the
			// lookup failure.
			throw new DataSourceException(e);
		}

		return consumptionService.getPublishingConsumer();
	}

	private static OlapConnection loadSecuredConnection(ManagedSession session, CmsItemInfo cmsItemInfo) {
		String cuid = cmsItemInfo.getCuid();

		// The scheme check comes before the CUID check, so a session with this scheme gets
		// NEED_TO_LOGON even when the CUID is also missing.
		if (session.getScheme().equals(FS_SCHEME)) {
			throw new DataSourceException(Messages.NEED_TO_LOGON);
		}

		// A null or empty CUID is rejected before any repository access.
		if (cuid == null || cuid.length() == 0) {
			throw new DataSourceException(Messages.NO_UNI_WITH_CUID);
		}

		return loadSecuredConnection(session, cuid);
	}

	private static OlapConnection loadSecuredConnection(ManagedSession session, String cuid) {

		ResourceID resourceId = ResourceIDImpl.create(cuid);

		try {
			SecuredConnectionLoader securedConnectionLoader = SecuredConnectionLoaderFactory
					.createCmsSecuredConnectionLoader(session, OlapConnection.class);

			OlapConnection olapConnection = (OlapConnection) securedConnectionLoader
					.getConnectionFromSecuredConnection(resourceId);

			return olapConnection;
		}

		catch (SecuredConnectionException e) {
			AdminLog.Error(e);
			// The error carries the resource ID value, which is the CUID passed in.
			throw new DataSourceException.UniverseGenerationFailedException(resourceId.value(), e);
		}
	}

	private static void overrideOlapConnection(ManagedSession managedSession,
			DirectOlapAccessDataSourceInfo directOlapAccessDataSourceInfo, OlapConnection olapConnection)
			throws OlapException {

		String catalog = directOlapAccessDataSourceInfo.getCatalogNameOverride();
		String cube = directOlapAccessDataSourceInfo.getCubeNameOverride();

		IConnectionSolver connectionSolver = OlapClientHelper.getConnectionSolverFromManagedSession(managedSession);

		// Catalog and cube come from the data source info. The overrider also receives the
		// solver's getPVL() value.
		OlapConnectionOverrider.overrideOlapConnection(olapConnection, catalog, cube, connectionSolver.getPVL());
	}

	private Universe getOrBuildUniverseForRefresh() {
		Universe universeForRefresh = universeForRefreshKeeper.getUniverseForRefresh();

		// Built only when nothing is cached. If buildUniverseForRefresh returns null, null is
		// stored and the next call builds again.
		if (universeForRefresh == null) {
			universeForRefresh = buildUniverseForRefresh();

			universeForRefreshKeeper.setUniverseForRefresh(universeForRefresh);
		}
		return universeForRefresh;
	}
}
