package com.sap.sl.sdk.datasource.strategy;

import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.sdk.workspace.service.WorkspaceServiceImpl;

/**
 * Resolves a {@link DataSourceStrategy} from a {@link DataSourceInfo}.
 */
public final class DataSourceStrategyResolver {
	/**
	 * Resolves the {@link DataSourceStrategy} for the indicated {@link DataSourceInfo}.
	 * 
	 * @param dataSourceInfo
	 *            The data source info.
	 * @return The strategy resolved for the data source info.
	 * @throws DataSourceStrategyResolutionFailedException
	 *             If the strategy cannot be resolved to a valid value.
	 */
	public static DataSourceStrategy resolve(DataSourceInfo dataSourceInfo) {
		// A null dataSourceInfo throws NullPointerException here.
		final DataSourceType dataSourceType = dataSourceInfo.getDataSourceType();
		final String dataSourceSubType = dataSourceInfo.getDataSourceSubType();

		return resolve(dataSourceType, dataSourceSubType);
	}

	/**
	 * Resolves the {@link DataSourceStrategy} for the indicated {@link DataSourceType} and sub type.
	 * 
	 * @param dataSourceType
	 *            The data source type.
	 * @param dataSourceSubType
	 *            The data source sub type.
	 * @return The strategy resolved for the data source type and sub type.
	 * @throws DataSourceStrategyResolutionFailedException
	 *             If the strategy cannot be resolved to a valid value.
	 */
	public static DataSourceStrategy resolve(
			DataSourceType dataSourceType,
			String dataSourceSubType) {
		try {
			// The enum is passed by name, matching the type names used in the contribution.
			return DataSourceStrategyFactory.retrieveDataSourceStrategy(
					dataSourceType.getName(), dataSourceSubType);
		} catch (DataSourceStrategyException dataSourceStrategyException) {
			// Turns the checked exception into the workspace service's resolution failure and
			// keeps the original as the cause.
			throw new WorkspaceServiceImpl.DataSourceStrategyResolutionFailedException(
					dataSourceType, dataSourceSubType, dataSourceStrategyException);
		}
	}

	private DataSourceStrategyResolver() {
		// Private constructor.
	}

}
