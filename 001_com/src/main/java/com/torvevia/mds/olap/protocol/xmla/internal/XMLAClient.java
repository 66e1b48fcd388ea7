/*
 * Implements an OLAP client over the XML for Analysis SOAP protocol. initialize opens an
 * XMLAConnection, then loads the data sources, the schema rowsets the server reports and the
 * server's database properties, and sets the connection's state support from those properties.
 * Most metadata getters fill a pair of discover restrictions and properties and call
 * createOlapEntities, which sends the request through discover, parses the rows with XMLAHelper,
 * drops rows by provider-specific rules and wraps each kept row through OlapEntityFactory. Getters
 * for optional rowsets first check the supported-rowset list and return empty results when the
 * rowset is not listed. Most requests share the first data source's DataSourceInfo, captured
 * during initialization, and data sources, database properties, functions and per-hierarchy
 * properties are cached on the instance.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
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
import com.torvevia.mds.olap.protocol.xmla.IXMLAClient;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.util.StringHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

public class XMLAClient extends AbstractOlapClient implements IXMLAClient {
	/**
	 * Shared by all instances; discover, checkStatement and getConnectionInformation log caught
	 * exceptions here before rethrowing or swallowing them.
	 */
	private static GenericLogger logger = LoggingHelper.getLogger(XMLAClient.class);
	
	/**
	 * Null until connect succeeds and set back to null by disconnect; getIsConnected treats null
	 * as not connected.
	 */
	protected XMLAConnection m_Connection = null;

	/**
	 * Cache filled by the first getDataSources call; stays null until then, which
	 * createOlapEntities relies on while that first request is in flight.
	 */
	private IOlapCollection<IDataSource> dataSources = null;
	/**
	 * Name of the first discovered data source, used as DataSourceInfo for most requests; stays
	 * the empty string when the server returns no data sources.
	 */
	private String m_dataSourceInfo = "";
	/**
	 * Cache for getDatabaseProperties; null means not yet requested, and an empty list means
	 * requested but unsupported or empty.
	 */
	private List<IDatabaseProperty> databaseProperties = null;
	private List<IDatabaseFunction> databaseFunctions = null;

	// Schema rowsets supported by the server
	private IOlapProperties xmlaSupportedCall = null;
	
	/**
	 * Order matters: getDataSources sets m_dataSourceInfo, which getSchemaRowsets sends;
	 * getSchemaRowsets fills the supported-rowset list that getDatabaseProperties checks; and
	 * checkSessionSupport reads the database properties. On any failure the connection is disposed
	 * before the exception leaves, an XMLAException unchanged and anything else wrapped, and the
	 * reference count is raised only after every step has succeeded.
	 */
	@Override
	protected void initialize(ConnectionSpecification connectionSpecification) throws OlapException {
		super.initialize(connectionSpecification);

		logger.logInfo("initialize() -> Starting...");

		try{		
			connect();

			getDataSources();
			getSchemaRowsets();
			getDatabaseProperties();
			checkSessionSupport();
				
		}
		catch(XMLAException e){
			disconnect();
			throw e;
		}
		catch(Exception e){
			disconnect();
			throw new XMLAException(e);
		}

		

		IncrementRefCount();

		logger.logInfo("initialize() -> OK.");
	}

	/**
	 * Disposes the connection before the base class is disposed; disconnect does nothing when no
	 * connection is open.
	 */
	@Override
	public void dispose() {
		logger.logInfo("dispose() -> Starting...");

		disconnect();
		
		super.dispose();

		logger.logInfo("dispose() -> OK.");
	}

	public String getClientName(){
		return "XMLA";
	}

	
	/**
	 * Sends DISCOVER_SCHEMA_ROWSETS with the current DataSourceInfo and collects each row's
	 * SchemaName value as a SchemaName property in the list given to createOlapProperties.
	 * xmlaDiscoverMethodSupported matches rowset names against these properties, so this must run
	 * before any guarded getter. Rows without a SchemaName column are skipped.
	 */
	private void getSchemaRowsets () throws XMLAException{
		List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
		this.xmlaSupportedCall = OlapEntityFactory.createOlapProperties(properties);
		
		XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
		XMLADiscoverProperties p = new XMLADiscoverProperties();
		p.setContent("SchemaData");
		p.setDataSourceInfo(m_dataSourceInfo);	
		List<IOlapProperties> propertySet = discover("DISCOVER_SCHEMA_ROWSETS",r, p);		
		
		String nodeName = "SchemaName";
		
		for (IOlapProperties props :propertySet){

			if (props.propertyExists(nodeName)){
				String nodeValue = props.getStringProperty(nodeName);
	
				properties.add(OlapEntityFactory.createOlapProperty(nodeName, nodeValue));
			}
		}
	}

	
	/**
	 * Retrieves DatabaseProperties
	 * 
	 * @return DatabaseProperties
	 * @throws XMLAException
	 *             There is an error in query.
	 */
	@Override
	public List<IDatabaseProperty> getDatabaseProperties() throws XMLAException {
		if (this.databaseProperties != null)
			return this.databaseProperties;

		this.databaseProperties = new ArrayList<IDatabaseProperty>();
		
		if(!this.xmlaDiscoverMethodSupported("DISCOVER_PROPERTIES")) return this.databaseProperties;
		
		XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
		XMLADiscoverProperties p = new XMLADiscoverProperties();
		this.databaseProperties = this.createOlapEntities(
				"DISCOVER_PROPERTIES", r, p,
				IDatabaseProperty.class, null, "PropertyName",
				"PropertyDescription", "", "PropertyName");

		return this.databaseProperties;
	}
	
	/**
	 * Retrieves Database Functions
	 * 
	 * @return Database Functions
	 * @throws XMLAException
	 */
	@Override
	public List<IDatabaseFunction> getFunctions() throws XMLAException {
		if (this.databaseFunctions != null)
			return this.databaseFunctions;

		this.databaseFunctions = new ArrayList<IDatabaseFunction>();
		
		if(!this.xmlaDiscoverMethodSupported("MDSCHEMA_FUNCTIONS")) return this.databaseFunctions;
		
		String catalog = this.getConnectionSpecification().getCatalog(); 

		XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
		XMLADiscoverProperties p = new XMLADiscoverProperties();
		p.setDataSourceInfo(this.m_dataSourceInfo);
		if (!StringHelper.StringIsNullOrEmpty(catalog)){
			p.setCatalog(catalog);
		}
		this.databaseFunctions = this.createOlapEntities(
				"MDSCHEMA_FUNCTIONS", r, p,
				IDatabaseFunction.class, null, "FUNCTION_NAME",
				"DESCRIPTION", "CAPTION", "FUNCTION_NAME");

		return this.databaseFunctions;
	}

	/**
	 * The DataSourceInfo column becomes the entity name, so m_dataSourceInfo receives the first
	 * row's DataSourceInfo string, not its DataSourceName, which is used only as the unique name.
	 */
	@Override
	public IOlapCollection<IDataSource> getDataSources() throws XMLAException {
		if (this.dataSources == null) {
			XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
			XMLADiscoverProperties p = new XMLADiscoverProperties();
			this.dataSources = this.createOlapEntities("DISCOVER_DATASOURCES", r,
					p, IDataSource.class, null, "DataSourceInfo",
					"DataSourceDescription", "DataSourceDescription",
					"DataSourceName");

			if (this.dataSources.size() != 0){
				this.m_dataSourceInfo = this.dataSources.get(0).getName();
			}
		}
		return this.dataSources;
	}

	/**
	 * Returns the empty string until getDataSources has found at least one data source.
	 */
	protected final String getDataSourceInfo() {
		return this.m_dataSourceInfo;
	}

	/**
	 * Both the property and the restriction use the catalog from the connection specification, so
	 * the result is narrowed to that catalog when one is configured. CATALOG_NAME is both name and
	 * caption.
	 */
	@Override
	public IOlapCollection<ICatalog> getCatalogs(IDataSource dataSource)throws XMLAException {
		XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
		XMLADiscoverProperties p = new XMLADiscoverProperties();
		p.setDataSourceInfo(dataSource.getName());
		p.setCatalog(this.getConnectionSpecification().getCatalog());
		
		r.setCatalog(this.getConnectionSpecification().getCatalog());
		return this.createOlapEntities("DBSCHEMA_CATALOGS", r, p,
				ICatalog.class, dataSource, "CATALOG_NAME", "DESCRIPTION",
				"CATALOG_NAME", null);
	}

	/**
	 * The cube restriction comes from the connection specification, not from the catalog argument,
	 * so a configured cube limits the result to that cube.
	 */
	@Override
	public IOlapCollection<ICube> getCubes(ICatalog catalog) throws XMLAException {
		XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
		XMLADiscoverProperties p = new XMLADiscoverProperties();
		p.setDataSourceInfo(catalog.getDataSource().getName());
		p.setCatalog(catalog.getName());

		r.setCatalog(catalog.getName());
		
		r.setCube(this.getConnectionSpecification().getCube());
		
		return this.createOlapEntities("MDSCHEMA_CUBES", r, p,
				ICube.class, catalog, "CUBE_NAME", "DESCRIPTION",
				"CUBE_CAPTION", null);
	}
		
	/**
	 * Two discover calls share the same restriction object: the second keeps the catalog
	 * restriction and adds the cube. Each call must match exactly one row; zero or several matches
	 * throw OlapException with the requested name.
	 */
	@Override
	public ICube getCube(String catalogName, String schemaName, String cubeName) throws OlapException {
		XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
		XMLADiscoverProperties p = new XMLADiscoverProperties();
		IDataSource dataSource = this.getDataSources().get(0);
		p.setDataSourceInfo(dataSource.getName());
		r.setCatalog(catalogName);
		
		IOlapCollection<ICatalog> catalogs = this.createOlapEntities("DBSCHEMA_CATALOGS", r, p, ICatalog.class, dataSource, "CATALOG_NAME", "DESCRIPTION","CATALOG_NAME", null);
		
		if (catalogs.size() != 1)
			throw new OlapException("Catalog not found : " + catalogName);
		
		ICatalog catalog = catalogs.get(0);
		
		p.setCatalog(catalogName);
		r.setCube(cubeName);
		
		IOlapCollection<ICube> cubes = this.createOlapEntities("MDSCHEMA_CUBES", r, p,ICube.class, catalog, "CUBE_NAME", "DESCRIPTION","CUBE_CAPTION", null);
		if (cubes.size() != 1)
			throw new OlapException("Cube not found : " + cubeName);
		
		return cubes.get(0);
	}		
		
	/**
	 * Only the cube is restricted; the catalog is passed as a property.
	 */
	@Override
	public IOlapCollection<INamedSet> getNamedSets(ICube cube)throws XMLAException {

		IOlapCollection<INamedSet> namedSets = OlapEntityFactory.createOlapCollection();
	
		if(!this.xmlaDiscoverMethodSupported("MDSCHEMA_SETS")) return namedSets;
		
		XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
		XMLADiscoverProperties p = new XMLADiscoverProperties();
		p.setDataSourceInfo(cube.getCatalog().getDataSource().getName());
		p.setCatalog(cube.getCatalog().getName());
		r.setCube(cube.getName());
		
		return this.createOlapEntities("MDSCHEMA_SETS", r, p,
				INamedSet.class, cube, "SET_NAME", "DESCRIPTION",
				"SET_CAPTION", "SET_NAME");
	}

	/**
	 * No catalog property is sent here; the catalog goes into the restrictions only. VARIABLE_GUID
	 * is used as the unique name.
	 */
	@Override
	public IOlapCollection<IVariable> getVariables(ICube cube) throws OlapException {
		IOlapCollection<IVariable> variables = OlapEntityFactory
		.createOlapCollection();

		if (!this.xmlaDiscoverMethodSupported("SAP_VARIABLES"))
			return variables;

		XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
		XMLADiscoverProperties p = new XMLADiscoverProperties();
		p.setDataSourceInfo(cube.getCatalog().getDataSource().getName());

		r.setCatalog(cube.getCatalog().getName());
		r.setCube(cube.getName());

		return this.createOlapEntities("SAP_VARIABLES", r, p,
				IVariable.class, cube, "VARIABLE_NAME",
				"DESCRIPTION", "VARIABLE_CAPTION",
				"VARIABLE_GUID");
	}

	/**
	 * The support check returns a fresh empty collection when the server does not report
	 * MDSCHEMA_MEASUREGROUPS. Measure groups have no unique-name column here, so
	 * createOlapEntities falls back to the name.
	 */
	@Override
	public IOlapCollection<IMeasureGroup> getMeasureGroups(ICube cube) throws XMLAException {
		if(!this.xmlaDiscoverMethodSupported("MDSCHEMA_MEASUREGROUPS")) return OlapEntityFactory.createOlapCollection();
		
		XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
		XMLADiscoverProperties p = new XMLADiscoverProperties();
		p.setDataSourceInfo(cube.getCatalog().getDataSource().getName());
		p.setCatalog(cube.getCatalog().getName());

		r.setCatalog(cube.getCatalog().getName());
		r.setCube(cube.getName());

		return this.createOlapEntities("MDSCHEMA_MEASUREGROUPS", r, p,IMeasureGroup.class, cube, "MEASUREGROUP_NAME",
				"DESCRIPTION", "MEASUREGROUP_CAPTION", null);
	}

	/**
	 * No measure group restriction is set, so createOlapEntities keeps only measures whose
	 * MEASUREGROUP_NAME is empty or null.
	 */
	@Override
	public IOlapCollection<IMeasure> getMeasures(ICube cube) throws OlapException {
	    XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
		XMLADiscoverProperties p = new XMLADiscoverProperties();
		p.setDataSourceInfo(cube.getCatalog().getDataSource().getName());
		p.setCatalog(cube.getCatalog().getName());

		r.setCatalog(cube.getCatalog().getName());
		r.setCube(cube.getName());

		return this.createOlapEntities("MDSCHEMA_MEASURES", r, p,
				IMeasure.class, cube, "MEASURE_NAME", "DESCRIPTION", "MEASURE_CAPTION",
				"MEASURE_UNIQUE_NAME");
	}
	
	/**
	 * Gated on MDSCHEMA_MEASUREGROUPS support. With the group name set, createOlapEntities keeps
	 * only rows whose MEASUREGROUP_NAME equals it. For Essbase 9 targets a second MDSCHEMA_MEMBERS
	 * request over the same restriction and property objects reads the children tree of [Measures]
	 * to record each measure's parent.
	 */
	@Override
	public IOlapCollection<IMeasure> getMeasures(IMeasureGroup measureGroup) throws XMLAException {
		if(!this.xmlaDiscoverMethodSupported("MDSCHEMA_MEASUREGROUPS")) return OlapEntityFactory.createOlapCollection();
		
		XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
		XMLADiscoverProperties p = new XMLADiscoverProperties();
		p.setDataSourceInfo(measureGroup.getCube().getCatalog().getDataSource()
				.getName());
		p.setCatalog(measureGroup.getCube().getCatalog().getName());

		r.setCatalog(measureGroup.getCube().getCatalog().getName());
		r.setCube(measureGroup.getCube().getName());
		r.setMeasureGroupName(measureGroup.getName());

		IOlapCollection<IMeasure> measures = this.createOlapEntities("MDSCHEMA_MEASURES", r, p,
				IMeasure.class, measureGroup, "MEASURE_NAME",
				"DESCRIPTION", "MEASURE_CAPTION",
				"MEASURE_UNIQUE_NAME");
		//if essbase
		if (this.getConnectionSpecification().getTARGET_PROVIDER()==TARGET_PROVIDER.ESSBASE9){
			String accountDimension = "[Measures]";
			
			// Both range bounds are set to -1 for this members request.
			p.setBeginRange(-1);
			p.setEndRange(-1);
			
			r.setDimensionUniqueName(accountDimension);
			r.setTreeOp(TreeOp.toValue(TreeOp.MDTREEOP_CHILDREN));
			IOlapCollection<IMember> measureMembers = this.createOlapEntities("MDSCHEMA_MEMBERS", r, p,IMember.class, null, "MEMBER_NAME", "DESCRIPTION", "MEMBER_CAPTION","MEMBER_UNIQUE_NAME");
			
			
			for(IMember m:measureMembers){
				String memberUniqueName =m.getUniqueName();
				String parentUniqueName=m.getStringProperty("PARENT_UNIQUE_NAME");

				// We search PARENT_UNIQUE_NAME. If parent_unique_name is [Measures] we don't store it as an attribute of the dimension
				if (!(memberUniqueName.equals(accountDimension) || parentUniqueName.equals(accountDimension))){
					IMeasure measure = measures.get(m.getUniqueName());
					if (measure != null){
						IOlapProperty propParentUniqueName =  OlapEntityFactory.createOlapProperty("ESSBASE_MEASURE_PARENT", parentUniqueName);
						measure.getProperties().add(propParentUniqueName);
					}
				}
			}
		}
		
		return measures;
	}

	/**
	 * Catalog and cube restrict the rowset; each dimension gets the cube as parent.
	 */
	@Override
	public IOlapCollection<IDimension> getDimensions(ICube cube) throws XMLAException {
		XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
		XMLADiscoverProperties p = new XMLADiscoverProperties();
		p.setDataSourceInfo(cube.getCatalog().getDataSource().getName());
		p.setCatalog(cube.getCatalog().getName());

		
		r.setCatalog(cube.getCatalog().getName());
		r.setCube(cube.getName());

		return this.createOlapEntities("MDSCHEMA_DIMENSIONS", r, p,
				IDimension.class, cube, "DIMENSION_NAME", "DESCRIPTION",
				"DIMENSION_CAPTION", "DIMENSION_UNIQUE_NAME");
	}
	
	/**
	 * Uses the first data source, returns the first matching dimension and returns null when
	 * nothing matches; the entity is created without a parent.
	 */
	@Override
	public IDimension getDimension(String catalogName, String schemaName, String cubeName, String dimensionUniqueName) throws OlapException {
		XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
		XMLADiscoverProperties p = new XMLADiscoverProperties();
		p.setDataSourceInfo(this.getDataSources().get(0).getName());
		p.setCatalog(catalogName);

		r.setCatalog(catalogName);
		r.setCube(cubeName);
		r.setDimensionUniqueName(dimensionUniqueName);

		IOlapCollection<IDimension> dimensions = this.createOlapEntities("MDSCHEMA_DIMENSIONS", r, p, IDimension.class, null, "DIMENSION_NAME", "DESCRIPTION","DIMENSION_CAPTION", "DIMENSION_UNIQUE_NAME");
		IDimension dimension = null;
		if (dimensions.size()>0){
			dimension=dimensions.get(0);
		}
		return dimension;
	}

	/**
	 * The measure group restriction uses the group's unique name, and the resulting dimensions are
	 * parented to the group's cube, not to the group.
	 */
	@Override
	public IOlapCollection<IDimension> getDimensions(IMeasureGroup measureGroup) throws XMLAException {
		IOlapCollection<IDimension> dimensions = OlapEntityFactory
		.createOlapCollection();
		if (!this.xmlaDiscoverMethodSupported("MDSCHEMA_MEASUREGROUP_DIMENSIONS")){
			return dimensions;
		}
		XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
		XMLADiscoverProperties p = new XMLADiscoverProperties();
		p.setDataSourceInfo(measureGroup.getCube().getCatalog().getDataSource().getName());
		p.setCatalog(measureGroup.getCube().getCatalog().getName());

		r.setCatalog(measureGroup.getCube().getCatalog().getName());
		r.setCube(measureGroup.getCube().getName());
		r.setMeasureGroupName(measureGroup.getUniqueName());

		return this.createOlapEntities("MDSCHEMA_MEASUREGROUP_DIMENSIONS", r, p,
				IDimension.class, measureGroup.getCube(), "DIMENSION_NAME",
				"DESCRIPTION", "DIMENSION_CAPTION",
				"DIMENSION_UNIQUE_NAME");
	}

	/**
	 * Restricts by catalog, cube and the dimension's unique name, parenting each hierarchy to the
	 * dimension.
	 */
	@Override
	public IOlapCollection<IHierarchy> getHierarchies(IDimension dimension) throws XMLAException {
		XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
		XMLADiscoverProperties p = new XMLADiscoverProperties();
		p.setDataSourceInfo(dimension.getCube().getCatalog().getDataSource().getName());
		p.setCatalog(dimension.getCube().getCatalog().getName());
		
		r.setCatalog(dimension.getCube().getCatalog().getName());
		r.setCube(dimension.getCube().getName());
		r.setDimensionUniqueName(dimension.getUniqueName());

		return this.createOlapEntities("MDSCHEMA_HIERARCHIES", r, p,
				IHierarchy.class, dimension, "HIERARCHY_NAME",
				"DESCRIPTION", "HIERARCHY_CAPTION",
				"HIERARCHY_UNIQUE_NAME");
	}
	
	/**
	 * Uses only the catalog and cube from the connection specification, so it returns hierarchies
	 * of every dimension in that cube, with no parent entity.
	 */
	public IOlapCollection<IHierarchy> getHierarchies() throws XMLAException {
		XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
		XMLADiscoverProperties p = new XMLADiscoverProperties();
		p.setDataSourceInfo(this.getDataSourceInfo());
		p.setCatalog(this.getConnectionSpecification().getCatalog());
		
		r.setCatalog(this.getConnectionSpecification().getCatalog());
		r.setCube(this.getConnectionSpecification().getCube());

		return this.createOlapEntities("MDSCHEMA_HIERARCHIES", r, p,
				IHierarchy.class, null, "HIERARCHY_NAME",
				"DESCRIPTION", "HIERARCHY_CAPTION",
				"HIERARCHY_UNIQUE_NAME");
	}
	
	/**
	 * Returns the first matching hierarchy or null; the data source is always the first discovered
	 * one.
	 */
	@Override
	public IHierarchy getHierarchy(String catalogName, String schemaName, String cubeName, String dimensionUniqueName, String hierarchyUniqueName) throws OlapException {
		XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
		XMLADiscoverProperties p = new XMLADiscoverProperties();
		p.setDataSourceInfo(this.getDataSources().get(0).getName());
		p.setCatalog(catalogName);

		r.setCatalog(catalogName);
		r.setCube(cubeName);
		r.setDimensionUniqueName(dimensionUniqueName);
		r.setHierarchyUniqueName(hierarchyUniqueName);
		
		IOlapCollection<IHierarchy> hierarchies = this.createOlapEntities("MDSCHEMA_HIERARCHIES", r, p, IHierarchy.class, null, "HIERARCHY_NAME", "DESCRIPTION","HIERARCHY_CAPTION", "HIERARCHY_UNIQUE_NAME");
		IHierarchy hierarchy = null;
		if (hierarchies.size()>0){
			hierarchy=hierarchies.get(0);
		}
		return hierarchy;
	}

	/**
	 * Catalog, cube and dimension come from the hierarchy's own row columns rather than from its
	 * parent chain, so a hierarchy built without parents still works as long as those columns are
	 * present.
	 */
	@Override
	public IOlapCollection<ILevel> getLevels(IHierarchy hierarchy) throws XMLAException {
		XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
		XMLADiscoverProperties p = new XMLADiscoverProperties();
		
		p.setDataSourceInfo(this.getDataSources().get(0).getName());
		p.setCatalog(hierarchy.getStringProperty("CATALOG_NAME"));
		
		r.setCatalog(p.getCatalog());
		r.setCube(hierarchy.getStringProperty("CUBE_NAME"));
		r.setDimensionUniqueName(hierarchy.getStringProperty("DIMENSION_UNIQUE_NAME"));
		r.setHierarchyUniqueName(hierarchy.getUniqueName());

		IOlapCollection<ILevel> levels = this.createOlapEntities("MDSCHEMA_LEVELS", r, p, ILevel.class,hierarchy, "LEVEL_NAME", 
																 "DESCRIPTION", "LEVEL_CAPTION", "LEVEL_UNIQUE_NAME");
		
		// Sort levels by ascending level number
		Collections.sort(levels,new Comparator<ILevel>() {
			// Orders ascending by level number, e.g. levels numbered 2, 0, 1 come back as 0, 1, 2;
			// equal numbers keep their relative order since Collections.sort is stable.
			public int compare(ILevel o1, ILevel o2) {
				return o1.getLevelNumber() < o2.getLevelNumber() ? -1 : (o1.getLevelNumber() > o2.getLevelNumber() ? 1 : 0);
			}

		});
		
		return levels;
	}	
	
	public void getLevelAttributes(ILevel level) throws XMLAException {
		if (!xmlaDiscoverMethodSupported("MDSCHEMA_PROPERTIES"))
			return;
		
		XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
		XMLADiscoverProperties p = new XMLADiscoverProperties();
		
		IDimension dimension = level.getHierarchy().getDimension();

		p.setDataSourceInfo(dimension.getCube().getCatalog().getDataSource().getName());
		p.setCatalog(dimension.getCube().getCatalog().getName());

		r.setCatalog(dimension.getCube().getCatalog().getName());
		r.setCube(dimension.getCube().getUniqueName());
		r.setDimensionUniqueName(dimension.getUniqueName());
		r.setHierarchyUniqueName(level.getHierarchy().getUniqueName());
		r.setLevelUniqueName(level.getUniqueName());
	}

	
	
	/**
	 * Passes the level as parent, an empty schema name, level number -1 (no level-number filter)
	 * and TreeOp.Undefined, so all members of that level are requested.
	 */
	@Override
	public IOlapCollection<IMember> getMembers(ILevel level) throws XMLAException {
		IDimension dimension = level.getHierarchy().getDimension();
		return this.getMembers(dimension.getCube().getCatalog().getDataSource().getName(),
							   level,
							   dimension.getCube().getCatalog().getName(),"",
							   dimension.getCube().getUniqueName(),
							   dimension.getUniqueName(),
							   level.getHierarchy().getUniqueName(),
							   level.getUniqueName(),-1,
							   "","","",MemberType.Undefined,TreeOp.Undefined);
	}
	
	/**
	 * Catalog, cube, dimension and hierarchy come from the member's level chain when it has a
	 * level, otherwise from the member's own row columns. Level and level number are left unset,
	 * so only the member unique name and tree operation select the result.
	 */
	@Override
	public IOlapCollection<IMember> getMembers(IMember member, TreeOp treeOp) throws XMLAException {
		String catalog = "";
		String schemaName = "";
		String cubeName = "";
		String dimensionUniqueName ="";
		String hierarchyUniqueName = "";
		String levelUniqueName = "";
		int levelNumber = -1;
		String memberName = "";
		String memberUniqueName = member.getUniqueName();
		String memberCaption = "";
		MemberType memberType = MemberType.Undefined;
		
		if (member.getLevel()!=null){
			IDimension dimension = member.getLevel().getHierarchy().getDimension();
			catalog = dimension.getCube().getCatalog().getName();
			cubeName = dimension.getCube().getName();
			dimensionUniqueName = dimension.getUniqueName();
			hierarchyUniqueName = member.getLevel().getHierarchy().getUniqueName();
		}
		else{
			catalog = member.getStringProperty("CATALOG_NAME");
			cubeName = member.getStringProperty("CUBE_NAME");
			dimensionUniqueName =member.getStringProperty("DIMENSION_UNIQUE_NAME");
			hierarchyUniqueName = member.getStringProperty("HIERARCHY_UNIQUE_NAME");			
		}
		 
		return this.getMembers(catalog,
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
	 * Forwards to the private overload with the first data source and no parent, so returned
	 * members have no level entity attached.
	 */
	@Override
	public IOlapCollection<IMember> getMembers(String catalogName, String schemaName, String cubeName, String dimensionUniqueName,String hierarchyUniqueName,
			   								   String levelUniqueName,int levelNumber,String memberName,String memberUniqueName,String memberCaption,
			   								   MemberType memberType, TreeOp treeOp)throws XMLAException {
		return this.getMembers(this.getDataSources().get(0).getName(),null,catalogName,schemaName,cubeName,dimensionUniqueName,hierarchyUniqueName,levelUniqueName,levelNumber,memberName,memberUniqueName,memberCaption,memberType,treeOp);
	}
	
	/**
	 * The begin and end range come from the connection specification only when its provider
	 * properties say ranges are supported. A level number of -1 is sent as a restriction but is
	 * ignored by the member filter in createOlapEntities.
	 */
	private IOlapCollection<IMember> getMembers(String dataSourceName, ILevel levelParent, String catalogName, String schemaName, String cubeName, String dimensionUniqueName,String hierarchyUniqueName, 
												String levelUniqueName,int levelNumber,String memberName,String memberUniqueName,String memberCaption,MemberType memberType, TreeOp treeOp) throws XMLAException{
		XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
		XMLADiscoverProperties p = new XMLADiscoverProperties();
		p.setDataSourceInfo(dataSourceName);
		p.setCatalog(catalogName);

		if (this.getConnectionSpecification().getPrmProperties().isBeginEndRangeSupported()){
			p.setBeginRange(this.getConnectionSpecification().getBeginRange());
			p.setEndRange(this.getConnectionSpecification().getEndRange());
			}

		p.setFormat("Tabular");
		
		r.setCatalog(catalogName);
		r.setCube(cubeName);
		r.setDimensionUniqueName(dimensionUniqueName);
		r.setHierarchyUniqueName(hierarchyUniqueName);
		r.setMemberUniqueName(memberUniqueName);
		r.setLevelUniqueName(levelUniqueName);
		r.setLevelNumber(levelNumber);
		r.setTreeOp(TreeOp.toValue(treeOp));

		
		return this.createOlapEntities("MDSCHEMA_MEMBERS", r, p,IMember.class, levelParent, "MEMBER_NAME", "DESCRIPTION", "MEMBER_CAPTION","MEMBER_UNIQUE_NAME");

	}
	
	@Override
	public IOlapCollection<IProperty> getProperties(IHierarchy hierarchy) throws OlapException {
		// TODO Implement getProperties(IHierarchy)
		return OlapEntityFactory.createOlapCollection();
		
	}
	
	/**
	 * Maps a hierarchy unique name to every property row of that hierarchy; entries are only
	 * added, so later calls for the same hierarchy reuse the first result.
	 */
	private HashMap<String,IOlapCollection<IProperty>> mapHierarchyProperties = new HashMap<String,IOlapCollection<IProperty>>();
	
	/**
	 * Returns null, not an empty collection, for a null level or one without a hierarchy. The
	 * lookup key is the level's HIERARCHY_UNIQUE_NAME column, and a single MDSCHEMA_PROPERTIES
	 * request per hierarchy serves all its levels.
	 */
	@Override
	public IOlapCollection<IProperty> getProperties(ILevel level) throws OlapException {
		if (level == null || level.getHierarchy()==null)
			return null;

		IOlapCollection<IProperty> levelProperties = OlapEntityFactory.createOlapCollection();
		
		IOlapCollection<IProperty> hierarchyProperties = null;
		
		String hierarchyUniqueName = level.getStringProperty("HIERARCHY_UNIQUE_NAME");
		
		//If properties are not loaded for the current hierarchy we get them and store in HashMap
		if (!this.mapHierarchyProperties.containsKey(hierarchyUniqueName)){
			String catalogName = level.getStringProperty("CATALOG_NAME");
			String cubeName = level.getStringProperty("CUBE_NAME");
			String dimensionUniqueName = level.getStringProperty("DIMENSION_UNIQUE_NAME");
			hierarchyProperties = this.getProperties(catalogName, cubeName, dimensionUniqueName, hierarchyUniqueName);
			this.mapHierarchyProperties.put(hierarchyUniqueName, hierarchyProperties);
		}else{
			hierarchyProperties = this.mapHierarchyProperties.get(hierarchyUniqueName); 
		}
			
		// Keep only the properties whose LEVEL_UNIQUE_NAME is this level
		for (IProperty hierarchyProperty:hierarchyProperties){
			String levelNameTemp = hierarchyProperty.getStringProperty("LEVEL_UNIQUE_NAME");
			if (levelNameTemp.equals(level.getUniqueName())){
				// Each property's name and value pairs are copied into new IOlapProperty objects
				// so the level's entity gets its own list rather than the cached entity's.
				List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
				for (IOlapProperty property:hierarchyProperty.getProperties()){
					IOlapProperty olapProperty = OlapEntityFactory.createOlapProperty(property.getPropertyName(),property.getPropertyValue());
					properties.add(olapProperty);
				}
				
				// The new entity takes the level as parent and reuses the cached entity's name,
				// description, caption and unique name.
				IProperty levelProperty = OlapEntityFactory.createOlapEntity(IProperty.class, this, level, properties,
						hierarchyProperty.getName(),
						hierarchyProperty.getDescription(),
						hierarchyProperty.getCaption(),
						hierarchyProperty.getUniqueName());
				levelProperties.add(levelProperty);					
			}
		}
		return levelProperties;
		
	}
	
	/**
	 * Sends m_dataSourceInfo rather than the level's data source. PROPERTY_NAME is used as both
	 * name and unique name, which matters for the icCube duplicate check in createOlapEntities.
	 */
	private IOlapCollection<IProperty> getProperties(String catalogName, String cubeName, String dimensionUniqueName, String hierarchyUniqueName) throws OlapException {
		if (!xmlaDiscoverMethodSupported("MDSCHEMA_PROPERTIES"))
		return OlapEntityFactory.createOlapCollection();
		
		XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
		XMLADiscoverProperties p = new XMLADiscoverProperties();
		p.setCatalog(catalogName);
		p.setDataSourceInfo(this.m_dataSourceInfo);
		
		r.setCatalog(catalogName);
		r.setCube(cubeName);
		r.setDimensionUniqueName(dimensionUniqueName);
		r.setHierarchyUniqueName(hierarchyUniqueName);
		
		return this.createOlapEntities("MDSCHEMA_PROPERTIES", r, p, IProperty.class, null,
				"PROPERTY_NAME", "PROPERTY_DESCRIPTION",
				"PROPERTY_CAPTION", "PROPERTY_NAME");
		
	}
	
	/**
	 * Creates the query result with this client and the statement text; the work of running it is
	 * left to XMLAQueryResult.
	 */
	@Override
	public IQueryResult executeStatement(String query) throws OlapException{
		return new XMLAQueryResult(this, query);
	}
	
	/**
	 * Checks a statement.
	 * 
	 * @param mdxRequest
	 * @throws OlapException
	 */
	@Override
	public void checkStatement(String mdxRequest) throws OlapException {
		// Content None requests no result data. The response is still parsed by
		// XMLAHelper.getRows, so anything it throws reaches the caller, while the parsed rows are
		// discarded.
		XMLAExecuteProperties p = new XMLAExecuteProperties();
		p.setDataSourceInfo(this.m_dataSourceInfo);
		p.setContent("None");

		String catalog = this.getConnectionSpecification().getCatalog();
		if (!StringHelper.StringIsNullOrEmpty(catalog)) {
			p.setCatalog(catalog);
		}

		InputStream response = null;
		try {
			response = this.execute(mdxRequest, p);
			XMLAHelper.getRows(response, this.m_Connection);
		} finally {
			// Closing happens even when parsing throws; an IOException on close is only logged so
			// it cannot hide the original exception.
			if (response != null) {
				try {
					response.close();

				} catch (IOException e) {
					logger.logError(e);
				}
				response = null;
			}
		}
	}
	
	/**
	 * Returns false before getSchemaRowsets has run. Matching is exact and case-sensitive against
	 * the SchemaName values, e.g. "MDSCHEMA_SETS" matches only a row whose SchemaName is exactly
	 * that text.
	 */
	private Boolean xmlaDiscoverMethodSupported(String rowset){
		
		if (this.xmlaSupportedCall==null) return false;
		
		List<IOlapProperty> soapCalls = this.xmlaSupportedCall.getProperties();
		for (IOlapProperty p: soapCalls){
			if (p.getPropertyName().equals("SchemaName")){
				if (p.getPropertyValue().equals(rowset)){
					return true;
				}
			}
									
		}
		
		return false;
	}
	
	/**
	 * Refuses a second connect while the current connection reports it is connected.
	 */
	private void connect() throws XMLAException{
		if (this.getIsConnected()){
			throw new XMLAException("Already connected");
		}
		this.m_Connection = XMLAConnection.createNewConnection(this.getConnectionSpecification(), this);
		
	}
	
	@Override
	public boolean getIsConnected() {
		return this.m_Connection != null && this.m_Connection.isConnected();
	}

	public XMLAConnection getConnection() {
		return this.m_Connection;
	}

	/**
	 * Nulls the field after disposing, so repeated calls and calls after a failed initialize are
	 * no-ops.
	 */
	private void disconnect(){
		if (this.m_Connection !=null){
			this.m_Connection.dispose();
			this.m_Connection = null;
		}
	}
	
	/**
	 * Looks for a property named statesupport in any letter case and passes its value to the
	 * connection; with no such property, or no loaded properties, the connection is set to "None".
	 */
	private void checkSessionSupport(){
		if (this.databaseProperties != null) {
			for (IDatabaseProperty property : this.databaseProperties) {
				if (property.getName().equalsIgnoreCase("statesupport")) {
					String stateSupport = property.getValue();

					this.m_Connection.setStateSupport(stateSupport);

					return;
				}
			}
		}
		this.m_Connection.setStateSupport("None");
	}
	
	/**
	 * Every exception, including an XMLAException from the connection or parser, is logged and
	 * wrapped in a new XMLAException. The response stream is closed in finally whether parsing
	 * succeeded or not.
	 */
	private List<IOlapProperties> discover(String requestRowset,
			XMLADiscoverRestrictions restrictions,
			XMLADiscoverProperties properties) throws XMLAException {
		InputStream response = null;
		try { 
			response = this.m_Connection.SendSoapRequest(requestRowset,
					XMLAConnection.REQUEST_TYPE.Discover, restrictions,
					properties, true);
			return XMLAHelper.getRows(response,
					this.m_Connection);
		}catch(Exception e){
			XMLAClient.logger.logError(e);
			throw new XMLAException(e);
		} finally {
			if (response != null) {
				try {
					response.close();

				} catch (IOException e) {
					XMLAClient.logger.logError(e);
				}
				response = null;
			}
		}
	}
	
	/**
	 * Returns the open response stream without restrictions; the caller must close it, as
	 * checkStatement does.
	 */
	protected InputStream execute(String query,
			XMLAExecuteProperties properties) throws XMLAException {
		return this.m_Connection.SendSoapRequest(query,
				XMLAConnection.REQUEST_TYPE.Execute, null, properties, true);
	}

	/**
	 * Cancels the query running in the current session
	 * 
	 * @throws XMLAException
	 */
	@Override
	public void cancelQuery() throws XMLAException {
		if (this.dataSources.size() == 0) {
			throw new XMLAException("No Datasource");
		}

		if (!this.m_Connection.isSessionSupported())
		{
			throw new XMLAException("Cancel Query not supported by the server.");
		}

		XMLAConnection pConnection = null;
		try {
			pConnection =  XMLAConnection.createNewConnection(this.getConnectionSpecification(), this);
			XMLAExecuteProperties p = new XMLAExecuteProperties();
			p.setDataSourceInfo(this.m_dataSourceInfo);
			p.setCatalog(this.getConnectionSpecification().getCatalog());
			p.setCube(this.getConnectionSpecification().getCube());
			pConnection.setSessionId(this.m_Connection.getSessionId());
			InputStream response = pConnection.SendSoapRequest("CANCEL",
					XMLAConnection.REQUEST_TYPE.CancelQuery, null, p, true);
			XMLAHelper.getRows(response, this.m_Connection);
		} finally {
			if (pConnection != null) {
				pConnection.dispose();
				pConnection = null;
			}
		}
	}
	
	/**
	 * Shared by the discover-based getters. tagName, tagDescription, tagCaption and tagUniqueName
	 * pick the row columns for each entity field; when the unique name is empty the name is used.
	 * Rows are then dropped by rowset-specific rules before each survivor is wrapped as type E
	 * with the given parent.
	 */
	private <E extends IOlapEntity> IOlapCollection<E> createOlapEntities(String requestType,XMLADiscoverRestrictions r,XMLADiscoverProperties p,Class<E> type,IOlapEntity parent,
			String tagName,String tagDescription,String tagCaption,String tagUniqueName) throws XMLAException{
	    
		IOlapCollection<E> entities = OlapEntityFactory.createOlapCollection();
		
		List<IOlapProperties> propertySet = this.discover(requestType,r, p);
		
		// False while dataSources is still null, which is the case during the first
		// DISCOVER_DATASOURCES request made by getDataSources.
		boolean bSapCheckCatalogs = this.dataSources != null && this.dataSources.get(0).getProviderName().indexOf("SAP BW")!=-1; 
		// Member filtering applies only when the request's DataSourceInfo contains one of these
		// provider markers; for other servers the rows from MDSCHEMA_MEMBERS are all kept.
		boolean bCheckLevels = p!=null && p.getDataSourceInfo()!=null && (
				                                                          (p.getDataSourceInfo().indexOf("Provider=Essbase")!=-1)||
			                                                              (p.getDataSourceInfo().indexOf("icCube")!=-1)||
			                                                              (p.getDataSourceInfo().indexOf("Provider=PALO")!=-1)||
			                                                              (p.getDataSourceInfo().indexOf("orcl")!=-1)||
			                                                              (p.getDataSourceInfo().indexOf("SAP BusinessObjects Planning and Consolidation")!=-1)
			                                                             );
		
		boolean bCheckProperties = p!=null && p.getDataSourceInfo()!=null && (
				                                                          (p.getDataSourceInfo().indexOf("icCube")!=-1)
			                                                             );

		for (IOlapProperties properties : propertySet) {
			String name = properties.getStringProperty(tagName);

			String description = properties.getStringProperty(tagDescription);
			String caption = properties.getStringProperty(tagCaption);
			String uniqueName = properties.getStringProperty(tagUniqueName);
			String measureGroupName = properties.getStringProperty("MEASUREGROUP_NAME");

			if (StringHelper.StringIsNullOrEmpty(uniqueName)
					&& !StringHelper.StringIsNullOrEmpty(name)) {
				uniqueName = name;
			}

			boolean canAddItem = true;

			
			// Only used for SAP BW server
			// Retrieve the $INFOPROVIDER catalogs. The other catalogs are back-end technical catalogs (no info cubes). 
			if (bSapCheckCatalogs &&
				requestType.compareTo("DBSCHEMA_CATALOGS") == 0) {

				// With a catalog configured, SAP BW catalog rows are kept only when their unique
				// name starts with '$'; without one, every catalog row is kept.
				String catalogFilter = this.getConnectionSpecification().getCatalog();
				if (!StringHelper.StringIsNullOrEmpty(catalogFilter) && uniqueName.charAt(0) != '$'){
					canAddItem = false;
				}
			}
			
			// Use the name when the cube has no caption
			if (requestType.compareTo("MDSCHEMA_CUBES") == 0 &&
				StringHelper.StringIsNullOrEmpty(caption)) {
				caption=name;
				}
			
			// For icCube, skip properties whose unique name was already added
			if (canAddItem && bCheckProperties  
				&& requestType.compareTo("MDSCHEMA_PROPERTIES") == 0 ) {
				// Linear scan over the entities added so far, so the first row for each unique
				// name wins.
				for(IOlapEntity entity : entities){
					if(entity.getUniqueName().compareTo(uniqueName)==0){
						canAddItem=false;
						break;
					}
				}
			}
			// Without a measure group, keep only the measures that belong to none
			if (canAddItem && requestType.compareTo("MDSCHEMA_MEASURES") == 0) {
				//List out the measures of a specific measure group
				if (r.getMeasureGroupName()!=null && r.getMeasureGroupName().length()>0)
					canAddItem = measureGroupName.compareTo(r.getMeasureGroupName()) == 0;
				else
					canAddItem = measureGroupName == null || measureGroupName.length() == 0;
			}
			
			if (canAddItem
				&& bCheckLevels
				&& requestType.compareTo("MDSCHEMA_MEMBERS") == 0) {
				
				String _parentUniqueName = properties.getStringProperty("PARENT_UNIQUE_NAME");
				String _levelUniqueName = properties.getStringProperty("LEVEL_UNIQUE_NAME");
				int _levelNumber = properties.getIntProperty("LEVEL_NUMBER");
				TreeOp treeOp = TreeOp.toEnum(r.getTreeOp());
				
				
				
				// For Undefined, a row is dropped if the requested level unique name is set and
				// differs, or if the requested level number is not -1 and differs; e.g. with level
				// number 2 requested, a row with LEVEL_NUMBER 3 is dropped. The break inside the
				// if leaves the switch, skipping the level-number test.
				switch (treeOp) {
				case Undefined:
					if (r.getLevelUniqueName() != null && r.getLevelUniqueName().length() > 0) {
						if (_levelUniqueName.compareTo(r.getLevelUniqueName())!=0) {
							canAddItem = false;
							break;
						}
					}
					if (r.getLevelNumber()!=-1){
						if (_levelNumber != r.getLevelNumber()) {
							canAddItem = false;

						}
					}
					break;

				// For children, a row is kept only when its PARENT_UNIQUE_NAME equals the
				// requested member unique name; tree operations other than Undefined and
				// MDTREEOP_CHILDREN apply no filter.
				case MDTREEOP_CHILDREN:
					if (_parentUniqueName == null || _parentUniqueName.length() == 0 ||
						_parentUniqueName.compareTo(r.getMemberUniqueName()) != 0) {
						canAddItem = false;
					}
				}
			}
			
    		try {
    			if (canAddItem){
					E entity = OlapEntityFactory.createOlapEntity(type, this,parent,properties.getProperties(),name,
																description,
																caption,
																uniqueName);
					
					entities.add(entity);
    			}

			} catch (OlapException e) {
				// Factory failures are rewrapped so the method only throws XMLAException.
				throw new XMLAException(e);
				
			}
		}
		
		return entities;
		
	}
	
	
	/**
	 * Exact, case-sensitive name match, unlike checkSessionSupport; returns null when the
	 * properties were not loaded or no entry matches.
	 */
	private String findDatabaseProperty(String propertyName){
		if (this.databaseProperties != null){
			for(IDatabaseProperty databaseProperty : this.databaseProperties){
				if (databaseProperty.getName().equals(propertyName)){
					return databaseProperty.getValue();
				}
			}
		}
		
		return null;
		
	}
	/**
	 * Each lookup returning null makes Properties.setProperty throw NullPointerException; the
	 * catch only logs it, so entries set before that point are kept and the rest are left out.
	 */
	@Override
	public String getConnectionInformation(){

		Properties props = new Properties();
		try{

			if (xmlaDiscoverMethodSupported("DISCOVER_PROPERTIES")){
				props.setProperty("Server Name", findDatabaseProperty("ServerName"));
				props.setProperty("Server Release", findDatabaseProperty("DBMSVersion"));
				props.setProperty("Driver Release", findDatabaseProperty("ProviderVersion"));
				props.setProperty("Protocol", findDatabaseProperty("ProviderType"));
			}
		}
		catch(Exception e){
			logger.logError(e);
		}
		
		return super.getConnectionInformation(props);
	}


}
