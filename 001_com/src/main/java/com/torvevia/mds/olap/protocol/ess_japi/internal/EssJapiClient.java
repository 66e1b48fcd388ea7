package com.torvevia.mds.olap.protocol.ess_japi.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDatabaseFunction;
import com.torvevia.mds.olap.metadata.IDatabaseProperty;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.protocol.ess_japi.IEssJapiClient;
import com.torvevia.mds.olap.query.IQueryResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class EssJapiClient extends AbstractOlapClient implements IEssJapiClient
{
	private static GenericLogger logger = LoggingHelper.getLogger(EssJapiClient.class);

	private boolean useGeneration = true;
	private boolean useSpecificAccountDimension = false; // Local configuration option
	private boolean useSpecificAliasTable = false; // local configuration option

	private IOlapCollection<IDataSource> datasources = null;
	private List<IDatabaseFunction> databaseFunctions = null;
	private EssJapiOutlineFactory outlineFactory = null;
	private EssJapiConnection connection = null;

	/**
	 * initializes the object.
	 * @param connectionSpecification to use for the initialization
	 * @exception OlapException can be thrown
	 */
	@Override
	protected void initialize(final ConnectionSpecification connectionSpecification) throws OlapException
	{
		// The base class must be initialised first because connect() reads the connection
		// specification.
		super.initialize(connectionSpecification);
		// Load runtime jar
		RuntimeJarFileLoader.register();

		// Make connection and get data sources
		try
		{
			// Data sources are loaded eagerly so that executeStatement and checkStatement find
			// them filled in.
			connect();
			getDataSources();
		}
		catch (EssJapiException exc)
		{
			// On failure the partly built connection and outline factory are released before the
			// error is rethrown.
			disconnect();
			throw exc;
		}
		// The reference count is raised only after a successful connect.
		IncrementRefCount();
	}

	/**
	 * Get the name of this client.
	 * @return the client name
	 */
	public String getClientName()
	{
		return "Essbase 9.x/11.x";
	}


	/**
	 * disconnect the object from the provider.
	 */
	@Override
	public void dispose()
	{
		// Resources held here are released before the base class tears down its own state.
		disconnect();
		super.dispose();
	}

	// Other "accessors"
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean getIsConnected()
	{
		return (getConnection() != null && getConnection().isConnected());
	}

	/**
	 * get local configuration option for using a dimension called Accounts to represent the measures
	 * @return true if the local configuration uses account dimension for the measures false otherwise
	 */
	protected boolean getUseSpecificAccountDimension()
	{
		return useSpecificAccountDimension;
	}

	/**
	 * get local configuration option for using the second of the 2 alias table available
	 * @return true if the local configuration uses the second alias table
	 */
	protected boolean getUseSpecificAliasTable()
	{
		return useSpecificAliasTable;
	}

	/**
	 * provide the connection to use
	 * @return the current connection
	 */
	protected EssJapiConnection getConnection()
	{
		return connection;
	}

	/**
	 * Get local configuration option to know if retrieve information using generations rather than levels.
	 * @return true if the local configuration uses generations rather than levels
	 */
	protected boolean getUseGeneration()
	{
		return useGeneration;
	}

	// Methods related to connection

	/**
	 * Connects to the provider, using the information stored in the connectionString.
	 * @exception EssJapiException can be thrown
	 */
	private void connect() throws EssJapiException
	{
		// A reconnect always drops the existing session first, so one connection is never leaked.
		if (getIsConnected())
		{
			disconnect();
		}
		try
		{
			connection = new EssJapiConnection(this);
			connection.connect();
		}
		catch (java.lang.NoClassDefFoundError exc)
		{
			// A missing Essbase client library shows up as NoClassDefFoundError; it is turned into
			// a checked client exception naming the required jars.
			throw new EssJapiException(
				"The required Essbase Client JARs were not found: ess_japi.jar,ess_es_server.jar,ojdl.jar, Please check your " +
				"configuration classpath."); //$NON-NLS-1$
		}

		// The generation option is read from the specification only on connect, so it replaces the
		// default of true from then on.
		useGeneration = getConnectionSpecification().getUseGeneration();

		// A new outline factory is created per connection, so outlines are never reused across
		// sessions.
		outlineFactory = new EssJapiOutlineFactory();
	}

	/**
	 * Disconnect from the provider.
	 */
	private void disconnect()
	{
		if (outlineFactory != null)
		{
			// Outlines are closed before the connection they depend on is dropped.
			outlineFactory.closeOutline();
			outlineFactory = null;
		}
		if (connection != null)
		{
			connection.disconnect();
			connection = null;
		}
	}


	// Methods related to metadata

	/**
	 * @see com.torvevia.mds.olap.IOlapClient#getDatabaseProperties
	 * @return the database properties 
	 */
	@Override
	public List<IDatabaseProperty> getDatabaseProperties() throws OlapException
	{
		// Returns null rather than an empty list; callers must handle that.
		return null;
	}
	
	/**
	 * @return the result set of database functions as a list of IDatabasefunction
	 * @exception EssJapiException can be thrown
	 */
	@Override
	public List<IDatabaseFunction> getFunctions() throws EssJapiException
	{
		// The list is built once and cached for the life of this client.
		if (databaseFunctions != null)
		{
			return databaseFunctions;
		}

		databaseFunctions = OlapEntityFactory. createOlapCollection();

		// Not implemented, currently we return the empty list.

		return databaseFunctions;
	}

	/**
	 * Get DataSources.
	 * @return the list of datasources
	 * @exception EssJapiException can be thrown
	 */
	@Override
	public IOlapCollection<IDataSource> getDataSources() throws EssJapiException
	{
		// Cached after the first call; the server name and version are read only once per client,
		// not after a reconnect.
		if (datasources != null)
		{
			return datasources;
		}

		datasources = OlapEntityFactory. createOlapCollection();

		// Fill properties AuthenticationMode, DataSourceDescription, DataSourceInfo, DataSourceName, ProviderName
		List<IOlapProperty> properties = new ArrayList<IOlapProperty>();

		properties.add(OlapEntityFactory. createOlapProperty("AuthenticationMode", "Authenticated"));

		String dataSourceDescription =
			"Essbase OLAP Server " + getConnection().getServerVersion() + " on " + getConnection().getServerName() + " machine";
		properties.add(OlapEntityFactory. createOlapProperty("DataSourceDescription", dataSourceDescription));

		properties.add(OlapEntityFactory. createOlapProperty("DataSourceInfo", "Provider=Essbase;Data Source=" + getConnection().getServerName()));
		properties.add(OlapEntityFactory. createOlapProperty("DataSourceName", getConnection().getServerName()));

		String providerName = "Essbase API for Analysis";
		properties.add(OlapEntityFactory. createOlapProperty("ProviderName", providerName));

		// A single data source named "Default" is exposed, with the description used for both
		// description fields.
		IDataSource ds = OlapEntityFactory. createDataSource(this, "Default", dataSourceDescription, dataSourceDescription, "Default", properties);

		datasources.add(ds);

		return datasources;
	}

	/**
	 * Get the catalogs collection for an IDataSource.
	 * @param _dataSource is the data source from which the catalog list will be built
	 * @return the collection of catalog
	 * @exception EssJapiException can be thrown
	 */
	@Override
	public IOlapCollection<ICatalog> getCatalogs(final IDataSource _dataSource) throws EssJapiException
	{
		// A fresh outline is built per call; catalog filtering follows the configured catalog.
		EssJapiOutline outline = new EssJapiOutline(this);
		return outline.getCatalogs(_dataSource, getConnectionSpecification().getCatalog());
	}

	/**
	 * Get the cubes for a catalog.
	 * @param _catalog to extract the cubes for
	 * @return the collection of cube
	 * @exception EssJapiException can be thrown
	 */
	@Override
	public IOlapCollection<ICube> getCubes(final ICatalog _catalog) throws EssJapiException
	{
		EssJapiOutline outline = new EssJapiOutline(this);
		return outline.getCubes(_catalog, getConnectionSpecification().getCatalog(), getConnectionSpecification().getCube());
	}

	/**
	 * Find a cube given a catalog name, schema name, and cube name.
	 * @param _catalogName the name of the catalog containing the cube to be returned
	 * @param _schemaName the name of the schema containing the cube (not used)
	 * @param _cubeName the name of the cube we want to look for
	 * @return the a cube or null if the cube specified does not exist
	 * @exception EssJapiException can be thrown
	 */
	@Override
	public ICube getCube(final String _catalogName, final String _schemaName, final String _cubeName) throws EssJapiException
	{
		EssJapiOutline outline = new EssJapiOutline(this);
		// Passing null as the catalog object looks up by name only.
		List<ICube> cubes = outline.getCubes(null, _catalogName, _cubeName);

		// Null is returned both when no cube matches and when the name matches several.
		if (cubes.size() == 1)
		{
			return cubes.get(0);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Get the named sets for a cube. Not supported by Essbase.
	 * @param cube the cube that the query should be based on.
	 * @return the values of the named sets 
	 * @exception EssJapiException can be thrown
	 */
	@Override
	public IOlapCollection<INamedSet> getNamedSets(final ICube cube)
		throws EssJapiException
	{
		//No named set in Essbase (9 and 11).
		return OlapEntityFactory. createOlapCollection();
	}
	
	/**
	 * @see com.torvevia.mds.olap.IOlapClient#getNamedSets(com.torvevia.mds.olap.metadata.IHierarchy)
	 * @return the values of the named sets 
	 */
	@Override
	public IOlapCollection<INamedSet> getNamedSets(IHierarchy hierarchy)
		throws OlapException
	{
		String catalogName = hierarchy.getStringProperty("CATALOG_NAME");
		String cubeName = hierarchy.getStringProperty("CUBE_NAME");
		// The outline is looked up by catalog and cube names taken from the object's properties,
		// so those properties must be present.
		return outlineFactory.getOutline(this, catalogName, cubeName).getNamedSets(hierarchy);
	}

	/**
	 * Get the measure groups for a cube.
	 * @param cube the cube that the query should be based on.
	 * @return the value of the measure groups 
	 * @exception EssJapiException can be thrown
	 */
	@Override
	public IOlapCollection<IMeasureGroup> getMeasureGroups(final ICube cube)
		throws EssJapiException
	{
		// Measure groups are not provided: the returned collection is empty.
		return OlapEntityFactory. createOlapCollection();
	}

	/**
	 * Get the measures for a cube.
	 * @param cube the cube that the query should be based on.
	 * @return the value of the measure
	 * @exception EssJapiException can be thrown
	 */
	@Override
	public IOlapCollection<IMeasure> getMeasures(final ICube cube)
		throws EssJapiException
	{
		String catalogName = cube.getStringProperty("CATALOG_NAME");
		String cubeName = cube.getName();
		return outlineFactory.getOutline(this, catalogName, cubeName).getMeasures(cube);
	}

	/**
	 * Get the dimenions for a cube.
	 * @param cube the cube that the query should be based on.
	 * @return the collection of dimension
	 * @exception EssJapiException can be thrown
	 */
	@Override
	public IOlapCollection<IDimension> getDimensions(final ICube cube)
		throws EssJapiException
	{
		String catalogName = cube.getStringProperty("CATALOG_NAME");
		String cubeName = cube.getName();
		return outlineFactory.getOutline(this, catalogName, cubeName).getDimensions(cube, catalogName, cubeName, null);
	}

	/**
	 * Return and IDimension given a catalog name, cube name and dimension name.
	 * @param catalogName the name of the catalog containing the dimension
	 * @param schemaName the name of the schema containing the dimension (not used)
	 * @param cubeName the name of the cube containing the dimension
	 * @param dimensionUniqueName the name of the dimension that we whish to return
	 * @return the IDimension matching the specified name, null if no name found
	 * @exception EssJapiException can be thrown
	 */
	@Override
	public IDimension getDimension(final String catalogName, final String schemaName, final String cubeName, final String dimensionUniqueName)
		throws EssJapiException
	{
		List<IDimension> dimensions = outlineFactory.getOutline(this, catalogName, cubeName).getDimensions(null, catalogName, cubeName, dimensionUniqueName);

		// As with getCube, zero or several matches both give null.
		if (dimensions.size() == 1)
		{
			return dimensions.get(0);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Get the dimenions for a measure group. Not supported.
	 * @param measureGroup to get the dimenions for
	 * @return null
	 * @exception OlapException can be thrown
	 */
	@Override
	public IOlapCollection<IDimension> getDimensions(final IMeasureGroup measureGroup)
		throws OlapException
	{
		// Returns null rather than an empty collection.
		return null;
	}

	/**
	 * Get the hierarchies for a dimension.
	 * @param dimension to get the hierarchies for
	 * @return the collection of hierarchy
	 * @exception EssJapiException can be thrown
	 */
	@Override
	public IOlapCollection<IHierarchy> getHierarchies(final IDimension dimension)
		throws EssJapiException
	{
		String catalogName = dimension.getStringProperty("CATALOG_NAME");
		String cubeName = dimension.getStringProperty("CUBE_NAME");
		return outlineFactory.getOutline(this, catalogName, cubeName).getHierarchies(dimension, catalogName, cubeName, dimension.getUniqueName(), null);
	}

	/**
	 * Return an IHierarchy given a dimension, cube name and catalog name.
	 * @param catalogName the name of the catalog we wish to use
	 * @param schemaName the name of the schema that contains the hierarchy (not used)
	 * @param cubeName the name of the cube, that contains the hierarchy we wish to return
	 * @param dimensionUniqueName the name of the dimension, that contains the hierarchy we wish to return
	 * @param hierarchyUniqueName the name of the hierarchy we wish to return
	 * @return the IHierarchy matching the specification, null if not found
	 * @exception EssJapiException can be thrown
	 */
	@Override
	public IHierarchy getHierarchy(
								   final String catalogName,
								   final String schemaName,
								   final String cubeName,
								   final String dimensionUniqueName,
								   final String hierarchyUniqueName)
		throws EssJapiException
	{
		List<IHierarchy> hierarchies = outlineFactory.getOutline(this, catalogName, cubeName).getHierarchies(null, catalogName, cubeName, dimensionUniqueName, hierarchyUniqueName);

		if (hierarchies.size() == 1)
		{
			return hierarchies.get(0);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Get the levels for a hierarchy.
	 * @param hierarchy the hierarchy to get levels for.
	 * @return the collection of level
	 * @exception EssJapiException can be thrown
	 */
	@Override
	public IOlapCollection<ILevel> getLevels(final IHierarchy hierarchy)
		throws EssJapiException
	{
		String catalogName = hierarchy.getStringProperty("CATALOG_NAME");
		String cubeName = hierarchy.getStringProperty("CUBE_NAME");
		return outlineFactory.getOutline(this, catalogName, cubeName).getLevels(hierarchy);
	}

	/**
	 * Get the members for a level.
	 * @param level the level to get memebers for
	 * @return the collection of members
	 * @exception EssJapiException can be thrown
	 */
	@Override
	public IOlapCollection<IMember> getMembers(final ILevel level)
		throws EssJapiException
	{
		// The level object is passed on so the outline can take members from it directly; -1 means
		// no level-number filter.
		return getMembers(level, level.getStringProperty("CATALOG_NAME"), "", //$NON-NLS-1$
						   level.getStringProperty("CUBE_NAME"), //$NON-NLS-1$
						   level.getStringProperty("DIMENSION_UNIQUE_NAME"), //$NON-NLS-1$
						   level.getStringProperty("HIERARCHY_UNIQUE_NAME"), //$NON-NLS-1$
						   level.getUniqueName(), -1, "", "", "", MemberType.Undefined, TreeOp.Undefined); //$NON-NLS-1$
	}

	/**
	 * Return a colection of member values.
	 * @param member associated with this operation
	 * @param treeOp the operator that controls which member is returned
	 * @return an IOlapColection of members
	 * @exception EssJapiException can be thrown
	 */
	@Override
	public IOlapCollection<IMember> getMembers(final IMember member, final TreeOp treeOp)
		throws EssJapiException
	{
		String schemaName = ""; //$NON-NLS-1$
		String levelUniqueName = ""; //$NON-NLS-1$
		int levelNumber = -1;
		String memberCaption = ""; //$NON-NLS-1$
		// Unknown is used here, whereas getMembers(ILevel) passes Undefined.
		MemberType memberType = MemberType.Unknown;

		String catalog = member.getStringProperty("CATALOG_NAME");

		String cubeName = member.getStringProperty("CUBE_NAME");
		String dimensionUniqueName = member.getStringProperty("DIMENSION_UNIQUE_NAME");
		String hierarchyUniqueName = member.getStringProperty("HIERARCHY_UNIQUE_NAME");
		String memberUniqueName = member.getStringProperty("MEMBER_UNIQUE_NAME");

		String memberName = member.getStringProperty("MEMBER_NAME");

		return getMembers(
						  catalog,
						  schemaName,
						  cubeName,
						  dimensionUniqueName,
						  hierarchyUniqueName,
						  levelUniqueName,
						  levelNumber,
						  memberName,
						  memberUniqueName,
						  memberCaption,
						  memberType,
						  treeOp);
	}

	/**
	* Return a collection of members based on certain specifications.
	* @param catalogName - the name of the catalog we are interested in finding members for.
	* @param schemaName - the name of that schema we are interested in finding members for.
	* @param cubeName - the name of the cube we are interested in finding members for
	* @param dimensionUniqueName - the fully qualified name of the dimension that we wish to find members for
	* @param hierarchyUniqueName - the fully qualified name of the hierarchy that we wish to find members for
	* @param levelUniqueName - the fully qualified name of the level that we wish to find members for
	* @param levelNumber - the level number used to filter the members, -1 for no filtering
	* @param memberName - the member name used to filter the members
	* @param memberUniqueName - the request unique name for the member
	* @param memberCaption - the member caption value that must match the value in member
	* @param memberType - the {@link MemberType} of the requested members
	* @param treeOp - the {@link TreeOp} tree-navigation operator specifying which relation (sibling, ancestors, etc)
	*        around the requested member is requested.
	* @return an IOlapCollection of members {@link IMember} that match the search criteria
	* @exception EssJapiException can be thrown
	*/
	@Override
	public IOlapCollection<IMember> getMembers(
						  					   final String catalogName,
						  					   final String schemaName,
						  					   final String cubeName,
						  					   final String dimensionUniqueName,
						  					   final String hierarchyUniqueName,
						  					   final String levelUniqueName,
						  					   final int levelNumber,
						  					   final String memberName,
						  					   final String memberUniqueName,
						  					   final String memberCaption,
						  					   final MemberType memberType,
						  					   final TreeOp treeOp)
		throws EssJapiException
	{
		// A null level makes the outline search by the name filters alone.
		return getMembers(
						  null,
						  catalogName,
						  schemaName,
						  cubeName,
						  dimensionUniqueName,
						  hierarchyUniqueName,
						  levelUniqueName,
						  levelNumber,
						  memberName,
						  memberUniqueName,
						  memberCaption,
						  memberType,
						  treeOp);
	}

	/**
	* Return a collection of members based on certain specifications.
	* @param level the level from which members must be extracted, may be null
	* @param catalogName - the name of the catalog we are interested in finding members for.
	* @param schemaName - the name of that schema we are interested in finding members for.
	* @param cubeName - the name of the cube we are interested in finding members for
	* @param dimensionUniqueName - the fully qualified name of the dimension that we wish to find members for
	* @param hierarchyUniqueName - the fully qualified name of the hierarchy that we wish to find members for
	* @param levelUniqueName - the fully qualified name of the level that we wish to find members for
	* @param levelNumber - the level number used to filter the members, -1 for no filtering
	* @param memberName - the member name used to filter the members
	* @param memberUniqueName - the request unique name for the member
	* @param memberCaption - the member caption value that must match the value in member
	* @param memberType - the {@link MemberType} of the requested members
	* @param treeOp - the {@link TreeOp} tree-navigation operator specifying which relation (sibling, ancestors, etc)
	*        around the requested member is requested.
	* @return an IOlapCollection of members {@link IMember} that match the search criteria
	* @exception EssJapiException can be thrown
	*/
	private IOlapCollection<IMember> getMembers(
						  						final ILevel level,
						  						final String catalogName,
						  						final String schemaName,
						  						final String cubeName,
						  						final String dimensionUniqueName,
						  						final String hierarchyUniqueName,
						  						final String levelUniqueName,
						  						final int levelNumber,
						  						final String memberName,
						  						final String memberUniqueName,
						  						final String memberCaption,
						  						final MemberType memberType,
						  						final TreeOp treeOp)
		throws EssJapiException
	{
		return outlineFactory.getOutline(this, catalogName, cubeName).getMembers(
						  						level,
						  						catalogName,
						  						schemaName,
						  						cubeName,
						  						dimensionUniqueName,
						  						hierarchyUniqueName,
						  						levelUniqueName,
						  						levelNumber,
						  						memberName,
						  						memberUniqueName,
						  						memberCaption,
						  						memberType,
						  						treeOp);
	}

	/**
	 * Get the properties for a level.
	 * @param level the level to get properies for.
	 * @return the collection of property
	 * @exception EssJapiException can be thrown
	 */
	@Override
	public IOlapCollection<IProperty> getProperties(final ILevel level)
		throws EssJapiException
	{
		//Properties per level: Not implemented, an empty collection is returned
		return OlapEntityFactory. createOlapCollection();
	}

	/**
	 * Get the properties for a hierarchy.
	 * @param hierarchy the hierarchy to get properies for.
	 * @return the collection of property
	 * @exception EssJapiException can be thrown
	 */
	@Override
	public IOlapCollection<IProperty> getProperties(final IHierarchy hierarchy)
		throws EssJapiException
	{
		String catalogName = hierarchy.getStringProperty("CATALOG_NAME");
		String cubeName = hierarchy.getStringProperty("CUBE_NAME");
		return outlineFactory.getOutline(this, catalogName, cubeName).getProperties(hierarchy);
	}	

	/**
	 * @param mdxRequest of the query
	 * @exception EssJapiException can be thrown
	 */
	@Override
	public void checkStatement(final String mdxRequest) throws EssJapiException
	{
		// The guard needs at least one loaded data source; it holds after a successful initialize.
		if (! (datasources != null && datasources.size() != 0))
		{
			throw new EssJapiException("No Datasource");
		}

		// The query is built in check-only mode and disposed at once, used only to surface errors.
		EssJapiQueryResult query = new EssJapiQueryResult(this, mdxRequest, true);
		query.dispose();
	}

	/**
	 * Execute the query.
	 * @param request the query definition
	 * @return queryResult the query results
	 * @exception EssJapiException can be thrown
	 */
	@Override
	public IQueryResult executeStatement(final String request)
		throws EssJapiException
	{
		if (! (datasources != null && datasources.size() != 0))
		{
			throw new EssJapiException("No Datasource");
		}

		return new EssJapiQueryResult(this, request, false);
	}

	/**
	 * Cancel a query that may be currently executing if it is still running.
	 * @exception EssJapiException can be thrown
	 */
	@Override
	public void cancelQuery()
		throws EssJapiException
	{
		// Fails with NullPointerException once disconnected, since the connection is then null.
		connection.cancelQuery();
	}

	/**
	 * get the connection infomation as a class dependent string.
	 * @return the connection infos as a string 
	 */
	@Override
	public String getConnectionInformation()
	{
		Properties props = new Properties();
		// A failure while reading server details is logged, and whatever properties were set
		// before it are still returned.
		try
		{
			props.setProperty("Server Name", connection.getServerName());
			props.setProperty("Server Release", connection.getServerVersion());
			props.setProperty("Driver Release", connection.getApiVersion());
			props.setProperty("Protocol", "");
		}
		catch (Exception e)
		{
			logger.logError(e);
		}
		return super.getConnectionInformation(props);
	}

}
