/*
 * Serves lazy-loading requests for a data provider's contexts, drill paths, lists of values,
 * prompts and queries. Every method follows the same path: cast the provider to
 * QuerySpecDataProvider, take its DataSource, and hand one of that source's collections to
 * LazyDataSourceAdapter, returning the iterator of shallow items it builds. The service keeps no
 * state of its own between calls, so calls may come in any order.
 */
package com.torvevia.dsl.services.datasource;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.service.DataSourceLazyLoadingService;
import com.sap.sl.datasource.shallow.ShallowContext;
import com.sap.sl.datasource.shallow.ShallowDrillPath;
import com.sap.sl.datasource.shallow.ShallowLov;
import com.sap.sl.datasource.shallow.ShallowPrompt;
import com.sap.sl.datasource.shallow.ShallowQuery;

import java.util.Iterator;

/**
 * The DataSource service responsible for providing lazy loading features
 *
 */
public class DataSourceLazyLoadingServiceImpl extends AbstractManagedService implements
		DataSourceLazyLoadingService {
	private static final long serialVersionUID = 1L;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Iterator<ShallowContext> getContexts(DataProvider dataProvider) {
		// The caller must pass a QuerySpecDataProvider; any other DataProvider type fails here
		// with a ClassCastException, and the same rule holds for every method below.
		QuerySpecDataProvider queryDataProvider = (QuerySpecDataProvider) dataProvider;

		DataSource dataSource = queryDataProvider.getDataSource();

		// Shallow items come from the data source's full context collection, so the data source
		// must already be loaded on the provider.
		return LazyDataSourceAdapter.adaptContexts(dataSource.getContexts());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Iterator<ShallowDrillPath> getDrillPaths(DataProvider dataProvider) {
		QuerySpecDataProvider queryDataProvider = (QuerySpecDataProvider) dataProvider;

		DataSource dataSource = queryDataProvider.getDataSource();

		// Same pattern as getContexts, but it adapts the drill paths instead.
		return LazyDataSourceAdapter.adaptDrillPaths(dataSource.getDrillPaths());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Iterator<ShallowLov> getListOfValues(DataProvider dataProvider) {
		QuerySpecDataProvider queryDataProvider = (QuerySpecDataProvider) dataProvider;

		DataSource dataSource = queryDataProvider.getDataSource();

		// The collection and the adapter method are both for lists of values; changing one without
		// the other would mix item types.
		return LazyDataSourceAdapter.adaptListsOfValues(dataSource.getListsOfValues());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Iterator<ShallowPrompt> getPrompts(DataProvider dataProvider) {
		QuerySpecDataProvider queryDataProvider = (QuerySpecDataProvider) dataProvider;

		DataSource dataSource = queryDataProvider.getDataSource();

		return LazyDataSourceAdapter.adaptPrompts(dataSource.getPrompts());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Iterator<ShallowQuery> getQueries(DataProvider dataProvider) {
		QuerySpecDataProvider queryDataProvider = (QuerySpecDataProvider) dataProvider;

		DataSource dataSource = queryDataProvider.getDataSource();

		// Same cast and lookup as the other methods; only the adapted query collection differs.
		return LazyDataSourceAdapter.adaptQueries(dataSource.getQueries());
	}
}
