/*
 * Builds a DataFoundation from an XI universe. It names the foundation, attaches a SQL data source
 * bound to the given connection, and copies SQL control flags and 4.x options. It then adds a
 * Master view holding the graphical comments. Table, join and context conversion are delegated in
 * that order to three converters, each given the shared statistics object, and the join map from
 * the join step feeds the context step. After migrate, the join map and the entity-to-element map
 * are exposed through getters.
 */
package com.torvevia.universe.migration.converter.impl;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.view.Comment;
import com.torvevia.mds.datafoundation.view.MasterDataFoundationView;
import com.torvevia.mds.datafoundation.view.ViewFactory;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary.DynamicParameter;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary.DynamicParameterType;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.ui.Color;
import com.torvevia.mds.toolkit.ui.Rectangle;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIGraphicalComment;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.emf.ecore.EObject;

/**
 * Helper class that translates a XI universe's stuffs (tables/joins/contexts)
 * to DSL data foundation elements.
 */
public class XIToDSLDataFoundationConverter {

	/**
	 * Logger
	 */
	private static ILogger LOGGER = LoggerManager.getLogger(XIToDSLDataFoundationConverter.class);
	/**
	 * Default name for a DataFoundation
	 */
	private static final String DEFAULT_DATAFOUNDATION_NAME = "Default Datafoundation";

	/**********************************************************
	 * Name of the default view
	 **********************************************************/
	private static final String DEFAULT_MASTER_VIEW_NAME = "Master";

	/*****************************************************************
	 * Utility to generate element and ease the test validation
	 *****************************************************************/
	private Map<Integer, SQLJoin> joinsMap = null;

	/**
	 * Map the XI entities with the equivalant elements created in DSL
	 */
	private HashMap<XIEntity, EObject> entitiesMapForDataFoundation = new HashMap<XIEntity, EObject>();

	/**
	 * Handed to the tables and joins converters created in migrate.
	 */
	private IConnectionSolver solver = null;

	/**
	 * Used for testcases only.
	 */
	private boolean isForTestOnly = false;

	/**
	 * to set the stats info logger.
	 * XIStatistics can be null
	 */
	private XIStatistics stats ;

	/**
	 * Used for testcases only.
	 */
	public void setForTestOnly()
	{
		// Read only in migrate, where it is forwarded to the joins converter, so it must be called
		// before migrate.
		isForTestOnly = true;
	}

	/**
	 * C'tor
	 */
	public XIToDSLDataFoundationConverter(IConnectionSolver solver)
	{
		this.solver = solver;
	}

	/**
	 * setStatsLogger and setForTestOnly take effect only if called before this. xiUniverse must be
	 * non-null, because createSQLDataSource calls getParameters on it; a null name alone falls
	 * back to the default name.
	 */
	public DataFoundation migrate(XIUniverse xiUniverse, RelationalConnection relationalConnection)
	{
    	if( LOGGER.isDebugEnabled())
    	{
    		LOGGER.debug("migrate");
    	}
    	
		// Instantiate the datafoundation
		DataFoundation dataFoundation = null;
		dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();
    	String name = DEFAULT_DATAFOUNDATION_NAME;
    	if( xiUniverse != null && xiUniverse.getName() != null)
    	{
    		name = xiUniverse.getName();
    	}
    	dataFoundation.setBusinessName( name);
    	// datasource
    	SQLDataSource dataSource = createSQLDataSource( xiUniverse, relationalConnection);    	
		dataFoundation.setDataSource( dataSource);
		// update datafoundation's parameters
		updateParameters( xiUniverse, dataFoundation);

		// after datafoundation creation, create a default view (master)
		final MasterDataFoundationView masterDataFoundationView = ViewFactory.eINSTANCE.createMasterDataFoundationView();
		masterDataFoundationView.setBusinessName( DEFAULT_MASTER_VIEW_NAME);
		// Master is the only view created here; the graphical comments are placed into it next.
		dataFoundation.getDataFoundationViews().add( masterDataFoundationView);
		
        migrateGraphicalComments( xiUniverse, masterDataFoundationView);

		// Convert the universe tables
    	XIToDSLTablesConverter converter = new XIToDSLTablesConverter( solver);
    	converter.setStatsLogger(this.stats);
    	converter.migrate( xiUniverse, dataFoundation);

    	// Convert the joins
    	XIToDSLJoinsConverter joinsConverter = new XIToDSLJoinsConverter( solver);
    	joinsConverter.setStatsLogger(this.stats);
    	if( isForTestOnly)
    		joinsConverter.setForTestOnly();
    	joinsConverter.migrate( xiUniverse, dataFoundation, relationalConnection);
    	// Kept for getJoinsMap; it stays null until this line has run.
    	joinsMap = joinsConverter.getJoinsMap();

    	// Convert the contexts
    	XIToDSLContextsConverter contextsConverter = new XIToDSLContextsConverter();
    	contextsConverter.setStatistics(this.stats);
    	contextsConverter.migrate( xiUniverse, dataFoundation, joinsConverter.getJoinsMap());
    	// This replaces the map created at field initialisation with the context converter's own
    	// map, so the universe entry added next goes into that same object.
    	entitiesMapForDataFoundation = contextsConverter.getEntitiesMapForDataFoundation();

    	//--- Universe conversion
    	entitiesMapForDataFoundation.put( xiUniverse, dataFoundation);

    	return dataFoundation;
	}


	/**
	 * Returns the live map, not a copy. Before migrate, it is the empty map from the field
	 * initialiser.
	 */
	public HashMap<XIEntity, EObject> getEntitiesMapForDataFoundation() 
	{
		return entitiesMapForDataFoundation;
	}

	/**
	 * Creates the data foundation's data source.
	 * @param xiUniverse
	 * @param relationalConnection
	 */
	private SQLDataSource createSQLDataSource( XIUniverse xiUniverse, 
			Connection relationalConnection) 
	{
    	if( LOGGER.isDebugEnabled())
    	{
    		LOGGER.debug("createSQLDataSource");
    	}
		
    	// Create the data source
		SQLDataSource dataSource = DatafoundationFactory.eINSTANCE.createSQLDataSource();
		// Indicate that this datafoundation uses relationalConnection
		dataSource.setConnection( relationalConnection);

		// Names are not forced into quotes or into case-sensitive handling on the new data source.
		dataSource.setAlwaysQuoteName(false);
		dataSource.setAlwaysCaseSensitive(false);
		
		XIParameters xiParameters = xiUniverse.getParameters();
		if( xiParameters != null && xiParameters.getDynamicParameters()  != null)
		{
			// Each key and value is cast to String, so a non-String entry would throw
			// ClassCastException.
			for( Entry<Object,Object> entry : xiParameters.getDynamicParameters().entrySet())
			{
				String dynamicParamName = (String)entry.getKey();
				// A parameter is copied when the dictionary does not know its name, or when its
				// type is neither business-layer nor obsolete. For example, an unknown name is
				// copied, but a BUSINESSLAYER_NOT_DEFAULT one is not.
				DynamicParameter dp = DynamicParametersDictionary.getDynamicParameterByName(dynamicParamName);
				// skip business layer and obsolete dynamic parameters
				if( dp == null 
						|| (dp.getType() != DynamicParameterType.BUSINESSLAYER
						&& dp.getType() != DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT
						&& dp.getType() != DynamicParameterType.OBSOLETE))
				{
					final String value = (String)entry.getValue();
					dataSource.getParameters().put( dynamicParamName, value);
				}
			}
		}
		
		return dataSource;
	}

	/**
	 * XIToDSLDataFoundationConverter.migrate helper:
	 * - static parameters
	 * - dynamic parameters
	 * @param xiUniverse
	 * @param dataFoundation
	 */
	private void updateParameters( XIUniverse xiUniverse, 
			DataFoundation dataFoundation) 
	{
		if( LOGGER.isDebugEnabled())
		{
			LOGGER.debug("updateParameters");
		}
		XIParameters xiParameters = xiUniverse.getParameters();
		
		// Reuses an existing SQL control and creates one only when absent.
		SQLControl sql = dataFoundation.getSqlControl();
		if( sql == null)
		{
			sql = DatafoundationFactory.eINSTANCE.createSQLControl();
			dataFoundation.setSqlControl( sql);
		}
		
		if( xiParameters != null)
		{
			// Fill the static parameters
	    	sql.setMultipleSQLForContext( (xiParameters.getParam() & 0x04) != 0);
			sql.setMultipleSQLForMeasure( (xiParameters.getParam() & 0x08) != 0);
			sql.setMultipleContexts( (xiParameters.getParam() & 0x10) != 0);
			sql.setPreventCartesianProduct( (xiParameters.getParam() & 0x40) == 0);
		}
    	
    	if( xiParameters != null && xiParameters.getDynamicParameters() != null)
    	{
			XIToDSLDynamicParameters dynamicParams = new XIToDSLDynamicParameters( xiParameters.getDynamicParameters());
			// getState gives true only for yes or y, so an absent key turns each 4.x option off.
			dataFoundation.setPathFinder4x( dynamicParams.getState( "PATH_FINDER_4X"));
			dataFoundation.setShortcuts4x( dynamicParams.getState( "SHORTCUTS_4X"));
			dataFoundation.setCompareContextsWithJoins( dynamicParams.getState( "COMPARE_CONTEXTS_WITH_JOINS"));			
    	}
	}

	/**
	 * XIToDSLDataFoundationConverter.migrate helper:
	 * - graphical comments
	 *
	 * @param xiUniverse
	 * @param masterDataFoundationView 
	 */
	private void migrateGraphicalComments(XIUniverse xiUniverse, MasterDataFoundationView masterDataFoundationView)
	{
		if( LOGGER.isDebugEnabled())
		{
			LOGGER.debug("migrateGraphcalComments");
		}
		
	    Comment comment;
	    // nComment lives outside the loop and accumulates the line counts of earlier comments,
	    // which stacks each comment below the previous ones.
	    int nLine = 0, cSize = 0, iPos = 0, nComment = 0, lastPos = 0;
	    int fHeight = 0;
	    String txt, sComment;
	    Color bc;
	    
	    
		for (XIGraphicalComment xiComment : xiUniverse.getGraphicalComments())
		{
			comment = ViewFactory.eINSTANCE.createComment();
			// Per-comment counters are reset; 16 is the line height used for sizing.
			nLine = 1; cSize = 0; iPos = 0; lastPos = 0;
			fHeight = 16;
			
			sComment = xiComment.getComment();
			// Empty comments are skipped before counting, so they add no vertical offset.
			if (sComment == null || sComment.length() == 0)
				continue;
			cSize = sComment.length();
			txt = sComment;
		    iPos = txt.indexOf('\n');
		    // Each iPos is the length of the line just consumed. cSize keeps the larger of the
		    // current and previous line lengths. For example, "ab\ncdef\ng" gives nLine 3 and
		    // cSize 4. Without any newline, cSize stays the full length and nLine stays 1.
		    while (iPos > -1)
		    {	
		      txt = txt.substring(iPos+1);
		      // width from the current and the previous line break position
		      cSize = (iPos >= lastPos ? iPos : lastPos);
		      nLine++;
		      lastPos = iPos;
		      iPos = txt.indexOf('\n');
		    }
		    if (nLine > 1 && txt.length() > cSize)
		    	cSize = txt.length();
		    
		    comment.setText(xiComment.getComment());
		    // Width is 8 per character plus 10, and height is 16 per line plus 10, offset down by
		    // 26 per earlier line. With cSize 4 and nLine 3, the box is 42 by 58, and the next
		    // comment moves 78 further down.
		    comment.setBounds(new Rectangle(xiComment.getX(), xiComment.getY()+nComment*(fHeight +10), cSize*8+10, (nLine*fHeight)+10));
		    // The border uses the same color as the comment's start color.
		    bc = comment.getStartColor();
		    
		    comment.setBorderColor(bc);
		   
		    nComment += nLine;
		    masterDataFoundationView.getComments().add(comment);
		}
	}

	/**
	 * Returns null until migrate has run.
	 */
	public Map<Integer, SQLJoin> getJoinsMap() {
		return joinsMap;
	}

	/**
	 * May be null, and it must be set before migrate because it is passed to the sub-converters
	 * there.
	 */
	public void setStatsLogger(XIStatistics imp) {
		this.stats = imp;
	}
}
