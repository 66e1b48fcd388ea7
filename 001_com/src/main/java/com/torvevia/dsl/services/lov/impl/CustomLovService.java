package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.lov.LovProvider;

/**
 * Managed service that opens a lov provider from a path of names.
 */
public interface CustomLovService extends ManagedService {

	/**
	 * Opens the lov provider
	 * @param path The lov provider path
	 * @return The lov provider opened
	 */
	public LovProvider openProvider(String... path);

}
