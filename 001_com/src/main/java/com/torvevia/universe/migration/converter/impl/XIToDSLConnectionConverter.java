/*
 * Builds a relational connection for the target model from an XI universe's connection, copying
 * its network layer, database, connection string and parameter string. migrate can first move the
 * connection to JDBC, then hands it to the solver's connection service to convert its connection
 * string, and finally passes it to the statistics object when one was set. A Data Federator
 * connection is accepted only when the switch to JDBC is requested.
 */
package com.torvevia.universe.migration.converter.impl;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.universe.migration.converter.ConversionException;
import com.torvevia.universe.migration.converter.IXIStatistic;
import com.torvevia.universe.migration.resources.XIMessages;
import com.torvevia.xi.sdk.universe.XIConnection;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.sap.connectivity.foundation.api.CSException;

/**
 * Convert XI Connection 
 */
public class XIToDSLConnectionConverter
{

	
	/**
	 * Database names matched with contains, and the names that replace them, when a connection is
	 * moved to the JDBC network layer.
	 */
	private static final String JDBC = "JDBC";
	private static final String ACCESS = "Access";
	private static final String MS_SQL_SERVER_2000 = "MS SQL Server 2000";
	private static final String GENERIC_ODBC_DATASOURCE = "Generic ODBC datasource";
	private static final String GENERIC_JDBC_DATASOURCE = "Generic JDBC datasource";
	private static final String TERADATA_V2_R4 = "Teradata V2 R4";
	private static final String TERADATA_V2_R5 = "Teradata V2 R5";
	private static final String DATA_FEDERATOR = "Data Federator Server";
	
    // statistics ...
	private IXIStatistic       stats;
    /**
     * Supplies the connection service that migrate uses to convert the connection string.
     */
    IConnectionSolver          solver;

    
    // define the logger
    private static ILogger     LOGGER = LoggerManager.getLogger(XIToDSLConnectionConverter.class);


    /**
     * @param stats the stats to set
     */
    public void setStatistics( IXIStatistic stats )
    {
        this.stats = stats; 
    }
    
    /**
     * Constructor
     * 
     * @param solver
     */
    public XIToDSLConnectionConverter( IConnectionSolver solver )
    {
        this.solver = solver; 
    }

    public XIToDSLConnectionConverter( IConnectionSolver solver ,boolean forTest)
    {
        this.solver = solver; 
    }

    /**
     * Migrate the connection 
     * 
     * @param universe
     * @param isSwitchedToJDBC
     * @throws ConversionException
     */
    public Connection migrate( XIUniverse universe, boolean isSwitchedToJDBC ) throws ConversionException
    {
    	if( LOGGER.isDebugEnabled( ) )
    	{
    		LOGGER.debug( "migrate" );
    	}

    	Connection connection = null;
    	// Return the XIConnection object
    	XIConnection xiConnection = universe.getConnection();
    	// A universe without a connection stops here, before any object is created.
    	if (xiConnection == null)
    		throw new ConversionException (XIMessages.NOCONNECTION_UNIVERSE, universe.getName());
    	String connectionString = xiConnection.getConnectionString();
    	// Data Federator connections pass only with the JDBC switch on, which routes them through
    	// the parameter rewrite in overrideConnectionToJDBC.
    	if( !isSwitchedToJDBC && connectionString.contains( DATA_FEDERATOR ) )
    		throw new ConversionException ( XIMessages.DF_UNIVERSE);
		connection	= createConnection( xiConnection );
		
		connection.setBusinessName( xiConnection.getConnectionName() );
		
		if( isSwitchedToJDBC )
		{
			overrideConnectionToJDBC( (RelationalConnection)connection );
		}
		
		try
		{
			// Runs after the JDBC override, so the service sees the rewritten network layer,
			// database and connection string.
			solver.getCSService().convertConnectionString( (RelationalConnection)connection ); 
		}
		catch( CSException e )
		{
			LOGGER.error( "XIToDSLConnectionConverter.migrate" , e ); 
            // With the JDBC switch on, a conversion failure is only logged, and the connection is
            // returned as rewritten above; otherwise the failure surfaces as an unchecked
            // RuntimeException.
            if( ! isSwitchedToJDBC )
            {
			    throw new RuntimeException( e );
            }
		}
		catch( NestedException e )
		{
			LOGGER.error( "XIToDSLConnectionConverter.migrate" , e ); 
            if( ! isSwitchedToJDBC )
            {
                throw new RuntimeException( e );
            }
		}
		
		if( ( stats != null ) && ( connection instanceof RelationalConnection ))
		{
		    stats.setConnection( (RelationalConnection) connection ); 
		}
		
		return connection;
	}
     
   
    /**
     * Apply the migration rules to transform an XIConnection object into a RelationalConnection object 
     * 
     * @param xiConnection
     * @return
     */
    private RelationalConnection createConnection( XIConnection xiConnection )
    {
        if( LOGGER.isDebugEnabled( ) )
        {
            LOGGER.debug( "createConnection" );
        }
        
        RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
        connection.setNetworkLayer( xiConnection.getNetworkLayer() );
        connection.setDataBase( xiConnection.getDatabase() );
        connection.setConnectionString( xiConnection.getConnectionString() );
        connection.setParameterString( xiConnection.getParamString() );
        return connection;
    }

    /**
     * These literals hold a backslash before each equals sign, so they match that escaped form in
     * the connection string; the second takes the datasource value through %s.
     */
    private static String DF_PARAMETER1 = "<Parameter ID\\=\"DATASOURCE\" Category\\=\"CREDENTIALS\" Type\\=\"String\">";
	private static String DF_PARAMETER2 = "<Parameter ID\\=\"DATABASE\" Category\\=\"CREDENTIALS\" Type\\=\"String\">%s</Parameter>";
	private static String DF_PARAMETER3 = "</Parameter>";

    private void overrideConnectionToJDBC(RelationalConnection connection)
    {
        if( LOGGER.isDebugEnabled( ) )
        {
            LOGGER.debug( "overrideConnectionToJDBC" );
        }
       
		// A connection already on JDBC is returned unchanged, database name included.
		if( !connection.getNetworkLayer().equals( JDBC ) )
		{
			String connectionString = connection
					.getConnectionString();
	        /**
	         * Update connection parameters and connection string for Data Federator/JDBC connections:
	         *  - mark the parameters in the Data Federator connection string as JDBC instead of ODBC.
	         */
			if( connectionString.contains( DATA_FEDERATOR ) )
			{
				//insert the additional parameter "database name" in connection string prior only to connection parameter "datasource
				int index1 = connectionString.indexOf(DF_PARAMETER1);
				// index2 is counted from index1, so it is the length of the datasource element up
				// to its closing tag; if the datasource element is absent, index1 is -1 and
				// substring throws StringIndexOutOfBoundsException.
				int index2 = connectionString.substring(index1).indexOf("</Parameter>");
				// The text between the opening and closing tag, for example srv when the
				// datasource element holds srv.
				String value = connectionString.substring(index1 + DF_PARAMETER1.length(), index2 + index1);
				String dataBaseParameter = String.format(DF_PARAMETER2, value);
				// The whole datasource element, closing tag included; replacing it with the
				// database element followed by itself puts a DATABASE parameter with the same
				// value directly before it.
				String dataSourceParameter = connectionString.substring(index1, index1 + index2 + DF_PARAMETER3.length());
				String replacement = dataBaseParameter + dataSourceParameter;
				connectionString = connectionString.replace(dataSourceParameter, replacement );
				
				// replace ODBC by JDBC
				connection.setConnectionString(connectionString.replaceAll("ODBC", JDBC));
			}

			connection.setNetworkLayer( JDBC );
			
			// also update dataBase connection parameter according to networkLayer
			if( connection.getDataBase().contains( ACCESS ) )
			{
				// The checks run in order, and only the first match applies; a database that
				// matches none keeps its name, while Teradata V2 R4, for example, becomes Teradata
				// V2 R5.
				connection.setDataBase( MS_SQL_SERVER_2000 );
			}
			else
			if( connection.getDataBase().contains( GENERIC_ODBC_DATASOURCE ) )
			{
				connection.setDataBase( GENERIC_JDBC_DATASOURCE );
			}
			else
			if( connection.getDataBase().contains( TERADATA_V2_R4 ) )
			{
				connection.setDataBase( TERADATA_V2_R5 );
			}

			
		}
	}

}
