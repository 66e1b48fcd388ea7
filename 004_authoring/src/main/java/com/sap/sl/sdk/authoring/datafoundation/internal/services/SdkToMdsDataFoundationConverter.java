/*
 * Converts an SDK data foundation into an MDS data foundation and, when an MDS model is already
 * registered for it, merges the new model into the registered one through a refresh-structure
 * pass. createMdsModel builds in a fixed order: the header and connection path, LOVs and prompts,
 * tables and columns, table views and families, joins, contexts, then custom and query script
 * properties, and the requested DFConvertionLevel decides where it stops. Instance fields carry
 * state between these steps: sdkDataFoundation and mdsDataFoundation are set at the start of each
 * conversion, and mdsObjects maps identifiers to created tables and columns so alias tables can
 * find their targets. A connection provider is created on demand and released in the finally block
 * of both public entry points, and previous model objects kept in the resources registry serve as
 * fallbacks when join or calculated column expressions fail to parse.
 */
package com.sap.sl.sdk.authoring.datafoundation.internal.services;

import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Family;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.ViewFactory;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.services.alias.AliasHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.parser.decoder.DataFoundationSQLDecoder;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.refreshStructure.EncodedExpressionConverter;
import com.torvevia.mds.services.refreshStructure.actions.RefreshAction;
import com.torvevia.mds.services.refreshStructure.datafoundation.DataFoundationRefreshStructureService;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.ui.Color;
import com.torvevia.mds.toolkit.ui.Point;
import com.torvevia.mds.toolkit.ui.Rectangle;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.sap.sl.sdk.authoring.businesslayer.internal.services.SdkMdsLovPromptConverter;
import com.sap.sl.sdk.authoring.checkintegrity.internal.SdkRuleRegistry;
import com.sap.sl.sdk.authoring.cms.DataFederatorService;
import com.sap.sl.sdk.authoring.cms.internal.services.DataFederatorServiceImpl;
import com.sap.sl.sdk.authoring.datafoundation.Column;
import com.sap.sl.sdk.authoring.datafoundation.Context;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundationService;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundationView;
import com.sap.sl.sdk.authoring.datafoundation.DatabaseColumn;
import com.sap.sl.sdk.authoring.datafoundation.DatabaseTable;
import com.sap.sl.sdk.authoring.datafoundation.FederatedTable;
import com.sap.sl.sdk.authoring.datafoundation.InputColumn;
import com.sap.sl.sdk.authoring.datafoundation.Lov;
import com.sap.sl.sdk.authoring.datafoundation.MonoSourceDataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.MultiSourceDataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.OuterType;
import com.sap.sl.sdk.authoring.datafoundation.SQLDataType;
import com.sap.sl.sdk.authoring.datafoundation.SQLJoin;
import com.sap.sl.sdk.authoring.datafoundation.TableState;
import com.sap.sl.sdk.authoring.datafoundation.TableView;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.ColumnImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.ContextImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.TableImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.util.DataFoundationFactory;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;
import com.sap.sl.sdk.authoring.internal.QueryScriptPropertyHelper;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.sl.sdk.authoring.internal.SlDiagnostic;
import com.sap.sl.sdk.authoring.internal.services.ResourcesRegistryService;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.tools.authoring.DerivedTableService;
import com.torvevia.semanticlayer.qt.mds.QtMdsService;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * This is the converter in charge of transforming an SDK data foundation and its sub elements into MDS data foundation
 */
public class SdkToMdsDataFoundationConverter
{
	/**
	 * Conversion depth. Each step runs when its constant compares at or before the requested level
	 * by ordinal, so a level enables every step declared before it: JOIN converts LOVs, tables,
	 * table views and joins but no contexts or properties, and CONNECTION converts only the header
	 * and connection path.
	 */
	public enum DFConvertionLevel
	{
		/**
		 * The order of these constants is the order of the steps; reordering them changes which
		 * steps each level runs.
		 */
		CONNECTION, LOV, TABLE, TABLE_VIEW, JOIN, CONTEXT, ALL;
	}

	/**
	 * Source of every service lookup: connection solver, data foundation service, registry and
	 * data federator service.
	 */
	private SlContext context;

	/**
	 * Filled on first use by getRegistry.
	 */
	private ResourcesRegistryService registry;
	/**
	 * Shared by the LOV step and derived table column computation; created by getCsProvider and
	 * set back to null by closeCsProvider.
	 */
	private ICsProvider csProvider;
	/**
	 * True only when getCsProvider built the provider itself for a mono-source model; a
	 * multi-source provider comes from the data federator service and is only dropped, not closed.
	 */
	private boolean closeCsProvider;

	/**
	 * Set by createMdsModelInternal and read by every later step, so those steps must not run
	 * before a conversion has started.
	 */
	private DataFoundation sdkDataFoundation;
	/**
	 * The model under construction; each createMdsModel call replaces it with a new one.
	 */
	private com.torvevia.mds.datafoundation.DataFoundation mdsDataFoundation;
	private SlDiagnostic diagnostic;
	/**
	 * Handed to the LOV and prompt converter, so it must be set before createMdsModel to have any
	 * effect.
	 */
	private Lov detectColumnLov;
	/**
	 * Source id to federated data source cache, built once by getDataSourcesMap and not rebuilt
	 * later in this instance.
	 */
	private Map<String, DataFederatorDataSource> dataSources;
	/**
	 * Identifier to created MDS table or column, filled by registerObject in addTables and
	 * addColumns; updateAliasTable resolves aliased tables through it.
	 */
	private Map<String, EObject> mdsObjects = new HashMap<String, EObject>();
	/**
	 * Alias table to the identifier of the table it points to, filled at the end of
	 * updateAliasTable.
	 */
	private Map<AliasTable, String> aliasTablesInfo = new HashMap<AliasTable, String>();

	/**
	 * Maps the SDK join cardinality constant by constant to the MDS one; the parameter holds the
	 * SDK value.
	 */
	private static Cardinality getMdsCardinality(com.sap.sl.sdk.authoring.datafoundation.Cardinality mdsCardinality)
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
		}
		// Reached only for an SDK constant with no case above.
		throw new IllegalArgumentException(mdsCardinality.name());
	}

	/**
	 * Matches by constant name; Enum.valueOf throws IllegalArgumentException when the MDS enum has
	 * no constant of that name.
	 */
	private static Outer getMdsOuterType(OuterType sdkOuterType)
	{
		return Outer.valueOf(sdkOuterType.name());
	}

	/**
	 * The diagnostic collects the errors and warnings of every step; most conversion problems are
	 * reported there rather than thrown.
	 */
	public SdkToMdsDataFoundationConverter(SlContext context, SlDiagnostic diagnostic)
	{
		this.context = context;
		this.diagnostic = diagnostic;

	}

	public void setDetectColumnLov(Lov detectColumnLov)
	{
		this.detectColumnLov = detectColumnLov;

	}

	/**
	 * Full conversion that also merges into the registered model; the finally block releases the
	 * connection provider even when conversion throws.
	 */
	public com.torvevia.mds.datafoundation.DataFoundation updateInternalModel(DataFoundation sdkDataFoundation,
			String targetFilePath)
	{
		try
		{
			return updateInternalModelInternal(sdkDataFoundation, targetFilePath);
		}
		finally
		{
			closeCsProvider();
		}
	}

	/**
	 * Order: look up the registered model, run integrity checks, build a complete temporary model,
	 * then either refresh the registered model from it or return the new model as is.
	 */
	private com.torvevia.mds.datafoundation.DataFoundation updateInternalModelInternal(DataFoundation sdkDataFoundation,
			String targetFilePath)
	{
		// Get the current model object
		Object registeredInternalModel = getRegistry().getResourceInfo(sdkDataFoundation, "businessobjects.mds",
				EnumSet.of(ResourcesRegistryService.RegistryAccessOption.ALLOW_INFO_KEY_NOT_REGISTERED));
		// Null when no MDS model is registered for this SDK data foundation, because
		// ALLOW_INFO_KEY_NOT_REGISTERED lets the lookup succeed without a registered entry; null
		// selects the else branch below.
		com.torvevia.mds.datafoundation.DataFoundation mdsDataFoundation = (com.torvevia.mds.datafoundation.DataFoundation) registeredInternalModel;

		// Run integrity checks
		IStatus status = SdkRuleRegistry.getInstance().check(sdkDataFoundation, context, targetFilePath);
		// Integrity problems are only recorded; conversion goes on whatever their severity.
		if (status.getSeverity() != Severity.OK)
		{
			diagnostic.addStatus(status);
		}

		// Create new MDS DataFoundation from SDK DataFoundation

		com.torvevia.mds.datafoundation.DataFoundation mdsTempDataFoundation;
		// The registered model is passed as the original so federated table checks, families, view
		// families and alias column identifiers can be taken from it; isTemporary false lets alias
		// tables be registered.
		mdsTempDataFoundation = createMdsModel(sdkDataFoundation, DFConvertionLevel.ALL, mdsDataFoundation, false);

		// An existing model is updated in place from the temporary one, so objects that already
		// reference it keep pointing at the same instance.
		if (mdsDataFoundation != null)
		{
			// Refresh structure

			// The service to be used in order to connect the data Foundation
			IConnectionSolver solver = context.getService(IConnectionSolver.class);

			// Computes the actions that turn the registered model into the freshly built one.
			DataFoundationRefreshStructureService refreshStructureService = new DataFoundationRefreshStructureService(
					solver);
			List<RefreshAction> actions = refreshStructureService.refresh(mdsTempDataFoundation,
					mdsDataFoundation);
			// The actions run only when checkInheritedObjectChange accepts them; otherwise none
			// runs and the registered model keeps its content.
			if (SdkHelper.checkInheritedObjectChange(actions, diagnostic))
			{
				for (RefreshAction action : actions)
				{
					action.run();
				}
			}
			// Refresh status is reported whether or not the actions ran.
			if (refreshStructureService.hasStatus())
			{
				diagnostic.addStatus(refreshStructureService.getStatus());
			}
		}
		else
		{
			// First conversion: the temporary model becomes the result.
			mdsDataFoundation = mdsTempDataFoundation;
		}

		// Either the registered model after refresh or the new model.
		return mdsDataFoundation;
	}

	/**
	 * Builds the source id map from the model's data sources on the first call and returns the
	 * cache afterwards. Every data source is cast to DataFederatorDataSource, so it is called only
	 * for federated models (see getDataSource). An empty id or an id used twice throws; for
	 * example two sources with id s1 make the second put return the first, which raises the
	 * duplicate error.
	 */
	private Map<String, DataFederatorDataSource> getDataSourcesMap(
			com.torvevia.mds.datafoundation.DataFoundation dataFoundation)
	{
		if (dataSources == null)
		{
			dataSources = new HashMap<String, DataFederatorDataSource>();

			for (Object source : dataFoundation.getDataSources())
			{
				DataFederatorDataSource dataSource = (DataFederatorDataSource) source;
				String shortName = dataSource.getSourceId();
				if (SdkHelper.isEmpty(shortName))
				{
					throw new IllegalArgumentException(
							"Invalid DataFederatorSourceInfo with short name: " + shortName);
				}

				DataFederatorDataSource oldSourceInfo = dataSources.put(shortName, dataSource);
				if (oldSourceInfo != null)
				{
					throw new IllegalArgumentException(
							"Multiple source info with the same name: " + shortName);
				}
			}
		}
		return dataSources;
	}

	/**
	 * Public conversion limited to the given level; isTemporary true skips alias table
	 * registration. The connection provider is released in the finally block.
	 */
	public com.torvevia.mds.datafoundation.DataFoundation createMdsModel(
			DataFoundation sdkDataFoundation,
			DFConvertionLevel convertionLevel,
			com.torvevia.mds.datafoundation.DataFoundation originalDataFoundation, boolean isTemporary)
	{
		try
		{
			return createMdsModelInternal(sdkDataFoundation, convertionLevel, originalDataFoundation, isTemporary);
		}
		finally
		{
			closeCsProvider();
		}
	}

	/**
	 * Builds a new model from the SDK data foundation, replacing the mdsDataFoundation field, and
	 * runs each step enabled by the level in dependency order.
	 */
	private com.torvevia.mds.datafoundation.DataFoundation createMdsModelInternal(
			DataFoundation sdkDataFoundation,
			DFConvertionLevel convertionLevel,
			com.torvevia.mds.datafoundation.DataFoundation originalDataFoundation, boolean isTemporary)
	{
		String name = sdkDataFoundation.getName();
		// A multi-source SDK data foundation produces a federated MDS model, which later changes
		// data source lookup and connection provider choice.
		boolean isMsu = sdkDataFoundation instanceof MultiSourceDataFoundation;
		mdsDataFoundation = DataFoundationHelper.createDataFoundation(name, isMsu);
		mdsDataFoundation.setDescription(sdkDataFoundation.getDescription());
		// The SDK flag allows cartesian products while the MDS flag prevents them, hence the
		// negation.
		mdsDataFoundation.getSqlControl().setPreventCartesianProduct(
				!sdkDataFoundation.isCartesianProductAllowed());
		mdsDataFoundation.getSqlControl().setMultipleSQLForContext(
				sdkDataFoundation.isMultipleSqlStatementsAllowed());

		// Set source info

		DataFoundationServiceImpl dataFoundationService = (DataFoundationServiceImpl) context.getService(DataFoundationService.class);
		// A multi-source data foundation hands over its list of source infos, a mono-source one
		// its single connection path.
		if (isMsu)
		{
			MultiSourceDataFoundation multiSourceDataFoundation = (MultiSourceDataFoundation) sdkDataFoundation;
			dataFoundationService.setConnectionPath(mdsDataFoundation,
					multiSourceDataFoundation.getSourceInfos(),
					SdkHelper.getFormattedResourceIdentifier(sdkDataFoundation));
		}
		else
		{
			MonoSourceDataFoundation monoSourceDataFoundation = (MonoSourceDataFoundation) sdkDataFoundation;
			dataFoundationService.setConnectionPath(mdsDataFoundation,
					monoSourceDataFoundation.getConnectionPath(),
					SdkHelper.getFormattedResourceIdentifier(sdkDataFoundation));
		}

		// Stored after the connection is set; every following step reads the SDK model through
		// this field.
		this.sdkDataFoundation = sdkDataFoundation;

		// Convert the LOVs and prompts
		if (DFConvertionLevel.LOV.compareTo(convertionLevel) <= 0)
		{
			// The service to be used in order to connect the data Foundation
			IConnectionSolver solver = context.getService(IConnectionSolver.class);
			// getCsProvider may open a connection here; it stays available for derived table
			// columns and is released by the public entry point.
			SdkMdsLovPromptConverter sdkMdsLovPromptConvertor = new SdkMdsLovPromptConverter(
					sdkDataFoundation, mdsDataFoundation, solver, getCsProvider(), diagnostic);
			sdkMdsLovPromptConvertor.setDetectColumnLov(detectColumnLov);
			sdkMdsLovPromptConvertor.convertLovsAndPrompts();
		}

		// Add tables

		Map<String, Table> mdsTables = new HashMap<String, com.torvevia.mds.datafoundation.Table>();
		// Tables fill mdsTables with identifier to table, which the table view step uses to find
		// each view's table.
		if (DFConvertionLevel.TABLE.compareTo(convertionLevel) <= 0)
		{
			addTables(originalDataFoundation, mdsTables, isTemporary);
		}

		// Views need the tables above; a table view whose table identifier is not in mdsTables is
		// skipped.
		if (DFConvertionLevel.TABLE_VIEW.compareTo(convertionLevel) <= 0)
		{
			addDataFoundationViews(originalDataFoundation, mdsTables);
		}

		// Joins are parsed against the converted tables, so they must come after them.
		if (DFConvertionLevel.JOIN.compareTo(convertionLevel) <= 0)
		{
			addJoins();
		}

		// Contexts look joins up by expression in mdsDataFoundation, so they must come after
		// addJoins.
		if (DFConvertionLevel.CONTEXT.compareTo(convertionLevel) <= 0)
		{
			addContexts();
		}

		// Only the ALL level reaches this step.
		if (DFConvertionLevel.ALL.compareTo(convertionLevel) <= 0)
		{
			SdkHelper.convertSdkCustomProperties(sdkDataFoundation.getCustomProperties(), mdsDataFoundation);
			// Query script properties are written into the parameters of the default data source.
			QueryScriptPropertyHelper.convertSdkQueryScriptProperties(sdkDataFoundation,
					mdsDataFoundation.getDataSource().getParameters());
		}

		return mdsDataFoundation;
	}

	/**
	 * Two passes: the loop creates and registers every table, deferring alias targets and derived
	 * table content, because a table may refer to one converted later. Then federated tables are
	 * checked against the original model, aliases are resolved, derived table SQL and columns are
	 * set, calculated column expressions are updated and default table views are created.
	 */
	private void addTables(com.torvevia.mds.datafoundation.DataFoundation originalDataFoundation,
			Map<String, Table> mdsTables, boolean isTemporary)
	{
		// Add the tables to the data foundation
		Map<DerivedTable, com.sap.sl.sdk.authoring.datafoundation.DerivedTable> derivedTables = new HashMap<>();
		// Keyed by identifier so original federated tables can be matched below.
		Map<String, FederatedTable> federatedTables = new HashMap<String, FederatedTable>();
		Map<AliasTable, com.sap.sl.sdk.authoring.datafoundation.AliasTable> aliasTables = new HashMap<AliasTable, com.sap.sl.sdk.authoring.datafoundation.AliasTable>();
		for (com.sap.sl.sdk.authoring.datafoundation.Table sdkTable : sdkDataFoundation.getTables())
		{
			// Stays null for alias tables, which take their aliased table's source later, and for
			// federated tables.
			DataSource dataSource = null;

			Table mdsTable;
			if (sdkTable instanceof DatabaseTable)
			{
				DatabaseTable databaseTable = (DatabaseTable) sdkTable;
				SQLTable sqlTable = DatafoundationFactory.eINSTANCE.createSQLTable();
				sqlTable.setOwner(SdkHelper.getNotNullString(databaseTable.getOwner()));
				sqlTable.setQualifier(SdkHelper.getNotNullString(databaseTable.getQualifier()));
				// The qualifier is used as the source id; in a non-federated model, or with a null
				// or empty qualifier, getDataSource returns the default data source.
				dataSource = getDataSource(mdsDataFoundation, databaseTable.getQualifier());
				mdsTable = sqlTable;

				// Columns go in before the primary key because addPrimaryKey finds key columns by
				// name among them.
				addColumns(sdkTable, mdsTable);
				addPrimaryKey(databaseTable, mdsTable);
			}
			else if (sdkTable instanceof com.sap.sl.sdk.authoring.datafoundation.AliasTable)
			{
				com.sap.sl.sdk.authoring.datafoundation.AliasTable sdkAliasTable = (com.sap.sl.sdk.authoring.datafoundation.AliasTable) sdkTable;

				AliasTable mdsAliasTable = DatafoundationFactory.eINSTANCE.createAliasTable();
				aliasTables.put(mdsAliasTable, sdkAliasTable);
				// No columns are added here; the alias gets its target and data source in
				// updateAliasTable.
				mdsTable = mdsAliasTable;

				// Setting the aliased table is done at the end, because the aliased table may not
				// yet have been converted.
			}
			else if (sdkTable instanceof com.sap.sl.sdk.authoring.datafoundation.DerivedTable)
			{
				com.sap.sl.sdk.authoring.datafoundation.DerivedTable sdkDerivedTable = (com.sap.sl.sdk.authoring.datafoundation.DerivedTable) sdkTable;
				String shortName = sdkDerivedTable.getSourceShortName();
				// The source short name selects the federated source; an unknown id throws from
				// getDataSource.
				dataSource = getDataSource(mdsDataFoundation, shortName);
				DerivedTable mdsDerivedTable = DatafoundationFactory.eINSTANCE.createDerivedTable();
				derivedTables.put(mdsDerivedTable, sdkDerivedTable);
				// The derived table gets its expression and columns after all tables exist.
				mdsTable = mdsDerivedTable;

				// Setting the columns is done later because the derived table's columns identifier
				// can be reused.
			}
			else
			{
				// Unknown table type
				if (!(sdkTable instanceof FederatedTable))
				{
					// Any table type other than database, alias, derived or federated is rejected.
					throw SdkHelper.createInvalidClassException(sdkTable);
				}

				mdsTable = DatafoundationFactory.eINSTANCE.createFederatedTable();
				addColumns(sdkTable, mdsTable);

				// Federated tables cannot be created or edited here; they are only checked against
				// the original model below.
				federatedTables.put(sdkTable.getIdentifier(), (FederatedTable) sdkTable);
			}
			mdsTable.setDataSource(dataSource);
			mdsTable.setBusinessName(sdkTable.getName());
			mdsTable.setDescription(sdkTable.getDescription());
			// The SDK identifier is kept so lookups by identifier, such as alias resolution and
			// view matching, work across both models.
			mdsTable.setIdentifier(((TableImpl) sdkTable).getIdentifier());
			mdsDataFoundation.getTables().add(mdsTable);

			// Registration makes the table reachable from updateAliasTable.
			registerObject(mdsTable);
			mdsTables.put(mdsTable.getIdentifier(), mdsTable);
		}
		// Each federated table of the original model must still be present with the same name,
		// description and columns; mismatches are recorded as errors, not thrown, and conversion
		// continues.
		if (null != originalDataFoundation)
		{
			for (Table originalTable : originalDataFoundation.getTables())
			{
				if (originalTable instanceof com.torvevia.mds.datafoundation.FederatedTable)
				{
					FederatedTable sdkFederatedTable = federatedTables.get(originalTable.getIdentifier());
					if (sdkFederatedTable == null)
					{
						// The SDK model no longer holds this federated table, which counts as a
						// deletion.
						diagnostic.addError(AuthoringError.CANNOT_DELETE_FEDERATED_TABLE, null,
								originalTable.getBusinessName());
						continue;
					}
					else
					{
						if (!sdkFederatedTable.getName()
								.equals(originalTable.getBusinessName())
								|| !sdkFederatedTable.getDescription()
										.equals(originalTable.getDescription()))
						{
							diagnostic.addError(AuthoringError.CANNOT_CHANGE_FEDERATED_TABLE_DATA, null,
									originalTable.getBusinessName());
						}
						// Columns are compared by position, which only lines up when both lists
						// have the same size; a different size is reported and the per-column loop
						// is skipped.
						if (sdkFederatedTable.getColumns()
								.size() != originalTable.getColumns().size())
						{
							diagnostic.addError(AuthoringError.CANNOT_CHANGE_FEDERATED_TABLE_COLUMN, null,
									originalTable.getBusinessName());
							continue;
						}
						else
						{
							for (int col = 0; col < sdkFederatedTable.getColumns().size(); col++)
							{
								Column sdkColumn = sdkFederatedTable.getColumns().get(col);
								com.torvevia.mds.datafoundation.Column mdsColumn = originalTable
										.getColumns().get(col);
								// The else-if chain reports only the first mismatch of each
								// column: name, then data type name, then description, then owning
								// table identifier.
								if (!sdkColumn.getName().equals(mdsColumn.getBusinessName()))
								{
									diagnostic.addError(AuthoringError.CANNOT_CHANGE_FEDERATED_TABLE_COLUMN,
											null, originalTable.getBusinessName());
								}
								else if (!sdkColumn.getDataType().name()
										.equals(mdsColumn.getDataType().name()))
								{
									diagnostic.addError(AuthoringError.CANNOT_CHANGE_FEDERATED_TABLE_COLUMN,
											null, originalTable.getBusinessName());
								}
								else if (!sdkColumn.getDescription()
										.equals(mdsColumn.getDescription()))
								{
									diagnostic.addError(AuthoringError.CANNOT_CHANGE_FEDERATED_TABLE_COLUMN,
											null, originalTable.getBusinessName());
								}
								else if(!sdkColumn.getTable().getIdentifier().equals(mdsColumn.getTable().getIdentifier()))
								{
									diagnostic.addError(AuthoringError.CANNOT_CHANGE_FEDERATED_TABLE_COLUMN,
											null, originalTable.getBusinessName());
								}
							}
						}
					}
				}
			}
		}	
		// Aliases are resolved only now because an alias may come before its aliased table in the
		// SDK table list.
		if (!aliasTables.isEmpty())

	{
		// Since all tables have already been converted, the aliased tables can be found
		// in mdsObjects. If missing, there is an issue.

		for (Map.Entry<AliasTable, com.sap.sl.sdk.authoring.datafoundation.AliasTable> entry : aliasTables
				.entrySet())
		{
			AliasTable mdsAliasTable = entry.getKey();
			com.sap.sl.sdk.authoring.datafoundation.AliasTable sdkAliasTable = entry.getValue();
			updateAliasTable(mdsAliasTable, sdkAliasTable, originalDataFoundation, isTemporary);
		}
	}

	// Derived tables need the connection solver's data foundation service to tokenize their SQL
	// against the converted model.
	if (!derivedTables.isEmpty())

	{
		// The service to be used in order to connect the data Foundation
		IConnectionSolver solver = context.getService(IConnectionSolver.class);

		com.torvevia.mds.services.relational.DataFoundationService dataFoundationService = solver
				.getDataFoundationService();

		// Set the tokenized sql expression for all derived tables.

		for (Map.Entry<DerivedTable, com.sap.sl.sdk.authoring.datafoundation.DerivedTable> entry : derivedTables
				.entrySet())
		{
			com.torvevia.mds.datafoundation.DerivedTable mdsDerivedTable = entry.getKey();
			com.sap.sl.sdk.authoring.datafoundation.DerivedTable sdkDerivedTable = entry.getValue();
			String expresion = sdkDerivedTable.getExpression();
			// Tokenized against the whole model, so every table is already present.
			String tokenizedSQL = dataFoundationService.getDerivedTableTokenizedSQL(expresion,
					mdsDataFoundation);
			mdsDerivedTable.setExpression(tokenizedSQL);
		}
		// Add the columns, computing them when the SDK derived table has none.

		DerivedTableService derivedTableService = new DerivedTableService();
		// This loop starts only after every derived table has its tokenized expression.
		for (Map.Entry<DerivedTable, com.sap.sl.sdk.authoring.datafoundation.DerivedTable> entry : derivedTables
				.entrySet())
		{
			com.torvevia.mds.datafoundation.DerivedTable mdsDerivedTable = entry.getKey();
			com.sap.sl.sdk.authoring.datafoundation.DerivedTable sdkDerivedTable = entry.getValue();

			// An SDK derived table without columns gets them computed from its SQL; otherwise its
			// SDK columns are copied as for other tables.
			if (sdkDerivedTable.getColumns()
					.isEmpty())
			{
				String name = sdkDerivedTable.getName();
				String expression = sdkDerivedTable.getExpression();
				String tokenizedSQL = mdsDerivedTable.getExpression();
				DataSource dataSource = mdsDerivedTable.getDataSource();
				try
				{
					List<com.torvevia.mds.datafoundation.Column> columns = derivedTableService
							.getColumns(expression, mdsDataFoundation, dataSource, csProvider, solver);
					// Empty when the derived table has no encoded expression or that expression
					// has no text.
					String originSQL = "";
					if (mdsDerivedTable.getEncodedExpression() != null
							&& mdsDerivedTable.getEncodedExpression()
									.getExpression() != null)
					{
						originSQL = mdsDerivedTable.getEncodedExpression()
								.getExpression();
					}
					derivedTableService.updateDerivedTable(name, mdsDerivedTable, tokenizedSQL, originSQL,
							columns, null, solver, mdsDataFoundation);
				}
				catch (NestedException e)
				{
					// A failure to compute columns is only a warning; the derived table keeps
					// going without computed columns.
					diagnostic.addWarning(e);
				}

				copyColumnsId(sdkDerivedTable, mdsDerivedTable);
			}
			else
			{
				addColumns(sdkDerivedTable, mdsDerivedTable);
			}
		}
	}

		// Runs once every table and column exists, since a calculated column expression may refer
		// to columns of other tables.
		updateCalculatedColumns();
		// Default views for all tables in the first view at point (20, 20); addDataFoundationViews
		// clears and rebuilds that view's table views when the TABLE_VIEW level is reached.
		DataFoundationHelper.createTableViews(
				mdsDataFoundation.getDataFoundationViews()
						.get(0),
				mdsDataFoundation.getTables(), new Point(20, 20));
	}

	/**
	 * Rebuilds the master view from the SDK master view, adding a collapsed view for every table
	 * that lacks one, copies families from the original model and converts every other SDK view
	 * into a new MDS view.
	 */
	private void addDataFoundationViews(
			com.torvevia.mds.datafoundation.DataFoundation mdsSourceDataFoundation,
			Map<String, Table> mdsTables)
	{
		// The first view of the model is treated as the master view.
		AbstractDataFoundationView mdsMasterDataFoundationView = mdsDataFoundation.getDataFoundationViews()
				.get(0);
		// Drops the default table views created by addTables so only SDK table views remain.
		mdsMasterDataFoundationView.getTableViews()
				.clear();

		// A copy, so views for missing tables can be appended without touching the SDK master
		// view.
		List<TableView> sdkMasterTableViews = new ArrayList<TableView>(sdkDataFoundation.getMasterView()
				.getTableViews());

		// Ensure that every table will have a table view in the resulting data foundation. For those
		// that don't have one,
		// create it and add it to the master data foundation view.

		Set<com.sap.sl.sdk.authoring.datafoundation.Table> sdkMissingTables = new LinkedHashSet<com.sap.sl.sdk.authoring.datafoundation.Table>(sdkDataFoundation.getTables());
		// Removes each table that already has a view; the LinkedHashSet keeps SDK table order. For
		// example with tables A, B and C and a master view for A only, B and C get collapsed views
		// at (0, 0).
		for (TableView sdkMasterTableView : sdkMasterTableViews)
		{
			sdkMissingTables.remove(sdkMasterTableView.getTable());
		}

		for (com.sap.sl.sdk.authoring.datafoundation.Table sdkMissingTable : sdkMissingTables)
		{
			TableView sdkMissingTableView = DataFoundationFactory.INSTANCE.createTableView();
			sdkMissingTableView.setTable(sdkMissingTable);
			sdkMissingTableView.setX(0);
			sdkMissingTableView.setY(0);
			sdkMissingTableView.setTableState(TableState.COLLAPSED);
			sdkMasterTableViews.add(sdkMissingTableView);
		}
		// Create the families

		Map<String, Family> mdsTargetFamilies = new HashMap<String, Family>();
		// The SDK model has no families, so they come only from the original model, keyed by
		// business name; colors are copied so the two models do not share color objects.
		if (null != mdsSourceDataFoundation && null != mdsSourceDataFoundation.getFamilies()) {
			for (Family mdsSourceFamily : mdsSourceDataFoundation.getFamilies()) {
				Family mdsTargetFamily = DatafoundationFactory.eINSTANCE.createFamily();
				mdsTargetFamily.setBackColor(getColorCopy(mdsSourceFamily.getBackColor()));
				mdsTargetFamily.setBusinessName(mdsSourceFamily.getBusinessName());
				mdsTargetFamily.setDescription(mdsSourceFamily.getDescription());
				mdsTargetFamily.setFont(mdsSourceFamily.getFont());
				mdsTargetFamily.setFontColor(getColorCopy(mdsSourceFamily.getFontColor()));
				mdsTargetFamily.setOpacity(mdsSourceFamily.getOpacity());
				mdsDataFoundation.getFamilies()
						.add(mdsTargetFamily);
				mdsTargetFamilies.put(mdsTargetFamily.getBusinessName(), mdsTargetFamily);
			}
		}

		// Original views by business name, so each target view finds its source view by name.
		Map<String, AbstractDataFoundationView> sourceDataFoundationViews = new HashMap<String, AbstractDataFoundationView>();
		if (null != mdsSourceDataFoundation)
		{
			for (AbstractDataFoundationView sourceDataFoundationView : mdsSourceDataFoundation
					.getDataFoundationViews())
			{
				sourceDataFoundationViews.put(sourceDataFoundationView.getBusinessName(),
						sourceDataFoundationView);
			}
		}

		Map<String, AbstractDataFoundationView> mdsTargetDataFoundationViews = new HashMap<String, AbstractDataFoundationView>();
		for (AbstractDataFoundationView mdsTargetDataFoundationView : mdsDataFoundation
				.getDataFoundationViews())
		{
			mdsTargetDataFoundationViews.put(mdsTargetDataFoundationView.getBusinessName(),
					mdsTargetDataFoundationView);
		}

		// The master view gets the completed list including the added views for missing tables.
		convertDataFoundationView(sdkDataFoundation.getMasterView(), sdkMasterTableViews,
				sourceDataFoundationViews, mdsMasterDataFoundationView, mdsTables, mdsTargetFamilies);

		// Other views are created and appended after the master; they receive no views for missing
		// tables.
		for (DataFoundationView sdkDataFoundationView : sdkDataFoundation.getDataFoundationViews())
		{
			AbstractDataFoundationView mdsDataFoundationView = ViewFactory.eINSTANCE.createDataFoundationView();
			convertDataFoundationView(sdkDataFoundationView,
					sdkDataFoundationView.getTableViews(), sourceDataFoundationViews, mdsDataFoundationView,
					mdsTables, mdsTargetFamilies);
			mdsDataFoundation.getDataFoundationViews()
					.add(mdsDataFoundationView);
		}

	}

	/**
	 * Returns a new color with the same components, or null for null.
	 */
	private Color getColorCopy(Color color) {
		return null == color?null:new Color(color.getRed(), color.getGreen(), color.getBlue());
	}

	/**
	 * Converts one view: sets name and description, then creates an MDS table view for each SDK
	 * table view whose table was converted, taking position, width and state from the SDK and the
	 * family from the original view's table view for the same table.
	 */
	private void convertDataFoundationView(
			DataFoundationView sdkDataFoundationView,
			List<TableView> sdkTableViews,
			Map<String, AbstractDataFoundationView> sourceDataFoundationViews,
			AbstractDataFoundationView mdsTargetDataFoundationView, Map<String, Table> mdsTables,
			Map<String, Family> mdsTargetFamilies)
	{
		if (sdkDataFoundationView == sdkDataFoundation.getMasterView())
		{
			// The master view always gets the name Master and no description, which also lets it
			// match the original master view by name.
			mdsTargetDataFoundationView.setBusinessName("Master");
			mdsTargetDataFoundationView.setDescription(null);
		}
		else
		{
			mdsTargetDataFoundationView.setBusinessName(sdkDataFoundationView.getName());
			mdsTargetDataFoundationView.setDescription(sdkDataFoundationView.getDescription());
		}

		Map<String, com.torvevia.mds.datafoundation.view.TableView> mdsSourceTableViews = new HashMap<String, com.torvevia.mds.datafoundation.view.TableView>();
		// Looked up after the name is set, because the lookup uses the target's business name.
		AbstractDataFoundationView mdsSourceDataFoundationView = sourceDataFoundationViews.get(mdsTargetDataFoundationView.getBusinessName());
		if (null != mdsSourceDataFoundationView)
		{
			for (com.torvevia.mds.datafoundation.view.TableView mdsSourceTableView : mdsSourceDataFoundationView
					.getTableViews())
			{
				// Original table views keyed by table identifier, matching the identifiers kept
				// from the SDK.
				mdsSourceTableViews.put(mdsSourceTableView.getTable().getIdentifier(), mdsSourceTableView);
			}
		}
		for (TableView sdkTableView : sdkTableViews)
		{
			String tableIdentifier = sdkTableView.getTable()
					.getIdentifier();
			Table mdsTable = mdsTables.get(tableIdentifier);
			// SDK table views whose table is not in mdsTables are dropped.
			if (mdsTable != null)
			{
				com.torvevia.mds.datafoundation.view.TableView mdsTableView = ViewFactory.eINSTANCE.createTableView();
				mdsTableView.setTable(mdsTable);
				// Height is always -1, and a negative width is normalized to -1: an SDK width of
				// -5 gives -1.
				Rectangle mdsBounds = new Rectangle(sdkTableView.getX(), sdkTableView.getY(),
						sdkTableView.getWidth(), -1);
				if (mdsBounds.width < 0)
				{
					mdsBounds.width = -1;
				}
				mdsTableView.setBounds(mdsBounds);
				TableState sdkTableState = sdkTableView.getTableState();
				com.torvevia.mds.datafoundation.view.TableState mdsTableState = convertTableState(sdkTableState);
				mdsTableView.setTableState(mdsTableState);
				com.torvevia.mds.datafoundation.view.TableView mdsSourceTableView = mdsSourceTableViews.get(tableIdentifier);
				if (mdsSourceTableView != null) {
					// A missing family, or a family name not copied to the target, leaves the
					// table view without a family.
					Family targetFamily = mdsSourceTableView.getFamily() == null?null:mdsTargetFamilies.get(mdsSourceTableView.getFamily().getBusinessName());
					mdsTableView.setFamily(targetFamily);
				}
				mdsTargetDataFoundationView.getTableViews()
						.add(mdsTableView);
			}
		}
	}

	/**
	 * Maps each of the three SDK table states to the MDS state of the same name; any other value
	 * throws.
	 */
	private com.torvevia.mds.datafoundation.view.TableState convertTableState(
			TableState sdkTableState)
	{
		switch (sdkTableState)
		{
			case EXPANDED:
				return com.torvevia.mds.datafoundation.view.TableState.EXPANDED;
			case JOINS_ONLY:
				return com.torvevia.mds.datafoundation.view.TableState.JOINS_ONLY;
			case COLLAPSED:
				return com.torvevia.mds.datafoundation.view.TableState.COLLAPSED;
		}
		throw new IllegalArgumentException(sdkTableState.name());
	}

	/**
	 * Re-parses each calculated column against the new model. It uses its own SolverCsProvider on
	 * the default data source, separate from the field, and closes it in the finally block.
	 */
	@SuppressWarnings("unchecked")
	private void updateCalculatedColumns()
	{
		// 1. Try to update the calculated column from its expression.
		// 2. On failure, if the expression equals the one of the previous model:
		// A. convert the previous encoded expression to the new data foundation,
		// B. decode it; on success keep the result and add no warning.

		IConnectionSolver solver = context.getService(IConnectionSolver.class);
		QtMdsService service = QtMdsService.create(QTFactory.newQTInstance(), solver);
		SolverCsProvider csProvider = new SolverCsProvider(solver, this.mdsDataFoundation.getDataSource());

		DataFoundationSQLDecoder expressionDecoder = new DataFoundationSQLDecoder(mdsDataFoundation, solver,
				null);
		EncodedExpressionConverter encodedExpressionConverter = new EncodedExpressionConverter(
				mdsDataFoundation);
		Map<String, CalculatedColumn> oldCalculatedColumnMap = null;
		// Objects of the previous conversion, read from the registry under the object registry
		// key; either level may be absent, leaving no fallback.
		Map<String, Object> resourceInfos = getRegistry().getResourceInfos(sdkDataFoundation);
		if (resourceInfos != null)
		{
			Map<String, Object> objectRegistry = (Map<String, Object>) resourceInfos.get(
					"model.to.model.objects.registry");
			if (objectRegistry != null)
			{
				// Warning: unchecked cast
				oldCalculatedColumnMap = (Map<String, CalculatedColumn>) objectRegistry
						.get("CALCULATED_COLUMN_MAP");
			}
		}

		try
		{
			// Delimit the columns before updating their expression
			for (Table table : mdsDataFoundation.getTables())
			{
				for (com.torvevia.mds.datafoundation.Column column : table.getColumns())
				{
					if (column instanceof CalculatedColumn)
					{
						CalculatedColumn mdsCalculatedColumn = (CalculatedColumn) column;
						// Delimitation runs before the expression is read, so the update below
						// sees the delimited text.
						DelimitationHelper.delimitColumn(mdsCalculatedColumn, mdsDataFoundation, solver);
						String expression = mdsCalculatedColumn.getExpression();

						Exception cause = null;
						try
						{
							service.updateCalculatedColumnExpression(csProvider, mdsCalculatedColumn, expression);
						}
						catch (Exception ex)
						{
							cause = ex;
							// The fallback applies only when an old model exists, it holds a
							// column with the same identifier, and its expression text equals the
							// current one exactly; the old encoded expression is then converted to
							// refer to the new model and decoded.
							if (oldCalculatedColumnMap != null)
							{
								CalculatedColumn oldMdsCalculatedColumn = oldCalculatedColumnMap.get(
										mdsCalculatedColumn.getIdentifier());
								if (oldMdsCalculatedColumn != null)
								{
									String oldExpression = oldMdsCalculatedColumn.getExpression();
									if (oldExpression.equals(expression))
									{
										try
										{
											EncodedExpression oldEncodedExpression = oldMdsCalculatedColumn.getEncodedExpression();
											EncodedExpression newEncodedExpression = encodedExpressionConverter.convert(
													oldEncodedExpression);
											DecoderResult decoderResult = expressionDecoder.decodeExpression(
													newEncodedExpression);
											String updatedExpression = decoderResult.getDecodedExpression();
											// On success the column takes both the decoded text
											// and the converted encoded expression, and the
											// encoded expression gets the same text so the two
											// agree.
											mdsCalculatedColumn.setExpression(updatedExpression);
											mdsCalculatedColumn.setEncodedExpression(newEncodedExpression);
											newEncodedExpression.setExpression(updatedExpression);
											// Expression was modified ok
											cause = null;
										}
										catch (Exception ex2)
										{
											// Keep the original failure as cause
										}
									}
								}
							}

						}

						// Reported only when both the update and the fallback failed; the warning
						// cites the column's current expression text.
						if (cause != null)
						{
							diagnostic.addWarning(AuthoringError.INVALID_CALCULATED_COLUMN_EXPRESSION, cause,
									table.getBusinessName(), mdsCalculatedColumn.getExpression(),
									mdsCalculatedColumn.getBusinessName());
						}
					}
				}
			}
		}
		finally
		{
			csProvider.close();
		}
	}

	/* Update the aliased column and table to correspond to those of the specified aliased table. */
	private void updateAliasTable(AliasTable mdsAliasTable,
			com.sap.sl.sdk.authoring.datafoundation.AliasTable sdkAliasTable,
			com.torvevia.mds.datafoundation.DataFoundation originalDataFoundation, boolean isTemporary)
	{
		// Points the alias at its aliased table and, when an original model exists, gives the new
		// alias columns the identifiers the original alias used for the same aliased columns.
		com.sap.sl.sdk.authoring.datafoundation.Table sdkAliasedTable = sdkAliasTable.getAliasedTable();
		// An alias of an alias points to the base table, taken on the SDK side because the other
		// alias may not have been updated yet.
		if (sdkAliasedTable instanceof com.sap.sl.sdk.authoring.datafoundation.AliasTable
				&& ((com.sap.sl.sdk.authoring.datafoundation.AliasTable) sdkAliasedTable).getAliasedTable() != null)
		{
			// Only one level is followed: if C aliases B and B aliases A, C is pointed at A; with
			// D aliasing C, D ends on B.
			sdkAliasedTable = ((com.sap.sl.sdk.authoring.datafoundation.AliasTable) sdkAliasedTable).getAliasedTable();
		}
		String aliasedIdentifier = ((TableImpl) sdkAliasedTable).getIdentifier();

		// The aliased table was registered by addTables; a missing entry throws.
		Table mdsAliasedTable = (Table) mdsObjects.get(aliasedIdentifier);
		if (mdsAliasedTable == null)
		{
			throw new IllegalStateException("Missing table: " + aliasedIdentifier);
		}
		if (mdsAliasedTable != null)
		{
			mdsAliasTable.setAliasedTable(mdsAliasedTable);
			mdsAliasTable.setDataSource(mdsAliasedTable.getDataSource());
		}

		// Temporary conversions skip alias registration.
		if (!isTemporary)
		{
			AliasHelper.registerAliasTable(mdsAliasTable);
		}

		// Try to match previous column identifiers.
		if (originalDataFoundation != null)
		{
			String aliasIdentifier = sdkAliasTable.getIdentifier();
			Table originalAlias = null;
			// An empty alias identifier means no original alias is looked up and column
			// identifiers are left as they are.
			if (! SdkHelper.isEmpty(aliasIdentifier))
			{
				originalAlias = DataFoundationHelper.getTableByIdentifier(originalDataFoundation, aliasIdentifier);
			}
			
			// First builds aliased column identifier to alias column identifier from the original
			// alias. An original alias column that has lost its aliased column is re-linked to the
			// first column of the new aliased table with the same business name, which changes the
			// original model; if none matches, a warning is added.
			if (originalAlias != null)
			{
				// First map the aliased column ids of the original alias to its column ids.
				Map<String, String> idsMap = new HashMap<String, String>();

				for (com.torvevia.mds.datafoundation.Column column : originalAlias.getColumns())
				{
					// Every column of the original alias is taken to be an alias column.
					AliasColumn aliasColumn = (AliasColumn) column;
					if (aliasColumn.getAliasedColumn() ==null)
					{
						String businessNameAliasCol = aliasColumn.getBusinessName();
						for (com.torvevia.mds.datafoundation.Column columnMDSFromAliasOriginalTable : mdsAliasedTable.getColumns()) 
						{
							if (columnMDSFromAliasOriginalTable.getBusinessName().equals(businessNameAliasCol))
							{
								aliasColumn.setAliasedColumn(columnMDSFromAliasOriginalTable);
								break;
							}
						}
					}
					if (aliasColumn.getAliasedColumn() !=null)
					{
						com.torvevia.mds.datafoundation.Column aliasedColumn = aliasColumn.getAliasedColumn();
						idsMap.put(aliasedColumn.getIdentifier(), aliasColumn.getIdentifier());
					}
					else
					{
						diagnostic.addWarning(AuthoringError.ALIAS_TABLE_MISSING_ALIASED_COLUMN, null, sdkAliasTable.getName(), aliasColumn.getBusinessName(), mdsAliasedTable.getBusinessName());
					}
				}

				// Then update the alias columns id using the previous ids saved in the mapping table.
				for (com.torvevia.mds.datafoundation.Column column : mdsAliasTable.getColumns())
				{
					// Each new alias column takes the identifier the original alias used for the
					// same aliased column: if original alias column x1 aliased c7, the new column
					// aliasing c7 becomes x1. Columns with no entry keep theirs.
					AliasColumn aliasColumn = (AliasColumn) column;
					com.torvevia.mds.datafoundation.Column aliasedColumn = aliasColumn.getAliasedColumn();
					String columnIdentifier = idsMap.get(aliasedColumn.getIdentifier());
					if (columnIdentifier != null)
					{
						aliasColumn.setIdentifier(columnIdentifier);
					}
				}
			}
		}
		// Records which table identifier this alias points to.
		aliasTablesInfo.put(mdsAliasTable, mdsAliasedTable.getIdentifier());
	}

	/**
	 * Creates one MDS context per SDK context with the same name, identifier and description, and
	 * attaches included and excluded joins found among the joins addJoins created; invalid join
	 * lists throw from checkJoins and stop the conversion.
	 */
	private void addContexts()
	{
		for (Context sdkContext : sdkDataFoundation.getContexts())
		{
			// Create new Context and copy identifiers.
			com.torvevia.mds.datafoundation.Context mdsContext = DatafoundationFactory.eINSTANCE.createContext();
			mdsContext.setBusinessName(sdkContext.getName());
			mdsContext.setIdentifier(((ContextImpl) sdkContext).getIdentifier());
			mdsContext.setDescription(sdkContext.getDescription());

			checkJoins(sdkContext);

			// Map included Join
			List<com.torvevia.mds.datafoundation.Join> includedJoins = getMdsJoins(sdkContext,
					sdkContext.getIncludedJoins());
			mdsContext.getJoins()
					.addAll(includedJoins);

			// Get excluded Join
			List<com.torvevia.mds.datafoundation.Join> excludedJoins = getMdsJoins(sdkContext,
					sdkContext.getExcludedJoins());
			mdsContext.getExcludedJoins()
					.addAll(excludedJoins);

			// Add new context to MDS data foundation
			mdsDataFoundation.getContexts()
					.add(mdsContext);
		}
	}

	/**
	 * Text used only in error messages: the SQL expression of an SQL join, else the join's
	 * toString.
	 */
	private String getJoinIdentifier(com.sap.sl.sdk.authoring.datafoundation.Join join)
	{
		if (join instanceof SQLJoin)
		{
			return ((SQLJoin) join).getExpression();
		}
		return join.toString();
	}

	/**
	 * Throws on a join listed twice as included, a join both included and excluded, or a join
	 * listed twice as excluded; for example included A, B and excluded B fails on B. Duplicates
	 * are found with the SDK join's equals and hashCode through the sets and contains.
	 */
	private void checkJoins(Context sdkContext)
	{

		List<com.sap.sl.sdk.authoring.datafoundation.Join> includedJoins = sdkContext.getIncludedJoins();
		List<com.sap.sl.sdk.authoring.datafoundation.Join> excludedJoins = sdkContext.getExcludedJoins();

		// No duplicated = No duplicated included join, No duplicated excluded joins
		// No join is included then excluded in the same context
		// check duplicated included joins
		Set<com.sap.sl.sdk.authoring.datafoundation.Join> includedJoinSet = new HashSet<com.sap.sl.sdk.authoring.datafoundation.Join>();
		for (com.sap.sl.sdk.authoring.datafoundation.Join includedJoin : includedJoins)
		{
			if (includedJoinSet.contains(includedJoin))
			{
				// Already seen means duplicated included join
				throw new AuthoringException(AuthoringError.DUPLICATED_INCLUDED_CONTEXT_JOIN, null,
						getJoinIdentifier(includedJoin), sdkContext.getName());
			}
			else if (excludedJoins.contains(includedJoin))
			{
				// found in excluded list means the included is in the excluded
				// => include and excluded at the same time.
				throw new AuthoringException(AuthoringError.BOTH_INCLUDED_EXCLUDED_CONTEXT_JOIN, null,
						getJoinIdentifier(includedJoin), sdkContext.getName());
			}
			else
			{
				includedJoinSet.add(includedJoin);
			}
		}

		// check duplicated excluded joins
		Set<com.sap.sl.sdk.authoring.datafoundation.Join> excludedJoinSet = new HashSet<com.sap.sl.sdk.authoring.datafoundation.Join>();
		for (com.sap.sl.sdk.authoring.datafoundation.Join excludedJoin : excludedJoins)
		{
			if (excludedJoinSet.contains(excludedJoin))
			{
				// Already seen means duplicated excluded join
				throw new AuthoringException(AuthoringError.DUPLICATED_EXCLUDED_CONTEXT_JOIN, null,
						getJoinIdentifier(excludedJoin), sdkContext.getName());
			}
			else
			{
				excludedJoinSet.add(excludedJoin);
			}
		}
	}

	/**
	 * Matches SDK joins to MDS joins by exact SQL expression text; SDK joins with no MDS join of
	 * the same text are left out without a message. A join whose expression addJoins replaced with
	 * a decoded one matches only if the text is unchanged.
	 */
	private List<com.torvevia.mds.datafoundation.Join> getMdsJoins(Context sdkContext,
			List<com.sap.sl.sdk.authoring.datafoundation.Join> sdkJoins)
	{

		List<com.torvevia.mds.datafoundation.Join> foundMdsJoins = new ArrayList<com.torvevia.mds.datafoundation.Join>();
		// Nothing to match, so the join map is not built.
		if (sdkJoins.size() < 1)
		{
			return foundMdsJoins;
		}
		else
		{
			// Caching
			// Get all mds joins of the built data foundation
			Map<String, com.torvevia.mds.datafoundation.SQLJoin> mdsJoins = new HashMap<>();
			for( com.torvevia.mds.datafoundation.Join mdsJoin : mdsDataFoundation.getJoins() )
			{
				// Every join in the model is cast to SQL join, as addJoins only adds SQL joins.
				com.torvevia.mds.datafoundation.SQLJoin mdsSqlJoin = (com.torvevia.mds.datafoundation.SQLJoin) mdsJoin;
				mdsJoins.put( mdsSqlJoin.getExpression(), mdsSqlJoin );
			}
			
			// Check for the corresponding mds joins
			com.torvevia.mds.datafoundation.SQLJoin curMdsJoin;

			for (com.sap.sl.sdk.authoring.datafoundation.Join sdkJoin : sdkJoins)
			{
				SQLJoin sdkSqlJoin = (SQLJoin) sdkJoin;
				String sdkExpression = sdkSqlJoin.getExpression();
				
				curMdsJoin = mdsJoins.get(sdkExpression);
				if( curMdsJoin != null )
				{
					foundMdsJoins.add(curMdsJoin);
				}
	
			}
		}
		return foundMdsJoins;
	}

	/**
	 * Copies SDK column identifiers to MDS columns by position; when the counts differ it returns
	 * without changing anything.
	 */
	private void copyColumnsId(com.sap.sl.sdk.authoring.datafoundation.Table sdkTable,
			Table mdsTable)
	{
		List<Column> sdkColumns = sdkTable.getColumns();
		List<com.torvevia.mds.datafoundation.Column> mdsColumns = mdsTable.getColumns();
		int nbColumns = sdkTable.getColumns()
				.size();
		if (nbColumns != mdsTable.getColumns()
				.size())
		{
			return;
		}
		for (int i = 0; i < nbColumns; i++)
		{
			ColumnImpl column = (ColumnImpl) sdkColumns.get(i);
			String identifier = column.getIdentifier();
			mdsColumns.get(i)
					.setIdentifier(identifier);
		}

	}

	/**
	 * Without an SDK primary key nothing is done; otherwise each key column is found by business
	 * name among the table's columns (getColumn throws if absent) and added to the key, created
	 * first if the table has none.
	 */
	private void addPrimaryKey(DatabaseTable sdkTable, Table mdsTable)
	{
		if (sdkTable.getPrimaryKey() == null)
		{
			return;
		}
		else
		{
			if (mdsTable.getPrimaryKey() == null)
			{
				mdsTable.setPrimaryKey(DatafoundationFactory.eINSTANCE.createKey());
			}
			EList<com.torvevia.mds.datafoundation.Column> mdsColumns = mdsTable.getColumns();
			for (Column sdkPrimaryKeyColumn : sdkTable.getPrimaryKey()
					.getColumns())
			{
				com.torvevia.mds.datafoundation.Column mdsColumn = getColumn(
						sdkPrimaryKeyColumn.getName(), mdsColumns);
				mdsTable.getPrimaryKey()
						.getColumns()
						.add(mdsColumn);
			}
		}
	}

	/**
	 * Returns the first column whose business name equals the name; none throws
	 * IllegalArgumentException with the name.
	 */
	private com.torvevia.mds.datafoundation.Column getColumn(String name,
			EList<com.torvevia.mds.datafoundation.Column> mdsColumns)
	{
		for (com.torvevia.mds.datafoundation.Column mdsColumn : mdsColumns)
		{
			if (mdsColumn.getBusinessName()
					.equals(name))
			{
				return mdsColumn;
			}
		}
		throw new IllegalArgumentException(name);
	}

	/**
	 * Creates an MDS calculated, input or plain column for each SDK calculated, input or database
	 * column, copies its attributes and SDK identifier and registers it; any other column type
	 * throws.
	 */
	private void addColumns(com.sap.sl.sdk.authoring.datafoundation.Table sdkTable,
			Table mdsTable)
	{
		for (Column sdkColumn : sdkTable.getColumns())
		{
			com.torvevia.mds.datafoundation.Column mdsColumn;

			if (sdkColumn instanceof com.sap.sl.sdk.authoring.datafoundation.CalculatedColumn)
			{
				com.sap.sl.sdk.authoring.datafoundation.CalculatedColumn sdkCalculatedColumn = (com.sap.sl.sdk.authoring.datafoundation.CalculatedColumn) sdkColumn;
				CalculatedColumn mdsCalculatedColumn = DatafoundationFactory.eINSTANCE.createCalculatedColumn();
				// Only the raw text is stored here; updateCalculatedColumns parses it once every
				// table exists.
				mdsCalculatedColumn.setExpression(sdkCalculatedColumn.getExpression());
				mdsColumn = mdsCalculatedColumn;
			}
			else if (sdkColumn instanceof InputColumn)
			{
				mdsColumn = DatafoundationFactory.eINSTANCE.createInputColumn();
			}
			else
			{
				// Unknown column type
				if (!(sdkColumn instanceof DatabaseColumn))
				{
					throw SdkHelper.createInvalidClassException(sdkColumn);
				}

				mdsColumn = DatafoundationFactory.eINSTANCE.createColumn();
			}

			mdsColumn.setBusinessName(sdkColumn.getName());
			mdsColumn.setDescription(sdkColumn.getDescription());
			mdsColumn.setNullable(sdkColumn.isNullable());
			// The SDK stores signedness and MDS stores unsignedness, hence the negation.
			mdsColumn.setUnsigned(!sdkColumn.isSigned());
			mdsColumn.setVisible(sdkColumn.isVisible());
			SQLDataType dataType = sdkColumn.getDataType();
			// A null SDK data type leaves the MDS column's data type unset.
			if (dataType != null)
			{
				// Mapped by constant name; a name missing from the MDS enum throws
				// IllegalArgumentException.
				mdsColumn.setDataType(
						com.torvevia.mds.datafoundation.SQLDataType.valueOf(dataType.name()));
			}

			String identifier = ((ColumnImpl) sdkColumn).getIdentifier();
			mdsColumn.setIdentifier(identifier);

			registerObject(mdsColumn);
			mdsTable.getColumns()
					.add(mdsColumn);
		}
	}

	/**
	 * Public, but needs mdsDataFoundation and its tables from createMdsModel. Each SDK join is
	 * parsed against the model; on failure an old join with the same text is re-decoded, and if
	 * that fails too, an unparsed join holding the raw text is kept with a warning. A join similar
	 * to one already added throws.
	 */
	@SuppressWarnings("unchecked")
	public void addJoins()
	{
		// The service to be used in order to connect the data Foundation
		IConnectionSolver solver = context.getService(IConnectionSolver.class);

		List<Join> mdsJoins = mdsDataFoundation.getJoins();

		DataFoundationSQLDecoder expressionDecoder = new DataFoundationSQLDecoder(mdsDataFoundation, solver,
				null);
		EncodedExpressionConverter encodedExpressionConverter = new EncodedExpressionConverter(
				mdsDataFoundation);
		Map<SQLJoin, com.torvevia.mds.datafoundation.SQLJoin> oldJoinMap = null;
		Map<String, Object> resourceInfos = getRegistry().getResourceInfos(sdkDataFoundation);
		if (resourceInfos != null)
		{
			// Warning: unchecked cast
			Map<String, Object> objectRegistry = (Map<String, Object>) resourceInfos.get(
					"model.to.model.objects.registry");
			if (objectRegistry != null)
			{
				// The old join map is keyed by SDK join instances, so a fallback is found only for
				// the same SDK object recorded earlier.
				oldJoinMap = (Map<SQLJoin, com.torvevia.mds.datafoundation.SQLJoin>) objectRegistry
						.get("JOIN_MAP");
			}
		}

		for (com.sap.sl.sdk.authoring.datafoundation.Join sdkJoin : sdkDataFoundation.getJoins())
		{
			// Only SQL joins are supported; another join type fails on this cast.
			SQLJoin sdkSqlJoin = (SQLJoin) sdkJoin;

			String expression = sdkSqlJoin.getExpression();
			com.torvevia.mds.datafoundation.SQLJoin mdsSqlJoin;
			Exception cause = null;
			try
			{
				mdsSqlJoin = DataFoundationHelper.createJoin(mdsDataFoundation, expression, solver);
			}
			catch (Exception ex)
			{
				cause = ex;
				// A placeholder so the join is kept even when no expression can be parsed.
				mdsSqlJoin = DatafoundationFactory.eINSTANCE.createSQLJoin();
				if (oldJoinMap != null)
				{
					com.torvevia.mds.datafoundation.SQLJoin oldMdsSqlJoin = oldJoinMap.get(sdkSqlJoin);
					if (oldMdsSqlJoin != null)
					{
						String oldExpression = oldMdsSqlJoin.getExpression();
						if (oldExpression.equals(expression))
						{
							// Rebuild the join from the previous encoded expression
							try
							{
								EncodedExpression oldEncodedExpression = oldMdsSqlJoin.getEncodedExpression();
								EncodedExpression newEncodedExpression = encodedExpressionConverter.convert(
										oldEncodedExpression);
								DecoderResult decoderResult = expressionDecoder.decodeExpression(
										newEncodedExpression);
								String updatedExpression = decoderResult.getDecodedExpression();
								// The decoded expression is parsed again to rebuild the join's
								// structure against the new model.
								mdsSqlJoin = DataFoundationHelper.createJoin(mdsDataFoundation,
										updatedExpression, solver);
								mdsSqlJoin.setExpression(updatedExpression);
								mdsSqlJoin.setEncodedExpression(newEncodedExpression);
								// Attached to the model only for updateDecodedJoinExpression, then
								// detached again before being added to the join list below.
								mdsSqlJoin.setDataFoundation(mdsDataFoundation);
								JoinHelper.updateDecodedJoinExpression(mdsSqlJoin,
										solver);
								mdsSqlJoin.setDataFoundation(null);
								// Expression was modified ok
								cause = null;
							}
							catch (Exception ex2)
							{
								// Keep the original failure as cause
							}
						}
					}
				}
			}

			if (cause != null)
			{
				// The placeholder or failed join keeps the user's SDK text, so the expression is
				// not lost.
				mdsSqlJoin.setExpression(expression);
				diagnostic.addWarning(AuthoringError.INVALID_JOIN_SQL_EXPRESSION, cause, expression);
			}

			// Identifier, shortcut, cardinality and outer type are set on whichever join object
			// was finally produced.
			mdsSqlJoin.setIdentifier(sdkJoin.getIdentifier());
			mdsSqlJoin.setShortcut(sdkSqlJoin.isShortcut());
			mdsSqlJoin.setCardinality(getMdsCardinality(sdkSqlJoin.getCardinality()));
			mdsSqlJoin.setOuterType(getMdsOuterType(sdkSqlJoin.getOuterType()));

			// Compared only with joins already added, so the second of two similar joins throws
			// and stops the conversion.
			Join similarJoin = JoinHelper.getSimilarJoin(mdsJoins, mdsSqlJoin);
			if (similarJoin != null)
			{
				throw new AuthoringException(AuthoringError.INVALID_JOIN_EXPRESSION, null, expression);
			}
			mdsJoins.add(mdsSqlJoin);
		}
	}

	/**
	 * Looks the registry service up once and reuses it.
	 */
	private ResourcesRegistryService getRegistry()
	{
		if (registry == null)
		{
			registry = context.getService(ResourcesRegistryService.class);
		}
		return registry;
	}

	/**
	 * In a federated model a non-empty source id must name a federated source or the call throws;
	 * a null or empty id, or any id in a non-federated model, gives the default data source. For
	 * example qualifier s1 returns the source with id s1.
	 */
	private DataSource getDataSource(
			com.torvevia.mds.datafoundation.DataFoundation mdsDataFoundation, String sourceId)
	{
		// A null or empty source id falls back to the default source. An id not
		// found among the federated sources throws instead of falling back to the default source.
		if (mdsDataFoundation.isDataFederator() && sourceId != null && !sourceId.isEmpty())
		{
			DataFederatorDataSource dataSource = getDataSourcesMap(mdsDataFoundation).get(sourceId);
			if (dataSource != null)
			{
				return dataSource;
			}
			throw new IllegalArgumentException("Missing source id: " + sourceId);
		}
		return mdsDataFoundation.getDataSource();
	}

	/**
	 * Registering a second object with the same identifier replaces the first.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void registerObject(Identifiable identifiable)
	{
		((Map) mdsObjects).put(identifiable.getIdentifier(), identifiable);
	}
	
	/**
	 * Creates the provider on the first call: a federated model uses the data federator service's
	 * query server provider, which is not closed here, while a mono-source model gets a new
	 * SolverCsProvider on its default data source, which closeCsProvider closes. Needs
	 * mdsDataFoundation to be set.
	 */
	private ICsProvider getCsProvider()
	{
		if( csProvider == null )
		{
			// Setup the CS provider
			boolean isMsu = mdsDataFoundation.isDataFederator();
			closeCsProvider = !isMsu;
			if( isMsu )
			{
				DataFederatorServiceImpl dataFederatorService = (DataFederatorServiceImpl) context
						.getService(DataFederatorService.class);
				csProvider = dataFederatorService.getQueryServerCsProvider();
			}
			else
			{
				IConnectionSolver solver = context.getService(IConnectionSolver.class);
				csProvider = new SolverCsProvider(solver, mdsDataFoundation.getDataSource());
			}
		}
		return csProvider;
	}
	
	/**
	 * Closes the provider only if it was created here, then clears the field so the next
	 * conversion creates a fresh one; does nothing when no provider exists.
	 */
	private void closeCsProvider()
	{
		if( csProvider == null )
		{
			return;
		}
		
		if( closeCsProvider )
		{
			((SolverCsProvider)csProvider).close();
		}
		csProvider = null;
	}
}
