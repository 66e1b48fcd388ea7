/*
 * Declares the internal side of a workspace, implemented by WorkspaceImpl together with Workspace:
 * the provider list, locale, properties, options, server key, dictionary, data result info, and
 * lov parameters with their set and purge cycle.
 */
package com.sap.sl.workspace.impl;

import com.torvevia.sdk.core.server.ServerKey;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataResultInfo;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.parameter.Parameter;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public interface WorkspaceInternal {

	public boolean areDataProvidersLoaded();

	public List<DataProvider> getDataProviders();

	public void setDataProviders(List<? extends DataProvider> dataProviders);

	public List<DataSourceHeader> getDataSourceHeaders();

	public Locale getLocale();

	public void setLocale(Locale locale);

	public Properties getProperties();

	public void setProperties(Properties properties);

	public Set<String> getOptions();

	public void setOptions(Set<String> options);

	public ServerKey getServerKey();

	public Dictionary getDictionary();

	public void setDictionary(Dictionary dictionary);

	public DataProvider getDataProvider(String dpID);

	public Parameter getParameter(String id);

	/**
	 * Reports whether the lov parameter map is absent, which happens before it is first created
	 * and after purgeParameters.
	 */
	public boolean areParametersPurged();

	public void setParameters();

	public void purgeParameters();

	public void purgeContextParameters();

	/**
	 * Returns true only when the parameter is non-null and no parameter with the same identifier
	 * is already listed under lovId.
	 */
	public boolean addLovParameter(String lovId, Parameter parameter);

	/**
	 * Context parameters are kept apart from the workspace's own lov parameters and are cleared
	 * only by purgeContextParameters.
	 */
	public boolean addLovContextParameter(String lovId, Parameter parameter);
	
	public Map<String, List<Parameter>> getLovParameters();

	public List<Parameter> getLovParameters(String lovId);

	public List<Parameter> getLovContextParameters(String lovId);

	public DataSourceHeader getDataSourceHeader(String dsKey);
	
	public boolean isRefreshAllowedDPs();
	
	public void setRefreshAllowedDPs(boolean b);
	
	public void setDataResultInfo(DataResultInfo dri);
	
	public DataResultInfo getDataResultInfo();

}
