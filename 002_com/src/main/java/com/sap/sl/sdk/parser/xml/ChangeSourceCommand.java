package com.sap.sl.sdk.parser.xml;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.queryspec.QuerySpec;

/**
 * Command to change the data source in the dataflow
 *
 */
public class ChangeSourceCommand extends DPCommand {
	
	/**
	 * Holds the target data source and the query spec to use with it; both are stored as given,
	 * and null is not checked.
	 */
	private QuerySpec newQuerySpec;
	private DataSourceIdentifier targetDataSourceIdentifier;

	/**
	 * Constructor that sets the target data source and the new QuerySpec.
	 * @param dataProvider the DataProvider whose data source is changed.
	 * @param targetDataSourceIdentifier the target data source.
	 * @param newQuerySpec the new QuerySpec.
	 */
	public ChangeSourceCommand(DataProvider dataProvider,
			DataSourceIdentifier targetDataSourceIdentifier, QuerySpec newQuerySpec) {
		// Uses the constructor form without output options, unlike other commands.
		super(ProcessDPAction.CHANGE_SOURCE, dataProvider);
		this.newQuerySpec = newQuerySpec;
		this.targetDataSourceIdentifier = targetDataSourceIdentifier;

	}
	/**
	 * Gets the new QuerySpec.
	 * @return the new QuerySpec
	 */
	public QuerySpec getNewQuerySpec() {
		return newQuerySpec;
	}
	/**
	 * Gets the target DataSourceIdentifier.
	 */
	public DataSourceIdentifier getTargetDataSourceIdentifier() {
		return targetDataSourceIdentifier;
	}
	
}
