/*
 * Holds the many results that one server output can carry, such as data source, prompts, contexts,
 * lists of values, dictionaries, query specs and data provider details. They are filled in through
 * setters and read back through getters. Each setter stores the reference it is given, so later
 * changes by the caller show through here. Every field stays null until set, except the data
 * provider parameter map, which its getter creates on first use. Contexts differ from the rest: a
 * second setContexts call merges into the stored parameters instead of replacing them.
 */
package com.sap.sl.sdk.parser.responses;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.dictionary.GeoInfos;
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

public class IEOutputResponse {

	private DataSource dataSource;
	private QueryCapability queryCapability;
	private DocumentPropertiesResponse documentProperties;

	/**
	 * Stays null until a non-null setContexts argument arrives; after that it is the first
	 * instance passed in, and later calls extend that instance in place.
	 */
	private ServerParameters<ContextParameter> contexts = null;
	private ServerParameters<Parameter> prompts = null; // without context
														// parameters
	private ServerLov serverLov;
	/**
	 * Null only until getAllDataProviderParameters is called, which swaps in an empty HashMap;
	 * setDataProviderParameters can put null back.
	 */
	private Map<String, List<DataSourceParameterValue>> dataProviderParameters;
	private QueryExecutionPlanResponse queryExecutionPlanResponse;
	private Map<String, Integer> dataSourceOptions;
	private Map<DataProviderInfo, DataSourceHeader> dataSourceHeaders;
	private List<DataProvider> dataProviders;
	private Map<String, CompatibleObjectList> compatibleObjects;
	private DictionaryResponse dictionary;
	private DictionaryResponse dictionaryFromDatasource;
	private List<QuerySpec> querySpecs;
	private DPEditOptionsResponse dpEditOptions = null;

	private Map<String, List<String>> dataProviderSampleData;

	private Map<String, DSInfo> dsInfos;
	private List<String> alteredHierarchies;

	private Map<String, Map<String, List<String>>> queryOnQueryDependencies;

	private Map<String, GeoInfos> geoData;

	private Map<String, String> dpRefreshStatus;

	/**
	 * Package-private, unlike the other fields, so classes in this package can read or set the id
	 * and attachment without the accessors.
	 */
	String oid;
	Attachement attachement;

	/**
	 * A plain replace, like most setters here: a second call discards the first value.
	 */
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public DataSource getDataSource() {
		return this.dataSource;
	}

	public DocumentPropertiesResponse getDocumentProperties() {
		return this.documentProperties;
	}

	/**
	 * Writes the same field as setDocumentProperties, so the two setters are interchangeable.
	 */
	public void setDocproperties(DocumentPropertiesResponse docproperties) {
		this.documentProperties = docproperties;
	}

	public DPEditOptionsResponse getDataProviderEditOptions() {
		return dpEditOptions;
	}

	public void setDataProviderEditOptions(DPEditOptionsResponse options) {
		dpEditOptions = options;
	}

	public void setDataSourceHeaders(
			Map<DataProviderInfo, DataSourceHeader> dataSourceHeaders) {
		this.dataSourceHeaders = dataSourceHeaders;
	}

	public void setDataProviders(List<DataProvider> dataProviders) {
		this.dataProviders = dataProviders;
	}

	public void setCompatibleObjects(
			Map<String, CompatibleObjectList> compatibleObjects) {
		this.compatibleObjects = compatibleObjects;
	}

	public void setDictionary(DictionaryResponse dictionary) {
		this.dictionary = dictionary;
	}

	public void setDictionaryFromDatasource(
			DictionaryResponse dictionaryFromDatasource) {
		this.dictionaryFromDatasource = dictionaryFromDatasource;
	}

	public void setQuerySpecs(List<QuerySpec> querySpecs) {
		this.querySpecs = querySpecs;
	}

	public void setDataSourceOptions(Map<String, Integer> dataSourceOptions) {
		this.dataSourceOptions = dataSourceOptions;
	}

	public void setQueryCapability(QueryCapability queryCapability) {
		this.queryCapability = queryCapability;
	}

	public QueryCapability getQueryCapability() {
		return this.queryCapability;
	}

	/**
	 * Never returns null: a missing map is replaced by an empty HashMap that is stored, so entries
	 * the caller adds to the returned map stay on this object.
	 */
	public Map<String, List<DataSourceParameterValue>> getAllDataProviderParameters() {
		if (this.dataProviderParameters == null) {
			this.dataProviderParameters = new HashMap<String, List<DataSourceParameterValue>>();
		}

		return this.dataProviderParameters;
	}

	// can be called multiple times; later calls add their parameters to the
	// context parameters already set
	public void setContexts(ServerParameters<ContextParameter> contexts) {
		if (this.contexts == null) {
			this.contexts = contexts;
		} else {
			this.contexts.getParameters().addAll(contexts.getParameters());
		}
	}

	/**
	 * Replaces the stored prompts outright, unlike setContexts.
	 */
	public void setPrompts(ServerParameters<Parameter> prompts) {
		this.prompts = prompts;
	}

	public void setServerLov(ServerLov serverLov) {
		this.serverLov = serverLov;
	}

	/**
	 * Replaces the whole map; passing null makes the next getAllDataProviderParameters call start
	 * again from a fresh empty map.
	 */
	public void setDataProviderParameters(
			Map<String, List<DataSourceParameterValue>> dataProviderParameters) {
		this.dataProviderParameters = dataProviderParameters;
	}

	public ServerParameters<ContextParameter> getContexts() {
		return contexts;
	}

	public ServerParameters<Parameter> getPrompts() {
		return this.prompts;
	}

	public ServerLov getServerLov() {
		return serverLov;
	}

	public Map<String, Integer> getDataSourceOptions() {
		return dataSourceOptions;
	}

	public Map<DataProviderInfo, DataSourceHeader> getDataSourceHeaders() {
		return dataSourceHeaders;
	}

	public List<DataProvider> getDataProviders() {
		return dataProviders;
	}

	public Map<String, CompatibleObjectList> getCompatibleObjects() {
		return compatibleObjects;
	}

	public DictionaryResponse getDictionary() {
		return dictionary;
	}

	public DictionaryResponse getDictionaryFromDatasource() {
		return dictionaryFromDatasource;
	}

	public List<QuerySpec> getQuerySpecs() {
		return this.querySpecs;
	}

	public void setDocumentProperties(
			DocumentPropertiesResponse documentProperties) {
		this.documentProperties = documentProperties;
	}

	public void setQueryExecutionPlanResponse(
			QueryExecutionPlanResponse queryExecutionPlanResponse) {
		this.queryExecutionPlanResponse = queryExecutionPlanResponse;
	}

	public QueryExecutionPlanResponse getQueryExecutionPlanResponse() {
		return this.queryExecutionPlanResponse;
	}

	public void setId(String oid) {
		this.oid = oid;
	}

	public String getId() {
		return this.oid;
	}

	public void setAttachement(Attachement attachement) {
		this.attachement = attachement;
	}

	public Attachement getAttachement() {
		return this.attachement;
	}

	public void setDataProviderSampleData(Map<String, List<String>> sampleData) {
		this.dataProviderSampleData = sampleData;
	}

	public Map<String, List<String>> getDataProviderSampleData() {
		return dataProviderSampleData;
	}

	public void setDSInfos(Map<String, DSInfo> infos) {
		this.dsInfos = infos;
	}

	public Map<String, DSInfo> getDSInfos() {
		return this.dsInfos;
	}

	/**
	 * Keeps the given list as is; the hierarchy names are neither deduplicated nor sorted here.
	 */
	public void setAlteredHierarchies(List<String> hierarchies) {
		alteredHierarchies = hierarchies;
	}

	public List<String> getAlteredHierarchies() {
		return alteredHierarchies;
	}

	public void setQueryOnQueryDependencies(
			Map<String, Map<String, List<String>>> queryOnQueryDependencies) {
		this.queryOnQueryDependencies = queryOnQueryDependencies;
	}

	public Map<String, Map<String, List<String>>> getQueryOnQueryDependencies() {
		return queryOnQueryDependencies;
	}

	/**
	 * Geo data is keyed by string and replaced as a whole on each call.
	 */
	public void setGeoData(Map<String, GeoInfos> data) {
		geoData = data;
	}

	public Map<String, GeoInfos> getGeoData() {
		return geoData;
	}

	/**
	 * Read back through getdpRefreshStatus, whose name starts with a lowercase letter.
	 */
	public void setDpRefreshStatus(Map<String, String> refreshDpStatus) {
		this.dpRefreshStatus = refreshDpStatus;
	}

	public Map<String, String> getdpRefreshStatus() {
		return dpRefreshStatus;
	}
}
