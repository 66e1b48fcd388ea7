package com.torvevia.dsl.services.lov.impl;

import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;

/**
 * Builds a LovProvider for the given LovInfo and settings.
 */
public interface CustomLovProvider {

	/**
	 * Returns a new LovProvider for the passed LovInfo parameter
	 * 
	 * @param lovInfo
	 *            The Lov Information
	 * @param providerSettings
	 *            the lov provider settings
	 * @return A new instance of LovProvider corresponding the input
	 *         information parameter
	 */
	public LovProvider getLovProvider(LovInfo lovInfo,
			LovProviderSettings providerSettings);

}
