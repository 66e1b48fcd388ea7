// Stand-in for the application server's file-based secure store (SecStoreFS): the store is a plain
// properties file (named by setDefaultFilenames) holding, per data source name <dsn>, the keys
// <dsn>.url, <dsn>.user, <dsn>.password and optionally <dsn>.driver (a JDBC driver class). A store
// holding keyphrase.required=true asks for a key phrase (isKeyDialogRequired). Nothing is encrypted.
package com.sap.security.core.server.secstorefs;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SecStoreFS {

	private static String sid = null;
	private static String propertiesFile = null;
	private static String keyFile = null;
	private static String keyPhrase = null;

	public static synchronized void setSID(String systemId) {
		sid = systemId;
	}

	/**
	 * Names the store's properties file and its key file.
	 */
	public static synchronized void setDefaultFilenames(String properties, String key) {
		propertiesFile = properties;
		keyFile = key;
	}

	public static synchronized void setDefaultKeyPhrase(String phrase) {
		keyPhrase = phrase;
	}

	/**
	 * Whether the store must be opened with a key phrase.
	 */
	public static boolean isKeyDialogRequired() throws IOException {
		return Boolean.valueOf(load().getProperty("keyphrase.required", "false").trim()).booleanValue();
	}

	/**
	 * The value stored under the key, or null. A store that needs a key phrase cannot be read
	 * before one is set.
	 */
	public static String retrieve(String key) throws IOException {
		Properties store = load();
		if (Boolean.valueOf(store.getProperty("keyphrase.required", "false").trim()).booleanValue()
				&& keyPhrase == null) {
			throw new IOException("The secure store " + propertiesFile + " of system " + sid
					+ " needs a key phrase");
		}
		String value = store.getProperty(key);
		return value == null ? null : value.trim();
	}

	private static synchronized Properties load() throws IOException {
		if (propertiesFile == null) {
			throw new IOException("No secure store file is set for system " + sid);
		}
		Properties store = new Properties();
		InputStream in = new FileInputStream(propertiesFile);
		try {
			store.load(in);
		} finally {
			in.close();
		}
		return store;
	}
}
