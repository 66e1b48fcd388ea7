/*
 * Finds and loads the DSL properties that DSLConfiguration consumes. It chooses among an XML file
 * named by a system property, XML files in the directory holding the code, and a bundled default
 * resource. Class initialization works out that directory from the code source location and reads
 * the bundled defaults into internalProperties once. loadProperties first refreshes the on-disk
 * base file if it differs from the bundle, then tries the system-property file, and otherwise
 * creates any missing base and custom files and loads base then custom into the caller's
 * Properties. All state is static and unsynchronized.
 */
package com.torvevia.dsl.commons.configuration.internal;

import com.torvevia.dsl.commons.configuration.DSLRuntimeConfig;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.TraceLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.InvalidPropertiesFormatException;
import java.util.List;
import java.util.Properties;

/**
 * Helper methods for DSL runtime configuration.
 * 
 */
public final class DSLRuntimeConfigHelper {

	// =================================================================================================================
	// File configuration definition
	
	private static String WORKING_DIR;
	/**
	 * Starts true and is cleared after the first updateBaseConfigFile call, whatever its outcome,
	 * so the base file is checked at most once per class load.
	 */
	private static boolean CHECK_BASE_CONFIG_FILE;
	/**
	 * When true, loadProperties adds the bundled defaults even after config files were read.
	 */
	private static boolean HAS_COMMAND_LINE_ARGS;
	private static final Properties internalProperties = new Properties();

	/**
	 * hasSupportedProtocolPrefix matches these case-sensitively, so a locator such as
	 * "FILE:/x.xml" matches none and is treated as a file path.
	 */
	private static final String[] SUPPORTED_PROTOCOLS = { "file:", "http:", "https:", "ftp:", "jar:" };

	// =================================================================================================================
	// Initialization process
	
	static {
		WORKING_DIR = null;
		CHECK_BASE_CONFIG_FILE = true;
		HAS_COMMAND_LINE_ARGS = false;

		try {
			// The code source is a directory when classes run unpacked and a jar file otherwise.
			// Its URL path keeps percent escapes, hence the UTF-8 decode:
			// "/opt/my%20app/lib/dsl.jar" becomes "/opt/my app/lib/dsl.jar".
			final String path = DSLConfiguration.class.getProtectionDomain().getCodeSource().getLocation().getPath();

			final File jarFile = new File(URLDecoder.decode(path, "UTF-8"));
			if (jarFile.exists()) {
				if (jarFile.isDirectory()) {
					WORKING_DIR = jarFile.getPath();
				} else {
					// For a jar its parent directory is used, e.g. "/opt/app/lib" for
					// "/opt/app/lib/dsl.jar".
					WORKING_DIR = jarFile.getParentFile().getPath();
				}

				// A trailing separator is needed because file names are later appended by plain
				// concatenation, as in WORKING_DIR + BASE_CONFIG_FILE_NAME.
				if (!WORKING_DIR.endsWith("/") && !WORKING_DIR.endsWith("\\")) {
					WORKING_DIR += File.separator;
				}
			} else {
				WORKING_DIR = null;
			}
		} catch (Exception e) {
			TraceLog.Warning(DSLRuntimeConfig.LOG_PREFIX + "Problem when locating working dir : " + e.getMessage());
			WORKING_DIR = null;
		}

		try {
			// The bundled base file is read from the package of DSLConfiguration; a format or I/O
			// failure is only logged, and class initialization continues.
			internalProperties.loadFromXML(DSLConfiguration.class.getResourceAsStream(DSLRuntimeConfig.BASE_CONFIG_FILE_NAME));
		} catch (InvalidPropertiesFormatException e) {
			TraceLog.Warning(DSLRuntimeConfig.LOG_PREFIX + "Problem when loading internal configuration : " + e.getMessage());
		} catch (IOException e) {
			TraceLog.Warning(DSLRuntimeConfig.LOG_PREFIX + "Problem when loading internal configuration : " + e.getMessage());
		}
	}
	
	// =================================================================================================================
	// Public API
	
	public static void loadProperties(Properties properties) {
		// Its check runs at most once and comes before any loading, so a base file on disk that
		// differs from the bundle is replaced before it might be read below.
		updateBaseConfigFile();

		// A file named by the system property takes priority; working-directory files and bundled
		// defaults are consulted only when that file is absent or cannot be loaded.
		if (!loadSpecificConfigFile(properties)) {
			if (WORKING_DIR == null) {
				DevTrace.Debug("%s no working directory, skip creation of configuration files",
						new Object[] { DSLRuntimeConfig.LOG_PREFIX });
				// The bundled defaults are copied into the caller's Properties.
				properties.putAll(internalProperties);
				DevTrace.Debug("%s using DSL default configuration", new Object[] { DSLRuntimeConfig.LOG_PREFIX });
				return;
			} else {
				createConfigFiles();
				// Defaults are added when neither file loaded, or when HAS_COMMAND_LINE_ARGS is
				// set; putAll then overwrites any file values that share a key.
				if (HAS_COMMAND_LINE_ARGS || !loadConfigFiles(properties)) {
					DevTrace.Info("%s using DSL configuration in library", new Object[] { DSLRuntimeConfig.LOG_PREFIX });
					// Copies the bundled defaults into the caller's Properties object.
					properties.putAll(internalProperties);
				}
			}
		}

		DevTrace.Debug("%s DSL computed configuration : %s", new Object[] { DSLRuntimeConfig.LOG_PREFIX, properties });
	}

	// =================================================================================================================
	// Implementation details
	
	private static boolean loadSpecificConfigFile(final Properties p) {
		String configLocatorPath = System.getProperty(DSLRuntimeConfig.PROPERTY_CONFIG_FILE_PATH);

		// An unset or empty system property means no specific file, and false is returned at once.
		if (configLocatorPath == null || configLocatorPath.length() <= 0) {
			DevTrace.Debug("%s No DSL configuration file specified in command line (JVM argument: 'com.sap.sl.ConfigurationFile')",
					new Object[] { DSLRuntimeConfig.LOG_PREFIX });
			return false;
		}

		configLocatorPath = configLocatorPath.trim();
		URL configURL = null;

		// Values with a known protocol are used as URLs directly. Anything else is a file path,
		// and toURI resolves a relative path against the JVM's current directory.
		if (hasSupportedProtocolPrefix(configLocatorPath)) {
			DevTrace.Debug("%s DSL configuration URL used : %s",
					new Object[] { DSLRuntimeConfig.LOG_PREFIX, configLocatorPath });

			try {
				configURL = new URL(configLocatorPath);
			} catch (final MalformedURLException e) {
				TraceLog.Warning("%s not possible to convert path to URL !! : %s",
						new Object[] { DSLRuntimeConfig.LOG_PREFIX, configLocatorPath });
			}
		} else {
			DevTrace.Debug("%s DSL configuration file used : %s",
					new Object[] { DSLRuntimeConfig.LOG_PREFIX, configLocatorPath });
			
			try {
				configURL = new File(configLocatorPath).toURI().toURL();
			} catch (final MalformedURLException e) {
				TraceLog.Warning("%s not possible to convert path to URL !! : %s",
						new Object[] { DSLRuntimeConfig.LOG_PREFIX, configLocatorPath });
			}
		}
		
		if (configURL != null) {
			try {
				// Returns whether the XML parsed. An IOException from opening the stream falls
				// through to the not-found warning and a false result.
				return loadPropertiesFromXML(p, new BufferedInputStream(configURL.openStream()));
			} catch (final IOException e) {
				TraceLog.Warning("%s not possible to convert path to URL !! : %s",
						new Object[] { DSLRuntimeConfig.LOG_PREFIX, configLocatorPath });
			}
		}
			
		TraceLog.Warning("%s DSL configuration file not found : %s",
				new Object[] { DSLRuntimeConfig.LOG_PREFIX, configLocatorPath });
		
		return false;
	}

	private static boolean hasSupportedProtocolPrefix(String locatorPath) {
		for (final String protocol : SUPPORTED_PROTOCOLS) {
			if (locatorPath.startsWith(protocol)) {
				return true;
			}
		}
		return false;
	}
	
	private static void createConfigFiles() {
		final String baseFile = WORKING_DIR + DSLRuntimeConfig.BASE_CONFIG_FILE_NAME;
		final String customFile = WORKING_DIR + DSLRuntimeConfig.CUSTOM_CONFIG_FILE_NAME;

		// genere la base default configuration file
		if (!new File(baseFile).exists()) {
			try {
				copyStreamToFile(DSLConfiguration.class.getResourceAsStream(DSLRuntimeConfig.BASE_CONFIG_FILE_NAME), new File(baseFile));
				DevTrace.Info("%s DSL configuration file created : %s",
						new Object[] { DSLRuntimeConfig.LOG_PREFIX, baseFile });
			} catch (FileNotFoundException e) {
				TraceLog.Warning(DSLRuntimeConfig.LOG_PREFIX + "Problem when creating base configuration file : "
						+ e.getMessage());
			} catch (IOException e) {
				TraceLog.Warning(DSLRuntimeConfig.LOG_PREFIX + "Problem when creating base configuration file : "
						+ e.getMessage());
			}
		}

		// genere un custom file
		if (!new File(customFile).exists()) {

			final Properties tempProps = new Properties();
			// The custom file starts as a copy of the bundled defaults, written as an XML
			// properties file so that loadConfigFiles can read it back.
			tempProps.putAll(internalProperties);

			try {
				// store a copy of the internal properties to the custom file
				final OutputStream output = new BufferedOutputStream(new FileOutputStream(new File(customFile)));
				try {
					tempProps.storeToXML(output, "Custom properties for DSL configuration");
				} finally {
					// Closed in finally so the file handle is released even when storeToXML fails.
					closeQuietly(output);
				}
				DevTrace.Info("%s DSL configuration file created : %s",
						new Object[] { DSLRuntimeConfig.LOG_PREFIX, customFile });
				HAS_COMMAND_LINE_ARGS = false;
			} catch (FileNotFoundException e) {
				TraceLog.Warning(DSLRuntimeConfig.LOG_PREFIX + "Problem when creating custom configuration file : "
						+ e.getMessage());
			} catch (IOException e) {
				TraceLog.Warning(DSLRuntimeConfig.LOG_PREFIX + "Problem when creating custom configuration file : "
						+ e.getMessage());
				if (HAS_COMMAND_LINE_ARGS) {
					internalProperties.putAll(tempProps);
				}
			}
		}
	}

	private static boolean loadConfigFiles(Properties p) {
		final String baseFile = WORKING_DIR + DSLRuntimeConfig.BASE_CONFIG_FILE_NAME;
		final String customFile = WORKING_DIR + DSLRuntimeConfig.CUSTOM_CONFIG_FILE_NAME;

		// True if at least one of the two files parsed; a parse failure in one does not stop the
		// other from loading.
		boolean status = false;

		if (new File(baseFile).exists()) {
			DevTrace.Debug("%s DSL configuration file used : %s", new Object[] { DSLRuntimeConfig.LOG_PREFIX, baseFile });
			try {
				// Properties.loadFromXML closes the stream once it returns, so no explicit close
				// is needed here.
				status |= loadPropertiesFromXML(p, new BufferedInputStream(new FileInputStream(baseFile)));
			} catch (FileNotFoundException e) {
				// can't happen cause of if condition
			}
		} else {
			DevTrace.Info("%s DSL configuration file not found : %s",
					new Object[] { DSLRuntimeConfig.LOG_PREFIX, baseFile });
		}

		// The custom file is loaded after the base file into the same Properties, so any key
		// present in both takes the custom value.
		if (new File(customFile).exists()) {
			DevTrace.Debug("%s DSL configuration file used : %s", new Object[] { DSLRuntimeConfig.LOG_PREFIX, customFile });
			try {
				status |= loadPropertiesFromXML(p, new BufferedInputStream(new FileInputStream(customFile)));
			} catch (FileNotFoundException e) {
				// can't happen cause of if condition
			}
		} else {
			DevTrace.Info("%s DSL configuration file not found : %s",
					new Object[] { DSLRuntimeConfig.LOG_PREFIX, customFile });
		}

		return status;
	}

	/**
	 * Logs and returns false on any read or parse failure instead of throwing, so callers can fall
	 * back to other sources.
	 */
	private static boolean loadPropertiesFromXML(Properties p, InputStream is) {
		try {
			p.loadFromXML(is);
			return true;
		} catch (InvalidPropertiesFormatException e) {
			TraceLog.Warning(DSLRuntimeConfig.LOG_PREFIX + "Problem when loading XML configuration file : "
					+ e.getMessage());
		} catch (FileNotFoundException e) {
			TraceLog.Warning(DSLRuntimeConfig.LOG_PREFIX + "Problem when loading XML configuration file : "
					+ e.getMessage());
		} catch (IOException e) {
			TraceLog.Warning(DSLRuntimeConfig.LOG_PREFIX + "Problem when loading XML configuration file : "
					+ e.getMessage());
		}

		return false;
	}

	private static void updateBaseConfigFile() {
		// look if the base_config file is different from the one in the library
		if (CHECK_BASE_CONFIG_FILE) {
			if (WORKING_DIR == null) {
				DevTrace.Debug("%s no working directory, skip update of base configuration file", 
						new Object[] { DSLRuntimeConfig.LOG_PREFIX });
			} else {
				final String baseFile = WORKING_DIR + DSLRuntimeConfig.BASE_CONFIG_FILE_NAME;
				if (new File(baseFile).exists()) {
					Properties props = new Properties();

					try {
						// Parse errors are only logged; the comparison below then uses whatever
						// props holds.
						loadPropertiesFromXML(props, new BufferedInputStream(new FileInputStream(baseFile)));
					} catch (FileNotFoundException e) {
						// can't happen cause of if condition
					}

					// Comparison is by key-value content, not by bytes, so reformatting or
					// comments in the file alone do not trigger a rewrite.
					if (!internalProperties.equals(props)) {
						DevTrace.Info("%s Update base DSL configuration file : %s",
								new Object[] { DSLRuntimeConfig.LOG_PREFIX, baseFile });
						try {
							copyStreamToFile(DSLConfiguration.class
									.getResourceAsStream(DSLRuntimeConfig.BASE_CONFIG_FILE_NAME), new File(baseFile));

							DevTrace.Info("%s DSL configuration file updated : %s",
									new Object[] { DSLRuntimeConfig.LOG_PREFIX, baseFile });
						} catch (FileNotFoundException e) {
							TraceLog.Warning(DSLRuntimeConfig.LOG_PREFIX
									+ "Problem when updating base configuration file : " + e.getMessage());
						} catch (IOException e) {
							TraceLog.Warning(DSLRuntimeConfig.LOG_PREFIX
									+ "Problem when updating base configuration file : " + e.getMessage());
						}
					}
				}
			}

			CHECK_BASE_CONFIG_FILE = false;
		}
	}
	
	private static void copyStreamToFile(final InputStream stream, final File destination) throws IOException {

		if (destination.getParentFile() != null && !destination.getParentFile().exists()) {
			destination.getParentFile().mkdirs();
		}

		// An existing read-only destination is rejected before opening, with an IOException that
		// names the file.
		if (destination.exists() && !destination.canWrite()) {
			final String message = "Unable to open file " + destination + " for writing.";
			throw new IOException(message);
		}

		try {
			FileOutputStream output = new FileOutputStream(destination);
			try {
				copy(stream, output);
			} finally {
				closeQuietly(output);
			}
		} finally {
			// The outer finally closes the source stream even when opening the destination throws.
			closeQuietly(stream);
		}
	}
	
	private static int copy(final InputStream input, final OutputStream output) throws IOException {
		final byte[] buffer = new byte[4096];
		int count = 0;
		int n = 0;
		// read returns -1 only at end of stream, and exactly n bytes of each read are written, so
		// partial reads are copied correctly; the total byte count is returned.
		while ((-1 != (n = input.read(buffer)))) {
			output.write(buffer, 0, n);
			count += n;
		}
		return count;
	}
	
	private static void closeQuietly(final InputStream input) {
		try {
			// Accepts null and swallows close errors, so a failure here cannot mask an exception
			// already leaving a finally block.
			if (input != null) {
				input.close();
			}
		} catch (IOException ioe) {
			// ignore
		}
	}

	private static void closeQuietly(final OutputStream output) {
		try {
			if (output != null) {
				output.close();
			}
		} catch (IOException ioe) {
			// ignore
		}
	}

	static <T extends Enum<T>> List<String> toStringList(Class<T> clz) {
		List<String> res = new ArrayList<String>();

		// getEnumConstants yields constants in declaration order, so the list follows that order;
		// toString may differ from name() if an enum overrides it.
		for(T t : clz.getEnumConstants()) {
			res.add(t.toString());
		}

		return res;
	}
}
