package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.dataprovider.optimizer.AtExecuteProcessor;
import com.torvevia.dsl.services.dataprovider.optimizer.DefaultAtExecuteProcessor;
import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.dsl.services.datasource.localization.UniverseLocalizableAttributes;
import com.torvevia.dsl.services.internal.BusinessLayerHelper;
import com.torvevia.dsl.services.workspace.impl.UniverseDataProviderBuilder;
import com.torvevia.dsl.services.workspace.impl.WorkspaceException;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.resource.localization.AbstractLocalizer;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.resource.localization.MessageStatus;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.security.MetadataRight;
import com.torvevia.mds.security.SecuredUniverse;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.util.UniverseAdapterFactory;
import com.torvevia.multilingual.fallback.LocaleConversion;
import com.torvevia.multilingual.fallback.LocaleFallback;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.internal.ParameterService;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.exception.DataSourceException;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.Status;
import com.sap.sl.security.service.QuerySecurityService;
import com.sap.sl.workspace.Workspace;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <p>
 * Abstract DataProviderService DataProvider implementation which has an
 * Universe.
 * </p>
 * 
 */
public abstract class AbstractDataProviderWithUniverse extends QuerySpecDataProvider {

    /** Key of the PVL value in SessionProperties. */
    private static final String PVL_SESSION_PROPERTY = "PVL"; //$NON-NLS-1$

    /** Key of the solver value in SessionProperties. */
    private static final String SOLVER_SESSION_PROPERTY = "SOLVER"; //$NON-NLS-1$


    /** Underlying Universe. */
    private Universe universe;

    /** Fallback Locale. */
    private Locale fallBackLocale;

    /** EMFLocalizer. */
    private EMFLocalizer localizer;

    /**
     * Creates a AbstractDataProviderWithUniverse.
     * 
     * @param dataProviderIdentifier
     *            Identifier
     * @param dataSourceInfo
     *            DataSourceInfo
     * @param answerList
     *            Parameter answers
     * @param universe
     *            The Universe
     * @param managedSession
     *            The session
     */
    protected AbstractDataProviderWithUniverse(
            final String dataProviderIdentifier,
            final DataSourceInfo dataSourceInfo,
            final List<Answer> answerList,
            final Universe universe,
            final ManagedSession managedSession) {

        super(
                dataProviderIdentifier,
                dataSourceInfo,
                answerList,
                managedSession);
        // The universe may be null. It is then built lazily by generateExecutionPlan or
        // getProtoUniverse.
        this.universe = universe;
    }

    /**
     * Copies the state of this data provider into the given one.
     * 
     * @param dp
     *            the data provider to copy into
     */
    protected final void copyInto(
            final AbstractDataProviderWithUniverse dp) {
        super.copyInto(dp);
        // The universe reference is shared, but the localizer and fallback locale are not copied.
        // The target builds its own on first use.
        dp.universe = this.universe;
    }

    /**
     * Validate user's data access rights for the connection.
     * 
     * @return false if the user is known to have no data access rights on
     *         the connection or they could not be verified, true otherwise.
     */
    private boolean hasDataAccessRightOnConnection() {
        boolean hasDataAccessRights;

        try {

            // Only relational universes are checked. A provider with no session is let through, so
            // detached providers can still be refreshed.
            if (!UniverseHelper.isRelationalUniverse(this.universe)) {
                hasDataAccessRights = true;
            } else
                if (getSession() == null) {
                    hasDataAccessRights = true;
                } else
                    if (this.universe.getSecurityInfo() != null) {
                        // A universe with security info is judged on whether the query may be
                        // refreshed, not on a connection right.
                        final DataProviderService dataProviderService =
                                getSession().getService(DataProviderService.class);
                        // Get MDS DataSourceIdentifier from the DataSource
                        final DataSource anotherDataSourceInstance =
                                dataProviderService.getDataSource(this);
                        // The header identifier is XMI text, so it is turned back into a
                        // DataSourceIdentifier before the security service can judge it.
                        DataSourceIdentifier dataSourceIdentifier =
                                (DataSourceIdentifier) EObjectSerializer.fromXMI(anotherDataSourceInstance.getHeader()
                                    .getIdentifier());

                        final QuerySecurityService querySecurityService =
                                getSession().getService(
                                        QuerySecurityService.class);

                        hasDataAccessRights =
                                querySecurityService
                                    .canRefreshQuery(dataSourceIdentifier);

                    } else {
                        // Only the first binding set's connection is examined. An empty list
                        // throws here and ends up as no access.
                        final SQLBindingSet sqlBindingSet =
                                (SQLBindingSet) this.universe.getBindingSets()
                                    .get(0);
                        final Connection connection =
                                sqlBindingSet.getDataFoundation()
                                    .getDataSource().getConnection();
                        // Relational connections are not checked for data
                        // access rights.
                        if (connection instanceof RelationalConnection) {
                            hasDataAccessRights = true;
                        } else {
                            // A non-relational connection needs the ConnectionDataAccess right on
                            // its own repository identifier.
                            final String connectionId =
                                    connection.getIdentifier();
                            final ResourceID resourceID =
                                    ResourceIDImpl.create(connectionId);
                            final ConsumptionSecurityService consumptionSecurityService =
                                    getSession()
                                        .getService(
                                                ConsumptionSecurityService.class);
                            hasDataAccessRights =
                                    consumptionSecurityService
                                        .isAllowed(
                                                MetadataRight.ConnectionDataAccess,
                                                resourceID);
                        }
                    }
        } catch (final Exception exception) {
            // Any failure during the check, including an empty binding set list or a missing
            // service, counts as no access, so refresh is refused rather than allowed on an
            // unverified connection.
            DevTrace.Debug(exception);
            hasDataAccessRights = false;
        }

        return hasDataAccessRights;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void validateDataProviderBeforeRefresh() {
        super.validateDataProviderBeforeRefresh();
        // This runs after the inherited checks, so their exceptions take precedence over
        // NoDataAccessRightsException.
        if (!hasDataAccessRightOnConnection()) {
            throw new DataProviderException.NoDataAccessRightsException();
        }
    }

    /**
     * Returns the underlying Universe.
     * 
     * @return the underlying Universe
     */
    public final Universe getUniverse() {
        return this.universe;
    }

    /**
     * Returns the Universe to use to dynamically build the list of available
     * values.
     * 
     * @return The Universe to use to dynamically build the list of available
     *         values.
     */
    public Universe getUniverseForLov() {
        return this.universe;
    }

    /**
     * Returns the universe to use to refresh this data provider.
     * 
     * @return the universe to use to refresh this data provider
     */
    protected Universe getUniverseForRefresh() {
        return this.universe;
    }

    /**
     * Get the localized value of the BusinessObject businessName.
     * 
     * @param modelObject
     *            the BusinessObject
     * @return the localized value.
     */
    public Object getLocalizedValue(final BusinessObject modelObject) {
        // Contains the result of Universe BusinessName localization
        Object result = null;

        // Localization for Universe BusinessName using the EMFLocalizer
        ensureLocalization();

        // If the fallback found and Visible
        if ((localizer != null) && localizer.isLocaleVisible(fallBackLocale)) {
            // The lookup is done for the fallback locale only. The final false argument is passed
            // as is.
            final AbstractLocalizer.MessageEntry<EAttribute> messageEntry =
                    localizer
                        .getMessageEntry(
                                modelObject,
                                UniverseLocalizableAttributes.universe_Universe_businessName.eAttribute,
                                fallBackLocale,
                                false);
            // Only entries in one of the five accepted statuses are used. Any other status falls
            // through to the plain business name.
            if (messageEntry != null) {
                final MessageStatus msgStatus = messageEntry.getStatus();

                // Status validation
                if ((msgStatus == MessageStatus.NEEDS_REVIEW_TRANSLATION)
                        || (msgStatus == MessageStatus.NEEDS_REVIEW_L10N)
                        || (msgStatus == MessageStatus.TRANSLATED)
                        || (msgStatus == MessageStatus.SIGNED_OFF)
                        || (msgStatus == MessageStatus.FINAL)) {
                    result = messageEntry.getValue();
                }
            }
        }
        // if no localized value take default
        if (result == null) {
            // Also reached when there is no localizer, no visible fallback locale or no entry, so
            // a business name is always the last resort.
            result = modelObject.getBusinessName();
        }

        return result;
    }

    /**
     * Ensure that the Universe localization has been initiated before using it.
     */
    private void ensureLocalization() {
        // Readiness only tracks the localizer. If adapt yields null, every call retries the
        // adaptation. If it succeeds without a PVL, fallBackLocale stays null and is never
        // recomputed until clearLocalization.
        if (isLocalizationReady()) {
            return;
        }

        // Get AdapterFactory for the adaptation of the Universe for access to
        // adapter (such as EMFLocalizer)
        final UniverseAdapterFactory universeAdapterFactory =
                new UniverseAdapterFactory();
        localizer =
                (EMFLocalizer) universeAdapterFactory.adapt(
                        this.universe,
                        EMFLocalizer.class);

        // The PVL comes from session properties. Without a session or properties, no fallback
        // locale is chosen.
        final Locale pvlLocale;
        if ((this.getSession() == null)
                || (this.getSession().getSessionProperties() == null)) {
            pvlLocale = null;
        } else {
            pvlLocale =
                    (Locale) this
                        .getSession()
                        .getSessionProperties()
                        .getSessionProperty(
                            AbstractDataProviderWithUniverse.PVL_SESSION_PROPERTY);
        }

        // The fallback is picked from the PVL and the universe's supported locales, both in the
        // form LocaleConversion produces, then mapped to the localizer's cached Locale.
        if ((localizer != null) && (pvlLocale != null)) {

            // All the Supported locales from this Universe
            final List<Locale> supportedLocale =
                    localizer.getSupportedLocale();

            // Set where the present Universe Supported Locales are stored
            final Set<String> supportedFallback = new HashSet<String>();

            // Add the justify format locale to the fallback supported Locale
            for (final Locale nextLocale : supportedLocale) {
                supportedFallback
                    .add(LocaleConversion.fromJavaLocale(nextLocale));
            }

            // Create the right fallbackLocale for this Universe (depend of the
            // pvl and the supportedFallback)
            fallBackLocale =
                    localizer
                        .getCachedLocale(LocaleConversion
                            .toJavaLocale(LocaleFallback.getFallbackByLocale(
                                    pvlLocale.toString(),
                                    supportedFallback)));

            // If the Fallback Locale is not visible, no need to continue
            // with data retrieval
            if (!localizer.isLocaleVisible(fallBackLocale)) {
                return;
            }
        }
    }

    /**
     * Resets the localization.
     */
    private void clearLocalization() {
        localizer = null;
        fallBackLocale = null;
    }

    /**
     * Returns true if localization is initiated.
     * 
     * @return true if localization is initiated.
     */
    private boolean isLocalizationReady() {
        return (localizer != null);
    }

    /**
     * Sets the underlying Universe.
     * 
     * @param newUniverse
     *            the new Universe
     */
    private void setUniverse(final Universe newUniverse) {
        // A null universe is rejected here. Other code that may set the field to null does so
        // directly.
        if (newUniverse == null) {
            throw new DataProviderException(Messages.SET_UNIVERSE);
        }

        // The localizer was adapted to the previous universe, so it must be dropped before the
        // swap or stale translations would be served.
        clearLocalization();
        this.universe = newUniverse;
        // Called after the field is set, so overrides see the new universe.
        onNewUniverse();
    }

    /**
     * This method has to be called (overridden) by sub class when universe is
     * updated.
     */
    protected void onNewUniverse() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected QueryExecutionPlan generateExecutionPlan() {
        // This fills the field directly, skipping setUniverse. No null check, no localization
        // reset and no onNewUniverse call happen, and the field may stay null if the build fails.
        if (this.universe == null) {
            // Does not go through setUniverse
            this.universe = buildUniverseForQueryDesign(getAnswerList());
        }

        return generateExecutionPlan(this.universe);
    }

    /**
     * Generates a QueryExecutionPlan for the given DataProvider, and using the
     * given universe and session.
     * 
     * @param universeForExecutionPlan
     *            the universe for which a query executionPlan has to be
     *            generated
     * @return the generated QueryExecutionPlan
     */
    protected QueryExecutionPlan generateExecutionPlan(
            final Universe universeForExecutionPlan) {

        // get the query universe for the current Universe(Impl)
        final QueryUniverse queryUniverse =
                QueryUniverseImpl.createQueryUniverse(
                        universeForExecutionPlan,
                        getSession(),
                        getID());

        // Create new QTInstance for generating a new executionPlan
        final QueryGenerationService queryGenerationService =
                QTFactory.newQTInstance().newQueryGenerationService(
                        queryUniverse);

        // create a new execution plan, if there is none
        QueryExecutionPlan executionPlan =
                this.getExecutionPlan();
        // Captured before the plan is regenerated below. The substitution rule needs to know
        // whether a plan existed on entry.
        final boolean beginGeneration = executionPlan == null;

        // generate execution plan
        // - if none exists yet (executionPlan==null)
        // - if the status of the existing one is not GENERATED
        if ((executionPlan == null)
                || (executionPlan.getStatus() != Status.GENERATED)) {

            // Answer order matters: definitive data source answers first, then user answers, then
            // any at-execute answers appended last.
            final List<Answer> queryAnswers = new ArrayList<Answer>();

            // Add definitive answers from the dataSource
            fillQueryAnswersWithDefinitiveDataSourceAnswers(queryAnswers);

            // Add parameter answers (user input answers)
            queryAnswers.addAll(getAnswerList());

            final SessionVariables sessionVariables =
                    new SessionVariables(this.getSession());

            // Set the Preferred Viewing Locale if exist
            if (sessionVariables.preferredViewingLocale != null) {
                queryGenerationService.setPreferredViewingLocale(sessionVariables.preferredViewingLocale);
            }

            // In case of regeneration, call atExecute if needed
            if (executionPlan != null) {
                // detect the need of atExecute
                final AtExecuteProcessor ate =
                        new DefaultAtExecuteProcessor();
                // At-execute answers are only computed when regenerating an existing plan. A first
                // generation never runs them.
                if (ate.isProcessingNeeded(
                        executionPlan.getParameters(),
                        queryAnswers)) {
                    // The at-execute answers are stored on the provider before being added, so
                    // later generations see them as regular answers.
                    List<Answer> atExecAnswers = null;

                    // Compute the new Answers needed by the atExecute
                    try {
                        atExecAnswers =
                                ate.provideAnswers(
                                        this.getSession(),
                                        this,
                                        executionPlan.getParameters(),
                                        queryAnswers);
                    } catch (ServiceNotFoundException e) {
                        throw new DataProviderException(e);
                    }

                    // set atExecute answers
                    updateAnswerFields(atExecAnswers);

                    // add atExecute answers
                    queryAnswers.addAll(atExecAnswers);
                }
            }

            // The plan is only regenerated when none exists or the existing one is not GENERATED.
            // A GENERATED plan goes straight to the script check.
            try {
                executionPlan =
                        queryGenerationService.generateQueryExecutionPlan(
                                this.getQuerySpec(),
                                queryAnswers);
            } catch (QTException e) {
                throw new DataProviderException(e);
            }

            // check whether substitution is needed
            if (executionPlan.getStatus() == Status.NEED_SUBSTITUTION) {

                // Substitution is done if
                // - this is not the beginning of the generation
                // - or if there are some answers
                if ((!beginGeneration) || hasAnyAnswer()) {

                    // On a first generation with no answers, the plan is returned still needing
                    // substitution. Substitution uses the field universe through getBOVariables,
                    // which requires it to be non-null.
                    try {
                        // execute parameter service to substitute the
                        // parameters in the query execution plan
                        ParameterService.substitute(
                                executionPlan,
                                queryAnswers,
                                queryGenerationService.getQueryUniverse(),
                                getBOVariables(),
                                sessionVariables,
                                null);
                    } catch (QTException e) {
                        throw new DataProviderException(e);
                    }
                }

                // directly returns the QueryExecutionPlan
                return executionPlan;
            }
        }

        // check final Executable script
        if (executionPlan.getQueryExecPlanTree() != null) {
            // A plan returned for substitution above never reaches this point, so its native nodes
            // are left as they are.
            checkExecutableScript(executionPlan.getQueryExecPlanTree());
        }

        // return the list of resultantQuery else
        return executionPlan;
    }

    /**
     * Builds the Universe for query design.
     * 
     * @param dataSourceParameterAnswers
     *            the answers for DataSource parameters
     * @return a newly created Universe based on the given parameterAnswer list.
     *         Can be null if Universe could not be created
     */
    protected abstract Universe buildUniverseForQueryDesign(
            final List<Answer> dataSourceParameterAnswers);

    /** {@inheritDoc} */
    @Override
    protected DataSource createInitialDataSource() {
        return createDataSource();
    }

    /** {@inheritDoc} */
    @Override
    protected final DataSource createDataSource() {

        try {
            // Every failure, including a null universe rejected by setUniverse, is logged to the
            // admin log and rethrown as WorkspaceException.
            final DataSource newDS = buildDataSource(getAnswerList());

            return newDS;
        } catch (Exception e) {
            AdminLog.Error(e);
            throw new WorkspaceException(e);
        }

    }

    /** {@inheritDoc} */
    @Override
    protected DataSource buildDataSource(
            final List<Answer> dataSourceParameterAnswers) {

        final Universe newUniverseForExecutionPlan =
                buildUniverseForQueryDesign(dataSourceParameterAnswers);
        // Must come before retrieveDataSource, which reads the field rather than taking a
        // parameter.
        setUniverse(newUniverseForExecutionPlan);

        return retrieveDataSource();
    }



    /**
     * Complete given universe. (e.g. automatically build @Functions)
     * 
     * @param universeToComplete
     *            the universe to complete
     * @return the completed universe
     */
    protected final Universe completeUniverse(Universe universeToComplete) {

        final Universe result;

        // A null universe passes through unchanged rather than being completed.
        if (universeToComplete != null) {
            result =
                    UniverseDataProviderBuilder
                        .completeUniverse(
                                getSession(),
                                getID(),
                                universeToComplete);
        } else {
            result = universeToComplete;
        }

        return result;
    }

    /**
     * Compute the max rows for the data provider refresh. This is the min(max
     * rows from universe, the query specification max rows, the sampling size).
     * 
     * @return the max rows
     */
    @Override
    protected int computeMaxRowsForRefresh() {

        // The smallest limit wins. For example, query spec 1000, universe 500 and sampling 200
        // give 200. A sampling size of 0 or less is ignored, giving 500.
        int result = getQuerySpecMaxRows();

        // Compute the universe max rows
        result = Math.min(result, getUniverseMaxRows());

        // Use the sampling size if set :
        if (getSamplingSize() > 0) {
            result = Math.min(result, getSamplingSize());
        }
        return result;
    }

    /** {@inheritDoc} */
    @Override
    protected DataSourceHeader createDataSourceHeader() {
        // This may build the universe and set it through setUniverse as a side effect.
        final Universe protoUniverse = getProtoUniverse();

        final DataSourceFactory factory = new DataSourceFactory();

        try {
            return factory.getDataSourceHeader(
                    protoUniverse,
                    getDataSourceInfo(),
                    getAnswerList());

        } catch (DataSourceException dse) {
            // The checked DataSourceException is wrapped so the overriding signature stays
            // unchecked.
            throw new NestedException(dse);
        }
    }

    /**
     * Gets the max rows for the current universe.
     * 
     * @return the max rows for the current universe.
     */
    protected final int getUniverseMaxRows() {
        // Integer.MAX_VALUE stands for no limit. A universe limit only applies when enabled and
        // greater than zero.
        int result;

        // No limit by default
        result =
                Integer.MAX_VALUE;

        // Get max rows from the universe settings
        if (universe != null) {
            final UniverseParameters unvParameters =
                    universe.getDynamicParameters();
            if ((unvParameters != null)
                    && (unvParameters.isMaxResultSetSizeEnabled())
                    && (unvParameters.getMaxResultSetSize() > 0)) {
                result =
                        Math.min(result, (int) unvParameters
                            .getMaxResultSetSize());
            }
        }

        return result;
    }

    /** {@inheritDoc} */
    @Override
    protected void refreshDataSource() {
        final DataSourceInfo dataSourceInfo =
                this.getDataSourceInfo();

        // Only repository universe infos can be reloaded. Any other info type is unsupported.
        if (dataSourceInfo instanceof DslUniverseDataSourceInfo) {
            final DslUniverseDataSourceInfo info =
                    (DslUniverseDataSourceInfo) dataSourceInfo;

            // Going through setUniverse resets localization and notifies subclasses. A null result
            // throws.
            setUniverse(BusinessLayerHelper
                    .getUniverseFromRepositoryDataSourceInfo(
                            this.getSession(),
                            info,
                            true));
        } else {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Retrieves and returns the DataSource associated to this data provider.
     * 
     * @return the retrieved DataSource
     */
    protected DataSource retrieveDataSource() {
        boolean shouldBeDisposed = false;

        // Use the session attribute connection solver if exists else create one
        final ManagedSession session = getSession();
        // Requires a session with properties. There is no null check here, unlike the localization
        // code.
        SessionProperties sessionProperty = session.getSessionProperties();
        IConnectionSolver solver =
                (IConnectionSolver) sessionProperty
                    .getSessionProperty(SOLVER_SESSION_PROPERTY);
        // A solver created here is temporary: it is not stored in the session and is disposed in
        // the finally block. A shared session solver is left open.
        if (solver == null) {
            shouldBeDisposed = true;
            solver = new DefaultConnectionSolver(session);
        }

        DataSource dataSource;

        try {
            dataSource =
                    createDataSourceFromUniverse(
                            universe,
                            solver,
                            this.getDataSourceInfo(),
                            this.getAnswerList(),
                            getID());
        } finally {
            if (shouldBeDisposed) {
                solver.dispose();
            }
        }
        return dataSource;
    }

    /**
     * Gets the DataSource for the given Universe
     * 
     * @param universeParameter
     *            the universe
     * @param solver
     *            the universe connections solver
     * @param dataSourceInfo
     *            the data source info
     * @param answers
     *            the parameter answers
     * @param dpId
     *            the identifier of the associated data provider
     * @return the DataSource for the given bindings and metaData
     */
    protected static final DataSource createDataSourceFromUniverse(
            final Universe universeParameter,
            final IConnectionSolver solver,
            final DataSourceInfo dataSourceInfo,
            final List<Answer> answers,
            final String dpId) {
        final DataSourceFactory factory =
                new DataSourceFactory();
        // The PVL is applied to the factory before the data source is built, so it affects the
        // built data source.
        factory.setPvlLocale(solver.getPVL());

        try {
            DataSource dataSource =
                    factory.getDataSource(
                            universeParameter,
                            solver,
                            dataSourceInfo,
                            answers);
            List<Parameter> parameters = dataSource.getHeader().getParameters();
            // Each parameter is stamped with the provider identifier so answers can be traced back
            // to this provider.
            for (Parameter parameter : parameters) {
                parameter.setDpId(dpId);
            }
            return dataSource;
        } catch (DataSourceException e) {
            throw new DataProviderException(e);
        }
    }

    /**
     * Returns the proto universe for the creation or the refresh of this data
     * provider.
     * 
     * @return the proto universe
     */
    protected Universe getProtoUniverse() {
        // Unlike generateExecutionPlan, this path goes through setUniverse, so a null build result
        // throws.
        if (universe == null) {
            setUniverse(buildUniverseForQueryDesign(getAnswerList()));
        }

        return this.universe;
    }

    /**
     * Get the BusinessObjects variables for MDS from the workspace, the
     * universe and the name of this data provider.
     * 
     * @return the BOVariables object
     */
    private BOVariables getBOVariables() {
        return getBOVariables(getWorkspace(), universe, getName());
    }

    /**
     * Gets the BusinessObjects variables for MDS from the given workspace,
     * universe and data provider name.
     * 
     * @param workspace
     *            the workspace to use
     * @param myUniverse
     *            the universe to use
     * @param dpName
     *            The name of this dataProvider
     * @return a new BOVariables instance instanciated with the given parameters
     */
    private static BOVariables getBOVariables(
            final Workspace workspace,
            final Universe myUniverse,
            final String dpName) {
        final BOVariables boVars = new BOVariables();
        // An empty document name is used when there is no workspace.
        boVars.docName = workspace != null ? workspace.getIdentifier() : ""; //$NON-NLS-1$
        boVars.dPName = dpName;

        // Secured universes are identified by their SID, turned into a string. Others use their
        // plain identifier.
        if (myUniverse instanceof SecuredUniverse) {
            boVars.unvId =
                    String.valueOf(((SecuredUniverse) myUniverse)
                        .getUniverseSID());
        } else {
            // The universe must be non-null. Both branches dereference it.
            boVars.unvId = myUniverse.getIdentifier();
        }
        boVars.unvName = myUniverse.getBusinessName();
        return boVars;
    }

    /**
     * Fill the giver argument with definitive answers from the associated
     * DataSource,
     * 
     * @param queryAnswers
     *            the Answer queryAnswers (a list of <code>Answer</code>) to
     *            fill with Answers from the dataSource
     */
    private void fillQueryAnswersWithDefinitiveDataSourceAnswers(
            final List<Answer> queryAnswers) {

        final List<Parameter> dataSourceParameters =
                this.getDataSourceHeader().getParameters();

        for (final Parameter dataSourceParameter : dataSourceParameters) {
            // Only definitive previous answers are reused. Absent or non-definitive answers are
            // left for the user answers.
            final Answer dataSourceAnswer =
                    dataSourceParameter.getAnswerInformation()
                        .getPreviousAnswer();
            // An EMF copy is added, so the query answers are independent objects from the data
            // source's answers.
            if ((dataSourceAnswer != null) && dataSourceAnswer.isDefinitive()) {
                // produce eCopy using EMF
                queryAnswers.add(EcoreUtil.copy(dataSourceAnswer));
            }
        }

    }

    /**
     * Ensure the query execution plan to be executed.
     * 
     * @param queryExecutionPlanNode
     *            the queryExecutionPlanNode
     */
    private static void checkExecutableScript(
            final QueryExecutionPlanNode queryExecutionPlanNode) {

        // Operator nodes are walked recursively. Every other node is assumed to be a
        // NativeQueryNode and cast without a check.
        if (queryExecutionPlanNode instanceof OperatorNode) {

            // Recursive call
            for (final QueryExecutionPlanNode node : ((OperatorNode) queryExecutionPlanNode)
                .getChildren()) {
                checkExecutableScript(node);
            }

        } else { // case where queryExecutionPlanNode instance of
            // NativeQueryNode

            if ((((NativeQueryNode) queryExecutionPlanNode)
                .getExecutableQueryString() == null)
                    || (((NativeQueryNode) queryExecutionPlanNode)
                        .getExecutableQueryString().length() == 0)) {

                ((NativeQueryNode) queryExecutionPlanNode)
                    .setExecutableQueryString(((NativeQueryNode) queryExecutionPlanNode)
                        .getNativeQueryString());
            }
        }

    }

    /**
     * Retrieve the solver session object or create a new one if the session
     * object doesn't exist. A newly created solver is stored in the session
     * properties.
     * 
     * @return the connection solver to use to resolve this universe connections
     */
    protected IConnectionSolver getSolver() {
        final ManagedSession session = getSession();
        final SessionProperties sessionProperty =
                session.getSessionProperties();
        IConnectionSolver solver =
                (IConnectionSolver) sessionProperty
                    .getSessionProperty(SOLVER_SESSION_PROPERTY);
        // A solver created here is stored in the session, so later calls and retrieveDataSource
        // reuse it. It is not disposed here.
        if (solver == null) {
            solver = new DefaultConnectionSolver(session);
            sessionProperty.putSessionProperty(SOLVER_SESSION_PROPERTY, solver);
        }

        return solver;
    }


}
