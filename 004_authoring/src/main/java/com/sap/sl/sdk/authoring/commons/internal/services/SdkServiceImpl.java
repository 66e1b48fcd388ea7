/*
 * Reads the SDK library version from a properties resource packaged beside this class the first
 * time it is requested, parses it into a Version and caches it. Later calls return that same
 * object without touching the resource again.
 */
package com.sap.sl.sdk.authoring.commons.internal.services;

import com.sap.sl.sdk.authoring.commons.SdkService;
import com.sap.sl.sdk.authoring.commons.Version;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.tools.commons.exception.NestedException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

/**
 * Basic implementation of the {@link SdkService} service.
 */
public class SdkServiceImpl implements SdkService {
	/**
	 * A name without a leading slash, so getResource resolves it inside this class's package.
	 */
	private static final String SDK_PROPERTIES_FILE = "sdk.properties";
	private static final String LIB_VERSION_PARAMETER = "lib.version";
	private Version version;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Version getVersion() {
		// Null means the version has not been loaded yet; once set it is never reloaded.
		if (this.version == null) {
			Properties properties = new Properties();
			URL resourceUrl = SdkServiceImpl.class.getResource(SDK_PROPERTIES_FILE);
			InputStream inputParameters = null;
			try {
				inputParameters = resourceUrl.openStream();
				properties.load(inputParameters);
			} catch (IOException e) {
				// Wraps the I/O failure in the unchecked NestedException, so getVersion declares
				// no checked exception.
				throw new NestedException(e);
			} finally {
				// Runs on success and on failure; the stream is still null here if openStream
				// threw.
				SdkHelper.closeStream(inputParameters);
			}
			String sdkVersion = properties.getProperty(LIB_VERSION_PARAMETER);
			// VersionImpl splits the dotted value into major, minor, service and build numbers.
			this.version = new VersionImpl(sdkVersion);
		}
		return this.version;
	}
}
