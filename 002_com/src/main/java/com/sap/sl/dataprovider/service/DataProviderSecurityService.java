/*
 * Declares a managed service that answers, per data provider, whether refresh or create-and-edit
 * is allowed, and returns the granted rights as a set of the nested enum's constants.
 */
package com.sap.sl.dataprovider.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.dataprovider.DataProvider;

import java.util.Set;

public interface DataProviderSecurityService extends ManagedService {
	public static enum DataProviderSecurityRight {
		createAndEditDataProvider,
		refreshDataProvider,
	}
	
	boolean canRefreshDataProvider(DataProvider dataProvider);
	boolean canCreateAndEditDataProvider(DataProvider dataProvider);
	Set<DataProviderSecurityRight> getRights(DataProvider dataProvider);
}
