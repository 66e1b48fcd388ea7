/*
 * Holds a display name and a fully qualified class name, and builds an IOlapClient by reflection
 * when createOlapClient is called. Each call loads the class, finds its public no-argument
 * constructor and makes a new instance, so callers get a fresh client every time. Any failure
 * (unknown class, no such constructor, a throwing constructor, or a result that is not an
 * IOlapClient) is logged and wrapped in an OlapException with the cause.
 */
package com.torvevia.mds.olap.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;

import java.lang.reflect.Constructor;

/**
 * Internal implementation, do not use.
 *
 */
public class ExternalOlapClient {

    private final String name;
    private final String className;
    
	private static final GenericLogger LOGGER = LoggingHelper.getLogger(ExternalOlapClient.class);

	public ExternalOlapClient(String name, String className) {
        this.name = name;
        this.className = className;
    }

    public String getName() {
        return this.name;
    }

    public String getClassName() {
        return this.className;
    }

    /**
     * Instantiates the named OLAP client class through its no-argument constructor.
     * @throws OlapException if the client cannot be created
     */
    public IOlapClient createOlapClient() throws OlapException {
        IOlapClient olapClient = null;
        try {
        	// Class.forName resolves the name through the class loader that defined this class, so
        	// className must be visible to that loader.
        	Class<?> olapClientClass = Class.forName(className);
        	Constructor<?> olapClientConstructor = olapClientClass.getConstructor();
        	olapClient = (IOlapClient)olapClientConstructor.newInstance();
        } catch (Exception e) {
        	final String errorMessage = "ExternalOlapClient.createOlapClient(), cannot create the OLAP client.";
        	LOGGER.logWarn(errorMessage);
        	throw new OlapException(errorMessage, e);
        }
        return olapClient;
    }
}
