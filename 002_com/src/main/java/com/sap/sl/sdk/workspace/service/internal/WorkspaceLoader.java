/*
 * Applies server output responses to a workspace, updating its dictionary, data providers, data
 * source headers, query specs, prompts, contexts and provider options. loadOutputResponse is the
 * entry point. It checks each section of one response and, when that section is present, hands it
 * to a loader in a fixed order. Providers are replaced before later sections look them up by ID to
 * attach specs, plans, prompts and parameters. loadOutputResponses applies a list of responses one
 * after another to the same workspace, so each one builds on what earlier ones left. All state
 * lives in the passed workspace, and the class itself holds only a logger.
 */
package com.sap.sl.sdk.workspace.service.internal;

import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.contract.Check;
import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataResultInfo;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.sdk.datasource.service.internal.DataSourceHeaderLoader;
import com.sap.sl.sdk.datasource.service.internal.DataSourceLoader;
import com.sap.sl.sdk.datasource.strategy.DataSourceStrategy;
import com.sap.sl.sdk.datasource.strategy.DataSourceStrategyResolver;
import com.sap.sl.sdk.parser.data.datasource.DataSourceParameterValue;
import com.sap.sl.sdk.parser.data.parameter.ServerParameters;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.service.loader.DataProviderLoader;
import com.sap.sl.sdk.parser.service.loader.DictionaryLoader;
import com.sap.sl.sdk.parser.service.loader.LocaleUtil;
import com.sap.sl.sdk.parser.xml.DPEditOptionsResponse;
import com.sap.sl.sdk.parser.xml.DocumentPropertiesResponse;
import com.sap.sl.sdk.parser.xml.QueryExecutionPlanResponse;
import com.sap.sl.sdk.parser.xml.datasource.DSInfo;
import com.sap.sl.sdk.parser.xml.expression.DictionaryResponse;
import com.sap.sl.util.UnmodifiableProperties;
import com.sap.sl.workspace.impl.WorkspaceImpl;
import com.sap.sl.workspace.impl.WorkspaceInternal;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class WorkspaceLoader {

	/**
	 * Used only by the data source parameter and document property loaders, for debug and warning
	 * messages.
	 */
	private static final ILogger LOGGER = LoggerFactory.getLogger(WorkspaceLoader.class);

	/**
	 * Load a raw IEOutputResponse object into a Workspace.
	 * 
	 * @param workspace
	 *            the Workspace to load the raw response into.
	 * @param response
	 *            the raw response to load.
	 */
	public static void loadOutputResponse(IContext context, WorkspaceInternal workspace, IEOutputResponse response) {

		// The trace scope is opened before the argument checks, so the finally block closes it
		// even when a check or a loader throws.
		Scope.Scoper scope = TraceLog.M.scope("WorkspaceLoader::loadOutputResponse");
		try {
			Check.isNotNull(workspace, "workspace");
			Check.isNotNull(response, "response");

			// The dictionary is loaded first because the compatible-object and altered-hierarchy
			// steps below resolve their entries against the workspace dictionary.
			if (response.getDictionary() != null) {
				TraceLog.M("Loading Dictionary");
				loadDictionary(workspace, response.getDictionary());
			}

            if (response.getCompatibleObjects() != null) {
                TraceLog.M("Loading CompatibleObjects");
                DictionaryLoader.updateCompatibleObjects(workspace.getDictionary(), response.getCompatibleObjects());
            }

			if (response.getDataProviders() != null) {
				TraceLog.M("Loading DPs");
				// The loader receives the current provider list and the response's providers and
				// returns a new list, which replaces the workspace list. Every later step that
				// finds a provider by ID reads this new list.
				List<? extends DataProvider> newdplist = DataProviderLoader.loadDataProviderList(workspace.getDataProviders(), response.getDataProviders());
				workspace.setDataProviders(newdplist);
			}

			if (response.getDataSourceHeaders() != null) {
				TraceLog.M("Loading DataSourceHeaders");
				DataSourceHeaderLoader.loadDataSourceHeaders(context, workspace, response);
			}

			// Query specs, the execution plan, contexts, prompts and parameters are all attached
			// to providers by ID, so these steps run after the provider list has been replaced.
			if (response.getQuerySpecs() != null) {
				TraceLog.M("Loading QuerySpecs");
				loadQuerySpecs(workspace, response.getQuerySpecs());
			}

			if (response.getQueryExecutionPlanResponse() != null) {
				TraceLog.M("Loading QXP");
				loadQueryExecutionPlan(workspace, response.getQueryExecutionPlanResponse());
			}

			if (response.getDocumentProperties() != null) {
				TraceLog.M("Loading Doc Properties");
				loadDocumentProperties(workspace, response.getDocumentProperties());
			}

			if (response.getContexts() != null) {
				TraceLog.M("Loading Contexts");
				loadContexts(workspace, response.getContexts());
			}

			if (response.getPrompts() != null) {
				TraceLog.M("Loading Prompts");
				loadPrompts(workspace, response.getPrompts());
			}

			if (response.getDSInfos() != null) {
				TraceLog.M("Loading DS Params");
				loadDataSourceParameters(context, workspace, response);
			}

			// Values are matched against parameters held on each provider's data source header,
			// and this step runs after the header and data source parameter steps of the same
			// response.
			if (response.getAllDataProviderParameters() != null) {
				TraceLog.M("Loading DP Params");
				loadDataProviderParameters(context, workspace, response);
			}

			if (response.getDataProviderEditOptions() != null) {
				TraceLog.M("Loading DP options");
				loadDataProviderOptions(context, workspace, response);
			}

			if (response.getAlteredHierarchies() != null) {
				TraceLog.M("Loading altered hierarchies");
				loadAlteredHierarchies(context, workspace, response);
			}

			if (response.getdpRefreshStatus() != null) {
				TraceLog.M("Loading DPREFRESHSTATUS");
				loadDpRefreshStatus(workspace, response);
			}
		} finally {
			scope.close();
		}
	}

	/**
	 * Finds the provider named by the edit-options response and copies the effective editable and
	 * refreshable flags onto it. The result is cast and used directly, so the identifier is
	 * expected to name a provider already in the workspace list.
	 */
	private static void loadDataProviderOptions(IContext context, WorkspaceInternal workspace, IEOutputResponse response) {
		DPEditOptionsResponse editOptionsResponse = response.getDataProviderEditOptions();
		SdkDataProviderImpl dataProvider = (SdkDataProviderImpl) DataProviderLoader.getDataProviderById(workspace.getDataProviders(), editOptionsResponse.getDataProviderIdentifier());
		dataProvider.setEditable(editOptionsResponse.isEffectiveEditable());
		dataProvider.setRefreshable(editOptionsResponse.isEffectiveRefreshable());
	}

	/**
	 * Replaces the workspace's data result info with the dictionary expressions whose IDs appear
	 * in the altered-hierarchy list. Keys with no matching expression are skipped, and an empty
	 * list still replaces the previous info.
	 */
	private static void loadAlteredHierarchies(IContext context, WorkspaceInternal workspace, IEOutputResponse response) {
		List<String> hierarchyKeys = response.getAlteredHierarchies();
		List<DictionaryExpression> exprList = new ArrayList<DictionaryExpression>();
		for (String key : hierarchyKeys) {
			DictionaryExpression expr = workspace.getDictionary().getDictionaryExpressionByID(key);
			// Deep copies made with EcoreUtil are stored, so the result info holds its own objects
			// rather than the dictionary's.
			if (expr != null)
				exprList.add(EcoreUtil.copy(expr));
		}
		workspace.setDataResultInfo(new DataResultInfo(exprList));
	}

	/**
	 * Sets each listed provider's refresh status string. Provider IDs that the workspace does not
	 * know are ignored.
	 */
	private static void loadDpRefreshStatus(WorkspaceInternal workspace, IEOutputResponse response) {
		Map<String, String> dpRefreshStatus = response.getdpRefreshStatus();
		for (Map.Entry<String, String> entry : dpRefreshStatus.entrySet()) {
			String dpID = entry.getKey();
			String refreshStatus = entry.getValue();

			SdkDataProviderImpl dataProvider = (SdkDataProviderImpl) workspace.getDataProvider(dpID);
			if (dataProvider != null) {
				dataProvider.setRefreshStatus(refreshStatus);
			}
		}
	}

	/**
	 * Walks every DSInfo in the response. When an entry has a non-empty data source key that names
	 * a header with a data source info and type, it resolves a strategy from that type and
	 * sub-type and lets the strategy register parameters from the whole response. A missing link
	 * at any step is only logged at debug level, and the loop moves on to the next entry.
	 */
	public static void loadDataSourceParameters(IContext context, WorkspaceInternal workspace, IEOutputResponse response) {
		if (LOGGER.isEnabled(Level.DEBUG)) {
			LOGGER.log(Level.DEBUG, "loadDataSourceParameters:START ");
		}
		
		Map<String, DSInfo> dsInfos = response.getDSInfos();
		if (dsInfos == null) {
			if (LOGGER.isEnabled(Level.DEBUG)) {
				LOGGER.log(Level.DEBUG, "loadDataSourceParameters:response.getDSInfos is NULL ");
			}
		} else {// else: dsinfo is not null
			if (LOGGER.isEnabled(Level.DEBUG)) {
				LOGGER.log(Level.DEBUG, "loadDataSourceParameters:response.getDSInfos is NOT null ");
			}
			for (DSInfo dsInfo : dsInfos.values()) {
				String dsKey = dsInfo.getDataSourceKey();
				if (dsKey != null && !dsKey.equals("")) {
					if (LOGGER.isEnabled(Level.DEBUG)) {
						LOGGER.log(Level.DEBUG, "loadDataSourceParameters: DataSourceKey is NOT null and NOT empty ");
					}
					DataSourceHeader header = workspace.getDataSourceHeader(dsKey);
					if (header != null) {
						// header is not null
						if (LOGGER.isEnabled(Level.DEBUG)) {
							LOGGER.log(Level.DEBUG, "loadDataSourceParameters: DataSourceHeader is NOT null ");
						}
						if (header.getDataSourceInfo() == null) {// datasourceinfo is null
							if (LOGGER.isEnabled(Level.DEBUG)) {
								LOGGER.log(Level.DEBUG, "loadDataSourceParameters: HeaderDatasourceInfo is NULL ");
							}
						} else {// datasourceinfo is not null
							if (LOGGER.isEnabled(Level.DEBUG)) {
								LOGGER.log(Level.DEBUG, "loadDataSourceParameters: HeaderDatasourceInfo is NOT null ");
							}
							if (header.getDataSourceInfo().getDataSourceType() == null) {// datasourceinfotype is null
								if (LOGGER.isEnabled(Level.DEBUG)) {
									LOGGER.log(Level.DEBUG, "loadDataSourceParameters: HeaderDatasourceInfoType is NULL ");
								}
							} else {
								// datasourceinfotype is not null
								if (LOGGER.isEnabled(Level.DEBUG)) {
									LOGGER.log(Level.DEBUG, "loadDataSourceParameters: HeaderDatasourceInfoType is NOT null ");
								}
								// DataSourceType.get turns the header's stored type value into the
								// enum the resolver takes. A null strategy means this type and
								// sub-type pair has none, and the entry is skipped.
								DataSourceStrategy dataSourceStrategy = DataSourceStrategyResolver.resolve(
										DataSourceType.get(header.getDataSourceInfo().getDataSourceType().getValue()),
										header.getDataSourceInfo().getDataSourceSubType());
								if (dataSourceStrategy == null) {
									// strategy is null
									if (LOGGER.isEnabled(Level.DEBUG)) {
										LOGGER.log(Level.DEBUG, "loadDataSourceParameters: dataSourceStrategy is NULL ");
									}
								} else {
									// strategy is not null
									if (LOGGER.isEnabled(Level.DEBUG)) {
										LOGGER.log(Level.DEBUG, "loadDataSourceParameters: dataSourceStrategy is NOT null ");
									}
									dataSourceStrategy.registerDataSourceParameters(context, workspace, header, response);
								}
							}
						}
					} else {
						// header is null
						if (LOGGER.isEnabled(Level.DEBUG)) {
							LOGGER.log(Level.DEBUG, "loadDataSourceParameters: DataSourceHeader is null ");
						}
					}
				} else {
					// dskey is null or empty
					if (LOGGER.isEnabled(Level.DEBUG)) {
						LOGGER.log(Level.DEBUG, "loadDataSourceParameters: DataSourceKey is null or empty ");
					}
				}
			}
		}
		if (LOGGER.isEnabled(Level.DEBUG)) {
			LOGGER.log(Level.DEBUG, "loadDataSourceParameters:END ");
		}
	}

	/**
	 * Applies each response in list order to the same workspace. A null element fails the not-null
	 * check inside loadOutputResponse.
	 */
	public static void loadOutputResponses(IContext context, WorkspaceInternal workspace, List<IEOutputResponse> responses) {
		Check.isNotNull(workspace, "workspace");
		Check.isNotNull(responses, "responses");
		for (IEOutputResponse response : responses) {
			loadOutputResponse(context, workspace, response);
		}
	}

	/**
	 * Only the workspace is checked here. The dictionary response is passed to DictionaryLoader as
	 * given.
	 */
	public static void loadDictionary(WorkspaceInternal workspace, DictionaryResponse response) {
		Check.isNotNull(workspace, "workspace");
		DictionaryLoader.updateDictionary(workspace, response);		
	}

	/**
	 * @param querySpecs
	 *            the query specs to attach to their data providers.
	 */
	public static void loadQuerySpecs(WorkspaceInternal workspace, List<QuerySpec> querySpecs) {
		Check.isNotNull(workspace, "workspace");
		Check.isNotNull(querySpecs, "raw");
		// Each spec is stored on the provider whose ID it carries. The lookup result is cast and
		// used directly, so every spec must name a loaded provider.
		for (QuerySpec querySpec : querySpecs) {
			DataProvider dp = ((WorkspaceImpl) workspace).getDataProvider(querySpec.getDataProviderId());
			((SdkDataProviderImpl) dp).setQuerySpec(querySpec);
		}
	}

	/**
	 * @param response
	 *            a {@link QueryExecutionPlanResponse}.
	 */
	public static void loadQueryExecutionPlan(WorkspaceInternal workspace, QueryExecutionPlanResponse response) {
		Check.isNotNull(workspace, "workspace");
		Check.isNotNull(response, "response");

		// Every provider whose ID equals this identifier receives the plan. When none match,
		// nothing changes.
		String dpId = response.getDataProviderIdentifier();
		List<DataProvider> dps = workspace.getDataProviders();
		for (DataProvider dp : dps) {
			if (dp.getID().equals(dpId)) {
				((SdkDataProviderImpl) dp).setQueryExecutionPlan(response.getQueryExecutionPlan());
			}
		}
	}

	/**
	 * @param response
	 *            a {@link DocumentPropertiesResponse}.
	 */
	public static void loadDocumentProperties(WorkspaceInternal workspace, DocumentPropertiesResponse response) {
		Check.isNotNull(workspace, "workspace");
		Check.isNotNull(response, "response");

		// The provider infos are applied only when the response carries them. The properties,
		// options and locale below are applied in either case.
		if (response.getDpinfolist() != null) {
			List<? extends DataProvider> newdplist = DataProviderLoader.loadDataProviderInfosList(workspace.getDataProviders(), response.getDpinfolist());
			workspace.setDataProviders(newdplist);
		}
		// Wraps the response properties in an unmodifiable view before they are stored on the
		// workspace.
		Properties props = new UnmodifiableProperties(response.getProperties());

		// The options are copied into a new set, so duplicate option strings collapse into one
		// entry. getOptions must not return null.
		Set<String> options = new HashSet<String>(response.getOptions().size());
		for (String option : response.getOptions()) {
			options.add(option);
		}
		// The current locale is kept unless a parsable contentlocale value arrives. When the value
		// is missing or unparsable, the old locale is written back at the end.
		Locale crtLocale = workspace.getLocale();
		String locale = props.getProperty("contentlocale");
		if (locale != null) {
			// LocaleUtil parses the property, with '_' passed as the separator. A null result
			// means the value could not be parsed.
			Locale newLocale = LocaleUtil.getLocale(locale, '_');
			if (newLocale != null) {
				// first time, or locale has changed
				if (crtLocale == null || !newLocale.equals(crtLocale)) {
					if (LOGGER.isEnabled(Level.DEBUG))
						LOGGER.log(Level.DEBUG, "Updating workspace locale to " + newLocale + '.');
					crtLocale = newLocale;
				}
			} else {
				// failed to get locale
				if (LOGGER.isEnabled(Level.WARN))
					LOGGER.log(Level.WARN, "Could not get locale object for " + locale + '.');
			}
		} else {
			// no locale in properties
			if (LOGGER.isEnabled(Level.WARN))
				LOGGER.log(Level.WARN, "Received workspace properties but did not get locale.");
		}
		// All three setters run on every call, after the locale has been resolved.
		workspace.setProperties(props);
		workspace.setOptions(Collections.unmodifiableSet(options));
		workspace.setLocale(crtLocale);
	}

	/**
	 * Loads prompts in three passes. If the response has no LOV identifier, each prompt is added
	 * to its provider and grouped by provider ID and then by prompt identifier. Otherwise every
	 * prompt is stored as an LOV parameter under that identifier. Next, every LOV parameter group
	 * is linked as dependencies to parameters whose LOV object ID equals the group key. Finally,
	 * the dependency lists of the grouped prompts are rebuilt from the server's dependency map.
	 * Null or empty prompts return before the workspace is touched.
	 */
	public static void loadPrompts(WorkspaceInternal workspace, ServerParameters<Parameter> prompts) {
		Check.isNotNull(workspace, "workspace");

		if ((null == prompts) || (null == prompts.getParameters()) || prompts.getParameters().isEmpty())
			return;
		workspace.setParameters();
		// Keyed by provider ID, then by prompt identifier. A later prompt with the same identifier
		// for the same provider replaces the earlier one in this map, though both were added to
		// the provider.
		Map<String, Map<String, Parameter>> noneLOVPrompts = new HashMap<String, Map<String, Parameter>>();
		String lovId = prompts.getLovIdentifier();

		// An empty LOV identifier is treated the same as a missing one.
		if (null == lovId || 0 == lovId.length()) {
			for (Parameter prompt : prompts.getParameters()) {

				// The prompt's provider ID must name a loaded provider, because the result is cast
				// and used directly.
				DataProvider dataProvider = ((WorkspaceImpl) workspace).getDataProvider(prompt.getDpId());
				((SdkDataProviderImpl) dataProvider).addParameter(prompt);
				Map<String, Parameter> dependencies = noneLOVPrompts.get(prompt.getDpId());
				if (dependencies == null) {
					dependencies = new HashMap<String, Parameter>();
					noneLOVPrompts.put(prompt.getDpId(), dependencies);
				}
				dependencies.put(prompt.getIdentifier(), prompt);
			}
		} else {
			for (Parameter prompt : prompts.getParameters()) {
				workspace.addLovParameter(lovId, prompt);
			}
		}

		// The linking pass covers every LOV group the workspace holds, not only groups added by
		// this call. It runs after either branch above.
		Map<String, List<Parameter>> lovParameters = workspace.getLovParameters();

		if (lovParameters != null) {
			for (Map.Entry<String, List<Parameter>> entry : lovParameters.entrySet()) {
				// Find the parameters having the lov associated
				List<Parameter> parentParameters = findDataProviderParameterByAssociatedLovId(entry.getKey(), workspace);
				parentParameters.addAll(findLovParameterByAssociatedLovId(entry.getKey(), workspace));

				if (!parentParameters.isEmpty()) {
					for (Parameter parentParameter : parentParameters) {

						// get all child parameters which have this LOV

						List<Parameter> childParameters = entry.getValue();
						if (childParameters != null) {
							for (Parameter childParameter : childParameters) {
								// check if this child parameter is used as a
								// dependency child for the parent parameter

								EList<Parameter> deps = parentParameter.getDependencies();
								// Parents whose dependency list is null are skipped entirely.
								if (deps != null) {
									boolean found = false;
									String childParameterId = childParameter.getIdentifier();

									// The search by identifier stops a child from being added
									// twice, for example when the same LOV group is linked again
									// on a later response.
									for (Parameter dep : deps) {
										if (childParameterId.equals(dep.getIdentifier())) {
											found = true;
											break;
										}
									}
									if (!found) {
										// add the child to parent dependency
										// list

										// set DPID for child parameter if it is null
										if (childParameter.getDpId() == null) {
											// The child inherits the parent's provider ID here
											// even when the provider copy found below is added
											// instead of the child.
											childParameter.setDpId(parentParameter.getDpId());
										}

										// Returns the first parameter with this identifier across
										// all providers in list order. When one is found, that
										// live provider parameter becomes the dependency instead
										// of the LOV copy.
										Parameter duplicatedChildParameter = findDataProviderParameterById(childParameterId, workspace);
										if (duplicatedChildParameter != null) {
											// set the duplicated child as dependency for the parent
											// parameter instead of childParameter - a
											// parameter can have the same lov as another
											// parameter but be different parameter
											if (parentParameter != duplicatedChildParameter) {
												deps.add(duplicatedChildParameter);
											}
										} else {
											// the child parameter is not an existing
											// data provider parameter so set it
											// as a dependency to the parameter
											if (parentParameter != childParameter) {
												deps.add(childParameter);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Rebuild the dependencies of non-LOV prompts from the server's dependency map.
		// The previous dependencies are copied first so that dependencies from other
		// data providers can still be resolved to their original parameters.
		if (noneLOVPrompts.size() > 0) {
			for (String dpId : noneLOVPrompts.keySet()) {
				Map<String, Parameter> noneLOVPromptDependencies = noneLOVPrompts.get(dpId);
				for (Parameter parameter : noneLOVPromptDependencies.values()) {
					// The copies are taken before the list is cleared. Each copy keeps its
					// identifier, provider ID and provider link, so cross-provider dependencies
					// can still be matched after the clear.
					List<Parameter> copiedDependencies = (List<Parameter>) EcoreUtil.copyAll(parameter.getDependencies());
					parameter.getDependencies().clear();
					// If the server map has no entry for this provider or for this parameter, the
					// loop continues and the parameter keeps an empty dependency list.
					Map<String, List<String>> parameterDependencies = prompts.getParameterDependencies().get(parameter.getDpId());
					if (parameterDependencies == null) {
						continue;
					}
					List<String> dependencies = parameterDependencies.get(parameter.getIdentifier());
					if (dependencies == null) {
						continue;
					}
					// Worked example: prompt P1 on DP1 has server dependencies [P2, X]. P2 is in
					// DP1's group and is added directly. X is not in that group, so it is looked
					// up among P1's former dependencies.
					for (String depId : dependencies) {
						Parameter dep = noneLOVPromptDependencies.get(depId);
						if (dep != null) {
							parameter.getDependencies().add(dep);
							continue;
						}
						dep = retrieveOriginalDependenciesFromCopies(copiedDependencies, depId, dpId, noneLOVPrompts);
						if (dep != null) {
							parameter.getDependencies().add(dep);
						}
					}
				}
			}
		}
	}

	// retrieve the original dependency parameter by the dependency parameter id
	// from the dependency parameters clone
	private static Parameter retrieveOriginalDependenciesFromCopies(List<Parameter> copiedDependencies, String depId, String dpId,
			Map<String, Map<String, Parameter>> noneLOVPrompts) {
		// A null or empty dependency ID resolves to nothing.
		if (null == depId || 0 >= depId.length()) {
			return null;
		}

		for (Parameter copiedDependecyParameter : copiedDependencies) {
			// A copy matches only if its identifier equals depId and its provider link contains
			// the provider being rebuilt. The original is then taken from the group of the copy's
			// own provider, so the dependency points to that provider's live parameter rather than
			// to the copy.
			if (depId.equals(copiedDependecyParameter.getIdentifier()) && copiedDependecyParameter.getDpLink().contains(dpId)) {
				// The copy's data provider may have received no prompts in this response, in
				// which case the inner map is absent and the copy is skipped.
				Map<String, Parameter> noneLOVPromptDependencies = noneLOVPrompts.get(copiedDependecyParameter.getDpId());
				if (noneLOVPromptDependencies == null) {
					continue;
				}
				Parameter originalParameter = noneLOVPromptDependencies.get(copiedDependecyParameter.getIdentifier());
				if (originalParameter != null) {
					return originalParameter;
				}
			}
		}
		// A null return means this dependency is dropped from the rebuilt list.
		return null;
	}

	/**
	 * For each provider ID in the map, finds the provider and its data source header. For each
	 * value, it builds the expected parameter ID with makeDPId from the provider ID and the value
	 * ID, then finds the header parameter with that identifier. The value is written into that
	 * parameter, the parameter is registered on the provider, and a deep copy of the returned
	 * answer is stored on the provider's wrapper. Values with no matching header parameter are
	 * skipped. Each provider and its header must exist.
	 */
	public static void loadDataProviderParameters(IContext context, WorkspaceInternal workspace, IEOutputResponse response) {
		Map<String, List<DataSourceParameterValue>> allDataProviderParameters = response.getAllDataProviderParameters();
		for (String dpId : allDataProviderParameters.keySet()) {
			SdkDataProviderImpl dataProvider = (SdkDataProviderImpl) workspace.getDataProvider(dpId);
			List<DataSourceParameterValue> values = allDataProviderParameters.get(dpId);
			DataSourceHeader dataSourceHeader = dataProvider.getDataSourceHeader();
			for (DataSourceParameterValue dataSourceParameterValue : values) {
				String id = DataSourceLoader.KeyDateHelper.makeDPId(dataProvider.getID(), dataSourceParameterValue.getID());
				List<Parameter> dpParameters = dataSourceHeader.getParameters();
				Parameter dataProviderParameter = null;
				// The loop does not stop at a match, so if several parameters share the
				// identifier, the last one wins.
				for (Parameter parameter : dpParameters) {
					if (parameter.getIdentifier().equals(id)) {
						dataProviderParameter = parameter;
					}
				}
				if (dataProviderParameter != null) {
					Answer answer = DataSourceLoader.addValueToDPParam(dataSourceParameterValue, dataProviderParameter);
					dataProvider.addDPParameter(dataProviderParameter);
					if (answer != null) {
						SdkDataProviderImpl.DPParameterWrapper wrapper = dataProvider.getParameterWrapper(dataProviderParameter.getIdentifier());
						if (wrapper != null) {
							// The wrapper receives its own copy, separate from the answer object
							// returned by addValueToDPParam.
							wrapper.setAnswer(EcoreUtil.copy(answer));
						}
					}
				}
			}
		}
	}

	/**
	 * Scans every LOV parameter group and returns the parameters whose LOV object ID equals lovId,
	 * including any from the group with that key. Parameters without LOV information are skipped,
	 * but each one must have answer information.
	 */
	private static List<Parameter> findLovParameterByAssociatedLovId(String lovId, WorkspaceInternal workspace) {
		List<Parameter> resultParams = new ArrayList<Parameter>();
		Map<String, List<Parameter>> lovParameters = workspace.getLovParameters();
		if (lovParameters != null) {
			for (List<Parameter> params : lovParameters.values()) {
				for (Parameter param : params) {
					AnswerInformation answerInformation = param.getAnswerInformation();
					AnswerLovInformation answerLovInformation = answerInformation.getLovInformation();
					if (null != answerLovInformation) {
						LovInfo lovInfo = answerLovInformation.getLovInfo();
						if (lovId.equals(lovInfo.getObjectID())) {
							resultParams.add(param);
						}
					}
				}
			}
		}
		return resultParams;
	}

	/**
	 * Returns the first parameter with this identifier across all providers in list order. A null
	 * identifier or no match returns null.
	 */
	private static Parameter findDataProviderParameterById(String parameterId, WorkspaceInternal workspace) {
		if (parameterId == null)
			return null;

		for (DataProvider dataProvider : workspace.getDataProviders()) {
			for (Parameter parameter : ((SdkDataProviderImpl) dataProvider).getParameters()) {
				if (parameterId.equals(parameter.getIdentifier())) {
					return parameter;
				}
			}
		}
		return null;
	}

	/**
	 * Same match as the LOV search, but over provider parameters, and only PromptParameter
	 * instances are considered. Each one must have answer information.
	 */
	private static List<Parameter> findDataProviderParameterByAssociatedLovId(String lovId, WorkspaceInternal workspace) {
		List<Parameter> resultParams = new ArrayList<Parameter>();
		for (DataProvider dataProvider : workspace.getDataProviders()) {
			for (Parameter parameter : ((SdkDataProviderImpl) dataProvider).getParameters()) {
				if (parameter instanceof PromptParameter) {
					AnswerInformation answerInformation = parameter.getAnswerInformation();
					AnswerLovInformation answerLovInformation = answerInformation.getLovInformation();

					if (null != answerLovInformation) {
						LovInfo lovInfo = answerLovInformation.getLovInfo();
						if (lovId.equals(lovInfo.getObjectID())) {
							resultParams.add(parameter);
						}
					}
				}
			}
		}
		return resultParams;
	}

	/**
	 * Adds each context to the provider it names. A context whose provider is not loaded is stored
	 * as an LOV context parameter under the response's LOV identifier when there is one, and is
	 * otherwise dropped.
	 */
	public static void loadContexts(WorkspaceInternal workspace, ServerParameters<ContextParameter> contexts) {
		Check.isNotNull(workspace, "workspace");
		Check.isNotNull(contexts, "contexts");

		if ((null == contexts) || (null == contexts.getParameters()) || contexts.getParameters().isEmpty())
			return;
		// Reached only when there is at least one context to load.
		workspace.setParameters();
		for (ContextParameter context : contexts.getParameters()) {
			DataProvider dataProvider = ((WorkspaceImpl) workspace).getDataProvider(context.getDpId());
			if (dataProvider != null) {
				((SdkDataProviderImpl) dataProvider).addParameter(context);
			} else if (contexts.getLovIdentifier() != null) {
				workspace.addLovContextParameter(contexts.getLovIdentifier(), context);
			}
		}
	}

	private static final long serialVersionUID = 1L;
}
