/*
 * Drives a change of data source for a set of data providers in one workspace. For each source
 * provider, a renamed target provider is created on the new data source, placed at the source's
 * position and paired with it. The data-source-object (DSO) mapping from source to target can then
 * be customised. It freezes once parameters are resolved, and that happens on the first request
 * for later results. Requesting the dictionary id map runs each stage in order before any that
 * depend on it: target queries and parameters, the DataProvider-object mapping, query duplication,
 * and custom sort, link and variable updates. The last stages are the report spec update and
 * removal of the source providers, after which each target takes its source's name.
 */
package com.sap.sl.changesource;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ManagedServiceProvider;
import com.sap.sl.changesource.dsomapping.DSOMapping;
import com.sap.sl.changesource.dsomapping.DSOProxy;
import com.sap.sl.changesource.dsomapping.MappingStrategy;
import com.sap.sl.changesource.helper.Lazy;
import com.sap.sl.changesource.query.QoQUpdater;
import com.sap.sl.changesource.query.QueryHelper;
import com.sap.sl.changesource.reportspec.ReportSpecUpdater;
import com.sap.sl.changesource.variables.CustomSortHelper;
import com.sap.sl.changesource.variables.DPOMapping;
import com.sap.sl.changesource.variables.DictionaryHelper;
import com.sap.sl.changesource.variables.LinkMapping;
import com.sap.sl.changesource.variables.LinkSpec;
import com.sap.sl.changesource.variables.VariableFormulaHelper;
import com.sap.sl.changesource.variables.VariableMapping;
import com.sap.sl.changesource.variables.VariablesHelper;
import com.sap.sl.core.emf.util.Function;
import com.sap.sl.core.emf.util.Iterables;
import com.sap.sl.core.emf.util.Objects;
import com.sap.sl.core.emf.util.PrettyEObjects;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.dictionary.CustomSortValue;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.dictionary.service.CustomSortService;
import com.sap.sl.dictionary.service.DictionaryService;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.service.ParameterService;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.util.QuerySpecIdCollector;
import com.sap.sl.queryspec.util.QuerySpecIdVisitor;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceService;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Holds the services, the source/target pairing and the lazily built stages of one change-source
 * run. The stages are chained through Lazy holders, so asking for a later result first triggers
 * the earlier steps. The DSO mapping is the only stage callers may adjust, and only before
 * parameters are resolved.
 */
@Deprecated
public final
class ChangeSourceHelper
{
	private final Tester tester;
	private final WorkspaceService workspaceService;
	private final DataProviderService dataProviderService;
	private final DictionaryService dictionaryService;
	private final CustomSortService customSortService;
	private final ParameterService parameterService;
	private final Workspace workspace;
	private final Dictionary dictionary;
	/**
	 * Pairs each source DataProvider with its target. The map is built as a LinkedHashMap, so
	 * iteration follows the order of the source providers given to build.
	 */
	private final Map<DataProvider/*source*/, DataProvider/*target*/> sourceDPsAndTargetDPs;
	/**
	 * Snapshot of the dictionary links taken at construction, before any update; updateLinks looks
	 * each one up again by id.
	 */
	private final Iterable<LinkSpec> initialLinkSpecs;
	/**
	 * Built in the constructor from every provider in the workspace, which by then already
	 * includes the newly added target providers.
	 */
	private final QoQUpdater qoqUpdater;

	/**
	 * The source is null when the common source DataSource cannot be loaded; the target is
	 * required, and a load failure is reported through failwith.
	 */
	private final DataSource sourceDSOrNull, targetDS;

	private final ChangeSourceMode mode;
	/**
	 * Either the caller's solver or defaultParametersSolver, so the field is never null after
	 * construction.
	 */
	private final ParametersSolver parametersSolver;

	/**
	 * Builds a function that maps a DPExpression to its DSO id, using the patched legacy ids of
	 * the source query specs.
	 */
	private final LazyDPExprLegacyIdPatcher dpExprLegacyIdPatcher = new LazyDPExprLegacyIdPatcher();
	private final LazyDSOMapping dsoMapping = new LazyDSOMapping();
	/**
	 * Set to true when parameter resolution starts; from then on both customizeMapping overloads
	 * fail.
	 */
	private boolean dsoMappingIsFrozen = false;
	/**
	 * Runs mapping checks, target query building, parameter resolution and a dictionary reload.
	 */
	private final LazyResolveParameters resolveParameters = new LazyResolveParameters();
	/**
	 * Depends on resolved parameters, so requesting it first runs resolveParameters.
	 */
	private final LazyDPOMapping dpoMapping = new LazyDPOMapping();
	/**
	 * Updates queries that read other queries (through qoqUpdater) once the DataProvider-object
	 * mapping exists.
	 */
	private final LazyDuplicateQueries duplicateQueries = new LazyDuplicateQueries();
	/**
	 * The final stage, producing the combined id map. It takes the formula helper and the optional
	 * report spec updater.
	 */
	private final LazyDictExprIdsMap dictExprIdsMap = new LazyDictExprIdsMap();

	/**
	 * Used when the caller passes no ParametersSolver; it only logs a warning and leaves target
	 * parameters untouched.
	 */
	private final ParametersSolver defaultParametersSolver = new ParametersSolver()
	{
		public void resolve(DataProvider sourceDP, DataProvider targetDP)
		{
			TraceLog.Warning("ChangeSourceHelper.resolveParameters: nop as parameterHandlerOrNull==null");
		}
	};

	private Function<DPExpression, String> getDPExprLegacyIdPatcher()
	{
		return dpExprLegacyIdPatcher.get();
	}


	/**
	 * Passes the caller's MappingStrategy to the lazy holder, which forwards it to
	 * buildDSOMapping.
	 */
	private void setDSOMapping(MappingStrategy suggestion)
	{
		dsoMapping.set(suggestion);
	}

	private DSOMapping getDSOMapping()
	{
		return dsoMapping.get();
	}


	/**
	 * Result is ignored; the call exists only to trigger LazyResolveParameters.
	 */
	private void ensureParametersAreResolved()
	{
		resolveParameters.get();
	}

	/**
	 * Requesting this mapping first forces parameter resolution, which freezes the DSO mapping.
	 */
	@Deprecated
	public final DPOMapping getDPOMapping()
	{
		return dpoMapping.get();
	}

	/**
	 * Source DataProvider-object ids mapped to their target ids, read from the DataProvider-object
	 * mapping.
	 */
	@Deprecated
	public final Map<String,String> getDPOIdsMap()
	{
		return getDPOMapping().getSourceIdsAndTargetIds();
	}


	/**
	 * Returns Void because the duplicate-queries holder is an action; callers use it only for its
	 * side effects.
	 */
	private Void ensureQueriesAreDuplicated()
	{
		return duplicateQueries.get();
	}


	/**
	 * Entry point of the whole pipeline. The chain runs queries, then parameters, then the
	 * DataProvider-object mapping, then the dictionary, report spec and provider updates.
	 */
	public final Map<String,String> getDictExprIdsMap(VariableFormulaHelper variableFormulaHelper,ReportSpecUpdater rsUpdaterOrNull)
	{
		return dictExprIdsMap.get(variableFormulaHelper,rsUpdaterOrNull);
	}


	/**
	 * Both overloads forward to ChangeSourceException.failwith, one with a format only and one
	 * that also carries the underlying cause.
	 */
	private static
	void failwith(String fmt,Object... args)
	{
		ChangeSourceException.failwith(fmt,args);
	}

	private static
	void failwith(Throwable cause,String fmt,Object... args)
	{
		ChangeSourceException.failwith(cause,fmt,args);
	}


	/**
	 * Fetches the query spec of each source provider in iteration order; the returned list has one
	 * entry per provider.
	 */
	private static
	Iterable<QuerySpec> sourceQuerySpecs(DataProviderService dataProviderService,Iterable<DataProvider> sourceDPs)
	{
		Collection<QuerySpec> sourceQSs = new ArrayList<QuerySpec>();
		for(DataProvider sourceDP : sourceDPs)
		{
			QuerySpec sourceQS = QueryHelper.getQuerySpec(dataProviderService,sourceDP);
			sourceQSs.add(sourceQS);
		}
		return sourceQSs;
	}


	/**
	 * With no source DataSource there is nothing to patch, so an empty map is returned and
	 * expressions keep their own DSO ids.
	 */
	private static
	Map<String,String> patchQSLegacyIds(DataSource sourceDSOrNull,Iterable<QuerySpec> sourceQSs)
	{
		if(sourceDSOrNull==null)
		{
			return Collections.emptyMap();
		}
		// Collects the legacy-to-patched id map from the source data source and query specs, then
		// applies the same map to the query specs.
		Map<String,String> patchedQSLegacyIds = QuerySpecIdCollector.LegacyIdsPatchedIdsMap.of(sourceDSOrNull,sourceQSs);
		QuerySpecIdVisitor.LegacyIdsQuerySpecPatch.patch(patchedQSLegacyIds,sourceDSOrNull,sourceQSs);

		return patchedQSLegacyIds;
	}


	/**
	 * Translates a DPExpression's DSO id through the patched-id map. For example, with the map
	 * {"L1"->"P1"}, an expression with id "L1" gives "P1" and one with "L2" gives "L2". An
	 * expression with no DSO id logs a warning and gives null.
	 */
	private static
	String patchedQSLegacyIdOrNull(Map<String,String> patchedQSLegacyIds,DPExpression dpExpression)
	{
		String legacyIdOrNull = dpExpression.getDataSourceObjectID();
		if(legacyIdOrNull==null)
		{
			TraceLog.Warning(
				"ChangeSourceHelper.patchedQSLegacyIdOrNull missing DSOId in DpExpr=%s",PrettyEObjects.pretty(dpExpression)
			);
			return null;
		}
		// Ids missing from the map fall back to the original legacy id rather than null.
		String patchedDSOIdOrNull = Objects.nonNullOrDefault(patchedQSLegacyIds.get(legacyIdOrNull),legacyIdOrNull);

		return patchedDSOIdOrNull;
	}



	/**
	 * Adapts the zero-argument build to the Lazy base class, whose parameter type is Void here.
	 */
	private
	class LazyDPExprLegacyIdPatcher extends Lazy<Function<DPExpression,String/*patchedDSOIdOrNull*/>,Void>
	{
		protected Function<DPExpression,String> build()
		{
			Iterable<DataProvider> sourceDPs = sourceDPsAndTargetDPs.keySet();
			Iterable<QuerySpec> sourceQSs = sourceQuerySpecs(dataProviderService,sourceDPs);
			// Final, so the returned anonymous function can capture the map computed once per
			// build.
			final Map<String,String> patchedQSLegacyIds = patchQSLegacyIds(sourceDSOrNull,sourceQSs);

			return new Function<DPExpression,String>()
			{
				public String apply(DPExpression dpExpression)
				{
					return patchedQSLegacyIdOrNull(patchedQSLegacyIds,dpExpression);
				}
			};
		}

		@Override
		protected Function<DPExpression,String> build(Void useless)
		{
			return build();
		}
	}



	/**
	 * The holder for the DSO mapping. With no suggestion set, build uses MappingStrategy.Default.
	 */
	private
	class LazyDSOMapping extends Lazy<DSOMapping,MappingStrategy>
	{
		@Override
		protected DSOMapping build()
		{
			return build(MappingStrategy.Default);
		}

		@Override
		protected DSOMapping build(MappingStrategy suggestion)
		{
			return buildDSOMapping(suggestion);
		}
	}



	/**
	 * Runs once parameters are needed. The order matters: the mapping is frozen and validated
	 * before target queries are built from it, and parameters are resolved only after the target
	 * queries are set.
	 */
	private
	class LazyResolveParameters extends Lazy.Action
	{
		protected final void doIt()
		{
			final Scope.Scoper scope =
				TraceLog.L.scope("ChangeSourceHelper.resolveParameters");
			try
			{
				// Freezes the mapping before anything reads it, so later customisations cannot
				// diverge from the queries built below.
				dsoMappingIsFrozen = true;
				// Gives the tester the final DSO id map before validation may throw.
				tester.testDSOIdsMap(getMapping());

				// Throws the first validation failure, from either the DSO mapping or the
				// query-on-query updater.
				checkMappingIsValid();

				buildAndSetTargetQueries();
				Map<String,List<Parameter>> unresolvedParametersByTargetDPId =
					resolveTargetDPsParameters();

				// Any target provider with parameters still needed stops the change, with all such
				// providers reported together by target id.
				if(!unresolvedParametersByTargetDPId.isEmpty())
				{
					TraceLog.Warning("ChangeSourceHelper.resolveTargetDPsParameters() cannot complete ChangeSource with still unresolved parameter(s)");
					throw ChangeSourceException.UnresolvedParameters.failure(unresolvedParametersByTargetDPId);
				}

				// Forces a Dictionary reload
				resyncDictionary(dictionaryService,workspace);
			}
			finally
			{
				scope.close();
			}
		}
	}

	/**
	 * Combines the dictionary, target data source, provider id pairs, legacy-id patcher and DSO
	 * mapping into the DataProvider-object mapping.
	 */
	private
	class LazyDPOMapping extends Lazy<DPOMapping,Void>
	{
		protected DPOMapping build()
		{
			// Parameters must be resolved first; this also freezes the DSO mapping passed below.
			ensureParametersAreResolved();

			return buildDPOMapping(
				dictionary,targetDS,getSourceDPIdsAndTargetDPIds(),getDPExprLegacyIdPatcher(),getDSOMapping()
			);
		}

		@Override
		protected DPOMapping build(Void useless)
		{
			return build();
		}

	}


	/**
	 * Duplicates queries only after parameters are resolved, then hands the DataProvider-object
	 * mapping to the query-on-query updater.
	 */
	private
	class LazyDuplicateQueries extends Lazy.Action
	{
		protected final void doIt()
		{
			final Scope.Scoper scope =
				TraceLog.L.scope("ChangeSourceHelper.duplicateQueries");
			try
			{
				ensureParametersAreResolved();
				qoqUpdater.updateAndSetQueries(getDPOMapping());
			}
			finally
			{
				scope.close();
			}
		}
	}


	/**
	 * Holder for the final stage, keyed by the variable formula helper and the optional report
	 * spec updater.
	 */
	private
	class LazyDictExprIdsMap extends Lazy.Abstract2<Map<String,String>,VariableFormulaHelper,ReportSpecUpdater>
	{
		protected Map<String,String> build(VariableFormulaHelper variableFormulaHelper,ReportSpecUpdater rsUpdaterOrNull)
		{
			ensureQueriesAreDuplicated();

			return buildDictExprIdsMap(variableFormulaHelper,rsUpdaterOrNull,getDPOMapping());
		}
	}


	/**
	 * Any Throwable while loading the source data source is logged as a warning and turned into
	 * null, so a missing source does not stop the change.
	 */
	private static
	DataSource getSourceDataSourceOrNull(DataProviderService dataProviderService,DataProvider dataProvider)
	{
		try
		{
			return dataProviderService.getDataSource(dataProvider);
		}
		catch(Throwable t)
		{
			TraceLog.Warning(
				"ChangeSourceHelper cannot load source DataSource for DataProvider %s[%s]",dataProvider.getID(),dataProvider.getName()
			);
			return null;
		}
	}


	/**
	 * Unlike the source lookup, a load failure here is logged as an error and reported through
	 * failwith with the cause attached.
	 */
	private static
	DataSource getTargetDataSource(DataProviderService dataProviderService,DataProvider dataProvider)
	{
		try
		{
			return dataProviderService.getDataSource(dataProvider);
		}
		catch(Throwable t)
		{
			TraceLog.Error("ChangeSourceHelper cannot load target DataSource");
			// Builds the message argument defensively: it uses the header name when both the
			// provider and its header are present, and a fixed text otherwise.
			String args = 
				( dataProvider != null && dataProvider.getDataSourceHeader() != null
					? dataProvider.getDataSourceHeader().getName()
					: "Invalid Target DataSourceHeader"
				);
			
			failwith(t,"ChangeSourceHelper cannot load target DataSource: %s",args);
			return null;
		}
	}


	/**
	 * The header identifier is what checkCommonDataSource compares between providers.
	 */
	private static
	String getDataSourceUniqueName(DataProvider dataProvider)
	{
		return dataProvider.getDataSourceHeader().getIdentifier();
	}


	/**
	 * Takes any one provider as the reference and reports a failure if the list is empty or if any
	 * provider's data source identifier differs. For example, identifiers "A", "A", "B" fail on
	 * the third provider. The reference provider is returned for loading the shared data source.
	 */
	private static
	DataProvider checkCommonDataSource(DataProviderService dataProviderService,Iterable<DataProvider> dataProviders)
	{
		DataProvider anyDP = Iterables.<DataProvider>anyOrNull(dataProviders);
		if(anyDP == null)
		{
			failwith("data providers list is empty");
		}
		String commonDSUniqueName = getDataSourceUniqueName(anyDP);

		for(DataProvider dataProvider : dataProviders)
		{
			String uniqueName = getDataSourceUniqueName(dataProvider);

			if(!uniqueName.equals(commonDSUniqueName))
			{
				failwith(
					"data providers have different data sources: '%s' and '%s'",commonDSUniqueName,uniqueName
				);
			}
		}

		return anyDP;
	}

	/**
	 * Used on the source side; the pairing is checked for a single shared data source before
	 * loading it.
	 */
	private static
	DataSource getCommonSourceDataSourceOrNull(DataProviderService dataProviderService,Iterable<DataProvider> dataProviders)
	{
		DataProvider dataProvider = checkCommonDataSource(dataProviderService,dataProviders);

		return getSourceDataSourceOrNull(dataProviderService,dataProvider);
	}

	private static
	DataSource getCommonTargetDataSource(DataProviderService dataProviderService,Iterable<DataProvider> dataProviders)
	{
		DataProvider dataProvider = checkCommonDataSource(dataProviderService,dataProviders);

		return getTargetDataSource(dataProviderService,dataProvider);
	}


	/**
	 * Reads the type through the header's DataSourceInfo.
	 */
	private static
	DataSourceType dataSourceType(DataProvider dataProvider)
	{
		return dataProvider.getDataSourceHeader().getDataSourceInfo().getDataSourceType();
	}

	/**
	 * The mode comes from a single source/target pair. A type combination that
	 * ChangeSourceMode.mode does not know returns null and is reported as unsupported.
	 */
	private static
	ChangeSourceMode changeSourceMode(Map.Entry<DataProvider,DataProvider> sourceAndTarget)
	{
		DataSourceType sourceType = dataSourceType(sourceAndTarget.getKey());
		DataSourceType targetType = dataSourceType(sourceAndTarget.getValue());

		ChangeSourceMode mode = ChangeSourceMode.mode(sourceType,targetType);
		if(mode == null)
		{
			failwith("unsupported ChangeSourceMode: %s->%s",sourceType,targetType);
		}

		return mode;
	}


	/**
	 * Wraps the workspace rename in a trace scope that records the old and new names.
	 */
	private static
	void renameDataProvider(WorkspaceService workspaceService,Workspace workspace,DataProvider dataProvider,String newDPName)
	{
		final String oldDPName = dataProvider.getName();
		final Scope.Scoper s =
			TraceLog.XS
			.arg("OldDPName",oldDPName)
			.arg("NewDPName",newDPName)
			.scope("ChangeSourceHelper.renameDataProvider");
		try
		{
			workspaceService.renameDataProvider(workspace,dataProvider,newDPName);
		}
		finally
		{
			s.close();
		}
	}


	/**
	 * Matches providers by id, not by reference, and returns the zero-based index in the workspace
	 * list. A provider that is not found gives -1 with a warning; a provider with a null id makes
	 * nonNullOrThrow fail.
	 */
	private static
	int findDataProviderPosition(WorkspaceService workspaceService,Workspace workspace,DataProvider dataProvider)
	{
		List<DataProvider> dataProviders = workspaceService.getDataProviders(workspace);
		String dpId = Objects.nonNullOrThrow(dataProvider.getID());

		int i = 0;
		for(DataProvider currentDP : dataProviders)
		{
			if(dpId.equals(currentDP.getID()))
			{
				return i;
			}
			++i;
		}
		TraceLog.Warning("ChangeSourceHelper.findDataProviderPosition: %s not found",dpId);
		return -1;
	}


	/**
	 * Looks up both indexes in the current workspace order, then passes the target's index and the
	 * source's index to moveDataProvider.
	 */
	private static
	void moveTargetDataProvider(WorkspaceService workspaceService,Workspace workspace,DataProvider sourceDP,DataProvider targetDP)
	{
		int sourceDPPosition = findDataProviderPosition(workspaceService,workspace,sourceDP);
		int targetDPPosition = findDataProviderPosition(workspaceService,workspace,targetDP);
		if(sourceDPPosition<0 || targetDPPosition<0)
		{
			TraceLog.Warning("ChangeSourceHelper.moveTargetDataProvider cannot be done");
		}

		workspaceService.moveDataProvider(workspace,targetDPPosition,sourceDPPosition);
	}


	/**
	 * Adds a new provider for the target DataSourceInfo and records its generated id and name in
	 * the trace scope.
	 */
	private static
	DataProvider addTargetDataProvider(WorkspaceService workspaceService,Workspace workspace,DataSourceInfo targetDSInfo)
	{
		final Scope.Scoper scope =
			TraceLog.M.arg("TargetDataSourceInfo",targetDSInfo.getCaption()).scope("ChangeSourceHelper.addTargetDataProvider");
		try
		{
			DataProvider targetDP = workspaceService.addDataProvider(workspace,targetDSInfo);
			scope.setScopeVar("TargetDPId",targetDP.getID());
			scope.setScopeVar("TargetDPName",targetDP.getName());

			return targetDP;
		}
		finally
		{
			scope.close();
		}
	}


	/**
	 * A null solver means the caller has no data-source-level answers to supply, so this step is
	 * skipped.
	 */
	private static
	void resolveDataSourceParameters(DataSourceParametersSolver dataSourceParametersSolverOrNull,DataProvider sourceDP,DataProvider targetDP)
	{
		if(dataSourceParametersSolverOrNull==null)
		{
			return;
		}

		final Scope.Scoper scope = TraceLog.M.scope("ChangeSourceHelper.resolveDataSourceParameters");
		try
		{
			dataSourceParametersSolverOrNull.resolveDataSourceParameters(sourceDP,targetDP);
		}
		finally
		{
			scope.close();
		}
	}


	/**
	 * Prefixes the source name. For example, "Sales" becomes "ChangeSource.Target.Sales";
	 * removeSourceDPs later renames the target back to "Sales".
	 */
	private static
	String targetDPName(String sourceDPName)
	{
		final String TARGET_DP_NAME_PREFIX = "ChangeSource.Target.";
		String targetDPName = TARGET_DP_NAME_PREFIX + sourceDPName;

		return targetDPName;
	}


	/**
	 * Creates one target for a source: it adds the provider, gives it a prefixed name, moves it to
	 * the source's position, then lets the optional solver answer data source parameters.
	 */
	private static
	DataProvider addTargetDataProvider(
		WorkspaceService workspaceService,Workspace workspace,DataProvider sourceDP,
		DataSourceInfo targetDSInfo,DataSourceParametersSolver dataSourceParametersSolverOrNull
	)
	{
		final Scope.Scoper scope =
			TraceLog.M
			.arg("SourceDPId",sourceDP.getID()).arg("SourceDPName",sourceDP.getName())
			.scope("ChangeSourceHelper.addTargetDataProvider");
		try
		{
			DataProvider targetDP = addTargetDataProvider(workspaceService,workspace,targetDSInfo);
			scope.setScopeVar("TargetDPId",targetDP.getID());
			// The target name is set before the move, and it is the name recorded in the scope
			// afterwards.
			renameDataProvider(workspaceService,workspace,targetDP,targetDPName(sourceDP.getName()));
			scope.setScopeVar("TargetDPName",targetDP.getName());

			moveTargetDataProvider(workspaceService,workspace,sourceDP,targetDP);
			resolveDataSourceParameters(dataSourceParametersSolverOrNull,sourceDP,targetDP);
	
			return targetDP;
		}
		finally
		{
			scope.close();
		}
	}


	/**
	 * Passes the force flag as the "GET_DICTIONARY_FORCE" option with value "true" or "false".
	 */
	private static
	Dictionary getDictionary(DictionaryService dictionaryService,Workspace workspace,boolean force)
	{
		final Scope.Scoper scope =
			TraceLog.M.arg("GET_DICTIONARY_FORCE",force).scope("ChangeSourceHelper.getDictionary");
		try
		{
			// A TreeMap keeps the options in sorted key order; only one key is set here.
			Map<String,String> getDictionaryOptions = new TreeMap<String,String>();
			getDictionaryOptions.put("GET_DICTIONARY_FORCE",Boolean.valueOf(force).toString());

			return dictionaryService.getDictionary(workspace,getDictionaryOptions);
		}
		finally
		{
			scope.close();
		}
	}


	private static
	Dictionary getDictionary(DictionaryService dictionaryService,Workspace workspace)
	{
		return getDictionary(dictionaryService,workspace,false);
	}

	/**
	 * Asks for a forced reload and discards the returned dictionary; the call is made only for its
	 * effect on the service.
	 */
	private static
	void resyncDictionary(DictionaryService dictionaryService,Workspace workspace)
	{
		getDictionary(dictionaryService,workspace,true);
	}


	/**
	 * Converts each current dictionary link to a LinkSpec, preserving link order.
	 */
	private static
	Iterable<LinkSpec> buildLinkSpecs(Dictionary dictionary)
	{
		List<LinkSpec> linkSpecs = new ArrayList<LinkSpec>();
		List<Link> links = dictionary.getLinks();

		for(Link link : links)
		{
			linkSpecs.add(LinkSpec.fromLink(link));
		}
		return linkSpecs;
	}


	/**
	 * Pairs sources and targets by position. Pairing stops when either side runs out, so with 3
	 * sources and 2 targets only the first two sources are kept.
	 */
	private static
	Map<DataProvider, DataProvider> sourcesAndTargets(
		Iterable<DataProvider> sourceDPs, Iterable<DataProvider> targetDPs
	)
	{
		Map<DataProvider,DataProvider> sourcesAndTargets = new LinkedHashMap<DataProvider,DataProvider>();

		Iterator<DataProvider> source = sourceDPs.iterator();
		Iterator<DataProvider> target = targetDPs.iterator();
		while( source.hasNext() && target.hasNext() )
		{
			sourcesAndTargets.put(source.next(),target.next());
		}

		return sourcesAndTargets;
	}


	/**
	 * The target side is an Iterable whose iterator creates a target provider each time next is
	 * called. Targets are therefore created one by one while the pairing loop runs, in source
	 * order.
	 */
	private static
	 Map<DataProvider, DataProvider> sourcesAndTargets(
		final ManagedServiceProvider managedServiceProvider, final Workspace workspace,
		final Iterable<DataProvider> sourceDPs,final DataSourceInfo targetDSInfo,final DataSourceParametersSolver dataSourceParametersSolverOrNull
	)
	{
		final WorkspaceService workspaceService = managedServiceProvider.getManagedService(WorkspaceService.class);
		return
			sourcesAndTargets(
				sourceDPs,
				new Iterable<DataProvider>()
				{
					// Created once when the anonymous Iterable is built; every Iterator it returns
					// shares this source iterator, independent of the separate iterator the
					// pairing loop uses for keys.
					final Iterator<DataProvider> sourceDPsIterator = sourceDPs.iterator();

					@Override
					public Iterator<DataProvider> iterator()
					{
						return new Iterator<DataProvider>()
						{
							public boolean hasNext()
							{
								return sourceDPsIterator.hasNext();
							}

							// Each call consumes one source and adds, renames, moves and prepares
							// its target provider in the workspace.
							public DataProvider next()
							{
								final DataProvider sourceDP = sourceDPsIterator.next();
								return addTargetDataProvider(workspaceService,workspace,sourceDP,targetDSInfo,dataSourceParametersSolverOrNull);
							}

							public void remove()
							{
								throw new UnsupportedOperationException("Iterator.remove");
							}
						};
					}
				}
			);
	}


	/**
	 * Serves only the three given services. Any other class gets null, including CustomSortService
	 * and ParameterService, so helpers built this way skip custom sort copying and report no
	 * needed parameters.
	 */
	@Deprecated
	private static
	ManagedServiceProvider limitedManagedServiceProvider(
		final WorkspaceService workspaceService,final DataProviderService dataProviderService,
		final DictionaryService dictionaryService
	)
	{
		final List<ManagedService> managedServices = new ArrayList<ManagedService>();
		managedServices.add(workspaceService);
		managedServices.add(dataProviderService);
		managedServices.add(dictionaryService);

		return new ManagedServiceProvider()
		{
			public <MNG_SRV extends ManagedService> MNG_SRV getManagedService(Class<MNG_SRV> managedServiceClass)
			{
				// Returns the first registered service that is an instance of the requested class,
				// so a subclass request matches only a service of that subclass.
				for(ManagedService managedService : managedServices)
				{
					if(managedServiceClass.isInstance(managedService))
					{
						return managedServiceClass.cast(managedService);
					}
				}
				return null;
			}
		};
	}


	/**
	 * Shortcut with no DSO id map and no parameters solver.
	 */
	@Deprecated
	public static
	ChangeSourceHelper build(
		WorkspaceService workspaceService, Workspace workspace, DataProviderService dataProviderService, DictionaryService dictionaryService,
		Iterable<DataProvider> sourceDPs, DataSourceInfo targetDSInfo
	)
	{
		return build(workspaceService,workspace,dataProviderService,dictionaryService,sourceDPs,targetDSInfo,(Map<String,String>)null,(ParametersSolver)null);
	}

	@Deprecated
	public static
	ChangeSourceHelper build(
		WorkspaceService workspaceService, Workspace workspace, DataProviderService dataProviderService, DictionaryService dictionaryService,
		Iterable<DataProvider> sourceDPs, DataSourceInfo targetDSInfo, Map<String,String> targetIdsMapOrNull, ParametersSolver parametersSolverOrNull
	)
	{
		// Only a null or empty id map is accepted; any entries are reported as unsupported.
		if(targetIdsMapOrNull!=null && !targetIdsMapOrNull.isEmpty())
		{
			failwith("not supported: non empty dsoIdsMap: %s",targetIdsMapOrNull);
		}

		return
			build(
				new Tester(),limitedManagedServiceProvider(workspaceService,dataProviderService,dictionaryService),workspace,
				sourceDPs,targetDSInfo,(DataSourceParametersSolver)null,parametersSolverOrNull,
				MappingStrategy.Default
			);
	}


	/**
	 * Main factory. It traces the construction; the constructor creates the target providers and
	 * derives all initial state.
	 */
	public static
	ChangeSourceHelper build(
		Tester tester,
		ManagedServiceProvider managedServiceProvider, Workspace workspace,
		Iterable<DataProvider> sourceDPs,DataSourceInfo targetDSInfo,
		DataSourceParametersSolver dataSourceParametersSolverOrNull,
		ParametersSolver parametersSolverOrNull,
		MappingStrategy suggestion
	)
	{
		final Scope.Scoper scope = TraceLog.M.scope("ChangeSourceHelper.build");
		try
		{
			ChangeSourceHelper helper =
				new ChangeSourceHelper(
					tester,
					managedServiceProvider,workspace,sourceDPs,targetDSInfo,dataSourceParametersSolverOrNull,
					parametersSolverOrNull,
					suggestion
				);

			return helper;
		}
		finally
		{
			scope.close();
		}
	}


	/**
	 * Supplies DataSource parameters answers for each target DataProvider.
	 */
	public static
	interface DataSourceParametersSolver
	{
		/**
		 * Called once per source/target pair while the target provider is being created, before
		 * the helper's constructor body runs.
		 */
		void resolveDataSourceParameters(DataProvider sourceDP, DataProvider targetDP);

		/**
		 * Base solver that obtains answers from getAnswers and stores them on the target provider
		 * through the DataProviderService.
		 */
		public static
		abstract class Abstract implements DataSourceParametersSolver
		{
			/**
			 * Rejects a null answer list from getAnswers with a failure carrying the given
			 * message; an empty list is allowed.
			 */
			private
			final Lazy.Abstract2<List<Answer>,DataProvider,DataProvider> lazyAnswers
			=
				new Lazy.Abstract2<List<Answer>,DataProvider,DataProvider>()
				{
					protected List<Answer> build(DataProvider sourceDP,DataProvider targetDP)
					{
						return Objects.nonNullOrThrow(
								Abstract.this.getAnswers(sourceDP,targetDP),
								"DataSourceParametersSolver.Abstract.getAnswers returned null"
							);
					}
				};

			protected abstract List<Answer> getAnswers(DataProvider sourceDP, DataProvider targetDP);

			protected abstract ManagedServiceProvider managedServiceProvider();

			/**
			 * An empty answer list is not sent to the DataProviderService.
			 */
			private void storeDataSourceAnswers(DataProvider dataProvider,List<Answer> answers)
			{
				if(!answers.isEmpty())
				{
					DataProviderService dataProviderService =
						managedServiceProvider().getManagedService(DataProviderService.class)
					;
					dataProviderService.storeDataSourceAnswers(dataProvider,answers);
				}
			}

			/**
			 * Answers come from the source/target pair but are stored only on the target provider.
			 */
			public void resolveDataSourceParameters(DataProvider sourceDP,DataProvider targetDP)
			{
				List<Answer> answers = lazyAnswers.get(sourceDP,targetDP);

				storeDataSourceAnswers(targetDP,answers);
			}
		}
	}

	/**
	 * Resolves the parameters of each target DataProvider.
	 */
	public static
	interface ParametersSolver
	{
		/**
		 * Resolves mono or multi sources ChangeSource target DataProviders parameters.
		 *
		 * @param sourceDP source DataProvider
		 * @param targetDP target DataProvider to resolve parameters for
		 */
		void resolve(DataProvider sourceDP,DataProvider targetDP);
	}



	/**
	 * Tester provides a way for low level callers to pass in *after* initialization diagnostic callbacks.
	 *
	 * Testers must not do anything else but testing a given runtime context.
	 */
	public static
	class Tester
	{
		/**
		 * Every callback is a no-op by default. The constructor calls the provider id, data source
		 * and DSO proxy callbacks; the DSO id map callback runs at parameter resolution and the
		 * dictionary id map callback at the final stage.
		 */
		public void testDPIdsMap(Map<String,String> dpIdsMap) {}
		
		public void testSourceDataSource(DataSource sourceDataSourceOrNull) {}

		public void testTargetDataSource(DataSource targetDataSource) {}

		public void testDSOProxies(Iterable<? extends DSOProxy> sourceDSOProxies) {}

		public void testDSOIdsMap(Map<String,String> dsoIdsMap) {}

		public void testDictExprIdsMap(Map<String,String> dictExprIdsMap) {}
	}


	/**
	 * @param targetDSInfo Target DataSourceInfo
	 *
	 * @param dataSparameterHandlerOrNull optional DataSource resolveParameters callback
	 * @param parameterHandlerOrNull optional resolveParameters callback
	 * @param suggestion DSOMapping mapping suggestion, or keep default MappingStrategy.Default
	 */
	private
	ChangeSourceHelper(
		Tester tester,
		ManagedServiceProvider managedServiceProvider, Workspace workspace, Iterable<DataProvider> sourceDPs,
		DataSourceInfo targetDSInfo,DataSourceParametersSolver dataSparameterHandlerOrNull,
		ParametersSolver parameterHandlerOrNull,
		MappingStrategy suggestion
	)
	{
		// Builds the source/target pairing before delegating, so the target providers already
		// exist in the workspace when the main constructor starts.
		this(tester,managedServiceProvider,workspace,sourcesAndTargets(managedServiceProvider,workspace,sourceDPs,targetDSInfo,dataSparameterHandlerOrNull),parameterHandlerOrNull,suggestion);
	}

	/**
	 * @param sourceDPsAndTargetDPs source DataProviders mapped to their target DataProviders
	 * @param parametersSolverOrNull optional ChangeSource resolveParameters callback
	 * @param suggestion DSOMapping mapping suggestion, or keep default MappingStrategy.Default
	 */
	private
	ChangeSourceHelper(
		final Tester tester,
		ManagedServiceProvider managedServiceProvider,
		final Workspace workspace,
		Map<DataProvider,DataProvider> sourceDPsAndTargetDPs,
		ParametersSolver parametersSolverOrNull,
		final MappingStrategy suggestion
	)
	{
		// At least one pair is required, because later steps pick a reference pair and a reference
		// provider.
		if(sourceDPsAndTargetDPs.isEmpty())
		{
			failwith("source data providers list is empty");
		}

		final WorkspaceService workspaceService = managedServiceProvider.getManagedService(WorkspaceService.class);
		final DataProviderService dataProviderService = managedServiceProvider.getManagedService(DataProviderService.class);
		final DictionaryService dictionaryService = managedServiceProvider.getManagedService(DictionaryService.class);
		// These two services may be null, for example when the limited service provider is used;
		// the methods that use them check for null.
		final CustomSortService customSortServiceOrNull = managedServiceProvider.getManagedService(CustomSortService.class);
		final ParameterService parameterServiceOrNull = managedServiceProvider.getManagedService(ParameterService.class);

		// Read after the targets were created, so this list includes both source and target
		// providers.
		final Iterable<DataProvider> dataProviders = workspaceService.getDataProviders(workspace);

		this.tester = tester;

		this.workspaceService = workspaceService;
		this.dataProviderService = dataProviderService;
		this.dictionaryService = dictionaryService;
		this.customSortService = customSortServiceOrNull;
		this.parameterService = parameterServiceOrNull;

		this.workspace = workspace;
		// Loaded without forcing; the forced reload happens only after parameter resolution.
		this.dictionary = getDictionary(this.dictionaryService,this.workspace);

		this.sourceDPsAndTargetDPs = sourceDPsAndTargetDPs;
		// Must be taken before any update, because updateLinks walks the links as they were at
		// this point.
		this.initialLinkSpecs = buildLinkSpecs(this.dictionary);
		this.qoqUpdater = QoQUpdater.build(dataProviderService,dataProviders,sourceDPsAndTargetDPs,dictionary);

		// The source side may load as null, but both sides are checked for a single shared data
		// source first.
		this.sourceDSOrNull = getCommonSourceDataSourceOrNull(dataProviderService,sourceDPsAndTargetDPs.keySet());
		this.targetDS = getCommonTargetDataSource(dataProviderService,sourceDPsAndTargetDPs.values());
		// The pairing is non-empty here, so anyOrThrow always finds an entry.
		this.mode = changeSourceMode(Iterables.anyOrThrow(sourceDPsAndTargetDPs.entrySet()));
		this.parametersSolver = Objects.nonNullOrDefault(parametersSolverOrNull,defaultParametersSolver);

		// Tester callbacks run after all final fields are set, so they see the fully initialised
		// source and target data sources.
		this.tester.testDPIdsMap(this.getDPIdsMap());
		this.tester.testSourceDataSource(getSourceDataSourceOrNull());
		this.tester.testTargetDataSource(getTargetDataSource());

		// Hands the caller's MappingStrategy to the DSO mapping holder. The mapping itself is
		// built by the getDSOMapping call inside testDSOProxies just below.
		this.setDSOMapping(suggestion);

		TraceLog.XS("ChangeSourceHelper built with %s suggestion %s%n%s",suggestion == MappingStrategy.Default ? "default" : "non default",suggestion,this);
		this.tester.testDSOProxies(getSourceDSOProxies());

		TraceLog.XS("ChangeSourceHelper Dictionary contents = %s",DictionaryHelper.PrettyDictionary.of(this.dictionary,null));
	}



	/**
	 * Formats each pair as "id[name]" for toString, in pairing order.
	 */
	private Map<String,String> getSourceDPsAndTargetDPsPrettyMap()
	{
		Map<String,String> map = new LinkedHashMap<String,String>();
		for(Map.Entry<DataProvider,DataProvider> entry : this.sourceDPsAndTargetDPs.entrySet())
		{
			DataProvider sourceDP = entry.getKey();
			DataProvider targetDP = entry.getValue();
			map.put(
				String.format("%s[%s]",sourceDP.getID(),sourceDP.getName()),
				String.format("%s[%s]",targetDP.getID(),targetDP.getName())
			);
		}
		return map;
	}


	/**
	 * Uppercases with Locale.ENGLISH so the caption does not change with the default locale.
	 */
	private static
	String simpleCaption(DataSource dataSource)
	{
		String caption = dataSource.getHeader().getDataSourceInfo().getCaption();
		return caption.toUpperCase(Locale.ENGLISH);
	}

	/**
	 * Prints mode, source and target captions, provider pairs and the DSO mapping. getOrNull is
	 * used for the mapping so printing never triggers a build.
	 */
	public
	final String toString()
	{
		String sourceDSCaptionOrNull = (this.sourceDSOrNull!=null ? simpleCaption(this.sourceDSOrNull) : null);
		String targetDSCaption = simpleCaption(getTargetDataSource());
		return
			String.format(
"// Mode -------------------------------%n" +
"%s%n" +
"// " +"Source DataSource or null ----------%n" +
"%s: %s%n" +
"// Target DataSource ------------------%n" +
"%s: %s%n" +
"// DataProviders ----------------------%n" +
"%s%n" +
"// DSOMapping -------------------------%n" +
"%s%n",
				mode,
				mode.getSourceDataSourceType(),sourceDSCaptionOrNull,
				mode.getTargetDataSourceType(),targetDSCaption,
        getSourceDPsAndTargetDPsPrettyMap(),
        dsoMapping.getOrNull()
			);
	}


	/**
	 * @return the source {@link DataSource} being changed from or null
	 */
	public final DataSource getSourceDataSourceOrNull()
	{
		return sourceDSOrNull;
	}


	/**
	 * @return the new target {@link DataSource} being changed to
	 */
	public final DataSource getTargetDataSource()
	{
		return targetDS;
	}


	/**
	 * @return the target {@link DataProvider}s collection being ChangeSource'd from source DataProviders
	 */
	public final List<DataProvider> getTargetDataProviders()
	{
		// Copies the targets in pairing order and wraps them as unmodifiable, so callers cannot
		// change the helper's pairing.
		return Collections.unmodifiableList(new ArrayList<DataProvider>(sourceDPsAndTargetDPs.values()));
	}

	/**
	 * @return the map of {@link DataProvider} ids being replaced by new DataProvider ids
	 */
	public final Map<String,String> getDPIdsMap()
	{
		return getSourceDPIdsAndTargetDPIds();
	}

	/**
	 * Keeps pairing order and returns an unmodifiable map; buildDPIdsMap builds the same pairs in
	 * sorted key order.
	 */
	private Map<String,String> getSourceDPIdsAndTargetDPIds()
	{
		Map<String,String> map = new LinkedHashMap<String,String>();
		for(Map.Entry<DataProvider,DataProvider> entry : this.sourceDPsAndTargetDPs.entrySet())
		{
			String sourceDPId = entry.getKey().getID();
			String targetDPId = entry.getValue().getID();
			map.put(sourceDPId,targetDPId);
		}
		return Collections.unmodifiableMap(map);
	}


	/**
	 * @return given source DSOProxy list
	 */
	public final Iterable<? extends DSOProxy> getSourceDSOProxies()
	{
		// The keys of the DSO mapping's source-to-target map are the source DSO proxies.
		return getDSOMapping().getSourcesAndTargets().keySet();
	}


	/**
	 * @return the suggested or customized DSO Mapping, as map 
	 * of old DataSourceObject ids replaced by a chosen new DataSourceObject id.
	 * <br>
	 * Note: convenience alias for:
	 * <pre>
	 * {@code getDSOMapping().getSourceIdsAndTargetIds()}
	 * </pre>
	 */
	public final Map<String,String> getMapping()
	{
		// Reads through getDSOMapping, which builds the mapping on first use with the strategy
		// passed to the constructor.
		return getDSOMapping().getSourceIdsAndTargetIds();
	}


	/**
	 * buildDSOMapping callback
	 */
	private
	DSOMapping buildDSOMapping(MappingStrategy suggestion)
	{
		TraceLog.XS("ChangeSourceHelper.buildDSOMapping for %d DP sources",sourceDPsAndTargetDPs.size());
		DSOMapping dsoMapping = suggestedDSOMapping(suggestion);

		return dsoMapping;
	}


	/**
	 * @return newly built DSO Mapping suggestion
	 */
	private
	DSOMapping suggestedDSOMapping(MappingStrategy suggestion)
	{
		// Fetches the source query specs again rather than reusing the ones from the legacy-id
		// patcher.
		Iterable<QuerySpec> sourceQSs = sourceQuerySpecs(dataProviderService,sourceDPsAndTargetDPs.keySet());

		return DSOMapping.suggestedDSOMapping(mode,sourceDSOrNull,sourceQSs,dictionary,getDPExprLegacyIdPatcher(),targetDS,suggestion);
	}


	/**
	 * Guards both customizeMapping overloads once resolveParameters has started.
	 */
	private void failIfDSOMappingIsFrozen()
	{
		if(dsoMappingIsFrozen)
		{
			failwith("DSOMapping customization not allowed anymore");
		}
	}


	/**
	 * Customizes whole DSOMapping target ids replacement with given "strategy".
	 *
	 * @param strategy DSO mapping change strategy
	 *
	 */
	public final void customizeMapping(MappingStrategy strategy)
	{
		// Applies the strategy to every entry of the DSO mapping.
		failIfDSOMappingIsFrozen();
		getDSOMapping().modifySourceIdWithStrategy(strategy);
	}

	/**
	 * Customizes one DSOMapping target id replacement with given "strategy".
	 *
	 * @param sourceId the source id to be updated.
	 * @param strategy MappingStrategy to be used
	 *
	 * @return the resulting target update
	 */
	public final DSOProxy.TargetUpdate customizeMapping(String sourceId,MappingStrategy strategy)
	{
		failIfDSOMappingIsFrozen();
		return getDSOMapping().modifySourceIdWithStrategy(sourceId,strategy);
	}



	/**
	 * Prepares after DataSource modification using {@link DataProviderService}.
	 *
	 * @param targetDP the target DataProvider to be prepared
	 */
	private void prepareTargetDP(DataProvider targetDP)
	{
		final Scope.Scoper scope =
			TraceLog.M.arg("TargetDPId",targetDP.getID()).arg("TargetDPName",targetDP.getName()).scope("ChangeSourceHelper.prepareTargetDP");
		try
		{
			Map<String,String> prepareOptions = new HashMap<String,String>();
			// The only option given to prepare marks this provider as the only one to synchronise.
			prepareOptions.put("SYNCHRONIZE_ONLY_THIS_DATAPROVIDER",Boolean.TRUE.toString());

			dataProviderService.prepare(targetDP,prepareOptions);
		}
		finally
		{
			scope.close();
		}
	}


	/**
	 * Runs the parameters solver for the pair, then asks which parameters the target still needs.
	 * A non-empty result is logged and returned to the caller, which aggregates it.
	 */
	private List<Parameter> resolveTargetDPParameters(DataProvider sourceDP,DataProvider targetDP)
	{
		final Scope.Scoper scope =
			TraceLog.M
			.arg("SourceDPId",sourceDP.getID()).arg("SourceDPName",sourceDP.getName())
			.arg("TargetDPId",targetDP.getID()).arg("TargetDPName",targetDP.getName())
			.scope("ChangeSourceHelper.resolveTargetDPParameters");
		try
		{
			parametersSolver.resolve(sourceDP,targetDP);
			List<Parameter> unresolvedParameters = getNeededParameters(targetDP);
			if(!unresolvedParameters.isEmpty())
			{
				TraceLog.Warning(
					"ChangeSourceHelper.resolveTargetDPParameters(sourceDPId='%s', " +
					"targetDPId='%s') targetDP still has %d unresolved parameter(s):%n%s",
					sourceDP.getID(),targetDP.getID(),unresolvedParameters.size(),unresolvedParameters
				);
			}
			return unresolvedParameters;
		}
		finally
		{
			scope.close();
		}
	}


	private void provideAnswers(DataProvider targetDP,List<Answer> answers)
	{
		if(parameterService==null)
		{
			return;
		}
		if(!answers.isEmpty())
		{
			parameterService.provideAnswers(targetDP,answers);
		}
	}


	/**
	 * @return yet unresolved list of required Parameter, which may be empty
	 */
	private List<Parameter> getNeededParameters(DataProvider targetDP)
	{
		// Without a ParameterService no parameters are reported as needed, so the check in
		// resolveParameters passes.
		if(parameterService==null)
		{
			return Collections.emptyList();
		}
		return parameterService.getNeededParameters(targetDP);
	}


	/**
	 * Generates the query execution plan of the given target DataProvider.
	 *
	 * @param targetDP the DataProvider to generate QueryXplan for
	 *
	 */
	private void generateTargetDPQueryExecutionPlan(DataProvider targetDP)
	{
		final Scope.Scoper scope =
			TraceLog.M.arg("TargetDPId",targetDP.getID()).arg("TargetDPName",targetDP.getName()).scope("ChangeSourceHelper.generateTargetDPQueryExecutionPlan");
		try
		{
			dataProviderService.getQueryExecutionPlan(targetDP,true);
		}
		finally
		{
			scope.close();
		}
	}


	/**
	 * Checks whether the given target is valid for the given source in the DSO mapping.
	 *
	 * @param sourceId the replaced source id
	 * @param targetIdOrNull the removed source DataSourceObject id will be null
	 */
	public final boolean isValidTarget(String sourceId, String targetIdOrNull)
	{
		// Delegates to the DSO mapping, building it first if needed; a null target id stands for a
		// removed source object.
		return getDSOMapping().isValidTarget(sourceId,targetIdOrNull);
	}

	/**
	 * @return true if ChangeSource DSO mapping is valid
	 */
	public final boolean isValidMapping()
	{
		// Same checks as checkMappingIsValid, reported as a boolean instead of thrown.
		ChangeSourceException excOrNull = mappingValidationFailure();

		return excOrNull==null;
	}

	/**
	 * Checks the DSO mapping and its use by the queries.
	 *
	 * @throws ChangeSourceException if an invalid mapping has been set
	 */
	public final void checkMappingIsValid()
	{
		final Scope.Scoper scope =
			TraceLog.S.scope("ChangeSourceHelper.checkMappingIsValid");
		try
		{
			TraceLog.XS("ChangeSourceHelper.checkMappingIsValid using %s",getDSOMapping());

			// The scope records the boolean result and any error before the exception leaves the
			// method.
			ChangeSourceException excOrNull = mappingValidationFailure();

			scope.setResult(excOrNull==null);
			if(excOrNull!=null)
			{
				scope.setError(excOrNull);
				throw excOrNull;
			}
		}
		finally
		{
			scope.close();
		}
	}


	/**
	 * Checks the DSO mapping first and the query-on-query updater second; only the first failure
	 * found is returned, and null means both passed.
	 */
	private ChangeSourceException mappingValidationFailure()
	{
		DSOMapping dsoMapping = getDSOMapping();
		ChangeSourceException exc = dsoMapping.validationFailure();

		if(exc!=null)
		{
			return exc;
		}

		ChangeSourceException exc1 = qoqUpdater.validationFailure(dsoMapping);
		if(exc1!=null)
		{
			return exc1;
		}

		return null;
	}


	private void buildAndSetTargetQuery(DSOMapping dsoMapping,DataProvider sourceDP,DataProvider targetDP)
	{
		final Scope.Scoper scope = TraceLog.M.scope("ChangeSourceHelper.buildAndSetTargetQuery");
		try
		{
			final QuerySpec sourceQS = QueryHelper.getQuerySpec(dataProviderService,sourceDP);
			// Builds the target query from the source query with the DSO mapping, the target
			// provider id and the target data source, then sets it on the target provider.
			final QuerySpec targetQS = QueryHelper.buildTargetQuery(dsoMapping,sourceQS,targetDP.getID(),getTargetDataSource());
			QueryHelper.setQuerySpec(dataProviderService,targetDP,targetQS);
		}
		finally
		{
			scope.close();
		}
	}

	/**
	 * Processes every pair in pairing order with one shared DSO mapping.
	 */
	private void buildAndSetTargetQueries(DSOMapping dsoMapping)
	{
		final Scope.Scoper scope =
			TraceLog.M.scope("ChangeSourceHelper.buildAndSetTargetQueries");
		try
		{
			for(Map.Entry<DataProvider,DataProvider> entry : this.sourceDPsAndTargetDPs.entrySet())
			{
				DataProvider sourceDP = entry.getKey();
				DataProvider targetDP = entry.getValue();

				buildAndSetTargetQuery(dsoMapping,sourceDP,targetDP);
			}
		}
		finally
		{
			scope.close();
		}
	}

	private void buildAndSetTargetQueries()
	{
		buildAndSetTargetQueries(getDSOMapping());
	}

	/**
	 * Prepares each target before asking the solver, so parameters reflect the new query. The
	 * result is keyed by target provider id in a sorted TreeMap and holds only targets that still
	 * need parameters.
	 */
	private Map<String,List<Parameter>> resolveTargetDPsParameters()
	{
		final Scope.Scoper scope =
			TraceLog.M.scope("ChangeSourceHelper.resolveTargetDPsParameters");
		try
		{
			Map<String,List<Parameter>> unresolvedParametersByTargetDPId = new TreeMap<String,List<Parameter>>();
			for(Map.Entry<DataProvider,DataProvider> entry : this.sourceDPsAndTargetDPs.entrySet())
			{
				DataProvider sourceDP = entry.getKey();
				DataProvider targetDP = entry.getValue();

				prepareTargetDP(targetDP);
				List<Parameter> unresolvedParameters = resolveTargetDPParameters(sourceDP,targetDP);
				if(!unresolvedParameters.isEmpty())
				{
					unresolvedParametersByTargetDPId.put(
						targetDP.getID(),
						Collections.unmodifiableList(unresolvedParameters)
					);
				}
			}

			return Collections.unmodifiableMap(unresolvedParametersByTargetDPId);
		}
		finally
		{
			scope.close();
		}
	}


	private void generateTargetDPsQueryExecutionPlans()
	{
		final Scope.Scoper scope =
			TraceLog.M.scope("ChangeSourceHelper.generateTargetDPsQueryExecutionPlans");
		try
		{
			for(DataProvider targetDP : this.sourceDPsAndTargetDPs.values())
			{
				generateTargetDPQueryExecutionPlan(targetDP);
			}
		}
		finally
		{
			scope.close();
		}
	}


	/**
	 * Builds a DSO-to-DataProvider-object index for the target data source and dictionary, then
	 * maps it through the provider id and DSO mappings, logging both.
	 */
	private static
	DPOMapping buildDPOMapping(
		Dictionary dictionary,DataSource targetDS,Map<String,String> dpIdMapping,
		Function<DPExpression/*input*/,String/*patchedDSOIdOrNull*/> dpExprDSOIdPatcher,
		DSOMapping dsoMapping
	)
	{
		final Scope.Scoper scope =
			TraceLog.M.scope("ChangeSourceHelper.buildDPOMapping");
		try
		{
			DSO2DPOs dso2dpos = new DSO2DPOs(targetDS,dictionary,dpExprDSOIdPatcher);
			TraceLog.XS("ChangeSourceHelper.buildDPOMapping%n%s",dso2dpos);

			DPOMapping dpoMapping = dso2dpos.buildDPOMapping(dpIdMapping,dsoMapping);
			TraceLog.XS("ChangeSourceHelper.buildDPOMapping%n%s",dpoMapping);

			return dpoMapping;
		}
		finally
		{
			scope.close();
		}
	}


	/**
	 * Builds the new queries for all target dataProviders.
	 */
	@Deprecated
	public final void duplicateQueries()
	{
		// Triggers the duplicate-queries stage, which first resolves parameters if that has not
		// happened.
		ensureQueriesAreDuplicated();
	}
	


	/**
	 * updateDPExpressionCustomSorts copies the custom sort values of each source DPExpression, if any, onto its target DPExpression.
	 */
	private void updateDPExpressionCustomSorts(DPOMapping dpoMapping)
	{
		// Without a CustomSortService the whole step is logged as an error and skipped.
		if(customSortService==null)
		{
			TraceLog.Error("ChangeSourceHelper.updateDPExpressionCustomSorts cannot work: customSortService is null");
			return;
		}
		for(final Map.Entry<DictionaryExpression,DictionaryExpression> entry : dpoMapping.getSourcesAndTargets().entrySet())
		{
			DictionaryExpression sourceDPExpr = entry.getKey();
			DictionaryExpression targetDPExprOrNull = entry.getValue();

			// Entries without a target are removed expressions and have no target to copy sorts
			// to.
			if(targetDPExprOrNull==null)
			{
				continue;
			}
			List<CustomSortValue> sourceCustomSortValuesOrNull =
				CustomSortHelper.getCustomSortValuesOrNull(customSortService,workspace,sourceDPExpr)
			;

			// Null and empty sort lists are both skipped, so existing target sorts are not
			// overwritten with nothing.
			if(sourceCustomSortValuesOrNull!=null && !sourceCustomSortValuesOrNull.isEmpty())
			{		
				CustomSortHelper.setCustomSortValues(customSortService,workspace,targetDPExprOrNull,sourceCustomSortValuesOrNull);
			}
		}
	}


	/**
	 * Rewrites each originally present link so that its replaced source expressions point at their
	 * targets and removed ones are dropped. It returns a LinkMapping that this code never fills,
	 * because the only fill branch is not taken.
	 */
	private LinkMapping updateLinks(DPOMapping dpoMapping)
	{
		final Scope.Scoper scope = TraceLog.M.scope("ChangeSourceHelper.updateLinks");
		try
		{	
			LinkMapping linkMapping = new LinkMapping();

			// Shared across all links, so a given target expression is added to at most one link;
			// a second link that maps to the same target omits it.
			Set<DictionaryExpression> uniqueLinks = new HashSet<DictionaryExpression>();
			for(LinkSpec initialLinkSpec : this.initialLinkSpecs)
			{
				// Links are re-read by id because the dictionary may have changed since the
				// snapshot; a link that is gone is skipped with a warning.
				Link link = this.dictionary.getLinkByID(initialLinkSpec.getId());
				if(link==null)
				{
					TraceLog.Warning(
						"ChangeSourceHelper:updateLinks link %s:'%s' cannot be found in dictionary anymore (maybe auto merge removed it)",
						initialLinkSpec.getId(),initialLinkSpec.getName()
					);
					
					continue;
				}
				
				String linkId = link.getID();
				List<DictionaryExpression> sourceLinkedDPExprs = link.getLinkedExpressions();
				List<DictionaryExpression> targetLinkedDPExprs = new ArrayList<DictionaryExpression>(sourceLinkedDPExprs.size());
				
				boolean mustCallUpdateLink = false;
				for(DictionaryExpression sourceLinkedDPExpr : sourceLinkedDPExprs)
				{
					// Example: for a link of A (replaced by A2), B (removed) and C (unchanged),
					// the new list is [A2, C] and the link must be updated.
					if(dpoMapping.isReplacedSource(sourceLinkedDPExpr))
					{
						DictionaryExpression targetLinkedDPExpr = dpoMapping.getTarget(sourceLinkedDPExpr);
						if(!uniqueLinks.contains(targetLinkedDPExpr))
						{
							targetLinkedDPExprs.add(targetLinkedDPExpr);
							uniqueLinks.add(targetLinkedDPExpr);
						}
						mustCallUpdateLink = true;
					}
					else if(dpoMapping.isRemovedSource(sourceLinkedDPExpr))
					{
						//we have not added this DPExpression into targetLinkedDPExprs, so in this case we consider it is replaced by 'null'
						mustCallUpdateLink = true;
					}
					else
					{
						// Expressions the mapping neither replaces nor removes stay in the link
						// unchanged.
						targetLinkedDPExprs.add(sourceLinkedDPExpr);
					}
				}
	
				// A link whose expressions are all unchanged is not touched.
				if(!mustCallUpdateLink)
				{
					continue;
				}

				// A link that would be left with zero or one expression is kept as it is, rather
				// than updated or removed.
				if(targetLinkedDPExprs.size()<=1)
				{
					boolean removeLinkWithLessThanOneNode=false;
					if(removeLinkWithLessThanOneNode)
					{
						linkMapping.removeSource(linkId);				
						VariablesHelper.removeLink(dictionaryService,workspace,link);
					}
					else
					{
						// Preserve existing links with one node to not forget links;
					}
				}
				else 
				{				
					VariablesHelper.updateLink(dictionaryService,workspace,link,targetLinkedDPExprs);
				}			
			}

			TraceLog.XS("ChangeSourceHelper.updateLinks Dictionary contents = %s",DictionaryHelper.PrettyDictionary.of(this.dictionary,null));

			return linkMapping;
		}
		finally
		{
			scope.close();
		}
	}


	/**
	 * Source provider id to target provider id, sorted by source id.
	 */
	private static
	Map<String,String> buildDPIdsMap(Map<DataProvider,DataProvider> sourceDPsAndTargetDPs)
	{
		Map<String,String> idsMap = new TreeMap<String,String>();

		for(Map.Entry<DataProvider,DataProvider> mapping : sourceDPsAndTargetDPs.entrySet())
		{
			idsMap.put(mapping.getKey().getID(),mapping.getValue().getID());
		}

		return idsMap;
	}


	/**
	 * Merges three id maps into one sorted map. Later maps win on duplicate keys, so a
	 * DataProvider-object id equal to a provider id overrides it, and link ids override both.
	 */
	private static
	Map<String,String> buildDictExprIdsMap(
		Map<DataProvider,DataProvider> sourceDPsAndTargetDPs, DPOMapping dpoMapping, LinkMapping linkMapping
	)
	{
		Map<String,String> dictExprIdsMap = new TreeMap<String,String>();

		dictExprIdsMap.putAll(buildDPIdsMap(sourceDPsAndTargetDPs));
		dictExprIdsMap.putAll(dpoMapping.getSourceIdsAndTargetIds());
		dictExprIdsMap.putAll(linkMapping.getSourceIdsAndTargetIds());

		return dictExprIdsMap;
	}


	/**
	 * Skipped when no report spec updater is given.
	 */
	private static
	void updateReportSpec(Map<String,String> dictIdsMap,ReportSpecUpdater rsUpdaterOrNull)
	{
		if(rsUpdaterOrNull==null)
		{
			return;
		}
		final Scope.Scoper scope = TraceLog.M.scope("ChangeSourceHelper.updateReportSpec");
		try
		{
			rsUpdaterOrNull.updateReportSpec(dictIdsMap);
		}
		finally
		{
			scope.close();
		}
	}


	/**
	 * Same result as getDictExprIdsMap, kept under another name.
	 */
	@Deprecated
	public final Map<String,String> updateDictionary(VariableFormulaHelper variableFormulaHelper,ReportSpecUpdater rsUpdaterOrNull)
	{
		return getDictExprIdsMap(variableFormulaHelper, rsUpdaterOrNull);
	}

	/**
	 * Runs the full pipeline for its side effects and discards the id map.
	 */
	public final void close(VariableFormulaHelper variableFormulaHelper,ReportSpecUpdater rsUpdaterOrNull)
	{
		getDictExprIdsMap(variableFormulaHelper,rsUpdaterOrNull);
	}

	
	/**
	 * Performs the dictionary and workspace updates in a fixed order: custom sorts, links, id map,
	 * variables, tester, report spec, variable removal and source provider removal. Source
	 * providers are removed only after every earlier step.
	 */
	private Map<String,String> buildDictExprIdsMap(
		VariableFormulaHelper variableFormulaHelper,ReportSpecUpdater rsUpdaterOrNull,
		DPOMapping dpoMapping
	)
	{
		final Scope.Scoper scope =
			TraceLog.M.scope("ChangeSourceHelper.updateDictionary");
		try
		{
			TraceLog.XS("ChangeSourceHelper.updateDictionary Dictionary contents = %s",DictionaryHelper.PrettyDictionary.of(this.dictionary,variableFormulaHelper));
			
			// Normally already done by the caller holder; repeated here so this stage never runs
			// before the queries are duplicated.
			ensureQueriesAreDuplicated();

			updateDPExpressionCustomSorts(dpoMapping);

			LinkMapping linkMapping = updateLinks(dpoMapping);

			Map<String,String> dictExprIdsMap =
				buildDictExprIdsMap(sourceDPsAndTargetDPs,dpoMapping,linkMapping);

			// Variables are updated with the combined id map and the link mapping, and the result
			// tells which variables were replaced or removed.
			VariableMapping variableMapping =
				VariablesHelper.updateVariables(
					variableFormulaHelper,dictionaryService,customSortService,workspace,dictionary,dpoMapping,linkMapping,dictExprIdsMap
				);

			// The same unmodifiable view goes to the tester, the report spec updater and the
			// caller.
			Map<String,String> unmodifiableDictExprIdsMap = Collections.unmodifiableMap(dictExprIdsMap);
			this.tester.testDictExprIdsMap(unmodifiableDictExprIdsMap);

			updateReportSpec(unmodifiableDictExprIdsMap,rsUpdaterOrNull);
	
			// Variables are removed only after the report spec has been given the id map.
			removeRemovedVariables(variableMapping);
			removeSourceDPs();
	
			return unmodifiableDictExprIdsMap;
		}
		finally
		{
			scope.close();
		}
	}


	/**
	 * Removes only variables the mapping marks as removed; a replaced variable found here is
	 * logged and left in place.
	 */
	private void removeRemovedVariables(VariableMapping variableMapping)
	{
		final Scope.Scoper scope =
			TraceLog.M.scope("ChangeSourceHelper.removeRemovedVariables");
		try
		{
			// Remove in reverse order
			for(Variable variable : VariablesHelper.getReversedSortedVariables(dictionary))
			{
				if(variableMapping.isReplacedSource(variable))
				{
					TraceLog.Warning(
						"ChangeSourceHelper should not find any replaced variable to remove '%s'",
						variable.getName()
					);
					continue;
				}
				
				if(variableMapping.isRemovedSource(variable))
				{
					TraceLog.S("ChangeSourceHelper removing removed variable id=%s, '%s'",variable.getID(),variable.getName());

					VariablesHelper.removeVariable(dictionaryService,workspace,variable);
				}
			}
		}
		finally
		{
			scope.close();
		}
	}

	/**
	 * For each pair, removes the source provider and then renames its target to the source's
	 * former name.
	 */
	private void removeSourceDPs()
	{
		final Scope.Scoper scope =
			TraceLog.M.scope("ChangeSourceHelper.removeSourceDPs");
		try
		{
			for(Map.Entry<DataProvider,DataProvider> entry : this.sourceDPsAndTargetDPs.entrySet())
			{
				DataProvider sourceDP = entry.getKey();
				DataProvider targetDP = entry.getValue();
	
				// The name is read before removal, while the source provider is still in the
				// workspace.
				String oldSourceDPName = sourceDP.getName();
	
				TraceLog.S("ChangeSourceHelper removing DataProvider id=%s, '%s'",sourceDP.getID(),sourceDP.getName());
				workspaceService.removeDataProvider(workspace,sourceDP);
	
				String newTargetDPName = oldSourceDPName;
				// Runs after removal, so the source provider no longer holds the name when the
				// target takes it, for example "ChangeSource.Target.Sales" back to "Sales".
				renameDataProvider(workspaceService,workspace,targetDP,newTargetDPName);
			}
		}
		finally
		{
			scope.close();
		}
	}

}
