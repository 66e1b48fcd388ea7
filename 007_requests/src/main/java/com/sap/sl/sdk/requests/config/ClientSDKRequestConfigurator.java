package com.sap.sl.sdk.requests.config;

import com.torvevia.sdk.core.config.AbstractConfigurator;
import com.torvevia.sdk.core.config.ModuleType;

/**
 * Default configuration for binding the default service implementations.
 * 
 */
public class ClientSDKRequestConfigurator extends AbstractConfigurator {
	/**
	 * Default constructor setting up the service handler binding module.
	 */
	public ClientSDKRequestConfigurator() {
		// The module is added as GLOBAL, so its handler and marshaler bindings apply beyond a
		// single context.
		addModule(new ClientSDKRequestModule(), ModuleType.GLOBAL);
	}
}
