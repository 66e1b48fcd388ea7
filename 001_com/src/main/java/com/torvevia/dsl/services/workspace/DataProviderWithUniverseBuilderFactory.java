/*
 * Mirrors the plain builder factory for builders whose providers also take a universe. It reads a
 * separate extension point under the same contributor identifier and fills its own registry once,
 * at class load. It reports failures through the same exception types as the plain factory.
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

public final class DataProviderWithUniverseBuilderFactory extends AbstractDataProviderBuilderFactory<DataProviderWithUniverseBuilderRegistry, DataProviderWithUniverseBuilder> {

	private static final GenericLogger LOGGER = LoggingHelper.getLogger(DataProviderWithUniverseBuilderFactory.class);
	
	/**
	 * Static fields initialise in textual order, so LOGGER is already set when the scan below logs
	 * through it.
	 */
	private static final DataProviderWithUniverseBuilderFactory INSTANCE = DataProviderWithUniverseBuilderFactory.createInstance();
	
    private DataProviderWithUniverseBuilderFactory(final DataProviderWithUniverseBuilderRegistry dataProviderWithUniverseBuilderRegistry) {
		super(dataProviderWithUniverseBuilderRegistry);
	}
    
    /**
     * A not-registered failure becomes a resolution failure that wraps the cause, and the result
     * is never null. An element with no subtype attribute was stored with an empty subtype, so a
     * data source whose subtype is null finds no match for it.
     */
    public static DataProviderWithUniverseBuilder createDataProviderBuilder(final DataSourceInfo dataSourceInfo) {
		final DataSourceType dataSourceType = dataSourceInfo.getDataSourceType();
        final String dataSourceSubType = dataSourceInfo.getDataSourceSubType();
        final DataProviderWithUniverseBuilder dataProviderWithUniverseBuilder;
		try {
			dataProviderWithUniverseBuilder = INSTANCE.getDataProviderBuilder(dataSourceType.getName(), dataSourceSubType);
		}
		catch (final DataProviderBuilderException eDataProviderBuilder) {
			throw new DataProviderBuilderException.DataProviderBuilderResolutionFailedException (dataSourceType, dataSourceSubType, eDataProviderBuilder);
		}
		
		return dataProviderWithUniverseBuilder;
    }
        
    
	/**
	 * Turns the registry's null result into a DataProviderBuilderNotRegisteredException carrying
	 * the type name and subtype.
	 */
	private DataProviderWithUniverseBuilder getDataProviderBuilder(final String dataSourceType, final String dataSourceSubType) throws DataProviderBuilderException {
		final DataProviderWithUniverseBuilder dataProviderWithUniverseBuilder = this.getRegistry().getDataProviderBuilder(dataSourceType, dataSourceSubType);
		if (dataProviderWithUniverseBuilder == null) {
			throw new DataProviderBuilderException.DataProviderBuilderNotRegisteredException(dataSourceType, dataSourceSubType);
		}
		return dataProviderWithUniverseBuilder;
	}
	
	/**
	 * The catch logs through AdminLog and still builds the factory, so class loading does not fail
	 * when scanning does.
	 */
	private static DataProviderWithUniverseBuilderFactory createInstance() {
		// Create the registry
		final DataProviderWithUniverseBuilderRegistry registry = new DataProviderWithUniverseBuilderRegistry();
		try {
			// Enumerate the contributed extensions
			initializeExtensionPoint(registry);
		}
		catch (final DataProviderBuilderException e) {
			AdminLog.Error(e);
		}
		return new DataProviderWithUniverseBuilderFactory(registry);
	}
	
	private static void initializeExtensionPoint(final DataProviderWithUniverseBuilderRegistry registry) {
		// Opens a trace scope for the scan; the finally block closes it on every exit path.
		final Scope.Scoper scope = EventInfo.Make.eventInfo(Imp.XS, Sev.None).title("DataProviderWithUniverseBuilderFactory.initializeExtensionPoint").scope("Initializing DataProviderWithUniverseBuilder extensions");
		try {
			// Contribute the necessary extensions to the platform
			DataProviderWithUniverseBuilderContribution.register();
		
			// Get the data source builder extensions
			final IExtensionPoint extensionPoint = DataProviderWithUniverseBuilderContribution.getDataProviderBuilderExtensionPoint();
			
			// Start them up
			final IExtension[] extensions = extensionPoint.getExtensions();
			for (final IExtension extension : extensions) {
				final IConfigurationElement[] configurationElements = extension.getConfigurationElements();
				// An element that fails is logged and skipped, and elements after it still
				// register.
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
	 * Every failure in the body reaches the caller as a BadExtensionPointException named after the
	 * element. This includes a cast failure when the named implementation is not a
	 * DataProviderWithUniverseBuilder.
	 */
	private static void initializeExtension(final DataProviderWithUniverseBuilderRegistry registry, final IConfigurationElement configurationElement) {
		try {
	    	final String dataSourceType = configurationElement.getAttribute(ATTRIBUTE_TYPE);
	    	// A missing value is replaced by an empty string before both tracing and registration,
	    	// so the trace shows two quote marks rather than null.
	    	final String dataSourceSubType = (configurationElement.getAttribute(ATTRIBUTE_SUB_TYPE) == null) ? "" : configurationElement.getAttribute(ATTRIBUTE_SUB_TYPE);
			if (LOGGER.isDebug()) {
				final Object[] parameters = new Object[] {
					configurationElement.getName(),
					getTraceParameter(dataSourceType),
					getTraceParameter(dataSourceSubType)
				};
				LOGGER.logDebug(CREATE_EXECUTABLE_EXTENSION.format(parameters));
			}
			final DataProviderWithUniverseBuilder dataProviderWithUniverseBuilder = (DataProviderWithUniverseBuilder)configurationElement.createExecutableExtension(ATTRIBUTE_IMPLEMENTATION);
			LOGGER.logDebug(REGISTERED_BUILDER.format(new String[] {dataProviderWithUniverseBuilder.getClass().getName()}));
			registry.registerDataProviderBuilder(dataSourceType, dataSourceSubType, dataProviderWithUniverseBuilder);
		}
		catch (final Exception e) {
			throw new DataProviderBuilderException.BadExtensionPointException(configurationElement.getName(), e);
		}
	}
}
