package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;

/**
 * Factory for the query generation and parse expression services; it keeps no state, so each call
 * returns a new, independent service.
 */
public class QTImpl implements QT
{
    private static final ILogger LOGGER = LoggerManager.getLogger(QTImpl.class);
    
    /**
     * Private constructor
     */
    private QTImpl()
    {
    }
    
    /**
     * Method to create new instance of QTImpl
     * @return new QTImpl instance
     */
    public static QT newInstance()
    {
        return new QTImpl();
    }

    /**
     * @param universe The universe with which to run query preparation.
     * @param solver A connection solver to give the index.
     * @return a new QueryGenerationService
     */
    public QueryGenerationService newQueryGenerationService(Universe universe, IConnectionSolver solver)
    {
        // Null is rejected at once and logged, so the failure points here rather than somewhere
        // inside the service; the solver is not checked and may be null.
        if(universe == null)
        {
            String errorMsg = "[ERROR] [QTImpl::newQueryGenerationService]"
                + " Null universe received.";
            LOGGER.error(errorMsg);
            throw new IllegalArgumentException(errorMsg);
        }
        return new QueryGenerationServiceImpl(universe, solver);
    }

    /**
     * @param queryUniverse A queryUniverse (containing the universe and an index) to use for the query
     * preparation.
     * @return a new QueryGenerationService
     */
    public QueryGenerationService newQueryGenerationService(QueryUniverse queryUniverse)
    {
        // Same guard as the universe overload; the query universe already carries its own universe
        // and solver.
        if(queryUniverse == null)
        {
            String errorMsg = "[ERROR] [QTImpl::newQueryGenerationService]"
                + " Null query universe received.";
            LOGGER.error(errorMsg);
            throw new IllegalArgumentException(errorMsg);
        }
        return new QueryGenerationServiceImpl(queryUniverse);
    }
    
    /**
     * @param dataFoundation The data-foundation with which to run query preparation.
     * @param solver A connection solver to give the index.
     * @return a new QueryGenerationService
     */
    public QueryGenerationService newQueryGenerationService(DataFoundation dataFoundation, IConnectionSolver solver)
    {
        // No null check here: a null data foundation is stored in the binding set and only fails
        // later, if at all.
        SQLBindingSet bindingSet = BindingFactory.eINSTANCE.createSQLBindingSet();
        bindingSet.setDataFoundation(dataFoundation);
        
        // A bare universe is built around the data foundation, so the service sees the same shape
        // as for a real universe.
        Universe universe = UniverseFactory.eINSTANCE.createUniverse();
        UniverseParameters universeParameters = UniverseFactory.eINSTANCE.createUniverseParameters();
        // Dynamic parameters are set before the service is built, so lookups of them on this
        // universe get an empty parameter object rather than null.
        universe.setDynamicParameters(universeParameters);
        // The binding set is the only link from this universe to the data foundation.
        universe.getBindingSets().add(bindingSet);

        return new QueryGenerationServiceImpl(universe, solver);
    }
    
    /**
     * @param universe The universe which the query will parsed against
     * @param solver A connection solver to give the index.
     * @return a new ParseExpressionService
     */
    public ParseExpressionService newParseExpressionService(Universe universe, IConnectionSolver solver)
    {
        // The parse service overloads make no null checks, so null arguments reach the service
        // unchanged.
        return new ParseExpressionServiceImpl(universe, solver);
    }
    
    /**
     * @param dataFoundation The dataFoundation which the query will parsed against
     * @param solver A connection solver to give the index.
     * @return a new ParseExpressionService
     */
    public ParseExpressionService newParseExpressionService(DataFoundation dataFoundation, IConnectionSolver solver)
    {
        return new ParseExpressionServiceImpl(dataFoundation, solver);
    }
}
