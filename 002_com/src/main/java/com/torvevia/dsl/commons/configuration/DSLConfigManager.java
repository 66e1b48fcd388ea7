/*
 * Caches one DSLRuntimeConfig and rebuilds it from freshly loaded properties whenever the cached
 * copy is absent or its refresh deadline has passed. After each load the deadline is set to now
 * plus the configured validity period in seconds.
 */
package com.torvevia.dsl.commons.configuration;

import com.torvevia.dsl.commons.configuration.internal.DSLConfiguration;
import com.torvevia.dsl.commons.configuration.internal.DSLRuntimeConfigHelper;

import java.util.Properties;

/**
 * This class is not thread safe !
 * 
 */
public class DSLConfigManager {
	public static final DSLConfigManager INSTANCE = new DSLConfigManager();

	private DSLConfiguration fileBasedConfig = null;
	private long nextConfigRefreshTimeMs = 0;
	private boolean allowTimer = true;

	public DSLRuntimeConfig getDSLRuntimeConfig() {
		if (null == fileBasedConfig || isReloadNeeded()) {

			final Properties properties = new Properties();
			fileBasedConfig = new DSLConfiguration();

			DSLRuntimeConfigHelper.loadProperties(properties);
			fileBasedConfig.setProperties(properties);
			recordLoaded();
		}
		return fileBasedConfig;
	}

	private boolean isReloadNeeded() {
		if (allowTimer)
			return (System.currentTimeMillis() > nextConfigRefreshTimeMs);
		else
			return false;
	}

	private void recordLoaded() {
		if (!fileBasedConfig.nullifyConfigFileValidityPeriod()) {
			final int configValidityPeriod = fileBasedConfig
					.configValidityPeriod();
			// Example: a period of 300 seconds moves the deadline 300000 ms ahead. When nullifying
			// is on, the deadline keeps its old value, which starts at 0, so every later call
			// reloads.
			nextConfigRefreshTimeMs = System.currentTimeMillis() + (configValidityPeriod * 1000);
		}
	}
}
