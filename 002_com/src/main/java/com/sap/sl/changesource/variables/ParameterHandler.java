package com.sap.sl.changesource.variables;

import com.sap.sl.dataprovider.DataProvider;

/**
 * Interface that is implemented by classes that wish to handle a {@link DataProvider}.
 */
public interface ParameterHandler {

	/**
	 * Method handling a {@link DataProvider}.
	 * 
	 * @param dataProvider The data provider to be processed.
	 */
	void handleDataProvider(DataProvider dataProvider);
}
