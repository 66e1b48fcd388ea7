/*
 * Manages connections deployed on a query server through an ICsProvider. It lists deployed
 * catalogs, checks whether a repository connection needs deploying again, undeploys catalogs and
 * fills catalog names into data foundation data sources. The IConnectionSolver supplies the
 * managed session used for repository and InfoStore lookups, and the provider's job runs each SQL
 * statement and procedure call through QueryServerHelper. checkDeploy combines the InfoStore
 * object's id and update time with the catalog mapped to that id and the connector's deployment
 * time, and subclasses decide on deployment from the result. Constructors record which solver or
 * provider they created, so dispose releases only those and then clears the references.
 */
package com.torvevia.mds.services.datafederator;

import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.QualifierSet;
import com.torvevia.connectionserver.QualifierType;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.RecordSet;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.resource.ExtensionTypes;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.services.datafederator.procedures.sources.GetSourceTableName;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.sap.connectivity.foundation.api.CSException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * Simple utility class to manage the connections deployed on the query server. The constructors
 * require an {@link IConnectionSolver} parameter (or a session used to create one)
 * </p>  
 *
 */
public class DFConnectionManager
{
	/**
	 * Dotted form of the connection extension; generateCatalog strips it from connection names.
	 */
	private static final String CONNECTION_FILE_EXTENSION = ExtensionTypes.getDottedExtension("cnx");

	
	/**
	 * generate the catalog from the conenciton name
	 */
	public static String generateCatalog(String connName)
	{
		// drop .cnx extension if presents
		String catalog = connName;
		// Only a trailing extension is removed; if the dotted extension is ".cnx", "sales.cnx"
		// gives "sales" while "sales.cnx.bak" comes back unchanged. A null name throws
		// NullPointerException here.
		if (connName.endsWith(CONNECTION_FILE_EXTENSION))
		{
			catalog = connName.substring(0, connName.length() -  CONNECTION_FILE_EXTENSION.length());
		}
	
		return catalog;

	}
	
	/**
	 * InfoStore query template; the cuid is inserted with String.format, and loadInfoObject
	 * requires exactly one matching object.
	 */
	private static final String QUERY_SELECT_ID_TS = 
		"SELECT SI_ID, SI_UPDATE_TS  FROM CI_APPOBJECTS WHERE SI_CUID='%s'";

	/**
	 * Supplies the managed session for repository, InfoStore and secured connection lookups;
	 * cleared by dispose.
	 */
	private IConnectionSolver solver;

	/**
	 * Supplies the query server job and dictionary used by every query in this class; cleared by
	 * dispose when owned.
	 */
	private ICsProvider csProvider;
	/**
	 * returns the {@link SQLDataSource} associated to the <code>dataSource</code>
	 * @param dataSource
	 * @return the {@link SQLDataSource} associated to the <code>dataSource</code>
	 */
	private static SQLDataSource getSqlDataSource(DataSource dataSource)
	{
		SQLDataSource sqlDataSource;
		// A federated data source is resolved to the SQL data source of its data foundation; any
		// other type, or null, is rejected with the class name or "null" as the message.
		if (dataSource instanceof SQLDataSource)
		{
			sqlDataSource = (SQLDataSource) dataSource;
		}
		else if (dataSource instanceof DataFederatorDataSource)
		{
			DataFederatorDataSource dfDataSource = (DataFederatorDataSource) dataSource;
			DataFoundation dataFoundation = dfDataSource.getDataFoundation();
			sqlDataSource = dataFoundation.getDataSource();
		}
		else
		{
			throw new IllegalArgumentException(dataSource == null ? "null" : dataSource.getClass().getName());
		}
		return sqlDataSource;
	}

	/**
	 * Set only by constructors that create the object themselves, so dispose never closes a solver
	 * or provider the caller passed in.
	 */
	private boolean disposeSolver = false;
	private boolean disposeCsProvoder = false;

	/**
	 * The solver made here goes through the solver-only constructor, which also creates a
	 * provider, so this instance owns both.
	 */
	public DFConnectionManager(ManagedSession session)
	{
		this(new DefaultConnectionSolver(session));
		// Set after the chained call because this(...) must come first; the flag then overrides
		// the false default.
		this.disposeSolver = true;
	}

	
	/**
	 * creates its own cs provider, that must be disposed using {@link #dispose()}
	 * @param solver
	 */
	public DFConnectionManager(IConnectionSolver solver)
	{
		// The provider is built on a connection from QueryServerHelper.createConnection.
		this(solver, new SolverCsProvider(solver, QueryServerHelper.createConnection()));
		this.disposeCsProvoder = true;
	}

	/**
	 * creates its own cs provider, that must be disposed using {@link #dispose()}
	 * @param solver
	 */
	public DFConnectionManager(IConnectionSolver solver, DataSource dataSource)
	{
		this(solver, new SolverCsProvider(solver, getSqlDataSource(dataSource)));
		this.disposeCsProvoder = true;
	}

	/**
	 * @param solver
	 * @param solvedQueryServerConnection
	 */
	public DFConnectionManager(IConnectionSolver solver, SolvedRelationalConnection solvedQueryServerConnection)
	{
		this(solver, new SolverCsProvider(solver, solvedQueryServerConnection));
		this.disposeCsProvoder = true;
	}

	
	
	/**
	 * Every other constructor ends here; used directly, it owns neither object, so the caller
	 * keeps responsibility for disposing both.
	 */
	public DFConnectionManager(IConnectionSolver solver, ICsProvider csProvider)
	{
		this.solver = solver;
		this.csProvider = csProvider;
	}
	

	/**
	 * Each catalog qualifier in the provider's dictionary becomes a DEPLOYED descriptor with null
	 * name, description and source type; its catalog name comes from the qualifier's toString.
	 */
	public List<ConnectionDescriptor> getConnections() throws CSException
	{
		Dictionary dictionary = csProvider.getDictionary();
		
		Collection<QualifierType> catalogs = getCatalogs(dictionary);
		
		List<ConnectionDescriptor> result = new ArrayList<ConnectionDescriptor>(catalogs.size());
		for (QualifierType catalog : catalogs)
		{
			result.add(new ConnectionDescriptor(null, null, ConnectionDescriptor.State.DEPLOYED, null, catalog));
		}
		
		return result;
	}
	
	/**
	 * Linear search by exact, case-sensitive catalog name that returns the first match or null; a
	 * null catalog throws NullPointerException unless the collection is empty.
	 */
	public ConnectionDescriptor getConnectionDescriptor(
			Collection<ConnectionDescriptor> connectionDescriptors,
			String catalog)
	{
		for (ConnectionDescriptor connectionDescriptor : connectionDescriptors)
		{
			if (catalog.equals(connectionDescriptor.getCatalogName()))
			{
				return connectionDescriptor;
			}
		}
		return null;
	}
	
	public void undeploy(String catalog) throws CSException
	{
		// Drops the connector named by the catalog, quoted as an identifier, with CASCADE; nothing
		// is read, so the result set is closed right away.
		ResultSet resultSet = executeQuery("DROP CONNECTOR IF EXISTS \"" + QueryServerHelper.escape(catalog, true) + "\" CASCADE");
		resultSet.close();
	}

	/**
	 * The provider is closed and nulled only when owned, and the solver is disposed only when
	 * owned, but the solver reference is cleared in every case.
	 */
	public void dispose()
	{	
		if (disposeCsProvoder && csProvider != null)
		{
			((SolverCsProvider) csProvider).close();
			csProvider = null;
		}
		if (disposeSolver && solver != null)
		{
			solver.dispose();
		}	
		solver = null;
	}

	public GetSourceTableName getSourceName(String catalog, String schema)
	{
		return getSourceName(catalog, schema, null);
	}

	public GetSourceTableName getSourceName(String catalog, String schema, String table)
	{
		try
		{
			// Any failure, checked or unchecked, is rethrown through NestedException.create.
			return QueryServerHelper.getSourceName(csProvider.getJob(), catalog, schema, table);
		}
		catch (Exception e)
		{
			throw NestedException.create(e);
		}
	}

	/**
	 * Two steps: the cuid is mapped to the repository's internal id, and that id is then looked up
	 * on the query server.
	 */
	public String getCatalog(String cuid)
	{
		int id = getIdFromCuid(cuid);
		return getCatalog(id);
	}
	
	public String getCatalog(int id)
	{
		try
		{
			return QueryServerHelper.getCatalog(csProvider.getJob(), id);
		}
		catch (CSException e)
		{
			throw NestedException.create(e);
		}
	}
	
	/**
	 * Builds the deployment status of one repository connection; its needUpdate result drives
	 * DFConnectionManagerEx.deployIfNeeded.
	 */
	public CheckDeployedData checkDeploy(String cuid)
	{
		try
		{
			CheckDeployedData checkDeployData = new CheckDeployedData();			
			checkDeployData.setCuid(cuid);
			
			IInfoObject infoObject = this.loadInfoObject(cuid);			
			int id = infoObject.getID();
			checkDeployData.setId(id);
			
			Date lastUpdate = infoObject.getUpdateTimeStamp();			
			checkDeployData.setConnectionUpdateTS(lastUpdate);
			
			// When the catalog is null, the catalog and deployedTS stay null, which makes
			// needUpdate return true.
			String catalog = getCatalog(id);
			if (catalog != null)
			{
				checkDeployData.setCatalog(catalog);
				// deployedTS can still be null if the catalog is known but getConnectors returns
				// no row, which also makes needUpdate return true.
				Timestamp deployedDate = getDeployedDate(catalog);

				checkDeployData.setDeployedTS(deployedDate);
			}
			
			return checkDeployData;
		}
		catch(Exception e)
		{
			// Every exception is wrapped, including the IllegalStateException from loadInfoObject
			// when the cuid matches zero or several objects.
			throw NestedException.create(e);
		}
	}

	/**
	 * Calls the getConnectors procedure for the catalog. Zero rows means not deployed and yields
	 * null, one row yields its timestamp, and more rows raise IllegalStateException.
	 */
	public Timestamp getDeployedDate(String catalog) throws CSException, SDKException
	{
		String sql = "CALL getConnectors '" + QueryServerHelper.escape(catalog, false) + "'";
		ResultSet resultSet = this.executeQuery(sql);
		try
		{
			RecordSet recordSet = resultSet.Records();
			int countConnector = recordSet.size();
			if (countConnector == 0)
			{
				return null;
			}
			else if (countConnector == 1)
			{
				Record record = (Record) recordSet.iterator().next();
				// The deployment time is read from field index 1 of the single row.
				Field field = (Field)record.get(1);
				return field.getTimestamp();
				
			}
			else
			{
				throw new IllegalStateException("Invalid result for query: " + sql);
			}
		}
		finally
		{
			// A close failure is only logged, so it cannot replace the returned timestamp or an
			// exception already thrown.
			try
			{
				resultSet.close();
			}
			catch (Exception e)
			{
				QueryServerHelper.LOGGER.error(null, e);
			}
		}
	}

	/**
	 * Copies the qualifiers into a new list before the set is closed in finally, so the returned
	 * list stays usable after the close.
	 */
	public Collection<QualifierType> getCatalogs(Dictionary dictionary) throws CSException
	{
		Collection<QualifierType> catalogs = new ArrayList<QualifierType>();
		
		QualifierSet qualifierSet = dictionary.Qualifiers();
		try
		{
			for (Iterator<QualifierType> iterator = qualifierSet.iterator(); iterator.hasNext();)
			{
				QualifierType qualifierType = iterator.next();
				catalogs.add(qualifierType);
			}
		}
		finally
		{
			qualifierSet.close();
		}
		
		return catalogs;
	}

	/**
	 * Exactly one row is expected, and its first field is the default schema; any other row count
	 * raises IllegalStateException, and the result set is closed in every case.
	 */
	public String getDefaultSchema(String catalog) throws CSException
	{
		String query = "CALL GetDefaultSchema('" + QueryServerHelper.escape(catalog, false) + "')";
		ResultSet resultSet = executeQuery(query);
		try
		{
			RecordSet records = resultSet.Records();
			if (records.size() == 1)
			{
				Record record = (Record) records.iterator().next();
				
				return ((Field) record.get(0)).getString();
			}
			else
			{
				throw new IllegalStateException("Procedure returned an unexpected number of rows: " + query);
			}
		}
		finally
		{
			resultSet.close();
		}
	}

	public List<Column> nativeDescribe(String catalog, String query) throws CSException
	{
		return QueryServerHelper.nativeDescribe(csProvider.getJob(), catalog, query);
	}

	/**
	 * assing the catalog name to the datasource of the data foundation
	 * @param dataFoundation
	 * @param failOnError
	 * 
	 * @throws IllegalArgumentException if <code>dataFoundation</code> is not a <i>DataFederator</i> DataFoundation.
	 * @throws RuntimeException  if <code>failOnError</code> is true and an error occur during the data source loading.
	 */
	public void loadCatalog(DataFoundation dataFoundation, boolean failOnError)
	{
		// Non-federated foundations are rejected before any work, and an empty data source list
		// returns without contacting the query server.
		if (!dataFoundation.isDataFederator())
		{
			throw new IllegalArgumentException();
		}
		
		List<DataFederatorDataSource> dataSources = dataFoundation.getDataSources();
		if (dataSources.size() == 0)
		{
			return;
		}

		// When errors are tolerated, the job is obtained first, so an unreachable query server
		// still fails the whole call instead of being swallowed for each data source in the loop
		// below.
		if (!failOnError)
		{
			try
			{
				// force Query Server instantiation
				csProvider.getJob();
			}
			catch (CSException e)
			{
				throw NestedException.create(e);
			}
		}


		// Each connection is cast to SecuredConnectionProxy and its identifier is used as the
		// cuid. With failOnError false, any RuntimeException, including a failed cast, leaves that
		// data source's catalog unchanged and the loop continues.
		for (DataFederatorDataSource dataSource  : dataSources)
		{
			try
			{
				SecuredConnectionProxy connectionProxy = (SecuredConnectionProxy) dataSource.getConnection();
				String cuid = connectionProxy.getIdentifier();
				String catalog = getCatalog(cuid);
				dataSource.setCatalog(catalog);
			}
			catch (RuntimeException ex) 
			{			
				if (failOnError)
				{
					throw ex;
				}
			}			
		}
	}

	/**
	 * Exposed for DFConnectionManagerEx, which solves connections and builds query server
	 * factories from it.
	 */
	protected IConnectionSolver getSolver()
	{
		return solver;
	}
		
	/**
	 * The solved query server connection comes from the provider; subclasses use it to create
	 * source definers.
	 */
	protected SolvedRelationalConnection getQueryServerConnection()
	{
		return csProvider.getSolvedConnection();
	}
	
	/**
	 * Runs the SI_ID/SI_UPDATE_TS query; a result count other than one raises
	 * IllegalStateException, and SDK errors are wrapped.
	 */
	private IInfoObject loadInfoObject(String cuid)
	{
		try
		{		
			String queryInfoStore = String.format(QUERY_SELECT_ID_TS, cuid);
			
			IInfoObjects infoObjects = getInfoStore().query(queryInfoStore);
			if(infoObjects.size() != 1)
			{
				throw new IllegalStateException(
						"Can't retrive info object, cuid=" + cuid);
			}			
			return (IInfoObject)infoObjects.get(0);
		}
		catch (SDKException e)
		{
			throw NestedException.create(e);
		}
	}

	/**
	 * Single path for SQL execution; a CSException from getting the job or executing is wrapped,
	 * so callers receive unchecked exceptions.
	 */
	private ResultSet executeQuery(String sql, Object... parameters)
	{
		try
		{
			return QueryServerHelper.execute(csProvider.getJob(), sql, parameters);
		}
		catch (CSException e)
		{
			throw NestedException.create(e);
		}
	}

	/**
	 * Unwraps the solver's managed session to its native enterprise session; getInfoStore is its
	 * only caller.
	 */
	private IEnterpriseSession getSession()
	{
		try
		{
			NativeSession nativeSession = this.solver.getSession().getNativeSession();
			return nativeSession.getSessionHandler(IEnterpriseSession.class);
		}
		catch (SessionException e)
		{
			throw NestedException.create(e);
		}
	}

	private IInfoStore getInfoStore()
	{
		try
		{		
			return (IInfoStore) getSession().getService("InfoStore");
		}
		catch (SDKException e)
		{
			throw NestedException.create(e);
		}
	}
	
	/**
	 * Maps a cuid to the internal numeric id through the publishing repository; a missing
	 * RepositoryService is wrapped.
	 */
	private int getIdFromCuid(String cuid)
	{
		ManagedSession session = solver.getSession();
		
		try
		{
			RepositoryService repositoryService = session.getService(RepositoryService.class);
			DSLRepository publishingRepository = repositoryService.getPublishingRepository();

			ResourceID resourceID = ResourceIDImpl.create(cuid);
			
			return publishingRepository.getInternalResourceID(resourceID);
		}
		catch (ServiceNotFoundException e)
		{
			throw NestedException.create(e);
		}
	}

	
}
