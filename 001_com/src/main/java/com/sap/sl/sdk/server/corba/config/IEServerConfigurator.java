package com.sap.sl.sdk.server.corba.config;

import com.torvevia.sdk.core.config.AbstractConfigurator;
import com.torvevia.sdk.core.config.ModuleType;

/**
 * Configuration pour la connexion aux services utilisateurs du serveur IE
 * 
 */
public class IEServerConfigurator extends AbstractConfigurator
{
	//=========================================================================
	// Constructeur

	public IEServerConfigurator()
	{
		// Registers the IE module as a global module, so its bindings apply to every context built
		// by this configurator rather than to a single session.
		addModule(new IEServerModule(), ModuleType.GLOBAL);
	}

}
