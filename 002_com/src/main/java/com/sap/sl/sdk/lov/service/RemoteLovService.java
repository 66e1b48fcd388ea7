package com.sap.sl.sdk.lov.service;

import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.service.LovService;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.workspace.Workspace;

/**
 * Use this service to open a LovProvider from a parameter 
 * 
 */
public interface RemoteLovService extends LovService
{
	/**
	 * Use this method to open a LovProvider from a data source header and a parameter.
	 * 
	 * @param workspace The workspace context
	 * @param dataSourceHeader The data source header
	 * @param parameter The parameter
	 * @return The opened <code>LovProvider</code>
	 */
	LovProvider open(Workspace workspace, DataSourceHeader dataSourceHeader, Parameter parameter);
}
