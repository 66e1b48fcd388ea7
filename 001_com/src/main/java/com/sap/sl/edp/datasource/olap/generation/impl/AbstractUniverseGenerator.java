/*
 * Builds a Universe for an OLAP connection along one of three paths chosen by subclass hooks. The
 * fat path creates an empty universe, submits parameter answers to the OLAP client, builds the
 * whole business layer from a cube and can rewrite delegated measure aggregation. The lean path
 * uses an OlapUniverseBuilder and then feeds its incremental builder with identifiers taken from a
 * QuerySpec. The proto path only asks that builder for a proto universe. Each path opens a trace
 * scope that is closed in a finally block, and OLAP failures are rethrown as unchecked exceptions
 * that name the connection.
 */
package com.sap.sl.edp.datasource.olap.generation.impl;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.helpers.olapbuilder.ConnectionProvider;
import com.torvevia.mds.services.helpers.olapbuilder.CubeProvider;
import com.torvevia.mds.services.helpers.olapbuilder.IncrementalBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.OlapUniverseBuilder;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Measure;
import com.sap.sl.edp.datasource.olap.generation.UniverseGenerator;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.util.CaptureIdentifierVisitor;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * Abstract implementation of {@link UniverseGenerator}.
 *
 * Concrete implementations decide whether a lean or a fat universe is
 * generated, how the parameter answers are submitted to the
 * {@link IOlapClient}, and how measures with a delegated aggregation function
 * are adjusted.
 */
public abstract class AbstractUniverseGenerator implements UniverseGenerator {
    /**
     * Trace scope names, one per generation path, each opened at the start of the matching
     * do...Generation method.
     */
    private static final String GENERATING_PROTO_UNIVERSE = "Generating proto universe";
    private static final String GENERATING_LEAN_UNIVERSE = "Generating lean universe";
    private static final String GENERATING_FAT_UNIVERSE = "Generating fat universe";

    protected AbstractUniverseGenerator() {
    }

    /**
     * Always takes the fat path, whatever generateLeanUniverse returns. The cube is fetched first,
     * so a failure to get it surfaces as CannotGetCubeFromConnectionException before any answer is
     * submitted.
     */
    public final Universe generateUniverse(OlapConnection olapConnection, IOlapClient olapClient,
            final List<Answer> dataSourceParameterAnswers, final IConnectionSolver connectionSolver,
            final UniverseGenerationParameters universeGenerationParameters) {
        final ICube cube = getQueryCube(olapConnection, olapClient);
        final Universe result = doFatUniverseGeneration(olapConnection, olapClient, dataSourceParameterAnswers,
                connectionSolver, universeGenerationParameters, cube);
        return result;
    }

    /**
     * Takes the lean path when the subclass asks for it, passing the QuerySpec on so its
     * identifiers reach the incremental builder. Otherwise the QuerySpec is ignored and a full fat
     * universe is built.
     */
    public final Universe generateUniverseForRefresh(final OlapConnection olapConnection, final IOlapClient olapClient,
            final List<Answer> dataSourceParameterAnswers, final IConnectionSolver connectionSolver,
            final UniverseGenerationParameters universeGenerationParameters,
            final QuerySpec querySpec) {
        Universe result = null;
        if (generateLeanUniverse()) {
            result = doLeanUniverseGeneration(olapConnection, olapClient, dataSourceParameterAnswers, connectionSolver,
                    querySpec, universeGenerationParameters);
        } else {
            final ICube cube = getQueryCube(olapConnection, olapClient);
            result = doFatUniverseGeneration(olapConnection, olapClient, dataSourceParameterAnswers, connectionSolver,
                    universeGenerationParameters, cube);
        }
        return result;
    }

    /**
     * The branch is chosen by generateLeanUniverse, not generateProtoUniverse. Lean generators get
     * a proto universe; the others get a fat universe built with null answers, which
     * doFatUniverseGeneration turns into an empty list.
     */
    public final Universe generateProtoUniverse(final OlapConnection olapConnection, final IOlapClient olapClient,
            final IConnectionSolver connectionSolver, final UniverseGenerationParameters universeGenerationParameters) {
        Universe result = null;
        if (generateLeanUniverse()) {
            result = doProtoUniverseGeneration(olapConnection, olapClient, connectionSolver,
                    universeGenerationParameters);
        } else {
            final ICube cube = getQueryCube(olapConnection, olapClient);
            result = doFatUniverseGeneration(olapConnection, olapClient, null, connectionSolver,
                    universeGenerationParameters, cube);
        }
        return result;
    }

    /**
     * Entry point for callers that already hold the cube, so getQueryCube is skipped and no cube
     * lookup happens here.
     */
    public Universe generateFatUniverse(OlapConnection olapConnection, IOlapClient olapClient,
            final List<Answer> answers, final IConnectionSolver connectionSolver,
            final UniverseGenerationParameters universeGenerationParameters, final ICube cube) {
        return doFatUniverseGeneration(olapConnection, olapClient, answers, connectionSolver, universeGenerationParameters, cube);
    }

    private Universe doFatUniverseGeneration(OlapConnection olapConnection, IOlapClient olapClient,
            final List<Answer> answers, final IConnectionSolver connectionSolver,
            final UniverseGenerationParameters universeGenerationParameters, final ICube cube) {
        final Scope.Scoper scope = TraceLog.XS.scope(GENERATING_FAT_UNIVERSE);
        // A null answer list becomes an empty one, so submitAnswersToOlapClient never receives
        // null on this path. The lean path has no such replacement.
        final List<Answer> answerList = answers == null ? new ArrayList<Answer>() : answers;
        final Universe result;
        try {
            result = OlapUniverseHelper.createEmptyUniverse(olapConnection);

            // Answers are submitted after the empty universe exists but before createBusinessLayer
            // reads the cube, so the business layer is built with the answers already on the
            // client.
            submitAnswersToOlapClient(olapClient, answerList);
            OlapUniverseHelper.createBusinessLayer(result, cube, null, connectionSolver, false,
                    universeGenerationParameters);
            if (universeGenerationParameters.isDetectAggregationFunction()) {
                // mark the universe for aggregation function detection
                result.getPropertyBag().setPropertyValue("DETECT_AGGREGATION", "");
                // Only the direct business items of the root folder are scanned; measures inside
                // sub-folders are not visited by this loop.
                for (BusinessItem bi : result.getRootFolder().getBusinessItems()) {
                    if (bi instanceof Measure) {
                        Measure measure = (Measure) bi;
                        // Only measures whose function is DELEGATED go to the subclass;
                        // RegularOlapUniverseGenerator, for example, sets them to NONE.
                        if (AggregationFunction.DELEGATED.equals(measure.getAggregationFunction()))
                            adjustDelegatedAggregationFunction(measure);
                    }
                }
            }
        } catch (OlapException eOlap) {
            // An OlapException from creating the universe, submitting answers or building the
            // layer is wrapped with the connection, and the finally block still closes the trace
            // scope.
            throw new DataSourceException.UniverseGenerationFailedException(olapConnection, eOlap);
        } finally {
            scope.close();
        }
        return result;
    }

    /**
     * Order matters here: the builder is created first, which fetches the cube; then answers are
     * submitted; then the universe is built and its incremental builder is given the QuerySpec's
     * identifiers.
     */
    private Universe doLeanUniverseGeneration(OlapConnection olapConnection, IOlapClient olapClient,
            final List<Answer> dataSourceParameterAnswers, final IConnectionSolver connectionSolver, final QuerySpec querySpec,
            final UniverseGenerationParameters universeGenerationParameters) {
        final Scope.Scoper scope = TraceLog.XS.scope(GENERATING_LEAN_UNIVERSE);
        final Universe result;
        try {
            final OlapUniverseBuilder olapUniverseBuilder = getOlapUniverseBuilder(olapConnection, olapClient,
                    connectionSolver, universeGenerationParameters);
            // The answer list is passed exactly as received, null included.
            submitAnswersToOlapClient(olapClient, dataSourceParameterAnswers);

            result = olapUniverseBuilder.buildUniverse();
            IncrementalBuilder incrementalBuilder = olapUniverseBuilder.getIncrementalBuilder();

            // The identifiers come from a HashSet, so duplicates under QSIdentifier.equals are
            // merged before updateWithIdentifiers sees them.
            Set<? extends IncrementalBuilder.EntityIdentifier> querySpecIdentifiers = IdentifierExtractor
                    .extractIdentifiers(querySpec);
            incrementalBuilder.updateWithIdentifiers(querySpecIdentifiers);

        } catch (OlapException eOlap) {
            throw new DataSourceException.UniverseGenerationFailedException(olapConnection, eOlap);
        } finally {
            scope.close();
        }
        return result;
    }

    /**
     * No answers or QuerySpec are used. There is no OlapException handler because the builder's
     * cube lookup already converts that failure into CannotGetCubeFromConnectionException.
     */
    private Universe doProtoUniverseGeneration(final OlapConnection olapConnection, final IOlapClient olapClient,
            final IConnectionSolver connectionSolver, final UniverseGenerationParameters universeGenerationParameters) {
        final Scope.Scoper scope = TraceLog.XS.scope(GENERATING_PROTO_UNIVERSE);
        final Universe result;
        try {
            final OlapUniverseBuilder olapUniverseBuilder = getOlapUniverseBuilder(olapConnection, olapClient,
                    connectionSolver, universeGenerationParameters);

            result = olapUniverseBuilder.buildProtoUniverse();

        } finally {
            scope.close();
        }
        return result;
    }

    /**
     * Reads the cube from the client and turns a checked OlapException into the unchecked
     * CannotGetCubeFromConnectionException, labelled with the connection's business name.
     */
    public static final ICube getQueryCube(OlapConnection olapConnection, IOlapClient olapClient) {
        final ICube result;
        try {
            result = olapClient.getCube();
        } catch (OlapException eOlap) {
            throw new CannotGetCubeFromConnectionException(olapConnection.getBusinessName(), eOlap);
        }

        return result;
    }

    /**
     * @return True if we will be generating a lean universe.
     */
    protected abstract boolean generateLeanUniverse();

    /**
     * @return True if we will be generating a proto universe.
     */
    protected abstract boolean generateProtoUniverse();

    /**
     * Submits the Answers to the {@link IOlapClient}, as appropriate for the
     * concrete implementation.
     */
    protected abstract void submitAnswersToOlapClient(IOlapClient olapClient, List<Answer> answers)
            throws OlapException;

    /**
     * Adjust the delegated aggregation function.
     *
     * Implementations may alter the aggregation function for the given measure.
     */
    protected abstract void adjustDelegatedAggregationFunction(Measure measure);

    /**
     * Builds an OlapUniverseBuilder on the cube of the given OLAP client.
     */
    private static OlapUniverseBuilder getOlapUniverseBuilder(OlapConnection olapConnection, IOlapClient olapClient,
            final IConnectionSolver connectionSolver,
            final UniverseGenerationParameters universeGenerationParameters) {
        final ICube cube;
        try {
            cube = olapClient.getCube();
        } catch (OlapException eOlap) {
            throw new CannotGetCubeFromConnectionException(olapConnection.getBusinessName(), eOlap);
        }
        // The builder gets the connection through a provider that also carries the solver, and the
        // cube fetched above directly, without a second lookup.
        final ConnectionProvider connectionProvider = new ConnectionProvider.DefaultConnectionProvider(olapConnection,
                connectionSolver);

        final CubeProvider cubeProvider = new CubeProvider.DirectCubeProvider(cube);

        final OlapUniverseBuilder olapUniverseBuilder = OlapUniverseBuilder.create(connectionProvider, cubeProvider);
        // set detection of aggregation or not
        olapUniverseBuilder.getBuildingContext().setDetectAggregationFunction(universeGenerationParameters);
        return olapUniverseBuilder;
    }

    /**
     * Unchecked failure raised when the client cannot return its cube. Its message uses the
     * CANNOT_GET_CUBE_FROM_CONNECTION key with the business name as the single argument, localized
     * through Messages.
     */
    public static final class CannotGetCubeFromConnectionException extends BaseRuntimeException {
        private static final long serialVersionUID = 1L;

        public CannotGetCubeFromConnectionException(String connectionBusinessName, Throwable cause) {
            super(Messages.CANNOT_GET_CUBE_FROM_CONNECTION, new Serializable[] { connectionBusinessName }, cause);
        }

        @Override
        public Localizer getLocalizer() {
            return Messages.getLocalizer();
        }
    }

    /**
     * Turns a QuerySpec into the set of entity identifiers handed to
     * IncrementalBuilder.updateWithIdentifiers.
     */
    private static final class IdentifierExtractor {
        public static class QSIdentifier implements IncrementalBuilder.EntityIdentifier {
            private final String identifier;

            public QSIdentifier(final String identifier) {
                this.identifier = identifier;
            }

            public String getIdentifier() {
                return identifier;
            }

            /**
             * The hash depends only on identifier: null gives 31 * 1 + 0 = 31, otherwise 31 +
             * identifier.hashCode(), which keeps it consistent with equals.
             */
            @Override
            public int hashCode() {
                final int prime = 31;
                int result = 1;
                result = prime * result + ((identifier == null) ? 0 : identifier.hashCode());
                return result;
            }

            @Override
            public boolean equals(final Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj == null) {
                    return false;
                }
                // Comparing runtime classes makes a QSIdentifier and a QSLevelIdentifier with the
                // same identifier unequal, so both can sit in the same set.
                if (getClass() != obj.getClass()) {
                    return false;
                }
                QSIdentifier other = (QSIdentifier) obj;
                if (identifier == null) {
                    if (other.identifier != null) {
                        return false;
                    }
                } else if (!identifier.equals(other.identifier)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Identifier from a member or level set expression, carrying the hierarchy of its
         * enclosing MemberSelection. The inherited equals and hashCode ignore hierarchyIdentifier,
         * so level identifiers "L" in hierarchies "H1" and "H2" are equal and the set keeps only
         * the first.
         */
        public static class QSLevelIdentifier extends QSIdentifier implements IncrementalBuilder.LevelIdentifier {

            final String hierarchyIdentifier;

            public QSLevelIdentifier(final String identifier, final String hierarchyIdentifier) {
                super(identifier);
                this.hierarchyIdentifier = hierarchyIdentifier;
            }

            public String getHierarchyIdentifier() {
                return hierarchyIdentifier;
            }
        }

        /**
         * Runs the capturing visitor over the QuerySpec; the visitor adds into the same set that
         * is returned, so the result is empty when nothing is captured.
         */
        public static Set<? extends IncrementalBuilder.EntityIdentifier> extractIdentifiers(
                final QuerySpec querySpec) {
            final Set<QSIdentifier> identifiers = new HashSet<QSIdentifier>();
            final CaptureIdentifierVisitor visitor = new IdentifierExtractorVisitor(identifiers);
            visitor.traverse(querySpec);
            return identifiers;
        }

        private static final class IdentifierExtractorVisitor extends CaptureIdentifierVisitor {
            private final Set<QSIdentifier> identifiers;

            public IdentifierExtractorVisitor(final Set<QSIdentifier> identifiers) {
                this.identifiers = identifiers;
            }

            @Override
            public void captureIdentifier(final String identifier, final EObject scopeInstance) {

                // The EClass is compared by identity, so only scopes whose class is exactly one of
                // these two literals take the level branch.
                if ((QueryspecPackage.Literals.MEMBER_SET_EXPRESSION == scopeInstance.eClass())
                        || (QueryspecPackage.Literals.LEVEL_SET_EXPRESSION == scopeInstance.eClass())) {
                    // Assumes such an expression is contained in a MemberSelection; any other
                    // container makes this cast throw ClassCastException. In this branch the
                    // identifier is added even when it is null or empty.
                    final MemberSelection memberSelection = (MemberSelection) scopeInstance.eContainer();
                    final QSLevelIdentifier levelIdentifier = new QSLevelIdentifier(identifier,
                            memberSelection.getHierarchyIdentifier());
                    identifiers.add(levelIdentifier);
                } else {
                    // Outside set expressions, null and empty identifiers are dropped.
                    if ((identifier != null) && (identifier.length() > 0)) {
                        identifiers.add(new QSIdentifier(identifier));
                    }
                }

            }
        }
    }

}
