/*
 * Keeps two name-keyed registries of OLAP client factories and creates clients from them. At class
 * load it scans the OLAP client extension point and records each configuration element named
 * OlapClient under its name attribute; addOlapClient adds class-name-based entries at run time.
 * createOlapClient looks up a NETWORK_LAYER name in the extension registry first, falls back to
 * the run-time registry, and throws when neither yields a client.
 */
package com.torvevia.mds.olap;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.internal.ExtensionElementOlapClient;
import com.torvevia.mds.olap.internal.ExternalOlapClient;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;

public class OlapClientProvider {

	private static final String OLAP_CLIENT_NAME = "name";	
	
	private static Map<String, ExtensionElementOlapClient> olapClients = new HashMap<String, ExtensionElementOlapClient>();
	private static Map<String, ExternalOlapClient> externalOlapClients = new HashMap<String, ExternalOlapClient>();
	private static final GenericLogger LOGGER =  LoggingHelper.getLogger(OlapClientProvider.class);


	
	/**
	 * Any first use of the class, including addOlapClient, triggers this scan, so the extension
	 * point must already be declared, for example through OlapClientContribution.register.
	 */
	static
	{
		// Loads the OLAP clients declared through the extension point.
		initializeOlapClients();		
	}

	private static void initializeOlapClients() {
		
		// Gets the OLAP extension point.
		IExtensionPoint componentExtensionPoint = OlapClientContribution.getOlapClientExtensionPoint();
		IExtension[] componentExtensions = componentExtensionPoint.getExtensions();

		IConfigurationElement[] configurationElements = null;
		ExtensionElementOlapClient ooc = null;
		for (IExtension componentExtension : componentExtensions)
		{
			configurationElements = componentExtension.getConfigurationElements();
			for (IConfigurationElement element : configurationElements)
			{
				if (element.getName().equals(OlapClientContribution.OLAP_CLIENT_EXTENSION_POINT_IDENTIFIER))
				{
					ooc = new ExtensionElementOlapClient(element.getAttribute(OLAP_CLIENT_NAME),element);
					// Elements that share a name attribute overwrite each other, and the last one
					// scanned wins.
					olapClients.put(ooc.getName(), ooc);
				}
			}
		}
	}
	
	public static IOlapClient createOlapClient(NETWORK_LAYER olapClientName) throws OlapException {

		if(olapClientName == NETWORK_LAYER.ESS_JAPI) {
			String jreVersion = System.getProperty("java.runtime.version");
			// Keeps the "major" or "major.minor" prefix, e.g. "1.8" or "21"
			String jreMainVersion = jreVersion.replaceAll("^(\\d+(\\.\\d+)?).*$", "$1");
			Double version = Double.valueOf(jreMainVersion);
			
			if(version < 1.6) {
				throw new OlapException("Essbase middleware requires Java Runtime Environment 1.6 or greater.");
			}
		}

		
		IOlapClient olapClient = null;
		ExtensionElementOlapClient olapClientElement =  olapClients.get(olapClientName.name());
		
		if (olapClientElement != null) { 
			// An extension entry wins over a run-time entry with the same name; the run-time map
			// is consulted only when this yields no client.
			olapClient = olapClientElement.createOlapClient();
		}
		
		if(olapClient != null)
			return olapClient;

		ExternalOlapClient externalOlapClient = externalOlapClients.get(olapClientName.name());
		
		if (externalOlapClient != null) 
			olapClient = externalOlapClient.createOlapClient();
		
		if (olapClient == null) {
			String errorMessage = "OlapClientProvider.createOlapClient(), No available OLAP client with the specified name: " + olapClientName.name();
			LOGGER.logWarn(errorMessage);
			throw new OlapException (errorMessage);
		}
		
		return olapClient;
}
	
	/**
	 * Registering an existing name replaces the earlier entry, but an extension client with that
	 * name still takes precedence in createOlapClient.
	 */
	public static void addOlapClient(String name, String className) {
		ExternalOlapClient externalOlapClient = new ExternalOlapClient(name,className);
		externalOlapClients.put(name, externalOlapClient);
	}
	

}
