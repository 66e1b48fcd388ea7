package com.sap.sl.workspace.impl;

import com.torvevia.sdk.core.server.ServerKey;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataResultInfo;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.parameter.Parameter;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * internal operations of the workspace design.
 * 
 */
public interface WorkspaceInternal {

	/**
	 * Reports whether the data provider list counts as loaded. A new workspace always counts as
	 * loaded; otherwise the list must not be empty.
	 */
	boolean areDataProvidersLoaded();
	
	/**
	 * The list returned by the implementation cannot be modified once setDataProviders has been
	 * called.
	 */
	List<DataProvider> getDataProviders();

	/**
	 * The implementation requires each provider to be an SdkDataProviderImpl and sets this
	 * workspace as its owner.
	 */
	void setDataProviders(List<? extends DataProvider> dataProviders);

	List<DataSourceHeader> getDataSourceHeaders();

	Locale getLocale();

	void setLocale(Locale locale);

	java.util.Properties getProperties();

	void setProperties(java.util.Properties properties);

	Set<String> getOptions();

	void setOptions(Set<String> options);

	ServerKey getServerKey();

	Dictionary getDictionary();

	void setDictionary(Dictionary dictionary);

	/**
	 * Returns the first data provider whose ID equals dpId, or null when none matches.
	 */
	DataProvider getDataProvider(String dpId);

	/**
	 * Returns parameter by its identifier, null if not found
	 * 
	 * @param id
	 *            the parameter identifier
	 * 
	 */
	Parameter getParameter(String id);

	/**
	 * Returns the first data provider that holds a parameter with the given identifier, or null.
	 * LOV parameters are not searched.
	 */
	SdkDataProviderImpl getDataProviderWithParameter(String id);


	/**
	 * Returns whether the LOV parameters of the workspace are currently purged.
	 * 
	 * @return true if the LOV parameters are purged, else false.
	 */
	boolean areParametersPurged();

	/**
	 * Sets the parameters of the workspace and of its data providers.
	 */
	void setParameters();

	/**
	 * Purges the parameter cache of the workspace, including the LOV parameters and the parameters of the data
	 * providers.
	 */
	void purgeParameters();

	/**
	 * Adds a lower level parameter to the workspace that belongs to a lower level filter (LOV or drill filter).
	 * 
	 * @param filterKey
	 *            the key of the LOV filter or the key of the drill filter.
	 * @param lovParameter
	 *            the parameter to add.
	 * @return true if the parameter was added, else it already existed and was ignored
	 */
	boolean addLovParameter(String filterKey, Parameter lovParameter);

	/**
	 * Returns all LOV parameters grouped by their filter key.
	 * 
	 * @return map of filter key to parameters
	 */
	Map<String, List<Parameter>> getLovParameters();

	/**
	 * Returns parameters by their filter-key, null list of filter not found.
	 * 
	 * @param filterKey
	 * @return list of parameters
	 */
	List<Parameter> getLovParameters(String filterKey);

	/**
	 * Obtains a data source header by key.
	 * 
	 * @param key
	 *            the key of the data source.
	 * @return the data source header or null.
	 */
	DataSourceHeader getDataSourceHeader(String key);

	/**
	 * Returns dps are allowed to refresh or not
	 * 
	 * @return refresh allowed true or false
	 */
	boolean isRefreshAllowedDPs();

	/**
	 * Set flag, if dps are allowed to refresh or not
	 * 
	 * @param refreshAllowedDPs
	 */
	void setRefreshAllowedDPs(boolean refreshAllowedDPs);

	/**
	 * The data result info is stored and returned as given; a null value is accepted.
	 */
	void setDataResultInfo(DataResultInfo dataResultInfo);

	DataResultInfo getDataResultInfo();

}
