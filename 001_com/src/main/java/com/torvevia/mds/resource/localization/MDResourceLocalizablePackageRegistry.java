package com.torvevia.mds.resource.localization;

import com.torvevia.mds.resource.localization.internal.LocalizablePackageRegistry;

import org.eclipse.core.runtime.Platform;

/**
 * Repository of localizable resource
 */
public class MDResourceLocalizablePackageRegistry {

	/**
	 * Fixed once at class load time; false if the platform reports not running or the check
	 * throws, for example when the Eclipse runtime classes are absent from the classpath.
	 */
	public static final boolean IS_ECLIPSE_RUNNING;

	/**
	 * Detects whether the Eclipse platform is running; any failure means it is not.
	 */
	static {
		boolean isRunning = false;

		try {
			// Catching Throwable rather than Exception also covers linkage errors raised when the
			// Platform class cannot be loaded outside Eclipse.
			isRunning = Platform.isRunning();
		} catch (Throwable exception) {
			// nothing	
		}

		IS_ECLIPSE_RUNNING = isRunning;
	}
	
	
	public static ILocalizablePackageRegistry getLocalizablePackageRegistry () {
		return LocalizablePackageRegistry.getInstance();
	}


}
