package com.torvevia.dsl.services.datasource.impl;

import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.dsl.services.universe.UniverseService;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.exception.DataSourceException;
import com.sap.sl.datasource.service.DataSourceService;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * This service is used to create a JSQLRuntime DataSource object.
 */
public class DataSourceServiceImpl extends AbstractManagedService implements DataSourceService, com.torvevia.dsl.services.datasource.DataSourceService {

    /**
     * Needed because the base service class is serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Session property key under which a host may store an IConnectionSolver to share across
     * calls.
     */
    private static final String SOLVER_SESSION_PROPERTY = "SOLVER";

    private static final String LEAN_UNIVERSE_DEFAULT_VALUE = "true";
    private static final String LEAN_UNIVERSE_SETTINGS = "leanUniverse";

    private UniverseService universeService;

    /**
     * {@inheritDoc}
     */
    @Override
    public final void serviceCreate(ServiceContext context) throws ServiceException, SecurityBaseException {
        super.serviceCreate(context);

        ManagedSession session = getServiceContext().getSession();
        // The universe service is resolved once at creation; every later call uses this instance.
        universeService = session.getService(UniverseService.class);
    }

    @Override
    public final DataSource getDataSource(DataSourceInfo dataSourceInfo) throws DataSourceException {
        final List<Answer> answers = new ArrayList<Answer>();

        // Callers that give no data provider get the fixed identifier
        // "FAKE_DATA_PROVIDER_IDENTIFIER" and a fresh empty answer list, so the universe is built
        // with no prompt answers.
        return getDataSource(dataSourceInfo, answers, "FAKE_DATA_PROVIDER_IDENTIFIER");
    }

    @Override
    public final DataSource getDataSource(DataSourceInfo dataSourceInfo, String dataProviderIdentifier) throws DataSourceException {
        final List<Answer> answers = new ArrayList<Answer>();

        return getDataSource(dataSourceInfo, answers, dataProviderIdentifier);
    }

    @Override
    public final DataSource getDataSource(DataSourceInfo dataSourceInfo, List<Answer> answers) throws DataSourceException {

        // Same fixed data provider identifier as the single-argument overload; the caller's
        // answers are passed through unchanged, including null.
        return getDataSource(dataSourceInfo, answers, "FAKE_DATA_PROVIDER_IDENTIFIER");
    }

    @Override
    public DataSource getDataSource(DataSourceInfo dataSourceInfo, List<Answer> answers, String dataProviderIdentifier) throws DataSourceException {

        // All public entry points default to DO_NOT_DETECT_AGGREGATION_FUNCTION; only subclasses
        // calling the protected overloads can choose other generation parameters.
        return getDataSource(dataSourceInfo, answers, dataProviderIdentifier, UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION);
    }

    @Override
    public DataSource getDataSourceForRefresh(DataSourceIdentifier dataSourceIdentifier, QuerySpec querySpec, String dataProviderIdentifier, Map<BusinessLayerItem, String> bindings)
            throws DataSourceException {
        return getDataSourceForRefresh(dataSourceIdentifier, querySpec, dataProviderIdentifier, bindings, UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION);

    }

    @Override
    public DataSourceHeader getDataSourceHeader(DataSourceInfo dataSourceInfo, String dataProviderIdentifier, List<Answer> answers) throws DataSourceException {
        return getDataSourceHeader(dataSourceInfo, dataProviderIdentifier, answers, UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION);
    }

    /**
     * Creates the JSQLRuntime API DataSource object from the given {@link DataSourceInfo} and a list of answers to prompts.
     * 
     * @param dataSourceInfo
     *            the data source information describing the datasource object.
     * @param answers
     *            a list of user answers to prompts.
     * @param dataProviderIdentifier
     *            the identifier of the data provider service to use during creation.
     * @param universeGenerationParameters
     *            to use during universe construction.
     * @throws DataSourceException
     *             if error in construction of datasource.
     * @return the JSQLRuntime API DataSource object.
     */
    protected final DataSource getDataSource(final DataSourceInfo dataSourceInfo, final List<Answer> answers, final String dataProviderIdentifier,
            UniverseGenerationParameters universeGenerationParameters) throws DataSourceException {

        final Universe universe = getUniverse(dataSourceInfo, answers, universeGenerationParameters, dataProviderIdentifier);
        // The cast picks the four-argument overload taking a Universe and bindings; without it a
        // bare null would be ambiguous. No bindings are passed on this path.
        return getDataSource(dataSourceInfo, answers, universe, null);
    }

    /**
     * Creates the JSQLRuntime API DataSource object from the given {@link DataSourceIdentifier} and {@link QuerySpec}.
     * 
     * @param dataSourceIdentifier
     *            the data source identifier holding the data source info and the answers to prompts.
     * @param querySpec
     *            the query specification used to retrieve the universe to use.
     * @param dataProviderIdentifier
     *            the identifier of the data provider service to use during creation.
     * @param bindings
     *            a map that defines the binding of datasource object to universe object
     * @param universeGenerationParameters
     *            to use during universe construction.
     * @throws DataSourceException
     *             if error in construction of datasource.
     * @return the JSQLRuntime API DataSource object.
     */
    protected final DataSource getDataSourceForRefresh(final DataSourceIdentifier dataSourceIdentifier, final QuerySpec querySpec, final String dataProviderIdentifier,
            final Map<BusinessLayerItem, String> bindings, UniverseGenerationParameters universeGenerationParameters) throws DataSourceException {

        // On refresh the universe comes from the identifier and the query spec, not from
        // getUniverse, so null answers are not replaced with an empty list here.
        final Universe universe = universeService.getUniverseForRefresh(dataSourceIdentifier, querySpec, universeGenerationParameters, dataProviderIdentifier);

        final DataSourceFactory dataSourceFactory = createDataSourceFactory();
        // Records whether this method created the solver, so that only a solver it owns is
        // disposed.
        boolean isTemporaryConnectionSolverInstance = false;
        // A solver put in the session by the host is shared and stays alive after this call.
        IConnectionSolver connectionSolver = getSolver();
        if (connectionSolver == null) {
            connectionSolver = new DefaultConnectionSolver(getServiceContext().getSession());
            isTemporaryConnectionSolverInstance = true;
        }

        final DataSource dataSource;
        try {
            // Info and answers are both taken from the identifier. Unlike getDataSource, the PVL
            // locale is never set on the factory on this path.
            dataSource = dataSourceFactory.getDataSource(universe, connectionSolver, dataSourceIdentifier.getDataSourceInfo(), dataSourceIdentifier.getAnswers(), bindings);
        } finally {
            // Runs even when the factory throws, so a temporary solver is always released; the
            // session's solver is never disposed here.
            if (isTemporaryConnectionSolverInstance) {
                connectionSolver.dispose();
            }
        }

        return dataSource;
    }

    /**
     * Creates the JSQLRuntime API DataSourceHeader object from the given {@link DataSourceInfo} and a list of answers to prompts.
     * 
     * @param dataSourceInfo
     *            the data source information describing the datasource object.
     * @param answers
     *            a list of user answers to prompts.
     * @param dataProviderIdentifier
     *            the identifier of the data provider service to use during creation.
     * @param universeGenerationParameters
     *            to use during universe construction.
     * @throws DataSourceException
     *             if error in construction of datasource.
     * @return the JSQLRuntime API DataSourceHeader object.
     */
    protected final com.sap.sl.datasource.DataSourceHeader getDataSourceHeader(final DataSourceInfo dataSourceInfo, final String dataProviderIdentifier, final List<Answer> answers,
            UniverseGenerationParameters universeGenerationParameters) throws DataSourceException {
        final com.sap.sl.datasource.DataSourceHeader dataSourceHeader;

        // The property is read on every call, so changing it at runtime switches paths without a
        // restart.
        if (generateLeanUniverse()) {
            // The lean path builds only a proto universe and ignores the answers when building it;
            // they are passed to the factory for the header instead.
            final Universe universe = universeService.getProtoUniverse(dataSourceInfo, universeGenerationParameters, dataProviderIdentifier);
            final DataSourceFactory dataSourceFactory = createDataSourceFactory();
            dataSourceHeader = dataSourceFactory.getDataSourceHeader(universe, dataSourceInfo, answers);
        } else {
            // The non-lean path builds a full data source with the given data provider identifier
            // and generation parameters.
            final DataSource dataSource = getDataSource(dataSourceInfo, answers, dataProviderIdentifier, universeGenerationParameters);
            dataSourceHeader = dataSource.getHeader();
        }

        return dataSourceHeader;
    }

    /**
     * Returns a MDS Universe from a DataSourceInfo, a list of answers to prompts and a data provider.
     * 
     * @param dataSourceInfo
     *            the DataSourceInfo used to load the Universe.
     * @param answers
     *            the answered prompts.
     * @param parameters
     *            the parameters to use during universe construction.
     * @param dataProviderIdentifier
     *            the identifier of the data provider service to use during creation.
     * @return the universe.
     */
    protected final Universe getUniverse(DataSourceInfo dataSourceInfo, List<Answer> answers, UniverseGenerationParameters parameters, String dataProviderIdentifier) {

        // Fix answers if necessary.
        final List<Answer> fixedAnswers = (answers == null ? Collections.<Answer> emptyList() : answers);

        // Get the universe
        return universeService.getUniverse(dataSourceInfo, fixedAnswers, parameters, dataProviderIdentifier);
    }

    /**
     * Shared final step for non-refresh creation: builds the data source from an already loaded
     * universe, using the session solver or a temporary one.
     */
    protected final DataSource getDataSource(final DataSourceInfo dataSourceInfo, final List<Answer> answers, final Universe universe, final Map<BusinessLayerItem, String> bindings)
            throws DataSourceException {
        // && Create the factory && //
        final DataSourceFactory dataSourceFactory = createDataSourceFactory();

        // && Init solver && //
        boolean isTemporaryConnectionSolverInstance = false;
        IConnectionSolver connectionSolver = getSolver();
        if (connectionSolver == null) {
            connectionSolver = new DefaultConnectionSolver(getServiceContext().getSession());
            isTemporaryConnectionSolverInstance = true;
        }
        // The PVL locale must be set before getDataSource so the factory uses the solver's locale
        // while building.
        dataSourceFactory.setPvlLocale(connectionSolver.getPVL());
        // && Create the data source && //
        final DataSource dataSource;
        try {
            // Answers may be null here when a caller passed null through the public overloads;
            // only getUniverse replaces null with an empty list.
            dataSource = dataSourceFactory.getDataSource(universe, connectionSolver, dataSourceInfo, answers, bindings);
        } finally {
            // Clean connection solver if the current session has not given the solver in getSolver (see below)
            if (isTemporaryConnectionSolverInstance) {
                // Only the solver created above is disposed; disposing the session-provided one
                // would break later calls that share it.
                connectionSolver.dispose();
            }
        }
        return dataSource;
    }

    /**
     * Creates and returns the data source factory. You can override this method to provide a customized data source factory
     * 
     * @return the data source factory.
     */
    protected DataSourceFactory createDataSourceFactory() {
        // Called once per request, so every data source gets its own factory instance.
        return new DataSourceFactory();
    }

    /**
     * @return the connection solver to use : it can be null which means that the data source service will create a new one itself. An host can modify the current session using
     *         {@link SessionProperties#setSessionProperty(String, Object)} to define the solver.
     */
    protected final IConnectionSolver getSolver() {
        // Looked up on each call, so a solver the host sets or clears in the session takes effect
        // on the next request.
        final SessionProperties sessionProperties = getServiceContext().getSession().getSessionProperties();

        // The cast throws ClassCastException if the host stored something other than an
        // IConnectionSolver under this key.
        return (IConnectionSolver) sessionProperties.getSessionProperty(DataSourceServiceImpl.SOLVER_SESSION_PROPERTY);
    }

    /**
     * Reads the lean universe system property on each call.
     * 
     * @return true if lean universe generation is activated.
     */
    private static boolean generateLeanUniverse() {
        // Defaults to "true": lean headers are used unless the system property is set otherwise.
        final String value = System.getProperty(LEAN_UNIVERSE_SETTINGS, LEAN_UNIVERSE_DEFAULT_VALUE);
        // Boolean.valueOf ignores case and treats any value other than "true", such as "yes" or
        // "1", as false.
        return Boolean.valueOf(value).booleanValue();
    }

}
