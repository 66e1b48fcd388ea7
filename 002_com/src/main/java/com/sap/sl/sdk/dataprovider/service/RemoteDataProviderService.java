package com.sap.sl.sdk.dataprovider.service;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;

public interface RemoteDataProviderService extends DataProviderService {
	/**
	 * Option key string, kept as it is.
	 */
	public static final String DRILL_OUT_OF_SCOPE_OPTION = "DRILL_OUT_OF_SCOPE_OPTION";

	/**
	 * Removes the data provider content from the internal cache.
	 * <p>
	 * If <code>purgeTemplate</code> is <code>false</code>, the query spec of
	 * the data provider will be maintained unchanged. Otherwise, the query spec
	 * values(filter, sorts etc.) will be removed except values of scope for
	 * analysis objects.
	 * 
	 * @param dataProvider
	 *            The data provider to be purged.
	 * @param purgeTemplate
	 *            If the value is true, the query spec values(filter, sorts
	 *            etc.) will be removed, otherwise, the query spec will be
	 *            unchanged.
	 */
	public void purge(DataProvider dataProvider, boolean purgeTemplate);

	/**
	 * Loads the provider's query spec from the server.
	 */
	public void getQuerySpecFromServer(DataProvider dataProvider);

}
