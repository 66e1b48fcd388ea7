/*
 * Builds authoring-model objects for data foundations and attaches each one to the container
 * passed in. Data foundations get a master view and query-script properties, and are registered as
 * volatile resources. Database tables, derived tables and joins need database metadata, so each of
 * them follows one path: the SDK data foundation is converted to a temporary MDS model, the object
 * is built there with the connection-solver services, and the result is converted back and added
 * to the SDK model. Alias tables, contexts, views and columns are created directly. LOVs,
 * parameters, answers, values and custom properties are handed to FactoryHelper. initialize must
 * run before any method that uses the context.
 */
package com.sap.sl.sdk.authoring.datafoundation.internal.services;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.RuntimeConnectionInfo;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.sdk.authoring.commons.CustomProperty;
import com.sap.sl.sdk.authoring.commons.QueryScriptProperty;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsFactoryImpl;
import com.sap.sl.sdk.authoring.datafoundation.AliasTable;
import com.sap.sl.sdk.authoring.datafoundation.CalculatedColumn;
import com.sap.sl.sdk.authoring.datafoundation.Context;
import com.sap.sl.sdk.authoring.datafoundation.DataFederatorSourceInfo;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundationFactory;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundationView;
import com.sap.sl.sdk.authoring.datafoundation.DatabaseColumn;
import com.sap.sl.sdk.authoring.datafoundation.DatabaseTable;
import com.sap.sl.sdk.authoring.datafoundation.DateValue;
import com.sap.sl.sdk.authoring.datafoundation.DerivedTable;
import com.sap.sl.sdk.authoring.datafoundation.HierarchicalValue;
import com.sap.sl.sdk.authoring.datafoundation.IntervalAnswer;
import com.sap.sl.sdk.authoring.datafoundation.MonoSourceDataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.MultiSourceDataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.MultipleValueAnswer;
import com.sap.sl.sdk.authoring.datafoundation.NumericValue;
import com.sap.sl.sdk.authoring.datafoundation.Parameter;
import com.sap.sl.sdk.authoring.datafoundation.PrimaryKey;
import com.sap.sl.sdk.authoring.datafoundation.SQLDataType;
import com.sap.sl.sdk.authoring.datafoundation.SQLJoin;
import com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov;
import com.sap.sl.sdk.authoring.datafoundation.SingleValueAnswer;
import com.sap.sl.sdk.authoring.datafoundation.StaticLov;
import com.sap.sl.sdk.authoring.datafoundation.StaticLovColumn;
import com.sap.sl.sdk.authoring.datafoundation.StaticLovRow;
import com.sap.sl.sdk.authoring.datafoundation.StringValue;
import com.sap.sl.sdk.authoring.datafoundation.Table;
import com.sap.sl.sdk.authoring.datafoundation.TableView;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.AliasTableImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFoundationImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DatabaseTableImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.MonoSourceDataFoundationImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.MultiSourceDataFoundationImpl;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;
import com.sap.sl.sdk.authoring.internal.FactoryHelper;
import com.sap.sl.sdk.authoring.internal.NamingHelper;
import com.sap.sl.sdk.authoring.internal.QueryScriptPropertyHelper;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.sl.sdk.authoring.internal.SlDiagnostic;
import com.sap.sl.sdk.authoring.internal.services.MdsResourceService;
import com.sap.sl.sdk.authoring.internal.services.ResourcesRegistryService;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.spi.ContextService;
import com.sap.sl.tools.authoring.DerivedTableService;
import com.sap.tools.commons.exception.NestedException;

import java.io.File;
import java.util.Date;
import java.util.List;

public class DataFoundationFactoryImpl implements DataFoundationFactory, ContextService {
	/**
	 * Set only by initialize; every creator that converts models, loads files or fetches services
	 * dereferences it.
	 */
	private SlContext context;
	/**
	 * Filled lazily by getRegistry on first use, then reused for later data foundations.
	 */
	private ResourcesRegistryService registry;

	/**
	 * Only stores the context; no service is fetched here, so a bad context surfaces at the first
	 * creator call.
	 */
	public void initialize(SlContext context) {
		this.context = context;
	}

	/**
	 * Nothing to release: converters and connection-service providers are created per call, and
	 * the providers are closed inside the methods that open them.
	 */
	public void close() {
	}

	@Override
	public MonoSourceDataFoundation createMonoSourceDataFoundation(String businessName, String connectionPath) {
		File connectionFile = SdkHelper.checkIsFile(connectionPath);
		
		// The returned connection is ignored; the call only serves to throw
		// INVALID_CONNECTION_PATH when the file holds some other entity.
		assertIsConnection(connectionFile);
		

		MonoSourceDataFoundationImpl dataFoundation = (MonoSourceDataFoundationImpl) com.sap.sl.sdk.authoring.datafoundation.internal.emf.util.DataFoundationFactory.INSTANCE.createMonoSourceDataFoundation();
		initDataFoundation(dataFoundation, businessName);
		// Stores the path of the checked File object, not the raw argument string.
		dataFoundation.setConnectionPath(connectionFile.getPath());
		return dataFoundation;
	}

	@Override
	public MultiSourceDataFoundation createMultiSourceDataFoundation(String businessName) {
		// No connection is checked or stored here; sources are added afterwards through
		// createDataFederatorSourceInfo.
		MultiSourceDataFoundationImpl datafoundation = (MultiSourceDataFoundationImpl) com.sap.sl.sdk.authoring.datafoundation.internal.emf.util.DataFoundationFactory.INSTANCE.createMultiSourceDataFoundation();
		initDataFoundation(datafoundation, businessName);
		return datafoundation;

	}

	/**
	 * Shared by both data foundation creators. The master view gets an empty name and description,
	 * and registration comes last so the registry sees a fully initialised object.
	 */
	public void initDataFoundation(DataFoundationImpl dataFoundation, String businessName) {
		dataFoundation.setName(businessName);
		DataFoundationView masterView = com.sap.sl.sdk.authoring.datafoundation.internal.emf.util.DataFoundationFactory.INSTANCE.createDataFoundationView();
		masterView.setName(""); //$NON-NLS-1$
		masterView.setDescription(""); //$NON-NLS-1$
		dataFoundation.setMasterView(masterView);
		QueryScriptPropertyHelper.initializeQueryScriptProperties(dataFoundation);
		getRegistry().registerVolatileResource(dataFoundation);

	}

	@Override
	public DatabaseTable createDatabaseTable(String name, String qualifier, String owner,
			DataFoundation sdkDataFoundation) {

		// Checked before the name, so a null foundation reports INVALID_DATA_FOUNDATION even when
		// the name is also invalid.
		if (sdkDataFoundation == null) {
			throw new AuthoringException(AuthoringError.INVALID_DATA_FOUNDATION, null);
		}

		NamingHelper.checkName(name, DatabaseTable.class);

		// Decides where the table's data source comes from: a catalog lookup by qualifier for
		// multi-source, or the model's single data source otherwise.
		boolean isMsu = (sdkDataFoundation instanceof MultiSourceDataFoundation);

		// Convert the SDK data foundation into its MDS equivalent, at connection
		// level.
		SlDiagnostic diagnostic = new SlDiagnostic();
		SdkToMdsDataFoundationConverter sdkToMdsConverter = new SdkToMdsDataFoundationConverter(context, diagnostic);
		MdsToSdkDataFoundationConverter mdsToSdkConverter = new MdsToSdkDataFoundationConverter(context);
		// CONNECTION level is enough here because only data sources and connection info are read
		// from the MDS model, not existing tables.
		com.torvevia.mds.datafoundation.DataFoundation mdsDataFoundation = sdkToMdsConverter
				.createMdsModel(sdkDataFoundation, SdkToMdsDataFoundationConverter.DFConvertionLevel.CONNECTION, null, false);
		IConnectionSolver solver = context.getService(IConnectionSolver.class);
		
		// Extract the data source matching the qualifier, if in a MSU.
		DataSource dataSource = null;
		// For multi-source the qualifier doubles as the catalog key. The catalogs must be loaded
		// first or the lookup cannot find the source, and an unmatched qualifier throws
		// INVALID_QUALIFIER.
		if (isMsu) {

			// Ensure the catalogs are loaded.
			MdsResourceService mdsResourceService = context.getService(MdsResourceService.class);
			mdsResourceService.loadCatalogs(mdsDataFoundation);

			dataSource = DataFoundationHelper.getDataSourceFromCatalog(mdsDataFoundation, qualifier);
			if (dataSource == null) {
				throw new AuthoringException(AuthoringError.INVALID_QUALIFIER, null, qualifier);
			}

		} else {
			// In the mono-source case the qualifier plays no part in choosing the data source; it
			// is still passed on when the table is created.
			dataSource = mdsDataFoundation.getDataSource();
		}

		// Create the MDS database table.
		SQLTable sqlTable;
		// The provider is built on the model's top-level data source even when a catalog source
		// was selected above. It is closed in the finally block whether creation succeeds or
		// throws.
		SolverCsProvider csProvider = new SolverCsProvider(solver,
				mdsDataFoundation.getDataSource());
		try {
			// The connection info says whether the database uses qualifiers and owners. For
			// example, if owners are reported as available and owner is empty, MISSING_OWNER is
			// thrown before any table is created.
			RuntimeConnectionInfo info = solver.getCSService().getConnectionInfo(csProvider);

			if (info.isQualifiersAvailable() && SdkHelper.isEmpty(qualifier)) {
				throw new AuthoringException(AuthoringError.MISSING_QUALIFIER, null);
			}

			if (info.isOwnerAvailable() && SdkHelper.isEmpty(owner)) {
				throw new AuthoringException(AuthoringError.MISSING_OWNER, null);
			}

			sqlTable = DataFoundationHelper.createSQLTable(dataSource, name, qualifier, owner, csProvider, solver, info);
		} catch (CSException e) {
			throw new NestedException(e);
		} finally {
			csProvider.close();
		}

		// Insert the database table into the SDK dataFoundation.
		DatabaseTable sdkTable = (DatabaseTable) mdsToSdkConverter.createTable(sqlTable);
		sdkDataFoundation.getTables().add(sdkTable);

		return sdkTable;
	}

	@Override
	public DerivedTable createDerivedTable(String name, String sql, DataFoundation sdkDataFoundation) {
		// A null short name makes getDataSource fall back to the model's default data source.
		return createDerivedTableInternal(name, sql, null, sdkDataFoundation);

	}

	@Override
	public DerivedTable createDerivedTable(String name, String sql, String shortName,
			MultiSourceDataFoundation sdkDataFoundation) {
		// Only multi-source foundations accept a short name, which selects one of their federated
		// sources by id.
		return createDerivedTableInternal(name, sql, shortName, sdkDataFoundation);

	}

	private DerivedTable createDerivedTableInternal(String name, String sql, String shortName,
			DataFoundation sdkDataFoundation) {

		// Ensure the data foundation is not null.

		if (sdkDataFoundation == null) {
			throw new AuthoringException(AuthoringError.INVALID_DATA_FOUNDATION, null);
		}

		// Empty SQL is rejected before any conversion or service call takes place.
		if (SdkHelper.isEmpty(sql)) {
			throw new AuthoringException(AuthoringError.INVALID_DERIVED_TABLE_EXPRESSION, null, name, sql);
		}

		// Convert the SDK data foundation into its MDS equivalent, at table
		// level.
		SlDiagnostic diagnostic = new SlDiagnostic();
		SdkToMdsDataFoundationConverter sdkToMdsConverter = new SdkToMdsDataFoundationConverter(context, diagnostic);
		MdsToSdkDataFoundationConverter mdsToSdkConverter = new MdsToSdkDataFoundationConverter(context);
		// TABLE level is used so the existing tables are present when the SQL is tokenized and its
		// columns are resolved.
		com.torvevia.mds.datafoundation.DataFoundation mdsDataFoundation = sdkToMdsConverter
				.createMdsModel(sdkDataFoundation, SdkToMdsDataFoundationConverter.DFConvertionLevel.TABLE, null, false);

		MdsResourceService mdsResourceService = context.getService(MdsResourceService.class);

		// Ensure the catalogs are loaded.
		mdsResourceService.loadCatalogs(mdsDataFoundation);

		DataSource tableDataSource = getDataSource(shortName, mdsDataFoundation);

		// Determine the MDS table, using the derived table creator.
		IConnectionSolver solver = context.getService(IConnectionSolver.class);
		// As in createDatabaseTable, the provider uses the model's top-level data source and is
		// closed once the MDS derived table exists, even if creation throws.
		SolverCsProvider csProvider = new SolverCsProvider(solver,
				mdsDataFoundation.getDataSource());
		com.torvevia.mds.datafoundation.DerivedTable mdsDerivedTable;
		try {
			mdsDerivedTable = createMdsDerivedTable(name, sql, mdsDataFoundation, tableDataSource, csProvider);
		} finally {
			csProvider.close();
		}
		// The data source is set after creation to the one chosen by short name, so the table
		// belongs to that source rather than whichever one the builder used.
		mdsDerivedTable.setDataSource(tableDataSource);

		// Add the MDS derived table to the MDS data foundation.
		mdsDataFoundation.getTables().add(mdsDerivedTable);

		// Insert the derived table into the SDK data foundation.
		DerivedTable sdkDerivedTable = (DerivedTable) mdsToSdkConverter.createTable(mdsDerivedTable);
		sdkDataFoundation.getTables().add(sdkDerivedTable);

		return sdkDerivedTable;
	}

	/**
	 * An empty short name returns the default data source. Otherwise the source is looked up by
	 * id, and no match throws IllegalArgumentException rather than AuthoringException.
	 */
	public DataSource getDataSource(String shortName,
			com.torvevia.mds.datafoundation.DataFoundation mdsDataFoundation) {
		DataSource dataSource;
		if (SdkHelper.isEmpty(shortName)) {
			dataSource = mdsDataFoundation.getDataSource();
		} else {
			dataSource = DataFoundationHelper.getDataSourceFromSourceId(mdsDataFoundation, shortName);
			if (dataSource == null) {
				throw new IllegalArgumentException("No data source matches with id " + shortName); //$NON-NLS-1$
			}
		}
		return dataSource;
	}

	/**
	 * The tokenized SQL is stored in the table, while the columns are computed from the raw SQL
	 * against the chosen data source through the open provider. Both forms of the SQL go to the
	 * builder.
	 */
	private com.torvevia.mds.datafoundation.DerivedTable createMdsDerivedTable(String name, String sql,
			com.torvevia.mds.datafoundation.DataFoundation mdsDataFoundation, DataSource tableDataSource,
			ICsProvider csProvider) {
		IConnectionSolver solver = context.getService(IConnectionSolver.class);
		DataFoundationService dataFoundationService = solver.getDataFoundationService();
		String tokenizedSQL = dataFoundationService.getDerivedTableTokenizedSQL(sql, mdsDataFoundation);

		DerivedTableService derivedTableService = new DerivedTableService();
		List<Column> columns = derivedTableService.getColumns(sql, mdsDataFoundation, tableDataSource, csProvider,
				solver);
		com.torvevia.mds.datafoundation.DerivedTable mdsDerivedTable = derivedTableService.createDerivedTable(
				name, tokenizedSQL, sql, columns, null, solver, mdsDataFoundation);
		return mdsDerivedTable;
	}

	/**
	 * No name check and no model conversion take place; the aliased table is stored as given and
	 * the alias is appended to the foundation's tables.
	 */
	@Override
	public AliasTable createAliasTable(String name, Table aliasedTable, DataFoundation dataFoundation) {

		if (dataFoundation == null) {
			throw new AuthoringException(AuthoringError.INVALID_DATA_FOUNDATION, null);
		}

		AliasTableImpl table = (AliasTableImpl) com.sap.sl.sdk.authoring.datafoundation.internal.emf.util.DataFoundationFactory.INSTANCE.createAliasTable();

		table.setName(name);
		table.setAliasedTable(aliasedTable);
		dataFoundation.getTables().add(table);

		return table;

	}

	/**
	 * Inside this method the local Context hides the SlContext field, so any service lookup added
	 * here would need this.context.
	 */
	@Override
	public Context createContext(String name, DataFoundation dataFoundation) {

		if (dataFoundation == null) {
			throw new AuthoringException(AuthoringError.INVALID_DATA_FOUNDATION, null);
		}

		Context context = com.sap.sl.sdk.authoring.datafoundation.internal.emf.util.DataFoundationFactory.INSTANCE.createContext();
		context.setName(name);
		dataFoundation.getContexts().add(context);

		return context;
	}

	/**
	 * Appended to the foundation's extra views list; the master view set in initDataFoundation is
	 * not touched.
	 */
	@Override
	public DataFoundationView createDataFoundationView(String name, DataFoundation dataFoundation) {

		if (dataFoundation == null) {
			throw new AuthoringException(AuthoringError.INVALID_DATA_FOUNDATION, null);
		}

		DataFoundationView dataFoundationView = com.sap.sl.sdk.authoring.datafoundation.internal.emf.util.DataFoundationFactory.INSTANCE.createDataFoundationView();
		dataFoundationView.setName(name);

		dataFoundation.getDataFoundationViews().add(dataFoundationView);

		return dataFoundationView;
	}

	/**
	 * The table is linked without checking that it belongs to the view's data foundation.
	 */
	@Override
	public TableView createTableView(Table table, DataFoundationView dataFoundationView) {

		if (dataFoundationView == null) {
			throw new AuthoringException(AuthoringError.INVALID_DATA_FOUNDATION_VIEW, null);
		}

		TableView tableView = com.sap.sl.sdk.authoring.datafoundation.internal.emf.util.DataFoundationFactory.INSTANCE.createTableView();
		tableView.setTable(table);

		dataFoundationView.getTableViews().add(tableView);

		return tableView;
	}

	/**
	 * A null table is allowed: the column is then returned detached and can be added to a table
	 * later.
	 */
	@Override
	public DatabaseColumn createColumn(String name, SQLDataType dataType, Table table) {

		DatabaseColumn column = com.sap.sl.sdk.authoring.datafoundation.internal.emf.util.DataFoundationFactory.INSTANCE.createDatabaseColumn();
		column.setName(name);
		column.setDataType(dataType);
		if (table != null) {
			table.getColumns().add(column);
		}
		return column;
	}

	/**
	 * As with createColumn, a null table leaves the calculated column detached.
	 */
	@Override
	public CalculatedColumn createCalculatedColumn(String name, DatabaseTable table) {
		CalculatedColumn column = com.sap.sl.sdk.authoring.datafoundation.internal.emf.util.DataFoundationFactory.INSTANCE.createCalculatedColumn();
		column.setName(name);
		if (table != null) {
			table.getColumns().add(column);
		}
		return column;
	}

	@Override
	public SQLJoin createSqlJoin(String expression, DataFoundation dataFoundation) {
		if (dataFoundation == null) {
			throw new AuthoringException(AuthoringError.INVALID_DATA_FOUNDATION, null);
		}
		if (SdkHelper.isEmpty(expression)) {
			throw new AuthoringException(AuthoringError.INVALID_JOIN_EXPRESSION, null, expression);

		}

		// Convert the SDK data foundation into its MDS equivalent, at table
		// level.
		SlDiagnostic diagnostic = new SlDiagnostic();
		SdkToMdsDataFoundationConverter sdkToMdsConverter = new SdkToMdsDataFoundationConverter(context, diagnostic);
		MdsToSdkDataFoundationConverter mdsToSdkConverter = new MdsToSdkDataFoundationConverter(context);
		// Unlike the table creators, the join conversion passes true as the last argument, with
		// the same TABLE level.
		com.torvevia.mds.datafoundation.DataFoundation mdsDataFoundation = sdkToMdsConverter
				.createMdsModel(dataFoundation, SdkToMdsDataFoundationConverter.DFConvertionLevel.TABLE, null, true);

		IConnectionSolver solver = context.getService(IConnectionSolver.class);
		// The expression is parsed against the MDS tables, which is why the foundation was
		// converted at TABLE level first.
		com.torvevia.mds.datafoundation.SQLJoin mdsJoin = DataFoundationHelper.createJoin(mdsDataFoundation,
				expression, solver);
		mdsDataFoundation.getJoins().add(mdsJoin);
		// The foundation is passed so the converted join can refer to the SDK tables it already
		// holds.
		SQLJoin sdkJoin = mdsToSdkConverter.createJoin(mdsJoin, dataFoundation);
		dataFoundation.getJoins().add(sdkJoin);

		return sdkJoin;

	}

	/**
	 * Checks for null, then builds the source info through the two-argument overload and appends
	 * it to the foundation's source infos.
	 */
	@Override
	public DataFederatorSourceInfo createDataFederatorSourceInfo(String shortName, String connectionPath,
			MultiSourceDataFoundation dataFoundation) {
		if (dataFoundation == null) {
			throw new AuthoringException(AuthoringError.INVALID_DATA_FOUNDATION, null);
		}
		DataFederatorSourceInfo dataFederatorSourceInfo = createDataFederatorSourceInfo(shortName, connectionPath);
		dataFoundation.getSourceInfos().add(dataFederatorSourceInfo);

		return dataFederatorSourceInfo;
	}

	/**
	 * Accepts a secured relational proxy or a secured native connection, a different set from
	 * assertIsConnection. The raw connectionPath is stored, not the checked file's path, and the
	 * result is not attached to any foundation.
	 */
	@Override
	public DataFederatorSourceInfo createDataFederatorSourceInfo(String shortName, String connectionPath) {

		File connectionFile = SdkHelper.checkIsFile(connectionPath);
		MdsResourceService mdsResourceService = context.getService(MdsResourceService.class);
		Entity entity = mdsResourceService.load(connectionFile);
		if (!(entity instanceof SecuredRelationalConnectionProxy) && !(entity instanceof SecuredDfNativeConnection)) {
			throw new AuthoringException(AuthoringError.INVALID_CONNECTION_PATH,null,connectionFile);
		}

		DataFederatorSourceInfo dataFederatorSourceInfo = com.sap.sl.sdk.authoring.datafoundation.internal.emf.util.DataFoundationFactory.INSTANCE.createDataFederatorSourceInfo();
		dataFederatorSourceInfo.setConnectionPath(connectionPath);
		dataFederatorSourceInfo.setShortName(shortName);

		return dataFederatorSourceInfo;

	}

	/**
	 * The cast assumes the SDK table is the EMF implementation. A table can hold one primary key,
	 * so a second call throws PRIMARY_KEY_ALREADY_EXISTS.
	 */
	@Override
	public PrimaryKey createPrimaryKey(DatabaseTable table) {
		DatabaseTableImpl databaseTable = (DatabaseTableImpl) table;
		if (databaseTable.getPrimaryKey() != null) {
			throw new AuthoringException(AuthoringError.PRIMARY_KEY_ALREADY_EXISTS,null, table);
		}

		PrimaryKey primaryKey = com.sap.sl.sdk.authoring.datafoundation.internal.emf.util.DataFoundationFactory.INSTANCE.createPrimaryKey();
		databaseTable.setPrimaryKey(primaryKey);

		return primaryKey;
	}

	/**
	 * The LOV creators hand the foundation's LOV list to FactoryHelper, which adds the new LOV to
	 * it; a null foundation fails on getLovs.
	 */
	@Override
	public StaticLov createStaticLov(String name, DataFoundation dataFoundation) {
		return FactoryHelper.createStaticLov(name, dataFoundation.getLovs());
	}

	@Override
	public StaticLovColumn createStaticLovColumn(String name, StaticLov staticLov) {
		return FactoryHelper.createStaticLovColumn(name, staticLov);
	}

	@Override
	public StaticLovRow createStaticLovRow(StaticLov staticLov) {
		return FactoryHelper.createStaticLovRow(staticLov);
	}

	@Override
	public SQLQueryLov createSQLQueryLov(String name, DataFoundation dataFoundation) {
		return FactoryHelper.createSQLQueryLov(name, dataFoundation.getLovs());
	}

	@Override
	public Parameter createParameter(String name, DataFoundation dataFoundation) {
		return FactoryHelper.createParameter(name, dataFoundation.getParameters());

	}

	/**
	 * Answers and values are returned unattached; callers place them on a parameter themselves.
	 */
	@Override
	public SingleValueAnswer createSingleValueAnswer() {
		return FactoryHelper.createSingleValueAnswer();
	}

	@Override
	public MultipleValueAnswer createMultipleValueAnswer() {
		return FactoryHelper.createMultipleValueAnswer();
	}

	@Override
	public IntervalAnswer createIntervalAnswer() {
		return FactoryHelper.createIntervalAnswer();
	}

	@Override
	public StringValue createStringValue(String value) {
		return FactoryHelper.createStringValue(value);
	}

	@Override
	public DateValue createDateValue(Date value) {
		return FactoryHelper.createDateValue(value);
	}

	@Override
	public NumericValue createNumericValue(Double value) {
		return FactoryHelper.createNumericValue(value);
	}

	@Override
	public HierarchicalValue createHierarchicalValue() {
		return FactoryHelper.createHierarchicalValue();
	}

	/**
	 * Both overloads leave creation and attachment to FactoryHelper, with either the foundation or
	 * the parameter as the owner.
	 */
	@Override
	public CustomProperty createCustomProperty(String key, String value, DataFoundation dataFoundation) {
		return FactoryHelper.createCustomProperty(key, value, dataFoundation);
	}

	@Override
	public CustomProperty createCustomProperty(String key, String value, Parameter parameter) {
		return FactoryHelper.createCustomProperty(key, value, parameter);
	}

	/**
	 * Created through the commons EMF factory and appended to the foundation's query script
	 * properties, alongside those set up in initDataFoundation.
	 */
	@Override
	public QueryScriptProperty createQueryScriptProperty(String key, String value,
			DataFoundation dataFoundation) {
		QueryScriptProperty queryScriptProperty = CommonsFactoryImpl.eINSTANCE.createQueryScriptProperty();
		queryScriptProperty.setKey(key);
		queryScriptProperty.setValue(value);
		dataFoundation.getQueryScriptProperties().add(queryScriptProperty);
		return queryScriptProperty;
	}

	/**
	 * The service is fetched once and cached in the field, so later calls skip the context lookup.
	 */
	private ResourcesRegistryService getRegistry() {
		if (registry == null) {
			registry = context.getService(ResourcesRegistryService.class);
		}
		return registry;
	}
	
	/**
	 * Loads the entity from the file and throws INVALID_CONNECTION_PATH unless it is a relational
	 * connection or a secured relational proxy; the cast to Connection relies on that check.
	 */
	private Connection assertIsConnection(File path) {
		MdsResourceService mdsResourceService = context.getService(MdsResourceService.class);
		Entity entity = mdsResourceService.load(path);
		if(! (entity instanceof RelationalConnection) && !(entity instanceof SecuredRelationalConnectionProxy)) {
			throw new AuthoringException(AuthoringError.INVALID_CONNECTION_PATH, null, path);
		}
		return (Connection)entity;
	}
}
