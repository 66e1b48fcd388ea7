/*
 * Turns an ordered list of overload descriptions into the security model of one data foundation
 * and universe. buildRestrictions walks the overloads in order: each one yields a data foundation
 * security access (connection and SQL controls, row restrictions, table mappings, a connection
 * swap) and, when it denies objects, a business security access; both get data principals. Results
 * build up in the instance's lists and option fields, which the getters expose, so the getters are
 * meaningful only after buildRestrictions has run. The session supplies user lookups and CMS
 * queries, and the solver supplies database naming rules used to resolve qualified table names.
 */
package com.torvevia.universe.migration.overload;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsFactory;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessFactory;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsFactory;
import com.torvevia.mds.repository.cms.Queries;
import com.torvevia.mds.repository.cmsbrowser.RepositoryHelper;
import com.torvevia.mds.services.helpers.EntityListHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.ServerType;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.toolkit.security.SecurityFactory;
import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Contains the migration of an XI overload.
 *
 */
public class XIMigratedOverload
{

	// Migrated DataFoundation
	private DataFoundation overloadedDataFoundation = null;

	// Migrated Universe
	private Universe overloadedUniverse = null;
	
	// Migrated Business Security Accesses
	private List<BusinessSecurityAccess> bsas = null;
	
	// Migrated Data Foundation Security Accesses
	private List<DataFoundationSecurityAccess> dsas = null;

	// DataSecurityOptions
	private DataSecurityOptions dso = null;
	
	// BusinessSecurityOptions
	private BusinessSecurityOptions bso = null;

	/**
	 * Order matters: an overload's index sets its priority, and only the first entry's AND option
	 * decides whether the data security options are created.
	 */
	private List<XIOverload> overloads = null;
	
	// Logger
	private static final ILogger LOGGER = LoggerManager.getLogger(XIMigratedOverload.class);
	
	/**
	 * Shared by the principal lookups, the CMS queries for cluster and replacement connection, and
	 * the proxy connection's server name.
	 */
	private ManagedSession managedSession = null;

	/**
	 * Used only to read database naming properties when parsing qualified table names.
	 */
	private IConnectionSolver solver = null;
	
	/**
	 * Constructor of XIMigratedOverload
	 * 
	 * @param overloads
	 * @param df
	 * @param universe
	 * @param session
	 * @param solver
	 */
	public XIMigratedOverload( List<XIOverload> overloads, DataFoundation df, Universe universe, ManagedSession session, IConnectionSolver solver )
	{
		// The arguments are stored as given, so later changes to the overloads list or the models
		// are seen here and objects are added directly to these models.
		overloadedDataFoundation = df;
		overloadedUniverse = universe;
		managedSession = session;
		this.overloads = overloads;
		this.solver = solver;
		
		// Both lists start empty so their getters return an empty list, never null, before
		// buildRestrictions; the two option fields stay null until created.
		bsas = new ArrayList<BusinessSecurityAccess>();
		dsas = new ArrayList<DataFoundationSecurityAccess>();
	}
	
	/**
	 * Returns the overloaded DataFoundation.
	 */
	public DataFoundation getOverloadedDataFoundation()
	{
		return overloadedDataFoundation;
	}
	
	/**
	 * Returns the migrated Business Security Accesses
	 */
	public List<BusinessSecurityAccess> getBSAs()
	{
		// Returns the live list that buildRestrictions appends to, not a snapshot.
		return bsas;
	}
	
	/**
	 * Returns the DataSecurityOptions
	 */
	public DataSecurityOptions getDSO()
	{
		// Null unless buildRestrictions ran and the first overload's AND option was false.
		return dso;
	}

	/**
	 * Returns the BusinessSecurityOptions
	 */
	public BusinessSecurityOptions getBSO()
	{
		// Null unless buildRestrictions ran and at least one overload had denied objects.
		return bso;
	}

	/**
	 * Returns the migrated Data Foundation Security Access.
	 */
	public List<DataFoundationSecurityAccess> getDSAs()
	{
		return dsas;
	}

	/**
	 * Builds migrated XI Restrictions
	 * 
	 */
	public void buildRestrictions( SecuredRelationalConnectionProxy proxy )
	{
		if( LOGGER.isDebugEnabled() )
			LOGGER.debug( "createConnectionMappings" ); //$NON-NLS-1$		
		// Set once any overload creates a business security access, so the business options are
		// built once after the loop rather than per overload.
		boolean needAllPerspective = false;

		for( int i = 0; i < overloads.size(); i++ )
		{
			XIOverload ovload = overloads.get( i );

			List<DataPrincipal> dataPrincipals = getPrincipals( ovload ); 
			
			// Priority is one-based and follows list order: the overload at index 0 gets priority
			// 1, at index 2 gets priority 3.
			int priority = i + 1;
			DataFoundationSecurityAccess newDsa = createDFRestriction( ovload, priority, proxy );
			
			if( newDsa != null )
			{
				// A single principal replaces the overload's principal list on the data access; if
				// it cannot be built, the access gets no principals.
				if( ovload.singlePrincipal != null )
				{
					DataPrincipal singlePrincipal = getSinglePrincipal( ovload );
					if( singlePrincipal != null )
						newDsa.getPrincipals().add( singlePrincipal );
				}
				else
					newDsa.getPrincipals().addAll( dataPrincipals );
			}

			// Create BusinessObject Restriction 		
			if( ovload.getDeniedObjects().size() > 0 )
			{
				// Created only when denied objects exist; it always receives the full principal
				// list, even when a single principal was set for the data access.
				BusinessSecurityAccess newBsa = createBusinessRestriction( ovload );
				needAllPerspective = true;
		
				newBsa.getPrincipals().addAll( dataPrincipals );
			}
		}
		
		// Create BusinessSecurityOptions if at least one BusinessSecurityAccess has been generated in the restrictions. 
		if( needAllPerspective )
			createBusinessSecurityOption();

		// Create DataFoundationSecurityOptions if the Or has been defined in the First XI Restriction
		XIOverload ov = overloads.get( 0 );
		// Requires a non-empty overloads list; with an empty list this get(0) throws
		// IndexOutOfBoundsException after the loop has done nothing.
		if( ! ov.getAndOption() )
			createDataFoundationSecurityOption();
	}

	/**
	 * Creates the BusinessSecurityOption
	 * 
	 */
	private void createBusinessSecurityOption()
	{
		if( LOGGER.isDebugEnabled() )
			LOGGER.debug( "createConnectionMappings" ); //$NON-NLS-1$

		// AND mode combines the perspectives of all generated business accesses; linking to the
		// universe ties the options to the same model the accesses point to.
		bso = BusinessSecurityOptionsFactory.eINSTANCE.createBusinessSecurityOptions();
		bso.setBusinessName( "BSO" );  //$NON-NLS-1$
		bso.setPerspectiveAggregationMode( AggregationMode.AND );		

		bso.setUniverse( overloadedUniverse );
	}

	/**
	 * Creates the DataFoundationSecurityOption
	 * 
	 */
	private void createDataFoundationSecurityOption()
	{
		if( LOGGER.isDebugEnabled() )
			LOGGER.debug( "createConnectionMappings" ); //$NON-NLS-1$

		// AND_OR mode for row restrictions; the data foundation and its identifier are both set,
		// as on each recorded data access.
		dso = DataSecurityOptionsFactory.eINSTANCE.createDataSecurityOptions();
		dso.setBusinessName( "DSO" ); //$NON-NLS-1$
		dso.setRowRestrictionAggregationMode( AggregationMode.AND_OR );		
		dso.setDataFoundation( overloadedDataFoundation );
		dso.setDataFoundationUuid( overloadedDataFoundation.getIdentifier() );
	}

	/**
	 * Creates the DataFoundationSecurityAccess
	 * 
	 * @param overload
	 * @param priority
	 * @param proxy
	 */
	private DataFoundationSecurityAccess createDFRestriction( XIOverload overload, int priority, SecuredRelationalConnectionProxy proxy )
	{
		if( LOGGER.isDebugEnabled() )
			LOGGER.debug( "createConnectionMappings" ); //$NON-NLS-1$
		
		String ovName = overload.getName();
		
		// The name comes straight from the overload; the priority passed in is the one-based
		// position from buildRestrictions.
		DataFoundationSecurityAccess dsa = DatafoundationSecurityAccessFactory.eINSTANCE.createDataFoundationSecurityAccess();
		
		dsa.setBusinessName( ovName );
		dsa.setPriority( priority );

		// Each helper attaches its part to dsa only when the overload defines something for it, so
		// the checks below can tell whether anything was produced.
		createConnectionControls( overload, dsa );
		createSQLControls( overload, dsa );
		createRowRestrictions( overload, dsa );
		createTableMappings( overload, dsa );
		createConnectionMappings( overload, dsa, proxy );
		
		// Only these four parts decide whether the access is recorded; a table mapping alone is
		// not among them.
		if( dsa.getConnectionControl() != null 
				|| dsa.getSqlControl() != null 
				|| dsa.getConnectionMapping() != null 
				|| dsa.getRowRestrictions() != null )
		{
			dsa.setDataFoundation( overloadedDataFoundation );
			dsa.setDataFoundationUuid( overloadedDataFoundation.getIdentifier() );
			dsas.add( dsa );
		}

		// Returned whether or not it was added to dsas, so the caller can still attach principals
		// to it.
		return dsa;
	}
	
	private BusinessSecurityAccess createBusinessRestriction( XIOverload overload )
	{
		if( LOGGER.isDebugEnabled() )
			LOGGER.debug( "createConnectionMappings" ); //$NON-NLS-1$
		
		String ovName = overload.getName();

		BusinessSecurityAccess bsa = BusinessSecurityAccessFactory.eINSTANCE.createBusinessSecurityAccess();

		if( overload.singlePrincipal == null )
			bsa.setBusinessName( ovName );
		else
		{
			// The overload name is taken to end with a separator and the principal name, which are
			// cut off: "Sales_Bob" with principal "Bob" gives length 9 - 3 - 1 = 5, so "Sales". A
			// name shorter than the principal name plus one throws
			// StringIndexOutOfBoundsException.
			int sz = overload.singlePrincipal.getName().length();
			bsa.setBusinessName( ovName.substring( 0, ovName.length() - sz - 1 ) );
		}
		
		migrateDeniedObjects( overload, bsa );

		bsa.setUniverse( overloadedUniverse );
		// Added unconditionally, even when no denied object could be resolved below.
		bsas.add( bsa );
		
		return bsa;
	}


	/**
	 * Returns the XI Overload principal list
	 * 
	 * @param overload
	 */
	private List<DataPrincipal> getPrincipals( XIOverload overload )
	{
		if( LOGGER.isDebugEnabled() )
			LOGGER.debug( "getPrincipals" ); //$NON-NLS-1$

		// A fresh list per call, one data principal per XI principal in the same order; an
		// overload with no principals gives an empty list.
		List<DataPrincipal> result = new ArrayList<DataPrincipal>();
		List<XIObject> principals = overload.getPrincipals();
				
		for( XIObject princ : principals )
		{
			String princName = princ.getName();
			int princId = princ.getId();
			DataPrincipal dataPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
			
			dataPrincipal.setPrincipalId( princId );
			dataPrincipal.setPrincipalName( princName );
			dataPrincipal.setValid( true );
			
			// One repository lookup through the session per principal decides whether the id
			// denotes a user.
			boolean bUser = RepositoryHelper.isUser( managedSession, princId );
			dataPrincipal.setUser( bUser );
			result.add( dataPrincipal );
		}		
	
		return result;
	}
	
	private DataPrincipal getSinglePrincipal( XIOverload overload )
	{
		if( LOGGER.isDebugEnabled() )
			LOGGER.debug( "getSinglePrincipal" ); //$NON-NLS-1$
	
		DataPrincipal dataPrincipal = null;
		XIObject princ = overload.singlePrincipal;
		
		// Guards direct calls; buildRestrictions already checks the single principal before
		// calling.
		if( princ == null )
			return null;
		
		String princName = princ.getName();
		int princId = princ.getId();
		
		dataPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
	
		dataPrincipal.setPrincipalId( princId );
		dataPrincipal.setPrincipalName( princName );
		dataPrincipal.setValid( true );
		
		boolean bUser = RepositoryHelper.isUser( managedSession, princId );
		dataPrincipal.setUser( bUser );
		
		return dataPrincipal;
	}
	
	/**
	 * Migrate the deniedObjects of the XI Overload from universe perspective.
	 * 
	 * @param overload
	 * @param bsa
	 */
	private void migrateDeniedObjects( XIOverload overload, BusinessSecurityAccess bsa )
	{
		if( LOGGER.isDebugEnabled() )
			LOGGER.debug( "migrateDeniedObjects" ); //$NON-NLS-1$

		// The metadata and data controls receive the same denied items, so an object is hidden and
		// its data blocked together.
		BusinessControl metadata = createMetadataDeniedObjects();
		bsa.setMetadataControl( metadata );
		
		DataControl data = createDataDeniedObjects();
		// Starts from all granted so that only the items listed below are denied.
		data.setBusinessItemStatus( Status.ALL_GRANTED );
		bsa.setDataControl( data );
			    
		List<XIObject> deniedObjects = overload.getDeniedObjects();
		// Folders and objects are fetched once before the loop; the object list is searched by
		// identifier, the folder list by name.
		List<Folder> businessFolders = UniverseHelper.getBusinessFolders( overloadedUniverse );
		List<BusinessObject> businessObjects = UniverseHelper.getBusinessObjects( overloadedUniverse );
		for( XIObject deniedObj : deniedObjects )
		{
			int objId = deniedObj.getId();
			String objName = deniedObj.getName();

			// Positive ids are tried first as a business object and then as a folder; id 0 means a
			// lookup by name; negative ids fall through both branches and are skipped without a
			// log.
			if( objId > 0 )
			{
				// The numeric id is converted to the identifier format of business objects before
				// the linear search.
				BusinessObject deniedObject = getBusinessObjectByUuid( businessObjects, IDConverter.getBusinessObjectIdentifier( objId ) );

				if( deniedObject != null )
				{
					metadata.getDeniedBusinessItems().add( deniedObject );
					data.getDeniedBusinessItems().add( deniedObject );
				}
				else
				{
					// The same number is converted with the folder identifier scheme, so an id
					// that matches no business object can still match a folder.
					Folder deniedFolder = UniverseHelper.getBusinessFolderFromIdentifier( overloadedUniverse, IDConverter.getFolderIdentifier( objId ) );

					if( deniedFolder != null )
					{
						metadata.getDeniedBusinessItems().add( deniedFolder );
						data.getDeniedBusinessItems().add( deniedFolder );
					}
					else
						LOGGER.error( "The XI object does not exist in the DSL universe." ); //$NON-NLS-1$
				}
			}
			else if( objId == 0 )
			{
				// The ID is equals to 0; so the object name is used to find the business folder.
				
				if( objName.endsWith( "\\" ) ) // if the folder name ends with "\\", need delete it from the folder name.  //$NON-NLS-1$
				{
					// Drops one trailing backslash: "Sales\" becomes "Sales" before the folder is
					// looked up by business name.
					int endBackSlashIndex = objName.length() - 1;
					String newObjName = objName.substring( 0, endBackSlashIndex );
					objName = newObjName;
				}
				
				Folder deniedFolder = EntityListHelper.findByBusinessName( businessFolders, objName );

				if( deniedFolder != null )
				{
					metadata.getDeniedBusinessItems().add( deniedFolder );
					data.getDeniedBusinessItems().add( deniedFolder );
				}
				else
					LOGGER.error( "The XI BO class can not be migrated. The business folder " + objName + " does not exist in the DSL universe." ); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Returns the BusinessObject corresponding to the identifier businessObjectIdentifier
	 * 
	 * @param businessObjects
	 * @param businessObjectIdentifier
	 */
	private BusinessObject getBusinessObjectByUuid( List<BusinessObject> businessObjects, String businessObjectIdentifier )
	{
		// Linear scan returning the first match; null means the caller falls back to a folder
		// lookup.
		for( BusinessObject businessObject : businessObjects )
		{
			if( businessObject.getIdentifier().equals( businessObjectIdentifier ) )
				return businessObject;
		}
		return null;
	}
	
	private BusinessControl createMetadataDeniedObjects()
	{
	    BusinessControl ctrl = BusinessSecurityAccessFactory.eINSTANCE.createBusinessControl();
	    // All granted in the master view, so the denied items added by migrateDeniedObjects are
	    // the only restrictions.
	    ctrl.setMasterViewStatus( Status.ALL_GRANTED );
	    
	    return ctrl;
	}

	private DataControl createDataDeniedObjects()
	{
		return BusinessSecurityAccessFactory.eINSTANCE.createDataControl();
	}

	/**
	 * Creates a ConnectionControls for the overload
	 * 
	 * @param overload
	 * @param dsa
	 */
	private void createConnectionControls( XIOverload overload, DataFoundationSecurityAccess dsa )
	{
		if( LOGGER.isDebugEnabled() )
			LOGGER.debug( "createConnectionControls" ); //$NON-NLS-1$
		
		// Always created, but attached to dsa only if at least one property below was overloaded.
		ConnectionControl connectionControl = DatafoundationFactory.eINSTANCE.createConnectionControl();

		// Initialize connection Controls
		boolean isOverloaded = false;

		try
		{
			// Each property has its own try block, so a property missing in the CMS is logged and
			// the remaining ones are still migrated.
			if( overload.isPropertyOverloaded( XIConnectionControl.XIConnectionProperty.MAXCOST ) )
			{
				// The cost estimate's enabled flag comes from the overload's cost warning setting,
				// while the other three use isPropertyEnabled.
				connectionControl.setCostEstimateEnabled( overload.isCostWarningEnabled() );
				connectionControl.setCostEstimate( overload.getOverloadedProperty( XIConnectionControl.XIConnectionProperty.MAXCOST ) );
				connectionControl.setCostEstimateOverloaded( true );

				isOverloaded = true;
			}
		}
		catch( IllegalAccessException e )
		{
			LOGGER.error( "The parameter MaxCost does not exist in the CMS.", e ); //$NON-NLS-1$
		}
		
		try
		{
			if( overload.isPropertyOverloaded( XIConnectionControl.XIConnectionProperty.MAXSIZE ) )
			{
				connectionControl.setMaxResultSetSizeEnabled( overload.isPropertyEnabled( XIConnectionControl.XIConnectionProperty.MAXSIZE ) );
				connectionControl.setMaxResultSetSize( overload.getOverloadedProperty( XIConnectionControl.XIConnectionProperty.MAXSIZE ) );
				connectionControl.setMaxResultSetSizeOverloaded( true );
				
				isOverloaded = true;
			}
		}
		catch( IllegalAccessException e )
		{
			LOGGER.error( "The parameter MaxSize does not exist in the CMS.", e ); //$NON-NLS-1$
		}

		try
		{
			if( overload.isPropertyOverloaded( XIConnectionControl.XIConnectionProperty.MAXTEXT ) )
			{
				connectionControl.setMaxItemLengthEnabled( overload.isPropertyEnabled( XIConnectionControl.XIConnectionProperty.MAXTEXT ) );
				connectionControl.setMaxItemLength( overload.getOverloadedProperty( XIConnectionControl.XIConnectionProperty.MAXTEXT ) );
				connectionControl.setMaxItemLengthOverloaded( true );
				
				isOverloaded = true;
			}
		}
		catch( IllegalAccessException e )
		{
			LOGGER.error( "The parameter MaxText does not exist in the CMS.", e ); //$NON-NLS-1$
		}

		try
		{
			if( overload.isPropertyOverloaded( XIConnectionControl.XIConnectionProperty.MAXTIME ) )
			{
				connectionControl.setMaxExecutionTimeEnabled( overload.isPropertyEnabled( XIConnectionControl.XIConnectionProperty.MAXTIME ) );
				connectionControl.setMaxExecutionTime( overload.getOverloadedProperty( XIConnectionControl.XIConnectionProperty.MAXTIME ) );
				connectionControl.setMaxExecutionTimeOverloaded( true );
				
				isOverloaded = true;
			}
		}
		catch( IllegalAccessException e )
		{
			LOGGER.error( "The parameter MaxTime does not exist in the CMS.", e ); //$NON-NLS-1$
		}

		// Leaves dsa's connection control null when nothing was overloaded, which
		// createDFRestriction uses to decide whether to keep the access.
		if( isOverloaded )
			dsa.setConnectionControl( connectionControl );
	}

	/**
	 * Creates a SQLControls for the overload
	 * 
	 * @param overload
	 * @param dsa
	 */
	private void createSQLControls( XIOverload overload, DataFoundationSecurityAccess dsa )
	{
		if( LOGGER.isDebugEnabled() )
			LOGGER.debug( "createSQLControls" ); //$NON-NLS-1$

		// Built the same way as the connection controls: only overloaded properties are copied,
		// each flagged as overloaded, each in its own try block.
		SQLControl sqlControl = DatafoundationFactory.eINSTANCE.createSQLControl();
		
		boolean isOverloaded = false;
		
		try
		{
			// Only the value is copied for SQL properties; unlike the connection controls there is
			// no separate enabled flag.
			if( overload.isPropertyOverloaded( XISQLControl.XISQLProperty.ALLOWCOMPLEXOPERANDS ) )
			{
				sqlControl.setAllowComplexOperands( overload.getOverloadedProperty( XISQLControl.XISQLProperty.ALLOWCOMPLEXOPERANDS ) );
				sqlControl.setAllowComplexOperandsOverloaded( true );
				
				isOverloaded = true;
			}
		}
		catch( IllegalAccessException e )
		{
			LOGGER.error( "The parameter AllowComplexOperand does not exist in the CMS.", e ); //$NON-NLS-1$
		}

		try
		{
			if( overload.isPropertyOverloaded( XISQLControl.XISQLProperty.ALLOWMULTIPLECTXTSELECTION ) )
			{
				sqlControl.setMultipleContexts( overload.getOverloadedProperty( XISQLControl.XISQLProperty.ALLOWMULTIPLECTXTSELECTION ) );
				sqlControl.setMultipleContextsOverloaded( true );
				
				isOverloaded = true;
			}
		}
		catch( IllegalAccessException e )
		{
			LOGGER.error( "The parameter Allow Multiple Context Select does not exist in the CMS.", e ); //$NON-NLS-1$
		}

		try
		{
			if( overload.isPropertyOverloaded( XISQLControl.XISQLProperty.ALLOWMULTIPLESQLCTXT ) )
			{
				sqlControl.setMultipleSQLForContext( overload.getOverloadedProperty( XISQLControl.XISQLProperty.ALLOWMULTIPLESQLCTXT ) );
				sqlControl.setMultipleSQLForContextOverloaded( true );
				
				isOverloaded = true;
			}
		}
		catch( IllegalAccessException e )
		{
			LOGGER.error( "The parameter Allow Multiple Statement Context does not exist in the CMS.", e ); //$NON-NLS-1$
		}
		
		try
		{
			if( overload.isPropertyOverloaded( XISQLControl.XISQLProperty.ALLOWMULTIPLEMEASURECTX ) )
			{
				sqlControl.setMultipleSQLForMeasure( overload.getOverloadedProperty( XISQLControl.XISQLProperty.ALLOWMULTIPLEMEASURECTX ) );
				sqlControl.setMultipleSQLForMeasureOverloaded( true );
				
				isOverloaded = true;
			}
		}
		catch( IllegalAccessException e )
		{
			LOGGER.error( "The parameter Allow Multiple Statement Context does not exist in the CMS.", e ); //$NON-NLS-1$
		}
		
		try
		{
			if( overload.isPropertyOverloaded( XISQLControl.XISQLProperty.ALLOWSETOPERATORS ) )
			{
				sqlControl.setAllowOperators( overload.getOverloadedProperty( XISQLControl.XISQLProperty.ALLOWSETOPERATORS ) );
				sqlControl.setAllowOperatorsOverloaded( true );
				
				isOverloaded = true;
			}
		}
		catch( IllegalAccessException e )
		{
			LOGGER.error( "The parameter Allow Operators does not exist in the CMS.", e ); //$NON-NLS-1$
		}

		try
		{
			if( overload.isPropertyOverloaded( XISQLControl.XISQLProperty.ALLOWSUBQUERY ) )
			{
				sqlControl.setAllowSubQueries( overload.getOverloadedProperty( XISQLControl.XISQLProperty.ALLOWSUBQUERY ) );
				sqlControl.setAllowSubQueriesOverloadeded( true );
				
				isOverloaded = true;
			}
		}
		catch( IllegalAccessException e )
		{
			LOGGER.error( "The parameter Allow Sub Query does not exist in the CMS.", e ); //$NON-NLS-1$
		}

		try
		{
			if( overload.isPropertyOverloaded( XISQLControl.XISQLProperty.PREVENTCARTESIANPRODUCT ) )
			{
				sqlControl.setPreventCartesianProduct( overload.getOverloadedProperty( XISQLControl.XISQLProperty.PREVENTCARTESIANPRODUCT ) );
				sqlControl.setPreventCartesianProductOverloaded( true );
				
				isOverloaded = true;
			}
		}
		catch( IllegalAccessException e )
		{
			LOGGER.error( "The parameter Prevent Cartesian Product does not exist in the CMS.", e ); //$NON-NLS-1$
		}

		// Null SQL control on dsa means none of the seven properties was overloaded.
		if( isOverloaded )
			dsa.setSqlControl( sqlControl );
	}
	
	/**
	 * Creates RowRestrictions for the overload
	 * 
	 * @param overload
	 * @param dsa
	 */
	private void createRowRestrictions( XIOverload overload, DataFoundationSecurityAccess dsa )
	{
		if( LOGGER.isDebugEnabled() )
			LOGGER.debug( "createRowRestrictions" ); //$NON-NLS-1$

		List<XIRowRestriction> rowRestrictions = overload.getRowRestrictions();
		
		for( XIRowRestriction rowRestr : rowRestrictions )
		{
			String restrictedTableName = rowRestr.getRestrictedTable().getName();
			String whereExpression = rowRestr.getWhereClause();
			// First tries an exact business name match; the fallback below handles names written
			// with qualifier and owner prefixes.
			Table restrictedTable = EntityListHelper.findByBusinessName( overloadedDataFoundation.getTables(), restrictedTableName );

			if( restrictedTable == null )
			{
				// Try to find the table again with qualifier and owner
				String qon[] = getQualifierOwnerAndBusinessName( overloadedDataFoundation, restrictedTableName );
				
				// The parsed name parts are matched against SQL tables only; the first table whose
				// business name, qualifier and owner all agree is taken.
				for( Table tb : overloadedDataFoundation.getTables() )
				{
					if( tb.getBusinessName().equals( qon[ 2 ] ) )
					{
						if( tb instanceof SQLTable )
						{
							SQLTable sqlTable = (SQLTable)tb;
							String qualif = sqlTable.getQualifier();
							
							// A table without qualifier is compared as an empty string, matching a
							// name with no qualifier part.
							if( qualif == null )
								qualif = "";				 //$NON-NLS-1$
							
							if( qualif.equals( qon[ 0 ] ) )
							{
								String owner = sqlTable.getOwner();
								// A table without owner matches only when the parsed owner is null
								// or empty; otherwise owners must be equal.
								if( ( owner == null )?( qon[ 1 ] == null || qon[ 1 ].length() == 0 ):owner.equals( qon[ 1 ] ) )
								{
									restrictedTable = sqlTable;
									break;
								}
							}
						}
					}
				}
			}

			// A table that cannot be resolved is logged and skipped, so the other restrictions of
			// the overload are still migrated.
			if( restrictedTable != null )
			{
				RowRestriction rowRestriction = DatafoundationSecurityAccessFactory.eINSTANCE.createRowRestriction();
				rowRestriction.setSqlCondition( whereExpression );
				rowRestriction.setRestrictedTable( restrictedTable );
				
				dsa.getRowRestrictions().add( rowRestriction );
			}
			else
			{
				LOGGER.error( "The restricted table is not defined in the CMS." ); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Creates the TableMappings for the overload
	 * 
	 * @param overload
	 * @param dsa
	 */
	private void createTableMappings( XIOverload overload, DataFoundationSecurityAccess dsa )
	{
		if( LOGGER.isDebugEnabled() )
			LOGGER.debug( "createTableMappings" ); //$NON-NLS-1$

		Map<XIObject, XIObject> tableMappings = overload.getTableMapping();
		// One mapping is shared by all entries of the overload and created only when the first
		// entry resolves.
		TableMapping tableMapping = null;

		if( tableMappings != null )
		{
			
			// The map may be null, in which case no mapping is created; entries are visited in the
			// map's iteration order.
			for( XIObject tableKey : tableMappings.keySet() )
			{
				XIObject replacementXITable = tableMappings.get( tableKey );
				String originalTableName = tableKey.getName();
				String replacementTableName = replacementXITable.getName();
				
				// Resolution is the same two-step lookup as for row restrictions: exact business
				// name, then qualifier, owner and name.
				Table originalTable = EntityListHelper.findByBusinessName( overloadedDataFoundation.getTables(), originalTableName );
	
				if( originalTable == null )
				{
					// Try to find the table again with qualifier and owner
					String qon[] = getQualifierOwnerAndBusinessName( overloadedDataFoundation, originalTableName );
					
					for( Table tb : overloadedDataFoundation.getTables() )
					{
						if( tb.getBusinessName().equals( qon[ 2 ] ) )
						{
							if( tb instanceof SQLTable )
							{
								SQLTable sqlTable = (SQLTable)tb;
								String qualif = sqlTable.getQualifier();
								
								if( qualif == null )
									qualif = "";				 //$NON-NLS-1$
								
								if( qualif.equals( qon[ 0 ] ) )
								{
									String owner = sqlTable.getOwner();
									if( ( owner == null )?( qon[ 1 ] == null || qon[ 1 ].length() == 0 ):owner.equals( qon[ 1 ] ) )
									{
										originalTable = sqlTable;
										break;
									}
								}
							}
						}
					}
				}

				if( originalTable != null )
				{
					// The replacement is stored by name only, without checking that such a table
					// exists in the data foundation.
					if( replacementTableName != null )
					{
						if( tableMapping == null )
							tableMapping =  DatafoundationSecurityAccessFactory.eINSTANCE.createTableMapping();
		
		    			// Keyed by the resolved table object, so two keys resolving to the same
		    			// table leave only the last replacement name.
		    			tableMapping.getSwappedTablesMap().put( originalTable, replacementTableName );
		    			// Setting the same mapping again on each entry has no further effect after
		    			// the first.
		    			dsa.setTableMapping( tableMapping );
					}
					else
						LOGGER.error( "The " + replacementTableName + " replacement table does not exist. So the table mapping can not be created for this table." ); //$NON-NLS-1$ //$NON-NLS-2$
				}
				else
					LOGGER.error( "The " + originalTableName + " table does not exist in the datafoundation. So the table mapping can not be created for this table." ); //$NON-NLS-1$ //$NON-NLS-2$
					
			}
		}
	}

	/**
	 * Returns the table Qualifier, the owner and the business name of a XI table.
	 * 
	 * @param dataFoundation
	 * @param xiTableName
	 */
	private String[] getQualifierOwnerAndBusinessName( DataFoundation dataFoundation, String xiTableName )
	{
		if( LOGGER.isDebugEnabled() )
			LOGGER.debug( "getQualifierOwnerAndBusinessName" ); //$NON-NLS-1$

		try
		{
			String result[] = new String[ 3 ];
			// Assumes the data source and its connection exist and the connection is relational;
			// any failure here, including a failed cast, is rethrown unchecked below.
			PrmProperties prms = solver.getCSService().getPRMProperties( (RelationalConnection )dataFoundation.getDataSource().getConnection() ); 
			
			boolean qualifiersSupported = prms.isQualifiersSupported();
			boolean ownersSupported = prms.isOwnersSupported();
			boolean isProtectedWithTableDelimiter = false;
			String tableDelimiter = prms.getTableDelimiter();
			
			String fullTableNameTrimed = xiTableName;
			// A name enclosed in the delimiter on both sides loses one character at each end
			// before splitting, and its parts get the delimiter back afterwards.
			if(  xiTableName.startsWith( tableDelimiter ) && xiTableName.endsWith( tableDelimiter ) )
			{
				isProtectedWithTableDelimiter = true;
				fullTableNameTrimed = xiTableName.substring( 1, xiTableName.length() - 1 );
			}
			
			String qualifier = "";//$NON-NLS-1$
			String owner  = "";//$NON-NLS-1$
			String tableName = null;
			
			if( fullTableNameTrimed.indexOf( '.' ) != -1 )
			{
				// The character class makes the dot literal for the regex split; String.split
				// drops trailing empty parts.
				String split[] = fullTableNameTrimed.split( "[" + Character.toString( '.' ) + "]" ); //$NON-NLS-1$ //$NON-NLS-2$
		
				if( qualifiersSupported )
				{
					if( ownersSupported )
					{
						// With both supported, parts beyond the third rejoin the table name:
						// "db.dbo.T.X" gives qualifier "db", owner "dbo", table "T.X"; a two-part
						// name is read as owner and table.
						if( split.length >= 3 )
						{
							qualifier = split[ 0 ];
							owner = split[ 1 ];
							tableName = split[ 2 ];
							// Rebuilds dots that belonged to the table name itself, since only the
							// leading parts are qualifier and owner.
							for( int i= 3; i < split.length; i++ )
								tableName += Character.toString( '.' ) + split[ i ];
						}
						else if( split.length == 2 )
						{
							owner = split[ 0 ];
							tableName = split[ 1 ];
						}
						else
							tableName = fullTableNameTrimed;
					}
					else
					{
						if( split.length >= 2 )
						{
							qualifier = split[ 0 ];
							tableName = split[ 1 ];
							for( int i= 2; i < split.length; i++ )
								tableName += Character.toString( '.' ) + split[ i ];
						}
						else
							tableName = fullTableNameTrimed;
					}
				}
				else if( ownersSupported )
				{
					if( split.length >= 2 )
					{
						owner = split[ 0 ];
						tableName = split[ 1 ];
						for( int i= 2; i < split.length; i++ )
							tableName += Character.toString( '.' ) + split[ i ];
					}
					else
						tableName = fullTableNameTrimed;
				}
				else
					tableName = fullTableNameTrimed;
			}
			else
				tableName = fullTableNameTrimed;
			
			// Qualifier and owner start as empty strings, so they are never null; with a delimited
			// input a missing part becomes two delimiters, not empty.
			if( isProtectedWithTableDelimiter )
			{
				if( owner != null )				
					owner = tableDelimiter + owner + tableDelimiter;
				if( qualifier != null )
					qualifier = tableDelimiter + qualifier + tableDelimiter;
				tableName = tableDelimiter + tableName + tableDelimiter;
			}
			
			if( qualifier != null )
				result[0] = qualifier;
			if( owner != null )
				result[1] = owner;
			result[2] = tableName;
			
			return result;
		}
		catch( Exception e )
		{
			// Wraps every failure, including solver and cast errors, so callers see a
			// RuntimeException and the whole build stops.
			throw new RuntimeException( e );
		}
	}

	/**
	 * Creates ConnectionMappings for the overload
	 * 
	 * @param overload
	 * @param dsa
	 * @param proxy
	 */
	private void createConnectionMappings( XIOverload overload, DataFoundationSecurityAccess dsa, SecuredRelationalConnectionProxy proxy )
	{
		if( LOGGER.isDebugEnabled() )
			LOGGER.debug( "createConnectionMappings" ); //$NON-NLS-1$
	
		// Ids of zero or less mean the overload swaps no connection, and the method returns before
		// any CMS query.
		int mappedConnectionID = overload.getMappedConnection();

		try 
		{
			if( mappedConnectionID <= 0 )
				return;

			NativeSession nativeSession = managedSession.getNativeSession();
			IEnterpriseSession enterpriseSession = nativeSession.getSessionHandler( IEnterpriseSession.class );

			/* Creates IInfoStore service */
			IInfoStore infoStore = (IInfoStore)enterpriseSession.getService( "InfoStore" ); //$NON-NLS-1$

		    // Exactly one cluster object is required; anything else is logged and aborts the build
		    // with a RuntimeException.
		    IInfoObjects col = infoStore.query( Queries.selectClusterGuid );
		    
		    if( col.size() != 1 ) 
		    {
		    	LOGGER.error( "Replacement connection not found" ); //$NON-NLS-1$
		    	throw new RuntimeException( "Replacement connection not found" ); //$NON-NLS-1$
		    }
		    
		    // The cluster GUID is stored on the replacement proxy so it is tied to this CMS
		    // cluster.
		    IInfoObject infoObject = (IInfoObject)col.get( 0 );
		    String clusterGuid = infoObject.getGUID();

			ConnectionMapping connectionMapping = DatafoundationSecurityAccessFactory.eINSTANCE.createConnectionMapping();
			// Attached before the data source check, so an overload with a mapped connection gets
			// a mapping even if it ends up with no swaps.
			dsa.setConnectionMapping( connectionMapping );

			if( overloadedDataFoundation.getDataSource() == null )
				return;

			// Get the universe connection
			Connection originalConnection = overloadedDataFoundation.getDataSource().getConnection();
			
			if( originalConnection != null )
			{
				// The id is an int formatted with %d, so only digits enter the query; only the two
				// listed connection kinds can match.
				String q = String.format( "SELECT si_cuid,si_name from CI_APPOBJECTS where SI_ID=%d and SI_KIND In('CCIS.DataConnection', 'MetaData.DataConnection')", mappedConnectionID ); //$NON-NLS-1$

			    // Get the replacement connection
			    col = infoStore.query( q );
			    
			    if( col.size() != 1 ) 
			    {
			    	LOGGER.error( "Replacement connection not found" ); //$NON-NLS-1$
			    	throw new RuntimeException( "Replacement connection not found" ); //$NON-NLS-1$
			    }
			    
			    infoObject = (IInfoObject)col.get( 0 );

			    // A missing CUID aborts with the overload name in the message so the failing
			    // restriction can be found.
			    String replacementConnectionCUID = infoObject.getCUID();

			    if( replacementConnectionCUID == null )
		    		throw new RuntimeException( "Replacement connection not found for restriction " + overload.getName() ); //$NON-NLS-1$
			    
			    String replCnxName = infoObject.getTitle();
			    
		        SecuredRelationalConnectionProxy replacementConnection  = null;
		    	// The replacement keeps the CMS title as its business name and the CUID as its
		    	// identifier.
		    	replacementConnection = createProxyConnection( clusterGuid, replacementConnectionCUID, replCnxName );

		        if( replacementConnection != null )
		        {
	        		ConnectionSwap connectionSwap = DatafoundationSecurityAccessFactory.eINSTANCE.createConnectionSwap();
	        		// EcoreUtil.copy gives the swap its own copy of the original proxy, so the
	        		// caller's proxy is not moved into this swap's containment.
	        		connectionSwap.setOriginalConnection( (Connection)EcoreUtil.copy( proxy ) );
	        		connectionSwap.setReplacementConnection( replacementConnection );
	        		connectionMapping.getSwappedConnections().add( connectionSwap );
		        }
		        else
		        {
		        	LOGGER.error( "No secured connection has been defined. So the connection map will not be created" ); //$NON-NLS-1$
		        }
			}
		}
		catch( SessionException e ) 
		{
			// Session and SDK failures are logged, then rethrown unchecked, ending the whole
			// build.
			LOGGER.error( e );            
			throw new RuntimeException( e );
		} 
		catch( SDKException e ) 
		{
		    LOGGER.error( e );
			throw new RuntimeException( e );
		}
    }

	/**
	 * Creates a new secured proxy connection
	 * 
	 * @param clusterGuid
	 * @param connectionCuid
	 * @param cnxName
	 */
	private SecuredRelationalConnectionProxy createProxyConnection( String clusterGuid, String connectionCuid, String cnxName ) 
	throws SessionException
	{
		if( LOGGER.isDebugEnabled() )
			LOGGER.debug( "createProxyConnection" ); //$NON-NLS-1$

		// Only describes the connection by identity; no connection is opened here.
		SecuredRelationalConnectionProxy proxyConnection = ConnectionFactory.eINSTANCE.createSecuredRelationalConnectionProxy();

		NativeSession nativeSession = managedSession.getNativeSession();
		IEnterpriseSession eSession =  nativeSession.getSessionHandler( IEnterpriseSession.class );
		
		proxyConnection.setBusinessName( cnxName );
		// The server name and cluster GUID both come from the current session's CMS, and the
		// server type marks it as a CMS-held connection.
		proxyConnection.setServerName( eSession.getClusterName() );
		proxyConnection.setClusterGuid( clusterGuid );
		proxyConnection.setServerType( ServerType.CMS );
		proxyConnection.setIdentifier( connectionCuid );
		
		return proxyConnection;
	}
}
