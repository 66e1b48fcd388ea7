/*
 * Registers the request-to-command bindings module, typed GLOBAL, as soon as the configurator is
 * constructed.
 */
package com.sap.sl.sdk.commands.config;

import com.torvevia.sdk.core.config.AbstractConfigurator;
import com.torvevia.sdk.core.config.ModuleType;

public class ClientSDKCommandConfigurator extends AbstractConfigurator
{
	public ClientSDKCommandConfigurator()
	{
		addModule(new ClientSDKCommandModule(), ModuleType.GLOBAL);
	}
}
