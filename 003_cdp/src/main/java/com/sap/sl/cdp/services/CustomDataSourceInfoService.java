package com.sap.sl.cdp.services;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceType;

/**
 * Custom data source info service
 */

public interface CustomDataSourceInfoService extends ManagedService {
	
	/**
	 * Creates the CustomDataSourceInfo Object based on the Data source type and subtype.
	 * @param dsType Type of the datasource
	 * @param dsSubType SubType of the datasource
	 * @return CustomDataSourceInfo object
	 */
	@Deprecated
	public CustomDataSourceInfo createCustomDataSourceInfo(String dsType, String dsSubType);
	
	/**
	 * Creates the CustomDataSourceInfo Object based on the Data source type and subtype.
	 * @param dsType Type of the datasource
	 * @param dsSubType SubType of the datasource
	 * @return CustomDataSourceInfo object
	 * This method will throw exception for the invalid datasource types
	 */
	public CustomDataSourceInfo createCustomDataSourceInfo(DataSourceType dsType, String dsSubType);

	/**
	 * Updates the customdatasourceinfo of the data provider specified with its datasource parameters.
	 * @param dataprovider The dataprovider object.
	 */
	public void updateCustomDataSourceInfoWithDSParams(DataProvider dataprovider);
	
	/**
	 * Gets the Serialized XML string corresponding of the given CustomDataSourceInfo.
	 * @param customDSInfo The CustomDataSourceInfo object
	 * @return Serialized String
	 */
	public String serialize(CustomDataSourceInfo customDSInfo);
	
	/**
	 * Gets the CustomDataSourceInfo object from the serialized XML String.
	 * @param serializeCustomDSInfo The serialized CustomDataSourceInfo string
	 * @return CustomDataSourceInfo object
	 */
	public CustomDataSourceInfo deserialize(String serializeCustomDSInfo);	
}
