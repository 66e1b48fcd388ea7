/*
 * Exposes query-related RPC operations. Each handler reads a protobuf request, usually parses a
 * query spec or execution plan from XML, delegates to a cube query service taken from a session
 * built from the controller's input headers, and returns a serialized result through the done
 * callback. Most failures are caught and reported with SessionHelper.setFailed rather than thrown.
 * getManagedSession stores the "OlapDSName" header in the dsName field, and later steps of the
 * same call read it back, so a session lookup must come before them. Query spec edits are
 * stateless round trips: the XML is parsed, changed in place and returned re-serialized.
 */
package com.sap.sl.proxyconsumption.services.queryservice;

import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.protobuf.generated.Commons;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.services.lov.impl.AbstractDPLovProvider;
import com.torvevia.dsl.services.lov.impl.BusinessObjectLovProvider;
import com.torvevia.dsl.services.lov.impl.CascadingLovProvider;
import com.torvevia.dsl.services.lov.impl.QuerySpecLovProvider;
import com.torvevia.dsl.services.lov.impl.SQLLovProvider;
import com.torvevia.dsl.services.lov.impl.StaticLovProvider;
import com.torvevia.dsl.services.query.CubeQueryService;
import com.torvevia.dsl.services.query.QueryServiceException;
import com.torvevia.dsl.services.universe.UniverseService;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.parameter.lov.StaticLovRow;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.semanticlayer.qt.internal.ParameterService;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.sap.sl.common.FieldType;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.LovType;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.impl.LovPropertiesImpl;
import com.sap.sl.lov.impl.LovProviderSettingsImpl;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf;
import com.sap.sl.proxyconsumption.protobuf.ConsumptionSerial;
import com.sap.sl.proxyconsumption.protobuf.rpc.QueryRpc;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.sap.sl.proxyconsumption.services.datasourceservice.LocalizationInfoFactory;
import com.sap.sl.proxyconsumption.services.rpc.BoVariables;
import com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult;
import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate;
import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates;
import com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput;
import com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding;
import com.sap.sl.proxyconsumption.services.rpc.Lov;
import com.sap.sl.proxyconsumption.services.rpc.LovInput;
import com.sap.sl.proxyconsumption.services.rpc.LovQuery;
import com.sap.sl.proxyconsumption.services.rpc.LovRow;
import com.sap.sl.proxyconsumption.services.rpc.LovStatic;
import com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates;
import com.sap.sl.proxyconsumption.services.rpc.QueryParameters;
import com.sap.sl.proxyconsumption.services.rpc.Result;
import com.sap.sl.proxyconsumption.services.rpc.StringValue;
import com.sap.sl.proxyconsumption.services.rpc.StringValues;
import com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput;
import com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.sap.sl.proxyconsumption.services.server.DSLServiceMetricsManager;
import com.sap.sl.proxyconsumption.services.server.SessionHelper;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.Status;
import com.sap.sl.queryexecutionplan.protobuf.generated.QueryService;
import com.sap.sl.queryexecutionplan.util.QueryExecutionPlanSerializer;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryType;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This service is used to handle QuerySpec and Lov.
 *
 */
public class QueryServiceImpl extends QueryRpc.query implements ISLCleanableService {
	
	/**
	 * Written wherever a string field must be set but has nothing to hold: the plan wrapper
	 * version, the hidden key column's caption and key until a primary key is found, and the query
	 * spec XML of lovs that have no spec.
	 */
	private static final String EMPTY_STRING = "";
	/**
	 * Overwritten by every getManagedSession call with the "OlapDSName" header, or null when the
	 * header is absent. It is then passed to universe loading, plan generation, substitution,
	 * access checks, custom script checks and data provider session clearing, so it always
	 * reflects the most recent session lookup on this instance.
	 */
	private String dsName;
	
	/**
	 * Generate a {@link QueryExecutionPlan}
	 */
	@Override
	public void generateExecutionPlan(RpcController controller,
			ConsumptionProtobuf.rpc.ExecutionPlanInput request,
			RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done) {
		// The whole input is turned into model objects first, so its fields are available before
		// any session work starts.
		ExecutionPlanInput input = ConsumptionSerial.rpc.ExecutionPlanInput.serial
				.deserialize(request);

		String requestQuerySpec = input.getQuerySpec();
		String universeId = input.getUniverseId();
		List<Answer> dataSourceAnswers = input.getDataSourceAnswers();
		List<Answer> queryAnswers = input.getQueryAnswers();

		try {
			// Getting the session here also sets dsName, which the finally block below needs. A
			// SessionException from this call skips the inner finally, because no data provider
			// session exists yet.
			ManagedSession managedSession = getManagedSession(controller);
			try {
				// getService repeats the header lookup, rebuilding the session and setting dsName
				// again from the same header.
				CubeQueryService service = getService(controller);
				generateExecutionPlan(managedSession, requestQuerySpec,
						universeId, dataSourceAnswers, queryAnswers, service,
						done);
			} catch (Exception e) {
				// Failures from plan generation are reported here, and done is not called on this
				// path, so the caller receives only the controller failure.
				SessionHelper.setFailed(controller, e);
			} finally {
				// Clear DataProvider session in OlapClient
				OlapClientHelper.clearDataProviderSession(managedSession,
						dsName);
			}
		} catch (SessionException e) {
			// Only reached when the session itself cannot be built, so there is nothing to clear.
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Builds the plan in a fixed order: parse the spec, resolve the data source, load the universe
	 * for refresh, fall back to the universe's stored query if needed, ask the cube service for
	 * the plan, then wrap it with its XML and localization bindings. Each step feeds the next, so
	 * the universe must be loaded before the fallback and before the bindings are built.
	 */
	private void generateExecutionPlan(ManagedSession managedSession,
			String requestQuerySpec, String universeId,
			List<Answer> dataSourceAnswers, List<Answer> queryAnswers,
			CubeQueryService service,
			RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done) throws IOException,
			QueryServiceException, ServiceNotFoundException {

		// The parsed spec may be null, and the fallback further down handles that case after the
		// universe is known.
		QuerySpec querySpec = QuerySpecSerializer.fromXML(requestQuerySpec);
		// universeId holds serialized XMI text, which getDataSourceInfo parses into either an
		// identifier or a bare data source info.
		DataSourceInfo dataSourceInfo = getDataSourceInfo(universeId);

		DataSourceIdentifier dataSourceIdentifier = DatasourceFactory.eINSTANCE
				.createDataSourceIdentifier();
		// The identifier carries both the data source and copies of its answers. Copies are added,
		// which leaves the original dataSourceAnswers objects untouched for the later
		// getQueryExecutionPlan call.
		dataSourceIdentifier.setDataSourceInfo(dataSourceInfo);
		dataSourceIdentifier.getAnswers().addAll(
				EcoreUtil.copyAll(dataSourceAnswers));

		UniverseService universeService = managedSession
				.getService(UniverseService.class);
		// The universe is requested with aggregation-function detection and the current dsName,
		// and the spec is passed along even when it is null.
		Universe universe = universeService.getUniverseForRefresh(
				dataSourceIdentifier, querySpec,
				UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION,
				dsName);

		// Fallback when no spec could be parsed. The universe's first stored query definition is
		// parsed instead. If the universe has no stored queries, querySpec stays null and is
		// handed to getQueryExecutionPlan as it is.
		if (querySpec == null && !universe.getQueries().isEmpty()) {
			String queryDefinition = universe.getQueries().get(0)
					.getQueryDefinition();
			querySpec = QuerySpecSerializer.fromXML(queryDefinition);
		}

		// Both the query answers and the data source answers go to the cube service, and the plan
		// it returns is what the wrapper carries.
		QueryExecutionPlan queryExecutionPlan = service.getQueryExecutionPlan(
				querySpec, queryAnswers, dataSourceInfo, dataSourceAnswers,
				dsName);
		QueryExecutionPlanWrapper qepw = rpcFactory.eINSTANCE
				.createQueryExecutionPlanWrapper();
		qepw.setQueryExecutionPlan(queryExecutionPlan);
		// The wrapper holds the plan both as an object and as XML. The version is always left
		// empty.
		qepw.setQueryExecutionPlanXml(QueryExecutionPlanSerializer
				.toXML(queryExecutionPlan));
		qepw.setVersion(EMPTY_STRING);
		// The metrics counter is bumped only once a plan exists. A failure in any earlier step
		// leaves it unchanged.
		DSLServiceMetricsManager.getInstance().queryCreated();

		// The binding list is owned by the wrapper and is filled in place from the universe, so
		// the bindings must be built before the wrapper is serialized.
		EList<LocalizationBinding> bindings = qepw.getLocalizationBindings();
		LocalizationInfoFactory.buildLocalizationInfoForQXP(universe, bindings);
		ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper message = ConsumptionSerial.rpc.QueryExecutionPlanWrapper.serial
				.serialize(qepw);
		// done is called only on the success path. Exceptions propagate to the public overload,
		// which reports them.
		done.run(message);
	}

	/**
	 * Reads the fields straight from the protobuf message without model deserialization. On
	 * failure the builder holds no query spec, and done still runs with that empty message after
	 * the controller has been marked failed.
	 */
	@Override
	public void addScopeObject(RpcController controller,
			QueryService.msgAddOrRemoveScopeObject request,
			RpcCallback<QueryService.msgQuerySpec> done) {
		QueryService.msgQuerySpec.Builder builder = QueryService.msgQuerySpec.newBuilder();

		String requestQuerySpec = request.getQuerySpec();
		String scopeObjectIdentifier = request.getScopeObjectIdentifier();

		try {
			addScopeObject(controller, builder, requestQuerySpec,
					scopeObjectIdentifier);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
		done.run(builder.build());
	}

	/**
	 * Same flow as addScopeObject. The private overload asks the cube service to drop the scope
	 * object from the spec and then re-serializes it.
	 */
	@Override
	public void removeScopeObject(RpcController controller,
			QueryService.msgAddOrRemoveScopeObject request,
			RpcCallback<QueryService.msgQuerySpec> done) {
		QueryService.msgQuerySpec.Builder builder = QueryService.msgQuerySpec.newBuilder();

		String requestQuerySpec = request.getQuerySpec();
		String scopeObjectIdentifier = request.getScopeObjectIdentifier();

		try {
			removeScopeObject(controller, builder, requestQuerySpec,
					scopeObjectIdentifier);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
		done.run(builder.build());
	}

	/**
	 * Like the scope handlers, but it also forwards the user value. The private overload requires
	 * all three strings to be non-empty.
	 */
	@Override
	public void addDrillFilter(RpcController controller,
			QueryService.msgAddOrRemoveDrillFilter request,
			RpcCallback<QueryService.msgQuerySpec> done) {
		QueryService.msgQuerySpec.Builder builder = QueryService.msgQuerySpec.newBuilder();

		String requestQuerySpec = request.getQuerySpec();
		String drillFilterObjectIdentifier = request
				.getDrillFilterObjectIdentifier();
		String userValue = request.getUserValue();

		try {
			addDrillFilter(controller, builder, requestQuerySpec,
					drillFilterObjectIdentifier, userValue);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
		done.run(builder.build());
	}

	/**
	 * Mirror of addDrillFilter. done runs with an empty builder when any check or the service call
	 * fails.
	 */
	@Override
	public void removeDrillFilter(RpcController controller,
			QueryService.msgAddOrRemoveDrillFilter request,
			RpcCallback<QueryService.msgQuerySpec> done) {
		QueryService.msgQuerySpec.Builder builder = QueryService.msgQuerySpec.newBuilder();

		String requestQuerySpec = request.getQuerySpec();
		String drillFilterObjectIdentifier = request
				.getDrillFilterObjectIdentifier();
		String userValue = request.getUserValue();

		try {
			removeDrillFilter(controller, builder, requestQuerySpec,
					drillFilterObjectIdentifier, userValue);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
		done.run(builder.build());
	}

	/**
	 * The private overload checks that the spec and the filter pattern are non-empty and returns
	 * the spec re-serialized.
	 */
	@Override
	public void addFilterForLov(RpcController controller,
			QueryService.msgAddFilterForLov request,
			RpcCallback<QueryService.msgQuerySpec> done) {
		QueryService.msgQuerySpec.Builder builder = QueryService.msgQuerySpec.newBuilder();

		String querySpec = request.getQuerySpec();
		String filterPattern = request.getFilterPattern();

		try {
			addFilterForLov(controller, builder, querySpec, filterPattern);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
		done.run(builder.build());
	}

	/**
	 * universeId is forwarded unchecked, and only the object identifier is required. The reply
	 * carries the spec the cube service creates for the lov.
	 */
	@Override
	public void getLov(RpcController controller, QueryService.msgGetLov request,
			RpcCallback<QueryService.msgQuerySpec> done) {
		QueryService.msgQuerySpec.Builder builder = QueryService.msgQuerySpec.newBuilder();

		String objectIdentifier = request.getObjectIdentifier();
		String universeId = request.getUniverseId();

		try {
			getLov(controller, builder, universeId, objectIdentifier);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
		done.run(builder.build());
	}

	/**
	 * Retrieve lov information from input
	 */
	@Override
	public void getLovEx(RpcController controller, ConsumptionProtobuf.rpc.LovInput request,
			RpcCallback<ConsumptionProtobuf.rpc.Lov> done) {

		// Get lov parameters
		LovInput input = ConsumptionSerial.rpc.LovInput.serial
				.deserialize(request);
		// These three steps run outside the try block. An exception from them, such as the
		// RuntimeException wrapping an XMI read error, propagates to the caller instead of going
		// through setFailed. dataSourceInfo is null for short or missing source ids.
		DataSourceInfo dataSourceInfo = getDataSourceInfoFromLovInput(input);
		// The LovInfo's source id depends on dataSourceInfo: it is taken from the repository item
		// when a universe data source was resolved, and otherwise from the input.
		LovInfo lovInfo = getLovInfoFromInput(input, dataSourceInfo);
		// When the input has no search settings, the settings keep the factory defaults.
		LovProviderSettingsImpl settings = getLovProviderSettingsFromInput(input);
		// Get path and answers
		List<Member> path = input.getPath();
		// path selects the hierarchy position for data-provider-based lovs, and the answers feed
		// their execution plan. Neither is used by the SQL or static branches.
		List<Answer> answers = input.getAnswers();

		try {
			// Only a starting value. Every branch below sets lovType again to match the kind of
			// provider it handles.
			LovType lovType = LovType.BUSINESS_OBJECT;
			Lov lov = null;

			// Get provider
			LovProvider lovProvider = getService(controller).getLovProvider(
					dataSourceInfo, lovInfo, settings, input.getMappingIndex());
			// captionColumnIndex comes from the provider's column mapping, and negative values are
			// treated as "no mapping". keyColumnIndex stays -1 unless a branch finds a key column.
			LovProperties lovProperties = lovProvider.getLovProperties();
			int captionColumnIndex = lovProperties.getColumnMappingIndex();
			int keyColumnIndex = -1;
			// Data-provider-based lovs, whose values come from running a query. The plan is built
			// from the path and the answers. The spec, columns and universe all come from the same
			// provider.
			if (lovProvider instanceof AbstractDPLovProvider) {
				QueryExecutionPlan plan = ((AbstractDPLovProvider) lovProvider)
						.getExecutionPlan(path, answers);
				// Get information from query lov
				QuerySpec querySpec = ((AbstractDPLovProvider) lovProvider)
						.getQuerySpec(path);

				// Get columns
				List<LovColumn> columns = ((AbstractDPLovProvider) lovProvider)
						.getColumns();
				// The visible columns are copied first so that a key column appended later lands
				// after them.
				LovQuery lovQuery = rpcFactory.eINSTANCE.createLovQuery();
				populateWithSdkColumns(columns, lovQuery);

				// Add key column
				if (lovProperties.isWithKeyValues()) {
					// The key column is appended last, so its index equals the number of visible
					// columns. For example, with 3 visible columns the key column index is 3.
					keyColumnIndex = columns.size();
					// The caption and key start empty, and they are replaced only if a primary key
					// attribute is found below.
					com.sap.sl.proxyconsumption.services.rpc.LovColumn rpcCol = rpcFactory.eINSTANCE
							.createLovColumn();
					rpcCol.setCaption(EMPTY_STRING);
					rpcCol.setKey(EMPTY_STRING);
					// The key column is carried for lookups but hidden from display.
					rpcCol.setHidden(true);
					// Added before its type is known; the type is set just after from the universe
					// kind and may be overwritten by the primary key's type.
					lovQuery.getColumns().add(rpcCol);

					// Get Universe
					Universe universe = ((AbstractDPLovProvider) lovProvider)
							.getUniverse();
					// OLAP universe keys are not necessarily numeric
					rpcCol.setType(UniverseHelper
							.isOlapUniverse(universe) ? FieldType.STRING
							: FieldType.DOUBLE);

					// Get primary key
					String objectId = lovInfo.getObjectID();
					// The caption object defaults to the lov's own object id. When the provider
					// has a spec with a first query, the result object at the caption index is
					// used instead, and index 0 is used when that index is negative. Example: a
					// captionColumnIndex of -1 picks result object 0, and a captionColumnIndex of
					// 2 picks result object 2.
					if (querySpec != null) {
						if (!querySpec.getQueries().isEmpty()) {
							BOQuery query = querySpec.getQueries().get(0);
							if (query != null) {
								objectId = query
										.getResultObjects()
										.get(captionColumnIndex < 0 ? 0
												: captionColumnIndex)
										.getIdentifier();
							}
						}
					}
					// Only dimensions and hierarchies provide a primary key attribute. For any
					// other object the key column keeps its empty caption and key and the type
					// chosen from the universe kind.
					BusinessObject captionObject = UniverseHelper
							.getBusinessObjectByIdentifier(universe, objectId);
					if (captionObject instanceof Dimension) {
						Attribute keyAttribute = UniverseHelper
								.getPrimaryKey((Dimension) captionObject);
						// A found key attribute supplies the column's caption, identifier and
						// type. Its data type is mapped through getFieldType and replaces the type
						// chosen from the universe kind.
						if (keyAttribute != null) {
							rpcCol.setCaption(keyAttribute.getBusinessName());
							rpcCol.setKey(keyAttribute.getIdentifier());
							rpcCol.setType(getFieldType(keyAttribute
									.getDataType()));
						}
					} else if (captionObject instanceof Hierarchy) {
						// Same as the dimension case, with the primary key taken from the
						// hierarchy.
						Attribute keyAttribute = UniverseHelper
								.getPrimaryKey((Hierarchy) captionObject);
						if (keyAttribute != null) {
							rpcCol.setCaption(keyAttribute.getBusinessName());
							rpcCol.setKey(keyAttribute.getIdentifier());
							rpcCol.setType(getFieldType(keyAttribute
									.getDataType()));
						}
					}
				}
				// This is the plan built from the path and answers earlier. The query spec XML is
				// empty when the provider has no spec.
				lovQuery.setExecutionPlan(plan);
				lovQuery.setQuerySpecXML(querySpec != null ? QuerySpecSerializer
						.toXML(querySpec) : EMPTY_STRING);

				// Lov limits and flags come from the universe lov when one is found, from the
				// business object's own lov flags when only it is known, and otherwise from fixed
				// defaults.
				com.torvevia.mds.parameter.lov.Lov unvLov = null;
				BusinessObject businessObject = null;
				// A business object provider always yields BUSINESS_OBJECT, and its universe lov
				// is the business object's list of values.
				if (lovProvider instanceof BusinessObjectLovProvider) {
					lovType = LovType.BUSINESS_OBJECT;
					businessObject = ((BusinessObjectLovProvider) lovProvider)
							.getBusinessObject();
					unvLov = businessObject.getListOfValues();
				} else {
					// Every other data provider lov is reported as BUSINESS_QUERY. Only the query
					// spec and cascading providers expose a universe lov. Other kinds leave both
					// unvLov and businessObject null, so the fixed defaults apply.
					lovType = LovType.BUSINESS_QUERY;
					if (lovProvider instanceof QuerySpecLovProvider) {
						unvLov = ((QuerySpecLovProvider) lovProvider).getLov();
					} else if (lovProvider instanceof CascadingLovProvider) {
						unvLov = ((CascadingLovProvider) lovProvider).getLov();
					}
				}
				// -1 means no limit. A configured maximum is sent only when its enabled flag is
				// set; for example, max rows of 500 with the flag off gives -1.
				lovQuery.setMaxRows(unvLov != null && unvLov.isMaxRowsEnabled() ? unvLov
						.getMaxRows() : -1);
				lovQuery.setMaxTime(unvLov != null
						&& unvLov.isMaxRetrievalTimeEnabled() ? unvLov
						.getMaxRetrievalTime() : -1);
				// Each of these three flags falls back from unvLov to businessObject to a
				// constant. The constants are false for auto refresh, false for required filtering
				// and true for allowed delegated filtering.
				lovQuery.setAutoRefresh(unvLov != null ? unvLov
						.isAutomaticRefresh() : businessObject != null ? businessObject
						.isLovRefreshable() : false);
				lovQuery.setDelegatedFilterRequired(unvLov != null ? unvLov
						.isFilterBeforeUse() : businessObject != null ? businessObject
						.isLovFilterBeforeUse() : false);
				lovQuery.setDelegatedFilteringAllowed(unvLov != null ? unvLov
						.isSearchOnDatabase() : businessObject != null ? businessObject
						.isLovSearchable() : true);
				lov = lovQuery;
			} else if (lovProvider instanceof SQLLovProvider) {
				// SQL lovs have no universe query, so the raw SQL is wrapped in a one-node plan
				// built here.
				lovType = LovType.SQL_QUERY;
				SQLQueryLov sqlQueryLov = ((SQLLovProvider) lovProvider)
						.getSQLQueryLov();
				LovQuery lovQuery = rpcFactory.eINSTANCE.createLovQuery();
				List<com.torvevia.mds.parameter.lov.LovColumn> lovColumns = sqlQueryLov
						.getColumns();
				// MDS columns keep the source order, which lets the key column index computed next
				// point into the same list.
				populateWithMdsColumns(lovColumns, lovQuery);
				// The key column index is the position of the caption column's key column in the
				// same list. Example: for columns [Name, Id] where Name's key column is Id, the
				// result is 1. indexOf gives -1 when the key column is not in the list.
				if (captionColumnIndex >= 0) {
					keyColumnIndex = lovColumns.indexOf(lovColumns.get(
							captionColumnIndex).getKeyColumn());
				}

				// The plan has a single custom native node whose executable and native strings are
				// both the lov's SQL. It has no universe identifier and is already marked
				// GENERATED, so no plan generation step is needed before execution.
				QueryExecutionPlan plan = QueryexecutionplanFactory.eINSTANCE
						.createQueryExecutionPlan();
				NativeQueryNode node = QueryexecutionplanFactory.eINSTANCE
						.createNativeQueryNode();
				node.setCustom(true);
				node.setExecutableQueryString(sqlQueryLov.getQuery());
				node.setNativeQueryString(sqlQueryLov.getQuery());
				plan.setUniverseIdentifier(EMPTY_STRING);
				plan.setQueryExecPlanTree(node);
				plan.setStatus(Status.GENERATED);

				// When the SQL needs parameters, the lov properties are flagged as parameterized
				// and the parameters are attached to the plan so that substitution can fill them
				// later.
				List<Parameter> parameters = ((SQLLovProvider) lovProvider)
						.getNeededParameters();
				if (null != parameters && !parameters.isEmpty()) {
					((LovPropertiesImpl) lovProperties)
							.setWithParameters(true);
					plan.getParameters().addAll(parameters);
				}

				lovQuery.setExecutionPlan(plan);
				lovQuery.setQuerySpecXML(EMPTY_STRING);
				// The limits follow the same rule as above: -1 unless the enabled flag is set.
				lovQuery.setMaxRows(sqlQueryLov.isMaxRowsEnabled() ? sqlQueryLov
						.getMaxRows() : -1);
				lovQuery.setMaxTime(sqlQueryLov.isMaxRetrievalTimeEnabled() ? sqlQueryLov
						.getMaxRetrievalTime() : -1);
				lovQuery.setAutoRefresh(sqlQueryLov.isAutomaticRefresh());
				// SQL lovs never require delegated filtering and never allow it, whatever the
				// lov's own settings are.
				lovQuery.setDelegatedFilterRequired(false);
				lovQuery.setDelegatedFilteringAllowed(false);

				lov = lovQuery;
			} else if (lovProvider instanceof StaticLovProvider) {
				// Static lovs carry their rows in the reply itself, with no plan.
				lovType = LovType.STATIC;
				LovStatic lovStatic = rpcFactory.eINSTANCE.createLovStatic();
				List<com.torvevia.mds.parameter.lov.LovColumn> lovColumns = ((StaticLovProvider) lovProvider)
						.getAllColumns();
				// The key column index again relies on the column list and the message columns
				// sharing the same order.
				populateWithMdsColumns(lovColumns, lovStatic);
				if (captionColumnIndex >= 0) {
					keyColumnIndex = lovColumns.indexOf(lovColumns.get(
							captionColumnIndex).getKeyColumn());
				}

				// Each row gets one value per column, in column order, so every value lines up
				// with the message columns.
				int nbCol = lovColumns.size();
				List<StaticLovRow> lovRows = ((StaticLovProvider) lovProvider)
						.getAllRows();
				// Each static column keeps its data in a map keyed by row id. Each row's values
				// are looked up column by column with its id. Example: row id 7 with columns A and
				// B gives the values [A's entry 7, B's entry 7].
				for (StaticLovRow lovRow : lovRows) {
					LovRow rpcRow = rpcFactory.eINSTANCE
							.createLovRow();
					int rowId = lovRow.getId();
					for (int iCol = 0; iCol < nbCol; ++iCol) {
						rpcRow.getValues().add(
								((StaticLovColumn) lovColumns.get(iCol))
										.getData().map().get(rowId));
					}
					lovStatic.getRows().add(rpcRow);
				}
				lov = lovStatic;
			}
			// Properties shared by all lov kinds are set after the branch, using the provider's
			// lov properties, which may include the parameter flag set above.
			lov.setHierarchical(lovProvider.getLovProperties()
					.isHierarchical());
			lov.setCaptionColumnIndex(captionColumnIndex);
			lov.setKeyColumnIndex(keyColumnIndex);
			lov.setType(lovType);
			// Set level count
			lov.setLevelCount(lovProvider.getLovProperties().getLevelCount());
			// Lov creation is counted with the same metric as plan creation.
			DSLServiceMetricsManager.getInstance().queryCreated();
			// done is called only after a full success. Otherwise the catch reports the error
			// without a reply.
			done.run(ConsumptionSerial.rpc.Lov.serial.serialize(lov));
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Converts MDS lov columns into message columns. Name, technical name, hidden flag and mapped
	 * type are copied. Columns are appended in source order, which the key column index computed
	 * by the callers depends on.
	 */
	private void populateWithMdsColumns(
			List<com.torvevia.mds.parameter.lov.LovColumn> lovColumns,
			Lov lov) {
		for (com.torvevia.mds.parameter.lov.LovColumn col : lovColumns) {
			com.sap.sl.proxyconsumption.services.rpc.LovColumn rpcCol = rpcFactory.eINSTANCE
					.createLovColumn();
			rpcCol.setCaption(col.getName());
			rpcCol.setKey(col.getTechnicalName());
			rpcCol.setHidden(col.isHidden());
			rpcCol.setType(getFieldType(col.getType()));
			lov.getColumns().add(rpcCol);
		}
	}

	/**
	 * Converts SDK lov columns into message columns. They are never hidden. Binary and text types
	 * map to STRING, the four numeric kinds to DOUBLE, and the date and time kinds to DATE. Any
	 * other type also falls back to STRING.
	 */
	private void populateWithSdkColumns(List<LovColumn> lovColumns, Lov lov) {
		for (LovColumn col : lovColumns) {
			com.sap.sl.proxyconsumption.services.rpc.LovColumn rpcCol = rpcFactory.eINSTANCE
					.createLovColumn();
			rpcCol.setCaption(col.getCaption());
			rpcCol.setKey(col.getIdentifier());
			rpcCol.setHidden(false);
			switch (col.getType()) {
			case BLOB:
			case STRING:
				rpcCol.setType(FieldType.STRING);
				break;

			case INT:
			case DOUBLE:
			case CURRENCY:
			case FLOAT:
				rpcCol.setType(FieldType.DOUBLE);
				break;

			case DATE:
			case DATE_TIME:
			case TIME:
				rpcCol.setType(FieldType.DATE);
				break;

			default:
				rpcCol.setType(FieldType.STRING);
				break;
			}
			lov.getColumns().add(rpcCol);
		}
	}

	/**
	 * Maps an MDS data type to a message field type. PERCENT and NUMERIC become DOUBLE, DATE and
	 * DATE_TIME become DATE, and everything else, including BLOB and MEMBER, becomes STRING. type
	 * must not be null, because switching on a null enum throws NullPointerException.
	 */
	private FieldType getFieldType(DataType type) {
		switch (type) {
		case BLOB:
		case MEMBER:
		case STRING:
			return FieldType.STRING;
		case PERCENT:
		case NUMERIC:
			return FieldType.DOUBLE;
		case DATE:
		case DATE_TIME:
			return FieldType.DATE;
		default:
			return FieldType.STRING;
		}
	}

	/**
	 * For a universe data source, the source id is read from its repository item: the CUID for CMS
	 * items, and otherwise the item is cast to a file system item and its path is used. For a null
	 * or any other data source info, the source id sent in the input is used. The object id always
	 * comes from the input.
	 */
	private static LovInfo getLovInfoFromInput(LovInput input,
			DataSourceInfo dataSourceInfo) {
		String sourceId;
		if (dataSourceInfo instanceof DslUniverseDataSourceInfo) {
			// Retrieve source id
			RepositoryItemInfo info = ((DslUniverseDataSourceInfo) dataSourceInfo)
					.getResourceInfo();
			if (info.getRepositoryType() == RepositoryType.CMS) {
				sourceId = ((CmsItemInfo) info).getCuid();
			} else {
				sourceId = ((FileSystemItemInfo) info).getFilePath();
			}
		} else {
			// Retrieve source id
			sourceId = input.getSourceId();
		}

		// Build LovInfo
		LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE
				.createLovInfo();
		lovInfo.setSourceID(sourceId);
		lovInfo.setObjectID(input.getObjectId());
		return lovInfo;
	}

	/**
	 * Only a source id longer than 40 characters is parsed as serialized data source XMI. A null
	 * id or one of 40 characters or fewer gives null, and getLovInfoFromInput then uses the raw
	 * id. Parse I/O errors are rethrown unchecked because this method declares no checked
	 * exceptions.
	 */
	private static DataSourceInfo getDataSourceInfoFromLovInput(
			LovInput lovInput) {
		String sourceId = lovInput.getSourceId();
		DataSourceInfo dataSourceInfo;
		if (sourceId != null && sourceId.length() > 40) {
			try {
				// Retrieve datasourceinfo from source id
				dataSourceInfo = getDataSourceInfo(sourceId);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		} else {
			dataSourceInfo = null;
		}
		return dataSourceInfo;
	}

	/**
	 * Accepts XMI text whose root is either a data source identifier or a bare data source info.
	 * When the cast to identifier fails, the text is parsed a second time and cast to
	 * DataSourceInfo. A root of any other type makes that second cast throw ClassCastException out
	 * of this method.
	 */
	private static DataSourceInfo getDataSourceInfo(String universeId)
			throws IOException {
		DataSourceInfo dataSourceInfo;
		try {
			// DataSource Identifier
			DataSourceIdentifier dataSourceIdentifier = (DataSourceIdentifier) EObjectSerializer
					.fromXMI(universeId);
			dataSourceInfo = dataSourceIdentifier.getDataSourceInfo();
		} catch (ClassCastException e) {
			// DataSource Info
			dataSourceInfo = (DataSourceInfo) EObjectSerializer
					.fromXMI(universeId);
		}
		return dataSourceInfo;
	}

	/**
	 * The factory defaults are kept unless the input supplies search settings. When it does, all
	 * four values are copied: pattern, case sensitivity, search on key and delegated search.
	 */
	private LovProviderSettingsImpl getLovProviderSettingsFromInput(
			LovInput input) {
		LovProviderSettingsImpl settings = (LovProviderSettingsImpl) LovFactory.eINSTANCE
				.createLovProviderSettings();
		// Set search settings
		if (input.getSearchSettings() != null) {
			settings.getSearchSettings().setSearchPattern(
					input.getSearchSettings().getPattern());
			settings.getSearchSettings().setCaseSensitive(
					input.getSearchSettings().isMatchCase());
			settings.getSearchSettings().setSearchInKey(
					input.getSearchSettings().isOnKey());
			settings.getSearchSettings().setDelegatedSearch(
					input.getSearchSettings().isDelegated());
		}
		return settings;
	}

	/**
	 * Create a QueryExecutionPlan from a serialized QueryExecutionPlan
	 */
	@Override
	public void loadQueryExecutionPlan(RpcController controller,
			ConsumptionProtobuf.rpc.StringValue request,
			RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done) {
		// A null or empty value is rejected with MissingSerializedQueryExecutionPlan, reported
		// through setFailed. Otherwise the plan is parsed and re-serialized, so the XML returned
		// is the serializer's own output rather than the request text, and a created query is
		// counted.
		String serializedQueryExecutionPlan = ConsumptionSerial.rpc.StringValue.serial
				.deserialize(request).getValue();
		try {
			if (null == serializedQueryExecutionPlan
					|| serializedQueryExecutionPlan.length() == 0)
				throw new MissingSerializedQueryExecutionPlan();

			QueryExecutionPlan queryExecutionPlan = QueryExecutionPlanSerializer
					.fromXML(serializedQueryExecutionPlan);
			QueryExecutionPlanWrapper qepw = rpcFactory.eINSTANCE
					.createQueryExecutionPlanWrapper();
			qepw.setQueryExecutionPlan(queryExecutionPlan);
			qepw.setQueryExecutionPlanXml(QueryExecutionPlanSerializer
					.toXML(queryExecutionPlan));
			qepw.setVersion(EMPTY_STRING);
			DSLServiceMetricsManager.getInstance().queryCreated();
			ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper message = ConsumptionSerial.rpc.QueryExecutionPlanWrapper.serial
					.serialize(qepw);
			done.run(message);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Validation comes before parsing, so a missing argument gives its specific exception instead
	 * of a parse error. The cube service changes the parsed spec in place, and that same object is
	 * then serialized into the builder.
	 */
	private void addScopeObject(RpcController controller,
			QueryService.msgQuerySpec.Builder builder, String requestQuerySpec,
			String scopeObjectIdentifier) throws Exception {

		if (null == requestQuerySpec || requestQuerySpec.length() == 0)
			throw new MissingQuerySpec();

		if (null == scopeObjectIdentifier || scopeObjectIdentifier.length() == 0)
			throw new MissingScopeObjectIdentifier();

		QuerySpec querySpecIn = QuerySpecSerializer.fromXML(requestQuerySpec);

		getService(controller).addScopeObject(querySpecIn,
				scopeObjectIdentifier);

		builder.setQuerySpec(QuerySpecSerializer.toXML(querySpecIn));
	}

	/**
	 * Same checks and in-place round trip as addScopeObject, with the service removing the scope
	 * object instead.
	 */
	private void removeScopeObject(RpcController controller,
			QueryService.msgQuerySpec.Builder builder, String requestQuerySpec,
			String scopeObjectIdentifier) throws Exception {
		if (null == requestQuerySpec || requestQuerySpec.length() == 0)
			throw new MissingQuerySpec();

		if (null == scopeObjectIdentifier || scopeObjectIdentifier.length() == 0)
			throw new MissingScopeObjectIdentifier();

		QuerySpec querySpecIn = QuerySpecSerializer.fromXML(requestQuerySpec);

		getService(controller).removeScopeObject(querySpecIn,
				scopeObjectIdentifier);

		String querySpecOut = QuerySpecSerializer.toXML(querySpecIn);
		builder.setQuerySpec(querySpecOut);
	}

	/**
	 * Checks the spec, the object identifier and the user value in that order, and the first empty
	 * or null one decides which exception is thrown. The service then adds the drill filter to the
	 * parsed spec in place.
	 */
	private void addDrillFilter(RpcController controller,
			QueryService.msgQuerySpec.Builder builder, String requestQuerySpec,
			String drillFilterObjectIdentifier, String userValue)
			throws Exception {
		if (null == requestQuerySpec || requestQuerySpec.length() == 0)
			throw new MissingQuerySpec();

		if (null == drillFilterObjectIdentifier
				|| drillFilterObjectIdentifier.length() == 0)
			throw new MissingDrillFilterObjectIdentifier();

		if (null == userValue || userValue.length() == 0)
			throw new MissingUserValue();

		QuerySpec querySpecIn = QuerySpecSerializer.fromXML(requestQuerySpec);

		getService(controller).addDrillFilter(querySpecIn,
				drillFilterObjectIdentifier, userValue);

		String querySpecOut = QuerySpecSerializer.toXML(querySpecIn);
		builder.setQuerySpec(querySpecOut);
	}

	/**
	 * Same three checks in the same order as addDrillFilter. The service removes the matching
	 * drill filter in place before the spec is re-serialized.
	 */
	private void removeDrillFilter(RpcController controller,
			QueryService.msgQuerySpec.Builder builder, String requestQuerySpec,
			String drillFilterObjectIdentifier, String userValue)
			throws Exception {
		if (null == requestQuerySpec || requestQuerySpec.length() == 0)
			throw new MissingQuerySpec();

		if (null == drillFilterObjectIdentifier
				|| drillFilterObjectIdentifier.length() == 0)
			throw new MissingDrillFilterObjectIdentifier();

		if (null == userValue || userValue.length() == 0)
			throw new MissingUserValue();

		QuerySpec querySpecIn = QuerySpecSerializer.fromXML(requestQuerySpec);

		getService(controller).removeDrillFilter(querySpecIn,
				drillFilterObjectIdentifier, userValue);

		String querySpecOut = QuerySpecSerializer.toXML(querySpecIn);
		builder.setQuerySpec(querySpecOut);
	}

	/**
	 * Both strings must be non-empty. The parsed spec is serialized back unchanged by any service
	 * call.
	 */
	private void addFilterForLov(RpcController controller,
			QueryService.msgQuerySpec.Builder builder, String requestQuerySpec,
			String filterPattern) throws Exception {
		if (null == requestQuerySpec || requestQuerySpec.length() == 0)
			throw new MissingQuerySpec();

		if (null == filterPattern || filterPattern.length() == 0)
			throw new MissingFilterPattern();

		QuerySpec querySpecIn = QuerySpecSerializer.fromXML(requestQuerySpec);

		String querySpecOut = QuerySpecSerializer.toXML(querySpecIn);
		builder.setQuerySpec(querySpecOut);
	}

	/**
	 * Unlike the other helpers, this one builds a new spec from the service rather than editing a
	 * request spec, so only the object identifier is validated.
	 */
	private void getLov(RpcController controller,
			QueryService.msgQuerySpec.Builder builder, String universeId,
			String objectIdentifier) throws Exception {
		if (null == objectIdentifier || objectIdentifier.length() == 0)
			throw new MissingObjectIdentifier();

		QuerySpec querySpecCreated = getService(controller).getLov(universeId,
				objectIdentifier);

		String querySpecOut = QuerySpecSerializer.toXML(querySpecCreated);
		builder.setQuerySpec(querySpecOut);
	}

	/**
	 * Thrown by the drill filter helpers when the object identifier is null or empty. Like the
	 * other Missing exceptions below, it only carries a fixed message from Messages and has no
	 * cause.
	 */
	public static final class MissingDrillFilterObjectIdentifier extends
			BaseException {
		private static final long serialVersionUID = 1L;

		public MissingDrillFilterObjectIdentifier() {
			super(Messages.MISSING_DRILL_FILTER_OBJECT_IDENTIFIER);
		}
	}

	/**
	 * Thrown by all five spec-editing helpers when the spec XML is null or empty.
	 */
	public static final class MissingQuerySpec extends BaseException {
		private static final long serialVersionUID = 1L;

		public MissingQuerySpec() {
			super(Messages.MISSING_QUERY_SPEC);
		}
	}

	/**
	 * Thrown by the getLov helper when the object identifier is null or empty.
	 */
	public static final class MissingObjectIdentifier extends BaseException {
		private static final long serialVersionUID = 1L;

		public MissingObjectIdentifier() {
			super(Messages.MISSING_OBJECT_IDENTIFIER);
		}
	}

	/**
	 * Thrown by loadQueryExecutionPlan when the serialized plan is null or empty.
	 */
	public static final class MissingSerializedQueryExecutionPlan extends
			BaseException {
		private static final long serialVersionUID = 1L;

		public MissingSerializedQueryExecutionPlan() {
			super(Messages.MISSING_SERIALIZED_QUERY_EXECUTION_PLAN);
		}
	}

	/**
	 * Thrown by the add and remove scope object helpers when the identifier is null or empty.
	 */
	public static final class MissingScopeObjectIdentifier extends
			BaseException {
		private static final long serialVersionUID = 1L;

		public MissingScopeObjectIdentifier() {
			super(Messages.MISSING_SCOPE_OBJECT_IDENTIFIER);
		}
	}

	/**
	 * Thrown by addFilterForLov when the pattern is null or empty.
	 */
	public static final class MissingFilterPattern extends BaseException {
		private static final long serialVersionUID = 1L;

		public MissingFilterPattern() {
			super(Messages.MISSING_FILTER_PATTERN);
		}
	}

	/**
	 * Thrown by the drill filter helpers when the user value is null or empty.
	 */
	public static final class MissingUserValue extends BaseException {
		private static final long serialVersionUID = 1L;

		public MissingUserValue() {
			super(Messages.MISSING_USER_VALUE);
		}
	}

	/**
	 * Copies each grouping set returned by the service into a message, keeping the group-by and
	 * measure identifiers in order along with the identifier and initial flag. If an exception
	 * occurs partway through, done still runs with the sets added before the failure.
	 */
	@Override
	public void getGroupingSets(RpcController controller,
			QueryService.msgQuerySpec request,
			RpcCallback<QueryService.msgGroupingSets> done) {
		QueryService.msgGroupingSets.Builder builder = QueryService.msgGroupingSets.newBuilder();

		String requestQuerySpec = request.getQuerySpec();

		try {
			QuerySpec querySpec = QuerySpecSerializer
					.fromXML(requestQuerySpec);
			List<GroupingSet> groupingSets = getService(controller)
					.getGroupingSets(querySpec);

			for (GroupingSet groupingSet : groupingSets) {

				QueryService.msgGroupingSet.Builder builderGroupingSet = QueryService.msgGroupingSet
						.newBuilder();

				for (String groupByObject : groupingSet
						.getGroupByObjectsIdentifiers()) {
					builderGroupingSet.addGroupByObjectIdentifier(groupByObject);
				}

				for (String measureAttribute : groupingSet
						.getMeasuresIdentifiers()) {
					builderGroupingSet.addMeasuresIdentifier(measureAttribute);
				}

				builderGroupingSet.setIdentifier(groupingSet.getIdentifier());
				builderGroupingSet
						.setInitialGroupingSet(groupingSet
								.isInitialGroupingSet());

				QueryService.msgGroupingSet msgGroupingSetBuilt = builderGroupingSet.build();

				builder.addGroupingSets(msgGroupingSetBuilt);
			}

		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
		done.run(builder.build());
	}

	/**
	 * Only the first measure list and the first group-by list are used. They are read before the
	 * try block, so a request with either list empty throws IndexOutOfBoundsException to the
	 * caller instead of going through setFailed.
	 */
	@Override
	public void addGroupingSet(RpcController controller,
			QueryService.msgAddGroupingSets request,
			RpcCallback<QueryService.msgQuerySpec> done) {
		QueryService.msgQuerySpec.Builder builder = QueryService.msgQuerySpec.newBuilder();

		String requestQuerySpec = request.getQuerySpec();
		List<String> measureIdList = request.getListMeasureIdList().get(0)
				.getMeasureIdList();
		List<String> groupByObjectIdList = request.getListGroupByObjectIdList()
				.get(0).getGroupByObjectIdList();
		try {
			QuerySpec querySpec = QuerySpecSerializer
					.fromXML(requestQuerySpec);
			getService(controller).addGroupingSets(querySpec, measureIdList,
					groupByObjectIdList);
			String serializedQuery = QuerySpecSerializer.toXML(querySpec);
			builder.setQuerySpec(serializedQuery);

		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
		done.run(builder.build());
	}

	/**
	 * Measure list i is paired with group-by list i by position, so the group-by list must be at
	 * least as long as the measure list. Example: two measure lists give two service calls, (m0,
	 * g0) then (m1, g1), all applied to the same spec before it is serialized once.
	 */
	@Override
	public void addGroupingSets(RpcController controller,
			QueryService.msgAddGroupingSets request,
			RpcCallback<QueryService.msgQuerySpec> done) {
		QueryService.msgQuerySpec.Builder builder = QueryService.msgQuerySpec.newBuilder();

		String requestQuerySpec = request.getQuerySpec();

		try {
			QuerySpec querySpec = QuerySpecSerializer
					.fromXML(requestQuerySpec);
			// The index shared with the group-by list, advanced once per measure list.
			int index = 0;
			for (QueryService.msgListMeasureId messageListMesureId : request
					.getListMeasureIdList()) {
				getService(controller).addGroupingSets(querySpec,
						messageListMesureId.getMeasureIdList(),
						request.getListGroupByObjectIdList().get(index)
								.getGroupByObjectIdList());
				index++;
			}

			String serializedQuery = QuerySpecSerializer.toXML(querySpec);
			builder.setQuerySpec(serializedQuery);

		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
		done.run(builder.build());
	}

	/**
	 * All listed grouping set ids are removed from the spec in a single service call.
	 */
	@Override
	public void removeGroupingSets(RpcController controller,
			QueryService.msgRemoveGroupingSets request,
			RpcCallback<QueryService.msgQuerySpec> done) {
		QueryService.msgQuerySpec.Builder builder = QueryService.msgQuerySpec.newBuilder();

		String requestQuerySpec = request.getQuerySpec();

		try {
			QuerySpec querySpec = QuerySpecSerializer
					.fromXML(requestQuerySpec);
			List<Integer> groupingSetIds = request.getGroupingSetIdList();
			getService(controller).removeGroupingSets(querySpec, groupingSetIds);
			String serializedQuery = QuerySpecSerializer.toXML(querySpec);
			builder.setQuerySpec(serializedQuery);

		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
		done.run(builder.build());
	}

	/**
	 * Every listed grouping set is removed first, and then the first id is recreated with the
	 * first measure and group-by lists. The removal must come first so the update does not collide
	 * with the old set. As in addGroupingSet, the first entries are read outside the try block.
	 */
	@Override
	public void updateGroupingSet(RpcController controller,
			QueryService.msgUpdateGroupingSets request,
			RpcCallback<QueryService.msgQuerySpec> done) {
		QueryService.msgQuerySpec.Builder builder = QueryService.msgQuerySpec.newBuilder();

		String requestQuerySpec = request.getQuerySpec();
		List<String> measureIdList = request.getListMeasureIdList().get(0)
				.getMeasureIdList();
		List<String> groupByObjectIdList = request.getListGroupByObjectIdList()
				.get(0).getGroupByObjectIdList();

		try {
			QuerySpec querySpec = QuerySpecSerializer
					.fromXML(requestQuerySpec);
			getService(controller).removeGroupingSets(querySpec,
					request.getGroupingSetIdList());
			getService(controller).updateGroupingSet(querySpec,
					request.getGroupingSetIdList().get(0), measureIdList,
					groupByObjectIdList);
			String serializedQuery = QuerySpecSerializer.toXML(querySpec);
			builder.setQuerySpec(serializedQuery);

		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
		done.run(builder.build());
	}

	/**
	 * For each position i, the set with id i is removed and then rebuilt with measure list i and
	 * group-by list i. Example: ids [4, 7] remove and rebuild 4, then remove and rebuild 7. The id
	 * and group-by lists must be at least as long as the measure list.
	 */
	@Override
	public void updateGroupingSets(RpcController controller,
			QueryService.msgUpdateGroupingSets request,
			RpcCallback<QueryService.msgQuerySpec> done) {
		QueryService.msgQuerySpec.Builder builder = QueryService.msgQuerySpec.newBuilder();

		String requestQuerySpec = request.getQuerySpec();

		try {
			QuerySpec querySpec = QuerySpecSerializer
					.fromXML(requestQuerySpec);
			int index = 0;
			for (QueryService.msgListMeasureId messageListMesureId : request
					.getListMeasureIdList()) {
				getService(controller).removeGroupingSet(querySpec,
						request.getGroupingSetIdList().get(index));
				List<String> groupByObjectIdList = request
						.getListGroupByObjectIdList().get(index)
						.getGroupByObjectIdList();
				getService(controller).updateGroupingSet(querySpec,
						request.getGroupingSetIdList().get(index),
						messageListMesureId.getMeasureIdList(),
						groupByObjectIdList);
				index++;
			}
			String serializedQuery = QuerySpecSerializer.toXML(querySpec);
			builder.setQuerySpec(serializedQuery);

		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
		done.run(builder.build());
	}

	/**
	 * The controller must be a DSLRpcController, since the headers are read from it. Scheme,
	 * connection mode and token select the session, and any missing header is passed on as null.
	 * Setting dsName here is a side effect that every caller depends on.
	 */
	private ManagedSession getManagedSession(RpcController controller)
			throws SessionException {
		Map<String, String> headers = ((DSLBridge.DSLRpcController) controller)
				.getInputHeaders();
		String scheme = headers.get("session.scheme");
		String connectionMode = headers.get("session.connectionMode");
		String token = headers.get("session.token");
		dsName = headers.get("OlapDSName");
		return SessionHelper.getManagedSession(scheme, connectionMode, token);
	}

	/**
	 * Builds the session again on every call. Loops that call getService once per item therefore
	 * repeat the header lookup each time.
	 */
	private CubeQueryService getService(RpcController controller)
			throws SessionException, ServiceNotFoundException {
		ManagedSession managedSession = getManagedSession(controller);
		return managedSession.getService(CubeQueryService.class);
	}

	// Recursively searches the plan tree for the native node with the given identifier
	private NativeQueryNode getNativeQueryNodeForCustomScript(
			QueryExecutionPlanNode node, String identifier) {

		// Operator nodes are searched depth-first in child order, and the first native node found
		// is returned. An operator subtree with no match gives null.
		if (node instanceof OperatorNode) {
			OperatorNode opNode = (OperatorNode) node;
			for (QueryExecutionPlanNode child : opNode.getChildren()) {
				NativeQueryNode resultNode = getNativeQueryNodeForCustomScript(
						child, identifier);
				if (resultNode != null)
					return resultNode;
			}
			return null;
		}

		// Any node that is not an operator is treated as a native query node and compared by
		// identifier.
		NativeQueryNode nativeNode = (NativeQueryNode) node;
		if (nativeNode.getIdentifier().equals(identifier))
			return nativeNode;

		return null;
	}

	/**
	 * Applies each custom SQL update to the native node with the matching id. Updates whose node
	 * is not found are skipped. Each script is checked before its node is changed, so a rejected
	 * script leaves its node untouched. The first failure reports the error and returns without
	 * calling done, but updates applied before it remain on the in-memory plan.
	 */
	@Override
	public void setCustomSQL(RpcController controller,
			ConsumptionProtobuf.rpc.CustomSQLUpdates request,
			RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done) {
		CustomSQLUpdates input = ConsumptionSerial.rpc.CustomSQLUpdates.serial
				.deserialize(request);
		QueryExecutionPlan queryExecutionPlan = input.getQueryExecutionPlan();
		// The plan's data provider values are passed to each script check along with the answers
		// and data source.
		List<DataProviderValues> dpReferences = queryExecutionPlan
				.getDataProviderValues();		
		String universeIdentifier = input.getUniverseId();
		List<Answer> dataSourceAnswers = input.getAnswers();
		
		List<CustomSQLUpdate> customSQLUpdates = input.getCustomSQLUpdates();
		for (CustomSQLUpdate customSQLUpdate : customSQLUpdates) {
			String nodeId = customSQLUpdate.getNodeId();
			String customScript = customSQLUpdate.getCustomScript();
			NativeQueryNode node = getNativeQueryNodeForCustomScript(
					queryExecutionPlan.getQueryExecPlanTree(), nodeId);

			if (node != null) {
				try {
					// The data source is parsed again for each matched update. Parameters found by
					// the check are appended to the plan's parameter list.
					DataSourceInfo dataSourceInfo = getDataSourceInfo(universeIdentifier);
					List<Parameter> parameters = new ArrayList<Parameter>();
					getService(controller).checkCustomScript(customScript, parameters, dataSourceInfo, dataSourceAnswers, dsName, dpReferences);															
					queryExecutionPlan.getParameters().addAll(parameters);
				} catch (Exception e) {
					SessionHelper.setFailed(controller, e);
					return;
				}
				// Only the native string is replaced. The executable string keeps its previous
				// value, and the node is flagged as custom.
				node.setCustom(true);
				node.setNativeQueryString(customScript);
			}
		}

		try {
			// The wrapper carries the edited plan and its fresh XML, with an empty version.
			QueryExecutionPlanWrapper qepw = rpcFactory.eINSTANCE
					.createQueryExecutionPlanWrapper();
			qepw.setQueryExecutionPlan(queryExecutionPlan);
			qepw.setQueryExecutionPlanXml(QueryExecutionPlanSerializer
					.toXML(queryExecutionPlan));
			qepw.setVersion(EMPTY_STRING);
			ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper message = ConsumptionSerial.rpc.QueryExecutionPlanWrapper.serial
					.serialize(qepw);
			done.run(message);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Substitutes Dp Values
	 */
	@Override
	public void substituteDpValues(RpcController controller,
			ConsumptionProtobuf.rpc.QueryOnQueryUpdates request,
			RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done) {
		// Before substitution, the values of each data provider entry whose identifier matches an
		// update are replaced. Updates with no matching entry are ignored. If two updates share an
		// identifier, each clears and refills the entry, so the later one wins.
		QueryOnQueryUpdates input = ConsumptionSerial.rpc.QueryOnQueryUpdates.serial
				.deserialize(request);
		QueryExecutionPlan queryExecutionPlan = input
				.getQueryExecutionPlan();
		List<DataProviderValues> dataProviderValues = queryExecutionPlan
				.getDataProviderValues();
		
		List<QueryOnQueryUpdate> queryOnQueryUpdates = input
				.getQueryOnQueryUpdates();
		for (QueryOnQueryUpdate queryOnQueryUpdate : queryOnQueryUpdates) {
			String identifier = queryOnQueryUpdate.getIdentifier();
			for (DataProviderValues dataProviderValue : dataProviderValues) {
				if (dataProviderValue.getIdentifier().equals(identifier)) {
					dataProviderValue.getValues().clear();
					dataProviderValue.getValues().addAll(
							queryOnQueryUpdate.getValues());
				}
			}
		}

		try {
			// Substitution here uses only the data provider values and needs no session. A false
			// result fails the call with a fixed message and done is not called.
			boolean status = ParameterService.substitute(queryExecutionPlan, null,
					null, null, null, dataProviderValues);
			if (status) {
				QueryExecutionPlanWrapper qepw = rpcFactory.eINSTANCE
						.createQueryExecutionPlanWrapper();
				qepw.setQueryExecutionPlan(queryExecutionPlan);
				qepw.setQueryExecutionPlanXml(QueryExecutionPlanSerializer
						.toXML(queryExecutionPlan));
				qepw.setVersion(EMPTY_STRING);
				ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper message = ConsumptionSerial.rpc.QueryExecutionPlanWrapper.serial
						.serialize(qepw);
				done.run(message);
			} else {
				controller.setFailed("QOQ: Substitution Failed");
			}

		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}

	}

	/**
	 * Substitutes prompt by values
	 */
	@Override
	public void substitutePromptByValues(RpcController controller,
			ConsumptionProtobuf.rpc.SubstitutePromptInput request,
			RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done) {
		// Substitutes only the prompt answers. The document, data provider and universe variables
		// and the data provider values are all passed as null.
		SubstitutePromptInput input = ConsumptionSerial.rpc.SubstitutePromptInput.serial
				.deserialize(request);
		List<Answer> answers = input.getAnswers();
		QueryExecutionPlan queryExecutionPlan = input.getQueryExecutionPlan();
		String universeId = input.getUniverseId();
		DataSourceInfo dataSourceInfo;
		try {
			// An I/O error while reading the data source fails the call before any session is
			// built.
			dataSourceInfo = getDataSourceInfo(universeId);
		} catch (IOException e1) {
			SessionHelper.setFailed(controller, e1);
			return;
		}

		try {
			QueryExecutionPlan ouputQueryExecutionPlan = getService(controller)
					.substitute(queryExecutionPlan, answers, null,
							null, null, null,
							null, null, null,
							dataSourceInfo, dsName);
			QueryExecutionPlanWrapper qepw = rpcFactory.eINSTANCE
					.createQueryExecutionPlanWrapper();
			qepw.setQueryExecutionPlan(ouputQueryExecutionPlan);
			qepw.setQueryExecutionPlanXml(QueryExecutionPlanSerializer
					.toXML(ouputQueryExecutionPlan));
			qepw.setVersion(EMPTY_STRING);
			ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper message = ConsumptionSerial.rpc.QueryExecutionPlanWrapper.serial
					.serialize(qepw);
			done.run(message);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Substitute parameters
	 */
	@Override
	public void substitute(RpcController controller,
			ConsumptionProtobuf.rpc.SubstitutionInput request,
			RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done) {
		// The full substitution: data provider values are updated first, exactly as in
		// substituteDpValues, and then the service substitutes answers, the six variables from
		// boVariables, those values and the data source in one call. boVariables must be present,
		// since its getters are called without a check.
		SubstitutionInput input = ConsumptionSerial.rpc.SubstitutionInput.serial
				.deserialize(request);

		List<Answer> answers = input.getAnswers();
		QueryExecutionPlan queryExecutionPlan = input.getQueryExecutionPlan();
		String universeId = input.getUniverseId();
		DataSourceInfo dataSourceInfo;
		try {
			dataSourceInfo = getDataSourceInfo(universeId);
		} catch (IOException e1) {
			SessionHelper.setFailed(controller, e1);
			return;
		}
		
		// The values list belongs to the plan, so these in-place changes are seen both through the
		// plan and through the list passed below.
		List<DataProviderValues> dataProviderValues = queryExecutionPlan.getDataProviderValues();
		List<QueryOnQueryUpdate> queryOnQueryUpdates = input.getQueryOnQueryUpdates();
		for(QueryOnQueryUpdate queryOnQueryUpdate : queryOnQueryUpdates  ){
			String identifier = queryOnQueryUpdate.getIdentifier();
			for (DataProviderValues dataProviderValue : dataProviderValues ){
				if(dataProviderValue.getIdentifier().equals(identifier)){
					dataProviderValue.getValues().clear();
					dataProviderValue.getValues().addAll(queryOnQueryUpdate.getValues());
				}
			}			
		}
		BoVariables boVariables = input.getBoVariables();

		try {
			QueryExecutionPlan ouputQueryExecutionPlan = getService(controller)
					.substitute(queryExecutionPlan, answers,
							boVariables.getDocName(), boVariables.getDpName(),
							boVariables.getDpType(), boVariables.getUnvName(),
							boVariables.getUnvId(), boVariables.getDocId(),
							dataProviderValues, dataSourceInfo, dsName);
			QueryExecutionPlanWrapper qepw = rpcFactory.eINSTANCE
					.createQueryExecutionPlanWrapper();
			qepw.setQueryExecutionPlan(ouputQueryExecutionPlan);
			qepw.setQueryExecutionPlanXml(QueryExecutionPlanSerializer
					.toXML(ouputQueryExecutionPlan));
			qepw.setVersion(EMPTY_STRING);
			ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper message = ConsumptionSerial.rpc.QueryExecutionPlanWrapper.serial
					.serialize(qepw);
			done.run(message);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Copies the spec's retrieval time, row limit and reset-context properties with their
	 * activation flags. The strip-query property is optional, and when it is missing both of its
	 * values are sent as false.
	 */
	@Override
	public void getQueryParameters(RpcController controller,
			ConsumptionProtobuf.rpc.StringValue request,
			RpcCallback<ConsumptionProtobuf.rpc.QueryParameters> done) {
		String serializedQuerySpec = ConsumptionSerial.rpc.StringValue.serial
				.deserialize(request).getValue();
		try {
			QuerySpec querySpec = QuerySpecSerializer
					.fromXML(serializedQuerySpec);
			QueryParameters queryParameters = rpcFactory.eINSTANCE
					.createQueryParameters();
			queryParameters
					.setMaxRetrievalTimeInSeconds(querySpec
							.getQueryParameters()
							.getMaxRetrievalTimeInSecondsProperty().getValue());
			queryParameters
					.setMaxRetrievalTimeInSecondsActivate(querySpec
							.getQueryParameters()
							.getMaxRetrievalTimeInSecondsProperty()
							.isActivated());
			queryParameters.setMaxRowsRetrieved(querySpec.getQueryParameters()
					.getMaxRowsRetrievedProperty().getValue());
			queryParameters.setMaxRowsRetrievedActivate(querySpec
					.getQueryParameters().getMaxRowsRetrievedProperty()
					.isActivated());
			queryParameters
					.setResetContextOnRefresh(querySpec.getQueryParameters()
							.getResetContextOnRefreshProperty().isValue());
			queryParameters
					.setResetContextOnRefreshActivate(querySpec
							.getQueryParameters()
							.getResetContextOnRefreshProperty().isActivated());
			if (querySpec.getQueryParameters().getStripQueryProperty() != null) {
				queryParameters.setStripQuery(querySpec.getQueryParameters()
						.getStripQueryProperty().isValue());
				queryParameters.setStripQueryActivate(querySpec
						.getQueryParameters().getStripQueryProperty()
						.isActivated());
			} else {
				queryParameters.setStripQuery(false);
				queryParameters.setStripQueryActivate(false);
			}

			ConsumptionProtobuf.rpc.QueryParameters message = ConsumptionSerial.rpc.QueryParameters.serial
					.serialize(queryParameters);

			done.run(message);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}

	}

	/**
	 * Returns the service's result object identifiers for the spec, in the order the service gives
	 * them.
	 */
	@Override
	public void getResultObjectsIdentifiers(RpcController controller,
			ConsumptionProtobuf.rpc.StringValue request,
			RpcCallback<ConsumptionProtobuf.rpc.StringValues> done) {
		String serializedQuerySpec = ConsumptionSerial.rpc.StringValue.serial
				.deserialize(request).getValue();
		try {
			QuerySpec querySpec = QuerySpecSerializer
					.fromXML(serializedQuerySpec);
			StringValues stringValues = rpcFactory.eINSTANCE
					.createStringValues();
			List<String> resultObjectsIdentifiers = getService(controller)
					.getResultObjectsIdentifiers(querySpec);
			for (String resultObjectsIdentifier : resultObjectsIdentifiers) {
				stringValues.getValues().add(resultObjectsIdentifier);
			}

			ConsumptionProtobuf.rpc.StringValues message = ConsumptionSerial.rpc.StringValues.serial
					.serialize(stringValues);
			done.run(message);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Cleanup only writes a log entry. No state is released, and dsName keeps its last value.
	 */
	public void onCleanup(ResourceContext resourceContext) throws Exception {
		AdminLog.Info("%s::onCleanup %s", this.getClass().getName(),
				resourceContext);
	}

	/**
	 * Reads only the spec and the query answers from the execution plan input. The summary text is
	 * returned wrapped in a StringValue.
	 */
	@Override
	public void getQuerySummary(RpcController controller,
			ConsumptionProtobuf.rpc.ExecutionPlanInput request,
			RpcCallback<ConsumptionProtobuf.rpc.StringValue> done) {
		ExecutionPlanInput input = ConsumptionSerial.rpc.ExecutionPlanInput.serial
				.deserialize(request);
		String requestQuerySpec = input.getQuerySpec();
		List<Answer> queryAnswers = input.getQueryAnswers();

		try {
			QuerySpec querySpec = QuerySpecSerializer
					.fromXML(requestQuerySpec);
			String summary = getService(controller).getQuerySummary(querySpec,
					queryAnswers);
			StringValue stringValue = rpcFactory.eINSTANCE
					.createStringValue();
			stringValue.setValue(summary);
			ConsumptionProtobuf.rpc.StringValue message = ConsumptionSerial.rpc.StringValue.serial
					.serialize(stringValue);
			done.run(message);

		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Additive marking: every result object, in every query, whose identifier equals a listed id
	 * gets the stripping flag set. Flags already set on other objects are left as they are.
	 * Example: listing "A" on a spec where B is already flagged leaves both A and B flagged.
	 */
	@Override
	public void addQueryStrippingObjects(RpcController controller,
			ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects request,
			RpcCallback<ConsumptionProtobuf.rpc.StringValue> done) {
		String serializedQuerySpec = ConsumptionSerial.rpc.QuerySpecAndStrippingObjects.serial
				.deserialize(request).getQuerySpec();
		List<String> queryStrippingObjects = ConsumptionSerial.rpc.QuerySpecAndStrippingObjects.serial
				.deserialize(request).getQueryStrippingObjects();

		DevTrace.Debug(String.format("%s::addQueryStrippingObjects %s", this
				.getClass().getName(), queryStrippingObjects));

		try {
			QuerySpec querySpec = QuerySpecSerializer
					.fromXML(serializedQuerySpec);
			for (String queryStrippingObject : queryStrippingObjects) {
				for (BOQuery boQuery : querySpec.getQueries()) {
					for (ResultObject resultObject : boQuery
							.getResultObjects()) {
						if (resultObject.getIdentifier().equals(
								queryStrippingObject)) {
							resultObject.setQueryStrippingCandidate(true);
						}
					}
				}
			}
			StringValue stringValue = rpcFactory.eINSTANCE
					.createStringValue();
			String serializedQuery = QuerySpecSerializer.toXML(querySpec);
			stringValue.setValue(serializedQuery);
			ConsumptionProtobuf.rpc.StringValue message = ConsumptionSerial.rpc.StringValue.serial
					.serialize(stringValue);
			done.run(message);

		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Replaces all stripping flags. Each result object's flag becomes whether its identifier is in
	 * the list, so an empty list clears every flag.
	 */
	@Override
	public void setQueryStrippingObjects(RpcController controller,
			ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects request,
			RpcCallback<ConsumptionProtobuf.rpc.StringValue> done) {
		String serializedQuerySpec = ConsumptionSerial.rpc.QuerySpecAndStrippingObjects.serial
				.deserialize(request).getQuerySpec();
		List<String> queryStrippingObjects = ConsumptionSerial.rpc.QuerySpecAndStrippingObjects.serial
				.deserialize(request).getQueryStrippingObjects();

		DevTrace.Debug(String.format("%s::setQueryStrippingObjects %s", this
				.getClass().getName(), queryStrippingObjects));

		try {
			QuerySpec querySpec = QuerySpecSerializer
					.fromXML(serializedQuerySpec);
			for (BOQuery boQuery : querySpec.getQueries()) {
				for (ResultObject resultObject : boQuery.getResultObjects()) {
					resultObject
							.setQueryStrippingCandidate(queryStrippingObjects
									.contains(resultObject.getIdentifier()));
				}
			}
			StringValue stringValue = rpcFactory.eINSTANCE
					.createStringValue();
			String serializedQuery = QuerySpecSerializer.toXML(querySpec);
			stringValue.setValue(serializedQuery);
			ConsumptionProtobuf.rpc.StringValue message = ConsumptionSerial.rpc.StringValue.serial
					.serialize(stringValue);
			done.run(message);

		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * The service, not this class, decides which objects are reported as stripping candidates.
	 */
	@Override
	public void getQueryStrippingObjects(RpcController controller,
			ConsumptionProtobuf.rpc.StringValue request,
			RpcCallback<ConsumptionProtobuf.rpc.StringValues> done) {
		String serializedQuerySpec = ConsumptionSerial.rpc.StringValue.serial
				.deserialize(request).getValue();
		try {
			QuerySpec querySpec = QuerySpecSerializer
					.fromXML(serializedQuerySpec);
			StringValues stringValues = rpcFactory.eINSTANCE
					.createStringValues();
			List<String> queryStrippingObjects = getService(controller)
					.getQueryStrippingObjects(querySpec);
			for (String queryStrippingObject : queryStrippingObjects) {
				stringValues.getValues().add(queryStrippingObject);
			}

			ConsumptionProtobuf.rpc.StringValues message = ConsumptionSerial.rpc.StringValues.serial
					.serialize(stringValues);
			done.run(message);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Clears the stripping flag on every result object in every query, whatever the flag was
	 * before.
	 */
	@Override
	public void removeAllQueryStrippingObjects(RpcController controller,
			ConsumptionProtobuf.rpc.StringValue request,
			RpcCallback<ConsumptionProtobuf.rpc.StringValue> done) {
		String serializedQuerySpec = ConsumptionSerial.rpc.StringValue.serial
				.deserialize(request).getValue();

		try {
			QuerySpec querySpec = QuerySpecSerializer
					.fromXML(serializedQuerySpec);
			for (BOQuery boQuery : querySpec.getQueries()) {
				for (ResultObject resultObject : boQuery.getResultObjects()) {
					resultObject.setQueryStrippingCandidate(false);
				}
			}
			StringValue stringValue = rpcFactory.eINSTANCE
					.createStringValue();
			String serializedQuery = QuerySpecSerializer.toXML(querySpec);
			stringValue.setValue(serializedQuery);
			ConsumptionProtobuf.rpc.StringValue message = ConsumptionSerial.rpc.StringValue.serial
					.serialize(stringValue);
			done.run(message);

		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Clears the flag only on result objects whose identifier is listed. All other flags keep
	 * their current values.
	 */
	@Override
	public void removeQueryStrippingObjects(RpcController controller,
			ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects request,
			RpcCallback<ConsumptionProtobuf.rpc.StringValue> done) {
		String serializedQuerySpec = ConsumptionSerial.rpc.QuerySpecAndStrippingObjects.serial
				.deserialize(request).getQuerySpec();
		List<String> queryStrippingObjects = ConsumptionSerial.rpc.QuerySpecAndStrippingObjects.serial
				.deserialize(request).getQueryStrippingObjects();

		DevTrace.Debug(String.format("%s::removeQueryStrippingObjects %s", this
				.getClass().getName(), queryStrippingObjects));

		try {
			QuerySpec querySpec = QuerySpecSerializer
					.fromXML(serializedQuerySpec);
			for (String queryStrippingObject : queryStrippingObjects) {
				for (BOQuery boQuery : querySpec.getQueries()) {
					for (ResultObject resultObject : boQuery
							.getResultObjects()) {
						if (resultObject.getIdentifier().equals(
								queryStrippingObject)) {
							resultObject.setQueryStrippingCandidate(false);
						}
					}
				}
			}
			StringValue stringValue = rpcFactory.eINSTANCE
					.createStringValue();
			String serializedQuery = QuerySpecSerializer.toXML(querySpec);
			stringValue.setValue(serializedQuery);
			ConsumptionProtobuf.rpc.StringValue message = ConsumptionSerial.rpc.StringValue.serial
					.serialize(stringValue);
			done.run(message);

		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * On success the reply is an empty message. Any error from parsing the data source or from the
	 * access check is reported through setFailed instead.
	 */
	@Override
	public void checkDataAccessRight(RpcController controller,
			ConsumptionProtobuf.rpc.CheckDataAccessRightInput request,
			RpcCallback<Commons.msgVoid> done) {
		String universeId = ConsumptionSerial.rpc.CheckDataAccessRightInput.serial
				.deserialize(request).getUniverseId();
		List<Answer> dataSourceAnswers = ConsumptionSerial.rpc.CheckDataAccessRightInput.serial
				.deserialize(request).getAnswers();
		try {
			DataSourceInfo dataSourceInfo = getDataSourceInfo(universeId);
			getService(controller).checkDataAccessRights(dataSourceInfo,
					dataSourceAnswers, dsName);
			Commons.msgVoid.Builder builder = Commons.msgVoid.newBuilder();

			done.run(builder.build());
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Lists the service's scope object identifiers for the spec, in service order.
	 */
	@Override
	public void getScopeIdentifiers(RpcController controller,
			ConsumptionProtobuf.rpc.StringValue request,
			RpcCallback<ConsumptionProtobuf.rpc.StringValues> done) {
		String serializedQuerySpec = ConsumptionSerial.rpc.StringValue.serial
				.deserialize(request).getValue();
		try {
			QuerySpec querySpec = QuerySpecSerializer
					.fromXML(serializedQuerySpec);
			StringValues stringValues = rpcFactory.eINSTANCE
					.createStringValues();
			List<String> scopeObjectsIdentifiers = getService(controller)
					.getScopeIdentifiers(querySpec);
			for (String scopeObjectsIdentifier : scopeObjectsIdentifiers) {
				stringValues.getValues().add(scopeObjectsIdentifier);
			}

			ConsumptionProtobuf.rpc.StringValues message = ConsumptionSerial.rpc.StringValues.serial
					.serialize(stringValues);
			done.run(message);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Checks a custom script against the data source and the plan's data provider values. The
	 * parameters the check finds are returned with Result.OK. A rejected script or any other error
	 * goes to setFailed, and no result message is sent.
	 */
	@Override
	public void checkCustomSql(RpcController controller,
			ConsumptionProtobuf.rpc.CheckCustomSqlInput request,
			RpcCallback<ConsumptionProtobuf.rpc.CheckCustomSqlResult> done) {
		String queryScript = ConsumptionSerial.rpc.CheckCustomSqlInput.serial
				.deserialize(request).getQuery();
		QueryExecutionPlan executionPlan = ConsumptionSerial.rpc.CheckCustomSqlInput.serial
				.deserialize(request).getQueryExecutionPlan();
		String universeIdentifier = ConsumptionSerial.rpc.CheckCustomSqlInput.serial
				.deserialize(request).getUniverseId();
		List<Answer> dataSourceAnswers = ConsumptionSerial.rpc.CheckCustomSqlInput.serial
				.deserialize(request).getAnswers();
		ConsumptionSerial.rpc.CheckCustomSqlInput.serial
				.deserialize(request).getQueryOnQueryUpdates();
		// The data provider values are taken from the plan sent with the request, so the check
		// sees the same values as that plan.
		List<DataProviderValues> dpReferences = executionPlan.getDataProviderValues();
		
		try {
			DataSourceInfo dataSourceInfo = getDataSourceInfo(universeIdentifier);	
			CheckCustomSqlResult checkCustomSqlResult = rpcFactory.eINSTANCE
					.createCheckCustomSqlResult();
			Collection<Parameter> outParameterList = new ArrayList<Parameter>();
			// The service appends the parameters it finds to outParameterList, and they are then
			// copied into the result.
			getService(controller).checkCustomScript(queryScript, outParameterList,
					dataSourceInfo, dataSourceAnswers, dsName, dpReferences);
			checkCustomSqlResult.getParameters().addAll(outParameterList);
			checkCustomSqlResult.setResult(Result.OK);
			Commons.msgVoid.newBuilder();

			ConsumptionProtobuf.rpc.CheckCustomSqlResult message = ConsumptionSerial.rpc.CheckCustomSqlResult.serial.serialize(checkCustomSqlResult);			
			done.run(message);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

}
