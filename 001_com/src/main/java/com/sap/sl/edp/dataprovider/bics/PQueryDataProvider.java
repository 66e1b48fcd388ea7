/*
 * Supplies a data provider and universes for a BW query (PQuery) that is either stored in a
 * repository or given inline. The static generateUniverse picks the source from the data source
 * info: a CMS item is loaded through RepositoryService, a file-system item is rejected, and an
 * inline specification is used as is. It builds a QueryViewAnalyzer from the connection and
 * navigation state, then extractUniverse resolves the cube and runs BicsUniverseGenerator. The
 * extracted query spec is serialized into the universe as a Query. The instance path,
 * buildUniverseForQueryDesign, also covers repository items through PQueryDataProviderService, and
 * it stores the query spec on the provider instead. The OLAP client comes from the base class and
 * is never released here.
 */
package com.sap.sl.edp.dataprovider.bics;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.dsl.services.workspace.impl.Messages;
import com.torvevia.dsl.services.workspace.impl.WorkspaceException;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.edp.dataprovider.olap.AbstractOlapDataProviderWithOlapClient;
import com.sap.sl.edp.datasource.bics.generation.impl.BicsUniverseGenerator;
import com.sap.sl.edp.datasource.bics.impl.QueryViewAnalyzer;
import com.sap.sl.edp.datasource.olap.generation.UniverseGeneratorFactory;
import com.sap.sl.edp.datasource.olap.generation.impl.AbstractUniverseGenerator;
import com.sap.sl.edp.datasource.olap.impl.ConnectionTranslator;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.service.RepositoryService;
import com.sap.tracelog.AdminLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This {@link AbstractOlapDataProviderWithOlapClient} gives access to an already
 * specified OLAP query (see {@link PQuerySpecification}).
 */
final class PQueryDataProvider extends AbstractOlapDataProviderWithOlapClient {

    private static final long serialVersionUID = 1521830757114230935L;

    /**
     * This is the message of the UnsupportedOperationException thrown by retrieveUniverseFromFs.
     */
    private static final String FILE_REPOSITORY_NOT_SUPPORTED_FOR_DIRECT_ACCESS = "The file repository type is not yet supported for direct access data source info";

    /**
     * This is the base business name for the query added to a universe. NamingHelper.getUniqueName
     * adjusts it against the queries already present.
     */
    private static final String PQUERY_DEFAULT_QUERY_SPECIFICATION = "PQuery default query specification";

    /**
     * Constructor for a {@link PQueryDataProvider} with management in processes
     * for content data provider manipulation.
     *
     * @param dataProviderIdentifier
     * @param dataSourceInfo
     * @param answers
     * @param managedSession
     * @param outlineTables
     * @param universe
     */
    private PQueryDataProvider(final String dataProviderIdentifier, final DataSourceInfo dataSourceInfo,
            final List<Answer> answers, final ManagedSession managedSession,
            final Map<String, DataTable> outlineTables, final Universe universe) {
        // Passes every argument to the base class, which holds all the state.
        super(dataProviderIdentifier, dataSourceInfo, answers, managedSession, outlineTables, universe);
    }

    /**
     * This static method is an helper for the creation of an instance of
     * {@link PQueryDataProvider}.
     *
     * @param managedSession Level of session from where the service creation is
     *                       delegated
     * @param dataSourceInfo The datasource info the data provider will be
     *                       built on
     * @param answers        The question answers of the data provider
     * @param identifier     The unique identifier of the data provider
     * @param universe       The universe attached to the data provider
     * @return The built {@link PQueryDataProvider}
     */
    public static PQueryDataProvider createPQueryDataProvider(final ManagedSession managedSession,
            final DataSourceInfo dataSourceInfo, final List<Answer> answers, final String identifier,
            final Universe universe) {
        // Each new provider gets its own empty, mutable outline-table map.
        final PQueryDataProvider dataProvider = new PQueryDataProvider(identifier, dataSourceInfo, answers,
                managedSession, new HashMap<String, DataTable>(), universe);
        return dataProvider;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sap.sl.dataprovider.DataProvider#copy()
     */
    @Override
    public DataProvider copy() {
        // Passes whatever the getters return, so the copy is built on the objects they hand out.
        // copyInto(dp) then carries over the state that the constructor does not take.
        final PQueryDataProvider dp = new PQueryDataProvider(this.getID(), getDataSourceInfo(), getAnswerList(),
                getSession(), getOutlineTables(), getUniverse());
        copyInto(dp);
        return dp;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.sap.sl.datasource.DataProviderCapabilityProvider#getCapability()
     */
    @Override
    public DataProviderCapability getCapability() {
        // Builds a new capability object on every call. LOV members are picked in DRILL mode, and
        // the query is marked non-editable.
        final DataProviderCapability dataProviderCapability = DatasourceFactory.eINSTANCE
                .createDataProviderCapability();
        dataProviderCapability.setLovSelectionMode(MemberSelectionMode.DRILL);
        dataProviderCapability.setQueryEditable(false);
        return dataProviderCapability;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sap.sl.edp.dataprovider.impl.AbstractDataProvider#
     * validateDataProviderBeforeRefresh()
     */
    @Override
    protected void validateDataProviderBeforeRefresh() {
        // Nothing to do
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.sap.sl.dataprovider.DataProvider#getDataProviderProperties()
     */
    @Override
    public Map<String, Object> getDataProviderProperties() {
        // Returns null rather than a map, so callers must check for null.
        return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.sap.sl.edp.dataprovider.UniverseAttached#buildUniverseForQueryDesign(
     * java .util.List)
     */
    @Override
    public Universe buildUniverseForQueryDesign(final List<Answer> dataSourceAnswers) {
        // The cast throws ClassCastException if the provider was built on a different data source
        // info type. The DO_NOT_DETECT_AGGREGATION_FUNCTION flag is fixed no matter what the
        // caller wants. Calling this also replaces the provider's query spec.
        return generateUniverseAndQuerySpec((PQueryDataSourceInfo) getDataSourceInfo(), dataSourceAnswers,
                UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.sap.sl.edp.dataprovider.impl.AbstractOlapDataProviderWithOlapClient#
     * retrieveOlapClientBeforeGetResults()
     */
    @Override
    protected final IOlapClient retrieveOlapClientBeforeGetResults() {
        // Hands out the client kept by the base class. The matching release method does nothing,
        // so the same client stays held across result fetches.
        return getOlapClient();
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.sap.sl.edp.dataprovider.impl.AbstractOlapDataProviderWithOlapClient#
     * releaseOlapClientAfterGetResults
     * (com.torvevia.mds.olap.IOlapClient)
     */
    @Override
    protected final void releaseOlapClientAfterGetResults(final IOlapClient olapClientToRelease) {
        // Nothing to do
    }

    /**
     * @param managedSession
     * @param dataSourceInfo
     * @param answers
     * @param universeGenerationParameters
     * @param dataProviderIdentifier
     * @return A generated universe according to given parameters
     */
    protected static Universe generateUniverse(final ManagedSession managedSession,
            final DataSourceInfo dataSourceInfo, final List<Answer> answers,
            final UniverseGenerationParameters universeGenerationParameters, final String dataProviderIdentifier) {
        // The checks run in order: CMS, then file system, then inline. A null resource info fails
        // both instanceof tests. With an inline spec it goes to the inline branch; without one it
        // throws UnsupportedRepositoryItemInfoTypeException(null).
        final PQueryDataSourceInfo pQueryDataSourceInfo = (PQueryDataSourceInfo) dataSourceInfo;
        final RepositoryItemInfo repositoryItemInfo = pQueryDataSourceInfo.getResourceInfo();
        final Universe universe;
        if (repositoryItemInfo instanceof CmsItemInfo) {
            universe = retrieveUniverseFromCms(managedSession, pQueryDataSourceInfo, answers,
                    universeGenerationParameters, dataProviderIdentifier);
        } else if (repositoryItemInfo instanceof FileSystemItemInfo) {
            // This branch always ends in UnsupportedOperationException, so no universe comes from
            // file-system items.
            universe = retrieveUniverseFromFs();
        } else if (pQueryDataSourceInfo.getInlinePQuery() != null) {
            universe = retrieveUniverseFromInlineResource(managedSession, pQueryDataSourceInfo, answers,
                    universeGenerationParameters, dataProviderIdentifier);
        } else {
            throw new DataSourceException.UnsupportedRepositoryItemInfoTypeException(repositoryItemInfo);
        }
        return universe;
    }

    private Universe generateUniverseAndQuerySpec(final PQueryDataSourceInfo pQueryDataSourceInfo,
            final List<Answer> answers, final UniverseGenerationParameters universeGenerationParameters) {
        // Uses the provider's own session and ID, so the analyzer is tied to this instance.
        final ManagedSession managedSession = getSession();
        final QueryViewAnalyzer queryViewAnalyzer = createQueryViewAnalyzer(managedSession, pQueryDataSourceInfo,
                this.getID());
        final Universe universe = extractUniverse(managedSession, queryViewAnalyzer, answers,
                universeGenerationParameters);
        // The spec is taken from the same analyzer that produced the universe, so the two match.
        // It is set on this provider rather than added to the universe.
        final QuerySpec extractedQuerySpec = queryViewAnalyzer.extractQuerySpec();
        this.setQuerySpec(extractedQuerySpec);
        return universe;
    }

    private static QueryViewAnalyzer createQueryViewAnalyzer(final ManagedSession managedSession,
            final PQueryDataSourceInfo pQueryDataSourceInfo, final String dataProviderIdentifier) {
        final RepositoryItemInfo repositoryItemInfo = pQueryDataSourceInfo.getResourceInfo();
        final QueryViewAnalyzer queryViewAnalyzer;
        // The inline spec wins whenever it is present. This differs from generateUniverse, which
        // checks the resource type first: CMS info that also has an inline spec goes to the CMS
        // path there but to the inline path here.
        if (pQueryDataSourceInfo.getInlinePQuery() == null) {
            queryViewAnalyzer = createQueryViewAnalyzerFromRepository(managedSession, repositoryItemInfo,
                    dataProviderIdentifier);
        } else {
            final PQuerySpecification pQuerySpecification = pQueryDataSourceInfo.getInlinePQuery();
            queryViewAnalyzer = createQueryViewAnalyzer(managedSession, pQueryDataSourceInfo, pQuerySpecification,
                    dataProviderIdentifier);
        }
        return queryViewAnalyzer;
    }

    private static QueryViewAnalyzer createQueryViewAnalyzerFromRepository(final ManagedSession managedSession,
            final RepositoryItemInfo repositoryItemInfo, final String dataProviderIdentifier) {
        try {
            // If the service is missing, ServiceNotFoundException is logged and rethrown as
            // WorkspaceException by the outer catch.
            final PQueryDataProviderService pQueryDataProviderService = managedSession
                    .getService(PQueryDataProviderService.class);
            final PQueryHolder pQueryHolder = pQueryDataProviderService.loadPQuery(repositoryItemInfo);
            // A null holder means nothing was found. The CUID or file path is picked only to label
            // the UniverseGenerationFailedException, with a new NullPointerException as its cause.
            // Any other repository type throws UnsupportedRepositoryItemInfoTypeException.
            if (pQueryHolder == null) {
                final String pQueryIdentifier;
                switch (repositoryItemInfo.getRepositoryType()) {
                case CMS:
                    pQueryIdentifier = ((CmsItemInfo) repositoryItemInfo).getCuid();
                    break;
                case FILE_SYSTEM:
                    pQueryIdentifier = ((FileSystemItemInfo) repositoryItemInfo).getFilePath();
                    break;
                default:
                    throw new DataSourceException.UnsupportedRepositoryItemInfoTypeException(repositoryItemInfo);
                }
                throw new DataSourceException.UniverseGenerationFailedException(pQueryIdentifier,
                        new NullPointerException());
            }
            // The service supplies the connection for the holder, and the holder supplies the
            // stored navigation state.
            final OlapConnection olapConnection = pQueryDataProviderService.getOlapConnection(pQueryHolder);
            final String navigationState = pQueryHolder.getNavigationState();
            try {
                // This path uses createAnalyzerWithQueryView, while the inline and CMS paths use
                // createQueryViewAnalyzer. An OlapException is logged and wrapped in
                // WorkspaceException.
                return QueryViewAnalyzer.createAnalyzerWithQueryView(olapConnection, navigationState, managedSession,
                        dataProviderIdentifier);
            } catch (final OlapException e) {
                AdminLog.Error(e);
                throw new WorkspaceException(e);
            }
        } catch (final ServiceNotFoundException e) {
            AdminLog.Error(e);
            throw new WorkspaceException(e);
        }
    }

    private static QueryViewAnalyzer createQueryViewAnalyzer(final ManagedSession managedSession,
            final PQueryDataSourceInfo pQueryDataSourceInfo, final PQuerySpecification pQuerySpecification,
            final String dataProviderIdentifier) {
        // Both the connection and the navigation state come from the specification, with no
        // repository lookup.
        final ConnectionSpecification connectionSpecification = pQuerySpecification.getConnectionSpecification();
        final String navigationState = pQuerySpecification.getNavigationState();
        try {
            // The connection spec is translated within the session. An OlapException becomes
            // UniverseGenerationFailedException, labelled with the data source caption.
            final OlapConnection olapConnection = ConnectionTranslator.translate(connectionSpecification,
                    managedSession);
            return QueryViewAnalyzer.createQueryViewAnalyzer(olapConnection, navigationState, managedSession,
                    dataProviderIdentifier);
        } catch (final OlapException e) {
            AdminLog.Error(e);
            throw new DataSourceException.UniverseGenerationFailedException(pQueryDataSourceInfo.getCaption(), e);
        }
    }

    private static Universe retrieveUniverseFromCms(final ManagedSession managedSession,
            final PQueryDataSourceInfo pQueryDataSourceInfo, final List<Answer> answers,
            final UniverseGenerationParameters universeGenerationParameters, final String dataProviderIdentifier) {
        // The cast relies on generateUniverse having already checked instanceof CmsItemInfo.
        final CmsItemInfo cmsItemInfo = (CmsItemInfo) pQueryDataSourceInfo.getResourceInfo();
        final RepositoryService repositoryService;
        try {
            // If RepositoryService is missing, the failure carries the CUID and the original
            // exception.
            repositoryService = managedSession.getService(RepositoryService.class);
        } catch (final ServiceNotFoundException e) {
            AdminLog.Error(e);
            throw new DataSourceException.UniverseGenerationFailedException(cmsItemInfo.getCuid(), e);
        }
        final PQueryItem pQueryItem = repositoryService.getPQueryItem(cmsItemInfo);
        // A missing item fails with the CUID and no cause.
        if (pQueryItem == null) {
            throw new DataSourceException.UniverseGenerationFailedException(cmsItemInfo.getCuid());
        }
        // From this point on the CMS path matches the inline path, using the specification stored
        // in the item.
        final PQuerySpecification pQuerySpecification = pQueryItem.getPQuerySpecification();
        final QueryViewAnalyzer queryViewAnalyzer = createQueryViewAnalyzer(managedSession, pQueryDataSourceInfo,
                pQuerySpecification, dataProviderIdentifier);

        final Universe universe = extractUniverse(managedSession, queryViewAnalyzer, answers,
                universeGenerationParameters);
        // This method is static and has no provider to store the spec on, so the spec is embedded
        // in the universe.
        final QuerySpec querySpec = queryViewAnalyzer.extractQuerySpec();
        addQuerySpecInUniverse(universe, querySpec);
        return universe;
    }

    private static Universe retrieveUniverseFromFs() {
        throw new UnsupportedOperationException(FILE_REPOSITORY_NOT_SUPPORTED_FOR_DIRECT_ACCESS);
    }

    private static Universe retrieveUniverseFromInlineResource(final ManagedSession managedSession,
            final PQueryDataSourceInfo pQueryDataSourceInfo, final List<Answer> answers,
            final UniverseGenerationParameters universeGenerationParameters, final String dataProviderIdentifier) {
        // Callers reach this only after generateUniverse has seen a non-null inline spec.
        final PQuerySpecification pQuerySpecification = pQueryDataSourceInfo.getInlinePQuery();
        final QueryViewAnalyzer queryViewAnalyzer = createQueryViewAnalyzer(managedSession, pQueryDataSourceInfo,
                pQuerySpecification, dataProviderIdentifier);
        final Universe universe = extractUniverse(managedSession, queryViewAnalyzer, answers,
                universeGenerationParameters);
        final QuerySpec querySpec = queryViewAnalyzer.extractQuerySpec();
        addQuerySpecInUniverse(universe, querySpec);
        return universe;
    }

    private static void addQuerySpecInUniverse(final Universe universe, final QuerySpec querySpec) {
        // The query spec is stored in the universe as XML in the query definition.
        final String xml = QuerySpecSerializer.toXML(querySpec);
        final Query query = UniverseFactory.eINSTANCE.createQuery();
        // The name is made unique before the query is added, so a second call on the same universe
        // does not reuse the first name.
        query.setBusinessName(NamingHelper.getUniqueName(universe.getQueries(), PQUERY_DEFAULT_QUERY_SPECIFICATION));
        // The back-reference is set and the query is also appended to getQueries(). Both steps are
        // kept.
        query.setUniverse(universe);
        query.setQueryDefinition(xml);
        universe.getQueries().add(query);
    }

    private static Universe extractUniverse(final ManagedSession managedSession,
            final QueryViewAnalyzer queryViewAnalyzer, final List<Answer> answers,
            final UniverseGenerationParameters universeGenerationParameters) {
        // The "BICS" key must match the type under which BicsUniverseGenerator is registered. The
        // cast fails if the factory returns another generator.
        final BicsUniverseGenerator bicsUniverseGenerator = (BicsUniverseGenerator) UniverseGeneratorFactory
                .createUniverseGenerator("BICS");
        final OlapConnection olapConnection = queryViewAnalyzer.getOlapConnection();
        final IOlapClient olapClient = queryViewAnalyzer.getOlapClient();
        // A new connection solver is created for each call and bound to the session.
        final IConnectionSolver connectionSolver = new DefaultConnectionSolver(managedSession);
        final IQueryView queryView = queryViewAnalyzer.getQueryView();
        final ICube cube;
        try {
            // Without a query view, the cube comes from the connection and client. With a view,
            // the client is cast to BICSClient, so it must be one. Any OlapException becomes
            // CannotGetCubeFromConnectionException, named by the connection's business name.
            if (queryView == null) {
                cube = AbstractUniverseGenerator.getQueryCube(olapConnection, olapClient);
            } else {
                cube = ((BICSClient) olapClient).getCube(queryView);
            }
        } catch (final OlapException eOlap) {
            throw new AbstractUniverseGenerator.CannotGetCubeFromConnectionException(
                    olapConnection.getBusinessName(), eOlap);
        }
        // The resolved cube is passed in, so the generator builds the universe from it.
        return bicsUniverseGenerator.generateFatUniverse(olapConnection, olapClient, answers, connectionSolver,
                universeGenerationParameters, cube);
    }

    /**
     * Exception thrown when using a file repository.
     */
    public static final class FileRepositoryNotSupportedForDirectAccessException extends BaseRuntimeException {

        private static final long serialVersionUID = 1L;

        /**
         * The message comes from Messages.FILE_REPOSITORY_NOT_SUPPORTED_FOR_DIRECT_ACCESS, not
         * from the local constant of the same name.
         */
        protected FileRepositoryNotSupportedForDirectAccessException() {
            super(Messages.FILE_REPOSITORY_NOT_SUPPORTED_FOR_DIRECT_ACCESS);
        }
    }
}
