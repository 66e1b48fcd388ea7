/*
 * Holds one workspace's state: its identity, server key, dictionary, data providers, locale,
 * properties, options, a cache of LOV parameters and several flags. The data provider list is the
 * centre of the class: lookups by provider ID, parameter or data source scan it in list order, and
 * setPrepared, setParameters, purgeParameters and the source lookups cast every entry to
 * SdkDataProviderImpl, so the list must hold only that type. Providers should be installed through
 * setDataProviders so each one gets a back-reference to this workspace. The LOV cache is null
 * while purged and is created again by setParameters or addLovParameter.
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

	/**
	 * Changing this value stops previously serialized instances from deserializing into this
	 * class.
	 */
	private static final long serialVersionUID = -2944122241398767586L;
	private static final boolean IS_CLOSED_DEFAULT_VALUE = false;
	/**
	 * Starts false and only close() changes it; nothing sets it back.
	 */
	private boolean closed = IS_CLOSED_DEFAULT_VALUE;
	/** An identifier of this workspace. */
	private String identifier;
	/** A name for this workspace */
	private String name;
	/** The key of the server where this workspace belongs. */
	private ServerKey serverKey;
	/** The dictionary where the data sources belong. */
	private ESerializable<Dictionary> dictionary;
	/**
	 * Not serialized, so a deserialized workspace has a null function manager until
	 * setFunctionManager is called again.
	 */
	private transient FunctionManager functionManager;

	/** A list of all the data providers for this workspace */
	private List<DataProvider> dataProviders = new ArrayList<DataProvider>();

	/** The locale for this workspace */
	private Locale locale;
	/** The properties for this workspace */
	private java.util.Properties properties;
	/** The select options for this workspace. */
	private Set<String> options;

	/**
	 * Cached LOV parameters, grouped by filter key. Null while the parameters are purged.
	 */
	private ESerializableHashMapArrayList<String, Parameter> lovParameters = null;
	/**
	 * Set only by a constructor; the no-argument constructor makes it false, and
	 * areDataProvidersLoaded reads it.
	 */
	private final boolean isNew;
	private boolean prepared = false;
	private boolean refreshAllowedDPs = false;
	/** The data result info. */
	private DataResultInfo dataResultInfo = null;

	/**
	 * Default constructor.
	 */
	public WorkspaceImpl() {
		isNew = false;
		properties = new java.util.Properties();
		// The options start as an empty unmodifiable set, so adding to getOptions() throws
		// UnsupportedOperationException until setOptions installs a mutable set.
		options = Collections.unmodifiableSet(new HashSet<String>());
	}
	
	/**
	 * Creates a workspace, marking whether it is new.
	 */
	public WorkspaceImpl(boolean isNew) {
		this.isNew = isNew;
		properties = new java.util.Properties();
		options = Collections.unmodifiableSet(new HashSet<String>());
	}

	public boolean areDataProvidersLoaded() {
	    // Example: a new workspace with no providers reports true, while a non-new workspace with
	    // an empty list reports false; only that second case counts as not loaded.
	    return isNew || !dataProviders.isEmpty();
	}

	public boolean isPrepared() {
		return prepared;
	}

	public void setPrepared(boolean b) {
		prepared = b;
		// Pushes the same flag to each provider, so the workspace and its providers agree after
		// every call.
		for (DataProvider dataProvider : dataProviders) {
			((SdkDataProviderImpl) dataProvider).setPrepared(b);
		}
	}

	public boolean isRefreshAllowedDPs() {
		return refreshAllowedDPs;
	}

	public void setRefreshAllowedDPs(boolean b) {
		refreshAllowedDPs = b;
	}

	/* --- Getters and setters. --- */
	public String getIdentifier() {
		return identifier;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void close() {
		closed = true;
	}

	public boolean isClosed() {
		return closed;
	}

	public ServerKey getServerKey() {
		return serverKey;
	}

	public void setServerKey(ServerKey serverKey) {
		this.serverKey = serverKey;
	}

	public Dictionary getDictionary() {
		return (dictionary == null) ? null : dictionary.get();
	}

	public void setDictionary(Dictionary dictionary) {
		this.dictionary = ESerializable.wrap(dictionary);
	}

	public List<DataProvider> getDataProviders() {
		// Returns the field itself, not a copy; once setDataProviders has run it is an
		// unmodifiable view, so callers cannot add to it.
		return dataProviders;
	}

	@SuppressWarnings("unchecked")
	public void setDataProviders(List<? extends DataProvider> dataProviders) {
		// Back-references are set before the list is stored, and each entry must be an
		// SdkDataProviderImpl or the cast fails.
		setWorkspaceReferences(dataProviders);
		// Collections.unmodifiableList wraps the caller's list as a view, so later changes the
		// caller makes to that list show up here.
		this.dataProviders = Collections.unmodifiableList((List<DataProvider>) dataProviders);
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public java.util.Properties getProperties() {
		return properties;
	}

	public void setProperties(java.util.Properties properties) {
		this.properties = properties;
	}

	public Set<String> getOptions() {
		return options;
	}

	public void setOptions(Set<String> options) {
		this.options = options;
	}

	/**
	 * Sets this workspace as the owner of the given data providers.
	 * 
	 * @param dataProviders
	 *            - the data providers
	 */
	private void setWorkspaceReferences(List<? extends DataProvider> dataProviders) {
		for (DataProvider dataProvider : dataProviders) {
			SdkDataProviderImpl dataProviderImpl = (SdkDataProviderImpl) dataProvider;
			dataProviderImpl.setWorkspace(this);
		}
	}

	public DataProvider getDataProvider(String dpID) {
		for (DataProvider dataProvider : dataProviders) {
			// Returns the first provider whose ID matches; a null dpID matches nothing and yields
			// null.
			if (dataProvider.getID().equals(dpID)) {
				return dataProvider;
			}
		}
		return null;
	}

	public SdkDataProviderImpl getDataProviderImpl(String dpID) {
		return (SdkDataProviderImpl) getDataProvider(dpID);
	}

	public DataProvider getDataProviderWithSource(String sourceId) {
		for (final DataProvider dataProvider : dataProviders) {
			// Matches on the data source header identifier and returns the first hit; every
			// provider scanned must already have a data source.
			if (((SdkDataProviderImpl) dataProvider).getDataSource().getHeader().getIdentifier().equals(sourceId)) {
				return dataProvider;
			}
		}
		return null;
	}

	public List<SdkDataProviderImpl> getDataProvidersWithSource(final String dsKey) {
		final List<SdkDataProviderImpl> dps = new LinkedList<SdkDataProviderImpl>();
		for (final DataProvider dataProvider : dataProviders) {
			// Unlike getDataProviderWithSource, this compares the header key and collects every
			// match in list order, so the result may be empty but is never null.
			if (((SdkDataProviderImpl) dataProvider).getDataSource().getHeader().getKey().equals(dsKey)) {
				dps.add((SdkDataProviderImpl) dataProvider);
			}
		}
		return dps;
	}

	public Parameter getParameter(String dpId, String parameterId) {
		SdkDataProviderImpl dp = (SdkDataProviderImpl) getDataProvider(dpId);
		if (dp != null) {
			// Once the provider exists, only it is searched; a null result there is returned
			// without trying other providers or the LOV cache.
			return dp.getParameter(parameterId);
		}
		// Try look over local parameter list
		return getParameter(parameterId);
	}

	public Parameter getParameter(final String id) {
		// Provider parameters are searched before LOV parameters, and the first identifier match
		// in list order wins.
		for (final DataProvider dp : dataProviders) {
			if (dp instanceof SdkDataProviderImpl) {
				final Parameter parameter = ((SdkDataProviderImpl) dp).getParameter(id);
				if (parameter != null) {
					return parameter;
				}
			}
		}
		// check in lov parameters
		if (lovParameters != null) {
			for (final List<Parameter> list : lovParameters.get().values()) {
				for (final Parameter parameter : list) {
					if (parameter.getIdentifier().equals(id)) {
						return parameter;
					}
				}
			}
		}
		return null;
	}

	public SdkDataProviderImpl getDataProviderWithParameter(final String id) {
		for (final DataProvider dp : dataProviders) {
			if (dp instanceof SdkDataProviderImpl) {
				Parameter p = ((SdkDataProviderImpl) dp).getParameter(id);
				if (p != null) {
					return (SdkDataProviderImpl) dp;
				}
			}
		}
		return null;
	}

	public boolean addLovParameter(final String lovKey, final Parameter lovParameter) {
		if (lovParameters == null) {
			lovParameters = new ESerializableHashMapArrayList<String, Parameter>();
		}
		List<Parameter> list = lovParameters.get().get(lovKey);
		if (list == null) {
			// A key is registered with an empty list even when lovParameter is null or a
			// duplicate. Example: adding id "p" under key "k" twice returns true, then false.
			lovParameters.get().put(lovKey, list = new ArrayList<Parameter>());
		}
		// define the parameter only once per filter
		if (lovParameter != null && !isLovParameterInThisList(lovParameter, list)) {
			list.add(lovParameter);
			return true;
		}
		return false;
	}

	/**
	 * Check lov parameter for existence by iterating over a provided list and checking identifiers.
	 * 
	 * @param lovParameter
	 * @param list
	 * @return
	 */
	private boolean isLovParameterInThisList(final Parameter lovParameter, final List<Parameter> list) {
		for (final Parameter workspaceParameter : list) {
			if (workspaceParameter.getIdentifier().equals(lovParameter.getIdentifier())) {
				return true;
			}
		}
		return false;
	}

	public boolean areParametersPurged() {
		// A null cache is how the purged state is represented.
		return lovParameters == null;
	}

	public void setParameters() {
		if (lovParameters == null) {
			// Existing LOV entries are kept; the cache is only created when it is missing.
			lovParameters = new ESerializableHashMapArrayList<String, Parameter>();
		}
		for (final DataProvider dp : dataProviders) {
			((SdkDataProviderImpl) dp).setParameters();
		}
	}

	public void purgeParameters() {
		// Drops every LOV entry at once; providers are then told to purge their own parameters.
		lovParameters = null;
		for (final DataProvider dp : dataProviders) {
			((SdkDataProviderImpl) dp).purgeParameters();
		}
	}

	public Map<String, List<Parameter>> getLovParameters() {
		// Requires areParametersPurged() to be false, because the cache is null while purged.
		return lovParameters.get();
	}

	public List<Parameter> getLovParameters(String lovKey) {
		// Yields null both while purged and when the key has no list.
		return (lovParameters != null) ? lovParameters.get().get(lovKey) : null;
	}

	/* ---------------- */
	/* - Operations -- */
	/* ---------------- */

	public List<DataSourceHeader> getDataSourceHeaders() {
		List<DataSourceHeader> dataSourceHeaders = new ArrayList<DataSourceHeader>();
		for (final DataProvider dataProvider : dataProviders) {
			// Providers without a header are skipped, and the list is rebuilt on every call.
			if (null != dataProvider.getDataSourceHeader()) {
				dataSourceHeaders.add(dataProvider.getDataSourceHeader());
			}
		}
		return dataSourceHeaders;
	}

	public DataSourceHeader getDataSourceHeader(String dsKey) {
		// Rebuilds the header list on each lookup and returns the first header whose key matches,
		// or null.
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
		this.dataResultInfo = dri;
	}

	public DataResultInfo getDataResultInfo() {
		return dataResultInfo;
	}

}
