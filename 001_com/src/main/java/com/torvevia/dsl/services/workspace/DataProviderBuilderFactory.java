/*
 * Resolves the DataProviderBuilder registered for a data source. When the class loads, one
 * instance is built: it registers the extension point with the platform, instantiates the
 * implementation named in each contributed configuration element, and records it under that
 * element's type and subtype. Lookups then go to that registry, and a missing builder surfaces as
 * an exception rather than null.
 */
package com.torvevia.dsl.services.workspace;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.EventInfo;
import com.sap.tracelog.Imp;
import com.sap.tracelog.Scope;
import com.sap.tracelog.Sev;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;

public final class DataProviderBuilderFactory extends AbstractDataProviderBuilderFactory<DataProviderBuilderRegistry, DataProviderBuilder> {

	private static final GenericLogger LOGGER = LoggingHelper.getLogger(DataProviderBuilderFactory.class);
	
	/**
	 * Built during class initialisation, so scanning happens once. LOGGER is declared above it, so
	 * the logger is set before initializeExtension uses it. In the reverse order, every element
	 * would fail inside its try block and be logged as a bad extension.
	 */
	private static final DataProviderBuilderFactory INSTANCE = DataProviderBuilderFactory.createInstance();
	
    private DataProviderBuilderFactory(final DataProviderBuilderRegistry dataProviderBuilderRegistry) {
		super(dataProviderBuilderRegistry);
	}
    
    /**
     * Looks up by the type's name together with the raw subtype. A not-registered failure is
     * rethrown as a resolution failure carrying the type, the subtype and the original cause, so
     * the caller never receives null.
     */
    public static DataProviderBuilder createDataProviderBuilder(final DataSourceInfo dataSourceInfo) {
		final DataSourceType dataSourceType = dataSourceInfo.getDataSourceType();
        final String dataSourceSubType = dataSourceInfo.getDataSourceSubType();
        final DataProviderBuilder dataProviderBuilder;
		try {
			dataProviderBuilder = INSTANCE.getDataProviderBuilder(dataSourceType.getName(), dataSourceSubType);
		}
		catch (final DataProviderBuilderException eDataProviderBuilder) {
			throw new DataProviderBuilderException.DataProviderBuilderResolutionFailedException (dataSourceType, dataSourceSubType, eDataProviderBuilder);
		}
		
		return dataProviderBuilder;
    }
        
    
	private DataProviderBuilder getDataProviderBuilder(final String dataSourceType, final String dataSourceSubType) throws DataProviderBuilderException {
		final DataProviderBuilder dataProviderBuilder = this.getRegistry().getDataProviderBuilder(dataSourceType, dataSourceSubType);
		if (dataProviderBuilder == null) {
			throw new DataProviderBuilderException.DataProviderBuilderNotRegisteredException(dataSourceType, dataSourceSubType);
		}
		return dataProviderBuilder;
	}
	
	/**
	 * Errors are logged, not thrown, so class initialisation succeeds and the factory exists even
	 * when its registry is empty.
	 */
	private static DataProviderBuilderFactory createInstance() {
		// Create the registry
		final DataProviderBuilderRegistry registry = new DataProviderBuilderRegistry();
		try {
			// Enumerate the contributed extensions
			initializeExtensionPoint(registry);
		}
		catch (final DataProviderBuilderException e) {
			AdminLog.Error(e);
		}
		return new DataProviderBuilderFactory(registry);
	}
	
	/**
	 * The trace scope opened here is closed in the finally block, so it ends even when
	 * registration or the scan throws.
	 */
	private static void initializeExtensionPoint(final DataProviderBuilderRegistry registry) {
		final Scope.Scoper scope = EventInfo.Make.eventInfo(Imp.XS, Sev.None).title("DataProviderBuilderFactory.initializeExtensionPoint").scope("Initializing DataProviderBuilder extensions");
		try {
			// Contribute the necessary extensions to the platform
			DataProviderBuilderContribution.register();
		
			// Get the data source builder extensions
			final IExtensionPoint extensionPoint = DataProviderBuilderContribution.getDataProviderBuilderExtensionPoint();
			
			// Start them up
			final IExtension[] extensions = extensionPoint.getExtensions();
			// Each configuration element is handled on its own: a BadExtensionPointException from
			// one is logged and the loop moves on, so one broken contribution does not stop the
			// rest from registering.
			for (final IExtension extension : extensions) {
				final IConfigurationElement[] configurationElements = extension.getConfigurationElements();
				for (final IConfigurationElement configurationElement : configurationElements) {
					try {
						initializeExtension(registry, configurationElement);
					}
					catch (final DataProviderBuilderException e) {
						AdminLog.Error(e);
					}
				}
			}
		}
		finally {
			scope.close();
		}
	}
	
	/**
	 * Any exception while reading attributes, creating the instance or registering it is wrapped
	 * as a BadExtensionPointException named after the element. This includes a cast failure when
	 * the implementation is not a DataProviderBuilder.
	 */
	private static void initializeExtension(final DataProviderBuilderRegistry registry, final IConfigurationElement configurationElement) {
		try {
	    	final String dataSourceType = configurationElement.getAttribute(ATTRIBUTE_TYPE);
	    	// A missing subtype attribute becomes an empty string. As a pattern, that matches only
	    	// an empty requested subtype, never a null one.
	    	final String dataSourceSubType = (configurationElement.getAttribute(ATTRIBUTE_SUB_TYPE) == null) ? "" : configurationElement.getAttribute(ATTRIBUTE_SUB_TYPE);
			if (LOGGER.isDebug()) {
				final Object[] parameters = new Object[] {
					configurationElement.getName(),
					getTraceParameter(dataSourceType),
					getTraceParameter(dataSourceSubType)
				};
				LOGGER.logDebug(CREATE_EXECUTABLE_EXTENSION.format(parameters));
			}
			final DataProviderBuilder dataProviderBuilder = (DataProviderBuilder)configurationElement.createExecutableExtension(ATTRIBUTE_IMPLEMENTATION);
			LOGGER.logDebug(REGISTERED_BUILDER.format(new String[] {dataProviderBuilder.getClass().getName()}));
			registry.registerDataProviderBuilder(dataSourceType, dataSourceSubType, dataProviderBuilder);
		}
		catch (final Exception e) {
			throw new DataProviderBuilderException.BadExtensionPointException(configurationElement.getName(), e);
		}
	}
}
