package com.torvevia.universe.migration.converter.impl;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.torvevia.universe.migration.converter.IXIStatistic;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * Convert XI context to DSL context
 */
public class XIToDSLContextsConverter
{

  
    // define the logger
    private static ILogger  LOGGER          = LoggerManager.getLogger(XIToDSLContextsConverter.class);

    // statistics ...
    private XIStatistics          stats               = null;

    /**
     * Maps each XI context to the DSL context created from it, for use by later data foundation
     * steps.
     */
    private HashMap<XIEntity, EObject> entitiesMapForDataFoundation = new HashMap<XIEntity, EObject>();

    /**
     * @param stats the stats to set
     */
    public void setStatistics( XIStatistics stats )
    {
        this.stats = stats; 
    }
    
    /**
     * Migrate the universe context
     * 
     * @param universe
     * @param dataFoundation
     * @param joinsMap
     */
    public void migrate( XIUniverse universe, DataFoundation dataFoundation, Map<Integer, SQLJoin> joinsMap  )
    {
        if( LOGGER.isDebugEnabled( ) )
        {
            LOGGER.debug( "migrate" );
        }
        
       Context dslContext = null;
       for( XIContext xiContext  : universe.getContexts() )
       {
           // create the context 
           
           dslContext = DatafoundationFactory.eINSTANCE.createContext();
           // set its name 
           dslContext.setBusinessName( xiContext.getName() );
           // The identifier is derived from the XI context id, so it stays stable across repeated
           // migrations of the same universe.
           dslContext.setIdentifier( IDConverter.getContextIdentifier( xiContext.getId() ) );
           // set its description 
           dslContext.setDescription( xiContext.getDescription() );

           try
			{
				// Any exception while resolving joins is only printed. The context is still added,
				// but without any included joins.
				List<Join> joins = findJoins(joinsMap, xiContext.getJoinIds());
				dslContext.getJoins().addAll(joins);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			// This must run after the included joins are set. Every data foundation join that the
			// context does not include ends up as excluded.
			dslContext.getExcludedJoins().addAll( findExcludedJoins(dataFoundation.getJoins(), dslContext.getJoins()) );
		
           // add the context in the data foundation 
           dataFoundation.getContexts().add( dslContext );
       
           // Entries are keyed by XI context. A duplicate key replaces the earlier mapping.
           entitiesMapForDataFoundation.put(xiContext, dslContext);
          
           if( stats != null )
           {
               stats.increment( IXIStatistic.Topic.Context );
           }
           
       }
       
    }
    
    public HashMap<XIEntity, EObject> getEntitiesMapForDataFoundation() {
		return entitiesMapForDataFoundation;
	}

	/**
	 * Get a list of "dsl" joins from the "xi" joins ids.
	 * 
	 * @param joinsMap map between XI joins and DSL joins. the key is the XI join ID, the value is the DSL join.
	 * @param xiJoinIds list of XI joins ids.
	 * @return
	 */
	private List<Join> findJoins(Map<Integer, SQLJoin> joinsMap, List<Integer> xiJoinIds)
	{
		if( LOGGER.isDebugEnabled( ) )
		{
			LOGGER.debug( "findJoins" );
		}

		List<Join> joins = new ArrayList<Join>();
		for( Integer xiJoinId : xiJoinIds )
		{
			// An id with no DSL join is left out: a null entry would make adding the list to the
			// context fail, and the context would lose all its joins.
			SQLJoin join = joinsMap.get(xiJoinId);
			if (join != null)
				joins.add(join);
		}
		return joins;
	}

	/**
	 * Find joins defined in dataFoundation but not referenced in context.
	 * 
	 * @param dslJoins
	 * @param includedJoins
	 * @return
	 */
    private List<Join> findExcludedJoins(List<Join> dslJoins, List<Join> includedJoins)
	{
		if( LOGGER.isDebugEnabled( ) )
		{
			LOGGER.debug( "findExcludedJoins" );
		}

		List<Join> joins = new ArrayList<Join>();
		for( Join join : dslJoins )
		{
			// contains() compares with equals, and the cost grows with the size of both lists
			// multiplied together.
			if(!includedJoins.contains(join))
				joins.add(join);
		}
		return joins;
	}

}
