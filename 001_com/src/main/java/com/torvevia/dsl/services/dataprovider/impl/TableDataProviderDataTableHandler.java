/*
 * Adapts a TableDataProvider to the DataTableHandler interface by forwarding most calls to the
 * wrapped provider. The expression and connection cannot be changed through this handler, because
 * their setters ignore the argument. It also always reports that no refresh is running.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;

final class TableDataProviderDataTableHandler implements SQLDataProvider.DataTableHandler {

	private final TableDataProvider tableDataProvider;

	public TableDataProviderDataTableHandler(
			final TableDataProvider tableDataProvider) {
		// The wrapped provider is fixed for the handler's lifetime, and every forwarding method
		// uses it.
		this.tableDataProvider = tableDataProvider;
	}

	@Override
	public String getName() {
		return this.tableDataProvider.getName();
	}

	@Override
	public String getExpression() {
		return this.tableDataProvider.getExpression();
	}

	@Override
	public void setExpression(String expression) {
		// Do nothing.
	}

	@Override
	public int getDataTableCount() {
		return this.tableDataProvider.getDataTableCount();
	}

	@Override
	public DataTable getDataTable(int index) {
		return this.tableDataProvider.getDataTable(index);
	}

	@Override
	public void setSamplingSize(int samplingSize) {
		this.tableDataProvider.setSamplingSize(samplingSize);
	}

	@Override
	public void setConnection(SolvedRelationalConnection solvedRelationalConnection) {
		// Do nothing.
	}

	@Override
	public boolean isRefreshing() {
		// Returns false even while the wrapped provider's refresh() is running, since that
		// provider's state is not queried.
		return false;
	}

	@Override
	public void refresh() {
		this.tableDataProvider.refresh();
	}

	@Override
	public void cancelRefresh() {
		this.tableDataProvider.cancelRefresh();
	}

	@Override
	public int getDuration() {
		return this.tableDataProvider.getDuration();
	}

	@Override
	public void close() {
		this.tableDataProvider.close();
	}

}
