package com.torvevia.dsl.commons.configuration;

public interface DSLRuntimeConfig {
	/** Prefix for all traces of {@link DSLRuntimeConfig} */
	static final String LOG_PREFIX = DSLRuntimeConfig.class.getSimpleName()+" : ";

	/** Base configuration file name */
	static final String BASE_CONFIG_FILE_NAME = "DSLConfiguration.xml";

	/** Custom configuration file name */
	static final String CUSTOM_CONFIG_FILE_NAME = "DSLConfiguration_custom.xml";

	/** Property configuration file path */
	static final String PROPERTY_CONFIG_FILE_PATH = "com.sap.sl.DSLConfigurationFile";


	boolean delegateHanaAggregationFunctions();
}
