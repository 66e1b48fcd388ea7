package com.sap.sl.cdp.services;

import com.sap.sl.cdp.customdatasource.CDPResultObject;
import com.sap.sl.cdp.customdatasource.CDPResultObjectList;
import com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo;
import com.sap.sl.cdp.dataprovider.CDPQueryProperties;
import com.sap.sl.cdp.dataprovider.CustomDPEditOptions;
import com.sap.sl.cdp.dataprovider.CustomDataProviderState;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.queryspec.QueryParameters;

import java.util.List;

/**
 * CustomDataProvider service
 */

public interface CustomDataProviderService extends DataProviderService {

	/**
	 * Gets the CDP result objects corresponding to particular data provider
	 * object.
	 * @param dataProvider The data provider object
	 * @return CDPResultObjectList
	 */
	public CDPResultObjectList getCDPResultObjects(DataProvider dataProvider);
	/**
	 * Updates the data source objects based on new custom datasource info.
	 * @param resultObject The new CDPDatObject to be updated
	 * @param provider The data provider to be updated with new custom data source info
	 */
	public void updateCDPDataSourceObjects(List<CDPResultObject> resultObject, DataProvider provider);
    /**
     * Updates the result objects.
     * @param resultObjectList The CDPDatObjectList with its attributes to be updated 
     * @param dp The data provider to be updated with new custom data source info
     */
	public void updateCDPResultObjects(CDPResultObjectList resultObjectList, DataProvider dp);
	/**
	 * Updates the custom data source info to new custom data source info.
	 * @param dp The data provider to be updated with new custom data source info
	 */
	@Deprecated
	public void updateCustomDataSource(DataProvider dp);
	/**
	 * Updates the datap provider with the new custom data source info.
	 * @param provider The data provider to be updated with new custom data source info
	 * @param cdsInfo The new custom data source info
	 */
	public void revertCustomDataSource(DataProvider provider, CustomDataSourceInfo cdsInfo);
	/**
	 * Gets the CustomDPEditOptions for the given Data provider.
	 * @param dataProvider The data provider object.
	 * @return The CustomDPEditOptions
	 */
	public CustomDPEditOptions getDPEditOptions(DataProvider dataProvider, CustomDataProviderState state);
	/**
	 * Set the CustomDPEditOptions for the given Data provider.
	 * @param dataProvider The data provider object.
	 * @return The CustomDPEditOptions
	 */
	public CustomDPEditOptions setDPEditOptions(CustomDPEditOptions editOptions, final DataProvider dataProvider);
		
	/**
	 * Get the CDP specific query properties.
	 * @param dataProvider The data provider object.
	 * @return The CDP query properties
	 */
	public CDPQueryProperties getQueryProperties(DataProvider dataProvider, CustomDataProviderState state);
	
	/**
	 * Get the query parameters for the dataprovider object.
	 * @param dataProvider The data provider object.
	 * @return The custom query parameters list
	 */	
	public QueryParameters getQueryParameters(DataProvider dataProvider);
	
	/**
	 * Set the query parameters for the dataprovider object.
	 * @param dataProvider The data provider object.
	 */	
	public void setQueryParameters(DataProvider dataProvider, QueryParameters queryParameters);
	
	/**
	 * Updates the samples values for the given CDPResultObjects
	 * @param cdpObjectList The list of objects for which sample data to be populated.
	 * @param dataProvider The data provider.
	 * @param optimalRows The optimal rows to be fetched for the samples.
	 */
	public void updateSamplesForCDPResultObjects(CDPResultObjectList cdpObjectList, DataProvider dataProvider, CustomDataProviderState optimalRows);
	
	/**
	 * This function validates the given dp and cdsinfo.
	 */
	public boolean validateCustomDataProvider(DataProvider dataProvider, CustomDataSourceInfo customDSInfo);
   
	/**
	 * This function returns the datasource info object for the given data provider.
	 * @param provider for which datasource info has to be returned
	 * @return CustomDataSourceInfo of the provided provider
	 */
	public CustomDataSourceInfo getDataSourceInfo(DataProvider provider);
	
	/**
	 * This function updates the data provider of the provided workspace
	 * with the provided data source info for the provider
	 * @param provider for which datasourceinfo has to be updated
	 * @param dsInfo The datasourceinfo to be updated for the provider
	 */
	public void updateCustomDataSource(DataProvider provider, CustomDataSourceInfo dsInfo);
	
}
