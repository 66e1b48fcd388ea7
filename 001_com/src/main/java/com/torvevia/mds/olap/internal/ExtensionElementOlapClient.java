/*
 * Wraps a name and an Eclipse extension configuration element, and builds an IOlapClient from that
 * element when asked. createOlapClient has the element instantiate the class named by its "class"
 * attribute and casts the result. Any failure is logged as a warning and rethrown as an
 * OlapException that keeps the cause.
 */
package com.torvevia.mds.olap.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;

import org.eclipse.core.runtime.IConfigurationElement;

public class ExtensionElementOlapClient {

    private final String name;
    private final IConfigurationElement configurationElement;

    // Constants
    private static final String OLAP_CLIENT_CLASS = "class";

	private static final GenericLogger LOGGER = LoggingHelper.getLogger(ExtensionElementOlapClient.class);

	public ExtensionElementOlapClient(String name, IConfigurationElement configurationElement) {
        this.name = name;
        this.configurationElement = configurationElement;
    }

    public String getName() {
        return this.name;
    }

    public IConfigurationElement getConfigurationElement() {
        return this.configurationElement;
    }

    /**
     * Instantiates the OLAP client class declared by the extension element.
     * @throws OlapException if the client cannot be created
     */
    public IOlapClient createOlapClient() throws OlapException {
        IOlapClient olapClient = null;
        try {
            // The cast sits inside the try, so a declared class that does not implement
            // IOlapClient fails as a ClassCastException and is reported the same way as a class
            // that cannot be loaded or instantiated.
            olapClient = (IOlapClient) this.configurationElement.createExecutableExtension(OLAP_CLIENT_CLASS);
        } catch (Exception e) {
        	final String errorMessage = "ExtensionElementOlapClient.createOlapClient(), cannot parse the OlapClient extension point.";
        	LOGGER.logWarn(errorMessage);
        	throw new OlapException(errorMessage, e);
        }
        return olapClient;
    }
}
