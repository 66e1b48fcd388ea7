/*
 * Answers OLAP metadata and MDX requests against an SAP system by calling remote functions through
 * one JCOConnection held in client. Most metadata queries follow the same path: fetch a named
 * function, set only the import parameters that have values, execute it, then walk the returned
 * table and turn each row into an entity with createOlapEntity. createOlapEntity copies every
 * field of the row as a property. Later lookups such as getLevels, getProperties and
 * getMembers(member, ...) read those copied or attached properties back to rebuild their own
 * requests. initialize must run first, because it creates the connection and fills the cached data
 * source list that getCatalog reads. Data sources, functions and database properties are cached in
 * fields after their first call, while every other query goes to the server each time.
 */
package com.torvevia.mds.olap.protocol.sapbapi.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.DataSource;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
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
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.protocol.sap.jco.JCOConnection;
import com.torvevia.mds.olap.protocol.sap.jco.JCOException;
import com.torvevia.mds.olap.protocol.sapbapi.ISapRfcClient;
import com.torvevia.mds.olap.query.IQueryResult;
import com.sap.conn.jco.JCoField;
import com.sap.conn.jco.JCoFieldIterator;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoParameterList;
import com.sap.conn.jco.JCoStructure;
import com.sap.conn.jco.JCoTable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SapRfcClient extends AbstractOlapClient implements ISapRfcClient
{
	/**
	 * One logger shared by all instances of the class.
	 */
	private static GenericLogger logger = LoggingHelper.getLogger(SapRfcClient.class);
	/**
	 * Stays null until initialize runs. Every remote call and getIsConnected dereference it, so no
	 * query can run before initialization.
	 */
	private JCOConnection client = null;

	/**
	 * Filled once by getDataSources. getCatalog uses its first element as the parent of the
	 * catalog it builds, so it must be populated before getCatalog runs.
	 */
	private IOlapCollection<IDataSource> datasources = null;

	/**
	 * Created lazily by getDatabaseProperties and never given any elements here, so callers always
	 * see an empty list.
	 */
	private List<IDatabaseProperty>	databaseProperties = null;
	/**
	 * Cache for getFunctions; once assigned, the remote function list is not queried again.
	 */
	private List<IDatabaseFunction>	databaseFunctions = null;
	
	/**
	 * Order matters here: the superclass stores the specification first, then the connection is
	 * created and opened, and the data source cache is primed. An OlapException from any step
	 * closes the connection before it is rethrown. Only OlapException is caught, and
	 * IncrementRefCount is reached only when every step succeeded.
	 */
	@Override
	protected void initialize(ConnectionSpecification connectionSpecification) throws OlapException
	{
		super.initialize(connectionSpecification);
		logger.logInfo("SapRfcClient Initialization...");

		try
		{
			client = new JCOConnection(connectionSpecification);
			connect();

			// Primes the datasources field, which getCatalog later reads by index without checking
			// for null.
			getDataSources();
		}
		catch(OlapException e)
		{
			// Exception during initialization, ensure the connection created is destroyed properly to prevent resource leaks
			disconnect();

			throw e;
	    }
		
        IncrementRefCount();
	}
	
    /**
     * Uses the static JCOConnection lookup, so it needs no open connection on this instance.
     */
    @Override
    protected List<DataSource> getEnvironmentDataSources(TARGET_PROVIDER targetProvider) throws OlapException
    {
    	return JCOConnection.getEnvironmentDataSources(targetProvider);
    }
	
	public String getClientName()
	{
		return "JCO";
	}

	/**
	 * Closes the remote connection before the superclass releases its own state.
	 */
	@Override
	public void dispose()
	{
		disconnect();

		super.dispose();		
	}
	
	/**
	 * Makes no server call. It builds a single data source named "Default" with an empty property
	 * list and caches it, so every later call returns the same collection instance.
	 */
	@Override
	public IOlapCollection<IDataSource> getDataSources() throws OlapException
	{
	    if (datasources != null)
	        return datasources;
		    
		datasources = OlapEntityFactory.createOlapCollection();

		IDataSource dataSource = OlapEntityFactory.createDataSource(this,
                                                                    "Default",
																	"Default",
									                                "Default",
												                    "Default",
																	new ArrayList<>());

		datasources.add(dataSource);
		
		return datasources;
	}

	/**
	 * Runs BAPI_MDPROVIDER_GET_FUNCTIONS only on the first call. Each row becomes a function
	 * entity whose name and unique name both come from FUNCTION, with CAPTION as caption and
	 * DSCRPTN as description.
	 */
	@Override
	public List<IDatabaseFunction> getFunctions() throws OlapException
	{
	    if (databaseFunctions != null)
	        return databaseFunctions;
	    
	    databaseFunctions = new ArrayList<IDatabaseFunction>();

		// Call the RFC function
		JCoFunction function = client.getFunction("BAPI_MDPROVIDER_GET_FUNCTIONS");
		client.execute(function);
		
		// Retrieve table parameters
		JCoTable md_functions = function.getTableParameterList().getTable("FUNCTIONS");

		// The getNumRows guard is needed because the do-while body runs before nextRow is tested.
		// With three rows, the body runs on rows 1, 2 and 3, and nextRow then returns false.
		if (md_functions.getNumRows() > 0)
		{
			do
			{
				IDatabaseFunction databaseFunction = (IDatabaseFunction)createOlapEntity(IDatabaseFunction.class, 
																						 null, 
																						 md_functions, 
																						 "FUNCTION",
																						 "DSCRPTN", 
																						 "CAPTION",
																						 "FUNCTION");

				databaseFunctions.add(databaseFunction);

			}while(md_functions.nextRow());
		}
		
		return databaseFunctions;
	}
	
	/**
	 * No remote call backs this list; it is created empty on first use and returned from then on.
	 */
	@Override
	public List<IDatabaseProperty> getDatabaseProperties() throws OlapException
	{
	    if (databaseProperties != null)
	        return databaseProperties;
	    
	    databaseProperties = new ArrayList<IDatabaseProperty>();
		
		return databaseProperties;
	}

	/**
	 * Lists catalogs through BAPI_MDPROVIDER_GET_CATALOGS and applies two filters. When the
	 * connection specification names a catalog, a row must equal that name exactly. A row is added
	 * only when its name equals "$infocube" ignoring case. For example, with no configured catalog
	 * and rows "$INFOCUBE" and "ZOTHER", only the first is returned. With a configured catalog
	 * "ZSALES", no row can pass both tests, so the result is empty.
	 */
	@Override
	public IOlapCollection<ICatalog> getCatalogs(IDataSource dataSource) throws OlapException
	{
		IOlapCollection<ICatalog> catalogs = OlapEntityFactory.createOlapCollection();
		
		// Call the RFC function
		JCoFunction function = client.getFunction("BAPI_MDPROVIDER_GET_CATALOGS");
		client.execute(function);
		
		// Retrieve table parameters
		JCoTable md_catalogs = function.getTableParameterList().getTable("CATALOGS");
		if (md_catalogs.getNumRows() > 0)
		{
			do
			{
				String catalog = md_catalogs.getString("CAT_NAM");

				// continue inside a do-while jumps to the nextRow() condition, so skipped rows
				// still advance the cursor. The configured catalog name must not be null, because
				// length() is called on it.
				if((getConnectionSpecification().getCatalog().length() > 0) && (getConnectionSpecification().getCatalog().equals(catalog) == false))
					continue;

				if(catalog.compareToIgnoreCase("$infocube") == 0)
				  catalogs.add((ICatalog)createOlapEntity(ICatalog.class, dataSource, md_catalogs, "CAT_NAM", null, "CAT_NAM", "CAT_NAM"));

			}while(md_catalogs.nextRow());
		}

		return catalogs;
	}

	/**
	 * Repeats the catalog query but returns the first row that passes the filters, or null if none
	 * does. A null or empty catalogName disables the name filter, leaving only the "$infocube"
	 * test.
	 */
	private ICatalog getCatalog(String catalogName) throws OlapException
	{
		// Call the RFC function
		JCoFunction function = client.getFunction("BAPI_MDPROVIDER_GET_CATALOGS");
		client.execute(function);
		
		// Retrieve table parameters
		JCoTable md_catalogs = function.getTableParameterList().getTable("CATALOGS");
		if (md_catalogs.getNumRows() > 0)
		{
			// Read only when rows exist. It relies on getDataSources having filled the cache,
			// which initialize guarantees.
			IDataSource defaultDataSource = datasources.get(0);

			do
			{
				String catalog = md_catalogs.getString("CAT_NAM");

				if((catalogName != null) && (catalogName.length() > 0) && (catalogName.equals(catalog) == false))
					continue;

				if(catalog.compareToIgnoreCase("$infocube") == 0)
				  return (ICatalog)createOlapEntity(ICatalog.class, defaultDataSource, md_catalogs, "CAT_NAM", null, "CAT_NAM", "CAT_NAM");

			}while(md_catalogs.nextRow());
		}
		
		return null;
	}

	/**
	 * The cube filter comes from the connection specification; an empty or null value lists every
	 * cube in the catalog.
	 */
	@Override
	public IOlapCollection<ICube> getCubes(ICatalog catalog) throws OlapException
	{
		return getCubes(catalog, getConnectionSpecification().getCube());
	}

	/**
	 * schemaName is not used. The catalog from getCatalog may be null, in which case getCubes
	 * sends no CAT_NAM. Only the first returned cube is kept, and null is returned when there are
	 * none.
	 */
	@Override
	public ICube getCube(String catalogName,
						 String schemaName,
						 String cubeName) throws OlapException
	{
		ICatalog catalog = getCatalog(catalogName);
		
		IOlapCollection<ICube> cubes = getCubes(catalog, cubeName);
		
		ICube cube = null;
		
		if (cubes.size() > 0)
		{
			cube = cubes.get(0);
		}
		
		return cube;
	}

	/**
	 * CAT_NAM and CUBE_NAM are sent only when they have values, while CUBE_TYPE is always "CUBE".
	 * Each row becomes a cube parented to the given catalog, which may be null. DSCRPTN serves as
	 * both description and caption, and CUBE_NAM as both name and unique name.
	 */
	private IOlapCollection<ICube> getCubes(ICatalog catalog, String cubeName) throws OlapException
	{
		IOlapCollection<ICube> cubes = OlapEntityFactory.createOlapCollection();
		
		// Call the RFC function
		JCoFunction function = client.getFunction("BAPI_MDPROVIDER_GET_CUBES");
		
	    JCoParameterList input = function.getImportParameterList();

	    if ((catalog != null) && 
	    	((catalog.getName() != null) &
	        (catalog.getName().length() > 0)))
	    	input.setValue("CAT_NAM", catalog.getName());

	    if ((cubeName != null) && (cubeName.length() > 0))
	    	input.setValue("CUBE_NAM", cubeName);

	    input.setValue("CUBE_TYPE", "CUBE");
	    
		client.execute(function);
		
		// Retrieve table parameters
		JCoTable md_cubes = function.getTableParameterList().getTable("CUBES");
		if (md_cubes.getNumRows() > 0)
		{
			do
			{
				ICube cube = (ICube)createOlapEntity(ICube.class, catalog, md_cubes, "CUBE_NAM", "DSCRPTN", "DSCRPTN", "CUBE_NAM");

				cubes.add(cube);

			}while(md_cubes.nextRow());
		}
			
		return cubes;
	}

	/**
	 * No named sets are queried; the result is always a new empty collection.
	 */
	@Override
	public IOlapCollection<INamedSet> getNamedSets(ICube cube) throws OlapException
	{
		return OlapEntityFactory.createOlapCollection();
	}

	/**
	 * The cube must have a catalog, because both names are sent unconditionally. Variables take
	 * their unique name from VAR_UID, not from VAR_NAM.
	 */
	@Override
	public IOlapCollection<IVariable> getVariables(ICube cube) throws OlapException
	{
		IOlapCollection<IVariable> variables = OlapEntityFactory.createOlapCollection();

		// Call the RFC function
		JCoFunction function = client.getFunction("BAPI_MDPROVIDER_GET_VARIABLES");

	    JCoParameterList input = function.getImportParameterList();

	    input.setValue("CAT_NAM", cube.getCatalog().getName());
	    input.setValue("CUBE_NAM", cube.getName());
	    
		client.execute(function);
		
		// Retrieve table parameters
		JCoTable md_variables = function.getTableParameterList().getTable("VARIABLES");
		if (md_variables.getNumRows() > 0)
		{
			do
			{
				IVariable variable = (IVariable)createOlapEntity(IVariable.class, cube, md_variables, "VAR_NAM", "DSCRPTN", "VAR_CAP", "VAR_UID");

				variables.add(variable);
				
			}while(md_variables.nextRow());
		}
		
		return variables;
	}

	/**
	 * The cube is passed as the parent of each dimension, and no dimension filter is sent.
	 */
	@Override
	public IOlapCollection<IDimension> getDimensions(ICube cube) throws OlapException
	{
		String catalogName = cube.getCatalog().getName();
		String cubeName = cube.getName();
		
		return getDimensions(cube, catalogName, cubeName, null);
	}

	/**
	 * Dimensions fetched this way have no parent cube. Only the first match is returned, null when
	 * none is found, and schemaName is ignored.
	 */
	@Override
	public IDimension getDimension(String catalogName,
								   String schemaName,
								   String cubeName,
								   String dimensionUniqueName) throws OlapException
	{
		IOlapCollection<IDimension> dimensions = getDimensions(null, catalogName, cubeName, dimensionUniqueName);
		
		IDimension dimension = null;
		if (dimensions.size() > 0)
		{
			dimension = dimensions.get(0);
		}
		
		return dimension;
	}
	
	/**
	 * Takes the text before the first '/' and drops one leading '$'. For example, "$ZSALES/Q1" has
	 * '/' at index 7, giving "$ZSALES" and then "ZSALES". A '/' at index 0 is not treated as a
	 * separator, so "/X" is kept whole. Null or empty input is returned unchanged.
	 */
	private static String getInfocubeName(String cubename)
	{
	    String infocube = cubename;
	    if ((cubename != null) && (cubename.length() > 0))
        {
            int index = cubename.indexOf('/');
            if (index > 0)
            	infocube = cubename.substring(0, index);
            else
                infocube = cubename;
            
            if (infocube.startsWith("$"))
            	infocube = infocube.substring(1);	// Strip leading $ if any.
        }

	    return infocube;
	}
	
	/**
	 * Builds a map from info object to the long text of the dimension that contains it, using two
	 * tables from one BAPI_CUBE_GETDETAIL call. For example, DIMENSIONS row (D1, "Customer") and
	 * DIMENSIONINFOOBJECTS row (D1, OBJ1) give OBJ1 → "Customer". An info object whose dimension
	 * is missing from the first table maps to null. A repeated info object keeps the value from
	 * its last row.
	 */
	private HashMap<String, String> getDimensionGroups(String cubeName) throws OlapException
	{
		HashMap<String, String> map = new HashMap<String, String>();
		
		// Call the RFC function
		JCoFunction function = client.getFunction("BAPI_CUBE_GETDETAIL");
		
	    JCoParameterList input = function.getImportParameterList();

	    input.setValue("OBJVERS", "A");
	    input.setValue("INFOCUBE", cubeName);
	    
		client.execute(function);
		
		JCoTable md_dimension_groups = function.getTableParameterList().getTable("DIMENSIONS");
		
		// Temporary lookup from dimension key to long text; it has to be complete before the
		// second table is read.
		HashMap<String, String> mapDimensions = new HashMap<String, String>();
		if (md_dimension_groups.getNumRows() > 0)
		{
			do
			{
				String dimension = md_dimension_groups.getString("DIMENSION");
				String textlong  = md_dimension_groups.getString("TEXTLONG");

				mapDimensions.put(dimension, textlong);
			}while(md_dimension_groups.nextRow());
		}

		JCoTable md_dimensions = function.getTableParameterList().getTable("DIMENSIONINFOOBJECTS");
		if (md_dimensions.getNumRows() > 0)
		{
			do
			{
				String dimension  = md_dimensions.getString("DIMENSION");
				String infoobject = md_dimensions.getString("INFOOBJECT");
				
				String textlong   = mapDimensions.get(dimension);
				
				map.put(infoobject, textlong);
			}while(md_dimensions.nextRow());
		}

		return map;
	}
	
	/**
	 * Each call makes two remote calls: one for the dimension-group texts and one for the
	 * dimensions themselves. The group map is keyed by info object and looked up with the
	 * dimension's DIM_NAM value. Every dimension gets a DIMENSION_GROUP property, whose value is
	 * null when no entry matches.
	 */
	private IOlapCollection<IDimension> getDimensions(ICube cube, String catalogName, String cubeName, String dimensionUniqueName) throws OlapException
	{
		IOlapCollection<IDimension> dimensions = OlapEntityFactory.createOlapCollection();
		
		
		// Dimension Groups (aka Navigation Attributes) Support
		String infocubeName = getInfocubeName(cubeName);
		HashMap<String, String> mapDimensionGroups = getDimensionGroups(infocubeName);
		
		// Call the RFC function
		JCoFunction function = client.getFunction("BAPI_MDPROVIDER_GET_DIMENSIONS");
		
	    JCoParameterList input = function.getImportParameterList();

	    input.setValue("CAT_NAM", catalogName);
	    input.setValue("CUBE_NAM", cubeName);
	    
	    if ((dimensionUniqueName != null) &&
		    (dimensionUniqueName.length() > 0))
	    	input.setValue("DIM_UNAM", dimensionUniqueName);
	    
		client.execute(function);
		
		// Retrieve table parameters
		JCoTable md_dimensions = function.getTableParameterList().getTable("DIMENSIONS");
		if (md_dimensions.getNumRows() > 0)
		{
			do
			{
				IDimension dimension = (IDimension)createOlapEntity(IDimension.class, cube, md_dimensions, "DIM_NAM", "DSCRPTN", "DIM_CAP", "DIM_UNAM");

				// Add the dimension group if exists
				dimension.getProperties().add(OlapEntityFactory.createOlapProperty("DIMENSION_GROUP", mapDimensionGroups.get(dimension.getName())));
				
				dimensions.add(dimension);
			}while(md_dimensions.nextRow());
		}

		return dimensions;
	}

	/**
	 * Always returns an empty collection, whatever measure group is passed.
	 */
	@Override
	public IOlapCollection<IDimension> getDimensions(IMeasureGroup measureGroup) throws OlapException
	{
		return OlapEntityFactory.createOlapCollection();
	}

	/**
	 * Requires the dimension to have a cube with a catalog; all three names are read through that
	 * chain.
	 */
	@Override
	public IOlapCollection<IHierarchy> getHierarchies(IDimension dimension) throws OlapException
	{
		return getHierarchies(dimension, dimension.getCube().getCatalog().getName(), dimension.getCube().getName(), dimension.getUniqueName(), null);
	}

	@Override
	public IHierarchy getHierarchy(String catalogName,
                                   String schemaName,
                                   String cubeName,
                                   String dimensionUniqueName,
                                   String hierarchyUniqueName) throws OlapException
	{
		IOlapCollection<IHierarchy> hierarchies = getHierarchies(null, catalogName, cubeName, dimensionUniqueName, hierarchyUniqueName);
		
		IHierarchy hierarchy = null;
		
		if (hierarchies.size() > 0)
		{
			hierarchy = hierarchies.get(0);
		}

		return hierarchy;
	}

	/**
	 * DIM_UNAM is always set, even when null, while HRY_UNAM is sent only when non-empty.
	 * Hierarchies are parented to the given dimension, which is null when called from
	 * getHierarchy.
	 */
	private IOlapCollection<IHierarchy> getHierarchies(IDimension dimension,
													   String catalogName,
													   String cubeName,
													   String dimensionUniqueName,
													   String hierarchyUniqueName) throws OlapException
	{
		IOlapCollection<IHierarchy> hierarchies = OlapEntityFactory.createOlapCollection();

		// Call the RFC function
		JCoFunction function = client.getFunction("BAPI_MDPROVIDER_GET_HIERARCHYS");

	    JCoParameterList input = function.getImportParameterList();

	    input.setValue("CAT_NAM", catalogName);
	    input.setValue("CUBE_NAM", cubeName);
	    input.setValue("DIM_UNAM", dimensionUniqueName);
	    if ((hierarchyUniqueName != null) &&
	    	(hierarchyUniqueName.length() != 0))
	      input.setValue("HRY_UNAM", hierarchyUniqueName);
	    
	    client.execute(function);
		
		// Retrieve table parameters
		JCoTable md_hierarchies = function.getTableParameterList().getTable("HIERARCHIES");
		if (md_hierarchies.getNumRows() > 0)
		{
			do
			{
				IHierarchy hierarchy = (IHierarchy)createOlapEntity(IHierarchy.class, dimension, md_hierarchies, "HRY_NAM", "DSCRPTN", "HRY_CAP", "HRY_UNAM");

				hierarchies.add(hierarchy);
				
			}while(md_hierarchies.nextRow());
		}
		
		return hierarchies;
	}

	/**
	 * Names are read from the hierarchy's own properties, which createOlapEntity copied from the
	 * row the hierarchy was built from. No CAT_NAM is sent.
	 */
	@Override
	public IOlapCollection<ILevel> getLevels(IHierarchy hierarchy) throws OlapException
	{
		IOlapCollection<ILevel> levels = OlapEntityFactory.createOlapCollection();
		
		// Call the RFC function
		JCoFunction function = client.getFunction("BAPI_MDPROVIDER_GET_LEVELS");

	    JCoParameterList input = function.getImportParameterList();

	    input.setValue("CUBE_NAM", hierarchy.getStringProperty("CUBE_NAM"));
	    input.setValue("DIM_UNAM", hierarchy.getStringProperty("DIM_UNAM"));
	    input.setValue("HRY_UNAM", hierarchy.getStringProperty("HRY_UNAM"));

	    client.execute(function);
		
		// Retrieve table parameters
		JCoTable md_levels = function.getTableParameterList().getTable("LEVELS");
		if (md_levels.getNumRows() > 0)
		{
			do
			{
				ILevel level = (ILevel)createOlapEntity(ILevel.class, hierarchy, md_levels, "LVL_NAM", "DSCRPTN", "LVL_CAP", "LVL_UNAM");

				levels.add(level);
				
			}while(md_levels.nextRow());
		}
		
		return levels;
	}

	/**
	 * Sends the cube's unique name as the cube filter, while getMembers(member, ...) sends the
	 * cube's plain name. The values -1, "" and Undefined act as markers that the private overload
	 * leaves out of the request.
	 */
	@Override
	public IOlapCollection<IMember> getMembers(ILevel level) throws OlapException
	{
		IDimension dimension = level.getHierarchy().getDimension();
		return getMembers(level,
						  dimension.getCube().getCatalog().getName(),
						  dimension.getCube().getUniqueName(),
						  dimension.getUniqueName(),
						  level.getHierarchy().getUniqueName(),
						  level.getUniqueName(),
						  -1,
						  "",
						  "",
						  "",
						  MemberType.Undefined,
						  TreeOp.Undefined);
	}

	/**
	 * Only MEM_UNAM and TREEOP are set here; the catalog, cube, dimension and hierarchy give the
	 * context. These come from the member's level chain when it has a level. Otherwise they come
	 * from the CAT_NAM/CUBE_NAM/DIM_UNAM/HRY_UNAM properties the private getMembers attached.
	 * schemaName stays empty and is not sent.
	 */
	@Override
	public IOlapCollection<IMember> getMembers(IMember member, TreeOp treeOp) throws OlapException
	{
		String catalog = "";
		String schemaName = "";
		String cubeName = "";
		String dimensionUniqueName = "";
		String hierarchyUniqueName = "";
		String levelUniqueName = "";
		int levelNumber = -1;
		String memberName = "";
		String memberUniqueName = member.getUniqueName();
		String memberCaption = "";
		MemberType memberType = MemberType.Undefined;
		
		if (member.getLevel() != null)
		{
    		IDimension dimension = member.getLevel().getHierarchy().getDimension();
		    
			catalog				= dimension.getCube().getCatalog().getName();
			cubeName			= dimension.getCube().getName();
			dimensionUniqueName	= dimension.getUniqueName();
			hierarchyUniqueName	= member.getLevel().getHierarchy().getUniqueName();
		}
		else
		{			
			catalog				= member.getStringProperty("CAT_NAM");
			cubeName			= member.getStringProperty("CUBE_NAM");
			dimensionUniqueName = member.getStringProperty("DIM_UNAM");
			hierarchyUniqueName = member.getStringProperty("HRY_UNAM");
		}

		return getMembers(catalog,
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
	 * Members returned here have no parent level, and schemaName is not forwarded.
	 */
	@Override
	public IOlapCollection<IMember> getMembers(String catalogName,
											   String schemaName,
											   String cubeName,
											   String dimensionUniqueName,
											   String hierarchyUniqueName,
											   String levelUniqueName,
											   int levelNumber,
											   String memberName,
											   String memberUniqueName,
											   String memberCaption,
											   MemberType memberType,
											   TreeOp treeOp) throws OlapException
	{
		return getMembers((ILevel)null,
						  catalogName, 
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
	 * Reopens the connection if it dropped, then sends each filter only when it carries a value:
	 * non-empty strings, a level number other than -1, and enums other than Undefined. Every
	 * member returned is tagged with five context properties holding the values passed in, even
	 * when they are null or empty. getMembers(member, ...) and getProperties later read these
	 * tags.
	 */
	private IOlapCollection<IMember> getMembers(ILevel levelParent,
												String catalogName,
												String cubeName,
												String dimensionUniqueName,
												String hierarchyUniqueName,
												String levelUniqueName,
												int levelNumber,
												String memberName,
												String memberUniqueName,
												String memberCaption,
												MemberType memberType,
												TreeOp treeOp) throws OlapException
	{
		if (getIsConnected() == false)
		{
			connect();
		}
		IOlapCollection<IMember> members = OlapEntityFactory.createOlapCollection();

		// Call the RFC function
		JCoFunction function = client.getFunction("BAPI_MDPROVIDER_GET_MEMBERS");

		JCoParameterList input = function.getImportParameterList();
		
		if ((catalogName != null) && (catalogName.length() > 0))
			input.setValue("CAT_NAM", catalogName);

	    if ((cubeName != null) && (cubeName.length() > 0))
	      input.setValue("CUBE_NAM", cubeName);
	    
		if ((dimensionUniqueName != null) && (dimensionUniqueName.length() > 0))
			input.setValue("DIM_UNAM", dimensionUniqueName);
		
	    if ((hierarchyUniqueName != null) && (hierarchyUniqueName.length() > 0))
	      input.setValue("HRY_UNAM", hierarchyUniqueName);
	    
	    if (levelNumber != -1)
	      input.setValue("LVL_NUMBER", levelNumber);
	    
	    if ((levelUniqueName != null) && (levelUniqueName.length() > 0))
		  input.setValue("LVL_UNAM", levelUniqueName);

		if ((memberName != null) && (memberName.length() > 0))
		  input.setValue("MEM_NAM", memberName);
			
	    if ((memberUniqueName != null) && (memberUniqueName.length() > 0))
	      input.setValue("MEM_UNAM", memberUniqueName);
	    
		if ((memberCaption != null) && (memberCaption.length() > 0))
		  input.setValue("MEM_CAP", memberCaption);

		if (memberType != MemberType.Undefined)
		  input.setValue("MEM_TYPE", MemberType.toValue(memberType));

		if (treeOp != TreeOp.Undefined)
		  input.setValue("TREEOP", TreeOp.toValue(treeOp));
		
	    // TODO: store these if getIsConnected
	    if (getConnectionSpecification().getBeginRange() != -1)
	    	input.setValue("START_ROW", getConnectionSpecification().getBeginRange());
	    if (getConnectionSpecification().getEndRange() != -1)
	        input.setValue("END_ROW", getConnectionSpecification().getEndRange());
		
		client.execute(function);
		
		// Retrieve table parameters
		JCoTable md_members = function.getTableParameterList().getTable("MEMBERS");

		// Same guard as getNumRows() > 0: the do-while must not run on an empty table.
		if (md_members.isEmpty() == false)
		{
			do
			{
				IMember childMember = (IMember)createOlapEntity(IMember.class, 
																levelParent, 
																md_members, 
																"MEM_NAM", 
																"DSCRPTN", 
																"MEM_CAP", 
																"MEM_UNAM");

				childMember.getProperties().add(OlapEntityFactory.createOlapProperty("CAT_NAM", catalogName));
				childMember.getProperties().add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cubeName));
				childMember.getProperties().add(OlapEntityFactory.createOlapProperty("DIM_UNAM", dimensionUniqueName));
				childMember.getProperties().add(OlapEntityFactory.createOlapProperty("HRY_UNAM", hierarchyUniqueName));
				childMember.getProperties().add(OlapEntityFactory.createOlapProperty("LVL_UNAM", levelUniqueName));
		        
				members.add(childMember);

			}while(md_members.nextRow());
		}
		
		return members;
	}
	
	@Override
	public IOlapCollection<IProperty> getProperties(ILevel level) throws OlapException
	{
		return getProperties((IOlapEntity)level);
	}

	@Override
	public IOlapCollection<IProperty> getProperties(IHierarchy hierarchy) throws OlapException
	{
		return getProperties((IOlapEntity)hierarchy);
	}

	/**
	 * Rebuilds the request from the entity's stored properties. LVL_UNAM is dereferenced, so the
	 * entity must yield a non-null value for it, and an empty value leaves the level filter unset.
	 * PRPTY_NAM serves as both name and unique name.
	 */
	private IOlapCollection<IProperty> getProperties(IOlapEntity entity) throws OlapException
	{
		String catalogName = entity.getStringProperty("CAT_NAM");
		String cubeName = entity.getStringProperty("CUBE_NAM");
		String dimensionUniqueName = entity.getStringProperty("DIM_UNAM");
		String hierarchyUniqueName = entity.getStringProperty("HRY_UNAM");
		String levelUniqueName = entity.getStringProperty("LVL_UNAM");
		
		IOlapCollection<IProperty> props = OlapEntityFactory.createOlapCollection();

		// Call the RFC function
		JCoFunction function = client.getFunction("BAPI_MDPROVIDER_GET_PROPERTIES");

	    JCoParameterList input = function.getImportParameterList();

	    input.setValue("CAT_NAM", catalogName);
	    input.setValue("CUBE_NAM", cubeName);
	    input.setValue("DIM_UNAM", dimensionUniqueName);
	    input.setValue("HRY_UNAM", hierarchyUniqueName);
	    if (levelUniqueName.length() != 0)
	      input.setValue("LVL_UNAM", levelUniqueName);
	    
	    client.execute(function);
		
		// Retrieve table parameters
		JCoTable md_props = function.getTableParameterList().getTable("PROPERTIES");
		if (md_props.getNumRows() > 0)
		{
			do
			{
				IProperty prop = (IProperty)createOlapEntity(IProperty.class, entity, md_props, "PRPTY_NAM", "DSCRPTN", "PRPTY_CAP", "PRPTY_NAM");

				props.add(prop);
				
			}while(md_props.nextRow());
		}

		return props;
	}
	
	/**
	 * Makes one measures call plus two extra calls per measure,
	 * ResolveMeasureUniqueNameToInfoObject and doesInfoObjectHaveUnit, so ten measures cost 21
	 * remote calls. Each measure gets HAS_UNIT, UNIT_TYPE and UNIT_VARIABLE properties. The
	 * AGGR_EXCEPTIONAL table is read afterwards from the same call's result.
	 */
	@Override
	public IOlapCollection<IMeasure> getMeasures(ICube cube) throws OlapException
	{
		IOlapCollection<IMeasure> measures = OlapEntityFactory.createOlapCollection();

		// Call the RFC function
		JCoFunction function = client.getFunction("BAPI_MDPROVIDER_GET_MEASURES");

		JCoParameterList input = function.getImportParameterList();

	  	input.setValue("CAT_NAM", cube.getCatalog().getName());
	  	input.setValue("CUBE_NAM", cube.getName());

	    client.execute(function);
		
		// Retrieve table parameters
		JCoTable md_measures = function.getTableParameterList().getTable("MEASURES");
		
		// Filled while the MEASURES table is read, so AGGR_EXCEPTIONAL rows can be attached to
		// measures that already exist.
		HashMap<String, IMeasure> mapUniqueNameToMeasure = new HashMap<String, IMeasure>();
		
		if (md_measures.getNumRows() > 0)
		{
			do
			{
				IMeasure measure = (IMeasure)createOlapEntity(IMeasure.class, cube, md_measures, "MES_NAM", "DSCRPTN", "MES_CAP", "MES_UNAM");

				measures.add(measure);
				
				mapUniqueNameToMeasure.put(measure.getUniqueName(), measure);
				
				// For each measure define if it has a unit or not
				String szInfoObject = ResolveMeasureUniqueNameToInfoObject(measure);
				UnitResult unitResult = new UnitResult();
				Boolean bInfoObjectHaveUnit = doesInfoObjectHaveUnit(szInfoObject, unitResult);
				measure.getProperties().add(OlapEntityFactory.createOlapProperty("HAS_UNIT", bInfoObjectHaveUnit.toString()));
				measure.getProperties().add(OlapEntityFactory.createOlapProperty("UNIT_TYPE", unitResult.szUnitType));
				measure.getProperties().add(OlapEntityFactory.createOlapProperty("UNIT_VARIABLE", unitResult.szUnitVariable));
				
			}while(md_measures.nextRow());
		}

		JCoTable md_aggr_measures = function.getTableParameterList().getTable("AGGR_EXCEPTIONAL");
		
		if (md_aggr_measures.getNumRows() > 0)
		{
			do
			{
				String measureUniqueName = md_aggr_measures.getString("MES_UNAM");
				String measureAggregationExceptional = md_aggr_measures.getString("MES_AGGR_EXCEPTIONAL");
				String refDimension = md_aggr_measures.getString("MES_AGGR_REF_DIM");
				
				// Retrieve the measure object
				IMeasure measure = mapUniqueNameToMeasure.get(measureUniqueName);
				
				measure.getProperties().add(OlapEntityFactory.createOlapProperty("MES_AGGR_EXCEPTIONAL", measureAggregationExceptional));
				measure.getProperties().add(OlapEntityFactory.createOlapProperty("MES_AGGR_REF_DIM", refDimension));
			}while(md_aggr_measures.nextRow());
		}

		return measures;
	}
	
	
	/**
	 * Sends one OBJECTS row, with type code "06" and the measure's unique name. It then reads the
	 * same table, which holds the server's answer after execution. IOBJNM is returned only when
	 * exactly one row comes back; zero or several rows give "". The measure must have a cube,
	 * because its name is read unconditionally.
	 */
	private String ResolveMeasureUniqueNameToInfoObject(IMeasure measure) throws OlapException
	{
		JCoFunction function = client.getFunction("BAPI_MDPROVIDER_RESOLVE_NAMES");
		
		function.getImportParameterList().setValue("CUBE_NAM", measure.getCube().getName());
	
		JCoTable objects = function.getTableParameterList().getTable("OBJECTS");
		objects.appendRow();
		objects.setValue("OBJ_TYPE",  "06");
		objects.setValue("OBJ_UNAM",  measure.getUniqueName());
		
        client.execute(function);
        
        // get the number of elements
        int nInfoObjects = objects.getNumRows();
        
        // We should only get 1
        if(nInfoObjects == 1)
        {
        	return objects.getString("IOBJNM");
        }
        else
        {
            // Only accept return of length 1
        	return "";
        }
        
	}
	
	// Unit information of an InfoObject
	private final class UnitResult
	{
		public String szUnitVariable = "";
		public String szUnitType = "";
	}
	
    
	/**
	 * Checks UNINM first, then FIXCUKY, then FIXUNIT, and stops at the first non-empty one. A
	 * non-empty UNINM returns true with that value as the unit variable and an empty type.
	 * Otherwise FIXCUKY gives type "CUKY", or FIXUNIT gives type "UNIT", with an empty variable.
	 * When all three are empty, the result is false and szUnitType keeps whatever value it had, so
	 * callers pass a fresh UnitResult.
	 */
	private Boolean doesInfoObjectHaveUnit(String szInfoObject, UnitResult unitResult) throws OlapException 
	{
		Boolean bResult = false;
    	
		JCoFunction function = client.getFunction("BAPI_IOBJ_GETDETAIL");
		
		function.getImportParameterList().setValue("VERSION",    "A");
	    function.getImportParameterList().setValue("INFOOBJECT", szInfoObject);		    

        client.execute(function);
        
		// get  the details structure
		JCoStructure details = function.getExportParameterList().getStructure("DETAILS");
  
		// get UNINM
		String szUninm = details.getString("UNINM");
		if(szUninm.length() > 0)
		{
			unitResult.szUnitType = "";
			bResult = true;
			// we found a unit
			unitResult.szUnitVariable= szUninm;
		}
		else
		{
			unitResult.szUnitVariable= "";
			
			// get FIXCUKY
			String szFixcuky = details.getString("FIXCUKY");
			if(szFixcuky.length() > 0)
			{
				unitResult.szUnitType = "CUKY";
				bResult = true;
			}
			else
			{
				// get FIXUNIT
				String szFixUnit= details.getString("FIXUNIT");
				if(szFixUnit.length() > 0)
				{
					unitResult.szUnitType = "UNIT";
					bResult = true;
				}
			}
				
		}

		return bResult;
	}

	
	/**
	 * Scans the measures for the first whose MES_CAP equals measureCaption, matching exactly and
	 * case-sensitively. A null caption matches nothing and returns null. The measure gets the same
	 * unit properties as in getMeasures, but AGGR_EXCEPTIONAL data is not applied, and the measure
	 * is built without a parent cube.
	 */
	@Override
	public IMeasure getMeasure(String catalogName, String schemaName, String cubeName, String measureCaption) throws OlapException
	{
		// Call the RFC function
		JCoFunction function = client.getFunction("BAPI_MDPROVIDER_GET_MEASURES");
		
	    JCoParameterList input = function.getImportParameterList();

	    input.setValue("CAT_NAM", catalogName);
	    input.setValue("CUBE_NAM", cubeName);
	
	    client.execute(function);
		
		// Retrieve table parameters
		JCoTable md_measures = function.getTableParameterList().getTable("MEASURES");
		
		if (md_measures.getNumRows() > 0)
		{
			do
			{
				if(md_measures.getString("MES_CAP").equals(measureCaption))
				{
				  IMeasure measure = (IMeasure)createOlapEntity(IMeasure.class, null, md_measures, "MES_NAM", "DSCRPTN", "MES_CAP", "MES_UNAM");

				  // For each measure define if it has a unit or not
				  String szInfoObject = ResolveMeasureUniqueNameToInfoObject(measure);
				  UnitResult unitResult= new UnitResult();
				  Boolean bInfoObjectHaveUnit = doesInfoObjectHaveUnit(szInfoObject, unitResult);
				  measure.getProperties().add(OlapEntityFactory.createOlapProperty("HAS_UNIT", bInfoObjectHaveUnit.toString()));
				  measure.getProperties().add(OlapEntityFactory.createOlapProperty("UNIT_TYPE", unitResult.szUnitType));
				  measure.getProperties().add(OlapEntityFactory.createOlapProperty("UNIT_VARIABLE", unitResult.szUnitVariable));
				  return measure;
				}
			}while(md_measures.nextRow());
		}

		return null;
	}

	/**
	 * The query result gets the shared connection and runs the request itself.
	 */
	@Override
	public IQueryResult executeStatement(String request) throws OlapException
	{
		// Construct a data set view from the request
		return new SapRfcQueryResult(client, request);
	}
	
    /**
     * Runs three remote steps on one dataset: create it from the MDX text, check syntax, and
     * select data. A RETURN TYPE of 'E' after either check raises a JCOException, and any other
     * TYPE value is accepted. The finally block deletes the dataset whenever an ID was obtained,
     * including when a check throws. If creation fails, there is no ID and nothing is deleted. An
     * exception thrown by the delete call would replace any exception already in flight.
     */
    @Override
    public void checkStatement(String mdxRequest) throws OlapException
    {   	
    	// Create a dataset for the MDX
    	String datasetId = null;

        try
        {
        	/* Create a DataSet for the MDX command using RFC call RSR_MDX_CREATE_OBJECT */
        	JCoFunction fBAPI_MDDATASET_CREATE_OBJECT = client.getFunction("RSR_MDX_CREATE_OBJECT");
   		    JCoTable tableCOMMAND_TEXT = fBAPI_MDDATASET_CREATE_OBJECT.getTableParameterList().getTable("COMMAND_TEXT");

   		    // Split the MDX command to strings of maximum 75 characters and add them in the COMMAND_TEXT table.
   		    List<String> lines = splitStringTo75MaxLenStrings(mdxRequest);
   		    for (int l = 0; l < lines.size(); l++)
        	{
   		    	tableCOMMAND_TEXT.appendRow();
   		    	tableCOMMAND_TEXT.setValue("LINE", lines.get(l));
        	}

   		    // appendRow leaves the cursor on the last appended row, so this moves it back to the
   		    // first row before the call.
   		    tableCOMMAND_TEXT.firstRow();

            client.execute(fBAPI_MDDATASET_CREATE_OBJECT);

            datasetId = fBAPI_MDDATASET_CREATE_OBJECT.getExportParameterList().getString("DATASETID");

            
            /* Call BAPI_MDDATASET_CHECK_SYNTAX to execute the semantic check of the MDX command */
            JCoFunction fBAPI_MDDATASET_CHECK_SYNTAX = client.getFunction("BAPI_MDDATASET_CHECK_SYNTAX");
            fBAPI_MDDATASET_CHECK_SYNTAX.getImportParameterList().setValue("DATASETID", datasetId);
		    client.execute(fBAPI_MDDATASET_CHECK_SYNTAX);

		    // If there was any error, then throw a new OlapException
		    JCoStructure returnSTRUCTURE = fBAPI_MDDATASET_CHECK_SYNTAX.getExportParameterList().getStructure("RETURN");
            char returnTYPE = returnSTRUCTURE.getChar("TYPE");
		 
		    if (returnTYPE == 'E')
		    {
               throw new JCOException(returnSTRUCTURE.getString("MESSAGE"), returnTYPE, "RFC_ERROR_ILLEGAL_ARGUMENT", 131, returnSTRUCTURE.getString("NUMBER"));
		    }
		    
		    /* Call BAPI_MDDATASET_SELECT_DATA to "execute" the check of the credentials of the user for the MDX */
            JCoFunction fBAPI_MDDATASET_SELECT_DATA = client.getFunction("BAPI_MDDATASET_SELECT_DATA");
            fBAPI_MDDATASET_SELECT_DATA.getImportParameterList().setValue("DATASETID", datasetId);
		    client.execute(fBAPI_MDDATASET_SELECT_DATA);
		    
		    // If there was any error, then throw a new OlapException
  		    returnSTRUCTURE = fBAPI_MDDATASET_SELECT_DATA.getExportParameterList().getStructure("RETURN");
            returnTYPE = returnSTRUCTURE.getChar("TYPE");
		 
		    if (returnTYPE == 'E')
		    {
               throw new JCOException(returnSTRUCTURE.getString("MESSAGE"), returnTYPE, "RFC_ERROR_ILLEGAL_ARGUMENT", 131, returnSTRUCTURE.getString("NUMBER"));
		    }
        }
        finally
        {
	        // Finally, delete the dataset that was created for the MDX execution.
        	if ((datasetId != null) && (datasetId.length() > 0))
        	{
	            // Uses the same client as the creation call, so the dataset is deleted on the
	            // connection that created it.
	            JCoFunction fBAPI_MDDATASET_DELETE_OBJECT = client.getFunction("BAPI_MDDATASET_DELETE_OBJECT");
	            fBAPI_MDDATASET_DELETE_OBJECT.getImportParameterList().setValue("DATASETID", datasetId);
			    client.execute(fBAPI_MDDATASET_DELETE_OBJECT);
        	}
        }
    }
    
	/**
	 * Sends the java.util.Date as given; this method does not read back or check any return.
	 */
	@Override
	public void setKeyDate(Date keyDate) throws OlapException
	{
		// Call the RFC function
		JCoFunction function = client.getFunction("BAPI_MDPROVIDER_SET_KEY_DATE");
		
		JCoParameterList input = function.getImportParameterList();
		
		input.setValue("KEY_DATE", keyDate); 
		
	    client.execute(function);
	}
	
	@Override
	public Date getKeyDate() throws OlapException
	{
		// Call the RFC function
		JCoFunction function = client.getFunction("BAPI_MDPROVIDER_GET_KEY_DATE");
		
	    client.execute(function);

		// Retrieve output parameters
		JCoParameterList output = function.getExportParameterList();
		
		// Retrieve the key date from the output parameters
		return output.getDate("KEY_DATE");
	}

	/**
	 * Delegates to the connection, so it cannot be called before initialize has created client.
	 */
	@Override
	public boolean getIsConnected()
	{
		return client.getIsConnected();
	}
	
	/**
	 * An open connection is closed first, so each call ends with a newly opened connection.
	 */
	private void connect() throws OlapException
	{
		if(getIsConnected())
			disconnect();

		client.connect();
	}

	private void disconnect()
	{
		client.disconnect();
	}

	/**
	 * Walks every field of the table's current row. Each field becomes a string property, and the
	 * four tags choose which fields fill name, description, caption and unique name. A null or
	 * empty tag leaves that value as "". An empty unique name falls back to the name. For example,
	 * a cube row with CUBE_NAM "ZC1" and DSCRPTN "Sales", mapped as in getCubes, gives name "ZC1",
	 * description and caption "Sales", and unique name "ZC1".
	 */
	private <E extends IOlapEntity> IOlapEntity createOlapEntity(Class<E> type,
																 IOlapEntity parent,
	                                                             JCoTable table, 
																 String tagName,
																 String tagDescription,
																 String tagCaption,
																 String tagUniqueName) throws OlapException
	{		
	    String name = "";
	    String description = "";
	    String caption = "";
	    String uniqueName = "";
	    
	    List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
	    
        // The iterator reads the row the table cursor is on, so callers must position the cursor
        // with nextRow before each call.
        JCoFieldIterator e = table.getFieldIterator();
        while(e.hasNextField())
        {
        	JCoField field = e.nextField();
        	
        	String fieldName = field.getName();
        	String fieldValue = field.getString();
        	
        	properties.add(OlapEntityFactory.createOlapProperty(fieldName, fieldValue));

        	// Each tag is checked separately as several tags may refer to the same field.
        	
        	// Set name?
        	if(tagName != null &&
        	   tagName.length() != 0 &&
        	   fieldName.equals(tagName))
        	{
        		name = fieldValue;
        	}
        		
        	// Set description?
        	if(tagDescription != null &&
        	   tagDescription.length() != 0 &&
        	   fieldName.equals(tagDescription))
        	{
        		description = fieldValue;
        	}

        	// Set caption?
        	if(tagCaption != null &&
        	   tagCaption.length() != 0 &&
        	   fieldName.equals(tagCaption))
        	{
        		caption = fieldValue;
        	}

        	// Set unique name
        	if(tagUniqueName != null &&
        	   tagUniqueName.length() != 0 &&
        	   fieldName.equals(tagUniqueName))
        	{
        		uniqueName = fieldValue;
        	}
       }

        // Use the name if there is no unique name
        if(uniqueName == null ||
        	(uniqueName != null && uniqueName.length() == 0))
        {
	      uniqueName = name;	
        }

		try
		{	        	
        	return OlapEntityFactory.createOlapEntity(type,
			 												 			this,
					   									 			parent,
																 		properties,
																        name,
															     		description,
															     		caption,
															     		uniqueName);
		}catch (OlapException ex)
		{
			// Factory failures are rewrapped as JCOException, so callers of this client see
			// connector-specific exceptions.
			throw new JCOException(ex);
		}
	}
	
	/**
	 * Cuts the text into consecutive 75-character pieces, with a shorter last piece. Input of 75
	 * characters or fewer is returned as one element, and null input fails on length(). For
	 * example, 150 characters give two pieces of 75, because the loop stops once the remainder is
	 * not longer than 75.
	 */
	protected static List<String> splitStringTo75MaxLenStrings(String mdx)
	{
		List<String> list = new ArrayList<String>();
		
		// if mdx is shorter than 75 then just return it
		if (mdx.length() <= 75)
		{
			list.add(mdx);
			
			return list;
		}
		
		// Split the mdx into max 75 substrings and return them as a list
		String newMdx = mdx;
		do
		{
			String sublist = newMdx.substring(0, 75);
			list.add(sublist);
			newMdx = newMdx.substring(75);
		}while(newMdx.length() > 75);
			
		// After the loop the remainder is always between 1 and 75 characters, since the input was
		// longer than 75.
		if (newMdx.length() > 0)
			list.add(newMdx);
		
		return list;
	}

    /**
     * Describes the connection as reported by the underlying JCOConnection.
     */
    @Override
    public String getConnectionInformation() {
        return client.getConnectionInformation();
    }
}
