package com.torvevia.semanticlayer.qt;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;

/**
 * QT API entry point. Provides methods to get QueryGeneration and Parse Services.
 * 
 *
 */
public interface QT
{

    /**
     * Returns a new {@link QueryGenerationService} instance related to the specified SL {@link Universe} taking into account the specified {@link IConnectionSolver}.
     * 
     * @param slUniverse
     *            the SL universe from which we generate the query
     * @param connectionSolver
     *            the connectionSolver (can be null)
     * @return the created QueryGenerationService
     */
    public QueryGenerationService newQueryGenerationService(Universe slUniverse, IConnectionSolver connectionSolver);

    /**
     * Returns a new {@link QueryGenerationService} instance related to the specified {@link QueryUniverse}.
     * 
     * @param queryUniverse
     *            the query universe from which we generate the query
     * @return the created QueryGenerationService
     */
    QueryGenerationService newQueryGenerationService(QueryUniverse queryUniverse);

    /**
     * Returns a new {@link QueryGenerationService} instance related to the specified SL {@link DataFoundation} taking into account the specified {@link IConnectionSolver}.
     * 
     * @param dataFoundation
     * @param connectionSolver
     *            the connectionSolver (can be null)
     * @return the created QueryGenerationService
     * @see #newQueryGenerationService(Universe, IConnectionSolver)
     */
    public QueryGenerationService newQueryGenerationService(DataFoundation dataFoundation, IConnectionSolver connectionSolver);

    /**
     * Returns a new {@link ParseExpressionService} instance related to the specified SL {@link Universe} taking into account the specified {@link IConnectionSolver}.
     * 
     * @param slUniverse
     *            the SL universe from which we generate the query
     * @param connectionSolver
     *            the connectionSolver (can be null)
     * @return the created ParseExpressionService
     */
    public ParseExpressionService newParseExpressionService(Universe slUniverse, IConnectionSolver connectionSolver);

    /**
     * Returns a new {@link ParseExpressionService} instance related to the specified {@link DataFoundation} taking into account the specified {@link IConnectionSolver}.
     * 
     * @param dataFoundation
     * @param connectionSolver
     *            the connectionSolver (can be null)
     * @return the created ParseExpressionService
     * @see #newParseExpressionService(Universe, IConnectionSolver)
     */
    public ParseExpressionService newParseExpressionService(DataFoundation dataFoundation, IConnectionSolver connectionSolver);
}
