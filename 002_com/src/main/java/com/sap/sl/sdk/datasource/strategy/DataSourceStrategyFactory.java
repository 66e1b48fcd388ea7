package com.sap.sl.sdk.datasource.strategy;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.text.Format;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;

/**
 * A <code>DataSourceStrategyFactory</code> has a single instance
 * method {@link #getDataSourceStrategy(String, String)}
 * to obtain a {@link DataSourceStrategy}. This method takes the
 * name of a data source type and a data source sub type. 
 * 
 * <p/>
 * 
 * This stateless factory reads the extension point
 * {@link DataSourceStrategyContribution#EXTENSION_POINT_NAME} and uses an
 * internal {@link DataSourceStrategyRegistry} to locate the right data source strategy.
 * Analogous static methods are also provided.
 */
public class DataSourceStrategyFactory {

	private final static GenericLogger LOGGER = LoggingHelper
			.getLogger(DataSourceStrategyFactory.class);

	public static final String ATTRIBUTE_TYPE = "type"; //$NON-NLS-1$
	public static final String ATTRIBUTE_SUB_TYPE = "subtype"; //$NON-NLS-1$
	private static final String ATTRIBUTE_IMPLEMENTATION = "implementation"; //$NON-NLS-1$

	private static final Format CREATE_EXECUTABLE_EXTENSION = new MessageFormat(
			"create executable extension: name = \"{0}\" scheme = {1}; dataSourceSubType = {2}"); //$NON-NLS-1$

	private static final Format REGISTERED_STRATEGY = new MessageFormat(
			"data source strategy = {0} registered"); //$NON-NLS-1$

	/**
	 * Built during class initialization, so the extension point is read once, and only on the
	 * first use of this class.
	 */
	private static final DataSourceStrategyFactory INSTANCE = createInstance();

	/**
	 * The registry is filled in once in createInstance and only read afterwards.
	 */
	private final transient DataSourceStrategyRegistry dataSourceStrategyRegistry;

	/**
	 * Private constructor for this factory. An instance of this class is
	 * instantiated via the static method {@link #createInstance()}.
	 * 
	 * @param dataSourceStrategyRegistry
	 *            The registry of data source strategies.
	 */
	private DataSourceStrategyFactory(
			DataSourceStrategyRegistry dataSourceStrategyRegistry) {
		this.dataSourceStrategyRegistry = dataSourceStrategyRegistry;
	}

	/**
	 * Retrieves the data source strategy for the indicated data source type and sub type.
	 * This method may also be invoked using the static method
	 * {@link #retrieveDataSourceStrategy(String, String)}.
	 * 
	 * @param dataSourceType
	 *            The name of the data source type.
	 * @param dataSourceSubType
	 *            The name of the data source sub type.
	 * @return The data source strategy for the indicated type and sub type.
	 * @throws DataSourceStrategyNotRegisteredException If the data source strategy cannot be found.
	 */
	public DataSourceStrategy getDataSourceStrategy(String dataSourceType,
			String dataSourceSubType) throws DataSourceStrategyException {
		final DataSourceStrategy dataSourceStrategy = this.dataSourceStrategyRegistry
				.getDataSourceStrategy(dataSourceType, dataSourceSubType);
		// A null result from the registry means no registered key matched the type and subtype, so
		// it is turned into an exception here.
		if (dataSourceStrategy == null) {
			throw new DataSourceStrategyException.DataSourceStrategyNotRegisteredException(//
					dataSourceType, dataSourceSubType);
		}

		return dataSourceStrategy;
	}

	// Static methods
	/**
	 * @return Gets the unique instance of this factory.
	 */
	public static DataSourceStrategyFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * Retrieves the data source strategy for the indicated data source type and sub type.
	 * This method is similar to calling
	 * {@link #getDataSourceStrategy(String, String)}
	 * on a <code>DataSourceStrategyFactory</code> instance obtained from
	 * {@link #getInstance()}.
	 * 
	 * @param dataSourceType
	 *            The name of the data source type.
	 * @param dataSourceSubType
	 *            The name of the data source sub type.
	 * @return The data source strategy for the indicated type and sub type.
	 * @throws DataSourceStrategyNotRegisteredException If the data source strategy cannot be found.
	 */
	public static DataSourceStrategy retrieveDataSourceStrategy(
			//
			final String dataSourceType, final String dataSourceSubType)
			throws DataSourceStrategyException {
		return INSTANCE.getDataSourceStrategy(dataSourceType,
				dataSourceSubType);
	}

	// Private helper methods
	/**
	 * Private method to create an unique instance of this
	 * <code>DataSourceStrategyFactory</code>.
	 * 
	 * @return The class creates a singleton instance.
	 */
	private static DataSourceStrategyFactory createInstance() {
		final DataSourceStrategyRegistry registry = new DataSourceStrategyRegistry();
		// TODO: See if it really makes sense to have this private method that
		// may throw an DataSourceStrategyException.
		try {
			// A failure here is logged as fatal and not rethrown; the factory is still built with
			// whatever was registered before the failure, so later lookups may throw
			// not-registered instead.
			initializeExtensionPoint(registry);
		} catch (DataSourceStrategyException exception) {
			LOGGER.logFatal(exception);
		}
		return new DataSourceStrategyFactory(registry);
	}

	/**
	 * Initializes the indicated registry for all the data source strategies defined in the<br/>
	 * <code>DataSourceStrategyContribution</code>. When initialization is complete,
	 * the registry is ready to be used.
	 * 
	 * @param registry
	 *            The registry of data source strategies.
	 */
	// TODO: Handle possible DataSourceStrategyExceptions more properly.
	private static void initializeExtensionPoint(
			DataSourceStrategyRegistry registry)
			throws DataSourceStrategyException {
		final Scope.Scoper scope = TraceLog.XS.title(
				"DataSourceStrategyFactory.initializeExtensionPoint").scope(
				"Initializing DataSourceStrategy extensions");
		try {
			// Make sure that we've registered the extension - it is safe to
			// call this method multiple times.
			DataSourceStrategyContribution.register();

			final IExtensionPoint extensionPoint = DataSourceStrategyContribution
					.getDataSourceStrategyExtensionPoint();
			// If the point is missing, extensionPoint is null and this throws outside the
			// per-element catch, so it is not wrapped in BadExtensionPointException.
			final IExtension[] extensions = extensionPoint.getExtensions();
			for (final IExtension extension : extensions) {
				final IConfigurationElement[] configurationElements = extension
						.getConfigurationElements();
				for (final IConfigurationElement configurationElement : configurationElements) {
					try {
						final String dataSourceType = configurationElement
								.getAttribute(ATTRIBUTE_TYPE);
						// A missing subtype attribute is stored as "", which the registry treats
						// as equal to a null subtype on lookup.
						final String dataSourceSubType = configurationElement
								.getAttribute(ATTRIBUTE_SUB_TYPE) == null ? //
						"" : configurationElement.getAttribute( //$NON-NLS-1$
										ATTRIBUTE_SUB_TYPE);

						if (LOGGER.isDebug()) {
							final Object[] parameters = new Object[] {
									configurationElement.getName(),
									getTraceParameter(dataSourceType),
									getTraceParameter(dataSourceSubType) };
							LOGGER.logDebug(CREATE_EXECUTABLE_EXTENSION
									.format(parameters));
						}
						// A class that does not implement DataSourceStrategy fails with a
						// ClassCastException, which the catch below wraps.
						final DataSourceStrategy dataSourceStrategy = (DataSourceStrategy) configurationElement
								.createExecutableExtension(ATTRIBUTE_IMPLEMENTATION);
						LOGGER.logDebug(REGISTERED_STRATEGY
								.format(new String[] { dataSourceStrategy
										.getClass().getName() }));
						// Registration order follows extension and element order, and the registry
						// returns the first match, so earlier entries win.
						registry.registerDataSourceStrategy(dataSourceType,
								dataSourceSubType, dataSourceStrategy);
					} catch (final Exception exception) {
						// The first bad element stops the whole loop; elements after it are never
						// registered.
						throw new DataSourceStrategyException.BadExtensionPointException(
								configurationElement.getName(), exception);
					}
				}
			}
		} finally {
			// The trace scope is closed even when an element fails.
			scope.close();
		}
	}

	/**
	 * This method returns the string <code>"null"</code> in place of
	 * <code>null</code> values to make the output clearer.
	 * 
	 * @param value
	 *            The value of interest
	 * @return The value surrounded by quotes, or
	 *         <code>"null"</code> for the <code>null</code> value.
	 */
	private static String getTraceParameter(String value) {
		return value == null ? "null" : '"' + value + '"'; //$NON-NLS-1$
	}
}
