/*
 * Wraps one data source description and classifies it; the reference is fixed at construction.
 */
package com.sap.sl.datasourceinfo;

public final class DataSourceInfoInspector {
	
	private final DataSourceInfo dataSourceInfo;
	
	public DataSourceInfoInspector(DataSourceInfo dataSourceInfo) {
		this.dataSourceInfo = dataSourceInfo;
	}
	
	public final boolean isDataProviderWithUniverse() {
		// instanceof is false for null, so a null info still reaches the direct-relational factory
		// check last.
		return dataSourceInfo instanceof UniverseDataSourceInfo
				|| dataSourceInfo instanceof DirectOlapAccessDataSourceInfo
				|| dataSourceInfo instanceof PQueryDataSourceInfo
				|| DirectRelationalAccessDataSourceInfoFactory.INSTANCE.isDirectRelationalAccessDataSourceInfo(dataSourceInfo);
	}
}
