/*
 * Gathers the pieces parsed from one output of a server response so callers can read them through
 * getters. Those pieces include data source, query capability, document properties, contexts,
 * prompts, list of values, data provider parameters, headers, query specs, dictionary, sample data
 * and attachment. Almost every field is a plain slot: a setter stores the reference and a getter
 * returns it unchanged, null until set. Two members behave differently. setContexts merges
 * repeated context records instead of replacing them, and getAllDataProviderParameters creates its
 * map on first access. No validation or copying is done, so collections are shared with whoever
 * passed them in.
 */
package com.sap.sl.sdk.parser.responses;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.sdk.parser.data.datasource.DataSourceParameterValue;
import com.sap.sl.sdk.parser.data.lov.ServerLov;
import com.sap.sl.sdk.parser.data.parameter.ServerParameters;
import com.sap.sl.sdk.parser.xml.DPEditOptionsResponse;
import com.sap.sl.sdk.parser.xml.DocumentPropertiesResponse;
import com.sap.sl.sdk.parser.xml.QueryExecutionPlanResponse;
import com.sap.sl.sdk.parser.xml.datasource.DSInfo;
import com.sap.sl.sdk.parser.xml.datasource.DataProviderInfo;
import com.sap.sl.sdk.parser.xml.dictionary.CompatibleObjectList;
import com.sap.sl.sdk.parser.xml.expression.DictionaryResponse;
import com.sap.sl.sdk.requests.Attachement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IEOutputResponse
{
    private DataSource dataSource;
    private QueryCapability queryCapability;

    private DocumentPropertiesResponse documentProperties;

    private ServerParameters<ContextParameter> contexts = null; // There
                                                                // can
                                                                // be
                                                                // multiple
                                                                // Context
                                                                // records
                                                                // for
                                                                // each
                                                                // output
                                                                // so
                                                                // we
                                                                // need
                                                                // to
                                                                // keep
                                                                // adding
                                                                // to
                                                                // this
                                                                // list
    private ServerParameters<Parameter> prompts = null;
    /**
     * Replaced on each setServerLov call; only the last list of values is kept.
     */
    private ServerLov serverLov;
    /**
     * Can be set directly by setDataProviderParameters or created empty by
     * getAllDataProviderParameters, whichever runs first.
     */
    private Map<String, List<DataSourceParameterValue>> dataProviderParameters;
    private QueryExecutionPlanResponse queryExecutionPlanResponse;
    /**
     * Integer option values keyed by string, stored exactly as setDataSourceOptions receives them.
     */
    private Map<String, Integer> dataSourceOptions;
    /**
     * Keyed by DataProviderInfo objects, so lookups depend on how that type defines equality and
     * hashing.
     */
    private Map<DataProviderInfo, DataSourceHeader> dataSourceHeaders;
    private List<DataProvider> dataProviders;
    private Map<String, CompatibleObjectList> compatibleObjects;
    private DictionaryResponse dictionary;
    /**
     * The list is stored by reference, so later changes by the caller show through getQuerySpecs.
     */
    private List<QuerySpec> querySpecs;
    /**
     * Explicitly null, like contexts and prompts, until its setter runs.
     */
    private DPEditOptionsResponse dpEditOptions = null;

    /**
     * Sample values as strings, grouped under string keys; null until setDataProviderSampleData is
     * called.
     */
    private Map<String, List<String>> dataProviderSampleData;

    private Map<String, DSInfo> dsInfos;

    private List<String> alteredHierarchies;
    
    public void setDataSource(DataSource dataSource)
    {
        this.dataSource = dataSource;
    }

    public DataSource getDataSource()
    {
        return this.dataSource;
    }

    public DocumentPropertiesResponse getDocumentProperties()
    {
        return documentProperties;
    }

    /**
     * Writes the same field as setDocumentProperties, so whichever of the two runs last wins.
     */
    public void setDocproperties(DocumentPropertiesResponse docProps)
    {
        this.documentProperties = docProps;
    }

    public DPEditOptionsResponse getDataProviderEditOptions()
    {
        return this.dpEditOptions;
    }

    public void setDataProviderEditOptions(DPEditOptionsResponse dpEditOptions)
    {
        this.dpEditOptions = dpEditOptions;
    }

    public void setDataSourceHeaders(Map<DataProviderInfo, DataSourceHeader> dsHeaders)
    {
        this.dataSourceHeaders = dsHeaders;
    }

    public void setDataProviders(List<DataProvider> dataProviders)
    {
        this.dataProviders = dataProviders;
    }

    public void setCompatibleObjects(Map<String, CompatibleObjectList> compatibleObjects)
    {
        this.compatibleObjects = compatibleObjects;
    }

    public void setDictionary(DictionaryResponse dictionary)
    {
        this.dictionary = dictionary;
    }

    public void setQuerySpecs(List<QuerySpec> querySpecs)
    {
        this.querySpecs = querySpecs;
    }

    public void setDataSourceOptions(Map<String, Integer> options)
    {
        this.dataSourceOptions = options;
    }

    public void setQueryCapability(QueryCapability queryCapability)
    {
        this.queryCapability = queryCapability;
    }

    public QueryCapability getQueryCapability()
    {
        return this.queryCapability;
    }

    /**
     * Returns the parameters of all data providers in this response,
     * keyed by data provider; the map is created on first access.
     */
    public Map<String, List<DataSourceParameterValue>> getAllDataProviderParameters()
    {
        // Creating the map here lets callers add entries without calling a setter first. If
        // setDataProviderParameters(null) has cleared it, the next call starts a new empty map.
        if (dataProviderParameters == null)
        {
            dataProviderParameters = new HashMap<String, List<DataSourceParameterValue>>();
        }
        return dataProviderParameters;
    }

    /**
     * NOTE: multiple context records can exist within the server
     * response, therefore the input ServerParameters can have several
     * records
     *
     * @param contexts
     */
    public void setContexts(ServerParameters<ContextParameter> contexts)
    {
        // The first instance stored is kept by reference. A null argument while nothing is stored
        // simply leaves the field null.
        if (this.contexts == null)
        {
            this.contexts = contexts;
        } else
        {
            // Later records are appended to the list that the stored instance's getParameters()
            // returns, so the first object keeps growing. Once a value is stored the argument must
            // be non-null, because its parameter list is read. Example: the first call passes 2
            // contexts and the second passes 3, so that list then holds 5.
            this.contexts.getParameters().addAll(contexts.getParameters());
        }
    }

    public void setPrompts(ServerParameters<Parameter> prompts)
    {
        // Unlike contexts, prompts are replaced on each call rather than merged.
        this.prompts = prompts;
    }

    public void setServerLov(ServerLov serverLov)
    {
        this.serverLov = serverLov;
    }

    public void setDataProviderParameters(Map<String, List<DataSourceParameterValue>> dataProviderParameters)
    {
        this.dataProviderParameters = dataProviderParameters;
    }

    public ServerParameters<ContextParameter> getContexts()
    {
        return this.contexts;
    }

    public ServerParameters<Parameter> getPrompts()
    {
        return this.prompts;
    }

    public ServerLov getServerLov()
    {
        return this.serverLov;
    }

    public Map<String, Integer> getDataSourceOptions()
    {
        return dataSourceOptions;
    }

    /**
     *
     * @return the dataSourceHeaders
     */
    public Map<DataProviderInfo, DataSourceHeader> getDataSourceHeaders()
    {
        return dataSourceHeaders;
    }

    /**
     *
     * @return the dataProviders
     */
    public List<DataProvider> getDataProviders()
    {
        return dataProviders;
    }

    /**
     *
     * @return the compatibleObjects
     */
    public Map<String, CompatibleObjectList> getCompatibleObjects()
    {
        return compatibleObjects;
    }

    /**
     *
     * @return the dictionary
     */
    public DictionaryResponse getDictionary()
    {
        return dictionary;
    }

    public List<QuerySpec> getQuerySpecs()
    {
        return querySpecs;
    }

    /**
     * Same field and same effect as setDocproperties.
     */
    public void setDocumentProperties(DocumentPropertiesResponse documentPropertiesResponse)
    {
        documentProperties = documentPropertiesResponse;
    }

    public void setQueryExecutionPlanResponse(QueryExecutionPlanResponse queryExecutionPlanResponse)
    {
        this.queryExecutionPlanResponse = queryExecutionPlanResponse;
    }

    public QueryExecutionPlanResponse getQueryExecutionPlanResponse()
    {
        return queryExecutionPlanResponse;
    }

    /**
     * Package-private field behind setId and getId, null until setId is called.
     */
    String oid;

    public void setId(String id)
    {
        oid = id;
    }

    public String getId()
    {
        return oid;
    }

    /**
     * Package-private; holds whatever setAttachement last received, null otherwise.
     */
    Attachement  attachement;
    public void setAttachement(Attachement a){
    	attachement =a;
    }
    public Attachement getAttachement() {
		return attachement;
	}

	public void setDataProviderSampleData(Map<String, List<String>> dataProviderSampleData)
    {
        this.dataProviderSampleData = dataProviderSampleData;
    }

    public Map<String, List<String>> getDataProviderSampleData()
    {
        return this.dataProviderSampleData;
    }

    public void setDSInfos(Map<String, DSInfo> dsInfos)
    {
        this.dsInfos = dsInfos;
    }

    public Map<String, DSInfo> getDSInfos()
    {
        return this.dsInfos;
    }

    public void setAlteredHierarchies(List<String> alteredHierarchies)
    {
        this.alteredHierarchies = alteredHierarchies;
    }

    public List<String> getAlteredHierarchies()
    {
        return this.alteredHierarchies;
    }
}
