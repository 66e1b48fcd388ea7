/*
 * Holds one workspace's state: its identity, a closed flag and a prepared flag, a server key, a
 * wrapped dictionary, the data provider list, locale, properties and options, and two maps of
 * parameters grouped by list-of-values id. Providers enter through setDataProviders, which points
 * each one back at this workspace and then stores a read-only view of the list. Lookups scan that
 * list in order and return the first match. Parameter lookup tries the providers first and then
 * the workspace's own lov parameters. setParameters and purgeParameters create or drop those maps
 * and pass the same call on to each provider, which many loops here cast to SdkDataProviderImpl.
 */
package com.sap.sl.workspace.impl;

import com.torvevia.sdk.core.server.ServerKey;
import com.sap.sl.core.emf.serial.ESerializable;
import com.sap.sl.core.emf.serial.ESerializableHashMapArrayList;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataResultInfo;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.function.util.FunctionManager;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.workspace.Workspace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class WorkspaceImpl implements Workspace, WorkspaceInternal, Serializable {

	private static final long serialVersionUID = -2944122241398767586L;

	private static final boolean IS_CLOSED_DEFAULT_VALUE = false;
	/**
	 * Starts false; only close() sets it, and nothing in this class sets it back.
	 */
	private boolean closed = IS_CLOSED_DEFAULT_VALUE;

	private String identifier;
	private String name;

	private ServerKey serverKey;

	/**
	 * The dictionary is kept inside an ESerializable wrapper; getDictionary unwraps it and returns
	 * null while no dictionary has been set.
	 */
	private ESerializable<Dictionary> dictionary;
	private boolean dictionaryIsDirty = false;
	/**
	 * Transient, so after deserialization this is null until setFunctionManager is called again.
	 */
	private transient FunctionManager functionManager;

	/**
	 * Starts as an empty mutable list; once setDataProviders runs it becomes an unmodifiable view,
	 * so callers can no longer add to it through getDataProviders.
	 */
	private List<DataProvider> dataProviders = new ArrayList<DataProvider>();

	private Locale locale;
	private Properties properties;
	/**
	 * Starts as an empty unmodifiable set; setOptions stores whatever set it is given.
	 */
	private Set<String> options;

	/**
	 * Maps a lov id to parameters with distinct identifiers; null means purged, which
	 * areParametersPurged reports and getParameter skips.
	 */
	private ESerializableHashMapArrayList<String, Parameter> lovParameters = null;
	// List of parameters of lovs that are on workspace's context, and not on it's own
	private ESerializableHashMapArrayList<String, Parameter> lovContextParameters = null;

	/**
	 * Fixed at construction; the no-argument constructor sets it to false.
	 */
	private final boolean isNew;

	// Whether the workspace and its data providers have been prepared
	private boolean prepared = false;
	
	private boolean refreshAllowedDPs = false;

	private DataResultInfo dataResultInfo = null;

	public WorkspaceImpl() {
		isNew = false;
		properties = new Properties();
		options = Collections.unmodifiableSet(new HashSet<String>());
	}

	public WorkspaceImpl(boolean isNew) {
		this.isNew = isNew;
		properties = new Properties();
		options = Collections.unmodifiableSet(new HashSet<String>());
	}
	
	/**
	 * A new workspace counts as loaded even with no providers; for example, isNew false with an
	 * empty list gives false, and isNew true with an empty list gives true.
	 */
	public boolean areDataProvidersLoaded() {
		return isNew || !dataProviders.isEmpty();
	}

	public boolean isPrepared() {
		return prepared;
	}

	/**
	 * The flag is pushed down to every provider in the current list, so providers set later do not
	 * receive it.
	 */
	public void setPrepared(boolean b) {
		prepared = b;
		for (DataProvider dataProvider : dataProviders) {
			((SdkDataProviderImpl)dataProvider).setPrepared(b);
		}
	}

	public boolean isRefreshAllowedDPs() {
		return refreshAllowedDPs;
	}

	public void setRefreshAllowedDPs(boolean b) {
		refreshAllowedDPs = b;
	}

	/**
	 * @see com.sap.sl.workspace.Workspace#getIdentifier()
	 */
	public String getIdentifier() {
		return identifier;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Marks this workspace as closed.
	 */
	public void close() {
		closed = true;
	}

	/**
	 * @see com.sap.sl.workspace.Workspace#isClosed()
	 */
	public boolean isClosed() {
		return closed;
	}

	public ServerKey getServerKey() {
		return serverKey;
	}

	public void setServerKey(ServerKey serverKey) {
		this.serverKey = serverKey;
	}

	/**
	 * Gets the Dictionary object for this workspace.
	 */
	public Dictionary getDictionary() {
		return dictionary == null ? null : dictionary.get();
	}

	/**
	 * Sets the Dictionary for this Workspace.
	 */
	public void setDictionary(Dictionary dictionary) {
		this.dictionary = ESerializable.wrap(dictionary);
	}

	public boolean getDictionaryIsDirty() {
		return dictionaryIsDirty;
	}

	public void setDictionaryIsDirty(boolean isDirty) {
		this.dictionaryIsDirty = isDirty;
	}

	/**
	 * @see com.sap.sl.workspace.impl.WorkspaceInternal#getDataProviders()
	 */
	public List<DataProvider> getDataProviders() {
		return dataProviders;
	}

	/**
	 * Workspace back-references are set before the list is stored. The unmodifiable wrapper is a
	 * view, so later changes the caller makes to its own list still show through here.
	 */
	public void setDataProviders(List<? extends DataProvider> dataProviders) {
		this.setWorkspaceReferences(dataProviders);
		this.dataProviders = Collections.unmodifiableList(dataProviders);
	}

	/**
	 * @see com.sap.sl.workspace.impl.WorkspaceInternal#getLocale()
	 */
	public Locale getLocale() {
		return locale;
	}

	/**
	 * @see com.sap.sl.workspace.impl.WorkspaceInternal#setLocale(java.util.Locale)
	 */
	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	/**
	 * @see com.sap.sl.workspace.impl.WorkspaceInternal#getProperties()
	 */
	public Properties getProperties() {
		return properties;
	}

	public void setProperties(Properties properties) {
		this.properties = properties;
	}

	/**
	 * @see com.sap.sl.workspace.impl.WorkspaceInternal#getOptions()
	 */
	public Set<String> getOptions() {
		return options;
	}

	public void setOptions(Set<String> options) {
		this.options = options;
	}

	private void setWorkspaceReferences(List<? extends DataProvider> dataProviders) {
		for (DataProvider dataProvider : dataProviders) {
			SdkDataProviderImpl dataProviderImpl = (SdkDataProviderImpl) dataProvider;
			dataProviderImpl.setWorkspace(this);
		}
	}

	/**
	 * Compares by equals on each provider's ID and returns the first match, or null when none
	 * matches.
	 */
	public DataProvider getDataProvider(String dpID) {
		for (DataProvider dataProvider : dataProviders) {
			if (dataProvider.getID().equals(dpID)) {
				return dataProvider;
			}
		}
		return null;
	}
	
	public SdkDataProviderImpl getDataProviderImpl(String dpID) {
		return (SdkDataProviderImpl)getDataProvider(dpID);
	}

	/**
	 * Matches on the data source header identifier and returns the first hit, while
	 * getDataProvidersWithSource matches on getKey and returns all hits.
	 */
	public DataProvider getDataProviderWithSource(String sourceId) {
		for (DataProvider dataProvider : dataProviders) {
			if (((SdkDataProviderImpl)dataProvider).getDataSource().getHeader().getIdentifier().equals(sourceId)) {
				return dataProvider;
			}
		}
		return null;
	}
	
	/**
	 * Builds a new LinkedList on every call; it is empty when no provider's source key matches.
	 */
	public List<SdkDataProviderImpl> getDataProvidersWithSource(String dsKey) {
		List<SdkDataProviderImpl> dps = new LinkedList<SdkDataProviderImpl>();
		for (DataProvider dataProvider : dataProviders) {
			if (((SdkDataProviderImpl)dataProvider).getDataSource().getHeader().getKey().equals(dsKey)) {
				dps.add((SdkDataProviderImpl)dataProvider);
			}
		}
		return dps;
	}
	

	/**
	 * Falls back to the workspace-wide search only when no provider has dpId. If the provider
	 * exists but lacks the parameter, its null result is returned and the workspace-wide search is
	 * skipped.
	 */
	public Parameter getParameter(String dpId, String parameterId) {
		SdkDataProviderImpl dp = (SdkDataProviderImpl) getDataProvider(dpId);
		if (dp != null) {
			return dp.getParameter(parameterId);
		}

		return getParameter(parameterId);
	}

	/**
	 * Search order: providers in list order, then each lov list in the map's value order. The
	 * first parameter with a matching identifier wins.
	 */
	public Parameter getParameter(String id) {
		for (DataProvider dp : dataProviders) {
			if (dp instanceof SdkDataProviderImpl) {
				Parameter parameter = ((SdkDataProviderImpl) dp).getParameter(id);
				if (parameter != null) {
					return parameter;
				}
			}
		}

		if (lovParameters != null) {
			for (List<Parameter> list : lovParameters.get().values()) {
				for (Parameter parameter : list) {
					if (parameter.getIdentifier().equals(id)) {
						return parameter;
					}
				}
			}
		}
		return null;
	}

	public SdkDataProviderImpl getDataProviderWithParameter(String id) {
		for (DataProvider dp : dataProviders) {
			if (dp instanceof SdkDataProviderImpl && ((SdkDataProviderImpl) dp).getParameter(id) != null) {
				return (SdkDataProviderImpl) dp;
			}
		}
		return null;
	}

	/**
	 * The map and the list for lovId are created lazily, so an empty list is left under lovId even
	 * when parameter is null or already present. Returns true only when the parameter was actually
	 * added.
	 */
	public boolean addLovParameter(String lovId, Parameter parameter) {
		if (lovParameters == null) {
			lovParameters = new ESerializableHashMapArrayList<String, Parameter>();
		}

		List<Parameter> list = lovParameters.get().get(lovId);
		if (list == null) {
			lovParameters.get().put(lovId, list = new ArrayList<Parameter>());
		}

		if ((parameter != null) && (!isLovParameterInThisList(parameter, list))) {
			list.add(parameter);
			return true;
		}
		return false;
	}

	/**
	 * Duplicates are detected by equal getIdentifier values, not by object identity.
	 */
	private boolean isLovParameterInThisList(Parameter parameter, List<Parameter> parameters) {
		for (Parameter workspaceParameter : parameters) {
			if (workspaceParameter.getIdentifier().equals(parameter.getIdentifier())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True before setParameters or addLovParameter first runs, and again after purgeParameters.
	 */
	public boolean areParametersPurged() {
		return (lovParameters == null);
	}

	/**
	 * Creates only the maps that are missing and keeps any existing entries, so calling it
	 * repeatedly does not clear earlier lov parameters.
	 */
	public void setParameters() {
		if (lovParameters == null) {
			lovParameters = new ESerializableHashMapArrayList<String, Parameter>();
		}
		if (lovContextParameters == null) {
			lovContextParameters = new ESerializableHashMapArrayList<String, Parameter>();
		}
		for (DataProvider dp : dataProviders) {
			((SdkDataProviderImpl)dp).setParameters();
		}
	}

	/**
	 * Only the lov map is dropped here; context parameters survive until purgeContextParameters is
	 * called.
	 */
	public void purgeParameters() {
		lovParameters = null;

		for (DataProvider dp : dataProviders) {
			((SdkDataProviderImpl)dp).purgeParameters();
		}
	}

	public void purgeContextParameters() {
		lovContextParameters = null;
	}

	public Map<String, List<Parameter>> getLovParameters() {
		return lovParameters.get();
	}

	/**
	 * Returns null both when parameters are purged and when lovId has no entry.
	 */
	public List<Parameter> getLovParameters(String lovId) {
		return lovParameters != null ? lovParameters.get().get(lovId) : null;
	}

	/**
	 * Providers without a data source header are skipped; a new list is built on each call.
	 */
	public List<DataSourceHeader> getDataSourceHeaders() {
		List<DataSourceHeader> dataSourceHeaders = new ArrayList<DataSourceHeader>();
		for (DataProvider dataProvider : dataProviders) {
			if (dataProvider.getDataSourceHeader() != null) {
				dataSourceHeaders.add(dataProvider.getDataSourceHeader());
			}
		}
		return dataSourceHeaders;
	}

	/**
	 * Returns the first header whose getKey matches, or null.
	 */
	public DataSourceHeader getDataSourceHeader(String dsKey) {
		// Goes through getDataSourceHeaders, so every lookup rebuilds the header list and compares
		// keys with equals.
		for (DataSourceHeader header : getDataSourceHeaders()) {
			if (header.getKey().equals(dsKey)) {
				return header;
			}
		}
		return null;
	}

	public void setFunctionManager(FunctionManager functionManager) {
		this.functionManager = functionManager;
	}

	public FunctionManager getFunctionManager() {
		return functionManager;
	}

	public void setDataResultInfo(DataResultInfo dri) {
		dataResultInfo = dri;
	}

	public DataResultInfo getDataResultInfo() {
		return dataResultInfo;
	}

	@Override
	public boolean addLovContextParameter(String lovId, Parameter parameter) {
		if(lovContextParameters==null){
			lovContextParameters = new ESerializableHashMapArrayList<>();
		}
		List<Parameter> list = lovContextParameters.get().get(lovId);
		if (list ==null){
			lovContextParameters.get().put(lovId, list=new ArrayList<>());
		}
		if ((parameter!=null)&&(!isLovParameterInThisList(parameter,list))) {
			list.add(parameter);
			return true;
		}
		return false;
	}
	
	@Override
	public List<Parameter> getLovContextParameters(String lovId) {
		return lovContextParameters != null ? lovContextParameters.get().get(lovId) : null;
	}
	
}
