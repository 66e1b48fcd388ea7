/*
 * Reads cube metadata from an Essbase server through the Essbase Java API and turns it into the
 * OLAP entity model. The public get methods either walk API iterators or build member-selection
 * expressions as strings and run them, then pass each returned API object to a protected builder.
 * Each builder fills a list of named properties and calls OlapEntityFactory.createOlapEntity with
 * name, description, caption and unique name. Methods that read dimensions, hierarchies, levels,
 * properties, named sets, measures or date formats use the outline opened by the three-argument
 * constructor, which dispose closes. Catalog, cube, function and member lookups resolve the
 * application by name from the connection instead. The accountDimension field is shared state:
 * getMeasures may fill it, and that changes the dimension type later builders report.
 */
package com.torvevia.mds.olap.protocol.ess_japi.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDatabaseFunction;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.util.StringHelper;
import com.essbase.api.base.EssException;
import com.essbase.api.base.IEssIterator;
import com.essbase.api.base.IEssValueAny;
import com.essbase.api.datasource.IEssCube;
import com.essbase.api.datasource.IEssOlapApplication;
import com.essbase.api.metadata.IEssAttributeQuery;
import com.essbase.api.metadata.IEssCubeOutline;
import com.essbase.api.metadata.IEssDimension;
import com.essbase.api.metadata.IEssGeneration;
import com.essbase.api.metadata.IEssLevel;
import com.essbase.api.metadata.IEssMember;
import com.essbase.api.metadata.IEssMemberSelection;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Each instance is bound to one client and, when built with the three-argument constructor, to one
 * opened cube outline; the protected builders can be overridden by subclasses to change how a
 * single API object becomes an entity.
 */
public class EssJapiOutline {

	private static GenericLogger logger = LoggingHelper.getLogger(EssJapiOutline.class);
	
	/**
	 * Supplies the live connection used for application and cube lookups, and the connection
	 * specification that is read for the end range, alias table, account dimension and fallback
	 * catalog and cube names.
	 */
	private EssJapiClient pEssbaseClient = null;

    /**
     * Written into CATALOG_NAME and CUBE_NAME by the dimension, hierarchy, level, measure,
     * property, named set and member builders, and used by GetParentMemberName to locate the cube;
     * the one-argument constructor leaves both null.
     */
    private String catalogName = null;
    private String cubeName = null;
    
    /**
     * Opened by the three-argument constructor and set back to null by dispose; every method that
     * calls getCube, findDimension or getDateFormat on it dereferences it and so needs it
     * non-null.
     */
    private IEssCubeOutline essCubeOutLine = null;
    /**
     * Outline strings that getPropertyValue returns for boolean attribute values; they stay empty
     * when the one-argument constructor is used.
     */
    private String defaultTrue = "";
    private String defaultFalse = "";
    /**
     * Name of the dimension treated as the account dimension. It starts from the AccountDimension
     * connection property (empty when absent), getMeasures may fill it from the cube, and
     * newDimension and newHierarchy use it to choose DIMENSION_TYPE, so results can depend on
     * whether getMeasures ran earlier.
     */
    private String accountDimension = "";
    
	/**
	 * Binds the instance to application _catalogName and cube _cubeName. It first clears the
	 * server's active application, then opens the cube outline and reads its default true and
	 * false strings, and only then reads the account dimension setting. API errors and any other
	 * exception are wrapped in EssJapiException, so a missing application or cube makes
	 * construction fail.
	 */
	public EssJapiOutline(EssJapiClient _pEssbaseClient, String _catalogName, String _cubeName ) throws EssJapiException {
		try {
			this.pEssbaseClient = _pEssbaseClient;
			this.catalogName = _catalogName;
			this.cubeName = _cubeName;
			this.pEssbaseClient.getConnection().getEssbaseOlapServer().clearActive();
			this.essCubeOutLine = pEssbaseClient.getConnection().getEssbaseOlapServer().getApplication(_catalogName).getCube(_cubeName).openOutline();
			this.defaultTrue = this.essCubeOutLine.getDefaultTrueString();
			this.defaultFalse = this.essCubeOutLine.getDefaultFalseString();
			this.accountDimension = pEssbaseClient.getConnectionSpecification().getPropertyString("AccountDimension" , "");
		} catch (EssException e) {
			throw new EssJapiException(e);
		} catch (Exception e) {
			throw new EssJapiException(e);
		}
	}

	/**
	 * Closes the outline at most once. essCubeOutLine is nulled in finally even when close throws,
	 * so a repeated call does nothing, and a close error is logged rather than propagated to the
	 * caller.
	 */
	public void dispose()
	{
		if (essCubeOutLine != null )
		{
			try {
				essCubeOutLine.close();
			} catch (EssException e) {
				logger.logError(e.getMessage());
			} finally {
				essCubeOutLine = null;
			}
		}
	}
	
    /**
     * Creates an instance without an outline, for lookups that go straight through the connection.
     * Methods that dereference essCubeOutLine need the three-argument constructor, and the
     * builders here record the null catalog and cube names.
     */
    public EssJapiOutline(EssJapiClient _pEssbaseClient ) throws EssJapiException {
		this.pEssbaseClient = _pEssbaseClient;
		this.essCubeOutLine = null;
		this.catalogName = null;
		this.cubeName = null;
	}
	
	/**
	 * Returns one catalog per application. A null or empty _catalogName lists every application on
	 * the server; otherwise only the named application is fetched. A null _dataSource is passed
	 * on, and newCatalog then attaches the client's first data source.
	 */
	public IOlapCollection<ICatalog> getCatalogs(IDataSource _dataSource, String _catalogName) throws EssJapiException {

		try {

			IOlapCollection<ICatalog> catalogs = OlapEntityFactory.createOlapCollection();
			
			if ( _catalogName == null || _catalogName.length() == 0) {

				IEssIterator olapApps = pEssbaseClient.getConnection().getEssbaseOlapServer().getApplications();
				
				for (int i = 0; i < olapApps.getCount(); i++) {

					IEssOlapApplication app = (IEssOlapApplication) olapApps.getAt(i);
					
					catalogs.add(this.newCatalog(_dataSource, app));
				}
			} else {

				IEssOlapApplication app = pEssbaseClient.getConnection().getEssbaseOlapServer().getApplication(_catalogName);
				
				catalogs.add(this.newCatalog(_dataSource, app));
			}

			return catalogs;
			
		} catch (OlapException e) {
			throw new EssJapiException(e);
		} catch (EssException e) {
			throw new EssJapiException(e);
		}
	}

	/**
	 * Resolves the application from _catalogName when it is given, otherwise from _catalog's name,
	 * and builds a parent catalog for it when _catalog is null. An empty _cubeName returns every
	 * cube of the application, otherwise just the named cube. The resolved application name, not
	 * _catalog, fills each cube's CATALOG_NAME.
	 */
	public IOlapCollection<ICube> getCubes(ICatalog _catalog, String _catalogName,  String _cubeName) throws EssJapiException {

		try {

			IEssOlapApplication app = null;
			
			if ( _catalogName == null || _catalogName.length() == 0) {

				 app = pEssbaseClient.getConnection().getEssbaseOlapServer().getApplication(_catalog.getName());
			} else {

				 app = pEssbaseClient.getConnection().getEssbaseOlapServer().getApplication(_catalogName);
			}
			
			IOlapCollection<ICube> cubes = OlapEntityFactory.createOlapCollection();
			
			if (_catalog == null )
				_catalog = this.newCatalog(null, app);
			
			if ( _cubeName == null || _cubeName.length() == 0) {
				
				IEssIterator ess_cubes = app.getCubes();
				
				for (int i = 0; i < ess_cubes.getCount(); i++) {
					
					IEssCube ess_cube = (IEssCube) ess_cubes.getAt(i);
					
					cubes.add(this.newCube(_catalog, ess_cube, app.getName()));
				}
				
			} else {
				
				IEssCube ess_cube = app.getCube(_cubeName);
				
				cubes.add(this.newCube(_catalog, ess_cube, app.getName()));
			}		return cubes;
			
		} catch (OlapException e) {
			throw new EssJapiException(e);
		} catch (EssException e) {
			throw new EssJapiException(e);
		}
	}
	
    /**
     * Reads the calculation-function text of one cube and hands it to EssJapiFunctionsParser. The
     * cube names come from the connection specification. If either name is missing, both are
     * replaced by the first cube of the first catalog of the first data source. They stay
     * unchanged when that data source has no catalog or the catalog has no cube.
     */
    public IOlapCollection<IDatabaseFunction> getFunctions() throws EssJapiException
    {
        try
        {
            String catalogName = pEssbaseClient.getConnectionSpecification().getCatalog();
            String cubeName = pEssbaseClient.getConnectionSpecification().getCube();
            
            if (catalogName == null || catalogName.length() == 0 || cubeName == null || cubeName.length() == 0) {
            	
            	IOlapCollection<ICatalog> catalogs = pEssbaseClient.getDataSources().get(0).getCatalogs();
            	
            	if ( catalogs.size() > 0 ) {
            		
            		IOlapCollection<ICube> cubes = catalogs.get(0).getCubes();
            		
	            	if ( cubes.size() > 0 ) {
	            		
	            		ICube cube = cubes.get(0);
	            		
	            		catalogName = cube.getCatalog().getName();
	            		cubeName = cube.getName();
	            	}
            	}
            }

            IEssOlapApplication app = pEssbaseClient.getConnection().getEssbaseOlapServer().getApplication(catalogName);
            IEssCube ess_cube = app.getCube(cubeName);
            
            String calculationFunctions = ess_cube.getCalcFunctions();
            return EssJapiFunctionsParser.getFunctions(pEssbaseClient,calculationFunctions);
        }
        catch (EssException e) {
            throw new EssJapiException(e);
        } catch (OlapException e) {
        	throw new EssJapiException(e);
		}
    }
	
	public IOlapCollection<IDimension> getDimensions(ICube _cube, String _catalogName, String _cubeName, String _dimensionUniqueName) throws EssJapiException {

		IEssMemberSelection mbrSel = null;
		
		try {
			
		IOlapCollection<IDimension> dimensions = OlapEntityFactory.createOlapCollection();

		// Build the member selection query
		StringBuilder sb = new StringBuilder();

		IEssIterator ess_dims = this.essCubeOutLine.getCube().getDimensions();
		
		for (int i = 0; i < ess_dims.getCount(); i++) {
			
			IEssDimension ess_dimension = (IEssDimension) ess_dims.getAt(i);
			
			if ( _dimensionUniqueName != null && _dimensionUniqueName.length() != 0) {
				String dimensionUniqueName = "[" + ess_dimension.getName() + "]";
				if ( _dimensionUniqueName.compareTo(dimensionUniqueName) != 0 )
					continue;
			}
			
			if (sb.length() != 0) {
				sb.append(",");
			}
			sb.append("\"");
			// Names are quoted and comma-joined, so dimensions Year and Product give
			// @LIST("Year","Product").
			sb.append(ess_dimension.getName());
			sb.append("\"");
		}
		
		String mbrSelection = "@LIST(" + sb.toString() + ")";
		String fldSelection = "<SelectMbrInfo ( MemberName, Comment, ChildrenCount, MemberNumber, DimensionName, DimensionNumber, MemberAliasName, UniqueName, DimensionCategory ) ";

		mbrSel = this.essCubeOutLine.getCube().openMemberSelection("Query for Dimensions");
		// The member cap passed to the query comes from the connection's end range; the same
		// expression is repeated in every query method of this class.
		int maxMemberCount = (this.pEssbaseClient.getConnectionSpecification().getEndRange() == -1) ? -1 : this.pEssbaseClient.getConnectionSpecification().getEndRange();
		mbrSel.executeQuery(fldSelection, mbrSelection, maxMemberCount);

		IEssIterator mbrs = mbrSel.getMembers();
		if (mbrs != null) {

			int cnt = mbrs.getCount();
			for (int i = 0; i < cnt; i++) {

				IEssMember mbr = (IEssMember) mbrs.getAt(i);
				// Each returned member is a dimension's top member; newDimension reads its name,
				// child count, dimension number and category.
				dimensions.add(newDimension(_cube, mbr));
			}
			
			// Sorted in descending order of the dimension entities' natural ordering, which is
			// defined by the entity type.
			Collections.sort(dimensions, Collections.reverseOrder());
		}
		
			return dimensions;
		
		} catch (OlapException e) {
			throw new EssJapiException(e);
		} catch (EssException e) {
			throw new EssJapiException(e);
		} finally {
			try {
				if (mbrSel != null)
					mbrSel.close();
			} catch (EssException x) {
				logger.logError(x.getMessage());
			}
		}
	}

	/**
	 * Treats each dimension as exactly one hierarchy: the query returns the dimension's top
	 * member, and newHierarchy gives it the same unique name as the dimension. Plain names are
	 * taken from the unique-name arguments through EssJapiHelper. A hierarchy name takes
	 * precedence over a dimension name, and when neither is given every outline dimension is
	 * listed.
	 */
	public IOlapCollection<IHierarchy> getHierarchies(IDimension _dimension, String _catalogName, String _cubeName, String _dimensionUniqueName, String _hierarchyUniqueName) throws EssJapiException {
		
        IEssMemberSelection mbrSel = null;

        try
        {
            IOlapCollection<IHierarchy> hierarchies = OlapEntityFactory.createOlapCollection();

            String dimensionName = (_dimensionUniqueName != null && _dimensionUniqueName.length() != 0) ? EssJapiHelper.GetNameFromUniqueName(_dimensionUniqueName): "";
            String hierarchyName = (_hierarchyUniqueName != null && _hierarchyUniqueName.length() != 0) ? EssJapiHelper.GetNameFromUniqueName(_hierarchyUniqueName): "";

            // Build the member selection query
            StringBuilder sb = new StringBuilder();
            
            if (dimensionName.length() == 0 && hierarchyName.length() == 0) {

            	IEssIterator ess_dims = this.essCubeOutLine.getCube().getDimensions();
        		
        		for (int i = 0; i < ess_dims.getCount(); i++) {
        			
        			IEssDimension ess_dimension = (IEssDimension) ess_dims.getAt(i);
        			
        			if (sb.length() != 0)
        				sb.append(",");
                    sb.append("\"");
                    sb.append(ess_dimension.getName());
                    sb.append("\"");
        		}
        		
            }
            else if (hierarchyName.length() != 0)
            {
                // A single name gives a one-entry list such as @LIST("Year").
                sb.append("\"");
                sb.append(hierarchyName);
                sb.append("\"");
            }
            else if (dimensionName.length() != 0)
            {
                sb.append("\"");
                sb.append(dimensionName);
                sb.append("\"");
            }

            String mbrSelection = "@LIST(" + sb.toString() + ")";
            String fldSelection = "<SelectMbrInfo ( MemberName, Comment, ChildrenCount, MemberNumber, DimensionName, DimensionNumber, MemberAliasName, UniqueName, DimensionCategory ) ";

            mbrSel = this.essCubeOutLine.getCube().openMemberSelection("Query for Dimensions");
    		int maxMemberCount = (this.pEssbaseClient.getConnectionSpecification().getEndRange() == -1 ) ? -1:this.pEssbaseClient.getConnectionSpecification().getEndRange(); 
            mbrSel.executeQuery(fldSelection, mbrSelection, maxMemberCount);

            IEssIterator mbrs = mbrSel.getMembers();
            if (mbrs != null)
            {
                int cnt = mbrs.getCount();
                for (int i = 0; i < cnt; i++)
                {
                    IEssMember mbr = (IEssMember)mbrs.getAt(i);
                    // Every hierarchy is attached to _dimension, even when the query listed all
                    // dimensions.
                    hierarchies.add(this.newHierarchy(_dimension, mbr));
                }
            }

            return hierarchies;
            
		} catch (OlapException e) {
			throw new EssJapiException(e);
		} catch (EssException e) {
			throw new EssJapiException(e);
		} finally {
			try {
				if (mbrSel != null)
					mbrSel.close();
			} catch (EssException x) {
				logger.logError(x.getMessage());
			}
		}
	}

	/**
	 * Runs an attribute query on a fresh member selection, configured with fixed option values and
	 * the hierarchy name as input member. Each member it returns becomes one property through
	 * newDimensionAttributeProperty. A null result array yields an empty collection, and the
	 * selection is closed in finally.
	 */
	public IOlapCollection<IProperty> getProperties(IHierarchy _hierarchy) throws EssJapiException {

        IEssMemberSelection mbrSelAttributes = null;

        try
        {
            IOlapCollection<IProperty> properties = OlapEntityFactory.createOlapCollection();

            mbrSelAttributes = essCubeOutLine.getCube().openMemberSelection("Query for Dimension Attributes");
            IEssAttributeQuery aQuery = mbrSelAttributes.createAttributeQuery();
            aQuery.set((short) 7, (short) 9);
            aQuery.setInputMember(_hierarchy.getName());

            IEssMember[] mbrs = mbrSelAttributes.queryAttributes(aQuery);
            
            if (mbrs != null)
            {
                for (int i = 0; i < mbrs.length; i++)
                {
                    IEssMember mbr = mbrs[i];
                    properties.add(this.newDimensionAttributeProperty(_hierarchy, mbr));
                }
            }

            return properties;
            
		} catch (OlapException e) {
			throw new EssJapiException(e);
		} catch (EssException e) {
			throw new EssJapiException(e);
		} finally {
			try {
				if ( mbrSelAttributes != null )
					mbrSelAttributes.close();
			} catch (EssException x) {
				logger.logError(x.getMessage());
			}

		}
	}

	/**
	 * Asks the selection for the UDA strings of the dimension named like the hierarchy and turns
	 * each one into a named set through newNamedSet. The selection is opened only for this call
	 * and is closed in finally.
	 */
	public IOlapCollection<INamedSet> getNamedSets(IHierarchy _hierarchy) throws EssJapiException {

        IEssMemberSelection mbrSel = null;
        try
        {
            IOlapCollection<INamedSet> namedSets = OlapEntityFactory.createOlapCollection();

            mbrSel = this.essCubeOutLine.getCube().openMemberSelection("Query for UDAs");
            String[] udas = mbrSel.getDimensionUDAs(_hierarchy.getName());
            int cnt = udas.length;
            for (int i = 0; i < cnt; i++)
            {
                namedSets.add(this.newNamedSet(_hierarchy, udas[i]));
            }
            return namedSets;
            
		} catch (OlapException e) {
			throw new EssJapiException(e);
		} catch (EssException e) {
			throw new EssJapiException(e);
		} finally {
			try {
				if (mbrSel != null)
					mbrSel.close();
			} catch (EssException x) {
				logger.logError(x.getMessage());
			}
		}
	}
	
	public IOlapCollection<ILevel> getLevels(IHierarchy _hierarchy) throws EssJapiException {

		try {

			IOlapCollection<ILevel> levels = OlapEntityFactory.createOlapCollection();
			
			IEssDimension ess_dim = this.essCubeOutLine.findDimension(_hierarchy.getName());

			if (pEssbaseClient.getUseGeneration()) {

				IEssIterator ess_generations = ess_dim.getGenerations();

				for (int i = 0; i < ess_generations.getCount(); i++) {

					IEssGeneration ess_generation = (IEssGeneration) ess_generations.getAt(i);

					levels.add(this.newGeneration(_hierarchy, ess_generation));
				}
			} else {

				IEssIterator ess_levels = ess_dim.getLevels();

				// Walked from the last index down, so levels are stored in reverse iterator order:
				// with three levels at indexes 0, 1 and 2, the collection holds 2, 1, 0.
				// Generations above keep iterator order.
				for (int i = ess_levels.getCount() - 1; i >= 0; i--) {

					IEssLevel ess_level = (IEssLevel) ess_levels.getAt(i);

					levels.add(this.newLevel(_hierarchy, ess_level));
				}
			}

			return levels;
			
		} catch (OlapException e) {
			throw new EssJapiException(e);
		} catch (EssException e) {
			throw new EssJapiException(e);
		}
	}
	
	/**
	 * Returns the descendants of the account dimension as measures. When accountDimension is empty
	 * it is filled from the first dimension of _cube whose type is Measure, and it stays set for
	 * the life of the instance. When no such dimension exists, an empty collection is returned
	 * without running any query.
	 */
	public IOlapCollection<IMeasure> getMeasures(ICube _cube) throws EssJapiException
    {
        IEssMemberSelection mbrSel = null;
		try
        {
            IOlapCollection<IMeasure> measures = OlapEntityFactory.createOlapCollection();

            // without a configured account dimension, fall back to the cube's measure dimension
            if (this.accountDimension == null || this.accountDimension.length() == 0)
            {
            	int Count=_cube.getDimensions().size();
            	for ( int i=0; i< Count;i++)
            	{
            		IDimension dim = _cube.getDimensions().get(i);
            		if ( dim.getDimensionType() == DimensionType.Measure )
            		{
            			this.accountDimension = dim.getName();
            			break;
            		}
            	}
            }
            
            if (this.accountDimension == null || this.accountDimension.length() == 0)
                return measures;

            // With account dimension Measures the selection is @DESCENDANTS("Measures"); the
            // requested fields include parent name and formula, which newMeasure reports.
            String mbrSelection = "@DESCENDANTS(\"" + this.accountDimension + "\")";
            String fldSelection = "<SelectMbrInfo ( MemberName, MemberGen, Comment, MemberAliasName, ParentMemberName, UniqueName, MemberFormula ) ";

            mbrSel = this.essCubeOutLine.getCube().openMemberSelection("Query for Measures");
            int maxMemberCount = (this.pEssbaseClient.getConnectionSpecification().getEndRange() == -1 ) ? -1:this.pEssbaseClient.getConnectionSpecification().getEndRange(); 
            mbrSel.executeQuery(fldSelection, mbrSelection, maxMemberCount);

            IEssIterator mbrs = mbrSel.getMembers();
            if (mbrs != null)
            {
                int cnt = mbrs.getCount();
                for (int i = 0; i < cnt; i++)
                {
                    IEssMember mbr = (IEssMember)mbrs.getAt(i);
                    measures.add(this.newMeasure(_cube, mbr));
                }
            }

            return measures;
            
		} catch (OlapException e) {
			throw new EssJapiException(e);
		} catch (EssException e) {
			throw new EssJapiException(e);
		} finally {
			try {
				if (mbrSel != null)
					mbrSel.close();
			} catch (EssException x) {
				logger.logError(x.getMessage());
			}
		}
	}

	/**
	 * Builds one member-selection expression from the arguments and runs it against the cube named
	 * by _catalogName and _cubeName, turning each returned member into an entity under _level. A
	 * level unique name takes precedence, then a member combined with _treeOp, then a bare
	 * dimension or hierarchy. With none of these an empty collection is returned before any
	 * selection is opened. Unique-name arguments are reduced to plain names through EssJapiHelper
	 * before use.
	 */
	public IOlapCollection<IMember> getMembers(
			ILevel _level, 
			String _catalogName,
			String _schemaName,
			String _cubeName,
			String _dimensionUniqueName, 
			String _hierarchyUniqueName,
			String _levelUniqueName, 
			int _levelNumber, 
			String _memberName, 
			String _memberUniqueName, 
			String _memberCaption, 
			MemberType _memberType, 
			TreeOp _treeOp) throws EssJapiException {

		IEssMemberSelection mbrSel = null;
		try {

			IOlapCollection<IMember> members = OlapEntityFactory.createOlapCollection();

			String dimensionUniqueName = !StringHelper.StringIsNullOrEmpty(_dimensionUniqueName) ? EssJapiHelper.GetNameFromUniqueName(_dimensionUniqueName) : null;
			String hierarchyUniqueName = !StringHelper.StringIsNullOrEmpty(_hierarchyUniqueName) ? EssJapiHelper.GetNameFromUniqueName(_hierarchyUniqueName) : null;
			String memberUniqueName = !StringHelper.StringIsNullOrEmpty(_memberUniqueName) ? EssJapiHelper.GetNameFromUniqueName(_memberUniqueName) : null;
			String levelUniqueName = !StringHelper.StringIsNullOrEmpty(_levelUniqueName) ? EssJapiHelper.GetLevelNameFromUniqueName(_levelUniqueName) : null;
			
			String mbrSelection = null;

			if (levelUniqueName != null) {
				// The dimension is the dimension name, else the hierarchy name, else the parent
				// part of the level unique name. Dimension Year and level Quarter give
				// @GENMBRS("Year","Quarter") with generations enabled, and
				// @LEVMBRS("Year","Quarter") otherwise.
				String dim = (dimensionUniqueName == null) ? hierarchyUniqueName : dimensionUniqueName;
				if (StringHelper.StringIsNullOrEmpty(dim))
					dim = EssJapiHelper.GetParentNameFromUniqueName(_levelUniqueName);
				String verb = (pEssbaseClient.getUseGeneration()) ? "@GENMBRS" : "@LEVMBRS";
				mbrSelection = verb + "(\"" + dim + "\",\"" + levelUniqueName + "\")";
			} else if (memberUniqueName != null || (_memberCaption != null && _memberCaption.length() != 0) || (_memberName != null && _memberName.length() != 0)) {

				// The member is the helper-reduced unique name, else the caption, else the name;
				// caption and name are used exactly as passed in.
				String member = null;
				if (memberUniqueName != null)
					member = memberUniqueName;
				else if (_memberCaption != null && _memberCaption.length() != 0)
					member = _memberCaption;
				else if (_memberName != null && _memberName.length() != 0)
					member = _memberName;

				member.indexOf("@");

				// Each tree operation wraps the quoted member in a selection function. Undefined
				// is handled like children, so member Qtr1 gives @CHILDREN("Qtr1"), while SELF
				// selects just "Qtr1".
				if (_treeOp == TreeOp.MDTREEOP_ANCESTORS) {
					mbrSelection = "@ANCESTORS(\"" + member + "\")";
				} else if (_treeOp == TreeOp.Undefined || _treeOp == TreeOp.MDTREEOP_CHILDREN) {
					mbrSelection = "@CHILDREN(\"" + member + "\")";
				} else if (_treeOp == TreeOp.MDTREEOP_DESCENDANTS) {
					mbrSelection = "@DESCENDANTS(\"" + member + "\")";
				} else if (_treeOp == TreeOp.MDTREEOP_PARENT) {

					// PARENT has no selection function of its own. The method calls itself with
					// the same arguments and MDTREEOP_ANCESTORS, keeps only the first member of
					// that result, and returns empty when there are no ancestors. The answer
					// therefore depends on the order in which the ancestor query returns members.
					IOlapCollection<IMember> ancestors = getMembers(_level, _catalogName, _schemaName, _cubeName, _dimensionUniqueName, _hierarchyUniqueName, _levelUniqueName, _levelNumber, _memberName,
							_memberUniqueName, _memberCaption, _memberType, TreeOp.MDTREEOP_ANCESTORS);
					if (ancestors.size() == 0)
						return members;
					members.add(ancestors.get(0));
					return members;
				} else if (_treeOp == TreeOp.MDTREEOP_SIBLINGS) {
					mbrSelection = "@SIBLINGS(\"" + member + "\")";
				} else if (_treeOp == TreeOp.MDTREEOP_SELF) {
					mbrSelection = "\"" + member + "\"";
				} else {
					// Any other tree operation raises EssJapiException naming that operation.
					throw new EssJapiException("Not supported TreeOp:" + _treeOp.name());
				}
			} else if (hierarchyUniqueName != null || dimensionUniqueName != null) {
				String dim = (dimensionUniqueName == null) ? hierarchyUniqueName : dimensionUniqueName;
				// A bare dimension or hierarchy selects generation 1 of it, for example
				// @GENMBRS("Product",1).
				mbrSelection = "@GENMBRS(\"" + dim + "\",1)";
			}

			if (mbrSelection == null)
				return members;

			// The cube is looked up from the arguments rather than from the opened outline, so
			// this method does not depend on essCubeOutLine.
			IEssOlapApplication app = pEssbaseClient.getConnection().getEssbaseOlapServer().getApplication(_catalogName);
			IEssCube ess_cube = app.getCube(_cubeName);

			mbrSel = ess_cube.openMemberSelection("member selection");

			int maxMemberCount = (this.pEssbaseClient.getConnectionSpecification().getEndRange() == -1 ) ? -1:this.pEssbaseClient.getConnectionSpecification().getEndRange(); 
			String fldSelection = "<SelectMbrInfo ( MemberName, MemberLevel, MemberGeneration, Comment, ChildrenCount, MemberNumber, DimensionName, MemberAliasName, ParentMemberName, UniqueName ) ";
			mbrSel.executeQuery(fldSelection, mbrSelection, maxMemberCount);

			IEssIterator mbrs = mbrSel.getMembers();
			if (mbrs != null) {

				int cnt = mbrs.getCount();
				for (int i = 0; i < cnt; i++) {

					IEssMember mbr = (IEssMember) mbrs.getAt(i);
					members.add(newMember(_level, mbr));
				}
			}
			return members;
			
		} catch (OlapException e) {
			throw new EssJapiException(e);
		} catch (EssException e) {
			throw new EssJapiException(e);
		} finally {
			try {
				if (mbrSel != null)
					mbrSel.close();
			} catch (EssException x) {
				logger.logError(x.getMessage());
			}
		}
	}

	/**
	 * Builds a catalog from an application, recording its name, its locale and a storage label.
	 * The label is "ASO", "multidimensional", or "unknown" for any other storage type. The
	 * application name serves as entity name, caption and unique name, and its description as the
	 * description.
	 */
	protected ICatalog newCatalog(IDataSource dataSource, IEssOlapApplication app) throws OlapException, EssException
    {
        List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
        
        properties.add(OlapEntityFactory.createOlapProperty("CATALOG_NAME", app.getName()));
        properties.add(OlapEntityFactory.createOlapProperty("ESSBASE_APPLICATION_LOCALE", app.getLocale()));

    	String applicationStorageType;
        if ( app.getDataStorageType() == IEssOlapApplication.EEssDataStorageType.ASO ) {
        	applicationStorageType = "ASO";
        } else if ( app.getDataStorageType() == IEssOlapApplication.EEssDataStorageType.MULTIDIMENSIONAL ) {
        	applicationStorageType = "multidimensional";
        } else {
        	applicationStorageType = "unknown";
        }

        properties.add(OlapEntityFactory.createOlapProperty("ESSBASE_APPLICATION_STORAGE_TYPE", applicationStorageType));

        // by default use the first data source
        if(dataSource == null)
        	dataSource = pEssbaseClient.getDataSources().get(0);
        
        return OlapEntityFactory.createOlapEntity(ICatalog.class, pEssbaseClient, dataSource, properties, app.getName(), app.getDescription(), app.getName(), app.getName());
    }

	/**
	 * Builds a cube whose CATALOG_NAME comes from _catalogName rather than from catalog. The cube
	 * type is labelled CUBE for normal cubes, CURRENCY, ASO, or "Unknown" for any other type.
	 */
	protected ICube newCube(ICatalog catalog, IEssCube ess_cube, String _catalogName ) throws OlapException, EssException
    {
        List<IOlapProperty> properties = new ArrayList<IOlapProperty>();

        properties.add(OlapEntityFactory.createOlapProperty("CATALOG_NAME", _catalogName));
        properties.add(OlapEntityFactory.createOlapProperty("CUBE_NAME", ess_cube.getName()));

        String cubeType;
        if ( ess_cube.getCubeType() == IEssCube.EEssCubeType.NORMAL ) {
        	cubeType = "CUBE";
        } else if ( ess_cube.getCubeType() == IEssCube.EEssCubeType.CURRENCY ) {
        	cubeType = "CURRENCY";
        } else if ( ess_cube.getCubeType() == IEssCube.EEssCubeType.ASO ) {
        	cubeType = "ASO";
        } else {
        	cubeType = "Unknown";
        }
        properties.add(OlapEntityFactory.createOlapProperty("CUBE_TYPE", cubeType));

        return OlapEntityFactory.createOlapEntity(ICube.class, pEssbaseClient, catalog, properties, ess_cube.getName(), ess_cube.getDescription(), ess_cube.getName(), ess_cube.getName());
    }
    
    /**
     * Maps a dimension category to a DIMENSION_TYPE code string. The accounts category returns "2"
     * only when no account dimension is configured; otherwise it falls to "3", and the callers
     * instead give "2" to the dimension whose name matches. For example, with accountDimension
     * "Measures", an accounts-category dimension named Accounts gets "3". The none,
     * currency-partition and unlisted categories also give "3".
     */
    private static String GetXmlaDimensionType(
    		IEssDimension.EEssDimensionCategory essDimCategory,
    		String accountDimension)
    {
        if (essDimCategory == IEssDimension.EEssDimensionCategory.NONE)
            return "3";
        
        if (essDimCategory == IEssDimension.EEssDimensionCategory.ACCOUNTS)
        {
            if (accountDimension != null && accountDimension.length() != 0)
                return "3";
            return "2";
        }

        if (essDimCategory == IEssDimension.EEssDimensionCategory.TIME)
            return "1";

        if (essDimCategory == IEssDimension.EEssDimensionCategory.COUNTRY)
            return "17";

        if (essDimCategory == IEssDimension.EEssDimensionCategory.CURRENCY_PARTITION)
            return "3";

        if (essDimCategory == IEssDimension.EEssDimensionCategory.ATTRIBUTE)
            return "1000";

        if (essDimCategory == IEssDimension.EEssDimensionCategory.ATTRIBUTE_CALC)
            return "1001";

        return "3";
    }

	/**
	 * Builds a dimension from its top member, using the member name as the caption. The unique
	 * name "[Name]" also serves as the default hierarchy, matching the unique name newHierarchy
	 * assigns. DIMENSION_CARDINALITY is the top member's child count, not the total member count:
	 * a dimension whose top member has 4 children reports 4.
	 */
	protected IDimension newDimension(ICube cube, IEssMember mbr) throws OlapException, EssException
    {
        List<IOlapProperty> properties = new ArrayList<IOlapProperty>();

        properties.add(OlapEntityFactory.createOlapProperty("CATALOG_NAME", catalogName));
        properties.add(OlapEntityFactory.createOlapProperty("CUBE_NAME", cubeName));

        String dimensionName = mbr.getName();
        properties.add(OlapEntityFactory.createOlapProperty("DIMENSION_NAME", dimensionName));

        
        String dimensionCaption = dimensionName;
        properties.add(OlapEntityFactory.createOlapProperty("DIMENSION_CAPTION", dimensionCaption));

        String dimension_unique_name = "[" + mbr.getName() + "]";
        properties.add(OlapEntityFactory.createOlapProperty("DIMENSION_UNIQUE_NAME", dimension_unique_name));
        properties.add(OlapEntityFactory.createOlapProperty("DEFAULT_HIERARCHY", dimension_unique_name));

        int dimension_cardinality = mbr.getChildCount();
        properties.add(OlapEntityFactory.createOlapProperty("DIMENSION_CARDINALITY", Integer.toString(dimension_cardinality)));

        int dimension_number = mbr.getDimensionNumber();
        properties.add(OlapEntityFactory.createOlapProperty("DIMENSION_ORDINAL", Integer.toString(dimension_number)));

        String dimensionType = "";
        // An exact, case-sensitive name match with the account dimension takes precedence over the
        // member's category.
        if ( this.accountDimension != null && this.accountDimension.length() != 0 && dimensionName.compareTo(this.accountDimension)==0 ) {
        	dimensionType="2";
        } else {
        	dimensionType=GetXmlaDimensionType(mbr.getDimensionCategory(), this.accountDimension);
        }
        properties.add(OlapEntityFactory.createOlapProperty("DIMENSION_TYPE", dimensionType));
        // Only the ATTRIBUTE category is flagged as an attribute dimension; ATTRIBUTE_CALC is
        // reported as false.
        properties.add(OlapEntityFactory.createOlapProperty("ESSBASE_DIMENSION_IS_ATTRIBUTE", mbr.getDimensionCategory() == IEssDimension.EEssDimensionCategory.ATTRIBUTE ? "true" : "false"));
        properties.add(OlapEntityFactory.createOlapProperty("DIMENSION_IS_VISIBLE", "true"));

        return OlapEntityFactory.createOlapEntity(IDimension.class, pEssbaseClient, cube, properties, mbr.getName(), mbr.getDescription(), mbr.getName(), dimension_unique_name);
    }

    /**
     * Builds a dimension's single hierarchy from the same top member. The dimension name becomes
     * the hierarchy name, the caption, ALL_MEMBER and DEFAULT_MEMBER, and the unique name is the
     * dimension's "[Name]". DIMENSION_TYPE follows the same rule as newDimension, so the two agree
     * as long as accountDimension does not change between the calls.
     */
    protected IHierarchy newHierarchy(IDimension dimension, IEssMember mbr) throws OlapException, EssException
    {
        List<IOlapProperty> properties = new ArrayList<IOlapProperty>();

        properties.add(OlapEntityFactory.createOlapProperty("CATALOG_NAME", catalogName));
        properties.add(OlapEntityFactory.createOlapProperty("CUBE_NAME", cubeName));

        String dimensionName = mbr.getName();
        properties.add(OlapEntityFactory.createOlapProperty("ALL_MEMBER", dimensionName));
        properties.add(OlapEntityFactory.createOlapProperty("DEFAULT_MEMBER", dimensionName));

        String dimension_unique_name = "[" + dimensionName + "]";
        properties.add(OlapEntityFactory.createOlapProperty("DIMENSION_UNIQUE_NAME", dimension_unique_name));

        String dimensionType = "";
        if ( this.accountDimension != null && this.accountDimension.length() != 0 && dimensionName.compareTo(this.accountDimension)==0 ) {
        	dimensionType="2";
        } else {
        	dimensionType=GetXmlaDimensionType(mbr.getDimensionCategory(), this.accountDimension);
        }
        properties.add(OlapEntityFactory.createOlapProperty("DIMENSION_TYPE", dimensionType));

        properties.add(OlapEntityFactory.createOlapProperty("HIERARCHY_CAPTION", dimensionName));

        int dimension_cardinality = mbr.getChildCount();
        properties.add(OlapEntityFactory.createOlapProperty("HIERARCHY_CARDINALITY", Integer.toString(dimension_cardinality)));

        properties.add(OlapEntityFactory.createOlapProperty("HIERARCHY_IS_VISIBLE", "true"));

        properties.add(OlapEntityFactory.createOlapProperty("HIERARCHY_NAME", dimensionName));
        properties.add(OlapEntityFactory.createOlapProperty("HIERARCHY_UNIQUE_NAME", dimension_unique_name));

        // structure is hardcoded
        properties.add(OlapEntityFactory.createOlapProperty("STRUCTURE", "2"));

        properties.add(OlapEntityFactory.createOlapProperty("HIERARCHY_UNIQUE_SETTINGS", "2"));

        return OlapEntityFactory.createOlapEntity(IHierarchy.class, pEssbaseClient, dimension, properties, mbr.getName(), mbr.getDescription(), mbr.getName(), dimension_unique_name);
    }

    /**
     * Builds a level whose unique name is the hierarchy unique name plus the bracketed level name,
     * so hierarchy [Year] and level Months give [Year].[Months]. DIMENSION_UNIQUE_NAME reuses the
     * hierarchy unique name because dimension and hierarchy share it. Cardinality and type are
     * fixed at "0", and the description is empty.
     */
    protected ILevel newLevel(IHierarchy hierarchy, IEssLevel ess_level) throws OlapException, EssException
    {
        List<IOlapProperty> properties = new ArrayList<IOlapProperty>();

        properties.add(OlapEntityFactory.createOlapProperty("CATALOG_NAME", catalogName));
        properties.add(OlapEntityFactory.createOlapProperty("CUBE_NAME", cubeName));

        properties.add(OlapEntityFactory.createOlapProperty("LEVEL_NAME", ess_level.getName()));
        String levelNumber = Integer.toString(ess_level.getNumber());
        properties.add(OlapEntityFactory.createOlapProperty("LEVEL_NUMBER", levelNumber));
        properties.add(OlapEntityFactory.createOlapProperty("LEVEL_CAPTION", ess_level.getName()));

        String levelUniqueName = hierarchy.getUniqueName() + ".[" + ess_level.getName() + "]";
        properties.add(OlapEntityFactory.createOlapProperty("LEVEL_UNIQUE_NAME", levelUniqueName));

        String childrenCardinality = "0";
		properties.add(OlapEntityFactory.createOlapProperty("LEVEL_CARDINALITY", childrenCardinality));

		properties.add(OlapEntityFactory.createOlapProperty("LEVEL_TYPE", "0"));

		properties.add(OlapEntityFactory.createOlapProperty("HIERARCHY_UNIQUE_NAME", hierarchy.getUniqueName()));
		properties.add(OlapEntityFactory.createOlapProperty("DIMENSION_UNIQUE_NAME", hierarchy.getUniqueName()));

        return OlapEntityFactory.createOlapEntity(ILevel.class, pEssbaseClient, hierarchy, properties, ess_level.getName(), "", ess_level.getName(), levelUniqueName);
    }

	/**
	 * Produces the same property set as newLevel but from a generation, so generation mode yields
	 * level entities of identical shape. LEVEL_NUMBER then holds the generation number.
	 */
	protected ILevel newGeneration(IHierarchy hierarchy, IEssGeneration ess_generation) throws OlapException, EssException
    {
        List<IOlapProperty> properties = new ArrayList<IOlapProperty>();

        properties.add(OlapEntityFactory.createOlapProperty("CATALOG_NAME", catalogName));
        properties.add(OlapEntityFactory.createOlapProperty("CUBE_NAME", cubeName));

        properties.add(OlapEntityFactory.createOlapProperty("LEVEL_NAME", ess_generation.getName()));
        String levelNumber = Integer.toString(ess_generation.getNumber());
        properties.add(OlapEntityFactory.createOlapProperty("LEVEL_NUMBER", levelNumber));
        properties.add(OlapEntityFactory.createOlapProperty("LEVEL_CAPTION", ess_generation.getName()));

        String levelUniqueName = hierarchy.getUniqueName() + ".[" + ess_generation.getName() + "]";
        properties.add(OlapEntityFactory.createOlapProperty("LEVEL_UNIQUE_NAME", levelUniqueName));

        String childrenCardinality = "0";
		properties.add(OlapEntityFactory.createOlapProperty("LEVEL_CARDINALITY", childrenCardinality));

		properties.add(OlapEntityFactory.createOlapProperty("LEVEL_TYPE", "0"));

		properties.add(OlapEntityFactory.createOlapProperty("HIERARCHY_UNIQUE_NAME", hierarchy.getUniqueName()));
		properties.add(OlapEntityFactory.createOlapProperty("DIMENSION_UNIQUE_NAME", hierarchy.getUniqueName()));

        return OlapEntityFactory.createOlapEntity(ILevel.class, pEssbaseClient, hierarchy, properties, ess_generation.getName(), "", ess_generation.getName(), levelUniqueName);
    }

    /**
     * Builds a measure from an account-dimension member. GetAlias falls back to the member name,
     * so for a named member the alias is always present and the caption equals the alias. The
     * unique name is the member's unique name, or its plain name when that is empty, passed
     * through EssJapiHelper.
     */
    protected IMeasure newMeasure(ICube cube, IEssMember mbr) throws OlapException, EssException
    {
        List<IOlapProperty> properties = new ArrayList<IOlapProperty>();

        properties.add(OlapEntityFactory.createOlapProperty("CATALOG_NAME", catalogName));
        properties.add(OlapEntityFactory.createOlapProperty("CUBE_NAME", cubeName));

        String measureName = mbr.getName();
        properties.add(OlapEntityFactory.createOlapProperty("MEASURE_NAME", measureName));

        String measureAlias = GetAlias(mbr);
        if (!StringHelper.StringIsNullOrEmpty(measureAlias))
        {
            properties.add(OlapEntityFactory.createOlapProperty("MEASURE_ALIAS", measureAlias));
        }

        String measureCaption = !StringHelper.StringIsNullOrEmpty(measureAlias) ? measureAlias : measureName;
        properties.add(OlapEntityFactory.createOlapProperty("MEASURE_CAPTION", measureCaption));

        String essbaseUniqueName = mbr.getUniqueName();
        if (StringHelper.StringIsNullOrEmpty(essbaseUniqueName))
            essbaseUniqueName = measureName;

        String measureUniqueName = EssJapiHelper.GetMemberUniqueNameForMdxGeneration(essbaseUniqueName);
        properties.add(OlapEntityFactory.createOlapProperty("MEASURE_UNIQUE_NAME", measureUniqueName));

        String measureAggregator;
        // The consolidation operator selects an aggregator code string; NEVER and any unlisted
        // operator both give "0".
        if (mbr.getConsolidationType() == IEssMember.EEssConsolidationType.ADDITION)
            measureAggregator = "1";
        else if (mbr.getConsolidationType() == IEssMember.EEssConsolidationType.SUBTRACTION)
            measureAggregator = "17";
        else if (mbr.getConsolidationType() == IEssMember.EEssConsolidationType.MULTIPLICATION)
            measureAggregator = "18";
        else if (mbr.getConsolidationType() == IEssMember.EEssConsolidationType.DIVISION)
            measureAggregator = "19";
        else if (mbr.getConsolidationType() == IEssMember.EEssConsolidationType.PERCENT)
            measureAggregator = "20";
        else if (mbr.getConsolidationType() == IEssMember.EEssConsolidationType.IGNORE)
            measureAggregator = "21";
        else if (mbr.getConsolidationType() == IEssMember.EEssConsolidationType.NEVER)
            measureAggregator = "0";
        else
            measureAggregator = "0";
        properties.add(OlapEntityFactory.createOlapProperty("MEASURE_AGGREGATOR", measureAggregator));

        // Every measure gets the same data type code, and precision and scale are fixed at "0"
        // further down.
        properties.add(OlapEntityFactory.createOlapProperty("DATA_TYPE", "5"));

            String measureExpression = mbr.getFormula();
            if (measureExpression != null && measureExpression.length() != 0)
                properties.add(OlapEntityFactory.createOlapProperty("EXPRESSION", measureExpression));

        properties.add(OlapEntityFactory.createOlapProperty("MEASURE_IS_VISIBLE", "true"));

        String description = mbr.getDescription();
        if (description != null && description.length() != 0)
            properties.add(OlapEntityFactory.createOlapProperty("DESCRIPTION", description));

        properties.add(OlapEntityFactory.createOlapProperty("NUMERIC_PRECISION", "0"));
        properties.add(OlapEntityFactory.createOlapProperty("NUMERIC_SCALE", "0"));

        String parentName  = mbr.getParentMemberName();
        // Parent and generation are recorded only for members with a parent: member Sales under
        // Profit gets ESSBASE_MEASURE_PARENT "[Profit]".
        if (parentName != null && parentName.length() != 0)
        {
            String parentUniqueName = ("[" + mbr.getParentMemberName() + "]");
            properties.add(OlapEntityFactory.createOlapProperty("ESSBASE_MEASURE_PARENT", parentUniqueName));

            String essbaseMeasureGeneration = Integer.toString(mbr.getGenerationNumber());
            properties.add(OlapEntityFactory.createOlapProperty("ESSBASE_MEASURE_GENERATION", essbaseMeasureGeneration));
        }

        return OlapEntityFactory.createOlapEntity(IMeasure.class, pEssbaseClient, cube, properties, measureName, mbr.getDescription(), measureCaption, measureUniqueName);
    }

	/**
	 * Builds a property from an attribute member. Dimension, hierarchy and level unique names are
	 * all set to the hierarchy's unique name. The member name serves as property name, column name
	 * and unique name, and its alias as the caption.
	 */
	protected IProperty newDimensionAttributeProperty(IHierarchy hierarchy, IEssMember mbr) throws OlapException, EssException
    {
        List<IOlapProperty> properties = new ArrayList<IOlapProperty>();

        properties.add(OlapEntityFactory.createOlapProperty("CATALOG_NAME", catalogName));
        properties.add(OlapEntityFactory.createOlapProperty("CUBE_NAME", cubeName));
        properties.add(OlapEntityFactory.createOlapProperty("DIMENSION_UNIQUE_NAME", hierarchy.getUniqueName()));
        properties.add(OlapEntityFactory.createOlapProperty("HIERARCHY_UNIQUE_NAME", hierarchy.getUniqueName()));
        properties.add(OlapEntityFactory.createOlapProperty("LEVEL_UNIQUE_NAME", hierarchy.getUniqueName()));

        properties.add(OlapEntityFactory.createOlapProperty("PROPERTY_TYPE", "1"));

        properties.add(OlapEntityFactory.createOlapProperty("PROPERTY_NAME", mbr.getName()));
        properties.add(OlapEntityFactory.createOlapProperty("PROPERTY_CAPTION", GetAlias(mbr)));

        properties.add(OlapEntityFactory.createOlapProperty("PROPERTY_IS_VISIBLE", "true"));

        // "5" is the default and covers numeric and any unlisted attribute type; boolean, date and
        // text get their own codes.
        String propertyDataType = "5";
        if (mbr.getAttributeMemberDataType() == IEssDimension.EEssAttributeDataType.NUMERIC)
            propertyDataType = "5";
        else if ( mbr.getAttributeMemberDataType() == IEssDimension.EEssAttributeDataType.BOOLEAN)
            propertyDataType = "11";
        else if ( mbr.getAttributeMemberDataType() == IEssDimension.EEssAttributeDataType.DATE)
            propertyDataType = "7";
        else if ( mbr.getAttributeMemberDataType() == IEssDimension.EEssAttributeDataType.TEXT)
            propertyDataType = "130";

        properties.add(OlapEntityFactory.createOlapProperty("DATA_TYPE", propertyDataType));

        if (mbr.getAttributeMemberDataType() == IEssDimension.EEssAttributeDataType.TEXT)
        {
            // Text attributes get a fixed maximum length of 80 characters and an octet length of
            // four times that, 4 × 80 = 320.
            String length = "80";
            properties.add(OlapEntityFactory.createOlapProperty("CHARACTER_MAXIMUM_LENGTH", length));
            properties.add(OlapEntityFactory.createOlapProperty("CHARACTER_OCTET_LENGTH", Integer.toString(4 * Integer.parseInt(length))));
        }

        properties.add(OlapEntityFactory.createOlapProperty("PROPERTY_CONTENT_TYPE", "0"));
        properties.add(OlapEntityFactory.createOlapProperty("SQL_COLUMN_NAME", mbr.getName()));
        properties.add(OlapEntityFactory.createOlapProperty("PROPERTY_ORIGIN", "1"));

        properties.add(OlapEntityFactory.createOlapProperty("PROPERTY_ATTRIBUTE_HIERARCHY_NAME", mbr.getName()));

        properties.add(OlapEntityFactory.createOlapProperty("PROPERTY_CARDINALITY", "MANY"));

        properties.add(OlapEntityFactory.createOlapProperty("ESSBASE_PROPERTY_TYPE", "3"));

        return OlapEntityFactory.createOlapEntity(IProperty.class, pEssbaseClient, hierarchy, properties, mbr.getName(), mbr.getDescription(), GetAlias(mbr), mbr.getName());
    }
	
	/**
	 * Builds one named set per UDA string, used as name, caption and unique name. The expression
	 * embeds the hierarchy name, so hierarchy Product and UDA Organic give UDA([Product],
	 * "Organic").
	 */
	protected INamedSet newNamedSet(IHierarchy hierarchy, String attributeName) throws OlapException, EssException
    {
        List<IOlapProperty> properties = new ArrayList<IOlapProperty>();

        properties.add(OlapEntityFactory.createOlapProperty("CATALOG_NAME", catalogName));
        properties.add(OlapEntityFactory.createOlapProperty("CUBE_NAME", cubeName));
        properties.add(OlapEntityFactory.createOlapProperty("DIMENSIONS", hierarchy.getUniqueName()));
        properties.add(OlapEntityFactory.createOlapProperty("SCOPE", "1"));
        properties.add(OlapEntityFactory.createOlapProperty("SET_CAPTION", attributeName));
        properties.add(OlapEntityFactory.createOlapProperty("SET_NAME", attributeName));

        String expression = String.format("UDA([%s], \"%s\")", hierarchy.getName(), attributeName);
        properties.add(OlapEntityFactory.createOlapProperty("EXPRESSION", expression));

        return OlapEntityFactory.createOlapEntity(INamedSet.class, pEssbaseClient, hierarchy, properties, attributeName, "", attributeName, attributeName);
    }

    /**
     * Builds a member entity. The member counts as shared for both the shared and the
     * extended-shared option, and as duplicated whenever its name is not unique. A null level
     * omits LEVEL_UNIQUE_NAME and is passed as the entity's parent as is.
     */
    protected IMember newMember(ILevel level, IEssMember mbr) throws EssException, OlapException
    {
        List<IOlapProperty> properties = new ArrayList<IOlapProperty>();

        properties.add(OlapEntityFactory.createOlapProperty("CATALOG_NAME", catalogName));
        properties.add(OlapEntityFactory.createOlapProperty("CUBE_NAME", cubeName));

        String childrenCardinality = Integer.toString(mbr.getChildCount());
        properties.add(OlapEntityFactory.createOlapProperty("CHILDREN_CARDINALITY", childrenCardinality));

        String dimensionUniqueName = "[" + mbr.getDimensionName() + "]";
        properties.add(OlapEntityFactory.createOlapProperty("DIMENSION_UNIQUE_NAME", dimensionUniqueName));

        boolean isSharedMember = mbr.getShareOption() == IEssMember.EEssShareOption.SHARED_MEMBER || mbr.getShareOption() == IEssMember.EEssShareOption.EXTENDED_SHARED_MEMBER;
        properties.add(OlapEntityFactory.createOlapProperty("ESSBASE_IS_SHARED_MEMBER", isSharedMember ? "true" : "false"));

        boolean isDuplicatedMember = mbr.isNameUnique() ? false : true;
        properties.add(OlapEntityFactory.createOlapProperty("ESSBASE_IS_DUPLICATED_MEMBER", isDuplicatedMember ? "true" : "false"));

        String generationNumber = Integer.toString(mbr.getGenerationNumber());
        properties.add(OlapEntityFactory.createOlapProperty("GENERATION_NUMBER", generationNumber));

        String levelNumber = Integer.toString(mbr.getLevelNumber());
        properties.add(OlapEntityFactory.createOlapProperty("LEVEL_NUMBER", levelNumber));

        String levelUniqueName = (level != null) ? level.getUniqueName() : null;
        if (levelUniqueName != null)
            properties.add(OlapEntityFactory.createOlapProperty("LEVEL_UNIQUE_NAME", levelUniqueName));

        String memberName = mbr.getName();
        properties.add(OlapEntityFactory.createOlapProperty("MEMBER_NAME", memberName));

        String memberAlias = GetAlias(mbr);
        if (!StringHelper.StringIsNullOrEmpty(memberAlias))
        {
            properties.add(OlapEntityFactory.createOlapProperty("MEMBER_ALIAS", memberAlias));
        }

        // The caption prefers the alias, which GetAlias already falls back to the member name, so
        // it is never empty for a named member.
        String memberCaption = !StringHelper.StringIsNullOrEmpty(memberAlias) ? memberAlias : memberName;
        properties.add(OlapEntityFactory.createOlapProperty("MEMBER_CAPTION", memberCaption));

        String memberOrdinal = Integer.toString(mbr.getMemberNumber());
        properties.add(OlapEntityFactory.createOlapProperty("MEMBER_ORDINAL", memberOrdinal));

        properties.add(OlapEntityFactory.createOlapProperty("MEMBER_TYPE", "1"));

		String essbaseUniqueName = mbr.getUniqueName();
		if (StringHelper.StringIsNullOrEmpty(essbaseUniqueName))
			essbaseUniqueName = memberName;

        String memberUniqueName = EssJapiHelper.GetMemberUniqueNameForMdxGeneration(essbaseUniqueName);
        properties.add(OlapEntityFactory.createOlapProperty("MEMBER_UNIQUE_NAME", memberUniqueName));

        properties.add(OlapEntityFactory.createOlapProperty("PARENT_COUNT", "1"));

        String parentName  = mbr.getParentMemberName();
        // A member with a parent gets the bracketed parent name, and one without a parent gets the
        // dimension unique name, so Qtr1 under Year and top member Year both get "[Year]".
        // PARENT_COUNT is fixed at "1".
        String parentUniqueName = (StringHelper.StringIsNullOrEmpty(parentName)) ? dimensionUniqueName : "[" + parentName + "]";
        properties.add(OlapEntityFactory.createOlapProperty("PARENT_UNIQUE_NAME", parentUniqueName));

        String description = mbr.getDescription();
        if (description != null && description.length() != 0)
            properties.add(OlapEntityFactory.createOlapProperty("DESCRIPTION", description));

        return OlapEntityFactory.createOlapEntity(IMember.class, pEssbaseClient, level, properties, memberName, mbr.getDescription(), memberCaption, memberUniqueName);
    }
    
    /**
     * Formats an attribute value as text according to its data type. Booleans use the outline's
     * default strings, and dates are prefixed with a label that states their field order. Integers
     * are printed in full, and the literal string "null" becomes empty. Member-with-key, null,
     * object, string-array and vector values give an empty string, and any other type raises
     * EssJapiException naming it.
     */
    protected String getPropertyValue(IEssValueAny essAttributeValue ) throws EssException, OlapException
    {
        String attributeValue = "";

        if ( essAttributeValue.getDataType() == IEssValueAny.EEssDataType.BOOLEAN)
        {
            attributeValue = essAttributeValue.getBoolean() ? this.defaultTrue : this.defaultFalse;
        }
        else if ( essAttributeValue.getDataType() == IEssValueAny.EEssDataType.DATE)
        {
            Date date =  essAttributeValue.getDate();
            if (date != null)
            {
                int dateFormat = this.essCubeOutLine.getDateFormat();
                DateFormat df;
                // An outline date format of 0 is treated as month-first, and any other value as
                // day-first; the label and the pattern always use the same order.
                if (dateFormat == 0)
                {
                    df =new SimpleDateFormat("MM-dd-yyyy");
                    attributeValue = "MM-DD-YYYY ";
                }
                else
                {
                    df =new SimpleDateFormat("dd-MM-yyyy");
                    attributeValue = "DD-MM-YYYY ";
                }
                attributeValue += df.format(date);
                
            }
        }
        else if ( essAttributeValue.getDataType() == IEssValueAny.EEssDataType.DOUBLE)
        {
        	// Rounds to at most two fraction digits, drops trailing zeros and uses no grouping:
        	// 3.14159 gives "3.14" and 2.0 gives "2".
        	DecimalFormat pattern = new DecimalFormat("##########.##");
            attributeValue = pattern.format(essAttributeValue.getDouble()); 
        }
        else if ( essAttributeValue.getDataType() == IEssValueAny.EEssDataType.FLOAT)
        {
        	DecimalFormat pattern = new DecimalFormat("##########.##");
            attributeValue = pattern.format(essAttributeValue.getFloat());
        }
        else if ( essAttributeValue.getDataType() == IEssValueAny.EEssDataType.INT)
            attributeValue = Integer.toString(essAttributeValue.getInt());
        else if ( essAttributeValue.getDataType() == IEssValueAny.EEssDataType.LONG)
            attributeValue = Long.toString(essAttributeValue.getLong());
        else if ( essAttributeValue.getDataType() == IEssValueAny.EEssDataType.MEMBERwKEY)
        {}
        else if ( essAttributeValue.getDataType() == IEssValueAny.EEssDataType.NULL)
        {}
        else if ( essAttributeValue.getDataType() == IEssValueAny.EEssDataType.OBJECT)
        {}
        else if ( essAttributeValue.getDataType() == IEssValueAny.EEssDataType.SHORT)
            attributeValue = Short.toString(essAttributeValue.getShort());
        else if ( essAttributeValue.getDataType() == IEssValueAny.EEssDataType.STRING)
        {
            attributeValue = essAttributeValue.getString();
            if (attributeValue.equals("null"))
                attributeValue = "";
        }
        else if ( essAttributeValue.getDataType() == IEssValueAny.EEssDataType.STRING_ARR)
        {}
        else if ( essAttributeValue.getDataType() == IEssValueAny.EEssDataType.VECTOR)
        {}
        else
        	throw new EssJapiException("Unsupported Essbase Attribute DataType."
            + essAttributeValue.getDataType().stringValue());
        return attributeValue;
    }
     
    /**
     * Returns the raw outline date-format code that getPropertyValue compares with 0; it requires
     * an opened outline.
     */
    protected int getDateFormat() throws EssException
    {
        return this.essCubeOutLine.getDateFormat();
    }

    /**
     * Looks up the alias in the table named by the AliasTable connection property, "Default" when
     * that is absent. When the alias is null or empty the member name is returned instead.
     */
    protected String GetAlias(IEssMember member) throws EssException
    {
        String aliasTable = pEssbaseClient.getConnectionSpecification().getPropertyString("AliasTable" ,"Default"); 

        String alias = member.getAlias(aliasTable);

        if (StringHelper.StringIsNullOrEmpty(alias))
            alias = member.getName();

        return alias;
    }
    
    /**
     * Finds the parent name of one member in the cube named by the catalogName and cubeName
     * fields, which the one-argument constructor leaves null. The parent is returned only when the
     * query matches exactly one member; zero matches or several matches, such as a name shared by
     * two members, give "".
     */
    protected String GetParentMemberName(String memberName) throws EssJapiException
    {
        IEssMemberSelection mbrSel = null;

        try
        {
            String fldSelection = "<SelectMbrInfo ( ParentMemberName ) ";
            String mbrSelection = String.format("\"%s\"", memberName);

            IEssOlapApplication app = pEssbaseClient.getConnection().getEssbaseOlapServer().getApplication(this.catalogName);
            IEssCube cube = app.getCube(this.cubeName);

            mbrSel = cube.openMemberSelection("member selection");
            int maxMemberCount = (this.pEssbaseClient.getConnectionSpecification().getEndRange() == -1 ) ? -1:this.pEssbaseClient.getConnectionSpecification().getEndRange(); 
            mbrSel.executeQuery(fldSelection, mbrSelection, maxMemberCount);

            IEssIterator mbrs = mbrSel.getMembers();
            if    (mbrs.getCount() == 1)
            {
                IEssMember mbr = (IEssMember)mbrs.getAt(0);
                return mbr.getParentMemberName();
            }
            return "";
            
		} catch (EssException e) {
			throw new EssJapiException(e);
		} finally {
			try {
				if (mbrSel != null)
					mbrSel.close();
			} catch (EssException x) {
				logger.logError(x.getMessage());
			}
		}    
    }
}
