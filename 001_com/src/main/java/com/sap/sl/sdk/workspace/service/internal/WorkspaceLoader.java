/*
 * Copies the parsed parts of server responses into a workspace. loadOutputResponse checks each
 * optional section of one response and passes each non-null section to a dedicated loader in a
 * fixed order: dictionary, compatible objects, data providers, data source headers, query specs,
 * execution plan, document properties, contexts, prompts, data source parameters, data provider
 * parameters, edit options and altered hierarchies. The order matters because later steps look up
 * data providers, headers and dictionary expressions that earlier steps place in the workspace.
 * The workspace holds all loaded state, and the static methods keep none of their own. Prompt
 * loading also links parameters into dependency graphs through LOV ids and the per-data-provider
 * dependency maps in the response.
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

/**
 * This class uses the <i>loader classes</i> to load the parsed server
 * responses into a workspace.
 */
public class WorkspaceLoader {

    /**
     * Logger for this class.
     */
    private static final ILogger LOGGER = LoggerFactory.getLogger(WorkspaceLoader.class);

    private static final long serialVersionUID = 1L;

    /**
     * Public utility method for loading all objects from outputResponse into the
     * workspace.
     * 
     * @param context  {@link IContext} to set
     * @param response {@link IEOutputResponse} to load into the
     *                 <code>workspace</code>
     */
    public static void loadOutputResponse(IContext context, WorkspaceInternal workspace, IEOutputResponse response) {
        // The trace scope is opened before the checks so that the finally block always has a scope
        // to close, even when a check or a loader throws.
        Scope.Scoper scope = TraceLog.M.title("WorkspaceLoader.loadOutputResponse").scope("Loading outputResponse");

        try {
            // Only the workspace and the response are checked here; the context is passed through
            // unchanged to the loaders that take it.
            Check.isNotNull(workspace, "workspace");
            Check.isNotNull(response, "response");

            // Every section is optional: a null section leaves that part of the workspace as it
            // was, so a partial response updates only what it carries.
            if (response.getDictionary() != null) {
                TraceLog.M("Loading Dictionary");
                loadDictionary(workspace, response.getDictionary());
            }

            // Compatible objects are merged into the workspace dictionary, which the step above
            // may just have rebuilt from the same response.
            if (response.getCompatibleObjects() != null) {
                TraceLog.M("Loading CompatibleObjects");
                DictionaryLoader.updateCompatibleObjects(workspace.getDictionary(), response.getCompatibleObjects());
            }

            // The loader receives the current list and the response's list and returns a list that
            // replaces the workspace's data providers as a whole.
            if (response.getDataProviders() != null) {
                TraceLog.M("Loading DPs");
                List<? extends DataProvider> newdplist = DataProviderLoader.loadDataProviderList(
                        workspace.getDataProviders(), response.getDataProviders());
                workspace.setDataProviders(newdplist);
            }

            // Headers are loaded before the data source parameters step further down, because that
            // step finds each header by its data source key.
            if (response.getDataSourceHeaders() != null) {
                TraceLog.M("Loading DataSourceHeaders");
                DataSourceHeaderLoader.loadDataSourceHeaders(context, workspace, response);
            }

            // Query specs are attached to data providers looked up by id, so this must run after
            // the data provider step.
            if (response.getQuerySpecs() != null) {
                TraceLog.M("Loading QuerySpecs");
                loadQuerySpecs(workspace, response.getQuerySpecs());
            }

            if (response.getQueryExecutionPlanResponse() != null) {
                TraceLog.M("Loading QXP");
                loadQueryExecutionPlan(workspace, response.getQueryExecutionPlanResponse());
            }

            // Document properties can also replace the data provider list when they carry data
            // provider infos.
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

            // The data source parameter loader is public and repeats this null check itself; here
            // the check only decides whether to call it.
            if (response.getDSInfos() != null) {
                TraceLog.M("Loading DS Params");
                loadDataSourceParameters(context, workspace, response);
            }

            // This step reads each data provider's data source header, so it relies on the header
            // step above.
            if (response.getAllDataProviderParameters() != null) {
                TraceLog.M("Loading DP Params");
                loadDataProviderParameters(context, workspace, response);
            }

            if (response.getDataProviderEditOptions() != null) {
                TraceLog.M("Loading DP options");
                loadDataProviderOptions(context, workspace, response);
            }

            // Hierarchy keys are resolved against the dictionary, which is loaded first.
            if (response.getAlteredHierarchies() != null) {
                TraceLog.M("Loading altered hierarchies");
                loadAlteredHierarchies(context, workspace, response);
            }

        } finally {
            // Closing in finally ends the trace scope on both normal and exceptional exit.
            scope.close();
        }
    }

    /**
     * Load the edit options of a data provider into the workspace.
     * 
     * @param context   {@link IContext} context to set
     * @param workspace the workspace holding the data provider
     * @param response  the response holding information about this data provider
     */
    private static void loadDataProviderOptions(IContext context, WorkspaceInternal workspace,
            IEOutputResponse response) {

        // The response names one data provider by identifier; that provider is looked up among the
        // workspace's current providers and must be an SdkDataProviderImpl for the cast to hold.
        DPEditOptionsResponse editOptionsResponse = response.getDataProviderEditOptions();
        SdkDataProviderImpl dataProvider = (SdkDataProviderImpl) DataProviderLoader.getDataProviderById(
                workspace.getDataProviders(),
                editOptionsResponse.getDataProviderIdentifier());

        // The effective flags from the server overwrite whatever editable and refreshable state
        // the provider had before.
        dataProvider.setEditable(editOptionsResponse.isEffectiveEditable());
        dataProvider.setRefreshable(editOptionsResponse.isEffectiveRefreshable());
    }

    /**
     * Load the altered hierarchy items into the workspace.
     * 
     * @param context   {@link IContext} context to set
     * @param workspace the workspace to load the parameters into
     * @param response  the response holding information about this data provider
     */
    private static void loadAlteredHierarchies(IContext context, WorkspaceInternal workspace,
            IEOutputResponse response) {

        // Each key is looked up as a dictionary expression ID; keys with no matching expression
        // are dropped. For keys [A, B, C] where only B is missing, the list becomes [copy of A,
        // copy of C].
        List<String> hierarchyKeys = response.getAlteredHierarchies();
        List<DictionaryExpression> exprList = new ArrayList<DictionaryExpression>();

        for (String key : hierarchyKeys) {
            DictionaryExpression expr = workspace.getDictionary().getDictionaryExpressionByID(key);
            if (expr != null) {
                // EcoreUtil.copy makes a deep copy of the expression and its contained content, so
                // the result info does not share objects with the dictionary.
                exprList.add(EcoreUtil.copy(expr));
            }
        }

        // The new result info replaces any earlier one, and holds an empty list when the response
        // lists no keys or none of them match.
        workspace.setDataResultInfo(new DataResultInfo(exprList));
    }

    /**
     * Registers the data source parameters described by the response's dsInfos
     * in the workspace.
     * 
     * @param context   {@link IContext} which contains session and other info to use
     *                  for calls.
     * @param workspace the workspace to load the parameters into
     * @param response  the services response from which we retrieve the
     *                  information needed to load the parameters
     */
    public static void loadDataSourceParameters(final IContext context, WorkspaceInternal workspace,
            IEOutputResponse response) {
        if (LOGGER.isEnabled(Level.DEBUG)) {
            LOGGER.log(Level.DEBUG, "loadDataSourceParameters:START ");
        }

        // Each DSInfo is handled alone in the map's iteration order; a DSInfo is skipped, with
        // only a debug message, when its key is null or empty, when no header exists for the key,
        // or when the header lacks a data source info or its type.
        Map<String, DSInfo> dsInfos = response.getDSInfos();

        if (dsInfos == null) {
            if (LOGGER.isEnabled(Level.DEBUG)) {
                LOGGER.log(Level.DEBUG, "loadDataSourceParameters:response.getDSInfos is NULL ");
            }
        } else {
            if (LOGGER.isEnabled(Level.DEBUG)) {
                LOGGER.log(Level.DEBUG, "loadDataSourceParameters:response.getDSInfos is NOT null ");
            }
            for (DSInfo dsInfo : dsInfos.values()) {

                String dsKey = dsInfo.getDataSourceKey();
                // A null key and an empty key are treated alike: neither can select a header.
                if ((dsKey != null) && (!dsKey.equals(""))){
                        if (LOGGER.isEnabled(Level.DEBUG)) {
                            LOGGER.log(Level.DEBUG, "loadDataSourceParameters: DataSourceKey is NOT null and NOT empty ");
                        }
                // The header must already be in the workspace, which loadOutputResponse ensures by
                // loading headers before this step.
                DataSourceHeader header = workspace.getDataSourceHeader(dsKey);
                if (header != null) {
                    if (LOGGER.isEnabled(Level.DEBUG)) {
                        LOGGER.log(Level.DEBUG, "loadDataSourceParameters: DataSourceHeader is NOT null ");
                    }
                    if (header.getDataSourceInfo() == null) {
                        if (LOGGER.isEnabled(Level.DEBUG)) {
                            LOGGER.log(Level.DEBUG, "loadDataSourceParameters: HeaderDatasourceInfo is NULL ");
                        }
                        // continue moves to the next DSInfo; the header is left as is.
                        continue;
                    } else {
                        if (LOGGER.isEnabled(Level.DEBUG)) {
                            LOGGER.log(Level.DEBUG, "loadDataSourceParameters: HeaderDatasourceInfo is NOT null ");
                        }
                        if (header.getDataSourceInfo().getDataSourceType() == null) {
                            if (LOGGER.isEnabled(Level.DEBUG)) {
                                LOGGER.log(Level.DEBUG, "loadDataSourceParameters: HeaderDatasourceInfoType is NULL ");
                            }
                            continue;
                        } else {
                            if (LOGGER.isEnabled(Level.DEBUG)) {
                                LOGGER.log(Level.DEBUG,
                                        "loadDataSourceParameters: HeaderDatasourceInfoType is NOT null ");
                            }
                            // The header's type is mapped to a DataSourceType by its value, and
                            // the strategy is chosen from that type together with the subtype.
                            final DataSourceStrategy dataSourceStrategy = DataSourceStrategyResolver.resolve(
                                    DataSourceType.get(header.getDataSourceInfo().getDataSourceType().getValue()),
                                    header.getDataSourceInfo().getDataSourceSubType());
                            // A null strategy means no strategy is known for this type and subtype
                            // pair, so no parameters are registered for this header.
                            if (dataSourceStrategy == null) {
                                if (LOGGER.isEnabled(Level.DEBUG)) {
                                    LOGGER.log(Level.DEBUG, "loadDataSourceParameters: dataSourceStrategy is NULL ");
                                }
                            } else {
                                if (LOGGER.isEnabled(Level.DEBUG)) {
                                    LOGGER.log(Level.DEBUG, "loadDataSourceParameters: dataSourceStrategy is NOT null ");
                                }
                                // The strategy receives the whole response, not only this DSInfo,
                                // and reads from it the data it needs for this header.
                                dataSourceStrategy.registerDataSourceParameters(context, workspace, header, response);
                            }
                        }
                    }
                } else {
                    if (LOGGER.isEnabled(Level.DEBUG)) {
                        LOGGER.log(Level.DEBUG, "loadDataSourceParameters: DataSourceHeader is null ");
                    }
                }
                    } else{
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
     * @param context   {@link IContext} to set
     * @param workspace the workspace to load the responses into
     * @param responses list of {@link IEOutputResponse} to load into the
     *                  <code>workspace</code>
     */
    public static void loadOutputResponses(IContext context, WorkspaceInternal workspace,
            List<IEOutputResponse> responses) {
        // Responses are applied one after another in list order, so a later response overwrites
        // sections that an earlier one set; if one throws, those already applied stay in the
        // workspace.
        Check.isNotNull(workspace, "workspace");
        Check.isNotNull(responses, "responses");

        for (IEOutputResponse response : responses) {
            loadOutputResponse(context, workspace, response);
        }
    }

    public static void loadDictionary(WorkspaceInternal workspace, DictionaryResponse response) {
        Check.isNotNull(workspace, "workspace");

        // Only the workspace is checked; the dictionary response is handed to the dictionary
        // loader unchanged.
        DictionaryLoader.updateDictionary(workspace, response);
    }

    public static void loadQuerySpecs(WorkspaceInternal workspace, List<QuerySpec> querySpecs) {
        Check.isNotNull(workspace, "workspace");
        Check.isNotNull(querySpecs, "raw");

        // Each spec carries the id of its data provider; the workspace must be a WorkspaceImpl and
        // the provider an SdkDataProviderImpl for the casts to hold.
        for (QuerySpec querySpec : querySpecs) {
            DataProvider dp = ((WorkspaceImpl) workspace).getDataProvider(querySpec.getDataProviderId());
            ((SdkDataProviderImpl) dp).setQuerySpec(querySpec);
        }
    }

    public static void loadQueryExecutionPlan(WorkspaceInternal workspace, QueryExecutionPlanResponse response) {
        Check.isNotNull(workspace, "workspace");
        Check.isNotNull(response, "response");
        String dpId = response.getDataProviderIdentifier();
        List<DataProvider> dps = workspace.getDataProviders();
        // The loop does not stop at the first match, so every provider whose ID equals the
        // response's identifier gets the same plan.
        for (DataProvider dp : dps) {
            if (dp.getID().equals(dpId)) {
                ((SdkDataProviderImpl) dp).setQueryExecutionPlan(response.getQueryExecutionPlan());
            }
        }
    }

    public static void loadDocumentProperties(WorkspaceInternal workspace, DocumentPropertiesResponse response) {
        Check.isNotNull(workspace, "workspace");
        Check.isNotNull(response, "response");

        // When the response carries data provider infos, the returned list replaces the
        // workspace's providers, as in the data provider step of loadOutputResponse.
        if (response.getDpinfolist() != null) {
            List<? extends DataProvider> newdplist = DataProviderLoader.loadDataProviderInfosList(
                    workspace.getDataProviders(), response.getDpinfolist());
            workspace.setDataProviders(newdplist);
        }

        // Properties are wrapped as unmodifiable before they go into the workspace.
        Properties props = new UnmodifiableProperties(response.getProperties());
        // Options are copied into a set sized to the option list, so duplicate option strings
        // collapse to one entry before the set is wrapped as unmodifiable.
        Set<String> options = new HashSet<String>(response.getOptions().size());
        for (String option : response.getOptions()) {
            options.add(option);
        }

        // The current locale is the fallback: it is kept when the contentlocale property is
        // missing or cannot be turned into a Locale, and only a warning is logged.
        Locale crtLocale = workspace.getLocale();
        String locale = props.getProperty("contentlocale");
        if (locale != null) {
            // The property value is parsed by LocaleUtil with '_' passed as the separator.
            Locale newLocale = LocaleUtil.getLocale(locale, '_');
            if (newLocale != null) {
                // This comparison only decides whether to log; when the locales are equal, keeping
                // the current one gives the same value as taking the new one.
                if (crtLocale == null || !newLocale.equals(crtLocale)) {
                    if (LOGGER.isEnabled(Level.DEBUG)) {
                        LOGGER.log(Level.DEBUG, "Updating workspace locale to " + newLocale + '.');
                    }
                    crtLocale = newLocale;
                }
            } else if (LOGGER.isEnabled(Level.WARN)) {
                LOGGER.log(Level.WARN, "Could not get locale object for " + locale + '.');
            }
        } else if (LOGGER.isEnabled(Level.WARN)) {
            LOGGER.log(Level.WARN, "Received workspace properties but did not get locale.");
        }

        workspace.setProperties(props);
        workspace.setOptions(Collections.unmodifiableSet(options));
        // setLocale is always called, so when the workspace had no locale and none was received it
        // is set to null again.
        workspace.setLocale(crtLocale);
    }

    public static void loadPrompts(WorkspaceInternal workspace, ServerParameters<Parameter> prompts) {
        Check.isNotNull(workspace, "workspace");
        // Nothing is changed when the prompts section is null or holds no parameters.
        if ((prompts != null) && (prompts.getParameters() != null) && (!prompts.getParameters().isEmpty())) {
            workspace.setParameters();

            Map<String, Map<String, Parameter>> noneLOVPrompts = new HashMap<String, Map<String, Parameter>>();

            // iterate through the prompts.
            String lovId = prompts.getLovIdentifier();
            // A non-empty LOV identifier means every prompt in this response belongs to that LOV
            // and is only registered under it; otherwise the prompts are data provider prompts
            // attached to their providers.
            if ((lovId != null) && (lovId.length() != 0)) {
                for (Parameter prompt : prompts.getParameters()) {
                    workspace.addLovParameter(lovId, prompt);
                }
            } else {
                for (Parameter prompt : prompts.getParameters()) {
                    // add DP parameter to the linked DP.
                    DataProvider dataProvider = ((WorkspaceImpl) workspace).getDataProvider(prompt.getDpId());
                    ((SdkDataProviderImpl) dataProvider).addParameter(prompt);

                    // non-LOV prompt, get its dependencies.
                    List<String> dpLinks = prompt.getDpLink();

                    // A prompt is grouped under each data provider it links to and keyed by its
                    // identifier, so a prompt with two links sits in two groups, and a second
                    // prompt with the same identifier in one group replaces the first.
                    for (String dpLink : dpLinks) {
                        Map<String, Parameter> dependencies = noneLOVPrompts.get(dpLink);

                        if (dependencies == null) {
                            dependencies = new HashMap<String, Parameter>();

                            noneLOVPrompts.put(dpLink, dependencies);
                        }

                        dependencies.put(prompt.getIdentifier(), prompt);
                    }
                }
            }

            // This pass covers every LOV id registered in the workspace so far, not only the one
            // in this response, and links each LOV's child prompts to the parameter that owns that
            // LOV.
            Map<String, List<Parameter>> lovParameters = workspace.getLovParameters();

            if (lovParameters != null) {
                for (Map.Entry<String, List<Parameter>> entry : lovParameters.entrySet()) {
                    boolean parentParameterIsFromDP = true;

                    // A data provider prompt owning the LOV is preferred as parent; only when none
                    // exists is an LOV prompt searched, and then the flag records that the parent
                    // did not come from a data provider.
                    Parameter parentParameter = findDataProviderParameterByAssociatedLovId(entry.getKey(), workspace);

                    if (parentParameter == null) {
                        parentParameter = findLovParameterByAssociatedLovId(entry.getKey(), workspace);
                        parentParameterIsFromDP = false;
                    }

                    if (parentParameter != null) {
                        List<Parameter> childParameters = entry.getValue();

                        if (childParameters != null) {
                            for (Parameter childParameter : childParameters) {
                                EList<Parameter> deps = parentParameter.getDependencies();

                                if (deps != null) {
                                    boolean found = false;
                                    String childParameterId = childParameter.getIdentifier();

                                    // A child already present in the parent's dependencies,
                                    // compared by identifier, is not added again, so reloading the
                                    // same LOV prompts does not duplicate dependencies.
                                    for (Parameter dep : deps) {
                                        if (childParameterId.equals(dep.getIdentifier())) {
                                            found = true;

                                            break;
                                        }
                                    }

                                    if (!found) {
                                        // A child without a data provider id inherits the
                                        // parent's.
                                        if (childParameter.getDpId() == null) {
                                            childParameter.setDpId(parentParameter.getDpId());
                                        }

                                        Parameter duplicatedChildParameter = null;

                                        // For a data provider parent, an existing data provider
                                        // parameter with the child's identifier is linked in place
                                        // of the LOV copy, so the dependency points at the object
                                        // the provider holds.
                                        if (parentParameterIsFromDP) {
                                            duplicatedChildParameter = findDataProviderParameterById(
                                                    childParameterId, workspace);
                                        }

                                        if (duplicatedChildParameter != null) {
                                            deps.add(duplicatedChildParameter);
                                        } else {
                                            deps.add(childParameter);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The second pass rebuilds the dependencies of each data provider prompt from the
            // server's map, keyed first by the prompt's data provider id and then by its
            // identifier.
            if (noneLOVPrompts.size() > 0) {
                for (String dpId : noneLOVPrompts.keySet()) {
                    Map<String, Parameter> noneLOVPromptDependencies = noneLOVPrompts.get(dpId);

                    for (Parameter parameter : noneLOVPromptDependencies.values()) {
                        // Old dependencies are cleared first so that the result reflects only this
                        // response.
                        parameter.getDependencies().clear();

                        Map<String, List<String>> parameterDependencies =
                            prompts.getParameterDependencies().get(parameter.getDpId());

                        if (parameterDependencies != null) {
                            List<String> dependencies = parameterDependencies.get(parameter.getIdentifier());

                            if (dependencies != null) {
                                for (String depId : dependencies) {
                                    // Dependency ids are resolved only inside the same group. For
                                    // a group holding P1 and P2 where the map lists P1 as
                                    // depending on [P2, P9], P1 ends with [P2], since P9 is not in
                                    // the group.
                                    Parameter dep = noneLOVPromptDependencies.get(depId);

                                    if (dep != null) {
                                        parameter.getDependencies().add(dep);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds the parameter values of the response to the matching data provider
     * parameters.
     * 
     * @param context   The current Context
     * @param workspace The workspace to add parameters to
     * @param response  the response holding the data provider parameter values
     */
    public static void loadDataProviderParameters(final IContext context, WorkspaceInternal workspace,
            IEOutputResponse response) {

        Map<String, List<DataSourceParameterValue>> allDataProviderParameters =
            response.getAllDataProviderParameters();

        // Every id in the map must name a data provider in the workspace, and that provider must
        // have a data source header, since both are used without a null check.
        for (String dpId : allDataProviderParameters.keySet()) {
            SdkDataProviderImpl dataProvider = (SdkDataProviderImpl) workspace.getDataProvider(dpId);
            List<DataSourceParameterValue> values = allDataProviderParameters.get(dpId);
            
            DataSourceHeader dataSourceHeader = dataProvider.getDataSourceHeader();
            
            for (DataSourceParameterValue dataSourceParameterValue : values) {
                
                // We will have to find the matching dp parameter
                String id =
                    DataSourceLoader.KeyDateHelper.makeDPId(dataProvider.getID(),
                            dataSourceParameterValue.getID());
                
                List<Parameter> dpParameters = dataSourceHeader.getParameters();
                Parameter dataProviderParameter = null;
                
                // The loop does not break, so when several header parameters share the identifier,
                // the last one is used.
                for (Parameter parameter : dpParameters) {
                    if (parameter.getIdentifier().equals(id)){
                        dataProviderParameter = parameter;
                    }
                }
                // Values with no matching parameter on the header are ignored; a matching
                // parameter receives the value and is then registered on the provider.
                if (dataProviderParameter != null) {                   
                    DataSourceLoader.addValueToDPParam(dataSourceParameterValue, dataProviderParameter);
                    dataProvider.addDPParameter(dataProviderParameter);
                }
                
            }
            
        }

    }

    /**
     * Returns the first LOV prompt, in the map's iteration order, whose LOV information points to
     * the given LOV id; prompts without LOV information are skipped.
     */
    private static Parameter findLovParameterByAssociatedLovId(String lovId, WorkspaceInternal workspace) {
        Map<String, List<Parameter>> lovParameters = workspace.getLovParameters();

        if (lovParameters != null) {
            for (List<Parameter> prompts : lovParameters.values()) {
                for (Parameter prompt : prompts) {
                    // Find (answer) lov information.
                    AnswerInformation answerInformation = prompt.getAnswerInformation();
                    AnswerLovInformation answerLovInformation = answerInformation.getLovInformation();

                    if (answerLovInformation != null) {
                        // The prompt matches when its LOV object id is the
                        // requested LOV id.
                        LovInfo lovInfo = answerLovInformation.getLovInfo();

                        if (lovId.equals(lovInfo.getObjectID())) {
                            return prompt;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns the first parameter, scanning providers in workspace order, whose identifier equals
     * the given id, or null when the id is null or nothing matches.
     */
    private static Parameter findDataProviderParameterById(String parameterId, WorkspaceInternal workspace) {
        if (parameterId != null) {
            for (DataProvider dataProvider : workspace.getDataProviders()) {
                for (Parameter parameter : ((SdkDataProviderImpl) dataProvider).getParameters()) {
                    if (parameterId.equals(parameter.getIdentifier())) {
                        return parameter;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Only PromptParameter instances are checked, so context parameters on a provider never match;
     * the first prompt whose LOV object id equals the given id is returned.
     */
    private static Parameter findDataProviderParameterByAssociatedLovId(String lovId, WorkspaceInternal workspace) {
        for (DataProvider dataProvider : workspace.getDataProviders()) {
            for (Parameter parameter : ((SdkDataProviderImpl) dataProvider).getParameters()) {
                if (parameter instanceof PromptParameter) {
                    AnswerInformation answerInformation = parameter.getAnswerInformation();
                    AnswerLovInformation answerLovInformation = answerInformation.getLovInformation();

                    if (answerLovInformation != null) {
                        LovInfo lovInfo = answerLovInformation.getLovInfo();

                        if (lovId.equals(lovInfo.getObjectID())) {
                            return parameter;
                        }
                    }
                }
            }
        }

        return null;
    }

    public static void loadContexts(WorkspaceInternal workspace, ServerParameters<ContextParameter> contexts) {
        Check.isNotNull(workspace, "workspace");
        Check.isNotNull(contexts, "contexts");
        // Contexts are attached like data provider prompts, but a context whose data provider is
        // not in the workspace is skipped rather than causing a failure.
        if ((contexts != null) && (contexts.getParameters() != null) && (!contexts.getParameters().isEmpty())) {
            workspace.setParameters();
            for (ContextParameter context : contexts.getParameters()) {
                // add DP parameter to the linked DP.
                DataProvider dataProvider = ((WorkspaceImpl) workspace).getDataProvider(context.getDpId());
                if (dataProvider != null) {
                    ((SdkDataProviderImpl) dataProvider).addParameter(context);
                }
            }
        }

    }
}
