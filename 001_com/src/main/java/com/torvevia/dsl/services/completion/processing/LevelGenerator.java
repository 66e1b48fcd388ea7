/*
 * Fills each completion of a hierarchy completion set with level elements read from an OLAP
 * server. The public compute opens an OLAP client, resolves its cube, and collects the binding of
 * every completed hierarchy. It then walks the cube once to map those bindings to OLAP hierarchies
 * by unique name, and gives every completion a new additional part holding the levels of its
 * matching hierarchy. An OlapException is logged rather than thrown: it ends with an early return,
 * an empty part or a partial level list. The client is disposed at the end unless the universe is
 * flagged by UniverseHelper.isBICSUniverse.
 */
package com.torvevia.dsl.services.completion.processing;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.AdditionalPart;
import com.torvevia.dsl.services.completion.Completion;
import com.torvevia.dsl.services.completion.CompletionFactory;
import com.torvevia.dsl.services.completion.CompletionSet;
import com.torvevia.dsl.services.completion.EntityElement;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * LevelGenerator generate level dynamically with an OlapClient.
 * It takes an empty CompletionSet containing Hierarchy elements and it add to each AdditionalPart
 * the level elements generated thanks to the OlapClient.
 */
public class LevelGenerator
{
    /** The logger. */
    private static ILogger LOGGER = LoggerManager.getLogger(LevelGenerator.class);

    /** The universe. */
    private final Universe universe;

    /** The managed session. */
    private final ManagedSession managedSession;

    /** The data provider identifier. */
    private final String dataProviderIdentifier;

    /**
     * Constructor.
     *
     * @param argUniverse
     *            the universe.
     * @param argManagedSession
     *            the managed session.
     * @param argDatasourceIdentifier
     *            the data provider identifier.
     */
    public LevelGenerator(final Universe argUniverse, final ManagedSession argManagedSession, final String argDatasourceIdentifier)
    {
        universe = argUniverse;
        managedSession = argManagedSession;
        dataProviderIdentifier = argDatasourceIdentifier;
    }

    /**
     * Gets the oLAP client.
     *
     * @param argUniverse
     *            the argument universe
     * @param argManagedSession
     *            the argument managed session
     * @param argDataProviderIdentifier
     *            the argument data provider identifier
     * @return the oLAP client
     */
    private static IOlapClient getOlapClient(final Universe argUniverse, final ManagedSession argManagedSession,
            final String argDataProviderIdentifier)
    {
        // Left without an initializer because every path below assigns it, the catch included, so
        // a null result means only that creation failed.
        IOlapClient olapClient;

        try
        {
            // The same connection solver decides which creation path to take and also feeds the
            // connection lookup and the PVL on the first path.
            IConnectionSolver connectionSolver = OlapClientHelper.getConnectionSolverFromManagedSession(argManagedSession);

            // Universes flagged here get a client built from their OLAP connection string plus an
            // extra property; all others get a client built directly from the universe.
            if (UniverseHelper.isEssBaseUniverse(argUniverse, connectionSolver))
            {
                // Create OLAPClient from Olap Connection.
                OlapConnection connection = UniverseHelper.getOlapConnection(argUniverse, connectionSolver);

                String connectionString = connection.getConnectionString();
                ConnectionSpecification connectionSpecification = OlapClientHelper.createConnectionSpecification(connectionString,
                        argUniverse, connectionSolver.getPVL());

                // This must stay before the getConnectionString call below, because that string is
                // what carries the specification into createNamedOlapClient.
                connectionSpecification.setProperty("UseGeneration", "true"); //$NON-NLS-1$ //$NON-NLS-2$

                olapClient = OlapClientHelper.createNamedOlapClient(argManagedSession, argDataProviderIdentifier,
                        connectionSpecification.getConnectionString(), connectionSolver, null, null, connectionSolver.getPVL());
            }
            else
            {
                // Create OLAPClient from Universe.
                olapClient = OlapClientHelper.createNamedOlapClient(argUniverse, argManagedSession, argDataProviderIdentifier);
            }
        }
        catch (OlapException olapException)
        {
            // Only OlapException is caught here; any other runtime exception escapes to compute
            // before its try block, so nothing is disposed.
            LOGGER.error("Cannot instantiate the OlapClient for the dynamic generation of the levels.", olapException //$NON-NLS-1$
                    );
            // A null client makes compute return at once, leaving every completion without an
            // additional part.
            olapClient = null;
        }

        return olapClient;
    }

    /**
     * Gets the OlapClient Cube.
     *
     * @param argOlapClient
     *            the argument OLAP client
     * @param argUniverse
     *            the universe
     * @param argManagedSession
     *            the managed session
     * @return the cube
     */
    private static ICube getCube(final IOlapClient argOlapClient, final Universe argUniverse, final ManagedSession argManagedSession)
    {
        ICube olapCube = null;

        try
        {
            // The client's own cube is tried first; only when it returns null is the cube looked
            // up through the universe's OLAP connection.
            olapCube = argOlapClient.getCube();
            if (null == olapCube)
            {
                IConnectionSolver connectionSolver = OlapClientHelper.getConnectionSolverFromManagedSession(argManagedSession);
                OlapConnection connection = UniverseHelper.getOlapConnection(argUniverse, connectionSolver);
                olapCube = OlapClientHelper.getCube(argOlapClient, connection);
            }
        }
        catch (OlapException olapException)
        {
            // After this catch olapCube can still be null, so the check below logs a second error
            // for the same failure.
            final String errorMessage = String.format("Cannot get the cube from the connection: %s.", olapException); //$NON-NLS-1$
            LOGGER.error(errorMessage, olapException);
        }

        // A null return here is the signal compute uses to stop without touching the completion
        // set.
        if (null == olapCube)
        {
            final String errorMessage = "The cube does not exist in the OLAP server."; //$NON-NLS-1$
            LOGGER.error(errorMessage);
        }

        return olapCube;
    }

    /**
     * Compute the additional Parts with the levels.
     *
     * @param argCompletionSet
     *            the completion set.
     */
    public void compute(final CompletionSet<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> argCompletionSet)
    {
        // The client is created before the try, so the finally block below only ever sees a
        // non-null client to dispose.
        IOlapClient olapClient = getOlapClient(universe, managedSession, dataProviderIdentifier);
        if (null == olapClient)
        {
            return;
        }

        try
        {
            // Returning from inside the try still runs the finally block, so the client is
            // released even when no cube is found.
            ICube cube = getCube(olapClient, universe, managedSession);
            if (null == cube)
            {
                return;
            }

            // All bindings are gathered first, so the cube's dimensions are walked once for the
            // whole set instead of once per completion.
            List<String> hierarchyBindings = getHierarchyNames(argCompletionSet);
            HashMap<String, IHierarchy> olapHierarchies = getHierarchies(cube, hierarchyBindings);
            for (Completion<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completion : argCompletionSet.getCompletions())
            {
                EntityElement<Hierarchy> entityElement = completion.getCompletedElement();
                // Every completion gets a fresh part, replacing any earlier one, even when no OLAP
                // hierarchy matches; LevelProcessor then sees an empty part instead of null.
                AdditionalPart<Level, AdditionalElement<Level>> additionalPart = CompletionFactory.eINSTANCE.createAdditionalPart();
                completion.setAdditionalPart(additionalPart);
                // The lookup key is the entity's binding, which must equal the cube hierarchy's
                // unique name exactly. For example, binding "[Time].[Fiscal]" finds levels only if
                // the cube has a hierarchy with that same unique name; otherwise the error below
                // is logged and the part stays empty.
                IHierarchy olapHierarchy = olapHierarchies.get(entityElement.getBinding());
                if (null != olapHierarchy)
                {
                    compute(additionalPart, olapHierarchy);
                }
                else
                {
                    final String errorMessage = String
                            .format("Cannot find the olap hierarchy with the specified binding: %s", entityElement.getBinding()); //$NON-NLS-1$
                    LOGGER.error(errorMessage);
                }
            }
        }
        finally
        {
            // This runs on normal completion, on the early return for a missing cube and on any
            // exception; for universes flagged as BICS the client is left undisposed.
            boolean isBicsUbniverse = UniverseHelper.isBICSUniverse(universe);
            if (!isBicsUbniverse)
            {
                olapClient.dispose();
            }
        }
    }

    /**
     * Gets the hierarchies names from the CompletionSet.
     *
     * @param argCompletionSet
     *            the completion set.
     * @return the olap hierarchies names
     */
    private List<String> getHierarchyNames(final CompletionSet<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> argCompletionSet)
    {
        // One entry per completion, in completion order; bindings shared by two completions are
        // simply listed twice, which the contains test in getHierarchies tolerates.
        List<String> names = new ArrayList<String>();

        for (Completion<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completion : argCompletionSet.getCompletions())
        {
            EntityElement<Hierarchy> entityElement = completion.getCompletedElement();
            names.add(entityElement.getBinding());
        }

        return names;
    }

    /**
     * Generate the levels and add them to the additionalPart.
     *
     * @param argAdditionalPart
     *            the additional part to be completed.
     * @param argHierarchy
     *            the olap hierarchy.
     */
    private void compute(final AdditionalPart<Level, AdditionalElement<Level>> argAdditionalPart, final IHierarchy argHierarchy)
    {
        try
        {
            // Levels are appended in the order getLevels returns them; if an OlapException
            // interrupts the loop, the levels already added stay in the part and the rest are
            // dropped.
            for (ILevel olapLevel : argHierarchy.getLevels())
            {
                Level level = OlapUniverseHelper.createLevel(universe, olapLevel, false);
                AdditionalElement<Level> additionalElement = CompletionFactory.eINSTANCE.createAdditionalElement();
                additionalElement.setAdditionalElement(level);
                argAdditionalPart.getAdditionalElements().add(additionalElement);
            }
        }
        catch (OlapException olapException)
        {
            final String errorMessage = String.format("Cannot get levels from hierarchy %s.", argHierarchy.getCaption()); //$NON-NLS-1$
            LOGGER.error(errorMessage, olapException);
        }
    }

    /**
     * Gets the hierarchies.
     *
     * @param argCube
     *            the cube.
     * @param argHierarchyNames
     *            the hierarchies names to match.
     * @return the hierarchies
     */
    private HashMap<String, IHierarchy> getHierarchies(final ICube argCube, final List<String> argHierarchyNames)
    {
        // The map is keyed by unique name; if two dimensions expose the same unique name, the
        // later one overwrites the earlier.
        HashMap<String, IHierarchy> hierarchies = new HashMap<String, IHierarchy>();
        try
        {
            for (IDimension dimension : argCube.getDimensions())
            {
                for (IHierarchy hierarchy : dimension.getHierarchies())
                {
                    // Each cube hierarchy is checked with a linear search of the binding list, so
                    // the cost grows with both the cube size and the number of completions.
                    if (argHierarchyNames.contains(hierarchy.getUniqueName()))
                    {
                        hierarchies.put(hierarchy.getUniqueName(), hierarchy);
                    }
                }
            }
        }
        catch (OlapException olapException)
        {
            // An exception part-way through the walk returns whatever was matched so far;
            // completions whose hierarchies were not reached are then logged by compute as not
            // found.
            final String warningMessage = "LevelGenerator.getHierarchies error"; //$NON-NLS-1$
            LOGGER.error(warningMessage, olapException);
        }

        return hierarchies;
    }

}
