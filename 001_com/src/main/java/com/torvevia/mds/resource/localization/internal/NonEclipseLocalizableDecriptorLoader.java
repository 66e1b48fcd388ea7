/*
 * Registers a fixed set of six package descriptors into a given registry, for use when the Eclipse
 * extension registry isn't available. The descriptors are static and created once, so every call
 * passes the same instances.
 */
package com.torvevia.mds.resource.localization.internal;

import com.torvevia.mds.resource.localization.ILocalizablePackageRegistry;

/**
 * Utility class used to populate a registry with static localizable packages
 */
public class NonEclipseLocalizableDecriptorLoader {
	/**
	 * Reuses the Eclipse descriptor subclass, which only carries the URI; that URI string is the
	 * registry key.
	 */
	private static ILocalizablePackageRegistry.ILocalizablePackageDescriptor CONNECTION_DESC = new EclipseLocalizablePackageRegistry.EclipseLocalizablePackageDescriptor ("http://com.torvevia.mds.connection");
	private static ILocalizablePackageRegistry.ILocalizablePackageDescriptor DATAFOUNDATION_DESC = new EclipseLocalizablePackageRegistry.EclipseLocalizablePackageDescriptor ("http://com.torvevia.mds.datafoundation");
	private static ILocalizablePackageRegistry.ILocalizablePackageDescriptor UNIVERSE_DESC = new EclipseLocalizablePackageRegistry.EclipseLocalizablePackageDescriptor ("http://com.torvevia.mds.universe");
	private static ILocalizablePackageRegistry.ILocalizablePackageDescriptor ENTITY_DESC = new EclipseLocalizablePackageRegistry.EclipseLocalizablePackageDescriptor ("http://com.torvevia.mds.entity");
	private static ILocalizablePackageRegistry.ILocalizablePackageDescriptor TOOLKIT_DESC = new EclipseLocalizablePackageRegistry.EclipseLocalizablePackageDescriptor ("http://com.torvevia.mds.toolkit");
	private static ILocalizablePackageRegistry.ILocalizablePackageDescriptor PARAMETER_DESC = new EclipseLocalizablePackageRegistry.EclipseLocalizablePackageDescriptor ("http://com.torvevia.mds.parameter");
	
    /**
     * Each addDescriptor refuses a URI already present. Running this twice on one registry, or
     * after an extension contributed the same URI, logs a warning per duplicate and keeps the
     * earlier descriptor. The boolean results are ignored.
     */
    public static void LocalizableDecriptorLoader (final ILocalizablePackageRegistry registry) {
    	registry.addDescriptor (CONNECTION_DESC);
    	registry.addDescriptor (DATAFOUNDATION_DESC);
    	registry.addDescriptor (UNIVERSE_DESC);
    	registry.addDescriptor (ENTITY_DESC);
    	registry.addDescriptor (TOOLKIT_DESC);
    	registry.addDescriptor (PARAMETER_DESC);
    }
}
