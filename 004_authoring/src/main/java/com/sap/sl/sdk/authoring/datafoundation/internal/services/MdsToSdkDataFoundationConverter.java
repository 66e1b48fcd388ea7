/*
 * Converts a relational data-foundation model into the SDK authoring model. Tables and their
 * columns are built first, then alias targets, joins, contexts and views, in that order, because
 * each later step looks up SDK objects that earlier steps created. createSdkModel drives the full
 * conversion. createTable and the public createJoin overload can also be called on their own;
 * createJoin first rebuilds the source-to-SDK table lookup from an already built SDK data
 * foundation. The instance maps fill up across calls and are never cleared, so one converter
 * instance carries state from one conversion to the next.
 */
package com.sap.sl.sdk.authoring.datafoundation.internal.services;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.FederatedTable;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.impl.ColumnImpl;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.TableState;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.entity.UniverseReference;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.ui.Rectangle;
import com.sap.sl.sdk.authoring.businesslayer.internal.services.MdsSdkLovPromptConverter;
import com.sap.sl.sdk.authoring.datafoundation.Cardinality;
import com.sap.sl.sdk.authoring.datafoundation.Column;
import com.sap.sl.sdk.authoring.datafoundation.DataFederatorSourceInfo;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundationView;
import com.sap.sl.sdk.authoring.datafoundation.DatabaseTable;
import com.sap.sl.sdk.authoring.datafoundation.MonoSourceDataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.MultiSourceDataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.OuterType;
import com.sap.sl.sdk.authoring.datafoundation.SQLJoin;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.AliasTableImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.CalculatedColumnImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.ContextImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFederatorSourceInfoImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFoundationImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DatabaseTableImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.MultiSourceDataFoundationImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.SQLJoinImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.TableImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.util.DataFoundationFactory;
import com.sap.sl.sdk.authoring.internal.QueryScriptPropertyHelper;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.sl.sdk.framework.SlContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * This converter helps to convert MDS core model object to SDK framework model object.
 * During the conversion, it will use objectRegistry to convert and keep track the original MDS object.
 * The registry key is object id, value is MDS object.
 */
public class MdsToSdkDataFoundationConverter
{
	/**
	 * Registry key under which joinMap is handed to the caller, so each SDK join can be traced
	 * back to its source join.
	 */
	public static final String JOIN_MAP_KEY = "JOIN_MAP"; //$NON-NLS-1$
	/**
	 * Registry key under which calculatedColumnMap is handed to the caller; that map is keyed by
	 * SDK column identifier.
	 */
	public static final String CALCULATED_COLUMN_MAP_KEY = "CALCULATED_COLUMN_MAP"; //$NON-NLS-1$
	
	/**
	 * Used to get the connection solver, which supplies derived-table SQL rendering and the
	 * list-of-values and prompt conversion.
	 */
	private SlContext context;
	/**
	 * createSdkModel sets this and resets it to null at its end. createTable also overwrites it
	 * with the table's own data foundation, and derived-table SQL rendering reads it.
	 */
	private com.torvevia.mds.datafoundation.DataFoundation mdsDataFoundation;
	/**
	 * Non-null only while createSdkModel runs. addToRegistry skips registration when it is null,
	 * so a standalone createTable call registers nothing.
	 */
	private Map<String, Object> objectRegistry;

	/**
	 * This same map instance is put into the registry, so joins added after registration are still
	 * visible to the caller through it.
	 */
	private Map<com.sap.sl.sdk.authoring.datafoundation.SQLJoin, com.torvevia.mds.datafoundation.SQLJoin> joinMap = new HashMap<com.sap.sl.sdk.authoring.datafoundation.SQLJoin, com.torvevia.mds.datafoundation.SQLJoin>();
	private Map<String, CalculatedColumn> calculatedColumnMap = new HashMap<String, CalculatedColumn>();
	/**
	 * Holds each SDK alias with its source target table. The target's SDK table may not exist yet
	 * when the alias is created, so resolution waits until every table is built.
	 */
	private Map<com.sap.sl.sdk.authoring.datafoundation.AliasTable, Table> aliasTables = new HashMap<com.sap.sl.sdk.authoring.datafoundation.AliasTable, Table>();
	/**
	 * Source-table to SDK-table lookup. Alias resolution reads it, and so do the left and right
	 * sides of each join, so it must be filled before any join is converted.
	 */
	private Map<Table, com.sap.sl.sdk.authoring.datafoundation.Table> mdsToSdkTables = new HashMap<Table, com.sap.sl.sdk.authoring.datafoundation.Table>();
	/**
	 * Assigned in createSdkModel, then passed to every createInheritedData call and to the
	 * list-of-values and prompt converter.
	 */
	private Map<UniverseReference, com.sap.sl.sdk.authoring.commons.UniverseReference> coreReferences;
	
	/**
	 * Maps each of the five cardinality constants to the SDK constant of the same name. Any other
	 * constant raises IllegalArgumentException carrying its name.
	 */
	private static Cardinality getSdkCardinality(com.torvevia.mds.datafoundation.Cardinality mdsCardinality)
	{
		switch (mdsCardinality)
		{
			case CUNKNOWN:
				return Cardinality.CUNKNOWN;
			case C1_1:
				return Cardinality.C1_1;
			case C1_N:
				return Cardinality.C1_N;
			case CN_1:
				return Cardinality.CN_1;
			case CN_N:
				return Cardinality.CN_N;
			default:
				throw new IllegalArgumentException(mdsCardinality.name());
		}
	}
	
	/**
	 * OUTER_UNKNOWN becomes OUTER_NONE. Every other value is matched by identical constant name
	 * through valueOf, which throws IllegalArgumentException if the SDK enum lacks that name.
	 */
	private static OuterType getSdkOuterType(Outer mdsOuterType)
	{
		if (mdsOuterType == Outer.OUTER_UNKNOWN)
			return OuterType.OUTER_NONE;
		else
			return OuterType.valueOf(mdsOuterType.name());
	}
	
	/**
	 * Turns the connection's EMF URI into a file path, or returns null when the data source has no
	 * connection; callers then leave the connection path unset.
	 */
	private static String getConnectionPath(DataSource dataSource)
	{
		Connection connection = dataSource.getConnection();
		return (connection == null) ? null : org.eclipse.emf.ecore.util.EcoreUtil.getURI(connection).toFileString();
	}
	
	/**
	 * Only stores the context; the data foundation service is fetched lazily on first use.
	 */
	public MdsToSdkDataFoundationConverter(SlContext context)
	{
		this.context = context;
	}
	
	/**
	 * Clears the caller's registry first, so entries from any earlier conversion are dropped. It
	 * then registers the two shared maps, and tables and columns are added by identifier as they
	 * are converted.
	 */
	public com.sap.sl.sdk.authoring.datafoundation.DataFoundation createSdkModel(com.torvevia.mds.datafoundation.DataFoundation mdsDataFoundation, Map<String, Object> objectRegistry)
	{
		objectRegistry.clear();
		objectRegistry.put(JOIN_MAP_KEY, joinMap);
		objectRegistry.put(CALCULATED_COLUMN_MAP_KEY, calculatedColumnMap);
		this.objectRegistry = objectRegistry;
		this.mdsDataFoundation = mdsDataFoundation;
		
		//Create top-level DataFoundation
		DataFoundationImpl sdkDataFoundation;
		// A federated model gets one source info per data source, with the source id as its short
		// name. A single-source model only takes the connection path of its one data source.
		if (mdsDataFoundation.isDataFederator())
		{
			MultiSourceDataFoundation multiSourceDataFoundation = DataFoundationFactory.INSTANCE.createMultiSourceDataFoundation();
			@SuppressWarnings("unchecked")
			List<DataFederatorSourceInfo> sourceInfos = ((MultiSourceDataFoundationImpl) multiSourceDataFoundation).getSourceInfos();
			for (DataFederatorDataSource dataFederatorDataSource : mdsDataFoundation.getDataSources())
			{
				DataFederatorSourceInfoImpl multiSourceInfo = (DataFederatorSourceInfoImpl) DataFoundationFactory.INSTANCE.createDataFederatorSourceInfo();
				multiSourceInfo.setShortName(dataFederatorDataSource.getSourceId());
				String path = getConnectionPath(dataFederatorDataSource);
				if (path != null)
					multiSourceInfo.setConnectionPath(path);
				sourceInfos.add(multiSourceInfo);
			}
			sdkDataFoundation = (DataFoundationImpl) multiSourceDataFoundation;
		}
		else
		{
			MonoSourceDataFoundation monoSourceDataFoundation = DataFoundationFactory.INSTANCE.createMonoSourceDataFoundation();
			String path = getConnectionPath(mdsDataFoundation.getDataSource());
			if (path != null)
				monoSourceDataFoundation.setConnectionPath(path);
			sdkDataFoundation = (DataFoundationImpl) monoSourceDataFoundation;
		}
		sdkDataFoundation.setName(mdsDataFoundation.getBusinessName());
		sdkDataFoundation.setDescription(mdsDataFoundation.getDescription());
		// The SDK flag is the inverse of the source flag: preventCartesianProduct true gives
		// cartesianProductAllowed false.
		sdkDataFoundation.setCartesianProductAllowed(!mdsDataFoundation.getSqlControl().isPreventCartesianProduct());
		sdkDataFoundation.setMultipleSqlStatementsAllowed(mdsDataFoundation.getSqlControl().isMultipleSQLForContext());
		// Must run before tables are created, because createTable passes coreReferences to
		// createInheritedData.
		coreReferences = SdkHelper.createSdkUniverseReferences(mdsDataFoundation, sdkDataFoundation.getCoreUniverseReferences());
		
		//Create all SDK Tables and their columns
		Map<String, com.sap.sl.sdk.authoring.datafoundation.Table> sdkTables = new HashMap<String, com.sap.sl.sdk.authoring.datafoundation.Table>();
		for (Table table : mdsDataFoundation.getTables())
		{
			com.sap.sl.sdk.authoring.datafoundation.Table sdkTable = createTable(table);
			// createTable returns null for table kinds it does not handle. Such tables are left
			// out of the model, and any view that shows them later gets a null table.
			if (sdkTable == null)
				continue;
			
			//Add SDK Table to DataFoundation
			sdkTables.put(sdkTable.getIdentifier(), sdkTable);
			sdkDataFoundation.getTables().add(sdkTable);
		}
		
		//Initialize all alias tables (requires SDK tables unlike other objects)
		for (Map.Entry<com.sap.sl.sdk.authoring.datafoundation.AliasTable, Table> entry : aliasTables.entrySet())
		{
			// Runs only after the table loop, so an alias that comes before its target in the
			// source list still finds it. If the target was left out, the lookup gives null and
			// the alias gets a null target.
			com.sap.sl.sdk.authoring.datafoundation.AliasTable sdkAliasTable = entry.getKey();
			Table mdsAliadedTable = entry.getValue();
			com.sap.sl.sdk.authoring.datafoundation.Table sdkAliasedTable = mdsToSdkTables.get(mdsAliadedTable);
			((AliasTableImpl) sdkAliasTable).setAliasedTable(sdkAliasedTable);
		}
		
		//Create all SDK Joins
		for (Join mdsJoin : mdsDataFoundation.getJoins())
		{
			// Joins come after tables and alias resolution because createJoin reads each join's
			// left and right tables from mdsToSdkTables.
			sdkDataFoundation.getJoins().add(createJoin(mdsJoin));
		}
		
		//Create all SDK Contexts
		for (Context mdsContext : mdsDataFoundation.getContexts())
		{
			// Contexts come after joins because createContext finds its joins in
			// sdkDataFoundation.getJoins() by expression.
			sdkDataFoundation.getContexts().add(createContext(mdsContext, sdkDataFoundation));
		}
		
		//Create all SDK DataFoundationViews
		int mdsDataFoundationViewIndex = 0;
		for (AbstractDataFoundationView mdsDataFoundationView : mdsDataFoundation.getDataFoundationViews())
		{
			DataFoundationView sdkDataFoundationView = createDataFoundationView(mdsDataFoundationView, sdkTables);
			
			// The post-increment compares the old value, so only the first source view becomes the
			// master view, with its name and description blanked. With three views, view 0 becomes
			// master and views 1 and 2 are appended to the view list in order.
			if (mdsDataFoundationViewIndex++ == 0)
			{
				sdkDataFoundationView.setName(""); //$NON-NLS-1$
				sdkDataFoundationView.setDescription(""); //$NON-NLS-1$
				sdkDataFoundation.setMasterView(sdkDataFoundationView);
			}
			else
				sdkDataFoundation.getDataFoundationViews().add(sdkDataFoundationView);
		}
		
		//Fill the custom properties from the MDS data foundation
		SdkHelper.convertMdsCustomProperties(mdsDataFoundation, sdkDataFoundation.getCustomProperties());
		//Convert query script parameters
		QueryScriptPropertyHelper.convertMdsQueryScriptProperties(mdsDataFoundation.getDataSource().getParameters(), sdkDataFoundation);
		//Create the Lovs and prompts
		MdsSdkLovPromptConverter mdsSdkLovPromptConverter = new MdsSdkLovPromptConverter(mdsDataFoundation, sdkDataFoundation, context.getService(IConnectionSolver.class), coreReferences);
		// Runs last, once all tables, joins and contexts exist in the SDK model, and receives
		// coreReferences built earlier.
		mdsSdkLovPromptConverter.convertLovs();
		mdsSdkLovPromptConverter.convertPrompts();
		
		// Ends the registry-backed phase, so later standalone createTable calls register nothing.
		// The caller's registry still holds both shared maps, which keep growing.
		this.objectRegistry = null;
		this.mdsDataFoundation = null;
		return sdkDataFoundation;
	}

	/**
	 * Builds one SDK table view for each source table view, keeping the source order.
	 */
	private DataFoundationView createDataFoundationView(AbstractDataFoundationView mdsDataFoundationView, Map<String, com.sap.sl.sdk.authoring.datafoundation.Table> sdkTables)
	{
		DataFoundationView sdkDataFoundationView = DataFoundationFactory.INSTANCE.createDataFoundationView();
		sdkDataFoundationView.setName(mdsDataFoundationView.getBusinessName());
		sdkDataFoundationView.setDescription(mdsDataFoundationView.getDescription());
		
		for (TableView mdsTableView : mdsDataFoundationView.getTableViews())
		{
			com.sap.sl.sdk.authoring.datafoundation.TableView sdkTableView = createTableView(mdsTableView, sdkTables);
			sdkDataFoundationView.getTableViews().add(sdkTableView);
		}
		
		return sdkDataFoundationView;
	}

	private com.sap.sl.sdk.authoring.datafoundation.TableView createTableView(TableView mdsTableView, Map<String, com.sap.sl.sdk.authoring.datafoundation.Table> sdkTables)
	{
		com.sap.sl.sdk.authoring.datafoundation.TableView sdkTableView = DataFoundationFactory.INSTANCE.createTableView();
		
		// Look up the SDK table by the identifier of the MDS table shown in the view
		String tableIdentifier = mdsTableView.getTable().getIdentifier();
		// The map comes from createSdkModel and is keyed by identifier. A table left out during
		// creation yields a null table here.
		com.sap.sl.sdk.authoring.datafoundation.Table sdkTable = sdkTables.get(tableIdentifier);
		sdkTableView.setTable(sdkTable);
		
		// Copies x, y and width from the bounds rectangle.
		Rectangle bounds = mdsTableView.getBounds();
		sdkTableView.setX(bounds.x);
		sdkTableView.setY(bounds.y);
		sdkTableView.setWidth(bounds.width);
		TableState mdsTableState = mdsTableView.getTableState();
		com.sap.sl.sdk.authoring.datafoundation.TableState sdkTableState = convertTableState(mdsTableState);
		sdkTableView.setTableState(sdkTableState);
		return sdkTableView;
	}

	/**
	 * Maps the three states by identical name; any other state raises IllegalArgumentException
	 * with its name.
	 */
	private com.sap.sl.sdk.authoring.datafoundation.TableState convertTableState(TableState mdsTableState)
	{
		switch (mdsTableState)
		{
			case EXPANDED:
				return com.sap.sl.sdk.authoring.datafoundation.TableState.EXPANDED;
			case JOINS_ONLY:
				return com.sap.sl.sdk.authoring.datafoundation.TableState.JOINS_ONLY;
			case COLLAPSED:
				return com.sap.sl.sdk.authoring.datafoundation.TableState.COLLAPSED;
			default:
				throw new IllegalArgumentException(mdsTableState.name());
		}
	}

	/**
	 * Creates a SDK Context from the specified MDS Context, including all joins.
	 * 
	 * @param mdsContext
	 * @return returned context.
	 */
	private com.sap.sl.sdk.authoring.datafoundation.Context createContext(Context mdsContext, com.sap.sl.sdk.authoring.datafoundation.DataFoundation sdkDataFoundation)
	{
		// Identifier, name and description are copied as is. Included and excluded joins are
		// resolved separately through findJoin, which returns null when no SDK join has a matching
		// expression.
		ContextImpl sdkContext = (ContextImpl) DataFoundationFactory.INSTANCE.createContext();
		sdkContext.setName(mdsContext.getBusinessName());
		sdkContext.setDescription(mdsContext.getDescription());
		sdkContext.setIdentifier(mdsContext.getIdentifier());

		for (Join join : mdsContext.getJoins())
		{
			SQLJoin sdkJoin = findJoin(join, sdkDataFoundation);
			sdkContext.getIncludedJoins().add(sdkJoin);
		}
		
		for (Join join : mdsContext.getExcludedJoins())
		{
			SQLJoin sdkJoin = findJoin(join, sdkDataFoundation);
			sdkContext.getExcludedJoins().add(sdkJoin);
		}
		
		return sdkContext;
	}

	/**
	 * Scans the SDK joins in order and matches on expression text, not identifier. The first equal
	 * expression wins, so two joins with the same expression both resolve to the earlier SDK join.
	 * Each SDK join is cast to SQLJoin.
	 */
	public SQLJoin findJoin(Join mdsJoin, com.sap.sl.sdk.authoring.datafoundation.DataFoundation sdkDataFoundation)
	{
		String expression = mdsJoin.getExpression();
		
		for (com.sap.sl.sdk.authoring.datafoundation.Join sdkJoin : sdkDataFoundation.getJoins())
		{
			if (((SQLJoin) sdkJoin).getExpression().equals(expression))
				return (SQLJoin) sdkJoin;
		}
		
		return null;
	}

	/**
	 * Lets a single join be converted against an already built SDK data foundation. Every table of
	 * the join's source data foundation must have an SDK table with the same identifier; otherwise
	 * IllegalStateException is thrown with the table's business name and identifier. Those pairs
	 * are added to mdsToSdkTables before delegating.
	 */
	public SQLJoin createJoin(Join join, com.sap.sl.sdk.authoring.datafoundation.DataFoundation sdkDataFoundation)
	{
		//Initialize map of MDS to SDK tables to be used when converting relationships
		Map<String, com.sap.sl.sdk.authoring.datafoundation.Table> sdkTables = new HashMap<String, com.sap.sl.sdk.authoring.datafoundation.Table>();
		for (com.sap.sl.sdk.authoring.datafoundation.Table table : sdkDataFoundation.getTables())
		{
			// The identifier is read through TableImpl, so every SDK table here must be that
			// implementation.
			sdkTables.put(((TableImpl)table).getIdentifier(), table);
		}
		
		for (Table mdsTable : join.getDataFoundation().getTables())
		{
			com.sap.sl.sdk.authoring.datafoundation.Table sdkTable = sdkTables.get(mdsTable.getIdentifier());
			if (sdkTable == null)
				throw new IllegalStateException(mdsTable.getBusinessName()+' '+mdsTable.getIdentifier());
			mdsToSdkTables.put(mdsTable, sdkTable);
		}

		return createJoin(join);
	}
	
	/**
	 * Creates a SQLJoin from an MDS Join.
	 * 
	 * @param join
	 * @return the created SDK join
	 */
	private SQLJoin createJoin(Join join)
	{
		// Every join is treated as an SQL join; any other join kind fails this cast with
		// ClassCastException.
		com.torvevia.mds.datafoundation.SQLJoin mdsSqlJoin = (com.torvevia.mds.datafoundation.SQLJoin) join;

		SQLJoinImpl sdkSqlJoin = (SQLJoinImpl) DataFoundationFactory.INSTANCE.createSQLJoin();
		sdkSqlJoin.setIdentifier(join.getIdentifier());
		sdkSqlJoin.setExpression(mdsSqlJoin.getExpression());
		sdkSqlJoin.setShortcut(mdsSqlJoin.isShortcut());
		sdkSqlJoin.setCardinality(getSdkCardinality(mdsSqlJoin.getCardinality()));
		sdkSqlJoin.setOuterType(getSdkOuterType(mdsSqlJoin.getOuterType()));
		// Both sides are resolved through mdsToSdkTables; a table missing from that map leaves
		// that side null.
		sdkSqlJoin.setLeftTable(mdsToSdkTables.get(mdsSqlJoin.getLeftTable()));
		sdkSqlJoin.setRightTable(mdsToSdkTables.get(mdsSqlJoin.getRightTable()));
		
		SdkHelper.createInheritedData(mdsSqlJoin, sdkSqlJoin, coreReferences);
		
		//Add entry to joinMap so that the MDS join corresponding to each SDK join can be found
		joinMap.put(sdkSqlJoin, mdsSqlJoin);
		
		return sdkSqlJoin;
	}

	/**
	 * Creates and returns an SDK table for the specified MDS Table, including all columns but no relationships.
	 * 
	 * @param table
	 * @return returned Table
	 */
	public com.sap.sl.sdk.authoring.datafoundation.Table createTable(Table table)
	{
		// Handles SQL, derived, alias and federated tables. Any other kind falls through with
		// null, which callers treat as "skip this table".
		com.sap.sl.sdk.authoring.datafoundation.Table sdkTable = null;
		// Overwrites the field with the table's own data foundation, so derived-table SQL
		// rendering has a model even when this is called outside createSdkModel.
		mdsDataFoundation = table.getDataFoundation();
		
		if (table instanceof SQLTable)
		{
			SQLTable sqlTable = (SQLTable) table;
			DatabaseTable databaseTable = DataFoundationFactory.INSTANCE.createDatabaseTable();

			databaseTable.setOwner(sqlTable.getOwner());
			DataSource dataSource = sqlTable.getDataSource();
			// For a federated data source the source id becomes the qualifier; otherwise the
			// table's own qualifier is copied.
			if (dataSource instanceof DataFederatorDataSource)
			{
				DataFederatorDataSource dfSource = (DataFederatorDataSource) dataSource;
				databaseTable.setQualifier(dfSource.getSourceId());
			}
			else
			{
				databaseTable.setQualifier(sqlTable.getQualifier());
			}

			// Columns must be copied first, because addPrimaryKey matches key columns against the
			// SDK columns by name.
			copyColumns(databaseTable, table);
			addPrimaryKey(databaseTable, table);
			sdkTable = databaseTable;
		}
		else if (table instanceof DerivedTable)
		{
			// Acquire and process MDS derived table
			DerivedTable mdsDerivedTable = (DerivedTable) table;
			com.sap.sl.sdk.authoring.datafoundation.DerivedTable derivedTable = DataFoundationFactory.INSTANCE.createDerivedTable();

			String tokenizedSQL = mdsDerivedTable.getExpression();
			// The source stores the expression in tokenized form; the service renders it as
			// display SQL in the context of the data foundation.
			String expression = getDataFoundationService().getDerivedTableDisplaySQL(tokenizedSQL, mdsDataFoundation);
			derivedTable.setExpression(expression);
			
			copyColumns(derivedTable, table);
			DataSource dataSource = table.getDataSource();
			// Only derived tables from a federated data source get a source short name.
			if (dataSource instanceof DataFederatorDataSource)
			{
				DataFederatorDataSource dfSource = (DataFederatorDataSource) dataSource;
				derivedTable.setSourceShortName(dfSource.getSourceId());
			}
			sdkTable = derivedTable;
		}
		else if (table instanceof com.torvevia.mds.datafoundation.AliasTable)
		{
			com.torvevia.mds.datafoundation.AliasTable mdsAliasTable = (com.torvevia.mds.datafoundation.AliasTable) table;
			com.sap.sl.sdk.authoring.datafoundation.AliasTable aliasTable = DataFoundationFactory.INSTANCE.createAliasTable();
			//Keep the MDS aliased table in aliasTables; the SDK aliased table is assigned once all SDK tables of this DataFoundation are created.
			aliasTables.put(aliasTable, mdsAliasTable.getAliasedTable());
			// Alias tables get no columns of their own here, only the pending target recorded
			// above.
			sdkTable = aliasTable;
		}
		else if (table instanceof FederatedTable)
		{
			com.sap.sl.sdk.authoring.datafoundation.FederatedTable federatedTable = DataFoundationFactory.INSTANCE.createFederatedTable();
			copyColumns(federatedTable, table);
			sdkTable = federatedTable;
		}
		
		if (sdkTable != null)
		{
			// Common to all four kinds: name, description and identifier are copied, the source
			// table is registered under its identifier, and the pair is added to mdsToSdkTables
			// for alias and join resolution.
			sdkTable.setName(table.getBusinessName());
			sdkTable.setDescription(table.getDescription());
			String identifier = table.getIdentifier();
 			((TableImpl) sdkTable).setIdentifier(identifier);
			addToRegistry(identifier, table);
			
			mdsToSdkTables.put(table, sdkTable);
			
			SdkHelper.createInheritedData(table, sdkTable, coreReferences);
		}
		
		return sdkTable;
	}
	
	/**
	 * Converts columns in source order. Calculated columns are also recorded in
	 * calculatedColumnMap under the SDK column identifier, which createColumn sets equal to the
	 * source identifier.
	 */
	private void copyColumns(com.sap.sl.sdk.authoring.datafoundation.Table sdkTable, Table mdsTable)
	{
		List<com.sap.sl.sdk.authoring.datafoundation.Column> columns = sdkTable.getColumns();
		for (com.torvevia.mds.datafoundation.Column column : mdsTable.getColumns())
		{
			com.sap.sl.sdk.authoring.datafoundation.Column sdkColumn = createColumn(column);
			columns.add(sdkColumn);
			if (column instanceof CalculatedColumn)
			{
				calculatedColumnMap.put(sdkColumn.getIdentifier(), (CalculatedColumn) column);
			}
		}
	}

	private void addPrimaryKey(DatabaseTable sdkTable, Table mdsTable)
	{
		// Only SQL tables that have a primary key get one.
		if ((mdsTable.getPrimaryKey() == null) || !(mdsTable instanceof SQLTable))
			return;
		
		((DatabaseTableImpl)sdkTable).setPrimaryKey(DataFoundationFactory.INSTANCE.createPrimaryKey());
		List<Column> sdkColumns = sdkTable.getColumns();
		for (com.torvevia.mds.datafoundation.Column mdsPrimaryKeyColumn : mdsTable.getPrimaryKey().getColumns())
		{
			// Key columns are matched by business name, not identifier. getColumn returns the
			// first SDK column with that name and throws IllegalArgumentException when none
			// matches.
			Column sdkColumn = getColumn(mdsPrimaryKeyColumn.getBusinessName(), sdkColumns);
			sdkTable.getPrimaryKey().getColumns().add(sdkColumn);
		}
	}

	private Column getColumn(String name, List<Column> sdkColumns)
	{
		for (Column sdkColumn : sdkColumns)
		{
			if (sdkColumn.getName().equals(name))
				return sdkColumn;
		}
		
		throw new IllegalArgumentException(name);
	}

	private Column createColumn(com.torvevia.mds.datafoundation.Column mdsColumn)
	{
		com.sap.sl.sdk.authoring.datafoundation.Column sdkColumn;
		// Calculated and input columns are tested before the general ColumnImpl check. An object
		// that is both a CalculatedColumn and a ColumnImpl therefore becomes a calculated column.
		if (mdsColumn instanceof CalculatedColumn)
		{
			com.sap.sl.sdk.authoring.datafoundation.CalculatedColumn calculatedColumn = DataFoundationFactory.INSTANCE.createCalculatedColumn();
			calculatedColumn.setExpression(((CalculatedColumn) mdsColumn).getExpression());
			sdkColumn = calculatedColumn;
		}
		else if (mdsColumn instanceof InputColumn)
		{
			Column sdkInputColumn = DataFoundationFactory.INSTANCE.createInputColumn();
			sdkColumn = sdkInputColumn;
		}
		else if (mdsColumn instanceof ColumnImpl)
		{
			com.sap.sl.sdk.authoring.datafoundation.DatabaseColumn sdkDatabaseColumn = DataFoundationFactory.INSTANCE.createDatabaseColumn();
			sdkColumn = sdkDatabaseColumn;
		}
		else
		{
			// Any column kind not handled above is rejected with the exception SdkHelper builds.
			throw SdkHelper.createInvalidClassException(mdsColumn);
		}
		
		sdkColumn.setName(mdsColumn.getBusinessName());
		sdkColumn.setDescription(mdsColumn.getDescription());
		sdkColumn.setNullable(mdsColumn.isNullable());
		// The SDK flag is the inverse: isUnsigned true gives signed false.
		sdkColumn.setSigned(!mdsColumn.isUnsigned());
		sdkColumn.setVisible(mdsColumn.isVisible());
		
		SQLDataType dataType = mdsColumn.getDataType();
		// A null source data type leaves the SDK type unset. Otherwise the type is matched by
		// constant name, and calculated columns store it as their internal data type instead of
		// their data type.
		if (dataType != null)
		{
			// Calculated columns keep the data type as their internal data type
			if (sdkColumn instanceof com.sap.sl.sdk.authoring.datafoundation.CalculatedColumn)
			{
				((CalculatedColumnImpl) sdkColumn).setInternalDataType(com.sap.sl.sdk.authoring.datafoundation.SQLDataType.getByName(dataType.name()));
			}
			else
			{
				sdkColumn.setDataType(com.sap.sl.sdk.authoring.datafoundation.SQLDataType.getByName(dataType.name()));
			}
		}

		// The SDK column reuses the source identifier, which is also the registry key and the
		// calculatedColumnMap key.
		String identifier = mdsColumn.getIdentifier();
		((com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.ColumnImpl) sdkColumn).setIdentifier(identifier);
		
		addToRegistry(identifier, mdsColumn);
		return sdkColumn;
	}

	/**
	 * Does nothing while no registry is active, that is, outside createSdkModel.
	 */
	private void addToRegistry(String identifier, Object object)
	{
		if (objectRegistry != null)
			objectRegistry.put(identifier, object);
	}
	
	private DataFoundationService dataFoundationService;
	/**
	 * The service is fetched from the connection solver on first use, such as the first derived
	 * table, and then cached for the life of the converter.
	 */
	private DataFoundationService getDataFoundationService()
	{
		if (dataFoundationService == null)
		{
			IConnectionSolver solver = context.getService(IConnectionSolver.class);
			dataFoundationService = solver.getDataFoundationService();
		}
		
		return dataFoundationService;
	}
}
